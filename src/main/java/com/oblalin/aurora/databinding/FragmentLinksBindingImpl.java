/*
 * Binds the links screen: a pull-to-refresh layout, a recycler view and the root layout. The
 * recycler adapter and a view model are set from outside. The view model's two LiveData values,
 * refreshing state and link list, are observed in local slots 0 and 1, and their changes come back
 * through onFieldChange as bits 0x1 and 0x2. executeBindings takes a snapshot of the bits and
 * re-reads only the LiveData whose bits, or the view model or initial bit, are set, re-registering
 * observers on the current objects. It then pushes the refreshing flag, the adapter and the list
 * into the views. The adapter and the list are applied in separate steps, so either can change
 * without redoing the other.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinksBindingImpl extends FragmentLinksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: root at 0, refresh layout at 1, recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.relativelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial bit. It appears in all three apply masks (0x19, 0x14, 0x1a),
                // so a full invalidate redoes every view.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setLinksAdapter((com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter) variable);
        }
        else if (24 == variableId) {
            setLaunchpadViewModel((com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLinksAdapter(@Nullable com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter LinksAdapter) {
        this.mLinksAdapter = LinksAdapter;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new adapter re-runs setRecyclerAdapter and skips
            // both LiveData reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel) {
        this.mLaunchpadViewModel = LaunchpadViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both LiveData values
            // and moves both observers to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the refreshing
        // LiveData, 1 for the link list. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLaunchpadViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLaunchpadViewModelLinksLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfLink>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LaunchpadViewModelIsPullToRefresh, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelLinksLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfLink>> LaunchpadViewModelLinksLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.launchpad.adapter.LinksLaunchpadAdapter linksAdapter = mLinksAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> launchpadViewModelIsPullToRefresh = null;
        java.lang.Boolean launchpadViewModelIsPullToRefreshGet = null;
        com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel launchpadViewModel = mLaunchpadViewModel;
        boolean launchpadViewModelIsPullToRefreshGetBooleanValue = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfLink>> launchpadViewModelLinksLiveData = null;
        java.util.ArrayList<com.oblalin.aurora.launchpad.model.ListOfLink> launchpadViewModelLinksLiveDataGet = null;

        // 0x1b is 0x1|0x2|0x8|0x10, without the adapter bit 0x4, so an adapter-only change skips
        // all LiveData work.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers the refreshing bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.isPullToRefresh
                        launchpadViewModelIsPullToRefresh = launchpadViewModel.isPullToRefresh();
                    }
                    // Called even when the LiveData is null, so slot 0 moves to whatever the
                    // current view model supplies. When there is no view model, the slot's earlier
                    // observer is dropped.
                    updateLiveDataRegistration(0, launchpadViewModelIsPullToRefresh);
                    if (launchpadViewModelIsPullToRefresh != null) {
                        launchpadViewModelIsPullToRefreshGet = launchpadViewModelIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // value therefore stops the refresh indicator.
                    launchpadViewModelIsPullToRefreshGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(launchpadViewModelIsPullToRefreshGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.linksLiveData
                        launchpadViewModelLinksLiveData = launchpadViewModel.getLinksLiveData();
                    }
                    // Slot 1 follows the same pattern for the link list. A null list is passed on
                    // to the binding adapter unchanged.
                    updateLiveDataRegistration(1, launchpadViewModelLinksLiveData);
                    if (launchpadViewModelLinksLiveData != null) {
                        launchpadViewModelLinksLiveDataGet = launchpadViewModelLinksLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.activityMainSwipeRefreshLayout.setRefreshing(launchpadViewModelIsPullToRefreshGetBooleanValue);
        }
        // 0x14 is the adapter bit plus the initial bit. For example, setLinksAdapter alone leaves
        // flags at 0x4, and only this block runs.
        if ((dirtyFlags & 0x14L) != 0) {

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, linksAdapter);
        }
        // For example, posting a new list sets 0x2: the list is re-read and handed to
        // setRecyclerViewProperties, while the refreshing state is left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, launchpadViewModelLinksLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): launchpadViewModel.isPullToRefresh
        flag 1 (0x2L): launchpadViewModel.linksLiveData
        flag 2 (0x4L): linksAdapter
        flag 3 (0x8L): launchpadViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
