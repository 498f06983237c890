/*
 * Drives the app's start under Robolectric from SplashActivity onwards, against a local test
 * server that HomeStandIn starts before each test. startNext builds each next screen from the
 * intent the app started last, as Android would, and launch records every controller in a static
 * list that tearDown takes down newest first. firstStart chains the steps from the splash screen
 * through onboarding and sign-in to Home, and the other tests begin from it or from the state it
 * leaves behind. shown finds the fragment now in container_layout, which is how tabs and detail
 * screens are checked.
 */
package com.oblalin.aurora.Navigationdrawer.Appinitialzation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblalin.aurora.Application.PassCode;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail.Files_Detail_Activity;
import com.oblalin.aurora.Navigationdrawer.Events.Events_Activity;
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment;
import com.oblalin.aurora.Navigationdrawer.People.PeopleTabFragment;
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment;
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.SocialCampaignFragment;
import com.oblalin.aurora.Navigationdrawer.profile.ProfileFragmentNew;
import com.oblalin.aurora.contentdetail.event.EventDetailFragment;
import com.oblalin.aurora.contentdetail.page.PageDetailFragment;
import com.oblalin.aurora.OnboradingActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.favourites.FavouriteBaseFragment;
import com.oblalin.aurora.help.HelpFeedbackActivity;
import com.oblalin.aurora.home.HomeStandIn;
import com.oblalin.aurora.home.fragment.HomeFragment;
import com.oblalin.aurora.launchpad.view.LaunchpadFragment;
import com.oblalin.aurora.mustread.view.MustReadFragment;
import com.oblalin.aurora.notification.fragment.NotificationFragment;
import com.oblalin.aurora.settings.SettingsActivity;
import com.oblalin.aurora.site.sitelisting.views.SiteGridFragment;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The start as a new user meets it: the launcher, the onboarding pages, the sign-in against the
 * server stand-in (whose data file's user is Ada Lindqvist) and Home; then the starts after that.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * An address the server's data knows; the refused-address test uses one it does not.
     */
    private static final String ADA = "ada.lindqvist@lumenbirch.example";
    private StubServer server;
    /**
     * Static because launch is static; tearDown clears it, so it only ever holds the running
     * test's controllers.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // start hands back the server it was given; its url() is the base URL expected after a
        // later start.
        server = HomeStandIn.INSTANCE.start(new StubServer());
    }

    @After
    public void tearDown() {
        // Destroyed, the screens leave the app-wide event buses.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        started.clear();
        server.stop();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, resume and makes the activity visible, so its views and first
        // lifecycle work are in place on return.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that the app asked for last, as Android would. */
    private static Activity startNext() throws Exception {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk through
        // the started activities in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        // asSubclass throws ClassCastException if the started class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, intent);
    }

    /** Types the address into the sign-in screen and waits until the screen has an answer. */
    private static void signIn(EmailVerificationActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.editTextEmail)).setText(email);
        activity.findViewById(R.id.buttonContinue).performClick();
        // The sign-in counts as answered once progressBarSignIn is GONE, whatever the outcome;
        // each caller then checks what the answer did.
        HomeStandIn.INSTANCE.waitFor("the sign-in", () -> activity.findViewById(R.id.progressBarSignIn).getVisibility() == View.GONE);
    }

    /** The sign-in as far as Home, the way a first start goes. */
    private static Home_BaseActivity firstStart() throws Exception {
        // A null intent lets Robolectric build a default one for the splash screen.
        launch(SplashActivity.class, null);
        // On a fresh start the onboarding pages must come next; the casts throw ClassCastException
        // if any other screen was started.
        OnboradingActivity onboarding = (OnboradingActivity) startNext();
        onboarding.findViewById(R.id.btnGetStarted).performClick();
        EmailVerificationActivity signInScreen = (EmailVerificationActivity) startNext();
        signIn(signInScreen, ADA);
        return (Home_BaseActivity) startNext();
    }

    @Test
    public void firstStartGoesThroughOnboardingAndSignInToHome() throws Exception {
        Home_BaseActivity home = firstStart();
        // Home may still be loading its first tab, so the test waits until HomeFragment is in the
        // container.
        HomeStandIn.INSTANCE.waitFor("the home tab", () -> shown(home) instanceof HomeFragment);

        // Home must be told through the homeFirstLaunch extra that this is the first launch, and
        // the signed-in people id must be p04.
        assertEquals("yes", home.getIntent().getStringExtra("homeFirstLaunch"));
        assertEquals("p04", SharedPreferencesManager.getPeopleId());
        // the user's time zone, which event times are shown in
        assertEquals("Europe/Oslo", SharedPreferencesManager.getUserTimezoneIso());
        // The drawer header shows the signed-in user's name from the server's data.
        assertEquals("Ada Lindqvist", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        // The organisation has the feed, events and social campaigns on: all nine tabs, then help and settings.
        ListView tabs = home.findViewById(R.id.drawerList);
        assertEquals(11, tabs.getAdapter().getCount());
        assertEquals("Home", home.textviewHeader.getText().toString());
    }

    @Test
    public void eachEntryOfTheDrawerTheBellAndTheSearchOpenFromHome() throws Exception {
        Home_BaseActivity home = firstStart();
        ListView tabs = home.findViewById(R.id.drawerList);
        // In drawer order: position i must show screens[i] in container_layout, and
        // Events_Activity is expected there as a fragment like the rest.
        Class<?>[] screens = {HomeFragment.class, FeedFragment.class, SiteGridFragment.class, PeopleTabFragment.class,
                FavouriteBaseFragment.class, Events_Activity.class, MustReadFragment.class, SocialCampaignFragment.class,
                LaunchpadFragment.class};
        for (int i = 0; i < screens.length; i++) {
            // The adapter's own view for position i is passed, with i as both position and id.
            tabs.performItemClick(tabs.getAdapter().getView(i, null, tabs), i, i);
            // Idling the main looper lets the fragment transaction started by the click run before
            // the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown(home).getClass());
            // The header must read the same text as the adapter's item at that position.
            assertEquals(tabs.getAdapter().getItem(i), home.textviewHeader.getText().toString());
        }

        // Positions 9 and 10 start activities instead of swapping fragments, and no view is passed
        // for them.
        tabs.performItemClick(null, 9, 9);
        assertEquals(HelpFeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tabs.performItemClick(null, 10, 10);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The notification bell and the search icon also put their screens into container_layout.
        home.frmbadgeClick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof NotificationFragment);

        home.imageAppSearch.performClick();
        // The search dialog's view must be the EditText itself, and its positive button runs the
        // search.
        AlertDialog search = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(search).getView()).setText("release");
        search.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof SearchDetailFragment);
    }

    private static Fragment shown(FragmentActivity activity) {
        // Null when nothing is in container_layout.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    @Test
    public void theDetailHostOpensEachKindOfScreen() throws Exception {
        // Signs in first, so the detail screens run as a signed-in user.
        firstStart();
        // Each row holds a contentType, an extra's key and its value, matched by index with
        // screens. Page, Blog and Album all open PageDetailFragment, the self profile gets an
        // empty peopleId, and files use the key fileid.
        String[][] extras = {{"PageDetail", "contentId", "c01"}, {"BlogDetail", "contentId", "c07"}, {"AlbumDetail", "contentId", "c11"},
                {"EventDetail", "contentId", "c14"}, {"SelfProfile", "peopleId", ""}, {"OtherProfile", "peopleId", "p05"},
                {"FileDetail", "fileid", "f01"}};
        Class<?>[] screens = {PageDetailFragment.class, PageDetailFragment.class, PageDetailFragment.class, EventDetailFragment.class,
                ProfileFragmentNew.class, ProfileFragmentNew.class, Files_Detail_Activity.class};
        for (int i = 0; i < screens.length; i++) {
            // Built and launched here directly instead of through startNext; the title extra
            // reuses the contentType.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity_All.class).putExtra("contentType", extras[i][0])
                    .putExtra(extras[i][1], extras[i][2]).putExtra("title", extras[i][0]).putExtra("context", "intranet");
            DetailActivity_All detail = launch(DetailActivity_All.class, intent);
            assertEquals(screens[i], shown(detail).getClass());
        }
    }

    @Test
    public void secondStartGoesStraightToHome() throws Exception {
        firstStart().finish();
        // A new process: the sign-in comes back from the database.
        ConfigManager.INSTANCE.clearData();
        // The static database manager is cleared the same way DbTestSupport does it, which is
        // package-private in another package and cannot be called from here.
        Field database = DatabaseManager_room.class.getDeclaredField("databaseManager");
        database.setAccessible(true);
        database.set(null, null);
        // clearData must drop the base URL back to its default before the second start.
        assertEquals("https://portal.example", ConfigManager.INSTANCE.getBaseurl());

        launch(SplashActivity.class, null);
        // Splash must start Home directly, with no onboarding or sign-in in between.
        Home_BaseActivity home = (Home_BaseActivity) startNext();

        // Both the server URL and the people id must be back after clearData.
        assertEquals(server.url(), ConfigManager.INSTANCE.getBaseurl());
        assertEquals("p04", SharedPreferencesManager.getPeopleId());
        HomeStandIn.INSTANCE.waitFor("the home tab", () -> shown(home) instanceof HomeFragment);
    }

    @Test
    public void anAddressTheServerDoesNotKnowIsRefused() throws Exception {
        // Marks the onboarding as seen, so the splash screen must open the sign-in screen at once.
        SharedUserPreferencesManager.getInstance().setIsOnboardingTutorialsShown(true);
        launch(SplashActivity.class, null);
        EmailVerificationActivity signInScreen = (EmailVerificationActivity) startNext();

        signIn(signInScreen, "someone@elsewhere.example");

        TextView error = signInScreen.findViewById(R.id.textViewEmailError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(signInScreen.getString(R.string.sign_in_email_unknown), error.getText().toString());
        // A refused address starts nothing, keeps the sign-in screen open and leaves the stored
        // code empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(signInScreen.isFinishing());
        assertEquals("", SharedPreferencesManager.getInstance().getCode());
    }

    @Test
    public void maintenanceHoldsTheStartUntilTheServerEndsIt() throws Exception {
        firstStart().finish();
        // The first start can leave intents queued, so the queue is emptied before the splash
        // screen starts again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SharedPreferencesManager.getInstance().setisMaintenanceModeEnabled(true);

        launch(SplashActivity.class, null);
        MaintainanceSegmentsActivity notice = (MaintainanceSegmentsActivity) startNext();
        assertEquals(notice.getString(R.string.maintenance_title, "Aurora"),
                ((TextView) notice.findViewById(R.id.textViewMaintainanceTitle)).getText().toString());

        // The server's configuration has maintenance off: "Try again" stores that and starts over.
        notice.findViewById(R.id.buttonRetry).performClick();
        // The notice only finishes once the retry has its answer; the stored flag is checked after
        // that.
        HomeStandIn.INSTANCE.waitFor("the retry", notice::isFinishing);
        assertFalse(SharedPreferencesManager.getInstance().getisMaintenanceModeEnabled());
        // Starting over means the splash screen again, which then goes straight to Home as on any
        // later start.
        assertTrue(startNext() instanceof SplashActivity);
        assertTrue(startNext() instanceof Home_BaseActivity);
    }

    @Test
    public void passcodeIsAskedOnStartWhenTheOrganisationWantsIt() throws Exception {
        firstStart().finish();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Mode 0 is Context.MODE_PRIVATE; this is the same preferences file and key that
        // PassCodeTest sets.
        RuntimeEnvironment.getApplication().getSharedPreferences("NextPageTokenPopular", 0).edit().putBoolean("passCodeFlag", true).commit();

        launch(SplashActivity.class, null);
        Home_BaseActivity home = (Home_BaseActivity) startNext();
        // peekNextStartedActivity leaves the intent queued, so startNext can still take it below.
        HomeStandIn.INSTANCE.waitFor("the passcode", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // The keyguard is made secure before startNext builds PassCode, so the screen already sees
        // a secured device while it is created.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        PassCode passCode = (PassCode) startNext();

        // Cancelling the device's check closes the passcode screen and the home behind it.
        ShadowActivity.IntentForResult check = shadowOf(passCode).getNextStartedActivityForResult();
        // The device check is the activity PassCode started for a result, and receiveResult
        // delivers a cancellation back to it.
        shadowOf(passCode).receiveResult(check.intent, Activity.RESULT_CANCELED, null);
        assertTrue(passCode.isFinishing());
        assertTrue(home.isFinishing());
    }
}
