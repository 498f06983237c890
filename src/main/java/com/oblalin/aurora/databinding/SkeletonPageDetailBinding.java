/*
 * Declares the view-holding base for the skeleton_page_detail layout: it exposes the root shimmer
 * layout as skeletonLayout and keeps the PageViewModel the subclass binds. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout;

/**
 * Binding for the shimmer placeholder shown while a content detail loads.
 */
public abstract class SkeletonPageDetailBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the layout root, so its visibility shows or hides
   * the whole placeholder.
   */
  @NonNull
  public final CustomShimmerFrameLayout skeletonLayout;

  /**
   * Written only through the subclass setter; the getter returns whatever was last set, which may
   * be null.
   */
  protected PageViewModel mSkeletonPageViewmodel;

  protected SkeletonPageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomShimmerFrameLayout skeletonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonLayout = skeletonLayout;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind rather than touching
   * the view at once.
   */
  public abstract void setSkeletonPageViewmodel(@Nullable PageViewModel skeletonPageViewmodel);

  @Nullable
  public PageViewModel getSkeletonPageViewmodel() {
    return mSkeletonPageViewmodel;
  }

  @NonNull
  public static SkeletonPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.skeleton_page_detail.
   */
  @NonNull
  @Deprecated
  public static SkeletonPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the inflated view comes
    // back unattached.
    return ViewDataBinding.<SkeletonPageDetailBinding>inflateInternal(inflater, R.layout.skeleton_page_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<SkeletonPageDetailBinding>inflateInternal(inflater, R.layout.skeleton_page_detail, null, false, component);
  }

  public static SkeletonPageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.skeleton_page_detail.
   */
  @Deprecated
  public static SkeletonPageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (SkeletonPageDetailBinding)bind(component, view, R.layout.skeleton_page_detail);
  }
}
