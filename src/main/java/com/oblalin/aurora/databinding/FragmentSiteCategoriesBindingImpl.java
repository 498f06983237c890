/*
 * Turns the three inputs of the site categories section into view state. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose bits are set. The
 * title LiveData drives both the text and whether the whole section shows, the brand colour styles
 * "view all", and the adapter goes to the RecyclerView. The constructor calls invalidateAll, so
 * the first pass binds everything.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Site categories section of the sites grid: the title comes from siteViewModel.categoryTitle and the
 * section shows once it is set; "view all" takes the brand colour and opens the full category listing
 * through clickmodel; the row gets the categories adapter.
 */
public class FragmentSiteCategoriesBindingImpl extends FragmentSiteCategoriesBinding  {

    /**
     * With no included layouts and no views reached only by id, mapBindings fills its array from
     * the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the category title, while mboundView0, the root, shows or hides with that same title.
     */
    @NonNull
    private final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold mboundView1;
    // callback impls
    private final android.view.View.OnClickListener mCallback1 = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View callbackArg_0) {
            // One fixed listener instance forwards with source id 1; it looks up the click model
            // only when the click happens.
            _internalCallbackOnClick(1, callbackArg_0);
        }
    };

    public FragmentSiteCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, matching the casts below: 0 is the root, 1 the title, 2
        // "view all" and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSiteCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed, used as ids 0 and 1 in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[1];
        this.mboundView1.setTag(null);
        this.viewAllCategories.setTag(null);
        this.categoriesRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, and every mask in executeBindings contains it: 0x10 & 0x15,
                // 0x16 and 0x18 are all non-zero, so every view rebinds and the click listener is
                // installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are binding variable ids, and 45, 8 and 9 route to the three setters; any other id
        // returns false, telling the caller this layout has no such variable.
        if (45 == variableId) {
            setSiteViewModel((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else if (8 == variableId) {
            setCategoriesAdapter((com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter) variable);
        }
        else if (9 == variableId) {
            setClickmodel((com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel) {
        this.mSiteViewModel = SiteViewModel;
        synchronized(this) {
            // Flag 0x4 meets masks 0x15 and 0x16, so a new view model re-reads and re-registers
            // both LiveData fields, while the adapter block (0x18) is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setCategoriesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter CategoriesAdapter) {
        this.mCategoriesAdapter = CategoriesAdapter;
        synchronized(this) {
            // Flag 0x8 meets only mask 0x18, so only the RecyclerView adapter is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setClickmodel(@Nullable com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite Clickmodel) {
        // Sets no flag and requests no rebind, because the click callback reads mClickmodel at
        // click time and the new handler applies from the next click.
        this.mClickmodel = Clickmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the title, 1 for
        // the colour. True asks for a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteViewModelCategoryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSiteViewModelBrandColorTextview((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteViewModelCategoryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SiteViewModelCategoryTitle, int fieldId) {
        // Only fieldId 0 counts. Flag 0x1 lies only in mask 0x15, so a new title updates text and
        // visibility without touching the colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteViewModelBrandColorTextview(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteViewModelBrandColorTextview, int fieldId) {
        // Works like the title handler but sets flag 0x2, which reaches only mask 0x16 and
        // therefore only the colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands while the
            // views are being set adds fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the whole pass works from one set of inputs.
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteViewModel = mSiteViewModel;
        com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter categoriesAdapter = mCategoriesAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> siteViewModelCategoryTitle = null;
        java.lang.String siteViewModelCategoryTitleGetValue = null;
        int siteViewModelCategoryTitleVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteViewModelBrandColorTextview = null;
        java.lang.Integer siteViewModelBrandColorTextviewGetValue = null;

        // 0x17 joins the title and colour masks; when only the adapter changed (0x8), neither
        // LiveData is read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (siteViewModel != null) {
                        // read siteViewModel.categoryTitle
                        siteViewModelCategoryTitle = siteViewModel.getCategoryTitle();
                    }
                    // Points slot 0 at the current title LiveData, so its later values come back
                    // through onFieldChange.
                    updateLiveDataRegistration(0, siteViewModelCategoryTitle);


                    if (siteViewModelCategoryTitle != null) {
                        // read siteViewModel.categoryTitle.getValue()
                        siteViewModelCategoryTitleGetValue = siteViewModelCategoryTitle.getValue();
                    }


                    // Only null hides the section, so an empty title stays VISIBLE; with no view
                    // model the value stays null and the section is GONE.
                    siteViewModelCategoryTitleVisibility = (siteViewModelCategoryTitleGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x16L) != 0) {

                    if (siteViewModel != null) {
                        // read siteViewModel.brandColorTextview
                        siteViewModelBrandColorTextview = siteViewModel.getBrandColorTextview();
                    }
                    // Points slot 1 at the current colour LiveData, dropping the one from any
                    // earlier view model.
                    updateLiveDataRegistration(1, siteViewModelBrandColorTextview);


                    if (siteViewModelBrandColorTextview != null) {
                        // read siteViewModel.brandColorTextview.getValue()
                        siteViewModelBrandColorTextviewGetValue = siteViewModelBrandColorTextview.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(siteViewModelCategoryTitleVisibility);
            // The text gets the same value that chose the visibility, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteViewModelCategoryTitleGetValue);
        }
        // Runs for 0x2, 0x4 or 0x10; a missing view model or value passes null on to
        // setBrandColor.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setBrandColor(this.viewAllCategories, siteViewModelBrandColorTextviewGetValue);
        }
        // Only a full invalidation sets 0x10, so the listener is installed on the pass after
        // invalidateAll, which the constructor calls.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.viewAllCategories.setOnClickListener(mCallback1);
        }
        // Runs for a new adapter (0x8) or a full rebind (0x10), and a null adapter is passed on
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.categoriesRecyclerView, categoriesAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickmodel
        com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite clickmodel = mClickmodel;
        // clickmodel != null
        boolean clickmodelJavaLangObjectNull = false;



        // sourceId goes unchecked since only one callback exists; with no click model set, the
        // click does nothing.
        clickmodelJavaLangObjectNull = (clickmodel) != (null);
        if (clickmodelJavaLangObjectNull) {
            // listType 4 opens the full category listing
            clickmodel.showAllClick(4, "site_category_listing");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteViewModel.categoryTitle
        flag 1 (0x2L): siteViewModel.brandColorTextview
        flag 2 (0x4L): siteViewModel
        flag 3 (0x8L): categoriesAdapter
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
