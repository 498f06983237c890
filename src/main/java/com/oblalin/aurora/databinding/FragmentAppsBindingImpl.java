/*
 * Keeps an app grid screen in sync with a LaunchpadViewModel and an AppsLaunchpadAdapter. The grid
 * is a CustomRecyclerView inside a PullRefreshLayout. Setters and LiveData change callbacks do
 * little work: each one sets a bit in mDirtyFlags and asks for a rebind. Later, executeBindings
 * takes and clears those bits under the lock. It re-reads only the LiveData whose bits are set and
 * pushes the values into the views. Each read also re-registers a listener at a fixed local slot
 * (0, 1 or 2), and that slot is how onFieldChange knows which bit to set when a value changes.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the launchpad apps tab. It drives pull-to-refresh, the grid adapter, the grid data and
 * its column count from LaunchpadViewModel.
 */
public class FragmentAppsBindingImpl extends FragmentAppsBinding  {

    /**
     * No included layouts and no extra id lookups are needed, so mapBindings finds only the three
     * bound views, by their binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated tree and fills a 3-entry array: slot 0 is the root
     * RelativeLayout, slot 1 the PullRefreshLayout and slot 2 the CustomRecyclerView.
     */
    public FragmentAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, and it must match the three
        // cases in onFieldChange. The array indices must match the casts and the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves their tags
        // free for other use.
        this.relativelayout.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x20 alone. No setter or LiveData sets that bit, yet every mask
        // in executeBindings contains it, so the next pass refreshes every view. requestRebind
        // only schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so the only pending work is a non-zero dirty word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 routes to the adapter and id 24 to the view model. Any other id returns false,
        // which tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (3 == variableId) {
            setAppAdapter((com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter) variable);
        }
        else if (24 == variableId) {
            setLaunchpadViewModel((com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x8 is set, so the pass that sees the bit reads the new
     * adapter. Only the 0x28 step reruns; the view model's LiveData are not re-read.
     */
    public void setAppAdapter(@Nullable com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter AppAdapter) {
        this.mAppAdapter = AppAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in the 0x31, 0x32 and 0x34 masks. As a result, all three LiveData are
     * fetched from the new model and their listeners move off the old instances.
     */
    public void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel) {
        this.mLaunchpadViewModel = LaunchpadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLaunchpadViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLaunchpadViewModelAppsLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfApp>>) object, fieldId);
            case 2 :
                return onChangeLaunchpadViewModelNumberOfCol((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LaunchpadViewModelIsPullToRefresh, int fieldId) {
        // A LiveData reports its value changes with field id 0; any other id is ignored and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelAppsLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfApp>> LaunchpadViewModelAppsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelNumberOfCol(androidx.lifecycle.MutableLiveData<java.lang.Integer> LaunchpadViewModelNumberOfCol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and is handled by the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.launchpad.adapter.AppsLaunchpadAdapter appAdapter = mAppAdapter;
        com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel launchpadViewModel = mLaunchpadViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> launchpadViewModelIsPullToRefresh = null;
        java.lang.Boolean launchpadViewModelIsPullToRefreshGetValue = null;
        boolean launchpadViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfApp>> launchpadViewModelAppsLiveData = null;
        java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfApp> launchpadViewModelAppsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> launchpadViewModelNumberOfCol = null;
        java.lang.Integer launchpadViewModelNumberOfColGetValue = null;

        // 0x37 covers every bit except the adapter's 0x8. When only the adapter changed, all
        // LiveData reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is isPullToRefresh (0x1) plus view model (0x10) plus full pass (0x20). For
            // example, a refresh-state change sets only 0x1, so this block runs and the 0x32 and
            // 0x34 blocks do not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.isPullToRefresh
                        launchpadViewModelIsPullToRefresh = launchpadViewModel.isPullToRefresh();
                    }
                    // This runs even when the value is null, so the listener is dropped from the
                    // old LiveData once the model is cleared.
                    updateLiveDataRegistration(0, launchpadViewModelIsPullToRefresh);


                    if (launchpadViewModelIsPullToRefresh != null) {
                        // read launchpadViewModel.isPullToRefresh.getValue()
                        launchpadViewModelIsPullToRefreshGetValue = launchpadViewModelIsPullToRefresh.getValue();
                    }


                    // A missing model, a missing LiveData or an unset value all unbox to false,
                    // which stops the refresh indicator.
                    launchpadViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(launchpadViewModelIsPullToRefreshGetValue);
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.appsLiveData
                        launchpadViewModelAppsLiveData = launchpadViewModel.getAppsLiveData();
                    }
                    updateLiveDataRegistration(1, launchpadViewModelAppsLiveData);


                    if (launchpadViewModelAppsLiveData != null) {
                        // read launchpadViewModel.appsLiveData.getValue()
                        launchpadViewModelAppsLiveDataGetValue = launchpadViewModelAppsLiveData.getValue();
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.numberOfCol
                        launchpadViewModelNumberOfCol = launchpadViewModel.getNumberOfCol();
                    }
                    updateLiveDataRegistration(2, launchpadViewModelNumberOfCol);


                    if (launchpadViewModelNumberOfCol != null) {
                        // read launchpadViewModel.numberOfCol.getValue()
                        launchpadViewModelNumberOfColGetValue = launchpadViewModelNumberOfCol.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(launchpadViewModelIsPullToRefreshUnboxed);
        }
        // The adapter is applied on its own bit or on a full pass, without depending on the view
        // model.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, appAdapter);
        }
        // The list value goes to BindingAdapters and may be null when there is no model or no
        // value yet.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, launchpadViewModelAppsLiveDataGetValue);
        }
        // Reruns when the column LiveData changes, when the model is replaced, or on a full pass.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setColSpam(this.recyclerView, launchpadViewModelNumberOfCol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): launchpadViewModel.isPullToRefresh
        flag 1 (0x2L): launchpadViewModel.appsLiveData
        flag 2 (0x4L): launchpadViewModel.numberOfCol
        flag 3 (0x8L): appAdapter
        flag 4 (0x10L): launchpadViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
