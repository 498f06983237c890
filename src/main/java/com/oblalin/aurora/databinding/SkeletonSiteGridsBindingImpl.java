/*
 * Phone variant of the skeleton binding. It watches one LiveData, the view model's
 * hideSkeletonLayout, and copies its Integer value into skeletonLayout's visibility. Setters and
 * LiveData changes only raise bits in mDirtyFlags and ask for a rebind. Later, executeBindings
 * takes and clears those bits under the lock, re-reads the LiveData, moves the observer to it and
 * applies the value. The constructor's invalidateAll makes sure the first pass always runs.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Phone sites-grid skeleton: shown or hidden by siteSkeleton.hideSkeletonLayout.
 */
public class SkeletonSiteGridsBindingImpl extends SkeletonSiteGridsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id, so mapBindings finds the
        // single bound view by its binding tag.
        sViewsWithIds = null;
    }

    public SkeletonSiteGridsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of views to map: only the shimmer layout, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonSiteGridsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, used for the hideSkeletonLayout LiveData
        // registration.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        this.skeletonLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It replaces any pending bits, since the mask 0x7
                // in executeBindings covers everything anyway.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding unchanged and returns false, so callers can tell that
        // the variable does not belong to this layout.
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
            // Only the siteSkeleton bit is raised here. executeBindings still re-reads
            // hideSkeletonLayout, because its test covers all of 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hideSkeletonLayout LiveData registered in executeBindings.
                // Returning true tells the base that a rebind is needed.
                return onChangeSiteSkeletonHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteSkeletonHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteSkeletonHideSkeletonLayout, int fieldId) {
        // Only field id 0 counts as a change. Any other id is ignored and returns false.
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
            // The bits are read and cleared under one lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteSkeleton = mSiteSkeleton;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteSkeletonHideSkeletonLayout = null;
        java.lang.Integer siteSkeletonHideSkeletonLayoutGetValue = null;
        int siteSkeletonHideSkeletonLayoutUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (siteSkeleton != null) {
                        // read siteSkeleton.hideSkeletonLayout
                        siteSkeletonHideSkeletonLayout = siteSkeleton.getHideSkeletonLayout();
                    }
                    // A null LiveData is registered as well. This drops the observer on the
                    // previous view model's LiveData when the view model is replaced or cleared.
                    updateLiveDataRegistration(0, siteSkeletonHideSkeletonLayout);


                    if (siteSkeletonHideSkeletonLayout != null) {
                        // read siteSkeleton.hideSkeletonLayout.getValue()
                        siteSkeletonHideSkeletonLayoutGetValue = siteSkeletonHideSkeletonLayout.getValue();
                    }


                    // safeUnbox turns a null Integer into 0. With no view model or no value yet,
                    // the result is 0, which is View.VISIBLE, so the skeleton shows. A value of
                    // View.GONE (8) hides it.
                    siteSkeletonHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteSkeletonHideSkeletonLayoutGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(siteSkeletonHideSkeletonLayoutUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteSkeleton.hideSkeletonLayout
        flag 1 (0x2L): siteSkeleton
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
