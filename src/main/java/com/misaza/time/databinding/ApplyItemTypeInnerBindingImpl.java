/*
 * Shows a FactorItem in the apply_item_type_inner layout. Its desc string goes to the desc
 * TextView, and the int held by its visibility ObservableInt goes to iv's visibility. Setting the
 * item sets a dirty bit and requests a rebind, and so does any change to that ObservableInt.
 * executeBindings then clears the bits and updates only the affected views. Registration slot 0
 * tracks the ObservableInt, so toggling it on its own redraws just the image.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.usergrowing.ui.viewmodel.FactorItem;

public class ApplyItemTypeInnerBindingImpl extends ApplyItemTypeInnerBinding {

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
  private final android.widget.RelativeLayout rootLayout;

  public ApplyItemTypeInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Indices in the mapped array are 0 for the root layout, 1 for the image and 2 for the desc
    // text, which makes 3 tagged views in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ApplyItemTypeInnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.desc.setTag(null);
    this.iv.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and it is included in both masks, 0x7 and 0x6.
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
    // Only id 31 is accepted, which is the same id that setViewModel passes to
    // notifyPropertyChanged.
    if (31 == variableId) {
      setViewModel((FactorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FactorItem ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 marks the item as replaced, so both the desc text and the visibility registration
        // are refreshed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFieldChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChanged(androidx.databinding.ObservableInt ViewModelIvVibilty, int fieldId) {
    switch (fieldId) {
      // Any other field id returns false, so no rebind is requested.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDesc = null;
    androidx.databinding.ObservableInt viewModelIvVibilty = null;
    com.misaza.time.usergrowing.ui.viewmodel.FactorItem viewModel = mViewModel;
    // This stays 0 when the item or its ObservableInt is null. Because 0 is View.VISIBLE, the
    // image is shown in that case.
    int viewModelIvVibiltyGet = 0;

    // For example, calling set on the visibility ObservableInt sets 0x1. Since 0x1 & 0x7 is
    // nonzero, iv is updated, but since 0x1 & 0x6 is 0, desc is not touched.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.ivVibilty
        viewModelIvVibilty = viewModel.visibility;
      }
      // When the item is null, null is registered, which drops the listener from the previous
      // item's ObservableInt.
      updateRegistration(0, viewModelIvVibilty);


      if (viewModelIvVibilty != null) {
        // read viewModel.ivVibilty.get()
        viewModelIvVibiltyGet = viewModelIvVibilty.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.desc
            viewModelDesc = viewModel.desc;
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDesc);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // the observable holds the visibility value itself
      this.iv.setVisibility(viewModelIvVibiltyGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.visibility
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
