package com.oblalin.aurora.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ContentDateTest {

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
        assertEquals("(Edited Yesterday)", utility.getContentDate(stamp(now - 24 * 3600_000L), context, true));
        assertEquals("Mar 05, 2024", utility.getContentDate("2024-03-05T10:15:00.000", context, false));
    }

    // The heading of a day of events (its groupDate) names that day wherever the user is.
    @Test
    public void anEventDayHeadingIsThatDayInTheUsersTimeZone() {
        SharedPreferencesManager.reset();
        SharedPreferencesManager.getInstance().setUserTimezone("America/New_York", "Eastern Time");

        assertEquals("Tuesday, Mar 05", MyUtility.formatToYesterdayOrToday_Event_startDate_Club("2024-03-05"));
    }

    // An all-day event in another zone is grouped under its own day, not the day that instant is elsewhere.
    @Test
    public void anAllDayEventInAnotherZoneIsGroupedUnderItsOwnDay() {
        SharedPreferencesManager.reset();
        SharedPreferencesManager.getInstance().setUserTimezone("America/New_York", "Eastern Time");
        EventListResult event = new Gson().fromJson("{\"startsAt\":\"2024-03-05T00:00:00.000+0900\",\"timezoneIso\":\"Asia/Tokyo\","
                + "\"timezoneOffset\":32400000,\"isAllDay\":true}", EventListResult.class);
        ArrayList<EventListResult> events = new ArrayList<>();
        events.add(event);

        new EventStandardViewModel().getEventListingDate(events, Locale.US, -18000000L);
        assertEquals("2024-03-05", event.getGroupDate().substring(0, 10));
    }
}
