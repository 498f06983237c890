/*
 * View binding for R.layout.fragment_apps_adapter: it keeps final references to the tile's four
 * views, holds the ListOfApp and LaunchpadViewModel variables that a concrete subclass sets
 * through the abstract setters, and offers static inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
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
 * Binding of one app tile of the launchpad grid.
 */
public abstract class FragmentAppsAdapterBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout activityMainInference;
    @NonNull
    public final com.oblalin.aurora.views.SimpplrImageView imageViewApps;
    @NonNull
    public final android.widget.RelativeLayout placeholderLayout;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textApp;
    /**
     * getListOfApps and getLaunchpadViewModel only return these fields, which stay null until
     * something assigns them.
     */
    protected com.oblalin.aurora.launchpad.model.ListOfApp mListOfApps;
    protected com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel mLaunchpadViewModel;

    protected FragmentAppsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout activityMainInference
        , com.oblalin.aurora.views.SimpplrImageView imageViewApps
        , android.widget.RelativeLayout placeholderLayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textApp
    ) {
        // _bindingComponent, _root and _localFieldCount are passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainInference = activityMainInference;
        this.imageViewApps = imageViewApps;
        this.placeholderLayout = placeholderLayout;
        this.textApp = textApp;
    }
    /**
     * Abstract: how the value is stored and applied to the views is left to the implementing
     * subclass.
     */
    public abstract void setListOfApps(@Nullable com.oblalin.aurora.launchpad.model.ListOfApp ListOfApps);
    @Nullable
    public com.oblalin.aurora.launchpad.model.ListOfApp getListOfApps() {
        return mListOfApps;
    }
    public abstract void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel);
    @Nullable
    public com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel getLaunchpadViewModel() {
        return mLaunchpadViewModel;
    }
    @NonNull
    public static FragmentAppsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, and the view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppsAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_apps_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view cannot resolve its layout_ attributes against one, so
        // prefer the three-argument form inside a list.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppsAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_apps_adapter, null, false, component);
    }
    public static FragmentAppsAdapterBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_apps_adapter, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAppsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAppsAdapterBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_apps_adapter);
    }
}
