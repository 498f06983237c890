/*
 * Implements the DB_Queries interface on top of a Room database, covering a single configuration
 * row, people, recent searches, mentions, topics, visited sites, JSON caches keyed by type, help
 * feedback and review-rating state. The constructor builds one insertion adapter per written table
 * and one reusable SQL statement per fixed update or delete, and the methods below pick whichever
 * they need. Every write runs inside a transaction that is marked successful only after the
 * statement finishes, so an exception rolls the change back. Every read acquires a pooled query,
 * binds arguments in placeholder order, copies cursor rows into entity objects and then closes the
 * cursor and releases the query in a finally block. Booleans are stored as 0/1 integers, dates go
 * through a converter to long timestamps, and object fields are turned into strings by converter
 * helpers.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CategoryConverters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Converters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.DefaultConverters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.FileAttachmentRecentSearches;
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel;
import com.oblalin.aurora.BackendOperations.database_room.Tables.PopularSearchResult;
import com.oblalin.aurora.BackendOperations.database_room.Tables.RecentMentions;
import com.oblalin.aurora.BackendOperations.database_room.Tables.RecentTopics;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Recent_search;
import com.oblalin.aurora.help.model.HelpFeedback;
import com.oblalin.aurora.help.model.ReviewRating;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in final fields set once in the constructor: the database handle, the adapters,
 * the shared statements and two converter instances. Methods keep nothing between calls except
 * what the shared statements cache, so one instance can serve repeated calls for as long as the
 * database is open.
 */
public final class DB_Queries_Impl implements DB_Queries {
  /**
   * Source of transactions, query execution and the connection that every adapter and shared
   * statement compiles against. Every public method starts with assertNotSuspendingTransaction on
   * it, so a blocking call made from inside a suspending transaction fails at once instead of
   * running.
   */
  private final RoomDatabase __db;

  /**
   * Writes the whole AppConfigTable object, 47 columns, with INSERT OR REPLACE. If a row with the
   * same primary or unique key already exists, SQLite deletes it and inserts the new one, so
   * insertAppConfig overwrites the stored configuration instead of failing.
   */
  private final EntityInsertionAdapter<AppConfigTable> __insertionAdapterOfAppConfigTable;

  /**
   * Writes one Latest entry with INSERT OR REPLACE; used only by insertRecentVisitedSites.
   */
  private final EntityInsertionAdapter<Latest> __insertionAdapterOfLatest;

  /**
   * Binds the same 33 People columns as __insertionAdapterOfPeople_1 and differs from it only in
   * conflict handling. This adapter uses OR ABORT, so a key conflict throws and the caller's
   * transaction is rolled back. insertPeople uses this one; updateOrInsertPeople uses the OR
   * REPLACE twin.
   */
  private final EntityInsertionAdapter<People> __insertionAdapterOfPeople;

  /**
   * OR ABORT adapter for FileAttachmentRecentSearches, which holds only a position and a JSON
   * string.
   */
  private final EntityInsertionAdapter<FileAttachmentRecentSearches> __insertionAdapterOfFileAttachmentRecentSearches;

  /**
   * OR ABORT adapter for HomeCaching rows, each a type tag plus a JSON payload.
   */
  private final EntityInsertionAdapter<HomeCaching> __insertionAdapterOfHomeCaching;

  /**
   * OR ABORT adapter for PopularSearchResult; insertPopularSearch passes a whole list through it
   * in one transaction.
   */
  private final EntityInsertionAdapter<PopularSearchResult> __insertionAdapterOfPopularSearchResult;

  /**
   * OR REPLACE adapter for Recent_search; this table has no postion column in its insert list.
   */
  private final EntityInsertionAdapter<Recent_search> __insertionAdapterOfRecent_search;

  /**
   * OR REPLACE adapter for PeopleTabModel, whose flag fields are nullable and so keep three states
   * in the row.
   */
  private final EntityInsertionAdapter<PeopleTabModel> __insertionAdapterOfPeopleTabModel;

  /**
   * The OR REPLACE twin of __insertionAdapterOfPeople: same columns, same nullif on postion, same
   * binding. A People row with an existing key is replaced, not rejected. Any change to People's
   * columns has to be made in both adapters and in every People reader below.
   */
  private final EntityInsertionAdapter<People> __insertionAdapterOfPeople_1;

  /**
   * OR ABORT adapter for RecentMentions; insertAllMentions and insertRecentMentions share it.
   */
  private final EntityInsertionAdapter<RecentMentions> __insertionAdapterOfRecentMentions;

  /**
   * OR ABORT adapter for RecentTopics; the same layout as RecentMentions without the isPrivateSite
   * column.
   */
  private final EntityInsertionAdapter<RecentTopics> __insertionAdapterOfRecentTopics;

  /**
   * OR REPLACE adapter for HelpFeedback; position is bound as given, so the row fetchHelpFeedback
   * reads is whichever was written with position 0.
   */
  private final EntityInsertionAdapter<HelpFeedback> __insertionAdapterOfHelpFeedback;

  /**
   * OR REPLACE adapter for ReviewRating; like HelpFeedback, readers and updates only address
   * position 0.
   */
  private final EntityInsertionAdapter<ReviewRating> __insertionAdapterOfReviewRating;

  /**
   * Instance converter for date values. dateToTimestamp produces the nullable Long stored by the
   * Latest, Recent_search, PeopleTabModel, RecentMentions and RecentTopics adapters, and
   * fromTimestamp turns a nullable Long back when rows are read. The same instance is used for
   * both directions, so stored timestamps and read-back dates stay consistent.
   */
  private final Converters __converters = new Converters();

  /**
   * Converts People's cover image value to a string for both People adapters and back again in
   * every People reader, including the lenient cursor converter.
   */
  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL text. acquire() hands the calling method
   * a compiled statement, reusing the cached one when it is free, and release() in the method's
   * finally block hands it back. A method that skipped release would leave the cache locked, and
   * later calls would each compile a fresh statement instead of reusing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePeopleProfilePic;

