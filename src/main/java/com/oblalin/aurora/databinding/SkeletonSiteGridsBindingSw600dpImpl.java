/*
 * Tablet variant of the skeleton binding. It watches three LiveData of the view model, one per
 * local field slot, and maps each to its own dirty bit. A change in one therefore refreshes only
 * the views that depend on it, while a new view model or a full refresh refreshes all. Setters and
 * LiveData callbacks only raise bits and request a rebind. executeBindings reads, re-registers and
 * applies under matching masks.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Tablet sites-grid skeleton: shown or hidden by siteSkeleton.hideSkeletonLayout; the fifth and sixth tile of
 * each row follow hideFifthSkeletonItem and hideSixthSkeletonItem, which the view model sets by screen width.
 */
public class SkeletonSiteGridsBindingSw600dpImpl extends SkeletonSiteGridsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no views found only by id, so all five views are located by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public SkeletonSiteGridsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the shimmer layout at index 0 and the four tile views at indexes
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SkeletonSiteGridsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slots 0, 1 and 2 for hideSkeletonLayout,
        // hideFifthSkeletonItem and hideSixthSkeletonItem.
        super(bindingComponent, root, 3
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        this.skeletonLayout.setTag(null);
        // mboundView1 and mboundView3 follow hideFifthSkeletonItem, and mboundView2 and
        // mboundView4 follow hideSixthSkeletonItem. See the apply steps at the end of
        // executeBindings.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full refresh. Every read and apply mask below includes it,
                // so the first pass sets all five views.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding unchanged and returns false.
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
            // 0x8 is in all three masks (0x19, 0x1a and 0x1c). A new view model therefore re-reads
            // and re-registers all three LiveData, dropping the observers on the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateLiveDataRegistration. Each maps to its own
        // dirty bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteSkeletonHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSiteSkeletonHideFifthSkeletonItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSiteSkeletonHideSixthSkeletonItem((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteSkeletonHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonHideSkeletonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteSkeletonHideFifthSkeletonItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonHideFifthSkeletonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteSkeletonHideSixthSkeletonItem(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonHideSixthSkeletonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The bits are read and cleared under one lock, so a change that arrives mid-pass
            // raises new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteSkeleton = mSiteSkeleton;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonHideSkeletonLayout = null;
        java.lang.Integer siteSkeletonHideSkeletonLayoutGetValue = null;
        int siteSkeletonHideSkeletonLayoutUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonHideFifthSkeletonItem = null;
        java.lang.Integer siteSkeletonHideFifthSkeletonItemGetValue = null;
        int siteSkeletonHideFifthSkeletonItemUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonHideSixthSkeletonItem = null;
        java.lang.Integer siteSkeletonHideSixthSkeletonItemGetValue = null;
        int siteSkeletonHideSixthSkeletonItemUnboxed = 0;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (hideSkeletonLayout changed), plus 0x8 (new view model), plus 0x10 (full
            // refresh).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.hideSkeletonLayout
                        siteSkeletonHideSkeletonLayout = siteSkeleton.getHideSkeletonLayout();
                    }
                    // A null LiveData is registered too, so a cleared view model leaves no
                    // observer behind in slot 0.
                    updateLiveDataRegistration(0, siteSkeletonHideSkeletonLayout);


                    if (siteSkeletonHideSkeletonLayout != null) {
                        // read siteSkeleton.hideSkeletonLayout.getValue()
                        siteSkeletonHideSkeletonLayoutGetValue = siteSkeletonHideSkeletonLayout.getValue();
                    }


                    // A null value or a null view model unboxes to 0, View.VISIBLE, so the
                    // skeleton shows.
                    siteSkeletonHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonHideSkeletonLayoutGetValue);
            }


            // 0x1a is 0x2, plus 0x8, plus 0x10. For example, when only hideSixthSkeletonItem
            // changed (0x4), this block is skipped and the fifth-tile value stays at its initial
            // 0. The apply step uses the same mask, so that 0 is never written.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.hideFifthSkeletonItem
                        siteSkeletonHideFifthSkeletonItem = siteSkeleton.getHideFifthSkeletonItem();
                    }
                    updateLiveDataRegistration(1, siteSkeletonHideFifthSkeletonItem);


                    if (siteSkeletonHideFifthSkeletonItem != null) {
                        // read siteSkeleton.hideFifthSkeletonItem.getValue()
                        siteSkeletonHideFifthSkeletonItemGetValue = siteSkeletonHideFifthSkeletonItem.getValue();
                    }


                    siteSkeletonHideFifthSkeletonItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonHideFifthSkeletonItemGetValue);
            }


            // 0x1c is 0x4, plus 0x8, plus 0x10. After setSiteSkeleton the flags are 0x8, so this
            // block and the two above all run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.hideSixthSkeletonItem
                        siteSkeletonHideSixthSkeletonItem = siteSkeleton.getHideSixthSkeletonItem();
                    }
                    updateLiveDataRegistration(2, siteSkeletonHideSixthSkeletonItem);


                    if (siteSkeletonHideSixthSkeletonItem != null) {
                        // read siteSkeleton.hideSixthSkeletonItem.getValue()
                        siteSkeletonHideSixthSkeletonItemGetValue = siteSkeletonHideSixthSkeletonItem.getValue();
                    }


                    siteSkeletonHideSixthSkeletonItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonHideSixthSkeletonItemGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(siteSkeletonHideSkeletonLayoutUnboxed);
        }
        // Same mask as the read at 0x1a. Changing one without the other would apply the default 0
        // and show the fifth tiles.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(siteSkeletonHideFifthSkeletonItemUnboxed);
            // One value drives two tiles. For example, View.GONE from hideFifthSkeletonItem hides
            // both mboundView1 and mboundView3.
            this.mboundView3.setVisibility(siteSkeletonHideFifthSkeletonItemUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(siteSkeletonHideSixthSkeletonItemUnboxed);
            // Likewise, hideSixthSkeletonItem sets mboundView2 and mboundView4 together.
            this.mboundView4.setVisibility(siteSkeletonHideSixthSkeletonItemUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteSkeleton.hideSkeletonLayout
        flag 1 (0x2L): siteSkeleton.hideFifthSkeletonItem
        flag 2 (0x4L): siteSkeleton.hideSixthSkeletonItem
        flag 3 (0x8L): siteSkeleton
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
