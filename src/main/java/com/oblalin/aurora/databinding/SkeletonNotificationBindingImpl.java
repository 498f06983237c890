/*
 * Keeps the shimmer skeleton's visibility in step with an Integer LiveData on the bound
 * NotificationViewModel. Setting the view model, or a change in the observed LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads getHideSkeletonLayout(), moves the observer onto whatever LiveData that returned,
 * and passes the unboxed value straight to setVisibility. The constructor ends with invalidateAll,
 * so the first pass always runs.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows or hides the shimmer skeleton by notificationVM.hideSkeletonLayout.
 */
public class SkeletonNotificationBindingImpl extends SkeletonNotificationBinding  {

    /**
     * Both stay null: the layout has no included layouts and no extra views with ids, so
     * mapBindings finds only the bound root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SkeletonNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view into an array; index 0 is the root shimmer
        // layout, which the private constructor hands to the base class as skeletonLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SkeletonNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.shimmerlayout.CustomShimmerFrameLayout) bindings[0]
            );
        // Clearing the tag mapBindings used to find the view, then tagging the root with this
        // binding, lets the binding be looked up from the root later.
        this.skeletonLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask in executeBindings,
                // so the next pass re-reads the view model and LiveData even if nothing else
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id wired to notificationVM is accepted; any other id returns false
        // and leaves the binding untouched.
        if (33 == variableId) {
            setNotificationVM((com.oblalin.aurora.notification.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationVM(@Nullable com.oblalin.aurora.notification.viewmodel.NotificationViewModel NotificationVM) {
        this.mNotificationVM = NotificationVM;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the LiveData again from the new view model, so
            // the observer moves off the old one; a null view model gives a null LiveData and
            // therefore a visible skeleton.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered for hideSkeletonLayout in executeBindings;
                // it is the only slot, so any other id falls through to false.
                return onChangeNotificationVMHideSkeletonLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationVMHideSkeletonLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> NotificationVMHideSkeletonLayout, int fieldId) {
        // Only field id 0 marks flag 0x1; returning true lets the base class schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-bind sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.notification.viewmodel.NotificationViewModel notificationVM = mNotificationVM;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> notificationVMHideSkeletonLayout = null;
        java.lang.Integer notificationVMHideSkeletonLayoutGetValue = null;
        int notificationVMHideSkeletonLayoutUnboxed = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (notificationVM != null) {
                        // read notificationVM.hideSkeletonLayout
                        notificationVMHideSkeletonLayout = notificationVM.getHideSkeletonLayout();
                    }
                    // Registering with a null LiveData drops any earlier observer, so a replaced
                    // or removed view model stops driving this view.
                    updateLiveDataRegistration(0, notificationVMHideSkeletonLayout);


                    if (notificationVMHideSkeletonLayout != null) {
                        // read notificationVM.hideSkeletonLayout.getValue()
                        notificationVMHideSkeletonLayoutGetValue = notificationVMHideSkeletonLayout.getValue();
                    }


                    // safeUnbox turns a null or unset value into 0, which is View.VISIBLE; any
                    // other Integer goes to setVisibility unchanged, so the view model has to hold
                    // View constants such as VISIBLE or GONE.
                    notificationVMHideSkeletonLayoutUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notificationVMHideSkeletonLayoutGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.skeletonLayout.setVisibility(notificationVMHideSkeletonLayoutUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationVM.hideSkeletonLayout
        flag 1 (0x2L): notificationVM
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
