package com.oblalin.aurora.BackendOperations.database_room.DB;
import androidx.room.b_2;
import androidx.room.e0;
import androidx.room.w;
import c.q.a.f_2;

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

/**
 * Implements DB_Queries with one prepared write per entity or operation. Each insert's column
 * list, placeholder count and bind indices must stay in step with each other and with the table
 * schema. A bind at the wrong index silently writes a value into the wrong column.
 */
public final class DB_Queries_Impl implements DB_Queries {
  /**
   * Every adapter and statement below is built on this same instance, so all writes here go to one
   * database.
   */
  private final w __db;

  private final b_2<AppConfigTable> __insertionAdapterOfAppConfigTable;

  private final b_2<Latest> __insertionAdapterOfLatest;

  private final b_2<People> __insertionAdapterOfPeople;

  private final b_2<FileAttachmentRecentSearches> __insertionAdapterOfFileAttachmentRecentSearches;

  private final b_2<HomeCaching> __insertionAdapterOfHomeCaching;

  private final b_2<PopularSearchResult> __insertionAdapterOfPopularSearchResult;

  private final b_2<Recent_search> __insertionAdapterOfRecent_search;

  private final b_2<PeopleTabModel> __insertionAdapterOfPeopleTabModel;

  /**
   * A second adapter for the same People table. The first one aborts on a conflicting row; this
   * one replaces it. Pick by whether an existing person should be overwritten or the insert should
   * fail.
   */
  private final b_2<People> __insertionAdapterOfPeople_1;

  private final b_2<RecentMentions> __insertionAdapterOfRecentMentions;

  private final b_2<RecentTopics> __insertionAdapterOfRecentTopics;

  private final b_2<HelpFeedback> __insertionAdapterOfHelpFeedback;

  private final b_2<ReviewRating> __insertionAdapterOfReviewRating;

  private final Converters __converters = new Converters();

  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

  private final e0 __preparedStmtOfUpdatePeopleProfilePic;

  private final e0 __preparedStmtOfDeletePeopleList;

  private final e0 __preparedStmtOfDeleteCachingListAll;

  private final e0 __preparedStmtOfDeleteCachingList;

  private final e0 __preparedStmtOfDeleteExistingMention;

  private final e0 __preparedStmtOfDeleteRecentVisitedSite;

  private final e0 __preparedStmtOfDeletePopularSearches;

  private final e0 __preparedStmtOfDeleteRecentSearches;

  private final e0 __preparedStmtOfDeleteFileSearches;

  private final e0 __preparedStmtOfDeletePeopleById;

  private final e0 __preparedStmtOfDeleteCachedTopic;

  private final e0 __preparedStmtOfDeleteRecentMention;

  private final e0 __preparedStmtOfDeleteRecentTopics;

  private final e0 __preparedStmtOfDeletePeopleRecentSearches;

  private final e0 __preparedStmtOfDeleteHelpFeedback;

  private final e0 __preparedStmtOfUpdateReviewRating;

  private final e0 __preparedStmtOfUpdateReviewRating_1;

  private final e0 __preparedStmtOfUpdateReviewRating_2;

  private final e0 __preparedStmtOfDeleteReviewRating;

