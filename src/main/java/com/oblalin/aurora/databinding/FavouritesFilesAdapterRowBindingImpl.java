/*
 * Connects the default favourites files row layout to the thirteen view fields of
 * FavouritesFilesAdapterRowBinding. mapBindings fills a 13-slot array using the id table, with
 * index 0 holding the root parentLayout. The private constructor casts each slot to the field type
 * in the superclass's parameter order. Nothing is bound to data, so the remaining methods only
 * manage a single dirty bit.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class FavouritesFilesAdapterRowBindingImpl extends FavouritesFilesAdapterRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take indices 1 to 12, and slot 0 is the root, hence the count of 13 passed to
     * mapBindings.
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

    public FavouritesFilesAdapterRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FavouritesFilesAdapterRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the superclass, not index order: errorLayout comes first but
        // reads index 11, and parentLayout reads the root at index 0.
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
        // All bits are set as a placeholder until invalidateAll below replaces them with 0x1 and
        // requests the first pass.
        this.mDirtyFlags = -1;
        this.parentLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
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
        // No observable objects are tracked, so change events never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
