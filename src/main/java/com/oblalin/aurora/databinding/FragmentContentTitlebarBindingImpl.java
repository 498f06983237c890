/*
 * Keeps the head of a content page in step with a PageViewModel. Ten MutableLiveData values from
 * the model drive the title, the translate texts, the cover image, the web view body, the author
 * image, the site name, the author name, the date and the user line visibility, and the model
 * itself is passed to the included album list binding. Setting the model, or a change in one of
 * those LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the LiveData whose own bit or the model bit
 * is set, and writes the matching views. The included binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.oblalin.aurora.R;

/**
 * Binds the title bar LiveData of a PageViewModel to the head of a page / blog / album and
 * hands the model on to the included album grid.
 */
public class FragmentContentTitlebarBindingImpl extends FragmentContentTitlebarBinding  {

    /**
     * Layout tables shared by every instance and read by mapBindings; the static block below fills
     * them once.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots; slot 0, the root LinearLayout, holds the included
        // fragment_content_album_list layout, whose binding is stored at index 12 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_content_album_list"},
            new int[] {12},
            new int[] {R.layout.fragment_content_album_list});
        // These views are looked up by id rather than by binding tag and land at indices 13 to 15;
        // none of them is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLayout, 13);
        sViewsWithIds.put(R.id.layoutTranslateView, 14);
        sViewsWithIds.put(R.id.imageGoogle, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at index 10 whose visibility follows whether the web view body is null; it has no
     * field in the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Binding of the included album list; it receives the page model through setAlbumImageList and
     * is invalidated, given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.oblalin.aurora.databinding.FragmentContentAlbumListBinding mboundView01;

    /**
     * mapBindings walks the root once and fills a sixteen-entry array with the views and the
     * included binding, which the private constructor then splits into fields.
     */
    public FragmentContentTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContentTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 9 in onFieldChange; the casts rely on the index order set up by mapBindings, so a view
        // that moves in the layout must move its index here too.
        super(bindingComponent, root, 10
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[15]
            , (com.oblalin.aurora.utils.AspectRatioImageView) bindings[1]
            , (com.oblalin.aurora.views.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[8]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (com.oblalin.aurora.views.AdvancedWebView) bindings[11]
            );
        // Clearing these tags removes the markers mapBindings used to find the views, leaving each
        // view's tag free for other use.
        this.imageMain.setTag(null);
        this.imageTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.oblalin.aurora.databinding.FragmentContentAlbumListBinding) bindings[12];
        // Links the included binding to this one so that its rebind requests run through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.siteName.setTag(null);
        this.textTranslate.setTag(null);
        this.textTranslateButton.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        this.titleName.setTag(null);
        this.userLine.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the 0x800 bit alone, replacing the field's all-ones start value; every view mask in
     * executeBindings contains 0x800, so the next pass reads all ten LiveData and hands the model
     * to the album list again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or while the included binding still has work, so a
     * caller waiting on pending bindings also waits for the album list.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 52 and routes it to setTitlebar; any other id changes nothing and
     * returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setTitlebar((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is part of every view mask, so the next pass fetches every LiveData from the new
     * model and re-registers its observers; with a null model the next pass drops those observers
     * and writes null text and GONE visibility.
     */
    @Override
    public void setTitlebar(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that variable 52 was replaced, before the rebind is
        // scheduled.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included binding's LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so the numbers here and there must stay in
     * step. An unknown slot returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebarTitlebarContenttitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitlebarTitlebarPublishedInButtontext((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitlebarTitlebarPublishedlanguageHeading((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitlebarTitlebarCoverImageUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitlebarTitlebarWebViewBody((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitlebarTitlebarUserImageUrl((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitlebarTitlebarsiteCategoryName((MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeTitlebarTitlebarUserName((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTitlebarTitlebarUserdate((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTitlebarUserLineVisiblity((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit: a new content title sets 0x1, and the next pass then
     * matches only the 0xc01 mask and rewrites titleName alone. Returning true lets the base class
     * schedule the rebind; a fieldId other than 0 is ignored.
     */
    private boolean onChangeTitlebarTitlebarContenttitle(MutableLiveData<java.lang.String> TitlebarTitlebarContenttitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarPublishedInButtontext(MutableLiveData<java.lang.String> TitlebarTitlebarPublishedInButtontext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarPublishedlanguageHeading(MutableLiveData<java.lang.String> TitlebarTitlebarPublishedlanguageHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarCoverImageUrl(MutableLiveData<java.lang.String> TitlebarTitlebarCoverImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarWebViewBody(MutableLiveData<java.lang.String> TitlebarTitlebarWebViewBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarUserImageUrl(MutableLiveData<java.lang.String> TitlebarTitlebarUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarsiteCategoryName(MutableLiveData<android.text.SpannableString> TitlebarTitlebarsiteCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarUserName(MutableLiveData<java.lang.String> TitlebarTitlebarUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarUserdate(MutableLiveData<java.lang.String> TitlebarTitlebarUserdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is matched only by the 0xe00 mask, so a change here updates userLine and nothing
     * else.
     */
    private boolean onChangeTitlebarUserLineVisiblity(MutableLiveData<java.lang.Integer> TitlebarUserLineVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock before the model is read, so a change that
     * arrives mid-pass sets fresh bits for another pass instead of being lost. Each view mask is
     * the field's own bit plus 0x400 for a new model and 0x800 for invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass on the same instance even if
        // setTitlebar runs meanwhile.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel titlebar = mTitlebar;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarContenttitle = null;
        java.lang.String titlebarTitlebarContenttitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarPublishedInButtontext = null;
        java.lang.String titlebarTitlebarPublishedInButtontextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarPublishedlanguageHeading = null;
        java.lang.String titlebarTitlebarPublishedlanguageHeadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarCoverImageUrl = null;
        java.lang.String titlebarTitlebarCoverImageUrlGetValue = null;
        boolean titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNull = false;
        int titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarWebViewBody = null;
        java.lang.String titlebarTitlebarWebViewBodyGetValue = null;
        boolean titlebarTitlebarWebViewBodyGetValueJavaLangObjectNull = false;
        int titlebarTitlebarWebViewBodyGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarUserImageUrl = null;
        java.lang.String titlebarTitlebarUserImageUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> titlebarTitlebarsiteCategoryName = null;
        android.text.SpannableString titlebarTitlebarsiteCategoryNameGetValue = null;
        boolean titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNull = false;
        int titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarUserName = null;
        java.lang.String titlebarTitlebarUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> titlebarTitlebarUserdate = null;
        java.lang.String titlebarTitlebarUserdateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> titlebarUserLineVisiblity = null;
        java.lang.Integer titlebarUserLineVisiblityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxTitlebarUserLineVisiblityGetValue = 0;

        // 0xfff covers bits 0 to 11, the only bits the handlers, setTitlebar and invalidateAll
        // ever set, so reading is skipped when none of them is pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: after setTitlebar the flags are 0x400, and 0x400 & 0xc01 is non-zero, so
            // this block runs; after a change of the user date alone (0x100) the result is zero
            // and the block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarContenttitle
                        titlebarTitlebarContenttitle = titlebar.getTitlebarContenttitle();
                    }
                    // Points slot 0 at the LiveData the model now holds; with a null model null is
                    // passed and the old observer is dropped, so the LiveData of a replaced model
                    // no longer triggers rebinds.
                    updateLiveDataRegistration(0, titlebarTitlebarContenttitle);


                    // A null LiveData and a null value both leave the title text null.
                    if (titlebarTitlebarContenttitle != null) {
                        // read titlebar.titlebarContenttitle.getValue()
                        titlebarTitlebarContenttitleGetValue = titlebarTitlebarContenttitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarPublishedInButtontext
                        titlebarTitlebarPublishedInButtontext = titlebar.getTitlebarPublishedInButtontext();
                    }
                    updateLiveDataRegistration(1, titlebarTitlebarPublishedInButtontext);


                    if (titlebarTitlebarPublishedInButtontext != null) {
                        // read titlebar.titlebarPublishedInButtontext.getValue()
                        titlebarTitlebarPublishedInButtontextGetValue = titlebarTitlebarPublishedInButtontext.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarPublishedlanguageHeading
                        titlebarTitlebarPublishedlanguageHeading = titlebar.getTitlebarPublishedlanguageHeading();
                    }
                    updateLiveDataRegistration(2, titlebarTitlebarPublishedlanguageHeading);


                    if (titlebarTitlebarPublishedlanguageHeading != null) {
                        // read titlebar.titlebarPublishedlanguageHeading.getValue()
                        titlebarTitlebarPublishedlanguageHeadingGetValue = titlebarTitlebarPublishedlanguageHeading.getValue();
                    }
            }
            // Besides the URL, this block derives the cover visibility: a null URL gives View.GONE
            // and any non-null URL gives View.VISIBLE.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarCoverImageUrl
                        titlebarTitlebarCoverImageUrl = titlebar.getTitlebarCoverImageUrl();
                    }
                    updateLiveDataRegistration(3, titlebarTitlebarCoverImageUrl);


                    if (titlebarTitlebarCoverImageUrl != null) {
                        // read titlebar.titlebarCoverImageUrl.getValue()
                        titlebarTitlebarCoverImageUrlGetValue = titlebarTitlebarCoverImageUrl.getValue();
                    }


                    // read titlebar.titlebarCoverImageUrl.getValue() != null
                    titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNull = (titlebarTitlebarCoverImageUrlGetValue) != (null);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read titlebar.titlebarCoverImageUrl.getValue() != null ? View.VISIBLE : View.GONE
                    titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The web view body decides whether the container at index 10 is shown: a null body
            // hides it with GONE, and any non-null body makes it VISIBLE.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarWebViewBody
                        titlebarTitlebarWebViewBody = titlebar.getTitlebarWebViewBody();
                    }
                    updateLiveDataRegistration(4, titlebarTitlebarWebViewBody);


                    if (titlebarTitlebarWebViewBody != null) {
                        // read titlebar.titlebarWebViewBody.getValue()
                        titlebarTitlebarWebViewBodyGetValue = titlebarTitlebarWebViewBody.getValue();
                    }


                    // read titlebar.titlebarWebViewBody.getValue() != null
                    titlebarTitlebarWebViewBodyGetValueJavaLangObjectNull = (titlebarTitlebarWebViewBodyGetValue) != (null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(titlebarTitlebarWebViewBodyGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read titlebar.titlebarWebViewBody.getValue() != null ? View.VISIBLE : View.GONE
                    titlebarTitlebarWebViewBodyGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((titlebarTitlebarWebViewBodyGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The author image has no visibility rule; a null URL is passed on unchanged to the
            // image adapter.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarUserImageUrl
                        titlebarTitlebarUserImageUrl = titlebar.getTitlebarUserImageUrl();
                    }
                    updateLiveDataRegistration(5, titlebarTitlebarUserImageUrl);


                    if (titlebarTitlebarUserImageUrl != null) {
                        // read titlebar.titlebarUserImageUrl.getValue()
                        titlebarTitlebarUserImageUrlGetValue = titlebarTitlebarUserImageUrl.getValue();
                    }
            }
            // The site name is a SpannableString; a null value hides siteName, and a non-null
            // value shows it along with its spans.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarsiteCategoryName
                        titlebarTitlebarsiteCategoryName = titlebar.getTitlebarsiteCategoryName();
                    }
                    updateLiveDataRegistration(6, titlebarTitlebarsiteCategoryName);


                    if (titlebarTitlebarsiteCategoryName != null) {
                        // read titlebar.titlebarsiteCategoryName.getValue()
                        titlebarTitlebarsiteCategoryNameGetValue = titlebarTitlebarsiteCategoryName.getValue();
                    }


                    // read titlebar.titlebarsiteCategoryName.getValue() != null
                    titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNull = (titlebarTitlebarsiteCategoryNameGetValue) != (null);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read titlebar.titlebarsiteCategoryName.getValue() != null ? View.VISIBLE : View.GONE
                    titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarUserName
                        titlebarTitlebarUserName = titlebar.getTitlebarUserName();
                    }
                    updateLiveDataRegistration(7, titlebarTitlebarUserName);


                    if (titlebarTitlebarUserName != null) {
                        // read titlebar.titlebarUserName.getValue()
                        titlebarTitlebarUserNameGetValue = titlebarTitlebarUserName.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, so only invalidateAll, a new model or a date change
            // reach this block.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.titlebarUserdate
                        titlebarTitlebarUserdate = titlebar.getTitlebarUserdate();
                    }
                    updateLiveDataRegistration(8, titlebarTitlebarUserdate);


                    if (titlebarTitlebarUserdate != null) {
                        // read titlebar.titlebarUserdate.getValue()
                        titlebarTitlebarUserdateGetValue = titlebarTitlebarUserdate.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
            // visibility value shows userLine instead of hiding it.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (titlebar != null) {
                        // read titlebar.userLineVisiblity
                        titlebarUserLineVisiblity = titlebar.getUserLineVisiblity();
                    }
                    updateLiveDataRegistration(9, titlebarUserLineVisiblity);


                    if (titlebarUserLineVisiblity != null) {
                        // read titlebar.userLineVisiblity.getValue()
                        titlebarUserLineVisiblityGetValue = titlebarUserLineVisiblity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(titlebar.userLineVisiblity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxTitlebarUserLineVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(titlebarUserLineVisiblityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, titlebarTitlebarContenttitleGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTranslateButton, titlebarTitlebarPublishedInButtontextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTranslate, titlebarTitlebarPublishedlanguageHeadingGetValue);
        }
        // Visibility is set before the cover adapter runs, and the adapter still receives a null
        // URL while the image is hidden.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            this.imageMain.setVisibility(titlebarTitlebarCoverImageUrlGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setImageUrlCover(this.imageMain, titlebarTitlebarCoverImageUrlGetValue);
        }
        // The body is handed to setWebviewBody even when it is null, at the same time as its
        // container is hidden.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(titlebarTitlebarWebViewBodyGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setWebviewBody(this.webView, titlebarTitlebarWebViewBodyGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setImageUrl(this.imageTitle, titlebarTitlebarUserImageUrlGetValue);
        }
        // siteName takes both its text and its visibility from the same value, so a null name
        // leaves it empty and GONE.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, titlebarTitlebarsiteCategoryNameGetValue);
            this.siteName.setVisibility(titlebarTitlebarsiteCategoryNameGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, titlebarTitlebarUserNameGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, titlebarTitlebarUserdateGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            this.userLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitlebarUserLineVisiblityGetValue);
        }
        // 0xc00 holds only the model and invalidate bits, so the album list gets the model again
        // only when the model is replaced or everything is invalidated, never on a LiveData change
        // here.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.mboundView01.setAlbumImageList(titlebar);
        }
        // Runs the included binding's pending work after it has received the model, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar.titlebarContenttitle
        flag 1 (0x2L): titlebar.titlebarPublishedInButtontext
        flag 2 (0x4L): titlebar.titlebarPublishedlanguageHeading
        flag 3 (0x8L): titlebar.titlebarCoverImageUrl
        flag 4 (0x10L): titlebar.titlebarWebViewBody
        flag 5 (0x20L): titlebar.titlebarUserImageUrl
        flag 6 (0x40L): titlebar.titlebarsiteCategoryName
        flag 7 (0x80L): titlebar.titlebarUserName
        flag 8 (0x100L): titlebar.titlebarUserdate
        flag 9 (0x200L): titlebar.userLineVisiblity
        flag 10 (0x400L): titlebar
        flag 11 (0x800L): null
        flag 12 (0x1000L): titlebar.titlebarCoverImageUrl.getValue() != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): titlebar.titlebarCoverImageUrl.getValue() != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): titlebar.titlebarWebViewBody.getValue() != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): titlebar.titlebarWebViewBody.getValue() != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): titlebar.titlebarsiteCategoryName.getValue() != null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): titlebar.titlebarsiteCategoryName.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
