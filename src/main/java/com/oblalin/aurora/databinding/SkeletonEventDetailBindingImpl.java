/*
 * Drives the visibility of the event-detail shimmer skeleton from the integer held in the view
 * model's hideSkeletonLayout_page LiveData. Setting the view model, or a change reported by that
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits, moves the observer to whatever LiveData the current view model holds, and
 * passes its value straight to setVisibility. Every read or write of mDirtyFlags happens under the
 * binding's own monitor, so bits set while a bind runs are not lost.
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
 * The placeholder is shown while hideSkeletonLayout_page is VISIBLE.
 */
public class SkeletonEventDetailBindingImpl extends SkeletonEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public SkeletonEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per mapped view; here the
        // single slot is the root shimmer layout that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields: slot 0 is the
        // hideSkeletonLayout_page LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        // Clears the marker tag that mapping used to find this view, once the view is held in the
        // skeletonLayout field.
        this.skeletonLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4, a bit tied to no single input, so the next executeBindings still
     * passes its 0x7 test and recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears them all at once, so this becomes false
     * only after a bind pass.
     */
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
     * Only variable id 50 is handled, the same id setSkeletonPageViewmodel passes to
     * notifyPropertyChanged; any other id returns false, and a non-null value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setSkeletonPageViewmodel((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies listeners of id 50 and schedules a rebind; the
     * LiveData it exposes is read, and observed, only on the next executeBindings.
     */
    @Override
    public void setSkeletonPageViewmodel(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel SkeletonPageViewmodel) {
        this.mSkeletonPageViewmodel = SkeletonPageViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Only slot 0, the LiveData, is ever registered, so other slots return false; returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonPageViewmodelHideSkeletonLayoutPage((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change of the LiveData's value itself, which sets bit 0x1.
     */
    private boolean onChangeSkeletonPageViewmodelHideSkeletonLayoutPage(MutableLiveData<java.lang.Integer> SkeletonPageViewmodelHideSkeletonLayoutPage, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel skeletonPageViewmodel = mSkeletonPageViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> skeletonPageViewmodelHideSkeletonLayoutPage = null;
        java.lang.Integer skeletonPageViewmodelHideSkeletonLayoutPageGetValue = null;
        // Starts at 0 so a null view model, LiveData or value all end as 0; for example, with no
        // view model set, safeUnbox(null) gives 0, which setVisibility treats as View.VISIBLE, so
        // the skeleton shows.
        int androidxDatabindingViewDataBindingSafeUnboxSkeletonPageViewmodelHideSkeletonLayoutPageGetValue = 0;

        // The 0x7 mask covers all three bits, so any dirty reason re-reads the whole chain from
        // the model down.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // Without a view model the LiveData stays null.
                    if (skeletonPageViewmodel != null) {
                        // read skeletonPageViewmodel.hideSkeletonLayout_page
                        skeletonPageViewmodelHideSkeletonLayoutPage = skeletonPageViewmodel.getHideSkeletonLayout_page();
                    }
                    // Moves the slot 0 observer to the current LiveData; passing null drops the
                    // old one, so a replaced model's LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, skeletonPageViewmodelHideSkeletonLayoutPage);


                    // A LiveData that has never been set holds null, which reaches safeUnbox
                    // below.
                    if (skeletonPageViewmodelHideSkeletonLayoutPage != null) {
                        // read skeletonPageViewmodel.hideSkeletonLayout_page.getValue()
                        skeletonPageViewmodelHideSkeletonLayoutPageGetValue = skeletonPageViewmodelHideSkeletonLayoutPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(skeletonPageViewmodel.hideSkeletonLayout_page.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSkeletonPageViewmodelHideSkeletonLayoutPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(skeletonPageViewmodelHideSkeletonLayoutPageGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSkeletonPageViewmodelHideSkeletonLayoutPageGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skeletonPageViewmodel.hideSkeletonLayout_page
        flag 1 (0x2L): skeletonPageViewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
