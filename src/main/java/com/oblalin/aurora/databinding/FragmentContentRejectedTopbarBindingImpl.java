/*
 * Binds a PageViewModel's six LiveData fields to a top bar for rejected content: a title, a
 * description, a date, a user title, a user image, and several visibility values. Setting the view
 * model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the same lock. It re-reads only the
 * groups whose mask matches, re-registers each LiveData observer, and writes the results into the
 * views. The description and user-title visibility come from null checks on their values, while
 * the top bar's visibility is taken as an integer straight from the model.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt;
import com.oblalin.aurora.views.CircleImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

public class FragmentContentRejectedTopbarBindingImpl extends FragmentContentRejectedTopbarBinding {

    /**
     * With no included layouts, mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id through this table rather than by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rejecteduserLayout goes into slot 8 of the nine-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.rejecteduserLayout, 8);
    }
    /**
     * Slot 1 is kept here rather than in the superclass; it receives the title text.
     */
    @NonNull
    private final CustomTextView_Semibold rejectedTitleView;
    /**
     * Slot 7 receives both the description text and its visibility.
     */
    @NonNull
    private final CustomTextView_Regular rejectedDescriptionView;
    /**
     * Bit set of pending work, read and written only inside synchronized(this). It starts as -1
     * (every bit set) until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentContentRejectedTopbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 sizes the slot array; the tagged views and the id-mapped view land at fixed
        // indices in it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContentRejectedTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange. The slot order here must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (CircleImageView) bindings[3]
            , (CustomTextView_Semibold) bindings[5]
            , (RelativeLayout) bindings[8]
            , (CustomTextView_Regular) bindings[6]
            , (RelativeLayout) bindings[4]
            );
        this.rejectedDescriptionView = (CustomTextView_Regular) bindings[7];
        // Clearing the tags used only for lookup leaves the views without binding markers once
        // mapping is done.
        this.rejectedDescriptionView.setTag(null);
        this.rejectedTitleView = (CustomTextView_Semibold) bindings[1];
        this.rejectedTitleView.setTag(null);
        this.rejectedTopbar.setTag(null);
        this.rejectedUserLayout.setTag(null);
        this.rejectedimageTitle.setTag(null);
        this.rejectedtextViewTitle.setTag(null);
        this.textViewDate.setTag(null);
        this.usertextlayout.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Ensures the first pass binds every view, since no variable has been set yet.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is contained in every mask used in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
            // 0xd0, 0xe0 and 0xff), so all six groups are recomputed. Plain assignment is enough
            // because this bit already implies every other one.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public void setApproverejecttopbar(@Nullable PageViewModel Approverejecttopbar) {
        // The field is stored before flagging, so the next executeBindings reads the new model.
        this.mApproverejecttopbar = Approverejecttopbar;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model forces all six LiveData fields to be
            // fetched again and their observers moved to the new instances. A null model makes
            // each registration receive null.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners under id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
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
        if (5 == variableId) {
            setApproverejecttopbar((PageViewModel) variable);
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
                return onChangeApproverejecttopbarApproverejectTopUserImageUrl((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeApproverejecttopbarApproverejectTopUserdate((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeApproverejecttopbarApproverejectTopTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeApproverejecttopbarApproverejectTopdescription((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeApproverejecttopbarApproverejectTopUsertitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeApproverejecttopbarApproverejectTopViewVisiblity((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks the bit. Any other id returns false and leaves
     * mDirtyFlags unchanged; each handler below follows the same rule for its own bit.
     */
    private boolean onChangeApproverejecttopbarApproverejectTopUserImageUrl(MutableLiveData<String> ApproverejecttopbarApproverejectTopUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproverejecttopbarApproverejectTopUserdate(MutableLiveData<String> ApproverejecttopbarApproverejectTopUserdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproverejecttopbarApproverejectTopTitle(MutableLiveData<String> ApproverejecttopbarApproverejectTopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproverejecttopbarApproverejectTopdescription(MutableLiveData<String> ApproverejecttopbarApproverejectTopdescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproverejecttopbarApproverejectTopUsertitle(MutableLiveData<String> ApproverejecttopbarApproverejectTopUsertitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApproverejecttopbarApproverejectTopViewVisiblity(MutableLiveData<Integer> ApproverejecttopbarApproverejectTopViewVisiblity, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A LiveData change that arrives
        // while views are being updated sets fresh bits and leads to another pass, rather than
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null, false or 0, so with no model each text is set to null and
        // the derived visibilities fall back to GONE.
        java.lang.String approverejecttopbarApproverejectTopTitleGetValue = null;
        java.lang.String approverejecttopbarApproverejectTopUsertitleGetValue1 = null;
        java.lang.String approverejecttopbarApproverejectTopUserImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> approverejecttopbarApproverejectTopUsertitle = null;
        java.lang.String approverejecttopbarApproverejectTopUserdateGetValue = null;
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel approverejecttopbar = mApproverejecttopbar;
        boolean approverejecttopbarApproverejectTopdescriptionJavaLangObjectNullGetValue = false;
        java.lang.String approverejecttopbarApproverejectTopdescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> approverejecttopbarApproverejectTopdescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> approverejecttopbarApproverejectTopTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> approverejecttopbarApproverejectTopUserImageUrl = null;
        int approverejecttopbarApproverejectTopViewVisiblityGetValue = 0;
        java.lang.Integer approverejecttopbarApproverejectTopViewVisiblityJavaLangObjectNullGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> approverejecttopbarApproverejectTopUserdate = null;
        int approverejecttopbarApproverejectTopdescriptionGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> approverejecttopbarApproverejectTopViewVisiblity = null;
        int approverejecttopbarApproverejectTopUsertitleGetValueViewVISIBLEViewGONE = 0;
        boolean approverejecttopbarApproverejectTopUsertitleJavaLangObjectNullGetValue = false;

        // 0xff covers bits 0 to 7, meaning any field change, a new model, or a full invalidate.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 combined, so this group runs on a full invalidate, a new
            // model, or an image URL change. For example, if only the title changed, the flags are
            // 0x4, 0x4 & 0xc1 is 0, and the URL is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopUserImageUrl()
                        approverejecttopbarApproverejectTopUserImageUrl = approverejecttopbar.getApproverejectTopUserImageUrl();
                    }
                    // Registration runs even when the LiveData is null, so replacing the model
                    // with null detaches slot 0 from the old LiveData.
                    updateLiveDataRegistration(0, approverejecttopbarApproverejectTopUserImageUrl);


                    // The URL stays null when the model or its LiveData is absent.
                    if (approverejecttopbarApproverejectTopUserImageUrl != null) {
                        // read approverejecttopbar.getApproverejectTopUserImageUrl().getValue()
                        approverejecttopbarApproverejectTopUserImageUrlGetValue = approverejecttopbarApproverejectTopUserImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopUserdate()
                        approverejecttopbarApproverejectTopUserdate = approverejecttopbar.getApproverejectTopUserdate();
                    }
                    updateLiveDataRegistration(1, approverejecttopbarApproverejectTopUserdate);


                    if (approverejecttopbarApproverejectTopUserdate != null) {
                        // read approverejecttopbar.getApproverejectTopUserdate().getValue()
                        approverejecttopbarApproverejectTopUserdateGetValue = approverejecttopbarApproverejectTopUserdate.getValue();
                    }
            }
            // Title group, mask 0xc4; its value is used only as text.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopTitle()
                        approverejecttopbarApproverejectTopTitle = approverejecttopbar.getApproverejectTopTitle();
                    }
                    updateLiveDataRegistration(2, approverejecttopbarApproverejectTopTitle);


                    if (approverejecttopbarApproverejectTopTitle != null) {
                        // read approverejecttopbar.getApproverejectTopTitle().getValue()
                        approverejecttopbarApproverejectTopTitleGetValue = approverejecttopbarApproverejectTopTitle.getValue();
                    }
            }
            // Description group, mask 0xc8. The view is VISIBLE when the value is non-null and
            // GONE otherwise, so an empty string still shows the view, just with no text.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopdescription()
                        approverejecttopbarApproverejectTopdescription = approverejecttopbar.getApproverejectTopdescription();
                    }
                    updateLiveDataRegistration(3, approverejecttopbarApproverejectTopdescription);


                    if (approverejecttopbarApproverejectTopdescription != null) {
                        // read approverejecttopbar.getApproverejectTopdescription().getValue()
                        approverejecttopbarApproverejectTopdescriptionGetValue = approverejecttopbarApproverejectTopdescription.getValue();
                    }


                    // read (approverejecttopbar.getApproverejectTopdescription().getValue()) != null
                    approverejecttopbarApproverejectTopdescriptionJavaLangObjectNullGetValue = (approverejecttopbarApproverejectTopdescriptionGetValue) != (null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(approverejecttopbarApproverejectTopdescriptionJavaLangObjectNullGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (approverejecttopbar.getApproverejectTopdescription().getValue()) != null ? View.VISIBLE : View.GONE
                    approverejecttopbarApproverejectTopdescriptionGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((approverejecttopbarApproverejectTopdescriptionJavaLangObjectNullGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd0. A single non-null check on the user title sets the visibility of both
            // rejectedUserLayout and usertextlayout, and the same value becomes the text of
            // rejectedtextViewTitle.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopUsertitle()
                        approverejecttopbarApproverejectTopUsertitle = approverejecttopbar.getApproverejectTopUsertitle();
                    }
                    updateLiveDataRegistration(4, approverejecttopbarApproverejectTopUsertitle);


                    if (approverejecttopbarApproverejectTopUsertitle != null) {
                        // read approverejecttopbar.getApproverejectTopUsertitle().getValue()
                        approverejecttopbarApproverejectTopUsertitleGetValue1 = approverejecttopbarApproverejectTopUsertitle.getValue();
                    }


                    // read (approverejecttopbar.getApproverejectTopUsertitle().getValue()) != null
                    approverejecttopbarApproverejectTopUsertitleJavaLangObjectNullGetValue = (approverejecttopbarApproverejectTopUsertitleGetValue1) != (null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(approverejecttopbarApproverejectTopUsertitleJavaLangObjectNullGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (approverejecttopbar.getApproverejectTopUsertitle().getValue()) != null ? View.VISIBLE : View.GONE
                    approverejecttopbarApproverejectTopUsertitleGetValueViewVISIBLEViewGONE = ((approverejecttopbarApproverejectTopUsertitleJavaLangObjectNullGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a missing value into 0, which equals View.VISIBLE. For example, a
            // model whose visibility LiveData holds null leaves the top bar shown.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (approverejecttopbar != null) {
                        // read approverejecttopbar.getApproverejectTopViewVisiblity()
                        approverejecttopbarApproverejectTopViewVisiblity = approverejecttopbar.getApproverejectTopViewVisiblity();
                    }
                    // Slot 5 carries an Integer, unlike the String slots 0 to 4; onFieldChange
                    // casts to match.
                    updateLiveDataRegistration(5, approverejecttopbarApproverejectTopViewVisiblity);


                    if (approverejecttopbarApproverejectTopViewVisiblity != null) {
                        // read approverejecttopbar.getApproverejectTopViewVisiblity().getValue()
                        approverejecttopbarApproverejectTopViewVisiblityJavaLangObjectNullGetValue = approverejecttopbarApproverejectTopViewVisiblity.getValue();
                    }


                    // unbox approverejecttopbar.getApproverejectTopViewVisiblity().getValue(), null becomes 0
                    approverejecttopbarApproverejectTopViewVisiblityGetValue = ViewDataBinding.safeUnbox(approverejecttopbarApproverejectTopViewVisiblityJavaLangObjectNullGetValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.rejectedTitleView, approverejecttopbarApproverejectTopTitleGetValue);
        }
        // Text and visibility are written together, so they always reflect the same read of the
        // description.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.rejectedDescriptionView, approverejecttopbarApproverejectTopdescriptionGetValue);
            this.rejectedDescriptionView.setVisibility(approverejecttopbarApproverejectTopdescriptionGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The integer goes to setVisibility as is, with no mapping.
            this.rejectedTopbar.setVisibility(approverejecttopbarApproverejectTopViewVisiblityGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both layouts receive the same value, so they always appear or disappear together.
            this.rejectedUserLayout.setVisibility(approverejecttopbarApproverejectTopUsertitleGetValueViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rejectedtextViewTitle, approverejecttopbarApproverejectTopUsertitleGetValue1);
            this.usertextlayout.setVisibility(approverejecttopbarApproverejectTopUsertitleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Image loading is handed to PageViewModelKt.setImageUrl, with a URL that may be null.
            PageViewModelKt.setImageUrl(this.rejectedimageTitle, approverejecttopbarApproverejectTopUserImageUrlGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Date group, mask 0xc2; its value is used only as text.
            TextViewBindingAdapter.setText(this.textViewDate, approverejecttopbarApproverejectTopUserdateGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): approverejecttopbar.ApproverejectTopUserImageUrl
        flag 1 (0x2L): approverejecttopbar.ApproverejectTopUserdate
        flag 2 (0x4L): approverejecttopbar.ApproverejectTopTitle
        flag 3 (0x8L): approverejecttopbar.ApproverejectTopdescription
        flag 4 (0x10L): approverejecttopbar.ApproverejectTopUsertitle
        flag 5 (0x20L): approverejecttopbar.ApproverejectTopViewVisiblity
        flag 6 (0x40L): approverejecttopbar
        flag 7 (0x80L): null
        flag 8 (0x100L): approverejecttopbar.ApproverejectTopUsertitle != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): approverejecttopbar.ApproverejectTopUsertitle != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): approverejecttopbar.ApproverejectTopdescription != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): approverejecttopbar.ApproverejectTopdescription != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
