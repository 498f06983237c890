/*
 * Lets the user pick one network a campaign offers, share the campaign there, and return the
 * outcome to the caller. showCampaign displays the campaign, taken from the intent or from
 * campaignInfoViewModel's reply. shareClicked fixes network and sets awaitingShare, then either
 * shares at once or asks connectAppViewModel whether the account is connected. The observers chain
 * the next steps (browser sign-in, token fetch, token save). Every path ends in share(), which
 * posts to the server, or failed(), which clears awaitingShare and shows a dialog. The network,
 * connectInfo and awaitingShare fields carry this state across the browser round trip.
 */
package com.oblalin.aurora.Navigationdrawer.SocialCampaign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.ConnectApp;
import com.oblalin.aurora.Model.SocialCampaign.ConnectApp.LinkedinAccessTokenApi;
import com.oblalin.aurora.Model.SocialCampaign.SingleCamapignInfo.SingleCampaign;
import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Model.feed.campaign.Networks;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.CampaignSharedEvent;
import com.oblalin.aurora.bus.eventbus.socialcampaign.SocialCampaignShared;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.DialogUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.socialCamapign.ConnectAppViewModel;
import com.oblalin.aurora.viewmodels.socialCamapign.LinkedinAccessTokenGetViewModel;
import com.oblalin.aurora.viewmodels.socialCamapign.SaveTokenAppViewModel;
import com.oblalin.aurora.viewmodels.socialCamapign.SingleSocialCampaignInfoViewModel;
import com.oblalin.aurora.viewmodels.socialCamapign.TwitterAccessTokenGetViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shares a campaign on one of the networks it offers, with its text as edited in
 * ShareCampaignEditTextActivity. The campaign comes as JSON in "sharedData", or by id in the
 * extra named by campaignId (then it is loaded from the server).
 * Twitter and LinkedIn are shared through the user's connected account: when the server says the
 * account is not connected, the network's sign-in page opens in the browser, which comes back to
 * this screen (onNewIntent) with the OAuth answer; the token is then fetched from the network and
 * saved on the server before the share. Facebook needs no connected account.
 * A share returns RESULT_OK with "key" = campaign id, "isSharedSuccessful" = isSharedSuccessful
 * and "shared_to_facebook/twitter/linkedin", and is also sent on the SocialCampaignShared bus.
 */
public class ShareCampaignActivity extends BaseActivity {

    /** Value of the result extra "isSharedSuccessful" after a share. */
    public static int isSharedSuccessful = 1;
    /** Name of the extra holding the id of a campaign to load. */
    public static String campaignId = "campaignId";

    /**
     * Request code for the description editor; onActivityResult only accepts results carrying this
     * code.
     */
    private static final int EDIT_TEXT = 441;
    private static final String FACEBOOK = "facebook";
    private static final String TWITTER = "twitter";
    private static final String LINKEDIN = "linkedin";

    /**
     * Null until showCampaign runs; shareClicked ignores taps until then.
     */
    Campaign campaign;
    /**
     * Starts as the campaign's default description and is replaced by the edited text. This value
     * is what share() sends.
     */
    String description = "";
    /**
     * Set by shareClicked. Read after the browser returns, and by share() and shared().
     */
    String network;
    /**
     * Set only when the server reports the account as not connected. It holds the sign-in URL plus
     * the client id, secret, redirect URL and consumer key that onNewIntent uses to trade the
     * sign-in answer for a token.
     */
    ConnectApp.Result connectInfo;
    /** True while a share started on this screen waits for its connect or save-token answer. */
    boolean awaitingShare;

    TextView campaignTitle, campaignDescription;
    RadioButton networkFacebook, networkTwitter, networkLinkedin;
    ProgressBar progress;

