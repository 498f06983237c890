/*
 * Exposes the views of the dashboard feed layout as typed final fields and keeps the HomeViewModel
 * last given to it. A caller first inflates the layout or binds an existing root through the
 * static factories. All of them resolve to the same layout id and use the default binding
 * component unless one is passed. The caller then supplies the model through setDashboardLatest,
 * whose body lives in a subclass. The view fields are assigned once in the constructor, so they
 * always belong to the hierarchy under the binding's root.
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
 * Binding of the home dashboard feed: refresh state, skeleton and the no-data panel.
 */
public abstract class FragmentDashboardLatestBinding extends ViewDataBinding {
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    /**
     * Unlike the other views this one is marked Nullable, so code that touches it must check for
     * null first; the others may be used directly.
     */
    @Nullable
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold dummylayout;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.ProgressBar progressBarTopDetail;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    @NonNull
    public final com.oblalin.aurora.views.CustomRecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativelayout;
    /**
     * Set only by the subclass's setDashboardLatest; getDashboardLatest returns it as is, and it
     * is null before any model is set.
     */
    protected com.oblalin.aurora.home.viewmodel.HomeViewModel mDashboardLatest;

    protected FragmentDashboardLatestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold dummylayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.ProgressBar progressBarTopDetail
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , com.oblalin.aurora.views.CustomRecyclerView recyclerView
        , android.widget.RelativeLayout relativelayout
    ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.dummylayout = dummylayout;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.recyclerView = recyclerView;
        this.relativelayout = relativelayout;
    }
    public abstract void setDashboardLatest(@Nullable com.oblalin.aurora.home.viewmodel.HomeViewModel DashboardLatest);
    @Nullable
    public com.oblalin.aurora.home.viewmodel.HomeViewModel getDashboardLatest() {
        return mDashboardLatest;
    }
    @NonNull
    public static FragmentDashboardLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so both short factories behave like the
        // deprecated ones called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false keeps it detached and only
        // borrows root's layout params.
        return ViewDataBinding.<FragmentDashboardLatestBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_dashboard_latest, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDashboardLatestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no layout params until the caller adds it
        // to a container.
        return ViewDataBinding.<FragmentDashboardLatestBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_dashboard_latest, null, false, component);
    }
    public static FragmentDashboardLatestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDashboardLatestBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the cast narrows the general binding that the base
        // bind returns.
        return (FragmentDashboardLatestBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_dashboard_latest);
    }
}
