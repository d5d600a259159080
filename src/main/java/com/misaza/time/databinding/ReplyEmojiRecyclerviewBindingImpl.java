/*
 * Feeds the reply emoji RecyclerView from a ReplyListViewPagerItemViewModel. setViewModel and
 * changes to the observed list set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, reads observableList and itemBinding, moves the list listener to the
 * current list, and sets both on the RecyclerView. Slot 0 is the only observed field, and it
 * always holds the list read on the last pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.home.ui.viewmodel.ReplyListViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ReplyEmojiRecyclerviewBindingImpl extends ReplyEmojiRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ReplyEmojiRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 views come back in layout order: index 0 is the root RelativeLayout and index 1 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ReplyEmojiRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, matching the single updateRegistration(0, ...) call in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Tags used only to locate the views are cleared; the root is tagged with this binding before
    // invalidateAll schedules the first bind.
    this.recyclerviewEmoji.setTag(null);
    this.rlPostDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; since 0x8 & 0xd is 8, the first pass always installs the
        // list.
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
    // Accepts ids 1 and 3 only; any other id leaves the binding untouched and returns false.
    boolean variableSet = true;
    // 1 = adapter, 3 = viewModel
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (3 == variableId) {
      setViewModel((ReplyListViewPagerItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable ReplyListViewPagerItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 records a new view model, then variable 3 is reported to observers and a rebind
        // is scheduled.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 always holds the view model's list registered during the last
            // executeBindings.
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel> ViewModelObservableList, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true so a rebind follows; other ids return false.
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
    // Taking and zeroing the flags in one locked step keeps changes made during this pass for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.time.home.ui.viewmodel.ReplyListViewPagerItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel> viewModelItemBinding = null;

    // 0xd = 0x1 | 0x4 | 0x8. A list change alone leaves the flags at 0x1, and 0x1 & 0xd is 1, so
    // the list and item binding are read again.
    if ((dirtyFlags & 0xdL) != 0) {



        // A null view model leaves both locals null, so null is registered and set on the
        // RecyclerView.
        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Re-registering slot 0 drops the listener on a previous list when the view model now has
        // a different one.
        updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Applied under the same mask as the reads above; every argument after the list is null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewEmoji, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
