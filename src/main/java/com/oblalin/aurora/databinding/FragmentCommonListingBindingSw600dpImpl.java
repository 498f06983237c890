/*
 * Binds a NotificationViewModel to a listing layout that includes a notification skeleton. Three
 * LiveData values from the model set the text and visibility of two message views and the
 * visibility of the no-data container, and the model itself is handed to the skeleton binding.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the sources whose bits are set,
 * re-registers their observers and writes the matching views. The skeleton binding follows this
 * one's invalidation, lifecycle owner and pending state, and its bindings run at the end of each
 * pass.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentCommonListingBindingSw600dpImpl extends FragmentCommonListingBinding {

    /**
     * Ten binding slots in all; the view in slot 1 includes the skeleton_notification layout, and
     * that layout's binding lands in slot 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_notification"},
            new int[] {5},
            new int[] {com.oblalin.aurora.R.layout.skeleton_notification});
        // Views that have an id but no expressions get fixed slots 6 to 9, so mapBindings can hand
        // them to the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.activity_main_swipe_refresh_layout, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.recycler_view, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 9);
    }
    // views
    private final com.oblalin.aurora.views.BoundedRelativeLayout mboundView1;
    /**
     * Binding of the included skeleton, kept so that invalidation, the lifecycle owner, pending
     * checks and each binding pass can be forwarded to it.
     */
    private final com.oblalin.aurora.databinding.SkeletonNotificationBinding mboundView11;

    public FragmentCommonListingBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array using sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (com.oblalin.aurora.views.BoundedRelativeLayout) bindings[1];
        // Once a bound view is held in a slot, its tag is cleared.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.oblalin.aurora.databinding.SkeletonNotificationBinding) bindings[5];
        // Registers the included skeleton binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.relativelayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with bit 0x10 alone. Every mask in executeBindings includes that bit, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because bit 0x10 by itself already
                // selects every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The skeleton is invalidated as well, so a full refresh also reaches the included layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while it has unapplied bits of its own or while the skeleton
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for notificationViewModel. Any other id returns false, so the
        // caller can tell the variable was not accepted; a value of the wrong type fails at the
        // cast.
        if (34 == variableId) {
            setNotificationViewModel((com.oblalin.aurora.notification.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(com.oblalin.aurora.notification.viewmodel.NotificationViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced. The next pass then re-reads all three LiveData
            // from the new model, moves their observers to them, and hands the model to the
            // skeleton.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the skeleton's LiveData observers follow the same lifecycle as this
        // binding's.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is errroMessage, 1 is
        // isRLayoutNodataAvailable, 2 is errroUIMessage. An unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNotificationViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeNotificationViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> NotificationViewModelErrroMessage, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Only then is the source's own
        // bit set and true returned, so that a rebind follows; the two handlers below work the
        // same way with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> NotificationViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> NotificationViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationViewModelErrroMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> notificationViewModelErrroMessage = null;
        int notificationViewModelErrroMessageVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNotificationViewModelIsRLayoutNodataAvailable = 0;
        java.lang.String notificationViewModelErrroUIMessageGetValue = null;
        int notificationViewModelErrroUIMessageVisibility = 0;
        // The model is read into a local once, so the whole pass uses one model even if the setter
        // runs meanwhile.
        com.oblalin.aurora.notification.viewmodel.NotificationViewModel notificationViewModel = mNotificationViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> notificationViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer notificationViewModelIsRLayoutNodataAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> notificationViewModelErrroUIMessage = null;

        // 0x19 covers errroMessage (0x1), a model change (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (notificationViewModel != null) {
                    // read notificationViewModel.errroMessage
                    notificationViewModelErrroMessage = notificationViewModel.getErrroMessage();
                }
                // Slot 0 now observes the current LiveData; when the model is null, a null source
                // is passed and slot 0 is left without an observer.
                updateLiveDataRegistration(0, notificationViewModelErrroMessage);


                if (notificationViewModelErrroMessage != null) {
                    // read notificationViewModel.errroMessage.getValue()
                    notificationViewModelErrroMessageGetValue = notificationViewModelErrroMessage.getValue();
                }


                // the message is shown only when there is one
                boolean notificationViewModelErrroMessageHasValue = notificationViewModelErrroMessageGetValue != null;
                dirtyFlags |= notificationViewModelErrroMessageHasValue ? 0x40L : 0x20L;
                // For example, a value of "No results" gives VISIBLE and that text, while null
                // from a missing model, LiveData or value gives GONE and null text.
                notificationViewModelErrroMessageVisibility = notificationViewModelErrroMessageHasValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a covers isRLayoutNodataAvailable (0x2), a model change and full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (notificationViewModel != null) {
                    // read notificationViewModel.isRLayoutNodataAvailable
                    notificationViewModelIsRLayoutNodataAvailable = notificationViewModel.isRLayoutNodataAvailable();
                }
                updateLiveDataRegistration(1, notificationViewModelIsRLayoutNodataAvailable);


                // The Integer is used directly as a View visibility. safeUnbox turns null into 0,
                // which equals View.VISIBLE, so a missing value shows the no-data container; a
                // value of 8 would give View.GONE.
                if (notificationViewModelIsRLayoutNodataAvailable != null) {
                    // read notificationViewModel.isRLayoutNodataAvailable.getValue()
                    notificationViewModelIsRLayoutNodataAvailableGetValue = notificationViewModelIsRLayoutNodataAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModel.isRLayoutNodataAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxNotificationViewModelIsRLayoutNodataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModelIsRLayoutNodataAvailableGetValue);
        }
        // 0x1c covers errroUIMessage (0x4), a model change and full invalidation, with the same
        // null-to-GONE rule as errroMessage.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (notificationViewModel != null) {
                    // read notificationViewModel.errroUIMessage
                    notificationViewModelErrroUIMessage = notificationViewModel.getErrroUIMessage();
                }
                updateLiveDataRegistration(2, notificationViewModelErrroUIMessage);


                if (notificationViewModelErrroUIMessage != null) {
                    // read notificationViewModel.errroUIMessage.getValue()
                    notificationViewModelErrroUIMessageGetValue = notificationViewModelErrroUIMessage.getValue();
                }


                // the message is shown only when there is one
                boolean notificationViewModelErrroUIMessageHasValue = notificationViewModelErrroUIMessageGetValue != null;
                dirtyFlags |= notificationViewModelErrroUIMessageHasValue ? 0x100L : 0x80L;
                notificationViewModelErrroUIMessageVisibility = notificationViewModelErrroUIMessageHasValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The skeleton receives the model before its own bindings are executed at the end of
            // this pass.
            this.mboundView11.setNotificationVM(notificationViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view write uses the same mask as the read that produced its value, so a view is
            // touched only when its source was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, notificationViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(notificationViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, notificationViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(notificationViewModelErrroUIMessageVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rLayoutNodataAvailable.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNotificationViewModelIsRLayoutNodataAvailable);
        }
        // The skeleton's pending bindings run now, so it is updated in the same pass as this
        // layout.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationViewModel.errroMessage
        flag 1 (0x2L): notificationViewModel.isRLayoutNodataAvailable
        flag 2 (0x4L): notificationViewModel.errroUIMessage
        flag 3 (0x8L): notificationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
