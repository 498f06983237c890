/*
 * Creates, checks and opens the SQLite schema behind AppDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate whose createAllTables writes the twelve tables and the identity row. Its
 * onValidateSchema compares each live table with the expected column list, and its lifecycle hooks
 * pass events on to the builder's callbacks. The same twelve table names appear in four places
 * (the CREATE statements, the validation blocks, the invalidation tracker and clearAllTables), and
 * all four must change together. dbQueries hands out one DB_Queries_Impl per database object,
 * created on first use.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room's annotation processor would generate it (Room 2.6.1 runtime; Room finds it
 * by the name AppDatabase_Impl). It creates and checks the schema that the entities and
 * DB_Queries_Impl's SQL use: primitive fields are NOT NULL columns, Dates are stored as INTEGER
 * and the converted objects as TEXT. HomeCaching, People, PopularSearchResult,
 * FileAttachmentRecentSearches, RecentMentions and RecentTopics number their rows themselves
 * (postion, filled through nullif(?, 0)); Latest is keyed by siteId, Recent_search by name,
 * PeopleTabModel by peopleId, and AppConfigTable, HelpFeedback and ReviewRating by position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // dbQueries reads this once outside the lock; volatile makes an instance set by one thread fully
  // visible to the others.
  private volatile DB_Queries _dBQueries;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version and must match the version on AppDatabase. The two strings
    // passed after the delegate are the identity the helper compares with the value stored in
    // room_master_table when it opens the file. If the stored value matches neither, Room refuses
    // to open the database with its data-integrity error instead of reading tables of unknown
    // shape.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // position is a plain primary key with no AUTOINCREMENT, so the caller chooses it and only
        // one row can exist per position value. Every other column is nullable TEXT, so any of
        // them may be missing on a stored row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigTable` (`position` INTEGER NOT NULL, `smallPhotoUrl` TEXT, `primaryColor` TEXT, `userName` TEXT, `BrandColor_Internal` TEXT, `OrgIdFromEmail` TEXT, `orgName` TEXT, `MobileContentCSS` TEXT, `MobileContentJS` TEXT, `getErrorMessage` TEXT, `BrandingCSS` TEXT, `OrgSfInstanceUrl` TEXT, `SimpplrUserActive` TEXT, `SegmentId` TEXT, `Bundle_code` TEXT, `mydepartment` TEXT, `peopleCategoryNameSingular` TEXT, `peopleCategoryNamePlural` TEXT, `splashImgUrl` TEXT, `segmentAttributeValue` TEXT, `segmentColumnName` TEXT, `headerBacgroundColor` TEXT, `headerPreset` TEXT, `alertBackgroundColor` TEXT, `feedMode` TEXT, `alerttextColor` TEXT, `facebookAppId` TEXT, `feedPlaceholder` TEXT, `brandcolor` TEXT, `CarouslLayoutTypeForOffline` TEXT, `sfUserId` TEXT, `baseurl` TEXT, `PackageVersion` TEXT, `instance_url` TEXT, `signature` TEXT, `fcmToken` TEXT, `pollTimeStamp_AppConfig` TEXT, `pollTimeStamp_People` TEXT, `peopleId` TEXT, `ClientId` TEXT, `csec` TEXT, `AccessToken` TEXT, `RefreshToken` TEXT, `isAppInstalledTime` TEXT, `loggedInUserId` TEXT, `isFileUploadAllowd` TEXT, `appName` TEXT, PRIMARY KEY(`position`))");
        // Keyed by siteId, which must not be null. postion is NOT NULL but not a key, so two sites
        // may share the same value. date is a nullable INTEGER, while memberCount, followerCount
        // and every boolean flag are NOT NULL INTEGERs, so an insert must give each of them a
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Latest` (`postion` INTEGER NOT NULL, `date` INTEGER, `category` TEXT, `siteId` TEXT NOT NULL, `name` TEXT, `memberCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `isShowInSimpplrEnabled` INTEGER NOT NULL, `isPageEnabled` INTEGER NOT NULL, `isOwner` INTEGER NOT NULL, `isMember` INTEGER NOT NULL, `isMandatory` INTEGER NOT NULL, `isManager` INTEGER NOT NULL, `isFollower` INTEGER NOT NULL, `isFileEnabled` INTEGER NOT NULL, `isFeedEnabled` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `isFavorited` INTEGER NOT NULL, `isEventEnabled` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isAlbumEnabled` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `isAccessRequested` INTEGER NOT NULL, `isAboutEnabled` INTEGER NOT NULL, `imgUrl` TEXT, `img` TEXT, `contentDocumentId` TEXT, `chatterGroupId` TEXT, `categoryName` TEXT, `categoryId` TEXT, `access` TEXT, `about` TEXT, `itemType` TEXT, `url` TEXT, `title` TEXT, `imgThumbnail` TEXT, `id` TEXT, `editUrl` TEXT, `description` TEXT, `aboutUrl` TEXT, `informationTitle` TEXT, `information` TEXT, `imgFile` TEXT, `isPublic` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `isListed` INTEGER NOT NULL, `isInMandatorySubscription` INTEGER NOT NULL, `isContentManager` INTEGER NOT NULL, `isBroadcast` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `hasPages` INTEGER NOT NULL, `hasEvents` INTEGER NOT NULL, `hasContent` INTEGER NOT NULL, `hasAlbums` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `canCreatePage` INTEGER NOT NULL, `canCreateEvent` INTEGER NOT NULL, `canCreateAlbum` INTEGER NOT NULL, `canActivateDeactivate` INTEGER NOT NULL, PRIMARY KEY(`siteId`))");
        // AUTOINCREMENT ids only grow: with rows 1 to 5, deleting row 5 and inserting again gives
        // 6, not 5. Binding 0 becomes NULL through nullif, which asks SQLite for the next id,
        // while binding 7 stores 7 as given.
        db.execSQL("CREATE TABLE IF NOT EXISTS `People` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `street` TEXT, `state` TEXT, `smallPhotoUrl` TEXT, `sfUserId` TEXT, `phoneExtension` TEXT, `phone` TEXT, `peopleId` TEXT, `name` TEXT, `mobile` TEXT, `mediumPhotoUrl` TEXT, `location` TEXT, `isFollowing` INTEGER NOT NULL, `isUnlistedManager` INTEGER NOT NULL, `isAppManager` INTEGER NOT NULL, `isSysAdmin` INTEGER NOT NULL, `isFavorited` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isActivated` INTEGER NOT NULL, `email` TEXT, `department` TEXT, `country` TEXT, `city` TEXT, `canFollow` INTEGER NOT NULL, `canFavorite` INTEGER NOT NULL, `about` TEXT, `userType` TEXT, `showInSimpplr` TEXT, `segmentId` TEXT, `videoCallUsername` TEXT, `videoCallProvider` TEXT, `coverImageFile` TEXT)");
        // Holds only an auto-numbered id and one nullable JSON text column, so a change to the
        // shape of the stored object needs no change here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileAttachmentRecentSearches` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataJson` TEXT)");
        // type has no UNIQUE constraint, so the schema alone does not stop several rows with the
        // same type, such as "alertData".
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeCaching` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `dataJson` TEXT)");
        // count is a nullable INTEGER, unlike the NOT NULL counters in Latest, so a row may have
        // no count at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PopularSearchResult` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `name` TEXT, `count` INTEGER)");
        // name is the whole key and is compared with SQLite's default binary collation, so
        // "Report" and "report" are two rows, while a second "Report" clashes with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Recent_search` (`name` TEXT NOT NULL, `name_type` TEXT, `date` INTEGER, `contentId` TEXT, `isRecent_orlocal` INTEGER NOT NULL, `type` TEXT, `img` TEXT, `siteId` TEXT, `peopleId` TEXT, `startsAt` TEXT, `access` TEXT, PRIMARY KEY(`name`))");
        // Keyed by peopleId, which must not be null. Several flags here, isFollowing for one, are
        // nullable INTEGERs, while the same names in People are NOT NULL, so column definitions
        // must not be copied from one table to the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeopleTabModel` (`date` INTEGER, `itemType` TEXT, `peopleCount` INTEGER NOT NULL, `isComingFromSearch` INTEGER NOT NULL, `videoCallProvider` TEXT, `url` TEXT, `sfUserId` TEXT, `peopleId` TEXT NOT NULL, `nickname` TEXT, `name` TEXT, `location` TEXT, `isFollowing` INTEGER, `isFavorited` INTEGER, `isActive` INTEGER, `id` TEXT, `hireDate` TEXT, `hasConnectedSharePointAccount` INTEGER, `hasConnectedOneDriveAccount` INTEGER, `hasConnectedGoogleDriveAccount` INTEGER, `hasConnectedDropboxAccount` INTEGER, `email` TEXT, `country` TEXT, `canFollow` INTEGER, `birthday` TEXT, `division` TEXT, `companyName` TEXT, `about` TEXT, `videoCallUsername` TEXT, `title` TEXT, `state` TEXT, `phoneExtension` TEXT, `phone` TEXT, `mobile` TEXT, `city` TEXT, `department` TEXT, `mediumPhotoUrl` TEXT, `smallPhotoUrl` TEXT, `img` TEXT, PRIMARY KEY(`peopleId`))");
        // Has the same columns as RecentTopics, plus the NOT NULL isPrivateSite flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentMentions` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `url` TEXT, `type` TEXT, `name` TEXT, `img` TEXT, `department` TEXT, `id` TEXT, `date` INTEGER, `isPrivateSite` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTopics` (`postion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `url` TEXT, `type` TEXT, `name` TEXT, `img` TEXT, `department` TEXT, `id` TEXT, `date` INTEGER)");
        // Keyed by a caller-chosen position with no AUTOINCREMENT; both INTEGER fields are
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HelpFeedback` (`position` INTEGER NOT NULL, `feedbackDescriptionValue` TEXT, `feedbackHowCanWeHelp` INTEGER, `feedbackEmailProductResearchValue` INTEGER, PRIMARY KEY(`position`))");
        // shownCount and alreadyRated are NOT NULL, while both dates are stored as nullable TEXT
        // rather than INTEGER, unlike the Date columns of the other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewRating` (`position` INTEGER NOT NULL, `appInstallDate` TEXT, `shownCount` INTEGER NOT NULL, `LastShownDate` TEXT, `alreadyRated` INTEGER NOT NULL, PRIMARY KEY(`position`))");
        // Room's own bookkeeping table; it is not an entity, so it is absent from dropAllTables,
        // validation, the invalidation tracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row, so running the create step again still
        // leaves exactly one identity value. The string must equal the ones passed to
        // RoomOpenHelper at the end of the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caa5565eef9dee6497ba9a9b587e14a3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when no migration path exists and the builder allowed a destructive fallback; the
        // helper then runs createAllTables again. Every drop uses IF EXISTS, so a partly created
        // database does not make this fail.
        db.execSQL("DROP TABLE IF EXISTS `AppConfigTable`");
        db.execSQL("DROP TABLE IF EXISTS `Latest`");
        db.execSQL("DROP TABLE IF EXISTS `People`");
        db.execSQL("DROP TABLE IF EXISTS `FileAttachmentRecentSearches`");
        db.execSQL("DROP TABLE IF EXISTS `HomeCaching`");
        db.execSQL("DROP TABLE IF EXISTS `PopularSearchResult`");
        db.execSQL("DROP TABLE IF EXISTS `Recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `PeopleTabModel`");
        db.execSQL("DROP TABLE IF EXISTS `RecentMentions`");
        db.execSQL("DROP TABLE IF EXISTS `RecentTopics`");
        db.execSQL("DROP TABLE IF EXISTS `HelpFeedback`");
        db.execSQL("DROP TABLE IF EXISTS `ReviewRating`");
        // mCallbacks holds the callbacks added on the builder and may be null; it is read into a
        // local once before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created database, after createAllTables has made its tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // onOpen can already query through Room and have its writes tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step and drops Room's FTS content-sync triggers, so migration
        // SQL can change tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The open helper calls this when the stored identity alone is not enough, for example after
      // migrations have run. Tables are checked in the order below, and the first one that differs
      // ends the check, so later tables are not reported.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column lists the name, the declared type, NOT NULL, the position in the primary key
        // (0 for none, 1 for the first key column), a default value and the origin. These must
        // agree with the CREATE statement above, or a database made by createAllTables would fail
        // its own check. The map capacity is the table's column count, 47 here.
        final HashMap<String, TableInfo.Column> _columnsAppConfigTable = new HashMap<String, TableInfo.Column>(47);
        // position is NOT NULL and key column 1, matching PRIMARY KEY(`position`) in the CREATE
        // statement.
        _columnsAppConfigTable.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("smallPhotoUrl", new TableInfo.Column("smallPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("BrandColor_Internal", new TableInfo.Column("BrandColor_Internal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("OrgIdFromEmail", new TableInfo.Column("OrgIdFromEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("MobileContentCSS", new TableInfo.Column("MobileContentCSS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("MobileContentJS", new TableInfo.Column("MobileContentJS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("getErrorMessage", new TableInfo.Column("getErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("BrandingCSS", new TableInfo.Column("BrandingCSS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("OrgSfInstanceUrl", new TableInfo.Column("OrgSfInstanceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("SimpplrUserActive", new TableInfo.Column("SimpplrUserActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("SegmentId", new TableInfo.Column("SegmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("Bundle_code", new TableInfo.Column("Bundle_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("mydepartment", new TableInfo.Column("mydepartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("peopleCategoryNameSingular", new TableInfo.Column("peopleCategoryNameSingular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("peopleCategoryNamePlural", new TableInfo.Column("peopleCategoryNamePlural", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("splashImgUrl", new TableInfo.Column("splashImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("segmentAttributeValue", new TableInfo.Column("segmentAttributeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("segmentColumnName", new TableInfo.Column("segmentColumnName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is spelled headerBacgroundColor both here and in the CREATE statement; names
        // are compared exactly, so both must stay the same.
        _columnsAppConfigTable.put("headerBacgroundColor", new TableInfo.Column("headerBacgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("headerPreset", new TableInfo.Column("headerPreset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("alertBackgroundColor", new TableInfo.Column("alertBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("feedMode", new TableInfo.Column("feedMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("alerttextColor", new TableInfo.Column("alerttextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("facebookAppId", new TableInfo.Column("facebookAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("feedPlaceholder", new TableInfo.Column("feedPlaceholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("brandcolor", new TableInfo.Column("brandcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("CarouslLayoutTypeForOffline", new TableInfo.Column("CarouslLayoutTypeForOffline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("sfUserId", new TableInfo.Column("sfUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("baseurl", new TableInfo.Column("baseurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("PackageVersion", new TableInfo.Column("PackageVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("instance_url", new TableInfo.Column("instance_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("fcmToken", new TableInfo.Column("fcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("pollTimeStamp_AppConfig", new TableInfo.Column("pollTimeStamp_AppConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("pollTimeStamp_People", new TableInfo.Column("pollTimeStamp_People", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("peopleId", new TableInfo.Column("peopleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("ClientId", new TableInfo.Column("ClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("csec", new TableInfo.Column("csec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("AccessToken", new TableInfo.Column("AccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("RefreshToken", new TableInfo.Column("RefreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("isAppInstalledTime", new TableInfo.Column("isAppInstalledTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("isFileUploadAllowd", new TableInfo.Column("isFileUploadAllowd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigTable.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for any table, so adding either to a CREATE
        // statement needs a matching entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigTable = new TableInfo("AppConfigTable", _columnsAppConfigTable, _foreignKeysAppConfigTable, _indicesAppConfigTable);
        final TableInfo _existingAppConfigTable = TableInfo.read(db, "AppConfigTable");
        if (!_infoAppConfigTable.equals(_existingAppConfigTable)) {
          // The message names the table and the entity class and prints both descriptions, which
          // shows which column differs when a migration leaves the table in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "AppConfigTable(com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable).\n"
                  + " Expected:\n" + _infoAppConfigTable + "\n"
                  + " Found:\n" + _existingAppConfigTable);
        }

        // Latest has 59 expected columns; most are NOT NULL flags.
        final HashMap<String, TableInfo.Column> _columnsLatest = new HashMap<String, TableInfo.Column>(59);
        // postion is NOT NULL with key position 0, while siteId below has key position 1; swapping
        // the two would reject every existing Latest table.
        _columnsLatest.put("postion", new TableInfo.Column("postion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("siteId", new TableInfo.Column("siteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two counters are NOT NULL, so they must stay NOT NULL in the CREATE statement as
        // well.
        _columnsLatest.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isShowInSimpplrEnabled", new TableInfo.Column("isShowInSimpplrEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isPageEnabled", new TableInfo.Column("isPageEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isMember", new TableInfo.Column("isMember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isManager", new TableInfo.Column("isManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isFollower", new TableInfo.Column("isFollower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isFileEnabled", new TableInfo.Column("isFileEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isFeedEnabled", new TableInfo.Column("isFeedEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isEventEnabled", new TableInfo.Column("isEventEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isAlbumEnabled", new TableInfo.Column("isAlbumEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isAccessRequested", new TableInfo.Column("isAccessRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isAboutEnabled", new TableInfo.Column("isAboutEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("contentDocumentId", new TableInfo.Column("contentDocumentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("chatterGroupId", new TableInfo.Column("chatterGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("imgThumbnail", new TableInfo.Column("imgThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("editUrl", new TableInfo.Column("editUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("aboutUrl", new TableInfo.Column("aboutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("informationTitle", new TableInfo.Column("informationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("imgFile", new TableInfo.Column("imgFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isListed", new TableInfo.Column("isListed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isInMandatorySubscription", new TableInfo.Column("isInMandatorySubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isContentManager", new TableInfo.Column("isContentManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isBroadcast", new TableInfo.Column("isBroadcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("hasPages", new TableInfo.Column("hasPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("hasEvents", new TableInfo.Column("hasEvents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("hasContent", new TableInfo.Column("hasContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("hasAlbums", new TableInfo.Column("hasAlbums", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("canCreatePage", new TableInfo.Column("canCreatePage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("canCreateEvent", new TableInfo.Column("canCreateEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("canCreateAlbum", new TableInfo.Column("canCreateAlbum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatest.put("canActivateDeactivate", new TableInfo.Column("canActivateDeactivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatest = new TableInfo("Latest", _columnsLatest, _foreignKeysLatest, _indicesLatest);
        final TableInfo _existingLatest = TableInfo.read(db, "Latest");
        if (!_infoLatest.equals(_existingLatest)) {
          return new RoomOpenHelper.ValidationResult(false, "Latest(com.oblalin.aurora.modelnew.home.siteListing.Latest).\n"
                  + " Expected:\n" + _infoLatest + "\n"
                  + " Found:\n" + _existingLatest);
        }

        final HashMap<String, TableInfo.Column> _columnsPeople = new HashMap<String, TableInfo.Column>(33);
        // People's postion is both NOT NULL and key column 1; AUTOINCREMENT appears only in the
        // CREATE statement and has no field in the Column description.
        _columnsPeople.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("smallPhotoUrl", new TableInfo.Column("smallPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("sfUserId", new TableInfo.Column("sfUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("phoneExtension", new TableInfo.Column("phoneExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // peopleId here is a nullable non-key TEXT, unlike in PeopleTabModel, where it is the NOT
        // NULL key.
        _columnsPeople.put("peopleId", new TableInfo.Column("peopleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("mediumPhotoUrl", new TableInfo.Column("mediumPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From isFollowing through isActivated, and canFollow and canFavorite below, the flags are
        // NOT NULL; the text fields around them are nullable.
        _columnsPeople.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isUnlistedManager", new TableInfo.Column("isUnlistedManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isAppManager", new TableInfo.Column("isAppManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isSysAdmin", new TableInfo.Column("isSysAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("canFollow", new TableInfo.Column("canFollow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("canFavorite", new TableInfo.Column("canFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("showInSimpplr", new TableInfo.Column("showInSimpplr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("segmentId", new TableInfo.Column("segmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("videoCallUsername", new TableInfo.Column("videoCallUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("videoCallProvider", new TableInfo.Column("videoCallProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeople.put("coverImageFile", new TableInfo.Column("coverImageFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeople = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeople = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeople = new TableInfo("People", _columnsPeople, _foreignKeysPeople, _indicesPeople);
        final TableInfo _existingPeople = TableInfo.read(db, "People");
        if (!_infoPeople.equals(_existingPeople)) {
          return new RoomOpenHelper.ValidationResult(false, "People(com.oblalin.aurora.BackendOperations.database_room.Tables.People).\n"
                  + " Expected:\n" + _infoPeople + "\n"
                  + " Found:\n" + _existingPeople);
        }

        final HashMap<String, TableInfo.Column> _columnsFileAttachmentRecentSearches = new HashMap<String, TableInfo.Column>(2);
        // The two columns are the auto-numbered key and the nullable JSON text.
        _columnsFileAttachmentRecentSearches.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileAttachmentRecentSearches.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileAttachmentRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileAttachmentRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileAttachmentRecentSearches = new TableInfo("FileAttachmentRecentSearches", _columnsFileAttachmentRecentSearches, _foreignKeysFileAttachmentRecentSearches, _indicesFileAttachmentRecentSearches);
        final TableInfo _existingFileAttachmentRecentSearches = TableInfo.read(db, "FileAttachmentRecentSearches");
        if (!_infoFileAttachmentRecentSearches.equals(_existingFileAttachmentRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "FileAttachmentRecentSearches(com.oblalin.aurora.BackendOperations.database_room.Tables.FileAttachmentRecentSearches).\n"
                  + " Expected:\n" + _infoFileAttachmentRecentSearches + "\n"
                  + " Found:\n" + _existingFileAttachmentRecentSearches);
        }

        final HashMap<String, TableInfo.Column> _columnsHomeCaching = new HashMap<String, TableInfo.Column>(3);
        // postion is the key; type and dataJson are both nullable, so a cached row may lack
        // either.
        _columnsHomeCaching.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCaching.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCaching.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCaching = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCaching = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCaching = new TableInfo("HomeCaching", _columnsHomeCaching, _foreignKeysHomeCaching, _indicesHomeCaching);
        final TableInfo _existingHomeCaching = TableInfo.read(db, "HomeCaching");
        if (!_infoHomeCaching.equals(_existingHomeCaching)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeCaching(com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching).\n"
                  + " Expected:\n" + _infoHomeCaching + "\n"
                  + " Found:\n" + _existingHomeCaching);
        }

        final HashMap<String, TableInfo.Column> _columnsPopularSearchResult = new HashMap<String, TableInfo.Column>(4);
        _columnsPopularSearchResult.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopularSearchResult.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopularSearchResult.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is expected to be nullable here, matching its CREATE statement.
        _columnsPopularSearchResult.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopularSearchResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopularSearchResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopularSearchResult = new TableInfo("PopularSearchResult", _columnsPopularSearchResult, _foreignKeysPopularSearchResult, _indicesPopularSearchResult);
        final TableInfo _existingPopularSearchResult = TableInfo.read(db, "PopularSearchResult");
        if (!_infoPopularSearchResult.equals(_existingPopularSearchResult)) {
          return new RoomOpenHelper.ValidationResult(false, "PopularSearchResult(com.oblalin.aurora.BackendOperations.database_room.Tables.PopularSearchResult).\n"
                  + " Expected:\n" + _infoPopularSearchResult + "\n"
                  + " Found:\n" + _existingPopularSearchResult);
        }

        final HashMap<String, TableInfo.Column> _columnsRecent_search = new HashMap<String, TableInfo.Column>(11);
        // name is NOT NULL and key column 1, and isRecent_orlocal is the only other NOT NULL
        // column.
        _columnsRecent_search.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("name_type", new TableInfo.Column("name_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date is an INTEGER like the other Date columns, while startsAt below is TEXT, so the two
        // cannot be compared with each other in SQL.
        _columnsRecent_search.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("isRecent_orlocal", new TableInfo.Column("isRecent_orlocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("peopleId", new TableInfo.Column("peopleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("startsAt", new TableInfo.Column("startsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent_search.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecent_search = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecent_search = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecent_search = new TableInfo("Recent_search", _columnsRecent_search, _foreignKeysRecent_search, _indicesRecent_search);
        final TableInfo _existingRecent_search = TableInfo.read(db, "Recent_search");
        if (!_infoRecent_search.equals(_existingRecent_search)) {
          return new RoomOpenHelper.ValidationResult(false, "Recent_search(com.oblalin.aurora.BackendOperations.database_room.Tables.Recent_search).\n"
                  + " Expected:\n" + _infoRecent_search + "\n"
                  + " Found:\n" + _existingRecent_search);
        }

        final HashMap<String, TableInfo.Column> _columnsPeopleTabModel = new HashMap<String, TableInfo.Column>(38);
        _columnsPeopleTabModel.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // peopleCount and isComingFromSearch are the only NOT NULL columns besides the key; the
        // remaining flags are nullable INTEGERs.
        _columnsPeopleTabModel.put("peopleCount", new TableInfo.Column("peopleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("isComingFromSearch", new TableInfo.Column("isComingFromSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("videoCallProvider", new TableInfo.Column("videoCallProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("sfUserId", new TableInfo.Column("sfUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // peopleId is key column 1 and NOT NULL, as PRIMARY KEY(`peopleId`) in the CREATE
        // statement requires.
        _columnsPeopleTabModel.put("peopleId", new TableInfo.Column("peopleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("isFollowing", new TableInfo.Column("isFollowing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("isFavorited", new TableInfo.Column("isFavorited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("hireDate", new TableInfo.Column("hireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("hasConnectedSharePointAccount", new TableInfo.Column("hasConnectedSharePointAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("hasConnectedOneDriveAccount", new TableInfo.Column("hasConnectedOneDriveAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("hasConnectedGoogleDriveAccount", new TableInfo.Column("hasConnectedGoogleDriveAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("hasConnectedDropboxAccount", new TableInfo.Column("hasConnectedDropboxAccount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("canFollow", new TableInfo.Column("canFollow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("videoCallUsername", new TableInfo.Column("videoCallUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("phoneExtension", new TableInfo.Column("phoneExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("mediumPhotoUrl", new TableInfo.Column("mediumPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("smallPhotoUrl", new TableInfo.Column("smallPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeopleTabModel.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeopleTabModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeopleTabModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeopleTabModel = new TableInfo("PeopleTabModel", _columnsPeopleTabModel, _foreignKeysPeopleTabModel, _indicesPeopleTabModel);
        final TableInfo _existingPeopleTabModel = TableInfo.read(db, "PeopleTabModel");
        if (!_infoPeopleTabModel.equals(_existingPeopleTabModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PeopleTabModel(com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel).\n"
                  + " Expected:\n" + _infoPeopleTabModel + "\n"
                  + " Found:\n" + _existingPeopleTabModel);
        }

        final HashMap<String, TableInfo.Column> _columnsRecentMentions = new HashMap<String, TableInfo.Column>(10);
        // RecentMentions and RecentTopics are both auto-numbered through postion, key column 1.
        _columnsRecentMentions.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentMentions.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isPrivateSite is the only column RecentMentions has beyond RecentTopics' nine, and it is
        // NOT NULL.
        _columnsRecentMentions.put("isPrivateSite", new TableInfo.Column("isPrivateSite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentMentions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentMentions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentMentions = new TableInfo("RecentMentions", _columnsRecentMentions, _foreignKeysRecentMentions, _indicesRecentMentions);
        final TableInfo _existingRecentMentions = TableInfo.read(db, "RecentMentions");
        if (!_infoRecentMentions.equals(_existingRecentMentions)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentMentions(com.oblalin.aurora.BackendOperations.database_room.Tables.RecentMentions).\n"
                  + " Expected:\n" + _infoRecentMentions + "\n"
                  + " Found:\n" + _existingRecentMentions);
        }

        final HashMap<String, TableInfo.Column> _columnsRecentTopics = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentTopics.put("postion", new TableInfo.Column("postion", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentTopics.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTopics = new TableInfo("RecentTopics", _columnsRecentTopics, _foreignKeysRecentTopics, _indicesRecentTopics);
        final TableInfo _existingRecentTopics = TableInfo.read(db, "RecentTopics");
        if (!_infoRecentTopics.equals(_existingRecentTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentTopics(com.oblalin.aurora.BackendOperations.database_room.Tables.RecentTopics).\n"
                  + " Expected:\n" + _infoRecentTopics + "\n"
                  + " Found:\n" + _existingRecentTopics);
        }

        final HashMap<String, TableInfo.Column> _columnsHelpFeedback = new HashMap<String, TableInfo.Column>(4);
        // position is key column 1 but is not auto-numbered, so an insert must supply it; the two
        // INTEGER fields below are nullable.
        _columnsHelpFeedback.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpFeedback.put("feedbackDescriptionValue", new TableInfo.Column("feedbackDescriptionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpFeedback.put("feedbackHowCanWeHelp", new TableInfo.Column("feedbackHowCanWeHelp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelpFeedback.put("feedbackEmailProductResearchValue", new TableInfo.Column("feedbackEmailProductResearchValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelpFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelpFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelpFeedback = new TableInfo("HelpFeedback", _columnsHelpFeedback, _foreignKeysHelpFeedback, _indicesHelpFeedback);
        final TableInfo _existingHelpFeedback = TableInfo.read(db, "HelpFeedback");
        if (!_infoHelpFeedback.equals(_existingHelpFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "HelpFeedback(com.oblalin.aurora.help.model.HelpFeedback).\n"
                  + " Expected:\n" + _infoHelpFeedback + "\n"
                  + " Found:\n" + _existingHelpFeedback);
        }

        final HashMap<String, TableInfo.Column> _columnsReviewRating = new HashMap<String, TableInfo.Column>(5);
        // ReviewRating is keyed the same way, by a caller-supplied position.
        _columnsReviewRating.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewRating.put("appInstallDate", new TableInfo.Column("appInstallDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewRating.put("shownCount", new TableInfo.Column("shownCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewRating.put("LastShownDate", new TableInfo.Column("LastShownDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewRating.put("alreadyRated", new TableInfo.Column("alreadyRated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewRating = new TableInfo("ReviewRating", _columnsReviewRating, _foreignKeysReviewRating, _indicesReviewRating);
        final TableInfo _existingReviewRating = TableInfo.read(db, "ReviewRating");
        if (!_infoReviewRating.equals(_existingReviewRating)) {
          return new RoomOpenHelper.ValidationResult(false, "ReviewRating(com.oblalin.aurora.help.model.ReviewRating).\n"
                  + " Expected:\n" + _infoReviewRating + "\n"
                  + " Found:\n" + _existingReviewRating);
        }
        // Reached only when all twelve tables matched their descriptions; the helper then goes on
        // with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "caa5565eef9dee6497ba9a9b587e14a3", "caa5565eef9dee6497ba9a9b587e14a3");
    // The helper is configured with the builder's context, file name and this callback; a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is the one supplied on the builder, or Room's default framework helper when none
    // was given.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers subscribe by these table names; a table left out here would never tell its
    // observers about changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppConfigTable","Latest","People","FileAttachmentRecentSearches","HomeCaching","PopularSearchResult","Recent_search","PeopleTabModel","RecentMentions","RecentTopics","HelpFeedback","ReviewRating");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens it first when it is not open yet, which runs the create
    // or migrate steps above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction, so either every table is emptied or, if one
      // fails, none is.
      super.beginTransaction();
      // DELETE FROM does not reset SQLite's AUTOINCREMENT counters: if People's highest id was 40,
      // the first row added after clearing gets 41.
      _db.execSQL("DELETE FROM `AppConfigTable`");
      _db.execSQL("DELETE FROM `Latest`");
      _db.execSQL("DELETE FROM `People`");
      _db.execSQL("DELETE FROM `FileAttachmentRecentSearches`");
      _db.execSQL("DELETE FROM `HomeCaching`");
      _db.execSQL("DELETE FROM `PopularSearchResult`");
      _db.execSQL("DELETE FROM `Recent_search`");
      _db.execSQL("DELETE FROM `PeopleTabModel`");
      _db.execSQL("DELETE FROM `RecentMentions`");
      _db.execSQL("DELETE FROM `RecentTopics`");
      _db.execSQL("DELETE FROM `HelpFeedback`");
      _db.execSQL("DELETE FROM `ReviewRating`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws; without setTransactionSuccessful, it rolls
      // the deletes back.
      super.endTransaction();
      // A full WAL checkpoint writes the cleared pages back into the main database file before the
      // vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when clearAllTables was called within an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * DB_Queries_Impl makes its own converter objects, so Room has no converter to hand it.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DB_Queries is mapped to an empty list, so the builder needs no addTypeConverter call for it.
    _typeConvertersMap.put(DB_Queries.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No spec classes are required, because there are no automatic migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so any schema version change has to be handled by migrations added on the
    // builder or by a destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DB_Queries dbQueries() {
    // Once the instance exists, this fast path returns it without locking.
    if (_dBQueries != null) {
      return _dBQueries;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DB_Queries_Impl.
      synchronized(this) {
        if(_dBQueries == null) {
          _dBQueries = new DB_Queries_Impl(this);
        }
        return _dBQueries;
      }
    }
  }
}
