package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.database.Cursor;

import androidx.room.b0;
import androidx.room.e0;
import androidx.room.i0.c_2;
import androidx.room.w;
import c.q.a.f_2;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Converters;
import com.oblalin.aurora.BackendOperations.database_room.Tables.CoverImageDataConverter;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.BackendOperations.database_room.Tables.RecentMentions;
import com.oblalin.aurora.BackendOperations.database_room.Tables.Recent_search;
import com.oblalin.aurora.help.model.HelpFeedback;
import com.oblalin.aurora.help.model.ReviewRating;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for DB_Queries: each read builds its SQL statement, runs it
 * against __db and maps cursor rows onto entity objects; each delete runs a shared prepared
 * statement inside a transaction.
 */
public final class DB_Queries_Impl implements DB_Queries {
    private final w __db;

    private final Converters __converters = new Converters();

    private final e0 __preparedStmtOfDeleteRecentMention;

    private final e0 __preparedStmtOfDeleteRecentTopics;

    private final CoverImageDataConverter __coverImageDataConverter = new CoverImageDataConverter();

    private final e0 __preparedStmtOfDeleteRecentSearches;

    private final e0 __preparedStmtOfDeleteRecentVisitedSite;

    private final e0 __preparedStmtOfDeleteReviewRating;

    private final e0 __preparedStmtOfDeletePeopleRecentSearches;

    private final e0 __preparedStmtOfDeletePopularSearches;

