/*
 * Keeps the launchpad pager and no-data panel in step with a LaunchpadViewModel and a
 * BindViewPagerAdapter. Setting a variable, or a change in one of four watched LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-reads
 * only the affected LiveData, re-registers its observer, and writes the pager, the panel and its
 * two message views. The included skeleton shares the lifecycle owner, is invalidated along with
 * this binding and has its pending bindings run at the end of every pass, but it receives no
 * variable from here.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the launchpad screen: the pager gets the tab adapter and the tab fragments from
 * LaunchpadViewModel.launchPadLiveData, and the no-data panel follows the view model. The tabs and
 * the skeleton are handled by LaunchpadFragment.
 */
public class FragmentLaunchpadParentBindingImpl extends FragmentLaunchpadParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 to 4 are the pager, the panel and the two
        // message views, and 5 is the skeleton_launchpad include inside the root. Slots 6 and 7
        // are the tabs and the refresh image, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_launchpad"},
            new int[] {5},
            new int[] {com.oblalin.aurora.R.layout.skeleton_launchpad});
        sViewsWithIds = new SparseIntArray();
        // tabs and imageViewRefresh are located by id only. executeBindings never writes to them,
        // and nothing in this class links the tabs to the pager.
        sViewsWithIds.put(com.oblalin.aurora.R.id.tabs, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.imageViewRefresh, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLaunchpadParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchpadParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it matches registration indexes 0 to 3 and the
        // cases in onFieldChange. The casts rely on the slot order described above.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (com.oblalin.aurora.databinding.SkeletonLaunchpadBinding) bindings[5]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[3]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.oblalin.aurora.views.CustomTabLayout) bindings[6]
            , (com.oblalin.aurora.views.ViewPagerCustomDuration) bindings[1]
            );
        // The root has no public field, so it is kept here to clear its tag along with the bound
        // views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager.setTag(null);
        this.rLayoutNodataAvailable.setTag(null);
        this.noresultstextview.setTag(null);
        this.noresultstextviewText.setTag(null);
        // Registers the skeleton as a child binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.includeSkeleton);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with the full-refresh bit 0x40. Every mask in
                // executeBindings includes it (0x51, 0x52, 0x54, 0x58, 0x60), so the next pass
                // rewrites everything.
                mDirtyFlags = 0x40L;
        }
        includeSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 selects the view model and id 6 the pager adapter. Other ids return false and
        // leave the binding unchanged.
        if (24 == variableId) {
            setLaunchpadViewModel((com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel) variable);
        }
        else if (6 == variableId) {
            setBindViewPagerAdapter((com.oblalin.aurora.views.BindViewPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel) {
        this.mLaunchpadViewModel = LaunchpadViewModel;
        synchronized(this) {
            // Bit 0x10 makes all four LiveData sections re-read from the new model. A null model
            // leads to GONE for the panel and messages and a null fragment list for the pager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setBindViewPagerAdapter(@Nullable com.oblalin.aurora.views.BindViewPagerAdapter BindViewPagerAdapter) {
        this.mBindViewPagerAdapter = BindViewPagerAdapter;
        synchronized(this) {
            // Bit 0x20 is tested only by the adapter section (mask 0x60), so replacing the adapter
            // leaves the LiveData observers untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the no-data state, 1 the error message, 2 the UI message and 3 the launchpad
        // fragment list. Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLaunchpadViewModelIsRLayoutNodataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLaunchpadViewModelErrroMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLaunchpadViewModelErrroUIMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLaunchpadViewModelLaunchPadLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<kotlin.Pair<com.oblalin.aurora.utils.BaseFragment, java.lang.String>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelIsRLayoutNodataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Integer> LaunchpadViewModelIsRLayoutNodataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelErrroMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LaunchpadViewModelErrroMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelErrroUIMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LaunchpadViewModelErrroUIMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaunchpadViewModelLaunchPadLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<kotlin.Pair<com.oblalin.aurora.utils.BaseFragment, java.lang.String>>> LaunchpadViewModelLaunchPadLiveData, int fieldId) {
        // Only a value change (fieldId 0) sets bit 0x8, which re-reads the list and calls
        // setViewPagerProperties under mask 0x58.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that bits set by callbacks during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel launchpadViewModel = mLaunchpadViewModel;
        com.oblalin.aurora.views.BindViewPagerAdapter bindViewPagerAdapter = mBindViewPagerAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> launchpadViewModelIsRLayoutNodataAvailable = null;
        java.lang.Integer launchpadViewModelIsRLayoutNodataAvailableGetValue = null;
        int launchpadViewModelIsRLayoutNodataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> launchpadViewModelErrroMessage = null;
        java.lang.String launchpadViewModelErrroMessageGetValue = null;
        int launchpadViewModelErrroMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> launchpadViewModelErrroUIMessage = null;
        java.lang.String launchpadViewModelErrroUIMessageGetValue = null;
        int launchpadViewModelErrroUIMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<kotlin.Pair<com.oblalin.aurora.utils.BaseFragment, java.lang.String>>> launchpadViewModelLaunchPadLiveData = null;
        java.util.ArrayList<kotlin.Pair<com.oblalin.aurora.utils.BaseFragment, java.lang.String>> launchpadViewModelLaunchPadLiveDataGetValue = null;

        // 0x5f is every bit except 0x20. An adapter-only change skips all view model reads and
        // jumps straight to setViewPagerAdapter.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.isRLayoutNodataAvailable
                        launchpadViewModelIsRLayoutNodataAvailable = launchpadViewModel.isRLayoutNodataAvailable();
                    }
                    // A null argument removes the observer from whatever LiveData slot 0 held
                    // before, so a replaced model no longer updates the panel.
                    updateLiveDataRegistration(0, launchpadViewModelIsRLayoutNodataAvailable);


                    if (launchpadViewModelIsRLayoutNodataAvailable != null) {
                        // read launchpadViewModel.isRLayoutNodataAvailable.getValue()
                        launchpadViewModelIsRLayoutNodataAvailableGetValue = launchpadViewModelIsRLayoutNodataAvailable.getValue();
                    }


                    // The stored Integer goes straight to setVisibility. If the model, the
                    // LiveData or its value is null, the panel falls back to GONE.
                    launchpadViewModelIsRLayoutNodataAvailableVisibility = (launchpadViewModelIsRLayoutNodataAvailableGetValue != null) ? androidx.databinding.ViewDataBinding.safeUnbox(launchpadViewModelIsRLayoutNodataAvailableGetValue) : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x52L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.errroMessage
                        launchpadViewModelErrroMessage = launchpadViewModel.getErrroMessage();
                    }
                    updateLiveDataRegistration(1, launchpadViewModelErrroMessage);


                    if (launchpadViewModelErrroMessage != null) {
                        // read launchpadViewModel.errroMessage.getValue()
                        launchpadViewModelErrroMessageGetValue = launchpadViewModelErrroMessage.getValue();
                    }


                    // Only null hides the message; an empty string keeps noresultstextview visible
                    // with no text.
                    launchpadViewModelErrroMessageVisibility = (launchpadViewModelErrroMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x54L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.errroUIMessage
                        launchpadViewModelErrroUIMessage = launchpadViewModel.getErrroUIMessage();
                    }
                    updateLiveDataRegistration(2, launchpadViewModelErrroUIMessage);


                    if (launchpadViewModelErrroUIMessage != null) {
                        // read launchpadViewModel.errroUIMessage.getValue()
                        launchpadViewModelErrroUIMessageGetValue = launchpadViewModelErrroUIMessage.getValue();
                    }


                    launchpadViewModelErrroUIMessageVisibility = (launchpadViewModelErrroUIMessageGetValue != null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0x58L) != 0) {

                    if (launchpadViewModel != null) {
                        // read launchpadViewModel.launchPadLiveData
                        launchpadViewModelLaunchPadLiveData = launchpadViewModel.getLaunchPadLiveData();
                    }
                    updateLiveDataRegistration(3, launchpadViewModelLaunchPadLiveData);


                    // The ArrayList of fragment and title pairs is passed on without copying or
                    // checking; null reaches setViewPagerProperties unchanged.
                    if (launchpadViewModelLaunchPadLiveData != null) {
                        // read launchpadViewModel.launchPadLiveData.getValue()
                        launchpadViewModelLaunchPadLiveDataGetValue = launchpadViewModelLaunchPadLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextview, launchpadViewModelErrroMessageGetValue);
            this.noresultstextview.setVisibility(launchpadViewModelErrroMessageVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noresultstextviewText, launchpadViewModelErrroUIMessageGetValue);
            this.noresultstextviewText.setVisibility(launchpadViewModelErrroUIMessageVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.rLayoutNodataAvailable.setVisibility(launchpadViewModelIsRLayoutNodataAvailableVisibility);
        }
        // The adapter section comes before the properties section, so when both bits are set in
        // one pass the pager already has its adapter when the list is applied.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setViewPagerAdapter(this.viewpager, bindViewPagerAdapter);
        }
        // Runs on a full refresh, a new model or a change in launchPadLiveData.
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            com.oblalin.aurora.binding.BindingAdapters.setViewPagerProperties(this.viewpager, launchpadViewModelLaunchPadLiveDataGetValue);
        }
        // Runs the skeleton's own pending bindings as the last step of this pass instead of
        // waiting for a separate rebind.
        executeBindingsOn(includeSkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): launchpadViewModel.isRLayoutNodataAvailable
        flag 1 (0x2L): launchpadViewModel.errroMessage
        flag 2 (0x4L): launchpadViewModel.errroUIMessage
        flag 3 (0x8L): launchpadViewModel.launchPadLiveData
        flag 4 (0x10L): launchpadViewModel
        flag 5 (0x20L): bindViewPagerAdapter
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
