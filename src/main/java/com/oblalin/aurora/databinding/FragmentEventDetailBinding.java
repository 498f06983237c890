/*
 * Exposes as typed final fields the event detail layout's refresh container, its scroll view, its
 * no-data panel views and its top progress bar. It also keeps the PageViewModel last set on it.
 * The static factories inflate that layout or attach to an existing root through the same layout
 * id. They use the default binding component unless one is passed. After obtaining an instance, a
 * caller hands the model to setPageDetail, which a subclass implements to store it and schedule a
 * rebind.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

/**
 * Binding for the event detail screen: toolbar, scrolling event body, skeleton, bottom bar
 * and the no-data panel. The sw600dp variant finds the scroll view by id.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout activityMainSwipeRefreshLayout;

  /**
   * Marked NonNull here, so every layout variant mapped to this class has to contain it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView_Semibold noresultstextview;

  @NonNull
  public final CustomTextView_Regular noresultstextviewText;

  @NonNull
  public final ProgressBar progressBarTopDetail;

  @NonNull
  public final RelativeLayout rLayoutNodataAvailable;

  /**
   * Stays null until setPageDetail runs in the subclass; getPageDetail just returns it.
   */
  protected PageViewModel mPageDetail;

  protected FragmentEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullRefreshLayout activityMainSwipeRefreshLayout,
      NestedScrollView nestedScrollView, CustomTextView_Semibold noresultstextview,
      CustomTextView_Regular noresultstextviewText, ProgressBar progressBarTopDetail,
      RelativeLayout rLayoutNodataAvailable) {
    // _localFieldCount sizes the table of fields the subclass may observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainSwipeRefreshLayout = activityMainSwipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.noresultstextview = noresultstextview;
    this.noresultstextviewText = noresultstextviewText;
    this.progressBarTopDetail = progressBarTopDetail;
    this.rLayoutNodataAvailable = rLayoutNodataAvailable;
  }

  public abstract void setPageDetail(@Nullable PageViewModel pageDetail);

  @Nullable
  public PageViewModel getPageDetail() {
    return mPageDetail;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_event_detail.
   */
  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false root only lends its layout
    // params, and a null root lends none.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_event_detail.
   */
  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this type.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
