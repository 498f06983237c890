/*
 * Signs the user in from a typed work address and then opens Home. verifyEmail checks the address
 * format, disables the form, and runs signIn on an io thread through Single.fromCallable, so every
 * blocking call and any exception end up in the subscriber on the main thread. signIn calls the
 * lookup, then the authorize and token endpoints under the organisation's OAuth URL. Once
 * restInterface is injected, it calls the profile and app configuration endpoints on the app
 * server. Each step needs values saved by the one before, and a failure anywhere stops the chain
 * before the code is stored.
 */
package com.oblalin.aurora.Navigationdrawer.Appinitialzation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.Utils.VerifyEmailResult;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.crypto.SecureStore;
import com.oblalin.aurora.di.components.DaggerNetworkComponent;
import com.oblalin.aurora.di.modules.NetworkModule;
import com.oblalin.aurora.modelnew.home.profileRedesign.UserInfo;
import com.oblalin.aurora.utils.AppConstants;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.utils.manager.SharedUserPreferencesManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The sign-in screen. The work e-mail address finds the user's organisation (the sign-in service's
 * lookup, VerifyEmailResult); the organisation's sign-in service hands out a one-time code for
 * that user, which is exchanged for the tokens. The organisation's addresses and ids, the tokens
 * and the user's ids go to ConfigManager (saved to the database), the access token to SecureStore,
 * the user's name and photo come from the profile and the organisation's switches and branding
 * from the app configuration. The code is stored last: from then on the user is signed in
 * (SharedPreferencesManager.getCode()) and the app starts. When Home asked for the sign-in to
 * take a share into the app ("SHARE_FLOW"), this screen just closes and Home carries on with it.
 */
public class EmailVerificationActivity extends NetworkActivity {

