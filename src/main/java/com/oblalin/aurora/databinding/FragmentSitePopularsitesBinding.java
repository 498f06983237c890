/*
 * Gives callers a typed handle on the popular sites section laid out by
 * fragment_site_popularsites. It exposes the section's RecyclerView and keeps the site list view
 * model and the grid adapter in protected fields. Static factories either inflate the layout or
 * wrap a view already inflated from it. The setters are abstract, so a concrete subclass stores
 * each value and schedules the view update, while the getters only read the fields back.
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
 * Binding of the popular sites section of the sites grid.
 */
public abstract class FragmentSitePopularsitesBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so this always refers to the same RecyclerView
     * for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popularSitesRecyclerView;
    /**
     * Both variables start null and stay null until their setters run; the getters return them as
     * they are.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteViewModel;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mPopularSitesAdapter;

    /**
     * The local field count is the number of observable slots the base class reserves for this
     * binding.
     */
    protected FragmentSitePopularsitesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView popularSitesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popularSitesRecyclerView = popularSitesRecyclerView;
    }
    public abstract void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteViewModel() {
        return mSiteViewModel;
    }
    public abstract void setPopularSitesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter PopularSitesAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getPopularSitesAdapter() {
        return mPopularSitesAdapter;
    }
    /**
     * Uses the default binding component; LayoutInflater takes root for layout parameters and adds
     * the new view to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSitePopularsitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSitePopularsitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSitePopularsitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_popularsites, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * in a hierarchy itself.
     */
    @NonNull
    public static FragmentSitePopularsitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSitePopularsitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSitePopularsitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_popularsites, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_site_popularsites instead of inflating a new
     * one.
     */
    public static FragmentSitePopularsitesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSitePopularsitesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSitePopularsitesBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_popularsites);
    }
}
