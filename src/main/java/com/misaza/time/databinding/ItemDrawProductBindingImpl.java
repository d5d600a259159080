/*
 * Keeps the views of one item_draw_product row in step with a DrawProductItemViewModel. Changes
 * arrive in three ways: setViewModel, invalidateAll, or a listener on one of six observable fields
 * routed through onFieldChange. Each of these ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * properties whose masks match. Bits 0x1 to 0x20 are the six fields in localFieldId order, 0x40 is
 * the view model itself and 0x80 is a full refresh. The integer state chooses which sub-layouts
 * show, gameId -1 shows the tag, and isCountingDown shows the countdown.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemDrawProductBindingImpl extends ItemDrawProductBinding {

  /**
   * This layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by resource id instead of by binding tag, each keyed to its slot in the bindings
   * array. Slots 16 and 17 are the two icons, which no expression in executeBindings updates.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_icon, 16);
    sViewsWithIds.put(R.id.iv_list_icon, 17);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Unnamed views reached only by slot index. Slots 10 and 11 both show only when state is 2, and
   * slot 12 only when state is 4.
   */
  @NonNull
  private final android.view.View mboundView10;

  @NonNull
  private final android.widget.ImageView mboundView11;

  @NonNull
  private final android.view.View mboundView12;

  /**
   * Slot 5 shows for state 3 or 4, slot 6 for state 4 and slot 7 for state 3.
   */
  @NonNull
  private final ConstraintLayout mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and fills an array of 18 slots, indices 0 to 17, one for
   * each view this layout exposes. The private constructor then unpacks that array by index.
   */
  public ItemDrawProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemDrawProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 must equal the number of localFieldIds that onFieldChange handles (0 to 5). The slot
    // indices cast below must match the positions mapBindings assigned.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
        );
    // Clearing each tag removes the binding marker that mapBindings used to locate the view. Slots
    // 16 and 17 were found by id and have no such marker to clear.
    this.clList.setTag(null);
    this.clPrice.setTag(null);
    this.ivGood.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.textDrawReceive.setTag(null);
    this.tvDes.setTag(null);
    this.tvDrawTime.setTag(null);
    this.tvGoodDes.setTag(null);
    this.tvListDes.setTag(null);
    this.tvTagName.setTag(null);
    // The root tag lets this binding be looked up from the root view. invalidateAll then replaces
    // the initial -1 flags and schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x80 instead of OR-ing is enough, because 0x80 is part of every mask
      // executeBindings tests. That one bit therefore forces every view update, including the
      // constant text style applied only on a full pass.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit is a change that has not yet been applied. Only executeBindings resets the
      // flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id other than 31 does not belong to this layout, so it is ignored and false
    // tells the caller nothing was set.
    boolean variableSet = true;
    // 31 is the id of the viewModel variable
    if (31 == variableId) {
      setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel ViewModel) {
    // The field is written before the bit is set, so the next executeBindings reads the new model.
    // 0x40 is in every view-model mask, so each block re-runs and moves its listeners to the new
    // model's observables.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Observers of this binding hear about the new viewModel first; the views update later, when
    // the requested rebind runs.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the first argument to updateRegistration in executeBindings: 0 priceText, 1
    // name, 2 state, 3 sourceText, 4 countdownText and 5 isCountingDown. Returning true asks the
    // framework for a rebind, and any unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelCountdownText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
      case 5 :
        return onChangeViewModelIsCountingDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelDrawPriceOrListText, int fieldId) {
    // Any other fieldId leaves the flags unchanged and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawProductDes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Most visibilities depend on state, so bit 0x4 re-runs every block masked with 0xc4.
   */
  private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDrawProductStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelDrawGameName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelDrawTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCountingDown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDrawTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a change that arrives while views are
    // being updated sets fresh bits and gets its own pass. Without this the change would be wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local. If it is null, every observable stays null and the
    // defaults below apply: null texts, state 0, gameId 0 and not counting down.
    DrawProductItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPriceText = null;
    android.text.SpannableStringBuilder viewModelPriceText1 = null;
    BindingCommand<RoundedImageView> viewModelImageCommand = null;
    BindingCommand viewModelClickCommand = null;
    BindingCommand<RoundTextView> viewModelTextColorCommand = null;
    int viewModelGameId = 0;
    boolean isEmpty = false;
    int tagVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelName1 = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelState = null;
    int viewModelState1 = 0;
    boolean viewModelStateEqualsFour = false;
    boolean viewModelStateEqualsThree = false;
    boolean viewModelStateEqualsTwo = false;
    boolean viewModelStateEqualsOne = false;
    int fourVisibility = 0;
    int threeVisibility = 0;
    int twoVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelSourceText = null;
    java.lang.String viewModelGameName1 = null;
    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelCountdownText = null;
    android.text.SpannableStringBuilder viewModelCountdownText1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCountingDown = null;
    boolean viewModelIsCountingDown1 = false;
    int countdownVisibility = 0;
    boolean viewModelStateEqualsThreeOrFour = false;
    boolean viewModelStateEqualsOneOrTwo = false;
    int threeOrFourVisibility = 0;
    boolean viewModelStateEqualsZero = false;
    boolean priceShown = false;
    int priceVisibility = 0;

    // When none of the eight change bits is set, nothing is read and the setters below are all
    // skipped.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                // Registering slot 0 moves the listener onto the current priceText, so the field
                // of a replaced view model no longer triggers this binding. A null field just
                // drops the listener.
                updateRegistration(0, viewModelPriceText);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceText1 = viewModelPriceText.get();
                    }
                }
        }
        // The commands and gameId are plain fields, not observables, so they are re-read only when
        // the view model changes or a full refresh runs. For example, gameId -1 shows tvTagName,
        // while any other value hides it, including the 0 of a null view model.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.gameId
                    viewModelGameId = viewModel.gameId;
                    // read viewModel.textColorCommand
                    viewModelTextColorCommand = viewModel.textColorCommand;
                }


                // read viewModel.gameId == -1
                isEmpty = (viewModelGameId) == (-1);


                if((dirtyFlags & 0xc0L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.gameId == -1 ? View.VISIBLE : View.GONE
                tagVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Slot 1 tracks name, so a change to it refreshes only tvGoodDes's text.
                updateRegistration(1, viewModelName);


                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // safeUnbox turns a null Integer into 0, whether the view model, the field or its
                // value is missing. Such a row is therefore treated as state 0.
                updateRegistration(2, viewModelState);


                // read viewModel.state.get()
                viewModelState1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);


                // read viewModel.state.get() == 4
                viewModelStateEqualsFour = (viewModelState1) == (4);
                // read viewModel.state.get() == 3
                viewModelStateEqualsThree = (viewModelState1) == (3);
                // read viewModel.state.get() == 2
                viewModelStateEqualsTwo = (viewModelState1) == (2);
                // read viewModel.state.get() == 1
                viewModelStateEqualsOne = (viewModelState1) == (1);


                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStateEqualsFour) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStateEqualsThree) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStateEqualsTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStateEqualsOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.state.get() == 4 ? View.VISIBLE : View.GONE
                fourVisibility = ((viewModelStateEqualsFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.get() == 3 ? View.VISIBLE : View.GONE
                threeVisibility = ((viewModelStateEqualsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.get() == 2 ? View.VISIBLE : View.GONE
                twoVisibility = ((viewModelStateEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sourceText
                    viewModelSourceText = viewModel.sourceText;
                }
                updateRegistration(3, viewModelSourceText);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelSourceText != null) {
                        // read viewModel.sourceText.get()
                        viewModelGameName1 = viewModelSourceText.get();
                    }
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelCountdownText = viewModel.countdownText;
                }
                // Slot 4 tracks countdownText alone, so a ticking countdown rewrites only
                // tvDrawTime's text.
                updateRegistration(4, viewModelCountdownText);


                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownText1 = viewModelCountdownText.get();
                    }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCountingDown
                    viewModelIsCountingDown = viewModel.isCountingDown;
                }
                // A null or unset Boolean unboxes to false, which leaves tvDrawTime GONE.
                updateRegistration(5, viewModelIsCountingDown);


                // read viewModel.isCountingDown.get()
                viewModelIsCountingDown1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCountingDown != null ? viewModelIsCountingDown.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsCountingDown1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.isCountingDown.get() ? View.VISIBLE : View.GONE
                countdownVisibility = ((viewModelIsCountingDown1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // This block combines the comparisons made inside the main block, so it must come after it.
    // For state 3, threeOrFour is true and slot 5 shows, while oneOrTwo is false.
    if ((dirtyFlags & 0xc4L) != 0) {

            // read viewModel.state.get() == 4 || viewModel.state.get() == 3
            viewModelStateEqualsThreeOrFour = viewModelStateEqualsFour || viewModelStateEqualsThree;
            // read viewModel.state.get() == 2 || viewModel.state.get() == 1
            viewModelStateEqualsOneOrTwo = viewModelStateEqualsTwo || viewModelStateEqualsOne;
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelStateEqualsThreeOrFour) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelStateEqualsOneOrTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read viewModel.state.get() == 4 || viewModel.state.get() == 3 ? View.VISIBLE : View.GONE
            threeOrFourVisibility = ((viewModelStateEqualsThreeOrFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // the state == 0 check is only evaluated when the state is neither 1 nor 2
    if ((dirtyFlags & 0x10000L) != 0) {
            // State 0 gives true here, and 3, 4 or any other value gives false.
            viewModelStateEqualsZero = (viewModelState1) == (0);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

            // Traced through: state 0 gives true through the zero check, states 1 and 2 through
            // oneOrTwo, and states 3, 4, 5 or -1 give false.
            priceShown = viewModelStateEqualsOneOrTwo || viewModelStateEqualsZero;
            if((dirtyFlags & 0xc4L) != 0) {
                if(priceShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // read state 0, 1 or 2 ? View.VISIBLE : View.INVISIBLE
            priceVisibility = ((priceShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // These views are exclusive by state. State 3 shows clList and slot 7, state 2 shows slots
        // 10 and 11, and state 4 shows slots 6 and 12 plus textDrawReceive. States 0 and 1, and
        // any other value, hide all of them.
        this.clList.setVisibility(threeVisibility);
        // INVISIBLE rather than GONE keeps clPrice's space in the layout for every state except 0,
        // 1 and 2.
        this.clPrice.setVisibility(priceVisibility);
        this.mboundView10.setVisibility(twoVisibility);
        this.mboundView11.setVisibility(twoVisibility);
        this.mboundView12.setVisibility(fourVisibility);
        this.mboundView5.setVisibility(threeOrFourVisibility);
        this.mboundView6.setVisibility(fourVisibility);
        this.mboundView7.setVisibility(threeVisibility);
        this.textDrawReceive.setVisibility(fourVisibility);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        BindingAdapters.bindViewCommand(this.ivGood, viewModelImageCommand);
        // The row root and textDrawReceive are both bound to the same clickCommand.
        BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        BindingAdapters.onClickCommand(this.textDrawReceive, viewModelClickCommand, false, null);
        // tagVisibility was computed from gameId, so this runs only when the view model changes or
        // on a full refresh.
        this.tvTagName.setVisibility(tagVisibility);
        BindingAdapters.bindViewCommand(this.tvTagName, viewModelTextColorCommand);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // tvDes and tvListDes always receive the same priceText value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, viewModelPriceText1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListDes, viewModelPriceText1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawTime, viewModelCountdownText1);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // tvDrawTime's text and visibility come from different fields (bits 0x10 and 0x20), so
        // either one can update without the other.
        this.tvDrawTime.setVisibility(countdownVisibility);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // Only the full-refresh bit triggers this, because the style argument is constant and does
        // not need reapplying after the first pass.
        BindingAdapters.setTextStyle(this.tvGoodDes, 1);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodDes, viewModelName1);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // tvTagName takes its text from sourceText but its visibility from gameId. A row whose
        // gameId is not -1 therefore hides the tag even when sourceText has text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, viewModelGameName1);
    }
  }
}
