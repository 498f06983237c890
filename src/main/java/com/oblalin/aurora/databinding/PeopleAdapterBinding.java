/*
 * Holds typed references to the nine views of the people_adapter layout and offers static
 * factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.people_adapter, and every bind overload ends in
 * the inherited bind with that same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The binding exposes no variables, so callers fill the row
 * by writing to these views directly.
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
 * Binding of one person row of the people lists.
 */
public abstract class PeopleAdapterBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor, so a binding stays tied to the views
     * of the one row it was built from; refilling a row means writing new values into these same
     * views.
     */
    @NonNull
    public final android.widget.ImageView imageViewFavourite;
    @NonNull
    public final android.view.View lastline;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular peopleDesignation;
    @NonNull
    public final android.widget.LinearLayout peopleLayout;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular peopleLocation;
    @NonNull
    public final android.widget.ImageView peopleProfilePic;
    @NonNull
    public final android.widget.RelativeLayout rLayoutFavorite;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewPeopleTag;
    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewPeopleTitle;

    /**
     * _localFieldCount is how many observable fields the subclass watches and is passed up
     * unchanged; the view arguments arrive in the order the subclass takes them from its mapped
     * view array.
     */
    protected PeopleAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewFavourite
        , android.view.View lastline
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular peopleDesignation
        , android.widget.LinearLayout peopleLayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular peopleLocation
        , android.widget.ImageView peopleProfilePic
        , android.widget.RelativeLayout rLayoutFavorite
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewPeopleTag
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewPeopleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFavourite = imageViewFavourite;
        this.lastline = lastline;
        this.peopleDesignation = peopleDesignation;
        this.peopleLayout = peopleLayout;
        this.peopleLocation = peopleLocation;
        this.peopleProfilePic = peopleProfilePic;
        this.rLayoutFavorite = rLayoutFavorite;
        this.textViewPeopleTag = textViewPeopleTag;
        this.textViewPeopleTitle = textViewPeopleTitle;
    }
    /**
     * With attachToRoot true and a non-null root, the new row is added to root at once; with
     * false, root only supplies layout parameters and the caller adds the returned view.
     */
    @NonNull
    public static PeopleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PeopleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PeopleAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.people_adapter, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row gets no layout parameters from a container.
     */
    @NonNull
    public static PeopleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PeopleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PeopleAdapterBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.people_adapter, null, false, component);
    }
    /**
     * The view must be the root of an inflated people_adapter layout for the cast in the overload
     * below to hold.
     */
    public static PeopleAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PeopleAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (PeopleAdapterBinding)bind(component, view, com.oblalin.aurora.R.layout.people_adapter);
    }
}
