/*
 * Gives typed access to fragment_page_detail_view, whose root LinearLayout holds the sections of a
 * detail page. The static helpers inflate or bind the layout into its concrete binding, and the
 * column is exposed as a final field. A PageViewModel is handed in through the abstract setter,
 * and the getter returns it unchanged.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

/**
 * Binding for the body of a page / blog / album detail: the column of included sections.
 */
public abstract class FragmentPageDetailViewBinding extends ViewDataBinding {
  /**
   * The root column of the layout, fixed when the binding is constructed.
   */
  @NonNull
  public final LinearLayout rLayoutComplete;

  /**
   * Null until setPageDetaillayout is called.
   */
  protected PageViewModel mPageDetaillayout;

  protected FragmentPageDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rLayoutComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rLayoutComplete = rLayoutComplete;
  }

  /**
   * Implemented by the concrete binding; the getter returns whatever was last passed, null
   * included.
   */
  public abstract void setPageDetaillayout(@Nullable PageViewModel pageDetaillayout);

  @Nullable
  public PageViewModel getPageDetaillayout() {
    return mPageDetaillayout;
  }

  @NonNull
  public static FragmentPageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what DataBindingUtil builds for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_page_detail_view.
   */
  @NonNull
  @Deprecated
  public static FragmentPageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageDetailViewBinding>inflateInternal(inflater, R.layout.fragment_page_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view: root is null and attachToRoot is false, so the caller adds it to a
    // parent.
    return ViewDataBinding.<FragmentPageDetailViewBinding>inflateInternal(inflater, R.layout.fragment_page_detail_view, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static FragmentPageDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_page_detail_view.
   */
  @Deprecated
  public static FragmentPageDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageDetailViewBinding)bind(component, view, R.layout.fragment_page_detail_view);
  }
}
