/*
 * Gives typed access to the topics layout: its header and topics text views, plus the
 * PageViewModel last set on it. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, so the data binding library decides which concrete subclass comes
 * back, not this class. A caller gets an instance this way first. It then passes a model to
 * setTopicsbar, whose subclass body stores the model in mTopicsbar and schedules a rebind.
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
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the topics line of a content detail.
 */
public abstract class FragmentContentTopicsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView_Regular topicsHeaderTextView;

  @NonNull
  public final CustomTextView_Semibold topicsTextView;

  /**
   * Stays null until setTopicsbar runs; getTopicsbar only reads it back and never loads anything.
   */
  protected PageViewModel mTopicsbar;

  protected FragmentContentTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Regular topicsHeaderTextView,
      CustomTextView_Semibold topicsTextView) {
    // _localFieldCount is the number of observable slots the subclass may register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.topicsHeaderTextView = topicsHeaderTextView;
    this.topicsTextView = topicsTextView;
  }

  public abstract void setTopicsbar(@Nullable PageViewModel topicsbar);

  @Nullable
  public PageViewModel getTopicsbar() {
    return mTopicsbar;
  }

  @NonNull
  public static FragmentContentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_topics.
   */
  @NonNull
  @Deprecated
  public static FragmentContentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<FragmentContentTopicsBinding>inflateInternal(inflater, R.layout.fragment_content_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentTopicsBinding>inflateInternal(inflater, R.layout.fragment_content_topics, null, false, component);
  }

  public static FragmentContentTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_topics.
   */
  @Deprecated
  public static FragmentContentTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentContentTopicsBinding)bind(component, view, R.layout.fragment_content_topics);
  }
}
