/*
 * Binds one blocked-user row to a BlackUserItemViewModel. userName and headUrl are observed in
 * slots 0 and 1, itemClick is attached to the row layout, and the name view's minimum line count
 * is set. The dirty bits are userName 0x1, headUrl 0x2, the view model 0x4 and invalidateAll 0x8.
 * onFieldChange and the setters set these bits, and executeBindings clears them all and then
 * updates only the views whose masks match.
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

import com.misaza.time.BR;
import com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class SettingBlackShiledItemViewmodelBindingImpl extends SettingBlackShiledItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    /**
     * mapBindings collects three views: searchLayout at index 0 (the root), headImage at index 1
     * and userNameView at index 2. The 2 passed to the base constructor is the number of
     * observable slots.
     */
    public SettingBlackShiledItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private SettingBlackShiledItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.headImage.setTag(null);
        this.searchLayout.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x8 only. Every mask in executeBindings includes that bit, so this call refreshes
     * all views, and it is the only path that applies setMinLines.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 31 is the binding id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of the userName, headUrl and itemClick masks but not the 0x8 mask. A new
     * view model therefore re-reads those three values and leaves minLines alone.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0 is userName and slot 1 is headUrl, matching the updateRegistration calls below. Any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHeadCodeUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeadCodeUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps changes that arrive mid-pass for the
     * next pass. Example: after setViewModel the flags are 0x4. The masks 0xd, 0xc and 0xe all
     * match and 0x8 does not, so the text, image and click handler are rebound but minLines is
     * not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserNameGet = null;
        BlackUserItemViewModel viewModel = mViewModel;
        String viewModelHeadCodeUrlGet = null;
        BindingCommand viewModelItemClick = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelHeadCodeUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // A null view model or field unregisters slot 0, so the previous view model's
                // userName no longer causes rebinds, and the text then becomes null.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // itemClick is not registered in any slot. Replacing it inside the view model is
            // picked up only on bit 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadCodeUrl = viewModel.headUrl;
                }
                updateRegistration(1, viewModelHeadCodeUrl);


                if (viewModelHeadCodeUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setImageUrl(this.headImage, viewModelHeadCodeUrlGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.searchLayout, viewModelItemClick, false, null);
        }
        // Only the invalidateAll bit reaches this step. A minimum of 1 line is therefore set at
        // construction or on invalidateAll, never when data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            int viewAdapterMinLine = 1;
            BindingAdapters.setMinLines(this.userNameView, viewAdapterMinLine);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.headUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
