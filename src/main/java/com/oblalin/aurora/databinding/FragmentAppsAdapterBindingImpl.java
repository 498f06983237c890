/*
 * Shows an app's name as the content description of the apps row image. setListOfApps stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the lock before reading the name. setVariable
 * dispatches ids 26 and 24 to the two setters; the LaunchpadViewModel setter only stores its
 * value, so setting it schedules no rebind.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;
import com.oblalin.aurora.launchpad.model.ListOfApp;
import com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel;

public class FragmentAppsAdapterBindingImpl extends FragmentAppsAdapterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root at 0 and imageViewApps at 1 have no entries here. With 3 as the highest index, 4
     * slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_layout, 2);
        sViewsWithIds.put(R.id.textApp, 3);
    }
    private long mDirtyFlags;

    public FragmentAppsAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.activityMainInference.setTag(null);
        // After mapping, the image view is left tagged with the accessibility string resource
        // instead of null.
        this.imageViewApps.setTag(this.imageViewApps.getResources().getString(R.string.accessibility));
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the 0x1 that setListOfApps sets; the
                // 0x5 mask in executeBindings accepts either.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 26 or 24 returns false and leaves both fields untouched. A value of
        // the wrong type for a matched id throws ClassCastException at the cast.
        if (26 == variableId) {
            setListOfApps((ListOfApp) variable);
        }
        else if (24 == variableId) {
            setLaunchpadViewModel((LaunchpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListOfApps(ListOfApp ListOfApps) {
        this.mListOfApps = ListOfApps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLaunchpadViewModel(LaunchpadViewModel LaunchpadViewModel) {
        this.mLaunchpadViewModel = LaunchpadViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked step. A setter call during the pass
        // therefore sets fresh bits and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListOfApp listOfApps = mListOfApps;
        // Stays null when mListOfApps is null, so a null model clears the content description.
        java.lang.String listOfAppsName = null;

        // 0x5 is 0x1 | 0x4. After construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the name
        // is read; after setListOfApps they are 0x1, which is also accepted.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listOfApps != null) {
                    // read listOfApps.name
                    listOfAppsName = listOfApps.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is set only when the API level reported by
            // ViewDataBinding.getBuildSdkInt() is 4 or above.
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageViewApps.setContentDescription(listOfAppsName);
            }
        }
    }
}
