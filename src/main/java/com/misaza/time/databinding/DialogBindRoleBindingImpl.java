/*
 * Builds the concrete binding for dialog_bind_role. The public constructor collects the layout's
 * views into a nine-slot array through mapBindings, hands the id-bearing views to the parent,
 * keeps the root and two label TextViews privately, then schedules a first bind. The only state is
 * a dirty-flag word guarded by this. In this class only invalidateAll sets it; executeBindings
 * reads and clears it and, when bit 0 was set, calls BindingAdapters.setTextStyle with argument 1
 * on both labels.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

import unnamed.BindingAdapters;

public class DialogBindRoleBindingImpl extends DialogBindRoleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView tvFirstLabel;

  @NonNull
  private final TextView tvSecondLabel;

  /**
   * Starts non-zero, so hasPendingBindings reports true even before the first invalidateAll. Only
   * bit 0x1 is tested by executeBindings.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    // Slots 3 to 8 come from these ids. Slot 0 is the root, and slots 1 and 2 are the two labels,
    // which mapBindings finds without an id entry here.
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.bgView, 4);
    sViewsWithIds.put(R.id.rvTopBg, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.conFast, 7);
    sViewsWithIds.put(R.id.conBind, 8);
  }

  public DialogBindRoleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 9 covers slots 0 through 8, the highest index used here.
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogBindRoleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (View) bindings[4]
      , (ConstraintLayout) bindings[8]
      , (ConstraintLayout) bindings[7]
      , (RoundedImageView) bindings[5]
      , (TextView) bindings[6]
      , (RoundFrameLayout) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that the layout set on this view for mapBindings to read.
    this.rootLayout.setTag(null);
    this.tvFirstLabel = (TextView) bindings[1];
    this.tvFirstLabel.setTag(null);
    this.tvSecondLabel = (TextView) bindings[2];
    this.tvSecondLabel.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that root
    // returns this instance.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the label styles get applied on the first
    // pass.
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
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock and then acted on from the copy outside it.
    // An invalidateAll that arrives after the swap is therefore kept for the next pass instead of
    // being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Bit 0 is the only bit in use, so every invalidateAll leads to the style being reapplied to
    // both labels.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setTextStyle(this.tvFirstLabel, 1);
        BindingAdapters.setTextStyle(this.tvSecondLabel, 1);
    }
  }
}
