/*
 * Builds the concrete binding for dialog_bulletin. It maps the tree into a seven-slot array, with
 * the root ConstraintLayout at slot 0 and the six id views at slots 1 to 6, passes those six to
 * the parent, and keeps the root privately. Nothing is bound from data, so the dirty flag set by
 * invalidateAll only drives hasPendingBindings until executeBindings clears it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public class DialogBulletinBindingImpl extends DialogBulletinBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts non-zero, so hasPendingBindings is true until the first executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    // Each index must match a cast in the private constructor. For example, R.id.bt_jump maps to
    // slot 5, which becomes btJump.
    sViewsWithIds.put(R.id.ll_dialog, 1);
    sViewsWithIds.put(R.id.iv_top, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.bt_jump, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  public DialogBulletinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 7 covers the root at slot 0 plus indexes 1 to 6.
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogBulletinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (ImageView) bindings[6]
      , (RoundedImageView) bindings[2]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout marker on the root, which mapBindings has already used to locate it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, because no view takes a bound value.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
