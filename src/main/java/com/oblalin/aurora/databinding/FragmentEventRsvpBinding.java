/*
 * Declares the RSVP screen's binding type: the twelve views it exposes as final fields, a
 * PageViewModel variable, and static factories that inflate or bind the fragment_event_rsvp layout
 * through ViewDataBinding. Subclasses must implement setEventRsvpModel, while getEventRsvpModel
 * returns whatever the protected mEventRsvpModel field holds. The factories without a
 * bindingComponent argument fall back to the default component from DataBindingUtil.
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public abstract class FragmentEventRsvpBinding extends ViewDataBinding {
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular attandingCapacityTextView;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold eventFullTextView;
    public final android.widget.ImageView imageViewArrow;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpAnswerTextView;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpAnswerTextViewDummy;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpByDateTextview;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpMaybeTextView;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpNoTextView;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpNoteHeader;
    public final android.widget.RelativeLayout rsvpQuestionToplayout;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpYesTextView;
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewRsvpQuestion;
    /**
     * Protected so a subclass setter can write it; it stays null until set.
     */
    protected PageViewModel mEventRsvpModel;

    /**
     * The views arrive already located, in a fixed order that matches the field list;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentEventRsvpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular attandingCapacityTextView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold eventFullTextView
        , android.widget.ImageView imageViewArrow
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpAnswerTextView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpAnswerTextViewDummy
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular rsvpByDateTextview
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpMaybeTextView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpNoTextView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpNoteHeader
        , android.widget.RelativeLayout rsvpQuestionToplayout
        , com.oblalin.aurora.views.customtextview.CustomTextView_Semibold rsvpYesTextView
        , com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewRsvpQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attandingCapacityTextView = attandingCapacityTextView;
        this.eventFullTextView = eventFullTextView;
        this.imageViewArrow = imageViewArrow;
        this.rsvpAnswerTextView = rsvpAnswerTextView;
        this.rsvpAnswerTextViewDummy = rsvpAnswerTextViewDummy;
        this.rsvpByDateTextview = rsvpByDateTextview;
        this.rsvpMaybeTextView = rsvpMaybeTextView;
        this.rsvpNoTextView = rsvpNoTextView;
        this.rsvpNoteHeader = rsvpNoteHeader;
        this.rsvpQuestionToplayout = rsvpQuestionToplayout;
        this.rsvpYesTextView = rsvpYesTextView;
        this.textViewRsvpQuestion = textViewRsvpQuestion;
    }
    /**
     * Left abstract because this base class holds no dirty flags, so storing the model and
     * scheduling a rebind fall to the concrete binding.
     */
    public abstract void setEventRsvpModel(PageViewModel eventRsvpModel);
    public PageViewModel getEventRsvpModel() {
        // Returns null when no model has been set.
        return mEventRsvpModel;
    }
    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static FragmentEventRsvpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventRsvpBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, using the given binding component.
     */
    @Deprecated
    public static FragmentEventRsvpBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach the returned binding's
        // root view itself.
        return (FragmentEventRsvpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_rsvp, null, false, bindingComponent);
    }
    /**
     * Inflates the layout into the given parent, using the given binding component.
     */
    @Deprecated
    public static FragmentEventRsvpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Works like the parentless overload, but the caller picks the parent and whether the view
        // is attached to it.
        return (FragmentEventRsvpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_rsvp, root, attachToRoot, bindingComponent);
    }
    public static FragmentEventRsvpBinding bind(View view) {
        // For a view already inflated elsewhere; like the other short overloads, it uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, using the given binding component.
     */
    @Deprecated
    public static FragmentEventRsvpBinding bind(View view, Object bindingComponent) {
        return (FragmentEventRsvpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_event_rsvp);
    }
}
