/*
 * Concrete binding for activity_user_level_description that wires the back button's click to a
 * command taken from the view model. setViewModel stores the model, sets flag 0x1 and requests a
 * rebind; executeBindings then takes and clears the dirty flags under the lock. When either flag
 * is set it reads closeCommand from the model and hands it to the click adapter for the back
 * button.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityUserLevelDescriptionBindingImpl extends ActivityUserLevelDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and web view are looked up by id; the back button at slot 1 has no entry
        // and is found by the tag that is cleared once mapping is done.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserLevelDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: root at 0, back button at 1, title at 2, web view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserLevelDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.misaza.time.view.webview.CommonWebView) bindings[3]
            );
        // The back button's tag is cleared once it has been located.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag, so the first executeBindings passes the 0x3
                // check and binds the click command.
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
        // 20: viewModel variable id
        if (20 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, notifies listeners of property 20 and schedules a rebind, so a new or null
     * model reaches the back button on the next executeBindings.
     */
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a change made while binding sets fresh
            // flags for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelBackClickCommandGetValue = null;
        com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel viewModel = mViewModel;

        // 0x3 matches the view-model flag or the full-invalidation flag; after setViewModel the
        // flags are 0x1, and 0x1 & 0x3 is non-zero, so the command is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and that null is what the adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelBackClickCommandGetValue = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing false and null are further adapter arguments and are passed unchanged
            // on every bind.
            unnamed.BindingAdapters.onClickCommand(this.ivBack, viewModelBackClickCommandGetValue, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
