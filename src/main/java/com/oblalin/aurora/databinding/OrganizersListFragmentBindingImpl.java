/*
 * Default-layout implementation that keeps progressBar's visibility in step with the view model's
 * showProgressBarObserver LiveData. setOrganziersViewModel or a LiveData change sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the observer on the current LiveData, and applies its Integer value as the
 * visibility. The dirty field starts with every bit set and invalidateAll resets it to 0x4, so the
 * first pass always runs. The bits are 0x1 for the LiveData, 0x2 for the model and 0x4 for a full
 * rebind.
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
 * The load-more spinner follows showProgressBarObserver.
 */
public class OrganizersListFragmentBindingImpl extends OrganizersListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar has no entry because it carries a binding expression; mapBindings finds it
        // by its tag and puts it in slot 1, so the listed ids start at 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton_action, 3);
        sViewsWithIds.put(R.id.textviewHeader, 4);
        sViewsWithIds.put(R.id.activity_main_swipe_refresh_layout_organizers, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rLayoutNodataAvailable, 7);
        sViewsWithIds.put(R.id.noresultstextview, 8);
        sViewsWithIds.put(R.id.noresultstextviewText, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OrganizersListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the tagged progressBar and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrganizersListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for the showProgressBarObserver LiveData.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.pullrefreshlayout.PullRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[8]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.oblalin.aurora.views.CustomRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag from progressBar now that the view is held in a field.
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x7 mask in executeBindings then rereads
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 35 is the variable id for this view model; any other id is reported as not handled.
        if (35 == variableId) {
            setOrganziersViewModel((com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganziersViewModel(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel OrganziersViewModel) {
        this.mOrganziersViewModel = OrganziersViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; the lock guards against a concurrent
            // executeBindings swapping the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so its changes land
                // here.
                return onChangeOrganziersViewModelShowProgressBarObserver((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganziersViewModelShowProgressBarObserver(MutableLiveData<java.lang.Integer> OrganziersViewModelShowProgressBarObserver, int fieldId) {
        // LiveData reports changes with field id 0; setting bit 0x1 and returning true makes the
        // base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass uses one reference.
        com.oblalin.aurora.contentdetail.page.viewmodel.OrganizersViewModel organziersViewModel = mOrganziersViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> organziersViewModelShowProgressBarObserver = null;
        java.lang.Integer organziersViewModelShowProgressBarObserverGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrganziersViewModelShowProgressBarObserverGetValue = 0;

        // The mask 0x7 covers all three bits, so any change, including a new model alone or a full
        // invalidate, reruns the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (organziersViewModel != null) {
                        // read organziersViewModel.showProgressBarObserver
                        organziersViewModelShowProgressBarObserver = organziersViewModel.getShowProgressBarObserver();
                    }
                    // Moves the observer at slot 0 to the current LiveData and drops the old one;
                    // a null model unregisters it. Values reach onFieldChange only while a
                    // lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, organziersViewModelShowProgressBarObserver);


                    // A missing model, a missing LiveData or a null value unboxes to 0, which is
                    // View.VISIBLE, so the spinner shows by default; a posted 8 (View.GONE) gives
                    // setVisibility(8) and hides it.
                    if (organziersViewModelShowProgressBarObserver != null) {
                        // read organziersViewModel.showProgressBarObserver.getValue()
                        organziersViewModelShowProgressBarObserverGetValue = organziersViewModelShowProgressBarObserver.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(organziersViewModel.showProgressBarObserver.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOrganziersViewModelShowProgressBarObserverGetValue = androidx.databinding.ViewDataBinding.safeUnbox(organziersViewModelShowProgressBarObserverGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrganziersViewModelShowProgressBarObserverGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organziersViewModel.showProgressBarObserver
        flag 1 (0x2L): organziersViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
