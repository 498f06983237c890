/*
 * Declares the view-holding base for the skeleton_people_favorite layout, holding the root shimmer
 * layout and the ContentBaseViewModel the subclass binds. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding of the loading skeleton of the favourite people listing.
 */
public abstract class SkeletonPeopleFavoriteBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped root view; it is never reassigned.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Set only through setContentBaseViewModel in the subclass; null until a view model is bound.
     */
    protected com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel mContentBaseViewModel;

    protected SkeletonPeopleFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * Implementations record the view model and schedule a rebind; the view updates on the next
     * bind pass, not immediately.
     */
    public abstract void setContentBaseViewModel(@Nullable com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel ContentBaseViewModel);
    @Nullable
    public com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel getContentBaseViewModel() {
        return mContentBaseViewModel;
    }
    @NonNull
    public static SkeletonPeopleFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument overload is the
        // single path to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonPeopleFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets layout params be generated from it even when attachToRoot is
        // false.
        return ViewDataBinding.<SkeletonPeopleFavoriteBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_people_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonPeopleFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation, again routed through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonPeopleFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout params come out unresolved.
        return ViewDataBinding.<SkeletonPeopleFavoriteBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_people_favorite, null, false, component);
    }
    public static SkeletonPeopleFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonPeopleFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from skeleton_people_favorite.
        return (SkeletonPeopleFavoriteBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_people_favorite);
    }
}
