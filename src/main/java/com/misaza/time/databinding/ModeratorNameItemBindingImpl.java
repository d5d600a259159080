/*
 * Shows a ModeratorItemViewModel: its moderatorName goes to a text view, and its moderators list,
 * with its itemBinding, feeds the RecyclerView's adapter. bindRecycler is handed to
 * BindingAdapters.bindViewCommand with the RecyclerView. The list is observed through local slot
 * 0, so edits to it mark bit 0x1 and refresh only the adapter. setViewModel marks 0x2 and
 * invalidateAll marks 0x4, and both of those refresh everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorItemViewModel;
import com.misaza.time.home.ui.viewmodel.UserHeadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of moderator_name_item: a moderator group's name over the grid of its moderators.
 */
public class ModeratorNameItemBindingImpl extends ModeratorNameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moderator_name, 1);
        sViewsWithIds.put(R.id.moderators, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the observed list changed, 0x2 a new model, 0x4 a full refresh. Starting
     * with all bits set keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModeratorNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, 1 for moderator_name and 2 for moderators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModeratorNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observable slot used for the moderators list.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (31 == variableId) {
            setViewModel((ModeratorItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModeratorItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both masks in executeBindings, so a new model rewrites the
            // text, the command and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the moderators list, is registered. A fieldId of 0 is the whole-object
        // change signal, so returning true asks for a rebind with bit 0x1.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModeratorItemViewModel viewModel = mViewModel;
        ObservableList<UserHeadItemViewModel> viewModelModerators = null;
        ItemBinding<UserHeadItemViewModel> viewModelItemBinding = null;
        String viewModelModeratorName = null;
        BindingCommand viewModelBindRecycler = null;
        // Mask 0x7 covers list changes, new models and full refreshes, so the list is re-read for
        // any of them.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelModerators = viewModel.moderators;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves the slot-0 listener to the current list. A null list leaves nothing observed,
            // and the previous list stops triggering rebinds.
            updateRegistration(0, viewModelModerators);
        }
        // Example: a list edit sets only 0x1, and 0x1 & 0x6 is 0, so the name and command keep
        // their values and are not reapplied.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelModeratorName = viewModel.moderatorName;
            viewModelBindRecycler = viewModel.bindRecycler;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.moderatorName, viewModelModeratorName);
            // Runs on a new model or a full refresh, passing null when the model is null.
            BindingAdapters.bindViewCommand(this.moderators, viewModelBindRecycler);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The four trailing nulls leave the adapter's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.moderators, viewModelItemBinding, viewModelModerators, null, null, null, null);
        }
    }
}
