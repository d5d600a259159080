/*
 * Binds ApplyGoodsViewModel to the apply-goods layout through a dirty bitmask: 0x1 when the items
 * list changes, 0x2 when the empty-visibility int changes, 0x4 when the view model is replaced and
 * 0x8 on a full invalidate. Change callbacks and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the bits, then refreshes the no-data visibility, the recycler
 * adapter and the load-more command, each only when its mask matches.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentApplyGoodsBindingImpl extends FragmentApplyGoodsBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views with ids
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The image and footer are found by id at slots 4 and 5; mapBindings fills the rest of the
        // six slots that the private constructor casts.
        viewIds.put(R.id.iv_no_data, 4);
        viewIds.put(R.id.classics_footer, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Dirty Flags
    private long dirtyFlags = -1L;

    public FragmentApplyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private FragmentApplyGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.items and 1 for viewModel.emptyVisibility, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2]
                , (ClassicsFooter) bindings[5]
                , (ImageView) bindings[4]
                , (AutoLoadRecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        this.noDataLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All masks contain 0x8, so this one bit replaces the initial -1 and forces every
            // branch of executeBindings on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers hold so a bit set by a concurrent setter is
            // seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 31 maps to setViewModel; other ids return false and leave the binding unchanged.
        if (31 == variableId) {
            setViewModel((ApplyGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because executeBindings registers slot 0 only with the
                // items list.
                return onChangeViewModelGoodsList((ObservableList<ApplyGoodsItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyListVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoodsList(ObservableList<ApplyGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the list dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyListVisibility(ObservableInt ViewModelEmptyListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The local copy shadows the field, so the field is reached through this; clearing it
        // under the lock keeps changes made during binding for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableList<ApplyGoodsItemViewModel> viewModelGoodsList = null;
        BindingCommand viewModelLoadMoreCommand = null;
        ItemBinding<ApplyGoodsItemViewModel> viewModelItemBinding = null;
        ObservableInt viewModelEmptyListVibility = null;
        ApplyGoodsViewModel viewModel = this.viewModel;
        int viewModelEmptyListVibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: items changed, view model replaced or full invalidate. itemBinding is not
            // observed and is re-read only on these bits.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.items
                viewModelGoodsList = viewModel != null ? viewModel.items : null;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel != null ? viewModel.itemBinding : null;

                updateRegistration(0, viewModelGoodsList);

            }
            // Mask 0xe covers the visibility int, view model replacement and full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.emptyVisibility
                viewModelEmptyListVibility = viewModel != null ? viewModel.emptyVisibility : null;
                updateRegistration(1, viewModelEmptyListVibility);
                // With a null view model or field the value stays 0, which is View.VISIBLE, so the
                // no-data layout shows.
                if (viewModelEmptyListVibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyListVibilityGet = viewModelEmptyListVibility.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is passed straight through as the visibility, so the view model must hold
            // one of View's visibility constants.
            this.noDataLayout.setVisibility(viewModelEmptyListVibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelItemBinding, viewModelGoodsList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The refresh slot is always null here; only load-more is wired, and it is null when
            // no view model is set.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, null, viewModelLoadMoreCommand);
        }
    }
}
