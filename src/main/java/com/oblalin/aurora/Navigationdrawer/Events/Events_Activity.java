/*
 * Shows events on three swipeable pages (this week, this month, later) in a ViewPager, with three
 * TextViews styled as one segmented control above it. onCreateView inflates the layout, finds the
 * views, builds the brand-coloured backgrounds in updateBranding and fills the pager. Button taps
 * and page swipes both go through handleTabsClick, which logs a screen view, restyles the three
 * buttons and moves the pager. eventsDeleted can replace the content with an error panel for 403
 * or 404, and onResume reads that panel to choose the toolbar title. ClearMemory runs from
 * onDestroyView, so the view fields are usable only between onCreateView and onDestroyView.
 */
package com.oblalin.aurora.Navigationdrawer.Events;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.EventListingEnum;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ViewPagerAdapter;

import java.lang.ref.WeakReference;

public class Events_Activity extends BaseFragment {

    /**
     * Key under which newInstance stores its int in the fragment's arguments bundle.
     */
    public static final String ARG_PLANET_NUMBER = "planet_number";
    /**
     * Root view held weakly; it is dereferenced with get() without a null check throughout
     * onCreateView and setupViewPager.
     */
    WeakReference<View> rootView;
    AppBarLayout appBarLayout;
    TextView noresultstextviewText, noresultstextview;
    RelativeLayout rLayoutNodataAvailable;
    LinearLayout rLayoutComplete;
    private ViewPager viewPager;
    /**
     * Page indices 0, 1 and 2; they must match the order in which setupViewPager adds the listing
     * fragments, because handleTabsClick and sendAnalyticsEvent switch on them and pass them to
     * setCurrentItem.
     */
    private final int EventThisWeek = 0;
    private final int EventThisMonth = 1;
    private final int EventLater = 2;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;

    /**
     * Filled (selected) and outline-only (unselected) backgrounds for the left, middle and right
     * buttons, built by updateBranding and swapped by handleTabsClick.
     */
    private GradientDrawable GD_firstChild_Selected, GD_firstChild_UnSelected,
            GD_center_Child_Selected, GD_center_Child_UnSelected,
            GD_last_Child_Selected, GD_last_Child_UnSelected;
    private Bundle args;
    private Context activityContext;
    private TextView thiswe, thismonth, later;

    public Events_Activity() {
        // Required empty public constructor
    }

