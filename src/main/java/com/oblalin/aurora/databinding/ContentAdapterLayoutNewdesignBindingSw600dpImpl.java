/*
 * Binds the sw600dp variant of the content-adapter row layout, which adds event date and time
 * views and a description text to the default variant's views. Twenty identified views get indices
 * 1 to 20, and mapBindings gathers them and the root into a 21-slot array. The private constructor
 * casts every slot into the superclass parameter at its matching position. No variables are bound,
 * so the dirty-flag cycle only sets one bit in invalidateAll and clears it in executeBindings.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class ContentAdapterLayoutNewdesignBindingSw600dpImpl extends ContentAdapterLayoutNewdesignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 14 to 19 are the views this variant adds, which pushes textViewDate to 20 instead of
     * the default variant's 14.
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
        sViewsWithIds.put(R.id.eventTimeDateUI, 14);
        sViewsWithIds.put(R.id.eventDateFromToParent, 15);
        sViewsWithIds.put(R.id.eventFromToDate, 16);
        sViewsWithIds.put(R.id.eventTimeFromToParent, 17);
        sViewsWithIds.put(R.id.eventFromToTime, 18);
        sViewsWithIds.put(R.id.textViewDescription, 19);
        sViewsWithIds.put(R.id.textViewDate, 20);
    }
    private long mDirtyFlags;

    public ContentAdapterLayoutNewdesignBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20; a view added with a higher index needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentAdapterLayoutNewdesignBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts do not follow index order: for example, the fourth parameter reads index 15
        // and the seventh reads index 14. Renumbering the table therefore means updating these
        // reads to match.
        super(bindingComponent, root, 0
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[16]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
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
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[20]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[19]
        );
        // Every bit is set before setup; invalidateAll then narrows the value to 0x1.
        this.mDirtyFlags = -1;
        // This runs after mapBindings has already read the views, so clearing the root's tag does
        // not disturb the mapping.
        this.lmainLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, any earlier bits, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 held briefly during construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
