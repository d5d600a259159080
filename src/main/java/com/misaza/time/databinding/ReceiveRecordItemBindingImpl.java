/*
 * Concrete binding for receive_record_item that keeps three text views, an avatar ImageView and a
 * day view in step with a ReceiveItemViewModel. setViewModel and the five observable callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes the mask under
 * the lock, reads only the model fields whose bits are set, re-registers listeners on those
 * observables and pushes the values into the views. Bits 0 to 4 track timeText, awardName,
 * dayText, roleText and dayVisibility; bit 5 tracks the model itself and bit 6 a full
 * invalidation.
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

import com.misaza.time.home.ui.viewmodel.ReceiveItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ReceiveRecordItemBindingImpl extends ReceiveRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView dayInPeriodView;

    public ReceiveRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views by index; the constructor reads indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReceiveRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching localFieldId 0 to 4 in onFieldChange;
        // indices 1, 2 and 3 become awardName, roleName and time in the superclass.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // Each mapped view has its layout tag cleared; only the root is then re-tagged with this
        // binding by setRootTag.
        this.awardName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[4];
        this.avatarView.setTag(null);
        this.dayInPeriodView = (TextView) bindings[5];
        this.dayInPeriodView.setTag(null);
        this.roleName.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is bit 6, and every mask tested in executeBindings contains it (for example
            // 0x40 & 0x61 = 0x40), so a full invalidation runs every branch.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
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
        // 31 is the id under which this layout's viewModel variable is set; any other id returns
        // false and changes nothing.
        if (31 == variableId) {
            setViewModel((ReceiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceiveItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 5 (0x20) is in every group mask, so a new model makes executeBindings reread all
            // five observables and move the listener registrations onto them.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding's own viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 time, 1 award
        // name, 2 day text, 3 role text, 4 day visibility. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCreateTimeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAwardNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDayInPeriodChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onRoleNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onDayVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCreateTimeChanged(ObservableField<String> ViewModelCreateTime, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; changes to any
        // other property id are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAwardNameChanged(ObservableField<String> ViewModelAwardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayInPeriodChanged(ObservableField<String> ViewModelDayInPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoleNameChanged(ObservableField<String> ViewModelRoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the int observable: bit 4 (0x10) refreshes only the day view's visibility.
     */
    private boolean onDayVisibilityChanged(ObservableInt ViewModelDayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to null or 0, which is what a view receives when the model or the
        // field is null.
        ObservableField<String> viewModelCreateTime = null;
        String viewModelCreateTimeGet = null;
        ObservableInt viewModelDayVisibility = null;
        int viewModelDayVisibilityGet = 0;
        ReceiveItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelAwardName = null;
        String viewModelAwardNameGet = null;
        ObservableField<String> viewModelDayInPeriod = null;
        String viewModelDayInPeriodGet = null;
        BindingCommand<ImageView> viewModelAvatarCommand = null;
        ObservableField<String> viewModelRoleName = null;
        String viewModelRoleNameGet = null;

        // 0x7f covers bits 0 to 6; with none set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the timeText bit plus the model and full-invalidation bits. For example,
            // after only onCreateTimeChanged the mask is 0x1, so only this block and the time view
            // update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelCreateTime = viewModel.timeText;
                    }
                    // Runs even when the observable is null, so a listener left on a previous
                    // model's field is removed; slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, viewModelCreateTime);
                    if (viewModelCreateTime != null) {
                        // A null model or field leaves the text null, and setText then shows
                        // nothing.
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.awardName
                        viewModelAwardName = viewModel.awardName;
                    }
                    updateRegistration(1, viewModelAwardName);
                    if (viewModelAwardName != null) {
                        viewModelAwardNameGet = viewModelAwardName.get();
                    }
            }
            // The avatar command is a plain field, not an observable, so it is reread only when
            // the model changes or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconBinding
                        viewModelAvatarCommand = viewModel.iconBinding;
                    }
            }
            // 0x64 adds the dayText bit; registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dayText
                        viewModelDayInPeriod = viewModel.dayText;
                    }
                    updateRegistration(2, viewModelDayInPeriod);
                    if (viewModelDayInPeriod != null) {
                        viewModelDayInPeriodGet = viewModelDayInPeriod.get();
                    }
            }
            // 0x68 adds the roleText bit; registered in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleText
                        viewModelRoleName = viewModel.roleText;
                    }
                    updateRegistration(3, viewModelRoleName);
                    if (viewModelRoleName != null) {
                        viewModelRoleNameGet = viewModelRoleName.get();
                    }
            }
            // With no model the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dayVisibility
                        viewModelDayVisibility = viewModel.dayVisibility;
                    }
                    updateRegistration(4, viewModelDayVisibility);
                    if (viewModelDayVisibility != null) {
                        viewModelDayVisibilityGet = viewModelDayVisibility.get();
                    }
            }
        }
        // Each view is written only under the same mask that loaded its value above; writing it
        // under a different mask would push the null or 0 default instead of the real value.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.awardName, viewModelAwardNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the avatar view and the model's command, null when no model is set, to the
            // BindingAdapters helper.
            BindingAdapters.bindViewCommand(this.avatarView, viewModelAvatarCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.dayInPeriodView.setVisibility(viewModelDayVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.dayInPeriodView, viewModelDayInPeriodGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.roleName, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.time, viewModelCreateTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.awardName
        flag 2 (0x4L): viewModel.dayText
        flag 3 (0x8L): viewModel.roleText
        flag 4 (0x10L): viewModel.dayVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
