/*
 * Holds typed references to the views of the attached-files screen. These are a toolbar with a
 * back action and a header, and a pull-to-refresh wrapper around the file RecyclerView. It
 * declares no variables and no setter, so all content is driven from code through these fields.
 * The factories pass the layout id to ViewDataBinding, which inflates or maps the view tree and
 * returns the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

/**
 * Binding for the attached-files list: a toolbar and the pull-to-refresh file list, looked up
 * by id only.
 */
public abstract class FragmentContentAttachedFilesListBinding extends ViewDataBinding {
  /**
   * Wraps filesRecyclerView to give pull-to-refresh; this class attaches no refresh handling
   * itself.
   */
  @NonNull
  public final PullRefreshLayout activityMainSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout backbuttonAction;

  @NonNull
  public final RelativeLayout container;

  /**
   * Gets no adapter or layout manager here, so both have to be set before any item can show.
   */
  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBarLayoutsection1;

  /**
   * The views are stored one-to-one in the listed order, so a subclass must pass them in exactly
   * this order. Passing two RelativeLayouts swapped would still compile. _localFieldCount is the
   * number of observable slots the parent tracks.
   */
  protected FragmentContentAttachedFilesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullRefreshLayout activityMainSwipeRefreshLayout,
      RelativeLayout backbuttonAction, RelativeLayout container,
      RecyclerView filesRecyclerView, TextView textviewHeader, Toolbar toolbar,
      RelativeLayout topBarLayoutsection1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.backbuttonAction = backbuttonAction;
    this.container = container;
    this.filesRecyclerView = filesRecyclerView;
    this.textviewHeader = textviewHeader;
    this.toolbar = toolbar;
    this.topBarLayoutsection1 = topBarLayoutsection1;
  }

  @NonNull
  public static FragmentContentAttachedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_attached_files_list.
   */
  @NonNull
  @Deprecated
  public static FragmentContentAttachedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentContentAttachedFilesListBinding>inflateInternal(inflater, R.layout.fragment_content_attached_files_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentAttachedFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentAttachedFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentContentAttachedFilesListBinding>inflateInternal(inflater, R.layout.fragment_content_attached_files_list, null, false, component);
  }

  public static FragmentContentAttachedFilesListBinding bind(@NonNull View view) {
    // bind maps an already inflated view rather than inflating again, so the existing tree and its
    // state are reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_attached_files_list.
   */
  @Deprecated
  public static FragmentContentAttachedFilesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's ids have to resolve against this layout for each field to receive its view.
    return (FragmentContentAttachedFilesListBinding)bind(component, view, R.layout.fragment_content_attached_files_list);
  }
}
