/*
 * Keeps the visibility of the approve / reject container in step with the PageViewModel's
 * approveRejectlayout LiveData. Setting the view model, or a change in that LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads the model, re-observes the LiveData in slot 0 and applies the integer to the root
 * LinearLayout. The two buttons are only located by id and are never bound to data.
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
 * The moderation buttons show while approveRejectlayout is VISIBLE.
 */
public class FragmentContentApproveRejectBindingImpl extends FragmentContentApproveRejectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: 1 for rejectButton and 2 for
        // approveButton. Slot 0 is the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectButton, 1);
        sViewsWithIds.put(R.id.approveButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentApproveRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContentApproveRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData registered in
        // executeBindings. The buttons follow the parent constructor's order, so approve comes
        // first from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is only needed to find it while mapping, so it is cleared; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag from the mapping below. Because executeBindings
                // tests against 0x7, any single bit set here rewrites the whole layout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setApprovereject((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApprovereject(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Approvereject) {
        this.mApprovereject = Approvereject;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed, so the LiveData is looked up again and
            // observed afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // The rebind is deferred, not run here; call executePendingBindings when the view must
        // reflect the model at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the approveRejectlayout LiveData registered in executeBindings, and
                // the unchecked cast relies on that slot only ever holding that type.
                return onChangeApproverejectApproveRejectlayout((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApproverejectApproveRejectlayout(MutableLiveData<java.lang.Integer> ApproverejectApproveRejectlayout, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true to request a rebind; other ids
        // are ignored.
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
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel approvereject = mApprovereject;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> approverejectApproveRejectlayout = null;
        java.lang.Integer approverejectApproveRejectlayoutGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxApproverejectApproveRejectlayoutGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (approvereject != null) {
                        // read approvereject.approveRejectlayout
                        approverejectApproveRejectlayout = approvereject.getApproveRejectlayout();
                    }
                    // Registering null drops any earlier observer, so clearing or swapping the
                    // model stops updates from the old LiveData.
                    updateLiveDataRegistration(0, approverejectApproveRejectlayout);


                    // If the model or the LiveData is null, or the value is unset, safeUnbox below
                    // yields 0, and the root shows as View.VISIBLE (0).
                    if (approverejectApproveRejectlayout != null) {
                        // read approvereject.approveRejectlayout.getValue()
                        approverejectApproveRejectlayoutGetValue = approverejectApproveRejectlayout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(approvereject.approveRejectlayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxApproverejectApproveRejectlayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(approverejectApproveRejectlayoutGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxApproverejectApproveRejectlayoutGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approvereject.approveRejectlayout
        flag 1 (0x2L): approvereject
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
