/*
 * Binds a HomeViewModel to the wide-screen dashboard layout. It drives the refresh state, the
 * visibility of the no-data panel, two message texts that are each shown only when non-null, and
 * an included skeleton layout placed inside a BoundedRelativeLayout. Four LiveData fields are
 * observed at local ids 0 to 3, with dirty bits 0x1 to 0x8; a new view model sets 0x10 and a full
 * refresh sets 0x20. executeBindings re-reads only the LiveData behind set bits, updates only the
 * matching views, and then runs the skeleton binding's pending work. The skeleton binding shares
 * invalidation, pending-work checks and the lifecycle owner with this one.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.home.viewmodel.HomeViewModel;

public class FragmentDashboardLatestBindingSw600dpImpl extends FragmentDashboardLatestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the skeleton_home include sits under slot 1, the BoundedRelativeLayout, and binds
        // into slot 6. recycler_view and progress_bar_top_detail are found by id and placed in
        // slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"skeleton_home"}, new int[] {6}, new int[] {R.layout.skeleton_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.recycler_view, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    private final com.oblalin.aurora.views.BoundedRelativeLayout mboundView1;
    /**
     * Binding of the included skeleton layout, taken from slot 6.
     */
    private final com.oblalin.aurora.databinding.SkeletonHomeBinding mboundView11;

    public FragmentDashboardLatestBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardLatestBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed LiveData slots. The second view argument is null and no
        // extra-space LiveData is ever read, so this class never touches dummylayout.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[5]
            , null
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (com.oblalin.aurora.views.BoundedRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.oblalin.aurora.databinding.SkeletonHomeBinding) bindings[6];
        // Registered as contained so that the skeleton binding is handled as part of this one.
        setContainedBinding(this.mboundView11);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.relativelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and 0x10 the view-model bit. Both are in every
                // section mask (0x31, 0x32, 0x34, 0x38 and 0x30), so either one rebinds every view
                // and re-registers every LiveData.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here as well, because it is flushed from this
        // binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setDashboardLatest((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboardLatest(HomeViewModel DashboardLatest) {
        this.mDashboardLatest = DashboardLatest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        // Scheduling instead of binding at once lets changes made within the same frame share a
        // single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the skeleton's own LiveData is observed too.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the registrations in executeBindings. Each handler sets its bit
        // for a whole-value change and returns true, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardLatestIsPullToRefresh((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDashboardLatestIsRLayoutNodataAvailable((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDashboardLatestErrroMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDashboardLatestErrroUIMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardLatestIsPullToRefresh(MutableLiveData<Boolean> DashboardLatest_isPullToRefresh, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLatestIsRLayoutNodataAvailable(MutableLiveData<Integer> DashboardLatest_isRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLatestErrroMessage(MutableLiveData<String> DashboardLatest_errroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardLatestErrroUIMessage(MutableLiveData<String> DashboardLatest_errroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Flags are taken and zeroed atomically. Bits set by changes during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> DashboardLatestIsPullToRefresh = null;
        HomeViewModel DashboardLatest = mDashboardLatest;
        int DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE = 0;
        int DashboardLatestIsRLayoutNodataAvailableGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.String> DashboardLatestErrroMessage = null;
        java.lang.Boolean DashboardLatestIsPullToRefreshGetValue = null;
        int DashboardLatestErrroMessageStringNullViewVISIBLEViewGONE = 0;
        boolean isPullToRefreshBoolean = false;
        java.lang.String DashboardLatestErrroMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> DashboardLatestIsRLayoutNodataAvailable = null;
        java.lang.String DashboardLatestErrroUIMessageGetValue = null;
        boolean DashboardLatestErrroUIMessageStringNull = false;
        androidx.lifecycle.LiveData<java.lang.String> DashboardLatestErrroUIMessage = null;
        java.lang.Integer DashboardLatestIsRLayoutNodataAvailableGetValue = null;
        boolean DashboardLatestErrroMessageStringNull = false;

        // Trace: setDashboardLatest sets 0x10, which matches every inner mask. All four LiveData
        // are then re-registered against the new view model, every bound view is updated, and the
        // skeleton is handed the new view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                    // read DashboardLatest.isPullToRefresh
                    DashboardLatestIsPullToRefresh = (DashboardLatest != null) ? DashboardLatest.isPullToRefresh() : null;
                    updateLiveDataRegistration(0, DashboardLatestIsPullToRefresh);


                    if (DashboardLatestIsPullToRefresh != null) {
                        // read DashboardLatest.isPullToRefresh.getValue()
                        DashboardLatestIsPullToRefreshGetValue = DashboardLatestIsPullToRefresh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DashboardLatest.isPullToRefresh.getValue())
                    isPullToRefreshBoolean = ViewDataBinding.safeUnbox(DashboardLatestIsPullToRefreshGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read DashboardLatest.isRLayoutNodataAvailable
                    DashboardLatestIsRLayoutNodataAvailable = (DashboardLatest != null) ? DashboardLatest.isRLayoutNodataAvailable() : null;
                    updateLiveDataRegistration(1, DashboardLatestIsRLayoutNodataAvailable);


                    if (DashboardLatestIsRLayoutNodataAvailable != null) {
                        // read DashboardLatest.isRLayoutNodataAvailable.getValue()
                        DashboardLatestIsRLayoutNodataAvailableGetValue = DashboardLatestIsRLayoutNodataAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DashboardLatest.isRLayoutNodataAvailable.getValue())
                    DashboardLatestIsRLayoutNodataAvailableGetValueUnboxed = ViewDataBinding.safeUnbox(DashboardLatestIsRLayoutNodataAvailableGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read DashboardLatest.errroMessage
                    DashboardLatestErrroMessage = (DashboardLatest != null) ? DashboardLatest.getErrroMessage() : null;
                    // Registering before reading means later posts to this LiveData come back
                    // through onFieldChange with local id 2.
                    updateLiveDataRegistration(2, DashboardLatestErrroMessage);


                    if (DashboardLatestErrroMessage != null) {
                        // read DashboardLatest.errroMessage.getValue()
                        DashboardLatestErrroMessageGetValue = DashboardLatestErrroMessage.getValue();
                    }


                    // read (DashboardLatest.errroMessage.getValue()) != (null)
                    DashboardLatestErrroMessageStringNull = ((DashboardLatestErrroMessageGetValue) != (null));
                if((dirtyFlags & 0x34L) != 0) {
                    if(DashboardLatestErrroMessageStringNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read DashboardLatest.errroMessage.getValue() != null ? View.VISIBLE : View.GONE
                    DashboardLatestErrroMessageStringNullViewVISIBLEViewGONE = (DashboardLatestErrroMessageStringNull) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read DashboardLatest.errroUIMessage
                    DashboardLatestErrroUIMessage = (DashboardLatest != null) ? DashboardLatest.getErrroUIMessage() : null;
                    updateLiveDataRegistration(3, DashboardLatestErrroUIMessage);


                    if (DashboardLatestErrroUIMessage != null) {
                        // read DashboardLatest.errroUIMessage.getValue()
                        DashboardLatestErrroUIMessageGetValue = DashboardLatestErrroUIMessage.getValue();
                    }


                    // read (DashboardLatest.errroUIMessage.getValue()) != (null)
                    DashboardLatestErrroUIMessageStringNull = ((DashboardLatestErrroUIMessageGetValue) != (null));
                if((dirtyFlags & 0x38L) != 0) {
                    if(DashboardLatestErrroUIMessageStringNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read DashboardLatest.errroUIMessage.getValue() != null ? View.VISIBLE : View.GONE
                    DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE = (DashboardLatestErrroUIMessageStringNull) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null Boolean unboxes to false, so the refresh indicator stops when the value is
            // unset or the view model is null.
            this.activityMainSwipeRefreshLayout.setRefreshing(isPullToRefreshBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With mask 0x30 the skeleton is given the view model again only when it is replaced
            // or on a full refresh.
            this.mboundView11.setSkeletonViewmodel(DashboardLatest);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextview, DashboardLatestErrroMessageGetValue);
            // Both message views follow one rule. Each is shown when its string is non-null and
            // set to GONE when the string is null, which includes the case where the view model
            // itself is null.
            this.noresultstextview.setVisibility(DashboardLatestErrroMessageStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextviewText, DashboardLatestErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null Integer unboxes to 0, which equals View.VISIBLE, so the no-data panel shows
            // while the value is unset. Non-null values go straight to setVisibility.
            this.rLayoutNodataAvailable.setVisibility(DashboardLatestIsRLayoutNodataAvailableGetValueUnboxed);
        }
        // Flushes the skeleton's bindings after it has received the view model, so both layouts
        // change in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
