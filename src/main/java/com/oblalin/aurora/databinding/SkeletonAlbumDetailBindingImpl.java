/*
 * Drives the visibility of the album skeleton's shimmer root from the Integer in the view model's
 * hideSkeletonLayout_album LiveData. Three dirty bits record what changed: the LiveData value, the
 * view model, or a full invalidation. A new model or a LiveData change sets a bit and requests a
 * rebind. executeBindings then re-reads the model, moves the observation to its current LiveData
 * and applies the value with setVisibility. Every flag access happens inside synchronized(this).
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;

/**
 * The placeholder is shown while hideSkeletonLayout_album is VISIBLE.
 */
public class SkeletonAlbumDetailBindingImpl extends SkeletonAlbumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the array from mapBindings holds only the root, which is the
        // shimmer layout itself.
        sViewsWithIds = null;
    }
    // views

    public SkeletonAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; slot 0 holds the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        this.skeletonLayoutAlbum.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set, but executeBindings masks with 0x7, so this
                // alone makes it re-read the model and reapply the visibility.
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
        // This id matches the one the setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (49 == variableId) {
            setSkeletonAlbumViewmodel((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkeletonAlbumViewmodel(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel SkeletonAlbumViewmodel) {
        // The field is written before the flag, so the coming rebind sees the new model. The new
        // model's LiveData is only observed from the next executeBindings on.
        this.mSkeletonAlbumViewmodel = SkeletonAlbumViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers that MutableLiveData
                // in slot 0.
                return onChangeSkeletonAlbumViewmodelHideSkeletonLayoutAlbum((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeletonAlbumViewmodelHideSkeletonLayoutAlbum(MutableLiveData<java.lang.Integer> SkeletonAlbumViewmodelHideSkeletonLayoutAlbum, int fieldId) {
        // fieldId 0 marks a change of the LiveData's value; returning true reports the binding as
        // dirty so that it rebinds.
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
        // Because the flags are copied and zeroed under the lock, a change that arrives during the
        // view update sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel skeletonAlbumViewmodel = mSkeletonAlbumViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> skeletonAlbumViewmodelHideSkeletonLayoutAlbum = null;
        java.lang.Integer skeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxSkeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (skeletonAlbumViewmodel != null) {
                        // read skeletonAlbumViewmodel.hideSkeletonLayout_album
                        skeletonAlbumViewmodelHideSkeletonLayoutAlbum = skeletonAlbumViewmodel.getHideSkeletonLayout_album();
                    }
                    // Registering on every pass moves the observer to the current model's
                    // LiveData; with a null model, slot 0 ends up observing nothing.
                    updateLiveDataRegistration(0, skeletonAlbumViewmodelHideSkeletonLayoutAlbum);


                    // The value goes straight into setVisibility, so it must be a View visibility
                    // constant. For example, a null LiveData or null value unboxes to 0, which is
                    // View.VISIBLE and shows the shimmer, while View.GONE (8) hides it.
                    if (skeletonAlbumViewmodelHideSkeletonLayoutAlbum != null) {
                        // read skeletonAlbumViewmodel.hideSkeletonLayout_album.getValue()
                        skeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue = skeletonAlbumViewmodelHideSkeletonLayoutAlbum.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(skeletonAlbumViewmodel.hideSkeletonLayout_album.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSkeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(skeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayoutAlbum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSkeletonAlbumViewmodelHideSkeletonLayoutAlbumGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skeletonAlbumViewmodel.hideSkeletonLayout_album
        flag 1 (0x2L): skeletonAlbumViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
