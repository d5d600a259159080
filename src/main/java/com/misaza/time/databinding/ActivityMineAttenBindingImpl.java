/*
 * Keeps the follow list screen in step with a MineFollowViewModel: the RecyclerView shows the view
 * model's items through its itemBinding, the empty layout takes its visibility straight from an
 * ObservableInt, and the SmartRefreshLayout gets the refresh and load-more commands. setViewModel
 * and the two observable listeners set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, reads only what they cover, re-registers its two observables and
 * writes the affected views. The bits are 0x1 for the list, 0x2 for the empty visibility, 0x8 for
 * the view model and 0x10 for a full refresh.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel;
import com.misaza.time.profile.ui.viewmodel.MineFollowViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class ActivityMineAttenBindingImpl extends ActivityMineAttenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold views found by id; slots 0 to 3 hold the tagged views the constructor
        // clears.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }

    public ActivityMineAttenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineAttenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: the item list under id 0 and emptyVisibility under id 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ClassicsFooter) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so this alone reruns every block.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the adapter variable, 31 the id of the viewModel variable
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((MineFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter only: no flag is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable MineFollowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, so a new view model refreshes the list, the
            // empty view and both commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<MineFollowItemViewModel>) object, fieldId);
            case 1 :
                return onEmptyVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(ObservableList<MineFollowItemViewModel> ViewModelList, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks work; any other property id returns
        // false and requests no rebind. onEmptyVisibilityChanged keeps the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets new bits and
            // causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand ViewModelOnRefreshCommand = null;
        // Stays 0 when there is no view model or observable; 0 is View.VISIBLE, so the empty
        // layout is shown in that case.
        int ViewModelEmptyVisibilityGet = 0;
        ItemBinding ViewModelItemView = null;
        MineFollowViewModel ViewModel = viewModel;
        BindingCommand ViewModelOnLoadMoreCommand = null;
        ObservableInt ViewModelEmptyVisibility = null;
        ObservableList ViewModelList = null;

        // 0x1b is the union of the list, empty-visibility, view-model and full-refresh bits.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.items
                            ViewModelList = ViewModel.items;
                            // read ViewModel.itemBinding
                            ViewModelItemView = ViewModel.itemBinding;
                        }
                        // Only the list is observed; itemBinding is a plain field, reread only
                        // when this block runs.
                        updateRegistration(0, ViewModelList);
                }


                // Example: the view model sets emptyVisibility to View.GONE, which is 8;
                // onEmptyVisibilityChanged adds 0x2, this block reads 8, and the write below hides
                // emptyLayout while the list and commands are left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.emptyVisibility
                            ViewModelEmptyVisibility = ViewModel.emptyVisibility;
                        }
                        updateRegistration(1, ViewModelEmptyVisibility);

                        if (ViewModelEmptyVisibility != null) {
                            // read ViewModel.emptyVisibility.get()
                            ViewModelEmptyVisibilityGet = ViewModelEmptyVisibility.get();
                        }
                }


                // The commands are plain fields with no listener, so they are reread only on a new
                // view model or a full refresh.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.refreshCommand
                            ViewModelOnRefreshCommand = ViewModel.refreshCommand;
                            // read ViewModel.loadMoreCommand
                            ViewModelOnLoadMoreCommand = ViewModel.loadMoreCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.emptyLayout.setVisibility(ViewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A list change reruns this with the same item binding; with a null view model both
            // arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemView, ViewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are passed together; with a null view model both are null.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
        }
    }
}
