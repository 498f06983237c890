/*
 * Hosts one FolderFragment in container_layout, built from the launching intent's extras, and
 * shows the same offline/connected banner driven by network bus events. On a fresh start it adds
 * the fragment to the back stack. Back finishes the activity when at most one entry remains, so
 * the container is never left empty. The bus subscription lives in compositeDisposable and is
 * disposed in onDestroy.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class FolderActivity extends BaseActivity {
    TextView textViewOfflineText;

    /**
     * True when connected at creation, so the first CONNECTED event shows no banner; cleared on
     * each disconnect so the next CONNECTED event shows it.
     */
    boolean alreadyconnected = false;


    private void activateOnlineMode() {
        // Hides the "connected" banner 2000 ms after it is shown.
        textViewOfflineText.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOfflinemode();
            }
        }, 2000);
    }

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void subscribeNetworkEventObserver() {

        compositeDisposable.add(NetworkChangedEventBus.getBusInstance().toObservable().subscribe(new Consumer<NetworkEvent>() {

            @Override
            public void accept(final NetworkEvent event) throws Exception {
                // Handlers update views, so each event is re-posted to the UI thread.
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
        // Example: with only the initial fragment on the stack (count 1), back closes the
        // activity; with 2 entries it pops back to the previous fragment.
        if (fragmentManager.getBackStackEntryCount()<=1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Assigned in onCreate; onBackPressed reads it, so it must be set before any back press.
     */
    FragmentManager fragmentManager;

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
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it; without extras nothing is added.
        if (savedInstanceState == null && extras != null) {
            String siteId = "";
            // The id doubles as the site id only when the item type is "site"; otherwise the
            // fragment gets an empty site id.
            if (extras.getString("itemType").equalsIgnoreCase("site")) {
                siteId = extras.getString("id");
            }
            new FolderFragment();
            FolderFragment fragment = FolderFragment.newInstance(extras.getString("itemType"), extras.getString("tabType"), extras.getString("fileType"), extras.getString("title"), extras.getString("id"), siteId);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Adding to the back stack gives a count of 1, which is the threshold onBackPressed
            // uses to finish.
            fragmentTransaction.add(R.id.container_layout, fragment).addToBackStack("selfprofile");
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void onDestroy() {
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
        // Stores the offline flag in shared preferences and shows the banner in black.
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
        // Stores the online flag, shows "connected", and schedules the banner to hide.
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

    public void onNetworkUnavailable() {
        showOfflineMode();
        alreadyconnected = false;

    }
}
