/*
 * Base activity that other screens extend for shared network and display setup. onCreate fixes the
 * orientation (sensor on tablets, portrait otherwise), applies the user's night-mode setting and
 * injects restInterface through Dagger. onStart and the show and hide methods drive an optional
 * banner with id textViewOfflineText, looked up lazily in the subclass layout, and record network
 * availability in SharedPreferencesManager. showNetworkFailError keeps at most one error dialog
 * open at a time.
 */
package com.oblalin.aurora;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.oblalin.aurora.di.components.DaggerNetworkComponent;
import com.oblalin.aurora.di.modules.NetworkModule;
import com.oblalin.aurora.i10.LocaleActivity;
import com.oblalin.aurora.network.RestAPIInterface;
import com.oblalin.aurora.utils.LoadingExtentionKt;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import javax.inject.Inject;

public class NetworkActivity extends LocaleActivity {
    public TextView textViewOfflineText;
    /**
     * Created in the constructor, so it posts work to the looper of the thread that builds the
     * activity, which is the main thread for activities.
     */
    public Handler handler;
    /**
     * True while an error dialog from showNetworkFailError is open; its dismiss and OK listeners
     * clear it.
     */
    private boolean isDialogShown = false;
    @Inject public RestAPIInterface restInterface;

    public NetworkActivity() {

        handler = new Handler();
    }

    /**
     * Leaves the "connected" banner up for 2000 ms, then hides it.
     */
    private void activateOnlineMode() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOfflinemode();
            }
        }, 2000);

    }

    private void initView() {
        textViewOfflineText = findViewById(R.id.textViewOfflineText);
    }


    /**
     * The banner is looked up on first use. When the screen's layout has no such view, the lookup
     * returns null and every banner method returns without effect.
     */
    public void hideOfflinemode() {
        if (textViewOfflineText == null) {
            initView();
        }
        if (textViewOfflineText == null) {
            return;
        }
        textViewOfflineText.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (MyUtility.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // Setting 0 follows the system, 1 forces light and 2 forces dark; any other value
            // leaves the current default unchanged. Below Android Q, light mode is always forced.
            if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 0) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (SharedPreferencesManager.getSelectedSettingsDarkMode() == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            }

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Injection runs before super.onCreate, so restInterface is already set when the
        // superclass setup and the subclass onCreate code run.
        DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build().inject(this);
        super.onCreate(savedInstanceState);
        LoadingExtentionKt.setupForAccessibility(getSupportFragmentManager());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner state is refreshed from the connectivity check each time the screen becomes
        // visible.
        if (!MyUtility.isConnectedonSpalsh()) {
            showOfflineMode();
        } else {
            hideOfflinemode();
        }
    }

    public void showNetworkFailError(Throwable throwable) {

        // Only one error dialog is shown at a time. The flag is cleared when the dialog closes.
        if (isDialogShown) {
            return;
        }

        // The title stays empty for internet failures. A throwable whose message is
        // "ERROR_CALENDAR" gets the connection-failed title and the calendar message; any other
        // message, including null, gets the generic unable-to-connect text.
        String title = "";
        String message;
        if ("ERROR_INTERNETCONNECTION".equals(throwable.getMessage())) {
            message = getString(R.string.internet_fail);
        } else if ("ERROR_CALENDAR".equals(throwable.getMessage())) {
            title = getString(R.string.connection_failed);
            message = getString(R.string.calendar_not_found_message);
        } else {
            title = getString(R.string.connection_failed);
            message = getString(R.string.connection_failed_unable_to_connect);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(message);
        alertDialog.setTitle(title);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogShown = false;
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShown = false;
            }
        });
        // The flag is set just before showing, so any call made while this dialog is open returns
        // early.
        isDialogShown = true;
        alertDialog.show();
        // The button colour is set after show() because AlertDialog creates its buttons then;
        // before that, getButton returns null.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.bluecolor));
    }

    public void showOfflineMode() {
        if (textViewOfflineText == null) {
            initView();
        }

        // Availability is stored before the view check, so it is recorded even on screens that
        // have no banner.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(false);
        if (textViewOfflineText == null) {
            return;
        }
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(Color.BLACK);
        textViewOfflineText.setText(getResources().getString(R.string.common_offline));

    }

    public void showOnlineMode() {
        if (textViewOfflineText == null) {
            initView();
        }
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(true);
        if (textViewOfflineText == null) {
            return;
        }
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(getColor(R.color.warning1));
        textViewOfflineText.setText(getResources().getString(R.string.common_connected));
        // Unlike the offline banner, the connected banner hides itself after the delay.
        activateOnlineMode();
    }
}
