/*
 * Declares the toolbar binding's views and its PageViewModel variable, and creates instances
 * either by inflating R.layout.fragment_content_toolbar or by binding a root that is already
 * inflated; the overloads without a component fall back to DataBindingUtil's default component,
 * while the concrete subclass supplies setToolbarview and the binding work.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

/**
 * Binding for the content detail toolbar: back button, title and a sub-title line.
 */
public abstract class FragmentContentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backbuttonAction;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Set by the subclass's setToolbarview and read back by getToolbarview; it is null until a model
   * is set.
   */
  protected PageViewModel mToolbarview;

  /**
   * The subclass passes in views it has already found; _localFieldCount is the number of LiveData
   * slots that subclass observes.
   */
  protected FragmentContentToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backbuttonAction, TextView textviewHeader,
      Toolbar toolbar, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbuttonAction = backbuttonAction;
    this.textviewHeader = textviewHeader;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setToolbarview(@Nullable PageViewModel toolbarview);

  @Nullable
  public PageViewModel getToolbarview() {
    return mToolbarview;
  }

  /**
   * With attachToRoot true the new layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static FragmentContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_toolbar.
   */
  @NonNull
  @Deprecated
  public static FragmentContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentToolbarBinding>inflateInternal(inflater, R.layout.fragment_content_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  @NonNull
  public static FragmentContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentToolbarBinding>inflateInternal(inflater, R.layout.fragment_content_toolbar, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of the toolbar layout, as the overload
   * below requires.
   */
  public static FragmentContentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_toolbar.
   */
  @Deprecated
  public static FragmentContentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentToolbarBinding)bind(component, view, R.layout.fragment_content_toolbar);
  }
}
