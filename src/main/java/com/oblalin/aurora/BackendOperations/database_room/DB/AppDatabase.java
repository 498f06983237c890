/*
 * Declares the schema Room builds: twelve entity classes, four converter classes applied across
 * the whole database, and version 1 with no exported schema file. The version must equal the one
 * AppDatabase_Impl hands to its open helper. A new or changed entity needs the same change in that
 * class's create statements, validation, invalidation list and clearAllTables.
 */
package com.oblalin.aurora.BackendOperations.database_room.DB;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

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
 * The app's Room database. Room's runtime opens it through AppDatabase_Impl, which holds the
 * schema that these entities and DB_Queries_Impl's SQL use.
 */
@Database(entities = {AppConfigTable.class, Latest.class, People.class, FileAttachmentRecentSearches.class,
        HomeCaching.class, PopularSearchResult.class, Recent_search.class, PeopleTabModel.class,
        RecentMentions.class, RecentTopics.class, HelpFeedback.class, ReviewRating.class},
        version = 1, exportSchema = false)
@TypeConverters({Converters.class, CoverImageDataConverter.class, CategoryConverters.class, DefaultConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    // The single query entry point; AppDatabase_Impl creates one DB_Queries_Impl on the first call
    // and returns that same instance on every later one, so callers need not keep their own
    // reference.
    public abstract DB_Queries dbQueries();
}
