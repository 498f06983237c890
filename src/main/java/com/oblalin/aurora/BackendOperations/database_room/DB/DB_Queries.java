/*
 * Declares the Room data-access methods for the app's local tables: cached home listings, recent
 * mentions, topics and searches, the people directory, recently visited sites, app configuration,
 * help feedback and the review-rating record. Room generates the bodies from the annotations and
 * binds each :name placeholder to the parameter of that name. The single configuration, feedback
 * and rating records are read and updated at position 0. The configuration column reader builds a
 * raw query because a column name cannot be bound as a parameter.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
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

import java.util.List;

/**
 * The queries of the app's Room database (AppDatabase); DB_Queries_Impl implements them.
 */
@Dao
public interface DB_Queries {

    @Insert
    void insertPeople(List<People> peopleList);

    @Insert
    void insertFileSearch(FileAttachmentRecentSearches fileAttachmentRecentSearches);

    @Insert
    void insertCachingData(HomeCaching homeCaching);

    @Insert
    void insertPopularSearch(List<PopularSearchResult> peopleList);

    @Insert
    void insertRecentMentions(RecentMentions item);

    @Insert
    void insertAllMentions(List<RecentMentions> mentions);

    @Insert
    void insertRecentTopics(RecentTopics item);

    /**
     * REPLACE deletes the stored row with the same primary key before inserting, so calling this
     * again for one key leaves a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppConfig(AppConfigTable data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentVisitedSites(Latest item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentSearch(Recent_search data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentSearchPeopleTab(PeopleTabModel data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateOrInsertPeople(People item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHelpFeedback(HelpFeedback helpFeedback);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReviewRating(ReviewRating reviewRating);

    /**
     * Returns the first column of the first row of whatever query is passed; Room does not check
     * raw SQL at compile time.
     */
    @RawQuery
    String selectAppConfig(SupportSQLiteQuery sql);

    @RawQuery
    AppConfigTable updateOrInsertAppConfig(SupportSQLiteQuery sql);

    @RawQuery
    List<People> getPeopleForPeopleTabOffline(SupportSQLiteQuery sql);

    /**
     * Changes only mediumPhotoUrl, and only on the row whose peopleId matches; when the id is not
     * stored, no row changes.
     */
    @Query("Update People SET mediumPhotoUrl = :newProfileUrl  WHERE peopleId = :peopleId")
    void updatePeopleProfilePic(String peopleId, String newProfileUrl);

    @Query("DELETE FROM People")
    void deletePeopleList();

    @Query("DELETE FROM HomeCaching")
    void deleteCachingListAll();

    /**
     * LIKE compares ASCII letters without regard to case and treats % and _ in the argument as
     * wildcards, so an argument of "home%" would drop every type that starts with home.
     */
    @Query("DELETE FROM HomeCaching where type LIKE  :listid ")
    void deleteCachingList(String listid);

    @Query("DELETE FROM RecentMentions where userId LIKE  :trending ")
    void deleteExistingMention(String trending);

    @Query("DELETE FROM RecentMentions where userId LIKE  :trending ")
    void deleteCachedMention(String trending);

    @Query("DELETE FROM Latest where siteId LIKE  :siteId ")
    void deleteRecentVisitedSite(String siteId);

    @Query("DELETE FROM PopularSearchResult")
    void deletePopularSearches();

    @Query("DELETE FROM Recent_search")
    void deleteRecentSearches();

    @Query("DELETE FROM FileAttachmentRecentSearches")
    void deleteFileSearches();

    @Query("Delete FROM People where peopleId LIKE  :id")
    void deletePeopleById(String id);

    @Query("DELETE FROM RecentTopics where name LIKE  :topic ")
    void deleteCachedTopic(String topic);

    @Query("DELETE FROM RecentMentions")
    void deleteRecentMention();

    @Query("DELETE FROM RecentTopics")
    void deleteRecentTopics();

    @Query("DELETE FROM PeopleTabModel")
    void deletePeopleRecentSearches();

    @Query("DELETE FROM HelpFeedback")
    void deleteHelpFeedback();

    @Query("DELETE FROM ReviewRating")
    void deleteReviewRating();

    /**
     * The three updateReviewRating overloads are told apart by argument type: an int sets
     * shownCount, a String sets LastShownDate and a boolean sets alreadyRated. Each touches only
     * the row at position 0 and does nothing when that row is absent.
     */
    @Query("Update ReviewRating SET shownCount = :ratingcount  WHERE position = 0")
    void updateReviewRating(int ratingcount);

    @Query("Update ReviewRating SET LastShownDate = :monthYear  WHERE position = 0")
    void updateReviewRating(String monthYear);

