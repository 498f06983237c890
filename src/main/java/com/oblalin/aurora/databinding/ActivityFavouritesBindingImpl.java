/*
 * Concrete favourites-screen binding that maps the inflated view tree into a fixed array by id and
 * hands four entries to the base class as typed views. Pending work is tracked in a single
 * dirty-flag field. The adapter and view model setters only store references. executeBindings
 * writes nothing to the views; it just clears the flags that invalidateAll raised, so a rebind
 * after construction amounts to marking the binding clean.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;
import com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter;
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel;

public class ActivityFavouritesBindingImpl extends ActivityFavouritesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the mapBindings array where that id's view lands, and the
        // constructor reads the same slots; for example R.id.tabs goes to slot 3 and becomes tabs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabslayout_relative, 1);
        sViewsWithIds.put(R.id.tabsFrame, 2);
        sViewsWithIds.put(com.oblalin.aurora.R.id.tabs, 3);
        sViewsWithIds.put(com.oblalin.aurora.R.id.viewpager, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFavouritesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are allocated: slot 0 for the root and slots 1 to 4 for the ids above.
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.ViewPagerCustomDuration) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced here and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps the writes here from interleaving with the read in
        // hasPendingBindings and the reset in executeBindings.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are recognised. Any other id leaves both fields untouched and
        // returns false, and a value of the wrong class for a known id fails at the cast.
        if (16 == variableId) {
            setFavouriteContentAdapter((FavouriteContentAdapter) variable);
        }
        else if (17 == variableId) {
            setFavouriteContentViewModel((FavouriteContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavouriteContentAdapter(FavouriteContentAdapter FavouriteContentAdapter) {
        // No dirty flag is raised here, so setting a value does not schedule a rebind.
        this.mFavouriteContentAdapter = FavouriteContentAdapter;
    }
    public void setFavouriteContentViewModel(FavouriteContentViewModel FavouriteContentViewModel) {
        this.mFavouriteContentViewModel = FavouriteContentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
