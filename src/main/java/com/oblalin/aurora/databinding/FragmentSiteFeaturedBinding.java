/*
 * Declares the typed view handle and the two bindable variables of the fragment_site_featured
 * layout, along with the static entry points that inflate or attach that layout. Callers get an
 * instance through inflate or bind, then pass it a SiteListViewModel and a SiteGridAdapter through
 * the abstract setters. The concrete subclass stores them in the protected fields that the getters
 * read back, and refreshes the views from them.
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
 * Binding of the featured sites section of the sites grid.
 */
public abstract class FragmentSiteFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredRecyclerView;
    /**
     * Hold the last values given to the setters; both stay null until set, and the getters return
     * them as they stand.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteViewModel;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mSitefeaturedadapter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the view itself is found by the subclass and only stored here.
     */
    protected FragmentSiteFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView featuredRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuredRecyclerView = featuredRecyclerView;
    }
    public abstract void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteViewModel() {
        return mSiteViewModel;
    }
    public abstract void setSitefeaturedadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Sitefeaturedadapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getSitefeaturedadapter() {
        return mSitefeaturedadapter;
    }
    @NonNull
    public static FragmentSiteFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass the default one, so every inflate ends in
        // inflateInternal through the deprecated component overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteFeaturedBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_featured, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the root view comes back detached, for the caller to
        // add.
        return ViewDataBinding.<FragmentSiteFeaturedBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_featured, null, false, component);
    }
    public static FragmentSiteFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (FragmentSiteFeaturedBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_featured);
    }
}
