/*
 * Connects a PageViewModel to the event detail layout. It owns the views found in the inflated
 * tree and four bindings for included layouts, and copies the model's LiveData values into those
 * views. Setting the model or a LiveData change sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then reads only the values whose bits are set and updates the pull-to-refresh
 * spinner, two message texts and the no-data panel. The model reaches the toolbar, skeleton,
 * bottom bar and event detail view bindings only when it is replaced or everything is invalidated,
 * and each child then runs its own pending bindings.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

    /**
     * Maps a parent view's binding slot to the layouts included under it, so mapBindings can
     * create child bindings and place them in the given slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: 0 to 6 are tagged views, 7 to 10 are child bindings, and 11 is the
        // progress bar looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root view in slot 0 holds the toolbar include, whose binding lands in slot 7.
        sIncludes.setIncludes(
            0, new String[] {"fragment_content_toolbar"},
            new int[] {7}, new int[] {com.oblalin.aurora.R.layout.fragment_content_toolbar});
        // The inner layout in slot 1 holds both the skeleton include (slot 9) and the bottom bar
        // include (slot 10).
        sIncludes.setIncludes(
            1, new String[] {"skeleton_event_detail", "fragment_content_bottombar"},
            new int[] {9, 10}, new int[] {com.oblalin.aurora.R.layout.skeleton_event_detail,
                com.oblalin.aurora.R.layout.fragment_content_bottombar});
        // Slot 3 is the nested scroll view, which wraps the event detail view include in slot 8.
        sIncludes.setIncludes(
            3, new String[] {"fragment_event_detail_view"},
            new int[] {8}, new int[] {com.oblalin.aurora.R.layout.fragment_event_detail_view});
        sViewsWithIds = new SparseIntArray();
        // The progress bar carries no binding tag, so it is located by its resource id and stored
        // in slot 11.
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout innerLayout;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentContentBottombarBinding bottombarBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentContentToolbarBinding toolbarBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.SkeletonEventDetailBinding skeletonBinding;
    @androidx.annotation.Nullable
    private final com.oblalin.aurora.databinding.FragmentEventDetailViewBinding eventDetailViewBinding;

    public FragmentEventDetailBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register, matching the ids 0 to
        // 3 used with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Each setTag(null) removes the layout tag that mapBindings used to find the view, so the
        // view's tag is free for other use.
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.bottombarBinding = (com.oblalin.aurora.databinding.FragmentContentBottombarBinding) bindings[10];
        // Registering the child lets the parent treat it as part of its own binding tree, for
        // example for lifecycle and rebind handling.
        setContainedBinding(this.bottombarBinding);
        this.toolbarBinding = (com.oblalin.aurora.databinding.FragmentContentToolbarBinding) bindings[7];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.skeletonBinding = (com.oblalin.aurora.databinding.SkeletonEventDetailBinding) bindings[9];
        setContainedBinding(this.skeletonBinding);
        this.eventDetailViewBinding = (com.oblalin.aurora.databinding.FragmentEventDetailViewBinding) bindings[8];
        setContainedBinding(this.eventDetailViewBinding);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view and
        // passes the model to every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because executeBindingsOn only redoes work a child
        // considers dirty.
        toolbarBinding.invalidateAll();
        eventDetailViewBinding.invalidateAll();
        skeletonBinding.invalidateAll();
        bottombarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the same lock the setters use, then asks each
            // child in turn; any pending child makes the whole tree pending.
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
        // 36 is the id this class accepts for the pageDetail variable, the same id it reports in
        // setPageDetail; any other id returns false so the caller knows it was ignored.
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
            // Bit 0x10 means the model object itself changed, which makes every read in
            // executeBindings run again, including re-registering all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding that variable 36 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their LiveData observers start and stop with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        eventDetailViewBinding.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
        bottombarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 error UI message, 1
        // no-data visibility, 2 error message, 3 pull-to-refresh; any other slot is ignored.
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
        // Only fieldId 0, a change to the whole LiveData value, sets a bit; returning true asks
        // the base class to schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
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
        // The model is read once into a local, so a setPageDetail call during this pass cannot mix
        // two models.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetail = mPageDetail;

        // 0x3f covers bits 0 to 5: any LiveData change, a new model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines full invalidation, a new model and an error UI message change. The
            // other blocks use the same pattern for their own bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pageDetail != null) {
                        // read PageDetail.errroUIMessage
                        PageDetailErrroUIMessage = pageDetail.getErrroUIMessage();
                    }
                    // Re-registering here swaps the observer in slot 0 to the current LiveData;
                    // with a null model the LiveData is null, so nothing is observed in that slot.
                    updateLiveDataRegistration(0, PageDetailErrroUIMessage);


                    if (PageDetailErrroUIMessage != null) {
                        // read PageDetail.errroUIMessage.getValue()
                        pageDetailErrroUIMessageGetValue = PageDetailErrroUIMessage.getValue();
                    }


                    // read PageDetail.errroUIMessage.getValue() != null
                    boolean pageDetailErrroUIMessageGetValueJavaLangObjectNull = false;
                    // A null value hides the text (View.GONE), and any non-null value, even an
                    // empty string, shows it.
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


                    // The Integer is used directly as a visibility, so the model must hold View
                    // constants. safeUnbox turns a null into 0, which equals View.VISIBLE.
                    pageDetailIsRLayoutNodataAvailableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(pageDetailIsRLayoutNodataAvailableGetValue);
            }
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
            // Only the Boolean is read here; it is applied to the refresh layout after the read
            // phase.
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

            // safeUnbox turns a null Boolean into false, so a missing value or a null model stops
            // the refresh indicator.
            this.activityMainSwipeRefreshLayout.setRefreshing(ViewDataBinding.safeUnbox(pageDetailIsPullToRefreshGetValue));
        }
        // Children get the model only on bit 0x10 or 0x20. A LiveData change alone, such as bit
        // 0x4, never reassigns them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarBinding.setToolbarview(pageDetail);
            this.skeletonBinding.setSkeletonPageViewmodel(pageDetail);
            this.bottombarBinding.setBottomView(pageDetail);
            this.eventDetailViewBinding.setPageDetaillayout(pageDetail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: the error message LiveData becomes "No events", so onFieldChange(2) sets
            // 0x4. Here 0x4 & 0x34 is nonzero, so the text is set and the view becomes VISIBLE,
            // while 0x4 & 0x31 is 0, so the UI message view is left alone.
            TextViewBindingAdapter.setText(this.noresultstextview, pageDetailErrroMessageGetValue);
            this.noresultstextview.setVisibility(PageDetailErrroMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextviewText, pageDetailErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(PageDetailErrroUIMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.rLayoutNodataAvailable.setVisibility(pageDetailIsRLayoutNodataAvailableViewVISIBLEViewGONE);
        }
        // Each child then runs its own pending bindings synchronously in this pass, picking up any
        // model just passed to it.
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
