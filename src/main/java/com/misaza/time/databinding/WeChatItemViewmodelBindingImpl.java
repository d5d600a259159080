/*
 * Fills the row's views from a WeChatItemViewModel and keeps the name in step with the model's
 * observable gameName. setViewModel and a change to gameName each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears the bits under the lock and updates only
 * what those bits affect. Bit 0x1 means gameName's value changed, 0x2 a new view model, and 0x4 a
 * full refresh from invalidateAll.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.WeChatItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of we_chat_item_viewmodel, a game's WeCom row: its icon and name, and the row's tap.
 */
public class WeChatItemViewmodelBindingImpl extends WeChatItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.game_name, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WeChatItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, and the two ids mapped above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WeChatItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the view
        // model's gameName.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 31 is the variable id that this binding routes to setViewModel; any other id is refused
        // with false.
        if (31 == variableId) {
            setViewModel((WeChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WeChatItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the view model changed, before the rebind
        // runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so this is gameName; fieldId 0 is what
        // ObservableField.set reports. Any other change is ignored and causes no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeChatItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelGameName = null;
        String viewModelGameNameGet = null;
        BindingCommand viewModelIconCommand = null;
        BindingCommand viewModelItemClick = null;
        // The name depends on all three bits: for example, 0x1 alone (gameName set) passes 0x7 but
        // not 0x6, so only the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelGameName = viewModel.gameName;
            }
            // Registering slot 0 again moves the listener from any old gameName to the current
            // one, or drops it when that is null, so a replaced field no longer triggers rebinds.
            updateRegistration(0, viewModelGameName);
            if (viewModelGameName != null) {
                viewModelGameNameGet = viewModelGameName.get();
            }
        }
        // The commands are read only for a new model or a full refresh, since a gameName change
        // cannot replace them.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelIconCommand = viewModel.iconCommand;
            viewModelItemClick = viewModel.itemClick;
        }
        // Uses the same 0x6 mask as above, so with a null model the adapters receive null
        // commands.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindViewCommand(this.icon, viewModelIconCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
        }
        // A null model or a null gameName passes null text to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
    }
}
