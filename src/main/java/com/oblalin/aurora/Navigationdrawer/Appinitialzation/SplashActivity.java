/*
 * Decides where a launch goes from settings saved on the device, with no network call. It finishes
 * itself on every route, so Back never returns to it. Subclasses reuse its layout and splash image
 * but skip the routing decision.
 */
package com.oblalin.aurora.Navigationdrawer.Appinitialzation;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.LoginHandlerUtilityKt;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.io.File;

/**
 * The launcher. Shows the organisation's splash image (the splash.png that
 * SyncServerOperations.downloadSplashImage caches) and routes: a signed-in user
 * (SharedPreferencesManager.getCode() non-empty) goes to MaintainanceSegmentsActivity while the
 * intranet is in maintenance or its segments aren't ready, else to the app (startApp); anyone
 * else, and a start after signing out, to the onboarding pages or the sign-in screen
 * (LoginHandlerUtility). The deep-link handler
 * (deeplink.DeepLinkHandlerActivity) extends it, routes by itself and overrides startApp().
 */
public class SplashActivity extends NetworkActivity {

    /**
     * Set in onCreate and used as the source of every intent built later, including by a subclass
     * that calls startApp.
     */
    public Context activityContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activityContext = this;
        // Opening the database loads the stored sign-in (base URL, user ids, tokens) into ConfigManager.
        DatabaseManager_room.getInstance();
        // The image is optional: with no cached file the layout's own content stays.
        File splash = new File(simpplr.getInstance().getCacheDir(), "splash.png");
        if (splash.exists()) {
            ((ImageView) findViewById(R.id.splashImage)).setImageBitmap(BitmapFactory.decodeFile(splash.getPath()));
        }
        // An exact class match, so the deep-link subclass runs only this setup and chooses its own
        // route.
        if (getClass() == SplashActivity.class) {
            handleLaunchDecision();
        }
    }

    /**
     * The checks run in a fixed order: no code or a sign-out first, then maintenance, then
     * segmentation in progress, then segment mode with no segment id. The first that holds wins,
     * so a user in maintenance never reaches the segment checks.
     */
    private void handleLaunchDecision() {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        // A sign-out ("logout") clears the code on a worker thread: it may not be gone yet.
        if (!MyUtility.isValidString(preferences.getCode()) || getIntent().hasExtra("logout")) {
            startActivity(LoginHandlerUtilityKt.handleLoginRedirection(this));
            finish();
        } else if (preferences.getisMaintenanceModeEnabled()) {
            openMaintainanceSegments("comingforMaintainance");
        } else if (preferences.getissegmentationInProgress()) {
            openMaintainanceSegments("issegmentationInProgress");
        } else if (preferences.getisSegmentModeEnabled() && !MyUtility.isValidString(preferences.getSegmentId())) {
            openMaintainanceSegments("segmentFailed");
        } else {
            startApp();
        }
    }

    private void openMaintainanceSegments(String reason) {
        // The reason is passed as a boolean extra named by the reason itself, e.g. "segmentFailed"
        // = true, and "comingfrom" tells that screen it was opened from here.
        startActivity(new Intent(activityContext, MaintainanceSegmentsActivity.class).putExtra(reason, true).putExtra("comingfrom", "splash"));
        finish();
    }

    /**
     * Opens the app for the signed-in user: Home, which asks for the passcode on this first launch
     * when the organisation wants it.
     */
    public void startApp() {
        startActivity(new Intent(activityContext, Home_BaseActivity.class).putExtra("homeFirstLaunch", "yes"));
        finish();
    }

    /**
     * Both network callbacks only switch the shown mode; routing never waits on them.
     */
    public void onNetworkAvailable() {
        showOnlineMode();
    }

    public void onNetworkUnavailable() {
        showOfflineMode();
    }
}
