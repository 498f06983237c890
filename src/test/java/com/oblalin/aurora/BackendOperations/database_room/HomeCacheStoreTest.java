/*
 * Checks the home cache as a key-value store: writing a key again replaces its value, keys do not
 * affect each other, and an unknown key gives null.
 */
package com.oblalin.aurora.BackendOperations.database_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCacheStoreTest {

    @Before
    public void setUp() throws Exception {
        DbTestSupport.forgetDatabaseManager();
    }

    @Test
    public void newestDataIsReadBackByItsKey() {
        DatabaseManager_room db = DatabaseManager_room.getInstance();
        db.insertCaching(new HomeCaching("HomeTable", "{\"listingData\":{\"page\":1}}"));
        db.insertCaching(new HomeCaching("alertData", "[]"));
        // The second write to HomeTable comes after a write to another key, so the later value
        // must win whatever was written in between.
        db.insertCaching(new HomeCaching("HomeTable", "{\"listingData\":{\"page\":2}}"));

        assertEquals("{\"listingData\":{\"page\":2}}", db.getcachingData("HomeTable"));
        assertEquals("[]", db.getcachingData("alertData"));
        assertNull(db.getcachingData("SiteTable"));
    }
}
