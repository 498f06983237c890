/*
 * Keeps the visibility of the content skeleton's shimmer in step with
 * contentBaseViewModel.hideSkeletonLayout. A new view model or a LiveData change sets a dirty bit
 * and requests a rebind. executeBindings takes the bits under the lock, re-registers slot 0 on the
 * current model's LiveData and passes the unboxed Integer to setVisibility. The constructor calls
 * invalidateAll, so a first pass runs even if no model is ever set, and that pass shows the
 * shimmer.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows or hides the shimmer skeleton by contentBaseViewModel.hideSkeletonLayout.
 */
public class SkeletonContentBindingImpl extends SkeletonContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no mapped ids only the root is captured, and the root is the shimmer layout, so
        // bindings[0] feeds skeletonLayout.
        sViewsWithIds = null;
    }

    public SkeletonContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x4 stands for a full refresh and falls inside the 0x7 mask that
                // executeBindings tests.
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
        // Any other id yields false, which tells the caller that the variable does not belong to
        // this layout.
        if (10 == variableId) {
            setContentBaseViewModel((com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model only sets bit 0x2. The old model's LiveData stays observed until the next
     * executeBindings moves the registration.
     */
    public void setContentBaseViewModel(@Nullable com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel ContentBaseViewModel) {
        this.mContentBaseViewModel = ContentBaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBaseViewModelHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a value change, sets bit 0x1; other field ids return false and cause no
     * rebind.
     */
    private boolean onChangeContentBaseViewModelHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ContentBaseViewModelHideSkeletonLayout, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.favourites.viewmodel.ContentBaseViewModel contentBaseViewModel = mContentBaseViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> contentBaseViewModelHideSkeletonLayout = null;
        java.lang.Integer contentBaseViewModelHideSkeletonLayoutGetValue = null;
        int contentBaseViewModelHideSkeletonLayoutUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (contentBaseViewModel != null) {
                        // read contentBaseViewModel.hideSkeletonLayout
                        contentBaseViewModelHideSkeletonLayout = contentBaseViewModel.getHideSkeletonLayout();
                    }
                    // With a null model the registration is cleared, so later changes to an
                    // earlier model's LiveData no longer reach this binding.
                    updateLiveDataRegistration(0, contentBaseViewModelHideSkeletonLayout);


                    if (contentBaseViewModelHideSkeletonLayout != null) {
                        // read contentBaseViewModel.hideSkeletonLayout.getValue()
                        contentBaseViewModelHideSkeletonLayoutGetValue = contentBaseViewModelHideSkeletonLayout.getValue();
                    }


                    // For example, View.INVISIBLE (4) hides the shimmer but keeps its space, while
                    // a null model or null value gives 0, which is View.VISIBLE.
                    contentBaseViewModelHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(contentBaseViewModelHideSkeletonLayoutGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(contentBaseViewModelHideSkeletonLayoutUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBaseViewModel.hideSkeletonLayout
        flag 1 (0x2L): contentBaseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
