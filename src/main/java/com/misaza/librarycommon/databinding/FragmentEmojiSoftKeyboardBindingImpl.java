/*
 * Runs the data binding for the emoji keyboard fragment. A view model's showSmall flag chooses
 * which of two RecyclerViews is visible, and both lists are fed from the same observable list,
 * each with its own item binding. A long bitmask records what changed: 0x1 means showSmall, 0x2
 * means the list, 0x8 means the view model was set, and 0x10 means a full invalidation. Setters
 * and observable callbacks OR bits into the mask and request a rebind. executeBindings then takes
 * the mask under the lock, clears it, and updates only the views whose masks match.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentEmojiSoftKeyboardBindingImpl extends FragmentEmojiSoftKeyboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so the layout views are found through their binding tags rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Lives in bindings slot 2. It is declared only here, not in the abstract parent, so no outside
   * code can reach it.
   */
  @NonNull
  private final RecyclerView itemRecyclerView;

  /**
   * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs in the
   * constructor.
   */
  private long dirtyFlags = -1;

  public FragmentEmojiSoftKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: slot 0 is the root RelativeLayout, slot 1 is recyclerViewEmoji, and
    // slot 2 is itemRecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEmojiSoftKeyboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves observable slot 0 for showSmall and slot 1 for observableList, matching the
    // ids used in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.itemRecyclerView = (RecyclerView) bindings[2];
    // Clears the tags that mapBindings used to find each view, so they no longer carry binding
    // markers.
    this.itemRecyclerView.setTag(null);
    this.recyclerViewEmoji.setTag(null);
    this.postDetailLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, which falls inside both masks, so the first executeBindings applies
    // visibility and both adapters.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone already matches every mask used in
        // executeBindings.
        dirtyFlags = 0x10L;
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
    // Returns false for any id other than adapter or viewModel, so the caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((EmojiSoftKeyBoardFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads this field.
    this.adapter = adapter;
  }

  @Override
  public void setViewModel(@Nullable EmojiSoftKeyBoardFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model refreshes visibility and both
      // adapters. It also re-registers the new model's observables.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 was registered with the view model's showSmall, so a change to it lands here.
        return onShowSmallChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onObservableListChanged((ObservableList<EmojiSoftKeyBoardItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onShowSmallChanged(ObservableBoolean showSmall, int fieldId) {
    // Only BR._all, meaning the whole object changed, marks bit 0x1. Any other field id returns
    // false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onObservableListChanged(ObservableList<EmojiSoftKeyBoardItemViewModel> observableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              // Bit 0x2 matches only the 0x1a mask, so a list change re-sets the adapters but
              // leaves visibility alone.
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A change that arrives while views are
      // updating sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int recyclerViewEmojiVisibility = 0;
    ObservableList<EmojiSoftKeyBoardItemViewModel> viewModelObservableList = null;
    int itemRecyclerViewVisibility = 0;
    EmojiSoftKeyBoardFragmentViewModel viewModel = this.viewModel;
    ObservableBoolean showSmall = null;
    ItemBinding<EmojiSoftKeyBoardItemViewModel> viewModelItemBinding = null;
    boolean viewModelShowSmall = false;
    ItemBinding<EmojiSoftKeyBoardItemViewModel> viewModelItemBinding2 = null;

    // 0x1b is 0x1|0x2|0x8|0x10, the union of the visibility and adapter masks. It skips all view
    // model reads when nothing relevant changed.
    if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is 0x1|0x8|0x10. A showSmall flip, a new view model or a full invalidation
                // recomputes visibility, but a list change does not.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showSmall
                            showSmall = viewModel.showSmall;
                        }
                        // Swaps the listener on slot 0 to the current showSmall, or removes it
                        // when showSmall is null. Later flips then reach onShowSmallChanged.
                        updateRegistration(0, showSmall);


                        // With a null view model or a null showSmall, the flag stays false:
                        // itemRecyclerView becomes VISIBLE and recyclerViewEmoji becomes GONE.
                        if (showSmall != null) {
                            // read viewModel.showSmall.get()
                            viewModelShowSmall = showSmall.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelShowSmall) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                boolean notViewModelShowSmall = !viewModelShowSmall;
                    // read viewModelShowSmall ? View.GONE : View.VISIBLE
                    itemRecyclerViewVisibility = ((viewModelShowSmall) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x19L) != 0) {
                    if(notViewModelShowSmall) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModelShowSmall ? View.VISIBLE : View.GONE
                    recyclerViewEmojiVisibility = ((notViewModelShowSmall) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        // 0x1a is 0x2|0x8|0x10. A list change, a new view model or a full invalidation re-reads
        // the list and both item bindings.
        if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.itemBinding2
                            viewModelItemBinding2 = viewModel.itemBinding2;
                        }
                        // Registers the list in slot 1, so its changes set bit 0x2 through
                        // onObservableListChanged.
                        updateRegistration(1, viewModelObservableList);
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.itemRecyclerView.setVisibility(itemRecyclerViewVisibility);
        this.recyclerViewEmoji.setVisibility(recyclerViewEmojiVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Both views get the same list. itemRecyclerView uses itemBinding2 and recyclerViewEmoji
        // uses itemBinding, so each can lay out the same items differently.
        BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelItemBinding2, viewModelObservableList, null, null, null, null);
        BindingRecyclerViewAdapters.setAdapter(this.recyclerViewEmoji, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
}
}
