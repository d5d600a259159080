/*
 * Binding with a LinearLayout root and eight id views: mapBindings fills nine slots, the
 * constructor casts slots 1 to 8 into the base fields in order, then tags the root and calls
 * invalidateAll; executeBindings later only clears the dirty flag, as the layout has no variables.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;

/**
 * Binding without variables for dialog_admin_adjust_score: views found by id, nothing bound.
 */
public class DialogAdminAdjustScoreBindingImpl extends DialogAdminAdjustScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's slot number decides which constructor argument receives it, for example add_num_tv
    // at 7 is cast to AppCompatEditText; changing a number without its cast breaks the mapping.
    sViewsWithIds.put(R.id.admin_adjust_cancel, 1);
    sViewsWithIds.put(R.id.admin_adjust_sure, 2);
    sViewsWithIds.put(R.id.current_score_num, 3);
    sViewsWithIds.put(R.id.add_cl, 4);
    sViewsWithIds.put(R.id.subtract_cl, 5);
    sViewsWithIds.put(R.id.adjust_ranking_num, 6);
    sViewsWithIds.put(R.id.add_num_tv, 7);
    sViewsWithIds.put(R.id.subtract_num_tv, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAdminAdjustScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogAdminAdjustScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[8]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, after all fields are set, so the rebind it requests sees a finished object.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The id and value are ignored because no variables exist; the result is always true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, as the local field count is 0, so no change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
