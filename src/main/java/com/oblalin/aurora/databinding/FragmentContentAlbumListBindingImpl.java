/*
 * Maps the album layout's root LinearLayout, show-more button and grid, watches two LiveData
 * values of the PageViewModel, and applies them as visibilities. A setter call or a LiveData
 * emission ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits, rereads the affected LiveData, re-points its observer slot and sets the views. The
 * root LinearLayout, and everything inside it, stays hidden until the album media LiveData holds a
 * list.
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
 * The grid shows only once album media were posted; the button follows albumShowMoreButton.
 */
public class FragmentContentAlbumListBindingImpl extends FragmentContentAlbumListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // gridView has no expression but still gets slot 2 so the constructor can hand it to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * There are three slots: 0 the root LinearLayout, 1 albumShowMore and 2 gridView.
     */
    public FragmentContentAlbumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContentAlbumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the observer slots for albumMediaObserver (0) and
        // albumShowMoreButton (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.oblalin.aurora.utils.ExpandableHeightGridView) bindings[2]
            );
        this.albumShowMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 3, which both masks, 0xd and 0xe, contain, so the next pass rereads both
     * LiveData values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 1 is the only variable here; any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAlbumImageList((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumImageList(@Nullable com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel AlbumImageList) {
        this.mAlbumImageList = AlbumImageList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is albumMediaObserver and slot 1 is albumShowMoreButton, matching the
     * updateLiveDataRegistration calls; returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumImageListAlbumMediaObserver((MutableLiveData<java.util.List<com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia>>) object, fieldId);
            case 1 :
                return onChangeAlbumImageListAlbumShowMoreButton((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumImageListAlbumMediaObserver(MutableLiveData<java.util.List<com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia>> AlbumImageListAlbumMediaObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumImageListAlbumShowMoreButton(MutableLiveData<java.lang.Integer> AlbumImageListAlbumShowMoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so changes posted during the pass lead to
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel albumImageList = mAlbumImageList;
        androidx.lifecycle.MutableLiveData<java.util.List<com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia>> albumImageListAlbumMediaObserver = null;
        java.util.List<com.oblalin.aurora.Model.ContentDetails.ContentDetail.AlbumMedia> albumImageListAlbumMediaObserverGetValue = null;
        boolean albumImageListAlbumMediaObserverGetValueJavaLangObjectNull = false;
        int albumImageListAlbumMediaObserverGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> albumImageListAlbumShowMoreButton = null;
        java.lang.Integer albumImageListAlbumShowMoreButtonGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxAlbumImageListAlbumShowMoreButtonGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the media changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (albumImageList != null) {
                        // read albumImageList.albumMediaObserver
                        albumImageListAlbumMediaObserver = albumImageList.getAlbumMediaObserver();
                    }
                    // This is also called with null when there is no model, which drops any
                    // earlier observer in slot 0.
                    updateLiveDataRegistration(0, albumImageListAlbumMediaObserver);


                    // A missing model, LiveData or value leaves null here, which later sets the
                    // whole root LinearLayout, grid and button included, to GONE. Any non-null
                    // list, even an empty one, makes it VISIBLE.
                    if (albumImageListAlbumMediaObserver != null) {
                        // read albumImageList.albumMediaObserver.getValue()
                        albumImageListAlbumMediaObserverGetValue = albumImageListAlbumMediaObserver.getValue();
                    }


                    // read albumImageList.albumMediaObserver.getValue() != null
                    albumImageListAlbumMediaObserverGetValueJavaLangObjectNull = (albumImageListAlbumMediaObserverGetValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(albumImageListAlbumMediaObserverGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read albumImageList.albumMediaObserver.getValue() != null ? View.VISIBLE : View.GONE
                    albumImageListAlbumMediaObserverGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((albumImageListAlbumMediaObserverGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is flags 1, 2 and 3: the button LiveData emitted, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (albumImageList != null) {
                        // read albumImageList.albumShowMoreButton
                        albumImageListAlbumShowMoreButton = albumImageList.getAlbumShowMoreButton();
                    }
                    // As with slot 0, a null LiveData here clears slot 1's observer.
                    updateLiveDataRegistration(1, albumImageListAlbumShowMoreButton);


                    if (albumImageListAlbumShowMoreButton != null) {
                        // read albumImageList.albumShowMoreButton.getValue()
                        albumImageListAlbumShowMoreButtonGetValue = albumImageListAlbumShowMoreButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(albumImageList.albumShowMoreButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAlbumImageListAlbumShowMoreButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(albumImageListAlbumShowMoreButtonGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(albumImageListAlbumMediaObserverGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so with no model or no posted
        // value the button is shown. Otherwise the posted Integer is used as the visibility
        // constant; for example, View.GONE (8) hides it.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.albumShowMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAlbumImageListAlbumShowMoreButtonGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumImageList.albumMediaObserver
        flag 1 (0x2L): albumImageList.albumShowMoreButton
        flag 2 (0x4L): albumImageList
        flag 3 (0x8L): null
        flag 4 (0x10L): albumImageList.albumMediaObserver.getValue() != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): albumImageList.albumMediaObserver.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
