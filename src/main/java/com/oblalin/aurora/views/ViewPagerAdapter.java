/*
 * Keeps the pages in two parallel lists, fragments and titles, indexed by tab position;
 * addFragment appends to both, so they always have the same length. getItemId and getItemPosition
 * let the pager drop fragments that are no longer listed after clear and the pages are added
 * again.
 */
package com.oblalin.aurora.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for tabbed screens: fragments and their tab titles are added in tab order with
 * addFragment. Pages use the user-visible-hint behaviour, which the tab fragments rely on.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    /**
     * Drops every page; the caller adds the new ones and calls notifyDataSetChanged.
     */
    public void clear() {
        fragmentList.clear();
        titleList.clear();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be below getCount; otherwise the list throws.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * Each fragment gets its own id, so that a page added after clear() is not replaced by the
     * fragment that held the same position before.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // indexOf uses equals, which for a Fragment is identity. A fragment no longer in the list
        // gives POSITION_NONE, so notifyDataSetChanged removes it, while a fragment that is kept
        // moves to its new index.
        int index = fragmentList.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
