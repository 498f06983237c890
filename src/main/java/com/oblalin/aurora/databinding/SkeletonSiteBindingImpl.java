/*
 * Drives five views of the site listing skeleton from four Integer LiveData fields of the bound
 * SiteListViewModel. Each LiveData has its own observer slot (0 to 3) and dirty bit (0x1 to 0x8);
 * the view model itself has 0x10 and invalidateAll has 0x20. executeBindings re-reads and
 * re-registers only the LiveData whose bit, 0x10 or 0x20 is set, and applies the value only to the
 * views that depend on it, so one LiveData change touches only its own views. The follow-button
 * value is applied to three views at once.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Site listing skeleton: the whole skeleton follows siteSkeleton.hideSkeletonLayout, the site rows and the
 * category rows their own visibility values, and the follow-button places skeletonFollowButtonVisiblity.
 */
public class SkeletonSiteBindingImpl extends SkeletonSiteBinding  {

    /**
     * Both null: no includes and no id-only views, so mapBindings returns just the six bound views
     * in tag order.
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
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 are LinearLayouts driven by siteSkeletonVisible and
     * categorySkeletonVisible respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView5 all follow skeletonFollowButtonVisiblity and always
     * receive the same value.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public SkeletonSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are mapped: index 0 is the root, indexes 1 to 5 are the inner views held
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SkeletonSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot per LiveData field read in executeBindings.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        this.skeletonLayout.setTag(null);
        // Each view is cast from its mapped index and its tag cleared; the indexes must match the
        // layout's bound-view order.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every per-view mask (0x31, 0x32, 0x34, 0x38)
                // contains it, so the first pass reads and applies all four values.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id wired to siteSkeleton is accepted; any other returns false.
        if (44 == variableId) {
            setSiteSkeleton((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteSkeleton(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteSkeleton) {
        this.mSiteSkeleton = SiteSkeleton;
        synchronized(this) {
            // 0x10 is in every per-view mask, so a new view model refreshes all four LiveData
            // registrations and all five views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 hideSkeletonLayout, 1
        // siteSkeletonVisible, 2 categorySkeletonVisible, 3 skeletonFollowButtonVisiblity.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteSkeletonHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSiteSkeletonSiteSkeletonVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSiteSkeletonCategorySkeletonVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSiteSkeletonSkeletonFollowButtonVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteSkeletonHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonHideSkeletonLayout, int fieldId) {
        // Each handler sets only its own bit for field id 0 and returns true so a rebind is
        // requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteSkeletonSiteSkeletonVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonSiteSkeletonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteSkeletonCategorySkeletonVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonCategorySkeletonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteSkeletonSkeletonFollowButtonVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonSkeletonFollowButtonVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during this pass trigger another rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteSkeleton = mSiteSkeleton;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonHideSkeletonLayout = null;
        java.lang.Integer siteSkeletonHideSkeletonLayoutGetValue = null;
        int siteSkeletonHideSkeletonLayoutUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonSiteSkeletonVisible = null;
        java.lang.Integer siteSkeletonSiteSkeletonVisibleGetValue = null;
        int siteSkeletonSiteSkeletonVisibleUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonCategorySkeletonVisible = null;
        java.lang.Integer siteSkeletonCategorySkeletonVisibleGetValue = null;
        int siteSkeletonCategorySkeletonVisibleUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonSkeletonFollowButtonVisiblity = null;
        java.lang.Integer siteSkeletonSkeletonFollowButtonVisiblityGetValue = null;
        int siteSkeletonSkeletonFollowButtonVisiblityUnboxed = 0;

        // 0x3f is the union of all six bits; any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1. Example: if only categorySkeletonVisible changed,
            // dirtyFlags is 0x4, so this block and the 0x32 and 0x38 blocks are skipped and only
            // the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.hideSkeletonLayout
                        siteSkeletonHideSkeletonLayout = siteSkeleton.getHideSkeletonLayout();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; null drops
                    // it.
                    updateLiveDataRegistration(0, siteSkeletonHideSkeletonLayout);


                    if (siteSkeletonHideSkeletonLayout != null) {
                        // read siteSkeleton.hideSkeletonLayout.getValue()
                        siteSkeletonHideSkeletonLayoutGetValue = siteSkeletonHideSkeletonLayout.getValue();
                    }


                    siteSkeletonHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonHideSkeletonLayoutGetValue);
            }


            // 0x32 = 0x20 | 0x10 | 0x2; the same mask gates setting mboundView1 below, so a value
            // is never applied without being read.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.siteSkeletonVisible
                        siteSkeletonSiteSkeletonVisible = siteSkeleton.getSiteSkeletonVisible();
                    }
                    updateLiveDataRegistration(1, siteSkeletonSiteSkeletonVisible);


                    if (siteSkeletonSiteSkeletonVisible != null) {
                        // read siteSkeleton.siteSkeletonVisible.getValue()
                        siteSkeletonSiteSkeletonVisibleGetValue = siteSkeletonSiteSkeletonVisible.getValue();
                    }


                    siteSkeletonSiteSkeletonVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonSiteSkeletonVisibleGetValue);
            }


            // 0x34 = 0x20 | 0x10 | 0x4; mboundView2 is updated under the same mask.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.categorySkeletonVisible
                        siteSkeletonCategorySkeletonVisible = siteSkeleton.getCategorySkeletonVisible();
                    }
                    updateLiveDataRegistration(2, siteSkeletonCategorySkeletonVisible);


                    if (siteSkeletonCategorySkeletonVisible != null) {
                        // read siteSkeleton.categorySkeletonVisible.getValue()
                        siteSkeletonCategorySkeletonVisibleGetValue = siteSkeletonCategorySkeletonVisible.getValue();
                    }


                    siteSkeletonCategorySkeletonVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonCategorySkeletonVisibleGetValue);
            }


            // 0x38 = 0x20 | 0x10 | 0x8; this one value later feeds three views.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.skeletonFollowButtonVisiblity
                        siteSkeletonSkeletonFollowButtonVisiblity = siteSkeleton.getSkeletonFollowButtonVisiblity();
                    }
                    updateLiveDataRegistration(3, siteSkeletonSkeletonFollowButtonVisiblity);


                    if (siteSkeletonSkeletonFollowButtonVisiblity != null) {
                        // read siteSkeleton.skeletonFollowButtonVisiblity.getValue()
                        siteSkeletonSkeletonFollowButtonVisiblityGetValue = siteSkeletonSkeletonFollowButtonVisiblity.getValue();
                    }


                    siteSkeletonSkeletonFollowButtonVisiblityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonSkeletonFollowButtonVisiblityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(siteSkeletonHideSkeletonLayoutUnboxed);
        }
        // Each apply block reuses its read block's mask; if they differed, a skipped read would
        // leave the unboxed default 0 and wrongly show the view as VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(siteSkeletonSiteSkeletonVisibleUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(siteSkeletonCategorySkeletonVisibleUnboxed);
        }
        // A null view model or unset LiveData unboxes to 0, so all three follow-button views
        // become VISIBLE together.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(siteSkeletonSkeletonFollowButtonVisiblityUnboxed);
            // The same unboxed value is applied to each view, so they can never differ after a
            // bind.
            this.mboundView4.setVisibility(siteSkeletonSkeletonFollowButtonVisiblityUnboxed);
            this.mboundView5.setVisibility(siteSkeletonSkeletonFollowButtonVisiblityUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteSkeleton.hideSkeletonLayout
        flag 1 (0x2L): siteSkeleton.siteSkeletonVisible
        flag 2 (0x4L): siteSkeleton.categorySkeletonVisible
        flag 3 (0x8L): siteSkeleton.skeletonFollowButtonVisiblity
        flag 4 (0x10L): siteSkeleton
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
