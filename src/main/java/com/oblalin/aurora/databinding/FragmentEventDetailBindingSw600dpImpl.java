/*
 * Binds a PageViewModel to the wide-screen variant of the event detail layout and exposes the same
 * fields as the default variant. The views sit in a different tree: a BoundedRelativeLayout holds
 * the event detail view and a page-detail skeleton, and the nested scroll view is found by id. A
 * new model or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * reads only the flagged values, updates the refresh spinner, two message texts and the no-data
 * panel, hands the model to the four included bindings on a model change or full invalidation, and
 * then runs each child's pending bindings.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class FragmentEventDetailBindingSw600dpImpl extends FragmentEventDetailBinding {

    /**
     * Records which parent slot contains which included layouts and which slot each child binding
     * occupies.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 6 tagged views, 7 to 10 child bindings, and 11 and 12 for the two
        // views looked up by resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"fragment_content_toolbar"},
            new int[] {7}, new int[] {com.oblalin.aurora.R.layout.fragment_content_toolbar});
        // Here the inner layout in slot 1 contains only the bottom bar include, in slot 10.
        sIncludes.setIncludes(
            1, new String[] {"fragment_content_bottombar"},
            new int[] {10}, new int[] {com.oblalin.aurora.R.layout.fragment_content_bottombar});
        // Slot 3 is the bounded layout; it holds the event detail view include (slot 8) and the
        // page-detail skeleton include (slot 9).
        sIncludes.setIncludes(
            3, new String[] {"fragment_event_detail_view", "skeleton_page_detail"},
            new int[] {8, 9}, new int[] {com.oblalin.aurora.R.layout.fragment_event_detail_view,
                com.oblalin.aurora.R.layout.skeleton_page_detail});
        sViewsWithIds = new SparseIntArray();
        // In this layout the nested scroll view has no binding tag, so it is found by id into slot
        // 11, and the progress bar into slot 12.
        sViewsWithIds.put(com.oblalin.aurora.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 12);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout innerLayout;
    /**
     * Kept only so its binding tag can be cleared in the constructor; no binding expression writes
     * to it.
     */
    @androidx.annotation.NonNull
    private final com.oblalin.aurora.views.BoundedRelativeLayout boundedLayout;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentContentBottombarBinding bottombarBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentEventDetailViewBinding eventDetailViewBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentContentToolbarBinding toolbarBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.SkeletonPageDetailBinding skeletonBinding;

    public FragmentEventDetailBindingSw600dpImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 13-slot array once from the inflated tree; the indices used below
        // must match the slot layout set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observable slots used for the model's LiveData; the nested
        // scroll view comes from slot 11 rather than slot 3.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // setTag(null) clears the tag used for lookup; the nested scroll view, found by id, has no
        // such tag and is skipped.
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.bottombarBinding = (com.oblalin.aurora.databinding.FragmentContentBottombarBinding) bindings[10];
        // Adding the child to the binding tree lets lifecycle and rebind handling reach it through
        // the parent.
        setContainedBinding(this.bottombarBinding);
        this.toolbarBinding = (com.oblalin.aurora.databinding.FragmentContentToolbarBinding) bindings[7];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.boundedLayout = (com.oblalin.aurora.views.BoundedRelativeLayout) bindings[3];
        this.boundedLayout.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.eventDetailViewBinding = (com.oblalin.aurora.databinding.FragmentEventDetailViewBinding) bindings[8];
        setContainedBinding(this.eventDetailViewBinding);
        this.skeletonBinding = (com.oblalin.aurora.databinding.SkeletonPageDetailBinding) bindings[9];
        setContainedBinding(this.skeletonBinding);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks all state dirty so the first pass sets every view and every child's model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone satisfies every mask used in executeBindings, so it replaces any
                // bits already pending.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        eventDetailViewBinding.invalidateAll();
        skeletonBinding.invalidateAll();
        bottombarBinding.invalidateAll();
        // Children are invalidated first, so the scheduled pass rebinds them fully through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then the children; the first pending one ends
            // the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (eventDetailViewBinding.hasPendingBindings()) {
            return true;
        }
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        if (bottombarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36, the pageDetail variable, is accepted; a false result tells the
        // caller the id is not bound here.
        if (36 == variableId) {
            setPageDetail((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageDetail(@androidx.annotation.Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel PageDetail) {
        this.mPageDetail = PageDetail;
        synchronized(this) {
            // Bit 0x10 forces every block in executeBindings to run and re-register each LiveData
            // observer against the new model.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding learn that variable 36 changed before the rebind request.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Sharing the owner keeps the children's LiveData observers active only while this
        // binding's owner is active.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        eventDetailViewBinding.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
        bottombarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch value is the registration slot from executeBindings: 0 UI message, 1 no-data
        // visibility, 2 error message, 3 pull-to-refresh.
        switch (localFieldId) {
            case 0 :
                return onChangePageDetailErrroUIMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageDetailIsRLayoutNodataAvailable((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePageDetailErrroMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePageDetailIsPullToRefresh((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDetailErrroUIMessage(MutableLiveData<java.lang.String> PageDetailErrroUIMessage, int fieldId) {
        // Only fieldId 0 sets the slot's bit; true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsRLayoutNodataAvailable(MutableLiveData<java.lang.Integer> PageDetailIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailErrroMessage(MutableLiveData<java.lang.String> PageDetailErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsPullToRefresh(MutableLiveData<java.lang.Boolean> PageDetailIsPullToRefresh, int fieldId) {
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
        // Taking and clearing the flags under the lock means later changes set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> PageDetailErrroUIMessage = null;
        java.lang.String pageDetailErrroUIMessageGetValue = null;
        int pageDetailIsRLayoutNodataAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> PageDetailIsRLayoutNodataAvailable = null;
        java.lang.String pageDetailErrroMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> PageDetailErrroMessage = null;
        java.lang.Boolean pageDetailIsPullToRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> PageDetailIsPullToRefresh = null;
        int PageDetailErrroMessageViewVISIBLEViewGONE = 0;
        int PageDetailErrroUIMessageViewVISIBLEViewGONE = 0;
        // The local copy keeps this whole pass on one model even if setPageDetail runs meanwhile.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetail = mPageDetail;

        // 0x3f is any of bits 0 to 5; with none set the read phase is skipped and only the
        // children are refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means full invalidation, a new model or an error UI message change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pageDetail != null) {
                        // read PageDetail.errroUIMessage
                        PageDetailErrroUIMessage = pageDetail.getErrroUIMessage();
                    }
                    // Switches slot 0's observer to the current LiveData, or clears it when the
                    // model or its LiveData is null.
                    updateLiveDataRegistration(0, PageDetailErrroUIMessage);


                    if (PageDetailErrroUIMessage != null) {
                        // read PageDetail.errroUIMessage.getValue()
                        pageDetailErrroUIMessageGetValue = PageDetailErrroUIMessage.getValue();
                    }


                    // read PageDetail.errroUIMessage.getValue() != null
                    boolean pageDetailErrroUIMessageGetValueJavaLangObjectNull = false;
                    // The visibility follows nullness only: null gives View.GONE, and any string
                    // gives View.VISIBLE.
                    pageDetailErrroUIMessageGetValueJavaLangObjectNull = (pageDetailErrroUIMessageGetValue) != (null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(pageDetailErrroUIMessageGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // val PageDetail.errroUIMessage.getValue() != null ? View.VISIBLE : View.GONE
                        PageDetailErrroUIMessageViewVISIBLEViewGONE = ((pageDetailErrroUIMessageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pageDetail != null) {
                        // read PageDetail.isRLayoutNodataAvailable
                        PageDetailIsRLayoutNodataAvailable = pageDetail.isRLayoutNodataAvailable();
                    }
                    updateLiveDataRegistration(1, PageDetailIsRLayoutNodataAvailable);


                    java.lang.Integer pageDetailIsRLayoutNodataAvailableGetValue = null;
                    if (PageDetailIsRLayoutNodataAvailable != null) {
                        // read PageDetail.isRLayoutNodataAvailable.getValue()
                        pageDetailIsRLayoutNodataAvailableGetValue = PageDetailIsRLayoutNodataAvailable.getValue();
                    }


                    // The model's Integer is passed as a visibility. Example: a null value unboxes
                    // to 0, which is View.VISIBLE.
                    pageDetailIsRLayoutNodataAvailableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(pageDetailIsRLayoutNodataAvailableGetValue);
            }
            // 0x34 means full invalidation, a new model or an error message change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pageDetail != null) {
                        // read PageDetail.errroMessage
                        PageDetailErrroMessage = pageDetail.getErrroMessage();
                    }
                    updateLiveDataRegistration(2, PageDetailErrroMessage);


                    if (PageDetailErrroMessage != null) {
                        // read PageDetail.errroMessage.getValue()
                        pageDetailErrroMessageGetValue = PageDetailErrroMessage.getValue();
                    }


                    // read PageDetail.errroMessage.getValue() != null
                    boolean pageDetailErrroMessageGetValueJavaLangObjectNull = false;
                    pageDetailErrroMessageGetValueJavaLangObjectNull = (pageDetailErrroMessageGetValue) != (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(pageDetailErrroMessageGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // val PageDetail.errroMessage.getValue() != null ? View.VISIBLE : View.GONE
                        PageDetailErrroMessageViewVISIBLEViewGONE = ((pageDetailErrroMessageGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 covers the pull-to-refresh slot; its value is stored here and applied further
            // down.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pageDetail != null) {
                        // read PageDetail.isPullToRefresh
                        PageDetailIsPullToRefresh = pageDetail.isPullToRefresh();
                    }
                    updateLiveDataRegistration(3, PageDetailIsPullToRefresh);


                    if (PageDetailIsPullToRefresh != null) {
                        // read PageDetail.isPullToRefresh.getValue()
                        pageDetailIsPullToRefreshGetValue = PageDetailIsPullToRefresh.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null value or null model unboxes to false, so the spinner is turned off.
            this.activityMainSwipeRefreshLayout.setRefreshing(ViewDataBinding.safeUnbox(pageDetailIsPullToRefreshGetValue));
        }
        // On a model change or full invalidation each child gets the same model; here the skeleton
        // is the page-detail kind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarBinding.setToolbarview(pageDetail);
            this.bottombarBinding.setBottomView(pageDetail);
            this.eventDetailViewBinding.setPageDetaillayout(pageDetail);
            this.skeletonBinding.setSkeletonPageViewmodel(pageDetail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: with only bit 0x4 set, 0x4 & 0x34 is nonzero, so this text updates, but 0x4
            // & 0x31 and 0x4 & 0x32 are 0, so the UI message and no-data panel stay as they were.
            TextViewBindingAdapter.setText(this.noresultstextview, pageDetailErrroMessageGetValue);
            this.noresultstextview.setVisibility(PageDetailErrroMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextviewText, pageDetailErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(PageDetailErrroUIMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The no-data panel has no text, only a visibility driven by the model's Integer.
            this.rLayoutNodataAvailable.setVisibility(pageDetailIsRLayoutNodataAvailableViewVISIBLEViewGONE);
        }
        // Every pass ends by running each child's own pending bindings, so a model handed down
        // above is applied right away.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(eventDetailViewBinding);
        ViewDataBinding.executeBindingsOn(skeletonBinding);
        ViewDataBinding.executeBindingsOn(bottombarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PageDetail.errroUIMessage
        flag 1 (0x2L): PageDetail.isRLayoutNodataAvailable
        flag 2 (0x4L): PageDetail.errroMessage
        flag 3 (0x8L): PageDetail.isPullToRefresh
        flag 4 (0x10L): pageDetail
        flag 5 (0x20L): null
        flag 6 (0x40L): PageDetail.errroUIMessage.getValue() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): PageDetail.errroUIMessage.getValue() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): PageDetail.errroMessage.getValue() != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): PageDetail.errroMessage.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