    @Query("Update ReviewRating SET alreadyRated = :status WHERE position = 0")
    void updateReviewRating(boolean status);

    /**
     * Position 0 holds the single record; the result is null when no such row exists.
     */
    @Query("SELECT * FROM HelpFeedback where position = 0")
    HelpFeedback fetchHelpFeedback();

    @Query("SELECT * FROM ReviewRating where position = 0")
    ReviewRating fetchReviewRating();

    /**
     * Newest first by date, at most num rows; for example, num 5 with 8 stored returns the 5
     * latest.
     */
    @Query("SELECT * FROM RecentMentions ORDER BY date Desc LIMIT :num ")
    List<RecentMentions> getAllMentions(int num);

    @Query("SELECT * FROM RecentMentions LIMIT :num ")
    List<RecentMentions> getAllMentionsSuggestions(int num);

    @Query("SELECT * FROM People")
    List<People> getAllPeople();

    @Query("SELECT * FROM Recent_search ORDER BY date Desc LIMIT :limit ")
    List<Recent_search> getAllRecentSearch(int limit);

    @Query("SELECT * FROM RecentTopics ORDER BY date Desc LIMIT :page ")
    List<RecentTopics> getAllTopics(int page);

    /**
     * Reads one configuration column by name. The name is wrapped in double quotes with any inner
     * quotes doubled, so a name such as a"b becomes "a""b" and stays one identifier. The row
     * number is bound as a parameter.
     */
    default String getAppConfigRoom(String columnName, int rowNo) {
        return selectAppConfig(new SimpleSQLiteQuery("SELECT \"" + columnName.replace("\"", "\"\"")
                + "\" FROM AppConfigTable where position= ?", new Object[]{rowNo}));
    }

    @Query("SELECT * FROM AppConfigTable where position=0")
    AppConfigTable getAppconfigData();

    @Query("SELECT dataJson FROM HomeCaching where type like :type")
    String getCachingData(String type);

    /**
     * Highest postion first; the parameter is a row count, not a page index.
     */
    @Query("SELECT * FROM FileAttachmentRecentSearches ORDER BY postion Desc LIMIT :page ")
    List<FileAttachmentRecentSearches> getFileSearches(int page);

    /**
     * COUNT(*) counts every row, while the two getPeopleCountInDb queries count only rows whose
     * postion is not null.
     */
    @Query("SELECT COUNT(*) FROM People")
    int getNumberOfPeopleRows();

    @Query("SELECT COUNT(postion) FROM People")
    int getPeopleCountInDb();

    @Query("SELECT COUNT(postion) FROM People where name like :like")
    int getPeopleCountInDb(String like);

    /**
     * Pages through matching names in alphabetical order. cursor is a row offset, so pageSize 20
     * and cursor 40 return the 41st to 60th matches. The caller supplies any % wildcards in query.
     */
    @Query("SELECT * FROM People where name like :query ORDER BY name Asc LIMIT :pageSize OFFSET :cursor ")
    List<People> getPeopleForPeopleTabOffline(String query, int pageSize, int cursor);

    /**
     * Parameters are bound by name, so the signature's order (segmentId, then name) need not
     * follow the query's order.
     */
    @Query("SELECT * FROM People where name like :name AND segmentId like :segmentId ORDER BY name Asc LIMIT :limit OFFSET :offset ")
    List<People> getPeopleForPeopleTabOfflineSegment(String segmentId, String name, int limit, int offset);

    @Query("SELECT * FROM PeopleTabModel ORDER BY date Desc")
    List<PeopleTabModel> getPeopleRecentSearch();

    /**
     * Only rows with isDeleted 0, isActivated 1, userType 'Standard' and showInSimpplr other than
     * 'No' qualify. A row whose showInSimpplr is NULL also drops out, because NULL != 'No' is not
     * true in SQL.
     */
    @Query("SELECT * FROM People WHERE name LIKE :searchText and isDeleted=0 and showInSimpplr!='No' and isActivated=1 and userType='Standard'")
    List<People> getPeopleSearchOffline(String searchText);

    @Query("SELECT name FROM PopularSearchResult")
    List<String> getPopularSearchResults();

    @Query("SELECT * FROM Latest ORDER BY date Desc LIMIT :count")
    List<Latest> getRecentlyVisitedSites(int count);

    /**
     * LIKE without wildcards matches the whole id, ignoring ASCII case. When several rows match,
     * Room returns the first; when none does, it returns null.
     */
    @Query("SELECT * FROM People WHERE peopleId LIKE :Id")
    People getpeopleOfflineById(String Id);

    @Query("SELECT * FROM People WHERE sfUserId LIKE :userId")
    People getpeopleOfflineByUserId(String userId);
}
