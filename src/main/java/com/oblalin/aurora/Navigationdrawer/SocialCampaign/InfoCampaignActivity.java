/*
 * Shows read-only details of one social campaign passed in as JSON, and keeps two banners in step
 * with app-wide event buses. onCreate decodes the campaign, then init fills the title, audience,
 * author and publish date, wires the back button and subscribes to network events. The alert-bus
 * subscription and the first snackbar check follow. Network events drive an offline/online banner,
 * where alreadyconnected suppresses the "connected" banner when the screen opened online. Alert
 * events show or hide a snackbar based on the stored alert count, and both subscriptions are
 * disposed in onDestroy.
 */
package com.oblalin.aurora.Navigationdrawer.SocialCampaign;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.oblalin.aurora.R;
import com.oblalin.aurora.BackendOperations.SyncServerOperations;
import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.bus.event.AlertEvent;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.AlertEventBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InfoCampaignActivity extends BaseActivity {
    TextView snackbarTextView, info_publishdate, info_author, info_audience ,campaignTitle;
    TextView textViewOfflineText;
    /**
     * Set true only by the startup check in init and cleared by onNetworkUnavailable; nothing here
     * sets it again, so after a disconnect every later connected event shows the online banner.
     */
    boolean alreadyconnected=false;
    /**
     * Decoded from the "sharedData" intent extra in onCreate; init reads it, so it must be set
     * first.
     */
    Campaign campaignData;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable alertEventDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.oblalin.aurora.R.layout.activity_campaign_info);

        Gson mGson = new Gson();
        // Requires the launching intent to carry the campaign as a JSON string under "sharedData";
        // Gson maps it onto Campaign.
        campaignData = mGson.fromJson(getIntent().getExtras().getString("sharedData"), Campaign.class);

        // init must run before registerAlertEvent and showSnackBar, because it assigns
        // snackbarTextView, which both of them use.
        init();
        registerAlertEvent();
        showSnackBar();
    }

    private void init() {
        campaignTitle = findViewById(R.id.textviewHeader);
        campaignTitle.setSelected(true);

        snackbarTextView = findViewById(R.id.snackbarTextView);

        info_audience = findViewById(com.oblalin.aurora.R.id.info_audience);
        info_publishdate = findViewById(com.oblalin.aurora.R.id.info_publishdate);
        info_author = findViewById(com.oblalin.aurora.R.id.info_author);

        // A missing oembed or a title rejected by MyUtility.isValidString leaves the header blank
        // rather than showing the layout's text.
        if(campaignData.getOembed() != null && MyUtility.isValidString(campaignData.getOembed().getTitle())) {
            campaignTitle.setText(campaignData.getOembed().getTitle());
        } else {
            campaignTitle.setText("");
        }

        // Recipient matching ignores case: "everyone", "all" and "segment" all read as the whole
        // organisation, "site" uses the site-members string with an empty argument, and "audience"
        // shows the audience's own name; any other value leaves the layout's default text.
        if(campaignData.getRecipient().equalsIgnoreCase("everyone") ||
                campaignData.getRecipient().equalsIgnoreCase("all") ||
                campaignData.getRecipient().equalsIgnoreCase("segment")) {
            info_audience.setText(getString(com.oblalin.aurora.R.string.social_camapign_audience_all_organisation));
        } else if (campaignData.getRecipient().equalsIgnoreCase("site")) {
            info_audience.setText(getString(com.oblalin.aurora.R.string.alert_site_members,""));
        } else if (campaignData.getRecipient().equalsIgnoreCase("audience")) {
            info_audience.setText(campaignData.getAudience().getName());
        }

        info_author.setText(campaignData.getCreatedBy().getName());

        // PublishedDate
        try {
            // Any exception while formatting createdAt is only printed, so a bad date leaves the
            // view's default text and does not stop the rest of init.
            info_publishdate.setText(MyUtility.campaignInfoPublishedDate(campaignData.getCreatedAt()));
        }catch (Exception e) {
            e.printStackTrace();
        }

        textViewOfflineText = findViewById(com.oblalin.aurora.R.id.textViewOfflineText);
        Button goBack = (Button) findViewById(com.oblalin.aurora.R.id.back_arrow);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Records the state at startup so the first connected event does not flash the "connected"
        // banner on a screen that was already online.
        if (MyUtility.isConnected()) {
            alreadyconnected= true;
        }
        subscribeNetworkEventObserver();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showOfflineMode() {
        // Also stores the availability flag in shared preferences; the offline banner stays
        // visible until a later connected event replaces it.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(false);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(Color.BLACK);
        textViewOfflineText.setText(getResources().getString(com.oblalin.aurora.R.string.common_offline));
    }

    @Override
    public void showOnlineMode() {
        // The "connected" banner uses the warning1 colour and is hidden again by
        // activateOnlineMode.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(true);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(getColor(com.oblalin.aurora.R.color.warning1));
        textViewOfflineText.setText(getResources().getString(com.oblalin.aurora.R.string.common_connected));
        activateOnlineMode();
    }

    // hide the offline/online banner after a short delay
    private void activateOnlineMode() {
        // new Handler() binds to the calling thread's looper; showOnlineMode reaches here through
        // runOnUiThread, so the hide runs on the main thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                hideOfflinemode();

            }
        }, 2000);
    }

    @Override
    public void hideOfflinemode() {
        textViewOfflineText.setVisibility(View.GONE);
    }

    private void subscribeNetworkEventObserver() {
        // Bus events may arrive off the main thread, so each is re-posted with runOnUiThread
        // before touching views; states other than connected and not-connected are ignored.
        compositeDisposable.add(NetworkChangedEventBus.getBusInstance().toObservable().subscribe(new Consumer<NetworkEvent>() {
            @Override
            public void accept(final NetworkEvent networkEvent) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (networkEvent.getNetworkState()) {
                            case NETWORK_STATE_CONNECTED:
                                onNetworkAvailable();
                                break;
                            case NETWORK_STATE_NOT_CONNECTED:
                                onNetworkUnavailable();
                                break;
                            default:
                                break;
                        }
                    }
                });


            }
        }));
    }
    public void onNetworkAvailable() {
        if (!alreadyconnected) {
            showOnlineMode();
        }
    }

    public void onNetworkUnavailable() {
        showOfflineMode();
        alreadyconnected = false;
    }

    private void registerAlertEvent(){
        alertEventDisposable = AlertEventBus.getBusInstance().toObservable().subscribe(new Consumer<AlertEvent>()
        {
            @Override
            public void accept(final AlertEvent alertEvent) throws Exception
            {
                // Flags are checked in this order, so an event carrying several flags takes only
                // the first matching branch; an update also starts an alert polling request.
                if(alertEvent.isAlertUpdated()) {
                    showSnackBar();
                    SyncServerOperations.getInstance().alertPollingApi();
                }
                else if(alertEvent.isAlertRemoved()) {
                    hideSnackBar();
                }
                else if(alertEvent.isShowAlert()) {
                    showSnackBar();
                }
            }
        }, new Consumer<Throwable>() {
            // Errors from the alert bus are only printed; supplying this consumer keeps RxJava
            // from routing them to its unhandled-error path.
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyUtility.print("error " + throwable);
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // Both subscriptions are disposed before super.onDestroy so no bus event reaches the views
        // of a destroyed activity.
        if(compositeDisposable != null)
            compositeDisposable.dispose();
        if(alertEventDisposable!=null)
            alertEventDisposable.dispose();
        super.onDestroy();
    }

    public void hideSnackBar(){
        snackbarTextView.setVisibility(View.GONE);
    }

    public void showSnackBar(){
        // The snackbar shows only when the stored alert count is above zero; zero hides it.
        // Tapping it opens the alert bottom sheet.
        if(SharedPreferencesManager.getInstance().getAlertCount() > 0) {
            snackbarTextView.setVisibility(View.VISIBLE);
            MyUtility.setTextViewDrawableColor(snackbarTextView);
            snackbarTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showAlertBottomSheet(false);
                }
            });
        } else {
            hideSnackBar();
        }
    }
}
