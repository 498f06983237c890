/*
 * Binds a HomeViewModel to the dashboard layout. It drives the pull-to-refresh state, the
 * visibility of a no-data panel, two message texts, a spacer view shown only while an extra-space
 * string exists, and an included skeleton layout that gets the same view model. Each of five
 * LiveData fields has its own dirty bit, set by onFieldChange; a new view model sets 0x20 and a
 * full refresh sets 0x40. executeBindings re-reads only the LiveData whose own bit, or one of
 * those two shared bits, is set, moves the observer onto it, and updates only the views tied to
 * those bits. The skeleton binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding.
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

public class FragmentDashboardLatestBindingImpl extends FragmentDashboardLatestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine view slots. Slot 0, the root, holds the skeleton_home include, which
        // binds into slot 6. recycler_view and progress_bar_top_detail have no binding tag, so
        // they are found by id and placed in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"skeleton_home"}, new int[] {6}, new int[] {R.layout.skeleton_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.recycler_view, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    private final com.oblalin.aurora.databinding.SkeletonHomeBinding mboundView4;

    public FragmentDashboardLatestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardLatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, local ids 0 to 4, one per field read in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[4]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.dummylayout.setTag(null);
        this.mboundView4 = (com.oblalin.aurora.databinding.SkeletonHomeBinding) bindings[6];
        // Registers the skeleton binding as contained in this one, so it is treated as part of
        // this binding rather than as a standalone binding.
        setContainedBinding(this.mboundView4);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.relativelayout.setTag(null);
        setRootTag(root);
        // Starts with a full bind. This overwrites the all-ones initial value of mDirtyFlags with
        // 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It is part of every section mask below (0x61,
                // 0x62, 0x64, 0x68, 0x70 and 0x60), so every view is rebound. The include keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because that work is carried out
        // from this binding's executeBindings.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false.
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
            // 0x20 marks a new view model. Like 0x40 it falls in every section mask, so all five
            // LiveData are re-read and re-registered against the new object, and the skeleton is
            // handed the new object too.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its own LiveData observers follow the same
        // lifecycle. LiveData bound without a lifecycle owner is not observed.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateLiveDataRegistration slots in executeBindings. Each
        // handler sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10) for a whole-value change and
        // returns true so that a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardLatestIsPullToRefresh((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDashboardLatestIsRLayoutNodataAvailable((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDashboardLatestErrroMessage((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDashboardLatestErrroUIMessage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeDashboardLatestExtraSpace((MutableLiveData<String>) object, fieldId);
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
    private boolean onChangeDashboardLatestExtraSpace(MutableLiveData<String> DashboardLatest_extraSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A LiveData change during this pass
            // therefore sets new bits and leads to a further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> DashboardLatestIsPullToRefresh = null;
        HomeViewModel DashboardLatest = mDashboardLatest;
        androidx.lifecycle.LiveData<java.lang.String> DashboardLatestExtraSpace = null;
        int DashboardLatestExtraSpaceStringNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> DashboardLatestIsRLayoutNodataAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> DashboardLatestErrroMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> DashboardLatestErrroUIMessage = null;
        int DashboardLatestIsRLayoutNodataAvailableGetValueUnboxed = 0;
        java.lang.Boolean DashboardLatestIsPullToRefreshGetValue = null;
        int DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE = 0;
        java.lang.String DashboardLatestExtraSpaceGetValue = null;
        java.lang.String DashboardLatestErrroMessageGetValue = null;
        boolean isPullToRefreshBoolean = false;
        java.lang.String DashboardLatestErrroUIMessageGetValue = null;
        boolean DashboardLatestErrroUIMessageStringNull = false;
        java.lang.Integer DashboardLatestIsRLayoutNodataAvailableGetValue = null;
        boolean DashboardLatestExtraSpaceStringNull = false;

        // Trace: if only errroMessage changed, dirtyFlags is 0x4. Of the inner masks only 0x64
        // matches, so only that LiveData is re-read, and later only noresultstextview's text is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                    // read DashboardLatest.isPullToRefresh
                    DashboardLatestIsPullToRefresh = (DashboardLatest != null) ? DashboardLatest.isPullToRefresh() : null;
                    // Each slot is re-registered against the current LiveData, or cleared when the
                    // view model is null, before its value is read.
                    updateLiveDataRegistration(0, DashboardLatestIsPullToRefresh);


                    if (DashboardLatestIsPullToRefresh != null) {
                        // read DashboardLatest.isPullToRefresh.getValue()
                        DashboardLatestIsPullToRefreshGetValue = DashboardLatestIsPullToRefresh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(DashboardLatest.isPullToRefresh.getValue())
                    isPullToRefreshBoolean = ViewDataBinding.safeUnbox(DashboardLatestIsPullToRefreshGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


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
            if ((dirtyFlags & 0x64L) != 0) {


                    // read DashboardLatest.errroMessage
                    DashboardLatestErrroMessage = (DashboardLatest != null) ? DashboardLatest.getErrroMessage() : null;
                    updateLiveDataRegistration(2, DashboardLatestErrroMessage);


                    if (DashboardLatestErrroMessage != null) {
                        // read DashboardLatest.errroMessage.getValue()
                        DashboardLatestErrroMessageGetValue = DashboardLatestErrroMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read DashboardLatest.errroUIMessage
                    DashboardLatestErrroUIMessage = (DashboardLatest != null) ? DashboardLatest.getErrroUIMessage() : null;
                    updateLiveDataRegistration(3, DashboardLatestErrroUIMessage);


                    if (DashboardLatestErrroUIMessage != null) {
                        // read DashboardLatest.errroUIMessage.getValue()
                        DashboardLatestErrroUIMessageGetValue = DashboardLatestErrroUIMessage.getValue();
                    }


                    // read (DashboardLatest.errroUIMessage.getValue()) != (null)
                    DashboardLatestErrroUIMessageStringNull = ((DashboardLatestErrroUIMessageGetValue) != (null));
                if((dirtyFlags & 0x68L) != 0) {
                    if(DashboardLatestErrroUIMessageStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read DashboardLatest.errroUIMessage.getValue() != null ? View.VISIBLE : View.GONE
                    DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE = (DashboardLatestErrroUIMessageStringNull) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read DashboardLatest.extraSpace
                    DashboardLatestExtraSpace = (DashboardLatest != null) ? DashboardLatest.getExtraSpace() : null;
                    updateLiveDataRegistration(4, DashboardLatestExtraSpace);


                    if (DashboardLatestExtraSpace != null) {
                        // read DashboardLatest.extraSpace.getValue()
                        DashboardLatestExtraSpaceGetValue = DashboardLatestExtraSpace.getValue();
                    }


                    // read (DashboardLatest.extraSpace.getValue()) != (null)
                    DashboardLatestExtraSpaceStringNull = ((DashboardLatestExtraSpaceGetValue) != (null));
                if((dirtyFlags & 0x70L) != 0) {
                    if(DashboardLatestExtraSpaceStringNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read DashboardLatest.extraSpace.getValue() != null ? View.VISIBLE : View.GONE
                    DashboardLatestExtraSpaceStringNullViewVISIBLEViewGONE = (DashboardLatestExtraSpaceStringNull) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a null Boolean into false, so a null view model or an unset value
            // stops the refresh indicator.
            this.activityMainSwipeRefreshLayout.setRefreshing(isPullToRefreshBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The spacer view is VISIBLE for any non-null extraSpace string, including an
                // empty one, and GONE for null.
                this.dummylayout.setVisibility(DashboardLatestExtraSpaceStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With mask 0x60 the skeleton receives the view model only when it is replaced or on a
            // full refresh, not when one of the LiveData values changes.
            this.mboundView4.setSkeletonViewmodel(DashboardLatest);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only the text is bound for this view; its visibility is left to other code.
            TextViewBindingAdapter.setText(this.noresultstextview, DashboardLatestErrroMessageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextviewText, DashboardLatestErrroUIMessageGetValue);
            // The UI message view shows the string when it is non-null. When the string is null,
            // the view is set to GONE and its text is set to null.
            this.noresultstextviewText.setVisibility(DashboardLatestErrroUIMessageStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null Integer unboxes to 0, which equals View.VISIBLE, so the no-data panel shows
            // while the value is unset. Any non-null value goes straight to setVisibility and so
            // must be a View visibility constant.
            this.rLayoutNodataAvailable.setVisibility(DashboardLatestIsRLayoutNodataAvailableGetValueUnboxed);
        }
        // Runs the include's pending bindings last, after it has been handed the view model above,
        // so both bindings update in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
