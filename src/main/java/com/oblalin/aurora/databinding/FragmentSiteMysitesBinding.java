/*
 * Declares the list handle and the two variables, a SiteListViewModel and a SiteGridAdapter, for
 * the fragment_site_mysites layout, with static factories that inflate that layout or attach to
 * it. The fields hold only what was last set. The abstract setters, implemented in the subclass,
 * are what mark the binding dirty and schedule a rebind.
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
 * Binding of the "my sites" section of the sites grid.
 */
public abstract class FragmentSiteMysitesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mySitesRecyclerView;
    /**
     * Both stay null until their setters run; the getters return them as stored.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteViewModel;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mSitemysitesadapter;

    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass may
     * register.
     */
    protected FragmentSiteMysitesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mySitesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mySitesRecyclerView = mySitesRecyclerView;
    }
    public abstract void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteViewModel() {
        return mSiteViewModel;
    }
    public abstract void setSitemysitesadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Sitemysitesadapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getSitemysitesadapter() {
        return mSitemysitesadapter;
    }
    /**
     * Inflates with the default binding component; attachToRoot decides whether the root view is
     * added to root or only takes its layout parameters.
     */
    @NonNull
    public static FragmentSiteMysitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteMysitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteMysitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_mysites, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteMysitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; inflates with no parent and an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteMysitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteMysitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_mysites, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_site_mysites; the result is cast to this type,
     * so the view must come from that layout.
     */
    public static FragmentSiteMysitesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteMysitesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteMysitesBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_mysites);
    }
}
