/*
 * Binds the attached-files list screen layout to a binding object that exposes its toolbar, back
 * button, header text, pull-to-refresh layout and file list. The layout has no data variables and
 * observes nothing, so the binding only finds views and keeps its dirty flag up to date. The
 * public constructor scans the root once through mapBindings. The private constructor then hands
 * the found views to the parent binding and marks everything dirty.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class FragmentContentAttachedFilesListBindingImpl extends FragmentContentAttachedFilesListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills; slot
        // 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.oblalin.aurora.R.id.top_bar_layoutsection1, 2);
        sViewsWithIds.put(com.oblalin.aurora.R.id.container, 3);
        sViewsWithIds.put(R.id.backbutton_action, 4);
        sViewsWithIds.put(R.id.textviewHeader, 5);
        sViewsWithIds.put(R.id.activity_main_swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.filesRecyclerView, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentContentAttachedFilesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: the root in slot 0 plus the seven id-mapped views in slots 1 to
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContentAttachedFilesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields.
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag keeps the binding tag it carried from being read as a user tag
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which only resets the dirty flags because nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "rebind everything" flag listed in the flag mapping below.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
