/*
 * Binds the content bottom bar layout, with its like, comment, favorite and share controls and a
 * snackbar text, to a PageViewModel given as the bottomView variable. The only bound expression is
 * the visibility of the root action layout, read from the model's integer LiveData. Setting the
 * model or changing that LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the model, re-registers the LiveData observer and applies the visibility.
 */
package com.oblalin.aurora.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.R;
import com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel;

public class FragmentContentBottombarBindingImpl extends FragmentContentBottombarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the fifteen id-bearing views to slots 1 to 15; slot 0 is the root, which holds the
        // bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snackbarTextView, 1);
        sViewsWithIds.put(com.oblalin.aurora.R.id.rlayoutDetailAction, 2);
        sViewsWithIds.put(com.oblalin.aurora.R.id.line, 3);
        sViewsWithIds.put(R.id.lLayoutLike, 4);
        sViewsWithIds.put(R.id.linearLayoutLike, 5);
        sViewsWithIds.put(R.id.likeImageView, 6);
        sViewsWithIds.put(R.id.likeCount, 7);
        sViewsWithIds.put(R.id.commentsLayout, 8);
        sViewsWithIds.put(com.oblalin.aurora.R.id.linearLayoutComment, 9);
        sViewsWithIds.put(com.oblalin.aurora.R.id.commentImage, 10);
        sViewsWithIds.put(R.id.commentCount, 11);
        sViewsWithIds.put(R.id.lLayoutfavriouite, 12);
        sViewsWithIds.put(R.id.favriouiteImage, 13);
        sViewsWithIds.put(R.id.rlSharePost, 14);
        sViewsWithIds.put(com.oblalin.aurora.R.id.ivSharePost, 15);
    }

    public FragmentContentBottombarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots covers the root plus the fifteen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContentBottombarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, index 0, for the visibility
        // LiveData. The order of casts must match the parent constructor's parameters, and the
        // root RelativeLayout in bindings[0] becomes rlayoutDetailActionAlert.
        super(bindingComponent, root, 1
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[11]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[13]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[7]
            , (com.oblalin.aurora.views.SimpplrImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.oblalin.aurora.views.customtextview.CustomTextView_Regular) bindings[1]
            );
        // Clears the binding tag on the root so the tag is not mistaken for app data later.
        this.rlayoutDetailActionAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "rebind everything" bit; the constructor's call here replaces the
                // initial all-ones value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id used for bottomView, the same one passed to notifyPropertyChanged
        // in setBottomView. Any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setBottomView((com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomView(PageViewModel BottomView) {
        // Stores the model first, then sets bit 0x2 under the lock, notifies listeners of id 7 and
        // schedules a rebind. The next pass then reads the new model's LiveData.
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observer slot registered in executeBindings for the visibility
        // LiveData. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewLikeFavoriteShareCommentBottomBarVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewLikeFavoriteShareCommentBottomBarVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Integer> BottomViewLikeFavoriteShareCommentBottomBarVisiblity, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to ask for a rebind. Any other fieldId is
        // ignored.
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
        // Copies the flags and clears them in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalin.aurora.contentdetail.page.viewmodel.PageViewModel bottomView = mBottomView;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomViewLikeFavoriteShareCommentBottomBarVisiblity = null;
        java.lang.Integer bottomViewLikeFavoriteShareCommentBottomBarVisiblityJavaLangObjectNull = null;

        // 0x7 is the union of all three bits: the LiveData value, the model and a full rebind. Any
        // of them means the visibility must be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bottomView != null) {
                    // read bottomView.likeFavoriteShareCommentBottomBarVisiblity
                    bottomViewLikeFavoriteShareCommentBottomBarVisiblity = bottomView.getLikeFavoriteShareCommentBottomBarVisiblity();
                }
                // Rebinds observer slot 0 to the current model's LiveData each pass, so replacing
                // the model moves observation to the new LiveData.
                updateLiveDataRegistration(0, bottomViewLikeFavoriteShareCommentBottomBarVisiblity);


                if (bottomViewLikeFavoriteShareCommentBottomBarVisiblity != null) {
                    // read bottomView.likeFavoriteShareCommentBottomBarVisiblity.getValue()
                    bottomViewLikeFavoriteShareCommentBottomBarVisiblityJavaLangObjectNull = (bottomViewLikeFavoriteShareCommentBottomBarVisiblity.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. For example, a
            // null model or an unset LiveData leaves the bar visible, while a posted View.GONE (8)
            // hides it.
            this.rlayoutDetailActionAlert.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(bottomViewLikeFavoriteShareCommentBottomBarVisiblityJavaLangObjectNull));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.likeFavoriteShareCommentBottomBarVisiblity
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): null
    flag mapping end*/
}
