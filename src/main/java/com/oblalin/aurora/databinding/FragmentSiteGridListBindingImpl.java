/*
 * Connects the sites tab layout to SiteListViewModel and passes variables down to six included
 * bindings: five grid sections and a skeleton. Four LiveData values of the view model drive the
 * refresh spinner, the two message texts and the no-data panel. The view model, the click handler
 * and the five adapters are forwarded to the included bindings. Every change ORs a bit into
 * mDirtyFlags under the object's lock; executeBindings takes and clears the bits, updates only the
 * views whose masks match, forwards changed variables, then runs each child's pending bindings in
 * the same pass.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sites tab. The pull-to-refresh state and the no-data panel follow SiteListViewModel;
 * each grid section is an included layout that gets the view model and its own adapter, the categories
 * section also the click handler, and the skeleton gets the view model.
 */
public class FragmentSiteGridListBindingImpl extends FragmentSiteGridListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all. The root in slot 0 includes the skeleton as slot 11, and
        // the LinearLayout in slot 5 includes the five sections as slots 6 to 10, in the order
        // recent, featured, my sites, popular, categories. Each include's name, slot and layout
        // are matched by position across the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_site_grids"},
            new int[] {11},
            new int[] {com.oblalin.aurora.R.layout.skeleton_site_grids});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_site_recently_published", "fragment_site_featured", "fragment_site_mysites", "fragment_site_popularsites", "fragment_site_categories"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {com.oblalin.aurora.R.layout.fragment_site_recently_published, com.oblalin.aurora.R.layout.fragment_site_featured, com.oblalin.aurora.R.layout.fragment_site_mysites, com.oblalin.aurora.R.layout.fragment_site_popularsites, com.oblalin.aurora.R.layout.fragment_site_categories});
        // Slots 12 and 13 are views that have ids but no expressions; mapBindings finds them by id
        // so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 12);
        sViewsWithIds.put(com.oblalin.aurora.R.id.nestedScrollView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentSiteRecentlyPublishedBinding mboundView6;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentSiteFeaturedBinding mboundView7;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentSiteMysitesBinding mboundView8;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentSitePopularsitesBinding mboundView9;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentSiteCategoriesBinding mboundView10;
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonSiteGridsBinding mboundView11;

    public FragmentSiteGridListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must cover every slot index the constructor reads, 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSiteGridListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed LiveData: 0 for no-data visibility, 1 and 2 for
        // the two messages, 3 for pull-to-refresh, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.activityMainSwipeRefreshLayout.setTag(null);
        // The LinearLayout in slot 5 holds the five section includes and is used here only to
        // clear its tag.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.oblalin.aurora.databinding.FragmentSiteRecentlyPublishedBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.oblalin.aurora.databinding.FragmentSiteFeaturedBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.oblalin.aurora.databinding.FragmentSiteMysitesBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.oblalin.aurora.databinding.FragmentSitePopularsitesBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.oblalin.aurora.databinding.FragmentSiteCategoriesBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        // The skeleton comes from slot 11, the include on the root layout, not from inside the
        // sections' LinearLayout.
        this.mboundView11 = (com.oblalin.aurora.databinding.SkeletonSiteGridsBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800, the bit every mask in executeBindings contains, so the next pass
                // rewrites all views and forwards every variable; the children are invalidated
                // too, because their own flags decide what they redraw.
                mDirtyFlags = 0x800L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        // The constructor calls this, so the all-ones starting value of mDirtyFlags is replaced by
        // 0x800 before the first pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left counts as pending for this binding too, even when this binding's
        // own flags are clear.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; an id not listed returns false and leaves this binding
        // unchanged.
        if (43 == variableId) {
            setSiteList((com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel) variable);
        }
        else if (9 == variableId) {
            setClickmodel((com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite) variable);
        }
        else if (39 == variableId) {
            setRecentadapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else if (21 == variableId) {
            setFeaturedAdapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else if (32 == variableId) {
            setMySitesAdapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else if (38 == variableId) {
            setPopularSitesAdapter((com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter) variable);
        }
        else if (8 == variableId) {
            setCategoriesAdapter((com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteList(@Nullable com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel SiteList) {
        // Stores the value before flagging, so the pass triggered here reads the new view model.
        this.mSiteList = SiteList;
        synchronized(this) {
            // Bit 0x10 is part of all four LiveData masks and of 0x810, so replacing the view
            // model re-reads every LiveData value and forwards it to every section.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setClickmodel(@Nullable com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite Clickmodel) {
        this.mClickmodel = Clickmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setRecentadapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter Recentadapter) {
        this.mRecentadapter = Recentadapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setFeaturedAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter FeaturedAdapter) {
        this.mFeaturedAdapter = FeaturedAdapter;
        synchronized(this) {
            // Example: setFeaturedAdapter(a) sets 0x80; in the next pass 0x880 matches, so
            // mboundView7.setSitefeaturedadapter(a) sets that child's 0x4 bit, and
            // executeBindingsOn(mboundView7) then binds a to the featured recycler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setMySitesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter MySitesAdapter) {
        this.mMySitesAdapter = MySitesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPopularSitesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter PopularSitesAdapter) {
        this.mPopularSitesAdapter = PopularSitesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setCategoriesAdapter(@Nullable com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter CategoriesAdapter) {
        this.mCategoriesAdapter = CategoriesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child observes its own LiveData, such as the featured title, so it receives the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // Each slot has its own handler and bit; a change in slot 1 marks only 0x2, so
                // only the error message block runs.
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
    private boolean onChangeSiteListIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> SiteListIsRLayoutNodataAvailable, int fieldId) {
        // All four handlers follow this pattern: fieldId 0 sets the slot's bit and returns true,
        // while any other id returns false and changes nothing.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change that lands during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the snapshot, so a setter that runs now at worst causes one
        // extra pass with the same value.
        com.oblalin.aurora.site.sitelisting.viewmodel.SiteListViewModel siteList = mSiteList;
        com.oblalin.aurora.site.sitelisting.handlers.OnClickListenerSite clickmodel = mClickmodel;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter recentadapter = mRecentadapter;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter featuredAdapter = mFeaturedAdapter;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter mySitesAdapter = mMySitesAdapter;
        com.oblalin.aurora.site.sitelisting.adapter.SiteGridAdapter popularSitesAdapter = mPopularSitesAdapter;
        com.oblalin.aurora.site.sitelisting.adapter.SiteCategoryAdapter categoriesAdapter = mCategoriesAdapter;
        // The defaults below are never written to a view, because each view write is gated by the
        // same mask as the block that computes its value.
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

        // 0x81f is the four LiveData bits plus the view model bit 0x10 and the full-invalidation
        // bit 0x800; only these need values read from the view model.
        if ((dirtyFlags & 0x81fL) != 0) {


            // Runs when the no-data LiveData changed (0x1), the view model changed (0x10) or
            // everything is stale (0x800).
            if ((dirtyFlags & 0x811L) != 0) {

                    if (siteList != null) {
                        // read siteList.isRLayoutNodataAvailable
                        siteListIsRLayoutNodataAvailable = siteList.isRLayoutNodataAvailable();
                    }
                    // Re-points slot 0 at the current LiveData, or at null when siteList is null,
                    // so callbacks come from the view model now bound.
                    updateLiveDataRegistration(0, siteListIsRLayoutNodataAvailable);


                    if (siteListIsRLayoutNodataAvailable != null) {
                        // read siteList.isRLayoutNodataAvailable.getValue()
                        siteListIsRLayoutNodataAvailableGetValue = siteListIsRLayoutNodataAvailable.getValue();
                    }


                    // The Integer is passed straight to setVisibility as the visibility value; a
                    // null value, or no view model, gives GONE.
                    siteListIsRLayoutNodataAvailableVisibility = (siteListIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(siteListIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            // 0x812 fires on the error message LiveData, a new view model or full invalidation.
            if ((dirtyFlags & 0x812L) != 0) {

                    if (siteList != null) {
                        // read siteList.errroMessage
                        siteListErrroMessage = siteList.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, siteListErrroMessage);


                    if (siteListErrroMessage != null) {
                        // read siteList.errroMessage.getValue()
                        siteListErrroMessageGetValue = siteListErrroMessage.getValue();
                    }


                    // Shown for any non-null text, including an empty string; null hides the view.
                    siteListErrroMessageVisibility = (siteListErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x814L) != 0) {

                    if (siteList != null) {
                        // read siteList.errroUIMessage
                        siteListErrroUIMessage = siteList.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, siteListErrroUIMessage);


                    if (siteListErrroUIMessage != null) {
                        // read siteList.errroUIMessage.getValue()
                        siteListErrroUIMessageGetValue = siteListErrroUIMessage.getValue();
                    }


                    // Same null rule as the error message, applied to the second text view.
                    siteListErrroUIMessageVisibility = (siteListErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            // 0x818 gates both the read here and setRefreshing below, so the spinner follows only
            // the pull-to-refresh value.
            if ((dirtyFlags & 0x818L) != 0) {

                    if (siteList != null) {
                        // read siteList.isPullToRefresh
                        siteListIsPullToRefresh = siteList.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, siteListIsPullToRefresh);


                    if (siteListIsPullToRefresh != null) {
                        // read siteList.isPullToRefresh.getValue()
                        siteListIsPullToRefreshGetValue = siteListIsPullToRefresh.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no value or no view model
                    // the spinner is stopped.
                    siteListIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(siteListIsPullToRefreshGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x818L) != 0) {
            // api target 1

            this.activityMainSwipeRefreshLayout.setRefreshing(siteListIsPullToRefreshUnboxed);
        }
        // Text and visibility are written together, so a cleared message both empties and hides
        // noresultstextview.
        if ((dirtyFlags & 0x812L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, siteListErrroMessageGetValue);
            this.noresultstextview.setVisibility(siteListErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, siteListErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(siteListErrroUIMessageVisibility);
        }
        // The no-data panel's visibility and the two message views' visibility come from separate
        // bits and are set independently.
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(siteListIsRLayoutNodataAvailableVisibility);
        }
        // All five sections get siteList through setSiteViewModel and the skeleton through
        // setSiteSkeleton; each child marks its own flags and binds in the child passes below.
        if ((dirtyFlags & 0x810L) != 0) {
            // api target 1

            this.mboundView6.setSiteViewModel(siteList);
            this.mboundView7.setSiteViewModel(siteList);
            this.mboundView8.setSiteViewModel(siteList);
            this.mboundView9.setSiteViewModel(siteList);
            this.mboundView10.setSiteViewModel(siteList);
            this.mboundView11.setSiteSkeleton(siteList);
        }
        // Each adapter bit is paired with 0x800, so a full invalidation resends every adapter even
        // if none was set since the last pass; a null adapter is forwarded as null.
        if ((dirtyFlags & 0x840L) != 0) {
            // api target 1

            this.mboundView6.setSiterecentadapter(recentadapter);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // api target 1

            this.mboundView7.setSitefeaturedadapter(featuredAdapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 1

            this.mboundView8.setSitemysitesadapter(mySitesAdapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.mboundView9.setPopularSitesAdapter(popularSitesAdapter);
        }
        // Categories uses two masks, 0xc00 for its adapter and 0x820 below for the click handler,
        // so changing one does not resend the other.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.mboundView10.setCategoriesAdapter(categoriesAdapter);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            this.mboundView10.setClickmodel(clickmodel);
        }
        // Children run after their variables are set and in the same pass, so a change forwarded
        // above reaches their views now instead of waiting for a separate rebind.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteList.isRLayoutNodataAvailable
        flag 1 (0x2L): siteList.errroMessage
        flag 2 (0x4L): siteList.errroUIMessage
        flag 3 (0x8L): siteList.isPullToRefresh
        flag 4 (0x10L): siteList
        flag 5 (0x20L): clickmodel
        flag 6 (0x40L): recentadapter
        flag 7 (0x80L): featuredAdapter
        flag 8 (0x100L): mySitesAdapter
        flag 9 (0x200L): popularSitesAdapter
        flag 10 (0x400L): categoriesAdapter
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
