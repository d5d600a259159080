/*
 * Binds a BindRoleStarViewModel to a scroll-view layout by wiring three plain fields of the view
 * model. confirmCommand goes to btnRequestCancel, closeCommand goes to the image in mboundView1,
 * and inputWatcher becomes a text listener on editTitle. None of these is observable, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty. executeBindings
 * snapshots and clears the flags under the instance lock, then rewires all three when either bit
 * is set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityBindRoleStarBindingImpl extends ActivityBindRoleStarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id at indices 4 to 8. Indices 0 to 3 are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.rl_input, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityBindRoleStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindRoleStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange has no slot to handle. The casts follow the
        // base order: button, description text, edit text, clear image, then the code, input and
        // title layouts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnRequestCancel.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit and falls inside the 0x3 mask. The first pass
                // therefore runs even with no view model, handing null commands and a null watcher
                // to the views.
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
        // Only variable id 31 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read all three fields again from the new view model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three fields come from the same view model within one
        // pass.
        com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelCloseCommand = null;
        android.text.TextWatcher viewModelInputWatcher = null;
        unnamed.BindingCommand viewModelConfirmCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.inputWatcher
                    viewModelInputWatcher = viewModel.inputWatcher;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // btnRequestCancel runs confirmCommand. closeCommand is wired to the image at index 1
            // instead.
            unnamed.BindingAdapters.onClickCommand(this.btnRequestCancel, viewModelConfirmCommand, false, null);
            this.editTitle.addTextChangedListener(viewModelInputWatcher);
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelCloseCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
