/*
 * Keeps the must-read banner in step with a PageViewModel by observing six of its LiveData values:
 * banner visibility, message, user-row visibility, avatar URL, user name and date. A change to any
 * of them, to the model itself, or a full invalidate sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes those bits and re-reads, re-registers and applies only the
 * values whose masks match. The constructor, setters and change callbacks only mark bits, and all
 * view updates happen in executeBindings. mDirtyFlags is shared state and is always read and
 * written under the instance lock.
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
 * Binds the must-read LiveData of a PageViewModel to the banner; the description text is
 * set by the fragment.
 */
public class FragmentContentMustreadTopbarBindingImpl extends FragmentContentMustreadTopbarBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by a binding expression; only the description is here,
     * since no value is bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the description in slot 6, after the root in slot 0 and the five bound views in
        // slots 1 to 5.
        sViewsWithIds.put(R.id.mustReadTopDescription, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentMustreadTopbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 view references, which
        // the private constructor hands to the abstract parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContentMustreadTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observed fields, matching the registration slots 0 to 5 used
        // in executeBindings and the cases in onFieldChange. The array order is fixed by the
        // layout: 1 is the message, 2 the user row, 3 the image, 4 the user name, 5 the date and 6
        // the description.
        super(bindingComponent, root, 6
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (com.oblalin.aurora.views.CircleImageView) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the bound views so they no longer mark those views; the
        // description was found by id and keeps its own tag.
        this.mboundView0.setTag(null);
        this.mustReadTopImage.setTag(null);
        this.mustReadTopMessage.setTag(null);
        this.mustReadTopUserDate.setTag(null);
        this.mustReadTopUserName.setTag(null);
        this.mustreadUserLayout.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // this instance instead of building another.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7, which every mask in executeBindings includes, so the first pass
                // re-reads all six values. For example, 0x80 AND 0xc2 is nonzero, so the message
                // is bound even though its own bit 1 is clear.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the ones set by invalidateAll, setMustreadtopbar or a LiveData
            // change, counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable was not taken.
        if (31 == variableId) {
            setMustreadtopbar((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMustreadtopbar(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Mustreadtopbar) {
        // Stores the model before setting the dirty bit, so the next executeBindings reads the new
        // instance.
        this.mMustreadtopbar = Mustreadtopbar;
        synchronized(this) {
            // Bit 6 is part of every mask in executeBindings, so replacing the model re-reads all
            // six LiveData and moves every observer registration to the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that variable 31 changed, then requests the rebind
        // that applies the new values.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 0 is banner
        // visibility and slot 5 the date. Returning true asks the base class for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMustreadtopbarMustReadViewVisiblity((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMustreadtopbarMustReadViewtTopmessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMustreadtopbarMustReadViewtTopUserlayoutVisiblity((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMustreadtopbarMustReadViewtTopUserImageUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMustreadtopbarMustReadViewtTopUsertitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMustreadtopbarMustReadViewtTopUserdate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and only then is the matching bit set; bits 0 to 5
     * follow the slot order in onFieldChange.
     */
    private boolean onChangeMustreadtopbarMustReadViewVisiblity(MutableLiveData<java.lang.Integer> MustreadtopbarMustReadViewVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadtopbarMustReadViewtTopmessage(MutableLiveData<java.lang.String> MustreadtopbarMustReadViewtTopmessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2, so only the user row's visibility is re-read on the next pass unless another
     * bit is also set.
     */
    private boolean onChangeMustreadtopbarMustReadViewtTopUserlayoutVisiblity(MutableLiveData<java.lang.Integer> MustreadtopbarMustReadViewtTopUserlayoutVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadtopbarMustReadViewtTopUserImageUrl(MutableLiveData<java.lang.String> MustreadtopbarMustReadViewtTopUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMustreadtopbarMustReadViewtTopUsertitle(MutableLiveData<java.lang.String> MustreadtopbarMustReadViewtTopUsertitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5, which only the 0xe0 mask checks, so only the date text is refreshed.
     */
    private boolean onChangeMustreadtopbarMustReadViewtTopUserdate(MutableLiveData<java.lang.String> MustreadtopbarMustReadViewtTopUserdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes the field under the lock. A change that arrives while views
        // are updated then sets fresh bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every branch in this pass uses the same instance, even if the
        // setter runs meanwhile.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel mustreadtopbar = mMustreadtopbar;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustreadtopbarMustReadViewVisiblity = null;
        java.lang.Integer mustreadtopbarMustReadViewVisiblityGetValue = null;
        // Defaults to 0 because safeUnbox turns a null Integer into 0. A model or LiveData with no
        // value therefore gives setVisibility(0), which is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewVisiblityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustreadtopbarMustReadViewtTopmessage = null;
        java.lang.String mustreadtopbarMustReadViewtTopmessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mustreadtopbarMustReadViewtTopUserlayoutVisiblity = null;
        java.lang.Integer mustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustreadtopbarMustReadViewtTopUserImageUrl = null;
        java.lang.String mustreadtopbarMustReadViewtTopUserImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustreadtopbarMustReadViewtTopUsertitle = null;
        java.lang.String mustreadtopbarMustReadViewtTopUsertitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mustreadtopbarMustReadViewtTopUserdate = null;
        java.lang.String mustreadtopbarMustReadViewtTopUserdateGetValue = null;

        // 0xff covers bits 0 to 7, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7. If only the message changed, dirtyFlags is 0x2, 0x2
            // AND 0xc1 is 0 and this branch is skipped, while 0x2 AND 0xc2 is 0x2 and the message
            // branch runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewVisiblity
                        mustreadtopbarMustReadViewVisiblity = mustreadtopbar.getMustReadViewVisiblity();
                    }
                    // Registering null in slot 0 when the model is null removes the old observer;
                    // registering a different LiveData moves the observer to it, so stale sources
                    // stop triggering rebinds.
                    updateLiveDataRegistration(0, mustreadtopbarMustReadViewVisiblity);


                    if (mustreadtopbarMustReadViewVisiblity != null) {
                        // read mustreadtopbar.mustReadViewVisiblity.getValue()
                        mustreadtopbarMustReadViewVisiblityGetValue = mustreadtopbarMustReadViewVisiblity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustreadtopbar.mustReadViewVisiblity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mustreadtopbarMustReadViewVisiblityGetValue);
            }
            // Bit 1 or a model change or full invalidate; a null model or empty LiveData leaves
            // the message text null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewtTopmessage
                        mustreadtopbarMustReadViewtTopmessage = mustreadtopbar.getMustReadViewtTopmessage();
                    }
                    // The slot number must match the case in onFieldChange, or changes to this
                    // LiveData would set the wrong bit.
                    updateLiveDataRegistration(1, mustreadtopbarMustReadViewtTopmessage);


                    if (mustreadtopbarMustReadViewtTopmessage != null) {
                        // read mustreadtopbar.mustReadViewtTopmessage.getValue()
                        mustreadtopbarMustReadViewtTopmessageGetValue = mustreadtopbarMustReadViewtTopmessage.getValue();
                    }
            }
            // Bit 2 gates the user row; like the banner, a missing value unboxes to 0.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewtTopUserlayoutVisiblity
                        mustreadtopbarMustReadViewtTopUserlayoutVisiblity = mustreadtopbar.getMustReadViewtTopUserlayoutVisiblity();
                    }
                    updateLiveDataRegistration(2, mustreadtopbarMustReadViewtTopUserlayoutVisiblity);


                    if (mustreadtopbarMustReadViewtTopUserlayoutVisiblity != null) {
                        // read mustreadtopbar.mustReadViewtTopUserlayoutVisiblity.getValue()
                        mustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue = mustreadtopbarMustReadViewtTopUserlayoutVisiblity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mustreadtopbar.mustReadViewtTopUserlayoutVisiblity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue);
            }
            // Bit 3 gates the avatar URL, which stays null when the model or its value is missing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewtTopUserImageUrl
                        mustreadtopbarMustReadViewtTopUserImageUrl = mustreadtopbar.getMustReadViewtTopUserImageUrl();
                    }
                    updateLiveDataRegistration(3, mustreadtopbarMustReadViewtTopUserImageUrl);


                    if (mustreadtopbarMustReadViewtTopUserImageUrl != null) {
                        // read mustreadtopbar.mustReadViewtTopUserImageUrl.getValue()
                        mustreadtopbarMustReadViewtTopUserImageUrlGetValue = mustreadtopbarMustReadViewtTopUserImageUrl.getValue();
                    }
            }
            // 0xd0 is bit 4 plus bits 6 and 7, covering the user name.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewtTopUsertitle
                        mustreadtopbarMustReadViewtTopUsertitle = mustreadtopbar.getMustReadViewtTopUsertitle();
                    }
                    updateLiveDataRegistration(4, mustreadtopbarMustReadViewtTopUsertitle);


                    if (mustreadtopbarMustReadViewtTopUsertitle != null) {
                        // read mustreadtopbar.mustReadViewtTopUsertitle.getValue()
                        mustreadtopbarMustReadViewtTopUsertitleGetValue = mustreadtopbarMustReadViewtTopUsertitle.getValue();
                    }
            }
            // 0xe0 is bit 5 plus bits 6 and 7, covering the date.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mustreadtopbar != null) {
                        // read mustreadtopbar.mustReadViewtTopUserdate
                        mustreadtopbarMustReadViewtTopUserdate = mustreadtopbar.getMustReadViewtTopUserdate();
                    }
                    updateLiveDataRegistration(5, mustreadtopbarMustReadViewtTopUserdate);


                    if (mustreadtopbarMustReadViewtTopUserdate != null) {
                        // read mustreadtopbar.mustReadViewtTopUserdate.getValue()
                        mustreadtopbarMustReadViewtTopUserdateGetValue = mustreadtopbarMustReadViewtTopUserdate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewVisiblityGetValue);
        }
        // Applies the message only under the same mask used to read it, so the local is never the
        // default null unless the value really is null.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mustReadTopMessage, mustreadtopbarMustReadViewtTopmessageGetValue);
        }
        // Shows or hides the user row with the unboxed value, 0 when nothing is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.mustreadUserLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMustreadtopbarMustReadViewtTopUserlayoutVisiblityGetValue);
        }
        // Sends the URL, possibly null, to the image adapter declared with PageViewModel.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setImageUrl(this.mustReadTopImage, mustreadtopbarMustReadViewtTopUserImageUrlGetValue);
        }
        // Applies the user name under mask 0xd0, matching the read above.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mustReadTopUserName, mustreadtopbarMustReadViewtTopUsertitleGetValue);
        }
        // Applies the date under mask 0xe0; nothing else in this pass depends on the order of
        // these updates.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mustReadTopUserDate, mustreadtopbarMustReadViewtTopUserdateGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mustreadtopbar.mustReadViewVisiblity
        flag 1 (0x2L): mustreadtopbar.mustReadViewtTopmessage
        flag 2 (0x4L): mustreadtopbar.mustReadViewtTopUserlayoutVisiblity
        flag 3 (0x8L): mustreadtopbar.mustReadViewtTopUserImageUrl
        flag 4 (0x10L): mustreadtopbar.mustReadViewtTopUsertitle
        flag 5 (0x20L): mustreadtopbar.mustReadViewtTopUserdate
        flag 6 (0x40L): mustreadtopbar
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
