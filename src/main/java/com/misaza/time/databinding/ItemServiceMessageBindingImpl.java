/*
 * Renders one service message notice from a ServiceMessageItemViewModel. The time and content text
 * come from the notice bean, and the title is a string resource chosen by the message type. An
 * image view is shown or hidden by the read state, and click and long-click commands go on an
 * inner RelativeLayout. Dirty bits are 0x1 for a changed notice field, 0x2 for a replaced view
 * model and 0x4 for full invalidation. executeBindings takes the bits, re-registers on the notice
 * field and pushes the derived values to the views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.information.entity.ServiceMessageNoticeBean;
import com.misaza.time.information.ui.viewmodel.ServiceMessageItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemServiceMessageBindingImpl extends ItemServiceMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookup is needed, because all six views are found through binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final ImageView mboundView5;

  public ItemServiceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are used: outer layout 0, inner layout 1, title 2, content 3, time 4, image 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemServiceMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    // One local field, index 0, watches viewModel.notice, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvTime.setTag(null);
    this.tvContent.setTag(null);
    this.tvTitle.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidation refreshes both the
      // texts and the commands.
      mDirtyFlags = 0x4L;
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
    // 31 matches the id setViewModel reports through notifyPropertyChanged; other ids return
    // false, so the caller can tell the variable was not taken.
    if (31 == variableId) {
      setViewModel((ServiceMessageItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable ServiceMessageItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x2 falls in both masks, so both the notice views and the commands are refreshed from the
      // new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onEntityChanged((ObservableField<ServiceMessageNoticeBean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onEntityChanged(ObservableField<ServiceMessageNoticeBean> entity, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // A notice change sets only 0x1, which falls in the 0x7 mask but not 0x6, so the
          // commands are left as they are.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap under the lock keeps a change that arrives during the pass from being cleared
    // without a rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String entityGetNoticeContent = null;
    boolean isWorkMessage = false;
    int titleRes = 0;
    ObservableField<ServiceMessageNoticeBean> entityExt = null;
    ServiceMessageNoticeBean entity = null;
    ServiceMessageItemViewModel viewModel = this.viewModel;
    int viewVISIBLEViewGONE = 0;
    int entityReadState = 0;
    String entityShowTime = null;
    String titleText = null;
    int entityCsMsgType = 0;
    boolean isRead = false;
    BindingCommand viewModelClickCommand = null;
    BindingCommand viewModelLongClickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.notice
        entityExt = viewModel.notice;
      }

      // This runs even with a null field, so a replaced model's notice stops triggering rebinds.
      updateRegistration(0, entityExt);

      if (entityExt != null) {
        // read viewModel.notice.get()
        entity = entityExt.get();
      }

      // With no entity, the type and read state stay 0, so the title falls back to the service
      // message string and the image is hidden.
      if (entity != null) {
        entityGetNoticeContent = entity.getNoticeContent();
        entityShowTime = entity.getShowTime();
        entityCsMsgType = entity.getCsMsgType();
        entityReadState = entity.getReadState();
      }

      // message type 1 is a work message, anything else a service message
      isWorkMessage = entityCsMsgType == 1;
      // A read state of 1 counts as read; any other value, including the default 0, counts as
      // unread.
      isRead = entityReadState == 1;
      if ((dirtyFlags & 0x7L) != 0) {
        if (isWorkMessage) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (isRead) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if (isWorkMessage) {
        titleRes = R.string.str_work_message;
      } else {
        titleRes = R.string.str_service_message;
      }
      // The title string is resolved from the title view's resources on every rebind rather than
      // cached.
      titleText = this.tvTitle.getResources().getString(titleRes);

      // Example: readState 1 gives View.VISIBLE for the image, and readState 0 gives View.GONE,
      // which also removes it from the layout.
      if (isRead) {
        viewVISIBLEViewGONE = View.VISIBLE;
      } else {
        viewVISIBLEViewGONE = View.GONE;
      }

      // The commands are plain references, so they are reread only when the view model is replaced
      // or everything is invalidated.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.longClickCommand
        viewModelLongClickCommand = viewModel.itemClickCommand;
        // read viewModel.clickCommand
        viewModelClickCommand = viewModel.removeCommand;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand, false, null);
      BindingAdapters.onLongClickCommand(this.mboundView1, viewModelLongClickCommand, null);
    }
    // All four view updates share the full mask because each one depends on the notice, the view
    // model, or both.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView5.setVisibility(viewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvTime, entityShowTime);
      TextViewBindingAdapter.setText(this.tvContent, entityGetNoticeContent);
      TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
