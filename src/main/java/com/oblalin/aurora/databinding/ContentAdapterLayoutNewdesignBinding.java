/*
 * Declares the typed handle for a content list row layout with twenty-one public view references.
 * They are named for a content type label, a must-read view, title, description and date text,
 * main and placeholder images with their frames, and a favourite image inside its layout. An event
 * block adds month text views and from-to date and time lines. Unlike the two screen bindings
 * above, this one declares no variable slots, so callers set these views directly. Every inflate
 * and bind overload resolves through ViewDataBinding with
 * R.layout.content_adapter_layout_newdesign, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.oblalin.aurora.R;
import com.oblalin.aurora.views.customtextview.CustomTextView_Bold_Event;
import com.oblalin.aurora.views.customtextview.CustomTextView_Light_Event_Bottom;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

public abstract class ContentAdapterLayoutNewdesignBinding extends ViewDataBinding {
  public final CustomTextView_Regular buttonContentType;

  /**
   * Exposed only as a plain View, so callers get only View methods, such as visibility and
   * background, unless they cast.
   */
  public final View buttonMustread;

  public final LinearLayout dateLayout;

  public final LinearLayout eventDateFromToParent;

  public final CustomTextView_Semibold eventFromToDate;

  public final CustomTextView_Semibold eventFromToTime;

  public final RelativeLayout eventTimeDateUI;

  public final LinearLayout eventTimeFromToParent;

  public final FrameLayout frameimagePlaceHolder;

  public final FrameLayout frameimageTitleMain;

  public final ImageView imageTitleMain;

  public final ImageView imageViewFavourite;

  public final ImageView imageviewPlaceHolder;

  public final LinearLayout lmainLayout;

  public final CustomTextView_Light_Event_Bottom monthDate;

  public final CustomTextView_Bold_Event monthMonth;

  public final RelativeLayout rLayoutFavorite;

  public final LinearLayout rLayoutOthers;

  public final CustomTextView_Semibold textViewContentTitle;

  public final CustomTextView_Regular textViewDate;

  public final CustomTextView_Regular textViewDescription;

  /**
   * Each view argument goes to the final field of the same name, in the order the subclass
   * supplies them. Several parameters share a type, for example three CustomTextView_Regular
   * views, so a swapped argument would still compile but bind the wrong view.
   */
  protected ContentAdapterLayoutNewdesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView_Regular buttonContentType, View buttonMustread,
      LinearLayout dateLayout, LinearLayout eventDateFromToParent,
      CustomTextView_Semibold eventFromToDate, CustomTextView_Semibold eventFromToTime,
      RelativeLayout eventTimeDateUI, LinearLayout eventTimeFromToParent,
      FrameLayout frameimagePlaceHolder, FrameLayout frameimageTitleMain, ImageView imageTitleMain,
      ImageView imageViewFavourite, ImageView imageviewPlaceHolder, LinearLayout lmainLayout,
      CustomTextView_Light_Event_Bottom monthDate, CustomTextView_Bold_Event monthMonth,
      RelativeLayout rLayoutFavorite, LinearLayout rLayoutOthers,
      CustomTextView_Semibold textViewContentTitle, CustomTextView_Regular textViewDate,
      CustomTextView_Regular textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContentType = buttonContentType;
    this.buttonMustread = buttonMustread;
    this.dateLayout = dateLayout;
    this.eventDateFromToParent = eventDateFromToParent;
    this.eventFromToDate = eventFromToDate;
    this.eventFromToTime = eventFromToTime;
    this.eventTimeDateUI = eventTimeDateUI;
    this.eventTimeFromToParent = eventTimeFromToParent;
    this.frameimagePlaceHolder = frameimagePlaceHolder;
    this.frameimageTitleMain = frameimageTitleMain;
    this.imageTitleMain = imageTitleMain;
    this.imageViewFavourite = imageViewFavourite;
    this.imageviewPlaceHolder = imageviewPlaceHolder;
    this.lmainLayout = lmainLayout;
    this.monthDate = monthDate;
    this.monthMonth = monthMonth;
    this.rLayoutFavorite = rLayoutFavorite;
    this.rLayoutOthers = rLayoutOthers;
    this.textViewContentTitle = textViewContentTitle;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
  }

  /**
   * Inflates with the default component from DataBindingUtil.getDefaultComponent(); suited to list rows, where the parent is
   * passed with attachToRoot false.
   */
  public static ContentAdapterLayoutNewdesignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAdapterLayoutNewdesignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned object is whatever binding ViewDataBinding creates for
    // content_adapter_layout_newdesign, and the cast relies on it being this type.
    return (ContentAdapterLayoutNewdesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_adapter_layout_newdesign, root, attachToRoot, component);
  }

  public static ContentAdapterLayoutNewdesignBinding inflate(LayoutInflater inflater) {
    // Detached inflation ignores the layout params a list parent would supply, so the row's width
    // and height rules from that parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAdapterLayoutNewdesignBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false leave the root unattached, so the caller must add it to
    // a container.
    return (ContentAdapterLayoutNewdesignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_adapter_layout_newdesign, null, false, component);
  }

  public static ContentAdapterLayoutNewdesignBinding bind(View view) {
    // Wraps an existing row view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAdapterLayoutNewdesignBinding bind(View view,
      Object component) {
    // The view must hold this layout's hierarchy for the cast to succeed.
    return (ContentAdapterLayoutNewdesignBinding) ViewDataBinding.bind(component, view, R.layout.content_adapter_layout_newdesign);
  }
}
