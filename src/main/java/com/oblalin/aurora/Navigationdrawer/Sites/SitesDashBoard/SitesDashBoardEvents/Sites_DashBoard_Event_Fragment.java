/*
 * Shows events on three swipeable pages of a ViewPager, one listing fragment each, built with
 * THISWEEK, NEXTWEEK and LATER. Three text views act as a segmented control in the brand colour.
 * onCreate keeps the activity context. onCreateView inflates the layout, fills the pager and
 * builds six GradientDrawables: a selected and an unselected one for each of the left, middle and
 * right segments. The click listeners and the page-change listener all share these drawables and
 * apply the same three styling patterns. ClearMemory (from onDestroyView) and then onDestroy
 * release the views, adapter and drawables, so the next onCreateView rebuilds everything.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardEvents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblalin.aurora.R;
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.EventListingEnum;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ViewPagerAdapter;

import java.lang.ref.WeakReference;

public class Sites_DashBoard_Event_Fragment extends BaseFragment {

    /**
     * Never given a value in this class; it is only ever set to null, in onDestroy and
     * ClearMemory.
     */
    Bundle args;
    ViewPagerAdapter adapter;
    /**
     * Every findViewById in this class goes through get(), which returns the root only while
     * something else still holds it strongly.
     */
    WeakReference<View> rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Segment buttons; thiswe, thismonth and later stand for pages 0, 1 and 2 of the pager.
     */
    private TextView thismonth, later, thiswe;
    /**
     * Created in onCreateView and shared by the click handlers and the page listener; each segment
     * has a selected and an unselected variant.
     */
    private GradientDrawable calender_tab_background_firstchild_selected, calender_tab_background_firstchild_unselected;
    private GradientDrawable calender_tab_background_centerchild_selected, calender_tab_background_centerchild_unselected;
    private GradientDrawable calender_tab_background_lastchild_selected, calender_tab_background_lastchild_unselected;
    long startTime;
    /**
     * Set in onCreate and used to turn the 1 dp stroke width into pixels. Both teardown paths
     * clear it.
     */
    private Context activityContext;
    /**
     * Stays null until initProgress runs.
     */
    public ProgressBar pb;

    /**
     * Reads rootView, so it must run after onCreateView and before ClearMemory drops the
     * reference. It tints the bar, its background and its indeterminate drawable with the brand
     * colour, then switches to indeterminate mode, which shows motion without a progress value.
     */
    public void initProgress() {
        pb = rootView.get().findViewById(R.id.progress_bar_top_detail);
        ColorStateList color = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(color);
        pb.setBackgroundTintList(color);
        pb.setIndeterminateTintList(color);
        pb.setIndeterminate(true);
    }

    // Creates a new instance of this fragment
    public static Sites_DashBoard_Event_Fragment newInstance() {
        Sites_DashBoard_Event_Fragment fragmentFirst = new Sites_DashBoard_Event_Fragment();
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept here because onCreateView needs a Context for the dp conversion of every stroke.
        activityContext = this.getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means any layout params on the root of activity_calendar
        // are ignored. Only a weak reference to the root is kept in a field; the local keeps it
        // alive until it is returned.
        View view = inflater.inflate(com.oblalin.aurora.R.layout.activity_calendar, null);
        rootView = new WeakReference<View>(view);
        tabLayout = (TabLayout) rootView.get().findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager = (ViewPager) rootView.get().findViewById(R.id.viewpager);
        // With three pages, a limit of 3 keeps every listing fragment alive, so switching segments
        // never recreates one.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the listing fragments belong to this fragment, so they
        // are torn down with it.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // TabLayout.setupWithViewPager follows later adapter changes on the pager, so the tabs
        // pick up the three pages set just below.
        tabLayout.setupWithViewPager(viewPager);


        // The order of addFragment fixes positions 0, 1 and 2. The click handlers pass these
        // positions to setCurrentItem, and onPageSelected compares against them.
        adapter.addFragment(new Sites_DashBoard_Event_Listing_Fragment(EventListingEnum.THISWEEK), getString(com.oblalin.aurora.R.string.events_this_week));
        adapter.addFragment(new Sites_DashBoard_Event_Listing_Fragment(EventListingEnum.NEXTWEEK), getString(com.oblalin.aurora.R.string.events_this_month));
        adapter.addFragment(new Sites_DashBoard_Event_Listing_Fragment(EventListingEnum.LATER), getString(com.oblalin.aurora.R.string.events_later));
        viewPager.setAdapter(adapter);


        thiswe = rootView.get().findViewById(com.oblalin.aurora.R.id.thiswe);
        thismonth = rootView.get().findViewById(com.oblalin.aurora.R.id.thismonth);
        later = rootView.get().findViewById(com.oblalin.aurora.R.id.later);
        // Selected drawables are filled with the brand colour and paired with white text.
        // Unselected ones keep the same 1 dp brand stroke but get no fill colour, and pair with
        // brand-coloured text. Together the three segments read as one outlined control.
        calender_tab_background_firstchild_selected = new GradientDrawable();
        calender_tab_background_firstchild_selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_firstchild_selected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_firstchild_selected.setShape(GradientDrawable.RECTANGLE);
        calender_tab_background_firstchild_selected.setColor(SharedPreferencesManager.getBrandColor());
        // Corner radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left. So
        // {8,8,0,0,0,0,8,8} rounds only the two left corners, by 8 pixels (not dp, unlike the
        // stroke), which makes this the left end of the control.
        float[] radii = {8, 8, 0, 0, 0, 0, 8, 8};
        calender_tab_background_firstchild_selected.setCornerRadii(radii);

        calender_tab_background_firstchild_unselected = new GradientDrawable();
        calender_tab_background_firstchild_unselected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_firstchild_unselected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_firstchild_unselected.setShape(GradientDrawable.RECTANGLE);
        calender_tab_background_firstchild_unselected.setCornerRadii(radii);

        // The middle segment gets no corner radii, so its corners stay square where it meets both
        // neighbours.
        calender_tab_background_centerchild_selected = new GradientDrawable();
        calender_tab_background_centerchild_selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_centerchild_selected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_centerchild_selected.setColor(SharedPreferencesManager.getBrandColor());
        calender_tab_background_centerchild_selected.setShape(GradientDrawable.RECTANGLE);

        calender_tab_background_centerchild_unselected = new GradientDrawable();
        calender_tab_background_centerchild_unselected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_centerchild_unselected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_centerchild_unselected.setShape(GradientDrawable.RECTANGLE);


        calender_tab_background_lastchild_selected = new GradientDrawable();
        calender_tab_background_lastchild_selected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_lastchild_selected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_lastchild_selected.setShape(GradientDrawable.RECTANGLE);
        calender_tab_background_lastchild_selected.setColor(SharedPreferencesManager.getBrandColor());
        // This mirrors radii: only top-right and bottom-right are rounded by 8 pixels, giving the
        // right end of the control.
        float[] radiit = {0, 0, 8, 8, 8, 8, 0, 0};
        calender_tab_background_lastchild_selected.setCornerRadii(radiit);

        calender_tab_background_lastchild_unselected = new GradientDrawable();
        calender_tab_background_lastchild_unselected.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        calender_tab_background_lastchild_unselected.setStroke(MyUtility.convertDpToPixel(1, activityContext), SharedPreferencesManager.getBrandColor());
        calender_tab_background_lastchild_unselected.setShape(GradientDrawable.RECTANGLE);
        calender_tab_background_lastchild_unselected.setCornerRadii(radiit);


        // Each click handler restyles all three segments, not only its own, so exactly one looks
        // selected. onPageSelected repeats the same three patterns, so a styling change must be
        // made in both places.
        thiswe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thiswe.setBackground(calender_tab_background_firstchild_selected);
                thiswe.setTextColor(Color.WHITE);
                thismonth.setBackground(calender_tab_background_centerchild_unselected);
                thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                later.setBackground(calender_tab_background_lastchild_unselected);
                later.setTextColor(SharedPreferencesManager.getBrandColor());
                // Smooth-scrolls to page 0. When this actually changes the page, onPageSelected
                // also runs: it reapplies this styling and shows the snack bar.
                viewPager.setCurrentItem(0, true);
            }
        });


        thismonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thiswe.setBackground(calender_tab_background_firstchild_unselected);
                thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                thismonth.setBackground(calender_tab_background_centerchild_selected);
                thismonth.setTextColor(Color.WHITE);
                later.setBackground(calender_tab_background_lastchild_unselected);
                later.setTextColor(SharedPreferencesManager.getBrandColor());
                // Page 1 is the middle segment, so only thismonth gets the filled drawable and
                // white text.
                viewPager.setCurrentItem(1, true);
            }
        });


        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thiswe.setBackground(calender_tab_background_firstchild_unselected);
                thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                thismonth.setBackground(calender_tab_background_centerchild_unselected);
                thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                later.setBackground(calender_tab_background_lastchild_selected);
                later.setTextColor(Color.WHITE);
                // Page 2 is the right end, so later gets the rounded-right selected drawable.
                viewPager.setCurrentItem(2, true);
            }
        });

        // Sets the starting look for page 0, the page the pager shows first. The page-change
        // listener is only added below, after the adapter, so it cannot style this first page.
        thiswe.setBackground(calender_tab_background_firstchild_selected);
        thismonth.setBackground(calender_tab_background_centerchild_unselected);
        later.setBackground(calender_tab_background_lastchild_unselected);
        thiswe.setTextColor(Color.WHITE);
        thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
        later.setTextColor(SharedPreferencesManager.getBrandColor());

        // Only onPageSelected does work, so the segments follow swipes as well as clicks. The
        // scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((NavigationDrawerActivity) getActivity()).showSnackBar();
                // Position 0 selects the left segment and 1 the middle one. Any other position, in
                // practice 2 (the last page), selects the right segment.
                if (position == 0) {
                    thiswe.setBackground(calender_tab_background_firstchild_selected);
                    thiswe.setTextColor(Color.WHITE);
                    thismonth.setBackground(calender_tab_background_centerchild_unselected);
                    thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                    later.setBackground(calender_tab_background_lastchild_unselected);
                    later.setTextColor(SharedPreferencesManager.getBrandColor());
                } else if (position == 1) {
                    thiswe.setBackground(calender_tab_background_firstchild_unselected);
                    thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                    thismonth.setBackground(calender_tab_background_centerchild_selected);
                    thismonth.setTextColor(Color.WHITE);
                    later.setBackground(calender_tab_background_lastchild_unselected);
                    later.setTextColor(SharedPreferencesManager.getBrandColor());

                } else {
                    thiswe.setBackground(calender_tab_background_firstchild_unselected);
                    thiswe.setTextColor(SharedPreferencesManager.getBrandColor());
                    thismonth.setBackground(calender_tab_background_centerchild_unselected);
                    thismonth.setTextColor(SharedPreferencesManager.getBrandColor());
                    later.setBackground(calender_tab_background_lastchild_selected);
                    later.setTextColor(Color.WHITE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    /**
     * Runs after onDestroyView, whose ClearMemory has normally already nulled the adapter, pager,
     * segment views and drawables. The null checks here therefore usually skip; they only act if
     * ClearMemory did not run. SharedPreferencesManager.reset is called on both paths.
     */
    @Override
    public void onDestroy() {
        SharedPreferencesManager.reset();
        activityContext = null;
        rootView = null;
        args = null;
        tabLayout = null;
        {
            // The adapter's pages are cleared and the change announced while the adapter is still
            // attached; only then is it removed from the pager.
            if (adapter != null) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                adapter = null;
            }
            if (viewPager != null) {
                viewPager.setAdapter(null);
                viewPager = null;
            }

            if (calender_tab_background_centerchild_unselected != null) {
                calender_tab_background_centerchild_unselected.clearColorFilter();
                calender_tab_background_centerchild_unselected = null;
            }

            if (calender_tab_background_firstchild_selected != null) {
                calender_tab_background_firstchild_selected.clearColorFilter();
                calender_tab_background_firstchild_selected = null;
            }

            if (calender_tab_background_firstchild_unselected != null) {
                calender_tab_background_firstchild_unselected.clearColorFilter();
                calender_tab_background_firstchild_unselected = null;
            }

            if (calender_tab_background_centerchild_selected != null) {
                calender_tab_background_centerchild_selected.clearColorFilter();
                calender_tab_background_centerchild_selected = null;
            }

            if (thiswe != null) {
                thiswe.setBackground(null);
                thiswe = null;
            }

            if (thismonth != null) {
                thismonth.setBackground(null);
                thismonth = null;
            }

            if (later != null) {
                later.setBackground(null);
                later = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Called from onDestroyView. It removes the tabs, empties the pager and unhooks its adapter
     * before dropping the adapter reference. It then clears the colour filter on all six
     * drawables, unsets the segment backgrounds and nulls every field, so a new view starts from
     * scratch. Unlike onDestroy, it also releases the two right-end drawables.
     */
    private void ClearMemory() {
        SharedPreferencesManager.reset();
        activityContext = null;
        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }

        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            tabLayout = null;
        }

        // The pager's child views and its adapter are detached while both are still reachable
        // through the fields.
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager.setAdapter(null);
            viewPager = null;
        }

        {
            args = null;

            // Unlike onDestroy, the adapter's pages are not cleared here; a refresh is only
            // announced before the reference is dropped.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                adapter = null;
            }

            if (calender_tab_background_centerchild_unselected != null) {
                calender_tab_background_centerchild_unselected.clearColorFilter();
                calender_tab_background_centerchild_unselected = null;
            }

            if (calender_tab_background_firstchild_selected != null) {
                calender_tab_background_firstchild_selected.clearColorFilter();
                calender_tab_background_firstchild_selected = null;
            }

            if (calender_tab_background_firstchild_unselected != null) {
                calender_tab_background_firstchild_unselected.clearColorFilter();
                calender_tab_background_firstchild_unselected = null;
            }

            if (calender_tab_background_centerchild_selected != null) {
                calender_tab_background_centerchild_selected.clearColorFilter();
                calender_tab_background_centerchild_selected = null;
            }

            if (calender_tab_background_lastchild_selected != null) {
                calender_tab_background_lastchild_selected.clearColorFilter();
                calender_tab_background_lastchild_selected = null;
            }

            if (calender_tab_background_lastchild_unselected != null) {
                calender_tab_background_lastchild_unselected.clearColorFilter();
                calender_tab_background_lastchild_unselected = null;
            }

            // Backgrounds are unset so the segment views no longer refer to the drawables being
            // released.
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
    }

    /**
     * ClearMemory runs before super, so the fields are released before the framework finishes its
     * own view teardown.
     */
    @Override
    public void onDestroyView() {
        ClearMemory();
        super.onDestroyView();
    }

    /**
     * onPause and onStop add nothing beyond the superclass behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
