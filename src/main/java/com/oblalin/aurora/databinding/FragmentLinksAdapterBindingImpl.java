/*
 * Binds one link row: the bound ListOfLink's name is copied into the row's text view.
 * setListOfLink stores the item, ORs dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and reads the name only when the
 * item bit or the initial bit 0x4 is set. setLaunchpadViewModel only stores its reference and sets
 * no bit.
 */
package com.oblalin.aurora.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblalin.aurora.R;

public class FragmentLinksAdapterBindingImpl extends FragmentLinksAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLinksAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array by binding position: slot 0 is the
        // RelativeLayout and slot 1 the text view. There are no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLinksAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[1]
            );
        this.activityMainInference.setTag(null);
        // Unlike the root, textLink keeps a tag: the accessibility string resource instead of
        // null.
        this.textLink.setTag(textLink.getResources().getString(R.string.accessibility));
        setRootTag(root);
        // Marks the initial bit so that the first executeBindings writes the text even if no item
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit is covered by the 0x5 mask in
                // executeBindings, so one pass refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 or 24 returns false, which tells the caller that this binding has
        // no such variable.
        if (27 == variableId) {
            setListOfLink((com.oblalin.aurora.launchpad.model.ListOfLink) variable);
        }
        else if (24 == variableId) {
            setLaunchpadViewModel((com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListOfLink(@Nullable com.oblalin.aurora.launchpad.model.ListOfLink ListOfLink) {
        this.mListOfLink = ListOfLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 27 first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setLaunchpadViewModel(@Nullable com.oblalin.aurora.launchpad.viewmodel.LaunchpadViewModel LaunchpadViewModel) {
        this.mLaunchpadViewModel = LaunchpadViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // ever marks a bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.launchpad.model.ListOfLink listOfLink = mListOfLink;
        java.lang.String listOfLinkName = null;

        // 0x5 is the item bit 0x1 plus the initial bit 0x4. For example, setListOfLink(null)
        // leaves flags at 0x1, the name stays null and the text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listOfLink != null) {
                    // read listOfLink.name
                    listOfLinkName = listOfLink.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink, listOfLinkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listOfLink
        flag 2 (0x4L): null
    flag mapping end*/
}
