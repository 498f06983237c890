/*
 * Exposes the single ProgressBar of the item_progress_bar layout as a typed field and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory funnels into ViewDataBinding's inflate or bind helpers with this layout id, and the data
 * binding mapper returns the concrete subclass, which fills the field.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the load-more row of the paged lists.
 */
public abstract class ItemProgressBarBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never null, because the concrete subclass casts it from a
     * mapped view slot.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless the app installs one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.item_progress_bar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and the caller must add
        // it to a parent itself.
        return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.item_progress_bar, null, false, component);
    }
    public static ItemProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_progress_bar; the root of another layout yields
        // another binding type and the cast throws ClassCastException.
        return (ItemProgressBarBinding)bind(component, view, com.oblalin.aurora.R.layout.item_progress_bar);
    }
}
