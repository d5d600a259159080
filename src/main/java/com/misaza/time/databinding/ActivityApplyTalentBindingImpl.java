/*
 * Connects activity_apply_talent's views to an ApplyTalentViewModel. The constructor collects the
 * views into a slot array, hands them to the base class and queues a first binding pass.
 * setViewModel marks the model dirty and asks for a rebind. executeBindings then reads the model's
 * four text watchers and its submit command and attaches them to the four input fields and the
 * submit button. The dirty-flag word, guarded by this object's lock, is the only state shared
 * between the setter and the binding pass.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyTalentViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * The binding of activity_apply_talent: its views with ids, the four answers' watchers and the
 * submit tap bound to the view model.
 */
public class ActivityApplyTalentBindingImpl extends ActivityApplyTalentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot numbers must match
     * the casts in the private constructor; for example, R.id.et_phone goes to slot 4, which is
     * cast to EditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.cardview_logo, 2);
        sViewsWithIds.put(R.id.et_fannum, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_station, 5);
        sViewsWithIds.put(R.id.et_station_address, 6);
        sViewsWithIds.put(R.id.feed_icon, 7);
        sViewsWithIds.put(R.id.rl_desc, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
        sViewsWithIds.put(R.id.tv_label1, 11);
        sViewsWithIds.put(R.id.tv_label2, 12);
        sViewsWithIds.put(R.id.tv_label3, 13);
        sViewsWithIds.put(R.id.tv_label4, 14);
        sViewsWithIds.put(R.id.tv_label5, 15);
        sViewsWithIds.put(R.id.tv_label6, 16);
        sViewsWithIds.put(R.id.tv_label7, 17);
        sViewsWithIds.put(R.id.upload_close_icon, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh. Starting with every bit
     * set makes hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityApplyTalentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: slot 0 is the root LinearLayout and slots 1 to 18 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityApplyTalentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, since a full refresh already covers
            // whatever was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 31 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows the value was not taken.
        if (31 == variableId) {
            setViewModel((ApplyTalentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ApplyTalentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // model set during a pass raises the bit again and causes another pass.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so changes arriving after this
            // point are kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ApplyTalentViewModel viewModel = this.viewModel;
        BindingCommand submitCommand = null;
        TextWatcher firstInputWatcher = null;
        TextWatcher secondInputWatcher = null;
        TextWatcher thirdInputWatcher = null;
        TextWatcher fourthInputWatcher = null;
        // The 0x3 mask covers both the model bit and the full-refresh bit. With a null model,
        // every watcher and the command stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            submitCommand = viewModel.submitCommand;
            firstInputWatcher = viewModel.firstInputWatcher;
            secondInputWatcher = viewModel.secondInputWatcher;
            thirdInputWatcher = viewModel.thirdInputWatcher;
            fourthInputWatcher = viewModel.fourthInputWatcher;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etPhone.addTextChangedListener(firstInputWatcher);
            this.etStation.addTextChangedListener(secondInputWatcher);
            this.etStationAddress.addTextChangedListener(thirdInputWatcher);
            this.etFannum.addTextChangedListener(fourthInputWatcher);
            BindingAdapters.onClickCommand(this.submitButton, submitCommand, false, null);
        }
    }
}
