/*
 * Hosts the main navigation screen: a drawer of tabs whose fragments are stacked in
 * container_layout, plus the toolbar, notification badge, alert snackbar and status-bar branding.
 * onCreate subscribes to the app's RxJava event buses and prepares a LiveData deep-link observer.
 * handleNavigation then reads the launching intent, or a later one from onNewIntent, and picks one
 * of these: a deep link, a push-notification target, a shared-content post, a link target or the
 * first tab. Fragment additions and the passcode screen are posted to one main-thread handler, so
 * they run in post order after the current callback returns. Shared state lives in
 * SharedPreferencesManager (paused time, polling flag, alert and notification counts) and in the
 * static home_baseActivity reference, which onDestroy clears along with the bus subscriptions.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.oblalin.aurora.Application.PassCode;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.BackendOperations.SyncServerOperations;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BackendOperations.database_room.Tables.HomeCaching;
import com.oblalin.aurora.HttpRequestActivity;
import com.oblalin.aurora.Navigationdrawer.Appinitialzation.EmailVerificationActivity;
import com.oblalin.aurora.Navigationdrawer.ContentDetails.Feed.Reply.ReplyFragment;
import com.oblalin.aurora.Navigationdrawer.Events.Events_Activity;
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment;
import com.oblalin.aurora.Navigationdrawer.Feed.WritePostActivity;
import com.oblalin.aurora.Navigationdrawer.People.PeopleTabFragment;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardPages.Pages.Sites_DashBoard_Pages_PageDetail_Activity;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesRequestApproveReject.SiteDashBoard_Request_Activity;
import com.oblalin.aurora.Navigationdrawer.SocialCampaign.SocialCampaignFragment;
import com.oblalin.aurora.Navigationdrawer.profile.ProfileFragmentNew;
import com.oblalin.aurora.Navigationdrawer.profile.Profile_UserBlogs_Activity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.SimpplrLifecycleObserver;
import com.oblalin.aurora.bus.event.AlertEvent;
import com.oblalin.aurora.bus.event.AppConfigEvent;
import com.oblalin.aurora.bus.event.FinishActivityEvent;
import com.oblalin.aurora.bus.event.NotificationBadgeEvent;
import com.oblalin.aurora.bus.eventbus.AlertEventBus;
import com.oblalin.aurora.bus.eventbus.FinishActivityBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.AppConfigUpdatesEventBus;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NotificationUpdateBadgeEventBus;
import com.oblalin.aurora.contentdetail.event.EventDetailFragment;
import com.oblalin.aurora.contentdetail.page.PageDetailFragment;
import com.oblalin.aurora.deeplink.repository.DeepLinkRepository;
import com.oblalin.aurora.favourites.FavouriteBaseFragment;
import com.oblalin.aurora.help.HelpFeedbackActivity;
import com.oblalin.aurora.home.fragment.HomeFragment;
import com.oblalin.aurora.launchpad.view.LaunchpadFragment;
import com.oblalin.aurora.modelnew.home.alertListing.AlertData;
import com.oblalin.aurora.mustread.view.MustReadFragment;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.HttpErrorResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.notification.fragment.NotificationFragment;
import com.oblalin.aurora.settings.SettingsActivity;
import com.oblalin.aurora.site.sitelisting.views.SiteGridFragment;
import com.oblalin.aurora.site.sitelisting.views.SiteListingFragment;
import com.oblalin.aurora.update.AppUpdateDialog;
import com.oblalin.aurora.uploadvideo.viewmodel.VideoMediaManager;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.FeedListingTypes;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.InternalLinkHandlerUtility;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ObservableWebView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import retrofit2.Response;

public class Home_BaseActivity extends HttpRequestActivity implements FeedFragment.CallBacksForReply {

    /**
     * Points at the live instance from onCreate until onDestroy, so other code can reach the
     * screen. It is null while no instance exists, and a later onCreate overwrites it.
     */
    public static Home_BaseActivity home_baseActivity;
    /**
     * Intent extra key for a deep link that has already been resolved to JSON. When it is present,
     * handleNavigation routes it directly instead of asking DeepLinkRepository.
     */
    public static final String DEEP_LINK_JSON = "deepLinkJSON";
    /**
     * Intent extra read only when a URI saved before login is being replayed. A true value keeps
     * the toolbar hidden until the deep-link response arrives.
     */
    private static final String APP_ALREADY_RUNNING = "appAlreadyRunning";
    /**
     * Set in onCreate before the alert subscription is made. The alert consumer does nothing while
     * this is null.
     */
    private Context activityContext;
    /**
     * Created in onResume only by the instance that starts the polling loop, so it stays null in
     * an instance that finds polling already running. onDestroy cancels whatever it still holds.
     */
    private Handler pollingHandler_updater;
    /**
     * Flips to false once the email-verification screen is launched. It is then handed to
     * WritePostActivity as wasUserLoggedIn.
     */
    boolean isUserLoggedIn = true;
    /**
     * Built once in registerDeepLinkObserver. It is attached to each DeepLinkRepository lookup
     * with this activity as the lifecycle owner.
     */
    private Observer<NetworkResponse> deepLinkObserver;
    /**
     * True while a replayed pre-login deep link is being fetched. The back-stack listener leaves
     * the toolbar hidden until the observer resets this flag.
     */
    private boolean isDeepLinkFlowWithAppAlreadyRunning = false;
    /**
     * Index into mNavigationDrawerItemTitles for the toolbar title, and the suffix of the
     * back-stack entry name.
     */
    private int navItemIndex = 0;
    /**
     * Created on the main thread at construction, so posted runnables run on the UI thread in the
     * order they were posted.
     */
    private final Handler handler = new Handler();
    private SimpplrLifecycleObserver simpplrLifecycleObserver;
    /**
     * Set when a share intent is handled and cleared only once WritePostActivity is started. While
     * it stays true, onResume retries the share with getIntent().
     */
    private boolean shareExtensionBoolean = false;
    // True while onCreate runs handleNavigation on a recreation: the restored fragments are kept,
    // so none is added again.
    private boolean restoringFragments = false;

    /**
     * Holds every bus subscription made here, so onDestroy can dispose of them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing window focus closes the drawer without animation, so it is not left open behind
        // whatever took focus.
        if (!hasFocus) {
            if (drawer != null)
                drawer.closeDrawer(8388611, false);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStop() {
        final Date date = new Date(System.currentTimeMillis());
        // Stores the stop time in epoch milliseconds, overwriting the value onPause wrote a moment
        // earlier.
        SharedPreferencesManager.getInstance().setAppPausedTime(System.currentTimeMillis());
        super.onStop();
    }

    @Override
    public void onPause() {
        // Before the screen leaves the foreground, the drawer closes without animation and the
        // alert snackbar is hidden. The pause time stored here is reset to 0 in onDestroy.
        if (drawer != null) {
            drawer.closeDrawer(8388611, false);
        }
        SharedPreferencesManager.getInstance().setAppPausedTime(System.currentTimeMillis());
        hideSnackBar();
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the process lifecycle rather than this activity's, so the polling runnable
        // can ask whether the whole app is in the background. onDestroy removes this same
        // instance.
        simpplrLifecycleObserver = new SimpplrLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(simpplrLifecycleObserver);
        MyUtility.checkReviewRatingFlags();
        // The people insert starts only when there is a network connection.
        if (MyUtility.isConnected())
            DatabaseManager_room.getInstance().insertPeopleAsync();

        SharedPreferencesManager.getIsPushNotificationEnabled();

        // The sync calls run only when connected and when the preferences say a sync is needed.
        // The config request passes null as its first argument and the application instance as its
        // context.
        if (MyUtility.isConnected() && SharedPreferencesManager.getInstance().isNeedSyncApi()) {

            SyncServerOperations.getInstance().updateNotificationCount(this);
            SyncServerOperations.getInstance().getUpadtedAppConfigChangeFromServer(null, simpplr.getInstance());
        }

        simpplr.getInstance().setExecuted(false);

        // Converts the tab width dimensions to whole pixels (the cast truncates) and stores them
        // for the layout helpers.
        MyUtility.setScreenWidthMargin((int) getResources().getDimension(R.dimen.tab_max_width));
        MyUtility.setFeedWidthMargin((int) getResources().getDimension(R.dimen.tab_feed_width));
        SharedPreferencesManager.getInstance().setAppVersion(36010);
        // From here until onDestroy, home_baseActivity and activityContext refer to this instance.
        // Running status 1 is also restored in onResume.
        home_baseActivity = Home_BaseActivity.this;
        SharedPreferencesManager.getInstance().setAppRunningStatus(1);
        activityContext = Home_BaseActivity.this;
        SharedPreferencesManager.getInstance().setPollingEnable(true);
        // Subscribed before the first branding pass, so a config change that arrives later re-runs
        // updateBrandingchanges.
        subscribeAppConfigEvent();

        // Loads the instance front door with the access token in a background WebView
        WebView webView = new ObservableWebView(simpplr.getInstance());
        webView.loadUrl(SharedPreferencesManager.getInstance_url() + "/secur/frontdoor.jsp?sid=" + SharedPreferencesManager.getAccessToken());
        // The WebView is never attached to a layout. Giving it a WebViewClient makes it follow
        // redirects itself instead of handing the URLs to another app.
        webView.setWebViewClient(new WebViewClient() {
        });

        // initProgress must run before handleNavigation, because the deep-link observer and
        // onBackPressed both hide pb.
        initProgress();
        ChangeStatusBarColor();
        subscribeNotificationBadgeEvent();
        // The back-stack listener and deep-link observer are set up before handleNavigation.
        // handleDeeplLink passes deepLinkObserver straight to observe, so the observer has to
        // exist first.
        registerBackStackChangedListener();
        registerDeepLinkObserver();
        registerAlertEvent();
        // The app-update check at start (simpplr) announces an update; this screen asks for it.
        compositeDisposable.add(AppUpdateDialog.INSTANCE.register(this));
        // Leaving the passcode check (PassCode.finishEvent) closes this screen too.
        compositeDisposable.add(FinishActivityBus.getBusInstance().toObservable().subscribe(new Consumer<FinishActivityEvent>() {
            @Override
            public void accept(FinishActivityEvent event) {
                // Only events whose finish flag is set close the screen.
                if (event.isFinish()) {
                    finish();
                }
            }
        }));
        // Drawer handlers are bound before navigation runs. The flag is set around
        // handleNavigation so selectItem, openLink and the notification fragment additions skip on
        // a recreation. It must be reset right after, because those methods check it synchronously
        // before posting.
        setUpDrawerActions();
        restoringFragments = savedInstanceState != null;
        handleNavigation(getIntent());
        restoringFragments = false;
        //show alerts
        SyncServerOperations.getInstance().alertPollingApi();
        // Called after handleNavigation, so its posted runnable runs after any fragment runnable
        // posted there. This puts the passcode screen above the loaded tab.
        showHomePasscode();
        VideoMediaManager.INSTANCE.deleteFileDir(this);
    }

    /**
     * The drawer lists the tabs in getHomeFragment's positions, then Help & feedback and Settings;
     * a tap opens that tab or screen. The bell opens the notifications, the search icon asks for a
     * text and opens the global search.
     */
    private void setUpDrawerActions() {
        ListView drawerList = findViewById(R.id.drawerList);
        ArrayList<String> items = new ArrayList<>(Arrays.asList(mNavigationDrawerItemTitles));
        items.add(getString(R.string.navigation_help_feedback));
        items.add(getString(R.string.settings));
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, items));
        // With 9 tab titles, positions 0–8 open tabs through selectItem, position 9 opens
        // HelpFeedbackActivity and position 10 opens SettingsActivity. In every case the drawer
        // closes without animation first.
        drawerList.setOnItemClickListener((parent, view, position, id) -> {
            drawer.closeDrawer(GravityCompat.START, false);
            if (position < mNavigationDrawerItemTitles.length) {
                selectItem(position);
            } else {
                startActivity(new Intent(this, position == mNavigationDrawerItemTitles.length ? HelpFeedbackActivity.class : SettingsActivity.class));
            }
        });
        // The bell pushes NotificationFragment through MyUtility.startFragment, tagged
        // notifications.
        frmbadgeClick.setOnClickListener(v -> MyUtility.startFragment(this, false, new NotificationFragment(), null, "notifications"));
        imageAppSearch.setOnClickListener(v -> {
            EditText searchText = new EditText(this);
            searchText.setSingleLine(true);
            searchText.setHint(getString(R.string.search_hint, getString(R.string.app_name)));
            // The typed text goes to the global search unchanged, empty text included. Only a
            // positive button is set on the dialog.
            new AlertDialog.Builder(this).setView(searchText)
                    .setPositiveButton(R.string.drawer_search, (dialog, which) -> MyUtility.callGlobleSearch(searchText.getText().toString(), this))
                    .show();
        });
    }

    private void registerAlertEvent() {
        compositeDisposable.add(AlertEventBus.getBusInstance().toObservable().subscribe(new Consumer<AlertEvent>() {
                    @Override
                    public void accept(AlertEvent alertEvent) {
                        // An update shows the snackbar and polls alerts again, a removal hides it,
                        // and a show request shows it. The update flag is checked first, so an
                        // event with both updated and removed set shows the snackbar.
                        if (activityContext != null) {
                            if (alertEvent.isAlertUpdated()) {
                                showSnackBar();
                                SyncServerOperations.getInstance().alertPollingApi();
                            } else {
                                if (alertEvent.isAlertRemoved()) {
                                    hideSnackBar();
                                } else if (alertEvent.isShowAlert()) {
                                    showSnackBar();
                                }

                            }
                        }
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only printed. Once an error arrives, the subscription ends
                        // and receives no further alert events.
                        MyUtility.print("error " + throwable);
                    }
                }));
    }

    private void registerDeepLinkObserver() {
        deepLinkObserver = new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponse) {
                // Resets the already-running flag first so the next back-stack change can show the
                // toolbar again, then hides the progress bar. Only an APISuccessResponse is
                // routed, with its data cast to String.
                isDeepLinkFlowWithAppAlreadyRunning = false;
                pb.setVisibility(View.GONE);
                if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse)
                    handleHTTPSuccess((String) networkResponse.getNetworkResposnse().getResponseData());
                else
                    handleHTTPError();
            }
        };
    }

    private void registerBackStackChangedListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Runs after every back-stack change. Reply, user-blog, page-detail and
                // site-listing fragments get no toolbar, a visible container and a white window
                // background. Any other top fragment shows the toolbar unless a replayed deep link
                // is still loading.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_layout);
                if (currentFragment != null && (currentFragment instanceof ReplyFragment || currentFragment instanceof Profile_UserBlogs_Activity
                        || currentFragment instanceof Sites_DashBoard_Pages_PageDetail_Activity
                        || currentFragment instanceof SiteListingFragment)) {
                    toolbar.setVisibility(View.GONE);
                    fragmentContainer.setVisibility(View.VISIBLE);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                } else {
                    if (!isDeepLinkFlowWithAppAlreadyRunning)
                        toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handleHTTPSuccess(String eventData) {
        // Hands the JSON string to the internal-link router. handleDeepLinksRouting makes the same
        // call for JSON that arrived in the intent.
        InternalLinkHandlerUtility.internalLinkClickHandlingDeepLink(true, eventData, Home_BaseActivity.this, true);
    }


    private void handleHTTPError() {
    }

    private void handleHTTPSuccessAlterData(NetworkResponse networkResponse) {
        // Only an APISuccessResponse reaches successAlterData, with its data cast to a raw
        // Retrofit Response.
        if (networkResponse.getNetworkResposnse() instanceof APISuccessResponse) {
            successAlterData((Response) networkResponse.getNetworkResposnse().getResponseData());
        } else if (networkResponse.getNetworkResposnse() instanceof APIErrorResponse) {
        } else if (networkResponse.getNetworkResposnse() instanceof HttpErrorResponse) {
        }
    }


    private void handleNavigation(Intent intent) {
        Uri uri = null;
        // A URI saved before login takes priority over the intent's data URI. The intent is
        // dereferenced without a null check further down, so callers pass a non-null one.
        if (simpplr.getDeepLinkedURIClickedBeforeLogin() != null) {
            uri = simpplr.getDeepLinkedURIClickedBeforeLogin();
            isDeepLinkFlowWithAppAlreadyRunning = intent.getBooleanExtra(APP_ALREADY_RUNNING, false);
        } else {
            if (intent != null && intent.getData() != null) {
                uri = intent.getData();
            }
        }

        // Only the hosts accepted by isDeepLinkFlow count as deep links, and a resolved JSON extra
        // skips the repository lookup. Any other URI, or none at all, falls through to the
        // push-notification check when the intent has extras.
        if (uri != null && isDeepLinkFlow(uri)) {
            String deepLinkJSON = intent.getStringExtra(DEEP_LINK_JSON);
            if (deepLinkJSON != null) {
                handleDeepLinksRouting(deepLinkJSON);
            } else {
                handleDeeplLink(uri);
            }
        } else {
            if (intent != null && intent.getExtras() != null)
                checkiF_call_fromGCM(intent);
        }

        // This chain runs independently of the deep-link branch, so a deep link with no matching
        // extra still loads tab 0 underneath. The order is: alert sheet, dashboard, link target,
        // Openitem (which opens position Openitempos, 0 when that extra is absent), share intents
        // with a MIME type, then tab 0.
        if (intent.getExtras() != null && intent.getExtras().getBoolean("showAlertSheet")) {
            selectItem(0);
            // The alert sheet is shown right away, while tab 0's fragment is only posted.
            showAlertBottomSheet(false);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("startDashboard")) {
            selectItem(0);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("comingFromLink"))
            openLink(intent);
        else if (intent.getExtras() != null && intent.getExtras().getString("Openitem") != null) {
            selectItem(intent.getExtras().getInt("Openitempos"));
        } else if (intent.getAction() != null && (intent.getAction().equals(Intent.ACTION_SEND) || intent.getAction().equals(Intent.ACTION_SEND_MULTIPLE)) && intent.getType() != null)
            launchWritePostActivity(intent);
        else {
            selectItem(0);
        }
    }

    private void handleDeeplLink(Uri uri) {
        // Clears the saved URI first so later handleNavigation calls don't replay it. The LiveData
        // observer is tied to this activity's lifecycle.
        simpplr.setDeepLinkURIClickedBeforeLogin(null);
        DeepLinkRepository.getInstance().fectchValueFromRepository(uri.toString()).observe(this, deepLinkObserver);
    }

    private void handleDeepLinksRouting(String deepLinkJSON) {
        InternalLinkHandlerUtility.internalLinkClickHandlingDeepLink(true, deepLinkJSON, Home_BaseActivity.this, true);
    }

    private boolean isDeepLinkFlow(Uri uri) {
        if (uri != null) {
            // Compares the host exactly, case included, against three fixed names. A null URI
            // returns false.
            String host = uri.getHost();
            return host.equals("links.intranet-app.example") || host.equals("intranet-link.example") || host.equals("www.intranet-link.example");
        }
        return false;
    }

    /**
     * Get the appropriate fragment class to load in to the Container
     */
    private BaseFragment getHomeFragment(int position) {
        // Four position tables follow, one for each combination of the events and feed flags.
        // Turning a feature off removes its slot and shifts the later tabs up. For example,
        // position 4 is favourites with both flags on, events with only events on, favourites with
        // only feed on, and Must Read with both off. A position past the table's last case returns
        // null.
        BaseFragment selectedFrag = null;
        if (SharedPreferencesManager.getisEventOn() && SharedPreferencesManager.isFeedOn()) {
            switch (position) {
                case 0:
                    // Each branch logs its analytics view event before creating the fragment.
                    // People and Launchpad log none.
                    FireBaseAnalytics.getInstance().setHomeViewEvent();
                    selectedFrag = HomeFragment.Companion.newInstance("");
                    break;
                case 1:
                    FireBaseAnalytics.getInstance().setFeedViewEvent();
                    FeedFragment feedFragment = new FeedFragment(FeedListingTypes.HOME);
                    selectedFrag = FeedFragment.newInstance(false, "", "", "me", FeedListingTypes.HOME, "", "", "");
                    break;
                case 2:
                    FireBaseAnalytics.getInstance().setSitesViewEvent();
                    selectedFrag = SiteGridFragment.Companion.newInstance();
                    break;
                case 3:
                    selectedFrag = PeopleTabFragment.Companion.newInstance();
                    break;
                case 4:
                    FireBaseAnalytics.getInstance().setFavoritesViewEvent();
                    selectedFrag = FavouriteBaseFragment.newInstance();
                    break;
                case 5:
                    FireBaseAnalytics.getInstance().setEventsViewEvent();
                    selectedFrag = Events_Activity.newInstance(3);
                    break;
                case 6:
                    FireBaseAnalytics.getInstance().setMustreadViewEvent();
                    selectedFrag = MustReadFragment.newInstance(4);
                    break;
                case 7: {
                    // The slot after Must Read holds the social campaign when employee advocacy is
                    // enabled, and otherwise a second Launchpad entry. The last slot is always
                    // Launchpad.
                    if (SharedPreferencesManager.getIsEmployeeAdvocacyEnabled()) {
                        selectedFrag = SocialCampaignFragment.newInstance();
                    } else {
                        selectedFrag = LaunchpadFragment.newInstance();
                    }
                    break;
                }
                case 8: {
                    selectedFrag = LaunchpadFragment.newInstance();
                    break;
                }
            }
        } else if (SharedPreferencesManager.getisEventOn() && !SharedPreferencesManager.isFeedOn()) {

            switch (position) {
                case 0:
                    FireBaseAnalytics.getInstance().setHomeViewEvent();
                    selectedFrag = HomeFragment.Companion.newInstance("");
                    break;
                case 1:
                    FireBaseAnalytics.getInstance().setSitesViewEvent();
                    selectedFrag = SiteGridFragment.Companion.newInstance();
                    break;
                case 2:
                    selectedFrag = PeopleTabFragment.Companion.newInstance();
                    break;
                case 3:
                    FireBaseAnalytics.getInstance().setFavoritesViewEvent();
                    selectedFrag = FavouriteBaseFragment.newInstance();
                    break;
                case 4:
                    FireBaseAnalytics.getInstance().setEventsViewEvent();
                    selectedFrag = Events_Activity.newInstance(3);
                    break;
                case 5:
                    FireBaseAnalytics.getInstance().setMustreadViewEvent();
                    selectedFrag = MustReadFragment.newInstance(4);
                    break;
                case 6: {
                    if (SharedPreferencesManager.getIsEmployeeAdvocacyEnabled()) {
                        selectedFrag = SocialCampaignFragment.newInstance();
                    } else {
                        selectedFrag = LaunchpadFragment.newInstance();
                    }
                    break;
                }
                case 7: {
                    selectedFrag = LaunchpadFragment.newInstance();
                    break;
                }
            }

        } else if (SharedPreferencesManager.isFeedOn() && !SharedPreferencesManager.getisEventOn()) {
            switch (position) {
                case 0:
                    FireBaseAnalytics.getInstance().setHomeViewEvent();
                    selectedFrag = HomeFragment.Companion.newInstance("");
                    break;
                case 1:
                    FireBaseAnalytics.getInstance().setFeedViewEvent();
                    FeedFragment feedFragment = new FeedFragment(FeedListingTypes.HOME);
                    selectedFrag = FeedFragment.newInstance(false, "", "", "me", FeedListingTypes.HOME, "", "", "");
                    break;
                case 2:
                    FireBaseAnalytics.getInstance().setSitesViewEvent();
                    selectedFrag = SiteGridFragment.Companion.newInstance();
                    break;
                case 3:
                    selectedFrag = PeopleTabFragment.Companion.newInstance();
                    break;
                case 4:
                    FireBaseAnalytics.getInstance().setFavoritesViewEvent();
                    selectedFrag = FavouriteBaseFragment.newInstance();
                    break;
                case 5:
                    FireBaseAnalytics.getInstance().setMustreadViewEvent();
                    // This layout is the only one that passes 3 to MustReadFragment; the others
                    // pass 4.
                    selectedFrag = MustReadFragment.newInstance(3);
                    break;
                case 6:
                    if (SharedPreferencesManager.getIsEmployeeAdvocacyEnabled()) {
                        selectedFrag = SocialCampaignFragment.newInstance();
                    } else {
                        selectedFrag = LaunchpadFragment.newInstance();
                    }
                    break;
                case 7:
                    selectedFrag = LaunchpadFragment.newInstance();
                    break;
            }
        } else if (!SharedPreferencesManager.isFeedOn() && !SharedPreferencesManager.getisEventOn()) {
            switch (position) {
                case 0:
                    FireBaseAnalytics.getInstance().setHomeViewEvent();
                    selectedFrag = HomeFragment.Companion.newInstance("");
                    break;
                case 1:
                    FireBaseAnalytics.getInstance().setSitesViewEvent();
                    selectedFrag = SiteGridFragment.Companion.newInstance();
                    break;
                case 2:
                    selectedFrag = PeopleTabFragment.Companion.newInstance();
                    break;
                case 3:
                    FireBaseAnalytics.getInstance().setFavoritesViewEvent();
                    selectedFrag = FavouriteBaseFragment.newInstance();
                    break;
                case 4:
                    FireBaseAnalytics.getInstance().setMustreadViewEvent();
                    selectedFrag = MustReadFragment.newInstance(4);
                    break;
                case 5: {
                    if (SharedPreferencesManager.getIsEmployeeAdvocacyEnabled()) {
                        selectedFrag = SocialCampaignFragment.newInstance();
                    } else {
                        selectedFrag = LaunchpadFragment.newInstance();
                    }
                    break;
                }
                case 6:
                    selectedFrag = LaunchpadFragment.newInstance();
                    break;
            }
        }
        return selectedFrag;
    }

    private void showHomePasscode() {

        // The passcode screen is scheduled only when a code is stored and the passcode flag is on.
        // It is also limited to three cases: a first home launch marked yes (case ignored), a
        // deep-link URI, or a share intent with a MIME type. A plain launch or notification intent
        // shows none from here.
        if (MyUtility.isValidString(SharedPreferencesManager.getInstance().getCode()) && getIntent() != null) {
            if (SharedPreferencesManager.getInstance().getPassCodeFlag()) {
                Uri uri = getIntent().getData();

                MyUtility.print("passcode logs 0 home");
                final Intent intent = getIntent();
                String is_Home_firstLaunch = getIntent().getStringExtra("homeFirstLaunch");
                if ((MyUtility.isValidString(is_Home_firstLaunch) && is_Home_firstLaunch.equalsIgnoreCase("yes"))
                        || (uri != null && isDeepLinkFlow(uri))) {
                    // Posted, so it runs after the tab runnables already queued on handler. An
                    // intent coming back from the passcode screen is skipped. Otherwise any open
                    // PassCode is finished before a new one starts, so only one exists, and the
                    // background time is reset to 0.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!getIntent().getBooleanExtra("comingFromPassCode", false)) {
                                if (PassCode.passCode != null) {
                                    PassCode.passCode.finish();
                                }
                                Intent intent = new Intent(Home_BaseActivity.this, PassCode.class);
                                startActivity(intent);
                                SharedPreferencesManager.getInstance().setbackgroundtime(0);
                            }
                        }
                    };
                    handler.post(runnable);

                } else if (intent != null && intent.getAction() != null && (intent.getAction().equals(Intent.ACTION_SEND)
                        || intent.getAction().equals(Intent.ACTION_SEND_MULTIPLE)) && intent.getType() != null) {
                    // Same steps as the first-launch branch, applied to share intents.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!getIntent().getBooleanExtra("comingFromPassCode", false)) {
                                if (PassCode.passCode != null) {
                                    PassCode.passCode.finish();
                                }

                                Intent intent = new Intent(Home_BaseActivity.this, PassCode.class);
                                startActivity(intent);
                                SharedPreferencesManager.getInstance().setbackgroundtime(0);
                            }
                        }
                    };
                    handler.post(runnable);
                }
            }
        }

    }

    /**
     * Updates Toolbar title based on selected item
     */
    private void setToolbarTitle() {
        try {
            // An index past the end of the titles array throws. The catch logs it to the console
            // and the error module, and leaves the title unchanged.
            setCustomTitle(mNavigationDrawerItemTitles[navItemIndex]);
        } catch (final Exception e) {
            e.printStackTrace();
            BugFenderUtil.logErrorModule(e);
        }

    }


    private void selectItem(final int position) {
        // Returns at once during a recreation, before posting, so restored fragments are not
        // duplicated. The posted runnable adds rather than replaces, so earlier tabs stay
        // underneath and back returns to them. For example, position 2 commits under back-stack
        // name home2 and sets navItemIndex to 2.
        if (restoringFragments) return;
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseFragment curentFragment = getHomeFragment(position);
                // A null fragment from an unmatched position changes neither navItemIndex nor the
                // title, but the snackbar is still shown.
                if (curentFragment != null) {
                    navItemIndex = position;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, curentFragment, curentFragment.getClass().getName());
                    transaction.addToBackStack("home" + navItemIndex);
                    // commitAllowingStateLoss lets the posted commit run even after the state was
                    // saved, where commit would throw. A transaction committed that way can be
                    // lost on recreation.
                    transaction.commitAllowingStateLoss();
                }
                showSnackBar();
            }
        };
        handler.post(runnable);
    }


    public void hideToolBar() {
        toolbar.setVisibility(View.GONE);
    }

    public void initProgress() {
        // pb is the inherited progress field that the deep-link observer and onBackPressed hide.
        pb = (ProgressBar) findViewById(R.id.progress_bar_top);

        MyUtility.progressBar(this);
    }

    private void checkiF_call_fromGCM(Intent intent) {

        if (intent != null && intent.getExtras() != null) {
            // Acts only on intents flagged from_GCM. Status 2 in appRuningStatus first posts tab
            // 0. Then the first matching flag chooses the screen: the user's own profile or
            // another person's, a private-site request, a site request dashboard, a site, or a
            // content detail.
            if (intent.getExtras().getBoolean("from_GCM")) {
                if (intent.getExtras().getInt("appRuningStatus") == 2)
                    selectItem(0);

                if (intent.getExtras().getBoolean("selfProfile")) {
                    Fragment fragment = ProfileFragmentNew.Companion.newInstance("");
                    // Like selectItem, fragment additions are skipped during a recreation. The
                    // activity launches below are not guarded by this flag.
                    if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfprofile").commit();
                } else if (intent.getExtras().getBoolean("OthersProfile_Activity")) {
                    Fragment fragment = ProfileFragmentNew.Companion.newInstance(intent.getExtras().getString("strPeopleId"));
                    if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).addToBackStack("selfprofile").commit();
                } else if (intent.getExtras().getBoolean("PrivateSiteApproveRejectActivity")) {
                    // Opens the site detail with contentType SiteApprovReject, carrying the site,
                    // request, content and people ids from the extras.
                    startActivity(new Intent(Home_BaseActivity.this, SiteDetailBase_Activity.class).putExtra("siteId",
                            intent.getExtras().getString("siteId")).putExtra("privatesiterequestid", intent.getExtras().getString("privateSiteRequestId"))
                            .putExtra("id", intent.getExtras().getString("contentId")).putExtra("contentType", "SiteApprovReject")
                            .putExtra("userid", intent.getExtras().getString("peopleId")));
                } else if (intent.getExtras().getBoolean("SiteDashBoard_Request_Activity")) {
                    BaseFragment siteDashBoardRequestActivity = SiteDashBoard_Request_Activity.newInstance("", intent.getExtras().getString("categoryName"), intent.getExtras().getString("siteid"),
                            intent.getExtras().getString("sitename"), intent.getExtras().getBoolean("access"), intent.getExtras().getBoolean("isFeatured"), true, null, "0", "home_dashbaord");
                    if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, siteDashBoardRequestActivity).addToBackStack("blogDetail").commitAllowingStateLoss();
                } else if (intent.getExtras().getBoolean("SiteDashboardBaseFragment")) {
                    // Opens the site detail with contentType SiteRequest and landTo 0.
                    startActivity(new Intent(Home_BaseActivity.this, SiteDetailBase_Activity.class).putExtra("siteId",
                            intent.getExtras().getString("siteid")).putExtra("contentType", "SiteRequest").putExtra("title", intent.getExtras().getString("sitename")).putExtra("landTo", "0"));
                } else if (intent.getExtras().getBoolean("FullScreenViewActivity")) {

                } else if (intent.getExtras().getBoolean("content")) {

                    // Among content notifications, the first matching flag picks album, page, blog
                    // or event. The blog detail always passes false for the approve/reject flag,
                    // and all four tag their source as push_notification.
                    if (intent.getExtras().getBoolean("AlbumDetail_Activity")) {
                        BaseFragment pageDetailFragment = PageDetailFragment.Companion.newInstance(true, "album", intent.getExtras().getString("contentId"), intent.getExtras().getString("title"), intent.getExtras().getBoolean("toShowApproveReject"), "", "push_notification");
                        if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, pageDetailFragment).addToBackStack("blogDetail").commitAllowingStateLoss();
                    } else if (intent.getExtras().getBoolean("PageDetail_Activity")) {
                        Fragment pageDetailFragment = PageDetailFragment.Companion.newInstance(true, "page", intent.getExtras().getString("contentId"), intent.getExtras().getString("title"), intent.getExtras().getBoolean("toShowApproveReject"), "", "push_notification");
                        if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, pageDetailFragment).addToBackStack("pageDetail").commitAllowingStateLoss();
                    } else if (intent.getExtras().getBoolean("BlogDetail_Activity")) {
                        Fragment blogDetailFragment = PageDetailFragment.Companion.newInstance(true, "blog", intent.getExtras().getString("contentId"), intent.getExtras().getString("title"), false, "", "push_notification");
                        if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, blogDetailFragment).addToBackStack("blogDetail").commit();
                    } else if (intent.getExtras().getBoolean("EventDetail_Activity")) {
                        Fragment eventDetailFragment = EventDetailFragment.Companion.newInstance(true, "event", intent.getExtras().getString("contentId"), intent.getExtras().getString("title"), intent.getExtras().getBoolean("toShowApproveReject"), "", "push_notification");
                        if (!restoringFragments) getSupportFragmentManager().beginTransaction().add(R.id.container_layout, eventDetailFragment).addToBackStack("eventDetail").commitAllowingStateLoss();
                    }
                }
            }
        }

    }

    @Override
    public void onMessageEvent(AppConfigEvent event) {
        // Only event type 0 re-applies branding. Every event is then passed on to the superclass
        // handler.
        if (event.getiEventType() == 0) {
            updateBrandingchanges();
        }
        super.onMessageEvent(event);
    }

    private void updateBrandingchanges() {
        // Recolours the badge text with the brand colour, then re-brands the status bar and
        // toolbar. This runs on every resume and on config events of type 0.
        if (textViewbadge != null)
            textViewbadge.setTextColor(SharedPreferencesManager.getBrandColor());

        ChangeStatusBarColor();
        setUpToolBarBranding();
    }


    public void ChangeStatusBarColor() {
        Window window = getWindow();
        if (window != null) {
            // setStatusBarColor takes effect only with the translucent-status flag cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set. The SDK check limits the call to API 21 and
            // up.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(SharedPreferencesManager.getBrandColorStick());
            }
        }
    }

    // To handle the element on backpressed
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_layout);
        // An open people search is closed first and consumes the back press; nothing else runs.
        if ((currentFragment != null) && currentFragment.isAdded() && (currentFragment.getClass().getName().contains(PeopleTabFragment.class.getName()) && peopleSearchOpen)) {
            ((PeopleTabFragment) currentFragment).hidePeopleSearchBox();
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        if (pb != null)
            pb.setVisibility(View.GONE);
        // An open drawer is closed without animation instead of popping a fragment.
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611, false);
        } else {
            // With one back-stack entry or fewer, the screen closes rather than leaving an empty
            // container. If a share flow started (flag false), the flag is reset and
            // finishAndRemoveTask also drops the task from recents; otherwise it is a plain
            // finish.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                if (!simpplr.shareExtensionflowNotStarted) {
                    simpplr.shareExtensionflowNotStarted = true;
                    finishAndRemoveTask();
                } else
                    finish();
            } else {
                Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.container_layout);
                // A reply fragment on top runs checkFeedDelete before it is popped.
                if ((currentFrag != null) && currentFrag.isAdded() && (currentFrag.getClass().getName().contains("ReplyFragment"))) {
                    ((ReplyFragment) currentFrag).checkFeedDelete();
                }
                super.onBackPressed();
            }
        }

        // Whatever fragment the container holds after the back press has onResume called on it
        // directly. A FeedFragment also reloads from its data source.
        Fragment checkFeedFrgament = getSupportFragmentManager().findFragmentById(R.id.container_layout);
        if (checkFeedFrgament != null && checkFeedFrgament.isAdded()) {
            checkFeedFrgament.onResume();
        }

        if ((checkFeedFrgament != null) && checkFeedFrgament.isAdded() && (checkFeedFrgament.getClass().getName().contains("FeedFragment"))) {
            ((FeedFragment) checkFeedFrgament).refreshFromDataSource();
        }


    }

    @Override
    public FragmentManager getFragmentManagerInstance() {
        return getSupportFragmentManager();
    }

    //Reply click callback
    @Override
    public void setReplyFragment(BaseFragment feedFragment) {

    }

    @Override
    public void setReplyPostId(String postId) {

    }


    public void launchEmailVerificationActivity() {

        // Sets isUserLoggedIn to false before launching, so a later WritePostActivity receives
        // wasUserLoggedIn false. The launching intent travels along in EXTRA_INTENT with the
        // WritePost and shareflow markers.
        isUserLoggedIn = false;
        Intent intent = new Intent(Home_BaseActivity.this, EmailVerificationActivity.class);
        intent.putExtra(Intent.EXTRA_INTENT, getIntent());
        intent.putExtra("coming_form", "WritePost");
        intent.putExtra("SHARE_FLOW", "shareflow");
        startActivity(intent);
        Toast.makeText(Home_BaseActivity.this, getResources().getString(R.string.please_login), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onDestroy() {

        // Only the instance that started polling has a handler. Removing its callbacks stops the
        // loop, and clearing the flag lets the next onResume start a new one.
        if (pollingHandler_updater != null) {
            pollingHandler_updater.removeCallbacksAndMessages(null);
            SharedPreferencesManager.setIsPollingStarted(false);
        }
        if (home_baseActivity != null)
            home_baseActivity = null;
        // Resets the stored paused and background timestamps to 0. The process observer removed
        // below is the one added in onCreate; without removing it, the process lifecycle would
        // keep holding it.
        SharedPreferencesManager.getInstance().setAppPausedTime(0);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        MyUtility.setPasscodeStatus(false);
        SharedPreferencesManager.getInstance().setbackgroundtime(0);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(simpplrLifecycleObserver);
        super.onDestroy();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() keeps returning the launching intent, because setIntent is not called, so
        // only this navigation sees the new one. restoringFragments is false here, so its
        // fragments are added on top.
        super.onNewIntent(intent);
        handleNavigation(intent);
    }

    public void setNotificationBadge(int count) {
        // Shows counts from 1 to 98 with a trailing space at text size 10, so 5 becomes "5 ". A
        // count of 100 or more shows the notificationCount string at size 9. A count of 0 or less
        // hides the badge and resets the frame to the notifi_none background and the plain
        // description.
        if (count > 0 && frameAppNotification != null) {
            if (textViewbadge != null) {
                textViewbadge.setVisibility(View.VISIBLE);
                if (count < 99) {
                    textViewbadge.setTextSize(10);
                    textViewbadge.setText(count + " ");
                    textViewbadge.setContentDescription(getString(R.string.accessibility_notification_count, textViewbadge.getText()));
                } else if (count >= 100) {
                    textViewbadge.setTextSize(9);
                    textViewbadge.setText(R.string.notificationCount);
                    textViewbadge.setContentDescription(getString(R.string.accessibility_notification_count, textViewbadge.getText()));
                }
                return;
            }
        }
        frameAppNotification.setBackgroundResource(R.drawable.notifi_none);
        textViewbadge.setVisibility(View.GONE);
        frameAppNotification.setContentDescription(getString(R.string.accessibility_notification));
    }


    public void setCustomTitle(String title) {
        // Selecting the header lets a marquee-ellipsized TextView scroll a long title.
        textviewHeader.setText(title);
        textviewHeader.setSelected(true);
    }

    private void successAlterData(final Response<AlertData> response) {

        // Every level of the body is null-checked, and a missing or empty list takes the else
        // branch.
        if (response != null
                && response.body() != null && response.body().getResult() != null && response.body().getResult().getListOfItems() != null
                && response.body().getResult().getListOfItems().size() > 0) {
            Gson gson = new Gson();

            String alertDataJson;
            // The whole list is cached as JSON under the alertData key.
            alertDataJson = gson.toJson(response.body().getResult().getListOfItems());
            DatabaseManager_room.getInstance().insertCaching(new HomeCaching("alertData", alertDataJson));

            // Only a change in size counts as new. With a stored count of 2 and 3 items, the count
            // becomes 3, the snackbar shows and an updated event goes out. With 3 items against a
            // stored 3, only the cache is refreshed.
            if (response.body().getResult().getListOfItems().size() != SharedPreferencesManager.getInstance().getAlertCount()) {
                SharedPreferencesManager.getInstance().setAlertCount(response.body().getResult().getListOfItems().size());
                showSnackBar();

                final AlertEvent event = new AlertEvent();
                event.setAlertUpdated(true);
                AlertEventBus.getBusInstance().sendEvent(event);
            }

        } else {
            // With no alerts, an empty JSON array is cached, the count is set to zero, a removal
            // is broadcast and the snackbar is hidden.
            String alertDataJson;
            Gson gson = new Gson();
            alertDataJson = gson.toJson(new ArrayList<>());
            DatabaseManager_room.getInstance().insertCaching(new HomeCaching("alertData", alertDataJson));
            SharedPreferencesManager.getInstance().setAlertCount(0);
            final AlertEvent event = new AlertEvent();
            event.setAlertRemoved(true);
            AlertEventBus.getBusInstance().sendEvent(event);
            hideSnackBar();

        }


    }


    private void launchWritePostActivity(Intent intent) {

        // Marked pending before any check. If the user is sent to verification or to the
        // feature-disabled dialog, onResume calls this again with getIntent().
        shareExtensionBoolean = true;
        // Without a stored code, the share waits for email verification.
        if (MyUtility.isValidString(SharedPreferencesManager.getInstance().getCode())) {

            if (MyUtility.isShareEnabled()) {
                // Position 1 is posted first, so the feed tab sits under the post screen when the
                // feed is on. The drawer header gets the user's name and photo, with a fixed
                // fallback address when no photo URL is stored.
                selectItem(1);
                //get image url of loggedin user
                userName.setText((SharedPreferencesManager.getUserName()));
                if (picasso != null) {
                    if (MyUtility.isValidString(SharedPreferencesManager.getMediumPhotoUrl()))
                        MyUtility.setProfilePlaceHolder(SharedPreferencesManager.getMediumPhotoUrl(), this, imgprofile, picasso);
                    else
                        MyUtility.setProfilePlaceHolder("https://intranet-app.example", this, imgprofile, picasso);
                }
                // Marks the share flow as started, which makes onBackPressed remove the task on
                // the last back press. It then clears the pending flag and forwards the original
                // share intent under the parcelable key.
                simpplr.shareExtensionflowNotStarted = false;
                shareExtensionBoolean = false;
                Intent writePostIntent = new Intent(Home_BaseActivity.this, WritePostActivity.class);

                Bundle bundle = new Bundle();
                bundle.putBoolean("wasUserLoggedIn", isUserLoggedIn);
                bundle.putParcelable("key", intent);
                writePostIntent.putExtras(bundle);
                startActivity(writePostIntent);
            } else {
                // Sharing is disabled: the alert is not dismissed by outside taps, and OK finishes
                // the activity.
                AlertDialog dialog = new AlertDialog.Builder(Home_BaseActivity.this).create();
                dialog.setMessage(String.format(getResources().getString(R.string.externalShare_alert_feed_disabled), getResources().getString(R.string.app_name)));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setButton(getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                dialog.show();
            }

        } else {
            launchEmailVerificationActivity();
        }


    }


    private void openLink(Intent intent) {
        // Skipped during recreation. Each flag posts one fixed fragment with its own navItemIndex.
        // The indexes match the positions getHomeFragment uses when events and feed are both on:
        // Must Read 6, sites 2, people 3, feed 1, favourites 4, events 5.
        if (restoringFragments) return;
        if (intent.getExtras() != null && intent.getExtras().getBoolean("loadMustRead")) {

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    BaseFragment mustReadFragment = MustReadFragment.newInstance(4);
                    navItemIndex = 6;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, mustReadFragment, mustReadFragment.getClass().getName());
                    // The back-stack name is home plus the index, for example home6. The people
                    // and feed branches use peopleTab3 and feed1 instead.
                    transaction.addToBackStack("home" + navItemIndex);
                    transaction.commitAllowingStateLoss();

                }
            };
            handler.post(runnable);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("loadSiteListing")) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    BaseFragment siteListingFragment = SiteGridFragment.Companion.newInstance();
                    navItemIndex = 2;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, siteListingFragment, siteListingFragment.getClass().getName());
                    transaction.addToBackStack("home" + navItemIndex);
                    transaction.commitAllowingStateLoss();
                }
            };
            handler.post(runnable);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("loadPeopleList")) {

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    PeopleTabFragment peopleListingFragment = PeopleTabFragment.Companion.newInstance();
                    navItemIndex = 3;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, peopleListingFragment, peopleListingFragment.getClass().getName());
                    transaction.addToBackStack("peopleTab" + navItemIndex);
                    transaction.commitAllowingStateLoss();


                }
            };
            handler.post(runnable);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("loadHomeFeed")) {

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    FeedFragment feedFragment = new FeedFragment(FeedListingTypes.HOME);
                    BaseFragment feedListingFragment = FeedFragment.newInstance(false, "", "", "me", FeedListingTypes.HOME, "", "", "");
                    navItemIndex = 1;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, feedListingFragment, feedListingFragment.getClass().getName());
                    transaction.addToBackStack("feed" + navItemIndex);
                    transaction.commitAllowingStateLoss();
                }
            };
            handler.post(runnable);
        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("loadFavListing")) {

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Reads the favourites tab from the tab extra, 0 when absent. The runnable
                    // captures the intent, so the extra is read when the post runs.
                    BaseFragment favFragmentBase = FavouriteBaseFragment.newInstance(intent.getExtras().getInt("tab"));
                    navItemIndex = 4;
                    setToolbarTitle();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.container_layout, favFragmentBase, favFragmentBase.getClass().getName());
                    transaction.addToBackStack("home" + navItemIndex);
                    transaction.commitAllowingStateLoss();
                }
            };
            handler.post(runnable);

        } else if (intent.getExtras() != null && intent.getExtras().getBoolean("loadEvents")) {

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Events open only if the events flag is on when the runnable runs; otherwise
                    // nothing is added.
                    if (SharedPreferencesManager.getisEventOn()) {
                        BaseFragment eventsFragment = Events_Activity.newInstance(3);
                        navItemIndex = 5;
                        setToolbarTitle();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_layout, eventsFragment, eventsFragment.getClass().getName());
                        transaction.addToBackStack("home" + navItemIndex);
                        transaction.commitAllowingStateLoss();
                    }
                }
            };
            handler.post(runnable);
        }
    }

    private void subscribeAppConfigEvent() {
        // Every config update is routed through onMessageEvent, so it takes the same path as the
        // superclass handler.
        compositeDisposable.add(AppConfigUpdatesEventBus.getBusInstance().toObservable().subscribe(new Consumer<AppConfigEvent>() {
            @Override
            public void accept(AppConfigEvent appConfigEvent) {
                onMessageEvent(appConfigEvent);
            }
        }));
    }

    private void subscribeNotificationBadgeEvent() {

        compositeDisposable.add(NotificationUpdateBadgeEventBus.getBusInstance().toObservable().subscribe(new Consumer<NotificationBadgeEvent>() {
            @Override
            public void accept(NotificationBadgeEvent notificationBadgeEvent) {
                // Only badge-updated events count. The number shown is read from preferences
                // rather than from the event, and the update is moved onto the UI thread.
                if (notificationBadgeEvent.isBadgeUpdated())
                    Home_BaseActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setNotificationBadge(SharedPreferencesManager.getNotificationCount());
                        }
                    });
            }
        }));
    }

    @Override
    public void onResume() {
        // Re-applies branding and the snackbar each time the screen returns. A pending share is
        // retried before the badge is refreshed.
        updateBrandingchanges();
        showSnackBar();
        if (shareExtensionBoolean) {
            launchWritePostActivity(getIntent());
        }
        setNotificationBadge(SharedPreferencesManager.getNotificationCount());
        //region polling
        if (!SharedPreferencesManager.getIsPollingStarted()) {
            pollingHandler_updater = new Handler(getMainLooper());
            SharedPreferencesManager.setIsPollingStarted(true);
            pollingHandler_updater.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!simpplrLifecycleObserver.isAppInBackground()) {

                        if (MyUtility.isConnected() && SharedPreferencesManager.getPollingEnabled()) {
                            if (SharedPreferencesManager.getInstance().getBaseUrl() != null && !SharedPreferencesManager.getInstance().getBaseUrl().equalsIgnoreCase("")) {
                                SyncServerOperations.getInstance().alertPollingApi();
                                // The polling handler is passed along with the update request.
                                SyncServerOperations.getInstance().getPollingUpdatesFromServer(null, activityContext, pollingHandler_updater);
                            }
                        }


                        pollingHandler_updater.postDelayed(this, 50000);  //50 sec

                    } else {
                        SharedPreferencesManager.setIsPollingStarted(false);
                    }

                }
            }, 10 * 1000);   //10 sec
        }
        //endregion

        super.onResume();
        // Running status is set back to 1 after the superclass resume.
        SharedPreferencesManager.getInstance().setAppRunningStatus(1);
        Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.container_layout);
        // A FeedFragment left on top reloads from its data source here only when the feed flag is
        // off.
        if ((currentFrag != null) && currentFrag.isAdded() && (currentFrag.getClass().getName().contains("FeedFragment")) && !SharedPreferencesManager.isFeedOn()) {
            ((FeedFragment) currentFrag).refreshFromDataSource();
        }
    }
}
