/*
 * On each pass, gives the view model's finish command to the back image as a click command, then
 * runs any pending bindings of the included receive-packs layout. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to that nested binding, so the outer and
 * inner layouts are refreshed, reported and scoped together. Bit 0x1 marks a change reported from
 * the nested binding, 0x2 marks a new view model and 0x4 marks a full invalidation.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivitySigninBindingImpl extends ActivitySigninBinding {

    /**
     * Records that the root at slot 0 includes layout_receive_packs, whose binding is stored at
     * slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 6 is the number of binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_receive_packs"},
            new int[] {2},
            new int[] {R.layout.layout_receive_packs});
        // Holds ids for slots 3 to 5. Slots 0 and 1 are found by layout tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGame_bg, 3);
        sViewsWithIds.put(R.id.rv_game_tabs, 4);
        sViewsWithIds.put(R.id.cl_game_sign_content, 5);
    }
    /**
     * The root layout itself, held apart from contentLayout, which is the view at slot 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observed slot, which onFieldChange maps to the nested binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.misaza.time.databinding.LayoutReceivePacksBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.receivePacksBinding);
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Because invalidateAll also invalidates the nested binding, both get a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarded so a full refresh of this screen also rebinds the views of the included
        // layout.
        receivePacksBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (receivePacksBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 reaches setViewModel; other ids return false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so any lifecycle-aware values it observes follow
        // the same lifecycle.
        receivePacksBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReceivePacksChanged((com.misaza.time.databinding.LayoutReceivePacksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onReceivePacksChanged(LayoutReceivePacksBinding ReceivePacks, int fieldId) {
        // Field id 0 from the nested binding sets bit 0x1 and returns true; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        BindingCommand viewModelFinishCommand = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.misaza.time.welfare.ui.viewmodel.SignInViewModel viewModel = this.viewModel;

        // After a nested change alone, the flags are 0x1, and 0x1 & 0x6 = 0, so the back image is
        // not rebound. A new view model gives 0x2 & 0x6 = 0x2, so it is.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }

                BindingAdapters.onClickCommand(this.backImage, viewModelFinishCommand, false, null);
        }
        // Runs on every pass whatever the bits are, so pending changes inside the included layout
        // are applied after the outer views.
        executeBindingsOn(receivePacksBinding);
    }
}
