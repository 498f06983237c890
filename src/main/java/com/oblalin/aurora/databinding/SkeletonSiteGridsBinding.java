/*
 * Abstract binding for the skeleton_site_grids layout. The static inflate and bind methods create
 * a binding through ViewDataBinding, either from the layout or from a view already inflated from
 * it. The concrete subclasses supply setSiteSkeleton and apply the view model's values to the
 * views.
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
 * Binding of the loading skeleton of the sites grid.
 */
public abstract class SkeletonSiteGridsBinding extends ViewDataBinding {
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Holds the view model so that getSiteSkeleton works for every subclass. Only the subclasses'
     * setSiteSkeleton writes it, and it is null until that is called.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteSkeleton;

    protected SkeletonSiteGridsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        // The local field count tells the base how many LiveData observers the subclass may
        // register, one slot each.
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    public abstract void setSiteSkeleton(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteSkeleton);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteSkeleton() {
        return mSiteSkeleton;
    }
    @NonNull
    public static SkeletonSiteGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so a component set through
        // DataBindingUtil.setDefaultComponent applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonSiteGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the returned views are
        // not added to it.
        return ViewDataBinding.<SkeletonSiteGridsBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_site_grids, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonSiteGridsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonSiteGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated views get no layout params from one and stay
        // detached.
        return ViewDataBinding.<SkeletonSiteGridsBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_site_grids, null, false, component);
    }
    public static SkeletonSiteGridsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonSiteGridsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from skeleton_site_grids. Any other layout gives
        // a different binding or none.
        return (SkeletonSiteGridsBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_site_grids);
    }
}
