/*
 * Drives the horizontal item from a PrizeItemViewModelCompact, in the same way for the same views
 * as the PrizeItemViewModel variant. Two ObservableInt visibility fields are watched in slots 0
 * and 1, four commands are wired on the image, the PAG view and the root, and a fixed background
 * is drawn on the root. Writers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and applies each view update whose mask
 * overlaps them, so several changes before a pass collapse into one update.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class FishHorItemViewmodelBindingImpl extends FishHorItemViewmodelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is located by its id into slot 3. The other views are found by tag, and
        // the constructor clears those tags.
        sViewsWithIds.put(R.id.rl_img, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FishHorItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, image, PAG view and container, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FishHorItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (org.libpag.PAGImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.imgView.setTag(null);
        this.pagImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned, because the pass it triggers reads all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside the masks 0xc, 0xd, 0xe and 0xf, so setting it refreshes every
            // view and the background.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the all-ones start value, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31, the one used with notifyPropertyChanged below, is accepted.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact ViewModel) {
        // A null model is accepted. The visibilities then fall back to 0 and the commands to null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPagVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPagVisibility(androidx.databinding.ObservableInt ViewModelPagVisibility, int fieldId) {
        // Field id 0 sets bit 0x1. Any other id is ignored and returns false, so no rebind is
        // asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageVisibility(androidx.databinding.ObservableInt ViewModelImageVisibility, int fieldId) {
        // Field id 0 sets bit 0x2 for image visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the same lock the writers use, so no bit is lost between
        // reading and clearing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact viewModel = this.viewModel;
        int viewModelImageVisibilityGet = 0;
        int viewModelPagVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelImageVisibility = null;
        androidx.databinding.ObservableInt viewModelPagVisibility = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageCommand = null;
        unnamed.BindingCommand<android.widget.RelativeLayout> viewModelLayoutCommand = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        unnamed.BindingCommand<org.libpag.PAGImageView> viewModelPagCommand = null;

        // Example: setViewModel gives 0x4, which overlaps 0xc, 0xd and 0xe, so commands and both
        // visibilities are re-read. It does not overlap 0x8, so the background is not redrawn.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                    // read viewModel.layoutCommand
                    viewModelLayoutCommand = viewModel.layoutCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.pagCommand
                    viewModelPagCommand = viewModel.pagCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagVisibility
                    viewModelPagVisibility = viewModel.pagVisibility;
                }
                // Registering the current field, even when it is null, releases the listener on
                // the field from the previous model.
                updateRegistration(0, viewModelPagVisibility);


                // The int defaults to 0 and stays there when there is no model or field.
                if (viewModelPagVisibility != null) {
                    // read viewModel.pagVisibility.get()
                    viewModelPagVisibilityGet = viewModelPagVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel.imageVisibility;
                }
                // Slot 1 is re-pointed at the current image visibility field.
                updateRegistration(1, viewModelImageVisibility);


                if (viewModelImageVisibility != null) {
                    // read viewModel.imageVisibility.get()
                    viewModelImageVisibilityGet = viewModelImageVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The four commands are read together and applied together, only under bit 0x4 or 0x8.
            unnamed.BindingAdapters.bindViewCommand(this.imgView, viewModelImageCommand);
            unnamed.BindingAdapters.bindViewCommand(this.pagImageView, viewModelPagCommand);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLayoutCommand);
            // The root receives both a view command and a click command.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A change to the image field alone (0x2) reaches this line but skips the PAG view
            // update below.
            this.imgView.setVisibility(viewModelImageVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pagImageView.setVisibility(viewModelPagVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Uses only resources and constant arguments, so it is applied solely when bit 0x8 is
            // set.
            unnamed.BindingAdapters.setShapeBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_10), 12, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pagVisibility
        flag 1 (0x2L): viewModel.imageVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
