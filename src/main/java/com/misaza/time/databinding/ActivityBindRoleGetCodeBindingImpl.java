/*
 * Keeps the finish text's visibility and the click handlers of the back button and finish text in
 * step with a RoleGetCodeViewModel. Setting the model, or a change in its isBound flag, sets a bit
 * in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 1 marks isBound, bit 2 the view model and bit 4
 * a full invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleGetCodeViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBindRoleGetCodeBindingImpl extends ActivityBindRoleGetCodeBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Assigns fixed slots 3 to 6 in the mapped array to views with no binding expression; slots 0
     * to 2 hold the root and the two bound views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_code, 3);
        viewIdMap.put(R.id.tv_cope_code, 4);
        viewIdMap.put(R.id.tv_text, 5);
        viewIdMap.put(R.id.tv_hint, 6);
    }

    public ActivityBindRoleGetCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityBindRoleGetCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with viewIdMap: tv_hint is slot 6 and tv_text slot 5, so they
        // are passed in that order to fit the parent's parameters. The 1 is the single observable
        // slot, which is used for isBound.
        super(bindingComponent, root, 1, (ImageButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindFinishText.setTag(null);
        this.setRootTag(root);
        // Replaces the initial all-ones value with the full-invalidation bit, so the first
        // executeBindings sets every view whether or not a model has been supplied.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell it was ignored.
        if (31 == variableId) {
            this.setViewModel((RoleGetCodeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoleGetCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onBindChanged((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBindChanged(ObservableBoolean imBound, int fieldId) {
        // ObservableBoolean reports a value change with field id 0, so only that id marks bit 1
        // and returns true to have a rebind scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BindingCommand closeCommand = null;
        RoleGetCodeViewModel viewModel = this.viewModel;
        int viewModelBindFinishVisibility = 0;
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            // The command is read only when the model changed or on full invalidation. The click
            // bindings below run under the same mask, so a null here never overwrites a handler
            // when only isBound changed.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                closeCommand = viewModel.closeCommand;
            }

            ObservableBoolean bind = viewModel != null ? viewModel.isBound : null;
            // Points observable slot 0 at the current model's isBound, or clears it when the model
            // is null, so later toggles arrive through onFieldChange.
            this.updateRegistration(0, bind);
            boolean viewModelBind = false;
            if (bind != null) {
                viewModelBind = bind.get();
            }

            if (changedFlags != 0L) {
                if (viewModelBind) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The finish button stays invisible until the role is bound
            if (!viewModelBind) {
                // 4 is View.INVISIBLE and the default 0 is View.VISIBLE. For example, a null model
                // gives bind null and viewModelBind false, so the finish text is hidden but still
                // takes layout space.
                viewModelBindFinishVisibility = 4;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.onClickCommand(this.backButton, closeCommand, false, null);
            BindingAdapters.onClickCommand(this.bindFinishText, closeCommand, false, null);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.bindFinishText.setVisibility(viewModelBindFinishVisibility);
        }

    }
}
