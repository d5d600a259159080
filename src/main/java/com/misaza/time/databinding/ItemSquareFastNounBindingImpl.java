/*
 * Binds a GameWikiItemViewModel to item_square_fast_noun by handing the model's menuLayoutCommand,
 * together with the PageMenuLayout, to BindingAdapters.bindViewCommand. Two dirty bits exist: 0x1
 * marks a new model reference and 0x2 is set by invalidateAll. Both code blocks in executeBindings
 * test 0x3, so either bit re-reads the command and re-applies it. Nothing is observed, so changes
 * inside the model do not trigger a rebind; only setViewModel or invalidateAll do.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.home.ui.view.pagemenu.PageMenuLayout;
import com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel;
import com.misaza.time.userlogin.entity.WikiBean;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemSquareFastNounBindingImpl extends ItemSquareFastNounBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSquareFastNounBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the PageMenuLayout cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSquareFastNounBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.misaza.time.home.ui.view.pagemenu.PageMenuLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first bind applies the command even before
                // a model is set, in which case the command is null.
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
        // Id 31 is also the viewModel id in ItemSquareCoinBindingImpl; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is within mask 0x3, so each setViewModel call, including one with null,
            // re-binds the command.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 31 as changed to listeners before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand<PageMenuLayout<WikiBean>> viewModelMenuLayoutCommand = null;
        GameWikiItemViewModel viewModel = this.viewModel;

        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel during view updates sets a new bit
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what bindViewCommand
                // receives.
                if (viewModel != null) {
                    // read viewModel.menuLayoutCommand
                    viewModelMenuLayoutCommand = viewModel.menuLayoutCommand;
                }
        }
        // Uses the same mask as the read above, so a command is never applied without first being
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindViewCommand(this.pageMenu, viewModelMenuLayoutCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
