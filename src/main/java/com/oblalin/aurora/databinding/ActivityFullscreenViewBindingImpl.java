/*
 * Concrete full-screen viewer binding built from one mapBindings pass over the view tree, which
 * fills a twenty-one-slot array. The constructor casts twenty slots into the base class's typed
 * fields and keeps slot 0 as the root RelativeLayout. All state lives in one dirty-flag field
 * guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it while it is nonzero, and executeBindings only zeroes it without
 * touching the views. The view model setter stores its reference without marking anything dirty.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;

public class ActivityFullscreenViewBindingImpl extends ActivityFullscreenViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array; for example R.id.pager maps to 2, and
        // the constructor passes bindings[2] on as pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.rlayoutDetailAction, 3);
        sViewsWithIds.put(R.id.thumbnails_scroll_view, 4);
        sViewsWithIds.put(R.id.thumbnails_container, 5);
        sViewsWithIds.put(R.id.likeLine, 6);
        sViewsWithIds.put(com.oblalin.aurora.R.id.lLayoutLike, 7);
        sViewsWithIds.put(R.id.likeDImage, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.likeCount, 9);
        sViewsWithIds.put(com.oblalin.aurora.R.id.commentsLayout, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.infoDetail, 12);
        sViewsWithIds.put(R.id.closeAlbumDetailLayout, 13);
        sViewsWithIds.put(R.id.closeAlbumDetail, 14);
        sViewsWithIds.put(com.oblalin.aurora.R.id.userLayout, 15);
        sViewsWithIds.put(R.id.imgAuthor, 16);
        sViewsWithIds.put(R.id.txtAuthor, 17);
        sViewsWithIds.put(R.id.txtDateUploaded, 18);
        sViewsWithIds.put(R.id.image_description, 19);
        sViewsWithIds.put(com.oblalin.aurora.R.id.customViewContainer, 20);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFullscreenViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots are allocated: the root in slot 0 plus the twenty ids above, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here means no local fields are observed, so onFieldChange is never
        // consulted.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[19]
            , (com.oblalin.aurora.views.CircleImageView) bindings[16]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[9]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.oblalin.aurora.views.ViewPagerCustomDuration) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Semibold) bindings[17]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // The root is kept only in this private field and gets no public field in the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag is cleared, this ties the binding to the root view.
        setRootTag(root);
        // This runs after the field initializer, replacing the all-ones starting value of
        // mDirtyFlags before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and the lock keeps this read consistent with
            // the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only one id is recognised. Any other id returns false and leaves the view model field
        // unchanged, and a value of the wrong class for that id fails at the cast.
        if (2 == variableId) {
            setAlbumViewerViewModel((com.oblalin.aurora.album.viewmodel.AlbumViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbumViewerViewModel(com.oblalin.aurora.album.viewmodel.AlbumViewerViewModel AlbumViewerViewModel) {
        // Only stores the reference; no dirty bit is set, so no rebind follows.
        this.mAlbumViewerViewModel = AlbumViewerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags marks the binding clean until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