  /**
   * Builds every SQL string and bind routine once, up front. Nothing is executed here; each query
   * only runs when the matching DAO method uses it.
   */
  public DB_Queries_Impl(w __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigTable = new b_2<AppConfigTable>(__db) {
      @Override
      public String createQuery() {
        // Lists 47 columns and 47 placeholders, bound 1 to 47 in this order. With OR REPLACE, a
        // row whose key conflicts with an existing one replaces it instead of failing.
        return "INSERT OR REPLACE INTO `AppConfigTable` (`position`,`smallPhotoUrl`,`primaryColor`,`userName`,`BrandColor_Internal`,`OrgIdFromEmail`,`orgName`,`MobileContentCSS`,`MobileContentJS`,`getErrorMessage`,`BrandingCSS`,`OrgSfInstanceUrl`,`SimpplrUserActive`,`SegmentId`,`Bundle_code`,`mydepartment`,`peopleCategoryNameSingular`,`peopleCategoryNamePlural`,`splashImgUrl`,`segmentAttributeValue`,`segmentColumnName`,`headerBacgroundColor`,`headerPreset`,`alertBackgroundColor`,`feedMode`,`alerttextColor`,`facebookAppId`,`feedPlaceholder`,`brandcolor`,`CarouslLayoutTypeForOffline`,`sfUserId`,`baseurl`,`PackageVersion`,`instance_url`,`signature`,`fcmToken`,`pollTimeStamp_AppConfig`,`pollTimeStamp_People`,`peopleId`,`ClientId`,`csec`,`AccessToken`,`RefreshToken`,`isAppInstalledTime`,`loggedInUserId`,`isFileUploadAllowd`,`appName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, AppConfigTable value) {
        // position is a primitive and is bound as given, with no nullif. 0 is stored as a literal
        // 0, unlike the auto-numbered tables below.
        statement.D0(1, value.position);
        // From here on, each nullable string field takes the W branch when it is null and
        // otherwise is bound as text at the same index.
        if (value.smallPhotoUrl == null) {
          statement.W(2);
        } else {
          statement.D(2, value.smallPhotoUrl);
        }
        if (value.primaryColor == null) {
          statement.W(3);
        } else {
          statement.D(3, value.primaryColor);
        }
        if (value.userName == null) {
          statement.W(4);
        } else {
          statement.D(4, value.userName);
        }
        if (value.BrandColor_Internal == null) {
          statement.W(5);
        } else {
          statement.D(5, value.BrandColor_Internal);
        }
        if (value.OrgIdFromEmail == null) {
          statement.W(6);
        } else {
          statement.D(6, value.OrgIdFromEmail);
        }
        if (value.orgName == null) {
          statement.W(7);
        } else {
          statement.D(7, value.orgName);
        }
        if (value.MobileContentCSS == null) {
          statement.W(8);
        } else {
          statement.D(8, value.MobileContentCSS);
        }
        if (value.MobileContentJS == null) {
          statement.W(9);
        } else {
          statement.D(9, value.MobileContentJS);
        }
        if (value.getErrorMessage == null) {
          statement.W(10);
        } else {
          statement.D(10, value.getErrorMessage);
        }
        if (value.BrandingCSS == null) {
          statement.W(11);
        } else {
          statement.D(11, value.BrandingCSS);
        }
        if (value.OrgSfInstanceUrl == null) {
          statement.W(12);
        } else {
          statement.D(12, value.OrgSfInstanceUrl);
        }
        if (value.SimpplrUserActive == null) {
          statement.W(13);
        } else {
          statement.D(13, value.SimpplrUserActive);
        }
        if (value.SegmentId == null) {
          statement.W(14);
        } else {
          statement.D(14, value.SegmentId);
        }
        if (value.Bundle_code == null) {
          statement.W(15);
        } else {
          statement.D(15, value.Bundle_code);
        }
        if (value.mydepartment == null) {
          statement.W(16);
        } else {
          statement.D(16, value.mydepartment);
        }
        if (value.peopleCategoryNameSingular == null) {
          statement.W(17);
        } else {
          statement.D(17, value.peopleCategoryNameSingular);
        }
        if (value.peopleCategoryNamePlural == null) {
          statement.W(18);
        } else {
          statement.D(18, value.peopleCategoryNamePlural);
        }
        if (value.splashImgUrl == null) {
          statement.W(19);
        } else {
          statement.D(19, value.splashImgUrl);
        }
        if (value.segmentAttributeValue == null) {
          statement.W(20);
        } else {
          statement.D(20, value.segmentAttributeValue);
        }
        if (value.segmentColumnName == null) {
          statement.W(21);
        } else {
          statement.D(21, value.segmentColumnName);
        }
        if (value.headerBacgroundColor == null) {
          statement.W(22);
        } else {
          statement.D(22, value.headerBacgroundColor);
        }
        if (value.headerPreset == null) {
          statement.W(23);
        } else {
          statement.D(23, value.headerPreset);
        }
        if (value.alertBackgroundColor == null) {
          statement.W(24);
        } else {
          statement.D(24, value.alertBackgroundColor);
        }
        if (value.feedMode == null) {
          statement.W(25);
        } else {
          statement.D(25, value.feedMode);
        }
        if (value.alerttextColor == null) {
          statement.W(26);
        } else {
          statement.D(26, value.alerttextColor);
        }
        if (value.facebookAppId == null) {
          statement.W(27);
        } else {
          statement.D(27, value.facebookAppId);
        }
        if (value.feedPlaceholder == null) {
          statement.W(28);
        } else {
          statement.D(28, value.feedPlaceholder);
        }
        if (value.brandcolor == null) {
          statement.W(29);
        } else {
          statement.D(29, value.brandcolor);
        }
        if (value.CarouslLayoutTypeForOffline == null) {
          statement.W(30);
        } else {
          statement.D(30, value.CarouslLayoutTypeForOffline);
        }
        if (value.sfUserId == null) {
          statement.W(31);
        } else {
          statement.D(31, value.sfUserId);
        }
        if (value.baseurl == null) {
          statement.W(32);
        } else {
          statement.D(32, value.baseurl);
        }
        if (value.PackageVersion == null) {
          statement.W(33);
        } else {
          statement.D(33, value.PackageVersion);
        }
        if (value.instance_url == null) {
          statement.W(34);
        } else {
          statement.D(34, value.instance_url);
        }
        if (value.signature == null) {
          statement.W(35);
        } else {
          statement.D(35, value.signature);
        }
        if (value.fcmToken == null) {
          statement.W(36);
        } else {
          statement.D(36, value.fcmToken);
        }
        if (value.pollTimeStamp_AppConfig == null) {
          statement.W(37);
        } else {
          statement.D(37, value.pollTimeStamp_AppConfig);
        }
        if (value.pollTimeStamp_People == null) {
          statement.W(38);
        } else {
          statement.D(38, value.pollTimeStamp_People);
        }
        if (value.peopleId == null) {
          statement.W(39);
        } else {
          statement.D(39, value.peopleId);
        }
        if (value.ClientId == null) {
          statement.W(40);
        } else {
          statement.D(40, value.ClientId);
        }
        if (value.csec == null) {
          statement.W(41);
        } else {
          statement.D(41, value.csec);
        }
        if (value.AccessToken == null) {
          statement.W(42);
        } else {
          statement.D(42, value.AccessToken);
        }
        if (value.RefreshToken == null) {
          statement.W(43);
        } else {
          statement.D(43, value.RefreshToken);
        }
        if (value.isAppInstalledTime == null) {
          statement.W(44);
        } else {
          statement.D(44, value.isAppInstalledTime);
        }
        if (value.loggedInUserId == null) {
          statement.W(45);
        } else {
          statement.D(45, value.loggedInUserId);
        }
        if (value.isFileUploadAllowd == null) {
          statement.W(46);
        } else {
          statement.D(46, value.isFileUploadAllowd);
        }
        if (value.appName == null) {
          statement.W(47);
        } else {
          statement.D(47, value.appName);
        }
      }
    };
    this.__insertionAdapterOfLatest = new b_2<Latest>(__db) {
      @Override
      public String createQuery() {
        // Lists 59 columns and 59 placeholders. postion is bound as a literal value, and OR
        // REPLACE overwrites any row that conflicts with it.
        return "INSERT OR REPLACE INTO `Latest` (`postion`,`date`,`category`,`siteId`,`name`,`memberCount`,`followerCount`,`isShowInSimpplrEnabled`,`isPageEnabled`,`isOwner`,`isMember`,`isMandatory`,`isManager`,`isFollower`,`isFileEnabled`,`isFeedEnabled`,`isFeatured`,`isFavorited`,`isEventEnabled`,`isDeleted`,`isAlbumEnabled`,`isActivated`,`isAccessRequested`,`isAboutEnabled`,`imgUrl`,`img`,`contentDocumentId`,`chatterGroupId`,`categoryName`,`categoryId`,`access`,`about`,`itemType`,`url`,`title`,`imgThumbnail`,`id`,`editUrl`,`description`,`aboutUrl`,`informationTitle`,`information`,`imgFile`,`isPublic`,`isPrivate`,`isListed`,`isInMandatorySubscription`,`isContentManager`,`isBroadcast`,`isActive`,`hasPages`,`hasEvents`,`hasContent`,`hasAlbums`,`canEdit`,`canCreatePage`,`canCreateEvent`,`canCreateAlbum`,`canActivateDeactivate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, Latest value) {
        statement.D0(1, value.getPostion());
        final Long _tmp;
        // The date goes through the shared converter. If the converter returns null, the column is
        // left null rather than given a number.
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.W(2);
        } else {
          statement.D0(2, _tmp);
        }
        final String _tmp_1;
        // Category is flattened to one string by a static converter. A null result leaves the
        // column null.
        _tmp_1 = CategoryConverters.myObjectsToStoredString(value.getCategory());
        if (_tmp_1 == null) {
          statement.W(3);
        } else {
          statement.D(3, _tmp_1);
        }
        if (value.getSiteId() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getSiteId());
        }
        if (value.getName() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getName());
        }
        // Both counts are primitives, so they are always written and never null.
        statement.D0(6, value.getMemberCount());
        statement.D0(7, value.getFollowerCount());
        final int _tmp_2;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. These getters
        // return primitives, so none of these columns is ever written as null.
        _tmp_2 = (value.getIsShowInSimpplrEnabled() ? 1 : 0);
        statement.D0(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.getIsPageEnabled() ? 1 : 0);
        statement.D0(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsOwner() ? 1 : 0);
        statement.D0(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsMember() ? 1 : 0);
        statement.D0(11, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsMandatory() ? 1 : 0);
        statement.D0(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = (value.getIsManager() ? 1 : 0);
        statement.D0(13, _tmp_7);
        final int _tmp_8;
        _tmp_8 = (value.isFollower() ? 1 : 0);
        statement.D0(14, _tmp_8);
        final int _tmp_9;
        _tmp_9 = (value.getIsFileEnabled() ? 1 : 0);
        statement.D0(15, _tmp_9);
        final int _tmp_10;
        _tmp_10 = (value.getIsFeedEnabled() ? 1 : 0);
        statement.D0(16, _tmp_10);
        final int _tmp_11;
        _tmp_11 = (value.getIsFeatured() ? 1 : 0);
        statement.D0(17, _tmp_11);
        final int _tmp_12;
        _tmp_12 = (value.getIsFavorited() ? 1 : 0);
        statement.D0(18, _tmp_12);
        final int _tmp_13;
        _tmp_13 = (value.getIsEventEnabled() ? 1 : 0);
        statement.D0(19, _tmp_13);
        final int _tmp_14;
        _tmp_14 = (value.getIsDeleted() ? 1 : 0);
        statement.D0(20, _tmp_14);
        final int _tmp_15;
        _tmp_15 = (value.getIsAlbumEnabled() ? 1 : 0);
        statement.D0(21, _tmp_15);
        final int _tmp_16;
        _tmp_16 = (value.getIsActivated() ? 1 : 0);
        statement.D0(22, _tmp_16);
        final int _tmp_17;
        _tmp_17 = (value.getIsAccessRequested() ? 1 : 0);
        statement.D0(23, _tmp_17);
        final int _tmp_18;
        _tmp_18 = (value.getIsAboutEnabled() ? 1 : 0);
        statement.D0(24, _tmp_18);
        if (value.getImgUrl() == null) {
          statement.W(25);
        } else {
          statement.D(25, value.getImgUrl());
        }
        if (value.getImg() == null) {
          statement.W(26);
        } else {
          statement.D(26, value.getImg());
        }
        if (value.getContentDocumentId() == null) {
          statement.W(27);
        } else {
          statement.D(27, value.getContentDocumentId());
        }
        if (value.getChatterGroupId() == null) {
          statement.W(28);
        } else {
          statement.D(28, value.getChatterGroupId());
        }
        if (value.getCategoryName() == null) {
          statement.W(29);
        } else {
          statement.D(29, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          statement.W(30);
        } else {
          statement.D(30, value.getCategoryId());
        }
        if (value.getAccess() == null) {
          statement.W(31);
        } else {
          statement.D(31, value.getAccess());
        }
        if (value.getAbout() == null) {
          statement.W(32);
        } else {
          statement.D(32, value.getAbout());
        }
        if (value.getItemType() == null) {
          statement.W(33);
        } else {
          statement.D(33, value.getItemType());
        }
        if (value.getUrl() == null) {
          statement.W(34);
        } else {
          statement.D(34, value.getUrl());
        }
        if (value.getTitle() == null) {
          statement.W(35);
        } else {
          statement.D(35, value.getTitle());
        }
        if (value.getImgThumbnail() == null) {
          statement.W(36);
        } else {
          statement.D(36, value.getImgThumbnail());
        }
        if (value.getId() == null) {
          statement.W(37);
        } else {
          statement.D(37, value.getId());
        }
        if (value.getEditUrl() == null) {
          statement.W(38);
        } else {
          statement.D(38, value.getEditUrl());
        }
        if (value.getDescription() == null) {
          statement.W(39);
        } else {
          statement.D(39, value.getDescription());
        }
        if (value.getAboutUrl() == null) {
          statement.W(40);
        } else {
          statement.D(40, value.getAboutUrl());
        }
        if (value.getInformationTitle() == null) {
          statement.W(41);
        } else {
          statement.D(41, value.getInformationTitle());
        }
        if (value.getInformation() == null) {
          statement.W(42);
        } else {
          statement.D(42, value.getInformation());
        }
        final String _tmp_19;
        // imgFile is serialized by a different converter (DefaultConverters) than category.
        // Reading it back must use the matching converter.
        _tmp_19 = DefaultConverters.myObjectsToStoredString(value.getImgFile());
        if (_tmp_19 == null) {
          statement.W(43);
        } else {
          statement.D(43, _tmp_19);
        }
        final int _tmp_20;
        _tmp_20 = (value.getIsPublic() ? 1 : 0);
        statement.D0(44, _tmp_20);
        final int _tmp_21;
        _tmp_21 = (value.getIsPrivate() ? 1 : 0);
        statement.D0(45, _tmp_21);
        final int _tmp_22;
        _tmp_22 = (value.getIsListed() ? 1 : 0);
        statement.D0(46, _tmp_22);
        final int _tmp_23;
        _tmp_23 = (value.getIsInMandatorySubscription() ? 1 : 0);
        statement.D0(47, _tmp_23);
        final int _tmp_24;
        _tmp_24 = (value.getIsContentManager() ? 1 : 0);
        statement.D0(48, _tmp_24);
        final int _tmp_25;
        _tmp_25 = (value.getIsBroadcast() ? 1 : 0);
        statement.D0(49, _tmp_25);
        final int _tmp_26;
        _tmp_26 = (value.getIsActive() ? 1 : 0);
        statement.D0(50, _tmp_26);
        final int _tmp_27;
        _tmp_27 = (value.getHasPages() ? 1 : 0);
        statement.D0(51, _tmp_27);
        final int _tmp_28;
        _tmp_28 = (value.getHasEvents() ? 1 : 0);
        statement.D0(52, _tmp_28);
        final int _tmp_29;
        _tmp_29 = (value.getHasContent() ? 1 : 0);
        statement.D0(53, _tmp_29);
        final int _tmp_30;
        _tmp_30 = (value.getHasAlbums() ? 1 : 0);
        statement.D0(54, _tmp_30);
        final int _tmp_31;
        _tmp_31 = (value.getCanEdit() ? 1 : 0);
        statement.D0(55, _tmp_31);
        final int _tmp_32;
        _tmp_32 = (value.getCanCreatePage() ? 1 : 0);
        statement.D0(56, _tmp_32);
        final int _tmp_33;
        _tmp_33 = (value.getCanCreateEvent() ? 1 : 0);
        statement.D0(57, _tmp_33);
        final int _tmp_34;
        _tmp_34 = (value.getCanCreateAlbum() ? 1 : 0);
        statement.D0(58, _tmp_34);
        final int _tmp_35;
        _tmp_35 = (value.getCanActivateDeactivate() ? 1 : 0);
        statement.D0(59, _tmp_35);
      }
    };
    this.__insertionAdapterOfPeople = new b_2<People>(__db) {
      @Override
      public String createQuery() {
        // Lists 33 columns and 33 placeholders. nullif(?, 0) turns a postion of 0 into NULL. If
        // postion is the integer primary key, SQLite then assigns the next key itself; any other
        // value is inserted as given. OR ABORT makes a key conflict fail this statement instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `People` (`postion`,`title`,`street`,`state`,`smallPhotoUrl`,`sfUserId`,`phoneExtension`,`phone`,`peopleId`,`name`,`mobile`,`mediumPhotoUrl`,`location`,`isFollowing`,`isUnlistedManager`,`isAppManager`,`isSysAdmin`,`isFavorited`,`isDeleted`,`isActivated`,`email`,`department`,`country`,`city`,`canFollow`,`canFavorite`,`about`,`userType`,`showInSimpplr`,`segmentId`,`videoCallUsername`,`videoCallProvider`,`coverImageFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, People value) {
        // A fresh object with postion 0 gets a generated key through the nullif above. An object
        // that already has a nonzero postion keeps it.
        statement.D0(1, value.getPostion());
        if (value.getTitle() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getTitle());
        }
        if (value.getStreet() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getStreet());
        }
        if (value.getState() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getState());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getSmallPhotoUrl());
        }
        if (value.getSfUserId() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getSfUserId());
        }
        if (value.getPhoneExtension() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getPhone());
        }
        if (value.getPeopleId() == null) {
          statement.W(9);
        } else {
          statement.D(9, value.getPeopleId());
        }
        if (value.getName() == null) {
          statement.W(10);
        } else {
          statement.D(10, value.getName());
        }
        if (value.getMobile() == null) {
          statement.W(11);
        } else {
          statement.D(11, value.getMobile());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.W(12);
        } else {
          statement.D(12, value.getMediumPhotoUrl());
        }
        if (value.getLocation() == null) {
          statement.W(13);
        } else {
          statement.D(13, value.getLocation());
        }
        final int _tmp;
        _tmp = (value.getIsFollowing() ? 1 : 0);
        statement.D0(14, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.isUnlistedManager() ? 1 : 0);
        statement.D0(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.isAppManager() ? 1 : 0);
        statement.D0(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.isSysAdmin() ? 1 : 0);
        statement.D0(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsFavorited() ? 1 : 0);
        statement.D0(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsDeleted() ? 1 : 0);
        statement.D0(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsActivated() ? 1 : 0);
        statement.D0(20, _tmp_6);
        if (value.getEmail() == null) {
          statement.W(21);
        } else {
          statement.D(21, value.getEmail());
        }
        if (value.getDepartment() == null) {
          statement.W(22);
        } else {
          statement.D(22, value.getDepartment());
        }
        if (value.getCountry() == null) {
          statement.W(23);
        } else {
          statement.D(23, value.getCountry());
        }
        if (value.getCity() == null) {
          statement.W(24);
        } else {
          statement.D(24, value.getCity());
        }
        final int _tmp_7;
        _tmp_7 = (value.getCanFollow() ? 1 : 0);
        statement.D0(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = (value.getCanFavorite() ? 1 : 0);
        statement.D0(26, _tmp_8);
        if (value.getAbout() == null) {
          statement.W(27);
        } else {
          statement.D(27, value.getAbout());
        }
        if (value.getUserType() == null) {
          statement.W(28);
        } else {
          statement.D(28, value.getUserType());
        }
        if (value.getShowInSimpplr() == null) {
          statement.W(29);
        } else {
          statement.D(29, value.getShowInSimpplr());
        }
        if (value.getSegmentId() == null) {
          statement.W(30);
        } else {
          statement.D(30, value.getSegmentId());
        }
        if (value.getVideoCallUsername() == null) {
          statement.W(31);
        } else {
          statement.D(31, value.getVideoCallUsername());
        }
        if (value.getVideoCallProvider() == null) {
          statement.W(32);
        } else {
          statement.D(32, value.getVideoCallProvider());
        }
        final String _tmp_9;
        // The cover image is serialized through the instance converter owned by this class. A null
        // result leaves the column null.
        _tmp_9 = __coverImageDataConverter.fromCountryLangList(value.getCoverImageFile());
        if (_tmp_9 == null) {
          statement.W(33);
        } else {
          statement.D(33, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfFileAttachmentRecentSearches = new b_2<FileAttachmentRecentSearches>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as People. With postion 0, a new row is added on every insert
        // rather than reusing a key.
        return "INSERT OR ABORT INTO `FileAttachmentRecentSearches` (`postion`,`dataJson`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(f_2 statement, FileAttachmentRecentSearches value) {
        statement.D0(1, value.getPostion());
        if (value.getDataJson() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getDataJson());
        }
      }
    };
    this.__insertionAdapterOfHomeCaching = new b_2<HomeCaching>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule. Rows are later removed by type pattern or all at once, never by
        // postion.
        return "INSERT OR ABORT INTO `HomeCaching` (`postion`,`type`,`dataJson`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 statement, HomeCaching value) {
        statement.D0(1, value.getPostion());
        if (value.getType() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getType());
        }
        if (value.getDataJson() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getDataJson());
        }
      }
    };
    this.__insertionAdapterOfPopularSearchResult = new b_2<PopularSearchResult>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule. The table is emptied as a whole by its delete statement.
        return "INSERT OR ABORT INTO `PopularSearchResult` (`postion`,`url`,`name`,`count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(f_2 statement, PopularSearchResult value) {
        statement.D0(1, value.getPostion());
        if (value.getUrl() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getUrl());
        }
        if (value.getName() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getName());
        }
        if (value.getCount() == null) {
          statement.W(4);
        } else {
          // count is a nullable number. Null leaves the column null, and any other value is bound
          // as a number, not as text.
          statement.D0(4, value.getCount());
        }
      }
    };
    this.__insertionAdapterOfRecent_search = new b_2<Recent_search>(__db) {
      @Override
      public String createQuery() {
        // 11 columns with no auto-numbered column. OR REPLACE lets a repeated key overwrite the
        // earlier entry instead of adding a duplicate.
        return "INSERT OR REPLACE INTO `Recent_search` (`name`,`name_type`,`date`,`contentId`,`isRecent_orlocal`,`type`,`img`,`siteId`,`peopleId`,`startsAt`,`access`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, Recent_search value) {
        if (value.getName() == null) {
          statement.W(1);
        } else {
          statement.D(1, value.getName());
        }
        if (value.getName_type() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getName_type());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.W(3);
        } else {
          statement.D0(3, _tmp);
        }
        if (value.getContentId() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getContentId());
        }
        final int _tmp_1;
        _tmp_1 = (value.isRecent_orlocal() ? 1 : 0);
        statement.D0(5, _tmp_1);
        if (value.getType() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getType());
        }
        if (value.getImg() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getImg());
        }
        if (value.getSiteId() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getSiteId());
        }
        if (value.getPeopleId() == null) {
          statement.W(9);
        } else {
          statement.D(9, value.getPeopleId());
        }
        if (value.getStartsAt() == null) {
          statement.W(10);
        } else {
          statement.D(10, value.getStartsAt());
        }
        if (value.getAccess() == null) {
          statement.W(11);
        } else {
          statement.D(11, value.getAccess());
        }
      }
    };
    this.__insertionAdapterOfPeopleTabModel = new b_2<PeopleTabModel>(__db) {
      @Override
      public String createQuery() {
        // 38 columns with no nullif. OR REPLACE overwrites any row with a conflicting key.
        return "INSERT OR REPLACE INTO `PeopleTabModel` (`date`,`itemType`,`peopleCount`,`isComingFromSearch`,`videoCallProvider`,`url`,`sfUserId`,`peopleId`,`nickname`,`name`,`location`,`isFollowing`,`isFavorited`,`isActive`,`id`,`hireDate`,`hasConnectedSharePointAccount`,`hasConnectedOneDriveAccount`,`hasConnectedGoogleDriveAccount`,`hasConnectedDropboxAccount`,`email`,`country`,`canFollow`,`birthday`,`division`,`companyName`,`about`,`videoCallUsername`,`title`,`state`,`phoneExtension`,`phone`,`mobile`,`city`,`department`,`mediumPhotoUrl`,`smallPhotoUrl`,`img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, PeopleTabModel value) {
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.W(1);
        } else {
          statement.D0(1, _tmp);
        }
        if (value.getItemType() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getItemType());
        }
        // peopleCount is a primitive and is always written.
        statement.D0(3, value.getPeopleCount());
        final int _tmp_1;
        _tmp_1 = (value.isComingFromSearch() ? 1 : 0);
        statement.D0(4, _tmp_1);
        if (value.getVideoCallProvider() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getVideoCallProvider());
        }
        if (value.getUrl() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getUrl());
        }
        if (value.getSfUserId() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getSfUserId());
        }
        if (value.getPeopleId() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getPeopleId());
        }
        if (value.getNickname() == null) {
          statement.W(9);
        } else {
          statement.D(9, value.getNickname());
        }
        if (value.getName() == null) {
          statement.W(10);
        } else {
          statement.D(10, value.getName());
        }
        if (value.getLocation() == null) {
          statement.W(11);
        } else {
          statement.D(11, value.getLocation());
        }
        // These flags are boxed Booleans, so there are three states: null leaves the column null,
        // true is 1 and false is 0. This keeps "unknown" distinct from false, unlike the primitive
        // flags in People.
        final Integer _tmp_2;
        if (value.isFollowing() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = (value.isFollowing() ? 1 : 0);
        }
        if (_tmp_2 == null) {
          statement.W(12);
        } else {
          statement.D0(12, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isFavorited() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (value.isFavorited() ? 1 : 0);
        }
        if (_tmp_3 == null) {
          statement.W(13);
        } else {
          statement.D0(13, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (value.isActive() ? 1 : 0);
        }
        if (_tmp_4 == null) {
          statement.W(14);
        } else {
          statement.D0(14, _tmp_4);
        }
        if (value.getId() == null) {
          statement.W(15);
        } else {
          statement.D(15, value.getId());
        }
        if (value.getHireDate() == null) {
          statement.W(16);
        } else {
          statement.D(16, value.getHireDate());
        }
        final Integer _tmp_5;
        if (value.getHasConnectedSharePointAccount() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = (value.getHasConnectedSharePointAccount() ? 1 : 0);
        }
        if (_tmp_5 == null) {
          statement.W(17);
        } else {
          statement.D0(17, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasConnectedOneDriveAccount() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = (value.getHasConnectedOneDriveAccount() ? 1 : 0);
        }
        if (_tmp_6 == null) {
          statement.W(18);
        } else {
          statement.D0(18, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getHasConnectedGoogleDriveAccount() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (value.getHasConnectedGoogleDriveAccount() ? 1 : 0);
        }
        if (_tmp_7 == null) {
          statement.W(19);
        } else {
          statement.D0(19, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getHasConnectedDropboxAccount() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = (value.getHasConnectedDropboxAccount() ? 1 : 0);
        }
        if (_tmp_8 == null) {
          statement.W(20);
        } else {
          statement.D0(20, _tmp_8);
        }
        if (value.getEmail() == null) {
          statement.W(21);
        } else {
          statement.D(21, value.getEmail());
        }
        if (value.getCountry() == null) {
          statement.W(22);
        } else {
          statement.D(22, value.getCountry());
        }
        final Integer _tmp_9;
        if (value.getCanFollow() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = (value.getCanFollow() ? 1 : 0);
        }
        if (_tmp_9 == null) {
          statement.W(23);
        } else {
          statement.D0(23, _tmp_9);
        }
        if (value.getBirthday() == null) {
          statement.W(24);
        } else {
          statement.D(24, value.getBirthday());
        }
        if (value.getDivision() == null) {
          statement.W(25);
        } else {
          statement.D(25, value.getDivision());
        }
        if (value.getCompanyName() == null) {
          statement.W(26);
        } else {
          statement.D(26, value.getCompanyName());
        }
        if (value.getAbout() == null) {
          statement.W(27);
        } else {
          statement.D(27, value.getAbout());
        }
        if (value.getVideoCallUsername() == null) {
          statement.W(28);
        } else {
          statement.D(28, value.getVideoCallUsername());
        }
        if (value.getTitle() == null) {
          statement.W(29);
        } else {
          statement.D(29, value.getTitle());
        }
        if (value.getState() == null) {
          statement.W(30);
        } else {
          statement.D(30, value.getState());
        }
        if (value.getPhoneExtension() == null) {
          statement.W(31);
        } else {
          statement.D(31, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.W(32);
        } else {
          statement.D(32, value.getPhone());
        }
        if (value.getMobile() == null) {
          statement.W(33);
        } else {
          statement.D(33, value.getMobile());
        }
        if (value.getCity() == null) {
          statement.W(34);
        } else {
          statement.D(34, value.getCity());
        }
        if (value.getDepartment() == null) {
          statement.W(35);
        } else {
          statement.D(35, value.getDepartment());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.W(36);
        } else {
          statement.D(36, value.getMediumPhotoUrl());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.W(37);
        } else {
          statement.D(37, value.getSmallPhotoUrl());
        }
        if (value.getImg() == null) {
          statement.W(38);
        } else {
          statement.D(38, value.getImg());
        }
      }
    };
    this.__insertionAdapterOfPeople_1 = new b_2<People>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif(?, 0) rule as the first People adapter, but OR REPLACE
        // overwrites a conflicting row instead of aborting. A postion of 0 still gets a new key.
        return "INSERT OR REPLACE INTO `People` (`postion`,`title`,`street`,`state`,`smallPhotoUrl`,`sfUserId`,`phoneExtension`,`phone`,`peopleId`,`name`,`mobile`,`mediumPhotoUrl`,`location`,`isFollowing`,`isUnlistedManager`,`isAppManager`,`isSysAdmin`,`isFavorited`,`isDeleted`,`isActivated`,`email`,`department`,`country`,`city`,`canFollow`,`canFavorite`,`about`,`userType`,`showInSimpplr`,`segmentId`,`videoCallUsername`,`videoCallProvider`,`coverImageFile`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, People value) {
        statement.D0(1, value.getPostion());
        if (value.getTitle() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getTitle());
        }
        if (value.getStreet() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getStreet());
        }
        if (value.getState() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getState());
        }
        if (value.getSmallPhotoUrl() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getSmallPhotoUrl());
        }
        if (value.getSfUserId() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getSfUserId());
        }
        if (value.getPhoneExtension() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getPhoneExtension());
        }
        if (value.getPhone() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getPhone());
        }
        if (value.getPeopleId() == null) {
          statement.W(9);
        } else {
          statement.D(9, value.getPeopleId());
        }
        if (value.getName() == null) {
          statement.W(10);
        } else {
          statement.D(10, value.getName());
        }
        if (value.getMobile() == null) {
          statement.W(11);
        } else {
          statement.D(11, value.getMobile());
        }
        if (value.getMediumPhotoUrl() == null) {
          statement.W(12);
        } else {
          statement.D(12, value.getMediumPhotoUrl());
        }
        if (value.getLocation() == null) {
          statement.W(13);
        } else {
          statement.D(13, value.getLocation());
        }
        final int _tmp;
        _tmp = (value.getIsFollowing() ? 1 : 0);
        statement.D0(14, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.isUnlistedManager() ? 1 : 0);
        statement.D0(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.isAppManager() ? 1 : 0);
        statement.D0(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.isSysAdmin() ? 1 : 0);
        statement.D0(17, _tmp_3);
        final int _tmp_4;
        _tmp_4 = (value.getIsFavorited() ? 1 : 0);
        statement.D0(18, _tmp_4);
        final int _tmp_5;
        _tmp_5 = (value.getIsDeleted() ? 1 : 0);
        statement.D0(19, _tmp_5);
        final int _tmp_6;
        _tmp_6 = (value.getIsActivated() ? 1 : 0);
        statement.D0(20, _tmp_6);
        if (value.getEmail() == null) {
          statement.W(21);
        } else {
          statement.D(21, value.getEmail());
        }
        if (value.getDepartment() == null) {
          statement.W(22);
        } else {
          statement.D(22, value.getDepartment());
        }
        if (value.getCountry() == null) {
          statement.W(23);
        } else {
          statement.D(23, value.getCountry());
        }
        if (value.getCity() == null) {
          statement.W(24);
        } else {
          statement.D(24, value.getCity());
        }
        final int _tmp_7;
        _tmp_7 = (value.getCanFollow() ? 1 : 0);
        statement.D0(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = (value.getCanFavorite() ? 1 : 0);
        statement.D0(26, _tmp_8);
        if (value.getAbout() == null) {
          statement.W(27);
        } else {
          statement.D(27, value.getAbout());
        }
        if (value.getUserType() == null) {
          statement.W(28);
        } else {
          statement.D(28, value.getUserType());
        }
        if (value.getShowInSimpplr() == null) {
          statement.W(29);
        } else {
          statement.D(29, value.getShowInSimpplr());
        }
        if (value.getSegmentId() == null) {
          statement.W(30);
        } else {
          statement.D(30, value.getSegmentId());
        }
        if (value.getVideoCallUsername() == null) {
          statement.W(31);
        } else {
          statement.D(31, value.getVideoCallUsername());
        }
        if (value.getVideoCallProvider() == null) {
          statement.W(32);
        } else {
          statement.D(32, value.getVideoCallProvider());
        }
        final String _tmp_9;
        _tmp_9 = __coverImageDataConverter.fromCountryLangList(value.getCoverImageFile());
        if (_tmp_9 == null) {
          statement.W(33);
        } else {
          statement.D(33, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfRecentMentions = new b_2<RecentMentions>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule. An earlier entry for the same user is removed separately, by the
        // userId delete below, rather than by a key conflict.
        return "INSERT OR ABORT INTO `RecentMentions` (`postion`,`userId`,`url`,`type`,`name`,`img`,`department`,`id`,`date`,`isPrivateSite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, RecentMentions value) {
        statement.D0(1, value.getPostion());
        if (value.getUserId() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getUrl());
        }
        if (value.getType() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getType());
        }
        if (value.getName() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getName());
        }
        if (value.getImg() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getImg());
        }
        if (value.getDepartment() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getDepartment());
        }
        if (value.getId() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getId());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.W(9);
        } else {
          statement.D0(9, _tmp);
        }
        // isPrivateSite is bound as a number and is never null.
        statement.D0(10, value.getIsPrivateSite());
      }
    };
    this.__insertionAdapterOfRecentTopics = new b_2<RecentTopics>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule. Removing a cached topic goes by its name pattern, not its key.
        return "INSERT OR ABORT INTO `RecentTopics` (`postion`,`userId`,`url`,`type`,`name`,`img`,`department`,`id`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, RecentTopics value) {
        statement.D0(1, value.getPostion());
        if (value.getUserId() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          statement.W(3);
        } else {
          statement.D(3, value.getUrl());
        }
        if (value.getType() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getType());
        }
        if (value.getName() == null) {
          statement.W(5);
        } else {
          statement.D(5, value.getName());
        }
        if (value.getImg() == null) {
          statement.W(6);
        } else {
          statement.D(6, value.getImg());
        }
        if (value.getDepartment() == null) {
          statement.W(7);
        } else {
          statement.D(7, value.getDepartment());
        }
        if (value.getId() == null) {
          statement.W(8);
        } else {
          statement.D(8, value.getId());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.W(9);
        } else {
          statement.D0(9, _tmp);
        }
      }
    };
    this.__insertionAdapterOfHelpFeedback = new b_2<HelpFeedback>(__db) {
      @Override
      public String createQuery() {
        // position is bound literally and OR REPLACE is used, so writing with the same position
        // overwrites that one row.
        return "INSERT OR REPLACE INTO `HelpFeedback` (`position`,`feedbackDescriptionValue`,`feedbackHowCanWeHelp`,`feedbackEmailProductResearchValue`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, HelpFeedback value) {
        statement.D0(1, value.getPosition());
        if (value.getFeedbackDescriptionValue() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getFeedbackDescriptionValue());
        }
        if (value.getFeedbackHowCanWeHelp() == null) {
          statement.W(3);
        } else {
          // Both of the remaining fields are nullable numbers. Null leaves the column null, and
          // any other value is bound as a number.
          statement.D0(3, value.getFeedbackHowCanWeHelp());
        }
        if (value.getFeedbackEmailProductResearchValue() == null) {
          statement.W(4);
        } else {
          statement.D0(4, value.getFeedbackEmailProductResearchValue());
        }
      }
    };
    this.__insertionAdapterOfReviewRating = new b_2<ReviewRating>(__db) {
      @Override
      public String createQuery() {
        // position is bound literally with OR REPLACE. The three update statements below only
        // touch the row at position 0, so the record must be inserted with position 0 for them to
        // have any effect.
        return "INSERT OR REPLACE INTO `ReviewRating` (`position`,`appInstallDate`,`shownCount`,`LastShownDate`,`alreadyRated`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 statement, ReviewRating value) {
        statement.D0(1, value.getPosition());
        if (value.getAppInstallDate() == null) {
          statement.W(2);
        } else {
          statement.D(2, value.getAppInstallDate());
        }
        // shownCount and alreadyRated are primitives and are always written.
        statement.D0(3, value.getShownCount());
        if (value.getLastShownDate() == null) {
          statement.W(4);
        } else {
          statement.D(4, value.getLastShownDate());
        }
        statement.D0(5, value.getAlreadyRated());
      }
    };
    this.__preparedStmtOfUpdatePeopleProfilePic = new e0(__db) {
      @Override
      public String createQuery() {
        // The match on peopleId is exact equality, unlike the LIKE deletes. If no row matches,
        // nothing changes and there is no error.
        return "Update People SET mediumPhotoUrl = ?  WHERE peopleId = ?";
      }
    };
    this.__preparedStmtOfDeletePeopleList = new e0(__db) {
      @Override
      public String createQuery() {
        // Removes every People row, whichever adapter inserted it.
        return "DELETE FROM People";
      }
    };
    this.__preparedStmtOfDeleteCachingListAll = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HomeCaching";
      }
    };
    this.__preparedStmtOfDeleteCachingList = new e0(__db) {
      @Override
      public String createQuery() {
        // This uses LIKE, not equality. In the argument, % and _ act as wildcards, and SQLite
        // compares ASCII letters without regard to case. A pattern such as "%" therefore removes
        // every row.
        return "DELETE FROM HomeCaching where type LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteExistingMention = new e0(__db) {
      @Override
      public String createQuery() {
        // LIKE matching applies here too, so the argument is a pattern. This can remove more than
        // one mention if several userIds match it.
        return "DELETE FROM RecentMentions where userId LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteRecentVisitedSite = new e0(__db) {
      @Override
      public String createQuery() {
        // LIKE on siteId. Wildcards or differences in letter case in the argument can delete other
        // sites as well.
        return "DELETE FROM Latest where siteId LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeletePopularSearches = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PopularSearchResult";
      }
    };
    this.__preparedStmtOfDeleteRecentSearches = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Recent_search";
      }
    };
    this.__preparedStmtOfDeleteFileSearches = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FileAttachmentRecentSearches";
      }
    };
    this.__preparedStmtOfDeletePeopleById = new e0(__db) {
      @Override
      public String createQuery() {
        // LIKE on peopleId, unlike the exact match used for the photo update. A pattern argument
        // can delete several people.
        return "Delete FROM People where peopleId LIKE  ?";
      }
    };
    this.__preparedStmtOfDeleteCachedTopic = new e0(__db) {
      @Override
      public String createQuery() {
        // Matches topics by name with LIKE, so every topic whose name fits the pattern is removed,
        // not only one.
        return "DELETE FROM RecentTopics where name LIKE  ? ";
      }
    };
    this.__preparedStmtOfDeleteRecentMention = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentMentions";
      }
    };
    this.__preparedStmtOfDeleteRecentTopics = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentTopics";
      }
    };
    this.__preparedStmtOfDeletePeopleRecentSearches = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PeopleTabModel";
      }
    };
    this.__preparedStmtOfDeleteHelpFeedback = new e0(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HelpFeedback";
      }
    };
    this.__preparedStmtOfUpdateReviewRating = new e0(__db) {
      @Override
      public String createQuery() {
        // Changes only the row whose position is 0. If that row has not been inserted, the update
        // changes nothing.
        return "Update ReviewRating SET shownCount = ?  WHERE position = 0";
      }
    };
    this.__preparedStmtOfUpdateReviewRating_1 = new e0(__db) {
      @Override
      public String createQuery() {
        // Same single-row rule as above. LastShownDate is written as given, with no date
        // conversion.
        return "Update ReviewRating SET LastShownDate = ?  WHERE position = 0";
      }
    };
    this.__preparedStmtOfUpdateReviewRating_2 = new e0(__db) {
      @Override
      public String createQuery() {
        // Same single-row rule. alreadyRated is written as the caller passes it.
        return "Update ReviewRating SET alreadyRated = ? WHERE position = 0";
      }
    };
    this.__preparedStmtOfDeleteReviewRating = new e0(__db) {
      @Override
      public String createQuery() {
        // Removes the whole ReviewRating table, including the position-0 row that the updates
        // above rely on.
        return "DELETE FROM ReviewRating";
      }
    };
  }

}
