/*
 * Implements the binding for the information parent layout. It maps the inflated views into slots,
 * wires the clean image's click to the view model's imageClickCommand, and passes work on to the
 * included no-login binding. Each change is recorded as a bit in mDirtyFlags under the object's
 * lock, and requestRebind schedules a pass. executeBindings takes and clears those bits and redoes
 * only the work they cover. Bit 0x1 marks a change from the included binding, 0x2 a new view model
 * and 0x4 a full invalidation. The included binding is handed to executeBindingsOn at the end of
 * every pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.time.information.ui.viewmodel.InformationParentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class FragmentInformationParentBindingImpl extends FragmentInformationParentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: the root at 0, clean at 1, the included layout at 2 and the six
        // id-mapped views at 3 to 8. The include is attached under slot 0.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"multiple_status_no_login_view"}, new int[] {2}, new int[] {com.misaza.time.R.layout.multiple_status_no_login_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.magic_indicator, 3);
        sViewsWithIds.put(com.misaza.time.R.id.viewPager, 4);
        sViewsWithIds.put(com.misaza.time.R.id.ll, 5);
        sViewsWithIds.put(com.misaza.time.R.id.rt_push, 6);
        sViewsWithIds.put(com.misaza.time.R.id.iv_push_close, 7);
        sViewsWithIds.put(com.misaza.time.R.id.login_group, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentInformationParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is clean, which has no id mapping. It and the root are found by the binding tags the
     * layout gives them, and setTag(null) below clears those tags once they are mapped.
     */
    private FragmentInformationParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) bindings[2]
            , (ImageView) bindings[7]
            , (RoundLinearLayout) bindings[5]
            , (Group) bindings[8]
            , (MagicIndicator) bindings[3]
            , (TextView) bindings[6]
            , (ViewPager) bindings[4]
            );
        this.clean.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.noLoginBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, or its first pass would skip its own views.
        noLoginBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if any bit is set here or if the included binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noLoginBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable does not belong to this binding.
        if (31 == variableId) {
            setViewModel((InformationParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationParentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only 0x2 is added, so the next pass redoes the click binding and keeps any other
            // bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        noLoginBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot, since the constructor passes a count of 1, and it is
        // handled as the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNoLogin((com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoLogin(MultipleStatusNoLoginViewBinding NoLogin, int fieldId) {
        // Only field id 0 is acted on: it sets 0x1 and returns true so that a rebind is requested.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationParentViewModel viewModel = mViewModel;
        BindingCommand viewModelCleanClick = null;
        // 0x6 covers a new view model or a full invalidation, so a lone 0x1 from the included
        // binding skips this block. With a null view model, the adapter receives a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelCleanClick = viewModel.imageClickCommand;
            }
            BindingAdapters.onClickCommand(this.clean, viewModelCleanClick, false, null);
        }
        executeBindingsOn(noLoginBinding);
    }
}
