/*
 * Builds the concrete binding for dialog_bottom_wear. It maps the inflated tree into an
 * eighteen-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 17 are the views
 * listed in sViewsWithIds, and passes every slot to the parent constructor. No variables,
 * observable fields or expressions are bound here. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, which does nothing else, so a rebind changes no view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import org.libpag.PAGImageView;

public class DialogBottomWearBindingImpl extends DialogBottomWearBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero from the start, so hasPendingBindings stays true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    // Each index here must match the cast in the private constructor. For example, R.id.btn_reset
    // maps to slot 17, which is passed on as the Button btnReset.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.desc, 2);
    sViewsWithIds.put(R.id.rl_frame1, 3);
    sViewsWithIds.put(R.id.top1, 4);
    sViewsWithIds.put(R.id.ratity1, 5);
    sViewsWithIds.put(R.id.goods1, 6);
    sViewsWithIds.put(R.id.pag1, 7);
    sViewsWithIds.put(R.id.clear1, 8);
    sViewsWithIds.put(R.id.frame1_text, 9);
    sViewsWithIds.put(R.id.rl_frame2, 10);
    sViewsWithIds.put(R.id.top2, 11);
    sViewsWithIds.put(R.id.ratity2, 12);
    sViewsWithIds.put(R.id.goods2, 13);
    sViewsWithIds.put(R.id.pag2, 14);
    sViewsWithIds.put(R.id.clear2, 15);
    sViewsWithIds.put(R.id.frame2_text, 16);
    sViewsWithIds.put(R.id.btn_reset, 17);
  }

  public DialogBottomWearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one more than the largest index, 17, so that slot fits in the array; slot 0 takes the
    // root.
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogBottomWearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (Button) bindings[17]
      , (ImageView) bindings[8]
      , (ImageView) bindings[15]
      , (TextView) bindings[2]
      , (TextView) bindings[9]
      , (TextView) bindings[16]
      , (ImageView) bindings[6]
      , (ImageView) bindings[13]
      , (ConstraintLayout) bindings[0]
      , (View) bindings[1]
      , (PAGImageView) bindings[7]
      , (PAGImageView) bindings[14]
      , (ImageView) bindings[5]
      , (ImageView) bindings[12]
      , (RelativeLayout) bindings[3]
      , (RelativeLayout) bindings[10]
      , (RelativeLayout) bindings[4]
      , (RelativeLayout) bindings[11]
      );
    // clContainer is the root from slot 0. Clearing its plain tag removes the marker the layout
    // left there before setRootTag records this binding on the root.
    this.clContainer.setTag(null);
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
    // Always returns false, because no observable fields are registered; the parent was given a
    // local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag. This is what makes hasPendingBindings return false after a rebind.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
