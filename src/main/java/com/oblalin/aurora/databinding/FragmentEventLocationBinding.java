/*
 * Holds final references to the views of the event location layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
 * Every path therefore ends in inflateInternal or the base bind with
 * R.layout.fragment_event_location, and the runtime returns the concrete binding built for that
 * layout.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the event location screen; views by id only, no variables.
 */
public abstract class FragmentEventLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backbuttonAction;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout directionsLayout;

  @NonNull
  public final CustomTextView_Regular directionsTextView;

  @NonNull
  public final CustomTextView_Regular locationTextview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView_Regular snackbarTextViewLocation;

  @NonNull
  public final TextView textviewHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBarLayoutsection1;

  @NonNull
  public final CustomTextView_Semibold viewInMapsTextView;

  /**
   * Receives views the concrete subclass has already located in the layout and only stores them;
   * _localFieldCount goes to the base class, which sizes its table of observed fields with it.
   */
  protected FragmentEventLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backbuttonAction, RelativeLayout container,
      LinearLayout directionsLayout, CustomTextView_Regular directionsTextView,
      CustomTextView_Regular locationTextview, NestedScrollView nestedScrollView,
      CustomTextView_Regular snackbarTextViewLocation, TextView textviewHeader,
      Toolbar toolbar, RelativeLayout topBarLayoutsection1,
      CustomTextView_Semibold viewInMapsTextView) {
    // The base constructor must run first, so the final view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbuttonAction = backbuttonAction;
    this.container = container;
    this.directionsLayout = directionsLayout;
    this.directionsTextView = directionsTextView;
    this.locationTextview = locationTextview;
    this.nestedScrollView = nestedScrollView;
    this.snackbarTextViewLocation = snackbarTextViewLocation;
    this.textviewHeader = textviewHeader;
    this.toolbar = toolbar;
    this.topBarLayoutsection1 = topBarLayoutsection1;
    this.viewInMapsTextView = viewInMapsTextView;
  }

  @NonNull
  public static FragmentEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies without the
    // caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_event_location.
   */
  @NonNull
  @Deprecated
  public static FragmentEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root means none.
    return ViewDataBinding.<FragmentEventLocationBinding>inflateInternal(inflater, R.layout.fragment_event_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentEventLocationBinding>inflateInternal(inflater, R.layout.fragment_event_location, null, false, component);
  }

  public static FragmentEventLocationBinding bind(@NonNull View view) {
    // Relies on the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_event_location.
   */
  @Deprecated
  public static FragmentEventLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (FragmentEventLocationBinding)bind(component, view, R.layout.fragment_event_location);
  }
}
