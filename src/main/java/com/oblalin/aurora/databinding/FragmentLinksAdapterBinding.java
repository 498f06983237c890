/*
 * Gives typed access to the fragment_links_adapter layout for one row of links. The static inflate
 * and bind helpers build the concrete binding for that layout, and its two views are exposed as
 * final fields. The ListOfLink row model and the shared LaunchpadViewModel come in through
 * abstract setters and are read back through plain getters. The concrete subclass that implements
 * the setters does the drawing.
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
 * Binding of one row of the launchpad links list.
 */
public abstract class FragmentLinksAdapterBinding extends ViewDataBinding {
    /**
     * Resolved from the inflated layout before this constructor runs and never reassigned, so a
     * holder can keep the reference across rebinds.
     */
    @NonNull
    public final android.widget.RelativeLayout activityMainInference;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textLink;
    /**
     * Returned as-is by the getter; null until setListOfLink stores a value.
     */
    protected com.oblalin.aurora.launchpad.model.ListOfLink mListOfLink;
    protected com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel mLaunchpadViewModel;

    /**
     * _localFieldCount is the number of observable sources the concrete binding tracks; the views
     * arrive already resolved, which lets them be final.
     */
    protected FragmentLinksAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout activityMainInference
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainInference = activityMainInference;
        this.textLink = textLink;
    }
    /**
     * Implemented by the concrete binding; a recycled row gets a new ListOfLink through this call
     * each time it is bound.
     */
    public abstract void setListOfLink(@Nullable com.oblalin.aurora.launchpad.model.ListOfLink ListOfLink);
    @Nullable
    public com.oblalin.aurora.launchpad.model.ListOfLink getListOfLink() {
        return mListOfLink;
    }
    public abstract void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel);
    @Nullable
    public com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel getLaunchpadViewModel() {
        return mLaunchpadViewModel;
    }
    @NonNull
    public static FragmentLinksAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinksAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLinksAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_links_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLinksAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLinksAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the row is not added to a parent and parent
        // layout params are not applied, so the caller must attach it.
        return ViewDataBinding.<FragmentLinksAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_links_adapter, null, false, component);
    }
    public static FragmentLinksAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLinksAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of fragment_links_adapter, because the
        // mapper picks the binding class from that layout id.
        return (FragmentLinksAdapterBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_links_adapter);
    }
}
