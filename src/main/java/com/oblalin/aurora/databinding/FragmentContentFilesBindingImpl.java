/*
 * Binds the attached-files summary layout to a PageViewModel given as the filesview variable. It
 * observes three LiveData values from the model: the file count, a Spanned title, and a brand
 * color. Setting the model or changing any of the three values sets bits in mDirtyFlags.
 * executeBindings then re-reads only the parts whose bits are set: it hides the whole section when
 * the count is zero, shows "show all" only when the count is above three, sets the title text, and
 * applies the brand color to "show all".
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentContentFilesBindingImpl extends FragmentContentFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3. Slots 1 and 2 hold the text views that
        // carry bound expressions, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.filesRecyclerView, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the two bound text views and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2 for the size, title and
        // brand color LiveData values, in the order used by onFieldChange.
        super(bindingComponent, root, 3
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            );
        // Clears the binding tags on the bound views once they are captured, so those tags are not
        // mistaken for app data.
        this.attachedFileTextViewCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showallTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "rebind everything" bit. Every per-expression mask below includes
                // it, so a full invalidation refreshes all views.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22 is this layout's id for filesview, matching notifyPropertyChanged(22) in the setter.
        // Other ids return false.
        if (22 == variableId) {
            setFilesview((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilesview(PageViewModel Filesview) {
        // Bit 0x8 marks the model itself. It is part of all three read masks, so a new model
        // re-reads and re-registers all three LiveData values.
        this.mFilesview = Filesview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit mapping: slot 0 (size) sets 0x1, slot 1 (title) sets 0x2, slot 2 (brand
        // color) sets 0x4. An unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeFilesviewFilesviewFilesize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFilesviewAttachedfiletitlecount((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeFilesviewBrandColorTextview((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilesviewFilesviewFilesize(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilesviewFilesviewFilesize, int fieldId) {
        // Only fieldId 0 dirties the size bit and asks for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesviewAttachedfiletitlecount(androidx.lifecycle.MutableLiveData<android.text.Spanned> Filesviewattachedfiletitlecount, int fieldId) {
        // Same rule for the title LiveData: fieldId 0 sets bit 0x2, anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesviewBrandColorTextview(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilesviewBrandColorTextview, int fieldId) {
        // Same rule for the brand color LiveData: fieldId 0 sets bit 0x4, anything else returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel filesview = mFilesview;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> filesviewFilesviewFilesize = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> filesviewAttachedfiletitlecount = null;
        java.lang.Integer filesviewFilesviewFilesizeJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt3 = false;
        boolean androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt0 = false;
        android.text.Spanned filesviewAttachedfiletitlecountJavaLangObjectNull = null;
        int filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt0BooleanTrueViewVISIBLEViewGONE = 0;
        int filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt3BooleanTrueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> filesviewBrandColorTextview = null;
        java.lang.Integer filesviewBrandColorTextviewJavaLangObjectNull = null;

        // 0x1f covers bits 0 to 4, meaning any of the three values, the model, or a full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is size (0x1), model (0x8) or full (0x10). A title-only or color-only change
            // skips recomputing visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (filesview != null) {
                        // read filesview.filesviewFilesize
                        filesviewFilesviewFilesize = filesview.getFilesviewFilesize();
                    }
                    // Registers the current size LiveData in slot 0 each pass, so a replaced model
                    // is observed instead of the old one.
                    updateLiveDataRegistration(0, filesviewFilesviewFilesize);


                    if (filesviewFilesviewFilesize != null) {
                        // read filesview.filesviewFilesize.getValue()
                        filesviewFilesviewFilesizeJavaLangObjectNull = filesviewFilesviewFilesize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) > 3
                    androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt3 = (androidx.databinding.ViewDataBinding.safeUnbox(filesviewFilesviewFilesizeJavaLangObjectNull)) > 3;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) >= 1
                    androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(filesviewFilesviewFilesizeJavaLangObjectNull)) > 0;
                // Records in the local flag copy which branch the > 3 test took: 0x100 for true,
                // 0x80 for false. The field mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Likewise records the > 0 result in the local copy: 0x40 for true, 0x20 for
                // false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) > 3 ? View.VISIBLE : View.GONE
                filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt3BooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) >= 1 ? View.VISIBLE : View.GONE
                filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt0BooleanTrueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingWFilesviewFilesizeFilesviewFilesizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is title (0x2), model or full. The title LiveData is re-registered in slot 1
            // and its value read only then.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (filesview != null) {
                        // read filesview.attachedfiletitlecount
                        filesviewAttachedfiletitlecount = filesview.getAttachedfiletitlecount();
                    }
                    // Observer slot 1 must match case 1 in onFieldChange, or title changes would
                    // dirty the wrong bit.
                    updateLiveDataRegistration(1, filesviewAttachedfiletitlecount);


                    if (filesviewAttachedfiletitlecount != null) {
                        // read filesview.attachedfiletitlecount.getValue()
                        filesviewAttachedfiletitlecountJavaLangObjectNull = filesviewAttachedfiletitlecount.getValue();
                    }
            }
            // 0x1c is brand color (0x4), model or full. The color is re-read and slot 2
            // re-registered only then.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (filesview != null) {
                        // read filesview.brandColorTextview
                        filesviewBrandColorTextview = filesview.getBrandColorTextview();
                    }
                    updateLiveDataRegistration(2, filesviewBrandColorTextview);


                    if (filesviewBrandColorTextview != null) {
                        // read filesview.brandColorTextview.getValue()
                        filesviewBrandColorTextviewJavaLangObjectNull = filesviewBrandColorTextview.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText receives the Spanned, which may be null when the model or its value is null.
            TextViewBindingAdapter.setText(this.attachedFileTextViewCount, filesviewAttachedfiletitlecountJavaLangObjectNull);
        }
        // Uses the same 0x19 mask as the computation, so both visibility values are always fresh
        // here. For example, size 2 shows the section but hides "show all", and size 0 or null
        // hides the whole root LinearLayout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibility(filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt0BooleanTrueViewVISIBLEViewGONE);
            this.showallTextView.setVisibility(filesviewFilesviewFilesizeJavaLangObjectNullFilesizeInt3BooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setBrandColor receives the unboxed-free Integer, which is null when the model or its
            // value is null.
            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setBrandColor(this.showallTextView, filesviewBrandColorTextviewJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filesview.filesviewFilesize
        flag 1 (0x2L): filesview.attachedfiletitlecount
        flag 2 (0x4L): filesview.brandColorTextview
        flag 3 (0x8L): filesview
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) >= 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) >= 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) > 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(filesview.filesviewFilesize.getValue()) > 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
