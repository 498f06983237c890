/*
 * Holds typed references to the views of the video search detail row layout, plus static factories
 * that inflate or bind that layout through the data binding runtime. The fields are filled once by
 * the constructor, which a subclass calls with views it has already found in the inflated tree.
 * Each factory that takes no component delegates to its overload with
 * DataBindingUtil.getDefaultComponent(). Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.video_search_detail_row, and bind casts what
 * ViewDataBinding.bind returns for that same layout.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.views.SimpplrImageView;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

public abstract class VideoSearchDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final SimpplrImageView imagePreview;

  @NonNull
  public final SimpplrImageView imageVideo;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View progressLayout;

  @NonNull
  public final CustomTextView_Semibold textFileName;

  @NonNull
  public final CustomTextView_Regular textFileSize;

  @NonNull
  public final View view;

  /**
   * The view arguments are stored unchanged as the public final fields;
   * VideoSearchDetailRowBindingImpl passes 0 for _localFieldCount because the row observes no
   * fields.
   */
  protected VideoSearchDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpplrImageView imagePreview, SimpplrImageView imageVideo, ConstraintLayout parentLayout,
      View progressLayout, CustomTextView_Semibold textFileName,
      CustomTextView_Regular textFileSize, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
    this.imageVideo = imageVideo;
    this.parentLayout = parentLayout;
    this.progressLayout = progressLayout;
    this.textFileName = textFileName;
    this.textFileSize = textFileSize;
    this.view = view;
  }

  @NonNull
  public static VideoSearchDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the row is inflated with a null root and not attached, so layout
    // params a parent would supply are not applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSearchDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false attach; the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_search_detail_row, null, false, component);
  }

  @NonNull
  public static VideoSearchDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSearchDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; the layout params are resolved
    // against root in both cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_search_detail_row, root, attachToRoot, component);
  }

  public static VideoSearchDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSearchDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a video_search_detail_row inflation, so
    // ViewDataBinding.bind produces this binding type.
    return (VideoSearchDetailRowBinding) ViewDataBinding.bind(component, view, R.layout.video_search_detail_row);
  }
}
