/*
 * Concrete binding for the insert-link layout. It has no variables and no observed fields, so its
 * only binding work is a text style applied to the title. The constructor maps the layout's views
 * into an array, passes them to the superclass by index and then marks everything dirty.
 * executeBindings takes and clears the dirty bit under the object's lock and applies the style.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;

import unnamed.BindingAdapters;

public class CommonInsertLinkBindingImpl extends CommonInsertLinkBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so mapBindings
   * fills the root and the title from their binding tags, and the constructor then clears those
   * tags with setTag(null).
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_add, 3);
    sViewsWithIds.put(R.id.et_link, 4);
    sViewsWithIds.put(R.id.et_link_title, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.tv_paste, 7);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public CommonInsertLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, which gives slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommonInsertLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the title text and slot 0 is the root ConstraintLayout. The other slots match the
    // id map above, for example slot 2 is the cancel image and slot 7 is the paste text.
    super(bindingComponent, root, 0, (ClearEditText) bindings[4], (ClearEditText) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (View) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the first pass applies the title style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1. After the first pass, the style is applied again only when
    // the whole binding is invalidated.
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setTextStyle(this.titleText, 1);
    }
  }
}
