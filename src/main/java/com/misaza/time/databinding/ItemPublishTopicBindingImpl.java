/*
 * Pushes four independent inputs into the topic item. selectionLocked hides the check-box image
 * when true, onItemClick becomes the root's click handler, and the item's topic name fills the
 * text view. onClearCommand becomes the check box's click handler, with the topic name passed
 * along. The setters set bits 0x1, 0x2, 0x4 and 0x8 in that order and 0x10 is the full invalidate,
 * so executeBindings touches only the views whose inputs changed.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.trend.entity.BlockToBean;

public class ItemPublishTopicBindingImpl extends ItemPublishTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the left image is found by id, at slot 3; the root, topic name and check box use slots
    // 0, 1 and 2.
    sViewsWithIds.put(R.id.topicleft, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemPublishTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPublishTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topicNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Ids 26, 22, 14 and 20 map to the four setters in turn; any other id returns false.
    if (26 == variableId) {
      setSelectionLocked((boolean) variable);
    }
    else if (22 == variableId) {
      setOnItemClick((unnamed.BindingCommand) variable);
    }
    else if (14 == variableId) {
      setItem((com.misaza.time.trend.entity.BlockToBean) variable);
    }
    else if (20 == variableId) {
      setOnClearCommand((unnamed.BindingCommand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectionLocked(boolean SelectionLocked) {
    this.selectionLocked = SelectionLocked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setOnItemClick(@Nullable unnamed.BindingCommand OnItemClick) {
    this.onItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable BlockToBean ItemBean) {
    this.item = ItemBean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setOnClearCommand(@Nullable unnamed.BindingCommand OnClearCommand) {
    this.onClearCommand = OnClearCommand;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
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
      // Read and zeroed under the lock, so setter calls made during this pass mark bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectionLocked = this.selectionLocked;
    unnamed.BindingCommand onItemClick = this.onItemClick;
    java.lang.String itemTopicName = null;
    com.misaza.time.trend.entity.BlockToBean item = this.item;
    int selectionLockedViewViewGONEViewVISIBLE = 0;
    unnamed.BindingCommand onClearCommand = this.onClearCommand;

    if ((dirtyFlags & 0x11L) != 0) {

        // Bits 0x20 and 0x40 only record on the local copy which branch was taken.
        if((dirtyFlags & 0x11L) != 0) {
          if(selectionLocked) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

            // read selectionLocked ? View.GONE : View.VISIBLE
        selectionLockedViewViewGONEViewVISIBLE = ((selectionLocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x1c covers item, onClearCommand and the full invalidate, because the topic name feeds
    // both the text and the clear handler. Example: if only setOnClearCommand was called,
    // dirtyFlags is 0x8. The name is reread and the check-box handler is rebound, but 0x8 & 0x14
    // is 0, so the text is left alone.
    if ((dirtyFlags & 0x1cL) != 0) {
        // A null item leaves the name null, so the text is cleared and the clear command receives
        // null.
        if (item != null) {
            // read item.getTopicName()
          itemTopicName = item.getTopicName();
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.checkBox.setVisibility(selectionLockedViewViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      unnamed.BindingAdapters.onClickCommand(this.checkBox, onClearCommand, false, itemTopicName);
    }
    // Mask 0x12 means only a new onItemClick or a full invalidate rebinds the root's handler.
    if ((dirtyFlags & 0x12L) != 0) {
      unnamed.BindingAdapters.onClickCommand(this.mboundView0, onItemClick, false, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameView, itemTopicName);
    }
  }
}
