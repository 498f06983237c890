/*
 * Checks the recently visited sites: a repeat visit to an id updates the stored entry instead of
 * adding one, the list comes back newest date first, and deleting an id removes just that site.
 */
package com.oblalin.aurora.BackendOperations.database_room;

import static org.junit.Assert.assertEquals;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentSitesStoreTest {

    @Before
    public void setUp() throws Exception {
        DbTestSupport.forgetDatabaseManager();
    }

    /**
     * Builds a visit with only an id, a name and a date in milliseconds since the epoch; every
     * other field keeps its default.
     */
    private static Latest visit(String siteId, String name, long time) {
        Latest site = new Latest();
        site.setSiteId(siteId);
        site.setName(name);
        site.setDate(new Date(time));
        return site;
    }

    private static List<String> names(List<Latest> sites) {
        List<String> names = new ArrayList<>();
        for (Latest site : sites) {
            names.add(site.getName());
        }
        return names;
    }

    @Test
    public void sitesComeBackNewestVisitFirst() {
        DatabaseManager_room db = DatabaseManager_room.getInstance();
        db.insertOrUpdateRecentVisitedSites(visit("s1", "Sales", 1000));
        db.insertOrUpdateRecentVisitedSites(visit("s2", "Legal", 2000));
        db.insertOrUpdateRecentVisitedSites(visit("s3", "Travel", 3000));
        db.insertOrUpdateRecentVisitedSites(visit("s1", "Sales", 4000));

        // The second visit to s1 at 4000 puts Sales ahead of Travel at 3000 and Legal at 2000, and
        // Sales appears only once.
        assertEquals(List.of("Sales", "Travel", "Legal"), names(db.getRecentlyVisitedSitesOffline()));

        db.deleteFromRecentSites("s3");
        assertEquals(List.of("Sales", "Legal"), names(db.getRecentlyVisitedSitesOffline()));
    }
}
