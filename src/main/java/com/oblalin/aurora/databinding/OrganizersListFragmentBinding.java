/*
 * Declares the typed views of organizers_list_fragment and its one bound variable, an
 * OrganizersViewModel, plus static factories for the layout. The data binding mapper picks the
 * concrete class from the inflated root's tag, so the same factories can return either the default
 * or the sw600dp implementation, and both fill the same final fields. The view model is stored
 * here but set through the abstract setter, whose implementations flag a rebind so that
 * progressBar follows the model's LiveData.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;
import com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout;

/**
 * Binding for the attendees / organisers list of an event.
 */
public abstract class OrganizersListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout activityMainSwipeRefreshLayoutOrganizers;

  @NonNull
  public final RelativeLayout backbuttonAction;

  @NonNull
  public final CustomTextView_Semibold noresultstextview;

  @NonNull
  public final CustomTextView_Regular noresultstextviewText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rLayoutNodataAvailable;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setOrganziersViewModel runs; the subclasses read it in executeBindings.
   */
  protected OrganizersViewModel mOrganziersViewModel;

  /**
   * Arguments follow the subclass's slot order; _localFieldCount is the number of observables the
   * subclass tracks.
   */
  protected OrganizersListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullRefreshLayout activityMainSwipeRefreshLayoutOrganizers,
      RelativeLayout backbuttonAction, CustomTextView_Semibold noresultstextview,
      CustomTextView_Regular noresultstextviewText, ProgressBar progressBar,
      RelativeLayout rLayoutNodataAvailable, CustomRecyclerView recyclerView,
      TextView textviewHeader, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainSwipeRefreshLayoutOrganizers = activityMainSwipeRefreshLayoutOrganizers;
    this.backbuttonAction = backbuttonAction;
    this.noresultstextview = noresultstextview;
    this.noresultstextviewText = noresultstextviewText;
    this.progressBar = progressBar;
    this.rLayoutNodataAvailable = rLayoutNodataAvailable;
    this.recyclerView = recyclerView;
    this.textviewHeader = textviewHeader;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted, and
   * the next pass then stops observing the old model's LiveData.
   */
  public abstract void setOrganziersViewModel(@Nullable OrganizersViewModel organziersViewModel);

  @Nullable
  public OrganizersViewModel getOrganziersViewModel() {
    // Returns whatever was last set, or null; reading it triggers no binding.
    return mOrganziersViewModel;
  }

  @NonNull
  public static OrganizersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component; the class of the returned instance depends on the layout
    // variant the inflater resolved for the current configuration.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.organizers_list_fragment.
   */
  @NonNull
  @Deprecated
  public static OrganizersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrganizersListFragmentBinding>inflateInternal(inflater, R.layout.organizers_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrganizersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrganizersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<OrganizersListFragmentBinding>inflateInternal(inflater, R.layout.organizers_list_fragment, null, false, component);
  }

  public static OrganizersListFragmentBinding bind(@NonNull View view) {
    // Same as the overload below, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.organizers_list_fragment.
   */
  @Deprecated
  public static OrganizersListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // A root from another layout gives a different binding, and the cast throws.
    return (OrganizersListFragmentBinding)bind(component, view, R.layout.organizers_list_fragment);
  }
}
