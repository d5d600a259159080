/*
 * Binds the item_creator_select_game layout, with no variables and no observables. Its only
 * binding work is a single text style call on the TextView. invalidateAll sets bit 0x1, and
 * executeBindings clears the flags and, when that bit was set, calls BindingAdapters.setTextStyle
 * on itemText.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;

import unnamed.BindingAdapters;

public class ItemCreatorSelectGameBindingImpl extends ItemCreatorSelectGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image view is found by its R.id and put in slot 2. The root in slot 0 and the text in
    // slot 1 are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_iv, 2);
  }

  private long dirtyFlags = -1;

  public ItemCreatorSelectGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCreatorSelectGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable slots are registered, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Only the tag-mapped views have their binding tags cleared. itemImage was found by id, so its
    // tag is not touched.
    this.rootLayout.setTag(null);
    this.itemText.setTag(null);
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
    boolean variableSet = true;
    // Stores nothing and returns true whatever the id.
    return variableSet;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1. The text style is therefore applied on the first bind and
    // again after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.setTextStyle(this.itemText, 1);
    }
}
}
