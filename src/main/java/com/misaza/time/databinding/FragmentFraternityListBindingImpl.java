/*
 * Shows either the post list or an empty-state image and text, driven by a
 * FraternityListViewModel. There are no included or id-only views, so mapBindings fills four slots
 * from the tagged views. setViewModel and the change handlers set bits in mDirtyFlags.
 * executeBindings clears the mask and reads items, itemBinding and isEmpty only as the bits
 * require. It keeps listeners on observable slots 0 and 1, then writes the three visibilities and
 * the adapter.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFraternityListBindingImpl extends FragmentFraternityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no id-only views are mapped.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentFraternityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 root, 1 image, 2 text, 3 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFraternityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: 0 is items and 1 is isEmpty, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.emptyImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.postRecyclerView.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in both 0xd and 0xe, so one pass after invalidateAll updates both the
        // list and all visibilities.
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
    // 31 is the id for the viewModel variable. Any other id returns false and leaves the state
    // unchanged.
    if (31 == variableId) {
        setViewModel((com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is also in both 0xd and 0xe, so a new model refreshes both the adapter and the
        // visibilities.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers follow the updateRegistration calls in executeBindings. Each handler marks
    // one bit only when fieldId is 0, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((androidx.databinding.ObservableList<com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel> ViewModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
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
    // Taking and clearing the mask under the lock means bits set during the view writes start
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel> viewModelList = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
    boolean viewModelIsEmptyGet = false;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE1 = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE2 = 0;

    // 0xf combines the items, isEmpty, viewModel and invalidateAll bits.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers the items, viewModel and invalidateAll bits. A change to isEmpty alone leaves
        // the adapter untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // With no model, passing null unregisters slot 0.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelIsEmpty);


                // A null model or a null isEmpty leaves viewModelIsEmptyGet false, so the list is
                // shown.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get(), null counts as false
                    viewModelIsEmptyGet = ViewDataBinding.safeUnbox(viewModelIsEmpty.get());
                }


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE1 = ((viewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE2 = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Worked case: if isEmpty is true, VISIBLEGONE1 is View.GONE and VISIBLEGONE2 is View.VISIBLE,
    // so the image and text show and the list hides. If it is false or null, the reverse happens.
    if ((dirtyFlags & 0xeL) != 0) {

        this.emptyImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE2);
        this.postRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE1);
        this.emptyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVISIBLEGONE2);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The adapter is set even while the list is hidden, so the items are in place when isEmpty
        // turns false.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.isEmpty.get() is false
        flag 5 (0x20L): viewModel.isEmpty.get() is true
        flag 6 (0x40L): viewModel.isEmpty.get() is true
        flag 7 (0x80L): viewModel.isEmpty.get() is false
    flag mapping end*/
}
