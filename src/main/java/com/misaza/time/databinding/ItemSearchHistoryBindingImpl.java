/*
 * Binds a SearchHistoryItemViewModel to one history row. The row's text comes from the content of
 * viewModel.history; a click on the delete icon runs deleteCommand, and a click on the whole row
 * runs searchCommand. viewModel.history is observed as local field 0, and in mDirtyFlags its
 * changes set bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings copies
 * and clears those bits, re-reads the text for any of them, and re-reads the commands only for 0x2
 * or 0x4.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.time.R;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_history is found by id and lands in slot 3, the second ImageView handed to the base
        // constructor; unlike ivDelete, its tag is not cleared.
        sViewsWithIds.put(R.id.iv_history, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 content text, 2 delete icon, 3 history icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the viewModel.history registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.ivDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks executeBindings tests (0x7 and 0x6), so a full rebind
                // refreshes the text and the click commands.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in both masks, so a new view model re-reads history and both
            // commands; notifyPropertyChanged(31) then tells listeners about the viewModel
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, the viewModel.history registration.
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.librarycommon.database.entity.HistorySearchEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(ObservableField<HistorySearchEntity> entity, int fieldId) {
        // Field id 0 is what ObservableField.set reports; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so a new history entry updates the text without
                    // re-reading the commands.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change arriving during this pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String entityContent = null;
        unnamed.BindingCommand viewModelSearchCommand = null;
        com.misaza.time.home.ui.searchviewmodel.SearchHistoryItemViewModel viewModel = this.viewModel;
        unnamed.BindingCommand viewModelDeleteCommand = null;
        androidx.databinding.ObservableField<com.misaza.librarycommon.database.entity.HistorySearchEntity> entity = null;
        com.misaza.librarycommon.database.entity.HistorySearchEntity entityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    entity = viewModel.history;
                }
                // Watches history as field 0 so that history.set reaches onEntityChanged; a null
                // field drops the earlier observation.
                updateRegistration(0, entity);

                if (entity != null) {
                    // read viewModel.history.get()
                    entityGet = entity.get();
                }

                // read viewModel.history.get().content
                if (entityGet != null) {
                    // A null view model, field or entry leaves entityContent null, and that null
                    // is passed to setText.
                    entityContent = entityGet.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both commands are null and are passed to the adapter as such.
            unnamed.BindingAdapters.onClickCommand(this.ivDelete, viewModelDeleteCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelSearchCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, entityContent);
        }
    }
    // Pending rebind bits: 0x1 history entry, 0x2 viewModel, 0x4 full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
