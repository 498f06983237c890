package com.oblalin.aurora.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    private simpplr app;

    @Before
    public void setUp() {
        SharedPreferencesManager.reset();
        MyUtility.setPasscodeStatus(false);
        app = simpplr.getInstance();
        // The organisation asks for the device's screen lock (set at sign-in).
        app.getSharedPreferences("NextPageTokenPopular", Context.MODE_PRIVATE).edit().putBoolean("passCodeFlag", true).commit();
    }

    // A minute and a quarter in the background: more than the 15 s after which the passcode is asked again.
    private Intent comeBackAfter75Seconds() {
        SharedPreferencesManager.getInstance().setbackgroundtime(System.currentTimeMillis() - 75_000);
        app.showForeGroundPasscode();
        return shadowOf(app).getNextStartedActivity();
    }

    // Back in the foreground, only a signed-in user (a stored code) is asked for the passcode.
    @Test
    public void onlyASignedInUserIsAskedForThePasscode() {
        assertNull(comeBackAfter75Seconds());

        SharedPreferencesManager.getInstance().setCode("signed-in");
        assertEquals(PassCode.class.getName(), comeBackAfter75Seconds().getComponent().getClassName());
    }
}
