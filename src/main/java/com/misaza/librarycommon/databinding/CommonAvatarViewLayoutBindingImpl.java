/*
 * Binding with a ConstraintLayout root and seven id views: mapBindings walks the inflated tree
 * into an eight-slot array, the constructor casts slots 1 to 7 into the base fields and tags the
 * root, and executeBindings only clears the dirty flag since the layout has no variables.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import org.libpag.PAGImageView;

/**
 * Binding without variables for common_avatar_view_layout: views found by id, nothing bound.
 */
public class CommonAvatarViewLayoutBindingImpl extends CommonAvatarViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must line up with the casts in the constructor; for example
    // avatar_frame_pag is slot 5 and is cast to PAGImageView.
    sViewsWithIds.put(R.id.constraint_container, 1);
    sViewsWithIds.put(R.id.head_image, 2);
    sViewsWithIds.put(R.id.main_avatar_image, 3);
    sViewsWithIds.put(R.id.avatar_frame_iv, 4);
    sViewsWithIds.put(R.id.avatar_frame_pag, 5);
    sViewsWithIds.put(R.id.avatar_pendant_iv, 6);
    sViewsWithIds.put(R.id.avatar_pendant_pag, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CommonAvatarViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommonAvatarViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (RoundedImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (PAGImageView) bindings[5]
        , (ImageView) bindings[6]
        , (PAGImageView) bindings[7]
    );
    // The root is slot 0 and kept private; constraint_container in slot 1 is a separate
    // ConstraintLayout within it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // True from construction until executeBindings runs, because invalidateAll sets the flag and
    // only executeBindings clears it.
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
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
