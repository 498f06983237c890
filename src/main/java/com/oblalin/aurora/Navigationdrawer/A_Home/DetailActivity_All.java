/*
 * Shows one detail screen, chosen by the launching intent's contentType extra. onCreate reads the
 * extras, builds the matching page, blog, event, album, profile or file fragment and adds it to
 * container_layout. If the intent came from a notification, it also sends a mark-as-read request
 * through the inherited restInterface. Before that, getActivityRuningCount sets landToHome when
 * this activity is alone in a task whose top is this class, and onBackPressed then starts
 * Home_BaseActivity. onResume applies the brand colors to the badge and status bar again each time
 * the screen returns.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.HttpRequestActivity;
import com.oblalin.aurora.Model.Notifications.NotificationAsRead;
import com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail.Files_Detail_Activity;
import com.oblalin.aurora.Navigationdrawer.profile.ProfileFragmentNew;
import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.event.EventDetailFragment;
import com.oblalin.aurora.contentdetail.page.PageDetailFragment;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ObservableWebView;

import java.util.List;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity_All extends HttpRequestActivity {
    private FrameLayout mCustomViewContainer;
    private View mCustomView;
    private View mContentView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    public FragmentManager fragmentManager;

    Context activityContext;
    String contentType;
    /**
     * Stays empty unless a page, blog, event or album extra sets it.
     */
    String title = "";
    private String contentId;
    /**
     * Stays empty when the file intent has no rootDirectory extra; it is passed to the file
     * fragment either way.
     */
    String rootDirectory = "";
    String fileid, strFileContext, strExternalFileId, strLocation;
    boolean showApproveReject = false;
    /**
     * Set only by getActivityRuningCount during onCreate and read only by onBackPressed; nothing
     * resets it to false.
     */
    boolean landToHome = false;

    private void getActivityRuningCount() {
        // For getting the  activityCount, tag it with the Activity name with which u want to handle the BACK behaviour
        ActivityManager am = (ActivityManager) this
                .getSystemService(ACTIVITY_SERVICE);

        // Inspects at most 10 tasks; on current Android versions the list holds only this app's
        // own tasks.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);

        // goes through each running task
        for (ActivityManager.RunningTaskInfo tif : taskInfo) {
            int taskinfoId = tif.id;
            String tplactivityName = tif.topActivity.getShortClassName();
            int numActivity = tif.numActivities;
            // check for particular activity name
            if(tplactivityName.contains("DetailActivity_All") && numActivity==1){
                landToHome = true;
            }
        }
    }

    /**
     * Makes API call to mark activity notification as read
     */
    private void makeActivityNotificatiosAsRead(boolean IsLink, Context mContext, final String notificationid) {

        // Holds the one query value, notificationId, for markActivityNotification_AsRead.
        WeakHashMap<String, String> query = new WeakHashMap<>();
        query.put("notificationId", notificationid);

        Call<NotificationAsRead> module = restInterface.markActivityNotification_AsRead(query);
        // enqueue runs the request asynchronously, so onCreate carries on without waiting. Both
        // callbacks only log, so a failed call changes nothing on this screen.
        module.enqueue(new Callback<NotificationAsRead>() {
            @Override
            public void onResponse(Call<NotificationAsRead> call, Response<NotificationAsRead> response) {
                if (response != null && response.isSuccessful() && response.errorBody() == null) {
                    // An HTTP success can still carry the status "error" in its body; only other
                    // statuses are logged as read.
                    if (!response.body().getStatus().equalsIgnoreCase("error")) {
                        // A failure in either logging call is reported through logErrorModule
                        // instead of escaping the callback.
                        try {
                            Log.e("PushNotificationLog", "mark notification read " + notificationid);
                            BugFenderUtil.INSTANCE.logData(BugFenderUtil.ModulepushNotification, "mark notification read" + notificationid);
                        } catch (Exception e) {
                            BugFenderUtil.logErrorModule(e);
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<NotificationAsRead> call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }


    /***
     * to update brand color change
     *
     */
    private void updateBrandingchanges() {

        // textViewbadge is inherited and may be null here. Its content description is rebuilt from
        // the current badge text so accessibility reads out the count shown.
        if (textViewbadge != null) {
            textViewbadge.setTextColor(SharedPreferencesManager.getBrandColor());
            textViewbadge.setContentDescription(getString(R.string.accessibility_notification_count,textViewbadge.getText()));
        }

        ChangeStatusBarColor();
    }


    // Changing the Status Bar Color Dynamically
    public void ChangeStatusBarColor() {
        Window window = getWindow();
        if (window != null) {
            // setStatusBarColor only shows if translucent status is cleared and system bar
            // background drawing is enabled, so both flags change first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //finally change the color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists only from API 21, hence the version check.
                window.setStatusBarColor(SharedPreferencesManager.getBrandColorStick());
            }
        }
    }

    public void initProgress() {
        // pb is inherited; all three tint lists use the brand color, so it matches whether it
        // draws determinate or indeterminate.
        pb  = findViewById(com.oblalin.aurora.R.id.progress_bar_top_detail);
        ColorStateList brandcolor = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(brandcolor);
        pb.setBackgroundTintList(brandcolor);
        pb.setIndeterminateTintList(brandcolor);
        pb.setIndeterminate(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }



    @Override
    public void onBackPressed() {
        // Home_BaseActivity is started first, and then super.onBackPressed finishes this activity,
        // so the user lands on home instead of leaving the task.
        if (landToHome){
            Intent intent = new Intent(activityContext, Home_BaseActivity.class);
            intent.putExtra("comingfrom", "SplashActivity");
            intent.putExtra("startDashboard", true);
            startActivity(intent);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toolbar is inherited and hidden for every content type.
        toolbar.setVisibility(View.GONE);
        activityContext = this;
        // Must run in onCreate so that landToHome is already decided before any back press.
        getActivityRuningCount();

        fragmentManager = getSupportFragmentManager();

        Intent notificationintent = getIntent();
        // Only the presence of the fromNotification string is checked; notificationID is passed as
        // found, even if it is null.
        if (notificationintent != null && getIntent().getExtras() != null && getIntent().getExtras().getString("fromNotification") != null) {
            makeActivityNotificatiosAsRead(true, DetailActivity_All.this, getIntent().getStringExtra("notificationID"));
        }


        // Sets the brand color early; onResume later runs the full ChangeStatusBarColor, which
        // also clears translucent status.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(SharedPreferencesManager.getBrandColorStick());
        }

        initProgress();

        // The WebView is built on the application instance and never added to a layout. It only
        // issues a load of the instance URL's frontdoor path, with the stored access token as the
        // sid parameter.
        WebView webView = new ObservableWebView(simpplr.getInstance());
        webView.loadUrl(SharedPreferencesManager.getInstance_url() + "/secur/frontdoor.jsp?sid=" + SharedPreferencesManager.getAccessToken());
        webView.setWebViewClient(new WebViewClient() {
        });

        Intent intent = getIntent();
        // When savedInstanceState is not null, the FragmentManager restores the fragment added
        // earlier, so skipping here avoids adding a second copy. A contentType that matches no
        // case leaves the container empty.
        if (savedInstanceState == null && (intent.getExtras() != null) && (intent.getExtras().getString("contentType") != null)) {
            Bundle bundle = intent.getExtras();

            contentType = intent.getExtras().getString("contentType");

            boolean isNotificationOrDeeplinkOrInApp = false;
            // Any one of the three flags is enough; the result goes to the page, blog, event and
            // album factories.
            if (intent.getExtras().getBoolean("from_GCM") || intent.getExtras().getBoolean("fromInApp") || intent.getExtras().getBoolean("fromDeeplink")) {
                isNotificationOrDeeplinkOrInApp = true;
            }


            String screenName = intent.getExtras().getString("screenName");

            switch (contentType) {
                // for page and blog details
                case "PageDetail": {
                    title = bundle.getString("title");
                    contentId = bundle.getString("contentId");
                    // The key is spelled showApprovreject; getBoolean returns false when it is
                    // absent.
                    showApproveReject = bundle.getBoolean("showApprovreject");
                    BaseFragment pageFragment = PageDetailFragment.Companion.newInstance(isNotificationOrDeeplinkOrInApp,"page", contentId, title, showApproveReject, "", screenName);
                    FragmentTransaction pageFragTransaction = fragmentManager.beginTransaction();
                    pageFragTransaction.add(R.id.container_layout, pageFragment);
                    pageFragTransaction.commit();
                    break;
                }
                case "BlogDetail": {
                    title = intent.getExtras().getString("title");
                    contentId = intent.getExtras().getString("contentId");
                    // Blogs always pass false for the approve/reject option and an empty media id.
                    BaseFragment blogfragment = PageDetailFragment.Companion.newInstance(isNotificationOrDeeplinkOrInApp,"blog", contentId, title, false, "", screenName);
                    FragmentTransaction pagefragmentTransaction = fragmentManager.beginTransaction();
                    pagefragmentTransaction.add(R.id.container_layout, blogfragment);
                    pagefragmentTransaction.commit();
                    break;
                }
                // for event details
                case "EventDetail": {
                    title = bundle.getString("title");
                    contentId = bundle.getString("contentId");
                    // The same showApprovreject key is read here but passed as the event's
                    // ticketed-link option.
                    boolean showTicketedLink = bundle.getBoolean("showApprovreject");
                    BaseFragment eventFragment = EventDetailFragment.Companion.newInstance(isNotificationOrDeeplinkOrInApp,"event", contentId, title, showTicketedLink, "", screenName);
                    FragmentTransaction eventFragTransaction = fragmentManager.beginTransaction();
                    eventFragTransaction.add(R.id.container_layout, eventFragment);
                    eventFragTransaction.commit();
                    break;
                }

                case "AlbumDetail": {
                    // The reset is overwritten two lines later by getBoolean, which itself
                    // defaults to false.
                    showApproveReject = false;
                    title = bundle.getString("title");
                    contentId = bundle.getString("contentId");
                    showApproveReject = bundle.getBoolean("showApprovreject");
                    String mediaId = bundle.getString("mediaId");
                    // Albums are the only case that passes a mediaId to the fragment; the other
                    // factory calls pass "".
                    BaseFragment pageFragment = PageDetailFragment.Companion.newInstance(isNotificationOrDeeplinkOrInApp,"album", contentId, title, showApproveReject, mediaId, screenName);
                    FragmentTransaction pageFragTransaction = fragmentManager.beginTransaction();
                    pageFragTransaction.add(R.id.container_layout, pageFragment);
                    pageFragTransaction.commit();
                    break;
                }
                case "SelfProfile": {
                    // An empty id is passed for the signed-in user's own profile.
                    ProfileFragmentNew peopleProfileFragment = ProfileFragmentNew.Companion.newInstance("");

                    FragmentTransaction peopleFragTransaction = fragmentManager.beginTransaction();
                    peopleFragTransaction.add(R.id.container_layout, peopleProfileFragment);
                    peopleFragTransaction.commit();
                    break;
                }

                case "OtherProfile": {

                    String peopleId = bundle.getString("peopleId");
                    String comingFrom = bundle.getString("comingFrom");
                    String OtherUserId = bundle.getString("sfUserId");
                    // Without peopleId nothing is added, so the screen shows an empty container.
                    if (peopleId != null) {
                        ProfileFragmentNew peopleProfileFragment = ProfileFragmentNew.Companion.newInstance(peopleId);

                        FragmentTransaction peopleFragTransaction = fragmentManager.beginTransaction();

                        peopleFragTransaction.add(R.id.container_layout, peopleProfileFragment);
                        peopleFragTransaction.commit();

                    }
                    break;
                }

                // for File details
                case "FileDetail": {
                    // Each extra overwrites its field only when present, so missing ones keep
                    // their defaults: rootDirectory stays "", and fileid, strFileContext and
                    // strLocation stay null.
                    if (intent.getStringExtra("fileid") != null) {
                        fileid = intent.getStringExtra("fileid");
                    }
                    if (intent.getStringExtra("rootDirectory") != null) {
                        rootDirectory = intent.getStringExtra("rootDirectory");
                    }
                    if (intent.getStringExtra("context") != null) {
                        strFileContext = intent.getStringExtra("context");

                    }
                    if (intent.getStringExtra("externalfileid") != null) {
                        strExternalFileId = intent.getStringExtra("externalfileid");

                    }

                    if (intent.getStringExtra("location") != null) {
                        strLocation = intent.getStringExtra("location");

                    }
                    // Directory and SiteID default to "" rather than null when their extras are
                    // absent.
                    String directory = "";
                    if (intent.getStringExtra("Directory") != null) {
                        directory = intent.getStringExtra("Directory");
                    }
                    String SiteID = "";
                    if (intent.getStringExtra("SiteID") != null) {
                        SiteID = intent.getStringExtra("SiteID");
                    }

                    // newInstance is called on a new Files_Detail_Activity object, and the
                    // fragment it returns is what gets added. It receives the file id, context,
                    // location, root directory, directory and site id.
                    BaseFragment fileDetailFragment = new Files_Detail_Activity().newInstance(fileid, strFileContext, strLocation, rootDirectory, directory, SiteID);
                    FragmentTransaction fileFragTransaction = fragmentManager.beginTransaction();
                    fileFragTransaction.add(R.id.container_layout, fileDetailFragment);
                    fileFragTransaction.commit();
                    break;
                }
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        // drawer is inherited and may be null; when the user leaves through Home it is closed
        // without animation, so it is closed on return.
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START,false);
        }
        super.onUserLeaveHint();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Brand colors are applied on every resume, so changes stored while the app was away take
        // effect here.
        updateBrandingchanges();
        // Records the app as running by setting the running status to 1 each time this screen
        // resumes.
        SharedPreferencesManager.getInstance().setAppRunningStatus(1);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }



}
