/*
 * Opens deep links by reusing splash start-up and then sending the link to a resolving service.
 * onCreate subscribes to network events, then routes by stored state: maintenance or segmentation
 * screens, login redirection when no code is stored, or startApp. startApp sends a user with no
 * stored user id to login; otherwise it shows a translucent dialog and posts the link URI through
 * Retrofit. A response with a body forwards the original URI and the result, as JSON, to
 * Home_BaseActivity. The dialog pd and the network subscription are released in onDestroy.
 */
package com.oblalin.aurora.deeplink;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.MaintainanceSegmentsActivity;
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.SplashActivity;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.deeplink.repository.DeepLinkRepository;
import com.oblalin.aurora.restclient.HttpLoggingInterceptor;
import com.oblalin.aurora.utils.DialogUtil;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeepLinkHandlerActivity extends SplashActivity {

    /**
     * Builds the translucent loading dialog kept in pd.
     */
    DialogUtil dialogUtil = new DialogUtil();
    private Dialog pd;
    /**
     * Holds the network bus subscription so onDestroy can dispose it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void startApp() {
        // A null or empty user id sends the user to login even when a code is stored.
        if (SharedPreferencesManager.getInstance().getsfUserId() == null || SharedPreferencesManager.getInstance().getsfUserId().isEmpty()) {
            // An "InActive" status, matched without regard to case, adds the salesforceemail extra
            // to the login intent.
            if (!SharedPreferencesManager.getInstance().getSimpplrUserActive().isEmpty() && SharedPreferencesManager.getInstance().getSimpplrUserActive().equalsIgnoreCase("InActive")) {
                BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"user=InActive,handleloginredirection in startapp() in DeeplinkHandlerActivity");
                Intent intent = com.oblalin.aurora.utils.LoginHandlerUtilityKt.handleLoginRedirection(DeepLinkHandlerActivity.this);
                intent.putExtra("salesforceemail", "salesforceemail");
                startActivity(intent);
            }  else {
                BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"user!=InActive,handleloginredirection in startapp() in DeeplinkHandlerActivity");
                startActivity(com.oblalin.aurora.utils.LoginHandlerUtilityKt.handleLoginRedirection(DeepLinkHandlerActivity.this));
            }
            // Runs after either login branch so this activity does not stay on the back stack.
            finish();
        } else {
            // The dialog is shown before the request and is cancelled by both callbacks.
            showTranslucentDialog();
            handleDeeplLink(getIntent().getData());
        }
    }

    private void handleDeeplLink(Uri data) {
        ExternalHttpLoggingInterceptor interceptor = new ExternalHttpLoggingInterceptor(DeepLinkHandlerActivity.this);

        // Clears any URI that handleLogout saved before login, since the current link is handled
        // here directly.
        simpplr.setDeepLinkURIClickedBeforeLogin(null);


        // BODY logs full request and response bodies through the external interceptor.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();


        // Callbacks are posted to the main looper, so onResponse can touch the dialog and start
        // activities directly.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(DeepLinkRepository.baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        DeepLinkRestInterface restInterface = retrofit.create(DeepLinkRestInterface.class);
        // The intent's data URI is sent as a string; it must be non-null when this runs.
        Call<DeepLinkModel> deepLinkModelCall = restInterface.getDeepLinkParsedURL(new DeepLinkUrlBody(data.toString()));

        deepLinkModelCall.enqueue(new Callback<DeepLinkModel>() {
            @Override
            public void onResponse(Call<DeepLinkModel> call, Response<DeepLinkModel> response) {
                if (pd != null && pd.isShowing())
                    pd.cancel();
                pd.cancel();
                // With no body the dialog is closed and the activity stays open with no
                // navigation.
                if (response.body() == null)
                    return;
                Intent intent = new Intent(DeepLinkHandlerActivity.this, Home_BaseActivity.class);
                // Home receives the original link URI together with the resolved result.
                intent.setData(DeepLinkHandlerActivity.this.getIntent().getData());
                // Only getResult() is serialized, e.g. a result object becomes its Gson JSON
                // string under deepLinkJSON.
                intent.putExtra("deepLinkJSON", new Gson().toJson(response.body().getResult()));
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call<DeepLinkModel> call, Throwable t) {
                // Failure only closes the dialog; no other screen is started.
                if (pd != null && pd.isShowing())
                    pd.cancel();
            }
        });
    }

    private void showTranslucentDialog() {
        pd = dialogUtil.getTranslucentDialog(DeepLinkHandlerActivity.this);
        if (pd!=null) {
            pd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden while this screen is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        fillUiControlsWithDataAndAction();
    }

    private void fillUiControlsWithDataAndAction() {
        // Subscribes before routing so network changes during routing still reach the handlers.
        subscribeNetworkEventObserver();
        handleLaunchDecision();
    }

    private void handleLaunchDecision() {
        // Any of the three flags diverts to handleMaintenanceAndSegmentation, which repeats the
        // code check itself.
        if(SharedPreferencesManager.getInstance().getisMaintenanceModeEnabled() || SharedPreferencesManager.getInstance().getisSegmentModeEnabled()  || SharedPreferencesManager.getInstance().getissegmentationInProgress() ){

            handleMaintenanceAndSegmentation();
        }
        else if ((SharedPreferencesManager.getInstance().getCode() != null) && !SharedPreferencesManager.getInstance().getCode().isEmpty()) {
            BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"startapp() in handleLaunchDecision() in DeepLinkHandlerActivity.java");
            startApp();
        }
        else {
            // handleLogout starts login but does not finish, so finish() follows it here.
            handleLogout();
            BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"handleLogout() in handleLaunchDecision()in DeepLinkHandlerActivity.java");
            finish();
        }
    }

    private boolean isUserLoggedIn() {
        return (SharedPreferencesManager.getInstance().getCode() != null) && !SharedPreferencesManager.getInstance().getCode().isEmpty();
    }

    private boolean isDeepLinkFlow(Uri data) {
        if (data != null) {
            String host = data.getHost();
            // Only links on this one host count as deep links; a null or invalid host is rejected.
            return MyUtility.isValidString(host) && host.equals("links.intranet-app.example");
        }
        return false;
    }

    private void handleLogout() {
        if(getIntent() != null) {
            Uri data = getIntent().getData();
            // Saves the link on the application only for a matching host while no code is stored,
            // so it can be picked up after login.
            if(data != null && isDeepLinkFlow(data) && !isUserLoggedIn()) {
                simpplr.setDeepLinkURIClickedBeforeLogin(getIntent().getData());
            }
        }
        BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"handleLoginRedirection from handleLogout() in DeeplinkHandlerActivity.java");
        Intent intent = com.oblalin.aurora.utils.LoginHandlerUtilityKt.handleLoginRedirection(DeepLinkHandlerActivity.this);
        // Both branches add logout; an inactive user also gets salesforceemail.
        if (!SharedPreferencesManager.getInstance().getSimpplrUserActive().isEmpty() && SharedPreferencesManager.getInstance().getSimpplrUserActive().equalsIgnoreCase("InActive")) {
            intent.putExtra("logout", "logout").putExtra("salesforceemail", "salesforceemail");
            startActivity(intent);
        } else  {
            intent.putExtra("logout", "logout");
            startActivity(intent);
        }
    }

    private void handleMaintenanceAndSegmentation() {
        if ((SharedPreferencesManager.getInstance().getCode() != null) && !SharedPreferencesManager.getInstance().getCode().isEmpty()) {
            // Checked in order: maintenance first, then segmentation in progress, then segment
            // mode with an empty segment id; e.g. maintenance and segmentation both set leads to
            // the maintenance extra only.
            if (SharedPreferencesManager.getInstance().getisMaintenanceModeEnabled()) {
                startActivity(new Intent(activityContext, MaintainanceSegmentsActivity.class).putExtra("comingforMaintainance", SharedPreferencesManager.getInstance().getisMaintenanceModeEnabled()).putExtra("comingfrom", "splash"));
            }
            else if (SharedPreferencesManager.getInstance().getissegmentationInProgress()) {
                startActivity(new Intent(activityContext, MaintainanceSegmentsActivity.class).putExtra("issegmentationInProgress", SharedPreferencesManager.getInstance().getissegmentationInProgress()).putExtra("comingfrom", "splash"));
            }
            else if (SharedPreferencesManager.getInstance().getisSegmentModeEnabled() && SharedPreferencesManager.getInstance().getSegmentId().isEmpty()) {
                startActivity(new Intent(activityContext, MaintainanceSegmentsActivity.class).putExtra("segmentFailed", SharedPreferencesManager.getInstance().getisSegmentModeEnabled()).putExtra("comingfrom", "splash"));
            }
            else {
                Log.e("logout module","startapp called from handlemaintainanceAndSegmentation");
                // With a flag set but none of the three cases matching, start-up continues as
                // normal.
                startApp();

            }
        }

        else {
            handleLogout();
            BugFenderUtil.INSTANCE.logData(BugFenderUtil.Modulelogout,"handleLogout() in handleMaintenanceAndSegmentation() in DeeplinkHandlerActivity");
            finish();
        }

    }

    private void subscribeNetworkEventObserver() {
        compositeDisposable.add(NetworkChangedEventBus.getBusInstance().toObservable().subscribe(new Consumer<NetworkEvent>() {
            @Override
            public void accept(final NetworkEvent event) {
                // Bus events may arrive off the main thread, so handling is moved to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the connected and not-connected states trigger a handler; any other
                        // state is ignored.
                        switch (event.getNetworkState()) {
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

    @Override
    public void onDestroy() {
        // Dismisses a still-showing dialog so it is not left attached to a destroyed window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (compositeDisposable != null) {
            // Disposes the bus subscription so no event runs a handler on this activity after it
            // is destroyed.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
