package com.oblalin.aurora.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.oblalin.aurora.bus.event.FinishActivityEvent;
import com.oblalin.aurora.bus.eventbus.FinishActivityBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    private simpplr app;

    @Before
    public void setUp() {
        SharedPreferencesManager.reset();
        MyUtility.setPasscodeStatus(false);
        app = simpplr.getInstance();
        // The organisation asks for the device's screen lock (set at sign-in).
        app.getSharedPreferences("AuroraPreferences", Context.MODE_PRIVATE).edit().putBoolean("passCodeFlag", true).commit();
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

    // Cancelling the device credential check closes the passcode screen and, over the bus, the app's screens.
    @Test
    public void cancelledCheckAsksTheScreensToFinish() {
        List<FinishActivityEvent> received = new ArrayList<>();
        Disposable subscription = FinishActivityBus.getBusInstance().toObservable().subscribe(received::add);
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);

        PassCode passCode = Robolectric.buildActivity(PassCode.class).setup().get();
        ShadowActivity.IntentForResult check = shadowOf(passCode).getNextStartedActivityForResult();
        shadowOf(passCode).receiveResult(check.intent, Activity.RESULT_CANCELED, null);
        subscription.dispose();

        assertTrue(passCode.isFinishing());
        assertEquals(1, received.size());
        assertTrue(received.get(0).isFinish());
    }
}
