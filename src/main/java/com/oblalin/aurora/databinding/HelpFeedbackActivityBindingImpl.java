/*
 * Keeps the help and feedback screen in step with one HelpFeedbackViewModel. Setting it or a
 * change in any of its five observed LiveData ORs a bit into mDirtyFlags, and executeBindings
 * re-reads and applies only the flagged values. The bound values are the option block's
 * visibility, the description text, the participation switch, the send button's enabled state and
 * the progress overlay's visibility. The description is two-way: typing runs the inverse listener,
 * which writes into descriptionLiveData, and that change then flows back into the EditText. The
 * send button's click goes through mCallback1 to feedbackSubmit on the current view model.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the help and feedback screen. The description is bound both ways to
 * descriptionLiveData; the option-dependent block, the research switch, the send button state and
 * the progress overlay follow HelpFeedbackViewModel, and the send button submits through it.
 */
public class HelpFeedbackActivityBindingImpl extends HelpFeedbackActivityBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions take slots 6 to 12. Slots 0 to 5 hold the
     * tagged bound views, so mapBindings needs 13 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.toolbar, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.backbutton_action, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textviewHeader, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.textViewOfflineText, 9);
        sViewsWithIds.put(com.oblalin.aurora.R.id.snackbarTextView, 10);
        sViewsWithIds.put(com.oblalin.aurora.R.id.scroll_view, 11);
        sViewsWithIds.put(com.oblalin.aurora.R.id.helpOption, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The option block whose visibility follows isFeedbackOptionVisible. It is held here because
     * the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // callback impls
    private final android.view.View.OnClickListener mCallback1 = new android.view.View.OnClickListener() {
        // Forwards every click with source id 1; _internalCallbackOnClick does not look at the id.
        @Override
        public void onClick(android.view.View callbackArg_0) {
            _internalCallbackOnClick(1, callbackArg_0);
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes: it reads the current text and stores it in
        // descriptionLiveData. That setValue marks bit 1 through onFieldChange, so the next pass
        // writes the text back to edDescription. With no view model, or a null LiveData, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of helpFeedbackViewModel.descriptionLiveData.getValue()
            //         is helpFeedbackViewModel.descriptionLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDescription);
            // localize variables for thread safety
            // helpFeedbackViewModel
            com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel helpFeedbackViewModel = mHelpFeedbackViewModel;
            // helpFeedbackViewModel.descriptionLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> helpFeedbackViewModelDescriptionLiveData = null;
            // helpFeedbackViewModel != null
            boolean helpFeedbackViewModelJavaLangObjectNull = false;
            // helpFeedbackViewModel.descriptionLiveData != null
            boolean helpFeedbackViewModelDescriptionLiveDataJavaLangObjectNull = false;



            // The view model is looked up when the change fires, so after a swap the typed text
            // goes to the current view model.
            helpFeedbackViewModelJavaLangObjectNull = (helpFeedbackViewModel) != (null);
            if (helpFeedbackViewModelJavaLangObjectNull) {


                helpFeedbackViewModelDescriptionLiveData = helpFeedbackViewModel.getDescriptionLiveData();

                helpFeedbackViewModelDescriptionLiveDataJavaLangObjectNull = (helpFeedbackViewModelDescriptionLiveData) != (null);
                if (helpFeedbackViewModelDescriptionLiveDataJavaLangObjectNull) {




                    helpFeedbackViewModelDescriptionLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills the 13-slot array whose indices the private constructor's casts rely on.
     */
    public HelpFeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HelpFeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData observer slots are reserved. Each cast follows its slot number: for
        // example, slot 2 is the EditText, slot 4 the send Button and slot 5 the progress
        // FrameLayout.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The root and the option block are not base class fields, so they are taken from slots 0
        // and 1 here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.edDescription.setTag(null);
        this.participantSwitch.setTag(null);
        this.submit.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 6 (0x40), which every read mask and the listener block test. The first pass
     * therefore binds all values and also attaches the text watcher and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 23 is accepted, the same id setHelpFeedbackViewModel passes to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHelpFeedbackViewModel((com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 5 (0x20) is in all five read masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
     * re-reads and re-registers every LiveData. The text watcher and click listener are not
     * attached again, because they look up the view model when they fire.
     */
    public void setHelpFeedbackViewModel(@Nullable com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel HelpFeedbackViewModel) {
        this.mHelpFeedbackViewModel = HelpFeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Slots 0 and 3 are MediatorLiveData and the rest are MutableLiveData. Each cast must match
     * the type registered under that slot in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpFeedbackViewModelIsFeedbackOptionVisible((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHelpFeedbackViewModelDescriptionLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHelpFeedbackViewModelLikeToParticipate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHelpFeedbackViewModelIsSendEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHelpFeedbackViewModelIsProgessShowing((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true; any other id requests no rebind.
     */
    private boolean onChangeHelpFeedbackViewModelIsFeedbackOptionVisible(androidx.lifecycle.MediatorLiveData<java.lang.Integer> HelpFeedbackViewModelIsFeedbackOptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires right after the inverse listener stores typed text, which completes the round
     * trip back into edDescription.
     */
    private boolean onChangeHelpFeedbackViewModelDescriptionLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> HelpFeedbackViewModelDescriptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, likeToParticipate: marks bit 2 (0x4).
     */
    private boolean onChangeHelpFeedbackViewModelLikeToParticipate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HelpFeedbackViewModelLikeToParticipate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isSendEnabled: marks bit 3 (0x8).
     */
    private boolean onChangeHelpFeedbackViewModelIsSendEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> HelpFeedbackViewModelIsSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isProgessShowing: marks bit 4 (0x10).
     */
    private boolean onChangeHelpFeedbackViewModelIsProgessShowing(androidx.lifecycle.MutableLiveData<java.lang.Integer> HelpFeedbackViewModelIsProgessShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so changes that arrive during the pass
     * cause a new pass. All values are read first and then applied to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so a concurrent setter cannot swap the view model partway through the
        // reads.
        com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel helpFeedbackViewModel = mHelpFeedbackViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> helpFeedbackViewModelIsFeedbackOptionVisible = null;
        java.lang.Integer helpFeedbackViewModelIsFeedbackOptionVisibleGetValue = null;
        int helpFeedbackViewModelIsFeedbackOptionVisibleUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> helpFeedbackViewModelDescriptionLiveData = null;
        java.lang.String helpFeedbackViewModelDescriptionLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> helpFeedbackViewModelLikeToParticipate = null;
        java.lang.Boolean helpFeedbackViewModelLikeToParticipateGetValue = null;
        boolean helpFeedbackViewModelLikeToParticipateUnboxed = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> helpFeedbackViewModelIsSendEnabled = null;
        java.lang.Boolean helpFeedbackViewModelIsSendEnabledGetValue = null;
        boolean helpFeedbackViewModelIsSendEnabledUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> helpFeedbackViewModelIsProgessShowing = null;
        java.lang.Integer helpFeedbackViewModelIsProgessShowingGetValue = null;
        int helpFeedbackViewModelIsProgessShowingUnboxed = 0;

        // 0x7f covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x01, meaning a full invalidate, a new view model, or a change
            // in isFeedbackOptionVisible.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (helpFeedbackViewModel != null) {
                        // read helpFeedbackViewModel.isFeedbackOptionVisible
                        helpFeedbackViewModelIsFeedbackOptionVisible = helpFeedbackViewModel.isFeedbackOptionVisible();
                    }
                    updateLiveDataRegistration(0, helpFeedbackViewModelIsFeedbackOptionVisible);


                    if (helpFeedbackViewModelIsFeedbackOptionVisible != null) {
                        // read helpFeedbackViewModel.isFeedbackOptionVisible.getValue()
                        helpFeedbackViewModelIsFeedbackOptionVisibleGetValue = helpFeedbackViewModelIsFeedbackOptionVisible.getValue();
                    }


                    // The Integer becomes the visibility constant itself. safeUnbox maps null to
                    // 0, which is View.VISIBLE, so the option block stays shown until the
                    // MediatorLiveData has a value.
                    helpFeedbackViewModelIsFeedbackOptionVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helpFeedbackViewModelIsFeedbackOptionVisibleGetValue);
            }


            if ((dirtyFlags & 0x62L) != 0) {

                    if (helpFeedbackViewModel != null) {
                        // read helpFeedbackViewModel.descriptionLiveData
                        helpFeedbackViewModelDescriptionLiveData = helpFeedbackViewModel.getDescriptionLiveData();
                    }
                    // Slot 1 must stay registered for the two-way path to push typed text back
                    // into the EditText.
                    updateLiveDataRegistration(1, helpFeedbackViewModelDescriptionLiveData);


                    if (helpFeedbackViewModelDescriptionLiveData != null) {
                        // read helpFeedbackViewModel.descriptionLiveData.getValue()
                        helpFeedbackViewModelDescriptionLiveDataGetValue = helpFeedbackViewModelDescriptionLiveData.getValue();
                    }
            }


            // Bound one way only: the switch follows likeToParticipate, but nothing here writes a
            // toggle back.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (helpFeedbackViewModel != null) {
                        // read helpFeedbackViewModel.likeToParticipate
                        helpFeedbackViewModelLikeToParticipate = helpFeedbackViewModel.getLikeToParticipate();
                    }
                    updateLiveDataRegistration(2, helpFeedbackViewModelLikeToParticipate);


                    if (helpFeedbackViewModelLikeToParticipate != null) {
                        // read helpFeedbackViewModel.likeToParticipate.getValue()
                        helpFeedbackViewModelLikeToParticipateGetValue = helpFeedbackViewModelLikeToParticipate.getValue();
                    }


                    helpFeedbackViewModelLikeToParticipateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helpFeedbackViewModelLikeToParticipateGetValue);
            }


            if ((dirtyFlags & 0x68L) != 0) {

                    if (helpFeedbackViewModel != null) {
                        // read helpFeedbackViewModel.isSendEnabled
                        helpFeedbackViewModelIsSendEnabled = helpFeedbackViewModel.isSendEnabled();
                    }
                    updateLiveDataRegistration(3, helpFeedbackViewModelIsSendEnabled);


                    if (helpFeedbackViewModelIsSendEnabled != null) {
                        // read helpFeedbackViewModel.isSendEnabled.getValue()
                        helpFeedbackViewModelIsSendEnabledGetValue = helpFeedbackViewModelIsSendEnabled.getValue();
                    }


                    // A null isSendEnabled unboxes to false, which keeps the send button disabled.
                    helpFeedbackViewModelIsSendEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helpFeedbackViewModelIsSendEnabledGetValue);
            }


            if ((dirtyFlags & 0x70L) != 0) {

                    if (helpFeedbackViewModel != null) {
                        // read helpFeedbackViewModel.isProgessShowing
                        helpFeedbackViewModelIsProgessShowing = helpFeedbackViewModel.isProgessShowing();
                    }
                    updateLiveDataRegistration(4, helpFeedbackViewModelIsProgessShowing);


                    if (helpFeedbackViewModelIsProgessShowing != null) {
                        // read helpFeedbackViewModel.isProgessShowing.getValue()
                        helpFeedbackViewModelIsProgessShowingGetValue = helpFeedbackViewModelIsProgessShowing.getValue();
                    }


                    // Null unboxes to 0 (View.VISIBLE) here as well, so the progress overlay is
                    // shown while isProgessShowing has no value.
                    helpFeedbackViewModelIsProgessShowingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(helpFeedbackViewModelIsProgessShowingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(helpFeedbackViewModelIsFeedbackOptionVisibleUnboxed);
        }
        // Also runs after the inverse listener has stored this same text, since storing it set bit
        // 1.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDescription, helpFeedbackViewModelDescriptionLiveDataGetValue);
        }
        // Only bit 6 reaches this block, so the watcher and the click listener are installed only
        // on a full invalidate, such as the constructor's, and not on field changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescriptionandroidTextAttrChanged);
            this.submit.setOnClickListener(mCallback1);
        }
        // Sets the switch from likeToParticipate; a null value counts as false and leaves it
        // unchecked.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.participantSwitch, helpFeedbackViewModelLikeToParticipateUnboxed);
        }
        // Runs on a change in isSendEnabled, a new view model or a full invalidate.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.submit.setEnabled(helpFeedbackViewModelIsSendEnabledUnboxed);
        }
        // The overlay takes the Integer as its visibility; for example, View.GONE (8) hides it.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.progressLayout.setVisibility(helpFeedbackViewModelIsProgessShowingUnboxed);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // helpFeedbackViewModel
        com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel helpFeedbackViewModel = mHelpFeedbackViewModel;
        // helpFeedbackViewModel != null
        boolean helpFeedbackViewModelJavaLangObjectNull = false;
        // context
        android.content.Context context = getRoot().getContext();



        // The context comes from the root view. With no view model set, the click does nothing.
        helpFeedbackViewModelJavaLangObjectNull = (helpFeedbackViewModel) != (null);
        if (helpFeedbackViewModelJavaLangObjectNull) {


            helpFeedbackViewModel.feedbackSubmit(context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpFeedbackViewModel.isFeedbackOptionVisible
        flag 1 (0x2L): helpFeedbackViewModel.descriptionLiveData
        flag 2 (0x4L): helpFeedbackViewModel.likeToParticipate
        flag 3 (0x8L): helpFeedbackViewModel.isSendEnabled
        flag 4 (0x10L): helpFeedbackViewModel.isProgessShowing
        flag 5 (0x20L): helpFeedbackViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
