/*
 * Concrete binding that wires the close and commit buttons of activity_account_cancle to an
 * AccountCancleDescViewModel's commands. No observable fields are tracked, so only setViewModel
 * and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock. It reattaches the two commands whenever either bit is set, and applies the
 * commit button's text style only on a full rebind.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleDescViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityAccountCancleBindingImpl extends ActivityAccountCancleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  // Bit 0: view model changed, bit 1: full rebind.
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityAccountCancleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 to 2 are views with expressions or tags, and 3 and 4 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes,
        viewIdMap));
  }

  private ActivityAccountCancleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: this layout observes no fields, which is why onFieldChange below has no
    // cases.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (Button)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
    this.btnClose.setTag(null);
    this.btnCommit.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Runs after rootLayout is assigned, so the scheduled rebind finds every field set.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (value 2) matches both the 3 and 2 masks in executeBindings, so this rebinds the
      // commands and the style.
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the viewModel variable id; any other id leaves the binding unchanged and returns
    // false.
    if (31 == variableId) {
      this.setViewModel((AccountCancleDescViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountCancleDescViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0 matches only the 3 mask, so the commands are rebound but the constant text style is
      // not reapplied.
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no observable field was ever registered.
    switch(localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and zeroing together under the lock keeps a concurrent setViewModel from being
      // lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    BindingCommand submitCommand = null;
    BindingCommand backCommand = null;
    AccountCancleDescViewModel viewModel = this.viewModel;
    // A null model leaves both commands null, and they are still handed to the click adapter.
    if ((dirtyFlags & 3L) != 0L && viewModel != null) {
      backCommand = viewModel.backCommand;
      submitCommand = viewModel.submitCommand;
    }

    if ((dirtyFlags & 3L) != 0L) {
      BindingAdapters.onClickCommand(this.btnClose, backCommand, false, null);
      BindingAdapters.onClickCommand(this.btnCommit, submitCommand, false, null);
    }

    // Only on a full rebind, because the style value is a constant.
    if ((dirtyFlags & 2L) != 0L) {
      BindingAdapters.setTextStyle(this.btnCommit, 1);
    }

  }

  static {
    // Id-only views for the text views, assigned slots 3 and 4 to match the constructor casts.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_register, 3);
    viewIdMap.put(R.id.cancle_desc, 4);
  }
}
