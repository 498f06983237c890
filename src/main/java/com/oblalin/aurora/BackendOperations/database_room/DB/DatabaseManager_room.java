/*
 * Wraps the Room database behind one lazily built, process-wide instance and forwards most calls
 * straight to DB_Queries on the caller's thread. Building the instance opens the database and
 * loads the stored configuration row into ConfigManager, so whichever thread first calls
 * getInstance bears that work. Two jobs go through a single worker thread: downloading the people
 * directory page by page to replace the stored copy, and emptying all tables. Multi-step writes
 * run inside Room transactions, so a failure part way leaves the earlier data in place.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.BackendOperations.database_room.Tables.AppConfigTable;
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.BackendOperations.database_room.Tables.PeopleTabModel;
import com.oblalin.aurora.help.model.HelpFeedback;
import com.oblalin.aurora.help.model.ReviewRating;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;
import com.oblalin.aurora.network.RestAPIInterface;
import com.oblalin.aurora.repository.BaseRepository;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * The app's one way into its Room database (AppDatabase): the cached home and alert data, the
 * recently visited sites, the offline copy of the people directory, the stored app configuration,
 * help feedback waiting to be sent and the review-rating record.
 * The screens call it from the main thread and use the answers at once, so the database allows
 * queries there; downloading the people and clearing the database run on a worker thread.
 * Opening the database copies the stored app configuration into ConfigManager.
 */
public class DatabaseManager_room {

    private static final String DATABASE_NAME = "aurora.db";
    // How many recently visited sites the site listing gets.
    private static final int RECENT_SITES_COUNT = 10;
    // People asked for per request while the directory is downloaded.
    private static final int PEOPLE_PAGE_SIZE = 100;

    private static DatabaseManager_room databaseManager;

    private final AppDatabase database;
    private final DB_Queries dbQueries;
    /**
     * A single thread, so the download and the clear run one at a time in submission order; a
     * clear requested during a download starts only after the download's transaction ends.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DatabaseManager_room(Context context) {
        // allowMainThreadQueries is needed because the screens and this constructor query from
        // whatever thread calls them, the main thread included; without it Room throws there.
        database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
        dbQueries = database.dbQueries();
        // Reads the row at position 0; on a fresh install there is none, and nothing is copied.
        AppConfigTable appConfigTable = dbQueries.getAppconfigData();
        if (appConfigTable != null) {
            ConfigManager.INSTANCE.copyVaue(appConfigTable);
        }
    }

    /**
     * synchronized so two threads calling at once cannot open two database instances; the
     * application object serves as the context.
     */
    public static synchronized DatabaseManager_room getInstance() {
        if (databaseManager == null) {
            databaseManager = new DatabaseManager_room(simpplr.getInstance());
        }
        return databaseManager;
    }

    // ---------------------------------------------------------------- cached screen data

