/*
 * Typed binding for the skeleton_notification layout, exposing the root shimmer layout and one
 * NotificationViewModel variable. The static inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers and return the generated implementation cast to this type. The model is
 * set through the abstract setter, left to a subclass, while the getter returns the stored field.
 * None of these methods binds anything by itself; they only create or locate the binding.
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
 * Binding of the loading skeleton of the notification listing.
 */
public abstract class SkeletonNotificationBinding extends ViewDataBinding {
    /**
     * Root view of the layout, set once in the constructor.
     */
    @NonNull
    public final com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout;
    /**
     * Holds the model last given to setNotificationVM; null until one is set.
     */
    protected com.oblalin.aurora.notification.viewmodel.NotificationViewModel mNotificationVM;

    /**
     * _localFieldCount tells the base class how many observable slots it tracks.
     */
    protected SkeletonNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout skeletonLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }
    /**
     * Subclasses decide how storing the model marks the binding for a rebind.
     */
    public abstract void setNotificationVM(@Nullable com.oblalin.aurora.notification.viewmodel.NotificationViewModel NotificationVM);
    @Nullable
    public com.oblalin.aurora.notification.viewmodel.NotificationViewModel getNotificationVM() {
        return mNotificationVM;
    }
    @NonNull
    public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SkeletonNotificationBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_notification, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SkeletonNotificationBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.skeleton_notification, null, false, component);
    }
    /**
     * Binds a view already inflated from skeleton_notification; it must be that layout's root.
     */
    public static SkeletonNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being of this type.
        return (SkeletonNotificationBinding)bind(component, view, com.oblalin.aurora.R.layout.skeleton_notification);
    }
}
