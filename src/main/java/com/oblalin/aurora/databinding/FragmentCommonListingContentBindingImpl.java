/*
 * Binds a MustReadViewModel and a MustReadAdapter to a content listing layout whose root includes
 * a content skeleton. Five LiveData from the model drive the swipe layout's refreshing state, the
 * text and visibility of two message views, the visibility of the no-data container and the list
 * given to the RecyclerView. The adapter is attached to the RecyclerView, and the model is passed
 * to the skeleton binding. Setters and observer callbacks only set bits in mDirtyFlags;
 * executeBindings takes and clears them, re-reads and re-observes just the affected sources, then
 * writes the views. The skeleton shares invalidation, the lifecycle owner and pending state with
 * this binding, and its bindings run last.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentCommonListingContentBindingImpl extends FragmentCommonListingContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the root in slot 0 includes skeleton_content, and that layout's
        // binding lands in slot 6 and reaches the base class as includeSkeleton.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_content"},
            new int[] {6},
            new int[] {com.oblalin.aurora.R.layout.skeleton_content});
        // Only the refresh image and the progress bar are id-only views, in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }

    public FragmentCommonListingContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: five model LiveData, plus slot 3, which onFieldChange routes to
        // onChangeIncludeSkeleton.
        super(bindingComponent, root, 6
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.oblalin.aurora.databinding.SkeletonContentBinding) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.activityMainSwipeRefreshLayout.setTag(null);
        // Makes the included skeleton a child of this binding, so the skeleton can be reached for
        // invalidation and execution.
        setContainedBinding(this.includeSkeleton);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.recyclerView.setTag(null);
        this.relativelayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x100, which every mask in
        // executeBindings includes, and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x100 alone selects every block,
                // including the adapter and skeleton writes.
                mDirtyFlags = 0x100L;
        }
        includeSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the skeleton has unapplied bindings, even if
        // this binding has none.
        if (includeSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 29 is mustReadViewModel and 28 is mustReadAdapter, and any other id returns false. A
        // value of the wrong type fails at the cast.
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

    @Override
    public void setMustReadViewModel(com.oblalin.aurora.mustread.viewmodel.MustReadViewModel MustReadViewModel) {
        this.mMustReadViewModel = MustReadViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read all five LiveData, move their observers to the
            // new model's sources, and pass the model to the skeleton.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMustReadAdapter(com.oblalin.aurora.mustread.adapter.MustReadAdapter MustReadAdapter) {
        this.mMustReadAdapter = MustReadAdapter;
        synchronized(this) {
            // Bit 0x80 only re-attaches the adapter. The outer 0x177 check in executeBindings
            // excludes this bit, so no LiveData is re-read for it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the skeleton's observers follow the same lifecycle as this binding's.
        includeSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 is the no-data flag, 1 is
        // errroUIMessage, 2 is the content list, 4 is errroMessage and 5 is pull-to-refresh. Slot
        // 3 is the skeleton, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMustReadViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMustReadViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMustReadViewModelAllContentResultsMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>>) object, fieldId);
            case 3 :
                return onChangeIncludeSkeleton((com.oblalin.aurora.databinding.SkeletonContentBinding) object, fieldId);
            case 4 :
                return onChangeMustReadViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMustReadViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMustReadViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> MustReadViewModelIsRLayoutNodataAvailable, int fieldId) {
        // Each handler here accepts only fieldId 0, the whole-value change of its source, sets its
        // own bit and returns true to request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustReadViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MustReadViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustReadViewModelAllContentResultsMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> MustReadViewModelAllContentResultsMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSkeleton(com.oblalin.aurora.databinding.SkeletonContentBinding IncludeSkeleton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains bit 0x8. Setting it only marks this
                    // binding pending, and the pass it causes writes no view here but still runs
                    // the skeleton's bindings at the end.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustReadViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> MustReadViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustReadViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MustReadViewModelIsPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mustReadViewModelIsPullToRefreshGetValueSwipeRefreshLayout = false;
        int androidxDatabindingViewDataBindingSafeUnboxMustReadViewModelIsRLayoutNodataAvailable = 0;
        java.lang.Integer mustReadViewModelIsRLayoutNodataAvailableGetValue = null;
        // The model and adapter are read into locals once, so the whole pass works with one pair
        // even if a setter runs meanwhile.
        com.oblalin.aurora.mustread.viewmodel.MustReadViewModel mustReadViewModel1 = mMustReadViewModel;
        java.lang.Boolean mustReadViewModelIsPullToRefreshGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mustReadViewModelIsRLayoutNodataAvailable = null;
        androidx.lifecycle.LiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> mustReadViewModelAllContentResultsMutableLiveData = null;
        com.oblalin.aurora.mustread.adapter.MustReadAdapter mustReadAdapter = mMustReadAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> mustReadViewModelIsPullToRefresh = null;
        java.lang.String mustReadViewModelErrroUIMessageGetValue = null;
        int mustReadViewModelErrroUIMessageVisibility = 0;
        java.lang.String mustReadViewModelErrroMessageGetValue = null;
        int mustReadViewModelErrroMessageVisibility = 0;
        java.util.List mustReadViewModelAllContentResultsMutableLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> mustReadViewModelErrroUIMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> mustReadViewModelErrroMessage = null;

        // 0x177 covers the model (0x40), invalidation (0x100) and the five LiveData bits. A pass
        // triggered only by the adapter (0x80) or the skeleton (0x8) skips every read.
        if ((dirtyFlags & 0x177L) != 0) {


            // 0x141 covers the no-data flag (0x1), a model change and full invalidation.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (mustReadViewModel1 != null) {
                        // read mustReadViewModel.isRLayoutNodataAvailable
                        mustReadViewModelIsRLayoutNodataAvailable = mustReadViewModel1.isRLayoutNodataAvailable();
                    }
                    // Slot 0 follows the current LiveData; when the model is null, a null source
                    // is passed and slot 0 is left without an observer.
                    updateLiveDataRegistration(0, mustReadViewModelIsRLayoutNodataAvailable);


                    // The Integer becomes the container's visibility as it stands, and safeUnbox
                    // turns null into 0, which equals View.VISIBLE. For example, a value of 8
                    // hides the container with View.GONE.
                    if (mustReadViewModelIsRLayoutNodataAvailable != null) {
                        // read mustReadViewModel.isRLayoutNodataAvailable.getValue()
                        mustReadViewModelIsRLayoutNodataAvailableGetValue = mustReadViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModel.isRLayoutNodataAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustReadViewModelIsRLayoutNodataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModelIsRLayoutNodataAvailableGetValue);
            }
            // 0x142 covers errroUIMessage (0x2), a model change and full invalidation.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (mustReadViewModel1 != null) {
                        // read mustReadViewModel.errroUIMessage
                        mustReadViewModelErrroUIMessage = mustReadViewModel1.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(1, mustReadViewModelErrroUIMessage);


                    if (mustReadViewModelErrroUIMessage != null) {
                        // read mustReadViewModel.errroUIMessage.getValue()
                        mustReadViewModelErrroUIMessageGetValue = mustReadViewModelErrroUIMessage.getValue();
                    }


                    // the message is shown only when there is one
                    boolean mustReadViewModelErrroUIMessageHasValue = mustReadViewModelErrroUIMessageGetValue != null;
                    dirtyFlags |= mustReadViewModelErrroUIMessageHasValue ? 0x1000L : 0x800L;
                    // A non-null message is shown with its text; null from a missing model,
                    // LiveData or value sets GONE and null text.
                    mustReadViewModelErrroUIMessageVisibility = mustReadViewModelErrroUIMessageHasValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x144 covers the content list (0x4), a model change and full invalidation. The list
            // is not converted, and it stays null when the model, LiveData or value is missing.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (mustReadViewModel1 != null) {
                        // read mustReadViewModel.allContentResultsMutableLiveData
                        mustReadViewModelAllContentResultsMutableLiveData = mustReadViewModel1.getAllContentResultsMutableLiveData();
                    }
                    updateLiveDataRegistration(2, mustReadViewModelAllContentResultsMutableLiveData);


                    if (mustReadViewModelAllContentResultsMutableLiveData != null) {
                        // read mustReadViewModel.allContentResultsMutableLiveData.getValue()
                        mustReadViewModelAllContentResultsMutableLiveDataGetValue = mustReadViewModelAllContentResultsMutableLiveData.getValue();
                    }
            }
            // 0x150 covers errroMessage (0x10), a model change and full invalidation, with the
            // same null-to-GONE rule.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (mustReadViewModel1 != null) {
                        // read mustReadViewModel.errroMessage
                        mustReadViewModelErrroMessage = mustReadViewModel1.getErrroMessage();
                    }
                    updateLiveDataRegistration(4, mustReadViewModelErrroMessage);


                    if (mustReadViewModelErrroMessage != null) {
                        // read mustReadViewModel.errroMessage.getValue()
                        mustReadViewModelErrroMessageGetValue = mustReadViewModelErrroMessage.getValue();
                    }


                    // the message is shown only when there is one
                    boolean mustReadViewModelErrroMessageHasValue = mustReadViewModelErrroMessageGetValue != null;
                    dirtyFlags |= mustReadViewModelErrroMessageHasValue ? 0x400L : 0x200L;
                    mustReadViewModelErrroMessageVisibility = mustReadViewModelErrroMessageHasValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x160 covers pull-to-refresh (0x20), a model change and full invalidation.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (mustReadViewModel1 != null) {
                        // read mustReadViewModel.isPullToRefresh
                        mustReadViewModelIsPullToRefresh = mustReadViewModel1.isPullToRefresh();
                    }
                    updateLiveDataRegistration(5, mustReadViewModelIsPullToRefresh);


                    // safeUnbox turns a null Boolean into false, so a missing model or value turns
                    // the refresh indicator off.
                    if (mustReadViewModelIsPullToRefresh != null) {
                        // read mustReadViewModel.isPullToRefresh.getValue()
                        mustReadViewModelIsPullToRefreshGetValue = mustReadViewModelIsPullToRefresh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModel.isPullToRefresh.getValue())
                    mustReadViewModelIsPullToRefreshGetValueSwipeRefreshLayout = androidx.databinding.ViewDataBinding.safeUnbox(mustReadViewModelIsPullToRefreshGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x160L) != 0) {

            this.activityMainSwipeRefreshLayout.setRefreshing(mustReadViewModelIsPullToRefreshGetValueSwipeRefreshLayout);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Runs only on a model change or full invalidation, so the skeleton is bound to the
            // same model as this layout.
            this.includeSkeleton.setContentBaseViewModel(mustReadViewModel1);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Each write uses the mask of the read that produced its value, so views whose source
            // was not re-read keep their state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, mustReadViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(mustReadViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, mustReadViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(mustReadViewModelErrroUIMessageVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.rLayoutNodataAvailable.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustReadViewModelIsRLayoutNodataAvailable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs on an adapter change or full invalidation. On a full pass it runs before the
            // list is handed to the RecyclerView below.
            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, mustReadAdapter);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Runs when the list, the model or everything changes, passing the raw List, which may
            // be null.
            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, mustReadViewModelAllContentResultsMutableLiveDataGetValue);
        }
        // The skeleton's pending bindings run now, after it has received any new model above.
        ViewDataBinding.executeBindingsOn(includeSkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mustReadViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): mustReadViewModel.errroUIMessage
        flag 2 (0x4L): mustReadViewModel.allContentResultsMutableLiveData
        flag 3 (0x8L): includeSkeleton
        flag 4 (0x10L): mustReadViewModel.errroMessage
        flag 5 (0x20L): mustReadViewModel.isPullToRefresh
        flag 6 (0x40L): mustReadViewModel
        flag 7 (0x80L): mustReadAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
