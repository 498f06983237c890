/*
 * Gives typed access to the fragment_links layout: a pull-to-refresh container around a
 * RecyclerView of launchpad links, inside a RelativeLayout. The static inflate and bind calls
 * build the concrete binding for that layout, and each view is resolved once and exposed as a
 * final field. The links adapter and the LaunchpadViewModel are handed in through abstract setters
 * that the concrete binding implements. The getters only return what was last set.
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
 * Binding of the launchpad links tab: the pull-to-refresh and the list of links.
 */
public abstract class FragmentLinksBinding extends ViewDataBinding {
    /**
     * Assigned once from the views the subclass found in the layout, so the same instance is seen
     * for the binding's whole life.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * Null until setLinksAdapter stores a value; the getter returns it unchanged.
     */
    protected com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter mLinksAdapter;
    protected com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel mLaunchpadViewModel;

    /**
     * The subclass resolves the three views and passes them up with its count of observed sources.
     */
    protected FragmentLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , com.oblalin.aurora.views.CustomRecyclerView recyclerView
        , android.widget.RelativeLayout relativelayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.relativelayout = relativelayout;
    }
    /**
     * Implemented by the concrete binding; passing null is allowed by the annotation and is stored
     * like any other value.
     */
    public abstract void setLinksAdapter(@Nullable com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter LinksAdapter);
    @Nullable
    public com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter getLinksAdapter() {
        return mLinksAdapter;
    }
    public abstract void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel);
    @Nullable
    public com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel getLaunchpadViewModel() {
        return mLaunchpadViewModel;
    }
    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_links and returns the binding generated for it; with
        // attachToRoot true the new view is added to root straight away.
        return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_links, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from the XML root are not resolved against a
        // container, and the caller must add the view and size it.
        return ViewDataBinding.<FragmentLinksBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_links, null, false, component);
    }
    public static FragmentLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLinksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_links, since the mapper looks the binding up by that
        // layout id.
        return (FragmentLinksBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_links);
    }
}
