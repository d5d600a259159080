/*
 * Keeps the dress shop views in step with a DressShopListViewModel. The long mask mDirtyFlags
 * records what has changed: setViewModel, invalidateAll and the onChange handlers set bits while
 * holding the object lock. executeBindings swaps the mask to zero and reads only the view model
 * members whose bits are set. It then re-registers listeners on observable slots 0, 1 and 3 and
 * pushes the empty and loading visibilities, the list adapter and the load-more command to the
 * views. The included skeleton binding is invalidated, given the lifecycle owner and executed
 * along with this one.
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

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentDressShopBindingImpl extends FragmentDressShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine binding slots in total. Slot 2, the inner RelativeLayout, hosts the included
    // dress_shop_skeleton layout, and that layout's binding is placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, 
        new String[] {"dress_shop_skeleton"},
        new int[] {5},
        new int[] {R.layout.dress_shop_skeleton});
    // Maps views that have an id but no expression to their slot in the bindings array: image to
    // 6, text to 7, footer to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.tv_havecontent, 7);
    sViewsWithIds.put(R.id.classics_footer, 8);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView2;
  public FragmentDressShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and fills a nine-element array from the include and id
    // tables. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentDressShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots: 0 emptyVisibility, 1 items, 2 skeleton, 3
    // loadingVisibility. These match the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
        , (com.misaza.time.databinding.DressShopSkeletonBinding) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // Registers the included binding as a child of this one.
    setContainedBinding(this.skeleton);
    // Clears the tags that were used to locate these views during mapping. setRootTag then links
    // the root to this binding.
    this.emptyLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Sets the invalidateAll bit so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x20 is set. Every mask tested in executeBindings (0x3b, 0x31, 0x32, 0x30,
        // 0x38) contains 0x20, so one pass refreshes everything.
        mDirtyFlags = 0x20L;
    }
    skeleton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when the skeleton still has unapplied changes, even if this binding's
    // own mask is clear.
    if (skeleton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id used for the viewModel variable, the same id passed to notifyPropertyChanged.
    // Any other id returns false and changes nothing.
    if (31 == variableId) {
        setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in every mask in executeBindings, so a new model re-reads every member. For
        // example, 0x10 & 0x31 is nonzero, so the empty visibility is re-read.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Passes the same lifecycle owner to the skeleton so that both bindings observe it.
      skeleton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler sets one bit and returns
    // true only when fieldId is 0; any other fieldId, and any unknown slot, returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel>) object, fieldId);
      case 2 :
        return onChangeSkeleton((com.misaza.time.databinding.DressShopSkeletonBinding) object, fieldId);
      case 3 :
        return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSkeleton(com.misaza.time.databinding.DressShopSkeletonBinding Skeleton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the mask under the lock means a change that arrives while the views are
    // being written sets fresh bits. That change then triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
    androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibityGet = 0;
    androidx.databinding.ObservableList<com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel> viewModelItems = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelLoadMoreCommand = null;

    // 0x3b is the union of the four masks below. If none of those bits is set, nothing is read
    // from the view model.
    if ((dirtyFlags & 0x3bL) != 0) {


        // Mask 0x31 covers the emptyVisibility, viewModel and invalidateAll bits.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Registration happens even when the value is null. This moves the listener to the
                // current ObservableInt, or drops it when there is no model.
                updateRegistration(0, viewModelEmptyVisibility);


                // If either the model or the field is null, the value stays 0, which equals
                // View.VISIBLE.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibityGet = viewModelEmptyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Mask 0x32 covers the items, viewModel and invalidateAll bits. itemBinding has no
                // bit of its own, so it is re-read only together with the list.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelItems);
        }
        // loadMoreCommand is a plain field with no listener. Only a new model or invalidateAll
        // (mask 0x30) refreshes it.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        // Mask 0x38 covers the loadingVisibility, viewModel and invalidateAll bits.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                updateRegistration(3, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The loading visibility goes to the skeleton's root, not to this binding's root. With no
        // model the value is 0, so the skeleton is visible.
        this.skeleton.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibilityGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Hands the item binding and the list to the RecyclerView adapter helper. The four nulls
        // leave its optional parameters unset.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibityGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Only the load-more command is attached to the refresh layout. The other command argument
        // is null.
        RefreshBindings.bindRefreshCommands(this.refreshLayout, null, viewModelLoadMoreCommand);
    }
    // Runs the skeleton's own pending bindings after this pass has updated its root.
    executeBindingsOn(skeleton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): skeleton
        flag 3 (0x8L): viewModel.loadingVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
