package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;

/**
 * Generated implementation of the DB_Queries data-access class. These members are the
 * cursor-to-entity converters for AppConfigTable and People, and the delete operations
 * that bind an optional key and run a prepared statement inside a transaction.
 */
public final class DB_Queries_Impl implements DB_Queries {
  /**
   * All statements below run against this database. Each delete wraps its statement in a
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every row this object converts.
   */
  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

  /**
   * Each prepared delete is compiled once and cached by SharedSQLiteStatement. acquire hands out
   * the cached statement, and release must be called so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePeopleList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachingListAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachingList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExistingMention;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeletePeopleById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedTopic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHelpFeedback;

  /**
   * Builds an AppConfigTable from the cursor's current row. Each column is looked up by name, so a
   * query that selects only some columns still works. getColumnIndex returns -1 for a column the
   * cursor lacks, and that field keeps the value given by the AppConfigTable constructor. The
   * cursor must already sit on a row; this method never moves it.
   */
  private AppConfigTable __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesAppConfigTable(
      final Cursor cursor) {
    final AppConfigTable _entity;
    // Indexes are resolved once per call, before any reads. The lookups match column names, so
    // renaming a column in the table without changing these strings silently leaves the field
    // unset.
    final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
    final int _cursorIndexOfSmallPhotoUrl = cursor.getColumnIndex("smallPhotoUrl");
    final int _cursorIndexOfPrimaryColor = cursor.getColumnIndex("primaryColor");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("userName");
    final int _cursorIndexOfBrandColorInternal = cursor.getColumnIndex("BrandColor_Internal");
    final int _cursorIndexOfOrgIdFromEmail = cursor.getColumnIndex("OrgIdFromEmail");
    final int _cursorIndexOfOrgName = cursor.getColumnIndex("orgName");
    final int _cursorIndexOfMobileContentCSS = cursor.getColumnIndex("MobileContentCSS");
    final int _cursorIndexOfMobileContentJS = cursor.getColumnIndex("MobileContentJS");
    final int _cursorIndexOfGetErrorMessage = cursor.getColumnIndex("getErrorMessage");
    final int _cursorIndexOfBrandingCSS = cursor.getColumnIndex("BrandingCSS");
    final int _cursorIndexOfOrgSfInstanceUrl = cursor.getColumnIndex("OrgSfInstanceUrl");
    final int _cursorIndexOfSimpplrUserActive = cursor.getColumnIndex("SimpplrUserActive");
    final int _cursorIndexOfSegmentId = cursor.getColumnIndex("SegmentId");
    final int _cursorIndexOfBundleCode = cursor.getColumnIndex("Bundle_code");
    final int _cursorIndexOfMydepartment = cursor.getColumnIndex("mydepartment");
    final int _cursorIndexOfPeopleCategoryNameSingular = cursor.getColumnIndex("peopleCategoryNameSingular");
    final int _cursorIndexOfPeopleCategoryNamePlural = cursor.getColumnIndex("peopleCategoryNamePlural");
    final int _cursorIndexOfSplashImgUrl = cursor.getColumnIndex("splashImgUrl");
    final int _cursorIndexOfSegmentAttributeValue = cursor.getColumnIndex("segmentAttributeValue");
    final int _cursorIndexOfSegmentColumnName = cursor.getColumnIndex("segmentColumnName");
    final int _cursorIndexOfHeaderBacgroundColor = cursor.getColumnIndex("headerBacgroundColor");
    final int _cursorIndexOfHeaderPreset = cursor.getColumnIndex("headerPreset");
    final int _cursorIndexOfAlertBackgroundColor = cursor.getColumnIndex("alertBackgroundColor");
    final int _cursorIndexOfFeedMode = cursor.getColumnIndex("feedMode");
    final int _cursorIndexOfAlerttextColor = cursor.getColumnIndex("alerttextColor");
    final int _cursorIndexOfFacebookAppId = cursor.getColumnIndex("facebookAppId");
    final int _cursorIndexOfFeedPlaceholder = cursor.getColumnIndex("feedPlaceholder");
    final int _cursorIndexOfBrandcolor = cursor.getColumnIndex("brandcolor");
    final int _cursorIndexOfCarouslLayoutTypeForOffline = cursor.getColumnIndex("CarouslLayoutTypeForOffline");
    final int _cursorIndexOfSfUserId = cursor.getColumnIndex("sfUserId");
    final int _cursorIndexOfBaseurl = cursor.getColumnIndex("baseurl");
    final int _cursorIndexOfPackageVersion = cursor.getColumnIndex("PackageVersion");
    final int _cursorIndexOfInstanceUrl = cursor.getColumnIndex("instance_url");
    final int _cursorIndexOfSignature = cursor.getColumnIndex("signature");
    final int _cursorIndexOfFcmToken = cursor.getColumnIndex("fcmToken");
    final int _cursorIndexOfPollTimeStampAppConfig = cursor.getColumnIndex("pollTimeStamp_AppConfig");
    final int _cursorIndexOfPollTimeStampPeople = cursor.getColumnIndex("pollTimeStamp_People");
    final int _cursorIndexOfPeopleId = cursor.getColumnIndex("peopleId");
    final int _cursorIndexOfClientId = cursor.getColumnIndex("ClientId");
    final int _cursorIndexOfCsec = cursor.getColumnIndex("csec");
    final int _cursorIndexOfAccessToken = cursor.getColumnIndex("AccessToken");
    final int _cursorIndexOfRefreshToken = cursor.getColumnIndex("RefreshToken");
    final int _cursorIndexOfIsAppInstalledTime = cursor.getColumnIndex("isAppInstalledTime");
    final int _cursorIndexOfLoggedInUserId = cursor.getColumnIndex("loggedInUserId");
    final int _cursorIndexOfIsFileUploadAllowd = cursor.getColumnIndex("isFileUploadAllowd");
    final int _cursorIndexOfAppName = cursor.getColumnIndex("appName");
    // Fields are assigned directly rather than through setters, so any logic in AppConfigTable
    // setters is bypassed.
    _entity = new AppConfigTable();
    // position is read with getInt, the only AppConfigTable column here not read as a String.
    if (_cursorIndexOfPosition != -1) {
      _entity.position = cursor.getInt(_cursorIndexOfPosition);
    }
    if (_cursorIndexOfSmallPhotoUrl != -1) {
      _entity.smallPhotoUrl = cursor.getString(_cursorIndexOfSmallPhotoUrl);
    }
    if (_cursorIndexOfPrimaryColor != -1) {
      _entity.primaryColor = cursor.getString(_cursorIndexOfPrimaryColor);
    }
    if (_cursorIndexOfUserName != -1) {
      _entity.userName = cursor.getString(_cursorIndexOfUserName);
    }
    if (_cursorIndexOfBrandColorInternal != -1) {
      _entity.BrandColor_Internal = cursor.getString(_cursorIndexOfBrandColorInternal);
    }
    if (_cursorIndexOfOrgIdFromEmail != -1) {
      _entity.OrgIdFromEmail = cursor.getString(_cursorIndexOfOrgIdFromEmail);
    }
    if (_cursorIndexOfOrgName != -1) {
      _entity.orgName = cursor.getString(_cursorIndexOfOrgName);
    }
    if (_cursorIndexOfMobileContentCSS != -1) {
      _entity.MobileContentCSS = cursor.getString(_cursorIndexOfMobileContentCSS);
    }
    if (_cursorIndexOfMobileContentJS != -1) {
      _entity.MobileContentJS = cursor.getString(_cursorIndexOfMobileContentJS);
    }
    if (_cursorIndexOfGetErrorMessage != -1) {
      _entity.getErrorMessage = cursor.getString(_cursorIndexOfGetErrorMessage);
    }
    if (_cursorIndexOfBrandingCSS != -1) {
      _entity.BrandingCSS = cursor.getString(_cursorIndexOfBrandingCSS);
    }
    if (_cursorIndexOfOrgSfInstanceUrl != -1) {
      _entity.OrgSfInstanceUrl = cursor.getString(_cursorIndexOfOrgSfInstanceUrl);
    }
    if (_cursorIndexOfSimpplrUserActive != -1) {
      _entity.SimpplrUserActive = cursor.getString(_cursorIndexOfSimpplrUserActive);
    }
    if (_cursorIndexOfSegmentId != -1) {
      _entity.SegmentId = cursor.getString(_cursorIndexOfSegmentId);
    }
    if (_cursorIndexOfBundleCode != -1) {
      _entity.Bundle_code = cursor.getString(_cursorIndexOfBundleCode);
    }
    if (_cursorIndexOfMydepartment != -1) {
      _entity.mydepartment = cursor.getString(_cursorIndexOfMydepartment);
    }
    if (_cursorIndexOfPeopleCategoryNameSingular != -1) {
      _entity.peopleCategoryNameSingular = cursor.getString(_cursorIndexOfPeopleCategoryNameSingular);
    }
    if (_cursorIndexOfPeopleCategoryNamePlural != -1) {
      _entity.peopleCategoryNamePlural = cursor.getString(_cursorIndexOfPeopleCategoryNamePlural);
    }
    if (_cursorIndexOfSplashImgUrl != -1) {
      _entity.splashImgUrl = cursor.getString(_cursorIndexOfSplashImgUrl);
    }
    if (_cursorIndexOfSegmentAttributeValue != -1) {
      _entity.segmentAttributeValue = cursor.getString(_cursorIndexOfSegmentAttributeValue);
    }
    if (_cursorIndexOfSegmentColumnName != -1) {
      _entity.segmentColumnName = cursor.getString(_cursorIndexOfSegmentColumnName);
    }
    if (_cursorIndexOfHeaderBacgroundColor != -1) {
      _entity.headerBacgroundColor = cursor.getString(_cursorIndexOfHeaderBacgroundColor);
    }
    if (_cursorIndexOfHeaderPreset != -1) {
      _entity.headerPreset = cursor.getString(_cursorIndexOfHeaderPreset);
    }
    if (_cursorIndexOfAlertBackgroundColor != -1) {
      _entity.alertBackgroundColor = cursor.getString(_cursorIndexOfAlertBackgroundColor);
    }
    if (_cursorIndexOfFeedMode != -1) {
      _entity.feedMode = cursor.getString(_cursorIndexOfFeedMode);
    }
    if (_cursorIndexOfAlerttextColor != -1) {
      _entity.alerttextColor = cursor.getString(_cursorIndexOfAlerttextColor);
    }
    if (_cursorIndexOfFacebookAppId != -1) {
      _entity.facebookAppId = cursor.getString(_cursorIndexOfFacebookAppId);
    }
    if (_cursorIndexOfFeedPlaceholder != -1) {
      _entity.feedPlaceholder = cursor.getString(_cursorIndexOfFeedPlaceholder);
    }
    if (_cursorIndexOfBrandcolor != -1) {
      _entity.brandcolor = cursor.getString(_cursorIndexOfBrandcolor);
    }
    if (_cursorIndexOfCarouslLayoutTypeForOffline != -1) {
      _entity.CarouslLayoutTypeForOffline = cursor.getString(_cursorIndexOfCarouslLayoutTypeForOffline);
    }
    if (_cursorIndexOfSfUserId != -1) {
      _entity.sfUserId = cursor.getString(_cursorIndexOfSfUserId);
    }
    if (_cursorIndexOfBaseurl != -1) {
      _entity.baseurl = cursor.getString(_cursorIndexOfBaseurl);
    }
    if (_cursorIndexOfPackageVersion != -1) {
      _entity.PackageVersion = cursor.getString(_cursorIndexOfPackageVersion);
    }
    if (_cursorIndexOfInstanceUrl != -1) {
      _entity.instance_url = cursor.getString(_cursorIndexOfInstanceUrl);
    }
    if (_cursorIndexOfSignature != -1) {
      _entity.signature = cursor.getString(_cursorIndexOfSignature);
    }
    if (_cursorIndexOfFcmToken != -1) {
      _entity.fcmToken = cursor.getString(_cursorIndexOfFcmToken);
    }
    if (_cursorIndexOfPollTimeStampAppConfig != -1) {
      _entity.pollTimeStamp_AppConfig = cursor.getString(_cursorIndexOfPollTimeStampAppConfig);
    }
    if (_cursorIndexOfPollTimeStampPeople != -1) {
      _entity.pollTimeStamp_People = cursor.getString(_cursorIndexOfPollTimeStampPeople);
    }
    if (_cursorIndexOfPeopleId != -1) {
      _entity.peopleId = cursor.getString(_cursorIndexOfPeopleId);
    }
    if (_cursorIndexOfClientId != -1) {
      _entity.ClientId = cursor.getString(_cursorIndexOfClientId);
    }
    if (_cursorIndexOfCsec != -1) {
      _entity.csec = cursor.getString(_cursorIndexOfCsec);
    }
    if (_cursorIndexOfAccessToken != -1) {
      _entity.AccessToken = cursor.getString(_cursorIndexOfAccessToken);
    }
    if (_cursorIndexOfRefreshToken != -1) {
      _entity.RefreshToken = cursor.getString(_cursorIndexOfRefreshToken);
    }
    if (_cursorIndexOfIsAppInstalledTime != -1) {
      _entity.isAppInstalledTime = cursor.getString(_cursorIndexOfIsAppInstalledTime);
    }
    if (_cursorIndexOfLoggedInUserId != -1) {
      _entity.loggedInUserId = cursor.getString(_cursorIndexOfLoggedInUserId);
    }
    if (_cursorIndexOfIsFileUploadAllowd != -1) {
      _entity.isFileUploadAllowd = cursor.getString(_cursorIndexOfIsFileUploadAllowd);
    }
    if (_cursorIndexOfAppName != -1) {
      _entity.appName = cursor.getString(_cursorIndexOfAppName);
    }
    return _entity;
  }

