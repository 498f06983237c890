/*
 * Declares the binding type for the launchpad layout. Its fields hold the tab strip, the
 * custom-duration pager, the no-data panel with its two text views, a refresh image and the
 * included skeleton binding. It also has two bindable variables: a LaunchpadViewModel and a
 * BindViewPagerAdapter. Callers get an instance from inflate or bind and then set both variables,
 * which the concrete binding reads on its next pass. Each overload without a component delegates
 * to its counterpart with DataBindingUtil's default component.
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
 * Binding of the launchpad screen: the apps and links tabs, their pager and skeleton.
 */
public abstract class FragmentLaunchpadParentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    /**
     * Unlike the other fields, this is a child binding, not a view; it keeps its own variables and
     * its own dirty state.
     */
    @NonNull
    public final com.oblalin.aurora.databinding.SkeletonLaunchpadBinding includeSkeleton;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    @NonNull
    public final com.oblalin.aurora.views.CustomTabLayout tabs;
    @NonNull
    public final com.oblalin.aurora.views.ViewPagerCustomDuration viewpager;
    /**
     * Both variable fields start null and are written only by the subclass setters; the getters
     * return them as they are.
     */
    protected com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel mLaunchpadViewModel;
    protected com.oblalin.aurora.views.BindViewPagerAdapter mBindViewPagerAdapter;

    protected FragmentLaunchpadParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewRefresh
        , com.oblalin.aurora.databinding.SkeletonLaunchpadBinding includeSkeleton
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , com.oblalin.aurora.views.CustomTabLayout tabs
        , com.oblalin.aurora.views.ViewPagerCustomDuration viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRefresh = imageViewRefresh;
        this.includeSkeleton = includeSkeleton;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }
    /**
     * The concrete binding stores the model and schedules a rebind. The method is declared
     * abstract so that inflate and bind can return this base type.
     */
    public abstract void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel);
    @Nullable
    public com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel getLaunchpadViewModel() {
        return mLaunchpadViewModel;
    }
    public abstract void setBindViewPagerAdapter(@Nullable com.oblalin.aurora.views.BindViewPagerAdapter BindViewPagerAdapter);
    @Nullable
    public com.oblalin.aurora.views.BindViewPagerAdapter getBindViewPagerAdapter() {
        return mBindViewPagerAdapter;
    }
    @NonNull
    public static FragmentLaunchpadParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaunchpadParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_launchpad_parent with the given parent. When attachToRoot is false,
        // the parent only supplies layout parameters and the caller adds the view later.
        return ViewDataBinding.<FragmentLaunchpadParentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_launchpad_parent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLaunchpadParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaunchpadParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root view with no container to
        // resolve its layout attributes against.
        return ViewDataBinding.<FragmentLaunchpadParentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_launchpad_parent, null, false, component);
    }
    public static FragmentLaunchpadParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLaunchpadParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_launchpad_parent; the cast assumes the binding
        // found or created for that layout id is this type.
        return (FragmentLaunchpadParentBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_launchpad_parent);
    }
}
