package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.i0.c_2;
import androidx.room.w;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CategoryConverters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Converters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.DefaultConverters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the offline cache of popular searches, recently visited sites and people. Every
 * query opens a cursor and always releases it and the statement in a finally block, so a converter
 * or setter that throws mid-row does not leak the cursor.
 */
public final class DB_Queries_Impl implements DB_Queries {
  /**
   * The database that every query in this class reads through.
   */
  private final w __db;


  /**
   * Shared by every row, so the converter must not keep per-row state between calls.
   */
  private final Converters __converters = new Converters();

  /**
   * Turns the stored cover image text back into an object for People rows, and is reused for every
   * lookup.
   */
  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

  @Override
  public List<String> getPopularSearchResults() {
    final String _sql = "SELECT name FROM PopularSearchResult";
    final b0 _statement = b0.c(_sql, 0);
    // Runs before the query, so calling this inside a suspending transaction fails before any
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not regrow while it is filled.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads the first and only selected column, so the SELECT must keep name as its single
        // column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here also runs when a read throws, so the cursor is never left open.
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public List<Latest> getRecentlyVisitedSites(int count) {
    final String _sql = "SELECT * FROM Latest ORDER BY date Desc LIMIT ?";
    final b0 _statement = b0.c(_sql, 1);
    // Parameters are numbered from 1, matching the single ? in the query.
    int _argIndex = 1;
    _statement.D0(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. Reordering the table's columns
      // therefore needs no change here, but renaming a column does.
      final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
      final int _cursorIndexOfDate = androidx.room.i0.b_2.b(_cursor, "date");
      final int _cursorIndexOfCategory = androidx.room.i0.b_2.b(_cursor, "category");
      final int _cursorIndexOfSiteId = androidx.room.i0.b_2.b(_cursor, "siteId");
      final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
      final int _cursorIndexOfMemberCount = androidx.room.i0.b_2.b(_cursor, "memberCount");
      final int _cursorIndexOfFollowerCount = androidx.room.i0.b_2.b(_cursor, "followerCount");
      final int _cursorIndexOfIsShowInSimpplrEnabled = androidx.room.i0.b_2.b(_cursor, "isShowInSimpplrEnabled");
      final int _cursorIndexOfIsPageEnabled = androidx.room.i0.b_2.b(_cursor, "isPageEnabled");
      final int _cursorIndexOfIsOwner = androidx.room.i0.b_2.b(_cursor, "isOwner");
      final int _cursorIndexOfIsMember = androidx.room.i0.b_2.b(_cursor, "isMember");
      final int _cursorIndexOfIsMandatory = androidx.room.i0.b_2.b(_cursor, "isMandatory");
      final int _cursorIndexOfIsManager = androidx.room.i0.b_2.b(_cursor, "isManager");
      final int _cursorIndexOfIsFollower = androidx.room.i0.b_2.b(_cursor, "isFollower");
      final int _cursorIndexOfIsFileEnabled = androidx.room.i0.b_2.b(_cursor, "isFileEnabled");
      final int _cursorIndexOfIsFeedEnabled = androidx.room.i0.b_2.b(_cursor, "isFeedEnabled");
      final int _cursorIndexOfIsFeatured = androidx.room.i0.b_2.b(_cursor, "isFeatured");
      final int _cursorIndexOfIsFavorited = androidx.room.i0.b_2.b(_cursor, "isFavorited");
      final int _cursorIndexOfIsEventEnabled = androidx.room.i0.b_2.b(_cursor, "isEventEnabled");
      final int _cursorIndexOfIsDeleted = androidx.room.i0.b_2.b(_cursor, "isDeleted");
      final int _cursorIndexOfIsAlbumEnabled = androidx.room.i0.b_2.b(_cursor, "isAlbumEnabled");
      final int _cursorIndexOfIsActivated = androidx.room.i0.b_2.b(_cursor, "isActivated");
      final int _cursorIndexOfIsAccessRequested = androidx.room.i0.b_2.b(_cursor, "isAccessRequested");
      final int _cursorIndexOfIsAboutEnabled = androidx.room.i0.b_2.b(_cursor, "isAboutEnabled");
      final int _cursorIndexOfImgUrl = androidx.room.i0.b_2.b(_cursor, "imgUrl");
      final int _cursorIndexOfImg = androidx.room.i0.b_2.b(_cursor, "img");
      final int _cursorIndexOfContentDocumentId = androidx.room.i0.b_2.b(_cursor, "contentDocumentId");
      final int _cursorIndexOfChatterGroupId = androidx.room.i0.b_2.b(_cursor, "chatterGroupId");
      final int _cursorIndexOfCategoryName = androidx.room.i0.b_2.b(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = androidx.room.i0.b_2.b(_cursor, "categoryId");
      final int _cursorIndexOfAccess = androidx.room.i0.b_2.b(_cursor, "access");
      final int _cursorIndexOfAbout = androidx.room.i0.b_2.b(_cursor, "about");
      final int _cursorIndexOfItemType = androidx.room.i0.b_2.b(_cursor, "itemType");
      final int _cursorIndexOfUrl = androidx.room.i0.b_2.b(_cursor, "url");
      final int _cursorIndexOfTitle = androidx.room.i0.b_2.b(_cursor, "title");
      final int _cursorIndexOfImgThumbnail = androidx.room.i0.b_2.b(_cursor, "imgThumbnail");
      final int _cursorIndexOfId = androidx.room.i0.b_2.b(_cursor, "id");
      final int _cursorIndexOfEditUrl = androidx.room.i0.b_2.b(_cursor, "editUrl");
      final int _cursorIndexOfDescription = androidx.room.i0.b_2.b(_cursor, "description");
      final int _cursorIndexOfAboutUrl = androidx.room.i0.b_2.b(_cursor, "aboutUrl");
      final int _cursorIndexOfInformationTitle = androidx.room.i0.b_2.b(_cursor, "informationTitle");
      final int _cursorIndexOfInformation = androidx.room.i0.b_2.b(_cursor, "information");
      final int _cursorIndexOfImgFile = androidx.room.i0.b_2.b(_cursor, "imgFile");
      final int _cursorIndexOfIsPublic = androidx.room.i0.b_2.b(_cursor, "isPublic");
      final int _cursorIndexOfIsPrivate = androidx.room.i0.b_2.b(_cursor, "isPrivate");
      final int _cursorIndexOfIsListed = androidx.room.i0.b_2.b(_cursor, "isListed");
      final int _cursorIndexOfIsInMandatorySubscription = androidx.room.i0.b_2.b(_cursor, "isInMandatorySubscription");
      final int _cursorIndexOfIsContentManager = androidx.room.i0.b_2.b(_cursor, "isContentManager");
      final int _cursorIndexOfIsBroadcast = androidx.room.i0.b_2.b(_cursor, "isBroadcast");
      final int _cursorIndexOfIsActive = androidx.room.i0.b_2.b(_cursor, "isActive");
      final int _cursorIndexOfHasPages = androidx.room.i0.b_2.b(_cursor, "hasPages");
      final int _cursorIndexOfHasEvents = androidx.room.i0.b_2.b(_cursor, "hasEvents");
      final int _cursorIndexOfHasContent = androidx.room.i0.b_2.b(_cursor, "hasContent");
      final int _cursorIndexOfHasAlbums = androidx.room.i0.b_2.b(_cursor, "hasAlbums");
      final int _cursorIndexOfCanEdit = androidx.room.i0.b_2.b(_cursor, "canEdit");
      final int _cursorIndexOfCanCreatePage = androidx.room.i0.b_2.b(_cursor, "canCreatePage");
      final int _cursorIndexOfCanCreateEvent = androidx.room.i0.b_2.b(_cursor, "canCreateEvent");
      final int _cursorIndexOfCanCreateAlbum = androidx.room.i0.b_2.b(_cursor, "canCreateAlbum");
      final int _cursorIndexOfCanActivateDeactivate = androidx.room.i0.b_2.b(_cursor, "canActivateDeactivate");
      // The list is sized from the row count, so at most count items are ever added.
      final List<Latest> _result = new ArrayList<Latest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Latest _item;
        _item = new Latest();
        final int _tmpPostion;
        // A NULL in an integer column reads as 0, so a missing position or count is
        // indistinguishable from a real 0.
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item.setPostion(_tmpPostion);
        final Long _tmpDate;
        // Date is checked for NULL first because reading a NULL as a long would give 0. The
        // converter then receives null instead of a timestamp of 0.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__converters.fromTimestamp(_tmpDate));
        // Category is stored as a single string and rebuilt by the converter. Whatever it returns
        // for a NULL column is what the item gets.
        _item.setCategory(CategoryConverters.storedStringToMyObjects(_cursor.getString(_cursorIndexOfCategory)));
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _item.setMemberCount(_tmpMemberCount);
        final int _tmpFollowerCount;
        _tmpFollowerCount = _cursor.getInt(_cursorIndexOfFollowerCount);
        _item.setFollowerCount(_tmpFollowerCount);
        final boolean _tmpIsShowInSimpplrEnabled;
        // Each flag is stored as an integer, and any nonzero value becomes true. For example, 1
        // and 2 both give true and only 0 gives false. A NULL flag reads as 0, so it becomes
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowInSimpplrEnabled);
        _tmpIsShowInSimpplrEnabled = _tmp != 0;
        _item.setIsShowInSimpplrEnabled(_tmpIsShowInSimpplrEnabled);
        final boolean _tmpIsPageEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPageEnabled);
        _tmpIsPageEnabled = _tmp_1 != 0;
        _item.setIsPageEnabled(_tmpIsPageEnabled);
        final boolean _tmpIsOwner;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp_2 != 0;
        _item.setIsOwner(_tmpIsOwner);
        final boolean _tmpIsMember;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMember);
        _tmpIsMember = _tmp_3 != 0;
        _item.setIsMember(_tmpIsMember);
        final boolean _tmpIsMandatory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsMandatory);
        _tmpIsMandatory = _tmp_4 != 0;
        _item.setIsMandatory(_tmpIsMandatory);
        final boolean _tmpIsManager;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsManager);
        _tmpIsManager = _tmp_5 != 0;
        _item.setIsManager(_tmpIsManager);
        final boolean _tmpFollower;
        final int _tmp_6;
        // The column is isFollower but the setter is setFollower. Keep the two in step if either
        // is renamed.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollower);
        _tmpFollower = _tmp_6 != 0;
        _item.setFollower(_tmpFollower);
        final boolean _tmpIsFileEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFileEnabled);
        _tmpIsFileEnabled = _tmp_7 != 0;
        _item.setIsFileEnabled(_tmpIsFileEnabled);
        final boolean _tmpIsFeedEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFeedEnabled);
        _tmpIsFeedEnabled = _tmp_8 != 0;
        _item.setIsFeedEnabled(_tmpIsFeedEnabled);
        final boolean _tmpIsFeatured;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_9 != 0;
        _item.setIsFeatured(_tmpIsFeatured);
        final boolean _tmpIsFavorited;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp_10 != 0;
        _item.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsEventEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsEventEnabled);
        _tmpIsEventEnabled = _tmp_11 != 0;
        _item.setIsEventEnabled(_tmpIsEventEnabled);
        final boolean _tmpIsDeleted;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_12 != 0;
        _item.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsAlbumEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsAlbumEnabled);
        _tmpIsAlbumEnabled = _tmp_13 != 0;
        _item.setIsAlbumEnabled(_tmpIsAlbumEnabled);
        final boolean _tmpIsActivated;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsActivated);
        _tmpIsActivated = _tmp_14 != 0;
        _item.setIsActivated(_tmpIsActivated);
        final boolean _tmpIsAccessRequested;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsAccessRequested);
        _tmpIsAccessRequested = _tmp_15 != 0;
        _item.setIsAccessRequested(_tmpIsAccessRequested);
        final boolean _tmpIsAboutEnabled;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsAboutEnabled);
        _tmpIsAboutEnabled = _tmp_16 != 0;
        _item.setIsAboutEnabled(_tmpIsAboutEnabled);
        final String _tmpImgUrl;
        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        final String _tmpContentDocumentId;
        _tmpContentDocumentId = _cursor.getString(_cursorIndexOfContentDocumentId);
        _item.setContentDocumentId(_tmpContentDocumentId);
        final String _tmpChatterGroupId;
        _tmpChatterGroupId = _cursor.getString(_cursorIndexOfChatterGroupId);
        _item.setChatterGroupId(_tmpChatterGroupId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpAccess;
        _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
        _item.setAccess(_tmpAccess);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpImgThumbnail;
        _tmpImgThumbnail = _cursor.getString(_cursorIndexOfImgThumbnail);
        _item.setImgThumbnail(_tmpImgThumbnail);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEditUrl;
        _tmpEditUrl = _cursor.getString(_cursorIndexOfEditUrl);
        _item.setEditUrl(_tmpEditUrl);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpAboutUrl;
        _tmpAboutUrl = _cursor.getString(_cursorIndexOfAboutUrl);
        _item.setAboutUrl(_tmpAboutUrl);
        final String _tmpInformationTitle;
        _tmpInformationTitle = _cursor.getString(_cursorIndexOfInformationTitle);
        _item.setInformationTitle(_tmpInformationTitle);
        final String _tmpInformation;
        _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        _item.setInformation(_tmpInformation);
        // Image file data is stored as text and rebuilt by DefaultConverters, the same way the
        // category is.
        _item.setImgFile(DefaultConverters.storedStringToMyObjects(_cursor.getString(_cursorIndexOfImgFile)));
        final boolean _tmpIsPublic;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_17 != 0;
        _item.setIsPublic(_tmpIsPublic);
        final boolean _tmpIsPrivate;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsPrivate);
        _tmpIsPrivate = _tmp_18 != 0;
        _item.setIsPrivate(_tmpIsPrivate);
        final boolean _tmpIsListed;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsListed);
        _tmpIsListed = _tmp_19 != 0;
        _item.setIsListed(_tmpIsListed);
        final boolean _tmpIsInMandatorySubscription;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsInMandatorySubscription);
        _tmpIsInMandatorySubscription = _tmp_20 != 0;
        _item.setIsInMandatorySubscription(_tmpIsInMandatorySubscription);
        final boolean _tmpIsContentManager;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsContentManager);
        _tmpIsContentManager = _tmp_21 != 0;
        _item.setIsContentManager(_tmpIsContentManager);
        final boolean _tmpIsBroadcast;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsBroadcast);
        _tmpIsBroadcast = _tmp_22 != 0;
        _item.setIsBroadcast(_tmpIsBroadcast);
        final boolean _tmpIsActive;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_23 != 0;
        _item.setIsActive(_tmpIsActive);
        final boolean _tmpHasPages;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfHasPages);
        _tmpHasPages = _tmp_24 != 0;
        _item.setHasPages(_tmpHasPages);
        final boolean _tmpHasEvents;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfHasEvents);
        _tmpHasEvents = _tmp_25 != 0;
        _item.setHasEvents(_tmpHasEvents);
        final boolean _tmpHasContent;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfHasContent);
        _tmpHasContent = _tmp_26 != 0;
        _item.setHasContent(_tmpHasContent);
        final boolean _tmpHasAlbums;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfHasAlbums);
        _tmpHasAlbums = _tmp_27 != 0;
        _item.setHasAlbums(_tmpHasAlbums);
        final boolean _tmpCanEdit;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfCanEdit);
        _tmpCanEdit = _tmp_28 != 0;
        _item.setCanEdit(_tmpCanEdit);
        final boolean _tmpCanCreatePage;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfCanCreatePage);
        _tmpCanCreatePage = _tmp_29 != 0;
        _item.setCanCreatePage(_tmpCanCreatePage);
        final boolean _tmpCanCreateEvent;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfCanCreateEvent);
        _tmpCanCreateEvent = _tmp_30 != 0;
        _item.setCanCreateEvent(_tmpCanCreateEvent);
        final boolean _tmpCanCreateAlbum;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfCanCreateAlbum);
        _tmpCanCreateAlbum = _tmp_31 != 0;
        _item.setCanCreateAlbum(_tmpCanCreateAlbum);
        final boolean _tmpCanActivateDeactivate;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfCanActivateDeactivate);
        _tmpCanActivateDeactivate = _tmp_32 != 0;
        _item.setCanActivateDeactivate(_tmpCanActivateDeactivate);
        _result.add(_item);
      }
      // Rows keep the query's date order, newest first.
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  @Override
  public People getpeopleOfflineById(String Id) {
    // Matching uses LIKE, not =. A % or _ inside Id acts as a wildcard and can match other ids,
    // and matching is case-insensitive for ASCII letters. If several rows match, only the first
    // one the cursor returns is used.
    final String _sql = "SELECT * FROM People WHERE peopleId LIKE ?";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    // A null Id is bound through its own path instead of as a string, so the string binding never
    // receives null.
    if (Id == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the query can keep using SELECT * even if
      // the table's column order changes.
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
      final People _result;
      // Only the first row is read. When the cursor is empty the method returns null instead of an
      // empty People object.
      if (_cursor.moveToFirst()) {
        _result = new People();
        final int _tmpPostion;
        // A NULL position reads as 0.
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _result.setPostion(_tmpPostion);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _result.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _result.setSfUserId(_tmpSfUserId);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _result.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _result.setPeopleId(_tmpPeopleId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _result.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.setLocation(_tmpLocation);
        final boolean _tmpIsFollowing;
        final int _tmp;
        // Flags follow the same rule as in the sites query: nonzero is true and a NULL is false.
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlistedManager);
        _tmpIsUnlistedManager = _tmp_1 != 0;
        // These setters drop the "Is" prefix that the column names use (setUnlistedManager,
        // setAppManager, setSysAdmin). Keep them matched if either side is renamed.
        _result.setUnlistedManager(_tmpIsUnlistedManager);
        final boolean _tmpIsAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAppManager);
        _tmpIsAppManager = _tmp_2 != 0;
        _result.setAppManager(_tmpIsAppManager);
        final boolean _tmpIsSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSysAdmin);
        _tmpIsSysAdmin = _tmp_3 != 0;
        _result.setSysAdmin(_tmpIsSysAdmin);
        final boolean _tmpIsFavorited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp_4 != 0;
        _result.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsActivated;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActivated);
        _tmpIsActivated = _tmp_6 != 0;
        _result.setIsActivated(_tmpIsActivated);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _result.setDepartment(_tmpDepartment);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final boolean _tmpCanFollow;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFollow);
        _tmpCanFollow = _tmp_7 != 0;
        _result.setCanFollow(_tmpCanFollow);
        final boolean _tmpCanFavorite;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_8 != 0;
        _result.setCanFavorite(_tmpCanFavorite);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _result.setAbout(_tmpAbout);
        final String _tmpUserType;
        _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        _result.setUserType(_tmpUserType);
        final String _tmpShowInSimpplr;
        // showInSimpplr here is read as text, not as a 0/1 flag like the similarly named field on
        // sites. Callers must compare it as a string.
        _tmpShowInSimpplr = _cursor.getString(_cursorIndexOfShowInSimpplr);
        _result.setShowInSimpplr(_tmpShowInSimpplr);
        final String _tmpSegmentId;
        _tmpSegmentId = _cursor.getString(_cursorIndexOfSegmentId);
        _result.setSegmentId(_tmpSegmentId);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _result.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _result.setVideoCallProvider(_tmpVideoCallProvider);
        final String _tmp_9;
        // The cover image is stored as text, and the converter rebuilds it. The raw string,
        // including NULL, goes straight into the converter.
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _result.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including the null return and any converter exception.
      _cursor.close();
      _statement.h();
    }
  }
}
