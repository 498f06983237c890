/*
 * Declares the binding type for the fragment_event_titlebar layout: it holds one final reference
 * to each view that binding code reaches, plus the PageViewModel stored in mTitlebar. A subclass
 * supplies setTitlebar, and getTitlebar returns whatever was last stored there. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_event_titlebar, and both bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblalin.aurora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public abstract class FragmentEventTitlebarBinding extends ViewDataBinding {

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold addToCalenderTextView;

    @NonNull
    public final RelativeLayout browserLl;

    @NonNull
    public final com.oblalin.aurora.views.SimpplrImageView imageGoogle;

    @NonNull
    public final com.oblalin.aurora.utils.AspectRatioImageView imageMain;

    @NonNull
    public final com.oblalin.aurora.views.CircleImageView imageTitle;

    @NonNull
    public final LinearLayout layoutTranslateView;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular siteName;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textTranslate;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textTranslateButton;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewDate;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewTitle;

    @NonNull
    public final com.oblalin.aurora.views.customtextview.CustomTextView_Semibold titleName;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final com.oblalin.aurora.views.AdvancedWebView webView;

    /**
     * Holds the model most recently given to setTitlebar; it stays null until that is called.
     */
    protected PageViewModel mTitlebar;

    /**
     * View references come from the subclass that resolved them from the inflated layout, and
     * _localFieldCount sets how many observable slots the base binding keeps.
     */
    protected FragmentEventTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.oblalin.aurora.views.customtextview.CustomTextView_Semibold addToCalenderTextView,
        RelativeLayout browserLl,
        com.oblalin.aurora.views.SimpplrImageView imageGoogle,
        com.oblalin.aurora.utils.AspectRatioImageView imageMain,
        com.oblalin.aurora.views.CircleImageView imageTitle,
        LinearLayout layoutTranslateView,
        com.oblalin.aurora.views.customtextview.CustomTextView_Regular siteName,
        com.oblalin.aurora.views.customtextview.CustomTextView_Regular textTranslate,
        com.oblalin.aurora.views.customtextview.CustomTextView_Regular textTranslateButton,
        com.oblalin.aurora.views.customtextview.CustomTextView_Regular textViewDate,
        com.oblalin.aurora.views.customtextview.CustomTextView_Semibold textViewTitle,
        com.oblalin.aurora.views.customtextview.CustomTextView_Semibold titleName,
        RelativeLayout userLayout,
        com.oblalin.aurora.views.AdvancedWebView webView) {
        // The base class must be initialised before these fields are assigned, because the Java
        // superclass constructor runs first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCalenderTextView = addToCalenderTextView;
        this.browserLl = browserLl;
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
        this.webView = webView;
    }

    /**
     * Implementations are expected to store the model in mTitlebar and schedule a rebind.
     */
    public abstract void setTitlebar(@Nullable PageViewModel titlebar);

    @Nullable
    public PageViewModel getTitlebar() {
        return mTitlebar;
    }

    @NonNull
    public static FragmentEventTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent(). The other overloads do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view to its
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
        public static FragmentEventTitlebarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEventTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id given is this binding's own layout.
        return (FragmentEventTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_titlebar, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentEventTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above with a null parent and attachToRoot false.
        return (FragmentEventTitlebarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_titlebar, null, false, bindingComponent);
    }
    @Deprecated
        @NonNull
        public static FragmentEventTitlebarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // Finds or creates the binding for this view through the inherited static bind, using
            // the same layout id.
            return (FragmentEventTitlebarBinding)bind(bindingComponent, view, R.layout.fragment_event_titlebar);
        }
}
