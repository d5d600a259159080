/*
 * Keeps the item_action_notify views in step with an ActionNotifyItemViewModel by tracking changed
 * inputs in a bit mask and rebinding only the views that depend on them. setViewModel,
 * invalidateAll and the two observable callbacks set bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes and clears the mask and applies text,
 * visibility, click and image-load bindings. The bits are 1 for descriptionVisibility, 2 for
 * actionBean, 4 for the view model itself and 8 for a full invalidation. Each group of view
 * updates tests a mask made of the bits it depends on.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.information.entity.ActionListBean;
import com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemActionNotifyBindingImpl extends ItemActionNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 8, so the first
     * executeBindings still refreshes every view group.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;

    public ItemActionNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects seven views under root into an array indexed by binding slot; sViewsWithIds is
        // null, so no extra lookups by id are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActionNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 4 and 3 become gameBg, timeText, contentText and titleText; 2 is the number
        // of observable listener slots, used for descriptionVisibility and actionBean.
        super(bindingComponent, root, 2, (RoundedImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        this.gameBg.setTag((Object)null);
        // Slots 0, 1 and 6 are kept private: slot 1 receives the click and long-click commands,
        // and the visibility of slot 6 follows the read flag.
        this.mboundView2 = (RelativeLayout)bindings[0];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (RelativeLayout)bindings[1];
        this.mboundView3.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[6];
        this.mboundView1.setTag((Object)null);
        this.timeText.setTag((Object)null);
        this.contentText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // Attaches this binding to root, then marks everything dirty so the views are filled on
        // the first pass even before a view model is set; with none set, they get nulls and
        // defaults.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 discards any pending bits, and 8 alone still passes every mask tested in
            // executeBindings (15, 13, 14 and 12).
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id that setViewModel also raises; any other id returns false, telling
        // the caller that the variable is not handled here.
        if (31 == variableId) {
            this.setViewModel((ActionNotifyItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionNotifyItemViewModel ViewModel) {
        // The field is written before the flag so that executeBindings, which reads mViewModel
        // after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask in executeBindings, so a new model re-reads both observables,
            // moves the listeners onto them and rebinds the commands.
            this.mDirtyFlags |= 4L;
        }

        // Tells listeners on this binding that its own view-model property changed, before the
        // rebind is requested.
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is descriptionVisibility and 1
        // is actionBean; no other slot is registered, so any other value reports no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeDescVisibility((ObservableInt)object, fieldId);
        case 1:
            return this.onChangeActionBean((ObservableField<ActionListBean>)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeDescVisibility(ObservableInt ViewModelDescriptionVisibility, int fieldId) {
        // fieldId 0 means the whole observable value changed, which is what ObservableInt.set
        // raises; returning true makes the base class schedule a rebind, while other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeActionBean(ObservableField<ActionListBean> ViewModelActionBean, int fieldId) {
        // Bit 2 reruns only the text and unread-marker updates (mask 14), not the commands or the
        // description visibility.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask under one lock means a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ActionNotifyItemViewModel ViewModel = this.mViewModel;
        // Defaults apply when the model or an observable is null: visibility 0 (View.VISIBLE),
        // null texts, and isRead 0, which counts as unread.
        int ViewModelDescriptionVisibilityGet = 0;
        int viewModelActionBeanIsReadValueInt1 = 0;
        int viewModelActionBeanIsReadVisibility = 0;
        String viewModelActionBeanDescriptionValue = null;
        String viewModelActionBeanTitleValue = null;
        String viewModelActionBeanCreateTimeValue = null;
        ObservableInt ViewModelDescriptionVisibility = null;
        ObservableField<ActionListBean> ViewModelActionBean = null;
        BindingCommand<ImageView> ViewModelImageLoadCommand = null;
        ActionListBean viewModelActionBeanValue = null;
        BindingCommand ViewModelBulletinCommand = null;
        BindingCommand ViewModelClickCommand = null;
        int viewModelActionBeanIsReadValue = 0;
        // 15 is the union of the four input bits, so this block is skipped only when nothing is
        // dirty.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (ViewModel != null) {
                    ViewModelDescriptionVisibility = ViewModel.descriptionVisibility;
                }

                // Registering even a null observable removes the listener in slot 0 from whatever
                // it watched before, so a replaced model stops driving this binding.
                this.updateRegistration(0, ViewModelDescriptionVisibility);
                if (ViewModelDescriptionVisibility != null) {
                    ViewModelDescriptionVisibilityGet = ViewModelDescriptionVisibility.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (ViewModel != null) {
                    ViewModelActionBean = ViewModel.actionBean;
                }

                this.updateRegistration(1, ViewModelActionBean);
                if (ViewModelActionBean != null) {
                    viewModelActionBeanValue = ViewModelActionBean.get();
                }

                // Without a bean, isRead stays 0 and the texts stay null, so the marker shows and
                // the three TextViews are cleared.
                if (viewModelActionBeanValue != null) {
                    viewModelActionBeanIsReadValue = viewModelActionBeanValue.getIsRead();
                    viewModelActionBeanTitleValue = viewModelActionBeanValue.getTitle();
                    viewModelActionBeanDescriptionValue = viewModelActionBeanValue.getDescription();
                    viewModelActionBeanCreateTimeValue = viewModelActionBeanValue.getCreateTime();
                }

                // Example: isRead 0 gives 1 here and a marker visibility of 0 (shown); isRead 1,
                // or any other nonzero value, gives 0 and a visibility of 8 (View.GONE).
                viewModelActionBeanIsReadValueInt1 = viewModelActionBeanIsReadValue == 0 ? 1 : 0;
                if ((dirtyFlags & 14L) != 0L) {
                    if (viewModelActionBeanIsReadValueInt1 != 0) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // the unread marker is visible only while the item is unread
                viewModelActionBeanIsReadVisibility = viewModelActionBeanIsReadValueInt1 != 0 ? 0 : 8;
            }

            // Commands are plain fields, so they are read only when the model changed or
            // everything was invalidated (mask 12); a bean or visibility change does not reapply
            // them.
            if ((dirtyFlags & 12L) != 0L && ViewModel != null) {
                ViewModelImageLoadCommand = ViewModel.imageLoadCommand;
                ViewModelBulletinCommand = ViewModel.bulletinCommand;
                ViewModelClickCommand = ViewModel.clickCommand;
            }
        }

        // gameBg gets the image-load command, and slot 1's layout gets both the click and the
        // long-click command.
        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.bindViewCommand(this.gameBg, ViewModelImageLoadCommand);
            BindingAdapters.onClickCommand(this.mboundView3, ViewModelClickCommand, false, (Integer)null);
            BindingAdapters.onLongClickCommand(this.mboundView3, ViewModelBulletinCommand, (Integer)null);
        }

        // Trace: when only actionBean fires, dirty is 2, which passes mask 14 here but not 13 or
        // 12, so only these four views are touched.
        if ((dirtyFlags & 14L) != 0L) {
            this.mboundView1.setVisibility(viewModelActionBeanIsReadVisibility);
            TextViewBindingAdapter.setText(this.timeText, viewModelActionBeanCreateTimeValue);
            TextViewBindingAdapter.setText(this.contentText, viewModelActionBeanDescriptionValue);
            TextViewBindingAdapter.setText(this.titleText, viewModelActionBeanTitleValue);
        }

        // contentText takes its text from the bean but its visibility only from
        // descriptionVisibility, each on its own bit, so hiding it does not clear its text.
        if ((dirtyFlags & 13L) != 0L) {
            this.contentText.setVisibility(ViewModelDescriptionVisibilityGet);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
