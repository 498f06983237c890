/*
 * Lets the user edit a campaign's share text and hands the edited text back to the caller as an
 * activity result. onCreate reads the starting text and a Twitter flag from the intent, and init
 * fills the editor with the cursor at the end and wires the back and save actions. Saving succeeds
 * only while connected, returning the text under "key" with RESULT_OK. When Twitter is selected, a
 * length filter caps the text and a counter shows the remaining characters. Network events drive
 * an offline/online banner whose subscription is disposed in onDestroy.
 */
package com.oblalin.aurora.Navigationdrawer.SocialCampaign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ShareCampaignEditTextActivity extends BaseActivity {
    TextView charactor_count, campaign_description_text, shareCampaignButton;
    /**
     * Read once when the activity instance is created; used both for the input cap and the
     * remaining-count arithmetic.
     */
    int characterCountLimitForTwitter = MyUtility.twitterMaxTextCount();
    boolean alreadyconnected=false;
    String campaignDescription;
    TextView textViewOfflineText;
    boolean isTwitterSelected=false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    EditText editText_campaign_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_text_edit);

        // "descriptiontext" must be present because init calls length() on it to place the cursor.
        // A missing "isTwitterSelected" reads as false through Bundle.getBoolean, which hides the
        // counter.
        campaignDescription = getIntent().getExtras().getString("descriptiontext");
        isTwitterSelected =  getIntent().getExtras().getBoolean("isTwitterSelected");
        init();
    }

    private void init() {


        // Extra top padding applies only on tablets, through the top_padding_tablet view.
        if(MyUtility.isTablet()){
            View view = (View) findViewById(R.id.top_padding_tablet);
            MyUtility.addTopPadding((Context) ShareCampaignEditTextActivity.this,view);
        }
        TextView header = findViewById(com.oblalin.aurora.R.id.textviewHeader);
        header.setSelected(true);

        editText_campaign_description = findViewById(R.id.editText_campaign_description);
        editText_campaign_description.setText(campaignDescription);
        editText_campaign_description.requestFocus();
        // Placed after setText so the index, the text length, is valid and the cursor sits at the
        // end.
        editText_campaign_description.setSelection(campaignDescription.length());

        charactor_count = findViewById(R.id.charactor_count);

        TextView textViewCampaignTextSave = findViewById(R.id.textViewCampaignTextSave);
        textViewOfflineText = findViewById(R.id.textViewOfflineText);
        Button goBack = (Button) findViewById(R.id.back_arrow);
        RelativeLayout actionback = findViewById(com.oblalin.aurora.R.id.backbutton_action);
        campaign_description_text = findViewById(R.id.campaign_description_text);
        shareCampaignButton = findViewById(R.id.shareCampaignButton);
        Toolbar toolbar = findViewById(com.oblalin.aurora.R.id.toolbar);

        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both the arrow button and the surrounding layout go back, so a tap anywhere in the back
        // area works.
        actionback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        textViewCampaignTextSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked at tap time, not read from alreadyconnected; when
                // offline the screen stays open and an error is shown through
                // showNetworkFailError.
                if (MyUtility.isConnected()) {
                    // Reuses the launching intent, so its original extras travel back alongside
                    // the edited text under "key".
                    Intent intent = getIntent();
                    intent.putExtra("key", editText_campaign_description.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
                }
            }
        });

        if (MyUtility.isConnected()) {
            alreadyconnected= true;
        }
        subscribeNetworkEventObserver();

        // The counter and length cap exist only for Twitter; otherwise the counter is hidden and
        // the length is unrestricted.
        if(isTwitterSelected) {
            charactor_count.setVisibility(View.VISIBLE);
            editText_campaign_description.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Remaining is limit minus current length; for example, with a limit of 10,
                    // nine characters leave 1 and pick the singular message, while eight leave 2
                    // and pick the general one.
                    if ((characterCountLimitForTwitter - editable.toString().length()) == 1) {
                        charactor_count.setText(getString(R.string.social_camapign_edit_campaign_message_count_one,
                                (characterCountLimitForTwitter - editable.toString().length()) + ""));
                    } else {
                        charactor_count.setText(getString(R.string.social_camapign_edit_campaign_message_count,
                                (characterCountLimitForTwitter - editable.toString().length()) + ""));
                    }
                }
            });

            // The filter limits later edits only; text already set from the intent is not cut, so
            // a longer starting description shows a negative remaining count until it is
            // shortened.
            InputFilter[] editFilters = {new InputFilter.LengthFilter(characterCountLimitForTwitter)};
            editText_campaign_description.setFilters(editFilters);


            // Shows the count before any edit, since the watcher fires only on changes; this first
            // display always uses the general message form.
            charactor_count.setText(getString(R.string.social_camapign_edit_campaign_message_count,
                    (characterCountLimitForTwitter - editText_campaign_description.getText().toString().length()) + ""));
        } else {
            charactor_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showOfflineMode() {
        // Stores the availability flag as well; the offline banner stays until a connected event
        // replaces it.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(false);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(Color.BLACK);
        textViewOfflineText.setText(getResources().getString(R.string.common_offline));
    }

    @Override
    public void showOnlineMode() {
        // The "connected" banner uses the warning1 colour and is hidden again by
        // activateOnlineMode.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(true);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(getColor(R.color.warning1));
        textViewOfflineText.setText(getResources().getString(R.string.common_connected));
        activateOnlineMode();
    }

    // hide the offline/online banner after a short delay
    private void activateOnlineMode() {
        // The hide runs 2000 ms later on the calling thread's looper, which is the main thread
        // when reached through runOnUiThread.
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

    @Override
    protected void onDestroy() {
        // Disposing stops network events from reaching this activity's views after it is
        // destroyed.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroy();
    }
    private void subscribeNetworkEventObserver() {
        // Bus events are re-posted to the main thread before touching views; only the connected
        // and not-connected states act.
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
    /**
     * With alreadyconnected true from startup, the first connected event shows nothing; after a
     * disconnect clears it, each connected event shows the banner.
     */
    public void onNetworkAvailable() {
        if (!alreadyconnected) {
            showOnlineMode();
        }
    }

    public void onNetworkUnavailable() {
        // The flag is cleared after the banner is shown, so the next connected event is treated as
        // a reconnection.
        showOfflineMode();
        alreadyconnected = false;
    }
}
