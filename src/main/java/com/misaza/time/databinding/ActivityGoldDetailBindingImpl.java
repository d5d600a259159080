/*
 * Binds the gold-detail layout to a GoldDetailViewModel by turning two of its commands into click
 * handlers: finishCommand on the back image and recordCommand on the title text. mapBindings
 * gathers the layout's views into an array by index, and the private constructor passes those
 * views to the base binding. setViewModel and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later copies and clears the bits under the lock and reapplies both
 * handlers. No observable fields are registered, so only a new view model or an invalidate
 * refreshes the handlers.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityGoldDetailBindingImpl extends ActivityGoldDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has an id but no binding tag, so it is mapped here to slot 3, after the
        // root (0), back image (1) and title (2) that the constructor reads.
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ActivityGoldDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot for each index from 0 to 3 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGoldDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: this binding registers none, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.misaza.librarycommon.ui.view.webview.CommonWebView) bindings[3]
        );
        // Clears the tag that mapBindings used to find each view; the root instead gets the
        // binding's own tag from setRootTag.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the click handlers are set even before any view model
        // arrives (with null commands).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // invalidateAll bit alone, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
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
        // Only variable id 31 is handled; any other id returns false to tell the caller this
        // layout has no such variable.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 31 that setVariable routes here, then queues a
        // rebind; the 0x1 bit makes executeBindings read both commands again.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the same lock means a bit set by another thread during
            // the pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelRecordCommand = null;
        BindingCommand viewModelFinishCommand = null;

        // 0x3 is viewModel (0x1) plus invalidateAll (0x2); the commands depend on nothing else, so
        // any dirty bit leads here.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both commands stay null, and onClickCommand receives null for the
                // back button and the title.
                if (viewModel != null) {
                    // read viewModel.recordCommand
                    viewModelRecordCommand = viewModel.recordCommand;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.onClickCommand(this.ivBack, viewModelFinishCommand, false, null);
            BindingAdapters.onClickCommand(this.tvTitle, viewModelRecordCommand, false, null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
