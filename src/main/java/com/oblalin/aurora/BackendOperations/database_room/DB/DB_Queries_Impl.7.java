package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.b_2;
import androidx.room.e0;
import androidx.room.i0.c_2;
import androidx.room.w;

import c.q.a.e_2;
import c.q.a.f_2;

import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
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
 * Room data-access implementation over one database handle. Every method first calls
 * assertNotSuspendingTransaction, so none of them may be called from inside a suspending
 * transaction block.
 */
@SuppressWarnings("unchecked")
public final class DB_Queries_Impl implements DB_Queries {
  private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();
  private final w __db;
  private final b_2<AppConfigTable> __insertionAdapterOfAppConfigTable;
  private final b_2<Latest> __insertionAdapterOfLatest;
  private final b_2<People> __insertionAdapterOfPeople;
  private final b_2<FileAttachmentRecentSearches> __insertionAdapterOfFileAttachmentRecentSearches;
  private final b_2<HomeCaching> __insertionAdapterOfHomeCaching;
  private final b_2<PopularSearchResult> __insertionAdapterOfPopularSearchResult;
  private final b_2<Recent_search> __insertionAdapterOfRecent_search;
  private final b_2<PeopleTabModel> __insertionAdapterOfPeopleTabModel;
  private final b_2<People> __insertionAdapterOfPeople_1;
  private final b_2<RecentMentions> __insertionAdapterOfRecentMentions;
  private final b_2<RecentTopics> __insertionAdapterOfRecentTopics;
  private final b_2<HelpFeedback> __insertionAdapterOfHelpFeedback;
  private final b_2<ReviewRating> __insertionAdapterOfReviewRating;
  private final e0 __preparedStmtOfUpdatePeopleProfilePic;
  private final e0 __preparedStmtOfUpdateReviewRating;
  private final e0 __preparedStmtOfUpdateReviewRating_1;
  private final e0 __preparedStmtOfUpdateReviewRating_2;

  @Override
  public People getpeopleOfflineByUserId(String userId) {
    // LIKE with no wildcard in the argument still matches case-insensitively for ASCII letters, so
    // two ids differing only in case can both match. Only the first row returned is used.
    final String _sql = "SELECT * FROM People WHERE sfUserId LIKE ?";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. LIKE against NULL matches no row, so the method then returns
    // null.
    if (userId == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction; the false argument asks for no
    // cancellation-aware cursor copy.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row. Renaming a People
      // column without changing these strings breaks the read.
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
      final int _cursorIndexOfUnlistedManager = androidx.room.i0.b_2.b(_cursor, "isUnlistedManager");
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
      // Only the first matching row is turned into a People object. When there are no rows the
      // result is null, not an empty object.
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
        // Booleans are stored as integers. Any non-zero value reads as true, so 2 or -1 count as
        // true as well as 1.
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
        // The cover image is stored as one string column and turned back into its object form by
        // the converter. Inserts must write it with the same converter, or this read will not
        // match.
        _result.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmpCoverImageFile));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * The whole list is written in one transaction. If any row fails, none of the list is kept.
   */
  @Override
  public void insertAllMentions(List<RecentMentions> mentions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This shares the RecentMentions adapter with insertRecentMentions, so single and bulk
      // inserts follow the same conflict rule.
      __insertionAdapterOfRecentMentions.insert(mentions);
      // Without setTransactionSuccessful, endTransaction rolls back. It is reached only when the
      // insert does not throw.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public String selectAppConfig(e_2 sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, sql, false, null);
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

  @Override
  public AppConfigTable updateOrInsertAppConfig(e_2 sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, sql, false, null);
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
   * This uses a second People adapter, separate from the one insertPeople uses, so the two methods
   * may resolve conflicts differently.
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

  @Override
  public void updatePeopleProfilePic(String peopleId, String newProfileUrl) {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is borrowed from a shared pool. It must go back through release in
    // the finally block, or later calls cannot reuse it.
    final f_2 _stmt = __preparedStmtOfUpdatePeopleProfilePic.acquire();
    // Argument order follows the SQL placeholders: the new URL binds to 1 and peopleId to 2.
    // Swapping them updates the wrong column.
    int _argIndex = 1;
    if (newProfileUrl == null) {
      _stmt.W(_argIndex);
    } else {
      _stmt.D(_argIndex, newProfileUrl);
    }
    _argIndex = 2;
    if (peopleId == null) {
      _stmt.W(_argIndex);
    } else {
      _stmt.D(_argIndex, peopleId);
    }
    __db.beginTransaction();
    try {
      _stmt.N();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeopleProfilePic.release(_stmt);
    }
  }

  @Override
  public void updateReviewRating(int ratingcount) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfUpdateReviewRating.acquire();
    int _argIndex = 1;
    // The int is bound as a long, so any int value fits.
    _stmt.D0(_argIndex, ratingcount);
    __db.beginTransaction();
    try {
      _stmt.N();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating.release(_stmt);
    }
  }

  @Override
  public int getPeopleCountInDb(String like) {
    // COUNT(postion) skips rows where postion is NULL. The caller must supply its own % wildcards
    // in like.
    final String _sql = "SELECT COUNT(postion) FROM People where name like ?";
    final b0 _statement = b0.c(_sql, 1);
    int _argIndex = 1;
    if (like == null) {
      _statement.W(_argIndex);
    } else {
      _statement.D(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor yields 0. A COUNT query normally returns one row anyway, so this branch
        // is only a fallback.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * This overload is chosen by its String parameter and runs its own pooled statement, separate
   * from the int and boolean overloads.
   */
  @Override
  public void updateReviewRating(String monthYear) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfUpdateReviewRating_1.acquire();
    int _argIndex = 1;
    if (monthYear == null) {
      _stmt.W(_argIndex);
    } else {
      _stmt.D(_argIndex, monthYear);
    }
    __db.beginTransaction();
    try {
      _stmt.N();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating_1.release(_stmt);
    }
  }

  @Override
  public void updateReviewRating(boolean status) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfUpdateReviewRating_2.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as 1 or 0, which matches the non-zero-is-true rule used when reading.
    _tmp = status ? 1 : 0;
    _stmt.D0(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.N();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReviewRating_2.release(_stmt);
    }
  }

  @Override
  public List<People> getPeopleForPeopleTabOffline(e_2 sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, sql, false, null);
    try {
      // The list is sized to the cursor row count, so it holds exactly one People per row. With no
      // rows it is an empty list, never null.
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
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
