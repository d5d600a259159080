/*
 * Keeps item_square_version_info in step with a SquareVersionViewModel. Both tvDes and viewPager
 * take their visibility from viewModel.visibility, and viewPager receives
 * viewModel.pagerAttachCommand. mDirtyFlags uses 0x1 for an observable change, 0x2 for a view
 * model change and 0x4 for a full invalidation. Setters and listeners only set bits and request a
 * rebind, and executeBindings consumes the bits and applies the matching updates.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.trend.ui.viewmodel.SquareVersionViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemSquareVersionInfoBindingImpl extends ItemSquareVersionInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll overwrites them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemSquareVersionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views: the root at 0, tvDes at 1 and viewPager at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSquareVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 holds the registration for the visibility observable.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDes.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Makes the first binding pass apply everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 31 selects viewModel, and other ids return false without side effects.
    if (31 == variableId) {
      setViewModel((SquareVersionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SquareVersionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners of this binding that viewModel changed before the rebind is scheduled.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Changes from the observable registered in slot 0 end up here.
        return onChangeViewModelIsShowTitle((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsShowTitle(ObservableInt ViewModelIsShowTitle,
      int fieldId) {
    // Field id 0 is what ObservableInt.set reports, and it marks bit 0x1.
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
      // Flags are read and cleared atomically, so concurrent changes queue up for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SquareVersionViewModel viewModel = mViewModel;
    ObservableInt viewModelIsShowTitle = null;
    BindingCommand viewModelAttachCommand = null;
    int viewModelIsShowTitleGet = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      // A visibility-only change (0x1) leaves this null, but the bindViewCommand branch also skips
      // then, so the null is never applied.
      viewModelAttachCommand = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.pagerAttachCommand : null;
      if (viewModel != null) {
        viewModelIsShowTitle = viewModel.visibility;
      }
      // Re-points or drops the listener to match the current view model.
      updateRegistration(0, viewModelIsShowTitle);
      if (viewModelIsShowTitle != null) {
        viewModelIsShowTitleGet = viewModelIsShowTitle.get();
      }
    }
    // Applied only on invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setTextStyle(this.tvDes, 1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Both views share one value, which defaults to 0 (VISIBLE) when no observable exists.
      this.tvDes.setVisibility(viewModelIsShowTitleGet);
      this.viewPager.setVisibility(viewModelIsShowTitleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs after the visibility update, and only when the model changed or everything was
      // invalidated.
      BindingAdapters.bindViewCommand(this.viewPager, viewModelAttachCommand);
    }
    return;
  }
}
