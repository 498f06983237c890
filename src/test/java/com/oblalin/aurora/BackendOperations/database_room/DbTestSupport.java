/*
 * A helper for the database tests that clears DatabaseManager_room's static instance by
 * reflection.
 */
package com.oblalin.aurora.BackendOperations.database_room;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test a new application and closes its databases afterwards, while
 * DatabaseManager_room keeps its instance in a static field: each test starts without one.
 */
final class DbTestSupport {

    private DbTestSupport() {
    }

    static void forgetDatabaseManager() throws Exception {
        // The private static field is looked up by name; the null target in set is what a static
        // field takes.
        Field instance = DatabaseManager_room.class.getDeclaredField("databaseManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
