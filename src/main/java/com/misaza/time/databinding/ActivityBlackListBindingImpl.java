/*
 * Keeps the black list screen's views in step with a BlackListViewModel: a back button, a
 * RecyclerView fed from the model's observable list, and an included empty-page layout whose
 * visibility follows an observable Boolean. Setters and observable callbacks only OR bits into
 * dirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bit 0x1 is the list, 0x2 the
 * included binding, 0x4 the Boolean field, 0x8 a new view model and 0x10 a full invalidation.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BlackListItemViewModel;
import com.misaza.time.profile.ui.viewmodel.BlackListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Registers one include under the root (index 0): common_empty_page occupies binding slot
        // 3, which the private constructor casts to CommonEmptyPageBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"common_empty_page"}, new int[]{3}, new int[]{R.layout.common_empty_page});
        viewIdMap = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityBlackListBindingImpl(@Nullable DataBindingComponent componentBinding, @NonNull View view) {
        // mapBindings walks the inflated tree and returns 4 slots: 0 is the root, 1 the back
        // button, 2 the recycler view and 3 the included binding.
        this(componentBinding, view, ViewDataBinding.mapBindings(componentBinding, view, 4, includedLayouts, viewIdMap));
    }

    private boolean onEmptyPageChanged(CommonEmptyPageBinding binding, int value) {
        // Only a change reported with field id 0 marks the bit; any other id returns false, so no
        // rebind is requested for it.
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onListChanged(ObservableList<BlackListItemViewModel> list, int value) {
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onShowEmptyPageChanged(ObservableField<Boolean> field, int value) {
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        BindingCommand backCommand = null;
        int visibility = 0;
        ItemBinding itemBinding = null;
        ObservableField<Boolean> showEmptyPage = null;
        BlackListViewModel viewModel = this.viewModel;

        ObservableList<BlackListItemViewModel> list = null;
        // Each mask joins the bit a view depends on with 0x8 and 0x10. Example: when only the
        // Boolean field fires, dirty is 0x4, so 0x1d and 0x1c match but 0x19 and 0x18 do not, and
        // only the empty page visibility is rewritten.
        if ((dirty & 0x1dL) != 0x0) {
            if ((dirty & 0x19L) != 0x0) {
                if (viewModel != null) {
                    list = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                }
                // Moves the list listener in local field 0 to the current list; with no view model
                // a null list is registered, which drops the old listener.
                this.updateRegistration(0, list);
            }
            backCommand = (dirty & 0x18L) != 0x0 && viewModel != null ? viewModel.backCommand : null;
            if ((dirty & 0x1cL) != 0x0) {
                if (viewModel != null) {
                    showEmptyPage = viewModel.allSelected;
                }
                this.updateRegistration(2, showEmptyPage);
                // safeUnbox turns a null field or a null value into false, so a missing field
                // leaves the empty page hidden.
                boolean boolean_ = ViewDataBinding.safeUnbox(showEmptyPage != null ? showEmptyPage.get() : null);
                if ((dirty & 0x1cL) != 0x0) {
                    if (boolean_) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                visibility = boolean_ ? 0x0 : 0x8;
            }
        }
        if ((dirty & 0x1cL) != 0x0) {
            this.commonEmpty.getRoot().setVisibility(visibility);
        }

        if ((dirty & 0x18L) != 0x0) {
            BindingAdapters.onClickCommand(this.ivBack, backCommand, false, null);
        }
        if ((dirty & 0x19L) != 0x0) {
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, itemBinding, list, null, null, null, null);
        }

        // Runs the included layout's own pending bindings in the same pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(commonEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this reports true while only the
        // empty page still needs binding.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so older
            // bits add nothing.
            dirtyFlags = 0x10L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids match the slots passed to updateRegistration: 0 is the list and 2 the
                // Boolean field, while 1 is the included binding.
                return onListChanged((ObservableList<BlackListItemViewModel>) object, fieldId);
            case 1:
                return onEmptyPageChanged((CommonEmptyPageBinding) object, fieldId);
            case 2:
                return onShowEmptyPageChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observers follow the same
        // lifecycle.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the variable id this binding maps to the view model; any other id returns false
        // and changes nothing.
        if (31 == variableId) {
            setViewModel((BlackListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlackListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding before the rebind request.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    private ActivityBlackListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, @NonNull Object[] datas) {
        // Passes 3 as the local field count, matching the three ids onFieldChange handles.
        super(dataBindingComponent, view, 0x3, (CommonEmptyPageBinding) datas[0x3], (ImageButton) datas[0x1], (RecyclerView) datas[0x2]);
        this.setContainedBinding(this.commonEmpty);
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.ivBack.setTag(null);
        rootLayout = (ConstraintLayout) datas[0x0];
        rootLayout.setTag(null);
        this.postRecyclerview.setTag(null);
        setRootTag(view);
        // Replaces the all-ones initial flags with 0x10 and schedules the first full bind.
        this.invalidateAll();
    }

}
