/*
 * Fills the DialogReportBinding fields from the inflated dialog_report views and restyles the
 * submit button and title. The constructor collects five slots with mapBindings, hands them to the
 * superclass in its parameter order, and calls invalidateAll. executeBindings then calls
 * BindingAdapters.setTextStyle with 1 on btSubmit and tvTitle whenever the single 0x1 dirty bit is
 * set.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

import unnamed.BindingAdapters;

public class DialogReportBindingImpl extends DialogReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // rg_report and bt_cancel are found by id into slots 3 and 4. Slots 0 to 2 hold the root, the
    // title and the submit button, all found by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rg_report, 3);
    sViewsWithIds.put(R.id.bt_cancel, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: cancel is slot 4 and submit is slot 2.
    // These indices must match the id map above.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[4]
        , (RoundTextView) bindings[2]
        , (RadioGroup) bindings[3]
        , (TextView) bindings[1]
    );
    this.btSubmit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Scheduled last, after btSubmit and tvTitle are in place, because executeBindings styles
    // both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so a later invalidateAll sets 0x1 again
      // and triggers a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters
          .setTextStyle(this.btSubmit, 1);
      BindingAdapters
          .setTextStyle(this.tvTitle, 1);
    }
  }
}
