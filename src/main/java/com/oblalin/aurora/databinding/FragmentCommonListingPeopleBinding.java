/*
 * Declares the view handles and the two layout variables, a FavouritePeopleViewModel and a
 * FavouritePeopleAdapter, for the fragment_common_listing_people layout, along with the static
 * entry points that produce a binding for it. inflate builds the view tree from the layout and
 * returns the concrete binding, while bind wraps a root view that already exists. The abstract
 * setters leave storing, flagging and rebinding to the subclass, and the getters read the
 * protected fields that subclass fills.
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
 * Binding of the favourite people listing.
 */
public abstract class FragmentCommonListingPeopleBinding extends ViewDataBinding {
    /**
     * Each view handle is assigned once in the constructor from the mapped view array and is
     * final, so a caller may keep it for the binding's whole life.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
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
     * These hold the two layout variables; only the subclass setters write them, so both getters
     * return null until a setter has run.
     */
    protected com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel mFavouritePeopleViewModel;
    protected com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter mFavouritePeopleAdapter;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve; the subclass
     * passes 5, one for each LiveData it watches.
     */
    protected FragmentCommonListingPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , android.widget.ImageView imageViewRefresh
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.ProgressBar progressBarTopDetail
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , com.oblalin.aurora.views.CustomRecyclerView recyclerView
        , android.widget.RelativeLayout relativelayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.imageViewRefresh = imageViewRefresh;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.recyclerView = recyclerView;
        this.relativelayout = relativelayout;
    }
    /**
     * An implementation must store the value and schedule a rebind; the getter below returns
     * exactly what was stored, null included.
     */
    public abstract void setFavouritePeopleViewModel(@Nullable com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel FavouritePeopleViewModel);
    @Nullable
    public com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel getFavouritePeopleViewModel() {
        return mFavouritePeopleViewModel;
    }
    public abstract void setFavouritePeopleAdapter(@Nullable com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter FavouritePeopleAdapter);
    @Nullable
    public com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter getFavouritePeopleAdapter() {
        return mFavouritePeopleAdapter;
    }
    /**
     * Fills in DataBindingUtil's default component and defers to the overload that takes it, so
     * any default component set through DataBindingUtil applies here.
     */
    @NonNull
    public static FragmentCommonListingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object and is passed straight to inflateInternal; attachToRoot true
     * adds the new tree to root as well as returning its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentCommonListingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonListingPeopleBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_common_listing_people, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentCommonListingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommonListingPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonListingPeopleBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_common_listing_people, null, false, component);
    }
    /**
     * The view must be the root of fragment_common_listing_people, because the overload below
     * casts the binding it finds to this type.
     */
    public static FragmentCommonListingPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommonListingPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonListingPeopleBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_common_listing_people);
    }
}
