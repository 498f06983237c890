/*
 * Declares the page-detail screen's binding: public final references to its swipe layout, scroll
 * view, two no-result text views, top progress bar and no-data layout, plus the PageViewModel
 * variable. A subclass supplies setPageDetail and the bindings. The static inflate and bind
 * methods all target layout fragment_page_detail, using either the default binding component or a
 * given one, and cast the result to this type.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPageDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final ProgressBar progressBarTopDetail;
    @NonNull
    public final RelativeLayout rLayoutNodataAvailable;
    /**
     * Written by the subclass's setPageDetail and read back by getPageDetail. It is null until a
     * view model is set.
     */
    protected com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel mPageDetail;

    protected FragmentPageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , ProgressBar progressBarTopDetail
        , RelativeLayout rLayoutNodataAvailable
    ) {
        // _localFieldCount tells the base class how many observable slots this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setPageDetail(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel PageDetail);
    @Nullable
    public com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel getPageDetail() {
        return mPageDetail;
    }
    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPageDetailBinding) ViewDataBinding.inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_page_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (FragmentPageDetailBinding) ViewDataBinding.inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_page_detail, null, false, bindingComponent);
    }
    public static FragmentPageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one, and casts
        // the base binding to this type.
        return (FragmentPageDetailBinding)bind(bindingComponent, view, com.oblalin.aurora.R.layout.fragment_page_detail);
    }
}
