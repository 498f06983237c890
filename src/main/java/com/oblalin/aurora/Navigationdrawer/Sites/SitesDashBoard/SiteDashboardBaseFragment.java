/*
 * Hosts one site's dashboard as three swipeable tabs: home, about and events. newInstance stores
 * siteId, title, site_source and landTo as arguments. onViewCreated reads them back, publishes the
 * title in the static titlehere, builds the tab pages, links the pager to the tab strip in the
 * brand colour, and opens on the tab that landTo names when it is a usable index.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout.SitesDashBoardAboutFragment;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardEvents.Sites_DashBoard_Event_Fragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.home.fragment.HomeFragment;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ViewPagerAdapter;

/**
 * The site dashboard (in SiteDetailBase_Activity): tabs for the site's home (its latest content
 * with the site header), about (managers, members, followers) and events. landTo picks the tab
 * it opens on.
 */
public class SiteDashboardBaseFragment extends BaseFragment {

    /** Name of the site shown last; the site actions report it to analytics. */
    public static String titlehere = "";

    /**
     * The values travel as arguments so the fragment can rebuild its tabs after the system
     * recreates it.
     */
    public static SiteDashboardBaseFragment newInstance(String siteId, String title, String siteSource, String landTo) {
        SiteDashboardBaseFragment fragment = new SiteDashboardBaseFragment();
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("title", title);
        args.putString("site_source", siteSource);
        args.putString("landTo", landTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_site_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String siteId = requireArguments().getString("siteId");
        // Reset on every view creation, and to "" when missing, so it always holds the site shown
        // most recently.
        titlehere = requireArguments().getString("title", "");
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // The child fragment manager makes the tab pages belong to this fragment and go away with
        // it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(HomeFragment.Companion.newInstance(siteId), getString(R.string.site_dashboard_home));
        adapter.addFragment(SitesDashBoardAboutFragment.Companion.newInstance(siteId, requireArguments().getString("site_source")),
                getString(R.string.site_dashboard_about));
        // The events tab gets no site id here; its listing pages read siteId from the activity's
        // intent.
        adapter.addFragment(Sites_DashBoard_Event_Fragment.newInstance(), getString(R.string.site_dashboard_events));
        // With three tabs, a limit of 2 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(SharedPreferencesManager.getBrandColor());
        String landTo = requireArguments().getString("landTo");
        // Only a string of digits below the tab count is used: "2" opens events, while "3", "-1"
        // or "abc" leave the first tab. The digit check guards parseInt against non-numeric text.
        if (MyUtility.isValidString(landTo) && landTo.matches("\\d+") && Integer.parseInt(landTo) < adapter.getCount()) {
            // false jumps straight to the tab without the swipe animation.
            viewPager.setCurrentItem(Integer.parseInt(landTo), false);
        }
    }
}
