/*
 * Checks two date helpers under Robolectric. EventStandardUtility.getContentDate gets stamps that
 * stamp() builds from the current clock, so Today and Yesterday hold whenever the test runs.
 * MyUtility's event-day heading is checked after a New York time zone is stored.
 */
package com.oblalin.aurora.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ContentDateTest {

    /**
     * Formats in the default zone with no zone suffix, the same shape as the literal
     * 2024-03-05T10:15:00.000 below.
     */
    private static String stamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }

    // The publish date under a content item: Today, Yesterday (also as an edit note), else the date.
    @Test
    public void publishDateReadsTodayYesterdayOrTheDate() {
        Context context = RuntimeEnvironment.getApplication();
        EventStandardUtility utility = new EventStandardUtility();
        long now = System.currentTimeMillis();

        assertEquals("Today", utility.getContentDate(stamp(now), context, false));
        // 24 * 3600_000L is 86,400,000 ms, one day back; the L keeps the product a long.
        assertEquals("(Edited Yesterday)", utility.getContentDate(stamp(now - 24 * 3600_000L), context, true));
        assertEquals("Mar 05, 2024", utility.getContentDate("2024-03-05T10:15:00.000", context, false));
    }

    // The heading of a day of events (its groupDate) names that day wherever the user is.
    @Test
    public void anEventDayHeadingIsThatDayInTheUsersTimeZone() {
        // Reset first so nothing stored by an earlier test shapes the heading.
        SharedPreferencesManager.reset();
        SharedPreferencesManager.getInstance().setUserTimezone("America/New_York", "Eastern Time");

        // 2024-03-05 fell on a Tuesday; with New York stored, the heading must still name that
        // day.
        assertEquals("Tuesday, Mar 05", MyUtility.formatToYesterdayOrToday_Event_startDate_Club("2024-03-05"));
    }
}
