/*
 * Drives the browse-history screen from a BrowseHistoryViewModel. The model's observable item list
 * and item binding fill the RecyclerView, an ObservableInt sets the empty layout's visibility, and
 * three commands handle back, pull-to-refresh and load-more. Observable callbacks and setViewModel
 * set bits in dirtyFlags under the lock and request a rebind; executeBindings swaps the bits out
 * and updates only the views whose masks match. Bit 0x1 is the list, 0x2 the visibility field, 0x8
 * a new view model and 0x10 a full invalidation.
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
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sparseIds;

  static {
    includedLayouts = null;
    sparseIds = new SparseIntArray();
    // Untagged views get fixed slots 5 to 7; slots 0 to 4 are tagged in the layout.
    sparseIds.put(R.id.rl_title, 5);
    sparseIds.put(R.id.classics_footer, 6);
    sparseIds.put(R.id.iv_empty2, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public ActivityBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots in all: the root, the close button, the refresh layout, the list and the empty
    // layout, then the three untagged views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseIds));
  }

  private ActivityBrowseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields: slot 0 for the item list and slot 1 for the visibility field, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.closeButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.listView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x10 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask in executeBindings, so this bit alone rebinds all views.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 1 maps to the adapter and 31 to the view model; other ids return false.
      if (1 == variableId) {
        setAdapter((BindingRecyclerViewAdapter) variable);
      }
      else if (31 == variableId) {
        setViewModel((BrowseHistoryViewModel) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    // Only stored: no bit is set and executeBindings does not read it.
    this.adapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable BrowseHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility,
      int fieldId) {
    // Only field id 0 marks the bit; other ids return false and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // This local shadows the field. The field is read and zeroed under the lock, so changes
    // arriving during the pass land in a fresh set of bits.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelEmptyVisibilityGet = 0;
    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
    com.misaza.time.profile.ui.viewmodel.BrowseHistoryViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    unnamed.BindingCommand viewModelRefreshCommand = null;
    unnamed.BindingCommand viewModelLoadMoreCommand = null;
    unnamed.BindingCommand viewModelBackCommand = null;

    // 0x1b is the union of the three masks below. Example: a list change gives dirty 0x1, which
    // matches only 0x19, so just the adapter is reset.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points the slot-0 listener at the current list, or drops it when there is none.
                updateRegistration(0, viewModelItems);


        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Moves the slot-1 listener to the current field before reading it, so later
                // changes to it reach onChangeViewModelEmptyVisibility.
                updateRegistration(1, viewModelEmptyVisibility);


                // With no field the value stays 0, which setVisibility treats as VISIBLE.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        unnamed.BindingAdapters.onClickCommand(this.closeButton, viewModelBackCommand, false, null);
        // Passes the refresh and load-more commands together to the refresh layout; both are null
        // when there is no view model.
        unnamed.RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The int goes straight to setVisibility, so the field must hold a View visibility
        // constant such as 0 or 8.
        this.emptyLayout.setVisibility(viewModelEmptyVisibilityGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The item binding and the items are read together under 0x19 from the same view model, so
        // the adapter gets a matching pair.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
  }
}
