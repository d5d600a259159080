/*
 * Keeps the empty-state item in step with its SearchAiItemViewModel. Setting the model or flipping
 * its isAiOpen flag sets dirty bits and requests a rebind; executeBindings later reads and clears
 * those bits under the instance lock and applies only the affected updates. When isAiOpen is true
 * the text shows str_no_ai and the AI action view is visible; otherwise the text shows
 * empty_text11 and the action view is gone.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Dirty bits: 0x1 means viewModel.isAiOpen changed, 0x2 means the model was replaced, and 0x4
 * means a full invalidate. 0x8 to 0x40 only record which isShowAi branch was taken, and only on
 * the local copy.
 */
public class ItemPostEmptyBindingImpl extends ItemPostEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the image's id to slot 3 of the four-entry bindings array; mapBindings fills slots 0 to
    // 2 without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty2, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the full-invalidate bit.
   */
  private long mDirtyFlags = -1L;

  public ItemPostEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPostEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 is the observed viewModel.isAiOpen.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.misaza.librarycommon.ui.view.AiGradientActionView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyText.setTag(null);
    this.aiActionView.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings so the views get their initial text, visibility and
    // click handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only id 31 is accepted and routed to setViewModel; any other id returns false, which tells
    // the caller the variable does not belong to this layout.
    if (31 == variableId) {
      setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchAiItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchAiItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onShowAiChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onShowAiChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAi, int fieldId) {
    // Only fieldId 0 sets 0x1 and asks for a rebind; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
      // bits and causes another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emptyTextValue = null;
    boolean viewModelShowAiGetValue = false;
    unnamed.BindingCommand viewModelClickCommand = null;
    com.misaza.time.home.ui.searchviewmodel.SearchAiItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean viewModelIsShowAi = null;
    int aiActionVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
          // Example: with dirtyFlags 0x1 (only isAiOpen changed), 0x1 & 0x6 is 0. The command
          // therefore stays null here, and the onClickCommand call below is skipped too, leaving
          // the existing handler in place.
          viewModelClickCommand = ((dirtyFlags & 0x6L) != 0 && viewModel != null) ? viewModel.clickCommand : null;

          if (viewModel != null) {
            // read viewModel.isAiOpen
            viewModelIsShowAi = viewModel.isAiOpen;
          }
          // Runs on every pass through this branch, so the slot-0 listener follows the current
          // model's ObservableBoolean after the model is replaced.
          updateRegistration(0, viewModelIsShowAi);

          if (viewModelIsShowAi != null) {
            // read viewModel.isAiOpen.get()
            viewModelShowAiGetValue = viewModelIsShowAi.get();
          }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelShowAiGetValue) {
                dirtyFlags |= 0x10L | 0x40L;
          }
          else {
                dirtyFlags |= 0x8L | 0x20L;
          }
        }

        // A null model or a null isAiOpen leaves the value false, which gives empty_text11 and
        // GONE.
        emptyTextValue = emptyText.getResources().getString(viewModelShowAiGetValue ? R.string.str_no_ai : R.string.empty_text11);
        aiActionVisibility = ((viewModelShowAiGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
      this.aiActionView.setVisibility(aiActionVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      unnamed.BindingAdapters.onClickCommand(this.aiActionView, viewModelClickCommand, false, null);
    }
  }
}
