/*
 * Gives typed access to the views of the video search results screen laid out by
 * fragment_video_search. The screen's refresh layout, result list, progress bar and no-results
 * views become final fields. It declares two layout variables, a SearchDetailViewModel and a
 * VideoSearchAdapter, whose setters are abstract so a concrete subclass stores them and triggers
 * the update. Static factories inflate the layout or wrap an existing view, all keyed to the same
 * layout id.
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
 * Binding of the video search results listing.
 */
public abstract class FragmentVideoSearchBinding extends ViewDataBinding {
    /**
     * Each view field is final and NonNull, assigned once by the constructor, so every one must be
     * present in the layout.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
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
    /**
     * Typed as the app's CustomRecyclerView, so its own API is reachable here without a cast.
     */
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * Both variables start null; the getters below return whatever the subclass setters last
     * stored, null included.
     */
    protected com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel mSearchDetailViewModel;
    protected com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter mVideoSearchAdapter;

    /**
     * Arguments are stored in the order given; two share the RelativeLayout type and two the
     * ImageView-based text slots differ only by font class, so the order must match exactly.
     */
    protected FragmentVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.ImageView imageViewRefresh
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
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.recyclerView = recyclerView;
        this.relativelayout = relativelayout;
    }
    /**
     * Abstract: storing the view model and scheduling the view refresh happen in the concrete
     * subclass.
     */
    public abstract void setSearchDetailViewModel(@Nullable com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel SearchDetailViewModel);
    @Nullable
    public com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel getSearchDetailViewModel() {
        return mSearchDetailViewModel;
    }
    /**
     * Also abstract, with the same split: the subclass stores the adapter, the getter below reads
     * it back.
     */
    public abstract void setVideoSearchAdapter(@Nullable com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter VideoSearchAdapter);
    @Nullable
    public com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter getVideoSearchAdapter() {
        return mVideoSearchAdapter;
    }
    /**
     * Uses the default binding component; root gives layout parameters and receives the view only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoSearchBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_video_search, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoSearchBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_video_search, null, false, component);
    }
    /**
     * Wraps views already inflated from fragment_video_search instead of inflating a fresh copy.
     */
    public static FragmentVideoSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoSearchBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_video_search);
    }
}