  /**
   * Builds a People from the cursor's current row, using the same rule: a column missing from the
   * projection (index -1) leaves that property at the People constructor's value. Unlike
   * AppConfigTable, values go through setters.
   */
  private People __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesPeople(
      final Cursor cursor) {
    final People _entity;
    // The column is spelled "postion" here, while the AppConfigTable converter reads "position".
    // Each string must match its own table's column name exactly.
    final int _cursorIndexOfPostion = cursor.getColumnIndex("postion");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfStreet = cursor.getColumnIndex("street");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfSmallPhotoUrl = cursor.getColumnIndex("smallPhotoUrl");
    final int _cursorIndexOfSfUserId = cursor.getColumnIndex("sfUserId");
    final int _cursorIndexOfPhoneExtension = cursor.getColumnIndex("phoneExtension");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfPeopleId = cursor.getColumnIndex("peopleId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfMobile = cursor.getColumnIndex("mobile");
    final int _cursorIndexOfMediumPhotoUrl = cursor.getColumnIndex("mediumPhotoUrl");
    final int _cursorIndexOfLocation = cursor.getColumnIndex("location");
    final int _cursorIndexOfIsFollowing = cursor.getColumnIndex("isFollowing");
    final int _cursorIndexOfIsUnlistedManager = cursor.getColumnIndex("isUnlistedManager");
    final int _cursorIndexOfIsAppManager = cursor.getColumnIndex("isAppManager");
    final int _cursorIndexOfIsSysAdmin = cursor.getColumnIndex("isSysAdmin");
    final int _cursorIndexOfIsFavorited = cursor.getColumnIndex("isFavorited");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfIsActivated = cursor.getColumnIndex("isActivated");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfDepartment = cursor.getColumnIndex("department");
    final int _cursorIndexOfCountry = cursor.getColumnIndex("country");
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    final int _cursorIndexOfCanFollow = cursor.getColumnIndex("canFollow");
    final int _cursorIndexOfCanFavorite = cursor.getColumnIndex("canFavorite");
    final int _cursorIndexOfAbout = cursor.getColumnIndex("about");
    final int _cursorIndexOfUserType = cursor.getColumnIndex("userType");
    final int _cursorIndexOfShowInSimpplr = cursor.getColumnIndex("showInSimpplr");
    // People reads "segmentId" with a lower-case s, while AppConfigTable reads "SegmentId".
    final int _cursorIndexOfSegmentId = cursor.getColumnIndex("segmentId");
    final int _cursorIndexOfVideoCallUsername = cursor.getColumnIndex("videoCallUsername");
    final int _cursorIndexOfVideoCallProvider = cursor.getColumnIndex("videoCallProvider");
    final int _cursorIndexOfCoverImageFile = cursor.getColumnIndex("coverImageFile");
    _entity = new People();
    if (_cursorIndexOfPostion != -1) {
      _entity.setPostion(cursor.getInt(_cursorIndexOfPostion));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfStreet != -1) {
      _entity.setStreet(cursor.getString(_cursorIndexOfStreet));
    }
    if (_cursorIndexOfState != -1) {
      _entity.setState(cursor.getString(_cursorIndexOfState));
    }
    if (_cursorIndexOfSmallPhotoUrl != -1) {
      _entity.setSmallPhotoUrl(cursor.getString(_cursorIndexOfSmallPhotoUrl));
    }
    if (_cursorIndexOfSfUserId != -1) {
      _entity.setSfUserId(cursor.getString(_cursorIndexOfSfUserId));
    }
    if (_cursorIndexOfPhoneExtension != -1) {
      _entity.setPhoneExtension(cursor.getString(_cursorIndexOfPhoneExtension));
    }
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.getString(_cursorIndexOfPhone));
    }
    if (_cursorIndexOfPeopleId != -1) {
      _entity.setPeopleId(cursor.getString(_cursorIndexOfPeopleId));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfMobile != -1) {
      _entity.setMobile(cursor.getString(_cursorIndexOfMobile));
    }
    if (_cursorIndexOfMediumPhotoUrl != -1) {
      _entity.setMediumPhotoUrl(cursor.getString(_cursorIndexOfMediumPhotoUrl));
    }
    if (_cursorIndexOfLocation != -1) {
      _entity.setLocation(cursor.getString(_cursorIndexOfLocation));
    }
    // Booleans are stored as integers. Any non-zero value maps to true and 0 maps to false, so a
    // stored 2 or -1 also reads as true. The final temporaries are assigned only inside their
    // branch and are never read outside it.
    final int _tmp;
    if (_cursorIndexOfIsFollowing != -1) {
      _tmp = cursor.getInt(_cursorIndexOfIsFollowing);
      _entity.setIsFollowing(_tmp != 0);
    }
    final int _tmp_1;
    if (_cursorIndexOfIsUnlistedManager != -1) {
      _tmp_1 = cursor.getInt(_cursorIndexOfIsUnlistedManager);
      _entity.setUnlistedManager(_tmp_1 != 0);
    }
    final int _tmp_2;
    if (_cursorIndexOfIsAppManager != -1) {
      _tmp_2 = cursor.getInt(_cursorIndexOfIsAppManager);
      _entity.setAppManager(_tmp_2 != 0);
    }
    final int _tmp_3;
    if (_cursorIndexOfIsSysAdmin != -1) {
      _tmp_3 = cursor.getInt(_cursorIndexOfIsSysAdmin);
      _entity.setSysAdmin(_tmp_3 != 0);
    }
    final int _tmp_4;
    if (_cursorIndexOfIsFavorited != -1) {
      _tmp_4 = cursor.getInt(_cursorIndexOfIsFavorited);
      _entity.setIsFavorited(_tmp_4 != 0);
    }
    final int _tmp_5;
    if (_cursorIndexOfIsDeleted != -1) {
      _tmp_5 = cursor.getInt(_cursorIndexOfIsDeleted);
      _entity.setIsDeleted(_tmp_5 != 0);
    }
    final int _tmp_6;
    if (_cursorIndexOfIsActivated != -1) {
      _tmp_6 = cursor.getInt(_cursorIndexOfIsActivated);
      _entity.setIsActivated(_tmp_6 != 0);
    }
    if (_cursorIndexOfEmail != -1) {
      _entity.setEmail(cursor.getString(_cursorIndexOfEmail));
    }
    if (_cursorIndexOfDepartment != -1) {
      _entity.setDepartment(cursor.getString(_cursorIndexOfDepartment));
    }
    if (_cursorIndexOfCountry != -1) {
      _entity.setCountry(cursor.getString(_cursorIndexOfCountry));
    }
    if (_cursorIndexOfCity != -1) {
      _entity.setCity(cursor.getString(_cursorIndexOfCity));
    }
    final int _tmp_7;
    if (_cursorIndexOfCanFollow != -1) {
      _tmp_7 = cursor.getInt(_cursorIndexOfCanFollow);
      _entity.setCanFollow(_tmp_7 != 0);
    }
    final int _tmp_8;
    if (_cursorIndexOfCanFavorite != -1) {
      _tmp_8 = cursor.getInt(_cursorIndexOfCanFavorite);
      _entity.setCanFavorite(_tmp_8 != 0);
    }
    if (_cursorIndexOfAbout != -1) {
      _entity.setAbout(cursor.getString(_cursorIndexOfAbout));
    }
    if (_cursorIndexOfUserType != -1) {
      _entity.setUserType(cursor.getString(_cursorIndexOfUserType));
    }
    if (_cursorIndexOfShowInSimpplr != -1) {
      _entity.setShowInSimpplr(cursor.getString(_cursorIndexOfShowInSimpplr));
    }
    if (_cursorIndexOfSegmentId != -1) {
      _entity.setSegmentId(cursor.getString(_cursorIndexOfSegmentId));
    }
    if (_cursorIndexOfVideoCallUsername != -1) {
      _entity.setVideoCallUsername(cursor.getString(_cursorIndexOfVideoCallUsername));
    }
    if (_cursorIndexOfVideoCallProvider != -1) {
      _entity.setVideoCallProvider(cursor.getString(_cursorIndexOfVideoCallProvider));
    }
    // coverImageFile is stored as a single text column. The converter turns that string back into
    // the property's type, so the stored format must stay what CoverImageDataConverter expects on
    // both write and read.
    if (_cursorIndexOfCoverImageFile != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfCoverImageFile);
      _entity.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
    }
    return _entity;
  }

  /**
   * Acquires and releases the same prepared statement as deleteExistingMention, so the two methods
   * run identical SQL with the same argument.
   */
  @Override
  public void deleteCachedMention(String trending) {
    // Fails fast if called from inside a suspending (coroutine) transaction, where a blocking call
    // on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistingMention.acquire();
    // SQLite placeholders are 1-based, so 1 binds the statement's first and only parameter.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than passed to bindString, so the call gets a
    // NULL parameter instead of failing on the bind.
    if (trending == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trending);
    }
    // Binding happens before the transaction opens, so no transaction is started if binding
    // throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the delete. If executeUpdateDelete throws,
      // this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs first so the transaction is closed even on failure. The statement is
      // then released back to its shared holder. Skipping the release would keep later callers
      // from reusing the cached statement.
      __db.endTransaction();
      __preparedStmtOfDeleteExistingMention.release(_stmt);
    }
  }

  /**
   * Deletes using the cached-topic statement, with topic as its single argument (NULL when topic
   * is null).
   */
  @Override
  public void deleteCachedTopic(String topic) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachedTopic.acquire();
    int _argIndex = 1;
    if (topic == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topic);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachedTopic.release(_stmt);
    }
  }

  /**
   * Deletes using the caching-list statement, with listid as its single argument (NULL when listid
   * is null).
   */
  @Override
  public void deleteCachingList(String listid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachingList.acquire();
    int _argIndex = 1;
    if (listid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachingList.release(_stmt);
    }
  }

  /**
   * Runs the delete-all caching-list statement. It binds no arguments, so the statement's SQL must
   * have no placeholders.
   */
  @Override
  public void deleteCachingListAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCachingListAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCachingListAll.release(_stmt);
    }
  }

  /**
   * Deletes using the existing-mention statement, with trending as its single argument.
   * deleteCachedMention runs the same statement.
   */
  @Override
  public void deleteExistingMention(String trending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistingMention.acquire();
    int _argIndex = 1;
    if (trending == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trending);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExistingMention.release(_stmt);
    }
  }

  /**
   * Runs the file-search delete with no arguments. The row count returned by executeUpdateDelete
   * is discarded.
   */
  @Override
  public void deleteFileSearches() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileSearches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFileSearches.release(_stmt);
    }
  }

  /**
   * Runs the help-feedback delete with no arguments, inside its own transaction.
   */
  @Override
  public void deleteHelpFeedback() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHelpFeedback.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHelpFeedback.release(_stmt);
    }
  }

  /**
   * Deletes using the people-by-id statement, with id as its single argument (NULL when id is
   * null).
   */
  @Override
  public void deletePeopleById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePeopleById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePeopleById.release(_stmt);
    }
  }

  /**
   * Runs the people-list delete with no arguments. As in every delete here, a failure rolls back
   * and still releases the statement.
   */
  @Override
  public void deletePeopleList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePeopleList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePeopleList.release(_stmt);
    }
  }
}
