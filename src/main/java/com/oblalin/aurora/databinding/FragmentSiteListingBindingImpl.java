/*
 * Connects a SiteListViewModel to the site listing views: four LiveData values drive the refresh
 * spinner, two message texts and the no-data panel, and the view model itself goes to the included
 * skeleton layout. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and rereads only the
 * groups they cover. Each LiveData has its own bit, the view model has one, and invalidateAll sets
 * one more. As a result, swapping the view model or invalidating rereads everything, while a
 * single LiveData change touches only its own views. The included skeleton binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a full site listing: the pull-to-refresh state and the no-data panel follow
 * SiteListViewModel, and the skeleton gets the view model; SiteListingFragment sets up the list, the
 * header and the toolbar.
 */
public class FragmentSiteListingBindingImpl extends FragmentSiteListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the skeleton_site layout included inside the view at slot 0
        // is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_site"},
            new int[] {5},
            new int[] {com.oblalin.aurora.R.layout.skeleton_site});
        // Views that carry a plain id but no bound expression get slots 6 to 11; slots 0 to 4 hold
        // the views whose properties are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.toolbar, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.backbutton_action, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textviewHeader, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 9);
        sViewsWithIds.put(com.oblalin.aurora.R.id.siteListingRecyclerView, 10);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 11);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonSiteBinding mboundView5;

    public FragmentSiteListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSiteListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which executeBindings uses for the view model's
        // LiveData values; the array indices here must match the slot numbers set up in the static
        // block.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that were used to locate these bound views during mapping.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        // Slot 5 already holds the binding of the included skeleton; setContainedBinding ties it
        // to this binding so it follows this one's rebinds.
        this.mboundView5 = (com.oblalin.aurora.databinding.SkeletonSiteBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Setting only bit 0x20 refreshes everything, because every group test in executeBindings
     * includes it; the skeleton is invalidated too so its own views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set here or the included skeleton still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 43 is handled; any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setSiteList((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four LiveData group tests and the skeleton test, so a new or null
     * view model is reread in full; notifyPropertyChanged uses the same id that setVariable maps
     * to this setter.
     */
    public void setSiteList(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteList) {
        this.mSiteList = SiteList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the skeleton's LiveData are observed with the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot passed to updateLiveDataRegistration in executeBindings: 0
     * is the no-data panel, 1 and 2 are the two messages, and 3 is pull to refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteListIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSiteListErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSiteListErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSiteListIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets this slot's bit and returns true so the base
     * class schedules a rebind, while other ids are ignored, and the three handlers below follow
     * the same pattern with their own bits.
     */
    private boolean onChangeSiteListIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteListIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteListErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> SiteListErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteListErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> SiteListErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSiteListIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SiteListIsPullToRefresh, int fieldId) {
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
        // Bits are read and cleared in one locked step, so a LiveData change that arrives while
        // views are being set raises a new bit and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setSiteList runs meanwhile.
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteList = mSiteList;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> siteListIsRLayoutNodataAvailable = null;
        java.lang.Integer siteListIsRLayoutNodataAvailableGetValue = null;
        int siteListIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> siteListErrroMessage = null;
        java.lang.String siteListErrroMessageGetValue = null;
        int siteListErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> siteListErrroUIMessage = null;
        java.lang.String siteListErrroUIMessageGetValue = null;
        int siteListErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> siteListIsPullToRefresh = null;
        java.lang.Boolean siteListIsPullToRefreshGetValue = null;
        boolean siteListIsPullToRefreshUnboxed = false;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty; each inner
        // test is one LiveData bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (siteList != null) {
                        // read siteList.isRLayoutNodataAvailable
                        siteListIsRLayoutNodataAvailable = siteList.isRLayoutNodataAvailable();
                    }
                    // Re-points observer slot 0 at whatever LiveData the current view model
                    // returns, or at nothing when the view model is null, so an old view model's
                    // value stops triggering rebinds.
                    updateLiveDataRegistration(0, siteListIsRLayoutNodataAvailable);


                    if (siteListIsRLayoutNodataAvailable != null) {
                        // read siteList.isRLayoutNodataAvailable.getValue()
                        siteListIsRLayoutNodataAvailableGetValue = siteListIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is passed straight to setVisibility, so the view model must hold
                    // a View visibility constant; for example a value of View.VISIBLE shows the
                    // panel, while a null siteList, LiveData or value gives GONE.
                    siteListIsRLayoutNodataAvailableVisibility = (siteListIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(siteListIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (siteList != null) {
                        // read siteList.errroMessage
                        siteListErrroMessage = siteList.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, siteListErrroMessage);


                    if (siteListErrroMessage != null) {
                        // read siteList.errroMessage.getValue()
                        siteListErrroMessageGetValue = siteListErrroMessage.getValue();
                    }


                    // Any non-null message, whatever its text, shows the title view; null hides it
                    // and clears its text.
                    siteListErrroMessageVisibility = (siteListErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (siteList != null) {
                        // read siteList.errroUIMessage
                        siteListErrroUIMessage = siteList.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, siteListErrroUIMessage);


                    if (siteListErrroUIMessage != null) {
                        // read siteList.errroUIMessage.getValue()
                        siteListErrroUIMessageGetValue = siteListErrroUIMessage.getValue();
                    }


                    // Same rule for the second message view, which is shown and hidden
                    // independently of the first.
                    siteListErrroUIMessageVisibility = (siteListErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x38L) != 0) {

                    if (siteList != null) {
                        // read siteList.isPullToRefresh
                        siteListIsPullToRefresh = siteList.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, siteListIsPullToRefresh);


                    if (siteListIsPullToRefresh != null) {
                        // read siteList.isPullToRefresh.getValue()
                        siteListIsPullToRefreshGetValue = siteListIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or value
                    // stops the refresh spinner.
                    siteListIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteListIsPullToRefreshGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(siteListIsPullToRefreshUnboxed);
        }
        // Example: a change to the error message alone sets 0x2, which passes 0x32 here but fails
        // 0x31, 0x34, 0x38 and 0x30, so only this title view is touched.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, siteListErrroMessageGetValue);
            this.noresultstextview.setVisibility(siteListErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, siteListErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(siteListErrroUIMessageVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(siteListIsRLayoutNodataAvailableVisibility);
        }
        // The skeleton gets the view model itself, not one of its LiveData values, so it changes
        // only when siteList is replaced or everything is invalidated (0x10 or 0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView5.setSiteSkeleton(siteList);
        }
        // Runs the skeleton's own pending bindings in this same pass, so it never lags behind the
        // views bound here.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteList.isRLayoutNodataAvailable
        flag 1 (0x2L): siteList.errroMessage
        flag 2 (0x4L): siteList.errroUIMessage
        flag 3 (0x8L): siteList.isPullToRefresh
        flag 4 (0x10L): siteList
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
