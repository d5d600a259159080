/*
 * Binds a GrowTaskItemViewModel to the growth-task item views: six ObservableFields feed the
 * button text, its color, the description, the icon background, the title and the button
 * background, and a click command goes onto the button container. setViewModel and onFieldChange
 * each OR a bit into dirtyFlags under the object lock and lead to a rebind. executeBindings takes
 * and clears the flags in one step, rereads only the values whose bits are set, re-registers
 * listeners on the current fields and writes the views. invalidateAll sets 0x80, which every mask
 * includes, so the first pass writes everything.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel;

import unnamed.BindingCommand;
import unnamed.GrowTaskBindingAdapter;
import unnamed.BindingAdapters;

public class WelfareGrowthItemViewmodelBindingImpl extends WelfareGrowthItemViewmodelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only rl_dialy is looked up by id, into slot 6; the other slots are filled from the views'
    // binding tags, which the constructor then clears with setTag(null).
    sViewsWithIds.put(R.id.rl_dialy, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // one bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
  private long dirtyFlags = -1;

  public WelfareGrowthItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the five bound views at 1 to 5, and rl_dialy at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WelfareGrowthItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observed ObservableFields, local ids 0 to 5 in onFieldChange. Slots map
    // to the views out of order, e.g. bindings[5] is dailyBtnText and bindings[1] is dailyIcon.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.dailyBtnText.setTag(null);
    this.dailyDesc.setTag(null);
    this.dailyIcon.setTag(null);
    this.dailyTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rlDailyBtn.setTag(null);
    // Links the root view to this binding so a later bind on the same root returns this instance.
    setRootTag(root);
    // Schedules the first full pass, since nothing has been written to the views yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed because 0x80 alone already selects every read and write in
        // executeBindings.
        dirtyFlags = 0x80L;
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
    // 31 is the id for viewModel, the same id setViewModel reports through notifyPropertyChanged.
    // Any other id returns false and changes nothing; a value of the wrong type fails the cast.
    if (31 == variableId) {
      setViewModel((com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel ViewModel) {
    // The field is written before the flag is set, so the pass that follows reads the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every mask of executeBindings, so a new model refreshes all views and moves all
      // six listeners to the new model's fields.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
    // matches the field registered in that slot; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onGrowTaskChanged((androidx.databinding.ObservableField<com.misaza.time.welfare.entity.GrowTaskBean>) object, fieldId);
      case 1 :
        return onIconDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onButtonBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 4 :
        return onButtonTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onButtonTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }

  private boolean onGrowTaskChanged(ObservableField<GrowTaskBean> ViewModelEntity, int fieldId) {
    // fieldId 0 is what ObservableField reports when its value is set. Returning true makes the
    // base class request a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onIconDrawableChanged(ObservableField<Drawable> ViewModelDailyIcon, int fieldId) {
    // Bit 0x2 selects only the icon read and its background write.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> ViewModelTaskSubtitle, int fieldId) {
    // Bit 0x4 selects only the subtitle read and the dailyDesc write.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onButtonBackgroundChanged(ObservableField<Drawable> ViewModelBtnBg,
      int fieldId) {
    // Bit 0x8 selects only the button background read and write.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onButtonTextColorChanged(ObservableField<Integer> ViewModelMBtnTextColor,
      int fieldId) {
    // Bit 0x10 selects only the text color read and setTextColor.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onButtonTextChanged(ObservableField<CharSequence> ViewModelMBtnText,
      int fieldId) {
    // Bit 0x20 selects only the button text read and write.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.CharSequence viewModelMBtnTextGet = null;
    android.graphics.drawable.Drawable viewModelIconDrawableGet = null;
    android.graphics.drawable.Drawable viewModelBtnBgGet = null;
    GrowTaskItemViewModel viewModel = this.viewModel;
    com.misaza.time.welfare.entity.GrowTaskBean viewModelEntityGet = null;
    int viewModelMBtnTextColorGetId = 0;
    java.lang.Integer viewModelMBtnTextColorGet = null;
    BindingCommand viewModelClickCommand = null;
    java.lang.String viewModelTaskSubtitleGet = null;

    if ((dirtyFlags & 0xffL) != 0) {


      // Example: a new value in growTask sets 0x1 only; 0x1 & 0xc1 is nonzero, so this block runs,
      // while 0x1 & 0xc2 and the other masks give 0 and are skipped.
      if ((dirtyFlags & 0xc1L) != 0) {
        ObservableField<GrowTaskBean> viewModelEntity = null;
        if (viewModel != null) {
          // read ViewModel.entity
          viewModelEntity = viewModel.growTask;
        }
        // Registration is updated even with null, so a replaced field, or one left by a removed
        // model, stops triggering this binding.
        updateRegistration(0, viewModelEntity);
        if (viewModelEntity != null) {
          // read ViewModel.entity.get()
          viewModelEntityGet = viewModelEntity.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        ObservableField<Drawable> viewModelIconDrawable = null;
        if (viewModel != null) {
          // read ViewModel.iconDrawable
          viewModelIconDrawable = viewModel.iconDrawable;
        }
        updateRegistration(1, viewModelIconDrawable);
        if (viewModelIconDrawable != null) {
          // read ViewModel.iconDrawable.get()
          viewModelIconDrawableGet = viewModelIconDrawable.get();
        }
      }
      // clickCommand is a plain field, not observable, so it is reread only on a new model or a
      // full rebind.
      if ((dirtyFlags & 0xc0L) != 0) {
        // read ViewModel
        if (viewModel != null) {
          // read ViewModel.clickCommand
          viewModelClickCommand = viewModel.clickCommand;
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        ObservableField<String> viewModelTaskSubtitle = null;
        if (viewModel != null) {
          // read ViewModel.subtitle
          viewModelTaskSubtitle = viewModel.subtitle;
        }
        updateRegistration(2, viewModelTaskSubtitle);
        if (viewModelTaskSubtitle != null) {
          // read ViewModel.subtitle.get()
          viewModelTaskSubtitleGet = viewModelTaskSubtitle.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableField<Drawable> viewModelBtnBg = null;
        if (viewModel != null) {
          // read ViewModel.buttonBackground
          viewModelBtnBg = viewModel.buttonBackground;
        }
        updateRegistration(3, viewModelBtnBg);
        if (viewModelBtnBg != null) {
          // read ViewModel.buttonBackground.get()
          viewModelBtnBgGet = viewModelBtnBg.get();
        }
      }
      // safeUnbox turns a null Integer into 0, so with no model or an empty field the button text
      // color becomes 0, a fully transparent color.
      if ((dirtyFlags & 0xd0L) != 0) {
        ObservableField<Integer> viewModelMBtnTextColor = null;
        if (viewModel != null) {
          // read ViewModel.buttonTextColor
          viewModelMBtnTextColor = viewModel.buttonTextColor;
        }
        updateRegistration(4, viewModelMBtnTextColor);
        if (viewModelMBtnTextColor != null) {
          // read ViewModel.buttonTextColor.get()
          viewModelMBtnTextColorGet = viewModelMBtnTextColor.get();
        }


        // read safeUnbox(ViewModel.buttonTextColor.get())
        viewModelMBtnTextColorGetId = ViewDataBinding.safeUnbox(viewModelMBtnTextColorGet);
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableField<CharSequence> viewModelMBtnText = null;
        if (viewModel != null) {
          // read ViewModel.buttonText
          viewModelMBtnText = viewModel.buttonText;
        }
        updateRegistration(5, viewModelMBtnText);
        if (viewModelMBtnText != null) {
          // read ViewModel.buttonText.get()
          viewModelMBtnTextGet = viewModelMBtnText.get();
        }
      }
    }
    // All writes follow all reads, and each uses the same mask as its read, so a view is written
    // only with a value read in this pass.
    if ((dirtyFlags & 0xe0L) != 0) {

      TextViewBindingAdapter.setText(this.dailyBtnText, viewModelMBtnTextGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.dailyBtnText.setTextColor(viewModelMBtnTextColorGetId);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.dailyDesc, viewModelTaskSubtitleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // The icon drawable is set as the view's background, not as its image source.
      ViewBindingAdapter.setBackground(this.dailyIcon, viewModelIconDrawableGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The title is worked out from the whole GrowTaskBean by
      // GrowTaskBindingAdapter.setGrowTaskTitle; with no model or empty field it receives null.
      GrowTaskBindingAdapter.setGrowTaskTitle(this.dailyTitle, viewModelEntityGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      ViewBindingAdapter.setBackground(this.rlDailyBtn, viewModelBtnBgGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // The command is attached to rlDailyBtn itself; with no model a null command is passed.
      BindingAdapters.onClickCommand(this.rlDailyBtn, viewModelClickCommand, false, null);
    }
  }
}
