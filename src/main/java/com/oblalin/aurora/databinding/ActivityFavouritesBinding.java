/*
 * Declares the typed handle for the favourites screen layout. It exposes four public view
 * references, for the tab strip, its frame and container, and the pager, all fixed at
 * construction. It also holds two variable slots, one for a content adapter and one for a view
 * model. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_favourites. The concrete subclass decides how the setters store the variables
 * and what a rebind does.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.oblalin.aurora.R;
import com.oblalin.aurora.favourites.content.adapter.FavouriteContentAdapter;
import com.oblalin.aurora.favourites.content.viewmodel.FavouriteContentViewModel;
import com.oblalin.aurora.views.ViewPagerCustomDuration;

public abstract class ActivityFavouritesBinding extends ViewDataBinding {
  /**
   * Holds whatever setFavouriteContentAdapter last stored, and is null until then.
   */
  protected FavouriteContentAdapter mFavouriteContentAdapter;

  protected FavouriteContentViewModel mFavouriteContentViewModel;

  public final TabLayout tabs;

  public final FrameLayout tabsFrame;

  public final RelativeLayout tabslayoutRelative;

  public final ViewPagerCustomDuration viewpager;

  /**
   * The views arrive already resolved and cast by the subclass, and each goes into the final field
   * of the same name.
   */
  protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, FrameLayout tabsFrame, RelativeLayout tabslayoutRelative,
      ViewPagerCustomDuration viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.tabsFrame = tabsFrame;
    this.tabslayoutRelative = tabslayoutRelative;
    this.viewpager = viewpager;
  }

  public abstract void setFavouriteContentAdapter(FavouriteContentAdapter favouriteContentAdapter);

  public FavouriteContentAdapter getFavouriteContentAdapter() {
    return mFavouriteContentAdapter;
  }

  public abstract void setFavouriteContentViewModel(
      FavouriteContentViewModel favouriteContentViewModel);

  public FavouriteContentViewModel getFavouriteContentViewModel() {
    return mFavouriteContentViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent(); the four-argument overload lets a caller pass
   * its own component.
   */
  public static ActivityFavouritesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouritesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding that ViewDataBinding creates for activity_favourites is
    // of this type.
    return (ActivityFavouritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourites, root, attachToRoot, component);
  }

  public static ActivityFavouritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouritesBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false mean no parent layout params are applied, so the caller
    // must add the returned root to a container itself.
    return (ActivityFavouritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_favourites, null, false, component);
  }

  public static ActivityFavouritesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouritesBinding bind(View view, Object component) {
    // Wraps a view already inflated from activity_favourites instead of inflating a new one, so
    // the view must hold that hierarchy for the cast to succeed.
    return (ActivityFavouritesBinding) ViewDataBinding.bind(component, view, R.layout.activity_favourites);
  }
}
