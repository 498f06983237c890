/*
 * Binds the tablet layout of the must-read listing to a MustReadViewModel and a MustReadAdapter.
 * Five LiveData values from the model drive the no-data panel, two messages, the refresh indicator
 * and the list data. The adapter is applied to the list on its own bit. Setters and LiveData
 * callbacks only set bits in mDirtyFlags. executeBindings re-reads just the flagged values and
 * re-registers their listeners at fixed slots 0 to 4, which onFieldChange maps back to bits. The
 * included skeleton receives the model and runs its bindings at the end of each pass. It also
 * follows this binding's invalidation and lifecycle owner.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Tablet variant of the must-read content listing: the same bindings as the phone one, inside a column
 * of bounded width that also holds the skeleton.
 */
public class FragmentCommonListingContentBindingSw600dpImpl extends FragmentCommonListingContentBinding  {

    /**
     * Ten slots in total. The BoundedRelativeLayout in slot 1 includes skeleton_content, whose
     * binding lands in slot 7. The refresh image and the progress bar are found by id into slots 8
     * and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_content"},
            new int[] {7},
            new int[] {com.oblalin.aurora.R.layout.skeleton_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 9);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.views.BoundedRelativeLayout mboundView1;

    /**
     * mapBindings returns the root (0), the bounded column (1), the no-data panel (2), the two
     * messages (3 and 4), the refresh layout (5), the list (6), the skeleton (7) and the id-found
     * views (8 and 9).
     */
    public FragmentCommonListingContentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.oblalin.aurora.databinding.SkeletonContentBinding) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.relativelayout.setTag(null);
        // The bounded column is kept only so its tag can be cleared; no expression writes to it.
        this.mboundView1 = (com.oblalin.aurora.views.BoundedRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the skeleton as a child binding, so its rebinds are tied to this one.
        setContainedBinding(this.includeSkeleton);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x80 is in every mask, so the next pass refreshes every view; the skeleton is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeSkeleton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the skeleton has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 29 routes to the view model and id 28 to the adapter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setMustReadViewModel((com.oblalin.aurora.mustread.viewmodel.MustReadViewModel) variable);
        }
        else if (28 == variableId) {
            setMustReadAdapter((com.oblalin.aurora.mustread.adapter.MustReadAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in masks 0xa0, 0xa1, 0xa2, 0xa4, 0xa8 and 0xb0. A new model therefore re-reads
     * all five LiveData and updates the skeleton.
     */
    public void setMustReadViewModel(@Nullable com.oblalin.aurora.mustread.viewmodel.MustReadViewModel MustReadViewModel) {
        this.mMustReadViewModel = MustReadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0xc0, so replacing the adapter touches nothing but the list's
     * adapter.
     */
    public void setMustReadAdapter(@Nullable com.oblalin.aurora.mustread.adapter.MustReadAdapter MustReadAdapter) {
        this.mMustReadAdapter = MustReadAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The skeleton gets the same owner, so its LiveData observers follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slots match the updateLiveDataRegistration calls: 0 is the no-data visibility, 1 and 2
     * are the messages, 3 is the refresh state and 4 the content list.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMustReadViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMustReadViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMustReadViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMustReadViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMustReadViewModelAllContentResultsMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a LiveData value change, sets bit 0x1.
     */
    private boolean onChangeMustReadViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> MustReadViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2.
     */
    private boolean onChangeMustReadViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MustReadViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x4.
     */
    private boolean onChangeMustReadViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MustReadViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x8.
     */
    private boolean onChangeMustReadViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MustReadViewModelIsPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x10.
     */
    private boolean onChangeMustReadViewModelAllContentResultsMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> MustReadViewModelAllContentResultsMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so changes that arrive during the pass are
     * kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.mustread.viewmodel.MustReadViewModel mustReadViewModel = mMustReadViewModel;
        com.oblalin.aurora.mustread.adapter.MustReadAdapter mustReadAdapter = mMustReadAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustReadViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer mustReadViewModelIsRLayoutNodataAvailableGetValue = null;
        int mustReadViewModelIsRLayoutNodataAvailableUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustReadViewModelErrroMessage = null;
        java.lang.String mustReadViewModelErrroMessageGetValue = null;
        int mustReadViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustReadViewModelErrroUIMessage = null;
        java.lang.String mustReadViewModelErrroUIMessageGetValue = null;
        int mustReadViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mustReadViewModelIsPullToRefresh = null;
        java.lang.Boolean mustReadViewModelIsPullToRefreshGetValue = null;
        boolean mustReadViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> mustReadViewModelAllContentResultsMutableLiveData = null;
        java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest> mustReadViewModelAllContentResultsMutableLiveDataGetValue = null;

        // 0xbf covers every bit except the adapter's 0x40, which needs no LiveData read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is the no-data LiveData (0x1), the model (0x20) and a full pass (0x80).
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mustReadViewModel != null) {
                        // read mustReadViewModel.isRLayoutNodataAvailable
                        mustReadViewModelIsRLayoutNodataAvailable = mustReadViewModel.isRLayoutNodataAvailable();
                    }
                    // This also runs with null, which detaches the listener from a previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, mustReadViewModelIsRLayoutNodataAvailable);


                    if (mustReadViewModelIsRLayoutNodataAvailable != null) {
                        // read mustReadViewModel.isRLayoutNodataAvailable.getValue()
                        mustReadViewModelIsRLayoutNodataAvailableGetValue = mustReadViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // A null model, LiveData or value gives 0, and 0 equals View.VISIBLE, so the
                    // panel shows.
                    mustReadViewModelIsRLayoutNodataAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModelIsRLayoutNodataAvailableGetValue);
            }


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mustReadViewModel != null) {
                        // read mustReadViewModel.errroMessage
                        mustReadViewModelErrroMessage = mustReadViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, mustReadViewModelErrroMessage);


                    if (mustReadViewModelErrroMessage != null) {
                        // read mustReadViewModel.errroMessage.getValue()
                        mustReadViewModelErrroMessageGetValue = mustReadViewModelErrroMessage.getValue();
                    }


                    // Any non-null string, even an empty one, shows the message; null hides it
                    // with GONE.
                    mustReadViewModelErrroMessageVisibility = (mustReadViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mustReadViewModel != null) {
                        // read mustReadViewModel.errroUIMessage
                        mustReadViewModelErrroUIMessage = mustReadViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, mustReadViewModelErrroUIMessage);


                    if (mustReadViewModelErrroUIMessage != null) {
                        // read mustReadViewModel.errroUIMessage.getValue()
                        mustReadViewModelErrroUIMessageGetValue = mustReadViewModelErrroUIMessage.getValue();
                    }


                    // For example, if errroUIMessage posts "x", only bit 0x4 is set and only this
                    // block and its view step run.
                    mustReadViewModelErrroUIMessageVisibility = (mustReadViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa8L) != 0) {

                    if (mustReadViewModel != null) {
                        // read mustReadViewModel.isPullToRefresh
                        mustReadViewModelIsPullToRefresh = mustReadViewModel.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, mustReadViewModelIsPullToRefresh);


                    if (mustReadViewModelIsPullToRefresh != null) {
                        // read mustReadViewModel.isPullToRefresh.getValue()
                        mustReadViewModelIsPullToRefreshGetValue = mustReadViewModelIsPullToRefresh.getValue();
                    }


                    // A missing value becomes false, which stops the refresh indicator.
                    mustReadViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModelIsPullToRefreshGetValue);
            }


            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mustReadViewModel != null) {
                        // read mustReadViewModel.allContentResultsMutableLiveData
                        mustReadViewModelAllContentResultsMutableLiveData = mustReadViewModel.getAllContentResultsMutableLiveData();
                    }
                    // Registers slot 4, so a new list sets bit 0x10 and reaches
                    // setRecyclerViewProperties.
                    updateLiveDataRegistration(4, mustReadViewModelAllContentResultsMutableLiveData);


                    if (mustReadViewModelAllContentResultsMutableLiveData != null) {
                        // read mustReadViewModel.allContentResultsMutableLiveData.getValue()
                        mustReadViewModelAllContentResultsMutableLiveDataGetValue = mustReadViewModelAllContentResultsMutableLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(mustReadViewModelIsPullToRefreshUnboxed);
        }
        // The skeleton gets the model on a model change or a full pass, and before
        // executeBindingsOn runs it.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.includeSkeleton.setContentBaseViewModel(mustReadViewModel);
        }
        // The text and visibility come from the same read of errroMessage.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, mustReadViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(mustReadViewModelErrroMessageVisibility);
        }
        // The text and visibility come from the same read of errroUIMessage.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, mustReadViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(mustReadViewModelErrroUIMessageVisibility);
        }
        // The Integer is used directly as a visibility value, so it must be VISIBLE, INVISIBLE or
        // GONE.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(mustReadViewModelIsRLayoutNodataAvailableUnboxed);
        }
        // Runs on the adapter bit or on a full pass, without depending on the model.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, mustReadAdapter);
        }
        // Passes the list value, which may be null when no model or value is present.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, mustReadViewModelAllContentResultsMutableLiveDataGetValue);
        }
        // Runs the skeleton's pending bindings last, after it has received the current model.
        executeBindingsOn(includeSkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mustReadViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): mustReadViewModel.errroMessage
        flag 2 (0x4L): mustReadViewModel.errroUIMessage
        flag 3 (0x8L): mustReadViewModel.isPullToRefresh
        flag 4 (0x10L): mustReadViewModel.allContentResultsMutableLiveData
        flag 5 (0x20L): mustReadViewModel
        flag 6 (0x40L): mustReadAdapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
