/*
 * Pushes a UserHeadItemViewModel into the content item's views. The avatar image gets the model's
 * load command, the root layout gets its click command, and the name view gets its text.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads the model
 * once into locals, and applies the values through BindingAdapters and TextViewBindingAdapter.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.home.ui.viewmodel.UserHeadItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ModeratorContentItemBindingImpl extends ModeratorContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because each view is found through its binding slot, 0 to 2, rather than by id.
        sViewsWithIds = null;
    }

    /**
     * The root layout is held here, not in the parent class, because it receives the click
     * command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so work is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ModeratorContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the avatar image and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setViewModel during the bind sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety

        com.misaza.time.home.ui.viewmodel.UserHeadItemViewModel viewModel = this.viewModel;
        BindingCommand<ImageView> viewModelAvatarLoadCommand = null;
        BindingCommand viewModelOnAvatarClick = null;
        java.lang.String viewModelUserName = null;

        // Bit 0x1 marks a new model and 0x2 a full invalidate, and mask 3L catches either. For
        // example, after setViewModel the flags are 1, and 1 & 3 = 1, so the model is read.
        if ((dirtyFlags & 3L) != 0) {


            // With a null model all three locals stay null, so the views are bound to null values
            // instead of keeping stale ones.
            if (viewModel != null) {
                // read viewModel.avatarLoadCommand
                viewModelAvatarLoadCommand = viewModel.avatarLoadCommand;
                // read viewModel.onAvatarClick
                viewModelOnAvatarClick = viewModel.onAvatarClick;
                // read viewModel.userName
                viewModelUserName = viewModel.userName;
            }
        }
        // Uses the same mask as the read above, so the views are written exactly when the locals
        // were refreshed.
        if ((dirtyFlags & 3L) != 0) {

            BindingAdapters.bindViewCommand(this.headImage, viewModelAvatarLoadCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelOnAvatarClick, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserName);
        }
    }

    @Override
    public void setViewModel(@Nullable UserHeadItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 is the id that setVariable routes to this setter. Observers of that property are
        // notified before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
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
            // Assigns rather than ORs, which drops a pending 0x1 bit. This is harmless because 0x2
            // alone passes the 3L mask and executeBindings rereads the current model anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasVariableBeenSet = true;
        switch (variableId) {
            case 31 :
                // The cast throws ClassCastException if a value of another type is sent under id
                // 31.
                setViewModel((UserHeadItemViewModel) variable);
                break;
            default:
                // Any other id returns false, telling the caller the variable does not belong to
                // this binding.
                hasVariableBeenSet = false;
              break;
        }
        return hasVariableBeenSet;
    }

    private ModeratorContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used while mapping, so the views no longer carry binding markers.
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first pass binds whatever model, possibly null, is present by
        // then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always reports
        // no change.
        return false;
    }

}
