/*
 * Binds a PageViewModel's six LiveData fields to the event time and location views: the date and
 * month texts, a timezone line, a location line, a divider's visibility and an arrow's visibility.
 * Each LiveData change, a replaced view model or a full invalidation sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes those bits and recomputes only the sections whose
 * mask they hit. While doing so it re-registers each LiveData in its numbered slot, and those slot
 * numbers are the localFieldId values that onFieldChange later receives.
 */
package com.oblalin.aurora.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentEventTimeLocationBindingImpl extends FragmentEventTimeLocationBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets nothing to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id and no binding expression are placed at indexes 7 to 10 of the
     * bindings array, after the seven tagged views at 0 to 6, so mapBindings is sized 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_date_timezone, 7);
        sViewsWithIds.put(R.id.event_day_month_layout, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.eventLocationView, 9);
        sViewsWithIds.put(com.oblalin.aurora.R.id.locationImageView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Timezone text at bindings index 3, fed from eventTimeDateTimezone.
     */
    @NonNull
    private final com.oblalin.aurora.views.customtextview.CustomTextView_Regular mboundView3;
    /**
     * Location text at bindings index 4, fed from eventLocation.
     */
    @NonNull
    private final com.oblalin.aurora.views.customtextview.CustomTextView_Regular mboundView4;
    /**
     * Plain view at index 6 whose visibility follows whether titlebarCoverImageUrl holds null.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * Bits 0x1 to 0x20 mark the LiveData in slots 0 to 5, 0x40 marks a new view model and 0x80
     * marks a full invalidation. Starting at -1 keeps hasPendingBindings true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventTimeLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEventTimeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData registration slots, matching the slot ids 0 to 5 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Light) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Bold_Event) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on this view to mark it for binding lookup, now that the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.monthDate.setTag(null);
        this.monthMonth.setTag(null);
        this.rightArrowLocationImageView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x80 is part of every
                // section mask and so already covers all the other bits.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including 0x100 or higher, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 14, the same id that setEventTimeLocation reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong here, and a value of the wrong type fails the cast.
        if (14 == variableId) {
            setEventTimeLocation((PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventTimeLocation(@Nullable PageViewModel EventTimeLocation) {
        this.mEventTimeLocation = EventTimeLocation;
        synchronized(this) {
            // Bit 0x40 is in every section mask, so a new model, or null, makes every LiveData
            // slot re-register against it. With null, every value reads as null: the texts are set
            // from null, and both visibilities become VISIBLE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 3, for example,
        // comes from monthMonthObserver. Unknown slots return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeEventTimeLocationEventArrowVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEventTimeLocationEventLocation((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeEventTimeLocationTitlebarCoverImageUrl((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeEventTimeLocationMonthMonthObserver((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeEventTimeLocationEventTimeDateTimezone((MutableLiveData<Spanned>) object, fieldId);
            case 5 :
                return onChangeEventTimeLocationMonthDateObserver((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventTimeLocationEventArrowVisibility(MutableLiveData<Integer> EventTimeLocationEventArrowVisibility, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData emits. Any other id marks nothing
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTimeLocationEventLocation(MutableLiveData<String> EventTimeLocationEventLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTimeLocationTitlebarCoverImageUrl(MutableLiveData<String> EventTimeLocationTitlebarCoverImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTimeLocationMonthMonthObserver(MutableLiveData<String> EventTimeLocationMonthMonthObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTimeLocationEventTimeDateTimezone(MutableLiveData<Spanned> EventTimeLocationEventTimeDateTimezone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventTimeLocationMonthDateObserver(MutableLiveData<String> EventTimeLocationMonthDateObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals default to null or 0, and they keep those defaults for any section whose mask
        // misses.
        long dirtyFlags = 0;
        int eventTimeLocationEventArrowVisibilityGetValueViewGONEViewVISIBLE = 0;
        java.lang.String eventTimeLocationMonthDateObserverGetValue = null;
        MutableLiveData<String> eventTimeLocationEventLocation = null;
        java.lang.String eventTimeLocationEventLocationGetValue = null;
        int eventTimeLocationTitlebarCoverImageUrlGetValueViewGONEViewVISIBLE = 0;
        MutableLiveData<String> eventTimeLocationTitlebarCoverImageUrl = null;
        android.text.Spanned eventTimeLocationEventTimeDateTimezoneGetValue = null;
        MutableLiveData<String> eventTimeLocationMonthMonthObserver = null;
        java.lang.String eventTimeLocationMonthMonthObserverGetValue = null;
        MutableLiveData<String> eventTimeLocationMonthDateObserver = null;
        MutableLiveData<Spanned> eventTimeLocationEventTimeDateTimezone = null;
        java.lang.String eventTimeLocationTitlebarCoverImageUrlGetValue = null;
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel eventTimeLocation = mEventTimeLocation;
        MutableLiveData<Integer> eventTimeLocationEventArrowVisibility = null;
        java.lang.Integer eventTimeLocationEventArrowVisibilityGetValue = null;
        boolean eventTimeLocationTitlebarCoverImageUrlGetValueIsNull = false;

        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while binding
            // is under way then sets fresh bits for a later pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers every source bit, so with none set the whole read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1. For example, a change to eventLocation alone gives
            // dirtyFlags 0x2, which misses this mask but hits 0xc2, so only the location text is
            // re-read and rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read eventTimeLocation.eventArrowVisibility
                    eventTimeLocationEventArrowVisibility = (eventTimeLocation != null) ? eventTimeLocation.getEventArrowVisibility() : null;
                    // Observes the current LiveData in slot 0; registering again for the same or a
                    // new instance keeps slot 0 pointed at whatever the model now returns.
                    updateLiveDataRegistration(0, eventTimeLocationEventArrowVisibility);


                    // read eventTimeLocation.eventArrowVisibility.getValue()
                    eventTimeLocationEventArrowVisibilityGetValue = (eventTimeLocationEventArrowVisibility != null) ? eventTimeLocationEventArrowVisibility.getValue() : null;
                    // unbox eventTimeLocation.eventArrowVisibility.getValue()
                    eventTimeLocationEventArrowVisibilityGetValueViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(eventTimeLocationEventArrowVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read eventTimeLocation.eventLocation
                    eventTimeLocationEventLocation = (eventTimeLocation != null) ? eventTimeLocation.getEventLocation() : null;
                    updateLiveDataRegistration(1, eventTimeLocationEventLocation);


                    // read eventTimeLocation.eventLocation.getValue()
                    eventTimeLocationEventLocationGetValue = (eventTimeLocationEventLocation != null) ? eventTimeLocationEventLocation.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read eventTimeLocation.titlebarCoverImageUrl
                    eventTimeLocationTitlebarCoverImageUrl = (eventTimeLocation != null) ? eventTimeLocation.getTitlebarCoverImageUrl() : null;
                    updateLiveDataRegistration(2, eventTimeLocationTitlebarCoverImageUrl);


                    // read eventTimeLocation.titlebarCoverImageUrl.getValue()
                    eventTimeLocationTitlebarCoverImageUrlGetValue = (eventTimeLocationTitlebarCoverImageUrl != null) ? eventTimeLocationTitlebarCoverImageUrl.getValue() : null;
                    // read (eventTimeLocation.titlebarCoverImageUrl.getValue()) == (null)
                    eventTimeLocationTitlebarCoverImageUrlGetValueIsNull = (eventTimeLocationTitlebarCoverImageUrlGetValue) == (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(eventTimeLocationTitlebarCoverImageUrlGetValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (eventTimeLocation.titlebarCoverImageUrl.getValue()) == (null) ? View.VISIBLE : View.GONE
                    eventTimeLocationTitlebarCoverImageUrlGetValueViewGONEViewVISIBLE = ((eventTimeLocationTitlebarCoverImageUrlGetValueIsNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read eventTimeLocation.monthMonthObserver
                    eventTimeLocationMonthMonthObserver = (eventTimeLocation != null) ? eventTimeLocation.getMonthMonthObserver() : null;
                    updateLiveDataRegistration(3, eventTimeLocationMonthMonthObserver);


                    // read eventTimeLocation.monthMonthObserver.getValue()
                    eventTimeLocationMonthMonthObserverGetValue = (eventTimeLocationMonthMonthObserver != null) ? eventTimeLocationMonthMonthObserver.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read eventTimeLocation.eventTimeDateTimezone
                    eventTimeLocationEventTimeDateTimezone = (eventTimeLocation != null) ? eventTimeLocation.getEventTimeDateTimezone() : null;
                    updateLiveDataRegistration(4, eventTimeLocationEventTimeDateTimezone);


                    // read eventTimeLocation.eventTimeDateTimezone.getValue()
                    eventTimeLocationEventTimeDateTimezoneGetValue = (eventTimeLocationEventTimeDateTimezone != null) ? eventTimeLocationEventTimeDateTimezone.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read eventTimeLocation.monthDateObserver
                    eventTimeLocationMonthDateObserver = (eventTimeLocation != null) ? eventTimeLocation.getMonthDateObserver() : null;
                    updateLiveDataRegistration(5, eventTimeLocationMonthDateObserver);


                    // read eventTimeLocation.monthDateObserver.getValue()
                    eventTimeLocationMonthDateObserverGetValue = (eventTimeLocationMonthDateObserver != null) ? eventTimeLocationMonthDateObserver.getValue() : null;
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just recomputed and never with a skipped section's default null or 0.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, eventTimeLocationEventTimeDateTimezoneGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, eventTimeLocationEventLocationGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applies the visibility computed from the cover URL's null test.
            this.mboundView6.setVisibility(eventTimeLocationTitlebarCoverImageUrlGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.monthDate, eventTimeLocationMonthDateObserverGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.monthMonth, eventTimeLocationMonthMonthObserverGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Applies the unboxed arrow visibility; the Integer is passed straight to
            // setVisibility, so it must be one of View's visibility constants.
            this.rightArrowLocationImageView.setVisibility(eventTimeLocationEventArrowVisibilityGetValueViewGONEViewVISIBLE);
        }
    }
}
