/*
 * Binds an event detail screen to one PageViewModel. The root LinearLayout holds nine included
 * layouts, and each has its own child binding. Setting the view model or invalidating marks dirty
 * bits: 0x1 means the page LiveData value changed, 0x2 means the view model was replaced, and 0x4
 * means full invalidation. executeBindings then hands the view model to every child, watches its
 * page LiveData, and shows rLayoutComplete only while that LiveData holds a non-null Result.
 * Children share this binding's lifecycle owner and are flushed at the end of each pass, so one
 * rebind here updates the whole screen.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result;
import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentEventDetailViewBindingImpl extends FragmentEventDetailViewBinding  {

    /**
     * Describes the includes inside the root view, in matching order: their layout names, the
     * binding slots 1 to 9 they fill, and their layout resources.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_content_rejected_topbar", "fragment_content_mustread_topbar", "fragment_event_titlebar", "fragment_event_author_organizers", "fragment_content_topics", "fragment_content_files", "fragment_content_mustread_bottombar", "fragment_content_approve_reject", "fragment_content_releated_content"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.fragment_content_rejected_topbar,
                R.layout.fragment_content_mustread_topbar,
                R.layout.fragment_event_titlebar,
                R.layout.fragment_event_author_organizers,
                R.layout.fragment_content_topics,
                R.layout.fragment_content_files,
                R.layout.fragment_content_mustread_bottombar,
                R.layout.fragment_content_approve_reject,
                R.layout.fragment_content_releated_content});
        sViewsWithIds = null;
    }
    /**
     * Holds the pending-change bits; the constructor's invalidateAll replaces this all-ones start
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * These nine fields are the child bindings of the included layouts, taken from slots 1 to 9 in
     * the order sIncludes lists them and set once in the constructor.
     */
    private final FragmentContentRejectedTopbarBinding mboundView0;
    private final FragmentContentMustreadTopbarBinding mboundView01;
    private final FragmentEventTitlebarBinding mboundView02;
    private final FragmentEventAuthorOrganizersBinding mboundView03;
    private final FragmentContentTopicsBinding mboundView04;
    private final FragmentContentFilesBinding mboundView05;
    private final FragmentContentMustreadBottombarBinding mboundView06;
    private final FragmentContentApproveRejectBinding mboundView07;
    private final FragmentContentReleatedContentBinding mboundView08;
    public FragmentEventDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot count 10 is the root at index 0 plus the nine includes; mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, for the page LiveData tracked in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView0 = (FragmentContentRejectedTopbarBinding) bindings[1];
        // Registering each child as contained routes a change inside that child into a rebind
        // scheduled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FragmentContentMustreadTopbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (FragmentEventTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (FragmentEventAuthorOrganizersBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (FragmentContentTopicsBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (FragmentContentFilesBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (FragmentContentMustreadBottombarBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (FragmentContentApproveRejectBinding) bindings[8];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (FragmentContentReleatedContentBinding) bindings[9];
        setContainedBinding(this.mboundView08);
        // Clears the tag mapBindings used to find the root layout; setRootTag then marks the root
        // as owned by this binding, and invalidateAll forces the first full pass.
        this.rLayoutComplete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, so bits set by setters or change callbacks
        // are not lost against the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, since their own state is not covered by bit 0x4.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit here or any pending child; children are checked in
            // slot order and the first true wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 37, the same id notifyPropertyChanged uses for the view model;
        // any other id returns false so the caller knows it was not handled.
        if (37 == variableId) {
            setPageDetaillayout((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageDetaillayout(PageViewModel PageDetaillayout) {
        this.mPageDetaillayout = PageDetaillayout;
        synchronized(this) {
            // Bit 0x2 makes the next pass send the new view model to every child and re-read its
            // page LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so the LiveData they observe follows the same
        // lifecycle; the super call lets the page LiveData here be observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangePageDetaillayoutPageLiveData((MutableLiveData<Result>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDetaillayoutPageLiveData(MutableLiveData<Result> PageDetaillayoutPageLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 0x1 triggers a pass that recomputes
        // visibility without resending the view model to the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetaillayout = mPageDetaillayout;
        int pageDetaillayoutPageDataInt0VisibilityPageDetaillayoutPageDataNullViewGONEViewVISIBLE = 0;
        LiveData<Result> pageDetaillayoutPageLiveData = null;
        com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result pageDetaillayoutPageDataInt0 = null;
        boolean pageDetaillayoutPageDataNull = false;

        // Any of the three bits means the LiveData instance or its value may differ, so both are
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pageDetaillayout != null) {
                    // read pageDetaillayout.pageLiveData
                    pageDetaillayoutPageLiveData = pageDetaillayout.getPageLiveData();
                }
                // Registering slot 0 again moves the observer to a new LiveData when the view
                // model changed, and drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, pageDetaillayoutPageLiveData);


                if (pageDetaillayoutPageLiveData != null) {
                    // read pageDetaillayout.pageLiveData.getValue()
                    pageDetaillayoutPageDataInt0 = pageDetaillayoutPageLiveData.getValue();
                }


                // read pageDetaillayout.pageLiveData.getValue() == null
                pageDetaillayoutPageDataNull = (pageDetaillayoutPageDataInt0) == (null);
            // Bits 0x8 and 0x10 record which branch of the null check this pass took; they live
            // only in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(pageDetaillayoutPageDataNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read pageDetaillayout.pageLiveData.getValue() == null ? View.GONE : View.VISIBLE
                pageDetaillayoutPageDataInt0VisibilityPageDetaillayoutPageDataNullViewGONEViewVISIBLE = ((pageDetaillayoutPageDataNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Children get the view model only when it was replaced or on full invalidation; a value
        // change alone (bit 0x1) leaves them untouched, since they hold the view model rather than
        // the value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setApproverejecttopbar(pageDetaillayout);
            this.mboundView01.setMustreadtopbar(pageDetaillayout);
            this.mboundView02.setTitlebar(pageDetaillayout);
            this.mboundView03.setEventOrganizerAttending(pageDetaillayout);
            this.mboundView04.setTopicsbar(pageDetaillayout);
            this.mboundView05.setFilesview(pageDetaillayout);
            this.mboundView06.setMustreadbottombar(pageDetaillayout);
            this.mboundView07.setApprovereject(pageDetaillayout);
            this.mboundView08.setReleatedcontent(pageDetaillayout);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a view model whose page LiveData is null or holds null gives GONE. Once
            // a Result is set, onFieldChange marks 0x1 and the next pass gives VISIBLE.
            this.rLayoutComplete.setVisibility(pageDetaillayoutPageDataInt0VisibilityPageDetaillayoutPageDataNullViewGONEViewVISIBLE);
        }
        // Runs the children's pending bindings now, inside this pass, so the screen is consistent
        // when executeBindings returns.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(mboundView02);
        ViewDataBinding.executeBindingsOn(mboundView03);
        ViewDataBinding.executeBindingsOn(mboundView04);
        ViewDataBinding.executeBindingsOn(mboundView05);
        ViewDataBinding.executeBindingsOn(mboundView06);
        ViewDataBinding.executeBindingsOn(mboundView07);
        ViewDataBinding.executeBindingsOn(mboundView08);
    }
}
