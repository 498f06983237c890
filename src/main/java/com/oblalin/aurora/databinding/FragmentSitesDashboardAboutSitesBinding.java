/*
 * Gives typed access to the views of the site dashboard about page laid out by
 * fragment_sites_dashboard_about_sites, so calling code reaches them without lookups by id. It
 * holds thirty-four view references, fixed at construction, and one layout variable of type
 * SiteFollowMemberViewmodel. The variable's setter is abstract and its getter returns the stored
 * field. Every static inflate and bind factory resolves to the same layout id, so the choice
 * between them depends only on whether the view tree already exists and which parent, if any, it
 * should join.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the site dashboard "about" page: site header, about text, managers, members and followers.
 */
public abstract class FragmentSitesDashboardAboutSitesBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and NonNull, and the constructor sets each exactly once,
     * so all of these views must exist in the layout before the binding is built.
     */
    @NonNull
    public final com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold btnFollow;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular buttonMoreAbout;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular buttonMoreManagers;
    @NonNull
    public final android.widget.LinearLayout buttonSeeMoreSummeryLinear;
    @NonNull
    public final android.widget.LinearLayout buttonSeeMoreSummeryLinearMembers;
    @NonNull
    public final android.widget.RelativeLayout followSite;
    @NonNull
    public final android.widget.LinearLayout frameAboutTextSite;
    @NonNull
    public final android.widget.LinearLayout gradeintManagerslist;
    @NonNull
    public final android.widget.LinearLayout gradeintTextsummery;
    @NonNull
    public final android.widget.ImageView imageViewFeatured;
    @NonNull
    public final android.widget.ImageView imageViewRefresh;
    /**
     * Typed as the app's AspectRatioImageView, so that class's own methods are reachable through
     * this field without a cast.
     */
    @NonNull
    public final com.oblalin.aurora.utils.AspectRatioImageView imageViewUserSiteAbtImage;
    @NonNull
    public final android.widget.ImageView imagefavouriteIcon;
    @NonNull
    public final android.widget.ImageView imgMoreManager;
    /**
     * Declared as a bare View, so only View methods are available through it.
     */
    @NonNull
    public final android.view.View linesep;
    @NonNull
    public final android.widget.FrameLayout listFollowerFrameLayout;
    @NonNull
    public final android.widget.FrameLayout listMemberFrameLayout;
    @NonNull
    public final android.widget.LinearLayout lmainlayout;
    @NonNull
    public final android.widget.LinearLayout managersListLinear;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular membershipRequested;
    /**
     * Typed as the app's CustomNestedScrollView, so its own members are reachable here without
     * casting.
     */
    @NonNull
    public final com.oblalin.aurora.views.CustomNestedScrollView nestedscroll;
    /**
     * noresultstextview is a Semibold text view and noresultstextviewText a Regular one; together
     * with rLayoutNodataAvailable they share names and types with fields of
     * FragmentVideoSearchBinding.
     */
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText;
    @NonNull
    public final android.widget.ProgressBar progressBarTopDetail;
    @NonNull
    public final android.widget.RelativeLayout rLayoutNodataAvailable;
    /**
     * A plain RecyclerView here, whereas FragmentVideoSearchBinding types its recyclerView field
     * as CustomRecyclerView, so code working on both bindings cannot rely on the subclass.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlayoutimagefavouriteIcon;
    @NonNull
    public final android.widget.ImageView seemoreaboutImg;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold showallTextViewFollower;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold showallTextViewMember;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewAboutdetail;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewInDepartment;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewSiteName;
    /**
     * The single variable of this layout: protected so a subclass setter can store it, read back
     * by getSiteFollowMembers, and null until set.
     */
    protected com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel mSiteFollowMembers;

    /**
     * Arguments arrive sorted by name in the same order as the fields and are stored unchanged.
     * Many share a type, so a subclass that passes two of them swapped still compiles but wires
     * the wrong views.
     */
    protected FragmentSitesDashboardAboutSitesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout activityMainSwipeRefreshLayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold btnFollow
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular buttonMoreAbout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular buttonMoreManagers
        , android.widget.LinearLayout buttonSeeMoreSummeryLinear
        , android.widget.LinearLayout buttonSeeMoreSummeryLinearMembers
        , android.widget.RelativeLayout followSite
        , android.widget.LinearLayout frameAboutTextSite
        , android.widget.LinearLayout gradeintManagerslist
        , android.widget.LinearLayout gradeintTextsummery
        , android.widget.ImageView imageViewFeatured
        , android.widget.ImageView imageViewRefresh
        , com.oblalin.aurora.utils.AspectRatioImageView imageViewUserSiteAbtImage
        , android.widget.ImageView imagefavouriteIcon
        , android.widget.ImageView imgMoreManager
        , android.view.View linesep
        , android.widget.FrameLayout listFollowerFrameLayout
        , android.widget.FrameLayout listMemberFrameLayout
        , android.widget.LinearLayout lmainlayout
        , android.widget.LinearLayout managersListLinear
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular membershipRequested
        , com.oblalin.aurora.views.CustomNestedScrollView nestedscroll
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold noresultstextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular noresultstextviewText
        , android.widget.ProgressBar progressBarTopDetail
        , android.widget.RelativeLayout rLayoutNodataAvailable
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlayoutimagefavouriteIcon
        , android.widget.ImageView seemoreaboutImg
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold showallTextViewFollower
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold showallTextViewMember
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewAboutdetail
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewInDepartment
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewSiteName
    ) {
        // The local field count passed up sets how many observable slots the base class reserves
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
        this.btnFollow = btnFollow;
        this.buttonMoreAbout = buttonMoreAbout;
        this.buttonMoreManagers = buttonMoreManagers;
        this.buttonSeeMoreSummeryLinear = buttonSeeMoreSummeryLinear;
        this.buttonSeeMoreSummeryLinearMembers = buttonSeeMoreSummeryLinearMembers;
        this.followSite = followSite;
        this.frameAboutTextSite = frameAboutTextSite;
        this.gradeintManagerslist = gradeintManagerslist;
        this.gradeintTextsummery = gradeintTextsummery;
        this.imageViewFeatured = imageViewFeatured;
        this.imageViewRefresh = imageViewRefresh;
        this.imageViewUserSiteAbtImage = imageViewUserSiteAbtImage;
        this.imagefavouriteIcon = imagefavouriteIcon;
        this.imgMoreManager = imgMoreManager;
        this.linesep = linesep;
        this.listFollowerFrameLayout = listFollowerFrameLayout;
        this.listMemberFrameLayout = listMemberFrameLayout;
        this.lmainlayout = lmainlayout;
        this.managersListLinear = managersListLinear;
        this.membershipRequested = membershipRequested;
        this.nestedscroll = nestedscroll;
        this.noresultstextview = noresultstextview;
        this.noresultstextviewText = noresultstextviewText;
        this.progressBarTopDetail = progressBarTopDetail;
        this.rLayoutNodataAvailable = rLayoutNodataAvailable;
        this.recyclerView = recyclerView;
        this.rlayoutimagefavouriteIcon = rlayoutimagefavouriteIcon;
        this.seemoreaboutImg = seemoreaboutImg;
        this.showallTextViewFollower = showallTextViewFollower;
        this.showallTextViewMember = showallTextViewMember;
        this.textViewAboutdetail = textViewAboutdetail;
        this.textViewInDepartment = textViewInDepartment;
        this.textViewSiteName = textViewSiteName;
    }
    /**
     * Abstract, so storing the view model and scheduling a refresh of the views is the concrete
     * subclass's job.
     */
    public abstract void setSiteFollowMembers(@Nullable com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel SiteFollowMembers);
    @Nullable
    public com.oblalin.aurora.home.viewmodel.SiteFollowMemberViewmodel getSiteFollowMembers() {
        return mSiteFollowMembers;
    }
    /**
     * Default-component inflation; root supplies layout parameters and receives the new view only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentSitesDashboardAboutSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the component and this page's layout id straight to inflateInternal; both newer
     * inflate overloads end up here or in the parentless variant.
     */
    @NonNull
    @Deprecated
    public static FragmentSitesDashboardAboutSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSitesDashboardAboutSitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_sites_dashboard_about_sites, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static FragmentSitesDashboardAboutSitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSitesDashboardAboutSitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSitesDashboardAboutSitesBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.fragment_sites_dashboard_about_sites, null, false, component);
    }
    /**
     * For a view tree already inflated from this layout: it wraps the existing views instead of
     * creating new ones.
     */
    public static FragmentSitesDashboardAboutSitesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks the binding up by this layout id, and the result is cast to this type.
     */
    @Deprecated
    public static FragmentSitesDashboardAboutSitesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSitesDashboardAboutSitesBinding)bind(component, view, com.oblalin.aurora.R.layout.fragment_sites_dashboard_about_sites);
    }
}
