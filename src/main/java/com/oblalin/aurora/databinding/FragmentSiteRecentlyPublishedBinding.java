/*
 * Gives callers a typed handle on the recently visited sites section laid out by
 * fragment_site_recently_published. It exposes the section's RecyclerView and holds the site list
 * view model and a grid adapter in protected fields. The setters are abstract, leaving storage and
 * rebinding to a concrete subclass, and the getters return the fields unchanged, null until set.
 * Static factories inflate the layout or wrap an existing view.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recently visited sites section of the sites grid.
 */
public abstract class FragmentSiteRecentlyPublishedBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so the reference never changes for the life of the
     * binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentlyVisitedRecyclerView;
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteViewModel;
    /**
     * Typed as the same SiteGridAdapter class the popular sites binding uses, held here under the
     * siterecentadapter name that the setter and getter also keep.
     */
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mSiterecentadapter;

    /**
     * The local field count tells the base class how many observable slots to reserve for this
     * binding.
     */
    protected FragmentSiteRecentlyPublishedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recentlyVisitedRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyVisitedRecyclerView = recentlyVisitedRecyclerView;
    }
    public abstract void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteViewModel() {
        return mSiteViewModel;
    }
    public abstract void setSiterecentadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Siterecentadapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getSiterecentadapter() {
        return mSiterecentadapter;
    }
    /**
     * Uses the default binding component; root supplies layout parameters and receives the new
     * view only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSiteRecentlyPublishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteRecentlyPublishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteRecentlyPublishedBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_recently_published, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so placing the returned root view is up to
     * the caller.
     */
    @NonNull
    public static FragmentSiteRecentlyPublishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteRecentlyPublishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteRecentlyPublishedBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_recently_published, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_site_recently_published rather than inflating
     * anew.
     */
    public static FragmentSiteRecentlyPublishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteRecentlyPublishedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteRecentlyPublishedBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_recently_published);
    }
}
