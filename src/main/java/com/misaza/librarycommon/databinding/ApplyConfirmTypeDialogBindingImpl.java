/*
 * Binding with a LinearLayout root and two id views: mapBindings fills one slot per view, the
 * constructor hands slots 1 and 2 to the base class, and executeBindings only clears the dirty
 * flag because no variables exist.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;

/**
 * Binding without variables for apply_confirm_type_dialog: views found by id, nothing bound.
 */
public class ApplyConfirmTypeDialogBindingImpl extends ApplyConfirmTypeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The number is the view's slot in the bindings array: type_listview goes to 1 and type_close
    // to 2, matching the casts in the constructor.
    sViewsWithIds.put(R.id.type_listview, 1);
    sViewsWithIds.put(R.id.type_close, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ApplyConfirmTypeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 for the root, 1 and 2 for the two id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ApplyConfirmTypeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ListView) bindings[1]
        , (ImageView) bindings[2]
    );
    // The cast throws ClassCastException if the layout's root stops being a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough as there are no variables; requestRebind then schedules executeBindings
      // to run.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
