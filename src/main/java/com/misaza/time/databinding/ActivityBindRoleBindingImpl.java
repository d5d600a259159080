/*
 * Feeds the view model's items list and item binding to the RecyclerView and attaches closeCommand
 * to the root layout. Unlike the other bindings here, it observes something: executeBindings
 * registers viewModel.items in observable slot 0. Changes to that list come back through
 * onFieldChange, which sets the 0x1 dirty bit. setViewModel sets 0x2 and invalidateAll sets 0x4,
 * and executeBindings uses masks to redo only the parts each change affects.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBindRoleBindingImpl extends ActivityBindRoleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Lists only the views that have an id but no binding. Slots 0 and 1, the root and the
    // RecyclerView, are found through their tags.
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.desc, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBindRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 through 4, cover every index used above and in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBindRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, the one executeBindings uses for viewModel.items.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the adapter and click command even before a
    // view model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies within both the 0x7 and 0x6 masks, so a full pass follows.
        mDirtyFlags = 0x4L;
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
      setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleViewModel ViewModel) {
    this.viewModel = ViewModel;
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
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel> ViewModelItems, int fieldId) {
    // Only fieldId 0 marks the list dirty and returns true to ask for a rebind; other ids return
    // false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel> viewModelItems = null;
    BindingCommand viewModelRootClickCommand = null;
    com.misaza.time.profile.ui.viewmodel.BindRoleViewModel viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel> viewModelItemBinding = null;

    // Mask 0x7 includes the items bit. A list change alone (0x1) therefore refreshes the adapter,
    // but it fails the 0x6 tests and leaves the click command untouched.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even when viewModel is null and then passes a null list, so slot 0 stops
                // watching the previous view model's items.
                updateRegistration(0, viewModelItems);
    }
    // Example: a new view model sets 0x2, and 0x2 & 0x6 is nonzero, so closeCommand is read again
    // and rebound.
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelRootClickCommand = viewModel.closeCommand;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.onClickCommand(this.mboundView0, viewModelRootClickCommand, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Hands the RecyclerView the item binding and list, with the four remaining arguments null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
