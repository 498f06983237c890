/*
 * Typed binding for the skeleton_fav_site layout. Its static inflate and bind methods hand that
 * layout id to the ViewDataBinding helpers, which build the generated implementation and return it
 * cast to this type. The only view exposed is the root shimmer layout, and the class declares no
 * variable setters.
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
 * Binding of the loading skeleton of the favourite sites listing.
 */
public abstract class SkeletonFavSiteBinding extends ViewDataBinding {
    /**
     * Root view of the layout, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;

    /**
     * _localFieldCount tells the base class how many observable slots this binding tracks.
     */
    protected SkeletonFavSiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * Uses the default component held by DataBindingUtil; with attachToRoot false, root only
     * supplies layout params for the new view.
     */
    @NonNull
    public static SkeletonFavSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates skeleton_fav_site and returns the binding built for it, attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static SkeletonFavSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonFavSiteBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_fav_site, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static SkeletonFavSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonFavSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonFavSiteBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_fav_site, null, false, component);
    }
    /**
     * Binds a view that was already inflated; the view has to be the root of skeleton_fav_site.
     */
    public static SkeletonFavSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonFavSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for this layout id being of this type.
        return (SkeletonFavSiteBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_fav_site);
    }
}
