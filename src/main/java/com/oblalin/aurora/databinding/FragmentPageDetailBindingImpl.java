/*
 * Implements the page-detail binding. It maps 13 slots, five of them included layouts (toolbar,
 * two skeletons, bottom bar and detail view), and forwards the PageViewModel to each. Four view
 * model LiveData values are observed in slots 0–3: UI error message, no-data visibility, error
 * message and refreshing state. Each change returns through onFieldChange as one dirty bit.
 * executeBindings takes a snapshot of the bits, re-reads only the affected LiveData, derives text
 * visibility from null checks, writes the views and then runs each child binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass to all five children, so
 * parent and children stay in step.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPageDetailBindingImpl extends FragmentPageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: views at 0–6, included bindings at 7–11 and the progress bar at
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0 (root) holds the toolbar include at slot 7. Slot 1 holds the two skeletons and
        // the bottom bar at 9–11. Slot 3 (the scroll view) holds the detail view include at slot
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_content_toolbar"},
            new int[] {7},
            new int[] {com.oblalin.aurora.R.layout.fragment_content_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_page_detail", "skeleton_album_detail", "fragment_content_bottombar"},
            new int[] {9, 10, 11},
            new int[] {com.oblalin.aurora.R.layout.skeleton_page_detail, com.oblalin.aurora.R.layout.skeleton_album_detail, com.oblalin.aurora.R.layout.fragment_content_bottombar});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_page_detail_view"},
            new int[] {8},
            new int[] {com.oblalin.aurora.R.layout.fragment_page_detail_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no expression, only an id, so it gets slot 12 to fill the
        // base-class field.
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentContentToolbarBinding mboundView0;
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonPageDetailBinding mboundView11;
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonAlbumDetailBinding mboundView12;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentContentBottombarBinding mboundView13;
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentPageDetailViewBinding mboundView3;

    public FragmentPageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each observed LiveData.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots for includes hold the child binding object, not a view, so they are cast to
        // binding types.
        this.mboundView0 = (com.oblalin.aurora.databinding.FragmentContentToolbarBinding) bindings[7];
        // Links each child binding to this one as its parent.
        setContainedBinding(this.mboundView0);
        this.mboundView11 = (com.oblalin.aurora.databinding.SkeletonPageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.oblalin.aurora.databinding.SkeletonAlbumDetailBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.oblalin.aurora.databinding.FragmentContentBottombarBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (com.oblalin.aurora.databinding.FragmentPageDetailViewBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.nestedScrollView.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial bit and appears in every mask below, so a full invalidate
                // redoes all views and re-forwards the view model.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh also rebinds every included layout.
        mboundView0.invalidateAll();
        mboundView3.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other returns false.
        if (36 == variableId) {
            setPageDetail((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageDetail(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel PageDetail) {
        this.mPageDetail = PageDetail;
        synchronized(this) {
            // 0x10 is in masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model re-reads all
            // four LiveData values and is re-forwarded to the children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner so its own LiveData expressions are observed for the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePageDetailErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageDetailIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePageDetailErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePageDetailIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDetailErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PageDetailErrroUIMessage, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageDetailIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PageDetailErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PageDetailIsPullToRefresh, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetail = mPageDetail;
        androidx.lifecycle.LiveData<java.lang.String> pageDetailErrroUIMessage = null;
        java.lang.String pageDetailErrroUIMessageGet = null;
        int pageDetailErrroUIMessageVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> pageDetailIsRLayoutNodataAvailable = null;
        java.lang.Integer pageDetailIsRLayoutNodataAvailableGet = null;
        int pageDetailIsRLayoutNodataAvailableGetInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> pageDetailErrroMessage = null;
        java.lang.String pageDetailErrroMessageGet = null;
        int pageDetailErrroMessageVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> pageDetailIsPullToRefresh = null;
        java.lang.Boolean pageDetailIsPullToRefreshGet = null;
        boolean pageDetailIsPullToRefreshGetBooleanValue = false;

        // 0x3f is all six tracked bits. Any one of them enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the UI message bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pageDetail != null) {
                        // read pageDetail.errroUIMessage
                        pageDetailErrroUIMessage = pageDetail.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(0, pageDetailErrroUIMessage);
                    if (pageDetailErrroUIMessage != null) {
                        pageDetailErrroUIMessageGet = pageDetailErrroUIMessage.getValue();
                    }

                    boolean pageDetailErrroUIMessageGetJavaLangObjectNull = (pageDetailErrroUIMessageGet) != (null);
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (pageDetailErrroUIMessageGetJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // visible only when there is a message to show
                    pageDetailErrroUIMessageVisibility = (pageDetailErrroUIMessageGetJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (pageDetail != null) {
                        // read pageDetail.isRLayoutNodataAvailable()
                        pageDetailIsRLayoutNodataAvailable = pageDetail.isRLayoutNodataAvailable();
                    }
                    updateLiveDataRegistration(1, pageDetailIsRLayoutNodataAvailable);
                    if (pageDetailIsRLayoutNodataAvailable != null) {
                        pageDetailIsRLayoutNodataAvailableGet = pageDetailIsRLayoutNodataAvailable.getValue();
                    }

                    // The Integer is used directly as a visibility constant. A null value unboxes
                    // to 0, which is View.VISIBLE, so the no-data layout shows when there is no
                    // value.
                    pageDetailIsRLayoutNodataAvailableGetInt = androidx.databinding.ViewDataBinding.safeUnbox(pageDetailIsRLayoutNodataAvailableGet);
            }


            // 0x34 is the error message bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pageDetail != null) {
                        // read pageDetail.errroMessage
                        pageDetailErrroMessage = pageDetail.getErrroMessage();
                    }
                    updateLiveDataRegistration(2, pageDetailErrroMessage);
                    if (pageDetailErrroMessage != null) {
                        pageDetailErrroMessageGet = pageDetailErrroMessage.getValue();
                    }

                    boolean pageDetailErrroMessageGetJavaLangObjectNull = (pageDetailErrroMessageGet) != (null);
                    if ((dirtyFlags & 0x34L) != 0) {
                        if (pageDetailErrroMessageGetJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // Like the UI message, any non-null message, including an empty one, makes the
                    // text view visible. Null hides it with GONE.
                    pageDetailErrroMessageVisibility = (pageDetailErrroMessageGetJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x38 is the refreshing bit, the view model bit and the initial bit.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pageDetail != null) {
                        // read pageDetail.isPullToRefresh
                        pageDetailIsPullToRefresh = pageDetail.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, pageDetailIsPullToRefresh);
                    if (pageDetailIsPullToRefresh != null) {
                        pageDetailIsPullToRefreshGet = pageDetailIsPullToRefresh.getValue();
                    }

                    // A null Boolean becomes false, which stops the refresh indicator.
                    pageDetailIsPullToRefreshGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(pageDetailIsPullToRefreshGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.activityMainSwipeRefreshLayout.setRefreshing(pageDetailIsPullToRefreshGetBooleanValue);
        }
        // 0x30 is only the view model or initial bit. LiveData changes alone do not re-forward the
        // view model to the children.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setToolbarview(pageDetail);
            this.mboundView11.setSkeletonPageViewmodel(pageDetail);
            this.mboundView12.setSkeletonAlbumViewmodel(pageDetail);
            this.mboundView13.setBottomView(pageDetail);
            this.mboundView3.setPageDetaillayout(pageDetail);
        }
        // Text and visibility are written together from the same snapshot, so the shown state
        // always matches the text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, pageDetailErrroMessageGet);
            this.noresultstextview.setVisibility(pageDetailErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, pageDetailErrroUIMessageGet);
            this.noresultstextviewText.setVisibility(pageDetailErrroUIMessageVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.rLayoutNodataAvailable.setVisibility(pageDetailIsRLayoutNodataAvailableGetInt);
        }
        // Runs after the view model has been forwarded above, so each child binds against the new
        // model in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageDetail.errroUIMessage
        flag 1 (0x2L): pageDetail.isRLayoutNodataAvailable
        flag 2 (0x4L): pageDetail.errroMessage
        flag 3 (0x8L): pageDetail.isPullToRefresh
        flag 4 (0x10L): pageDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
