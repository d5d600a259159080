/*
 * Binds one WelfarePrizeItemViewModel to a three-view layout made of a RelativeLayout container,
 * an ImageView and a PAGImageView. Setting the view model or invalidating sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits, reads the view model's
 * imageCommand and pagCommand, and passes each one to BindingAdapters.bindViewCommand for its
 * view. No observable fields are registered, so only a new view model or invalidateAll causes a
 * rebind.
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

import com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DressDrawItemViewmodelBBindingImpl extends DressDrawItemViewmodelBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DressDrawItemViewmodelBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by index: 0 is the container, 1 the image and 2 the PAG
        // view, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DressDrawItemViewmodelBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PAGImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags that data binding used to locate these views, so none of them keeps a
        // binding marker.
        this.ivDrawItem.setTag(null);
        this.pagImage.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1, which has every bit set; this replaces it with 0x2, the
                // bit that forces both commands to be rebound whatever the view model is.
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
        // 31 is the only id accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, so the caller knows the variable was
        // not handled.
        if (31 == variableId) {
            setViewModel((WelfarePrizeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelfarePrizeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<ImageView> viewModelImageCommand = null;
        BindingCommand<PAGImageView> viewModelPagCommand = null;
        WelfarePrizeItemViewModel viewModel = this.viewModel;

        // Either bit, 0x1 for a new view model or 0x2 for a full rebind, makes both commands be
        // read again; with a null view model both stay null and null is handed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pagCommand
                    viewModelPagCommand = viewModel.pagCommand;
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindViewCommand(this.ivDrawItem, viewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagImage, viewModelPagCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
