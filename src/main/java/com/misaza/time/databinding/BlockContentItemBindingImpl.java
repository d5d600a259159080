/*
 * Connects a BlockItemViewModel to a RoundRelativeLayout, its card image and a title. No model
 * value is observed, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2).
 * Either trigger requests a rebind. executeBindings then reads blockName and two commands from the
 * model and writes all three views together.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
public class BlockContentItemBindingImpl extends BlockContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without included layouts or id-only views, mapBindings collects only the three bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundRelativeLayout roundView;
    @NonNull
    private final android.widget.TextView titleView;

    public BlockContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observed slots because no model value is observable; index 0 is the
        // RoundRelativeLayout, 1 the card image and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView.setTag(null);
        this.roundView = (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[0];
        this.roundView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the refresh bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 31 is treated as the model, and every other id returns false.
            if (31 == variableId) {
                setViewModel((com.misaza.time.trend.ui.viewmodel.BlockItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.BlockItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so nothing is dispatched here and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.misaza.time.trend.ui.viewmodel.BlockItemViewModel viewModel = this.viewModel;
        BindingCommand<android.widget.ImageView> viewModelLoadIconCommandOnBindingCommand = null;
        BindingCommand viewModelOpenTopicCommandOnBindingCommand = null;

        // Both bits share mask 0x3, so any pass with pending flags re-reads the model and rewrites
        // all three views. A null model passes null for the title, the icon command and the click
        // command. A blockName changed on the same model appears only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.blockName
                    viewModelTitle = viewModel.blockName;
                    // read viewModel.loadIconCommand
                    viewModelLoadIconCommandOnBindingCommand = viewModel.loadIconCommand;
                    // read viewModel.openTopicCommand
                    viewModelOpenTopicCommandOnBindingCommand = viewModel.openTopicCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindViewCommand(this.cardView, viewModelLoadIconCommandOnBindingCommand);
            BindingAdapters.onClickCommand(this.roundView, viewModelOpenTopicCommandOnBindingCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
