/*
 * Binds the data-center-detail layout to its view model: three click commands go to three views,
 * and the model's item binding and items list drive the RecyclerView adapter. Setters and list
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads only the model parts the bits call for, then applies them. The items
 * list is watched as local field 0, so a change to it reaches onFieldChange and triggers a rebind
 * of the list alone, leaving the click commands alone.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterDetailViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class FragmentDataCenterDetailBindingImpl extends FragmentDataCenterDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only views without bindings are listed, with slots 5 to 24; the four bound views take slots 1
   * to 4 (noAuth 1, againAuthIcon 2, refreshIcon 3, recyclerview 4) and are found by their tags,
   * with the root at 0, hence 25 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_msg, 5);
    sViewsWithIds.put(R.id.logo, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.have_auth, 8);
    sViewsWithIds.put(R.id.iv_head, 9);
    sViewsWithIds.put(R.id.rl_nick, 10);
    sViewsWithIds.put(R.id.userName, 11);
    sViewsWithIds.put(R.id.rl_again_auth, 12);
    sViewsWithIds.put(R.id.line, 13);
    sViewsWithIds.put(R.id.msg_look, 14);
    sViewsWithIds.put(R.id.add_fan_num, 15);
    sViewsWithIds.put(R.id.work_num, 16);
    sViewsWithIds.put(R.id.scrollview, 17);
    sViewsWithIds.put(R.id.rl_video, 18);
    sViewsWithIds.put(R.id.recent_work, 19);
    sViewsWithIds.put(R.id.look_all, 20);
    sViewsWithIds.put(R.id.rl_recycler, 21);
    sViewsWithIds.put(R.id.empty_iv, 22);
    sViewsWithIds.put(R.id.recent_line, 23);
    sViewsWithIds.put(R.id.update_time, 24);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentDataCenterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // E.g. R.id.tv1 maps to slot 7, and that view reaches the parent as the tv1 argument, which
    // becomes titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentDataCenterDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 holds the items list registered in executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (ImageView) bindings[22]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (View) bindings[13]
        , (ImageView) bindings[6]
        , (TextView) bindings[20]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[1]
        , (View) bindings[23]
        , (TextView) bindings[19]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[18]
        , (NestedScrollView) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[24]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        );
    // Tags on the four bound views and the root are cleared once mapping has used them to find the
    // views.
    this.againAuthIcon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noAuth.setTag(null);
    this.recyclerview.setTag(null);
    this.refreshIcon.setTag(null);
    setRootTag(root);
    // The first pass therefore reads the view model as it stands after construction, normally
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes both blocks in executeBindings run, because it falls inside both the 0x7
        // and 0x6 masks.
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
    // 31 is the only id handled; any other id returns false and changes nothing.
    if (31 == variableId) {
      setViewModel((DataCenterDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DataCenterDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read both the commands and the list;
      // notifyPropertyChanged(31) then tells observers of this binding that the bindable view
      // model changed before the rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only the items list is registered in slot 0, which makes this cast hold; any other
            // slot returns false.
            return onChangeViewModelList((ObservableList<RecentWorkItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(ObservableList<RecentWorkItemViewModel> ViewModelList, int fieldId) {
    // Only fieldId 0 marks the list dirty and returns true; other ids return false and set no bit.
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
      // Copy-and-clear under the lock: flags raised while the views are being updated stay set for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DataCenterDetailViewModel viewModel = this.viewModel;
    BindingCommand platformAuthDoneCommand = null;
    ItemBinding<RecentWorkItemViewModel> viewModelItemBinding = null;
    ObservableList<RecentWorkItemViewModel> viewModelList = null;
    BindingCommand singlePlatformAuthCommand = null;
    BindingCommand retryCommand = null;

    // E.g. a list change leaves 0x1: 0x1 & 0x7 is nonzero, so the list is re-read and the adapter
    // reset, but 0x1 & 0x6 is zero, so the commands and click bindings stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelList = viewModel.items;
                }
                // Called even when viewModel is null, so local field 0 always follows whatever
                // list was just read, null included.
                updateRegistration(0, viewModelList);

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.platformAuthDoneCommand
                            platformAuthDoneCommand = viewModel.platformAuthDoneCommand;
                            // read viewModel.retryCommand
                            retryCommand = viewModel.retryCommand;
                            // read viewModel.singlePlatformAuthCommand
                            singlePlatformAuthCommand = viewModel.singlePlatformAuthCommand;
                        }
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Each command goes to its own view: platformAuthDoneCommand to againAuthIcon,
        // singlePlatformAuthCommand to noAuth and retryCommand to refreshIcon; with no view model
        // all three are null.
        BindingAdapters.onClickCommand(this.againAuthIcon, platformAuthDoneCommand, false, null);
        BindingAdapters.onClickCommand(this.noAuth, singlePlatformAuthCommand, false, null);
        BindingAdapters.onClickCommand(this.refreshIcon, retryCommand, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any of the three bits, so both a new view model and a change in the list pass
        // the current item binding and list to the adapter helper.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelList, null, null, null, null);
    }
  }
  // 0x1: items list changed, 0x2: view model set, 0x4: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
