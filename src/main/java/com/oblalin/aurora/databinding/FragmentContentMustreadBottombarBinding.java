/*
 * Declares the binding type for the must-read bottom bar layout. It exposes a "read on" text, a
 * must-read button and separate read and unread containers, and holds a PageViewModel as the
 * mustreadbottombar variable. Subclasses implement the setter and the binding logic. The static
 * inflate and bind methods create instances from R.layout.fragment_content_mustread_bottombar,
 * with either the default component or a supplied one.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;

public abstract class FragmentContentMustreadBottombarBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once from the views found in the inflated layout.
   */
  public final CustomTextView_Regular mustReadBottomReadOn;

  public final Button mustReadButton;

  public final LinearLayout readView;

  public final LinearLayout unreadView;

  /**
   * Bound model: written by the subclass setter and returned by getMustreadbottombar.
   */
  protected PageViewModel mMustreadbottombar;

  protected FragmentContentMustreadBottombarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Regular mustReadBottomReadOn, Button mustReadButton,
      LinearLayout readView, LinearLayout unreadView) {
    // The local field count passed up reserves the observer slots that the subclass uses for
    // LiveData in the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.mustReadBottomReadOn = mustReadBottomReadOn;
    this.mustReadButton = mustReadButton;
    this.readView = readView;
    this.unreadView = unreadView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setMustreadbottombar(PageViewModel mustreadbottombar);

  public PageViewModel getMustreadbottombar() {
    return mMustreadbottombar;
  }

  public static FragmentContentMustreadBottombarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentMustreadBottombarBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentMustreadBottombarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the must-read bottom bar layout into root when attachToRoot is true
    // and returns its binding.
    return ViewDataBinding.<FragmentContentMustreadBottombarBinding>inflateInternal(inflater, R.layout.fragment_content_mustread_bottombar, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentContentMustreadBottombarBinding inflate(
      LayoutInflater inflater, Object component) {
    // A null parent with false means layout params are not resolved against any container.
    return ViewDataBinding.<FragmentContentMustreadBottombarBinding>inflateInternal(inflater, R.layout.fragment_content_mustread_bottombar, null, false, component);
  }

  public static FragmentContentMustreadBottombarBinding bind(View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentMustreadBottombarBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from fragment_content_mustread_bottombar; a view from
    // another layout does not yield this binding type.
    return (FragmentContentMustreadBottombarBinding)ViewDataBinding.bind(component, view, R.layout.fragment_content_mustread_bottombar);
  }
}
