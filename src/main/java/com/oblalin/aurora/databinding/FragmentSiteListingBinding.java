/*
 * Declares the typed view handles and the site-list view model slot for the fragment_site_listing
 * layout. It also provides static factories that either inflate that layout or attach to one that
 * is already inflated. Every factory ends in the Android data binding library, which builds the
 * concrete subclass for this layout and passes the located views into the protected constructor.
 * The view model is stored here, but only the abstract setter, implemented in the subclass, marks
 * bindings dirty and schedules a rebind, so callers must go through setSiteList rather than
 * assigning the field.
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
 * Binding of a full site listing: toolbar, list, skeleton and the no-data panel.
 */
public abstract class FragmentSiteListingBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so one binding instance
     * always points at the views of a single inflated layout.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout backbuttonAction;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.ProgressBar progressBarTopDetail;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView siteListingRecyclerView;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textviewHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Last view model passed to setSiteList; it stays null until then, and getSiteList returns it
     * unchanged.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteList;

    /**
     * _localFieldCount goes to the base class and sets how many observable slots the subclass can
     * register; the view arguments arrive in the same order as the fields above.
     */
    protected FragmentSiteListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.RelativeLayout backbuttonAction
        , android.widget.ImageView imageViewRefresh
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.ProgressBar progressBarTopDetail
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , android.widget.RelativeLayout relativelayout
        , com.oblalin.aurora.views.CustomRecyclerView siteListingRecyclerView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textviewHeader
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.backbuttonAction = backbuttonAction;
        this.imageViewRefresh = imageViewRefresh;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.relativelayout = relativelayout;
        this.siteListingRecyclerView = siteListingRecyclerView;
        this.textviewHeader = textviewHeader;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the view model, flag it dirty and request a rebind; null is accepted,
     * and the bound views then fall back to their empty state.
     */
    public abstract void setSiteList(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteList);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteList() {
        return mSiteList;
    }
    /**
     * Inflates fragment_site_listing with the default binding component; when attachToRoot is true
     * the layout is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSiteListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; lets a caller pass an explicit binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentSiteListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteListingBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_listing, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root view is not attached and gets no parent
     * layout parameters.
     */
    @NonNull
    public static FragmentSiteListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteListingBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_listing, null, false, component);
    }
    /**
     * Wraps a view that already holds the inflated fragment_site_listing layout instead of
     * inflating a new one; the result is cast to this type, so the view must come from that
     * layout.
     */
    public static FragmentSiteListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteListingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSiteListingBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_listing);
    }
}