    /**
     * Drops the references to views, adapter and drawables so they are not held past the
     * fragment's view lifetime; it resets SharedPreferencesManager before and after.
     */
    private void ClearMemory() {
        SharedPreferencesManager.reset();
        activityContext = null;
        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }
        // Tabs are removed before the pager loses its adapter, while the TabLayout is still linked
        // to it.
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout = null;
        }
        if (viewPager != null) {
            viewPager.removeAllViews();
            // Detaching the adapter means the pager no longer points at the page fragments.
            viewPager.setAdapter(null);
            viewPager = null;
        }
        args = null;
        tabLayout = null;

        SharedPreferencesManager.reset();
        activityContext = null;
        rootView = null;

        args = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        // The color filters are cleared and the fields are set to null, so that nothing is applied
        // to these drawables again.
        if (GD_center_Child_UnSelected != null) {
            GD_center_Child_UnSelected.clearColorFilter();
            GD_center_Child_UnSelected = null;
        }
        if (GD_firstChild_Selected != null) {
            GD_firstChild_Selected.clearColorFilter();
            GD_firstChild_Selected = null;
        }
        if (GD_firstChild_UnSelected != null) {
            GD_firstChild_UnSelected.clearColorFilter();
            GD_firstChild_UnSelected = null;
        }
        if (GD_center_Child_Selected != null) {
            GD_center_Child_Selected.clearColorFilter();
            GD_center_Child_Selected = null;
        }
        // Removing the backgrounds means the buttons no longer reference the selected or
        // unselected drawables.
        if (later != null) {
            later.setBackground(null);
            later = null;
        }
        if (thismonth != null) {
            thismonth.setBackground(null);
            thismonth = null;
        }
        if (thiswe != null) {
            thiswe.setBackground(null);
            thiswe = null;
        }
    }

    /**
     * Logs the screen view first, then fills the chosen button with the brand colour and white
     * text while the other two get outline backgrounds and brand-coloured text, and finally
     * scrolls the pager. A position outside 0 to 2 matches no case and changes nothing. A tap on
     * "later" from page 0 runs through here twice: setCurrentItem(2) fires onPageSelected(2),
     * which calls handleTabsClick(2) again, and that second setCurrentItem(2) is on the current
     * page, so it fires no further callback.
     */
    private void handleTabsClick(int position) {
        sendAnalyticsEvent(position);
        switch (position) {
            case EventThisWeek:
                thiswe.setBackground(GD_firstChild_Selected);
                thiswe.setTextColor(Color.WHITE);
                thismonth.setBackground(GD_center_Child_UnSelected);
                thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                later.setBackground(GD_last_Child_UnSelected);
                later.setTextColor(SharedPreferencesManager.getBrandColor());
                thiswe.setSelected(true);
                thismonth.setSelected(false);
                later.setSelected(false);
                viewPager.setCurrentItem(0, true);
                break;
            case EventThisMonth:
                thiswe.setBackground(GD_firstChild_UnSelected);
                thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                thismonth.setBackground(GD_center_Child_Selected);
                thismonth.setTextColor(Color.WHITE);
                later.setBackground(GD_last_Child_UnSelected);
                later.setTextColor(SharedPreferencesManager.getBrandColor());
                thiswe.setSelected(false);
                thismonth.setSelected(true);
                later.setSelected(false);
                viewPager.setCurrentItem(1, true);
                break;
            case EventLater:
                thiswe.setBackground(GD_firstChild_UnSelected);
                thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                thismonth.setBackground(GD_center_Child_UnSelected);
                thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                later.setBackground(GD_last_Child_Selected);
                later.setTextColor(Color.WHITE);
                thiswe.setSelected(false);
                thismonth.setSelected(false);
                later.setSelected(true);
                viewPager.setCurrentItem(2, true);
                break;
        }
    }


    /**
     * Builds the fragment with planetNumber stored in its arguments under ARG_PLANET_NUMBER; the
     * fragment framework re-creates it through the empty constructor and restores those arguments.
     */
    public static BaseFragment newInstance(int planetNumber) {
        Events_Activity fragment = new Events_Activity();
        Bundle args = new Bundle();
        args.putInt(ARG_PLANET_NUMBER, planetNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a page index to its screen-view name; any other index sends nothing.
     */
    private void sendAnalyticsEvent(int position) {
        switch (position) {
            case EventThisWeek:
                FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.Eventlisting.Event_ThisWeek.toString(), getActivity(), null);
                break;
            case EventThisMonth:
                FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.Eventlisting.Event_ThisMonth.toString(), getActivity(), null);
                break;
            case EventLater:
                FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.Eventlisting.Event_Later.toString(), getActivity(), null);
                break;
        }
    }

    /**
     * Replaces the adapter's pages with three new listing fragments in the order this week, this
     * month, later, each titled from a string resource. The coordinator view is shown only once
     * the pages are in place. adapter and rootView must already be set.
     */
    private void setupViewPager(ViewPager viewPager, int tabPosition) {
        adapter.clear();
        adapter.addFragment(new Events_Listing_Fragment(EventListingEnum.THISWEEK), getResources().getString(R.string.events_this_week));
        adapter.addFragment(new Events_Listing_Fragment(EventListingEnum.NEXTWEEK), getResources().getString(R.string.events_this_month));
        adapter.addFragment(new Events_Listing_Fragment(EventListingEnum.LATER), getResources().getString(R.string.events_later));
        adapter.notifyDataSetChanged();
        rootView.get().findViewById(R.id.coordiantor).setVisibility(View.VISIBLE);
    }

    /**
     * Creates the six segment backgrounds, each with a stroke in the brand colour whose width is
     * 1dp converted to pixels for activityContext. This needs activityContext and the three
     * TextViews to be set already.
     */
    private void updateBranding() {
        GD_firstChild_Selected = new GradientDrawable();
        GD_firstChild_Selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        int borderSize = MyUtility.convertDpToPixel(1.0F, activityContext);
        GD_firstChild_Selected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_firstChild_Selected.setShape(GradientDrawable.RECTANGLE);
        GD_firstChild_Selected.setColor(SharedPreferencesManager.getBrandColor());
        // Corner radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. Here
        // {8,8,0,0,0,0,8,8} rounds only the two left corners by 8px. The right button mirrors
        // this, and the middle one stays square, so the three read as one pill.
        GD_firstChild_Selected.setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8});

        GD_firstChild_UnSelected = new GradientDrawable();
        GD_firstChild_UnSelected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GD_firstChild_UnSelected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_firstChild_UnSelected.setShape(GradientDrawable.RECTANGLE);
        GD_firstChild_UnSelected.setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8});

        GD_center_Child_Selected = new GradientDrawable();
        GD_center_Child_Selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GD_center_Child_Selected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_center_Child_Selected.setColor(SharedPreferencesManager.getBrandColor());
        GD_center_Child_Selected.setShape(GradientDrawable.RECTANGLE);

        GD_center_Child_UnSelected = new GradientDrawable();
        GD_center_Child_UnSelected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GD_center_Child_UnSelected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_center_Child_UnSelected.setShape(GradientDrawable.RECTANGLE);

        GD_last_Child_Selected = new GradientDrawable();
        GD_last_Child_Selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GD_last_Child_Selected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_last_Child_Selected.setShape(GradientDrawable.RECTANGLE);
        GD_last_Child_Selected.setColor(SharedPreferencesManager.getBrandColor());
        GD_last_Child_Selected.setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 0, 0});

        GD_last_Child_UnSelected = new GradientDrawable();
        GD_last_Child_UnSelected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        GD_last_Child_UnSelected.setStroke(borderSize, SharedPreferencesManager.getBrandColor());
        GD_last_Child_UnSelected.setShape(GradientDrawable.RECTANGLE);
        GD_last_Child_UnSelected.setCornerRadii(new float[]{0, 0, 8, 8, 8, 8, 0, 0});

        // The starting look matches page 0, with "this week" filled and the others outlined.
        thiswe.setBackground(GD_firstChild_Selected);
        thismonth.setBackground(GD_center_Child_UnSelected);
        later.setBackground(GD_last_Child_UnSelected);

        thiswe.setTextColor(Color.WHITE);
        thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
        later.setTextColor(SharedPreferencesManager.getBrandColor());
    }

    /**
     * For 404 or 403, hides the app bar and the content, shows the no-data panel with a fixed
     * "content not found" message and sets the title to the code. Any other code does nothing. The
     * code-specific message goes into noresultstextview, which stays hidden. onResume later uses
     * that text as the title, so after a 403 the title changes from "403" to the
     * R.string.error_403 text.
     */
    public void eventsDeleted(int error_code) {
        if (error_code == 404) {
            appBarLayout.setVisibility(View.GONE);
            rLayoutComplete.setVisibility(View.GONE);
            ((Home_BaseActivity) getActivity()).setCustomTitle("404");
            rLayoutNodataAvailable.setVisibility(View.VISIBLE);
            noresultstextview.setText(getResources().getString(R.string.error_404));
            noresultstextview.setVisibility(View.GONE);
            noresultstextviewText.setVisibility(View.VISIBLE);
            noresultstextviewText.setText(getResources().getString(R.string.error_content_detail_not_found));
        } else if (error_code == 403) {
            appBarLayout.setVisibility(View.GONE);
            rLayoutComplete.setVisibility(View.GONE);
            rLayoutNodataAvailable.setVisibility(View.VISIBLE);
            ((Home_BaseActivity) getActivity()).setCustomTitle("403");
            noresultstextview.setText(getResources().getString(R.string.error_403));
            noresultstextview.setVisibility(View.GONE);
            noresultstextviewText.setVisibility(View.VISIBLE);
            noresultstextviewText.setText(getResources().getString(R.string.error_content_detail_not_found));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for updateBranding's dp conversion and for dismissing the progress dialog in
        // onDestroy.
        activityContext = getActivity();

        // The root view is held only weakly; while onCreateView runs the local reference keeps it
        // reachable, and afterwards every rootView.get() relies on the fragment's view hierarchy
        // still holding it; after ClearMemory sets rootView to null, any later call that
        // dereferences it throws.
        View view = inflater.inflate(R.layout.activity_calendar, container, false);
        rootView = new WeakReference<View>(view);
        String titletext = getResources().getString(R.string.sitedetail_events);
        FireBaseAnalytics.getInstance().listingEvent("eventlisting");
        getActivity().setTitle(titletext);


        tabLayout = (TabLayout) rootView.get().findViewById(com.oblalin.aurora.R.id.tabs);
        rLayoutNodataAvailable = (RelativeLayout) rootView.get().findViewById(com.oblalin.aurora.R.id.rLayoutNodataAvailable);
        rLayoutComplete = (LinearLayout) rootView.get().findViewById(com.oblalin.aurora.R.id.rLayoutComplete);
        noresultstextviewText = (TextView) rootView.get().findViewById(com.oblalin.aurora.R.id.noresultstextviewText);
        noresultstextview = (TextView) rootView.get().findViewById(com.oblalin.aurora.R.id.noresultstextview);
        appBarLayout = (AppBarLayout) rootView.get().findViewById(R.id.appBarLayout);
        // The error panel starts hidden and appears only through eventsDeleted.
        rLayoutNodataAvailable.setVisibility(View.GONE);
        noresultstextviewText.setVisibility(View.GONE);

        viewPager = (ViewPager) rootView.get().findViewById(com.oblalin.aurora.R.id.viewpager);
        // A limit of 3 is more than the two neighbours that three pages need, so every listing
        // fragment stays alive while the user switches pages.
        viewPager.setOffscreenPageLimit(3);

        thiswe = (TextView) rootView.get().findViewById(R.id.thiswe);
        thismonth = (TextView) rootView.get().findViewById(R.id.thismonth);
        later = (TextView) rootView.get().findViewById(R.id.later);
        // Must run after the three buttons are found, because it sets their backgrounds and text
        // colours.
        updateBranding();
        thiswe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTabsClick(EventThisWeek);
            }
        });
        thismonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTabsClick(EventThisMonth);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTabsClick(EventLater);
            }
        });

        // Selection flags start on the first button, matching the initial page.
        thiswe.setSelected(true);
        thismonth.setSelected(false);
        later.setSelected(false);


        // The swipe path: each page change shows the host's snackbar and restyles through
        // handleTabsClick. Any position other than 0 or 1 is treated as the last page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((NavigationDrawerActivity) getActivity()).showSnackBar();
                if (position == 0) {
                    handleTabsClick(0);
                } else if (position == 1) {
                    handleTabsClick(1);
                } else {
                    handleTabsClick(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Pages are nested fragments, so they go through the child fragment manager. The adapter
        // is attached empty and then filled by setupViewPager. setupWithViewPager comes after
        // that, so the tabs are built from the page titles.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        setupViewPager(viewPager, 0);
        tabLayout.setupWithViewPager(viewPager);
        // The initial page 0 fires no onPageSelected, so its screen view is logged here directly.
        sendAnalyticsEvent(0);

        return view;

    }


    @Override
    public void onDestroy() {

        MyUtility.dismissProgress_Dialog(activityContext);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the view fields still point at live views.
        ClearMemory();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        ((Home_BaseActivity) getActivity()).setUpToolBarBranding();
        ((Home_BaseActivity) getActivity()).ChangeStatusBarColor();
        // While the error panel is showing, the title is the hidden code-specific message set by
        // eventsDeleted; otherwise it is the events title.
        if (rLayoutNodataAvailable.getVisibility() == View.VISIBLE) {
            ((Home_BaseActivity) getActivity()).setCustomTitle(noresultstextview.getText().toString());
        } else {
            ((Home_BaseActivity) getActivity()).setCustomTitle(getResources().getString(R.string.sitedetail_events));
        }

        ((Home_BaseActivity) getActivity()).setNotificationBadge(SharedPreferencesManager.getNotificationCount());
        ((Home_BaseActivity) getActivity()).frmbadgeClick.setVisibility(View.VISIBLE);
        ((Home_BaseActivity) getActivity()).peopleSearchIcon.setVisibility(View.GONE);
        ((Home_BaseActivity) getActivity()).imageAppSearch.setVisibility(View.VISIBLE);
        ((Home_BaseActivity) getActivity()).mDrawerToggle.setDrawerIndicatorEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds the same three constant names as the EventListingEnum that setupViewPager passes to
     * each listing fragment.
     */
    public enum EventListing {
        THISWEEK,
        NEXTWEEK,
        LATER
    }
}
