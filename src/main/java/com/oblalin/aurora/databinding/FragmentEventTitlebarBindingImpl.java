/*
 * Binds the LiveData fields of a PageViewModel to the views of an event title bar layout and hands
 * the same model to two included bindings, FragmentEventTimeLocationBinding and
 * FragmentEventRsvpBinding. Setting the model or a change in an observed LiveData sets bits in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes a snapshot
 * of those bits, re-registers observers for the affected LiveData slots, and pushes the values it
 * reads into text, visibility, image and web view setters. Each of the ten observed fields has its
 * own slot and bit, and the bits for the model itself and for invalidate-all make every section
 * run. The included bindings share this binding's lifecycle owner, invalidation and execution
 * pass.
 */
package com.oblalin.aurora.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt;

public class FragmentEventTitlebarBindingImpl extends FragmentEventTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 18, the same view count given to mapBindings, so indices 0 through 17 can all
        // be filled. Index 3 is the parent view whose two included layouts end up at binding
        // indices 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            3,
            new String[] {"fragment_event_time_location", "fragment_event_rsvp"},
            new int[] {12, 13},
            new int[] {R.layout.fragment_event_time_location,
                R.layout.fragment_event_rsvp});
        // The views at indices 14 to 17 carry no binding expressions, so they are found by id
        // rather than by tag and are only handed on to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.layoutTranslateView, 14);
        sViewsWithIds.put(R.id.browser_ll, 15);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageGoogle, 16);
        sViewsWithIds.put(com.oblalin.aurora.R.id.userLayout, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Parent of the two included layouts. Its visibility follows the web view body value, so when
     * it is set to GONE both included views are hidden with it.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Receives the same PageViewModel as this binding whenever the model or invalidate-all bit is
     * set. Its own pending work runs at the end of executeBindings.
     */
    @NonNull
    private final FragmentEventTimeLocationBinding mboundView31;
    @NonNull
    private final FragmentEventRsvpBinding mboundView32;

    /**
     * mapBindings walks the root view and fills an array of 18 entries with views and included
     * bindings, using sIncludes and sViewsWithIds to decide which index each one gets.
     */
    public FragmentEventTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEventTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observer slots, matching cases 0 to 9 in onFieldChange and
        // the slot ids passed to updateLiveDataRegistration. The array indices must follow the
        // superclass constructor's parameter order, or the casts assign the wrong views.
        super(bindingComponent, root, 10
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[16]
            , (com.oblalin.aurora.utils.AspectRatioImageView) bindings[6]
            , (com.oblalin.aurora.views.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[11]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.oblalin.aurora.views.AdvancedWebView) bindings[7]
            );
        // Two views get the accessibility string resource as their tag, while the other bound
        // views have their tags cleared to null after mapping.
        this.addToCalenderTextView.setTag(addToCalenderTextView.getResources().getString(R.string.accessibility));
        this.imageMain.setTag(null);
        this.imageTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (FragmentEventTimeLocationBinding) bindings[12];
        // Registers the included binding as a child of this one, so that it is tied to this
        // binding's lifecycle and pending-state handling.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (FragmentEventRsvpBinding) bindings[13];
        setContainedBinding(this.mboundView32);
        this.siteName.setTag(null);
        this.textTranslate.setTag(null);
        this.textTranslateButton.setTag(textTranslateButton.getResources().getString(R.string.accessibility));
        this.textViewDate.setTag(null);
        this.textViewTitle.setTag(null);
        this.titleName.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Called last, so every view field and child binding is assigned before the first rebind
        // is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800, the invalidate-all bit. Every section mask in
     * executeBindings contains this bit, so the next pass re-reads all ten LiveData fields and
     * resets every view. The children are invalidated as well so that their views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each child. Any pending
        // work in this binding or an included one counts as true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 52 is accepted. Any other id returns false so the caller knows this binding
     * did not take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (52 == variableId) {
                setTitlebar((PageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which is in every section mask, so a new model, including null, re-reads all
     * ten fields. With a null model every LiveData local stays null, each slot is registered with
     * null, text is set to null and each null-checked view becomes GONE.
     */
    @Override
    public void setTitlebar(@Nullable PageViewModel Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that variable 52 changed. This is the same id
        // setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings as well, so LiveData observed in
     * them follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * case n handles whichever LiveData is currently registered in slot n. Unknown slots return
     * false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebarTitlebarContenttitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTitlebarTitlebarPublishedInButtontext((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeTitlebarTitlebarPublishedlanguageHeading((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTitlebarAddToCalender((MutableLiveData<GradientDrawable>) object, fieldId);
            case 4 :
                return onChangeTitlebarTitlebarCoverImageUrl((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeTitlebarTitlebarWebViewBody((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeTitlebarTitlebarUserImageUrl((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeTitlebarTitlebarsiteCategoryName((MutableLiveData<SpannableString>) object, fieldId);
            case 8 :
                return onChangeTitlebarTitlebarUserName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeTitlebarTitlebarUserdate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in the slot's own bit and returns true to report
     * that the binding is stale. Any other fieldId returns false and leaves the flags untouched.
     * The nine handlers below follow the same pattern with bits 0x2 up to 0x200.
     */
    private boolean onChangeTitlebarTitlebarContenttitle(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarPublishedInButtontext(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarPublishedlanguageHeading(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries a GradientDrawable rather than text. Whether that value is null decides the
     * visibility of addToCalenderTextView, and the drawable itself is passed to setRsvpBackground.
     */
    private boolean onChangeTitlebarAddToCalender(MutableLiveData<GradientDrawable> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarCoverImageUrl(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarWebViewBody(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarUserImageUrl(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarsiteCategoryName(MutableLiveData<SpannableString> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitlebarTitlebarUserName(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebarTitlebarUserdate(MutableLiveData<String> Titlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads every LiveData whose section mask matches the snapshot,
     * then it writes each view under the same mask. A view is therefore only touched when its own
     * value, the model, or invalidate-all changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being erased when the pass
        // ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults never reach a view from a skipped section, because each local is written
        // and read under the same mask.
        android.graphics.drawable.GradientDrawable titlebarAddToCalender = null;
        java.lang.String titlebarCoverImageUrlGetValue = null;
        int titlebarCoverImageUrlVisibility = 0;
        android.text.SpannableString titlebarsiteCategoryNameGetValue = null;
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel titlebar = mTitlebar;
        java.lang.String titlebarPublishedlanguageHeadingGetValue = null;
        java.lang.String titlebarPublishedInButtontextGetValue = null;
        java.lang.String titlebarWebViewBodyGetValue = null;
        int titlebarsiteCategoryNameVisibility = 0;
        int addToCalenderVisibility = 0;
        java.lang.String titlebarUserdateGetValue = null;
        java.lang.String titlebarUserNameGetValue = null;
        java.lang.String titlebarUserImageUrlGetValue = null;
        java.lang.String titlebarContenttitleGetValue = null;
        int webViewBodyVisibility = 0;

        // 0xfff covers flags 0 through 11. If none of them is set, no LiveData is read, but the
        // two child bindings are still executed at the end.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the field's own bit plus 0x400 (model) and 0x800 (invalidate-all). For
            // example, after only the title LiveData changes, the snapshot is 0x1. Then 0x1 &
            // 0xc01 is nonzero, while every other mask ANDs to zero, so only titleName is updated.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> titlebarTitlebarContenttitle = null;
                if (titlebar != null) {
                    // read titlebar.titlebarContenttitle
                    titlebarTitlebarContenttitle = titlebar.getTitlebarContenttitle();
                }
                // Registers an observer on the LiveData now in slot 0 and drops the one left over
                // from an earlier model. Passing null just clears the slot. This re-registration
                // is why the model's getters are called again whenever the model changes.
                updateLiveDataRegistration(0, titlebarTitlebarContenttitle);
                if (titlebarTitlebarContenttitle != null) {
                    titlebarContenttitleGetValue = titlebarTitlebarContenttitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> titlebarTitlebarPublishedInButtontext = null;
                if (titlebar != null) {
                    // read titlebar.titlebarPublishedInButtontext
                    titlebarTitlebarPublishedInButtontext = titlebar.getTitlebarPublishedInButtontext();
                }
                updateLiveDataRegistration(1, titlebarTitlebarPublishedInButtontext);
                if (titlebarTitlebarPublishedInButtontext != null) {
                    titlebarPublishedInButtontextGetValue = titlebarTitlebarPublishedInButtontext.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> titlebarTitlebarPublishedlanguageHeading = null;
                if (titlebar != null) {
                    // read titlebar.titlebarPublishedlanguageHeading
                    titlebarTitlebarPublishedlanguageHeading = titlebar.getTitlebarPublishedlanguageHeading();
                }
                updateLiveDataRegistration(2, titlebarTitlebarPublishedlanguageHeading);
                if (titlebarTitlebarPublishedlanguageHeading != null) {
                    titlebarPublishedlanguageHeadingGetValue = titlebarTitlebarPublishedlanguageHeading.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<GradientDrawable> titlebarAddToCalenderLiveData = null;
                if (titlebar != null) {
                    // read titlebar.addToCalender
                    titlebarAddToCalenderLiveData = titlebar.getAddToCalender();
                }
                updateLiveDataRegistration(3, titlebarAddToCalenderLiveData);
                if (titlebarAddToCalenderLiveData != null) {
                    titlebarAddToCalender = titlebarAddToCalenderLiveData.getValue();
                }

                // read titlebar.addToCalender != null
                boolean titlebarAddToCalenderJavaLangObjectNull = titlebarAddToCalender != null;
                if ((dirtyFlags & 0xc08L) != 0) {
                    if(titlebarAddToCalenderJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                addToCalenderVisibility = titlebarAddToCalenderJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<String> titlebarTitlebarCoverImageUrl = null;
                if (titlebar != null) {
                    // read titlebar.titlebarCoverImageUrl
                    titlebarTitlebarCoverImageUrl = titlebar.getTitlebarCoverImageUrl();
                }
                updateLiveDataRegistration(4, titlebarTitlebarCoverImageUrl);
                if (titlebarTitlebarCoverImageUrl != null) {
                    titlebarCoverImageUrlGetValue = titlebarTitlebarCoverImageUrl.getValue();
                }

                // read titlebar.titlebarCoverImageUrl != null
                boolean titlebarCoverImageUrlJavaLangObjectNull = titlebarCoverImageUrlGetValue != null;
                if ((dirtyFlags & 0xc10L) != 0) {
                    if(titlebarCoverImageUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                titlebarCoverImageUrlVisibility = titlebarCoverImageUrlJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> titlebarTitlebarWebViewBody = null;
                if (titlebar != null) {
                    // read titlebar.titlebarWebViewBody
                    titlebarTitlebarWebViewBody = titlebar.getTitlebarWebViewBody();
                }
                updateLiveDataRegistration(5, titlebarTitlebarWebViewBody);
                if (titlebarTitlebarWebViewBody != null) {
                    titlebarWebViewBodyGetValue = titlebarTitlebarWebViewBody.getValue();
                }

                // read titlebar.titlebarWebViewBody != null
                boolean titlebarWebViewBodyJavaLangObjectNull = titlebarWebViewBodyGetValue != null;
                if ((dirtyFlags & 0xc20L) != 0) {
                    if(titlebarWebViewBodyJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // This visibility is applied to mboundView3, the parent of the included layouts,
                // not to webView itself. A null body therefore hides the time, location and RSVP
                // sections.
                webViewBodyVisibility = titlebarWebViewBodyJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> titlebarTitlebarUserImageUrl = null;
                if (titlebar != null) {
                    // read titlebar.titlebarUserImageUrl
                    titlebarTitlebarUserImageUrl = titlebar.getTitlebarUserImageUrl();
                }
                updateLiveDataRegistration(6, titlebarTitlebarUserImageUrl);
                if (titlebarTitlebarUserImageUrl != null) {
                    titlebarUserImageUrlGetValue = titlebarTitlebarUserImageUrl.getValue();
                }
            }
            // The site and category name is a SpannableString, so its spans reach siteName through
            // TextViewBindingAdapter.setText. Null hides siteName with GONE.
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<SpannableString> titlebarTitlebarsiteCategoryName = null;
                if (titlebar != null) {
                    // read titlebar.titlebarsiteCategoryName
                    titlebarTitlebarsiteCategoryName = titlebar.getTitlebarsiteCategoryName();
                }
                updateLiveDataRegistration(7, titlebarTitlebarsiteCategoryName);
                if (titlebarTitlebarsiteCategoryName != null) {
                    titlebarsiteCategoryNameGetValue = titlebarTitlebarsiteCategoryName.getValue();
                }

                // read titlebar.titlebarsiteCategoryName != null
                boolean titlebarsiteCategoryNameJavaLangObjectNull = titlebarsiteCategoryNameGetValue != null;
                if ((dirtyFlags & 0xc80L) != 0) {
                    if(titlebarsiteCategoryNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                titlebarsiteCategoryNameVisibility = titlebarsiteCategoryNameJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is the user name bit 0x100 combined with 0x400 and 0x800. A change only to the
            // user name therefore skips every other section.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> titlebarTitlebarUserName = null;
                if (titlebar != null) {
                    // read titlebar.titlebarUserName
                    titlebarTitlebarUserName = titlebar.getTitlebarUserName();
                }
                updateLiveDataRegistration(8, titlebarTitlebarUserName);
                if (titlebarTitlebarUserName != null) {
                    titlebarUserNameGetValue = titlebarTitlebarUserName.getValue();
                }
            }
            // 0xe00 combines the date bit 0x200 with the model and invalidate-all bits, so
            // textViewDate is refreshed alone when only the date LiveData fires.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<String> titlebarTitlebarUserdate = null;
                if (titlebar != null) {
                    // read titlebar.titlebarUserdate
                    titlebarTitlebarUserdate = titlebar.getTitlebarUserdate();
                }
                updateLiveDataRegistration(9, titlebarTitlebarUserdate);
                if (titlebarTitlebarUserdate != null) {
                    titlebarUserdateGetValue = titlebarTitlebarUserdate.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc08L) != 0) {
            // Visibility is set before setRsvpBackground is given the drawable, which may be null
            // when the view has just been set to GONE.
            this.addToCalenderTextView.setVisibility(addToCalenderVisibility);
            PageViewModelKt.setRsvpBackground(this.addToCalenderTextView, titlebarAddToCalender);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.imageMain.setVisibility(titlebarCoverImageUrlVisibility);
            // setImageUrlCover receives the URL even when it is null, right after the view was set
            // to GONE for that case.
            PageViewModelKt.setImageUrlCover(this.imageMain, titlebarCoverImageUrlGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            PageViewModelKt.setImageUrl(this.imageTitle, titlebarUserImageUrlGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView3.setVisibility(webViewBodyVisibility);
            PageViewModelKt.setWebviewBody(this.webView, titlebarWebViewBodyGetValue);
        }
        // 0xc00 holds only the model and invalidate-all bits, so the included bindings get the
        // model again only when it is replaced or everything is invalidated. Changes to a single
        // LiveData do not reach them from here.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView31.setEventTimeLocation(titlebar);
            this.mboundView32.setEventRsvpModel(titlebar);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.siteName, titlebarsiteCategoryNameGetValue);
            this.siteName.setVisibility(titlebarsiteCategoryNameVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.textTranslate, titlebarPublishedlanguageHeadingGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.textTranslateButton, titlebarPublishedInButtontextGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDate, titlebarUserdateGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, titlebarUserNameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.titleName, titlebarContenttitleGetValue);
        }
        // Runs after this binding's own views have been written, on every pass, so pending work in
        // the included bindings is flushed together with this one.
        ViewDataBinding.executeBindingsOn(mboundView31);
        ViewDataBinding.executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titlebar.titlebarContenttitle
        flag 1 (0x2L): titlebar.titlebarPublishedInButtontext
        flag 2 (0x4L): titlebar.titlebarPublishedlanguageHeading
        flag 3 (0x8L): titlebar.addToCalender
        flag 4 (0x10L): titlebar.titlebarCoverImageUrl
        flag 5 (0x20L): titlebar.titlebarWebViewBody
        flag 6 (0x40L): titlebar.titlebarUserImageUrl
        flag 7 (0x80L): titlebar.titlebarsiteCategoryName
        flag 8 (0x100L): titlebar.titlebarUserName
        flag 9 (0x200L): titlebar.titlebarUserdate
        flag 10 (0x400L): titlebar
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): titlebar.titlebarWebViewBody == null
        flag 13 (0x2000L): titlebar.titlebarWebViewBody != null
        flag 14 (0x4000L): titlebar.addToCalender == null
        flag 15 (0x8000L): titlebar.addToCalender != null
        flag 16 (0x10000L): titlebar.titlebarsiteCategoryName == null
        flag 17 (0x20000L): titlebar.titlebarsiteCategoryName != null
        flag 18 (0x40000L): titlebar.titlebarCoverImageUrl == null
        flag 19 (0x80000L): titlebar.titlebarCoverImageUrl != null
    flag mapping end*/
}
