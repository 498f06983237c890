/*
 * View binding for R.layout.fragment_apps: it keeps final references to the pull-to-refresh
 * layout, the recycler view and the outer layout, holds the AppsLaunchpadAdapter and
 * LaunchpadViewModel variables set by a concrete subclass, and offers static inflate and bind
 * factories that pass that layout id to ViewDataBinding.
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
 * Binding of the launchpad apps tab: the pull-to-refresh and the grid of apps.
 */
public abstract class FragmentAppsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the binding never swaps these views.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * getAppAdapter and getLaunchpadViewModel return these as stored, which is null until they are
     * assigned.
     */
    protected com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter mAppAdapter;
    protected com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel mLaunchpadViewModel;

    protected FragmentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Abstract: the implementing subclass decides how the adapter is stored and handed to the
     * views.
     */
    public abstract void setAppAdapter(@Nullable com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter AppAdapter);
    @Nullable
    public com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter getAppAdapter() {
        return mAppAdapter;
    }
    public abstract void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel);
    @Nullable
    public com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel getLaunchpadViewModel() {
        return mLaunchpadViewModel;
    }
    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, and attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take an explicit component are deprecated, so call the ones without it.
     */
    @NonNull
    @Deprecated
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_apps, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against until the view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_apps, null, false, component);
    }
    public static FragmentAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns to this class.
        return (FragmentAppsBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_apps);
    }
}
