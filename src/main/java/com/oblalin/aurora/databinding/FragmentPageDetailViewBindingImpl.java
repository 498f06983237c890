/*
 * Binds a PageViewModel to a page detail body built from eight included layouts. The model is
 * passed down to each of them, and the rLayoutComplete container is shown or hidden according to
 * whether the model's pageLiveData holds a value. Setting the variable, or a change in that
 * LiveData, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the bits, re-registers the observer, writes the visibility and runs each child's
 * pending bindings. The LifecycleOwner is passed to every child so their own LiveData can be
 * observed.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result;
import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentPageDetailViewBindingImpl extends FragmentPageDetailViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. Slot 0 is the root LinearLayout, and the eight layouts
        // included directly in it take slots 1 to 8 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"fragment_content_rejected_topbar", "fragment_content_mustread_topbar", "fragment_content_titlebar", "fragment_content_topics", "fragment_content_files", "fragment_content_mustread_bottombar", "fragment_content_approve_reject", "fragment_content_releated_content"},
            new int[]{1, 2, 3, 4, 5, 6, 7, 8},
            new int[]{R.layout.fragment_content_rejected_topbar, R.layout.fragment_content_mustread_topbar,
                    R.layout.fragment_content_titlebar, R.layout.fragment_content_topics,
                    R.layout.fragment_content_files, R.layout.fragment_content_mustread_bottombar,
                    R.layout.fragment_content_approve_reject,
                    R.layout.fragment_content_releated_content});
        // No view is looked up by android id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * Field names are offset by one from their slots: the constructor puts slot 1 in mboundView0
     * and slot 8 in mboundView07.
     */
    private final FragmentContentRejectedTopbarBinding mboundView0;
    private final FragmentContentMustreadTopbarBinding mboundView01;
    private final FragmentContentTitlebarBinding mboundView02;
    private final FragmentContentTopicsBinding mboundView03;
    private final FragmentContentFilesBinding mboundView04;
    private final FragmentContentMustreadBottombarBinding mboundView05;
    private final FragmentContentApproveRejectBinding mboundView06;
    private final FragmentContentReleatedContentBinding mboundView07;

    public FragmentPageDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPageDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable field ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView0 = (com.oblalin.aurora.databinding.FragmentContentRejectedTopbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.oblalin.aurora.databinding.FragmentContentMustreadTopbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.oblalin.aurora.databinding.FragmentContentTitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.oblalin.aurora.databinding.FragmentContentTopicsBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.oblalin.aurora.databinding.FragmentContentFilesBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.oblalin.aurora.databinding.FragmentContentMustreadBottombarBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.oblalin.aurora.databinding.FragmentContentApproveRejectBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.oblalin.aurora.databinding.FragmentContentReleatedContentBinding) bindings[8];
        setContainedBinding(this.mboundView07);
        // Clears the tag that mapBindings used to find the root container.
        this.rLayoutComplete.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass hands the model to every child and sets the visibility
        // of rLayoutComplete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks used by executeBindings (0x7 and 0x6), so on
                // its own it forces every step.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then the children in declaration order,
            // and the first pending one ends the search.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the pageDetaillayout variable
        if (37 == variableId) {
            setPageDetaillayout((PageViewModel) variable);
        }
        else {
            // Any other variable id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageDetaillayout(PageViewModel PageDetaillayout) {
        // Null is accepted: the next pass gives every child a null model and hides
        // rLayoutComplete, since no LiveData can be read.
        this.mPageDetaillayout = PageDetaillayout;
        synchronized(this) {
            // Bit 0x2 marks a new model and reaches both the child hand-off and the visibility
            // step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to all eight children so their LiveData bindings are observed as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pageLiveData registration made in executeBindings, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePageDetaillayoutPageLiveData((MutableLiveData<com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageDetaillayoutPageLiveData(MutableLiveData<com.oblalin.aurora.Model.ContentDetails.ContentDetail.Result> PageDetaillayoutPageLiveData, int fieldId) {
        // LiveData changes arrive with field id 0. Bit 0x1 is then set and true returned, so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared together under the lock, so a change during this pass
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Result pageDetaillayoutPageLiveDataGetValue = null;
        LiveData<Result> pageDetaillayoutPageLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxBoolean0RnoveryRes = 0;
        boolean pageDetaillayoutPageLiveDataGetValueJavaLangObjectNull = false;
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel pageDetaillayout = mPageDetaillayout;

        // Mask 0x7 means the LiveData changed, the model changed or everything was invalidated,
        // and the LiveData is re-read in each of these cases.
        if ((dirtyFlags & 0x7L) != 0) {


                if (pageDetaillayout != null) {
                    // read PageDetaillayout.pageLiveData
                    pageDetaillayoutPageLiveData = pageDetaillayout.getPageLiveData();
                }
                // Registers the observer on the current model's pageLiveData, replacing any
                // earlier one. A null model passes null and leaves nothing observed.
                updateLiveDataRegistration(0, pageDetaillayoutPageLiveData);


                if (pageDetaillayoutPageLiveData != null) {
                    // read PageDetaillayout.pageLiveData.getValue()
                    pageDetaillayoutPageLiveDataGetValue = pageDetaillayoutPageLiveData.getValue();
                }


                // read PageDetaillayout.pageLiveData.getValue() == null
                pageDetaillayoutPageLiveDataGetValueJavaLangObjectNull = (pageDetaillayoutPageLiveDataGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(pageDetaillayoutPageLiveDataGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read pageDetaillayoutPageLiveDataGetValueJavaLangObjectNull ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxBoolean0RnoveryRes = (pageDetaillayoutPageLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x6 excludes bit 0x1, so a LiveData change alone does not hand the model to the
        // children again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setApproverejecttopbar(pageDetaillayout);
            this.mboundView01.setMustreadtopbar(pageDetaillayout);
            this.mboundView02.setTitlebar(pageDetaillayout);
            this.mboundView03.setTopicsbar(pageDetaillayout);
            this.mboundView04.setFilesview(pageDetaillayout);
            this.mboundView05.setMustreadbottombar(pageDetaillayout);
            this.mboundView06.setApprovereject(pageDetaillayout);
            this.mboundView07.setReleatedcontent(pageDetaillayout);
        }
        // A present Result shows rLayoutComplete, while a missing Result or a missing model gives
        // GONE. For example, a pass in which pageLiveData holds null hides the container; a later
        // change to a non-null Result sets bit 0x1, and the next pass shows it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rLayoutComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBoolean0RnoveryRes);
        }
        // Children run last, so they bind against the model that was set on them just above.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView01);
        ViewDataBinding.executeBindingsOn(mboundView02);
        ViewDataBinding.executeBindingsOn(mboundView03);
        ViewDataBinding.executeBindingsOn(mboundView04);
        ViewDataBinding.executeBindingsOn(mboundView05);
        ViewDataBinding.executeBindingsOn(mboundView06);
        ViewDataBinding.executeBindingsOn(mboundView07);
    }
    // dirty flag: bit 0 tracks pageLiveData, bit 1 the pageDetaillayout variable, bit 2 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
