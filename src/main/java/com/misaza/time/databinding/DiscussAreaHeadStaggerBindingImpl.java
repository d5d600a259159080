/*
 * Implements the stagger header binding, whose only bound values are two click commands from a
 * DiscussAreaHeaderViewModel. It observes no fields, so only setViewModel or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads headCommand and
 * filterCommand and assigns them to the root and pop layouts.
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
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaHeaderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DiscussAreaHeadStaggerBindingImpl extends DiscussAreaHeadStaggerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_pop and iv_pop land in slots 2 and 3; slots 0 and 1 hold the root and popLayout.
        sViewsWithIds.put(R.id.tv_pop, 2);
        sViewsWithIds.put(R.id.iv_pop, 3);
    }
    // dirty flag bits: 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public DiscussAreaHeadStaggerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, popLayout and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscussAreaHeadStaggerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches an onFieldChange that always returns false. Slot 0,
        // the root, becomes searchFilterLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.popLayout.setTag(null);
        this.searchFilterLayout.setTag(null);
        setRootTag(root);
        // Queues an initial full rebind (bit 0x4) so the click handlers are set on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask in executeBindings, so both handlers are reassigned.
                mDirtyFlags = 0x4L;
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
        // Accepts the same two variable ids as the non-stagger header; anything else returns
        // false.
        if (1 == variableId) {
            setFilterAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((DiscussAreaHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterAdapter(@Nullable BindingRecyclerViewAdapter FilterAdapter) {
        // Stores the adapter only; no dirty bit is set and no rebind is requested.
        this.filterAdapter = FilterAdapter;
    }
    @Override
    public void setViewModel(@Nullable DiscussAreaHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass rereads both commands from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelHeadCommand = null;
        BindingCommand viewModelFilterCommand = null;
        DiscussAreaHeaderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both commands null, and those nulls are still passed to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.headCommand
                    viewModelHeadCommand = viewModel.headCommand;
                    // read viewModel.filterCommand
                    viewModelFilterCommand = viewModel.filterCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // filterCommand goes to popLayout and headCommand to the root layout, which is
            // searchFilterLayout here.
            BindingAdapters.onClickCommand(this.popLayout, viewModelFilterCommand);
            BindingAdapters.onClickCommand(this.searchFilterLayout, viewModelHeadCommand);
        }
    }
}
