/*
 * Concrete binding for the row layout that has no variables or observable fields, so its only
 * state is a dirty-flag word saying whether a rebind is pending. The public constructor has
 * mapBindings walk the root into a seven-slot array: the root at slot 0 and the six views with ids
 * at slots 1 to 6. The private constructor casts those slots into the base-class fields, retags
 * the root and calls invalidateAll, which sets the flag and schedules a rebind. executeBindings
 * then only clears the flag.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;

public class VideoSearchDetailRowBindingImpl extends VideoSearchDetailRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1L (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each value is the slot index in the array mapBindings fills; slot 0 is kept for the
        // root, which the constructor casts to parentLayout.
        sViewsWithIds.put(R.id.imagePreview, 1);
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.textFileName, 3);
        sViewsWithIds.put(R.id.textFileSize, 4);
        sViewsWithIds.put(R.id.imageVideo, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public VideoSearchDetailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoSearchDetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match sViewsWithIds, e.g. slot 5 holds R.id.imageVideo and becomes
        // the imageVideo field.
        super(bindingComponent, root, 0
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[1]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root so DataBindingUtil can find it from the view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because a rebind can be requested
        // and run from different calls.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L or 0x1L from invalidateAll, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
