/*
 * Connects a PageViewModel to the RSVP views: when the model is set, eleven of its LiveData fields
 * are read, each registered under a local field id from 0 to 10, and their values pushed into
 * text, visibility and backgrounds. A later change to one LiveData comes back through
 * onFieldChange, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and rereads only the fields whose bit is set, or all of them
 * when the model bit 0x800 or the full-refresh bit 0x1000 is set. mDirtyFlags is the state shared
 * between the change callbacks, setEventRsvpModel and the rebind, and it is only touched inside
 * synchronized(this).
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;

/**
 * Binds the RSVP LiveData of a PageViewModel: counts, due date, the yes / no / maybe tabs and
 * the note. The visible answer text is shortened by the fragment; the full answer goes to the
 * hidden dummy view.
 */
public class FragmentEventRsvpBindingImpl extends FragmentEventRsvpBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, each given a fixed slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 13 follow the slots 0 to 10 taken by views that carry expressions, which is
        // why mapBindings is asked for an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rsvpNoteHeader, 11);
        sViewsWithIds.put(R.id.rsvpAnswerTextView, 12);
        sViewsWithIds.put(R.id.imageViewArrow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This layout has no id, so it is reachable only through this binding; its visibility comes
     * from rsvpLayoutYesNo and that of mboundView0 from rsvpLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentEventRsvpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, so later code indexes the
        // array instead of calling findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEventRsvpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, in that constructor's
        // parameter order; 11 is the number of observed LiveData fields, matching local ids 0 to
        // 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[1]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[12]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            );
        // Tags on bound views exist only so mapBindings can place them; clearing them leaves
        // getTag free for other code.
        this.attandingCapacityTextView.setTag(null);
        this.eventFullTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rsvpAnswerTextViewDummy.setTag(null);
        this.rsvpByDateTextview.setTag(null);
        this.rsvpMaybeTextView.setTag(null);
        this.rsvpNoTextView.setTag(null);
        this.rsvpQuestionToplayout.setTag(null);
        this.rsvpYesTextView.setTag(null);
        this.textViewRsvpQuestion.setTag(null);
        // Marks the root as belonging to this binding so it can be looked up from the view later;
        // invalidateAll right after schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x1000 is part of every mask in
                // executeBindings (each is 0x1800 plus one field bit), so any other pending bit
                // adds nothing; it also replaces the all-ones start value of the field.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x1000, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts; for any other id nothing is stored and
        // false tells the caller the variable was not applied. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (13 == variableId) {
            setEventRsvpModel((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventRsvpModel(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel EventRsvpModel) {
        // The field is written before the flag so the pass triggered below reads the new model,
        // null included; with a null model every LiveData local stays null and each registration
        // slot is cleared.
        this.mEventRsvpModel = EventRsvpModel;
        synchronized(this) {
            // 0x800 sits in every field mask, so all eleven LiveData are reread and re-registered
            // from the new model rather than just one.
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding's own properties see that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; ids 0
        // to 10 map one to one to bits 0x1 to 0x400, and an unknown id returns false so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEventRsvpModelRsvpLayout((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEventRsvpModelAttendingCapacityText((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeEventRsvpModelRsvpByDueDate((MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeEventRsvpModelEventBecomeFullView((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEventRsvpModelRsvpLayoutYesNo((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEventRsvpModelYesLayoutObserver((MutableLiveData<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 6 :
                return onChangeEventRsvpModelNoLayoutObserver((MutableLiveData<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 7 :
                return onChangeEventRsvpModelMaybeLayoutObserver((MutableLiveData<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 8 :
                return onChangeEventRsvpModelMayBeVisiblity((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEventRsvpModelRsvpQuestionText((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEventRsvpModelRsvpAnswerText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventRsvpModelRsvpLayout(MutableLiveData<java.lang.Integer> EventRsvpModelRsvpLayout, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true tells the base class to request
        // a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x1802 blocks read to refresh attandingCapacityTextView.
     */
    private boolean onChangeEventRsvpModelAttendingCapacityText(MutableLiveData<android.text.Spanned> EventRsvpModelAttendingCapacityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; the 0x1804 blocks then update both the text and the visibility of
     * rsvpByDateTextview.
     */
    private boolean onChangeEventRsvpModelRsvpByDueDate(MutableLiveData<android.text.Spanned> EventRsvpModelRsvpByDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, driving the text and visibility of eventFullTextView.
     */
    private boolean onChangeEventRsvpModelEventBecomeFullView(MutableLiveData<java.lang.String> EventRsvpModelEventBecomeFullView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, driving the visibility of mboundView4.
     */
    private boolean onChangeEventRsvpModelRsvpLayoutYesNo(MutableLiveData<java.lang.Integer> EventRsvpModelRsvpLayoutYesNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20, 0x40 and 0x80 belong to the yes, no and maybe backgrounds, so a change to one
     * button's drawable refreshes only that button.
     */
    private boolean onChangeEventRsvpModelYesLayoutObserver(MutableLiveData<android.graphics.drawable.GradientDrawable> EventRsvpModelYesLayoutObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventRsvpModelNoLayoutObserver(MutableLiveData<android.graphics.drawable.GradientDrawable> EventRsvpModelNoLayoutObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventRsvpModelMaybeLayoutObserver(MutableLiveData<android.graphics.drawable.GradientDrawable> EventRsvpModelMaybeLayoutObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, driving the visibility of rsvpMaybeTextView.
     */
    private boolean onChangeEventRsvpModelMayBeVisiblity(MutableLiveData<java.lang.Integer> EventRsvpModelMayBeVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200; one change updates both the question text and whether its enclosing layout
     * is shown.
     */
    private boolean onChangeEventRsvpModelRsvpQuestionText(MutableLiveData<java.lang.String> EventRsvpModelRsvpQuestionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which refreshes only the hidden dummy answer view.
     */
    private boolean onChangeEventRsvpModelRsvpAnswerText(MutableLiveData<java.lang.String> EventRsvpModelRsvpAnswerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first each dirty group reads its LiveData, re-registers it and computes
     * a value; then the same masks decide which views are written. Reading everything before
     * writing keeps one model snapshot for the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so a concurrent setEventRsvpModel cannot change it
        // midway through the pass.
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel eventRsvpModel = mEventRsvpModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> eventRsvpModelRsvpLayout = null;
        java.lang.Integer eventRsvpModelRsvpLayoutGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> eventRsvpModelAttendingCapacityText = null;
        android.text.Spanned eventRsvpModelAttendingCapacityTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> eventRsvpModelRsvpByDueDate = null;
        android.text.Spanned eventRsvpModelRsvpByDueDateGetValue = null;
        boolean eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNull = false;
        int eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> eventRsvpModelEventBecomeFullView = null;
        java.lang.String eventRsvpModelEventBecomeFullViewGetValue = null;
        boolean eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNull = false;
        int eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> eventRsvpModelRsvpLayoutYesNo = null;
        java.lang.Integer eventRsvpModelRsvpLayoutYesNoGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutYesNoGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.GradientDrawable> eventRsvpModelYesLayoutObserver = null;
        android.graphics.drawable.GradientDrawable eventRsvpModelYesLayoutObserverGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.GradientDrawable> eventRsvpModelNoLayoutObserver = null;
        android.graphics.drawable.GradientDrawable eventRsvpModelNoLayoutObserverGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.GradientDrawable> eventRsvpModelMaybeLayoutObserver = null;
        android.graphics.drawable.GradientDrawable eventRsvpModelMaybeLayoutObserverGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> eventRsvpModelMayBeVisiblity = null;
        java.lang.Integer eventRsvpModelMayBeVisiblityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelMayBeVisiblityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> eventRsvpModelRsvpQuestionText = null;
        java.lang.String eventRsvpModelRsvpQuestionTextGetValue = null;
        boolean eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNull = false;
        int eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> eventRsvpModelRsvpAnswerText = null;
        java.lang.String eventRsvpModelRsvpAnswerTextGetValue = null;

        // 0x1fff covers bits 0 to 12; if none is set there is nothing to read, and the write phase
        // uses the same masks, so no view is touched either.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is this field's bit 0x1 plus the model bit and the full-refresh bit. Example:
            // a change that sets only 0x4 makes 0x4 & 0x1801 equal 0, so this block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.rsvpLayout
                        eventRsvpModelRsvpLayout = eventRsvpModel.getRsvpLayout();
                    }
                    // Registration happens even when the LiveData is null, so slot 0 stops
                    // observing the LiveData of a previous model.
                    updateLiveDataRegistration(0, eventRsvpModelRsvpLayout);


                    if (eventRsvpModelRsvpLayout != null) {
                        // read eventRsvpModel.rsvpLayout.getValue()
                        eventRsvpModelRsvpLayoutGetValue = eventRsvpModelRsvpLayout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModel.rsvpLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModelRsvpLayoutGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.attendingCapacityText
                        eventRsvpModelAttendingCapacityText = eventRsvpModel.getAttendingCapacityText();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange and with bit 0x2.
                    updateLiveDataRegistration(1, eventRsvpModelAttendingCapacityText);


                    if (eventRsvpModelAttendingCapacityText != null) {
                        // read eventRsvpModel.attendingCapacityText.getValue()
                        eventRsvpModelAttendingCapacityTextGetValue = eventRsvpModelAttendingCapacityText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.rsvpByDueDate
                        eventRsvpModelRsvpByDueDate = eventRsvpModel.getRsvpByDueDate();
                    }
                    // Slot 2, case 2 and bit 0x4 belong together; changing one means changing all
                    // three.
                    updateLiveDataRegistration(2, eventRsvpModelRsvpByDueDate);


                    if (eventRsvpModelRsvpByDueDate != null) {
                        // read eventRsvpModel.rsvpByDueDate.getValue()
                        eventRsvpModelRsvpByDueDateGetValue = eventRsvpModelRsvpByDueDate.getValue();
                    }


                    // read eventRsvpModel.rsvpByDueDate.getValue() != null
                    eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNull = (eventRsvpModelRsvpByDueDateGetValue) != (null);
                // Records in the local copy of the flags which side of the null test applies; the
                // visibility used below is computed directly from the same test.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read eventRsvpModel.rsvpByDueDate.getValue() != null ? View.VISIBLE : View.GONE
                    eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.eventBecomeFullView
                        eventRsvpModelEventBecomeFullView = eventRsvpModel.getEventBecomeFullView();
                    }
                    // Slot 3 pairs with bit 0x8; the text itself is the message shown, and its
                    // presence decides whether eventFullTextView is visible.
                    updateLiveDataRegistration(3, eventRsvpModelEventBecomeFullView);


                    if (eventRsvpModelEventBecomeFullView != null) {
                        // read eventRsvpModel.eventBecomeFullView.getValue()
                        eventRsvpModelEventBecomeFullViewGetValue = eventRsvpModelEventBecomeFullView.getValue();
                    }


                    // read eventRsvpModel.eventBecomeFullView.getValue() != null
                    eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNull = (eventRsvpModelEventBecomeFullViewGetValue) != (null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read eventRsvpModel.eventBecomeFullView.getValue() != null ? View.VISIBLE : View.GONE
                    eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.rsvpLayoutYesNo
                        eventRsvpModelRsvpLayoutYesNo = eventRsvpModel.getRsvpLayoutYesNo();
                    }
                    // Slot 4 pairs with bit 0x10 and with the visibility of mboundView4.
                    updateLiveDataRegistration(4, eventRsvpModelRsvpLayoutYesNo);


                    if (eventRsvpModelRsvpLayoutYesNo != null) {
                        // read eventRsvpModel.rsvpLayoutYesNo.getValue()
                        eventRsvpModelRsvpLayoutYesNoGetValue = eventRsvpModelRsvpLayoutYesNo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModel.rsvpLayoutYesNo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutYesNoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModelRsvpLayoutYesNoGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.yesLayoutObserver
                        eventRsvpModelYesLayoutObserver = eventRsvpModel.getYesLayoutObserver();
                    }
                    // The yes, no and maybe drawables use slots 5, 6 and 7; each is read only if
                    // its own bit, the model bit or the full bit is set.
                    updateLiveDataRegistration(5, eventRsvpModelYesLayoutObserver);


                    if (eventRsvpModelYesLayoutObserver != null) {
                        // read eventRsvpModel.yesLayoutObserver.getValue()
                        eventRsvpModelYesLayoutObserverGetValue = eventRsvpModelYesLayoutObserver.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.noLayoutObserver
                        eventRsvpModelNoLayoutObserver = eventRsvpModel.getNoLayoutObserver();
                    }
                    updateLiveDataRegistration(6, eventRsvpModelNoLayoutObserver);


                    if (eventRsvpModelNoLayoutObserver != null) {
                        // read eventRsvpModel.noLayoutObserver.getValue()
                        eventRsvpModelNoLayoutObserverGetValue = eventRsvpModelNoLayoutObserver.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.maybeLayoutObserver
                        eventRsvpModelMaybeLayoutObserver = eventRsvpModel.getMaybeLayoutObserver();
                    }
                    updateLiveDataRegistration(7, eventRsvpModelMaybeLayoutObserver);


                    if (eventRsvpModelMaybeLayoutObserver != null) {
                        // read eventRsvpModel.maybeLayoutObserver.getValue()
                        eventRsvpModelMaybeLayoutObserverGetValue = eventRsvpModelMaybeLayoutObserver.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.mayBeVisiblity
                        eventRsvpModelMayBeVisiblity = eventRsvpModel.getMayBeVisiblity();
                    }
                    // Slot 8 pairs with bit 0x100.
                    updateLiveDataRegistration(8, eventRsvpModelMayBeVisiblity);


                    if (eventRsvpModelMayBeVisiblity != null) {
                        // read eventRsvpModel.mayBeVisiblity.getValue()
                        eventRsvpModelMayBeVisiblityGetValue = eventRsvpModelMayBeVisiblity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModel.mayBeVisiblity.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelMayBeVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(eventRsvpModelMayBeVisiblityGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.rsvpQuestionText
                        eventRsvpModelRsvpQuestionText = eventRsvpModel.getRsvpQuestionText();
                    }
                    // Slot 9 pairs with bit 0x200.
                    updateLiveDataRegistration(9, eventRsvpModelRsvpQuestionText);


                    if (eventRsvpModelRsvpQuestionText != null) {
                        // read eventRsvpModel.rsvpQuestionText.getValue()
                        eventRsvpModelRsvpQuestionTextGetValue = eventRsvpModelRsvpQuestionText.getValue();
                    }


                    // read eventRsvpModel.rsvpQuestionText.getValue() != null
                    eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNull = (eventRsvpModelRsvpQuestionTextGetValue) != (null);
                // The question's presence decides the visibility of rsvpQuestionToplayout, not of
                // textViewRsvpQuestion, so the whole question row is hidden when the value is
                // null.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read eventRsvpModel.rsvpQuestionText.getValue() != null ? View.VISIBLE : View.GONE
                    eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (eventRsvpModel != null) {
                        // read eventRsvpModel.rsvpAnswerText
                        eventRsvpModelRsvpAnswerText = eventRsvpModel.getRsvpAnswerText();
                    }
                    // Slot 10 pairs with bit 0x400 and the dummy answer view.
                    updateLiveDataRegistration(10, eventRsvpModelRsvpAnswerText);


                    if (eventRsvpModelRsvpAnswerText != null) {
                        // read eventRsvpModel.rsvpAnswerText.getValue()
                        eventRsvpModelRsvpAnswerTextGetValue = eventRsvpModelRsvpAnswerText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutGetValue);
        }
        // TextViewBindingAdapter.setText returns without writing when the new text equals the
        // current one, so a rebind with the same Spanned does not reset the view.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attandingCapacityTextView, eventRsvpModelAttendingCapacityTextGetValue);
        }
        // Text and visibility are written together; a null due date sets no text and hides the
        // view with GONE.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsvpByDateTextview, eventRsvpModelRsvpByDueDateGetValue);
            this.rsvpByDateTextview.setVisibility(eventRsvpModelRsvpByDueDateGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // A null string hides eventFullTextView; any non-null string, even an empty one, shows it.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventFullTextView, eventRsvpModelEventBecomeFullViewGetValue);
            this.eventFullTextView.setVisibility(eventRsvpModelEventBecomeFullViewGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The integer is passed to setVisibility unchanged, so the model has to hold one of
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelRsvpLayoutYesNoGetValue);
        }
        // The drawable goes to PageViewModelKt.setRsvpBackground as is; with a null model or null
        // LiveData that call receives null.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setRsvpBackground(this.rsvpYesTextView, eventRsvpModelYesLayoutObserverGetValue);
        }
        // Same as the yes button, for the no button with its own drawable.
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setRsvpBackground(this.rsvpNoTextView, eventRsvpModelNoLayoutObserverGetValue);
        }
        // Only the background is set here; visibility of the same view is handled separately under
        // bit 0x100.
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModelKt.setRsvpBackground(this.rsvpMaybeTextView, eventRsvpModelMaybeLayoutObserverGetValue);
        }
        // Uses the raw integer from mayBeVisiblity, so that value has to be a View visibility
        // constant.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            this.rsvpMaybeTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEventRsvpModelMayBeVisiblityGetValue);
        }
        // The question text is written even when null, while the visibility below hides the
        // enclosing layout in that case.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRsvpQuestion, eventRsvpModelRsvpQuestionTextGetValue);
            this.rsvpQuestionToplayout.setVisibility(eventRsvpModelRsvpQuestionTextGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Only the hidden dummy view gets the answer text here; the visible rsvpAnswerTextView has
        // no binding and is filled elsewhere.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsvpAnswerTextViewDummy, eventRsvpModelRsvpAnswerTextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventRsvpModel.rsvpLayout
        flag 1 (0x2L): eventRsvpModel.attendingCapacityText
        flag 2 (0x4L): eventRsvpModel.rsvpByDueDate
        flag 3 (0x8L): eventRsvpModel.eventBecomeFullView
        flag 4 (0x10L): eventRsvpModel.rsvpLayoutYesNo
        flag 5 (0x20L): eventRsvpModel.yesLayoutObserver
        flag 6 (0x40L): eventRsvpModel.noLayoutObserver
        flag 7 (0x80L): eventRsvpModel.maybeLayoutObserver
        flag 8 (0x100L): eventRsvpModel.mayBeVisiblity
        flag 9 (0x200L): eventRsvpModel.rsvpQuestionText
        flag 10 (0x400L): eventRsvpModel.rsvpAnswerText
        flag 11 (0x800L): eventRsvpModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): eventRsvpModel.rsvpByDueDate.getValue() != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): eventRsvpModel.rsvpByDueDate.getValue() != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): eventRsvpModel.eventBecomeFullView.getValue() != null ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): eventRsvpModel.eventBecomeFullView.getValue() != null ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): eventRsvpModel.rsvpQuestionText.getValue() != null ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): eventRsvpModel.rsvpQuestionText.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
