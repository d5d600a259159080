/*
 * Copies ModerFactorViewModel state into the views of the apply_item_type3 layout. Setters and
 * list-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes only the views whose bits are set. The
 * view model's factors list is watched through registration slot 0, so adding or removing items
 * rebinds the RecyclerView without resetting the title or the click command.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.usergrowing.ui.viewmodel.FactorItem;
import com.misaza.time.usergrowing.ui.viewmodel.ModerFactorViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ApplyItemType3BindingImpl extends ApplyItemType3Binding {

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
  private final RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ApplyItemType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 4 tagged views of the layout into an array indexed by binding tag:
    // 0 is the root, 1 the image, 2 the title and 3 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ApplyItemType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rvList.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starting with every binding dirty makes the first executeBindings push all view model values
    // into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It is part of both masks, 0xd and 0xc, so it forces every
        // view to be rebound.
        mDirtyFlags = 0x8L;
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
    // Ids 1 and 31 are the variables this layout accepts, and 31 is also the id setViewModel
    // passes to notifyPropertyChanged. Any other id returns false, so callers can tell that the
    // variable does not belong here.
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (31 == variableId) {
      setViewModel((ModerFactorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable ModerFactorViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 marks the view model itself as replaced. Both masks include it, so the title, the
        // click command and the list are all read again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the slot that updateRegistration(0, ...) uses for the factors list.
        return onListFieldChanged((ObservableList<FactorItem>) object, fieldId);
    }
    return false;
  }
  private boolean onListFieldChanged(ObservableList<FactorItem> ViewModelObservableList, int fieldId) {
    switch (fieldId) {
      // Returning true tells the base class to schedule a rebind, and any other field id is
      // ignored.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
        }
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags inside one lock means a change that arrives during binding
      // sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    ItemBinding viewModelItemBinding = null;
    ObservableList<FactorItem> viewModelItemList = null;
    BindingCommand<ImageView> viewModelBtnCommand = null;
    com.misaza.time.usergrowing.ui.viewmodel.ModerFactorViewModel viewModel = mViewModel;

    // 0xd covers the factors list, the view model and a full refresh. For example, a change to the
    // factors list sets only 0x1. Since 0x1 & 0xd is nonzero, the list is rebound, but since 0x1 &
    // 0xc is 0, the title and click command are left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.observableList
        viewModelItemList = viewModel.factors;
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
      }
      // Registering even when the list is null moves the listener off any list that a previous
      // view model supplied.
      updateRegistration(0, viewModelItemList);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.moderName;
        // read viewModel.btnCommand
        viewModelBtnCommand = viewModel.lineWidthCommand;
      }
    }

    // When the view model is null, null is passed for both the click command and the title.
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.onClickCommand(this.mboundView1, viewModelBtnCommand);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
          // The item binding and the list both come from the view model. The four trailing nulls
          // leave the library's optional arguments unset.
          BindingRecyclerViewAdapters.setAdapter(
          rvList, viewModelItemBinding, viewModelItemList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.factors
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
