/*
 * Connects the activity_cash views to a CashViewModel through a 64-bit dirty mask, so that
 * executeBindings applies only the affected updates. Setting the model marks flag 0x8, and changes
 * to its three ObservableInt fields come back through onFieldChange as flags 0x1, 0x2 and 0x4.
 * executeBindings takes and clears the mask under the lock, then re-registers listeners on
 * whichever observables the current model holds. It then copies their values into the visibility
 * of three views and hands the model's finish command to the close button.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.CashViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityCashBindingImpl extends ActivityCashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no binding expression get fixed slots 5 to 11 in the array mapBindings
    // fills; slots 0 to 4 hold the root and the views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 5);
    sViewsWithIds.put(R.id.rl_cash, 6);
    sViewsWithIds.put(R.id.desc, 7);
    sViewsWithIds.put(R.id.iv1, 8);
    sViewsWithIds.put(R.id.edit_cash, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.btn_cash, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one past the highest slot used, 11 for btn_cash.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves observable slots 0, 1 and 2, matching the updateRegistration calls and the
    // onFieldChange cases below.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags these bound views carried in the inflated layout once they have been
    // resolved into fields.
    this.btnClose.setTag(null);
    this.canUserText.setTag(null);
    this.clearImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.thanText.setTag(null);
    setRootTag(root);
    // The field initializer has set the mask to all ones; this narrows it to 0x10, and because
    // every mask tested in executeBindings includes 0x10, the first pass runs every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 alone already selects every update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id of the viewModel variable
    if (31 == variableId) {
      setViewModel((com.misaza.time.taskcenter.ui.viewmodel.CashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.CashViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of every mask tested in executeBindings, so a new model re-reads all three
      // visibilities and the finish command and moves the listeners to the new model's
      // observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for contentVisibility, 1 for
    // errorViewVisibility, 2 for emptyViewVisibility; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanUserTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelThanTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelClearVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCanUserTextVisibility(androidx.databinding.ObservableInt ViewModelCanUserTextVisibility, int fieldId) {
    // Only fieldId 0, the observable's value as a whole, marks the binding dirty; other ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        // Example: a contentVisibility change leaves the mask at 0x1, which matches 0x1f and 0x19
        // but not 0x1a, 0x1c or 0x18, so only canUserText is updated.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelThanTextVisibility(androidx.databinding.ObservableInt ViewModelThanTextVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelClearVisibility(androidx.databinding.ObservableInt ViewModelClearVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or an observable is null: visibility 0 and a null
    // command.
    int viewModelCanUserTextVisibilityGet = 0;
    ObservableInt viewModelThanTextVisibility = null;
    BindingCommand viewModelFinishCommand = null;
    ObservableInt viewModelCanUserTextVisibility = null;
    ObservableInt viewModelClearVisibility = null;
    CashViewModel viewModel = this.viewModel;
    int viewModelThanTextVisibilityGet = 0;
    int viewModelClearVisibilityGet = 0;

    // 0x1f covers every flag; all reads are skipped when none is set.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
              if (viewModel != null) {
                // Despite the local names, the value read for canUserText is the model's
                // contentVisibility.
                viewModelCanUserTextVisibility = viewModel.contentVisibility;
              }
          // Runs even with null, so that a listener left on a previous model's observable in slot
          // 0 is dropped and that model can no longer dirty this binding.
          updateRegistration(0, viewModelCanUserTextVisibility);

              if (viewModelCanUserTextVisibility != null) {
                viewModelCanUserTextVisibilityGet = viewModelCanUserTextVisibility.get();
              }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
              if (viewModel != null) {
                viewModelThanTextVisibility = viewModel.errorViewVisibility;
              }
          updateRegistration(1, viewModelThanTextVisibility);

              if (viewModelThanTextVisibility != null) {
                viewModelThanTextVisibilityGet = viewModelThanTextVisibility.get();
              }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
              if (viewModel != null) {
                viewModelClearVisibility = viewModel.emptyViewVisibility;
              }
          updateRegistration(2, viewModelClearVisibility);

              if (viewModelClearVisibility != null) {
                viewModelClearVisibilityGet = viewModelClearVisibility.get();
              }
        }
          // The finish command depends only on the model itself, so its mask 0x18 has no
          // observable bits.
          if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                  viewModelFinishCommand = viewModel.finishCommand;
                }
          }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Reapplied only when the model changes or on invalidateAll; with no model the command
        // passed is null.
        BindingAdapters.onClickCommand(this.btnClose, viewModelFinishCommand, false, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The observable's int goes straight to setVisibility; with no model it is 0, which is
        // View.VISIBLE.
        this.canUserText.setVisibility(viewModelCanUserTextVisibilityGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.clearImage.setVisibility(viewModelClearVisibilityGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.thanText.setVisibility(viewModelThanTextVisibilityGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.errorViewVisibility
        flag 2 (0x4L): viewModel.emptyViewVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
      flag mapping end*/
}
