/*
 * Defines the typed handle for the title area of a content page, exposing thirteen views and the
 * PageViewModel variable that drives them. The layout combines images, text, a translate row, a
 * divider and an embedded web view. Static factories inflate R.layout.fragment_content_titlebar or
 * attach to an already inflated tree; those without a component fall back to DataBindingUtil's
 * default. A caller creates the binding first, then supplies the model through setTitlebar, which
 * the concrete subclass implements. Views whose content is not bound by the subclass must be
 * filled through these public fields.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.utils.AspectRatioImageView;
import com.oblalin.aurora.views.AdvancedWebView;
import com.oblalin.aurora.views.CircleImageView;
import com.oblalin.aurora.views.SimpplrImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Binding for the head of a page / blog / album: cover, site and category, title, author,
 * translate bar, body and the album grid.
 */
public abstract class FragmentContentTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final SimpplrImageView imageGoogle;

  @NonNull
  public final AspectRatioImageView imageMain;

  @NonNull
  public final CircleImageView imageTitle;

  @NonNull
  public final LinearLayout layoutTranslateView;

  @NonNull
  public final CustomTextView_Regular siteName;

  @NonNull
  public final CustomTextView_Regular textTranslate;

  @NonNull
  public final CustomTextView_Regular textTranslateButton;

  @NonNull
  public final CustomTextView_Regular textViewDate;

  @NonNull
  public final CustomTextView_Semibold textViewTitle;

  @NonNull
  public final CustomTextView_Semibold titleName;

  @NonNull
  public final RelativeLayout userLayout;

  /**
   * Typed as plain View because no more specific class is declared for it in the layout; only View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View userLine;

  /**
   * Exposed so the owner can load the body and manage the web view's lifecycle; a binding that is
   * kept alive also keeps this web view alive.
   */
  @NonNull
  public final AdvancedWebView webView;

  /**
   * Holds the model passed to setTitlebar; getTitlebar returns null until that happens.
   */
  protected PageViewModel mTitlebar;

  protected FragmentContentTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpplrImageView imageGoogle, AspectRatioImageView imageMain,
      CircleImageView imageTitle, LinearLayout layoutTranslateView,
      CustomTextView_Regular siteName, CustomTextView_Regular textTranslate,
      CustomTextView_Regular textTranslateButton, CustomTextView_Regular textViewDate,
      CustomTextView_Semibold textViewTitle, CustomTextView_Semibold titleName,
      RelativeLayout userLayout, View userLine, AdvancedWebView webView) {
    // The thirteen references are assigned in the same order as the parameters; a subclass must
    // pass them in that order, or fields would hold views of mismatched roles.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGoogle = imageGoogle;
    this.imageMain = imageMain;
    this.imageTitle = imageTitle;
    this.layoutTranslateView = layoutTranslateView;
    this.siteName = siteName;
    this.textTranslate = textTranslate;
    this.textTranslateButton = textTranslateButton;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
    this.titleName = titleName;
    this.userLayout = userLayout;
    this.userLine = userLine;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind; the views do not change until that
   * rebind runs.
   */
  public abstract void setTitlebar(@Nullable PageViewModel titlebar);

  @Nullable
  public PageViewModel getTitlebar() {
    // Returns the stored reference itself, so changes made through it affect the bound model.
    return mTitlebar;
  }

  @NonNull
  public static FragmentContentTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the title area is added to root as it is
    // inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_titlebar.
   */
  @NonNull
  @Deprecated
  public static FragmentContentTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end in this call with the same layout id, so every binding from this
    // class has the same view set.
    return ViewDataBinding.<FragmentContentTitlebarBinding>inflateInternal(inflater, R.layout.fragment_content_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach binding.getRoot() before it is shown.
    return ViewDataBinding.<FragmentContentTitlebarBinding>inflateInternal(inflater, R.layout.fragment_content_titlebar, null, false, component);
  }

  public static FragmentContentTitlebarBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component, so the views are not inflated twice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_titlebar.
   */
  @Deprecated
  public static FragmentContentTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the view's layout produces a binding of another type.
    return (FragmentContentTitlebarBinding)bind(component, view, R.layout.fragment_content_titlebar);
  }
}
