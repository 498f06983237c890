/*
 * Binds the skeleton_content layout: one shimmer field set once by the constructor, plus a
 * ContentBaseViewModel variable. The setter is abstract, so storing the model and any rebind it
 * triggers belong to the subclass. The getter only returns the stored reference, which is null
 * until set. All inflate and bind overloads resolve to R.layout.skeleton_content and supply
 * DataBindingUtil's default component when none is given.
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
 * Binding of the loading skeleton of the content listings.
 */
public abstract class SkeletonContentBinding extends ViewDataBinding {
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Written by the subclass setter and read by its executeBindings; it starts as null.
     */
    protected com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel mContentBaseViewModel;

    protected SkeletonContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    public abstract void setContentBaseViewModel(@Nullable com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel ContentBaseViewModel);
    @Nullable
    public com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel getContentBaseViewModel() {
        return mContentBaseViewModel;
    }
    /**
     * With attachToRoot true, the view is added to root at once; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static SkeletonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonContentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_content, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonContentBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_content, null, false, component);
    }
    /**
     * The view must be the root of a skeleton_content layout for the cast in the overload below to
     * hold.
     */
    public static SkeletonContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkeletonContentBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_content);
    }
}
