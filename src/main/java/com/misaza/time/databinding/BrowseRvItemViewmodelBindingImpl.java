/*
 * Keeps a list row in step with a WelfareTaskItemViewModel through the bits of mDirtyFlags. Each
 * of seven observable fields on the model is registered under a slot from 0 to 6, and a change to
 * one of them sets a single bit. Replacing the model sets bit 0x80, and invalidateAll sets bit
 * 0x100. executeBindings copies the flags and clears them under the lock. It then re-reads only
 * the fields whose masks match, re-registers their observers and applies the values to the text,
 * color, alpha, visibility, click and background of the row's views. Each read and write of
 * mDirtyFlags in these methods runs inside synchronized(this).
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.welfare.ui.viewmodel.WelfareTaskItemViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class BrowseRvItemViewmodelBindingImpl extends BrowseRvItemViewmodelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView3;

  public BrowseRvItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout and fills an array of 6 views, indexed 0 to 5. Both static
    // tables are null, so no included layouts or id-only views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BrowseRvItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots and matches local field ids 0 to 6 in onFieldChange.
    // Array index 1 is top, 2 is gainGold, 4 is haveReceiverImg and 5 is time.
    super(bindingComponent, root, 7
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.gainGold.setTag(null);
    this.haveReceiverImg.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.time.setTag(null);
    this.top.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find this binding
    // again.
    setRootTag(root);
    // Forces the first pass: 0x100 falls inside every mask in executeBindings, so every view gets
    // its initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x100 alone already satisfies each mask below (every
        // mask contains 0x180).
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true before the constructor runs invalidateAll, since the field starts with all bits
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the variable id for viewModel and must match notifyPropertyChanged(31) in
    // setViewModel. Any other id returns false, and passing a value of the wrong type throws
    // ClassCastException.
    if (31 == variableId) {
      setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareTaskItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareTaskItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is in every field mask (0x181 through 0x1c0), so a new model re-reads all seven
      // fields and the click command and moves every observer registration to the new model's
      // fields.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; a true result means
    // a dirty bit was set for that slot.
    switch (localFieldId) {
        case 0 :
            return onRvBgChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 1 :
            return onHaveReceiverVisibilityChanged((ObservableInt) object, fieldId);
        case 2 :
            return onGainGoldColorChanged((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onTimeColorChanged((ObservableField<Integer>) object, fieldId);
        case 4 :
            return onGainGoldChanged((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onAlphaChanged((ObservableFloat) object, fieldId);
        case 6 :
            return onTimeOrReceiverChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onRvBgChanged(ObservableField<android.graphics.drawable.Drawable> ViewModelRvBg, int fieldId) {
    // fieldId 0 means the whole observable changed. Any other property id leaves the flags
    // untouched and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onHaveReceiverVisibilityChanged(ObservableInt ViewModelHaveReceiverVisibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  /**
   * Slot 2 carries viewModel.titleColor, which is applied to gainGold's text color; slot 3 below
   * carries subtitleColor for time.
   */
  private boolean onGainGoldColorChanged(ObservableField<Integer> ViewModelGainGoldColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onTimeColorChanged(ObservableField<Integer> ViewModelTimeColor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  /**
   * Slot 4 carries viewModel.gainText; its bit 0x10 reaches only the 0x190 branches, which set
   * gainGold's text.
   */
  private boolean onGainGoldChanged(ObservableField<java.lang.String> ViewModelGainGold, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onAlphaChanged(ObservableFloat ViewModelAlpha, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  /**
   * Slot 6 carries viewModel.timeText; its bit 0x40 reaches only the 0x1c0 branches, which set
   * time's text.
   */
  private boolean onTimeOrReceiverChanged(ObservableField<java.lang.String> ViewModelTimeOrReceiver, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and then clearing under the lock means a change that arrives while the views are
    // updating sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses one model even if setViewModel is called during it.
    WelfareTaskItemViewModel viewModel = mViewModel;
    // These defaults remain when the model or a field is null: 0 for colors, visibility and alpha,
    // and null for text, drawable and command. A visibility of 0 is View.VISIBLE, and an alpha of
    // 0 is fully transparent.
    int viewModelSubtitleColorGet = 0;
    java.lang.String viewModelGainTextGet = null;
    BindingCommand viewModelClaimCommand = null;
    int viewModelTitleColorGet = 0;
    Drawable viewModelRvBgGet = null;
    java.lang.String viewModelTimeTextGet = null;
    int viewModelVisibilityGet = 0;
    float viewModelAlphaGet = 0;

    // 0x1ff is the union of all nine bits, so the reads are skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // Each mask is one field bit plus 0x180. For example, if only icon changed, dirtyFlags is
        // 0x1, and 0x1 & 0x181 is non-zero while every other mask gives 0, so only this read and
        // the background update run.
        if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Drawable> viewModelRvBg = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelRvBg = viewModel.icon;
                }
                // Points slot 0 at the current icon field, or clears the slot when it is null, so
                // a replaced model's field stops marking this binding dirty.
                updateRegistration(0, viewModelRvBg);
                if (viewModelRvBg != null) {
                    viewModelRvBgGet = viewModelRvBg.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
                updateRegistration(1, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
        }
        // claimCommand is a plain field with no observer slot, so it is re-read only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.claimCommand
                    viewModelClaimCommand = viewModel.claimCommand;
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Integer> viewModelTitleColor = null;
                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateRegistration(2, viewModelTitleColor);
                // safeUnbox turns a null Integer into 0, which avoids a NullPointerException when
                // a color field is empty.
                viewModelTitleColorGet = ViewDataBinding.safeUnbox(
                        viewModelTitleColor != null ? viewModelTitleColor.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Integer> viewModelSubtitleColor = null;
                if (viewModel != null) {
                    // read viewModel.subtitleColor
                    viewModelSubtitleColor = viewModel.subtitleColor;
                }
                updateRegistration(3, viewModelSubtitleColor);
                viewModelSubtitleColorGet = ViewDataBinding.safeUnbox(
                        viewModelSubtitleColor != null ? viewModelSubtitleColor.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> viewModelGainText = null;
                if (viewModel != null) {
                    // read viewModel.gainText
                    viewModelGainText = viewModel.gainText;
                }
                updateRegistration(4, viewModelGainText);
                if (viewModelGainText != null) {
                    viewModelGainTextGet = viewModelGainText.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableFloat viewModelAlpha = null;
                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.alpha;
                }
                updateRegistration(5, viewModelAlpha);
                if (viewModelAlpha != null) {
                    viewModelAlphaGet = viewModelAlpha.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> viewModelTimeText = null;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                }
                updateRegistration(6, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
        }
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.gainGold, viewModelGainTextGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        this.gainGold.setTextColor(viewModelTitleColorGet);
    }
    // View.setAlpha needs API 11, hence the SDK check. The same alpha is applied to gainGold and
    // to the image at binding index 3.
    if ((dirtyFlags & 0x1a0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.gainGold.setAlpha(viewModelAlphaGet);
        this.mboundView3.setAlpha(viewModelAlphaGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        this.haveReceiverImg.setVisibility(viewModelVisibilityGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The command is attached to the root row view, so a tap anywhere on the row goes to it.
        // It is rebound only when the model changes.
        BindingAdapters.onClickCommand(this.mboundView0, viewModelClaimCommand, false, null);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.time.setTextColor(viewModelSubtitleColorGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        TextViewBindingAdapter.setText(this.time, viewModelTimeTextGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // The drawable read from icon becomes the background of the top layout.
        ViewBindingAdapter.setBackground(this.top, viewModelRvBgGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.icon
      flag 1 (0x2L): viewModel.visibility
      flag 2 (0x4L): viewModel.titleColor
      flag 3 (0x8L): viewModel.subtitleColor
      flag 4 (0x10L): viewModel.gainText
      flag 5 (0x20L): viewModel.alpha
      flag 6 (0x40L): viewModel.timeText
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
