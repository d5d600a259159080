/*
 * Connects an EmojiSoftKeyBoardItemViewModel to the emoji_item_small views. The model's textView
 * command goes to itemText and its itemClick command goes to the RoundRelativeLayout root. Dirty
 * bit 0x1 records a new model from setViewModel, and bit 0x2 records invalidateAll.
 * executeBindings clears both and re-applies the two commands when either was set. The model's own
 * fields are not observed, so replacing a command inside it shows up only after another
 * setViewModel or invalidateAll.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class EmojiItemSmallBindingImpl extends EmojiItemSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null id map means every view, root and itemText alike, is located by its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RoundRelativeLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EmojiItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EmojiItemSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.itemText.setTag(null);
    this.rootLayout = (RoundRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root tag must be set before invalidateAll, whose scheduled pass reads the fields
    // assigned above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the full-invalidate bit 0x2. executeBindings tests it together with 0x1 through the
      // mask 0x3.
      mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((EmojiSoftKeyBoardItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable EmojiSoftKeyBoardItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll; both bits then lead to one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmojiSoftKeyBoardItemViewModel viewModel = this.viewModel;
    BindingCommand<TextView> viewModelTextViewBindingCommand = null;
    BindingCommand viewModelItemClickBindingCommand = null;

    // Example: the constructor leaves 0x2, and 0x2 & 0x3 is non-zero. Whether or not a model is
    // set, both adapters run, with null commands when viewModel is null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.textView
        viewModelTextViewBindingCommand = viewModel.textView;
        // read viewModel.itemClick
        viewModelItemClickBindingCommand = viewModel.itemClick;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters
          .bindViewCommand(this.itemText, viewModelTextViewBindingCommand);
      BindingAdapters
          .onClickCommand(this.rootLayout, viewModelItemClickBindingCommand, false, null);
    }
  }
}
