/*
 * Binds a layout's site member and follower sections to a SiteFollowMemberViewmodel. It shows or
 * hides each section and its show-all label from an Integer value, fills the two heading texts,
 * and tints both show-all labels with one colour value. Each of the view model's five LiveData
 * fields owns one bit in mDirtyFlags. A change to any of them, or a new view model, sets bits and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * re-reads, re-observes and writes only the flagged groups.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Holds as fields only the expression-bound views that the base binding does not expose. Every
 * other view is handed to the super constructor from the bindings array.
 */
public class FragmentSitesDashboardAboutSitesBindingImpl extends FragmentSitesDashboardAboutSitesBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 8 through 38 of the array that mapBindings fills. The
        // constructor casts each slot to a fixed view type, so a slot here must match the index
        // read there; for example, R.id.btnFollow at 22 is read as bindings[22]. Slots 0 to 7 are
        // absent from this table, and they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_top_detail, 8);
        sViewsWithIds.put(R.id.rLayoutNodataAvailable, 9);
        sViewsWithIds.put(R.id.noresultstextview, 10);
        sViewsWithIds.put(R.id.noresultstextviewText, 11);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 12);
        sViewsWithIds.put(R.id.activity_main_swipe_refresh_layout, 13);
        sViewsWithIds.put(com.oblalin.aurora.R.id.nestedscroll, 14);
        sViewsWithIds.put(com.oblalin.aurora.R.id.rlayoutimagefavouriteIcon, 15);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imagefavouriteIcon, 16);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewUserSiteAbtImage, 17);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewSiteName, 18);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewFeatured, 19);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewInDepartment, 20);
        sViewsWithIds.put(com.oblalin.aurora.R.id.follow_site, 21);
        sViewsWithIds.put(R.id.btnFollow, 22);
        sViewsWithIds.put(R.id.membershipRequested, 23);
        sViewsWithIds.put(com.oblalin.aurora.R.id.frameAboutTextSite, 24);
        sViewsWithIds.put(com.oblalin.aurora.R.id.linesep, 25);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewAboutdetail, 26);
        sViewsWithIds.put(com.oblalin.aurora.R.id.gradeint_textsummery, 27);
        sViewsWithIds.put(com.oblalin.aurora.R.id.buttonSeeMore_summery_linear, 28);
        sViewsWithIds.put(com.oblalin.aurora.R.id.buttonMoreAbout, 29);
        sViewsWithIds.put(com.oblalin.aurora.R.id.seemoreabout_img, 30);
        sViewsWithIds.put(com.oblalin.aurora.R.id.managersList_linear, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(com.oblalin.aurora.R.id.gradeint_managerslist, 33);
        sViewsWithIds.put(com.oblalin.aurora.R.id.buttonSeeMore_summery_linear_members, 34);
        sViewsWithIds.put(com.oblalin.aurora.R.id.buttonMoreManagers, 35);
        sViewsWithIds.put(com.oblalin.aurora.R.id.img_more_manager, 36);
        sViewsWithIds.put(R.id.listMemberFrameLayout, 37);
        sViewsWithIds.put(R.id.listFollowerFrameLayout, 38);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CustomTextView_Semibold mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final CustomTextView_Semibold mboundView6;

    public FragmentSitesDashboardAboutSitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 39 covers slots 0 to 38, one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentSitesDashboardAboutSitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable field ids, 0 to 4, which match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[13]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[22]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[29]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.oblalin.aurora.utils.AspectRatioImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[23]
            , (com.oblalin.aurora.views.CustomNestedScrollView) bindings[14]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[4]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[26]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[20]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[18]
            );
        // Tags are cleared only on the views read from slots 0 to 7, once mapping has located
        // them.
        this.lmainlayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView_Semibold) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView_Semibold) bindings[6];
        this.mboundView6.setTag(null);
        this.showallTextViewFollower.setTag(null);
        this.showallTextViewMember.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so every view
        // field above is assigned before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones starting value with 0x40 alone. Because
        // 0x40 lies in every group mask in executeBindings, the next pass still re-reads and
        // rewrites all five values.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set while a pass was running, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 42 is recognised. Any other id leaves the state untouched and returns
        // false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (42 == variableId) {
            setSiteFollowMembers((com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSiteFollowMembers(@Nullable com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel SiteFollowMembers) {
        // Bit 0x20 is in all five group masks (0x61, 0x62, 0x64, 0x68, 0x70). Replacing the view
        // model, even with null, therefore re-reads and re-registers every LiveData on the next
        // pass.
        this.mSiteFollowMembers = SiteFollowMembers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 42 that setVariable accepts, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 member list, 1 follower
        // heading, 2 follower list, 3 member heading and 4 brand colour. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteFollowMembersMemberListObserver((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSiteFollowMembersFollowerHeadingTextView((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeSiteFollowMembersFollowerListObserver((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSiteFollowMembersMemberHeadingTextView((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeSiteFollowMembersBrandColorTextview((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and returning true tells the base binding that a rebind is
     * needed. Any other field id is ignored and returns false.
     */
    private boolean onChangeSiteFollowMembersMemberListObserver(MutableLiveData<java.lang.Integer> SiteFollowMembersMemberListObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the member list handler, setting bit 0x2, which drives the follower heading
     * text.
     */
    private boolean onChangeSiteFollowMembersFollowerHeadingTextView(MutableLiveData<android.text.Spanned> SiteFollowMembersFollowerHeadingTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4, which drives the follower section and its show-all
     * visibility.
     */
    private boolean onChangeSiteFollowMembersFollowerListObserver(MutableLiveData<java.lang.Integer> SiteFollowMembersFollowerListObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x8, which drives the member heading text.
     */
    private boolean onChangeSiteFollowMembersMemberHeadingTextView(MutableLiveData<android.text.Spanned> SiteFollowMembersMemberHeadingTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x10, which drives the colour of both show-all labels.
     */
    private boolean onChangeSiteFollowMembersBrandColorTextview(MutableLiveData<java.lang.Integer> SiteFollowMembersBrandColorTextview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits. That triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These 0 and null defaults stay only for groups whose mask is not hit. They never reach a
        // view then, because the writes below test the same masks.
        int siteFollowMembersMemberListObserverJavaLangIntegerValue = 0;
        LiveData<java.lang.Integer> siteFollowMembersMemberListObserver = null;
        java.lang.Integer siteFollowMembersMemberListObserverGetValue = null;
        LiveData<android.text.Spanned> siteFollowMembersFollowerHeadingTextView = null;
        android.text.Spanned siteFollowMembersFollowerHeadingTextViewGetValue = null;
        int siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE = 0;
        int siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE1 = 0;
        int siteFollowMembersFollowerListObserverJavaLangIntegerValue = 0;
        LiveData<android.text.Spanned> siteFollowMembersMemberHeadingTextView = null;
        android.text.Spanned siteFollowMembersMemberHeadingTextViewGetValue = null;
        LiveData<java.lang.Integer> siteFollowMembersFollowerListObserver = null;
        java.lang.Integer siteFollowMembersFollowerListObserverGetValue = null;
        com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel siteFollowMembers = mSiteFollowMembers;
        LiveData<java.lang.Integer> siteFollowMembersBrandColorTextview = null;
        java.lang.Integer siteFollowMembersBrandColorTextviewGetValue = null;
        int siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE = 0;
        int siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE1 = 0;

        // 0x7f covers bits 0 to 6; with none set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1, so this block runs on full invalidation, on a new view
            // model, or on a change to the member list LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                if (siteFollowMembers != null) {
                    // read siteFollowMembers.memberListObserver
                    siteFollowMembersMemberListObserver = siteFollowMembers.getMemberListObserver();
                }
                // Called even when the LiveData is null, so an earlier registration in slot 0 is
                // replaced or dropped. Later value changes of a non-null LiveData come back
                // through onFieldChange with local id 0.
                updateLiveDataRegistration(0, siteFollowMembersMemberListObserver);

                // A missing view model, LiveData or value leaves the Integer null, and safeUnbox
                // turns null into 0, so both member views become GONE. For example, a value of 5
                // makes the section VISIBLE (5 > 0) and the show-all label GONE (5 is not above
                // 7). A value of 8 makes both VISIBLE.
                if (siteFollowMembersMemberListObserver != null) {
                    // read siteFollowMembers.memberListObserver.getValue()
                    siteFollowMembersMemberListObserverGetValue = siteFollowMembersMemberListObserver.getValue();
                }

                // read siteFollowMembers.memberListObserver.getValue().intValue()
                siteFollowMembersMemberListObserverJavaLangIntegerValue = ViewDataBinding.safeUnbox(siteFollowMembersMemberListObserverGetValue);

                // read siteFollowMembers.memberListObserver.getValue().intValue() > 7 ? View.VISIBLE : View.GONE
                siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE = ((siteFollowMembersMemberListObserverJavaLangIntegerValue) > (7)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read siteFollowMembers.memberListObserver.getValue().intValue() > 0 ? View.VISIBLE : View.GONE
                siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE1 = ((siteFollowMembersMemberListObserverJavaLangIntegerValue) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x62 is 0x40 | 0x20 | 0x2, the follower heading LiveData.
            if ((dirtyFlags & 0x62L) != 0) {

                if (siteFollowMembers != null) {
                    // read siteFollowMembers.followerHeadingTextView
                    siteFollowMembersFollowerHeadingTextView = siteFollowMembers.getFollowerHeadingTextView();
                }
                // Re-registers slot 1 so a new heading value marks bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, siteFollowMembersFollowerHeadingTextView);

                if (siteFollowMembersFollowerHeadingTextView != null) {
                    // read siteFollowMembers.followerHeadingTextView.getValue()
                    siteFollowMembersFollowerHeadingTextViewGetValue = siteFollowMembersFollowerHeadingTextView.getValue();
                }
            }
            // Mirrors the member block on slot 2 with the same thresholds. A value above 0 shows
            // the follower section, and a value above 7 also shows its show-all label.
            if ((dirtyFlags & 0x64L) != 0) {

                if (siteFollowMembers != null) {
                    // read siteFollowMembers.followerListObserver
                    siteFollowMembersFollowerListObserver = siteFollowMembers.getFollowerListObserver();
                }
                updateLiveDataRegistration(2, siteFollowMembersFollowerListObserver);

                if (siteFollowMembersFollowerListObserver != null) {
                    // read siteFollowMembers.followerListObserver.getValue()
                    siteFollowMembersFollowerListObserverGetValue = siteFollowMembersFollowerListObserver.getValue();
                }

                // read siteFollowMembers.followerListObserver.getValue().intValue()
                siteFollowMembersFollowerListObserverJavaLangIntegerValue = ViewDataBinding.safeUnbox(siteFollowMembersFollowerListObserverGetValue);

                // read siteFollowMembers.followerListObserver.getValue().intValue() > 7 ? View.VISIBLE : View.GONE
                siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE = ((siteFollowMembersFollowerListObserverJavaLangIntegerValue) > (7)) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read siteFollowMembers.followerListObserver.getValue().intValue() > 0 ? View.VISIBLE : View.GONE
                siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE1 = ((siteFollowMembersFollowerListObserverJavaLangIntegerValue) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x68 adds bit 0x8, the member heading LiveData, registered in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                if (siteFollowMembers != null) {
                    // read siteFollowMembers.memberHeadingTextView
                    siteFollowMembersMemberHeadingTextView = siteFollowMembers.getMemberHeadingTextView();
                }
                updateLiveDataRegistration(3, siteFollowMembersMemberHeadingTextView);

                if (siteFollowMembersMemberHeadingTextView != null) {
                    // read siteFollowMembers.memberHeadingTextView.getValue()
                    siteFollowMembersMemberHeadingTextViewGetValue = siteFollowMembersMemberHeadingTextView.getValue();
                }
            }
            // 0x70 adds bit 0x10, the brand colour LiveData, registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                if (siteFollowMembers != null) {
                    // read siteFollowMembers.brandColorTextview
                    siteFollowMembersBrandColorTextview = siteFollowMembers.getBrandColorTextview();
                }
                updateLiveDataRegistration(4, siteFollowMembersBrandColorTextview);

                if (siteFollowMembersBrandColorTextview != null) {
                    // read siteFollowMembers.brandColorTextview.getValue()
                    siteFollowMembersBrandColorTextviewGetValue = siteFollowMembersBrandColorTextview.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its inputs
        // were recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE1);
            // The member section container and its show-all label use separate thresholds, so the
            // label can be hidden while the section shows.
            this.showallTextViewMember.setVisibility(siteFollowMembersMemberListObserverJavaLangIntegerValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null Spanned, from a missing view model, LiveData or value, is passed straight to
            // the adapter.
            TextViewBindingAdapter.setText(this.mboundView3, siteFollowMembersMemberHeadingTextViewGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Same two-threshold visibility as the member section, driven by the follower list
            // value.
            this.mboundView5.setVisibility(siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE1);
            this.showallTextViewFollower.setVisibility(siteFollowMembersFollowerListObserverJavaLangIntegerValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The follower heading is written only when bit 0x2, 0x20 or 0x40 was set.
            TextViewBindingAdapter.setText(this.mboundView6, siteFollowMembersFollowerHeadingTextViewGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both show-all labels get the one colour value, which may be null when the view model
            // or its LiveData is missing.
            PageViewModelKt.setBrandColor(this.showallTextViewFollower, siteFollowMembersBrandColorTextviewGetValue);
            PageViewModelKt.setBrandColor(this.showallTextViewMember, siteFollowMembersBrandColorTextviewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteFollowMembers.memberListObserver
        flag 1 (0x2L): siteFollowMembers.followerHeadingTextView
        flag 2 (0x4L): siteFollowMembers.followerListObserver
        flag 3 (0x8L): siteFollowMembers.memberHeadingTextView
        flag 4 (0x10L): siteFollowMembers.brandColorTextview
        flag 5 (0x20L): siteFollowMembers
        flag 6 (0x40L): null
    flag mapping end*/


}
