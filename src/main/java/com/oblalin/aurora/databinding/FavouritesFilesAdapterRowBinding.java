/*
 * Declares the typed view handles for the favourites files row layout and the static factories
 * that produce them. Each public final field is assigned once in the protected constructor, which
 * concrete bindings call with views they have already located. The inflate overloads build
 * favourites_files_adapter_row through ViewDataBinding.inflateInternal, and bind wraps a view that
 * is already inflated. The overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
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

import com.oblalin.aurora.views.customtextview.CustomTextView_Bold;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;
import com.oblalin.aurora.views.customtextview.CustomTextView_Semibold;

/**
 * Abstract so that each layout variant supplies its own subclass; both shown subclasses pass in
 * the same thirteen views in the same order.
 */
public abstract class FavouritesFilesAdapterRowBinding extends ViewDataBinding {
    public final RelativeLayout errorLayout;
    public final CustomTextView_Regular fileExtension;
    public final FrameLayout frameimageTitleMain;
    public final ImageView imageFilePreview;
    public final ImageView imageFilePreviewFile;
    public final ImageView imageViewFavourite;
    public final ImageView imageViewUpload;
    public final LinearLayout parentLayout;
    public final RelativeLayout rLayoutFavorite;
    public final RelativeLayout rLayoutOthers;
    public final CustomTextView_Regular textViewFileSize;
    public final CustomTextView_Semibold textViewTitlText;
    public final CustomTextView_Bold textvIewFileTag;
    /**
     * Subclasses must pass the views in exactly this order. Several parameters share a type, so a
     * swapped pair would compile and silently bind the wrong view. _localFieldCount goes straight
     * to ViewDataBinding, and both shown subclasses pass 0.
     */
    protected FavouritesFilesAdapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout errorLayout, CustomTextView_Regular fileExtension,
        FrameLayout frameimageTitleMain, ImageView imageFilePreview, ImageView imageFilePreviewFile,
        ImageView imageViewFavourite, ImageView imageViewUpload, LinearLayout parentLayout,
        RelativeLayout rLayoutFavorite, RelativeLayout rLayoutOthers,
        CustomTextView_Regular textViewFileSize, CustomTextView_Semibold textViewTitlText,
        CustomTextView_Bold textvIewFileTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.fileExtension = fileExtension;
        this.frameimageTitleMain = frameimageTitleMain;
        this.imageFilePreview = imageFilePreview;
        this.imageFilePreviewFile = imageFilePreviewFile;
        this.imageViewFavourite = imageViewFavourite;
        this.imageViewUpload = imageViewUpload;
        this.parentLayout = parentLayout;
        this.rLayoutFavorite = rLayoutFavorite;
        this.rLayoutOthers = rLayoutOthers;
        this.textViewFileSize = textViewFileSize;
        this.textViewTitlText = textViewTitlText;
        this.textvIewFileTag = textvIewFileTag;
    }

    /**
     * Inflates the row using the default component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the
     * view is added to root.
     */
    public static FavouritesFilesAdapterRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavouritesFilesAdapterRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate path names this same layout resource, so they all produce the same view
        // tree and differ only in parent, attachment and component.
        return (FavouritesFilesAdapterRowBinding)ViewDataBinding.inflateInternal(inflater, com.oblalin.aurora.R.layout.favourites_files_adapter_row, root, attachToRoot, component);
    }

    public static FavouritesFilesAdapterRowBinding inflate(LayoutInflater inflater) {
         // No parent is given, so the row is returned detached and without layout params from a
         // container.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    public static FavouritesFilesAdapterRowBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FavouritesFilesAdapterRowBinding)ViewDataBinding.inflateInternal(inflater, com.oblalin.aurora.R.layout.favourites_files_adapter_row, null, false, component);
    }

    /**
     * Wraps a view already inflated from favourites_files_adapter_row instead of inflating a new
     * one, using the default component.
     */
    public static FavouritesFilesAdapterRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavouritesFilesAdapterRowBinding bind(View view, Object component) {
         return (FavouritesFilesAdapterRowBinding)ViewDataBinding.bind(component, view, com.oblalin.aurora.R.layout.favourites_files_adapter_row);
     }
}