    SingleSocialCampaignInfoViewModel campaignInfoViewModel;
    ConnectAppViewModel connectAppViewModel;
    LinkedinAccessTokenGetViewModel linkedinViewModel;
    TwitterAccessTokenGetViewModel twitterViewModel;
    SaveTokenAppViewModel saveTokenViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_campaign);
        init();
        observe();

        // JSON passed in "sharedData" takes precedence over an id. With neither, the screen stays
        // empty and share does nothing.
        String sharedData = getIntent().getStringExtra("sharedData");
        if (sharedData != null) {
            showCampaign(new Gson().fromJson(sharedData, Campaign.class));
        } else if (MyUtility.isValidString(getIntent().getStringExtra(campaignId))) {
            // The progress bar is hidden again by the campaign observer, whatever the reply.
            progress.setVisibility(View.VISIBLE);
            campaignInfoViewModel.getCampaignData(getIntent().getStringExtra(campaignId));
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());
        progress = findViewById(R.id.progress_bar_top_detail);
        campaignTitle = findViewById(R.id.campaignTitle);
        campaignDescription = findViewById(R.id.campaignDescription);
        networkFacebook = findViewById(R.id.networkFacebook);
        networkTwitter = findViewById(R.id.networkTwitter);
        networkLinkedin = findViewById(R.id.networkLinkedin);
        Button goBack = findViewById(R.id.back_arrow);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.editDescription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShareCampaignActivity.this, ShareCampaignEditTextActivity.class);
                // Passes the current text and whether Twitter is checked to the editor.
                intent.putExtra("descriptiontext", description);
                intent.putExtra("isTwitterSelected", networkTwitter.isChecked());
                startActivityForResult(intent, EDIT_TEXT);
            }
        });
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareClicked();
            }
        });
    }

    private void observe() {
        // The view models are scoped to this activity. LiveData hands its latest value to each new
        // observer, so the observers below can receive an old reply right after the activity is
        // re-created.
        campaignInfoViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("singleSocialCampaignInfoRepository")).get(SingleSocialCampaignInfoViewModel.class);
        connectAppViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("connectAppRepository")).get(ConnectAppViewModel.class);
        linkedinViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("linkedinAccessTokenRepository")).get(LinkedinAccessTokenGetViewModel.class);
        twitterViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("twitterAccessTokenRepository")).get(TwitterAccessTokenGetViewModel.class);
        saveTokenViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("saveTokenAppRepository")).get(SaveTokenAppViewModel.class);

        campaignInfoViewModel.fetchValueFromRepository().observe(this, new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                // bodyOf gives null for any unsuccessful response, so a failed load and an empty
                // result both end in failed().
                SingleCampaign body = (SingleCampaign) bodyOf(response);
                progress.setVisibility(View.GONE);
                if (body != null && body.getResult() != null) {
                    showCampaign(body.getResult());
                } else {
                    failed();
                }
            }
        });
        connectAppViewModel.fetchValueFromRepository().observe(this, new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                // awaitingShare is false in a freshly created activity and after any share or
                // failure. An old connect reply replayed by LiveData is therefore ignored instead
                // of starting a share.
                if (!awaitingShare) {
                    return;
                }
                ConnectApp body = (ConnectApp) bodyOf(response);
                // There are three outcomes. A missing result or an "error" status fails. A
                // connected account shares at once. Anything else sends the user to sign in.
                if (body == null || body.getResult() == null || "error".equalsIgnoreCase(body.getStatus())) {
                    failed();
                } else if (body.getResult().isConnected()) {
                    share();
                } else {
                    // the sign-in page answers by opening this screen again (onNewIntent)
                    connectInfo = body.getResult();
                    progress.setVisibility(View.GONE);
                    // The progress bar is hidden while the user is in the browser. awaitingShare
                    // stays true so the later save-token reply can finish the share.
                    MyUtility.sendToBroswer(connectInfo.getAuthUrl(), ShareCampaignActivity.this);
                }
            }
        });
        linkedinViewModel.fetchValueFromRepository().observe(this, new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                LinkedinAccessTokenApi token = (LinkedinAccessTokenApi) bodyOf(response);
                // Only a non-empty access token is saved on the server, together with its
                // expires_in value.
                if (token != null && MyUtility.isValidString(token.getAccess_token())) {
                    saveTokenViewModel.saveAppTokenLinkedin(token.getAccess_token(), token.getExpires_in());
                } else {
                    failed();
                }
            }
        });
        twitterViewModel.fetchValueFromRepository().observe(this, new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                // form-encoded: oauth_token=..&oauth_token_secret=..&user_id=..&screen_name=..
                String body = (String) bodyOf(response);
                // Prefixing "?" lets the form-encoded body be read as a query string. For example,
                // "oauth_token=a&oauth_token_secret=b" gives oauth_token_secret "b".
                Uri token = Uri.parse("?" + body);
                // The secret is the only field checked; the token, user id and screen name are
                // passed as found.
                if (body != null && MyUtility.isValidString(token.getQueryParameter("oauth_token_secret"))) {
                    saveTokenViewModel.saveAppTokenTwitter(token.getQueryParameter("oauth_token"), token.getQueryParameter("oauth_token_secret"),
                            token.getQueryParameter("user_id"), token.getQueryParameter("screen_name"));
                } else {
                    failed();
                }
            }
        });
        saveTokenViewModel.fetchValueFromRepository().observe(this, new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse response) {
                if (!awaitingShare) {
                    return;
                }
                ConnectApp body = (ConnectApp) bodyOf(response);
                // Any saved reply whose status is not "error" goes on to the share.
                if (body != null && !"error".equalsIgnoreCase(body.getStatus())) {
                    share();
                } else {
                    failed();
                }
            }
        });
    }

    /** The reply body of a successful call, else null. */
    private static Object bodyOf(NetworkResponse response) {
        // Only an APISuccessResponse is unwrapped. Its data is taken as a Retrofit Response, and
        // the parsed body is returned.
        if (response != null && response.getNetworkResposnse() instanceof APISuccessResponse) {
            return ((Response<?>) response.getNetworkResposnse().getResponseData()).body();
        }
        return null;
    }

    private void showCampaign(Campaign campaign) {
        this.campaign = campaign;
        // The title comes from the oembed data, and is empty when there is none.
        campaignTitle.setText(campaign.getOembed() != null ? campaign.getOembed().getTitle() : "");
        description = campaign.getDefaultDescription() != null ? campaign.getDefaultDescription() : "";
        campaignDescription.setText(description);
        Networks networks = campaign.getNetworks();
        // Without a networks object, the buttons keep their layout visibility and none is checked
        // here.
        if (networks != null) {
            networkLinkedin.setVisibility(networks.getLinkedin() != null ? View.VISIBLE : View.GONE);
            networkTwitter.setVisibility(networks.getTwitter() != null ? View.VISIBLE : View.GONE);
            networkFacebook.setVisibility(networks.getFacebook() != null ? View.VISIBLE : View.GONE);
            // The first visible button, in the order LinkedIn, Twitter, Facebook, is preselected.
            // If only Twitter and Facebook are offered, Twitter is checked.
            for (RadioButton button : new RadioButton[]{networkLinkedin, networkTwitter, networkFacebook}) {
                if (button.getVisibility() == View.VISIBLE) {
                    button.setChecked(true);
                    break;
                }
            }
        }
    }

    private void shareClicked() {
        if (campaign == null) {
            return;
        }
        // Facebook is tested first, then Twitter, then LinkedIn; with none checked, the tap is
        // ignored.
        network = networkFacebook.isChecked() ? FACEBOOK : networkTwitter.isChecked() ? TWITTER : networkLinkedin.isChecked() ? LINKEDIN : null;
        if (network == null) {
            return;
        }
        // Offline is reported before any progress or state change, so nothing is left waiting.
        if (!MyUtility.isConnected()) {
            showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // Set before either path so the connect and save-token observers act on their replies.
        // Facebook skips the connect check and shares at once.
        awaitingShare = true;
        if (FACEBOOK.equals(network)) {
            share();
        } else {
            connectAppViewModel.connectApp(network);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri answer = intent.getData();
        // The screen is reopened with the sign-in answer as its data. Without data, or without a
        // pending connect, the intent is ignored.
        if (answer == null || connectInfo == null) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        // LinkedIn's answer must carry "code" and Twitter's must carry "oauth_verifier". Any other
        // answer, or one meant for the other network, fails.
        if (LINKEDIN.equals(network) && answer.getQueryParameter("code") != null) {
            linkedinViewModel.getLinkedinAccessToken(connectInfo.getClientId(), connectInfo.getClientSecret(),
                    connectInfo.getRedirectUrl(), answer.getQueryParameter("code"));
        } else if (TWITTER.equals(network) && answer.getQueryParameter("oauth_verifier") != null) {
            twitterViewModel.getTwitterAccessToken(answer.getQueryParameter("oauth_token"),
                    answer.getQueryParameter("oauth_verifier"), connectInfo.getConsumerKey());
        } else {
            failed();
        }
    }

    private void share() {
        // Cleared first, so a late connect or save-token reply cannot start a second share.
        awaitingShare = false;
        JSONObject json = new JSONObject();
        // A JSONException from put is only printed, and the body is sent with whatever fields were
        // added.
        try {
            json.put("campaignId", campaign.getCampaignId());
            json.put("network", network);
            json.put("description", description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        restInterface.shareCampaign(json.toString()).enqueue(new Callback<SingleCampaign>() {
            @Override
            public void onResponse(Call<SingleCampaign> call, Response<SingleCampaign> response) {
                // Success needs an HTTP success, a body, and a status other than "error";
                // everything else goes to failed().
                if (response.isSuccessful() && response.body() != null && !"error".equalsIgnoreCase(response.body().getStatus())) {
                    shared();
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(Call<SingleCampaign> call, Throwable t) {
                failed();
            }
        });
    }

    private void shared() {
        // Exactly one shared_to flag is true, the one matching network. The same flags go into the
        // result intent.
        CampaignSharedEvent event = new CampaignSharedEvent();
        event.setCampaignId(campaign.getCampaignId());
        event.setShared_to_facebook(FACEBOOK.equals(network));
        event.setShared_to_twitter(TWITTER.equals(network));
        event.setShared_to_linkedin(LINKEDIN.equals(network));
        SocialCampaignShared.getBusInstance().sendEvent(event);

        Intent result = new Intent();
        result.putExtra("key", campaign.getCampaignId());
        // The result carries the static isSharedSuccessful value, which is 1 unless something
        // changes it.
        result.putExtra("isSharedSuccessful", isSharedSuccessful);
        result.putExtra("shared_to_facebook", event.isShared_to_facebook());
        result.putExtra("shared_to_twitter", event.isShared_to_twitter());
        result.putExtra("shared_to_linkedin", event.isShared_to_linkedin());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Resets the pending state and hides the progress bar, so the user can try the share again.
     */
    private void failed() {
        awaitingShare = false;
        progress.setVisibility(View.GONE);
        DialogUtil.getInstance().sucessErrorDialog(this, true, R.string.social_campaign_share_failed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed editor result with data replaces the description, taken from its "key"
        // extra.
        if (requestCode == EDIT_TEXT && resultCode == RESULT_OK && data != null) {
            description = data.getStringExtra("key");
            campaignDescription.setText(description);
        }
    }
}
