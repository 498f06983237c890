/*
 * Declares the typed binding for the action bar under a content detail. The bar holds like,
 * comment, favourite and share controls with their counts, a divider line, and an alert row with a
 * text view. One PageViewModel variable, bottomView, is declared. Its setter is abstract, so
 * storing the model and refreshing views is left to the concrete subclass, while the getter
 * returns the field as it stands. The static factories inflate or bind
 * R.layout.fragment_content_bottombar through ViewDataBinding and return that subclass.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.SimpplrImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;

/**
 * Binding for the like / comment / favourite / share bar under a content detail.
 */
public abstract class FragmentContentBottombarBinding extends ViewDataBinding {
  /**
   * This class never fills the count text, so its value has to come from the bound model or from
   * callers.
   */
  @NonNull
  public final CustomTextView_Regular commentCount;

  @NonNull
  public final SimpplrImageView commentImage;

  @NonNull
  public final RelativeLayout commentsLayout;

  /**
   * Field names follow the view ids in the layout, so renaming this field means renaming the id
   * there as well.
   */
  @NonNull
  public final SimpplrImageView favriouiteImage;

  @NonNull
  public final SimpplrImageView ivSharePost;

  @NonNull
  public final RelativeLayout lLayoutLike;

  @NonNull
  public final RelativeLayout lLayoutfavriouite;

  @NonNull
  public final CustomTextView_Regular likeCount;

  @NonNull
  public final SimpplrImageView likeImageView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayoutComment;

  @NonNull
  public final LinearLayout linearLayoutLike;

  @NonNull
  public final RelativeLayout rlSharePost;

  @NonNull
  public final RelativeLayout rlayoutDetailAction;

  @NonNull
  public final RelativeLayout rlayoutDetailActionAlert;

  @NonNull
  public final CustomTextView_Regular snackbarTextView;

  /**
   * Read by getBottomView. This class never writes it, so it stays null until a concrete setter
   * stores a model.
   */
  protected PageViewModel mBottomView;

  /**
   * Sixteen view references are stored one-to-one in the listed order. Several share a type, so a
   * subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentContentBottombarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Regular commentCount, SimpplrImageView commentImage,
      RelativeLayout commentsLayout, SimpplrImageView favriouiteImage,
      SimpplrImageView ivSharePost, RelativeLayout lLayoutLike,
      RelativeLayout lLayoutfavriouite, CustomTextView_Regular likeCount,
      SimpplrImageView likeImageView, View line, LinearLayout linearLayoutComment,
      LinearLayout linearLayoutLike, RelativeLayout rlSharePost,
      RelativeLayout rlayoutDetailAction, RelativeLayout rlayoutDetailActionAlert,
      CustomTextView_Regular snackbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.commentsLayout = commentsLayout;
    this.favriouiteImage = favriouiteImage;
    this.ivSharePost = ivSharePost;
    this.lLayoutLike = lLayoutLike;
    this.lLayoutfavriouite = lLayoutfavriouite;
    this.likeCount = likeCount;
    this.likeImageView = likeImageView;
    this.line = line;
    this.linearLayoutComment = linearLayoutComment;
    this.linearLayoutLike = linearLayoutLike;
    this.rlSharePost = rlSharePost;
    this.rlayoutDetailAction = rlayoutDetailAction;
    this.rlayoutDetailActionAlert = rlayoutDetailActionAlert;
    this.snackbarTextView = snackbarTextView;
  }

  /**
   * Declared nullable, so callers may clear the model as well as replace it.
   */
  public abstract void setBottomView(@Nullable PageViewModel bottomView);

  @Nullable
  public PageViewModel getBottomView() {
    return mBottomView;
  }

  @NonNull
  public static FragmentContentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_bottombar.
   */
  @NonNull
  @Deprecated
  public static FragmentContentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bar and maps all sixteen views in one pass; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentContentBottombarBinding>inflateInternal(inflater, R.layout.fragment_content_bottombar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the bar comes back detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentContentBottombarBinding>inflateInternal(inflater, R.layout.fragment_content_bottombar, null, false, component);
  }

  public static FragmentContentBottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_bottombar.
   */
  @Deprecated
  public static FragmentContentBottombarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree without inflating; the view must be this layout's root for the
    // ids to resolve.
    return (FragmentContentBottombarBinding)bind(component, view, R.layout.fragment_content_bottombar);
  }
}
