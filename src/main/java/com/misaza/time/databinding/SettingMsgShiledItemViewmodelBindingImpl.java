/*
 * Binds one list row's avatar image, name text and row click to the fields of an
 * ImBlockItemViewModel, keeping track of what must be redrawn in a dirty bit mask. Bit 1 marks a
 * change of the userName observable, bit 2 a change of headUrl, bit 4 a new view model and bit 8 a
 * full invalidation. Setters and observable callbacks only set bits and request a rebind, and
 * executeBindings later consumes the mask and touches just the views whose inputs changed. The two
 * observables are registered inside executeBindings, so their change callbacks only start arriving
 * after the first pass has run.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingMsgShiledItemViewmodelBindingImpl extends SettingMsgShiledItemViewmodelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor replaces it with 8 through invalidateAll; it
     * is only read or written while holding this object's lock, so flags raised while a binding
     * pass runs are not lost.
     */
    private long mDirtyFlags = -1L;

    public SettingMsgShiledItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: slot 0 is the root RelativeLayout, slot 1 the avatar
        // ImageView and slot 2 the name TextView, matching the casts in the private constructor;
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingMsgShiledItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for userName and slot 1 for headUrl, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.headImage.setTag(null);
        this.searchLayout.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass instead of running it inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, which every view branch in executeBindings includes in its
                // mask, so the next pass rebinds all views, including the one-off text style.
                mDirtyFlags = 8L;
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
        // Any id other than 31 returns false, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel ImBlockItemViewModel) {
        this.mViewModel = ImBlockItemViewModel;
        synchronized(this) {
            // Bit 4 is part of the masks for name, click and avatar, so a new view model refreshes
            // all three and re-registers both observables, but does not reapply the text style.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots used in executeBindings; any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeadCodeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            // Returning true makes the framework schedule a rebind; other field ids of the
            // observable are treated as not relevant.
            return true;
        }
        return false;
    }
    private boolean onChangeHeadCodeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change flagged while the
            // views are being updated sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        unnamed.BindingCommand viewModelClick = null;
        java.lang.String viewModelHeadCodeUrlGet = null;
        com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadCodeUrl = null;

        // Example: after only the userName observable fires, dirtyFlags is 1, so 1 & 0xd is
        // non-zero and the name is re-read, while 1 & 0xc and 1 & 0xe are zero and the click
        // command and avatar stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Called even when the view model or its field is null, which points slot 0 at
                    // the current observable or at none, so an earlier model's observable stops
                    // driving this row.
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
                }

                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelClick = viewModel.itemClick;
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadCodeUrl = viewModel.headUrl;
                    }
                    // Slot 1 follows the same rule for the avatar url observable.
                    updateRegistration(1, viewModelHeadCodeUrl);
                    if (viewModelHeadCodeUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                    }
                }
        }
        // All view writes come after all reads, each guarded by the mask used to read its value,
        // so a null view model passes null url, command and name to the adapters rather than
        // skipping them.
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.BindingAdapters.loadImage(this.headImage, viewModelHeadCodeUrlGet,0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.searchLayout, viewModelClick, false,null);
        }
        // Only a full invalidation sets bit 8, so the style is applied on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

                unnamed.BindingAdapters.setTextStyle(this.userNameView, 1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
    }
}
