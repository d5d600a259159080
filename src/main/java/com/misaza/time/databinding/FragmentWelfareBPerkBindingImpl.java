/*
 * Binds a WelfareBPerkViewModel's items and itemBinding to the layout's RecyclerView. The item
 * list is the only observable, registered as local field 0; its changes set bit 0x1. setViewModel
 * sets 0x2 and invalidateAll sets 0x4. Any set bit makes executeBindings re-read both members and
 * rebuild the adapter. The line manager is applied only on a full rebind.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentWelfareBPerkBindingImpl extends FragmentWelfareBPerkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no id-only views, so mapBindings fills just slot 0, the root, and slot 1,
    // the RecyclerView.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty bits: 0x1 observableList, 0x2 viewModel, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public FragmentWelfareBPerkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentWelfareBPerkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, which holds the item list.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks of executeBindings, so on its own it triggers every step.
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
    // Only id 31 sets the view model; anything else returns false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores into the base class's mViewModel, which getViewModel returns, then sets 0x2 and
   * schedules a rebind.
   */
  @Override
  public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObservableList((ObservableList<MultiItemViewModel<WelfareBPerkViewModel>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeObservableList(
      ObservableList<MultiItemViewModel<WelfareBPerkViewModel>> ViewModelObservableList,
      int fieldId) {
    // Only field id 0, a change of the whole list, marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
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
      // The flags are taken and reset under the lock, so changes made during this pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel viewModel = mViewModel;
    ObservableList<MultiItemViewModel<WelfareBPerkViewModel>> viewModelObservableList = null;
    ItemBinding viewModelItemBinding = null;

    // 0x7 covers every bit. A null view model leaves both values null and drops the field 0
    // listener.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.items
        viewModelObservableList = viewModel.items;
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
      }
      updateRegistration(0, viewModelObservableList);
    }
    // Example: an items change sets 0x1, which passes 0x7 but not 0x4, so only the adapter is
    // reset.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewAdapter.setLineManager(this.recyclerView, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
}
