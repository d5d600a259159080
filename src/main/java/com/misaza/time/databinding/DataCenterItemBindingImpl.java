/*
 * Keeps one list-item layout in step with a RecentWorkItemViewModel. Each of the model's seven
 * observables gets a local field id from 0 to 6 and a dirty bit from 0x1 to 0x40. setViewModel
 * adds 0x80 and invalidateAll sets 0x100. Change handlers only OR bits into dirtyFlags under the
 * object's lock. executeBindings later takes and clears the flags, re-registers the observables
 * selected by those bits, reads their current values and writes only to the views those bits
 * cover.
 */
package com.misaza.time.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel;

import unnamed.AppContextHolder;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;
public class DataCenterItemBindingImpl extends DataCenterItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map, so every view slot comes from a binding tag in the layout. The constructor
   * clears each of those tags after the views are found.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit layout: 0x1 like, 0x2 browse, 0x4 entity, 0x8 comment, 0x10 line visibility, 0x20 share
   * text, 0x40 share visibility, 0x80 view model, 0x100 full refresh. The constructor's
   * invalidateAll replaces the starting -1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Kept here rather than in the superclass because only this class writes to the title view.
   */
  @NonNull
  private final TextView titleText;

  public DataCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DataCenterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local fields match the seven ids handled in onFieldChange. Array slots are 1 cover, 2
    // title, 3 browse, 4 like, 5 comment, 6 share and 7 divider, with slot 0 as the root.
    super(bindingComponent, root, 7, (TextView) bindings[3], (TextView) bindings[5], (RoundedImageView) bindings[1], (TextView) bindings[4], (View) bindings[7], (TextView) bindings[6]);
    this.browseText.setTag(null);
    this.commentText.setTag(null);
    this.coverImage.setTag(null);
    this.likeText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.recentLineView.setTag(null);
    this.shareText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, because every mask tested in executeBindings includes 0x100, for
      // example 0x181 and 0x1c0. A full refresh therefore rewrites every view and re-registers
      // every observable.
      dirtyFlags = 0x100L;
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
    // 31 is the variable id used for the view model. Any other id returns false, so the caller can
    // tell the value was not used.
    if (31 == variableId) {
      setViewModel((com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x80 is part of every observable mask, for example 0x182 for browse. A new model therefore
      // rereads all seven observables, but it does not reapply the title style, which only 0x100
      // triggers.
      dirtyFlags |= 0x80L;
    }
    // Tells listeners on this binding that property 31, the view model, has changed.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
    // must stay in step with those ids: 0 like, 1 browse, 2 entity, 3 comment, 4 line visibility,
    // 5 share count, 6 share visibility.
    switch (localFieldId) {
      case 0 :
        return onLikeNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onBrowseNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.taskcenter.entity.AuthVideoDetailBean>) object, fieldId);
      case 3 :
        return onCommentNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onShareNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onShareVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
    return false;
  }

  private boolean onLikeNumChanged(ObservableField<String> ViewModelLikeNum, int fieldId) {
    // fieldId 0 means the observable as a whole changed, which is what ObservableField.set
    // reports. Returning true marks the change as handled, and any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onBrowseNumChanged(ObservableField<String> ViewModelBrowseNum, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onEntityChanged(ObservableField<AuthVideoDetailBean> ViewModelEntity,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onCommentNumChanged(ObservableField<String> ViewModelCommentNum, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onLineVisibilityChanged(ObservableInt ViewModelLineVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onShareNumChanged(ObservableField<String> ViewModelShareNum, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onShareVisibilityChanged(ObservableInt ViewModelShareVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets new bits. The next pass handles those bits, so the change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelEntityGetTitle = null;
    ObservableInt viewModelLineVisibility = null;
    java.lang.String viewModelShareNumGet = null;
    com.misaza.time.taskcenter.ui.viewmodel.RecentWorkItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelLikeNumGet = null;
    BindingCommand<RoundedImageView> viewModelCoverLoadCommand = null;
    com.misaza.time.taskcenter.entity.AuthVideoDetailBean viewModelEntity = null;
    java.lang.String viewModelCommentNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBrowseNum = null;
    java.lang.String viewModelTitleToString = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelShareNum = null;
    ObservableInt viewModelShareVisibility = null;
    androidx.databinding.ObservableField<com.misaza.time.taskcenter.entity.AuthVideoDetailBean> viewModelEntity_ = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLikeNum = null;
    boolean viewModelEntityIsPres = false;
    int viewModelShareVisibilityGet = 0;
    java.lang.String viewModelBrowseNumGet = null;
    int viewModelLineVisibilityGet = 0;

    // 0x1ff covers every bit that handlers and setters set, so nothing below runs when no bit is
    // set.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
          viewModelLikeNum = viewModel.likeCountText;
        }
        // Re-registering with the current model's field moves the listener off the previous
        // model's field. With a null model, slot 0 is registered with null and the like text is
        // set to null.
        updateRegistration(0, viewModelLikeNum);


        if (viewModelLikeNum != null) {
          viewModelLikeNumGet = viewModelLikeNum.get();
        }
      }
      if ((dirtyFlags & 0x180L) != 0) {


            if (viewModel != null) {
          // The cover command is read only on a model change or full refresh, because it is a
          // plain field with no observable of its own.
          viewModelCoverLoadCommand = viewModel.coverLoadCommand;
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
          viewModelBrowseNum = viewModel.viewCountText;
        }
        updateRegistration(1, viewModelBrowseNum);


        if (viewModelBrowseNum != null) {
          viewModelBrowseNumGet = viewModelBrowseNum.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
          viewModelEntity_ = viewModel.video;
        }
        updateRegistration(2, viewModelEntity_);


        if (viewModelEntity_ != null) {
          // Reads the entity before its title. A null model, field or entity leaves the title
          // null.
          viewModelEntity = viewModelEntity_.get();
        }


            if (viewModelEntity != null) {
          viewModelEntityGetTitle = viewModelEntity.getTitle();
        }
        viewModelTitleToString = viewModelEntityGetTitle;

        // A null entity, a null title and an empty title all give false, and the placeholder text
        // is then chosen below.
        viewModelEntityIsPres = !TextUtils.isEmpty(viewModelEntityGetTitle);
        if((dirtyFlags & 0x184L) != 0) {
          if(viewModelEntityIsPres) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
          viewModelCommentNum = viewModel.commentCountText;
        }
        updateRegistration(3, viewModelCommentNum);


        if (viewModelCommentNum != null) {
          viewModelCommentNumGet = viewModelCommentNum.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
          viewModelLineVisibility = viewModel.dividerVisibility;
        }
        updateRegistration(4, viewModelLineVisibility);


        if (viewModelLineVisibility != null) {
          // A null model or field leaves the value at 0, which for setVisibility is View.VISIBLE.
          viewModelLineVisibilityGet = viewModelLineVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
          viewModelShareNum = viewModel.shareCountText;
        }
        updateRegistration(5, viewModelShareNum);


        if (viewModelShareNum != null) {
          viewModelShareNumGet = viewModelShareNum.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
          viewModelShareVisibility = viewModel.platformVisibility;
        }
        updateRegistration(6, viewModelShareVisibility);


        if (viewModelShareVisibility != null) {
          // As with the divider, a missing model or field leaves the share text visible.
          viewModelShareVisibilityGet = viewModelShareVisibility.get();
        }
      }
    }
    java.lang.String viewModelEntityGetTitleToStringViewModelEntityisPresGetString6RViewStringStrNoTitle = null;
    // When the title is absent, the text falls back to the str_no_title string, looked up from the
    // context returned by AppContextHolder.getContext().
    if ((dirtyFlags & 0x184L) != 0) {
            if(viewModelEntityIsPres) {
                viewModelEntityGetTitleToStringViewModelEntityisPresGetString6RViewStringStrNoTitle = viewModelTitleToString;
            }
            else {
                viewModelEntityGetTitleToStringViewModelEntityisPresGetString6RViewStringStrNoTitle = AppContextHolder.getContext().getString(R.string.str_no_title);
            }
    }
    if ((dirtyFlags & 0x182L) != 0) {
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so passes with unchanged counts do not reset the view.
        TextViewBindingAdapter.setText(this.browseText, viewModelBrowseNumGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextViewBindingAdapter.setText(this.commentText, viewModelCommentNumGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // BindingAdapters.bindViewCommand receives the model's command only when 0x80 or 0x100 is
        // set. Later changes inside the command object are not observed here.
        BindingAdapters.bindViewCommand(this.coverImage, viewModelCoverLoadCommand);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.likeText, viewModelLikeNumGet);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Only a full refresh applies this style. Setting a new model does not.
        BindingAdapters.setTextStyle(this.titleText, 1);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelEntityGetTitleToStringViewModelEntityisPresGetString6RViewStringStrNoTitle);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The divider's visibility follows the int read from the model's dividerVisibility
        // observable.
        this.recentLineView.setVisibility(viewModelLineVisibilityGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.shareText, viewModelShareNumGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // The share text's visibility and its content use separate observables and bits, so each
        // can update without the other.
        this.shareText.setVisibility(viewModelShareVisibilityGet);
    }
  }
}
