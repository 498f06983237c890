/*
 * Keeps the video search fragment's views in step with two variables, a SearchDetailViewModel and
 * a VideoSearchAdapter. Setting either variable, or a change in one of the view model's five
 * LiveData fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock. It re-reads and re-registers only the LiveData whose own
 * bit or the view model's bit is set, then pushes the values into the refresh layout, the no-data
 * panel, its two message views and the recycler view. The flag mapping at the end of the class
 * names each bit, and every mask in executeBindings is a union of those bits.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the video search listing: the pull-to-refresh state, the no-data panel with its two messages,
 * and the recycler view's adapter and items, all from searchDetailViewModel.
 */
public class FragmentVideoSearchBindingImpl extends FragmentVideoSearchBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views that have ids but no bound expressions into slots 6 and 7 of the bindings
     * array. Slots 0 to 5 hold the tagged bound views, which is why mapBindings is asked for 8
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 7);
    }

    /**
     * mapBindings walks root once and fills an 8-slot array whose indices must match the casts in
     * the private constructor.
     */
    public FragmentVideoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVideoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, one for each id 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast follows its slot number: for
        // example, slot 4 is the PullRefreshLayout and slot 5 the CustomRecyclerView.
        super(bindingComponent, root, 5
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that marked the bound views for mapBindings; setRootTag then links this
        // binding to root.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 7 (0x80) rather than ORing it in. Every mask in executeBindings
     * contains 0x80, so the next pass re-reads every field and re-sets every view. Because the
     * constructor calls this, the all-ones initial value of mDirtyFlags is overwritten here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings zeroes them all at the start of its
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 41 goes to setSearchDetailViewModel and 55 to
     * setVideoSearchAdapter, the same ids they pass to notifyPropertyChanged. Any other id returns
     * false and changes nothing. A value of the wrong type for a matching id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setSearchDetailViewModel((com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel) variable);
        }
        else if (55 == variableId) {
            setVideoSearchAdapter((com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 5 (0x20). Every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8,
     * 0xb0) contains 0x20, so the next pass reads all five LiveData from the new object and moves
     * the observers to them. With null, every slot is unregistered and the views fall back to the
     * defaults in executeBindings.
     */
    public void setSearchDetailViewModel(@Nullable com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel SearchDetailViewModel) {
        this.mSearchDetailViewModel = SearchDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 6 (0x40), which only the 0xc0 mask tests. A new adapter therefore re-runs
     * setRecyclerAdapter without reading any LiveData.
     */
    public void setVideoSearchAdapter(@Nullable com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter VideoSearchAdapter) {
        this.mVideoSearchAdapter = VideoSearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that LiveData was
     * registered under in executeBindings (0 to 4), and each handler ORs in the matching bit. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchDetailViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSearchDetailViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSearchDetailViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSearchDetailViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchDetailViewModelVideoSearchLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.videosearch.model.VideoSearchListOfItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 (0x1). Returning true tells the base class a rebind is needed;
     * returning false leaves the views untouched.
     */
    private boolean onChangeSearchDetailViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> SearchDetailViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, errroMessage: marks bit 1 (0x2) under the same fieldId rule.
     */
    private boolean onChangeSearchDetailViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> SearchDetailViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, errroUIMessage: marks bit 2 (0x4).
     */
    private boolean onChangeSearchDetailViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> SearchDetailViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isPullToRefresh: marks bit 3 (0x8).
     */
    private boolean onChangeSearchDetailViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchDetailViewModelIsPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, videoSearchLiveData: marks bit 4 (0x10).
     */
    private boolean onChangeSearchDetailViewModelVideoSearchLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.videosearch.model.VideoSearchListOfItem>> SearchDetailViewModelVideoSearchLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change that arrives mid-pass sets
     * fresh bits and causes another pass instead of being lost. It first reads every value whose
     * bit is set, then applies them to the views, so each view is set at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a setter running meanwhile cannot swap
        // objects halfway through the pass.
        com.oblalin.aurora.videosearch.viewmodel.SearchDetailViewModel searchDetailViewModel = mSearchDetailViewModel;
        com.oblalin.aurora.videosearch.adapter.VideoSearchAdapter videoSearchAdapter = mVideoSearchAdapter;
        // These defaults stay in place when the view model or a LiveData is null, so the views
        // then get null text, GONE or false.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> searchDetailViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer searchDetailViewModelIsRLayoutNodataAvailableGetValue = null;
        int searchDetailViewModelIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchDetailViewModelErrroMessage = null;
        java.lang.String searchDetailViewModelErrroMessageGetValue = null;
        int searchDetailViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchDetailViewModelErrroUIMessage = null;
        java.lang.String searchDetailViewModelErrroUIMessageGetValue = null;
        int searchDetailViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchDetailViewModelIsPullToRefresh = null;
        java.lang.Boolean searchDetailViewModelIsPullToRefreshGetValue = null;
        boolean searchDetailViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.videosearch.model.VideoSearchListOfItem>> searchDetailViewModelVideoSearchLiveData = null;
        java.util.List<com.oblalin.aurora.videosearch.model.VideoSearchListOfItem> searchDetailViewModelVideoSearchLiveDataGetValue = null;

        // 0xbf is every bit except 0x40. A pass caused only by setVideoSearchAdapter (flags 0x40,
        // and 0x40 & 0xbf = 0) skips all LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x01, meaning a full invalidate, a new view model, or a change
            // in isRLayoutNodataAvailable. For example, that LiveData changing alone gives flags
            // 0x01, which passes this test and no other read block.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (searchDetailViewModel != null) {
                        // read searchDetailViewModel.isRLayoutNodataAvailable
                        searchDetailViewModelIsRLayoutNodataAvailable = searchDetailViewModel.isRLayoutNodataAvailable();
                    }
                    // Registers the current LiveData in slot 0, replacing any earlier one, or
                    // empties the slot when it is null. This registration is what routes later
                    // changes to onFieldChange case 0.
                    updateLiveDataRegistration(0, searchDetailViewModelIsRLayoutNodataAvailable);


                    if (searchDetailViewModelIsRLayoutNodataAvailable != null) {
                        // read searchDetailViewModel.isRLayoutNodataAvailable.getValue()
                        searchDetailViewModelIsRLayoutNodataAvailableGetValue = searchDetailViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is used directly as the visibility, so the LiveData is expected
                    // to hold a View visibility constant. A null value hides the panel with GONE,
                    // while a value of View.VISIBLE (0) shows it.
                    searchDetailViewModelIsRLayoutNodataAvailableVisibility = (searchDetailViewModelIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(searchDetailViewModelIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            // Bit 1 plus the view model and invalidate bits. noresultstextview becomes VISIBLE
            // whenever errroMessage holds any non-null string, and GONE otherwise.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (searchDetailViewModel != null) {
                        // read searchDetailViewModel.errroMessage
                        searchDetailViewModelErrroMessage = searchDetailViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, searchDetailViewModelErrroMessage);


                    if (searchDetailViewModelErrroMessage != null) {
                        // read searchDetailViewModel.errroMessage.getValue()
                        searchDetailViewModelErrroMessageGetValue = searchDetailViewModelErrroMessage.getValue();
                    }


                    searchDetailViewModelErrroMessageVisibility = (searchDetailViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // Same rule under bit 2 for errroUIMessage, which decides whether
            // noresultstextviewText is VISIBLE or GONE.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (searchDetailViewModel != null) {
                        // read searchDetailViewModel.errroUIMessage
                        searchDetailViewModelErrroUIMessage = searchDetailViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, searchDetailViewModelErrroUIMessage);


                    if (searchDetailViewModelErrroUIMessage != null) {
                        // read searchDetailViewModel.errroUIMessage.getValue()
                        searchDetailViewModelErrroUIMessageGetValue = searchDetailViewModelErrroUIMessage.getValue();
                    }


                    searchDetailViewModelErrroUIMessageVisibility = (searchDetailViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // safeUnbox turns a null Boolean into false, so an unset isPullToRefresh, or a missing
            // view model, stops the refresh indicator.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (searchDetailViewModel != null) {
                        // read searchDetailViewModel.isPullToRefresh
                        searchDetailViewModelIsPullToRefresh = searchDetailViewModel.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, searchDetailViewModelIsPullToRefresh);


                    if (searchDetailViewModelIsPullToRefresh != null) {
                        // read searchDetailViewModel.isPullToRefresh.getValue()
                        searchDetailViewModelIsPullToRefreshGetValue = searchDetailViewModelIsPullToRefresh.getValue();
                    }


                    searchDetailViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(searchDetailViewModelIsPullToRefreshGetValue);
            }


            // videoSearchLiveData is read as a field, not through a getter. Its list value is
            // passed on as it is, null included.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (searchDetailViewModel != null) {
                        // read searchDetailViewModel.videoSearchLiveData
                        searchDetailViewModelVideoSearchLiveData = searchDetailViewModel.videoSearchLiveData;
                    }
                    updateLiveDataRegistration(4, searchDetailViewModelVideoSearchLiveData);


                    if (searchDetailViewModelVideoSearchLiveData != null) {
                        // read searchDetailViewModel.videoSearchLiveData.getValue()
                        searchDetailViewModelVideoSearchLiveDataGetValue = searchDetailViewModelVideoSearchLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(searchDetailViewModelIsPullToRefreshUnboxed);
        }
        // Text and visibility come from the same read in the same block, so the two are always
        // updated together.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, searchDetailViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(searchDetailViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, searchDetailViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(searchDetailViewModelErrroUIMessageVisibility);
        }
        // The panel's visibility is set on its own and does not depend on the two message views'
        // visibility.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(searchDetailViewModelIsRLayoutNodataAvailableVisibility);
        }
        // 0xc0 is the adapter bit plus the invalidate bit. This block runs before the list block,
        // so on a full pass the adapter is set on the recycler view before
        // setRecyclerViewProperties receives the items.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, videoSearchAdapter);
        }
        // Runs on a list change, a new view model or a full invalidate. A new adapter alone does
        // not push the items again.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, searchDetailViewModelVideoSearchLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchDetailViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): searchDetailViewModel.errroMessage
        flag 2 (0x4L): searchDetailViewModel.errroUIMessage
        flag 3 (0x8L): searchDetailViewModel.isPullToRefresh
        flag 4 (0x10L): searchDetailViewModel.videoSearchLiveData
        flag 5 (0x20L): searchDetailViewModel
        flag 6 (0x40L): videoSearchAdapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