  /**
   * Clears the whole People table; used by deletePeopleList.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePeopleList;

  /**
   * Clears every HomeCaching row regardless of type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachingListAll;

  /**
   * Clears HomeCaching rows whose type matches a LIKE pattern.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCachingList;

  /**
   * Shared by deleteExistingMention and deleteCachedMention; it removes RecentMentions rows by
   * userId pattern.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExistingMention;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentVisitedSite;

  private final SharedSQLiteStatement __preparedStmtOfDeletePopularSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileSearches;

  /**
   * Deletes People rows by peopleId pattern; the People counterpart of getpeopleOfflineById's
   * lookup.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePeopleById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCachedTopic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentMention;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeletePeopleRecentSearches;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHelpFeedback;

  /**
   * The three ReviewRating update statements each change one column of the row whose position is
   * 0. The updateReviewRating overloads choose among them by argument type: int sets shownCount,
   * String sets LastShownDate and boolean sets alreadyRated.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReviewRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReviewRating_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReviewRating_2;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReviewRating;

  /**
   * Creates every adapter and shared statement up front against the given database. No SQL is
   * compiled here: each createQuery text is compiled later, the first time its statement is
   * acquired, so a typo in one of them only fails when that method first runs.
   */
  public DB_Queries_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigTable = new EntityInsertionAdapter<AppConfigTable>(__db) {
      // Placeholders and bind indexes must line up one for one with the column list: position is
      // index 1, smallPhotoUrl 2, and so on up to appName at 47. Adding a column means adding its
      // name, one more ?, and a bind at the next index, or every later field lands in the wrong
      // column.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppConfigTable` (`position`,`smallPhotoUrl`,`primaryColor`,`userName`,`BrandColor_Internal`,`OrgIdFromEmail`,`orgName`,`MobileContentCSS`,`MobileContentJS`,`getErrorMessage`,`BrandingCSS`,`OrgSfInstanceUrl`,`SimpplrUserActive`,`SegmentId`,`Bundle_code`,`mydepartment`,`peopleCategoryNameSingular`,`peopleCategoryNamePlural`,`splashImgUrl`,`segmentAttributeValue`,`segmentColumnName`,`headerBacgroundColor`,`headerPreset`,`alertBackgroundColor`,`feedMode`,`alerttextColor`,`facebookAppId`,`feedPlaceholder`,`brandcolor`,`CarouslLayoutTypeForOffline`,`sfUserId`,`baseurl`,`PackageVersion`,`instance_url`,`signature`,`fcmToken`,`pollTimeStamp_AppConfig`,`pollTimeStamp_People`,`peopleId`,`ClientId`,`csec`,`AccessToken`,`RefreshToken`,`isAppInstalledTime`,`loggedInUserId`,`isFileUploadAllowd`,`appName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // position is a primitive int and is always bound as a number. Every other field of
      // AppConfigTable is a nullable String that goes through the null check described below, so a
      // field left unset on the object is stored as NULL and not as an empty string.
      @Override
      public void bind(SupportSQLiteStatement statement, AppConfigTable value) {
        statement.bindLong(1, value.position);
        // From here on, each nullable string field takes the bindNull branch when it is null and
        // otherwise is bound as text at the same index.
        if (value.smallPhotoUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.smallPhotoUrl);
        }
        if (value.primaryColor == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.primaryColor);
        }
        if (value.userName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.userName);
        }
        if (value.BrandColor_Internal == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.BrandColor_Internal);
        }
        if (value.OrgIdFromEmail == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.OrgIdFromEmail);
        }
        if (value.orgName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.orgName);
        }
        if (value.MobileContentCSS == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.MobileContentCSS);
        }
        if (value.MobileContentJS == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.MobileContentJS);
        }
        if (value.getErrorMessage == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getErrorMessage);
        }
        if (value.BrandingCSS == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.BrandingCSS);
        }
        if (value.OrgSfInstanceUrl == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.OrgSfInstanceUrl);
        }
        if (value.SimpplrUserActive == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.SimpplrUserActive);
        }
        if (value.SegmentId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.SegmentId);
        }
        if (value.Bundle_code == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.Bundle_code);
        }
        if (value.mydepartment == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.mydepartment);
        }
        if (value.peopleCategoryNameSingular == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.peopleCategoryNameSingular);
        }
        if (value.peopleCategoryNamePlural == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.peopleCategoryNamePlural);
        }
        if (value.splashImgUrl == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.splashImgUrl);
        }
        if (value.segmentAttributeValue == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.segmentAttributeValue);
        }
        if (value.segmentColumnName == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.segmentColumnName);
        }
        if (value.headerBacgroundColor == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.headerBacgroundColor);
        }
        if (value.headerPreset == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.headerPreset);
        }
        if (value.alertBackgroundColor == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.alertBackgroundColor);
        }
        if (value.feedMode == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.feedMode);
        }
        if (value.alerttextColor == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.alerttextColor);
        }
        if (value.facebookAppId == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.facebookAppId);
        }
        if (value.feedPlaceholder == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.feedPlaceholder);
        }
        if (value.brandcolor == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.brandcolor);
        }
        if (value.CarouslLayoutTypeForOffline == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.CarouslLayoutTypeForOffline);
        }
        if (value.sfUserId == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.sfUserId);
        }
        if (value.baseurl == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.baseurl);
        }
        if (value.PackageVersion == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.PackageVersion);
        }
        if (value.instance_url == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.instance_url);
        }
        if (value.signature == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.signature);
        }
        if (value.fcmToken == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.fcmToken);
        }
        if (value.pollTimeStamp_AppConfig == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.pollTimeStamp_AppConfig);
        }
        if (value.pollTimeStamp_People == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.pollTimeStamp_People);
        }
        if (value.peopleId == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.peopleId);
        }
        if (value.ClientId == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.ClientId);
        }
        if (value.csec == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.csec);
        }
        if (value.AccessToken == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.AccessToken);
        }
        if (value.RefreshToken == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, value.RefreshToken);
        }
        if (value.isAppInstalledTime == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, value.isAppInstalledTime);
        }
        if (value.loggedInUserId == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, value.loggedInUserId);
        }
        if (value.isFileUploadAllowd == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.isFileUploadAllowd);
        }
        if (value.appName == null) {
          statement.bindNull(47);
        } else {
          // appName is the 47th and last placeholder; the count of bind calls here has to equal
          // the number of ? marks in createQuery, otherwise the statement fails or columns shift.
          statement.bindString(47, value.appName);
        }
      }
    };
    this.__insertionAdapterOfLatest = new EntityInsertionAdapter<Latest>(__db) {
      // The Latest INSERT has 59 placeholders in the same order as its column list, with no nullif
      // around postion. Unlike the People adapters, a postion of 0 is therefore stored as the
      // literal 0.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Latest` (`postion`,`date`,`category`,`siteId`,`name`,`memberCount`,`followerCount`,`isShowInSimpplrEnabled`,`isPageEnabled`,`isOwner`,`isMember`,`isMandatory`,`isManager`,`isFollower`,`isFileEnabled`,`isFeedEnabled`,`isFeatured`,`isFavorited`,`isEventEnabled`,`isDeleted`,`isAlbumEnabled`,`isActivated`,`isAccessRequested`,`isAboutEnabled`,`imgUrl`,`img`,`contentDocumentId`,`chatterGroupId`,`categoryName`,`categoryId`,`access`,`about`,`itemType`,`url`,`title`,`imgThumbnail`,`id`,`editUrl`,`description`,`aboutUrl`,`informationTitle`,`information`,`imgFile`,`isPublic`,`isPrivate`,`isListed`,`isInMandatorySubscription`,`isContentManager`,`isBroadcast`,`isActive`,`hasPages`,`hasEvents`,`hasContent`,`hasAlbums`,`canEdit`,`canCreatePage`,`canCreateEvent`,`canCreateAlbum`,`canActivateDeactivate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Latest value) {
        // postion is an int read from the getter and always bound.
        statement.bindLong(1, value.getPostion());
        final Long _tmp;
        // The date is converted first; when the converter returns null the column gets NULL, which
        // getRecentlyVisitedSites reads back as a null date and which sorts after every dated row
        // in its ORDER BY date Desc.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The category object is flattened into one string by the static CategoryConverters
        // helper; getRecentlyVisitedSites rebuilds it with storedStringToMyObjects. A null string
        // from the helper is stored as NULL at index 3.
        _tmp_1 = CategoryConverters.myObjectsToStoredString(value.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (value.getSiteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSiteId());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        // memberCount and followerCount are primitive ints, so these two columns are never NULL
        // for rows written here.
        statement.bindLong(6, value.getMemberCount());
        statement.bindLong(7, value.getFollowerCount());
        final int _tmp_2;
        // From here to index 24 every boolean getter is stored as 1 for true and 0 for false. The
        // reader turns the column back with != 0, so any non-zero value read from the row counts
        // as true.
        _tmp_2 = (value.getIsShowInSimpplrEnabled() ? 1 : 0);
        statement.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.getIsPageEnabled() ? 1 : 0);
        statement.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsOwner() ? 1 : 0);
        statement.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsMember() ? 1 : 0);
        statement.bindLong(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsMandatory() ? 1 : 0);
        statement.bindLong(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = (value.getIsManager() ? 1 : 0);
        statement.bindLong(13, _tmp_7);
        final int _tmp_8;
        // This getter is isFollower() rather than a get-prefixed name, yet it still fills the
        // isFollower column at index 14, matching the column list.
        _tmp_8 = (value.isFollower() ? 1 : 0);
        statement.bindLong(14, _tmp_8);
        final int _tmp_9;
        _tmp_9 = (value.getIsFileEnabled() ? 1 : 0);
        statement.bindLong(15, _tmp_9);
        final int _tmp_10;
        _tmp_10 = (value.getIsFeedEnabled() ? 1 : 0);
        statement.bindLong(16, _tmp_10);
        final int _tmp_11;
        _tmp_11 = (value.getIsFeatured() ? 1 : 0);
        statement.bindLong(17, _tmp_11);
        final int _tmp_12;
        _tmp_12 = (value.getIsFavorited() ? 1 : 0);
        statement.bindLong(18, _tmp_12);
        final int _tmp_13;
        _tmp_13 = (value.getIsEventEnabled() ? 1 : 0);
        statement.bindLong(19, _tmp_13);
        final int _tmp_14;
        _tmp_14 = (value.getIsDeleted() ? 1 : 0);
        statement.bindLong(20, _tmp_14);
        final int _tmp_15;
        _tmp_15 = (value.getIsAlbumEnabled() ? 1 : 0);
        statement.bindLong(21, _tmp_15);
        final int _tmp_16;
        _tmp_16 = (value.getIsActivated() ? 1 : 0);
        statement.bindLong(22, _tmp_16);
        final int _tmp_17;
        _tmp_17 = (value.getIsAccessRequested() ? 1 : 0);
        statement.bindLong(23, _tmp_17);
        final int _tmp_18;
        _tmp_18 = (value.getIsAboutEnabled() ? 1 : 0);
        statement.bindLong(24, _tmp_18);
        // Indexes 25 to 42 are nullable strings handled with the same null-or-text pattern as the
        // AppConfigTable adapter.
        if (value.getImgUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getImgUrl());
        }
        if (value.getImg() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getImg());
        }
        if (value.getContentDocumentId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getContentDocumentId());
        }
        if (value.getChatterGroupId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getChatterGroupId());
        }
        if (value.getCategoryName() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getCategoryId());
        }
        if (value.getAccess() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getAccess());
        }
        if (value.getAbout() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getAbout());
        }
        if (value.getItemType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getItemType());
        }
        if (value.getUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getUrl());
        }
        if (value.getTitle() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getTitle());
        }
        if (value.getImgThumbnail() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getImgThumbnail());
        }
        if (value.getId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getId());
        }
        if (value.getEditUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getEditUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getDescription());
        }
        if (value.getAboutUrl() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, value.getAboutUrl());
        }
        if (value.getInformationTitle() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, value.getInformationTitle());
        }
        if (value.getInformation() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, value.getInformation());
        }
        final String _tmp_19;
        // imgFile is serialized by the static DefaultConverters helper; getRecentlyVisitedSites
        // decodes it with the matching storedStringToMyObjects.
        _tmp_19 = DefaultConverters.myObjectsToStoredString(value.getImgFile());
        if (_tmp_19 == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, _tmp_19);
        }
        final int _tmp_20;
        // The booleans resume at index 44, after the string block, and run to index 59 in the same
        // order as their names in the column list.
        _tmp_20 = (value.getIsPublic() ? 1 : 0);
        statement.bindLong(44, _tmp_20);
        final int _tmp_21;
        _tmp_21 = (value.getIsPrivate() ? 1 : 0);
        statement.bindLong(45, _tmp_21);
        final int _tmp_22;
        _tmp_22 = (value.getIsListed() ? 1 : 0);
        statement.bindLong(46, _tmp_22);
        final int _tmp_23;
        _tmp_23 = (value.getIsInMandatorySubscription() ? 1 : 0);
        statement.bindLong(47, _tmp_23);
        final int _tmp_24;
        _tmp_24 = (value.getIsContentManager() ? 1 : 0);
        statement.bindLong(48, _tmp_24);
        final int _tmp_25;
        _tmp_25 = (value.getIsBroadcast() ? 1 : 0);
        statement.bindLong(49, _tmp_25);
        final int _tmp_26;
        _tmp_26 = (value.getIsActive() ? 1 : 0);
        statement.bindLong(50, _tmp_26);
        final int _tmp_27;
        _tmp_27 = (value.getHasPages() ? 1 : 0);
        statement.bindLong(51, _tmp_27);
        final int _tmp_28;
        _tmp_28 = (value.getHasEvents() ? 1 : 0);
        statement.bindLong(52, _tmp_28);
        final int _tmp_29;
        _tmp_29 = (value.getHasContent() ? 1 : 0);
        statement.bindLong(53, _tmp_29);
        final int _tmp_30;
        _tmp_30 = (value.getHasAlbums() ? 1 : 0);
        statement.bindLong(54, _tmp_30);
        final int _tmp_31;
        _tmp_31 = (value.getCanEdit() ? 1 : 0);
        statement.bindLong(55, _tmp_31);
        final int _tmp_32;
        _tmp_32 = (value.getCanCreatePage() ? 1 : 0);
        statement.bindLong(56, _tmp_32);
        final int _tmp_33;
        _tmp_33 = (value.getCanCreateEvent() ? 1 : 0);
        statement.bindLong(57, _tmp_33);
        final int _tmp_34;
        _tmp_34 = (value.getCanCreateAlbum() ? 1 : 0);
        statement.bindLong(58, _tmp_34);
        final int _tmp_35;
        _tmp_35 = (value.getCanActivateDeactivate() ? 1 : 0);
        statement.bindLong(59, _tmp_35);
      }
    };
    this.__insertionAdapterOfPeople = new EntityInsertionAdapter<People>(__db) {
      // OR ABORT means a People row that conflicts on its key throws, which aborts insertPeople
      // and rolls back the whole list.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound postion of 0 into NULL, so a People object whose postion was
        // never set does not insert the literal 0; any other value, for example 7, is stored as 7.
        // The other 32 placeholders are plain.
        return "INSERT OR ABORT INTO `People` (`postion`,`title`,`street`,`state`,`smallPhotoUrl`,`sfUserId`,`phoneExtension`,`phone`,`peopleId`,`name`,`mobile`,`mediumPhotoUrl`,`location`,`isFollowing`,`isUnlistedManager`,`isAppManager`,`isSysAdmin`,`isFavorited`,`isDeleted`,`isActivated`,`email`,`department`,`country`,`city`,`canFollow`,`canFavorite`,`about`,`userType`,`showInSimpplr`,`segmentId`,`videoCallUsername`,`videoCallProvider`,`coverImageFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, People value) {
        // postion is bound as a long even when it is 0; the nullif in the SQL, not this code,
        // decides what reaches the column.
        statement.bindLong(1, value.getPostion());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStreet());
        }
        if (value.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getState());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSmallPhotoUrl());
        }
        if (value.getSfUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSfUserId());
        }
        if (value.getPhoneExtension() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getPeopleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPeopleId());
        }
        if (value.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getName());
        }
        if (value.getMobile() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMobile());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMediumPhotoUrl());
        }
        if (value.getLocation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLocation());
        }
        // The nine People flags in this block and at indexes 25 and 26 are primitive booleans
        // stored as 0/1. Three of them use is-prefixed getters (isUnlistedManager, isAppManager,
        // isSysAdmin), but each still binds at the index of its column in the list.
        final int _tmp;
        _tmp = (value.getIsFollowing() ? 1 : 0);
        statement.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.isUnlistedManager() ? 1 : 0);
        statement.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.isAppManager() ? 1 : 0);
        statement.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.isSysAdmin() ? 1 : 0);
        statement.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsFavorited() ? 1 : 0);
        statement.bindLong(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsDeleted() ? 1 : 0);
        statement.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsActivated() ? 1 : 0);
        statement.bindLong(20, _tmp_6);
        if (value.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getEmail());
        }
        if (value.getDepartment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getDepartment());
        }
        if (value.getCountry() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCountry());
        }
        if (value.getCity() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCity());
        }
        final int _tmp_7;
        _tmp_7 = (value.getCanFollow() ? 1 : 0);
        statement.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = (value.getCanFavorite() ? 1 : 0);
        statement.bindLong(26, _tmp_8);
        if (value.getAbout() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getAbout());
        }
        if (value.getUserType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getUserType());
        }
        // This column is a nullable String, not a flag, so it is stored as text;
        // getPeopleSearchOffline later compares it with 'No'.
        if (value.getShowInSimpplr() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getShowInSimpplr());
        }
        if (value.getSegmentId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getSegmentId());
        }
        if (value.getVideoCallUsername() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getVideoCallUsername());
        }
        if (value.getVideoCallProvider() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getVideoCallProvider());
        }
        final String _tmp_9;
        // The cover image value is turned into a string by
        // __coverImageDataConverter.fromCountryLangList; a null result is stored as NULL at index
        // 33, the last placeholder.
        _tmp_9 = __coverImageDataConverter.fromCountryLangList(value.getCoverImageFile());
        if (_tmp_9 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfFileAttachmentRecentSearches = new EntityInsertionAdapter<FileAttachmentRecentSearches>(__db) {
      // Two columns only. postion again passes through nullif, so 0 becomes NULL, and
      // getFileSearches later sorts by postion descending, so the stored postion decides which
      // entries come first.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FileAttachmentRecentSearches` (`postion`,`dataJson`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FileAttachmentRecentSearches value) {
        statement.bindLong(1, value.getPostion());
        // dataJson is stored as opaque text; nothing in this class parses it.
        if (value.getDataJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDataJson());
        }
      }
    };
    this.__insertionAdapterOfHomeCaching = new EntityInsertionAdapter<HomeCaching>(__db) {
      // A type tag plus its JSON payload. getCachingData and deleteCachingList find these rows by
      // matching type with LIKE, so the stored type is the lookup key for the payload.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HomeCaching` (`postion`,`type`,`dataJson`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HomeCaching value) {
        statement.bindLong(1, value.getPostion());
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getType());
        }
        if (value.getDataJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDataJson());
        }
      }
    };
    this.__insertionAdapterOfPopularSearchResult = new EntityInsertionAdapter<PopularSearchResult>(__db) {
      // postion goes through nullif as in the other OR ABORT adapters; getPopularSearchResults
      // reads back only the name column.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PopularSearchResult` (`postion`,`url`,`name`,`count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PopularSearchResult value) {
        statement.bindLong(1, value.getPostion());
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // count is a nullable number on the entity: a null getter value is stored as NULL,
        // anything else as a long.
        if (value.getCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getCount());
        }
      }
    };
    this.__insertionAdapterOfRecent_search = new EntityInsertionAdapter<Recent_search>(__db) {
      // No postion in this insert; all 11 fields are bound in column order, with the date
      // converted to the timestamp that getAllRecentSearch sorts on.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Recent_search` (`name`,`name_type`,`date`,`contentId`,`isRecent_orlocal`,`type`,`img`,`siteId`,`peopleId`,`startsAt`,`access`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Recent_search value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getName_type() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName_type());
        }
        final Long _tmp;
        // The same date converter as the other tables; a null timestamp is bound as NULL at index
        // 3.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getContentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getContentId());
        }
        final int _tmp_1;
        // isRecent_orlocal is a primitive boolean stored as 0/1 and read back with != 0.
        _tmp_1 = (value.isRecent_orlocal() ? 1 : 0);
        statement.bindLong(5, _tmp_1);
        if (value.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getType());
        }
        if (value.getImg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getImg());
        }
        if (value.getSiteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getSiteId());
        }
        if (value.getPeopleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPeopleId());
        }
        if (value.getStartsAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getStartsAt());
        }
        if (value.getAccess() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getAccess());
        }
      }
    };
    this.__insertionAdapterOfPeopleTabModel = new EntityInsertionAdapter<PeopleTabModel>(__db) {
      // The PeopleTabModel insert has 38 placeholders and no nullif; the row's date comes first,
      // at index 1.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PeopleTabModel` (`date`,`itemType`,`peopleCount`,`isComingFromSearch`,`videoCallProvider`,`url`,`sfUserId`,`peopleId`,`nickname`,`name`,`location`,`isFollowing`,`isFavorited`,`isActive`,`id`,`hireDate`,`hasConnectedSharePointAccount`,`hasConnectedOneDriveAccount`,`hasConnectedGoogleDriveAccount`,`hasConnectedDropboxAccount`,`email`,`country`,`canFollow`,`birthday`,`division`,`companyName`,`about`,`videoCallUsername`,`title`,`state`,`phoneExtension`,`phone`,`mobile`,`city`,`department`,`mediumPhotoUrl`,`smallPhotoUrl`,`img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PeopleTabModel value) {
        final Long _tmp;
        // The date is converted and bound first because it is the first column in this insert's
        // list.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (value.getItemType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getItemType());
        }
        // peopleCount is a primitive int and is always bound.
        statement.bindLong(3, value.getPeopleCount());
        final int _tmp_1;
        // isComingFromSearch is the one primitive boolean in this entity; the later flags are
        // nullable Boolean objects.
        _tmp_1 = (value.isComingFromSearch() ? 1 : 0);
        statement.bindLong(4, _tmp_1);
        if (value.getVideoCallProvider() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getVideoCallProvider());
        }
        if (value.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUrl());
        }
        if (value.getSfUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSfUserId());
        }
        if (value.getPeopleId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPeopleId());
        }
        if (value.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNickname());
        }
        if (value.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getName());
        }
        if (value.getLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLocation());
        }
        // A nullable Boolean takes two steps: null becomes a null Integer and then a bound NULL,
        // while true and false become 1 and 0. The row can thus keep "unknown" apart from false,
        // and getPeopleRecentSearch restores all three states. The same pattern repeats for
        // isFavorited, isActive, the four hasConnected flags and canFollow.
        final Integer _tmp_2;
        if (value.isFollowing() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (value.isFollowing() ? 1 : 0);
        }
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isFavorited() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (value.isFavorited() ? 1 : 0);
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (value.isActive() ? 1 : 0);
        }
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        if (value.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getId());
        }
        if (value.getHireDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getHireDate());
        }
        final Integer _tmp_5;
        // The four hasConnected flags at indexes 17 to 20 follow the three-state pattern above.
        if (value.getHasConnectedSharePointAccount() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = (value.getHasConnectedSharePointAccount() ? 1 : 0);
        }
        if (_tmp_5 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasConnectedOneDriveAccount() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = (value.getHasConnectedOneDriveAccount() ? 1 : 0);
        }
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHasConnectedGoogleDriveAccount() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (value.getHasConnectedGoogleDriveAccount() ? 1 : 0);
        }
        if (_tmp_7 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasConnectedDropboxAccount() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = (value.getHasConnectedDropboxAccount() ? 1 : 0);
        }
        if (_tmp_8 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_8);
        }
        if (value.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getEmail());
        }
        if (value.getCountry() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getCountry());
        }
        final Integer _tmp_9;
        // canFollow is nullable here, unlike in People, where it is a primitive stored as 0 or 1.
        if (value.getCanFollow() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = (value.getCanFollow() ? 1 : 0);
        }
        if (_tmp_9 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_9);
        }
        if (value.getBirthday() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getBirthday());
        }
        if (value.getDivision() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getDivision());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCompanyName());
        }
        if (value.getAbout() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getAbout());
        }
        if (value.getVideoCallUsername() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getVideoCallUsername());
        }
        if (value.getTitle() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getTitle());
        }
        if (value.getState() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getState());
        }
        if (value.getPhoneExtension() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getPhone());
        }
        if (value.getMobile() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, value.getMobile());
        }
        if (value.getCity() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, value.getCity());
        }
        if (value.getDepartment() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, value.getDepartment());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getMediumPhotoUrl());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, value.getSmallPhotoUrl());
        }
        if (value.getImg() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getImg());
        }
      }
    };
    this.__insertionAdapterOfPeople_1 = new EntityInsertionAdapter<People>(__db) {
      // Same column list and the same nullif(?, 0) on postion as the OR ABORT People adapter; only
      // the conflict clause differs, so an existing row with the same key is deleted and the new
      // values are inserted in its place.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `People` (`postion`,`title`,`street`,`state`,`smallPhotoUrl`,`sfUserId`,`phoneExtension`,`phone`,`peopleId`,`name`,`mobile`,`mediumPhotoUrl`,`location`,`isFollowing`,`isUnlistedManager`,`isAppManager`,`isSysAdmin`,`isFavorited`,`isDeleted`,`isActivated`,`email`,`department`,`country`,`city`,`canFollow`,`canFavorite`,`about`,`userType`,`showInSimpplr`,`segmentId`,`videoCallUsername`,`videoCallProvider`,`coverImageFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, People value) {
        // From here on the binding is line for line the same as in __insertionAdapterOfPeople;
        // only the INSERT text above differs.
        statement.bindLong(1, value.getPostion());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getStreet() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStreet());
        }
        if (value.getState() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getState());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSmallPhotoUrl());
        }
        if (value.getSfUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSfUserId());
        }
        if (value.getPhoneExtension() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getPeopleId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPeopleId());
        }
        if (value.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getName());
        }
        if (value.getMobile() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMobile());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMediumPhotoUrl());
        }
        if (value.getLocation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getLocation());
        }
        final int _tmp;
        _tmp = (value.getIsFollowing() ? 1 : 0);
        statement.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.isUnlistedManager() ? 1 : 0);
        statement.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.isAppManager() ? 1 : 0);
        statement.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.isSysAdmin() ? 1 : 0);
        statement.bindLong(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsFavorited() ? 1 : 0);
        statement.bindLong(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsDeleted() ? 1 : 0);
        statement.bindLong(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsActivated() ? 1 : 0);
        statement.bindLong(20, _tmp_6);
        if (value.getEmail() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getEmail());
        }
        if (value.getDepartment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getDepartment());
        }
        if (value.getCountry() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getCountry());
        }
        if (value.getCity() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getCity());
        }
        final int _tmp_7;
        _tmp_7 = (value.getCanFollow() ? 1 : 0);
        statement.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = (value.getCanFavorite() ? 1 : 0);
        statement.bindLong(26, _tmp_8);
        if (value.getAbout() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getAbout());
        }
        if (value.getUserType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getUserType());
        }
        if (value.getShowInSimpplr() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getShowInSimpplr());
        }
        if (value.getSegmentId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getSegmentId());
        }
        if (value.getVideoCallUsername() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, value.getVideoCallUsername());
        }
        if (value.getVideoCallProvider() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, value.getVideoCallProvider());
        }
        final String _tmp_9;
        // The same cover image converter instance as the other People adapter, so both write the
        // column in the same string form.
        _tmp_9 = __coverImageDataConverter.fromCountryLangList(value.getCoverImageFile());
        if (_tmp_9 == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfRecentMentions = new EntityInsertionAdapter<RecentMentions>(__db) {
      // postion passes through nullif, so 0 becomes NULL. date is the converted timestamp that
      // getAllMentions orders by.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RecentMentions` (`postion`,`userId`,`url`,`type`,`name`,`img`,`department`,`id`,`date`,`isPrivateSite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentMentions value) {
        statement.bindLong(1, value.getPostion());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImg());
        }
        if (value.getDepartment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDepartment());
        }
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // isPrivateSite is bound with bindLong directly, so the entity holds it as an integer
        // rather than a boolean, and the readers restore it with getInt.
        statement.bindLong(10, value.getIsPrivateSite());
      }
    };
    this.__insertionAdapterOfRecentTopics = new EntityInsertionAdapter<RecentTopics>(__db) {
      // Same layout as RecentMentions without isPrivateSite. deleteCachedTopic later removes rows
      // by matching name, not id.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RecentTopics` (`postion`,`userId`,`url`,`type`,`name`,`img`,`department`,`id`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentTopics value) {
        statement.bindLong(1, value.getPostion());
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getImg() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getImg());
        }
        if (value.getDepartment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDepartment());
        }
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
        final Long _tmp;
        // A null date is stored as NULL, and getAllTopics then lists such topics after all dated
        // ones.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
      }
    };
    this.__insertionAdapterOfHelpFeedback = new EntityInsertionAdapter<HelpFeedback>(__db) {
      // position is bound as given, with no nullif, so only a HelpFeedback written with position 0
      // is visible to fetchHelpFeedback. OR REPLACE lets a second save at position 0 overwrite the
      // first when position is the table's key.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HelpFeedback` (`position`,`feedbackDescriptionValue`,`feedbackHowCanWeHelp`,`feedbackEmailProductResearchValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HelpFeedback value) {
        statement.bindLong(1, value.getPosition());
        if (value.getFeedbackDescriptionValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFeedbackDescriptionValue());
        }
        // feedbackHowCanWeHelp and feedbackEmailProductResearchValue are nullable Integers stored
        // as NULL when unset; fetchHelpFeedback checks isNull to restore null.
        if (value.getFeedbackHowCanWeHelp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getFeedbackHowCanWeHelp());
        }
        if (value.getFeedbackEmailProductResearchValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getFeedbackEmailProductResearchValue());
        }
      }
    };
    this.__insertionAdapterOfReviewRating = new EntityInsertionAdapter<ReviewRating>(__db) {
      // Written with the caller's position under OR REPLACE. fetchReviewRating and the three
      // update statements all address position 0, so a row stored at any other position is kept
      // but never read or updated by this class.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReviewRating` (`position`,`appInstallDate`,`shownCount`,`LastShownDate`,`alreadyRated`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReviewRating value) {
        statement.bindLong(1, value.getPosition());
        if (value.getAppInstallDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAppInstallDate());
        }
        // shownCount is a primitive int; updateReviewRating(int) later overwrites it in place.
        statement.bindLong(3, value.getShownCount());
        if (value.getLastShownDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastShownDate());
        }
        // alreadyRated is bound as the entity's int value, while updateReviewRating(boolean)
        // writes the same column as 0 or 1.
        statement.bindLong(5, value.getAlreadyRated());
      }
    };
    this.__preparedStmtOfUpdatePeopleProfilePic = new SharedSQLiteStatement(__db) {
      // Placeholder order is fixed by the text: argument 1 is the new photo URL for SET and
      // argument 2 the peopleId for WHERE, which updatePeopleProfilePic follows. The WHERE uses =
      // and not LIKE, so the id must match exactly, case included.
      @Override
      public String createQuery() {
        return "Update People SET mediumPhotoUrl = ?  WHERE peopleId = ?";
      }
    };
    this.__preparedStmtOfDeletePeopleList = new SharedSQLiteStatement(__db) {
      // The statements without a placeholder each empty a whole table; their methods just acquire,
      // execute in a transaction and release.
      @Override
      public String createQuery() {
        return "DELETE FROM People";
      }
    };
    this.__preparedStmtOfDeleteCachingListAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HomeCaching";
      }
    };
    this.__preparedStmtOfDeleteCachingList = new SharedSQLiteStatement(__db) {
      // LIKE rather than =: the bound value may carry % or _ wildcards, and for ASCII letters the
      // match ignores case, so a pattern of 'feed' also removes a row typed 'Feed'. A NULL
      // argument makes LIKE yield NULL, so nothing is deleted.
      @Override
      public String createQuery() {
        return "DELETE FROM HomeCaching where type LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteExistingMention = new SharedSQLiteStatement(__db) {
      // Matches RecentMentions by userId with the same LIKE rules; both mention-deleting methods
      // acquire this one statement.
      @Override
      public String createQuery() {
        return "DELETE FROM RecentMentions where userId LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteRecentVisitedSite = new SharedSQLiteStatement(__db) {
      // Removes visited sites whose siteId matches the bound pattern, letting a site be dropped
      // before it is inserted again.
      @Override
      public String createQuery() {
        return "DELETE FROM Latest where siteId LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeletePopularSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PopularSearchResult";
      }
    };
    this.__preparedStmtOfDeleteRecentSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Recent_search";
      }
    };
    this.__preparedStmtOfDeleteFileSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FileAttachmentRecentSearches";
      }
    };
    this.__preparedStmtOfDeletePeopleById = new SharedSQLiteStatement(__db) {
      // LIKE against peopleId, with the same case and wildcard handling as the other LIKE deletes;
      // a value containing % can therefore remove several people at once.
      @Override
      public String createQuery() {
        return "Delete FROM People where peopleId LIKE  ?";
      }
    };
    this.__preparedStmtOfDeleteCachedTopic = new SharedSQLiteStatement(__db) {
      // Matches RecentTopics by name, not by id.
      @Override
      public String createQuery() {
        return "DELETE FROM RecentTopics where name LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteRecentMention = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentMentions";
      }
    };
    this.__preparedStmtOfDeleteRecentTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentTopics";
      }
    };
    this.__preparedStmtOfDeletePeopleRecentSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PeopleTabModel";
      }
    };
    this.__preparedStmtOfDeleteHelpFeedback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HelpFeedback";
      }
    };
    this.__preparedStmtOfUpdateReviewRating = new SharedSQLiteStatement(__db) {
      // Changes only shownCount of row 0; if that row is absent the UPDATE touches nothing and no
      // error is raised.
      @Override
      public String createQuery() {
        return "Update ReviewRating SET shownCount = ?  WHERE position = 0";
      }
    };
    this.__preparedStmtOfUpdateReviewRating_1 = new SharedSQLiteStatement(__db) {
      // Sets LastShownDate of row 0 from the bound string, which is stored exactly as passed.
      @Override
      public String createQuery() {
        return "Update ReviewRating SET LastShownDate = ?  WHERE position = 0";
      }
    };
    this.__preparedStmtOfUpdateReviewRating_2 = new SharedSQLiteStatement(__db) {
      // Sets alreadyRated of row 0 to the bound 0 or 1.
      @Override
      public String createQuery() {
        return "Update ReviewRating SET alreadyRated = ? WHERE position = 0";
      }
    };
    this.__preparedStmtOfDeleteReviewRating = new SharedSQLiteStatement(__db) {
      // Removes every ReviewRating row, including position 0, after which the three updates above
      // have nothing to change.
      @Override
      public String createQuery() {
        return "DELETE FROM ReviewRating";
      }
    };
  }

  /**
   * Maps the row the cursor is on into an AppConfigTable for raw queries whose columns are not
   * known in advance. getColumnIndex returns -1 for a column missing from the result, and that
   * field keeps the object's default. A query selecting only position and userName therefore
   * yields an object with just those two fields filled. The cursor is not moved here; the caller
   * must place it on a row first.
   */
  private AppConfigTable __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesAppConfigTable(
      final Cursor cursor) {
    final AppConfigTable _entity;
    // All indexes are looked up before the object is built; they depend only on the result's
    // column set, not on the row.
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
    _entity = new AppConfigTable();
    // position is read with getInt; each string field below is read only when its column exists.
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
   * Lenient People mapper with the same rule as the AppConfigTable one: absent columns are skipped
   * and their fields keep the defaults of a new People. It serves
   * getPeopleForPeopleTabOffline(SupportSQLiteQuery), whose caller may select any subset of
   * columns.
   */
  private People __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesPeople(
      final Cursor cursor) {
    final People _entity;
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
    final int _cursorIndexOfSegmentId = cursor.getColumnIndex("segmentId");
    final int _cursorIndexOfVideoCallUsername = cursor.getColumnIndex("videoCallUsername");
    final int _cursorIndexOfVideoCallProvider = cursor.getColumnIndex("videoCallProvider");
    final int _cursorIndexOfCoverImageFile = cursor.getColumnIndex("coverImageFile");
    // The object is created after the index lookups, so a query without a given column never
    // touches that setter.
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
    // Flag columns become booleans through != 0: a stored 1 or 2 gives true, a stored 0 gives
    // false. The _tmp locals are declared outside each if only to hold that int.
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
    if (_cursorIndexOfCoverImageFile != -1) {
      // coverImageFile is the one column read as a string and then passed through the converter,
      // rather than set directly.
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfCoverImageFile);
      _entity.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
    }
    return _entity;
  }

  /**
   * Removes RecentMentions rows whose userId matches trending with LIKE. It acquires the same
   * shared statement as deleteExistingMention, so the two methods behave the same. A null trending
   * is bound as NULL and deletes nothing; the number of rows removed is not returned.
   */
  @Override
  public void deleteCachedMention(String trending) {
    // The check runs before anything is acquired, so a failed assertion leaves no statement
    // checked out.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistingMention.acquire();
    int _argIndex = 1;
    if (trending == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trending);
    }
    // Binding happens before the transaction starts. The finally block ends the transaction first
    // and then releases the statement, so the release still happens even when executeUpdateDelete
    // throws.
    __db.beginTransaction();
    try {
      // Without setTransactionSuccessful having been called, endTransaction in the finally block
      // rolls this delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExistingMention.release(_stmt);
    }
  }

  /**
   * Deletes RecentTopics rows whose name matches topic by LIKE; rows with the same id but another
   * name stay, and a null topic deletes nothing.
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
   * Removes HomeCaching entries whose type matches listid by LIKE. A pattern of '%' would empty
   * the table, which deleteCachingListAll does without any binding.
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
   * Empties HomeCaching, after which getCachingData returns null for every type until
   * insertCachingData writes again.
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
   * Same statement and result as deleteCachedMention: RecentMentions rows whose userId matches
   * trending are removed in one transaction.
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
   * Empties FileAttachmentRecentSearches, so getFileSearches returns an empty list afterwards.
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
   * Clears every HelpFeedback row; fetchHelpFeedback then returns null until insertHelpFeedback
   * writes position 0 again.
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
   * Removes People whose peopleId matches id by LIKE. A null id deletes nothing, and a value with
   * wildcards can remove several rows at once.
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
   * Empties People; afterwards getNumberOfPeopleRows and both getPeopleCountInDb overloads return
   * 0 and every People lookup returns null or an empty list.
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

    /**
     * Clears PeopleTabModel, the rows getPeopleRecentSearch returns, leaving the People table
     * untouched.
     */
    @Override
    public void deletePeopleRecentSearches() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePeopleRecentSearches.acquire();
        // The delete runs in its own transaction; if executeUpdateDelete() throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePeopleRecentSearches.release(_stmt);
        }
    }

    /**
     * Empties PopularSearchResult; getPopularSearchResults then returns an empty list.
     */
    @Override
    public void deletePopularSearches() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopularSearches.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePopularSearches.release(_stmt);
        }
    }

    /**
     * Empties RecentMentions entirely, unlike deleteExistingMention, which removes only rows
     * matching a userId pattern.
     */
    @Override
    public void deleteRecentMention() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentMention.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentMention.release(_stmt);
        }
    }

    /**
     * Empties Recent_search; getAllRecentSearch then returns an empty list for any limit.
     */
    @Override
    public void deleteRecentSearches() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentSearches.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentSearches.release(_stmt);
        }
    }

    /**
     * Empties RecentTopics, unlike deleteCachedTopic, which removes only rows matching a name
     * pattern.
     */
    @Override
    public void deleteRecentTopics() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentTopics.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentTopics.release(_stmt);
        }
    }

    /**
     * Removes Latest rows whose siteId matches siteId by LIKE; a null siteId binds NULL and
     * deletes nothing.
     */
    @Override
    public void deleteRecentVisitedSite(final String siteId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentVisitedSite.acquire();
        int _argIndex = 1;
        if (siteId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, siteId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentVisitedSite.release(_stmt);
        }
    }

    /**
     * After this runs, fetchReviewRating returns null and the three updateReviewRating overloads
     * change nothing, because they only UPDATE row 0 and never insert it; insertReviewRating must
     * write the row again first.
     */
    @Override
    public void deleteReviewRating() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReviewRating.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteReviewRating.release(_stmt);
        }
    }

    /**
     * Reads the HelpFeedback row at position 0, or returns null when there is none. moveToFirst
     * means at most one row is mapped even if the query returned more.
     */
    @Override
    public HelpFeedback fetchHelpFeedback() {
        final String _sql = "SELECT * FROM HelpFeedback where position = 0";
        // Zero argument slots, since the SQL has no placeholders; the pooled query is handed back
        // by release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final HelpFeedback _result;
        // false means the cursor is used as returned rather than copied first; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails with an exception if a column is missing. That is
            // strict, unlike the lenient cursor converters, and it relies on SELECT * of this
            // table returning each named column.
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfFeedbackDescriptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackDescriptionValue");
            final int _cursorIndexOfFeedbackHowCanWeHelp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackHowCanWeHelp");
            final int _cursorIndexOfFeedbackEmailProductResearchValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackEmailProductResearchValue");
            if(_cursor.moveToFirst()) {
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpFeedbackDescriptionValue;
                _tmpFeedbackDescriptionValue = _cursor.getString(_cursorIndexOfFeedbackDescriptionValue);
                final Integer _tmpFeedbackHowCanWeHelp;
                // The two Integer fields check isNull first, so a NULL column gives null rather
                // than a number.
                if (_cursor.isNull(_cursorIndexOfFeedbackHowCanWeHelp)) {
                    _tmpFeedbackHowCanWeHelp = null;
                } else {
                    _tmpFeedbackHowCanWeHelp = _cursor.getInt(_cursorIndexOfFeedbackHowCanWeHelp);
                }
                final Integer _tmpFeedbackEmailProductResearchValue;
                if (_cursor.isNull(_cursorIndexOfFeedbackEmailProductResearchValue)) {
                    _tmpFeedbackEmailProductResearchValue = null;
                } else {
                    _tmpFeedbackEmailProductResearchValue = _cursor.getInt(_cursorIndexOfFeedbackEmailProductResearchValue);
                }
                // The four-argument constructor takes values in column order: position,
                // description, how-can-we-help and the product-research value.
                _result = new HelpFeedback(_tmpPosition,_tmpFeedbackDescriptionValue,_tmpFeedbackHowCanWeHelp,_tmpFeedbackEmailProductResearchValue);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed and the query released even if mapping throws, so neither leaks
            // when a column lookup fails.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Reads the ReviewRating row at position 0, or returns null before insertReviewRating has
     * written it or after deleteReviewRating.
     */
    @Override
    public ReviewRating fetchReviewRating() {
        final String _sql = "SELECT * FROM ReviewRating where position = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final ReviewRating _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfAppInstallDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appInstallDate");
            final int _cursorIndexOfShownCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shownCount");
            final int _cursorIndexOfLastShownDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "LastShownDate");
            final int _cursorIndexOfAlreadyRated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyRated");
            if(_cursor.moveToFirst()) {
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpAppInstallDate;
                _tmpAppInstallDate = _cursor.getString(_cursorIndexOfAppInstallDate);
                final int _tmpShownCount;
                // shownCount and alreadyRated are read with getInt and no isNull check, so they
                // come back as primitives.
                _tmpShownCount = _cursor.getInt(_cursorIndexOfShownCount);
                final String _tmpLastShownDate;
                _tmpLastShownDate = _cursor.getString(_cursorIndexOfLastShownDate);
                final int _tmpAlreadyRated;
                _tmpAlreadyRated = _cursor.getInt(_cursorIndexOfAlreadyRated);
                // The five-argument constructor mirrors the column order used by the ReviewRating
                // insert adapter.
                _result = new ReviewRating(_tmpPosition,_tmpAppInstallDate,_tmpShownCount,_tmpLastShownDate,_tmpAlreadyRated);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns up to num mentions, newest date first. Rows with a NULL date sort after all dated
     * rows, because SQLite orders NULL lowest. num is bound into LIMIT: 0 gives an empty list and
     * a negative value removes the limit. Example: num 3 with five stored mentions returns the
     * three most recent.
     */
    @Override
    public List<RecentMentions> getAllMentions(final int num) {
        final String _sql = "SELECT * FROM RecentMentions ORDER BY date Desc LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // num fills the only placeholder, the LIMIT.
        _statement.bindLong(_argIndex, num);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsPrivateSite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateSite");
            // The list is presized from the cursor's row count, which the LIMIT has already capped
            // at num.
            final List<RecentMentions> _result = new ArrayList<RecentMentions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RecentMentions _item;
                _item = new RecentMentions();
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
                final Long _tmp;
                // A NULL date column becomes a null Long, which is passed to fromTimestamp as is.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.setDate(__converters.fromTimestamp(_tmp));
                final int _tmpIsPrivateSite;
                _tmpIsPrivateSite = _cursor.getInt(_cursorIndexOfIsPrivateSite);
                // isPrivateSite goes back into the entity as an int, mirroring the bindLong in the
                // insert adapter.
                _item.setIsPrivateSite(_tmpIsPrivateSite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getAllMentions, but without ORDER BY: which num rows come back, and in what
     * order, depends on how SQLite scans the table, not on date.
     */
    @Override
    public List<RecentMentions> getAllMentionsSuggestions(final int num) {
        final String _sql = "SELECT * FROM RecentMentions LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, num);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsPrivateSite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivateSite");
            final List<RecentMentions> _result = new ArrayList<RecentMentions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RecentMentions _item;
                _item = new RecentMentions();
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
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.setDate(__converters.fromTimestamp(_tmp));
                final int _tmpIsPrivateSite;
                _tmpIsPrivateSite = _cursor.getInt(_cursorIndexOfIsPrivateSite);
                _item.setIsPrivateSite(_tmpIsPrivateSite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every People row with no filter and no order; the whole result is held in one list.
     */
    @Override
    public List<People> getAllPeople() {
        final String _sql = "SELECT * FROM People";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSmallPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
            final int _cursorIndexOfSfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
            final int _cursorIndexOfPhoneExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
            final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfMediumPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
            final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfIsFollowing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
            final int _cursorIndexOfIsUnlistedManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
            final int _cursorIndexOfIsAppManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
            final int _cursorIndexOfIsSysAdmin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
            final int _cursorIndexOfIsFavorited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfIsActivated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
            final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCanFollow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
            final int _cursorIndexOfCanFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
            final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
            final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfShowInSimpplr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
            final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
            final int _cursorIndexOfVideoCallUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
            final int _cursorIndexOfVideoCallProvider = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
            final int _cursorIndexOfCoverImageFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
            final List<People> _result = new ArrayList<People>(_cursor.getCount());
            // Values go straight from the cursor into the setters; the nine flag columns turn into
            // booleans through != 0.
            while(_cursor.moveToNext()) {
                final People _item;
                _item = new People();
                _item.setPostion(_cursor.getInt(_cursorIndexOfPostion));
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setStreet(_cursor.getString(_cursorIndexOfStreet));
                _item.setState(_cursor.getString(_cursorIndexOfState));
                _item.setSmallPhotoUrl(_cursor.getString(_cursorIndexOfSmallPhotoUrl));
                _item.setSfUserId(_cursor.getString(_cursorIndexOfSfUserId));
                _item.setPhoneExtension(_cursor.getString(_cursorIndexOfPhoneExtension));
                _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _item.setPeopleId(_cursor.getString(_cursorIndexOfPeopleId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setMobile(_cursor.getString(_cursorIndexOfMobile));
                _item.setMediumPhotoUrl(_cursor.getString(_cursorIndexOfMediumPhotoUrl));
                _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
                _item.setIsFollowing(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlistedManager);
                _item.setUnlistedManager(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsAppManager);
                _item.setAppManager(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSysAdmin);
                _item.setSysAdmin(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
                _item.setIsFavorited(_tmp_4 != 0);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _item.setIsDeleted(_tmp_5 != 0);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsActivated);
                _item.setIsActivated(_tmp_6 != 0);
                _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _item.setDepartment(_cursor.getString(_cursorIndexOfDepartment));
                _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
                _item.setCity(_cursor.getString(_cursorIndexOfCity));
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfCanFollow);
                _item.setCanFollow(_tmp_7 != 0);
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCanFavorite);
                _item.setCanFavorite(_tmp_8 != 0);
                _item.setAbout(_cursor.getString(_cursorIndexOfAbout));
                _item.setUserType(_cursor.getString(_cursorIndexOfUserType));
                _item.setShowInSimpplr(_cursor.getString(_cursorIndexOfShowInSimpplr));
                _item.setSegmentId(_cursor.getString(_cursorIndexOfSegmentId));
                _item.setVideoCallUsername(_cursor.getString(_cursorIndexOfVideoCallUsername));
                _item.setVideoCallProvider(_cursor.getString(_cursorIndexOfVideoCallProvider));
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
                // The cover image string is read without an isNull check and passed straight to
                // the converter, which therefore gets whatever getString returns for a NULL
                // column.
                _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Newest first by date, capped at limit; the LIMIT rules of getAllMentions apply, so 0 gives
     * nothing and a negative value removes the cap.
     */
    @Override
    public List<Recent_search> getAllRecentSearch(final int limit) {
        final String _sql = "SELECT * FROM Recent_search ORDER BY date Desc LIMIT ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_type");
            final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            final int _cursorIndexOfRecentOrlocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent_orlocal");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfSiteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
            final int _cursorIndexOfStartsAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
            final int _cursorIndexOfAccess = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "access");
            final List<Recent_search> _result = new ArrayList<Recent_search>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Recent_search _item;
                _item = new Recent_search();
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpName_type;
                _tmpName_type = _cursor.getString(_cursorIndexOfNameType);
                _item.setName_type(_tmpName_type);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _item.setDate(__converters.fromTimestamp(_tmp));
                final String _tmpContentId;
                _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                _item.setContentId(_tmpContentId);
                final boolean _tmpRecent_orlocal;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRecentOrlocal);
                // The stored 0/1 becomes a boolean through != 0.
                _tmpRecent_orlocal = _tmp_1 != 0;
                _item.setRecent_orlocal(_tmpRecent_orlocal);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpImg;
                _tmpImg = _cursor.getString(_cursorIndexOfImg);
                _item.setImg(_tmpImg);
                final String _tmpSiteId;
                _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                _item.setSiteId(_tmpSiteId);
                final String _tmpPeopleId;
                _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
                _item.setPeopleId(_tmpPeopleId);
                final String _tmpStartsAt;
                _tmpStartsAt = _cursor.getString(_cursorIndexOfStartsAt);
                _item.setStartsAt(_tmpStartsAt);
                final String _tmpAccess;
                _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                _item.setAccess(_tmpAccess);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * page is bound to LIMIT, so it is the largest number of rows returned; no OFFSET is applied, so
   * the newest topics are always the ones returned. Example: getAllTopics(5) returns the five most
   * recent topics, newest first.
   */
  @Override
  public List<RecentTopics> getAllTopics(int page) {
    final String _sql = "SELECT * FROM RecentTopics ORDER BY date Desc LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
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
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date is restored as whatever fromTimestamp returns for null.
        _item.setDate(__converters.fromTimestamp(_tmpDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads one column, chosen at run time, from the AppConfigTable row whose position equals rowNo.
   * A column name cannot be a bound parameter, so it is written into the SQL between backticks
   * with each backtick doubled, keeping it one quoted identifier: a name of a`b becomes `a``b`. A
   * null columnName becomes the text null through String.valueOf. Returns null when no row matches
   * or the value is NULL.
   */
  @Override
  public String getAppConfigRoom(final String columnName, final int rowNo) {
    final String _sql = "SELECT `" + String.valueOf(columnName).replace("`", "``") + "` FROM AppConfigTable where position= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // rowNo fills the only placeholder, the position comparison.
    _statement.bindLong(_argIndex, rowNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single selected column; the isNull check maps a NULL value to null.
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
      _statement.release();
    }
  }

  /**
   * Returns the full configuration row at position 0, or null when it has not been written yet.
   * Unlike updateOrInsertAppConfig, it uses strict column lookups, so each of the 47 named columns
   * must exist in the result.
   */
  @Override
  public AppConfigTable getAppconfigData() {
    final String _sql = "SELECT * FROM AppConfigTable where position=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfPrimaryColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
      final int _cursorIndexOfUserName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfBrandColorInternal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BrandColor_Internal");
      final int _cursorIndexOfOrgIdFromEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "OrgIdFromEmail");
      final int _cursorIndexOfOrgName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfMobileContentCSS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MobileContentCSS");
      final int _cursorIndexOfMobileContentJS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "MobileContentJS");
      final int _cursorIndexOfGetErrorMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "getErrorMessage");
      final int _cursorIndexOfBrandingCSS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "BrandingCSS");
      final int _cursorIndexOfOrgSfInstanceUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "OrgSfInstanceUrl");
      final int _cursorIndexOfSimpplrUserActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SimpplrUserActive");
      final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentId");
      final int _cursorIndexOfBundleCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "Bundle_code");
      final int _cursorIndexOfMydepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mydepartment");
      final int _cursorIndexOfPeopleCategoryNameSingular = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleCategoryNameSingular");
      final int _cursorIndexOfPeopleCategoryNamePlural = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleCategoryNamePlural");
      final int _cursorIndexOfSplashImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "splashImgUrl");
      final int _cursorIndexOfSegmentAttributeValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentAttributeValue");
      final int _cursorIndexOfSegmentColumnName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentColumnName");
      final int _cursorIndexOfHeaderBacgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "headerBacgroundColor");
      final int _cursorIndexOfHeaderPresetName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "headerPreset");
      final int _cursorIndexOfAlertbackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alertBackgroundColor");
      final int _cursorIndexOfFeedMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedMode");
      final int _cursorIndexOfAlerttextColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alerttextColor");
      final int _cursorIndexOfFacebookAppId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAppId");
      final int _cursorIndexOfFeedPlaceholder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedPlaceholder");
      final int _cursorIndexOfBrandcolor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brandcolor");
      final int _cursorIndexOfCarouslLayoutTypeForOffline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "CarouslLayoutTypeForOffline");
      final int _cursorIndexOfSfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfBaseurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseurl");
      final int _cursorIndexOfPackageVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "PackageVersion");
      final int _cursorIndexOfInstanceUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "instance_url");
      final int _cursorIndexOfSignature = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfFcmToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fcmToken");
      final int _cursorIndexOfPollTimeStampAppConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pollTimeStamp_AppConfig");
      final int _cursorIndexOfPollTimeStampPeople = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pollTimeStamp_People");
      final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfCsec = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "csec");
      final int _cursorIndexOfAccessToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "AccessToken");
      final int _cursorIndexOfRefreshToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "RefreshToken");
      final int _cursorIndexOfIsAppInstalledTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppInstalledTime");
      final int _cursorIndexOfLoggedInUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loggedInUserId");
      final int _cursorIndexOfIsFileUploadAllowd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFileUploadAllowd");
      final int _cursorIndexOfAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final AppConfigTable _result;
      // Only the first row is mapped; public fields are assigned directly instead of through
      // setters.
      if (_cursor.moveToFirst()) {
        _result = new AppConfigTable();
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
      _statement.release();
    }
  }

  /**
   * Returns dataJson of the first HomeCaching row whose type matches type by LIKE, or null when
   * none matches or the stored JSON is NULL. There is no ORDER BY, so when a wildcard pattern
   * matches several rows the query does not fix which one comes first.
   */
  @Override
  public String getCachingData(final String type) {
    final String _sql = "SELECT dataJson FROM HomeCaching where type like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and since LIKE NULL matches nothing, the method then returns
    // null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
      _statement.release();
    }
  }

  /**
   * page is the row cap, as in getAllTopics: up to page entries, highest postion first, with no
   * OFFSET.
   */
  @Override
  public List<FileAttachmentRecentSearches> getFileSearches(int page) {
    final String _sql = "SELECT * FROM FileAttachmentRecentSearches ORDER BY postion Desc LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfDataJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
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
      _statement.release();
    }
  }

  /**
   * COUNT(*) counts every row, NULL columns included. An aggregate without GROUP BY always yields
   * one row, so the 0 fallback only covers a cursor with no row at all.
   */
  @Override
  public int getNumberOfPeopleRows() {
    final String _sql = "SELECT COUNT(*) FROM People";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(postion) counts only rows whose postion is not NULL, so it can be lower than
   * getNumberOfPeopleRows when a row was stored with a NULL postion, as the nullif in the People
   * inserts allows for a postion of 0.
   */
  @Override
  public int getPeopleCountInDb() {
    final String _sql = "SELECT COUNT(postion) FROM People";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One page of People whose name matches query by LIKE, sorted by name ascending. pageSize goes
   * to LIMIT and cursor to OFFSET; for example, pageSize 20 and cursor 40 return the 41st to 60th
   * matching names. The caller adds any % wildcards; a plain string matches only names equal to
   * it, ignoring ASCII case.
   */
  @Override
  public List<People> getPeopleForPeopleTabOffline(String query, final int pageSize,
      final int cursor) {
    final String _sql = "SELECT * FROM People where name like ? ORDER BY name Asc LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Placeholder indexes follow the SQL: 1 is the name pattern, 2 the LIMIT and 3 the OFFSET.
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cursor);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsUnlistedManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
      final int _cursorIndexOfIsAppManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
      final int _cursorIndexOfIsSysAdmin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCanFollow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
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
        // Each flag column is read as an int and compared with 0 before its setter is called.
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
        // This is the one People reader that checks isNull before reading coverImageFile, handing
        // the converter an explicit null for a NULL column.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getPeopleForPeopleTabOffline with an extra LIKE filter on segmentId. The signature lists
   * segmentId first, but name is bound to placeholder 1 and segmentId to 2, matching the order in
   * the SQL; limit and offset fill 3 and 4.
   */
  @Override public List<People> getPeopleForPeopleTabOfflineSegment(String segmentId, String name,
      int limit, int offset) {
    final String _sql = "SELECT * FROM People where name like ? AND segmentId like ? ORDER BY name Asc LIMIT ? OFFSET ? ";
    // Four placeholders: name pattern, segment pattern, LIMIT, OFFSET.
    final int _totalArgCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // A null segmentId binds NULL, and because segmentId LIKE NULL is never true, the result is
    // then empty.
    if (segmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, segmentId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUnlistedManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
      final int _cursorIndexOfAppManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
      final int _cursorIndexOfSysAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCanFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // postion is read before the object is created; this gives the same result as setting it
        // afterwards.
        final People _item;
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item = new People();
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
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlistedManager);
        _tmpUnlistedManager = _tmp_1 != 0;
        _item.setUnlistedManager(_tmpUnlistedManager);
        final boolean _tmpAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAppManager);
        _tmpAppManager = _tmp_2 != 0;
        _item.setAppManager(_tmpAppManager);
        final boolean _tmpSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSysAdmin);
        _tmpSysAdmin = _tmp_3 != 0;
        _item.setSysAdmin(_tmpSysAdmin);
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
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every PeopleTabModel row, newest date first, with no limit; rows with a NULL date come
   * last.
   */
  @Override
  public List<PeopleTabModel> getPeopleRecentSearch() {
    final String _sql = "SELECT * FROM PeopleTabModel ORDER BY date Desc";
    final int _totalArgCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfPeopleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleCount");
      final int _cursorIndexOfIsComingFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isComingFromSearch");
      final int _cursorIndexOfVideoCallProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hireDate");
      final int _cursorIndexOfHasConnectedSharePointAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConnectedSharePointAccount");
      final int _cursorIndexOfHasConnectedOneDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConnectedOneDriveAccount");
      final int _cursorIndexOfHasConnectedGoogleDriveAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConnectedGoogleDriveAccount");
      final int _cursorIndexOfHasConnectedDropboxAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConnectedDropboxAccount");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCanFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfVideoCallUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPhoneExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfMediumPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfSmallPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<PeopleTabModel> _result = new ArrayList<PeopleTabModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PeopleTabModel _item;
        _item = new PeopleTabModel();
        // The date is read as a nullable Long and converted back with the same converter the
        // insert adapter used.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__converters.fromTimestamp(_tmp));
        final String _tmpItemType;
        _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final int _tmpPeopleCount;
        _tmpPeopleCount = _cursor.getInt(_cursorIndexOfPeopleCount);
        _item.setPeopleCount(_tmpPeopleCount);
        final boolean _tmpIsComingFromSearch;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsComingFromSearch);
        _tmpIsComingFromSearch = _tmp_2 != 0;
        _item.setComingFromSearch(_tmpIsComingFromSearch);
        final String _tmpVideoCallProvider;
        _tmpVideoCallProvider = _cursor.getString(_cursorIndexOfVideoCallProvider);
        _item.setVideoCallProvider(_tmpVideoCallProvider);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpSfUserId;
        _tmpSfUserId = _cursor.getString(_cursorIndexOfSfUserId);
        _item.setSfUserId(_tmpSfUserId);
        final String _tmpPeopleId;
        _tmpPeopleId = _cursor.getString(_cursorIndexOfPeopleId);
        _item.setPeopleId(_tmpPeopleId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        // Nullable flags come back in three states: a NULL column gives null, 0 gives false and
        // any other value gives true. This holds for isFavorited, isActive, the four hasConnected
        // flags and canFollow as well.
        final Boolean _tmpIsFollowing;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsFollowing)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollowing);
        }
        _tmpIsFollowing = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setFollowing(_tmpIsFollowing);
        final Boolean _tmpIsFavorited;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsFavorited)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorited);
        }
        _tmpIsFavorited = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setFavorited(_tmpIsFavorited);
        final Boolean _tmpIsActive;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _tmpIsActive = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHireDate;
        _tmpHireDate = _cursor.getString(_cursorIndexOfHireDate);
        _item.setHireDate(_tmpHireDate);
        final Boolean _tmpHasConnectedSharePointAccount;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasConnectedSharePointAccount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasConnectedSharePointAccount);
        }
        _tmpHasConnectedSharePointAccount = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setHasConnectedSharePointAccount(_tmpHasConnectedSharePointAccount);
        final Boolean _tmpHasConnectedOneDriveAccount;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHasConnectedOneDriveAccount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHasConnectedOneDriveAccount);
        }
        _tmpHasConnectedOneDriveAccount = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setHasConnectedOneDriveAccount(_tmpHasConnectedOneDriveAccount);
        final Boolean _tmpHasConnectedGoogleDriveAccount;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHasConnectedGoogleDriveAccount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasConnectedGoogleDriveAccount);
        }
        _tmpHasConnectedGoogleDriveAccount = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setHasConnectedGoogleDriveAccount(_tmpHasConnectedGoogleDriveAccount);
        final Boolean _tmpHasConnectedDropboxAccount;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHasConnectedDropboxAccount)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasConnectedDropboxAccount);
        }
        _tmpHasConnectedDropboxAccount = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHasConnectedDropboxAccount(_tmpHasConnectedDropboxAccount);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final Boolean _tmpCanFollow;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCanFollow)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanFollow);
        }
        _tmpCanFollow = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setCanFollow(_tmpCanFollow);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.setBirthday(_tmpBirthday);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        _item.setDivision(_tmpDivision);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpAbout;
        _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
        _item.setAbout(_tmpAbout);
        final String _tmpVideoCallUsername;
        _tmpVideoCallUsername = _cursor.getString(_cursorIndexOfVideoCallUsername);
        _item.setVideoCallUsername(_tmpVideoCallUsername);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpPhoneExtension;
        _tmpPhoneExtension = _cursor.getString(_cursorIndexOfPhoneExtension);
        _item.setPhoneExtension(_tmpPhoneExtension);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpMediumPhotoUrl;
        _tmpMediumPhotoUrl = _cursor.getString(_cursorIndexOfMediumPhotoUrl);
        _item.setMediumPhotoUrl(_tmpMediumPhotoUrl);
        final String _tmpSmallPhotoUrl;
        _tmpSmallPhotoUrl = _cursor.getString(_cursorIndexOfSmallPhotoUrl);
        _item.setSmallPhotoUrl(_tmpSmallPhotoUrl);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters People by name LIKE searchText and keeps only rows with isDeleted 0, isActivated 1,
   * userType exactly 'Standard' and the column compared with 'No' not equal to 'No'. A NULL in
   * that column makes the comparison unknown, so such rows are left out as well. No ORDER BY or
   * LIMIT is applied.
   */
  @Override
  public List<People> getPeopleSearchOffline(String searchText) {
    final String _sql = "SELECT * FROM People WHERE name LIKE ? and isDeleted=0 and showInSimpplr!='No' and isActivated=1 and userType='Standard'";
    final int _totalArgCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
    int _argIndex = 1;
    // A null searchText binds NULL, and no name matches LIKE NULL, so the result is empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUnlistedManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
      final int _cursorIndexOfAppManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
      final int _cursorIndexOfSysAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCanFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      // Rows are mapped in the same field order as getPeopleForPeopleTabOfflineSegment, with
      // postion read before the People is created.
      while (_cursor.moveToNext()) {
        final People _item;
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item = new People();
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
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _item.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUnlistedManager);
        _tmpUnlistedManager = _tmp_1 != 0;
        _item.setUnlistedManager(_tmpUnlistedManager);
        final boolean _tmpAppManager;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAppManager);
        _tmpAppManager = _tmp_2 != 0;
        _item.setAppManager(_tmpAppManager);
        final boolean _tmpSysAdmin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSysAdmin);
        _tmpSysAdmin = _tmp_3 != 0;
        _item.setSysAdmin(_tmpSysAdmin);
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
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only the name column is selected, so each row is read at index 0. There is no ORDER BY, so the
   * order of the names is not fixed by the query.
   */
  @Override
  public List<String> getPopularSearchResults() {
    final String _sql = "SELECT name FROM PopularSearchResult";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count caps the result at the newest count sites by date; a NULL date sorts last, and a
   * negative count removes the cap.
   */
  @Override
  public List<Latest> getRecentlyVisitedSites(int count) {
    final String _sql = "SELECT * FROM Latest ORDER BY date Desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSiteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfFollowerCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
      final int _cursorIndexOfIsShowInSimpplrEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isShowInSimpplrEnabled");
      final int _cursorIndexOfIsPageEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPageEnabled");
      final int _cursorIndexOfIsOwner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsMember = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
      final int _cursorIndexOfIsMandatory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfIsManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isManager");
      final int _cursorIndexOfIsFollower = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFollower");
      final int _cursorIndexOfIsFileEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFileEnabled");
      final int _cursorIndexOfIsFeedEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedEnabled");
      final int _cursorIndexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
      final int _cursorIndexOfIsFavorited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsEventEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isEventEnabled");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsAlbumEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAlbumEnabled");
      final int _cursorIndexOfIsActivated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfIsAccessRequested = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAccessRequested");
      final int _cursorIndexOfIsAboutEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAboutEnabled");
      final int _cursorIndexOfImgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfContentDocumentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentDocumentId");
      final int _cursorIndexOfChatterGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chatterGroupId");
      final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfAccess = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "access");
      final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfItemType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImgThumbnail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgThumbnail");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEditUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editUrl");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAboutUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aboutUrl");
      final int _cursorIndexOfInformationTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "informationTitle");
      final int _cursorIndexOfInformation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "information");
      final int _cursorIndexOfImgFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgFile");
      final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfIsPrivate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
      final int _cursorIndexOfIsListed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isListed");
      final int _cursorIndexOfIsInMandatorySubscription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isInMandatorySubscription");
      final int _cursorIndexOfIsContentManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isContentManager");
      final int _cursorIndexOfIsBroadcast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBroadcast");
      final int _cursorIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfHasPages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPages");
      final int _cursorIndexOfHasEvents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasEvents");
      final int _cursorIndexOfHasContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
      final int _cursorIndexOfHasAlbums = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasAlbums");
      final int _cursorIndexOfCanEdit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfCanCreatePage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canCreatePage");
      final int _cursorIndexOfCanCreateEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateEvent");
      final int _cursorIndexOfCanCreateAlbum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canCreateAlbum");
      final int _cursorIndexOfCanActivateDeactivate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canActivateDeactivate");
      final List<Latest> _result = new ArrayList<Latest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Latest _item;
        _item = new Latest();
        final int _tmpPostion;
        _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
        _item.setPostion(_tmpPostion);
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        _item.setDate(__converters.fromTimestamp(_tmpDate));
        // category is rebuilt from its stored string by CategoryConverters, the counterpart of the
        // encoding in the insert adapter.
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
        // The isFollower column is restored through setFollower, the counterpart of the
        // isFollower() getter used when binding.
        final boolean _tmpFollower;
        final int _tmp_6;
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
        // imgFile is decoded by DefaultConverters from the stored string, matching the encoding
        // used by the insert adapter.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first People row whose peopleId matches Id by LIKE, or null. If a wildcard pattern
   * matches several rows, only the first the query yields is mapped, and without ORDER BY the
   * query does not fix which one that is. A null Id returns null.
   */
  @Override
  public People getpeopleOfflineById(String Id) {
    final String _sql = "SELECT * FROM People WHERE peopleId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfIsUnlistedManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
      final int _cursorIndexOfIsAppManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
      final int _cursorIndexOfIsSysAdmin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCanFollow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
      final People _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new People();
        final int _tmpPostion;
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
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpIsUnlistedManager;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUnlistedManager);
        _tmpIsUnlistedManager = _tmp_1 != 0;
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
        _tmp_9 = _cursor.getString(_cursorIndexOfCoverImageFile);
        _result.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getpeopleOfflineById but matches sfUserId instead of peopleId, with the same LIKE,
   * case and first-row rules.
   */
  @Override
  public People getpeopleOfflineByUserId(String userId) {
    final String _sql = "SELECT * FROM People WHERE sfUserId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postion");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSmallPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "smallPhotoUrl");
      final int _cursorIndexOfSfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sfUserId");
      final int _cursorIndexOfPhoneExtension = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneExtension");
      final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPeopleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfMediumPhotoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPhotoUrl");
      final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfIsFollowing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowing");
      final int _cursorIndexOfUnlistedManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlistedManager");
      final int _cursorIndexOfIsAppManager = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAppManager");
      final int _cursorIndexOfIsSysAdmin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSysAdmin");
      final int _cursorIndexOfIsFavorited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsActivated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isActivated");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDepartment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCanFollow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFollow");
      final int _cursorIndexOfCanFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfShowInSimpplr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showInSimpplr");
      final int _cursorIndexOfSegmentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
      final int _cursorIndexOfVideoCallUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallUsername");
      final int _cursorIndexOfVideoCallProvider = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallProvider");
      final int _cursorIndexOfCoverImageFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageFile");
      final People _result;
      if (_cursor.moveToFirst()) {
        _result = new People();
        _result.setPostion(_cursor.getInt(_cursorIndexOfPostion));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setStreet(_cursor.getString(_cursorIndexOfStreet));
        _result.setState(_cursor.getString(_cursorIndexOfState));
        _result.setSmallPhotoUrl(_cursor.getString(_cursorIndexOfSmallPhotoUrl));
        _result.setSfUserId(_cursor.getString(_cursorIndexOfSfUserId));
        _result.setPhoneExtension(_cursor.getString(_cursorIndexOfPhoneExtension));
        _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _result.setPeopleId(_cursor.getString(_cursorIndexOfPeopleId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        _result.setMediumPhotoUrl(_cursor.getString(_cursorIndexOfMediumPhotoUrl));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        final boolean _tmpIsFollowing;
        // Flags are converted inline with != 0; the result matches the two-step form used in the
        // other People readers.
        _tmpIsFollowing = _cursor.getInt(_cursorIndexOfIsFollowing) != 0;
        _result.setIsFollowing(_tmpIsFollowing);
        final boolean _tmpUnlistedManager;
        _tmpUnlistedManager = _cursor.getInt(_cursorIndexOfUnlistedManager) != 0;
        _result.setUnlistedManager(_tmpUnlistedManager);
        final boolean _tmpIsAppManager;
        _tmpIsAppManager = _cursor.getInt(_cursorIndexOfIsAppManager) != 0;
        _result.setAppManager(_tmpIsAppManager);
        final boolean _tmpIsSysAdmin;
        _tmpIsSysAdmin = _cursor.getInt(_cursorIndexOfIsSysAdmin) != 0;
        _result.setSysAdmin(_tmpIsSysAdmin);
        final boolean _tmpIsFavorited;
        _tmpIsFavorited = _cursor.getInt(_cursorIndexOfIsFavorited) != 0;
        _result.setIsFavorited(_tmpIsFavorited);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsActivated;
        _tmpIsActivated = _cursor.getInt(_cursorIndexOfIsActivated) != 0;
        _result.setIsActivated(_tmpIsActivated);
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setDepartment(_cursor.getString(_cursorIndexOfDepartment));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        final boolean _tmpCanFollow;
        _tmpCanFollow = _cursor.getInt(_cursorIndexOfCanFollow) != 0;
        _result.setCanFollow(_tmpCanFollow);
        final boolean _tmpCanFavorite;
        _tmpCanFavorite = _cursor.getInt(_cursorIndexOfCanFavorite) != 0;
        _result.setCanFavorite(_tmpCanFavorite);
        _result.setAbout(_cursor.getString(_cursorIndexOfAbout));
        _result.setUserType(_cursor.getString(_cursorIndexOfUserType));
        _result.setShowInSimpplr(_cursor.getString(_cursorIndexOfShowInSimpplr));
        _result.setSegmentId(_cursor.getString(_cursorIndexOfSegmentId));
        _result.setVideoCallUsername(_cursor.getString(_cursorIndexOfVideoCallUsername));
        _result.setVideoCallProvider(_cursor.getString(_cursorIndexOfVideoCallProvider));
        final String _tmpCoverImageFile;
        _tmpCoverImageFile = _cursor.getString(_cursorIndexOfCoverImageFile);
        _result.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmpCoverImageFile));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts every mention through the OR ABORT adapter in one transaction. If any item conflicts
   * or fails, the exception escapes before setTransactionSuccessful and endTransaction rolls back
   * the items already inserted, so the list goes in whole or not at all. An empty list commits an
   * empty transaction.
   */
  @Override
  public void insertAllMentions(List<RecentMentions> mentions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentMentions.insert(mentions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the configuration row with OR REPLACE in its own transaction, overwriting any row with
   * the same key.
   */
  @Override
  public void insertAppConfig(AppConfigTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfigTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one HomeCaching entry with OR ABORT; a key conflict throws and the transaction is
   * rolled back. A row with the same type is not replaced here, so getCachingData may then see
   * more than one match.
   */
  @Override
  public void insertCachingData(HomeCaching homeCaching) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeCaching.insert(homeCaching);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one file search with OR ABORT; postion 0 is stored as NULL through nullif.
   */
  @Override
  public void insertFileSearch(FileAttachmentRecentSearches fileAttachmentRecentSearches) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileAttachmentRecentSearches.insert(fileAttachmentRecentSearches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the feedback with OR REPLACE; only a row at position 0 can later be read by
   * fetchHelpFeedback.
   */
  @Override
  public void insertHelpFeedback(HelpFeedback helpFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHelpFeedback.insert(helpFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list with the OR ABORT People adapter inside one transaction. A single
   * conflicting person throws and rolls back every person from the same call, so callers that want
   * overwrite semantics need updateOrInsertPeople or deletePeopleList first.
   */
  @Override
  public void insertPeople(List<People> peopleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeople.insert(peopleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all popular-search entries in one transaction with OR ABORT, so a failure on any entry
   * leaves none of them stored.
   */
  @Override
  public void insertPopularSearch(List<PopularSearchResult> peopleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopularSearchResult.insert(peopleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds a single mention with OR ABORT; deleteExistingMention can remove older rows with the same
   * userId first.
   */
  @Override
  public void insertRecentMentions(RecentMentions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentMentions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one recent search with OR REPLACE, replacing any row with the same key.
   */
  @Override
  public void insertRecentSearch(Recent_search data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecent_search.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one PeopleTabModel with OR REPLACE in its own transaction.
   */
  @Override
  public void insertRecentSearchPeopleTab(PeopleTabModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeopleTabModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds a single topic with OR ABORT; postion 0 is stored as NULL through nullif.
   */
  @Override
  public void insertRecentTopics(RecentTopics item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentTopics.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one visited site with OR REPLACE; getRecentlyVisitedSites returns it by its converted
   * date.
   */
  @Override
  public void insertRecentVisitedSites(Latest item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatest.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the review-rating row with OR REPLACE; the three updates only reach it if its position
   * is 0.
   */
  @Override
  public void insertReviewRating(ReviewRating reviewRating) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewRating.insert(reviewRating);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and returns column 0 of its first row as a string, or null when
   * there is no row. The query object belongs to the caller, so only the cursor is closed here and
   * nothing is released to a pool.
   */
  @Override
  public String selectAppConfig(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's query and maps only its first row with the lenient AppConfigTable converter,
   * so columns the query leaves out stay at AppConfigTable's defaults. Returns null when the query
   * yields no row. As in selectAppConfig, the caller keeps ownership of the query.
   */
  @Override
  public AppConfigTable updateOrInsertAppConfig(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final AppConfigTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesAppConfigTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Writes one person with the OR REPLACE People adapter, so an existing row with the same key is
   * replaced rather than rejected.
   */
  @Override
  public void updateOrInsertPeople(People item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeople_1.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets mediumPhotoUrl on the People row whose peopleId equals peopleId exactly. The parameters
   * arrive in the opposite order to the placeholders, so newProfileUrl is bound first. If no row
   * matches, nothing changes and no error is raised.
   */
  @Override
  public void updatePeopleProfilePic(String peopleId, String newProfileUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeopleProfilePic.acquire();
    int _argIndex = 1;
    if (newProfileUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newProfileUrl);
    }
    _argIndex = 2;
    if (peopleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, peopleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeopleProfilePic.release(_stmt);
    }
  }

  /**
   * Sets shownCount of the ReviewRating row at position 0 to ratingcount; the value replaces the
   * old count rather than adding to it.
   */
  @Override
  public void updateReviewRating(int ratingcount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviewRating.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ratingcount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating.release(_stmt);
    }
  }

  /**
   * Counts People rows with a non-NULL postion whose name matches like. It uses the same name
   * filter as getPeopleForPeopleTabOffline, so 45 matches and a page size of 20 give pages at
   * offsets 0, 20 and 40 holding 20, 20 and 5 rows, as long as no matching row has a NULL postion.
   */
  @Override
  public int getPeopleCountInDb(String like) {
    final String _sql = "SELECT COUNT(postion) FROM People where name like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets LastShownDate of row 0 to monthYear exactly as passed; a null value stores NULL.
   */
  @Override
  public void updateReviewRating(String monthYear) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviewRating_1.acquire();
    int _argIndex = 1;
    if (monthYear == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monthYear);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating_1.release(_stmt);
    }
  }

  /**
   * Sets alreadyRated of row 0 from the boolean.
   */
  @Override
  public void updateReviewRating(boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReviewRating_2.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, which fetchReviewRating reads back as an int.
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating_2.release(_stmt);
    }
  }

  /**
   * Maps every row of a caller-built query with the lenient People converter, so the query may
   * select any subset of People columns and the missing ones keep the People defaults. The caller
   * keeps ownership of the query; only the cursor is closed here.
   */
  @Override
  public List<People> getPeopleForPeopleTabOffline(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      // Each iteration hands the positioned cursor to the converter, which reads the current row
      // and leaves moving the cursor to this loop.
      while (_cursor.moveToNext()) {
        final People _item;
        _item = __entityCursorConverter_comOblalinAuroraBackendOperationsDatabaseRoomTablesPeople(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