    @Override
    public void deletePeopleRecentSearches() {
        // Blocking calls must not run inside a suspending (coroutine) transaction; this check
        // fails fast instead of risking a deadlock on the connection.
        __db.assertNotSuspendingTransaction();
        // The prepared statement is shared and reused, so it must always be released in the
        // finally block, even when execution throws.
        final f_2 _stmt = __preparedStmtOfDeletePeopleRecentSearches.acquire();
        // The delete runs in its own transaction; if N() throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must come before release so the statement is only handed back after
            // the transaction is closed, on both the success and failure paths.
            __db.endTransaction();
            __preparedStmtOfDeletePeopleRecentSearches.release(_stmt);
        }
    }

    @Override
    public void deletePopularSearches() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeletePopularSearches.acquire();
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePopularSearches.release(_stmt);
        }
    }

    @Override
    public void deleteRecentMention() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteRecentMention.acquire();
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentMention.release(_stmt);
        }
    }

    @Override
    public void deleteRecentSearches() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteRecentSearches.acquire();
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentSearches.release(_stmt);
        }
    }

    @Override
    public void deleteRecentTopics() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteRecentTopics.acquire();
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentTopics.release(_stmt);
        }
    }

    @Override
    public void deleteRecentVisitedSite(final String siteId) {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteRecentVisitedSite.acquire();
        // Bind indexes start at 1, matching the single ? placeholder in the delete statement held
        // by __preparedStmtOfDeleteRecentVisitedSite.
        int _argIndex = 1;
        // A null siteId is bound as SQL NULL rather than passed as a string; since NULL never
        // equals anything in SQL, a comparison against it matches no rows.
        if (siteId == null) {
            _stmt.W(_argIndex);
        } else {
            _stmt.D(_argIndex, siteId);
        }
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecentVisitedSite.release(_stmt);
        }
    }

    @Override
    public void deleteReviewRating() {
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = __preparedStmtOfDeleteReviewRating.acquire();
        __db.beginTransaction();
        try {
            _stmt.N();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteReviewRating.release(_stmt);
        }
    }

    @Override
    public HelpFeedback fetchHelpFeedback() {
        // Only the row whose position is 0 is read, so this table is used as a single-row store;
        // it returns null when that row has not been written yet.
        final String _sql = "SELECT * FROM HelpFeedback where position = 0";
        final b0 _statement = b0.c(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final HelpFeedback _result;
        // The query is not wrapped in a transaction and no cancellation signal is passed; the
        // cursor and statement are closed in finally, so they are freed even if mapping a row
        // throws.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = androidx.room.i0.b_2.b(_cursor, "position");
            final int _cursorIndexOfFeedbackDescriptionValue = androidx.room.i0.b_2.b(_cursor, "feedbackDescriptionValue");
            final int _cursorIndexOfFeedbackHowCanWeHelp = androidx.room.i0.b_2.b(_cursor, "feedbackHowCanWeHelp");
            final int _cursorIndexOfFeedbackEmailProductResearchValue = androidx.room.i0.b_2.b(_cursor, "feedbackEmailProductResearchValue");
            // Only the first row is mapped; position = 0 should match at most one row, but any
            // extra rows are silently ignored.
            if(_cursor.moveToFirst()) {
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpFeedbackDescriptionValue;
                _tmpFeedbackDescriptionValue = _cursor.getString(_cursorIndexOfFeedbackDescriptionValue);
                final Integer _tmpFeedbackHowCanWeHelp;
                // Both of these integer columns can be NULL, so they are read as Integer and null
                // is kept; calling getInt on a NULL column would return 0 and hide the missing
                // value.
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
                _result = new HelpFeedback(_tmpPosition,_tmpFeedbackDescriptionValue,_tmpFeedbackHowCanWeHelp,_tmpFeedbackEmailProductResearchValue);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // The statement is released only after the cursor is closed, inside the same finally
            // block, so the query resources are freed on every exit path.
            _statement.h();
        }
        return _result;
    }

    @Override
    public ReviewRating fetchReviewRating() {
        // Single-row store at position 0, like HelpFeedback; returns null until that row exists.
        final String _sql = "SELECT * FROM ReviewRating where position = 0";
        final b0 _statement = b0.c(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final ReviewRating _result;
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPosition = androidx.room.i0.b_2.b(_cursor, "position");
            final int _cursorIndexOfAppInstallDate = androidx.room.i0.b_2.b(_cursor, "appInstallDate");
            final int _cursorIndexOfShownCount = androidx.room.i0.b_2.b(_cursor, "shownCount");
            // The column name here is capitalised as "LastShownDate" and must match the entity's
            // column name exactly, or the lookup cannot find it.
            final int _cursorIndexOfLastShownDate = androidx.room.i0.b_2.b(_cursor, "LastShownDate");
            final int _cursorIndexOfAlreadyRated = androidx.room.i0.b_2.b(_cursor, "alreadyRated");
            if(_cursor.moveToFirst()) {
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpAppInstallDate;
                _tmpAppInstallDate = _cursor.getString(_cursorIndexOfAppInstallDate);
                final int _tmpShownCount;
                // shownCount and alreadyRated are read with getInt, so a NULL in either column
                // comes back as 0.
                _tmpShownCount = _cursor.getInt(_cursorIndexOfShownCount);
                final String _tmpLastShownDate;
                _tmpLastShownDate = _cursor.getString(_cursorIndexOfLastShownDate);
                final int _tmpAlreadyRated;
                _tmpAlreadyRated = _cursor.getInt(_cursorIndexOfAlreadyRated);
                _result = new ReviewRating(_tmpPosition,_tmpAppInstallDate,_tmpShownCount,_tmpLastShownDate,_tmpAlreadyRated);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.h();
        }
        return _result;
    }

    @Override
    public List<RecentMentions> getAllMentions(final int num) {
        // Rows come back newest first because of ORDER BY date Desc, so with num = 5 the caller
        // gets the five most recent mentions; a null date sorts last under SQLite's descending
        // order.
        final String _sql = "SELECT * FROM RecentMentions ORDER BY date Desc LIMIT ? ";
        final b0 _statement = b0.c(_sql, 1);
        int _argIndex = 1;
        // num is bound as the LIMIT value; a negative LIMIT means no limit in SQLite, and 0
        // returns an empty list.
        _statement.D0(_argIndex, num);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            // The column is spelled "postion" in the schema, and the lookup has to use that exact
            // spelling.
            final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
            final int _cursorIndexOfUserId = androidx.room.i0.b_2.b(_cursor, "userId");
            final int _cursorIndexOfUrl = androidx.room.i0.b_2.b(_cursor, "url");
            final int _cursorIndexOfType = androidx.room.i0.b_2.b(_cursor, "type");
            final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
            final int _cursorIndexOfImg = androidx.room.i0.b_2.b(_cursor, "img");
            final int _cursorIndexOfDepartment = androidx.room.i0.b_2.b(_cursor, "department");
            final int _cursorIndexOfId = androidx.room.i0.b_2.b(_cursor, "id");
            final int _cursorIndexOfDate = androidx.room.i0.b_2.b(_cursor, "date");
            final int _cursorIndexOfIsPrivateSite = androidx.room.i0.b_2.b(_cursor, "isPrivateSite");
            // The list is presized to the cursor's row count, which is already capped by the
            // LIMIT.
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
                // The date column can be NULL; null is passed through to the converter instead of
                // 0 so a missing date is not read as a real timestamp value.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                // Stored dates are long timestamps, and Converters.fromTimestamp turns them back
                // into the entity's date type.
                _item.setDate(__converters.fromTimestamp(_tmp));
                final int _tmpIsPrivateSite;
                _tmpIsPrivateSite = _cursor.getInt(_cursorIndexOfIsPrivateSite);
                _item.setIsPrivateSite(_tmpIsPrivateSite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public List<RecentMentions> getAllMentionsSuggestions(final int num) {
        // Unlike getAllMentions, this query has no ORDER BY, so which num rows are returned and in
        // what order is left to SQLite and is not guaranteed to be the most recent.
        final String _sql = "SELECT * FROM RecentMentions LIMIT ? ";
        final b0 _statement = b0.c(_sql, 1);
        int _argIndex = 1;
        _statement.D0(_argIndex, num);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPostion = androidx.room.i0.b_2.b(_cursor, "postion");
            final int _cursorIndexOfUserId = androidx.room.i0.b_2.b(_cursor, "userId");
            final int _cursorIndexOfUrl = androidx.room.i0.b_2.b(_cursor, "url");
            final int _cursorIndexOfType = androidx.room.i0.b_2.b(_cursor, "type");
            final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
            final int _cursorIndexOfImg = androidx.room.i0.b_2.b(_cursor, "img");
            final int _cursorIndexOfDepartment = androidx.room.i0.b_2.b(_cursor, "department");
            final int _cursorIndexOfId = androidx.room.i0.b_2.b(_cursor, "id");
            final int _cursorIndexOfDate = androidx.room.i0.b_2.b(_cursor, "date");
            final int _cursorIndexOfIsPrivateSite = androidx.room.i0.b_2.b(_cursor, "isPrivateSite");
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
            _statement.h();
        }
    }

    @Override
    public List<People> getAllPeople() {
        // Reads the whole People table with no filter or ordering, so the size of the result grows
        // with the table.
        final String _sql = "SELECT * FROM People";
        final b0 _statement = b0.c(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the row loop, instead of once
            // per row; a renamed column breaks this lookup.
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
            final List<People> _result = new ArrayList<People>(_cursor.getCount());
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
                // Booleans are stored as integers, and any nonzero value reads as true; a NULL
                // reads as 0, which means false.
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
                // coverImageFile is stored as a single string and decoded by
                // CoverImageDataConverter into the entity's structured value.
                _item.setCoverImageFile(__coverImageDataConverter.toCountryLangList(_tmp_9));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public List<Recent_search> getAllRecentSearch(final int limit) {
        // Recent searches come back newest first, with the result capped at limit rows.
        final String _sql = "SELECT * FROM Recent_search ORDER BY date Desc LIMIT ? ";
        final b0 _statement = b0.c(_sql, 1);
        int _argIndex = 1;
        _statement.D0(_argIndex, limit);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = androidx.room.i0.b_2.b(_cursor, "name");
            final int _cursorIndexOfNameType = androidx.room.i0.b_2.b(_cursor, "name_type");
            final int _cursorIndexOfDate = androidx.room.i0.b_2.b(_cursor, "date");
            final int _cursorIndexOfContentId = androidx.room.i0.b_2.b(_cursor, "contentId");
            // The column is named "isRecent_orlocal", while the setter is setRecent_orlocal; the
            // name used for the lookup must match the column.
            final int _cursorIndexOfRecentOrlocal = androidx.room.i0.b_2.b(_cursor, "isRecent_orlocal");
            final int _cursorIndexOfType = androidx.room.i0.b_2.b(_cursor, "type");
            final int _cursorIndexOfImg = androidx.room.i0.b_2.b(_cursor, "img");
            final int _cursorIndexOfSiteId = androidx.room.i0.b_2.b(_cursor, "siteId");
            final int _cursorIndexOfPeopleId = androidx.room.i0.b_2.b(_cursor, "peopleId");
            final int _cursorIndexOfStartsAt = androidx.room.i0.b_2.b(_cursor, "startsAt");
            final int _cursorIndexOfAccess = androidx.room.i0.b_2.b(_cursor, "access");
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
                // A NULL date stays null before conversion, in the same way as the mentions
                // queries.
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
                // The stored integer becomes true for any nonzero value, so both 1 and 2 read as
                // true.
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
            _statement.h();
        }
    }
}
