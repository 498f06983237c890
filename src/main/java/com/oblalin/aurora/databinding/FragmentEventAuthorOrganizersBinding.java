/*
 * Typed handle on the event organisers and attendees layout: two rows, each with a LinearLayout, a
 * heading, a show-all text view and a FrameLayout, plus the PageViewModel that feeds them. Callers
 * get an instance from the static factories, which all go through the same layout id. They then
 * pass the model to setEventOrganizerAttending. FragmentEventAuthorOrganizersBindingImpl supplies
 * that setter, watches the model's two heading LiveData values and shows or hides organizersLayout
 * and attendingLayout from them.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the organisers and attendees rows of an event (avatars are added by the
 * view model into the two frame layouts).
 */
public abstract class FragmentEventAuthorOrganizersBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView_Semibold attendingHeadingTextView;

  /**
   * Its visibility follows the attending heading: the subclass shows it only while that heading's
   * value is non-null.
   */
  @NonNull
  public final LinearLayout attendingLayout;

  @NonNull
  public final FrameLayout listAttendingFrameLayout;

  @NonNull
  public final FrameLayout listOrganizersFrameLayout;

  @NonNull
  public final CustomTextView_Semibold organizerHeadingTextView;

  /**
   * Shown only while the organiser heading value is non-null; otherwise the subclass sets it GONE.
   */
  @NonNull
  public final LinearLayout organizersLayout;

  /**
   * The field name matches the view id R.id.showallTextViewAttanding used in the subclass's id
   * table.
   */
  @NonNull
  public final CustomTextView_Semibold showallTextViewAttanding;

  @NonNull
  public final CustomTextView_Semibold showallTextViewOrganizers;

  /**
   * Written by the subclass setter, which also marks both rows dirty; the getter just returns it.
   */
  protected PageViewModel mEventOrganizerAttending;

  protected FragmentEventAuthorOrganizersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Semibold attendingHeadingTextView,
      LinearLayout attendingLayout, FrameLayout listAttendingFrameLayout,
      FrameLayout listOrganizersFrameLayout, CustomTextView_Semibold organizerHeadingTextView,
      LinearLayout organizersLayout, CustomTextView_Semibold showallTextViewAttanding,
      CustomTextView_Semibold showallTextViewOrganizers) {
    // The subclass passes 2 here, one slot for each heading LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendingHeadingTextView = attendingHeadingTextView;
    this.attendingLayout = attendingLayout;
    this.listAttendingFrameLayout = listAttendingFrameLayout;
    this.listOrganizersFrameLayout = listOrganizersFrameLayout;
    this.organizerHeadingTextView = organizerHeadingTextView;
    this.organizersLayout = organizersLayout;
    this.showallTextViewAttanding = showallTextViewAttanding;
    this.showallTextViewOrganizers = showallTextViewOrganizers;
  }

  public abstract void setEventOrganizerAttending(@Nullable PageViewModel eventOrganizerAttending);

  @Nullable
  public PageViewModel getEventOrganizerAttending() {
    return mEventOrganizerAttending;
  }

  @NonNull
  public static FragmentEventAuthorOrganizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_event_author_organizers.
   */
  @NonNull
  @Deprecated
  public static FragmentEventAuthorOrganizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentEventAuthorOrganizersBinding>inflateInternal(inflater, R.layout.fragment_event_author_organizers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventAuthorOrganizersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventAuthorOrganizersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so no layout params are applied.
    return ViewDataBinding.<FragmentEventAuthorOrganizersBinding>inflateInternal(inflater, R.layout.fragment_event_author_organizers, null, false, component);
  }

  public static FragmentEventAuthorOrganizersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_event_author_organizers.
   */
  @Deprecated
  public static FragmentEventAuthorOrganizersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventAuthorOrganizersBinding)bind(component, view, R.layout.fragment_event_author_organizers);
  }
}
