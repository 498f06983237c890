/*
 * Tests when the passcode screen is started and how it behaves, under Robolectric on the
 * application instance. setUp clears the stored preferences, sets the passcode status to false and
 * turns passCodeFlag on, so every test starts signed out with the screen-lock demand in place.
 * comeBackAfter75Seconds moves the stored background time back, calls showForeGroundPasscode and
 * returns whatever activity that started.
 */
package com.oblalin.aurora.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    private simpplr app;

    @Before
    public void setUp() {
        // Preferences and the static passcode status outlive a single test in this process, so
        // both are reset before anything else.
        SharedPreferencesManager.reset();
        MyUtility.setPasscodeStatus(false);
        app = simpplr.getInstance();
        // The organisation asks for the device's screen lock (set at sign-in).
        app.getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE).edit().putBoolean("passCodeFlag", true).commit();
    }

    // A minute and a quarter in the background: more than the 15 s after which the passcode is asked again.
    private Intent comeBackAfter75Seconds() {
        // 75,000 ms before now. getNextStartedActivity consumes the intent it returns, so each
        // call reports a new start.
        SharedPreferencesManager.getInstance().setbackgroundtime(System.currentTimeMillis() - 75_000);
        app.showForeGroundPasscode();
        return shadowOf(app).getNextStartedActivity();
    }

    // Back in the foreground, only a signed-in user (a stored code) is asked for the passcode.
    @Test
    public void onlyASignedInUserIsAskedForThePasscode() {
        // Without a stored code nothing is started and null comes back, which leaves the queue
        // empty for the second call.
        assertNull(comeBackAfter75Seconds());

        SharedPreferencesManager.getInstance().setCode("signed-in");
        assertEquals(PassCode.class.getName(), comeBackAfter75Seconds().getComponent().getClassName());
    }

    // With the organisation's splash kept, the passcode screen shows it on the header colour of its preset.
    @Test
    public void theKeptSplashShowsOnThePrimaryPresetsColour() throws Exception {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        preferences.setCode("signed-in");
        // The expected header colour is this brand colour, not the white header background set
        // next to it, for the primary preset.
        preferences.setBrandColor("#1B6E5A");
        preferences.setHeaderBackgroundColor("#FFFFFF");
        preferences.setHeaderPreset("primary");
        preferences.setSplashImageURL("http://127.0.0.1/splash.png");
        // An empty file named after the splash URL's last segment is put in the cache directory
        // before the screen is built; createNewFile leaves an existing file as it is.
        new File(app.getCacheDir(), "splash.png").createNewFile();

        PassCode passCode = Robolectric.buildActivity(PassCode.class).create().get();
        GradientDrawable header = (GradientDrawable) passCode.findViewById(R.id.passlogobackground).getBackground();
        assertEquals(Color.parseColor("#1B6E5A"), header.getColor().getDefaultColor());
    }

    // Where home is asked for, only a passed screen-lock check (request 241) opens it.
    @Test
    public void onlyAPassedCheckOpensHome() {
        MyUtility.homeRequest = true;
        try {
            PassCode cancelled = Robolectric.buildActivity(PassCode.class).create().get();
            // Drains the intents started while the screen was created, so the assertion below sees
            // only what onActivityResult starts.
            while (shadowOf(cancelled).getNextStartedActivity() != null) { }
            cancelled.onActivityResult(241, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(cancelled).getNextStartedActivity());

            PassCode passed = Robolectric.buildActivity(PassCode.class).create().get();
            while (shadowOf(passed).getNextStartedActivity() != null) { }
            passed.onActivityResult(241, Activity.RESULT_OK, null);
            assertEquals(Home_BaseActivity.class.getName(), shadowOf(passed).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // homeRequest is a static flag, so it is put back even when an assertion fails,
            // keeping it out of other tests.
            MyUtility.homeRequest = false;
        }
    }
}
