/*
 * Declares the binding type for the event date, time and location layout. It holds the views of
 * that layout as final fields and keeps a PageViewModel variable. Its static inflate and bind
 * entry points pass R.layout.fragment_event_time_location to ViewDataBinding, which builds the
 * concrete binding through the data binding component. Callers inflate or bind first, then pass
 * the view model to setEventTimeLocation so that the concrete binding can refresh the views.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.customtextview.CustomTextView_Bold_Event;
import com.oblalin.aurora.views.customtextview.CustomTextView_Light;

/**
 * Binding for the date, time and location block of an event.
 */
public abstract class FragmentEventTimeLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventDateTimezone;

  @NonNull
  public final LinearLayout eventDayMonthLayout;

  @NonNull
  public final RelativeLayout eventLocationView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final CustomTextView_Light monthDate;

  @NonNull
  public final CustomTextView_Bold_Event monthMonth;

  @NonNull
  public final ImageView rightArrowLocationImageView;

  /**
   * Nothing in this class writes this field, so getEventTimeLocation returns null until a subclass
   * implementation of setEventTimeLocation stores a value; null is also a legal value to store,
   * per the setter's annotation.
   */
  protected PageViewModel mEventTimeLocation;

  protected FragmentEventTimeLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout eventDateTimezone, LinearLayout eventDayMonthLayout,
      RelativeLayout eventLocationView, ImageView locationImageView,
      CustomTextView_Light monthDate, CustomTextView_Bold_Event monthMonth,
      ImageView rightArrowLocationImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDateTimezone = eventDateTimezone;
    this.eventDayMonthLayout = eventDayMonthLayout;
    this.eventLocationView = eventLocationView;
    this.locationImageView = locationImageView;
    this.monthDate = monthDate;
    this.monthMonth = monthMonth;
    this.rightArrowLocationImageView = rightArrowLocationImageView;
  }

  public abstract void setEventTimeLocation(@Nullable PageViewModel eventTimeLocation);

  @Nullable
  public PageViewModel getEventTimeLocation() {
    return mEventTimeLocation;
  }

  @NonNull
  public static FragmentEventTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when the app never
    // installed one; the call is still valid in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_event_time_location.
   */
  @NonNull
  @Deprecated
  public static FragmentEventTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentEventTimeLocationBinding>inflateInternal(inflater, R.layout.fragment_event_time_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventTimeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventTimeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root has no parent to resolve its
    // layout attributes against, and the view comes back detached from any container.
    return ViewDataBinding.<FragmentEventTimeLocationBinding>inflateInternal(inflater, R.layout.fragment_event_time_location, null, false, component);
  }

  public static FragmentEventTimeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_event_time_location.
   */
  @Deprecated
  public static FragmentEventTimeLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding looks up or creates the binding for this view and layout
    // id; the cast relies on that binding having been built for this exact layout.
    return (FragmentEventTimeLocationBinding)bind(component, view, R.layout.fragment_event_time_location);
  }
}
