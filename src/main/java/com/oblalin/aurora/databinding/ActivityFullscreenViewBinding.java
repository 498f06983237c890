/*
 * Declares the typed handle for the full-screen album viewer layout, with twenty public view
 * references fixed at construction. They cover an image pager and progress bar, a thumbnail strip,
 * like and comment controls, a top bar with close and info images, author details, a description
 * and a custom view container. One variable slot holds an AlbumViewerViewModel behind an abstract
 * setter and a plain getter. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_fullscreen_view, and the ones without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.oblalin.aurora.R;
import com.oblalin.aurora.album.viewmodel.AlbumViewerViewModel;
import com.oblalin.aurora.views.CircleImageView;
import com.oblalin.aurora.views.SimpplrImageView;
import com.oblalin.aurora.views.ViewPagerCustomDuration;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

public abstract class ActivityFullscreenViewBinding extends ViewDataBinding {
  /**
   * Holds whatever setAlbumViewerViewModel last stored; it is null until then and is returned as
   * is by getAlbumViewerViewModel.
   */
  protected AlbumViewerViewModel mAlbumViewerViewModel;

  public final RelativeLayout appBarLayout;

  public final SimpplrImageView closeAlbumDetail;

  public final RelativeLayout closeAlbumDetailLayout;

  public final RelativeLayout commentsLayout;

  public final FrameLayout customViewContainer;

  public final CustomTextView_Semibold imageDescription;

  public final CircleImageView imgAuthor;

  public final SimpplrImageView infoDetail;

  public final RelativeLayout lLayoutLike;

  public final CustomTextView_Regular likeCount;

  public final SimpplrImageView likeDImage;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  public final View likeLine;

  public final ViewPagerCustomDuration pager;

  public final ProgressBar progressBar;

  public final LinearLayout rlayoutDetailAction;

  public final LinearLayout thumbnailsContainer;

  public final HorizontalScrollView thumbnailsScrollView;

  public final CustomTextView_Semibold txtAuthor;

  public final CustomTextView_Regular txtDateUploaded;

  public final RelativeLayout userLayout;

  /**
   * Each argument lands in the final field of the same name. The parameter order must match the
   * order in which the subclass passes its casts. Several parameters share a type, such as
   * imageDescription and txtAuthor, so a swap would still compile yet bind the wrong view.
   */
  protected ActivityFullscreenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, SimpplrImageView closeAlbumDetail,
      RelativeLayout closeAlbumDetailLayout, RelativeLayout commentsLayout,
      FrameLayout customViewContainer, CustomTextView_Semibold imageDescription,
      CircleImageView imgAuthor, SimpplrImageView infoDetail, RelativeLayout lLayoutLike,
      CustomTextView_Regular likeCount, SimpplrImageView likeDImage, View likeLine,
      ViewPagerCustomDuration pager, ProgressBar progressBar, LinearLayout rlayoutDetailAction,
      LinearLayout thumbnailsContainer, HorizontalScrollView thumbnailsScrollView,
      CustomTextView_Semibold txtAuthor, CustomTextView_Regular txtDateUploaded,
      RelativeLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.closeAlbumDetail = closeAlbumDetail;
    this.closeAlbumDetailLayout = closeAlbumDetailLayout;
    this.commentsLayout = commentsLayout;
    this.customViewContainer = customViewContainer;
    this.imageDescription = imageDescription;
    this.imgAuthor = imgAuthor;
    this.infoDetail = infoDetail;
    this.lLayoutLike = lLayoutLike;
    this.likeCount = likeCount;
    this.likeDImage = likeDImage;
    this.likeLine = likeLine;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rlayoutDetailAction = rlayoutDetailAction;
    this.thumbnailsContainer = thumbnailsContainer;
    this.thumbnailsScrollView = thumbnailsScrollView;
    this.txtAuthor = txtAuthor;
    this.txtDateUploaded = txtDateUploaded;
    this.userLayout = userLayout;
  }

  /**
   * The implementing class decides whether setting the view model also schedules a rebind.
   */
  public abstract void setAlbumViewerViewModel(
      AlbumViewerViewModel albumViewerViewModel);

  public AlbumViewerViewModel getAlbumViewerViewModel() {
    return mAlbumViewerViewModel;
  }

  /**
   * Inflates with the default component from DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the new view is
   * added to root.
   */
  public static ActivityFullscreenViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding created for activity_fullscreen_view is of this
    // type; the component argument is passed through unchanged.
    return (ActivityFullscreenViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullscreen_view, root, attachToRoot, component);
  }

  public static ActivityFullscreenViewBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the result is inflated detached and the caller must attach its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false mean layout params from a container are not applied to
    // the root.
    return (ActivityFullscreenViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fullscreen_view, null, false, component);
  }

  public static ActivityFullscreenViewBinding bind(View view) {
    // Wraps a view that already holds the activity_fullscreen_view hierarchy, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullscreenViewBinding bind(View view, Object component) {
    // Reuses ViewDataBinding.bind rather than inflating, so the view must come from this layout
    // for the cast to hold.
    return (ActivityFullscreenViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_fullscreen_view);
  }
}
