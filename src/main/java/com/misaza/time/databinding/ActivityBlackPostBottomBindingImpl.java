/*
 * Binds the black post bottom sheet to a BlackPostBottomViewModel by wiring four click targets to
 * the model's commands and by giving the hint text a fixed style. It registers no observables, so
 * the only triggers are setViewModel (bit 0x2) and invalidateAll (bit 0x4). executeBindings reads
 * and clears dirtyFlags under the lock and reapplies the commands when either bit is set. The
 * adapter variable is stored but not read by any binding here.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BlackPostBottomViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBlackPostBottomBindingImpl extends ActivityBlackPostBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // Views without binding expressions get fixed slots 5 to 11 from this table; slots 0 to 4
        // are the tagged views the constructor reads: the root, the inner layout, the hint and the
        // two buttons.
        sparseIds.put(R.id.view_line, 0x5);
        sparseIds.put(R.id.rl_recommend, 0x6);
        sparseIds.put(R.id.tv1, 0x7);
        sparseIds.put(R.id.recom_switch, 0x8);
        sparseIds.put(R.id.tv2, 0x9);
        sparseIds.put(R.id.hot_switch, 0xa);
        sparseIds.put(R.id.ll_cancle_sure, 0xb);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout innerLayout;
    private long dirtyFlags = -1L;

    public ActivityBlackPostBottomBindingImpl(@Nullable DataBindingComponent componentBinding, @NonNull View view) {
        // 12 slots: five tagged views plus the seven listed above.
        this(componentBinding, view, ViewDataBinding.mapBindings(componentBinding, view, 12, includedLayouts, sparseIds));
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        BindingCommand<ConstraintLayout> submitCommand = null;
        BindingCommand<ConstraintLayout> cancelCommand = null;
        BindingCommand<ConstraintLayout> backCommand = null;
        BlackPostBottomViewModel viewModel = this.viewModel;

        // 0x6 is the view model bit or the full-invalidation bit; with a null view model all three
        // commands stay null and are still passed to the adapters.
        if ((dirty & 0x6L) != 0x0 && viewModel != null) {
            submitCommand = viewModel.submitCommand;
            cancelCommand = viewModel.emptyCommand;
            backCommand = viewModel.backCommand;
        }
        if ((dirty & 0x6L) != 0x0) {
            // The cancel button and the root layout both get backCommand, the sure button gets
            // submitCommand and the inner layout gets the model's emptyCommand.
            BindingAdapters.onClickCommand(this.cancelButton, backCommand, false, null);
            BindingAdapters.onClickCommand(this.sureButton, submitCommand, false, null);
            BindingAdapters.onClickCommand(this.rootLayout, backCommand, false, null);
            BindingAdapters.onClickCommand(this.innerLayout, cancelCommand, false, null);
        }
        // The style is a constant, so it is applied only on a full invalidation (0x4), not when
        // the view model changes.
        if ((dirty & 0x4L) != 0x0) {
            BindingAdapters.setTextStyle(this.hintTextView, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both masks in executeBindings, because 0x6 includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable slots, so no change callback can
        // mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 maps to the adapter and 31 to the view model; other ids return false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (31 == variableId) {
            setViewModel((BlackPostBottomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlackPostBottomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.adapter = adapter;
    }

    private ActivityBlackPostBottomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, @NonNull Object[] ontos) {
        // Slot numbers in the casts must match the table above and the layout's tags: 3 and 4 are
        // the buttons, 2 is the hint and 5 to 11 are the untagged views.
        super(dataBindingComponent, view, 0x0, (Button) ontos[0x3], (Button) ontos[0x4], (SwitchButton) ontos[0xa], (LinearLayout) ontos[0xb], (SwitchButton) ontos[0x8], (RelativeLayout) ontos[0x6], (TextView) ontos[0x7], (TextView) ontos[0x9], (TextView) ontos[0x2], (View) ontos[0x5]);
        this.cancelButton.setTag(null);
        this.sureButton.setTag(null);
        rootLayout = (ConstraintLayout) ontos[0x0];
        rootLayout.setTag(null);
        innerLayout = (ConstraintLayout) ontos[0x1];
        innerLayout.setTag(null);
        this.hintTextView.setTag(null);
        setRootTag(view);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        this.invalidateAll();
    }
}
