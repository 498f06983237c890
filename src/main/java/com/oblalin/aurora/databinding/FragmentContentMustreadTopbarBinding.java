/*
 * Defines the typed handle for the must-read banner layout: six view references, the PageViewModel
 * variable it shows, and static factories that inflate or attach the layout. Each factory without
 * a component argument passes DataBindingUtil's default component to the overload that takes one.
 * Those overloads go through ViewDataBinding, which builds the concrete binding for the layout. A
 * caller inflates or binds first, then calls setMustreadtopbar so the subclass can push the view
 * model's values into the views.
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
import com.oblalin.aurora.views.CircleImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the must-read banner above a content: state message, who marked it and why.
 */
public abstract class FragmentContentMustreadTopbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView_Regular mustReadTopDescription;

  @NonNull
  public final CircleImageView mustReadTopImage;

  @NonNull
  public final CustomTextView_Semibold mustReadTopMessage;

  @NonNull
  public final CustomTextView_Regular mustReadTopUserDate;

  @NonNull
  public final CustomTextView_Semibold mustReadTopUserName;

  @NonNull
  public final LinearLayout mustreadUserLayout;

  /**
   * Written only by the subclass's setMustreadtopbar, so getMustreadtopbar returns null until a
   * view model has been set.
   */
  protected PageViewModel mMustreadtopbar;

  protected FragmentContentMustreadTopbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Regular mustReadTopDescription,
      CircleImageView mustReadTopImage, CustomTextView_Semibold mustReadTopMessage,
      CustomTextView_Regular mustReadTopUserDate, CustomTextView_Semibold mustReadTopUserName,
      LinearLayout mustreadUserLayout) {
    // _localFieldCount is the number of observable values the subclass watches; the concrete
    // must-read binding passes 6, one per LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.mustReadTopDescription = mustReadTopDescription;
    this.mustReadTopImage = mustReadTopImage;
    this.mustReadTopMessage = mustReadTopMessage;
    this.mustReadTopUserDate = mustReadTopUserDate;
    this.mustReadTopUserName = mustReadTopUserName;
    this.mustreadUserLayout = mustreadUserLayout;
  }

  /**
   * Implementations must store the model in mMustreadtopbar and schedule a rebind; passing null
   * clears every bound value on the next pass.
   */
  public abstract void setMustreadtopbar(@Nullable PageViewModel mustreadtopbar);

  @Nullable
  public PageViewModel getMustreadtopbar() {
    return mMustreadtopbar;
  }

  @NonNull
  public static FragmentContentMustreadTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reuses the four-argument overload, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_mustread_topbar.
   */
  @NonNull
  @Deprecated
  public static FragmentContentMustreadTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<FragmentContentMustreadTopbarBinding>inflateInternal(inflater, R.layout.fragment_content_mustread_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentMustreadTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a future parent are not applied until the
    // caller adds the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentMustreadTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentContentMustreadTopbarBinding>inflateInternal(inflater, R.layout.fragment_content_mustread_topbar, null, false, component);
  }

  public static FragmentContentMustreadTopbarBinding bind(@NonNull View view) {
    // Fills in the default component; the view must already be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_mustread_topbar.
   */
  @Deprecated
  public static FragmentContentMustreadTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast fails with ClassCastException
    // if the returned binding is of another type.
    return (FragmentContentMustreadTopbarBinding)bind(component, view, R.layout.fragment_content_mustread_topbar);
  }
}
