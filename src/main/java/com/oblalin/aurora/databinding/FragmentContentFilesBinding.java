/*
 * Declares the binding type for the fragment_content_files layout. It exposes the attached-file
 * count text, the files RecyclerView and the "show all" text, and holds a PageViewModel as the
 * filesview variable. Subclasses implement the setter and the binding logic. The static inflate
 * and bind methods build an instance from the layout resource, using either the default component
 * or a supplied one.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

public abstract class FragmentContentFilesBinding extends ViewDataBinding {
  /**
   * View references are final and are set once by the constructor from views found in the inflated
   * layout.
   */
  public final CustomTextView_Semibold attachedFileTextViewCount;

  public final RecyclerView filesRecyclerView;

  public final CustomTextView_Semibold showallTextView;

  /**
   * Holds the bound model; subclasses write it in setFilesview, and getFilesview returns it.
   */
  protected PageViewModel mFilesview;

  protected FragmentContentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView_Semibold attachedFileTextViewCount, RecyclerView filesRecyclerView,
      CustomTextView_Semibold showallTextView) {
    // _localFieldCount tells the base binding how many LiveData or observable slots to reserve for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedFileTextViewCount = attachedFileTextViewCount;
    this.filesRecyclerView = filesRecyclerView;
    this.showallTextView = showallTextView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setFilesview(PageViewModel filesview);

  public PageViewModel getFilesview() {
    return mFilesview;
  }

  public static FragmentContentFilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // These overloads use the default component from DataBindingUtil.getDefaultComponent(); the deprecated ones take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the default component.
   */
  public static FragmentContentFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentFilesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_content_files and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentContentFilesBinding>inflateInternal(inflater, R.layout.fragment_content_files, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentContentFilesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false means the view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentContentFilesBinding>inflateInternal(inflater, R.layout.fragment_content_files, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static FragmentContentFilesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentFilesBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding for the view and this layout id; the cast assumes
    // the view came from fragment_content_files.
    return (FragmentContentFilesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_content_files);
  }
}
