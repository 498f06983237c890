/*
 * Binds a PageViewModel to the page detail layout. The model is handed down to five included child
 * bindings, and four of its LiveData values drive the pull-to-refresh spinner, two error text
 * views and a no-data container. Setting the variable, or a change in an observed LiveData, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the values whose bits are set, re-registers their observers,
 * writes the views and runs each child's pending bindings. The LifecycleOwner is passed down to
 * every child as well.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentPageDetailBindingSw600dpImpl extends FragmentPageDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total number of binding slots. The toolbar included inside the view at slot 0
        // goes to slot 7, the bottom bar inside slot 1 goes to slot 11, and the three layouts
        // inside slot 3 go to slots 8, 9 and 10 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"fragment_content_toolbar"}, new int[]{7}, new int[]{R.layout.fragment_content_toolbar});
        sIncludes.setIncludes(1, new String[]{"fragment_content_bottombar"}, new int[]{11}, new int[]{R.layout.fragment_content_bottombar});
        sIncludes.setIncludes(3, new String[]{"fragment_page_detail_view", "skeleton_page_detail",
                        "skeleton_album_detail"},
                        new int[]{8, 9, 10},
                        new int[]{R.layout.fragment_page_detail_view,
                                R.layout.skeleton_page_detail,
                                R.layout.skeleton_album_detail});
        // These views are found by android id instead of by binding tag. The nested scroll view
        // lands in slot 12 and the top progress bar in slot 13, which are the slots the
        // constructor reads for those two base-class views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.nestedScrollView, 12);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 13);
    }
    /**
     * Child bindings and container views are taken from the bindings array. The mboundView31 to
     * mboundView33 children all sit inside the mboundView3 container, and every child binding
     * receives the same PageViewModel in executeBindings.
     */
    private final FragmentContentToolbarBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    private final FragmentContentBottombarBinding mboundView11;
    private final com.oblalin.aurora.views.BoundedRelativeLayout mboundView3;
    private final FragmentPageDetailViewBinding mboundView31;
    private final SkeletonPageDetailBinding mboundView32;
    private final SkeletonAlbumDetailBinding mboundView33;

    public FragmentPageDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an array indexed by slot number.
        // In that array, included layouts appear as their binding objects rather than as views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPageDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable field ids this binding uses, matching cases 0 to 3 in
        // onFieldChange. The other arguments are the base-class views, each taken from its slot.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view. Every tagged view in this
        // constructor gets the same treatment.
        this.activityMainSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (com.oblalin.aurora.databinding.FragmentContentToolbarBinding) bindings[7];
        // setContainedBinding makes this binding the child's parent, so a rebind the child
        // requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.oblalin.aurora.databinding.FragmentContentBottombarBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (com.oblalin.aurora.views.BoundedRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.oblalin.aurora.databinding.FragmentPageDetailViewBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.oblalin.aurora.databinding.SkeletonPageDetailBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.oblalin.aurora.databinding.SkeletonAlbumDetailBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if
        // setPageDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. Bit 0x20 alone reaches every block in
                // executeBindings, because each mask used there (0x31, 0x32, 0x34, 0x38 and 0x30)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source of pending work it finds, checking this binding's
            // own bits before any child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 36 is the generated id of the pageDetail variable
        if (36 == variableId) {
            setPageDetail((PageViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageDetail(PageViewModel PageDetail) {
        // The reference is stored before the dirty bit is set, so the rebind that follows reads
        // the new model. Null is accepted: the next pass gives every child a null model, hides
        // both error texts, stops refreshing and sets the no-data visibility to 0.
        this.mPageDetail = PageDetail;
        synchronized(this) {
            // Bit 0x10 marks a new model and reaches every block of executeBindings, since each
            // mask there includes it.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that property id 36 changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children observe their own LiveData only once they have an owner, so the owner is passed
        // to each included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. Each
        // case casts the object to the LiveData type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangePageDetailErrroUIMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageDetailIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePageDetailErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePageDetailIsPullToRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangePageDetailErrroUIMessage(MutableLiveData<java.lang.String> PageDetailErrroUIMessage, int fieldId) {
        // LiveData observers report field id 0 when the whole value changes. Only then is bit 0x1
        // set and true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsRLayoutNodataAvailable(MutableLiveData<java.lang.Integer> PageDetailIsRLayoutNodataAvailable, int fieldId) {
        // Follows the same pattern for the no-data visibility LiveData, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PageDetailErrroMessage, int fieldId) {
        // Follows the same pattern for the errroMessage LiveData, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageDetailIsPullToRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PageDetailIsPullToRefresh, int fieldId) {
        // Follows the same pattern for the pull-to-refresh LiveData, using bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageDetailErrroMessageGetValue = null;
        java.lang.String pageDetailErrroUIMessageGetValue = null;
        LiveData<java.lang.Integer> pageDetailIsRLayoutNodataAvailable = null;
        java.lang.Boolean pageDetailIsPullToRefreshGetValue = null;
        int pageDetailIsRLayoutNodataAvailableAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        LiveData<java.lang.String> pageDetailErrroMessage = null;
        LiveData<java.lang.String> pageDetailErrroUIMessage = null;
        LiveData<java.lang.Boolean> pageDetailIsPullToRefresh = null;
        java.lang.Integer pageDetailIsRLayoutNodataAvailableGetValue = null;
        // The model is read once into a local, so every block below works on the same reference
        // even if setPageDetail runs at the same time.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetail = mPageDetail;
        boolean pageErrroUIMessageGetValueJavaLangStringNull = false;
        boolean pageDetailIsPullToRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean pageErrroMessageGetValueJavaLangStringNull = false;

        // 0x3f covers bits 0 to 5. When none of them is set, no value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs when the UI message changed (0x1), the model changed (0x10) or everything was
            // invalidated (0x20). For example, a new message alone gives 0x01 & 0x31 = 0x01, so
            // only this value is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (pageDetail != null) {
                    // read PageDetail.errroUIMessage
                    pageDetailErrroUIMessage = pageDetail.getErrroUIMessage();
                }
                // Re-registering keeps the observer on whichever LiveData the current model
                // returns. With a null model the argument is null, and the earlier observer is
                // dropped.
                updateLiveDataRegistration(0, pageDetailErrroUIMessage);

                if (pageDetailErrroUIMessage != null) {
                    // read PageDetail.errroUIMessage.getValue()
                    pageDetailErrroUIMessageGetValue = pageDetailErrroUIMessage.getValue();
                }

                // read PageDetail.errroUIMessage.getValue() == null
                pageErrroUIMessageGetValueJavaLangStringNull = (pageDetailErrroUIMessageGetValue) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(pageErrroUIMessageGetValueJavaLangStringNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Runs for bit 0x2, 0x10 or 0x20. A null model or a null value is unboxed to 0 by
            // safeUnbox.
            if ((dirtyFlags & 0x32L) != 0) {

                if (pageDetail != null) {
                    // read PageDetail.isRLayoutNodataAvailable
                    pageDetailIsRLayoutNodataAvailable = pageDetail.isRLayoutNodataAvailable();
                }
                updateLiveDataRegistration(1, pageDetailIsRLayoutNodataAvailable);

                if (pageDetailIsRLayoutNodataAvailable != null) {
                    // read PageDetail.isRLayoutNodataAvailable.getValue()
                    pageDetailIsRLayoutNodataAvailableGetValue = pageDetailIsRLayoutNodataAvailable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(PageDetail.isRLayoutNodataAvailable.getValue())
                pageDetailIsRLayoutNodataAvailableAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pageDetailIsRLayoutNodataAvailableGetValue);
            }
            // Runs for bit 0x4, 0x10 or 0x20, mirroring the UI message block for the second error
            // text.
            if ((dirtyFlags & 0x34L) != 0) {

                if (pageDetail != null) {
                    // read PageDetail.errroMessage
                    pageDetailErrroMessage = pageDetail.getErrroMessage();
                }
                updateLiveDataRegistration(2, pageDetailErrroMessage);

                if (pageDetailErrroMessage != null) {
                    // read PageDetail.errroMessage.getValue()
                    pageDetailErrroMessageGetValue = pageDetailErrroMessage.getValue();
                }

                // read PageDetail.errroMessage.getValue() == null
                pageErrroMessageGetValueJavaLangStringNull = (pageDetailErrroMessageGetValue) == (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(pageErrroMessageGetValueJavaLangStringNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Runs for bit 0x8, 0x10 or 0x20. A missing model or a null value becomes false after
            // safeUnbox.
            if ((dirtyFlags & 0x38L) != 0) {

                if (pageDetail != null) {
                    // read PageDetail.isPullToRefresh
                    pageDetailIsPullToRefresh = pageDetail.isPullToRefresh();
                }
                updateLiveDataRegistration(3, pageDetailIsPullToRefresh);

                if (pageDetailIsPullToRefresh != null) {
                    // read PageDetail.isPullToRefresh.getValue()
                    pageDetailIsPullToRefreshGetValue = pageDetailIsPullToRefresh.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(PageDetail.isPullToRefresh.getValue())
                pageDetailIsPullToRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pageDetailIsPullToRefreshGetValue);
            }
        }
        // Each view is written only when the same bits that caused its value to be read above are
        // set, so a view is never written from a local's null default.
        if ((dirtyFlags & 0x38L) != 0) {

            this.activityMainSwipeRefreshLayout.setRefreshing(pageDetailIsPullToRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        // Only a new model or a full invalidation passes the model down. A LiveData change alone
        // (bits 0 to 3) leaves the children as they are.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView0.setToolbarview(pageDetail);
                this.mboundView11.setBottomView(pageDetail);
                this.mboundView31.setPageDetaillayout(pageDetail);
                this.mboundView32.setSkeletonPageViewmodel(pageDetail);
                this.mboundView33.setSkeletonAlbumViewmodel(pageDetail);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextview, pageDetailErrroMessageGetValue);
            // A null message hides the text view, while any non-null string, even an empty one,
            // shows it.
            this.noresultstextview.setVisibility(pageErrroMessageGetValueJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.noresultstextviewText, pageDetailErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(pageErrroUIMessageGetValueJavaLangStringNull ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The LiveData value is used directly as a visibility constant. When it is null,
            // safeUnbox gives 0, which equals View.VISIBLE.
            this.rLayoutNodataAvailable.setVisibility(pageDetailIsRLayoutNodataAvailableAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        // Children run after this binding has handed them the model, so they bind against the
        // current one in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView31);
        ViewDataBinding.executeBindingsOn(mboundView32);
        ViewDataBinding.executeBindingsOn(mboundView33);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag: bits 0-3 track the observed LiveData, bit 4 the pageDetail variable, bit 5 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
