/*
 * Concrete binding that drives the message screen from an InfoViewModel. It shows or hides the
 * reconnect bar, the divider and the empty-state container, fills the message list, and wires a
 * click command onto a round text view. It observes three objects from the view model, each in its
 * own slot, and maps each to a dirty bit: 0x1 for empty visibility, 0x2 for reconnect visibility
 * and 0x4 for the message list. 0x8 marks a new view model and 0x10 a full invalidate. Setting the
 * model or any observed change sets bits and requests a rebind; executeBindings clears the bits
 * under the lock and updates only the views whose masks match.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.InfoViewModel;

public class FragmentInformationBindingImpl extends FragmentInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_disconnect, 6);
        // Slots 6 and 7 hold views found only by id; slots 0 to 5 hold the root and the views that
        // executeBindings updates.
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 2, which receives loadBlockListCommand as its click handler.
     */
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView2;

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 for empty visibility, 1 for reconnect visibility and 2 for the
        // message list, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.clReconnect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.msgRecyclerview.setTag(null);
        this.rlEmpty.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings, so the first pass updates
                // every bound view.
                mDirtyFlags = 0x10L;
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
        // 31 is the viewModel id; any other id returns false.
        if (31 == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in all four masks (0x18, 0x19, 0x1a and 0x1c), so a new model
            // refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelEmptyListVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelShowBtReconnectChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onViewModelItemsChange((me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList<com.misaza.librarycommon.database.entity.MessageInboxEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelEmptyListVisibilityChange(androidx.databinding.ObservableInt ViewModelEmptyListVisibility, int fieldId) {
        // Returning true for fieldId 0 makes the base class schedule a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelShowBtReconnectChange(androidx.databinding.ObservableInt ViewModelShowBtReconnect, int fieldId) {
        // Sets 0x2, which through mask 0x1a selects only the reconnect bar and divider visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelItemsChange(me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList<com.misaza.librarycommon.database.entity.MessageInboxEntity> ViewModelItems, int fieldId) {
        // Sets 0x4, which through mask 0x1c selects only the list adapter update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock means changes during this pass set new
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmptyListVisibility = null;
        unnamed.BindingCommand viewModelLoadBlockListCommand = null;
        com.misaza.time.information.ui.viewmodel.InfoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.librarycommon.database.entity.MessageInboxEntity> viewModelItemBinding = null;
        // The default 0 is View.VISIBLE, used when the model or the value is null.
        int viewModelShowBtReconnectGet = 0;
        com.misaza.time.information.ui.adapter.MessageListAdapter viewModelAdapter = null;
        int viewModelEmptyListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelShowBtReconnect = null;
        me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList<com.misaza.librarycommon.database.entity.MessageInboxEntity> viewModelItems = null;

        // 0x1f covers every bit this class sets.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The command is not observed, so only a new model (0x8) or a full invalidate (0x10)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadBlockListCommand
                        viewModelLoadBlockListCommand = viewModel.loadBlockListCommand;
                    }
            }
            // Example: a change in emptyVisibility sets 0x1; 0x1 & 0x19 is nonzero, while 0x1 &
            // 0x18, 0x1a and 0x1c are zero, so only rlEmpty is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListVisibility
                        viewModelEmptyListVisibility = viewModel.emptyVisibility;
                    }
                // Passing null when the model is null removes the listener from the previous
                // value.
                updateRegistration(0, viewModelEmptyListVisibility);


                if (viewModelEmptyListVisibility != null) {
                    // read viewModel.emptyListVisibility.get()
                    viewModelEmptyListVisibilityGet = viewModelEmptyListVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.messageListAdapter;
                        // read viewModel.items
                        viewModelItems = viewModel.messages;
                    }
                // Only the message list is observed; itemBinding and the adapter are re-read only
                // on a model change or a full invalidate.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBtReconnect
                        viewModelShowBtReconnect = viewModel.imEntryVisibility;
                    }
                updateRegistration(1, viewModelShowBtReconnect);


                if (viewModelShowBtReconnect != null) {
                    // read viewModel.showBtReconnect.get()
                    viewModelShowBtReconnectGet = viewModelShowBtReconnect.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value drives both the reconnect bar and the divider, so they show and hide
            // together.
            this.clReconnect.setVisibility(viewModelShowBtReconnectGet);
            this.viewLine.setVisibility(viewModelShowBtReconnectGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView2, viewModelLoadBlockListCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The model's messageListAdapter is passed, so the helper uses that adapter; if it is
            // null, the helper creates its own.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.msgRecyclerview, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.rlEmpty.setVisibility(viewModelEmptyListVisibilityGet);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
