/*
 * Turns the view model's visibility ObservableInt into one of two looks: an icon in the
 * AppCompatImageView and a label in the TextView, both inside a LinearLayout root. A value of 1
 * selects icon_hot_comment with R.string.str_hot_comment. Any other value, or a missing view model
 * or field, selects icon_all_comment with R.string.all_comment. Changes reach executeBindings
 * through bits in mDirtyFlags, which are set by setViewModel, invalidateAll and the observable
 * callback.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class CommentHotBindingImpl extends CommentHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Dirty bits are 0x1 when the observable value changed, 0x2 when a view model was set and 0x4
     * for a full invalidation. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CommentHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommentHotBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Local field 0 is the ObservableInt read from viewModel.visibility.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Receives the viewModel.visibility observable that is registered as local field 0. Only
     * fieldId 0 sets bit 0x1 and returns true so that a rebind is requested; any other id is
     * ignored.
     */
    private boolean onTitleChanged(ObservableInt Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.CommentTabItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.CommentTabItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits a callback sets during this pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTitleInt1Int2 = false;
        int viewModelTitleInt1 = 0;
        androidx.databinding.ObservableInt viewModelTitle = null;
        com.misaza.time.home.ui.viewmodel.CommentTabItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelTitle = viewModel.visibility;
                }
                // Moves the local field 0 listener to the current observable, or to none, so a
                // previous view model's field stops causing rebinds.
                updateRegistration(0, viewModelTitle);

                // With a null view model or field, viewModelTitleInt1 stays 0, so the comparison
                // below is false and the all-comment look is chosen.
                if (viewModelTitle != null) {
                    // read viewModel.visibility.get()
                    viewModelTitleInt1 = viewModelTitle.get();
                }

                // read viewModel.visibility.get() == 1
                viewModelTitleInt1Int2 = (viewModelTitleInt1) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleInt1Int2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleInt1Boolean0TextStringHotCommentTextStringAllComment = null;
        android.graphics.drawable.Drawable viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotComment = null;
        android.graphics.drawable.Drawable viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotCommentMboundView1AndroidDrawableIconAllComment = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only the drawable for the chosen branch is loaded. The other variable stays
                // null, and setImageDrawable later picks between them by the same boolean.
                if (viewModelTitleInt1Int2) {
                    // read @drawable/icon_hot_comment
                    viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotComment = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_hot_comment);
                }
                else {
                    // read @drawable/icon_all_comment
                    viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotCommentMboundView1AndroidDrawableIconAllComment = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_all_comment);
                }

                // Example: a visibility of 1 gives str_hot_comment, and 0 or 2 give all_comment.
                // The string comes from the TextView's own resources.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleInt1Boolean0TextStringHotCommentTextStringAllComment = mboundView2.getResources()
                            .getString(viewModelTitleInt1Int2? R.string.str_hot_comment : R.string.all_comment);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Image and text are set in the same step, so the icon and the label always reflect
            // the same result of the comparison.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelTitleInt1Int2 ? viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotComment : viewModelTitleInt1Boolean0JavaLangObjectNullMboundView1AndroidDrawableIconHotCommentMboundView1AndroidDrawableIconAllComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleInt1Boolean0TextStringHotCommentTextStringAllComment);
        }
    }
}
