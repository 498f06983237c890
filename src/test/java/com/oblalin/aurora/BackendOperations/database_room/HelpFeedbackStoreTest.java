/*
 * Checks that fetchHelpFeedback returns the later of two inserted entries, and null once
 * removeHelpFeedback has run.
 */
package com.oblalin.aurora.BackendOperations.database_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.help.model.HelpFeedback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackStoreTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so getInstance opens a database on this test's application instead
        // of reusing a closed one.
        DbTestSupport.forgetDatabaseManager();
    }

    @Test
    public void feedbackIsKeptUntilRemoved() {
        DatabaseManager_room db = DatabaseManager_room.getInstance();
        db.insertHelpFeedback(new HelpFeedback(0, "The search is slow", 2, 1));
        db.insertHelpFeedback(new HelpFeedback(0, "Search takes ten seconds", 2, 0));

        // Compared with HelpFeedback.equals, so a new object with the same four values is what is
        // expected.
        assertEquals(new HelpFeedback(0, "Search takes ten seconds", 2, 0), db.fetchHelpFeedback());

        db.removeHelpFeedback();
        assertNull(db.fetchHelpFeedback());
    }
}
