/*
 * Keeps the draft screen's list, empty placeholder and refresh callbacks in step with a
 * DraftViewModel. Setters and the two observable listeners only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears the bits and redoes just the steps whose masks
 * match. The drafts list and emptyVisibility are observed through slots, but the item binding and
 * the two refresh commands are plain fields, read again only when the view model itself is set or
 * everything is invalidated.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.DraftItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentDraftBindingImpl extends FragmentDraftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; only the footer, index 4, and the empty image, index 5, are found by
    // id, while indexes 0 to 3 are the tagged views that carry expressions.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.classics_footer, 4);
    sViewsWithIds.put(R.id.iv_empty2, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering indexes 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each mapped slot to its view type for the base fields, then clears the lookup tags on
   * the bound views and tags the root with this binding.
   */
  private FragmentDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 is viewModel.drafts and 1 is viewModel.emptyVisibility.
    super(bindingComponent, root, 2
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Queues the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask tested in executeBindings, so one bit forces a full refresh.
        mDirtyFlags = 0x10L;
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
    // Id 1 goes to setAdapter and 31 to setViewModel; any other id returns false.
    if (1 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (31 == variableId) {
      setViewModel((com.misaza.time.profile.ui.viewmodel.DraftViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    // Only stored; executeBindings never reads mAdapter, so setting it starts no rebind.
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.DraftViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three step masks, so a new view model re-reads the list, the visibility
      // and both commands.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 reports changes to the drafts list and slot 1 changes to emptyVisibility.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.DraftItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelEmptyListVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.DraftItemViewModel> ViewModelDrafts, int fieldId) {
    // Only fieldId 0 marks a change; any other id returns false and asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyListVisibility(androidx.databinding.ObservableInt ViewModelEmptyListVisibility, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock, so changes during this pass set new bits for the next one.
      mDirtyFlags = 0;
    }
    int viewModelEmptyListVisibilityGet = 0;
    BindingCommand viewModelLoadMoreCommand = null;
    com.misaza.time.profile.ui.viewmodel.DraftViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelEmptyListVisibility = null;
    ItemBinding<DraftItemViewModel> viewModelItemBinding = null;
    BindingCommand viewModelRefreshCommand = null;
    androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.DraftItemViewModel> viewModelDrafts = null;

    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 is the drafts bit plus the view-model and invalidate bits; registering here moves
      // slot 0's listener to the current list, or drops it when there is no view model.
      if ((dirtyFlags & 0x19L) != 0) {
          // read viewModel != null ? viewModel.drafts : null
          viewModelDrafts = ((viewModel != null) ? (viewModel.drafts) : (null));
          // read viewModel != null ? viewModel.draftItemBinding : null
          viewModelItemBinding = ((viewModel != null) ? (viewModel.draftItemBinding) : (null));
          updateRegistration(0, viewModelDrafts);
      }
      if ((dirtyFlags & 0x1aL) != 0) {


          // read viewModel != null ? viewModel.emptyVisibility : null
          viewModelEmptyListVisibility = ((viewModel != null) ? (viewModel.emptyVisibility) : (null));
          updateRegistration(1, viewModelEmptyListVisibility);

          if (viewModelEmptyListVisibility != null) {
              // With no view model or field the value stays 0, which is View.VISIBLE, so the empty
              // layout shows.
              viewModelEmptyListVisibilityGet = viewModelEmptyListVisibility.get();
          }
      }
      // 0x18 holds no observable bit, so the commands are re-read only on a new view model or on
      // invalidateAll. Example: a drafts change gives dirtyFlags 0x1, and 0x1 & 0x18 is 0, so the
      // refresh commands stay as they were bound.
      if ((dirtyFlags & 0x18L) != 0) {


          // read viewModel != null ? viewModel.refreshCommand : null
          viewModelRefreshCommand = ((viewModel != null) ? (viewModel.refreshCommand) : (null));
          // read viewModel != null ? viewModel.loadMoreCommand : null
          viewModelLoadMoreCommand = ((viewModel != null) ? (viewModel.loadMoreCommand) : (null));
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.emptyLayout.setVisibility(viewModelEmptyListVisibilityGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The list and its item binding are reset together because both come from the same view
      // model read.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDrafts, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Passes both commands to the refresh layout in one call; both are null when there is no
      // view model.
      RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.drafts
      flag 1 (0x2L): viewModel.emptyVisibility
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
  flag mapping end*/
}
