/*
 * Fills the DialogCreatorSelectGameBinding fields from the inflated layout and restyles the title
 * once per full invalidation. The constructor maps the views into a four-slot array, passes them
 * to the superclass and calls invalidateAll. That call sets 0x1, the only dirty bit.
 * executeBindings clears the bit and calls BindingAdapters.setTextStyle on tvTitle with 1.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;

import unnamed.BindingAdapters;

public class DialogCreatorSelectGameBindingImpl extends DialogCreatorSelectGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // icon_close and recyclerView are found by id into slots 2 and 3. Slot 0 is the root and slot
    // 1 is the title, both found by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_close, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogCreatorSelectGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogCreatorSelectGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tag is dropped from the title once it has been mapped.
    this.tvTitle.setTag(null);
    setRootTag(root);
    // This runs after all fields are set, because the rebind it schedules reads tvTitle.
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
      // The flags are read and cleared under the lock, so a flag set during the view update starts
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The style is reapplied on the first pass and after each invalidateAll, and at no other time.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters
          .setTextStyle(this.tvTitle, 1);
    }
  }
}
