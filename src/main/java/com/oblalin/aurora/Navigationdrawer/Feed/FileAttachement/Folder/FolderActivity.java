package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.g2;
import androidx.fragment.app.m1;

import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import g.a.t.a;
import g.a.u.d_2;

/**
 * Host activity for FolderFragment that also shows the offline and connected banner from network
 * events.
 */
public class FolderActivity extends BaseActivity {
    TextView textViewOfflineText;

    /**
     * True while the device is known to be online, so the "connected" banner only shows after an
     * offline period.
     */
    boolean alreadyconnected = false;


    private void activateOnlineMode() {
        // The "connected" banner is hidden 2000 ms after it is shown.
        textViewOfflineText.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOfflinemode();
            }
        }, 2000);
    }

    private a compositeDisposable = new a();

    private void subscribeNetworkEventObserver() {

        // Events are moved to the UI thread because the handlers change views.
        compositeDisposable.c(NetworkChangedEventBus.getBusInstance().toObservable().q(new d_2<NetworkEvent>() {

            @Override
            public void accept(final NetworkEvent event) throws Exception {
                FolderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (event.getNetworkState()) {
                            case NETWORK_STATE_CONNECTED:
                                onNetworkAvailable();
                                break;

                            case NETWORK_STATE_NOT_CONNECTED:
                                onNetworkUnavailable();
                                break;
                        }
                    }

                });
            }
        }));

    }

    /**
     * Hide Offline mode
     */
    @Override
    public void hideOfflinemode() {
        textViewOfflineText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The first fragment is added to the back stack, so at one entry or fewer the activity
        // finishes instead of popping to an empty container.
        if (fragmentManager.n0()<=1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    m1 fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_folder_activity);
        fragmentManager = getSupportFragmentManager();



        textViewOfflineText = (TextView) findViewById(R.id.textViewOfflineText);

        //Connectivity Manager
        //--------------------
        if (MyUtility.isConnected()) {
            alreadyconnected = true;
        }
        subscribeNetworkEventObserver();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String siteId = "";
            // This throws if the "itemType" extra is missing. The site id is only passed on when
            // the item is a site; otherwise it is the empty string.
            if (extras.getString("itemType").equalsIgnoreCase("site")) {
                siteId = extras.getString("id");
            }
            new FolderFragment();
            FolderFragment fragment = FolderFragment.newInstance(extras.getString("itemType"), extras.getString("tabType"), extras.getString("fileType"), extras.getString("title"), extras.getString("id"), siteId);
            g2 fragmentTransaction = fragmentManager.n();
            // Added to the back stack under "selfprofile"; onBackPressed relies on this entry
            // being counted.
            fragmentTransaction.b(R.id.container_layout, fragment).g("selfprofile");
            fragmentTransaction.i();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the event subscription from calling into a destroyed activity.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    /**
     * Open Offline Mode
     */
    @Override
    public void showOfflineMode() {
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(false);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(0xFF000000);
        textViewOfflineText.setText(R.string.common_offline);
    }

    /**
     * Open Online Mode
     */
    @Override
    public void showOnlineMode() {
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(true);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(getColor(R.color.warning1));
        textViewOfflineText.setText(getResources().getString(R.string.common_connected));
        activateOnlineMode();
    }

    /**
     * Network Available Unavaiable events
     */
    public void onNetworkAvailable() {
        if (!alreadyconnected) {
            showOnlineMode();
        }

    }

    /**
     * Clearing the flag lets the next connect event show the "connected" banner.
     */
    public void onNetworkUnavailable() {
        showOfflineMode();
        alreadyconnected = false;

    }
}
