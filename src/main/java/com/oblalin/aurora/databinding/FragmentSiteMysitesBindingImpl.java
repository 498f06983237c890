/*
 * Binds a SiteListViewModel and a SiteGridAdapter to the my-sites section. The view model's
 * mySiteTitle LiveData sets the header text and whether the whole section shows, and the adapter
 * goes to the list through BindingAdapters.setRecyclerAdapter. Setters and the LiveData callback
 * OR bits into mDirtyFlags and request a rebind, and executeBindings applies only the groups whose
 * bits are set. The title group reacts to the LiveData, the view model and invalidateAll, while
 * the adapter group reacts only to the adapter and invalidateAll.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * "My sites" section of the sites grid: the title comes from siteViewModel.mySiteTitle, and the section shows
 * only once the view model has set it; its row gets the section adapter.
 */
public class FragmentSiteMysitesBindingImpl extends FragmentSiteMysitesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all three views are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold mboundView1;

    public FragmentSiteMysitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the section layout, 1 the title text and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSiteMysitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot used for mySiteTitle.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[1];
        this.mboundView1.setTag(null);
        this.mySitesRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x8 alone rebinds both groups, since it is part of the 0xb and 0xc tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 45 sets the view model and 47 the adapter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setSiteViewModel((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else if (47 == variableId) {
            setSitemysitesadapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 rereads the title from the new view model; a null view model hides the section.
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
     * Bit 0x4 touches only the list, so replacing the adapter leaves the title as it is.
     */
    public void setSitemysitesadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Sitemysitesadapter) {
        this.mSitemysitesadapter = Sitemysitesadapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteViewModelMySiteTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0x1 and returns true so the base class schedules a
     * rebind.
     */
    private boolean onChangeSiteViewModelMySiteTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SiteViewModelMySiteTitle, int fieldId) {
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
        // Bits are read and cleared under the lock, so a change during this pass raises a new bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteViewModel = mSiteViewModel;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter sitemysitesadapter = mSitemysitesadapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> siteViewModelMySiteTitle = null;
        java.lang.String siteViewModelMySiteTitleGetValue = null;
        int siteViewModelMySiteTitleVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            // This test repeats the outer one, since the title is the only value read here.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (siteViewModel != null) {
                        // read siteViewModel.mySiteTitle
                        siteViewModelMySiteTitle = siteViewModel.getMySiteTitle();
                    }
                    // Re-points observer slot 0 at the current view model's mySiteTitle, or at
                    // nothing when it is null, so a replaced view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, siteViewModelMySiteTitle);


                    if (siteViewModelMySiteTitle != null) {
                        // read siteViewModel.mySiteTitle.getValue()
                        siteViewModelMySiteTitleGetValue = siteViewModelMySiteTitle.getValue();
                    }


                    // Any non-null title shows the section; a null view model, LiveData or value
                    // hides the whole layout.
                    siteViewModelMySiteTitleVisibility = (siteViewModelMySiteTitleGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(siteViewModelMySiteTitleVisibility);
            // Example: a new title sets 0x1, which passes 0xb here but fails 0xc, so the adapter
            // is not passed again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteViewModelMySiteTitleGetValue);
        }
        // The adapter is passed on as stored, including null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.mySitesRecyclerView, sitemysitesadapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteViewModel.mySiteTitle
        flag 1 (0x2L): siteViewModel
        flag 2 (0x4L): sitemysitesadapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
