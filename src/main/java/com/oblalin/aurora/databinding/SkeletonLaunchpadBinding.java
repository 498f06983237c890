/*
 * Typed binding for the skeleton_launchpad layout. Its static inflate and bind methods pass that
 * layout id to the ViewDataBinding helpers and return the generated implementation cast to this
 * type. It exposes only the root shimmer layout and has no variable setters, so any showing or
 * hiding is done on skeletonLayout directly by whoever holds the binding.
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
 * Binding of the loading skeleton of the launchpad.
 */
public abstract class SkeletonLaunchpadBinding extends ViewDataBinding {
    /**
     * Root view of the layout, assigned once in the constructor.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;

    /**
     * _localFieldCount gives the base class the number of observable slots to track.
     */
    protected SkeletonLaunchpadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
     * layout params.
     */
    @NonNull
    public static SkeletonLaunchpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonLaunchpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonLaunchpadBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_launchpad, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no parent layout params until it is added.
     */
    @NonNull
    public static SkeletonLaunchpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonLaunchpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonLaunchpadBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_launchpad, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of skeleton_launchpad.
     */
    public static SkeletonLaunchpadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonLaunchpadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding built for this layout id being of this type.
        return (SkeletonLaunchpadBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_launchpad);
    }
}
