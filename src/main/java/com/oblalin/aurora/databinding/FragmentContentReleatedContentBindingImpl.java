/*
 * Binds one Integer LiveData from a PageViewModel, related-content visibility, to the visibility
 * of the root LinearLayout that holds a RecyclerView. Setting the model, or a change in that
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the
 * bits under the lock, re-registers the observer, and applies the value. The RecyclerView is only
 * located here and passed to the superclass, never given data.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentContentReleatedContentBindingImpl extends FragmentContentReleatedContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 1; the root LinearLayout fills slot 0.
        sViewsWithIds.put(R.id.relatedContentRecyclerview, 1);
    }
    @NonNull
    private final android.widget.LinearLayout relatedContentLayout;
    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentContentReleatedContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContentReleatedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed LiveData slots, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.relatedContentLayout = (android.widget.LinearLayout) bindings[0];
        this.relatedContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the mask 0x7 in executeBindings, so the first pass always applies
            // visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setReleatedcontent(@Nullable PageViewModel Releatedcontent) {
        this.mReleatedcontent = Releatedcontent;
        synchronized(this) {
            // 0x2 is also inside 0x7, so a new model re-reads and re-registers the LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 40, the only id that setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setReleatedcontent((PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReleatedcontentRelatedContentVisiblity((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReleatedcontentRelatedContentVisiblity(MutableLiveData<Integer> ReleatedcontentRelatedContentVisiblity, int fieldId) {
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
            // The lock ensures a change arriving during binding sets new bits for another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int releatedcontentRelatedContentVisiblityGetValue = 0;
        java.lang.Integer releatedcontentRelatedContentVisiblityJavaLangObjectNullGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> releatedcontentRelatedContentVisiblity = null;
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel releatedcontent = mReleatedcontent;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (releatedcontent != null) {
                        // read releatedcontent.getRelatedContentVisiblity()
                        releatedcontentRelatedContentVisiblity = releatedcontent.getRelatedContentVisiblity();
                    }
                    // A null model passes null here, which detaches the observer from the previous
                    // LiveData.
                    updateLiveDataRegistration(0, releatedcontentRelatedContentVisiblity);


                    if (releatedcontentRelatedContentVisiblity != null) {
                        // read releatedcontent.getRelatedContentVisiblity().getValue()
                        releatedcontentRelatedContentVisiblityJavaLangObjectNullGetValue = releatedcontentRelatedContentVisiblity.getValue();
                    }


                    // unbox releatedcontent.getRelatedContentVisiblity().getValue(), null becomes 0
                    releatedcontentRelatedContentVisiblityGetValue = ViewDataBinding.safeUnbox(releatedcontentRelatedContentVisiblityJavaLangObjectNullGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes to setVisibility as is, with no mapping.
            this.relatedContentLayout.setVisibility(releatedcontentRelatedContentVisiblityGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): releatedcontent.RelatedContentVisiblity
        flag 1 (0x2L): releatedcontent
        flag 2 (0x4L): null
    flag mapping end*/
}
