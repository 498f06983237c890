/*
 * Connects the listing layout to a FavoriteFileViewModel and a FavoriteFileAdapter, tracking which
 * inputs changed in the bit set mDirtyFlags and reapplying only the views they affect. Setters and
 * LiveData observers set bits and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, reads the view model's five LiveData values, re-registers
 * observers on them, and writes text, visibility, refresh state and list data to the views. The
 * included skeleton binding shares the view model, the lifecycle owner, invalidation and the
 * pending-state check, and its bindings run at the end of every pass.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the favourite and searched files listing: the pull-to-refresh state, the no-data panel with its two messages,
 * and the recycler view's adapter and items, all from favoriteFileViewModel; the skeleton gets the view model too.
 */
public class FragmentCommonListingFilesBindingImpl extends FragmentCommonListingFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the nine bindings the private constructor casts; the skeleton layout is
        // included under the root at index 0, and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_favorite_files"},
            new int[] {6},
            new int[] {com.oblalin.aurora.R.layout.skeleton_favorite_files});
        // These two views have ids but no bound expressions, so they are only located by id and
        // placed in slots 7 and 8, which become imageViewRefresh and progressBarTopDetail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonFavoriteFilesBinding mboundView6;

    /**
     * mapBindings walks the hierarchy once to fill all nine slots, then the array goes to the
     * private constructor.
     */
    public FragmentCommonListingFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, local ids 0 to 4 as dispatched in
        // onFieldChange; each slot is cast to the view type of the matching base-class field.
        super(bindingComponent, root, 5
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used to find views carrying expressions; only the root is tagged again,
        // through setRootTag, so the binding can be found from its root view.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Slot 6 holds the included layout's binding object rather than a view.
        this.mboundView6 = (com.oblalin.aurora.databinding.SkeletonFavoriteFilesBinding) bindings[6];
        // Registers the skeleton as a binding contained in this one, so it is handled as this
        // binding's child.
        setContainedBinding(this.mboundView6);
        // Construction ends with invalidateAll, so the first pass binds every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 has no single source, and every mask tested in executeBindings includes it
                // (0xbf, 0xa1, 0xc0, 0xa0 and the rest), so one pass rebinds everything. Assigning
                // it also replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        // Propagates the invalidation so the skeleton also rebinds in full.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the skeleton's, so a pending change in either
            // one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 18 are the ids the two setters below notify. Any other id returns false and
        // leaves the state unchanged.
        if (15 == variableId) {
            setFavoriteFileViewModel((com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel) variable);
        }
        else if (18 == variableId) {
            setFavouriteFileAdapter((com.oblalin.aurora.favourites.files.adapter.FavoriteFileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteFileViewModel(@Nullable com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel FavoriteFileViewModel) {
        this.mFavoriteFileViewModel = FavoriteFileViewModel;
        synchronized(this) {
            // A new view model reaches every read block in executeBindings, because each mask
            // there (0xa1, 0xa2, 0xa4, 0xa8, 0xb0) includes 0x20. All five LiveData values are
            // therefore re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setFavouriteFileAdapter(@Nullable com.oblalin.aurora.favourites.files.adapter.FavoriteFileAdapter FavouriteFileAdapter) {
        this.mFavouriteFileAdapter = FavouriteFileAdapter;
        synchronized(this) {
            // 0x40 lies outside the 0xbf mask, so an adapter change skips all view-model reads;
            // only the 0xc0 step that sets the recycler's adapter runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the skeleton, so LiveData observed there follows the same
        // lifecycle as here.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the no-data
        // visibility, 1 and 2 the two messages, 3 the refresh state and 4 the file list. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteFileViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavoriteFileViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFavoriteFileViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFavoriteFileViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFavoriteFileViewModelAllFileResultsMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.Model.Favrioute.Files.ListOfItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteFileViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> FavoriteFileViewModelIsRLayoutNodataAvailable, int fieldId) {
        // Only fieldId 0 sets the bit. The four handlers below follow the same pattern with 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteFileViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavoriteFileViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteFileViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavoriteFileViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteFileViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FavoriteFileViewModelIsPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteFileViewModelAllFileResultsMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.Model.Favrioute.Files.ListOfItem>> FavoriteFileViewModelAllFileResultsMutableLiveData, int fieldId) {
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
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every step of this pass sees the same view
        // model and adapter even if a setter runs meanwhile.
        com.oblalin.aurora.favourites.files.viewmodel.FavoriteFileViewModel favoriteFileViewModel = mFavoriteFileViewModel;
        com.oblalin.aurora.favourites.files.adapter.FavoriteFileAdapter favouriteFileAdapter = mFavouriteFileAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> favoriteFileViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer favoriteFileViewModelIsRLayoutNodataAvailableGetValue = null;
        int favoriteFileViewModelIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favoriteFileViewModelErrroMessage = null;
        java.lang.String favoriteFileViewModelErrroMessageGetValue = null;
        int favoriteFileViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favoriteFileViewModelErrroUIMessage = null;
        java.lang.String favoriteFileViewModelErrroUIMessageGetValue = null;
        int favoriteFileViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> favoriteFileViewModelIsPullToRefresh = null;
        java.lang.Boolean favoriteFileViewModelIsPullToRefreshGetValue = null;
        boolean favoriteFileViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.Model.Favrioute.Files.ListOfItem>> favoriteFileViewModelAllFileResultsMutableLiveData = null;
        java.util.List<com.oblalin.aurora.Model.Favrioute.Files.ListOfItem> favoriteFileViewModelAllFileResultsMutableLiveDataGetValue = null;

        // 0xbf is every bit except the adapter's 0x40, since the adapter needs no view-model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1, so this block runs on full invalidation, on a new view
            // model, or when the no-data LiveData posts a value.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (favoriteFileViewModel != null) {
                        // read favoriteFileViewModel.isRLayoutNodataAvailable
                        favoriteFileViewModelIsRLayoutNodataAvailable = favoriteFileViewModel.isRLayoutNodataAvailable();
                    }
                    // Runs even when the LiveData is null, so slot 0's observer always follows the
                    // current view model's LiveData and is cleared when there is none.
                    updateLiveDataRegistration(0, favoriteFileViewModelIsRLayoutNodataAvailable);


                    if (favoriteFileViewModelIsRLayoutNodataAvailable != null) {
                        // read favoriteFileViewModel.isRLayoutNodataAvailable.getValue()
                        favoriteFileViewModelIsRLayoutNodataAvailableGetValue = favoriteFileViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is used as the visibility itself: View.VISIBLE (0) shows the
                    // panel and View.GONE (8) hides it. A missing view model or unset value falls
                    // back to GONE.
                    favoriteFileViewModelIsRLayoutNodataAvailableVisibility = (favoriteFileViewModelIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(favoriteFileViewModelIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (favoriteFileViewModel != null) {
                        // read favoriteFileViewModel.errroMessage
                        favoriteFileViewModelErrroMessage = favoriteFileViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, favoriteFileViewModelErrroMessage);


                    if (favoriteFileViewModelErrroMessage != null) {
                        // read favoriteFileViewModel.errroMessage.getValue()
                        favoriteFileViewModelErrroMessageGetValue = favoriteFileViewModelErrroMessage.getValue();
                    }


                    // Visibility follows presence, not content: any non-null message shows
                    // noresultstextview, and null hides it.
                    favoriteFileViewModelErrroMessageVisibility = (favoriteFileViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa4L) != 0) {

                    if (favoriteFileViewModel != null) {
                        // read favoriteFileViewModel.errroUIMessage
                        favoriteFileViewModelErrroUIMessage = favoriteFileViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, favoriteFileViewModelErrroUIMessage);


                    if (favoriteFileViewModelErrroUIMessage != null) {
                        // read favoriteFileViewModel.errroUIMessage.getValue()
                        favoriteFileViewModelErrroUIMessageGetValue = favoriteFileViewModelErrroUIMessage.getValue();
                    }


                    // Same rule for the second message, which controls noresultstextviewText on
                    // its own.
                    favoriteFileViewModelErrroUIMessageVisibility = (favoriteFileViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa8L) != 0) {

                    if (favoriteFileViewModel != null) {
                        // read favoriteFileViewModel.isPullToRefresh
                        favoriteFileViewModelIsPullToRefresh = favoriteFileViewModel.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, favoriteFileViewModelIsPullToRefresh);


                    if (favoriteFileViewModelIsPullToRefresh != null) {
                        // read favoriteFileViewModel.isPullToRefresh.getValue()
                        favoriteFileViewModelIsPullToRefreshGetValue = favoriteFileViewModelIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an absent view model or unset
                    // value stops the refresh indicator.
                    favoriteFileViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(favoriteFileViewModelIsPullToRefreshGetValue);
            }


            if ((dirtyFlags & 0xb0L) != 0) {

                    if (favoriteFileViewModel != null) {
                        // read favoriteFileViewModel.allFileResultsMutableLiveData
                        favoriteFileViewModelAllFileResultsMutableLiveData = favoriteFileViewModel.getAllFileResultsMutableLiveData();
                    }
                    // Only a new value set on this LiveData raises 0x10; changes made inside the
                    // existing list object trigger no rebind.
                    updateLiveDataRegistration(4, favoriteFileViewModelAllFileResultsMutableLiveData);


                    if (favoriteFileViewModelAllFileResultsMutableLiveData != null) {
                        // read favoriteFileViewModel.allFileResultsMutableLiveData.getValue()
                        favoriteFileViewModelAllFileResultsMutableLiveDataGetValue = favoriteFileViewModelAllFileResultsMutableLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(favoriteFileViewModelIsPullToRefreshUnboxed);
        }
        // Text and visibility are always written together, so a message that becomes null is both
        // cleared and hidden.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, favoriteFileViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(favoriteFileViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, favoriteFileViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(favoriteFileViewModelErrroUIMessageVisibility);
        }
        // The no-data panel's visibility comes straight from the integer computed above.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(favoriteFileViewModelIsRLayoutNodataAvailableVisibility);
        }
        // Runs on an adapter change (0x40) or full invalidation (0x80), but not on a view-model
        // change, so the adapter and the list data are applied by separate steps.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, favouriteFileAdapter);
        }
        // Hands the current list, which may be null, to BindingAdapters.setRecyclerViewProperties,
        // which decides how it is applied.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, favoriteFileViewModelAllFileResultsMutableLiveDataGetValue);
        }
        // The skeleton receives the view model only when it was replaced or on full invalidation
        // (0xa0).
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView6.setContentBaseViewModel(favoriteFileViewModel);
        }
        // Runs the skeleton's pending bindings at the end of every pass, after its view model has
        // been set above.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteFileViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): favoriteFileViewModel.errroMessage
        flag 2 (0x4L): favoriteFileViewModel.errroUIMessage
        flag 3 (0x8L): favoriteFileViewModel.isPullToRefresh
        flag 4 (0x10L): favoriteFileViewModel.allFileResultsMutableLiveData
        flag 5 (0x20L): favoriteFileViewModel
        flag 6 (0x40L): favouriteFileAdapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
