/*
 * Binds the event location screen: a RelativeLayout root whose toolbar, header, location text, map
 * and directions links and snackbar text are exposed as view fields found by id. No variables or
 * observables are bound, so a rebind pass only clears the dirty flag.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class FragmentEventLocationBindingImpl extends FragmentEventLocationBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a binding slot; slot 0 is the root, so mapBindings below is sized
        // for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.oblalin.aurora.R.id.top_bar_layoutsection1, 2);
        sViewsWithIds.put(com.oblalin.aurora.R.id.container, 3);
        sViewsWithIds.put(R.id.backbutton_action, 4);
        sViewsWithIds.put(R.id.textviewHeader, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.locationTextview, 7);
        sViewsWithIds.put(R.id.viewInMapsTextView, 8);
        sViewsWithIds.put(R.id.directionsLayout, 9);
        sViewsWithIds.put(R.id.directionsTextView, 10);
        sViewsWithIds.put(R.id.snackbarTextViewLocation, 11);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEventLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEventLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views follow the superclass constructor's parameter order,
        // which differs from slot order, so each cast must keep its slot index.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag and then calls setRootTag, which marks the root as
        // belonging to this binding; invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing, as this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was registered, so every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last, yet it is still initialized before the constructor body runs, so
     * invalidateAll there sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
