/*
 * Binds a WelfareSideItemViewModel to the three views of dress_draw_item_viewmodel, tracking state
 * with two dirty bits: 0x1 for a new view model and 0x2 for a full rebind. When either bit is set,
 * executeBindings reads four commands. imageCommand and pagCommand go to the image and PAG views,
 * sizeCommand goes to the container through bindViewCommand, and clickCommand goes to the
 * container through onClickCommand. Nothing observable is registered, so views update only when a
 * new view model is set or the binding is invalidated.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.welfare.ui.viewmodel.WelfareSideItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DressDrawItemViewmodelBindingImpl extends DressDrawItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DressDrawItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the container, 1 the image and 2 the PAG view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DressDrawItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PAGImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.pagImageView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1, with every bit set, so the binding reads as pending
                // until this call narrows it to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((WelfareSideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelfareSideItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new view model; notifyPropertyChanged(31) then informs anyone observing this
        // binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count is 0 and no observable is registered, so no
        // field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<RelativeLayout> viewModelContainerCommand = null;
        BindingCommand<ImageView> viewModelImageCommand = null;
        WelfareSideItemViewModel viewModel = mViewModel;
        BindingCommand<PAGImageView> viewModelPagCommand = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four commands null, so null is passed to every
                // adapter call below.
                if (viewModel != null) {
                    // read viewModel.sizeCommand
                    viewModelContainerCommand = viewModel.sizeCommand;
                    // read viewModel.pagCommand
                    viewModelPagCommand = viewModel.pagCommand;
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindViewCommand(this.imageView, viewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagImageView, viewModelPagCommand);
            // The container receives two separate commands: sizeCommand through bindViewCommand,
            // then clickCommand through onClickCommand with false and null as its remaining
            // arguments.
            BindingAdapters.bindViewCommand(this.relativeLayout, viewModelContainerCommand);
            BindingAdapters.onClickCommand(this.relativeLayout, viewModelClickCommand, false, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
