/*
 * Builds the drawer screen that the app's activities extend. onCreate inflates one layout and
 * binds its views into public fields that subclasses and their fragments change directly. It
 * connects the start-side drawer toggle to the toolbar and loads the signed-in user's name and
 * photo through a Picasso owned by the activity. Colours come from SharedPreferencesManager: the
 * toolbar follows the header preset, while the drawer header and the filter title follow the brand
 * colour. The end-side filter drawer cannot be opened by a swipe and opens only through
 * openPeopleDrawer, while lockDrawer and unlockDrawer switch the start side.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.AppConfigEvent;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drawer shell: the branded toolbar (title, people search, search, notification bell with
 * badge), the offline banner, the top progress bars, container_layout where the screens are added,
 * the alert snackbar, the drawer with the signed-in user and the people filter drawer at the end
 * side. Subclasses don't set a content view of their own.
 */
public class NavigationDrawerActivity extends BaseActivity implements DrawerLocker {

    public Context activityContext;
    public DrawerLayout drawer;
    public Toolbar toolbar;
    public ActionBarDrawerToggle mDrawerToggle;
    public RelativeLayout rlayout1;
    public TextView textviewHeader;
    public ImageView peopleSearchIcon;
    public ImageView imageAppSearch;
    public FrameLayout frmbadgeClick;
    public FrameLayout frameAppNotification;
    public TextView textViewbadge;
    public FrameLayout fragmentContainer;
    public ProgressBar pb;
    public TextView userName;
    public ImageView imgprofile;
    public Picasso picasso;
    public TextView titleFilter;
    /** Set by the people tab while its search box is open; back then closes the box first. */
    public boolean peopleSearchOpen = false;
    /** Titles of the drawer's tabs, in the positions Home_BaseActivity.getHomeFragment maps. */
    public String[] mNavigationDrawerItemTitles;
    private View drawerHeader;
    private TextView snackbarTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout brings its own toolbar, so the theme's action bar is dropped.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_navigation_drawer);
        activityContext = this;
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        rlayout1 = findViewById(R.id.rlayout1);
        textviewHeader = findViewById(R.id.textviewHeader);
        peopleSearchIcon = findViewById(R.id.peopleSearchIcon);
        imageAppSearch = findViewById(R.id.imageAppSearch);
        frmbadgeClick = findViewById(R.id.frmbadgeClick);
        frameAppNotification = findViewById(R.id.frameAppNotification);
        textViewbadge = findViewById(R.id.textViewbadge);
        fragmentContainer = findViewById(R.id.container_layout);
        pb = findViewById(R.id.progress_bar_top);
        snackbarTextView = findViewById(R.id.snackbarTextView);
        drawerHeader = findViewById(R.id.drawerHeader);
        userName = findViewById(R.id.userName);
        imgprofile = findViewById(R.id.imgprofile);
        titleFilter = findViewById(R.id.titleFilter);

        // The toggle animates the toolbar's drawer icon as the drawer slides. syncState matches
        // the icon to the drawer's current state, which matters after recreation if the drawer is
        // already open.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // The people filter drawer opens only from the filter chips (openPeopleDrawer), not by a swipe.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
        mNavigationDrawerItemTitles = drawerItemTitles();

