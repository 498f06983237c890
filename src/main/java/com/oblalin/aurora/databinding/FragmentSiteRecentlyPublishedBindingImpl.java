/*
 * Shows or hides the recently visited sites section from the view model's list LiveData and hands
 * the section's adapter to its RecyclerView. Setters and LiveData callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock,
 * clears them and updates only the views those bits affect. The list is observed through local
 * field slot 0, and its contents never reach the views here, only its size.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Recently visited sites section of the sites grid: shown only while the view model holds recently
 * visited sites; its row gets the section adapter.
 */
public class FragmentSiteRecentlyPublishedBindingImpl extends FragmentSiteRecentlyPublishedBinding  {

    /**
     * Null because the layout has no included layouts and no id-only views for mapBindings to
     * gather.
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
     * mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 the
     * RecyclerView, as the casts below expect.
     */
    public FragmentSiteRecentlyPublishedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSiteRecentlyPublishedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, later taken by the recently visited list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recentlyVisitedRecyclerView.setTag(null);
        // Once the lookup markers are cleared, setRootTag ties this binding to the root view;
        // invalidateAll then forces a full first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x8 outright: both masks in executeBindings (0xb and 0xc) contain it, so
                // one bit drives every update, and the all-ones start value is replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or list change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false with nothing stored, so callers can tell the variable does
        // not belong to this layout.
        if (45 == variableId) {
            setSiteViewModel((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else if (48 == variableId) {
            setSiterecentadapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in mask 0xb: the next pass fetches the list LiveData from the new view model
     * and moves the observer to it; null hides the section.
     */
    public void setSiteViewModel(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteViewModel) {
        this.mSiteViewModel = SiteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in mask 0xc, so swapping the adapter touches the RecyclerView and leaves
     * visibility alone.
     */
    public void setSiterecentadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Siterecentadapter) {
        this.mSiterecentadapter = Siterecentadapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteViewModelRecentlyVisitedSiteLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.siteListing.Latest>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteViewModelRecentlyVisitedSiteLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.siteListing.Latest>> SiteViewModelRecentlyVisitedSiteLiveData, int fieldId) {
        // A value change arrives as fieldId 0; it marks bit 0x1 and returns true so a rebind is
        // scheduled, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the same lock as the copy keeps changes that arrive
            // mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteViewModel = mSiteViewModel;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter siterecentadapter = mSiterecentadapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.siteListing.Latest>> siteViewModelRecentlyVisitedSiteLiveData = null;
        java.util.List<com.oblalin.aurora.modelnew.home.siteListing.Latest> siteViewModelRecentlyVisitedSiteLiveDataGetValue = null;
        int siteViewModelRecentlyVisitedSiteLiveDataVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (siteViewModel != null) {
                        // read siteViewModel.recentlyVisitedSiteLiveData
                        siteViewModelRecentlyVisitedSiteLiveData = siteViewModel.getRecentlyVisitedSiteLiveData();
                    }
                    // Called even with a null LiveData, which drops any observer still attached to
                    // a previous view model's list.
                    updateLiveDataRegistration(0, siteViewModelRecentlyVisitedSiteLiveData);


                    if (siteViewModelRecentlyVisitedSiteLiveData != null) {
                        // read siteViewModel.recentlyVisitedSiteLiveData.getValue()
                        siteViewModelRecentlyVisitedSiteLiveDataGetValue = siteViewModelRecentlyVisitedSiteLiveData.getValue();
                    }


                    // The section shows only for a non-null, non-empty list: three items give
                    // VISIBLE, while an empty list, a null value or no view model give GONE.
                    siteViewModelRecentlyVisitedSiteLiveDataVisibility = (siteViewModelRecentlyVisitedSiteLiveDataGetValue != null && siteViewModelRecentlyVisitedSiteLiveDataGetValue.size() > 0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(siteViewModelRecentlyVisitedSiteLiveDataVisibility);
        }
        // Mask 0xc is 0x4|0x8, so this runs on an adapter change or a full invalidation, and a
        // null adapter is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recentlyVisitedRecyclerView, siterecentadapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteViewModel.recentlyVisitedSiteLiveData
        flag 1 (0x2L): siteViewModel
        flag 2 (0x4L): siterecentadapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