    private EditText editTextEmail;
    private TextView textViewEmailError;
    private Button buttonContinue;
    private ProgressBar progressBar;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);
        editTextEmail = findViewById(R.id.editTextEmail);
        textViewEmailError = findViewById(R.id.textViewEmailError);
        buttonContinue = findViewById(R.id.buttonContinue);
        progressBar = findViewById(R.id.progressBarSignIn);
        // The deep-link handler sends a user whose account was made inactive here with "salesforceemail".
        if (getIntent().hasExtra("salesforceemail")) {
            // The error shows at once and the form stays usable for another address.
            showError(R.string.sign_in_user_inactive);
        }
        buttonContinue.setOnClickListener(v -> verifyEmail());
        // Returning true consumes the GO action so that the keyboard's default handling does not
        // also run; other actions fall through.
        editTextEmail.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                verifyEmail();
                return true;
            }
            return false;
        });
    }

    private void verifyEmail() {
        String email = editTextEmail.getText().toString().trim();
        // The trimmed text must match the platform's e-mail pattern. An empty field fails here
        // too, so no request is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(R.string.sign_in_email_invalid);
            return;
        }
        textViewEmailError.setVisibility(View.GONE);
        showProgress(true);
        // signIn blocks on synchronous execute() calls, which is why it runs on Schedulers.io.
        compositeDisposable.add(Single.fromCallable(() -> signIn(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(known -> {
                    showProgress(false);
                    if (known) {
                        startApp();
                    } else {
                        showError(R.string.sign_in_email_unknown);
                    }
                }, throwable -> {
                    showProgress(false);
                    // Instead of the thrown exception, the handler passes one of two marker
                    // messages chosen by MyUtility.isConnected().
                    showNetworkFailError(new Throwable(MyUtility.isConnected() ? "Genric" : "ERROR_INTERNETCONNECTION"));
                }));
    }

    /**
     * The sign-in steps, one after the other (off the main thread). False when the service knows
     * no organisation for the address; any other failure is thrown.
     */
    private boolean signIn(String email) throws IOException {
        SignInRestInterface signInInterface = new Retrofit.Builder().baseUrl(AppConstants.signInUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(SignInRestInterface.class);
        JsonObject lookup = new JsonObject();
        lookup.addProperty("email", email);
        Response<VerifyEmailResult> verified = signInInterface.verifyEmail(lookup).execute();
        // Only a 404 means the address is unknown and returns false. Any other failing status
        // throws through successful.
        if (verified.code() == 404) {
            return false;
        }
        VerifyEmailResult org = successful(verified);
        ConfigManager config = ConfigManager.INSTANCE;
        // init runs on the shared ConfigManager instance before the organisation's values are set
        // on it.
        config.init();
        config.setOrgIdFromEmail(org.getOrgId());
        config.setOrgName(org.getOrg_name());
        config.setClientId(org.getClientId());
        config.setCsec(org.getClientSecret());
        config.setOrgSfInstanceUrl(org.getOrgSfInstanceUrl());
        config.setBaseurl(org.getSimpplr_rest_services_base_url());

        Map<String, String> query = new HashMap<>();
        query.put("client_id", org.getClientId());
        query.put("login_hint", email);
        query.put("response_type", "code");
        query.put("state", UUID.randomUUID().toString());
        // The authorize response must be a JSON object with a "code" member. If that member is
        // missing, get returns null and the chain ends with an exception.
        String code = successful(signInInterface.authorize(org.getOrgSfOauthUrl() + "authorize", query).execute()).get("code").getAsString();
        Map<String, String> grant = new HashMap<>();
        grant.put("grant_type", "authorization_code");
        grant.put("code", code);
        grant.put("client_id", org.getClientId());
        grant.put("client_secret", org.getClientSecret());
        // The code is exchanged together with the client secret. Every token field read below must
        // be present, and peopleId is used both as the people id and as the logged-in user id.
        JsonObject tokens = successful(signInInterface.token(org.getOrgSfOauthUrl() + "token", grant).execute());
        config.setAccessToken(tokens.get("access_token").getAsString());
        config.setRefreshToken(tokens.get("refresh_token").getAsString());
        config.setInstance_url(tokens.get("instance_url").getAsString());
        config.setSignature(tokens.get("signature").getAsString());
        config.setPeopleId(tokens.get("peopleId").getAsString());
        config.setLoggedInUserId(tokens.get("peopleId").getAsString());
        config.setSfUserId(tokens.get("sfUserId").getAsString());
        SecureStore.setAccessToken(config.getAccessToken());

        // The app's own server, at the base URL and with the token just stored.
        DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build().inject(this);
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        JsonObject person = new JsonObject();
        person.addProperty("peopleId", config.getPeopleId());
        // The peopleId is sent as serialized JSON text, not as a JSON object.
        UserInfo.Result user = successful(restInterface.getUserInfoNewApi(person.toString()).execute()).getResult();
        config.setUserName(user.getName());
        preferences.setMediumPhotoUrl(user.getImg());
        preferences.setUserTimezone(user.getTimezoneIso(), user.getTimezoneName());
        JsonObject appConfig = successful(restInterface.getUpdatedAppConfig().execute()).getAsJsonObject("result");
        preferences.setAppConfigFlags(appConfig);
        // nativeVideoEnabled is false when the key is absent. A key that is present must hold a
        // value that converts to a boolean.
        SharedUserPreferencesManager.getInstance().setNativeVideoEnabled(appConfig.has("nativeVideoEnabled") && appConfig.get("nativeVideoEnabled").getAsBoolean());
        SharedUserPreferencesManager.getInstance().setAppConfigSwitches(appConfig);
        // A missing or JSON-null key takes the fallback. With no brandColor the prime colour is
        // kept. With no headerPreset the value is "primary", which setUpToolBarBranding maps to
        // the brand colour.
        preferences.setBrandColor(stringOf(appConfig, "brandColor", SharedPreferencesManager.getPrimeColor()));
        preferences.setHeaderBackgroundColor(stringOf(appConfig, "headerBackgroundColor", ""));
        preferences.setHeaderPreset(stringOf(appConfig, "headerPreset", "primary"));

        // saveData comes before setCode, so in this path the code that marks the user as signed in
        // is stored only after the configuration has been saved.
        config.saveData();
        preferences.setCode(code);
        SharedPreferencesManager.getUserLoggedIn(true);
        return true;
    }

    private static <T> T successful(Response<T> response) throws IOException {
        // A 2xx status with an empty body also counts as a failure. The thrown IOException carries
        // only the status code, for example "HTTP 500".
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code());
        }
        return response.body();
    }

    private static String stringOf(JsonObject object, String key, String fallback) {
        JsonElement element = object.get(key);
        // For example, {"headerPreset": null} returns the fallback. An object value would make
        // getAsString throw.
        return element == null || element.isJsonNull() ? fallback : element.getAsString();
    }

    private void startApp() {
        // Only the exact extra "shareflow" skips starting Home; a missing extra starts Home with
        // homeFirstLaunch set. In both cases this screen finishes.
        if (!"shareflow".equals(getIntent().getStringExtra("SHARE_FLOW"))) {
            startActivity(new Intent(this, Home_BaseActivity.class).putExtra("homeFirstLaunch", "yes"));
        }
        finish();
    }

    private void showError(int message) {
        textViewEmailError.setText(message);
        textViewEmailError.setVisibility(View.VISIBLE);
    }

    private void showProgress(boolean inProgress) {
        // Disabling the button and the field while busy keeps a second sign-in from starting on
        // top of the running one.
        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        buttonContinue.setEnabled(!inProgress);
        editTextEmail.setEnabled(!inProgress);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the result from reaching the subscriber, so no view of a destroyed
        // screen is updated.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
