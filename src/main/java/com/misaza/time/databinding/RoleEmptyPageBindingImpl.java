/*
 * Binds two click commands to the two text views of a layout whose root is a ScrollView, with no
 * observable fields to watch. Each setter stores its command, sets a dirty bit, notifies listeners
 * and asks for a rebind. executeBindings later takes and clears the dirty bits and re-attaches
 * only the click handlers whose command changed. Bit 0x1 marks the fast-bind command, 0x2 the
 * bind-specify command, and 0x4 invalidate-all.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class RoleEmptyPageBindingImpl extends RoleEmptyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_empty is mapped by id, into slot 3; mapBindings fills the other slots from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // internal values
    private long mDirtyFlags = -1L;

    public RoleEmptyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots, and their indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoleEmptyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange never
        // receives a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields.
        this.bindSpecifyText.setTag(null);
        this.fastBindText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings attaches both commands, even null
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings (0x6 and 0x5)
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one left by a setter before the frame ran, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false so the caller knows
        // it was not handled.
        if (21 == variableId) {
            setFastBindCommand((BindingCommand) variable);
        }
        else if (19 == variableId) {
            setBindSpecifyCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindSpecifyCommand(@Nullable BindingCommand OnBindRoleClick) {
        this.bindSpecifyCommand = OnBindRoleClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFastBindCommand(@Nullable BindingCommand OnFastBindClick) {
        this.fastBindCommand = OnFastBindClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BindingCommand FastBindCommand = fastBindCommand;
        BindingCommand BindSpecifyCommand = bindSpecifyCommand;

        // 0x6 means the bind-specify command changed or everything is invalid; after only
        // setFastBindCommand the flags are 0x1, and 0x1 & 0x6 = 0, so this view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.onClickCommand(this.bindSpecifyText, BindSpecifyCommand, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.onClickCommand(this.fastBindText, FastBindCommand, false, null);
        }
    }

}