    /**
     * Stores the JSON under its type, in place of what was stored under that type before.
     */
    public void insertCaching(final HomeCaching homeCaching) {
        // The delete and the insert commit together: if the insert throws, the rollback restores
        // the old row for the type.
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                dbQueries.deleteCachingList(homeCaching.getType());
                dbQueries.insertCachingData(homeCaching);
            }
        });
    }

    /**
     * The JSON stored under the type, or null when nothing is.
     */
    public String getcachingData(String type) {
        // Also matched with LIKE, so letters in type compare without regard to ASCII case; when
        // several rows match, the first is returned.
        return dbQueries.getCachingData(type);
    }

    /**
     * Drops every cached listing.
     */
    public void deleteCachingListAll() {
        dbQueries.deleteCachingListAll();
    }

    // ---------------------------------------------------------------- recently visited sites

    /**
     * Stores the site with the data and date it carries; a site already stored is replaced.
     */
    public void insertOrUpdateRecentVisitedSites(Latest latest) {
        dbQueries.insertRecentVisitedSites(latest);
    }

    public void deleteFromRecentSites(String siteId) {
        dbQueries.deleteRecentVisitedSite(siteId);
    }

    /**
     * The most recently visited sites, newest first.
     */
    public List<Latest> getRecentlyVisitedSitesOffline() {
        return dbQueries.getRecentlyVisitedSites(RECENT_SITES_COUNT);
    }

    // ---------------------------------------------------------------- people

    /**
     * Downloads the people directory from the server on a worker thread and stores it in place of
     * the copy kept so far. When a request fails, the stored copy stays as it was.
     */
    public void insertPeopleAsync() {
        // Queued on the worker thread because fetchPeople makes blocking network calls, which
        // Android forbids on the main thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<People> peopleList;
                try {
                    peopleList = fetchPeople();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // Null means the server refused a page; the pages gathered so far are dropped.
                if (peopleList == null) {
                    return;
                }
                // With the delete and the insert in one transaction, a failed insert rolls back
                // the delete. An empty download still replaces the stored copy: if the first page
                // has no items, the table ends up empty.
                database.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        dbQueries.deletePeopleList();
                        dbQueries.insertPeople(peopleList);
                    }
                });
            }
        });
    }

    /**
     * Every page of the people listing in alphabetical order, or null when the server refuses a
     * page. A page without a next page token is the last.
     */
    private List<People> fetchPeople() throws IOException {
        RestAPIInterface restInterface = new BaseRepository().restInterface;
        Gson gson = new Gson();
        List<People> peopleList = new ArrayList<>();
        // Token sent for the first page; each later request sends the token the previous answer
        // returned.
        String nextPageToken = "0";
        while (nextPageToken != null) {
            JsonObject request = new JsonObject();
            request.addProperty("size", PEOPLE_PAGE_SIZE);
            request.addProperty("sortBy", "alphabetical");
            request.addProperty("nextPageToken", nextPageToken);
            Response<JsonObject> response = restInterface.getPeopleForOffline(request.toString()).execute();
            // A non-2xx status, an empty body or a body without result aborts the whole download,
            // not just this page.
            if (!response.isSuccessful() || response.body() == null || !response.body().has("result")) {
                return null;
            }
            JsonObject result = response.body().getAsJsonObject("result");
            // When listOfItems is missing, Gson returns null, and like an empty array that ends
            // the loop with the pages gathered so far.
            People[] page = gson.fromJson(result.get("listOfItems"), People[].class);
            if (page == null || page.length == 0) {
                break;
            }
            peopleList.addAll(Arrays.asList(page));
            JsonElement next = result.get("nextPageToken");
            // A missing or JSON-null token ends the loop. For example, tokens "0", then "100",
            // then null make three requests and keep all three pages. A numeric token is read as
            // its string form.
            nextPageToken = next == null || next.isJsonNull() ? null : next.getAsString();
        }
        return peopleList;
    }

    /**
     * The stored people whose name contains the text and who are shown in the directory (active,
     * standard users, not deleted or hidden).
     */
    public List<People> getPeopleSearchOffline(String searchText) {
        // Wraps the text in % so it matches anywhere in the name: "ann" becomes "%ann%". A % or _
        // typed by the user also acts as a wildcard, and a null text becomes "%null%".
        return dbQueries.getPeopleSearchOffline("%" + searchText + "%");
    }

    /**
     * Keeps a person opened from the people tab's search as a recent search (one row per person,
     * the newest date first).
     */
    public void insertRecentSearchPeopleTab(PeopleTabModel person) {
        dbQueries.insertRecentSearchPeopleTab(person);
    }

    /**
     * The people tab's recent searches, newest first.
     */
    public List<PeopleTabModel> getPeopleRecentSearch() {
        return dbQueries.getPeopleRecentSearch();
    }

    // ---------------------------------------------------------------- app configuration

    public void updateAppConfigValuesAfterLogin(AppConfigTable appConfigTable) {
        // Replaces the stored configuration row with the same key. ConfigManager is not refreshed
        // here, since it is filled from the database only when the instance is built.
        dbQueries.insertAppConfig(appConfigTable);
    }

    /**
     * After an app update: stores ConfigManager's values in the database and notes that this was
     * done. True when the configuration is stored.
     */
    public boolean saveSharedPrefToDatabase() {
        ConfigManager.INSTANCE.saveData();
        // Success is judged by reading the row at position 0 after saveData returns, not by
        // anything saveData reports.
        boolean saved = dbQueries.getAppconfigData() != null;
        SharedPreferencesManager.setDbInitSuccess(saved);
        return saved;
    }

    /**
     * Empties every table on a worker thread, then calls the listener on the main thread with
     * true.
     */
    public void ClearDatabase(final DbEventListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Empties the rows of every table Room manages; the schema stays, and the instance
                // stays usable afterwards.
                database.clearAllTables();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reached only after clearAllTables returns, so the listener always
                        // receives true; if the clear throws, the listener is never called.
                        listener.dbCallback(true);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- help feedback

    /**
     * Keeps the feedback until the server has taken it; a newer one replaces it.
     */
    public void insertHelpFeedback(HelpFeedback helpFeedback) {
        // REPLACE is keyed on HelpFeedback's primary key, while fetchHelpFeedback reads only the
        // row at position 0.
        dbQueries.insertHelpFeedback(helpFeedback);
    }

    /**
     * The feedback kept, or null.
     */
    public HelpFeedback fetchHelpFeedback() {
        return dbQueries.fetchHelpFeedback();
    }

    /**
     * Deletes every feedback row, not only the one at position 0.
     */
    public void removeHelpFeedback() {
        dbQueries.deleteHelpFeedback();
    }

    // ---------------------------------------------------------------- review rating

    /**
     * The review-rating record, or null when none is stored.
     */
    public ReviewRating fetchReviewRating() {
        return dbQueries.fetchReviewRating();
    }

    /**
     * REPLACE, so storing a record over an existing key overwrites its counts and flags; the
     * update methods below only change a row that is already there.
     */
    public void insertReviewRating(ReviewRating reviewRating) {
        dbQueries.insertReviewRating(reviewRating);
    }

    /**
     * For example, updateReviewRating(3) leaves shownCount at 3 on the position-0 row; no row is
     * created when none is stored.
     */
    public void updateReviewRating(int shownCount) {
        dbQueries.updateReviewRating(shownCount);
    }

    /**
     * Chosen for a String argument; writes LastShownDate on the position-0 row.
     */
    public void updateReviewRating(String lastShownMonthYear) {
        dbQueries.updateReviewRating(lastShownMonthYear);
    }

    /**
     * Chosen for a boolean argument; writes alreadyRated on the position-0 row.
     */
    public void updateReviewRating(boolean alreadyRated) {
        dbQueries.updateReviewRating(alreadyRated);
    }
}
