/*
 * Typed binding for the skeleton_home layout, exposing the root shimmer layout and one
 * HomeViewModel variable. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers and return the generated implementation cast to this type. The model is
 * set through the abstract setter, which SkeletonHomeBindingImpl implements to mark the binding
 * dirty; the getter only returns the stored field.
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
 * Binding of the loading skeleton of the home dashboard.
 */
public abstract class SkeletonHomeBinding extends ViewDataBinding {
    /**
     * Root view of the layout, set once in the constructor.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Written only by the implementation's setter; null means no model is bound.
     */
    protected com.oblalin.aurora.home.viewmodel.HomeViewModel mSkeletonViewmodel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks.
     */
    protected SkeletonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * The implementation stores the model and schedules a rebind that reads its LiveData.
     */
    public abstract void setSkeletonViewmodel(@Nullable com.oblalin.aurora.home.viewmodel.HomeViewModel SkeletonViewmodel);
    @Nullable
    public com.oblalin.aurora.home.viewmodel.HomeViewModel getSkeletonViewmodel() {
        return mSkeletonViewmodel;
    }
    @NonNull
    public static SkeletonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonHomeBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_home, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonHomeBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_home, null, false, component);
    }
    /**
     * Binds a view already inflated from skeleton_home; it must be that layout's root.
     */
    public static SkeletonHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being of this type.
        return (SkeletonHomeBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_home);
    }
}
