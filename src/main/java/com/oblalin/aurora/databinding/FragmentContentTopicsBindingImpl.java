/*
 * Shows a topics string from a PageViewModel in topicsTextView, and hides the whole root
 * LinearLayout when that string is null. Work is tracked with bits in a dirty-flag field.
 * setTopicsbar stores the view model and sets one bit, and a change to its topics LiveData sets
 * another bit through onFieldChange; both schedule a rebind. executeBindings then reads the
 * LiveData, moves the observer onto it and pushes the text and the visibility in one pass. Every
 * read and write of the dirty flags holds the lock on this binding.
 */
package com.oblalin.aurora.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentContentTopicsBindingImpl extends FragmentContentTopicsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header view ids are mapped to slot 2 of the bindings array so that mapBindings can find
        // that view by id. No layouts are included, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicsHeaderTextView, 2);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentContentTopicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array. Slot 0 is the root layout, slot 1 is the tagged topics
        // text view and slot 2 is the header view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContentTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks: only the topics LiveData,
        // at local id 0.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views' binding tags are cleared once they are mapped. setRootTag then links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.topicsTextView.setTag(null);
        setRootTag(root);
        // Forces a first full bind. This replaces the all-ones initial value of mDirtyFlags with
        // the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh, 0x2 a new view model and 0x1 a changed topics
                // value. Any one of them passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (54 == variableId) {
            setTopicsbar((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicsbar(com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Topicsbar) {
        this.mTopicsbar = Topicsbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // The rebind is scheduled rather than run here, so several changes made before the next
        // frame collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that updateLiveDataRegistration uses for the topics
                // LiveData in executeBindings.
                return onChangeTopicsbarTopicsbarTopicsTextView((MutableLiveData<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicsbarTopicsbarTopicsTextView(MutableLiveData<SpannableString> Topicsbar_TopicsTextView, int fieldId) {
        // field id 0 means the whole value changed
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
            // Flags are copied and cleared under the lock. A change arriving during the pass then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageViewModel Topicsbar = mTopicsbar;
        int topicsbarTopicsbarTopicsTextViewViewVISIBLEViewGONE = 0;
        android.text.SpannableString topicsbarTopicsbarTopicsTextViewGetValue = null;
        boolean topicsbarTopicsbarTopicsTextViewGetValueNull = false;
        androidx.lifecycle.LiveData<android.text.SpannableString> topicsbarTopicsbarTopicsTextView = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read Topicsbar.topicsbarTopicsTextView
                topicsbarTopicsbarTopicsTextView = (Topicsbar != null) ? Topicsbar.getTopicsbarTopicsTextView() : null;
                // Moves the observer to the current LiveData, or drops it when the view model or
                // the LiveData is null, so that later value changes reach onFieldChange.
                updateLiveDataRegistration(0, topicsbarTopicsbarTopicsTextView);


                if (topicsbarTopicsbarTopicsTextView != null) {
                    // read Topicsbar.topicsbarTopicsTextView.getValue()
                    topicsbarTopicsbarTopicsTextViewGetValue = topicsbarTopicsbarTopicsTextView.getValue();
                }

                // read (Topicsbar.topicsbarTopicsTextView.getValue()) != (null)
                topicsbarTopicsbarTopicsTextViewGetValueNull = ((topicsbarTopicsbarTopicsTextViewGetValue) != (null));
                if((dirtyFlags & 0x7L) != 0) {
                    if(topicsbarTopicsbarTopicsTextViewGetValueNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read Topicsbar.topicsbarTopicsTextView.getValue() != null ? View.VISIBLE : View.GONE
                topicsbarTopicsbarTopicsTextViewViewVISIBLEViewGONE = (topicsbarTopicsbarTopicsTextViewGetValueNull) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a non-null SpannableString makes the root VISIBLE and shows that text. A
            // null view model or an unset LiveData leaves the value null, so the root becomes GONE
            // and the text is set to null.
            this.mboundView0.setVisibility(topicsbarTopicsbarTopicsTextViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.topicsTextView, topicsbarTopicsbarTopicsTextViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
