/*
 * Binds the default variant of the content-adapter row layout to the typed view fields declared by
 * ContentAdapterLayoutNewdesignBinding. A static table gives each identified view an index, and
 * mapBindings collects the views into a 15-slot array. The private constructor then casts each
 * slot into the superclass parameter at its matching position. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flags.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class ContentAdapterLayoutNewdesignBindingImpl extends ContentAdapterLayoutNewdesignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 has no entry because the constructor reads it as the root layout. The largest index
     * here, 14, is why 15 slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rLayoutOthers, 1);
        sViewsWithIds.put(R.id.frameimageTitleMain, 2);
        sViewsWithIds.put(R.id.frameimagePlaceHolder, 3);
        sViewsWithIds.put(R.id.imageviewPlaceHolder, 4);
        sViewsWithIds.put(R.id.imageTitleMain, 5);
        sViewsWithIds.put(R.id.dateLayout, 6);
        sViewsWithIds.put(R.id.monthMonth, 7);
        sViewsWithIds.put(R.id.monthDate, 8);
        sViewsWithIds.put(R.id.buttonContentType, 9);
        sViewsWithIds.put(R.id.buttonMustread, 10);
        sViewsWithIds.put(R.id.rLayoutFavorite, 11);
        sViewsWithIds.put(R.id.imageViewFavourite, 12);
        sViewsWithIds.put(R.id.textViewContentTitle, 13);
        sViewsWithIds.put(R.id.textViewDate, 14);
    }
    /**
     * Pending-rebind bits, read and written only inside synchronized(this); zero means there is
     * nothing to do.
     */
    private long mDirtyFlags;

    public ContentAdapterLayoutNewdesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentAdapterLayoutNewdesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five nulls after the date layout, and the final null, fill positions for views this
        // layout lacks. The sw600dp variant fills those positions with event date and time views
        // and a description, so code reading the matching fields must allow null.
        super(bindingComponent, root, 0
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Light_Event_Bottom) bindings[8]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Bold_Event) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[13]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[14]
            , null
        );
        // All bits are set first; invalidateAll below narrows the value to 0x1 and schedules the
        // first pass.
        this.mDirtyFlags = -1;
        this.lmainLayout.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        this.setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
