/*
 * Connects the sw600dp favourites files row layout to the view fields of
 * FavouritesFilesAdapterRowBinding. Its id table, slot count and constructor casts match the
 * default variant index for index, so both screen sizes expose the same views under the same
 * fields. Because the layout binds no data, the remaining methods only set, test and clear one
 * dirty bit.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class FavouritesFilesAdapterRowBindingSw600dpImpl extends FavouritesFilesAdapterRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 12 go to the identified views, with slot 0 taken by the root parentLayout. Keep
     * this table aligned with the default variant, since both feed the same superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rLayoutOthers, 1);
        sViewsWithIds.put(R.id.frameimageTitleMain, 2);
        sViewsWithIds.put(R.id.imageFilePreview, 3);
        sViewsWithIds.put(R.id.imageFilePreview_file, 4);
        sViewsWithIds.put(R.id.fileExtension, 5);
        sViewsWithIds.put(R.id.textvIewFileTag, 6);
        sViewsWithIds.put(R.id.textViewTitlText, 7);
        sViewsWithIds.put(R.id.textViewFileSize, 8);
        sViewsWithIds.put(R.id.rLayoutFavorite, 9);
        sViewsWithIds.put(R.id.imageViewFavourite, 10);
        sViewsWithIds.put(R.id.errorLayout, 11);
        sViewsWithIds.put(R.id.imageViewUpload, 12);
    }
    private long mDirtyFlags;

    public FavouritesFilesAdapterRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots hold the 12 listed indices plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FavouritesFilesAdapterRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[8]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Bold) bindings[6]
        );
        this.mDirtyFlags = -1;
        // This runs after mapBindings has finished reading the views, so clearing the root's tag
        // leaves the mapping intact.
        this.parentLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single bit, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass clears the
            // flags.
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
            // Clearing the flags is the only work of a pass, since no data is bound.
            mDirtyFlags = 0;
        }
    }
}
