/*
 * Declares the button and grid handles and the albumImageList variable, a PageViewModel, for the
 * fragment_content_album_list layout, with factory methods that either inflate the layout or wrap
 * an existing root. The setter is left to the subclass, which records the model and triggers a
 * rebind, and the getter returns what it stored.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.utils.ExpandableHeightGridView;

/**
 * Binding for the album grid with its "show more" button.
 */
public abstract class FragmentContentAlbumListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final Button albumShowMore;

  @NonNull
  public final ExpandableHeightGridView gridView;

  /**
   * Holds the model behind albumImageList and stays null until setAlbumImageList runs.
   */
  protected PageViewModel mAlbumImageList;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 2, one for each
   * watched LiveData.
   */
  protected FragmentContentAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button albumShowMore, ExpandableHeightGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumShowMore = albumShowMore;
    this.gridView = gridView;
  }

  public abstract void setAlbumImageList(@Nullable PageViewModel albumImageList);

  @Nullable
  public PageViewModel getAlbumImageList() {
    return mAlbumImageList;
  }

  @NonNull
  public static FragmentContentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes in as Object; the mapper checks it. Prefer DataBindingUtil.inflate with
   * R.layout.fragment_content_album_list.
   */
  @NonNull
  @Deprecated
  public static FragmentContentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_content_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_content_album_list, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast in the overload below to hold.
   */
  public static FragmentContentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of R.layout.fragment_content_album_list.
   */
  @Deprecated
  public static FragmentContentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentAlbumListBinding)bind(component, view, R.layout.fragment_content_album_list);
  }
}
