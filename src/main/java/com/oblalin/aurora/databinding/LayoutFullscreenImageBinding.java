/*
 * Holds typed references to the ten views of layout_fullscreen_image and provides static factories
 * that build a binding for that layout. The fields are final and are filled once by the concrete
 * subclass, which finds each view in the inflated tree. The binding binds no data, so whatever
 * owns it sets visibility, content and listeners directly. Every inflate and bind overload ends in
 * ViewDataBinding's helpers with this layout id, and the overloads without a component pass the
 * default one.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.views.AdvancedWebView;
import com.oblalin.aurora.views.TouchImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;

/**
 * Binding for one page of the album viewer: a zoomable image, or a video frame with its
 * processing / retry panel.
 */
public abstract class LayoutFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayou;

  @NonNull
  public final TouchImageView imgDisplay;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout processingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final CustomTextView_Regular retryMessage;

  @NonNull
  public final CustomTextView_Regular videoProcessing;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Parameters arrive in the order the subclass reads its view slots, so adding a view means
   * updating both constructors and the field list together.
   */
  protected LayoutFullscreenImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayou, TouchImageView imgDisplay, View line,
      RelativeLayout processingLayout, ProgressBar progressBar, Button retryButton,
      LinearLayout retryLayout, CustomTextView_Regular retryMessage,
      CustomTextView_Regular videoProcessing, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayou = frameLayou;
    this.imgDisplay = imgDisplay;
    this.line = line;
    this.processingLayout = processingLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryLayout = retryLayout;
    this.retryMessage = retryMessage;
    this.videoProcessing = videoProcessing;
    this.webView = webView;
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.layout_fullscreen_image.
   */
  @NonNull
  @Deprecated
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the page detached, so the root's layout params from XML are
    // not resolved against any container.
    return ViewDataBinding.<LayoutFullscreenImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_image, null, false, component);
  }

  public static LayoutFullscreenImageBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app installs one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.layout_fullscreen_image.
   */
  @Deprecated
  public static LayoutFullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast throw ClassCastException.
    return (LayoutFullscreenImageBinding)bind(component, view, R.layout.layout_fullscreen_image);
  }
}
