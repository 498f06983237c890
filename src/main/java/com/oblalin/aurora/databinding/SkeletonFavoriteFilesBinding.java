/*
 * Typed binding for the skeleton_favorite_files layout, exposing its root shimmer layout and one
 * ContentBaseViewModel variable. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers and return the generated implementation cast to this type. Setting the
 * model goes through the abstract setter, which SkeletonFavoriteFilesBindingImpl implements to
 * mark the binding dirty; the getter only reads the stored field.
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
 * Binding of the loading skeleton of the files listing.
 */
public abstract class SkeletonFavoriteFilesBinding extends ViewDataBinding {
    /**
     * Root view of the layout, set once in the constructor.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Written only by the implementation's setter; null means no model is bound.
     */
    protected com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel mContentBaseViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding.
     */
    protected SkeletonFavoriteFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setContentBaseViewModel(@Nullable com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel ContentBaseViewModel);
    @Nullable
    public com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel getContentBaseViewModel() {
        return mContentBaseViewModel;
    }
    @NonNull
    public static SkeletonFavoriteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonFavoriteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonFavoriteFilesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_favorite_files, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonFavoriteFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonFavoriteFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonFavoriteFilesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_favorite_files, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of skeleton_favorite_files.
     */
    public static SkeletonFavoriteFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonFavoriteFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding built for this layout id being of this type.
        return (SkeletonFavoriteFilesBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_favorite_files);
    }
}
