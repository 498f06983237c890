/*
 * Keeps the favourites list views in step with a FavouriteContentViewModel and a
 * FavouriteContentAdapter. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData behind
 * each set bit, re-registers observers for them, and writes the results to the refresh layout, the
 * no-data panel, its two message views, the recycler view and the included skeleton binding. Every
 * write to mDirtyFlags happens under the instance lock, so bits set from different callbacks are
 * not lost.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the favourite content listing: the pull-to-refresh state, the no-data panel with its two messages,
 * and the recycler view's adapter and items, all from favouriteContentViewModel; the skeleton gets the view model too.
 */
public class FragmentFavoriteContentBindingImpl extends FragmentFavoriteContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slots 0 to 5 are tagged views of the layout, and slot 6 is
        // the skeleton_content include placed inside the root view at slot 0. Slots 7 and 8 are
        // views found only by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_content"},
            new int[] {6},
            new int[] {com.oblalin.aurora.R.layout.skeleton_content});
        sViewsWithIds = new SparseIntArray();
        // imageViewRefresh and progress_bar_top_detail are located by id and exposed as fields,
        // but executeBindings never writes to either of them.
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonContentBinding mboundView6;

    public FragmentFavoriteContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots; it matches the registration indexes 0 to 4 in
        // executeBindings and the cases in onFieldChange. Each cast depends on the slot order
        // fixed in the static block and in the layout's tags.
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
        // mapBindings located these views by their tags. Clearing the tags once the views are held
        // in fields leaves each view's tag free.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // The include is kept as its own binding. setContainedBinding registers it as a child of
        // this binding, so its rebind requests go through this binding.
        this.mboundView6 = (com.oblalin.aurora.databinding.SkeletonContentBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same root returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x80 is the full-refresh bit, and every mask
                // in executeBindings includes it, so the next pass re-reads every LiveData and
                // rewrites every view. This call from the constructor overwrites the initial
                // all-ones value.
                mDirtyFlags = 0x80L;
        }
        // The skeleton keeps its own dirty flags apart from mDirtyFlags, so it has to be
        // invalidated separately to be redrawn in full.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the skeleton still has unprocessed
            // flags; the check on the child runs after the lock is released.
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
        // Id 17 routes to the view model setter and id 16 to the adapter setter. Any other id
        // changes nothing and returns false, which tells the caller that this layout has no such
        // variable.
        if (17 == variableId) {
            setFavouriteContentViewModel((com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel) variable);
        }
        else if (16 == variableId) {
            setFavouriteContentAdapter((com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavouriteContentViewModel(@Nullable com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel FavouriteContentViewModel) {
        // Stores the model, then marks bit 0x20 so that every view-model-derived section re-reads
        // it. It then notifies observers of property 17 and schedules a rebind. With null, the
        // next pass binds defaults: panel and messages GONE, refresh off, a null list.
        this.mFavouriteContentViewModel = FavouriteContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFavouriteContentAdapter(@Nullable com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter FavouriteContentAdapter) {
        // Bit 0x40 is tested only by the adapter section (mask 0xc0) and is left out of the read
        // mask 0xbf, so swapping the adapter touches no LiveData registration and no list data.
        this.mFavouriteContentAdapter = FavouriteContentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the skeleton's own LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the no-data state, 1
        // the error message, 2 the UI message, 3 pull-to-refresh and 4 the list results. Unknown
        // slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFavouriteContentViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavouriteContentViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFavouriteContentViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFavouriteContentViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFavouriteContentViewModelAllContentResultsMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavouriteContentViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> FavouriteContentViewModelIsRLayoutNodataAvailable, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContentViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavouriteContentViewModelErrroMessage, int fieldId) {
        // Same rule for the error message: fieldId 0 sets bit 0x2, which re-runs the read with
        // mask 0xa2 and the text and visibility update for noresultstextview.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContentViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavouriteContentViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContentViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FavouriteContentViewModelIsPullToRefresh, int fieldId) {
        // Bit 0x8 re-runs only the pull-to-refresh read and the setRefreshing call, both under
        // mask 0xa8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouriteContentViewModelAllContentResultsMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> FavouriteContentViewModelAllContentResultsMutableLiveData, int fieldId) {
        // Bit 0x10 drives both the list read and setRecyclerViewProperties through mask 0xb0, and
        // leaves the adapter in place.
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
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // while views are being written sets fresh bits and is picked up by a later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one model and one
        // adapter even if a setter runs in the middle of it.
        com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel favouriteContentViewModel = mFavouriteContentViewModel;
        com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter favouriteContentAdapter = mFavouriteContentAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> favouriteContentViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer favouriteContentViewModelIsRLayoutNodataAvailableGetValue = null;
        int favouriteContentViewModelIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favouriteContentViewModelErrroMessage = null;
        java.lang.String favouriteContentViewModelErrroMessageGetValue = null;
        int favouriteContentViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favouriteContentViewModelErrroUIMessage = null;
        java.lang.String favouriteContentViewModelErrroUIMessageGetValue = null;
        int favouriteContentViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> favouriteContentViewModelIsPullToRefresh = null;
        java.lang.Boolean favouriteContentViewModelIsPullToRefreshGetValue = null;
        boolean favouriteContentViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest>> favouriteContentViewModelAllContentResultsMutableLiveData = null;
        java.util.List<com.oblalin.aurora.modelnew.home.contentListing.Latest> favouriteContentViewModelAllContentResultsMutableLiveDataGetValue = null;

        // 0xbf covers every bit except 0x40. A pass caused only by a new adapter therefore skips
        // all view model reads; the locals keep their defaults, and the sections that would use
        // them are skipped as well.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is full refresh 0x80, plus a new view model 0x20, plus a change in the no-data
            // LiveData 0x1.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (favouriteContentViewModel != null) {
                        // read favouriteContentViewModel.isRLayoutNodataAvailable
                        favouriteContentViewModelIsRLayoutNodataAvailable = favouriteContentViewModel.isRLayoutNodataAvailable();
                    }
                    // This call runs even when the model or its LiveData is null. Passing null
                    // drops the observer from whatever LiveData slot 0 watched before, so a
                    // replaced or cleared model stops driving the panel.
                    updateLiveDataRegistration(0, favouriteContentViewModelIsRLayoutNodataAvailable);


                    if (favouriteContentViewModelIsRLayoutNodataAvailable != null) {
                        // read favouriteContentViewModel.isRLayoutNodataAvailable.getValue()
                        favouriteContentViewModelIsRLayoutNodataAvailableGetValue = favouriteContentViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is passed unchanged to setVisibility. For example, a stored
                    // View.VISIBLE shows the panel. A null model, a null LiveData or a null value
                    // falls back to GONE.
                    favouriteContentViewModelIsRLayoutNodataAvailableVisibility = (favouriteContentViewModelIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(favouriteContentViewModelIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (favouriteContentViewModel != null) {
                        // read favouriteContentViewModel.errroMessage
                        favouriteContentViewModelErrroMessage = favouriteContentViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, favouriteContentViewModelErrroMessage);


                    if (favouriteContentViewModelErrroMessage != null) {
                        // read favouriteContentViewModel.errroMessage.getValue()
                        favouriteContentViewModelErrroMessageGetValue = favouriteContentViewModelErrroMessage.getValue();
                    }


                    // Visibility depends only on null. An empty string still counts as present and
                    // shows noresultstextview with no text.
                    favouriteContentViewModelErrroMessageVisibility = (favouriteContentViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa4L) != 0) {

                    if (favouriteContentViewModel != null) {
                        // read favouriteContentViewModel.errroUIMessage
                        favouriteContentViewModelErrroUIMessage = favouriteContentViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, favouriteContentViewModelErrroUIMessage);


                    if (favouriteContentViewModelErrroUIMessage != null) {
                        // read favouriteContentViewModel.errroUIMessage.getValue()
                        favouriteContentViewModelErrroUIMessageGetValue = favouriteContentViewModelErrroUIMessage.getValue();
                    }


                    // Same rule for the UI message: null hides noresultstextviewText, and any
                    // non-null string, even an empty one, shows it.
                    favouriteContentViewModelErrroUIMessageVisibility = (favouriteContentViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa8L) != 0) {

                    if (favouriteContentViewModel != null) {
                        // read favouriteContentViewModel.isPullToRefresh
                        favouriteContentViewModelIsPullToRefresh = favouriteContentViewModel.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, favouriteContentViewModelIsPullToRefresh);


                    if (favouriteContentViewModelIsPullToRefresh != null) {
                        // read favouriteContentViewModel.isPullToRefresh.getValue()
                        favouriteContentViewModelIsPullToRefreshGetValue = favouriteContentViewModelIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A missing model or an unset
                    // LiveData therefore turns the refresh indicator off instead of throwing.
                    favouriteContentViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(favouriteContentViewModelIsPullToRefreshGetValue);
            }


            if ((dirtyFlags & 0xb0L) != 0) {

                    if (favouriteContentViewModel != null) {
                        // read favouriteContentViewModel.allContentResultsMutableLiveData
                        favouriteContentViewModelAllContentResultsMutableLiveData = favouriteContentViewModel.getAllContentResultsMutableLiveData();
                    }
                    updateLiveDataRegistration(4, favouriteContentViewModelAllContentResultsMutableLiveData);


                    // The list is read but neither copied nor checked; a null list is passed to
                    // setRecyclerViewProperties unchanged.
                    if (favouriteContentViewModelAllContentResultsMutableLiveData != null) {
                        // read favouriteContentViewModel.allContentResultsMutableLiveData.getValue()
                        favouriteContentViewModelAllContentResultsMutableLiveDataGetValue = favouriteContentViewModelAllContentResultsMutableLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(favouriteContentViewModelIsPullToRefreshUnboxed);
        }
        // Text and visibility come from the same snapshot value, so the message view never shows
        // text from one state with visibility from another.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, favouriteContentViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(favouriteContentViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, favouriteContentViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(favouriteContentViewModelErrroUIMessageVisibility);
        }
        // Only the panel's visibility is bound here; the two message views inside it set their own
        // visibility in the sections above.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(favouriteContentViewModelIsRLayoutNodataAvailableVisibility);
        }
        // 0xc0 means full refresh or a new adapter. The adapter is attached regardless of the view
        // model, and a null adapter is passed through unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, favouriteContentAdapter);
        }
        // This runs after the adapter section in the same pass, so when both change at once the
        // adapter is already set when the list is applied.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, favouriteContentViewModelAllContentResultsMutableLiveDataGetValue);
        }
        // The skeleton gets the model only on a full refresh or a new model (0xa0). A change in
        // one of the model's LiveData values does not re-set it.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView6.setContentBaseViewModel(favouriteContentViewModel);
        }
        // Runs the skeleton's pending bindings at the end of this pass, so it is updated now
        // instead of waiting for a separately scheduled rebind.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouriteContentViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): favouriteContentViewModel.errroMessage
        flag 2 (0x4L): favouriteContentViewModel.errroUIMessage
        flag 3 (0x8L): favouriteContentViewModel.isPullToRefresh
        flag 4 (0x10L): favouriteContentViewModel.allContentResultsMutableLiveData
        flag 5 (0x20L): favouriteContentViewModel
        flag 6 (0x40L): favouriteContentAdapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
