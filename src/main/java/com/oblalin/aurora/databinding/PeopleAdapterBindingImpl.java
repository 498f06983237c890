/*
 * Maps the people_adapter view tree into an array and hands the nine id-bearing views to the base
 * constructor, keeping the root LinearLayout privately. The layout has no expressions, so the
 * binding cycle only clears one dirty flag: invalidateAll sets it, executeBindings consumes it
 * without touching any view, and hasPendingBindings reports true only between the two. setVariable
 * and onFieldChange accept nothing.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Person row; it has no expressions, the people adapters fill it through the fields.
 */
public class PeopleAdapterBindingImpl extends PeopleAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings returns, and slot 0 is the
        // root. For example, peopleProfilePic maps to 2, and the constructor casts bindings[2] to
        // ImageView for that field. Any number changed here must also be changed in the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.peopleLayout, 1);
        sViewsWithIds.put(com.oblalin.aurora.R.id.peopleProfilePic, 2);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewPeopleTitle, 3);
        sViewsWithIds.put(com.oblalin.aurora.R.id.peopleDesignation, 4);
        sViewsWithIds.put(com.oblalin.aurora.R.id.peopleLocation, 5);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewPeopleTag, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.rLayoutFavorite, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewFavourite, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.lastline, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PeopleAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus these nine slots, which is the highest index used plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PeopleAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this row is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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

    /**
     * Always returns false, so any variable set on this binding is reported as not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only takes and zeroes the flags under the lock and sets no view, so
        // hasPendingBindings turns false after the first pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
