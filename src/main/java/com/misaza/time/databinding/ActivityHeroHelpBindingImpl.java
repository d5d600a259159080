/*
 * Concrete binding for activity_hero_help that connects a HeroHelpViewModel to its views. The
 * model's items and itemBinding feed the RecyclerView, emptyState chooses between the empty page
 * and the refresh layout, and four commands drive the back button, the text view, refresh and
 * load-more. Three fields are observed: slot 0 holds the included empty-page binding, slot 1 the
 * item list and slot 2 the emptyState field. Each change sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits, reloads only what they cover, then flushes
 * the nested binding, to which invalidation and the lifecycle owner are also forwarded.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.misaza.time.information.ui.viewmodel.HeroHelpViewModel;
import com.misaza.time.information.ui.viewmodel.HeroHelpItemViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RefreshBindings;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;

    public class ActivityHeroHelpBindingImpl extends ActivityHeroHelpBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
            sIncludes = new ViewDataBinding.IncludedLayouts(7);
            // The root at index 0 includes common_empty_page, whose binding is placed in slot 5 of
            // the bindings array.
            sIncludes.setIncludes(0, new String[]{"common_empty_page"}, new int[]{5}, new int[]{R.layout.common_empty_page});
            sViewsWithIds = new SparseIntArray();
            // Of the seven slots, only slot 6, the footer, is resolved by view id here.
            sViewsWithIds.put(R.id.classics_footer, 6);
        }

        @NonNull
        private final ConstraintLayout mboundView0;
        @NonNull
        private final TextView mboundView2;
        /**
         * Bit 0x1 marks the nested page, 0x2 the item list, 0x4 emptyState, 0x8 a new model and
         * 0x10 a full invalidation.
         */
        private long mDirtyFlags = -1L;

        public ActivityHeroHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }

        private ActivityHeroHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Three observed fields, matching the three cases in onFieldChange.
            super(bindingComponent, root, 3
                    , (ClassicsFooter) bindings[6]
                    , (CommonEmptyPageBinding) bindings[5]
                    , (ImageButton) bindings[1]
                    , (RecyclerView) bindings[4]
                    , (SmartRefreshLayout) bindings[3]
            );
            // Links the included binding to this one, so the nested page's rebind requests go
            // through this binding.
            setContainedBinding(this.commonEmpty);
            this.ivBack.setTag(null);
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.recyclerView.setTag(null);
            this.smartRefreshLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // 16 is 0x10, which lies inside every mask tested in executeBindings, so a full
                // pass rebinds all views, including the text style.
                mDirtyFlags = 16;
            }
            // The nested page is invalidated as well, otherwise its views would keep stale values
            // after a full refresh.
            commonEmpty.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the included page also counts as pending for this binding.
            if (commonEmpty.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Only id 31 is accepted. Any other id returns false and changes nothing.
            if (31 == variableId) {
                setViewModel((HeroHelpViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(@Nullable HeroHelpViewModel viewModel) {
            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x8 lies inside 0x1a, 0x18 and 0x1c, so a new model rebinds the list, the
                // commands and the visibilities.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the same owner to the included page so both bindings observe with one
            // lifecycle.
            commonEmpty.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0:
                    return onCommonEmptyPageChanged((CommonEmptyPageBinding) object, fieldId);
                case 1:
                    return onListChanged((ObservableList<HeroHelpItemViewModel>) object, fieldId);
                case 2:
                    return onShowEmptyPageChanged((ObservableField<Boolean>) object, fieldId);
            }
            return false;
        }

        /**
         * Sets 0x1, which none of the masks in executeBindings include. The nested views are
         * refreshed by executeBindingsOn at the end of each pass.
         */
        private boolean onCommonEmptyPageChanged(CommonEmptyPageBinding CommonEmptyPage, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        /**
         * An item change sets 0x2, which only the 0x1a mask picks up, so only the adapter is
         * rebound.
         */
        private boolean onListChanged(ObservableList<HeroHelpItemViewModel> items, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        /**
         * An emptyState change sets 0x4, which reaches only the 0x1c visibility block.
         */
        private boolean onShowEmptyPageChanged(ObservableField<Boolean> observableField, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Snapshot and clear under the lock, so bits set while this pass runs lead to a
                // later pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            BindingCommand refreshCommand = null;
            BindingCommand noInterruptCommand = null;
            BindingCommand loadMoreCommand = null;
            BindingCommand backCommand = null;
            // Both start at 0 and are written to the views only inside the 0x1c check, after being
            // computed from emptyState.
            int commonEmptyVisibility = 0;
            int refreshLayoutVisibility = 0;
            ItemBinding<HeroHelpItemViewModel> itemBinding = null;
            ObservableList<HeroHelpItemViewModel> items = null;
            HeroHelpViewModel viewModel = mViewModel;
            ObservableField<Boolean> viewModelShowEmptyPage = null;

            // 0x1e is the union of the three inner masks, so the model is read only when at least
            // one group needs it.
            if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                    // Moves slot 1's listener onto the current list, or clears it when the list is
                    // null, so later item edits reach onListChanged.
                    updateRegistration(1, items);
                }
                // Commands are reread only for a new model or a full invalidation. List or
                // emptyState changes leave the click and refresh handlers in place.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                        // read viewModel.noInterruptCommand
                        noInterruptCommand = viewModel.noInterruptCommand;
                        // read viewModel.loadMoreCommand
                        loadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.backCommand
                        backCommand = viewModel.backCommand;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelShowEmptyPage = viewModel.emptyState;
                    }
                    // Re-registers slot 2 on the current emptyState field so that later changes to
                    // its value reach onShowEmptyPageChanged.
                    updateRegistration(2, viewModelShowEmptyPage);

                    // read viewModel.emptyState.get()
                    boolean showEmptyPage = ViewDataBinding.safeUnbox(viewModelShowEmptyPage != null ? viewModelShowEmptyPage.get() : null);
                    if (showEmptyPage) {
                        dirtyFlags |= 0x40L | 0x100L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }

                    // the empty page and the refresh layout are shown alternately
                    commonEmptyVisibility = showEmptyPage ? View.VISIBLE : View.GONE;
                    refreshLayoutVisibility = showEmptyPage ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The included page is shown or hidden through its root view, since commonEmpty is
                // a binding rather than a view.
                commonEmpty.getRoot().setVisibility(commonEmptyVisibility);
                this.smartRefreshLayout.setVisibility(refreshLayoutVisibility);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // With no model, both commands are null when handed to the click setter.
                BindingAdapters.onClickCommand(this.ivBack, backCommand, false, null);
                BindingAdapters.onClickCommand(this.mboundView2, noInterruptCommand, false, null);
                // Refresh and load-more are attached to the refresh layout in one call, so they
                // are replaced together.
                RefreshBindings.bindRefreshCommands(
                        this.smartRefreshLayout, refreshCommand, loadMoreCommand);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // Guarded by 0x10 alone, so the style is applied on a full invalidation but not
                // when only the model changes.
                BindingAdapters.setTextStyle(this.mboundView2, 1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // 0x1a covers the item list, the model and invalidation but not emptyState, so
                // toggling the empty page leaves the adapter alone.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
            }
            // Runs the nested binding's pending work after this binding's own updates, on every
            // pass.
            ViewDataBinding.executeBindingsOn(commonEmpty);
        }
    }
