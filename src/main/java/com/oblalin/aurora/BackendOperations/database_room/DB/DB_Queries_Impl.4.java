package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.i0.c_2;
import androidx.room.w;

import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Converters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.FileAttachmentRecentSearches;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.BackendOperations.database_room.Tables.RecentTopics;

import java.util.ArrayList;
import java.util.List;

// Implements the DB_Queries data access methods on top of the Room database.
public final class DB_Queries_Impl implements DB_Queries {
  private final Converters __converters = new Converters();

  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

  private final w __db;

  @Override
  public List<RecentTopics> getAllTopics(int page) {
    final String _sql = "SELECT * FROM RecentTopics ORDER BY date Desc LIMIT ? ";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    // The query runs right away and fully reads into the list before returning, so no cursor
    // escapes this method.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the per-row reads do not
      // depend on the table's column order.
      final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
      final int _cursorIndexOfUserId = androidx.room.i0.b_2.b(_cursor, "userId");
      final int _cursorIndexOfUrl = androidx.room.i0.b_2.b(_cursor, "url");
      final int _cursorIndexOfType = androidx.room.i0.b_2.b(_cursor, "type");
      final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
      final int _cursorIndexOfImg = androidx.room.i0.b_2.b(_cursor, "img");
      final int _cursorIndexOfDepartment = androidx.room.i0.b_2.b(_cursor, "department");
      final int _cursorIndexOfId = androidx.room.i0.b_2.b(_cursor, "id");
      final int _cursorIndexOfDate = androidx.room.i0.b_2.b(_cursor, "date");
      // Sizing the list to the row count avoids regrowth; an empty table gives an empty list,
      // never null.
      final List<RecentTopics> _result = new ArrayList<RecentTopics>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentTopics _item;
        _item = new RecentTopics();
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item.setPostion(_tmpPostion);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpDate;
        // A missing date stays null instead of being read as 0, so the converter can tell "no
        // timestamp" from the epoch.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__converters.fromTimestamp(_tmpDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a row read or a converter throws.
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public String getAppConfigRoom(final String columnName, final int rowNo) {
    final String _sql = "SELECT ? FROM AppConfigTable where position= ?";
    final b0 _statement = b0.c(_sql, 2);
    int _argIndex = 1;
    if (columnName == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, columnName);
    }
    _argIndex = 2;
    _statement.D0(_argIndex, rowNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is used; no row or a stored null both give null, so callers
      // must handle null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public AppConfigTable getAppconfigData() {
    final String _sql = "SELECT * FROM AppConfigTable where position=0";
    final b0 _statement = b0.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPosition = androidx.room.i0.b_2.b(_cursor, "position");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.i0.b_2.b(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfPrimaryColor = androidx.room.i0.b_2.b(_cursor, "primaryColor");
      final int _cursorIndexOfUserName = androidx.room.i0.b_2.b(_cursor, "userName");
      final int _cursorIndexOfBrandColorInternal = androidx.room.i0.b_2.b(_cursor, "BrandColor_Internal");
      final int _cursorIndexOfOrgIdFromEmail = androidx.room.i0.b_2.b(_cursor, "OrgIdFromEmail");
      final int _cursorIndexOfOrgName = androidx.room.i0.b_2.b(_cursor, "orgName");
      final int _cursorIndexOfMobileContentCSS = androidx.room.i0.b_2.b(_cursor, "MobileContentCSS");
      final int _cursorIndexOfMobileContentJS = androidx.room.i0.b_2.b(_cursor, "MobileContentJS");
      final int _cursorIndexOfGetErrorMessage = androidx.room.i0.b_2.b(_cursor, "getErrorMessage");
      final int _cursorIndexOfBrandingCSS = androidx.room.i0.b_2.b(_cursor, "BrandingCSS");
      final int _cursorIndexOfOrgSfInstanceUrl = androidx.room.i0.b_2.b(_cursor, "OrgSfInstanceUrl");
      final int _cursorIndexOfSimpplrUserActive = androidx.room.i0.b_2.b(_cursor, "SimpplrUserActive");
      final int _cursorIndexOfSegmentId = androidx.room.i0.b_2.b(_cursor, "SegmentId");
      final int _cursorIndexOfBundleCode = androidx.room.i0.b_2.b(_cursor, "Bundle_code");
      final int _cursorIndexOfMydepartment = androidx.room.i0.b_2.b(_cursor, "mydepartment");
      final int _cursorIndexOfPeopleCategoryNameSingular = androidx.room.i0.b_2.b(_cursor, "peopleCategoryNameSingular");
      final int _cursorIndexOfPeopleCategoryNamePlural = androidx.room.i0.b_2.b(_cursor, "peopleCategoryNamePlural");
      final int _cursorIndexOfSplashImgUrl = androidx.room.i0.b_2.b(_cursor, "splashImgUrl");
      final int _cursorIndexOfSegmentAttributeValue = androidx.room.i0.b_2.b(_cursor, "segmentAttributeValue");
      final int _cursorIndexOfSegmentColumnName = androidx.room.i0.b_2.b(_cursor, "segmentColumnName");
      final int _cursorIndexOfHeaderBacgroundColor = androidx.room.i0.b_2.b(_cursor, "headerBacgroundColor");
      final int _cursorIndexOfHeaderPresetName = androidx.room.i0.b_2.b(_cursor, "headerPreset");
      final int _cursorIndexOfAlertbackgroundColor = androidx.room.i0.b_2.b(_cursor, "alertBackgroundColor");
      final int _cursorIndexOfFeedMode = androidx.room.i0.b_2.b(_cursor, "feedMode");
      final int _cursorIndexOfAlerttextColor = androidx.room.i0.b_2.b(_cursor, "alerttextColor");
      final int _cursorIndexOfFacebookAppId = androidx.room.i0.b_2.b(_cursor, "facebookAppId");
      final int _cursorIndexOfFeedPlaceholder = androidx.room.i0.b_2.b(_cursor, "feedPlaceholder");
      final int _cursorIndexOfBrandcolor = androidx.room.i0.b_2.b(_cursor, "brandcolor");
      final int _cursorIndexOfCarouslLayoutTypeForOffline = androidx.room.i0.b_2.b(_cursor, "CarouslLayoutTypeForOffline");
      final int _cursorIndexOfSfUserId = androidx.room.i0.b_2.b(_cursor, "sfUserId");
      final int _cursorIndexOfBaseurl = androidx.room.i0.b_2.b(_cursor, "baseurl");
      final int _cursorIndexOfPackageVersion = androidx.room.i0.b_2.b(_cursor, "PackageVersion");
      final int _cursorIndexOfInstanceUrl = androidx.room.i0.b_2.b(_cursor, "instance_url");
      final int _cursorIndexOfSignature = androidx.room.i0.b_2.b(_cursor, "signature");
      final int _cursorIndexOfFcmToken = androidx.room.i0.b_2.b(_cursor, "fcmToken");
      final int _cursorIndexOfPollTimeStampAppConfig = androidx.room.i0.b_2.b(_cursor, "pollTimeStamp_AppConfig");
      final int _cursorIndexOfPollTimeStampPeople = androidx.room.i0.b_2.b(_cursor, "pollTimeStamp_People");
      final int _cursorIndexOfPeopleId = androidx.room.i0.b_2.b(_cursor, "peopleId");
      final int _cursorIndexOfClientId = androidx.room.i0.b_2.b(_cursor, "ClientId");
      final int _cursorIndexOfCsec = androidx.room.i0.b_2.b(_cursor, "csec");
      final int _cursorIndexOfAccessToken = androidx.room.i0.b_2.b(_cursor, "AccessToken");
      final int _cursorIndexOfRefreshToken = androidx.room.i0.b_2.b(_cursor, "RefreshToken");
      final int _cursorIndexOfIsAppInstalledTime = androidx.room.i0.b_2.b(_cursor, "isAppInstalledTime");
      final int _cursorIndexOfLoggedInUserId = androidx.room.i0.b_2.b(_cursor, "loggedInUserId");
      final int _cursorIndexOfIsFileUploadAllowd = androidx.room.i0.b_2.b(_cursor, "isFileUploadAllowd");
      final int _cursorIndexOfAppName = androidx.room.i0.b_2.b(_cursor, "appName");
      final AppConfigTable _result;
      // Only the first row is mapped; if no row has position 0 the method returns null instead of
      // an empty object.
      if (_cursor.moveToFirst()) {
        _result = new AppConfigTable();
        // Fields are assigned directly from the cursor; text columns that hold null stay null on
        // the result.
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.smallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _result.primaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
        _result.userName = _cursor.getString(_cursorIndexOfUserName);
        _result.BrandColor_Internal = _cursor.getString(_cursorIndexOfBrandColorInternal);
        _result.OrgIdFromEmail = _cursor.getString(_cursorIndexOfOrgIdFromEmail);
        _result.orgName = _cursor.getString(_cursorIndexOfOrgName);
        _result.MobileContentCSS = _cursor.getString(_cursorIndexOfMobileContentCSS);
        _result.MobileContentJS = _cursor.getString(_cursorIndexOfMobileContentJS);
        _result.getErrorMessage = _cursor.getString(_cursorIndexOfGetErrorMessage);
        _result.BrandingCSS = _cursor.getString(_cursorIndexOfBrandingCSS);
        _result.OrgSfInstanceUrl = _cursor.getString(_cursorIndexOfOrgSfInstanceUrl);
        _result.SimpplrUserActive = _cursor.getString(_cursorIndexOfSimpplrUserActive);
        _result.SegmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _result.Bundle_code = _cursor.getString(_cursorIndexOfBundleCode);
        _result.mydepartment = _cursor.getString(_cursorIndexOfMydepartment);
        _result.peopleCategoryNameSingular = _cursor.getString(_cursorIndexOfPeopleCategoryNameSingular);
        _result.peopleCategoryNamePlural = _cursor.getString(_cursorIndexOfPeopleCategoryNamePlural);
        _result.splashImgUrl = _cursor.getString(_cursorIndexOfSplashImgUrl);
        _result.segmentAttributeValue = _cursor.getString(_cursorIndexOfSegmentAttributeValue);
        _result.segmentColumnName = _cursor.getString(_cursorIndexOfSegmentColumnName);
        _result.headerBacgroundColor = _cursor.getString(_cursorIndexOfHeaderBacgroundColor);
        _result.headerPreset = _cursor.getString(_cursorIndexOfHeaderPresetName);
        _result.alertBackgroundColor = _cursor.getString(_cursorIndexOfAlertbackgroundColor);
        _result.feedMode = _cursor.getString(_cursorIndexOfFeedMode);
        _result.alerttextColor = _cursor.getString(_cursorIndexOfAlerttextColor);
        _result.facebookAppId = _cursor.getString(_cursorIndexOfFacebookAppId);
        _result.feedPlaceholder = _cursor.getString(_cursorIndexOfFeedPlaceholder);
        _result.brandcolor = _cursor.getString(_cursorIndexOfBrandcolor);
        _result.CarouslLayoutTypeForOffline = _cursor.getString(_cursorIndexOfCarouslLayoutTypeForOffline);
        _result.sfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _result.baseurl = _cursor.getString(_cursorIndexOfBaseurl);
        _result.PackageVersion = _cursor.getString(_cursorIndexOfPackageVersion);
        _result.instance_url = _cursor.getString(_cursorIndexOfInstanceUrl);
        _result.signature = _cursor.getString(_cursorIndexOfSignature);
        _result.fcmToken = _cursor.getString(_cursorIndexOfFcmToken);
        _result.pollTimeStamp_AppConfig = _cursor.getString(_cursorIndexOfPollTimeStampAppConfig);
        _result.pollTimeStamp_People = _cursor.getString(_cursorIndexOfPollTimeStampPeople);
        _result.peopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _result.ClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.csec = _cursor.getString(_cursorIndexOfCsec);
        _result.AccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _result.RefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.isAppInstalledTime = _cursor.getString(_cursorIndexOfIsAppInstalledTime);
        _result.loggedInUserId = _cursor.getString(_cursorIndexOfLoggedInUserId);
        _result.isFileUploadAllowd = _cursor.getString(_cursorIndexOfIsFileUploadAllowd);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public String getCachingData(final String type) {
    final String _sql = "SELECT dataJson FROM HomeCaching where type like ?";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final String _result;
      // When several rows match, only the first one the database returns is used; no row or a null
      // dataJson gives null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public List<FileAttachmentRecentSearches> getFileSearches(int page) {
    final String _sql = "SELECT * FROM FileAttachmentRecentSearches ORDER BY postion Desc LIMIT ? ";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    _statement.D0(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
      final int _cursorIndexOfDataJson = androidx.room.i0.b_2.b(_cursor, "dataJson");
      // An empty table gives an empty list, never null.
      final List<FileAttachmentRecentSearches> _result = new ArrayList<FileAttachmentRecentSearches>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileAttachmentRecentSearches _item;
        _item = new FileAttachmentRecentSearches();
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item.setPostion(_tmpPostion);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _item.setDataJson(_tmpDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public int getNumberOfPeopleRows() {
    final String _sql = "SELECT COUNT(*) FROM People";
    final b0 _statement = b0.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the zero branch only guards a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public int getPeopleCountInDb() {
    final String _sql = "SELECT COUNT(postion) FROM People";
    final b0 _statement = b0.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, so the zero branch only guards a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public List<People> getPeopleForPeopleTabOffline(String query, final int pageSize,
      final int cursor) {
    final String _sql = "SELECT * FROM People where name like ? ORDER BY name Asc LIMIT ? OFFSET ? ";
    final b0 _statement = b0.c(_sql, 3);
    int _argIndex = 1;
    // The query is bound as a LIKE pattern, so the caller supplies any wildcards; a null query
    // matches no rows.
    if (query == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, query);
    }
    _argIndex = 2;
    _statement.D0(_argIndex, pageSize);
    _argIndex = 3;
    _statement.D0(_argIndex, cursor);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
      final int _cursorIndexOfTitle = androidx.room.i0.b_2.b(_cursor, "title");
      final int _cursorIndexOfStreet = androidx.room.i0.b_2.b(_cursor, "street");
      final int _cursorIndexOfState = androidx.room.i0.b_2.b(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.i0.b_2.b(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = androidx.room.i0.b_2.b(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = androidx.room.i0.b_2.b(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = androidx.room.i0.b_2.b(_cursor, "phone");
      final int _cursorIndexOfPeopleId = androidx.room.i0.b_2.b(_cursor, "peopleId");
      final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
      final int _cursorIndexOfMobile = androidx.room.i0.b_2.b(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = androidx.room.i0.b_2.b(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = androidx.room.i0.b_2.b(_cursor, "location");
      final int _cursorIndexOfIsFollowing = androidx.room.i0.b_2.b(_cursor, "isFollowing");
      final int _cursorIndexOfIsUnlistedManager = androidx.room.i0.b_2.b(_cursor, "isUnlistedManager");
      final int _cursorIndexOfIsAppManager = androidx.room.i0.b_2.b(_cursor, "isAppManager");
      final int _cursorIndexOfIsSysAdmin = androidx.room.i0.b_2.b(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = androidx.room.i0.b_2.b(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = androidx.room.i0.b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = androidx.room.i0.b_2.b(_cursor, "isActivated");
      final int _cursorIndexOfEmail = androidx.room.i0.b_2.b(_cursor, "email");
      final int _cursorIndexOfDepartment = androidx.room.i0.b_2.b(_cursor, "department");
      final int _cursorIndexOfCountry = androidx.room.i0.b_2.b(_cursor, "country");
      final int _cursorIndexOfCity = androidx.room.i0.b_2.b(_cursor, "city");
      final int _cursorIndexOfCanFollow = androidx.room.i0.b_2.b(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = androidx.room.i0.b_2.b(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = androidx.room.i0.b_2.b(_cursor, "about");
      final int _cursorIndexOfUserType = androidx.room.i0.b_2.b(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = androidx.room.i0.b_2.b(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = androidx.room.i0.b_2.b(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = androidx.room.i0.b_2.b(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = androidx.room.i0.b_2.b(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = androidx.room.i0.b_2.b(_cursor, "coverImageFile");
      // A page past the end, or a query with no match, gives an empty list, never null.
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final People _item;
        _item = new People();
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item.setPostion(_tmpPostion);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _item.setStreet(_tmpStreet);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _item.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _item.setSfUserId(_tmpSfUserId);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _item.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _item.setPeopleId(_tmpPeopleId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _item.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        // Flags are stored as integers; any nonzero value reads as true, and a stored null reads
        // as 0 and so as false.
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlistedManager);
        _tmpIsUnlistedManager = _tmp_1 != 0;
        _item.setUnlistedManager(_tmpIsUnlistedManager);
        final boolean _tmpIsAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAppManager);
        _tmpIsAppManager = _tmp_2 != 0;
        _item.setAppManager(_tmpIsAppManager);
        final boolean _tmpIsSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSysAdmin);
        _tmpIsSysAdmin = _tmp_3 != 0;
        _item.setSysAdmin(_tmpIsSysAdmin);
        final boolean _tmpIsFavorited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp_4 != 0;
        _item.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsActivated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActivated);
        _tmpIsActivated = _tmp_6 != 0;
        _item.setIsActivated(_tmpIsActivated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final boolean _tmpCanFollow;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFollow);
        _tmpCanFollow = _tmp_7 != 0;
        _item.setCanFollow(_tmpCanFollow);
        final boolean _tmpCanFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_8 != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _item.setUserType(_tmpUserType);
        final String _tmpShowInSimpplr;
        _tmpShowInSimpplr = _cursor.getString(_cursorIndexOfShowInSimpplr);
        _item.setShowInSimpplr(_tmpShowInSimpplr);
        final String _tmpSegmentId;
        _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _item.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _item.setVideoCallProvider(_tmpVideoCallProvider);
        final String _tmp_9;
        // A null cover image column stays null before conversion, so the converter decides what an
        // absent value becomes.
        if (_cursor.isNull(_cursorIndexOfCoverImageFile)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        }
        _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a row read or the converter throws.
      _cursor.close();
      _statement.h();
    }
  }
}
