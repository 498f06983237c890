/*
 * Gives typed access to fragment_site_categories: a RecyclerView of categories and a semibold
 * "view all" label. The static inflate and bind helpers produce the concrete binding for this
 * layout, FragmentSiteCategoriesBindingImpl. The list view model, the categories adapter and the
 * click handler are passed in through the abstract setters, and the getters return the last value
 * stored. The Impl turns those three inputs into the section's title, visibility, colour, click
 * and adapter.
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
 * Binding of the site categories section of the sites grid.
 */
public abstract class FragmentSiteCategoriesBinding extends ViewDataBinding {
    /**
     * Passed up by the subclass constructor from the mapped views; final, so it stays the same
     * view while the binding lives.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold viewAllCategories;
    /**
     * The three protected fields below are written by the subclass setters and are null until set.
     */
    protected com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel mSiteViewModel;
    protected com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter mCategoriesAdapter;
    /**
     * Read only when "view all" is clicked, so replacing it needs no rebind.
     */
    protected com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite mClickmodel;

    /**
     * The Impl passes 2 here, one slot each for the category title LiveData and the brand colour
     * LiveData.
     */
    protected FragmentSiteCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoriesRecyclerView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold viewAllCategories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.viewAllCategories = viewAllCategories;
    }
    public abstract void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel getSiteViewModel() {
        return mSiteViewModel;
    }
    /**
     * The Impl marks the adapter dirty and requests a rebind, so the RecyclerView receives the new
     * adapter on the next pass.
     */
    public abstract void setCategoriesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter CategoriesAdapter);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter getCategoriesAdapter() {
        return mCategoriesAdapter;
    }
    /**
     * Unlike the other two setters, the Impl only stores this value and schedules nothing.
     */
    public abstract void setClickmodel(@Nullable com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite Clickmodel);
    @Nullable
    public com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite getClickmodel() {
        return mClickmodel;
    }
    @NonNull
    public static FragmentSiteCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_site_categories and returns the Impl created for that
        // layout.
        return ViewDataBinding.<FragmentSiteCategoriesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_categories, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSiteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSiteCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSiteCategoriesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_site_categories, null, false, component);
    }
    public static FragmentSiteCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSiteCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_site_categories, because the mapper chooses the
        // binding class from that layout id.
        return (FragmentSiteCategoriesBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_site_categories);
    }
}
