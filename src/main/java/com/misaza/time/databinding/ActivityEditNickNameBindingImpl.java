/*
 * Binds the edit-nickname screen's views to an EditNickNameViewModel through a dirty mask that
 * setViewModel and invalidateAll mark and executeBindings consumes. Bit 0x1 means the view model
 * was replaced and bit 0x2 means a full refresh, and both paths end in requestRebind.
 * executeBindings later reads and clears the mask under the same lock before touching any view.
 * Only the back button's click command and the save text's style are bound here; the other mapped
 * views are only exposed as fields.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.EditNickNameViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each listed view id gets a fixed slot from 3 to 11 in the 12-entry array built by
        // mapBindings. Slots 0 to 2 hold the root, back button and save text, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.nick_name_length, 5);
        sViewsWithIds.put(R.id.nick_name_sum, 6);
        sViewsWithIds.put(R.id.edit_nick_name_hint, 7);
        sViewsWithIds.put(R.id.edit_nick_name_point, 8);
        sViewsWithIds.put(R.id.free_edit_nick_name_num, 9);
        sViewsWithIds.put(R.id.edit_nick_name_point_2, 10);
        sViewsWithIds.put(R.id.toll_edit_nick_name_num, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x2, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 31 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (31 == variableId) {
            setViewModel((EditNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the pending pass sees
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change flagged during binding
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EditNickNameViewModel viewModel = mViewModel;
        // viewModel.backOnClick
        BindingCommand viewModelBackOnClick = null;

        // Mask 0x3 matches either a new view model or a full refresh. With a null view model the
        // command stays null, and the back button is bound to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelBackOnClick = viewModel.finishCommand;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.onClickCommand(this.ivBack, viewModelBackOnClick, false, null);
        }
        // The text style reads nothing from the view model, so it is applied only on a full
        // refresh (0x2) and not when only 0x1 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setTextStyle(this.tvSave, 1);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
