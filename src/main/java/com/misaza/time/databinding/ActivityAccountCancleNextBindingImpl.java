/*
 * Concrete binding that keeps activity_account_cancle_next in step with an
 * AccountCancleNextViewModel. Two ObservableFields, userName in slot 0 and avatarUrl in slot 1,
 * each set their own dirty bit when they change. setViewModel and invalidateAll set the higher
 * bits. executeBindings snapshots and clears the bits, then uses masks so that each change
 * refreshes only the views that depend on it. The dependent parts are the user name text, the
 * avatar image, the three button commands, and the constant text styles.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleNextViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityAccountCancleNextBindingImpl extends ActivityAccountCancleNextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  // Bit 0: user name changed, bit 1: head image url changed, bit 2: view model changed, bit 3: full rebind.
  private long dirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityAccountCancleNextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 to 5 are views tied to expressions or tags, and 6 to 8 are the id-only views
    // in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes,
        viewIdMap));
  }

  private ActivityAccountCancleNextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves registration slots for the user name and avatar fields. These
    // casts depend on the slot order from mapBindings.
    super(bindingComponent, root, 2, (ImageView)bindings[1], (Button)bindings[5], (Button)bindings[4], (TextView)bindings[8], (TextView)bindings[7], (RoundedImageView)bindings[2], (TextView)bindings[6], (TextView)bindings[3]);
    this.btnClose.setTag(null);
    this.btnCommit.setTag(null);
    this.btnRecanted.setTag(null);
    this.ivHead.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.userName.setTag(null);
    this.setRootTag(root);
    // Placed last so that the rebind it schedules sees rootLayout and every other view assigned.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 (value 8) is part of the 13, 14, 12 and 8 masks, so every binding reruns.
      this.dirtyFlags = 8L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the viewModel variable id; other ids are rejected with false.
    if (31 == variableId) {
      this.setViewModel((AccountCancleNextViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountCancleNextViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 2 (value 4) matches 13, 14 and 12, so the name, avatar and commands refresh while the
      // constant styles are skipped.
      this.dirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
    case 0:
      return this.onUserNameChanged((ObservableField)object, fieldId);
    case 1:
      // Slot 1 holds the model's avatarUrl field, which is handled by onHeadCodeUrlChanged.
      return this.onHeadCodeUrlChanged((ObservableField)object, fieldId);
    default:
      return false;
    }
  }

  private boolean onUserNameChanged(ObservableField<String> userName, int fieldId) {
    // Only whole-value changes (field id 0, as ObservableField.set sends) mark the name dirty.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  private boolean onHeadCodeUrlChanged(ObservableField<String> headCodeUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Atomic snapshot and clear, so a change arriving during binding schedules another pass
      // instead of being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String userNameValue = null;
    String headCodeUrlValue = null;
    BindingCommand submitCommand = null;
    ObservableField<String> userNameField = null;
    BindingCommand nextCommand = null;
    ObservableField<String> headCodeUrlField = null;
    BindingCommand backCommand = null;
    AccountCancleNextViewModel viewModel = this.viewModel;
    // Mask 13 is 8 + 4 + 1. For example, a user name change sets flags to 1: 1 & 13 is nonzero, so
    // the name is reread, while 1 & 14 and 1 & 12 are 0, so the avatar and commands are left
    // alone.
    if ((dirtyFlags & 13L) != 0L) {
      if (viewModel != null) {
        userNameField = viewModel.userName;
      }

      // Moves the slot-0 listener to the current model's field, or removes it when the model is
      // null.
      this.updateRegistration(0, userNameField);
      if (userNameField != null) {
        userNameValue = userNameField.get();
      }
    }

    // Mask 14 is 8 + 4 + 2: an avatar change, a new model or a full rebind.
    if ((dirtyFlags & 14L) != 0L) {
      if (viewModel != null) {
        headCodeUrlField = viewModel.avatarUrl;
      }

      this.updateRegistration(1, headCodeUrlField);
      if (headCodeUrlField != null) {
        headCodeUrlValue = headCodeUrlField.get();
      }
    }

    // Mask 12 is 8 + 4, so field changes alone never reread the commands; a null model leaves them
    // all null.
    if ((dirtyFlags & 12L) != 0L && viewModel != null) {
      submitCommand = viewModel.submitCommand;
      backCommand = viewModel.backCommand;
      nextCommand = viewModel.nextCommand;
    }

    if ((dirtyFlags & 12L) != 0L) {
      BindingAdapters.onClickCommand(this.btnClose, backCommand, false, null);
      // The commit button runs nextCommand, and the recant button runs submitCommand.
      BindingAdapters.onClickCommand(this.btnCommit, nextCommand, false, null);
      BindingAdapters.onClickCommand(this.btnRecanted, submitCommand, false, null);
    }

    if ((dirtyFlags & 8L) != 0L) {
      BindingAdapters.setTextStyle(this.btnCommit, 1);
      BindingAdapters.setTextStyle(this.btnRecanted, 1);
      BindingAdapters.setTextStyle(this.userName, 1);
    }

    if ((dirtyFlags & 14L) != 0L) {
      // The trailing 0 is passed unchanged to the image adapter along with the URL, which may be
      // null.
      BindingAdapters.setImageUrl(this.ivHead, headCodeUrlValue, 0);
    }

    if ((dirtyFlags & 13L) != 0L) {
      TextViewBindingAdapter.setText(this.userName, userNameValue);
    }

  }

  static {
    // Id-only views occupying slots 6 to 8, matching the constructor's casts.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_title, 6);
    viewIdMap.put(R.id.desc, 7);
    viewIdMap.put(R.id.cancle_desc, 8);
  }
}
