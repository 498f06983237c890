/*
 * Defines the typed handle for the rejected-content banner layout: seven view references,
 * including two nested user containers, plus the PageViewModel variable shown through them. The
 * static factories either inflate R.layout.fragment_content_rejected_topbar or attach to a view
 * already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. After binding, a caller sets the view model
 * with setApproverejecttopbar, which the concrete subclass implements.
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
import com.oblalin.aurora.views.CircleImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the banner shown above rejected content: who rejected it, when and why.
 */
public abstract class FragmentContentRejectedTopbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rejectedTopbar;

  @NonNull
  public final LinearLayout rejectedUserLayout;

  @NonNull
  public final CircleImageView rejectedimageTitle;

  @NonNull
  public final CustomTextView_Semibold rejectedtextViewTitle;

  @NonNull
  public final RelativeLayout rejecteduserLayout;

  @NonNull
  public final CustomTextView_Regular textViewDate;

  @NonNull
  public final RelativeLayout usertextlayout;

  /**
   * Holds the model the subclass setter received; it stays null until setApproverejecttopbar is
   * called.
   */
  protected PageViewModel mApproverejecttopbar;

  protected FragmentContentRejectedTopbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rejectedTopbar, LinearLayout rejectedUserLayout,
      CircleImageView rejectedimageTitle, CustomTextView_Semibold rejectedtextViewTitle,
      RelativeLayout rejecteduserLayout, CustomTextView_Regular textViewDate,
      RelativeLayout usertextlayout) {
    // Each view argument is stored once and never reassigned, so the references stay tied to this
    // inflated tree for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectedTopbar = rejectedTopbar;
    this.rejectedUserLayout = rejectedUserLayout;
    this.rejectedimageTitle = rejectedimageTitle;
    this.rejectedtextViewTitle = rejectedtextViewTitle;
    this.rejecteduserLayout = rejecteduserLayout;
    this.textViewDate = textViewDate;
    this.usertextlayout = usertextlayout;
  }

  /**
   * The variable name differs from the layout and field names used elsewhere; callers must use
   * this setter or its variable id to supply the model.
   */
  public abstract void setApproverejecttopbar(@Nullable PageViewModel approverejecttopbar);

  @Nullable
  public PageViewModel getApproverejecttopbar() {
    // Returns the last model passed to the setter, not a copy, and null before any call.
    return mApproverejecttopbar;
  }

  @NonNull
  public static FragmentContentRejectedTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the banner is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_rejected_topbar.
   */
  @NonNull
  @Deprecated
  public static FragmentContentRejectedTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this file's layout id, so the returned binding's fields always match the views
    // declared above.
    return ViewDataBinding.<FragmentContentRejectedTopbarBinding>inflateInternal(inflater, R.layout.fragment_content_rejected_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentRejectedTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentRejectedTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, and the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentContentRejectedTopbarBinding>inflateInternal(inflater, R.layout.fragment_content_rejected_topbar, null, false, component);
  }

  public static FragmentContentRejectedTopbarBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_rejected_topbar.
   */
  @Deprecated
  public static FragmentContentRejectedTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the binding built for this layout id; a view from another layout yields a
    // binding of a different type and the cast fails.
    return (FragmentContentRejectedTopbarBinding)bind(component, view, R.layout.fragment_content_rejected_topbar);
  }
}
