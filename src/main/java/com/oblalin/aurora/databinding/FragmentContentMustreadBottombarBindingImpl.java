/*
 * Drives the must-read strip from four LiveData in a PageViewModel: the root row's visibility, the
 * visibility of two inner LinearLayouts, and the read-on text. Each LiveData owns one observable
 * slot (0 to 3) and one dirty bit (0x1 to 0x8); the model owns 0x10 and a full refresh 0x20. The
 * setter and the LiveData callbacks only set bits and request a rebind. executeBindings then takes
 * the bits and, per view, re-reads and re-observes only the LiveData whose mask is hit before
 * writing that view. mustReadButton is only found by id and is bound to nothing.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;

/**
 * Shows either the "mark as read" button or the "read on" line under a must-read content.
 */
public class FragmentContentMustreadBottombarBindingImpl extends FragmentContentMustreadBottombarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mustReadButton is found by its id, in slot 4. Slots 1 to 3 are the bound views
        // found through their layout tags, and slot 0 is the root, giving the 5 slots asked of
        // mapBindings.
        sViewsWithIds.put(R.id.mustReadButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentMustreadBottombarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContentMustreadBottombarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots, one per LiveData read in executeBindings; the views are
        // taken from their slots in the order the parent constructor declares.
        super(bindingComponent, root, 4
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags are only needed for mapping, so clearing them leaves the views' tags empty
        // for app code.
        this.mustReadBottomReadOn.setTag(null);
        this.readView.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38), so it
                // forces all four views to be rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; other ids return false and leave this binding
        // unchanged.
        if (30 == variableId) {
            setMustreadbottombar((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMustreadbottombar(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Mustreadbottombar) {
        this.mMustreadbottombar = Mustreadbottombar;
        synchronized(this) {
            // 0x10 is also in all four view masks, so a new model re-reads and re-observes every
            // LiveData. For example, 0x10 & 0x38 = 0x10, which is non-zero, so the text is
            // rewritten too.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number matches the index given to updateLiveDataRegistration: 0
        // mustReadViewVisiblity, 1 mustReadViewBottomButtonlayout, 2
        // mustReadViewBottomReadedlayout, 3 mustReadViewmBottomReadOn. The unchecked casts rely on
        // that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeMustreadbottombarMustReadViewVisiblity((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMustreadbottombarMustReadViewBottomButtonlayout((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMustreadbottombarMustReadViewBottomReadedlayout((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMustreadbottombarMustReadViewmBottomReadOn((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMustreadbottombarMustReadViewVisiblity(MutableLiveData<java.lang.Integer> MustreadbottombarMustReadViewVisiblity, int fieldId) {
        // Each handler sets only its own bit and only for field id 0, so a change to one LiveData
        // rewrites only the view that reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadbottombarMustReadViewBottomButtonlayout(MutableLiveData<java.lang.Integer> MustreadbottombarMustReadViewBottomButtonlayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadbottombarMustReadViewBottomReadedlayout(MutableLiveData<java.lang.Integer> MustreadbottombarMustReadViewBottomReadedlayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadbottombarMustReadViewmBottomReadOn(MutableLiveData<java.lang.String> MustreadbottombarMustReadViewmBottomReadOn, int fieldId) {
        // With 0x8 alone set, 0x8 & 0x31, 0x32 and 0x34 are all 0, while 0x8 & 0x38 = 0x8, so only
        // the read-on text is reset on the next pass.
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
            // Taking a snapshot and clearing it under the lock means a callback during binding
            // sets new bits for another pass rather than being swallowed.
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel mustreadbottombar = mMustreadbottombar;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustreadbottombarMustReadViewVisiblity = null;
        java.lang.Integer mustreadbottombarMustReadViewVisiblityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewVisiblityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustreadbottombarMustReadViewBottomButtonlayout = null;
        java.lang.Integer mustreadbottombarMustReadViewBottomButtonlayoutGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomButtonlayoutGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustreadbottombarMustReadViewBottomReadedlayout = null;
        java.lang.Integer mustreadbottombarMustReadViewBottomReadedlayoutGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomReadedlayoutGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustreadbottombarMustReadViewmBottomReadOn = null;
        java.lang.String mustreadbottombarMustReadViewmBottomReadOnGetValue = null;

        // 0x3f is the union of all six bits; with no bit set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1, so a full refresh, a new model or a visibility change all
            // re-read mustReadViewVisiblity.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mustreadbottombar != null) {
                        // read mustreadbottombar.mustReadViewVisiblity
                        mustreadbottombarMustReadViewVisiblity = mustreadbottombar.getMustReadViewVisiblity();
                    }
                    // Registering null when the model is absent drops the previous observer, so an
                    // old model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, mustreadbottombarMustReadViewVisiblity);


                    // If the LiveData is missing or holds null, safeUnbox below yields 0, and the
                    // root shows as View.VISIBLE.
                    if (mustreadbottombarMustReadViewVisiblity != null) {
                        // read mustreadbottombar.mustReadViewVisiblity.getValue()
                        mustreadbottombarMustReadViewVisiblityGetValue = mustreadbottombarMustReadViewVisiblity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombar.mustReadViewVisiblity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombarMustReadViewVisiblityGetValue);
            }
            // 0x32 pairs flag 0x2 with the model and full-refresh bits, so only those three reach
            // this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mustreadbottombar != null) {
                        // read mustreadbottombar.mustReadViewBottomButtonlayout
                        mustreadbottombarMustReadViewBottomButtonlayout = mustreadbottombar.getMustReadViewBottomButtonlayout();
                    }
                    updateLiveDataRegistration(1, mustreadbottombarMustReadViewBottomButtonlayout);


                    if (mustreadbottombarMustReadViewBottomButtonlayout != null) {
                        // read mustreadbottombar.mustReadViewBottomButtonlayout.getValue()
                        mustreadbottombarMustReadViewBottomButtonlayoutGetValue = mustreadbottombarMustReadViewBottomButtonlayout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombar.mustReadViewBottomButtonlayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomButtonlayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombarMustReadViewBottomButtonlayoutGetValue);
            }
            // 0x34 works the same way for mustReadViewBottomReadedlayout, so a change there leaves
            // the other three views untouched.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mustreadbottombar != null) {
                        // read mustreadbottombar.mustReadViewBottomReadedlayout
                        mustreadbottombarMustReadViewBottomReadedlayout = mustreadbottombar.getMustReadViewBottomReadedlayout();
                    }
                    updateLiveDataRegistration(2, mustreadbottombarMustReadViewBottomReadedlayout);


                    if (mustreadbottombarMustReadViewBottomReadedlayout != null) {
                        // read mustreadbottombar.mustReadViewBottomReadedlayout.getValue()
                        mustreadbottombarMustReadViewBottomReadedlayoutGetValue = mustreadbottombarMustReadViewBottomReadedlayout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombar.mustReadViewBottomReadedlayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomReadedlayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mustreadbottombarMustReadViewBottomReadedlayoutGetValue);
            }
            // The read-on text is not unboxed, so a null model or value reaches setText as null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mustreadbottombar != null) {
                        // read mustreadbottombar.mustReadViewmBottomReadOn
                        mustreadbottombarMustReadViewmBottomReadOn = mustreadbottombar.getMustReadViewmBottomReadOn();
                    }
                    updateLiveDataRegistration(3, mustreadbottombarMustReadViewmBottomReadOn);


                    if (mustreadbottombarMustReadViewmBottomReadOn != null) {
                        // read mustreadbottombar.mustReadViewmBottomReadOn.getValue()
                        mustreadbottombarMustReadViewmBottomReadOnGetValue = mustreadbottombarMustReadViewmBottomReadOn.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewVisiblityGetValue);
        }
        // The integers go straight to setVisibility, so both layout LiveData have to hold
        // View.VISIBLE, INVISIBLE or GONE. Which of unreadView and readView shows is decided
        // entirely by the model.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.unreadView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomButtonlayoutGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.readView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustreadbottombarMustReadViewBottomReadedlayoutGetValue);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, and a null
        // value clears the view.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mustReadBottomReadOn, mustreadbottombarMustReadViewmBottomReadOnGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mustreadbottombar.mustReadViewVisiblity
        flag 1 (0x2L): mustreadbottombar.mustReadViewBottomButtonlayout
        flag 2 (0x4L): mustreadbottombar.mustReadViewBottomReadedlayout
        flag 3 (0x8L): mustreadbottombar.mustReadViewmBottomReadOn
        flag 4 (0x10L): mustreadbottombar
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
