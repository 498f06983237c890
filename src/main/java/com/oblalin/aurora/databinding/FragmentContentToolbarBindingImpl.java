/*
 * Shows the PageViewModel's titleMessage in the toolbar header and keeps it current by observing
 * that single LiveData. Three dirty bits drive the work: 0x1 for a new title value, 0x2 for a
 * replaced model and 0x4 for a full invalidate, and any of them makes executeBindings re-read the
 * title and set the header text. The back button and the sub-title are only exposed as fields;
 * this binding never writes to them.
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
 * Puts the view model's title message into the toolbar header.
 */
public class FragmentContentToolbarBindingImpl extends FragmentContentToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the back button and the sub-title are found by id at indices 2 and
        // 3, because no expression is bound to them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backbutton_action, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
    }
    // views

    public FragmentContentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the toolbar root, 1 the header, and 2 and 3 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for titleMessage.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.textviewHeader.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with 0x4 alone, which the 0x7 mask still matches, so the
     * first pass binds the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 53 is accepted; any other id returns false without changing anything.
        if (53 == variableId) {
            setToolbarview((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch titleMessage from the new model and re-register the
     * observer; a null model drops the observer and clears the header text.
     */
    @Override
    public void setToolbarview(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Toolbarview) {
        this.mToolbarview = Toolbarview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarviewTitleMessage((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A new title value sets 0x1; a fieldId other than 0 is ignored, and no rebind is requested.
     */
    private boolean onChangeToolbarviewTitleMessage(MutableLiveData<java.lang.String> ToolbarviewTitleMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so a change during the pass schedules another
     * one. Because 0x7 covers all three bits, any pending bit causes the LiveData to be looked up
     * again and the header rewritten; a null LiveData or a null value leaves the header text null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel toolbarview = mToolbarview;
        androidx.lifecycle.MutableLiveData<java.lang.String> toolbarviewTitleMessage = null;
        java.lang.String toolbarviewTitleMessageGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (toolbarview != null) {
                        // read toolbarview.titleMessage
                        toolbarviewTitleMessage = toolbarview.getTitleMessage();
                    }
                    updateLiveDataRegistration(0, toolbarviewTitleMessage);


                    if (toolbarviewTitleMessage != null) {
                        // read toolbarview.titleMessage.getValue()
                        toolbarviewTitleMessageGetValue = toolbarviewTitleMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewHeader, toolbarviewTitleMessageGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarview.titleMessage
        flag 1 (0x2L): toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
