/*
 * Room entity holding a flat set of string settings for the current session, one column per field,
 * keyed by a caller-chosen int position rather than a generated one. The key never changes on its
 * own, so writing again at the same position hits the same row. The insert's conflict strategy
 * then decides whether that row is replaced or the write is rejected.
 */
package com.oblalin.aurora.BackendOperations.database_room.Tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored app configuration of the signed-in organisation and user: one row, at position 0,
 * written from ConfigManager after sign-in (ConfigManager.saveData) and copied back into it when
 * the database opens (ConfigManager.copyVaue). The columns carry ConfigManager's names.
 */
@Entity
public class AppConfigTable {
    /**
     * No autoGenerate, so an unset position is 0 and every default-built row targets the same key.
     */
    @PrimaryKey
    public int position;
    /**
     * Room names each column after its field, capitals included, so renaming a field changes the
     * schema and needs a migration.
     */
    public String smallPhotoUrl;
    public String primaryColor;
    public String userName;
    public String BrandColor_Internal;
    public String OrgIdFromEmail;
    public String orgName;
    public String MobileContentCSS;
    public String MobileContentJS;
    public String getErrorMessage;
    public String BrandingCSS;
    public String OrgSfInstanceUrl;
    public String SimpplrUserActive;
    public String SegmentId;
    public String Bundle_code;
    public String mydepartment;
    public String peopleCategoryNameSingular;
    public String peopleCategoryNamePlural;
    public String splashImgUrl;
    public String segmentAttributeValue;
    public String segmentColumnName;
    public String headerBacgroundColor;
    public String headerPreset;
    public String alertBackgroundColor;
    public String feedMode;
    public String alerttextColor;
    public String facebookAppId;
    public String feedPlaceholder;
    public String brandcolor;
    public String CarouslLayoutTypeForOffline;
    public String sfUserId;
    public String baseurl;
    public String PackageVersion;
    public String instance_url;
    public String signature;
    public String fcmToken;
    /**
     * Poll timestamps are kept as text, so comparing them as times needs parsing first.
     */
    public String pollTimeStamp_AppConfig;
    public String pollTimeStamp_People;
    public String peopleId;
    public String ClientId;
    public String csec;
    public String AccessToken;
    public String RefreshToken;
    public String isAppInstalledTime;
    public String loggedInUserId;
    public String isFileUploadAllowd;
    public String appName;

    // ConfigManager spells these three in lower case.
    public String getClientId() {
        return ClientId;
    }

    /**
     * Only these three capitalised fields have accessors; every other column is read and written
     * through its public field.
     */
    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }
}
