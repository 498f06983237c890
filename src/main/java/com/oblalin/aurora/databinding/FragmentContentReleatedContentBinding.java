/*
 * Defines the typed handle for a layout whose only referenced view is a RecyclerView of related
 * content, tied to a PageViewModel variable. Callers inflate it or bind it to an existing view
 * through the static factories; the overloads without a component fill in DataBindingUtil's
 * default one. The view model is supplied through setReleatedcontent, which a concrete subclass
 * implements. The adapter and layout manager of the list are not set here, so they must come from
 * the layout or the caller.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

/**
 * Binding for the related-content carousel under a content detail.
 */
public abstract class FragmentContentReleatedContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView relatedContentRecyclerview;

  /**
   * Set by the subclass's setter and read back by getReleatedcontent; null until a model is
   * assigned.
   */
  protected PageViewModel mReleatedcontent;

  protected FragmentContentReleatedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView relatedContentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is the only view exposed, so any other view in the layout is reachable only through
    // getRoot().
    this.relatedContentRecyclerview = relatedContentRecyclerview;
  }

  /**
   * The spelling of the variable name must match the layout's variable for the subclass and
   * setVariable to route the model here.
   */
  public abstract void setReleatedcontent(@Nullable PageViewModel releatedcontent);

  @Nullable
  public PageViewModel getReleatedcontent() {
    return mReleatedcontent;
  }

  @NonNull
  public static FragmentContentReleatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_releated_content.
   */
  @NonNull
  @Deprecated
  public static FragmentContentReleatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentReleatedContentBinding>inflateInternal(inflater, R.layout.fragment_content_releated_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentReleatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentReleatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so the caller owns adding it to the screen.
    return ViewDataBinding.<FragmentContentReleatedContentBinding>inflateInternal(inflater, R.layout.fragment_content_releated_content, null, false, component);
  }

  public static FragmentContentReleatedContentBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_releated_content.
   */
  @Deprecated
  public static FragmentContentReleatedContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_content_releated_content;
    // otherwise it throws ClassCastException.
    return (FragmentContentReleatedContentBinding)bind(component, view, R.layout.fragment_content_releated_content);
  }
}
