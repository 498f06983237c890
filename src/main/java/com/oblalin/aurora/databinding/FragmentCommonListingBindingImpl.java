/*
 * Binds the phone layout of the notification listing to a NotificationViewModel. Three LiveData
 * values from the model drive the no-data panel's visibility and the text and visibility of two
 * messages. The model is also handed to an included skeleton binding. As in the other bindings,
 * setters and LiveData callbacks only set bits in mDirtyFlags, and executeBindings reads just the
 * values whose bits are set. This binding also cascades invalidation, pending checks, lifecycle
 * owner and execution to the skeleton, so the two stay in step. The list and the pull-to-refresh
 * have no bindings here.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Phone variant of the notification listing: the no-data panel and its two messages follow the
 * NotificationViewModel, and the skeleton gets the view model; NotificationFragment sets up the list
 * and the pull-to-refresh itself.
 */
public class FragmentCommonListingBindingImpl extends FragmentCommonListingBinding  {

    /**
     * Nine slots in total. The root (slot 0) includes skeleton_notification, whose binding lands
     * in slot 4. Views that carry no expressions are found by id into slots 5 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_notification"},
            new int[] {4},
            new int[] {com.oblalin.aurora.R.layout.skeleton_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 5);
        sViewsWithIds.put(com.oblalin.aurora.R.id.activity_main_swipe_refresh_layout, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.recycler_view, 7);
        sViewsWithIds.put(com.oblalin.aurora.R.id.progress_bar_top_detail, 8);
    }
    // views
    @NonNull
    private final com.oblalin.aurora.databinding.SkeletonNotificationBinding mboundView4;

    /**
     * The array from mapBindings holds the root, the no-data panel (1), the two text views (2 and
     * 3), the skeleton binding (4) and the id-found views (5 to 8).
     */
    public FragmentCommonListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the three cases in onFieldChange; the casts follow the
        // slot layout above.
        super(bindingComponent, root, 3
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[2]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the views that carry expressions get their tags cleared; the id-found views are
        // left as they are.
        this.relativelayout.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        // Registering the skeleton as a contained binding ties its rebinds to this binding.
        this.mboundView4 = (com.oblalin.aurora.databinding.SkeletonNotificationBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x10 is in every mask, so the next pass redoes everything. The skeleton is invalidated as
     * well, so its own next pass is complete too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the skeleton has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 34 is recognised; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setNotificationViewModel((com.oblalin.aurora.notification.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore re-reads all three
     * LiveData and also reaches the skeleton.
     */
    public void setNotificationViewModel(@Nullable com.oblalin.aurora.notification.viewmodel.NotificationViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * The skeleton gets the same owner, so its LiveData observers follow the same lifecycle as
     * this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is errroMessage, slot 1 isRLayoutNodataAvailable and slot 2 errroUIMessage, as
     * registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only field id 0, a LiveData value change, marks bit 0x1.
     */
    private boolean onChangeNotificationViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> NotificationViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x2.
     */
    private boolean onChangeNotificationViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> NotificationViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x4.
     */
    private boolean onChangeNotificationViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> NotificationViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared under the lock, so changes that arrive during the pass wait
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.notification.viewmodel.NotificationViewModel notificationViewModel = mNotificationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> notificationViewModelErrroMessage = null;
        java.lang.String notificationViewModelErrroMessageGetValue = null;
        int notificationViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> notificationViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer notificationViewModelIsRLayoutNodataAvailableGetValue = null;
        int notificationViewModelIsRLayoutNodataAvailableUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> notificationViewModelErrroUIMessage = null;
        java.lang.String notificationViewModelErrroUIMessageGetValue = null;
        int notificationViewModelErrroUIMessageVisibility = 0;

        // 0x1f covers all five bits, so any change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is errroMessage (0x1), model (0x8) and full pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (notificationViewModel != null) {
                        // read notificationViewModel.errroMessage
                        notificationViewModelErrroMessage = notificationViewModel.getErrroMessage();
                    }
                    // This also runs with null, which detaches the listener from a previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, notificationViewModelErrroMessage);


                    if (notificationViewModelErrroMessage != null) {
                        // read notificationViewModel.errroMessage.getValue()
                        notificationViewModelErrroMessageGetValue = notificationViewModelErrroMessage.getValue();
                    }


                    // Any non-null string, even an empty one, makes the view VISIBLE; null hides
                    // it with GONE.
                    notificationViewModelErrroMessageVisibility = (notificationViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (notificationViewModel != null) {
                        // read notificationViewModel.isRLayoutNodataAvailable
                        notificationViewModelIsRLayoutNodataAvailable = notificationViewModel.isRLayoutNodataAvailable();
                    }
                    // Registers slot 1, so that a later value change sets bit 0x2.
                    updateLiveDataRegistration(1, notificationViewModelIsRLayoutNodataAvailable);


                    if (notificationViewModelIsRLayoutNodataAvailable != null) {
                        // read notificationViewModel.isRLayoutNodataAvailable.getValue()
                        notificationViewModelIsRLayoutNodataAvailableGetValue = notificationViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // A null model, LiveData or value unboxes to 0, and 0 is View.VISIBLE, so the
                    // no-data panel shows in that case.
                    notificationViewModelIsRLayoutNodataAvailableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notificationViewModelIsRLayoutNodataAvailableGetValue);
            }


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


                    // Follows the same rule as errroMessage: for example, "x" makes the view
                    // VISIBLE and null makes it GONE.
                    notificationViewModelErrroUIMessageVisibility = (notificationViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView4.setNotificationVM(notificationViewModel);
        }
        // The text and the visibility are applied together from the same read, so a hidden message
        // never keeps a stale visible state.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, notificationViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(notificationViewModelErrroMessageVisibility);
        }
        // Bound to errroUIMessage (bit 0x4), its model or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, notificationViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(notificationViewModelErrroUIMessageVisibility);
        }
        // The Integer is used directly as a visibility value, so the LiveData must hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(notificationViewModelIsRLayoutNodataAvailableUnboxed);
        }
        // This runs after setNotificationVM, so the skeleton applies the new model in this same
        // pass.
        executeBindingsOn(mboundView4);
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
    //end
}
