/*
 * Binds a PageViewModel to the organisers and attendees layout: each row's heading text comes from
 * a LiveData<Spanned> on the model, and the row's LinearLayout is shown only while that value is
 * non-null. Setting the model, or a change in either LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the row
 * whose inputs changed. The two LiveData values are observed through local field slots 0 and 1.
 * Both are re-registered on every refresh, so the observers follow whichever model and LiveData
 * objects are current.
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
 * Each row shows once its heading (name and count) has been posted.
 */
public class FragmentEventAuthorOrganizersBindingImpl extends FragmentEventAuthorOrganizersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 5 to 8 in the array filled by
        // mapBindings; slots 0 to 4 hold the root and the four views this class writes to or
        // untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showallTextViewOrganizers, 5);
        sViewsWithIds.put(R.id.listOrganizersFrameLayout, 6);
        sViewsWithIds.put(R.id.showallTextViewAttanding, 7);
        sViewsWithIds.put(R.id.listAttendingFrameLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEventAuthorOrganizersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, one slot per mapped view from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEventAuthorOrganizersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots; the casts pick views by slot, so the order
        // of these arguments must match the base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            );
        // The tags only served mapBindings to find these views and are cleared once the views are
        // mapped.
        this.attendingHeadingTextView.setTag(null);
        this.attendingLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.organizerHeadingTextView.setTag(null);
        this.organizersLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough: 0x8 lies inside both 0xd and 0xe, so the next pass
                // refreshes both rows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id the setter reports through notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setEventOrganizerAttending((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventOrganizerAttending(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel EventOrganizerAttending) {
        // The field is written before the flags, so a pass triggered by requestRebind reads the
        // new model; a null model empties both headings and hides both rows.
        this.mEventOrganizerAttending = EventOrganizerAttending;
        synchronized(this) {
            // 0x4 is part of both masks, so a new model refreshes both rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the organiser
        // heading, 1 for the attending heading.
        switch (localFieldId) {
            case 0 :
                return onChangeEventOrganizerAttendingOrganizerHeadingTextView((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeEventOrganizerAttendingAttendingHeadingTextView((MutableLiveData<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventOrganizerAttendingOrganizerHeadingTextView(MutableLiveData<android.text.Spanned> EventOrganizerAttendingOrganizerHeadingTextView, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the organiser bit is set, so the attending row is left alone on the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOrganizerAttendingAttendingHeadingTextView(MutableLiveData<android.text.Spanned> EventOrganizerAttendingAttendingHeadingTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel eventOrganizerAttending = mEventOrganizerAttending;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> eventOrganizerAttendingOrganizerHeadingTextView = null;
        android.text.Spanned eventOrganizerAttendingOrganizerHeadingTextViewGetValue = null;
        boolean eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNull = false;
        int eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> eventOrganizerAttendingAttendingHeadingTextView = null;
        android.text.Spanned eventOrganizerAttendingAttendingHeadingTextViewGetValue = null;
        boolean eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNull = false;
        int eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0xf covers the four input bits; with none of them set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. Example: the organiser LiveData posts a value and sets 0x1;
            // 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so only this row is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (eventOrganizerAttending != null) {
                        // read eventOrganizerAttending.organizerHeadingTextView
                        eventOrganizerAttendingOrganizerHeadingTextView = eventOrganizerAttending.getOrganizerHeadingTextView();
                    }
                    // Re-points observer slot 0 at the current LiveData, or drops it when the
                    // model is null, so a replaced model stops driving the row.
                    updateLiveDataRegistration(0, eventOrganizerAttendingOrganizerHeadingTextView);


                    // A null model or null LiveData leaves the value null, which then hides the
                    // row.
                    if (eventOrganizerAttendingOrganizerHeadingTextView != null) {
                        // read eventOrganizerAttending.organizerHeadingTextView.getValue()
                        eventOrganizerAttendingOrganizerHeadingTextViewGetValue = eventOrganizerAttendingOrganizerHeadingTextView.getValue();
                    }


                    // read eventOrganizerAttending.organizerHeadingTextView.getValue() != null
                    eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNull = (eventOrganizerAttendingOrganizerHeadingTextViewGetValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read eventOrganizerAttending.organizerHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
                    eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is bits 1, 2 and 3, the attending counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (eventOrganizerAttending != null) {
                        // read eventOrganizerAttending.attendingHeadingTextView
                        eventOrganizerAttendingAttendingHeadingTextView = eventOrganizerAttending.getAttendingHeadingTextView();
                    }
                    // Same as slot 0, for the attending heading LiveData.
                    updateLiveDataRegistration(1, eventOrganizerAttendingAttendingHeadingTextView);


                    if (eventOrganizerAttendingAttendingHeadingTextView != null) {
                        // read eventOrganizerAttending.attendingHeadingTextView.getValue()
                        eventOrganizerAttendingAttendingHeadingTextViewGetValue = eventOrganizerAttendingAttendingHeadingTextView.getValue();
                    }


                    // read eventOrganizerAttending.attendingHeadingTextView.getValue() != null
                    eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNull = (eventOrganizerAttendingAttendingHeadingTextViewGetValue) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read eventOrganizerAttending.attendingHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
                    eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizerHeadingTextView, eventOrganizerAttendingOrganizerHeadingTextViewGetValue);
            // Only a null value hides the row; an empty Spanned is non-null and keeps it VISIBLE.
            this.organizersLayout.setVisibility(eventOrganizerAttendingOrganizerHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendingHeadingTextView, eventOrganizerAttendingAttendingHeadingTextViewGetValue);
            // Set under the same mask as the text, so the row's visibility always follows the
            // value just written to its heading.
            this.attendingLayout.setVisibility(eventOrganizerAttendingAttendingHeadingTextViewGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventOrganizerAttending.organizerHeadingTextView
        flag 1 (0x2L): eventOrganizerAttending.attendingHeadingTextView
        flag 2 (0x4L): eventOrganizerAttending
        flag 3 (0x8L): null
        flag 4 (0x10L): eventOrganizerAttending.organizerHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): eventOrganizerAttending.organizerHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): eventOrganizerAttending.attendingHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): eventOrganizerAttending.attendingHeadingTextView.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
