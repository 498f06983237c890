/*
 * Drives the visibility of the home skeleton from the integer in the HomeViewModel's
 * hideSkeletonLayout LiveData. setSkeletonViewmodel and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, moves the
 * observer to the current model's LiveData, unboxes its value and applies it with setVisibility.
 * The binding's monitor guards every access to mDirtyFlags, so bits set during a bind pass are
 * kept for the next one.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows or hides the shimmer skeleton by skeletonViewmodel.hideSkeletonLayout.
 */
public class SkeletonHomeBindingImpl extends SkeletonHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SkeletonHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped: the root shimmer layout cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the hideSkeletonLayout LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        // Clears the marker tag mapping used to locate this view.
        this.skeletonLayout.setTag(null);
        // Keeps this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which belongs to no single input but still passes the 0x7 test,
                // so the next pass recomputes everything.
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
        if (51 == variableId) {
            setSkeletonViewmodel((com.oblalin.aurora.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies listeners of id 51 and schedules a rebind; the
     * LiveData is read and observed only on the next pass.
     */
    public void setSkeletonViewmodel(@Nullable com.oblalin.aurora.home.viewmodel.HomeViewModel SkeletonViewmodel) {
        this.mSkeletonViewmodel = SkeletonViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonViewmodelHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed and sets bit 0x1.
     */
    private boolean onChangeSkeletonViewmodelHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> SkeletonViewmodelHideSkeletonLayout, int fieldId) {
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
        // The bits are copied and cleared under one lock, so a change arriving mid-pass starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.home.viewmodel.HomeViewModel skeletonViewmodel = mSkeletonViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> skeletonViewmodelHideSkeletonLayout = null;
        java.lang.Integer skeletonViewmodelHideSkeletonLayoutGetValue = null;
        // Stays 0 when the model, its LiveData or its value is null.
        int skeletonViewmodelHideSkeletonLayoutUnboxed = 0;

        // 0x7 covers every bit, so any dirty reason re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With no model the LiveData stays null.
                    if (skeletonViewmodel != null) {
                        // read skeletonViewmodel.hideSkeletonLayout
                        skeletonViewmodelHideSkeletonLayout = skeletonViewmodel.getHideSkeletonLayout();
                    }
                    // Moves the slot 0 observer to the current LiveData; null removes the old one,
                    // so a replaced model's LiveData no longer causes rebinds.
                    updateLiveDataRegistration(0, skeletonViewmodelHideSkeletonLayout);


                    // A LiveData never given a value returns null here.
                    if (skeletonViewmodelHideSkeletonLayout != null) {
                        // read skeletonViewmodel.hideSkeletonLayout.getValue()
                        skeletonViewmodelHideSkeletonLayoutGetValue = skeletonViewmodelHideSkeletonLayout.getValue();
                    }


                    // safeUnbox maps null to 0; for example, with no model set the value is 0,
                    // which setVisibility treats as View.VISIBLE, so the skeleton shows.
                    skeletonViewmodelHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(skeletonViewmodelHideSkeletonLayoutGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(skeletonViewmodelHideSkeletonLayoutUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skeletonViewmodel.hideSkeletonLayout
        flag 1 (0x2L): skeletonViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
