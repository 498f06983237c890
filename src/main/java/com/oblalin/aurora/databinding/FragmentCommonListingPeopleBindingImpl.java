/*
 * Implements the favourite people binding: it maps the layout's views into fields, watches five
 * LiveData values from the view model, and copies them onto the views in batches. Each setter or
 * LiveData change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * the flags, zeroes them under the lock, and updates only the views whose masks share a set bit.
 * The included skeleton layout is a child binding that is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the favourite people listing: the pull-to-refresh state, the no-data panel with its two messages,
 * and the recycler view's adapter and items, all from favouritePeopleViewModel; the skeleton gets the view model too.
 */
public class FragmentCommonListingPeopleBindingImpl extends FragmentCommonListingPeopleBinding  {

    /**
     * Slot 0 of the nine-slot array carries the include of skeleton_people_favorite, whose binding
     * is placed in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, imageViewRefresh and progress_bar_top_detail, still
     * get slots 7 and 8 so the constructor can pass them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine must match the slot count given to mapBindings; adding a bound view or an include
        // means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_people_favorite"},
            new int[] {6},
            new int[] {com.oblalin.aurora.R.layout.skeleton_people_favorite});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonPeopleFavoriteBinding mboundView6;

    /**
     * mapBindings walks the tree once and fills nine slots: 0 root, 1 no-data panel, 2 and 3 the
     * two messages, 4 refresh layout, 5 list, 6 skeleton binding, 7 and 8 the id-only views.
     */
    public FragmentCommonListingPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are observer slots 0 to 4, the same numbers used by
        // updateLiveDataRegistration and onFieldChange below.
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
        // Clears the tags the bound views carried for mapping, now that each one is held in a
        // field.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Slot 6 holds a binding object rather than a View, which is why it is cast to
        // SkeletonPeopleFavoriteBinding.
        this.mboundView6 = (com.oblalin.aurora.databinding.SkeletonPeopleFavoriteBinding) bindings[6];
        // Registers the skeleton as a child binding so it is handled along with this one.
        setContainedBinding(this.mboundView6);
        // Tags the root with this binding so bind and DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with flag 7 alone. Flag 7 appears in every mask in executeBindings; for
     * example 0x80 & 0xa1 is non-zero. The next pass therefore rereads every value, and the
     * skeleton is invalidated with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's flags is set or if the skeleton still has
     * work, so anyone waiting for idle bindings also waits for the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id: 20 goes to the view model setter and 19 to the adapter setter. Any
     * other id returns false and changes nothing. An object of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setFavouritePeopleViewModel((com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel) variable);
        }
        else if (19 == variableId) {
            setFavouritePeopleAdapter((com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 5 is part of every view model mask, so a new model, or null, makes all five LiveData be
     * reread and their observer slots re-pointed on the next pass.
     */
    public void setFavouritePeopleViewModel(@Nullable com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel FavouritePeopleViewModel) {
        this.mFavouritePeopleViewModel = FavouritePeopleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that variable 20 changed; the actual view
        // update waits for the scheduled rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets only flag 6, which only the 0xc0 mask reads, so replacing the adapter touches nothing
     * but the recycler view's adapter.
     */
    public void setFavouritePeopleAdapter(@Nullable com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter FavouritePeopleAdapter) {
        this.mFavouritePeopleAdapter = FavouritePeopleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the skeleton binding; the LiveData watched here only reach
     * onFieldChange while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is isRLayoutNodataAvailable,
     * 1 errroMessage, 2 errroUIMessage, 3 isPullToRefresh and 4 allPeopleResultsMutableLiveData.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavouritePeopleViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFavouritePeopleViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFavouritePeopleViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFavouritePeopleViewModelIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFavouritePeopleViewModelAllPeopleResultsMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own flag, here 0x1, so one emission refreshes just the views that
     * read that value; a LiveData change arrives with fieldId 0, and other ids are ignored.
     */
    private boolean onChangeFavouritePeopleViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> FavouritePeopleViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouritePeopleViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavouritePeopleViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouritePeopleViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> FavouritePeopleViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouritePeopleViewModelIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FavouritePeopleViewModelIsPullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavouritePeopleViewModelAllPeopleResultsMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem>> FavouritePeopleViewModelAllPeopleResultsMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and zeroes them inside the lock, so a change arriving during the
     * pass sets fresh bits and triggers another pass instead of being lost. All values are read
     * into locals first and applied to views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.favourites.people.viewmodel.FavouritePeopleViewModel favouritePeopleViewModel = mFavouritePeopleViewModel;
        com.oblalin.aurora.favourites.people.adapter.FavouritePeopleAdapter favouritePeopleAdapter = mFavouritePeopleAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> favouritePeopleViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer favouritePeopleViewModelIsRLayoutNodataAvailableGetValue = null;
        int favouritePeopleViewModelIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favouritePeopleViewModelErrroMessage = null;
        java.lang.String favouritePeopleViewModelErrroMessageGetValue = null;
        int favouritePeopleViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> favouritePeopleViewModelErrroUIMessage = null;
        java.lang.String favouritePeopleViewModelErrroUIMessageGetValue = null;
        int favouritePeopleViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> favouritePeopleViewModelIsPullToRefresh = null;
        java.lang.Boolean favouritePeopleViewModelIsPullToRefreshGetValue = null;
        boolean favouritePeopleViewModelIsPullToRefreshUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem>> favouritePeopleViewModelAllPeopleResultsMutableLiveData = null;
        java.util.List<com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem> favouritePeopleViewModelAllPeopleResultsMutableLiveDataGetValue = null;

        // 0xbf covers every flag except 6, so when only the adapter changed, nothing is read from
        // the view model.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is flags 0, 5 and 7: the no-data LiveData emitted, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (favouritePeopleViewModel != null) {
                        // read favouritePeopleViewModel.isRLayoutNodataAvailable
                        favouritePeopleViewModelIsRLayoutNodataAvailable = favouritePeopleViewModel.isRLayoutNodataAvailable();
                    }
                    // This runs even when the model or its getter yields null, which clears slot
                    // 0's observer instead of leaving it on an old LiveData.
                    updateLiveDataRegistration(0, favouritePeopleViewModelIsRLayoutNodataAvailable);


                    if (favouritePeopleViewModelIsRLayoutNodataAvailable != null) {
                        // read favouritePeopleViewModel.isRLayoutNodataAvailable.getValue()
                        favouritePeopleViewModelIsRLayoutNodataAvailableGetValue = favouritePeopleViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is used directly as a View visibility constant, and a missing
                    // model, LiveData or value gives GONE. For example, a value of View.VISIBLE
                    // (0) shows the panel, while null hides it.
                    favouritePeopleViewModelIsRLayoutNodataAvailableVisibility = (favouritePeopleViewModelIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(favouritePeopleViewModelIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            // 0xa2 is flags 1, 5 and 7; the same pattern then repeats with 0xa4, 0xa8 and 0xb0 for
            // slots 2, 3 and 4.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (favouritePeopleViewModel != null) {
                        // read favouritePeopleViewModel.errroMessage
                        favouritePeopleViewModelErrroMessage = favouritePeopleViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, favouritePeopleViewModelErrroMessage);


                    if (favouritePeopleViewModelErrroMessage != null) {
                        // read favouritePeopleViewModel.errroMessage.getValue()
                        favouritePeopleViewModelErrroMessageGetValue = favouritePeopleViewModelErrroMessage.getValue();
                    }


                    // Any non-null text makes the message visible and null hides it; the text and
                    // the visibility come from the same read value.
                    favouritePeopleViewModelErrroMessageVisibility = (favouritePeopleViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa4L) != 0) {

                    if (favouritePeopleViewModel != null) {
                        // read favouritePeopleViewModel.errroUIMessage
                        favouritePeopleViewModelErrroUIMessage = favouritePeopleViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, favouritePeopleViewModelErrroUIMessage);


                    if (favouritePeopleViewModelErrroUIMessage != null) {
                        // read favouritePeopleViewModel.errroUIMessage.getValue()
                        favouritePeopleViewModelErrroUIMessageGetValue = favouritePeopleViewModelErrroUIMessage.getValue();
                    }


                    favouritePeopleViewModelErrroUIMessageVisibility = (favouritePeopleViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xa8L) != 0) {

                    if (favouritePeopleViewModel != null) {
                        // read favouritePeopleViewModel.isPullToRefresh
                        favouritePeopleViewModelIsPullToRefresh = favouritePeopleViewModel.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, favouritePeopleViewModelIsPullToRefresh);


                    if (favouritePeopleViewModelIsPullToRefresh != null) {
                        // read favouritePeopleViewModel.isPullToRefresh.getValue()
                        favouritePeopleViewModelIsPullToRefreshGetValue = favouritePeopleViewModelIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or value turns
                    // the refresh indicator off.
                    favouritePeopleViewModelIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(favouritePeopleViewModelIsPullToRefreshGetValue);
            }


            // The list value is passed on unchanged and is null when the model, the LiveData or
            // its value is absent.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (favouritePeopleViewModel != null) {
                        // read favouritePeopleViewModel.allPeopleResultsMutableLiveData
                        favouritePeopleViewModelAllPeopleResultsMutableLiveData = favouritePeopleViewModel.getAllPeopleResultsMutableLiveData();
                    }
                    updateLiveDataRegistration(4, favouritePeopleViewModelAllPeopleResultsMutableLiveData);


                    if (favouritePeopleViewModelAllPeopleResultsMutableLiveData != null) {
                        // read favouritePeopleViewModel.allPeopleResultsMutableLiveData.getValue()
                        favouritePeopleViewModelAllPeopleResultsMutableLiveDataGetValue = favouritePeopleViewModelAllPeopleResultsMutableLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(favouritePeopleViewModelIsPullToRefreshUnboxed);
        }
        // Text and visibility are applied together, so a null message both empties and hides the
        // view in one pass.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, favouritePeopleViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(favouritePeopleViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, favouritePeopleViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(favouritePeopleViewModelErrroUIMessageVisibility);
        }
        // The no-data panel's visibility is the posted Integer, or GONE when none was read.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(favouritePeopleViewModelIsRLayoutNodataAvailableVisibility);
        }
        // 0xc0 is flags 6 and 7, so the adapter is set again only for a new adapter or a full
        // invalidation, never on list changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerAdapter(this.recyclerView, favouritePeopleAdapter);
        }
        // Within one pass this comes after setRecyclerAdapter, so on a full invalidation the
        // adapter is set before the items are handed to the list.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setRecyclerViewProperties(this.recyclerView, favouritePeopleViewModelAllPeopleResultsMutableLiveDataGetValue);
        }
        // 0xa0 is flags 5 and 7: the skeleton gets the same view model whenever it is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView6.setContentBaseViewModel(favouritePeopleViewModel);
        }
        // Runs the skeleton's pending bindings last, after its variable was set above, so it
        // updates in this same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouritePeopleViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): favouritePeopleViewModel.errroMessage
        flag 2 (0x4L): favouritePeopleViewModel.errroUIMessage
        flag 3 (0x8L): favouritePeopleViewModel.isPullToRefresh
        flag 4 (0x10L): favouritePeopleViewModel.allPeopleResultsMutableLiveData
        flag 5 (0x20L): favouritePeopleViewModel
        flag 6 (0x40L): favouritePeopleAdapter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