        // Each activity builds its own Picasso on MyUtility.imageClient(), so onDestroy shuts this
        // instance down. The profile photo two lines below is loaded through it.
        picasso = new Picasso.Builder(this).downloader(new OkHttp3Downloader(MyUtility.imageClient())).build();
        userName.setText(SharedPreferencesManager.getUserName());
        MyUtility.setProfilePlaceHolder(SharedPreferencesManager.getMediumPhotoUrl(), this, imgprofile, picasso);
        setUpToolBarBranding();
        setUpDrawerBranding();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the Picasso built in onCreate; nothing may load images through this instance
        // afterwards.
        picasso.shutdown();
        super.onDestroy();
    }

    /**
     * The tabs in the order of Home_BaseActivity.getHomeFragment: the feed, the events and the
     * social campaigns tabs are there only when their flags are on.
     */
    private String[] drawerItemTitles() {
        // Arrays.asList alone gives a fixed-size list that throws on remove, so the titles are
        // copied into an ArrayList.
        List<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.drawer_item_titles)));
        // Removal runs from the highest index down so that each index still means the resource
        // array's original position. With all three flags off, removing 7, then 5, then 1 drops
        // exactly those original entries. Removing 1 first would shift the other entries down by
        // one.
        if (!SharedPreferencesManager.getIsEmployeeAdvocacyEnabled()) {
            titles.remove(7);
        }
        if (!SharedPreferencesManager.getisEventOn()) {
            titles.remove(5);
        }
        if (!SharedPreferencesManager.isFeedOn()) {
            titles.remove(1);
        }
        return titles.toArray(new String[0]);
    }

    /**
     * Colours the toolbar by the organisation's header preset: "primary" the brand colour,
     * "custom" the header background colour, "default" white, "dark" (and any other) black. The
     * title and the drawer icon take the brand colour on white and white otherwise.
     */
    public void setUpToolBarBranding() {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        int background;
        // String.valueOf turns a missing preset into "null", which falls to the default case and
        // gives a black toolbar.
        switch (String.valueOf(preferences.getHeaderPreset())) {
            case "primary":
                background = SharedPreferencesManager.getBrandColor();
                break;
            case "custom":
                // The stored colour is kept without "#" and may carry spaces. When it is not a
                // valid colour code, the brand colour is used instead.
                background = MyUtility.isValidColorCode(preferences.getHeaderBackgroundColor())
                        ? Color.parseColor("#" + preferences.getHeaderBackgroundColor().trim()) : SharedPreferencesManager.getBrandColor();
                break;
            case "default":
                background = Color.WHITE;
                break;
            default:
                background = Color.BLACK;
                break;
        }
        // Only a background equal to Color.WHITE gets brand-coloured text. For example, preset
        // "default" gives a white bar with the brand colour on it, and a custom "FFFFFF" does the
        // same. Any other colour, however light, gets white text.
        int foreground = background == Color.WHITE ? SharedPreferencesManager.getBrandColor() : Color.WHITE;
        toolbar.setBackgroundColor(background);
        textviewHeader.setTextColor(foreground);
        mDrawerToggle.getDrawerArrowDrawable().setColor(foreground);
    }

    private void setUpDrawerBranding() {
        drawerHeader.setBackgroundColor(SharedPreferencesManager.getBrandColor());
        titleFilter.setTextColor(SharedPreferencesManager.getBrandColor());
    }

    /**
     * Type 0 is a branding change: the drawer's own parts take the new brand colour (subclasses
     * recolour the toolbar and the status bar).
     */
    public void onMessageEvent(AppConfigEvent event) {
        // Other event types are ignored at this level.
        if (event.getiEventType() == 0) {
            setUpDrawerBranding();
        }
    }

    /**
     * Shows the alert snackbar with the number of current alerts while there are any (the count
     * that alertPollingApi stores); a tap opens the alerts sheet. Without alerts it is hidden.
     */
    public void showSnackBar() {
        int alertCount = SharedPreferencesManager.getInstance().getAlertCount();
        if (alertCount > 0) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            snackbarTextView.setText(getResources().getQuantityString(R.plurals.drawer_alert_snackbar, alertCount, alertCount));
            snackbarTextView.setVisibility(View.VISIBLE);
            MyUtility.setTextViewDrawableColor(snackbarTextView);
            // A new listener replaces the previous one on every call; showAlertBottomSheet is
            // inherited.
            snackbarTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertBottomSheet(false);
                }
            });
        } else {
            hideSnackBar();
        }
    }

    public void hideSnackBar() {
        snackbarTextView.setVisibility(View.GONE);
    }

    /**
     * Opens the people filter drawer; the people tab has set titleFilter to the chosen filter.
     */
    public void openPeopleDrawer() {
        // The END lock set in onCreate only blocks the user's swipe, so opening the drawer from
        // code still works.
        drawer.openDrawer(GravityCompat.END);
    }

    @Override
    public void lockDrawer() {
        // Only the start (navigation) drawer is affected; the end-side filter drawer keeps its own
        // lock mode.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
    }

    @Override
    public void unlockDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
    }
}
