/*
 * Binds a medal item to its MedalItemViewModel: the root layout receives the model's click command
 * and the rounded image receives its icon command. No observable fields are tracked, so only
 * setViewModel or invalidateAll dirty the binding. Each executeBindings pass that sees either bit
 * rebinds both commands, passing null for both when the model is null.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProfileMedalBindingImpl extends ItemProfileMedalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView1;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2, the
   * full-invalidate bit; setViewModel sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemProfileMedalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two views: slot 0 is the root layout and slot 1 is the rounded image, and no
    // id-only slots are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemProfileMedalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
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
    // Only id 31 is handled and routed to setViewModel; other ids return false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.profile.ui.viewmodel.MedalItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MedalItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because the binding observes no fields, so a field change never requests a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a setter running during this pass sets new bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    unnamed.BindingCommand<android.widget.ImageView> viewModelIconCommand = null;
    unnamed.BindingCommand viewModelClickCommand = null;
    com.misaza.time.profile.ui.viewmodel.MedalItemViewModel viewModel = this.viewModel;

    // Mask 0x3 covers both the model bit and the full-invalidate bit, so either cause rereads both
    // commands.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        viewModelIconCommand = viewModel.iconCommand;
        viewModelClickCommand = viewModel.clickCommand;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
      unnamed.BindingAdapters.bindViewCommand(this.mboundView1, viewModelIconCommand);
    }
  }
}
