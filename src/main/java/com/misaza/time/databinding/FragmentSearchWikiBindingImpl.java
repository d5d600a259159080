/*
 * Binds the search-wiki fragment layout to a SearchWikiViewModel by recording what changed in a
 * bitmask and applying only the affected view updates. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. The three observables read during a pass are registered under
 * local ids 0 to 2, and their change callbacks set bits 0x1, 0x2 and 0x4. These observables are
 * cardItems, hasGame and isEmpty. executeBindings takes and clears the mask under the object lock
 * and reads the view model's fields for the set bits. It then pushes the results into the recycler
 * view, refresh layout, empty-state views and the two AI action views.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.home.ui.adapter.SearchPostAdapter;
import com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentSearchWikiBindingImpl extends FragmentSearchWikiBinding {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots in the bindings array
     * for views that are located by id rather than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold the footer and the empty image. Slots 0 to 6 are filled from tagged
        // views, so the array built by mapBindings has 9 entries.
        sViewsWithIds.put(R.id.classics_footer, 7);
        sViewsWithIds.put(R.id.iv_empty2, 8);
    }
    /**
     * Root ConstraintLayout from slot 0. It has no bound values, but its tag is cleared like the
     * other tagged views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchWikiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable slots. It matches the registration ids 0, 1 and
     * 2 used in executeBindings and onFieldChange.
     */
    private FragmentSearchWikiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags used to locate views during mapBindings are cleared once the views are captured.
        // classicsFooter and emptyImage were found by id, so their tags are left as they are.
        this.aiAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.viewAiAction.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every view gets an initial value even before
        // setViewModel is called. With a null view model, all reads fall back to null or false.
        invalidateAll();
    }

    /**
     * Bit 0x10 marks a full invalidation, and every mask tested in executeBindings includes it, so
     * all views are refreshed. The assignment replaces pending bits instead of OR-ing them, since
     * 0x10 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with every bit set, so a new binding reports pending work until its first
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted, and it is routed to setViewModel. Any other id returns
     * false, telling the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks a new view model and is part of every field mask, so all of the model's fields
     * are reread on the next pass. A null model is accepted and leaves every read value at its
     * default.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of id 31, the same id setVariable routes here, then schedules the
        // pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for cardItems, 1 for hasGame, 2 for
     * isEmpty. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onShowAiChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEmptyListVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the list dirty. Any other field id returns false and
     * leaves the mask unchanged, and the two handlers below follow the same rule.
     */
    private boolean onItemListChanged(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAiChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyListVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one synchronized step. A change arriving while views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowAiViewAndroidStringNoAiViewAndroidStringEmptyText11 = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableList = null;
        int viewModelShowAiVISIBLEGONE = 0;
        boolean viewModelShowAi = false;
        java.lang.Boolean viewModelEmptyListVisibleGet = null;
        boolean viewModelEmptyListVisibleBooleanTrueBooleanFalseViewModelEmptyListVisible = false;
        boolean viewModelEmptyListVisible2 = false;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelEmptyListVisibleBooleanTrue2 = false;
        SearchPostAdapter viewModelAdapter = null;
        int viewModelEmptyListVisibleVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowAi = null;
        int viewModelEmptyListVisibleBooleanTrue2VISIBLEGONE = 0;
        SearchWikiViewModel viewModel = this.viewModel;
        BindingCommand viewModelRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyListVisible = null;

        // 0x1f covers the five source bits. Bits 0x20 and above are set only on the local copy, to
        // record which branch of a condition was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means cardItems changed, a new view model was set, or a full invalidation
            // occurred. The item binding, list and adapter are read together because setAdapter
            // takes all three.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.cardItems
                        viewModelObservableList = viewModel.cardItems;
                        // read viewModel.searchPostAdapter
                        viewModelAdapter = viewModel.searchPostAdapter;
                    }
                    // Registering slot 0 with the current list, or with null, moves the change
                    // listener to that list, so later list changes reach onItemListChanged.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefresh = viewModel.refreshCommand;
                    }
            }
            // 0x1e covers both hasGame and isEmpty, because aiAction's visibility depends on both.
            // The empty text and viewAiAction use 0x1a and depend on hasGame alone.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasGame
                        viewModelIsShowAi = viewModel.hasGame;
                    }
                    updateRegistration(1, viewModelIsShowAi);


                    // With no view model or a null hasGame, showAi stays false.
                    if (viewModelIsShowAi != null) {
                        // read viewModel.hasGame.get()
                        viewModelShowAi = viewModelIsShowAi.get();
                    }

                // 0x40 records that hasGame is true. That is the only case in which isEmpty must
                // be read for the aiAction visibility further down.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelShowAi) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowAi) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // For example, hasGame true makes viewAiAction VISIBLE and sets the empty text to
                // str_no_ai. False makes it GONE and uses empty_text11.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.hasGame.get() ? View.VISIBLE : View.GONE
                    viewModelShowAiVISIBLEGONE = ((viewModelShowAi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasGame.get() ? @string/str_no_ai : @string/empty_text11
                    viewModelShowAiViewAndroidStringNoAiViewAndroidStringEmptyText11 = ((viewModelShowAi) ? (emptyText.getResources().getString(R.string.str_no_ai)) : (emptyText.getResources().getString(R.string.empty_text11)));
                }
            }
            // 0x1c means isEmpty changed, a new view model was set, or a full invalidation
            // occurred. It drives the emptyLayout visibility.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelEmptyListVisible = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelEmptyListVisible);


                    if (viewModelEmptyListVisible != null) {
                        // read viewModel.isEmpty.get()
                        viewModelEmptyListVisibleGet = viewModelEmptyListVisible.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing or unset isEmpty
                    // hides the empty layout.
                    viewModelEmptyListVisibleBooleanTrueBooleanFalseViewModelEmptyListVisible = ViewDataBinding.safeUnbox(viewModelEmptyListVisibleGet);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmptyListVisibleBooleanTrueBooleanFalseViewModelEmptyListVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyListVisibleVISIBLEGONE = ((viewModelEmptyListVisibleBooleanTrueBooleanFalseViewModelEmptyListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when hasGame is true. isEmpty is re-read and re-registered here because, when
        // only bit 0x2 is set, the 0x1c block above was skipped and its reference is still null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyListVisible = viewModel.isEmpty;
                }
                updateRegistration(2, viewModelEmptyListVisible);

            // Falls back to the value from the 0x1c block, which becomes false after safeUnbox
            // when nothing was read.
            if (viewModelEmptyListVisible != null) {
                // read viewModel.isEmpty.get()
                viewModelEmptyListVisible2 = ViewDataBinding.safeUnbox(viewModelEmptyListVisible.get());
            }
            else {
                // reuse the value read above
                viewModelEmptyListVisible2 = ViewDataBinding.safeUnbox(viewModelEmptyListVisibleGet);
            }

            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelEmptyListVisible2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !viewModel.isEmpty.get()
                viewModelEmptyListVisibleBooleanTrue2 = !viewModelEmptyListVisible2;
        }
        // aiAction is visible only when hasGame is true and isEmpty is false. Example: true and
        // false gives VISIBLE; true and true gives GONE; hasGame false gives GONE whatever isEmpty
        // holds.
        if ((dirtyFlags & 0x1eL) != 0) {
            // When hasGame is false the 0x40 block did not run, so the combined flag is pinned to
            // false.
            if(!viewModelShowAi) {
                viewModelEmptyListVisibleBooleanTrue2 = false;
            }

            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelEmptyListVisibleBooleanTrue2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.hasGame.get() && !viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                viewModelEmptyListVisibleBooleanTrue2VISIBLEGONE = ((viewModelEmptyListVisibleBooleanTrue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view update is gated by the same mask used to compute its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.aiAction.setVisibility(viewModelEmptyListVisibleBooleanTrue2VISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyLayout.setVisibility(viewModelEmptyListVisibleVISIBLEGONE);
        }
        // The line manager argument is constant, so it is applied only on full invalidation and
        // not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.setLineManager(this.recyclerView, null);
        }
        // setAdapter receives the item binding, the observable list and the SearchPostAdapter from
        // the view model. Its remaining three arguments are null.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the view model's refreshCommand, or null when there is no model, to
            // RefreshBindings for the refresh layout.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelRefresh, null);
        }
        // emptyText and viewAiAction share the hasGame-only mask 0x1a, so an isEmpty change alone
        // leaves them untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelShowAiViewAndroidStringNoAiViewAndroidStringEmptyText11);
            this.viewAiAction.setVisibility(viewModelShowAiVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
