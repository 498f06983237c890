/*
 * Declares typed handles to the sites tab's directly bound views and seven bindable variables: a
 * SiteListViewModel, a click handler and five section adapters, four of type SiteGridAdapter and
 * one of type SiteCategoryAdapter. The static inflate and bind methods create or attach the
 * fragment_site_grid_list layout. The caller then supplies the variables through the abstract
 * setters, and the concrete subclass stores them in the protected fields and passes them on to the
 * views and included sections.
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
 * Binding of the sites tab: the grid sections, their skeleton and the no-data panel.
 */
public abstract class FragmentSiteGridListBinding extends ViewDataBinding {
    /**
     * Handles exposed to the caller: the refresh layout, the refresh image, the scroll container,
     * the two message texts, the no-data panel and the root layout, all non-null once constructed.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * Each holds the last value given to its setter, null until set; the getters return it
     * unchanged.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteList;
    protected com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite mClickmodel;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mRecentadapter;
    /**
     * Four adapters share the SiteGridAdapter type, so a section is told apart only by which
     * setter received its adapter.
     */
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mFeaturedAdapter;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mMySitesAdapter;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mPopularSitesAdapter;
    /**
     * The categories section takes a different adapter type from the other four.
     */
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter mCategoriesAdapter;

    /**
     * The seven views arrive already found by the subclass; this constructor only stores them
     * after the base class is set up with the observed-field count.
     */
    protected FragmentSiteGridListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.ImageView imageViewRefresh
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , android.widget.RelativeLayout relativelayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.imageViewRefresh = imageViewRefresh;
        this.nestedScrollView = nestedScrollView;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.relativelayout = relativelayout;
    }
    /**
     * The abstract setters are where a new value is recorded and a rebind requested; the getters
     * never change any view.
     */
    public abstract void setSiteList(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteList);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteList() {
        return mSiteList;
    }
    public abstract void setClickmodel(@Nullable com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite Clickmodel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite getClickmodel() {
        return mClickmodel;
    }
    public abstract void setRecentadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Recentadapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getRecentadapter() {
        return mRecentadapter;
    }
    public abstract void setFeaturedAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter FeaturedAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getFeaturedAdapter() {
        return mFeaturedAdapter;
    }
    public abstract void setMySitesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter MySitesAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getMySitesAdapter() {
        return mMySitesAdapter;
    }
    public abstract void setPopularSitesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter PopularSitesAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter getPopularSitesAdapter() {
        return mPopularSitesAdapter;
    }
    public abstract void setCategoriesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter CategoriesAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter getCategoriesAdapter() {
        return mCategoriesAdapter;
    }
    @NonNull
    public static FragmentSiteGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteGridListBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_grid_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteGridListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and must be added by the caller.
        return ViewDataBinding.<FragmentSiteGridListBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_grid_list, null, false, component);
    }
    public static FragmentSiteGridListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it wraps the existing view tree rather
        // than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteGridListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_site_grid_list.
        return (FragmentSiteGridListBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_grid_list);
    }
}
