/*
 * Turns a SearchTopicViewModel into the state of the search topic screen. That state covers the
 * topic list and its item layout in the RecyclerView, the refresh and load-more commands on the
 * SmartRefreshLayout, the empty-state layout and its text, and the visibility of two AI action
 * views. Pending changes are bits in mDirtyFlags. setViewModel and invalidateAll set bits
 * directly. The three observable fields (topic list, empty visibility, game-search flag) set their
 * own bits through onFieldChange. requestRebind leads to executeBindings, which takes and clears
 * the bits under the lock, then writes only the views whose masks match.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchTopicItemViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentSearchTopicBindingImpl extends FragmentSearchTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id. Each value is that view's
     * slot in the bindings array, here 7 for the footer and 8 for the empty image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.classics_footer, 7);
        sViewsWithIds.put(R.id.iv_empty2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a nine-slot array: slot 0 is the root container, 1 to 6 are the views that
     * carry expressions, and 7 and 8 are the id-only views.
     */
    public FragmentSearchTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0, 1 and 2, which onFieldChange maps to the topic list,
        // the empty visibility and the game-search flag.
        super(bindingComponent, root, 3
            , (com.misaza.librarycommon.ui.view.AiGradientActionView) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.misaza.librarycommon.ui.view.AiGradientActionView) bindings[5]
            );
        // mapBindings has already used the tags to find these views, so clearing them leaves each
        // view's tag free for other code.
        this.aiAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.aiActionView.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of building another.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even when no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x30, 0x31, 0x32, 0x34,
                // 0x36, 0x37), so it forces each view update. It also replaces the all-ones
                // starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and id 31 to setViewModel. Any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel Viewmodel) {
        // Bit 0x10 is part of every view mask, so a new view model, or null, refreshes all views
        // and moves the field listeners onto the new object. Id 31 matches the viewModel branch in
        // setVariable.
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<SearchTopicItemViewModel>) object, fieldId);
            case 1 :
                return onEmptyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onShowAiChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableList<SearchTopicItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other id returns false and sets nothing. The
        // two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(androidx.databinding.ObservableInt ViewModelEmptyListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAiChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTopicViewModel viewModel = this.viewModel;
        ObservableInt viewModelEmptyVisibility = null;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        int viewModelEmptyVisibilityGet;
        boolean viewModelIsGameSearchGet;
        int aiActionViewVisibility;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelTopicItems;
        String emptyTextValue;

        // 0x37 is the union of list 0x1, empty visibility 0x2, game flag 0x4, view model 0x10 and
        // invalidate-all 0x20. When none is set, every local gets a neutral default and no view is
        // written.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelTopicItems = viewModel.topicItems;
                } else {
                    viewModelItemBinding = null;
                    viewModelTopicItems = null;
                }
                // Moves the slot 0 listener onto the current list. A null view model passes null
                // here, which removes the listener.
                updateRegistration(0, viewModelTopicItems);
            } else {
                viewModelItemBinding = null;
                viewModelTopicItems = null;
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                } else {
                    viewModelEmptyVisibility = null;
                }
                updateRegistration(1, viewModelEmptyVisibility);
                // A missing ObservableInt yields 0. Used as a visibility, 0 means the empty layout
                // is shown.
                if (viewModelEmptyVisibility != null) {
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                } else {
                    viewModelEmptyVisibilityGet = 0;
                }
            } else {
                viewModelEmptyVisibility = null;
                viewModelEmptyVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean viewModelIsGameSearch;
                if (viewModel != null) {
                    viewModelIsGameSearch = viewModel.isGameSearch;
                } else {
                    viewModelIsGameSearch = null;
                }
                updateRegistration(2, viewModelIsGameSearch);
                if (viewModelIsGameSearch != null) {
                    viewModelIsGameSearchGet = viewModelIsGameSearch.get();
                } else {
                    viewModelIsGameSearchGet = false;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsGameSearchGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x800 is set only on the local copy. It records that the flag is on, which
                // is what makes the block below look up empty visibility again.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelIsGameSearchGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // Example: with the flag true, aiActionView gets 0 (VISIBLE) and the text is
                    // str_no_ai. With the flag false or missing, it gets 8 (GONE) and
                    // empty_text11.
                    aiActionViewVisibility = viewModelIsGameSearchGet ? 0 : 8;
                    emptyTextValue = viewModelIsGameSearchGet ? emptyText.getResources().getString(R.string.str_no_ai)
                            : emptyText.getResources().getString(R.string.empty_text11);
                } else {
                    emptyTextValue = null;
                    aiActionViewVisibility = 0;
                }
            } else {
                emptyTextValue = null;
                viewModelIsGameSearchGet = false;
                aiActionViewVisibility = 0;
            }
        } else {
            emptyTextValue = null;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelItemBinding = null;
            viewModelTopicItems = null;
            viewModelIsGameSearchGet = false;
            aiActionViewVisibility = 0;
            viewModelEmptyVisibilityGet = 0;
        }

        // the AI action shows only while the flag is on and the empty layout is gone
        int aiActionVisibility;
        boolean showAiAction;
        // This lookup is needed when only bit 0x4 changed. In that case the 0x32 block was skipped
        // and the empty visibility value still holds its default of 0.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelEmptyVisibility = viewModel.emptyVisibility;
            }
            updateRegistration(1, viewModelEmptyVisibility);
            if (viewModelEmptyVisibility != null) {
                viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
            }
            aiActionVisibility = 8;
            // Example: flag on with emptyVisibility 8 (GONE) gives true. With emptyVisibility 0
            // the result is false and aiAction stays at 8.
            showAiAction = viewModelEmptyVisibilityGet == 8;
        } else {
            aiActionVisibility = 8;
            showAiAction = false;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // When the flag is off, it overrides the emptiness test, so aiAction stays GONE
            // whatever the list state.
            if (!viewModelIsGameSearchGet) {
                showAiAction = false;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                dirtyFlags |= showAiAction ? 0x80L : 0x40L;
            }
            if (showAiAction) {
                aiActionVisibility = 0;
            }
        } else {
            aiActionVisibility = 0;
        }

        // Each view is written only when one of its inputs is dirty, so a change in one field does
        // not reset views that depend on others.
        if ((dirtyFlags & 0x36L) != 0) {
            this.aiAction.setVisibility(aiActionVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.emptyLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the view model is null, both the item binding and the item list passed here are
            // null.
            BindingRecyclerViewAdapters.setAdapter((recyclerView), viewModelItemBinding, viewModelTopicItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are passed together, so a new view model replaces them as a pair.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The text and aiActionView share mask 0x34 because both depend only on the game flag,
            // the view model and invalidate-all.
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
            this.aiActionView.setVisibility(aiActionViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
