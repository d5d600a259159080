/*
 * Binds the item_square_timer_child layout, which has no variables and no observed fields. Its
 * only work is to set the tvTitle text style whenever invalidateAll marks bit 0x1. Views without
 * binding expressions are found through the sViewsWithIds id map, while the root and tvTitle are
 * found by tag.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ItemSquareTimerChildBindingImpl extends ItemSquareTimerChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to array slots 2 to 8 so that mapBindings can find views that have ids but
    // no binding tags. Slots 0 and 1 are the tagged root and tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 2);
    sViewsWithIds.put(R.id.ivCover, 3);
    sViewsWithIds.put(R.id.ivSq, 4);
    sViewsWithIds.put(R.id.rtTime, 5);
    sViewsWithIds.put(R.id.tvDes, 6);
    sViewsWithIds.put(R.id.rtJs, 7);
    sViewsWithIds.put(R.id.rtGl, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemSquareTimerChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 covers the root, tvTitle and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemSquareTimerChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots. The slots do not follow parameter order: rtGl comes from slot 8 and
    // rtJs from slot 7, matching the id map.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ImageFilterView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (RoundTextView) bindings[8]
        , (RoundTextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and tvTitle were tagged, so only they need their tags cleared.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No other path sets bits, so the style is applied once per invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters.setTextStyle(this.tvTitle, 1);
    }
  }
}
