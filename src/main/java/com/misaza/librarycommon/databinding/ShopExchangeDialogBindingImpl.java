/*
 * Binds the shop_exchange_dialog layout. It finds eight views and does no data binding: there are
 * no variables, no observables and no view updates. The constructor runs invalidateAll, and
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * pass.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public class ShopExchangeDialogBindingImpl extends ShopExchangeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are filled by view id. Slot 0, the root ConstraintLayout, is found through its
    // binding tag.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.ivExchange, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.cancle, 5);
    sViewsWithIds.put(R.id.viewV, 6);
    sViewsWithIds.put(R.id.confirm, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ShopExchangeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the root plus the seven views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ShopExchangeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. For example,
    // cancelButton comes from slot 5 and titleText from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
        , (View) bindings[6]
        );
    // The root is held only here, not in the abstract parent.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    boolean variableSet = true;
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
    // The flags are only reset. No view is updated because the layout has no bound expressions.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
}
}
