/*
 * Declares the help and feedback screen's view references and the holder for its view model, along
 * with the static inflate and bind entry points that produce a concrete binding for
 * help_feedback_activity. The view fields are final and are filled once by the constructor from
 * the subclass's view lookup. The view model is stored by the subclass's setter and read back
 * through getHelpFeedbackViewModel.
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
 * Binding of the help and feedback screen.
 */
public abstract class HelpFeedbackActivityBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is final and assigned exactly once, by the constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout backbuttonAction;
    @NonNull
    public final android.widget.EditText edDescription;
    @NonNull
    public final android.widget.Spinner helpOption;
    @NonNull
    public final android.widget.Switch participantSwitch;
    @NonNull
    public final android.widget.FrameLayout progressLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView snackbarTextView;
    @NonNull
    public final android.widget.Button submit;
    @NonNull
    public final android.widget.TextView textViewOfflineText;
    @NonNull
    public final android.widget.TextView textviewHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Assigned only by the subclass's setHelpFeedbackViewModel; it stays null until a view model
     * is set.
     */
    protected com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel mHelpFeedbackViewModel;

    /**
     * _localFieldCount tells the base class how many LiveData observer slots to keep. The view
     * arguments arrive in the same order as the fields they fill.
     */
    protected HelpFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout backbuttonAction
        , android.widget.EditText edDescription
        , android.widget.Spinner helpOption
        , android.widget.Switch participantSwitch
        , android.widget.FrameLayout progressLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView snackbarTextView
        , android.widget.Button submit
        , android.widget.TextView textViewOfflineText
        , android.widget.TextView textviewHeader
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backbuttonAction = backbuttonAction;
        this.edDescription = edDescription;
        this.helpOption = helpOption;
        this.participantSwitch = participantSwitch;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
        this.snackbarTextView = snackbarTextView;
        this.submit = submit;
        this.textViewOfflineText = textViewOfflineText;
        this.textviewHeader = textviewHeader;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so that the concrete class can also mark its dirty bit and request a rebind
     * whenever it stores the view model.
     */
    public abstract void setHelpFeedbackViewModel(@Nullable com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel HelpFeedbackViewModel);
    @Nullable
    public com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel getHelpFeedbackViewModel() {
        return mHelpFeedbackViewModel;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
     * to root.
     */
    @NonNull
    public static HelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the variant above, but with a caller-supplied component passed to inflateInternal
     * together with the layout id.
     */
    @NonNull
    @Deprecated
    public static HelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HelpFeedbackActivityBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.help_feedback_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new view is not attached anywhere.
     */
    @NonNull
    public static HelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HelpFeedbackActivityBinding>inflateInternal(inflater, com.oblalin.aurora.R.layout.help_feedback_activity, null, false, component);
    }
    /**
     * Binds a view that has already been inflated instead of inflating a new one. The cast assumes
     * the view comes from help_feedback_activity.
     */
    public static HelpFeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HelpFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HelpFeedbackActivityBinding)bind(component, view, com.oblalin.aurora.R.layout.help_feedback_activity);
    }
}
