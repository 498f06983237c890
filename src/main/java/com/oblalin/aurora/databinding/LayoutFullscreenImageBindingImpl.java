/*
 * Builds the album viewer page binding. The constructor maps the inflated tree into eleven slots,
 * with the root at 0 and each id-bearing view at the index in the static table, casts each slot to
 * its declared type and passes them to the parent. No expressions exist, so executeBindings only
 * clears the dirty flags; these start with every bit set, and invalidateAll resets them to the
 * single flag 0x1.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;

/**
 * No variables: the album viewer drives these views itself.
 */
public class LayoutFullscreenImageBindingImpl extends LayoutFullscreenImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices 1 to 10 must stay in step with the bindings[] indices read in the private
        // constructor below.
        sViewsWithIds.put(R.id.imgDisplay, 1);
        sViewsWithIds.put(R.id.frameLayou, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.processingLayout, 4);
        sViewsWithIds.put(R.id.videoProcessing, 5);
        sViewsWithIds.put(R.id.retryLayout, 6);
        sViewsWithIds.put(R.id.retryMessage, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.retryButton, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFullscreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFullscreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the layout's view at that id has a different
        // type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.oblalin.aurora.views.TouchImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (com.oblalin.aurora.views.AdvancedWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then stores this
        // binding where DataBindingUtil.getBinding looks.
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
        // Schedules executeBindings for the next frame instead of running it now.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock lets hasPendingBindings report false once a pass
            // has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
