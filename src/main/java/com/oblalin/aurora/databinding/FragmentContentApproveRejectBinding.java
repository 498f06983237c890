/*
 * Declares the typed binding for the layout that holds the approve and reject buttons. It exposes
 * both buttons as non-null fields and one PageViewModel variable, approvereject. Callers create it
 * through the inflate or bind factories, which pass the layout id to ViewDataBinding and get back
 * the concrete subclass. The setter is abstract, so that subclass decides how the model is stored
 * and when the views refresh. The getter only reads mApprovereject, so it returns null until a
 * setter has run.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

/**
 * Binding for the approve / reject buttons of content under moderation.
 */
public abstract class FragmentContentApproveRejectBinding extends ViewDataBinding {
  @NonNull
  public final Button approveButton;

  @NonNull
  public final Button rejectButton;

  /**
   * Read back by getApprovereject and written by the concrete setter; null until a view model has
   * been set.
   */
  protected PageViewModel mApprovereject;

  protected FragmentContentApproveRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button approveButton, Button rejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
  }

  /**
   * Declared nullable, so callers may clear the model as well as replace it.
   */
  public abstract void setApprovereject(@Nullable PageViewModel approvereject);

  @Nullable
  public PageViewModel getApprovereject() {
    return mApprovereject;
  }

  @NonNull
  public static FragmentContentApproveRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_approve_reject.
   */
  @NonNull
  @Deprecated
  public static FragmentContentApproveRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views in one pass; with attachToRoot false,
    // root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<FragmentContentApproveRejectBinding>inflateInternal(inflater, R.layout.fragment_content_approve_reject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentApproveRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentApproveRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentContentApproveRejectBinding>inflateInternal(inflater, R.layout.fragment_content_approve_reject, null, false, component);
  }

  public static FragmentContentApproveRejectBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when the app never set a default component, and that null
    // is passed on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_approve_reject.
   */
  @Deprecated
  public static FragmentContentApproveRejectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentApproveRejectBinding)bind(component, view, R.layout.fragment_content_approve_reject);
  }
}
