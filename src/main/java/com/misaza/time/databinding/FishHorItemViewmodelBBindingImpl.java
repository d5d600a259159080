/*
 * Binds a PrizeItemViewModel to the horizontal item. The image and PAG views take their visibility
 * from two ObservableInt fields registered in slots 0 and 1, four commands are attached to the
 * image, the PAG view and the root, and the root gets a fixed shape background. setViewModel and
 * the observable callbacks record changes as bits in mDirtyFlags. executeBindings reads and clears
 * those bits to decide which views to touch. invalidateAll sets only bit 0x8, which is inside
 * every mask and is also the one bit that draws the background.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FishHorItemViewmodelBBindingImpl extends FishHorItemViewmodelBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_img is found by id into slot 3 rather than by tag, so the constructor does not clear a
    // tag on it.
    sViewsWithIds.put(R.id.rl_img, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FishHorItemViewmodelBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the image at 1, the PAG view at 2 and the container at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FishHorItemViewmodelBBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots, one for each visibility field.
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x8, which every mask below includes.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero bits mean executeBindings still has work queued.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id also sent by notifyPropertyChanged in setViewModel. Other ids return false.
    if (31 == variableId) {
        setViewModel((com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModel viewModel) {
    // Null is allowed. Both visibilities then read as 0 and all four commands as null.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is PAG visibility and slot 1 is image visibility, in the order used by
    // updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPagVisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelImageVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPagVisibility(
      androidx.databinding.ObservableInt ViewModelPagVisibility, int fieldId) {
    // A notification with field id 0 marks bit 0x1 and returns true so the base class requests a
    // rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageVisibility(
      androidx.databinding.ObservableInt ViewModelImageVisibility, int fieldId) {
    // Same rule for image visibility, marking bit 0x2.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits in one locked step keeps changes made during the pass for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModel viewModel = this.viewModel;
    int viewModelImageVisibilityGet = 0;
    int viewModelPagVisibilityGet = 0;
    unnamed.BindingCommand<android.widget.ImageView> viewModelImageCommand = null;
    unnamed.BindingCommand<android.widget.RelativeLayout> viewModelLayoutCommand = null;
    unnamed.BindingCommand viewModelClickCommand = null;
    androidx.databinding.ObservableInt viewModelImageVisibility = null;
    androidx.databinding.ObservableInt viewModelPagVisibility = null;
    unnamed.BindingCommand<org.libpag.PAGImageView> viewModelPagCommand = null;

    // Example: a PAG visibility change alone gives 0x1. 0x1 & 0xd is nonzero, so only the PAG
    // view's visibility is re-read, while the commands (0xc) and the image visibility (0xe) are
    // skipped.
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
                // Passing null when there is no model drops the listener on the previous field.
                updateRegistration(0, viewModelPagVisibility);


                // Without a model or field the value stays 0, which setVisibility treats as
                // VISIBLE.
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
                updateRegistration(1, viewModelImageVisibility);


                if (viewModelImageVisibility != null) {
                    // read viewModel.imageVisibility.get()
                    viewModelImageVisibilityGet = viewModelImageVisibility.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // Commands are rebound only for a new model or a full refresh, since they are plain fields
        // with no change listener.
        unnamed.BindingAdapters.bindViewCommand(this.imgView, viewModelImageCommand);
        unnamed.BindingAdapters.bindViewCommand(this.pagImageView, viewModelPagCommand);
        unnamed.BindingAdapters.bindViewCommand(this.mboundView0, viewModelLayoutCommand);
        // The root receives both a view command and a click command.
        unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.imgView.setVisibility(viewModelImageVisibilityGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.pagImageView.setVisibility(viewModelPagVisibilityGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // None of these arguments depend on the model, so this runs only when bit 0x8 is set: on
        // construction and on any later invalidateAll, but not on setViewModel.
        unnamed.BindingAdapters.setShapeBackground(this.mboundView0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_10), 12, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pagVisibility
      flag 1 (0x2L): viewModel.imageVisibility
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
