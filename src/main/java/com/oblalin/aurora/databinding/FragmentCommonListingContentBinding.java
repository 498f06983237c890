/*
 * Holds the views of the fragment_common_listing_content layout, including the binding of its
 * included skeleton. It also holds two variables, a MustReadViewModel and a MustReadAdapter.
 * Concrete subclasses pass in the views and implement the setters, which schedule a rebind. The
 * static inflate and bind methods go through DataBindingUtil and ViewDataBinding with this
 * layout's id.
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
 * Binding of the must-read content listing: the list, its skeleton and the no-data panel.
 */
public abstract class FragmentCommonListingContentBinding extends ViewDataBinding {
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    /**
     * This field is a child binding, not a view. Its root sits inside this layout, and subclasses
     * forward invalidation and lifecycle calls to it.
     */
    @NonNull
    public final com.oblalin.aurora.databinding.SkeletonContentBinding includeSkeleton;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.ProgressBar progressBarTopDetail;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * Both fields are written only by the subclass setters and stay null until set.
     */
    protected com.oblalin.aurora.mustread.viewmodel.MustReadViewModel mMustReadViewModel;
    protected com.oblalin.aurora.mustread.adapter.MustReadAdapter mMustReadAdapter;

    /**
     * Each view and the skeleton binding come positionally from the subclass's mapped array;
     * _localFieldCount is the number of LiveData slots the subclass observes.
     */
    protected FragmentCommonListingContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.ImageView imageViewRefresh
        , com.oblalin.aurora.databinding.SkeletonContentBinding includeSkeleton
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.ProgressBar progressBarTopDetail
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , com.oblalin.aurora.views.CustomRecyclerView recyclerView
        , android.widget.RelativeLayout relativelayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.imageViewRefresh = imageViewRefresh;
        this.includeSkeleton = includeSkeleton;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.recyclerView = recyclerView;
        this.relativelayout = relativelayout;
    }
    /**
     * Implementations store the model and mark its bit dirty; the views update on the next rebind.
     */
    public abstract void setMustReadViewModel(@Nullable com.oblalin.aurora.mustread.viewmodel.MustReadViewModel MustReadViewModel);
    @Nullable
    public com.oblalin.aurora.mustread.viewmodel.MustReadViewModel getMustReadViewModel() {
        return mMustReadViewModel;
    }
    /**
     * Implementations store the adapter and mark its bit dirty; the list picks it up on the next
     * rebind.
     */
    public abstract void setMustReadAdapter(@Nullable com.oblalin.aurora.mustread.adapter.MustReadAdapter MustReadAdapter);
    @Nullable
    public com.oblalin.aurora.mustread.adapter.MustReadAdapter getMustReadAdapter() {
        return mMustReadAdapter;
    }
    /**
     * Uses the default component; root and attachToRoot control layout params and attachment.
     */
    @NonNull
    public static FragmentCommonListingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonListingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built for the inflated variant.
        return ViewDataBinding.<FragmentCommonListingContentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_common_listing_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is neither attached nor given container layout
     * params.
     */
    @NonNull
    public static FragmentCommonListingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonListingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent form, with root null and attachToRoot false.
        return ViewDataBinding.<FragmentCommonListingContentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_common_listing_content, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_common_listing_content layout.
     */
    public static FragmentCommonListingContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonListingContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic binding for this layout id is cast to this type.
        return (FragmentCommonListingContentBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_common_listing_content);
    }
}
