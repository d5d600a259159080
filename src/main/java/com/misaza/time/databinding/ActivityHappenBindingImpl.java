/*
 * Concrete binding for activity_happen that pushes a HappeningViewModel into its views. The
 * model's item list and item binding go to the RecyclerView adapter, and its close command goes to
 * the close button. Setters and list callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views they cover. The happening list is watched in observed-field slot 0, so item
 * changes mark the list bit and cause another pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HappeningViewModel;
import com.misaza.time.home.ui.viewmodel.HappenItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

    public class ActivityHappenBindingImpl extends ActivityHappenBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.rl_title, 3);
            sViewsWithIds.put(R.id.rl_empty, 4);
            sViewsWithIds.put(R.id.iv_empty2, 5);
        }

        @NonNull
        private final RelativeLayout mboundView0;
        /**
         * Bit 0x1 marks a list change, 0x4 a new view model and 0x8 a full invalidation. The
         * all-ones start value is replaced by 8 when the constructor calls invalidateAll.
         */
        private long mDirtyFlags = -1L;

        public ActivityHappenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Size 6 matches slots 0 to 5, which the private constructor reads.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }

        private ActivityHappenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 tells the superclass that one field is observed: the happening list in slot 0.
            super(bindingComponent, root, 1
                    , (ImageView) bindings[1]
                    , (ImageView) bindings[5]
                    , (RelativeLayout) bindings[4]
                    , (RelativeLayout) bindings[3]
                    , (RecyclerView) bindings[2]
            );
            // These views are already in the bindings array, so their tags are reset to null.
            this.btnClose.setTag(null);
            this.mboundView0 = (RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.rvList.setTag(null);
            setRootTag(root);
            // Forces a first full pass so the views reflect whatever model is set before the
            // rebind runs.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Setting the value to 8 makes both masks in executeBindings match (8 & 0xd and 8
                // & 0xc are non-zero), so the next pass refreshes every bound view.
                mDirtyFlags = 8;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((BindingRecyclerViewAdapter) variable);
            } else if (31 == variableId) {
                setViewModel((HappeningViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
            // Only stores the field for getAdapter. It sets no dirty bit and requests no rebind.
            this.mAdapter = adapter;
        }

        @Override
        public void setViewModel(@Nullable HappeningViewModel viewModel) {
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 matches both masks, so the adapter and the close button are rebound for
                // the new model, including a null model.
                mDirtyFlags |= 0x4L;
            }
            // Observers of this binding are told that variable 31 changed before the rebind is
            // scheduled.
            notifyPropertyChanged(31);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0:
                    return onListChanged((ObservableList<HappenItemViewModel>) object, fieldId);
            }
            return false;
        }

        /**
         * Only fieldId 0 marks the list dirty. Returning true tells the superclass that a rebind
         * is needed.
         */
        private boolean onListChanged(ObservableList<HappenItemViewModel> happeningItems, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Taking and clearing the flags inside the lock means changes that arrive during
                // this pass set fresh bits and get their own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            BindingCommand closeCommand = null;
            HappeningViewModel viewModel = mViewModel;
            ItemBinding<HappenItemViewModel> itemBinding = null;
            ObservableList<HappenItemViewModel> happeningItems = null;

            // 0xd is 0x1 | 0x4 | 0x8. For example, a list change alone gives 0x1 & 0xd = 0x1, so
            // the adapter is refreshed while the 0xc block below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.happeningItems
                    happeningItems = viewModel.happeningItems;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                // Points slot 0's listener at the current list, dropping any earlier list. A null
                // list leaves nothing registered.
                updateRegistration(0, happeningItems);
            }
            // 0xc is 0x4 | 0x8, so the close command is rebound only for a new model or a full
            // invalidation, not for list edits.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                }
                // With no model, closeCommand stays null and is passed on as null.
                BindingAdapters.onClickCommand(this.btnClose, closeCommand, false, null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // The item binding and list come from the same model read above. The trailing
                // nulls leave the setter's optional arguments unset.
                BindingRecyclerViewAdapters.setAdapter(this.rvList, itemBinding, happeningItems, null, null, null, null);
            }
        }
    }
