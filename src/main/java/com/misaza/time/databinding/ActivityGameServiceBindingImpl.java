/*
 * Binds a GameServiceViewModel to the game service screen by giving postRecyclerView an adapter
 * built from gameConfigList and the view model's itemBinding. There are three dirty bits: 0x1 for
 * a list change, 0x2 for a new view model and 0x4 for invalidate-all. Every bit falls under the
 * single mask 0x7, so any change re-reads both fields and sets the adapter again. The constructor
 * calls invalidateAll, so the first pass binds the list.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.GameServiceViewModel;

@SuppressWarnings("unchecked")
public class ActivityGameServiceBindingImpl extends ActivityGameServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The back button and title have no bound expressions and take slots 2 and 3. Slot 0 is
        // the root and slot 1 the RecyclerView.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityGameServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: slot 0 for gameConfigList.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the whole binding runs again.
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
        // 31 is the viewModel variable id, the same one passed to notifyPropertyChanged. Other ids
        // return false.
        if (31 == variableId) {
            setViewModel((GameServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is set first, so the scheduled pass reads the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. Any list change reported with fieldId
                // 0 marks bit 0x1.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.misaza.librarycommon.usercenter.entity.GameConfigResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.misaza.librarycommon.usercenter.entity.GameConfigResponse> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes during the pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.librarycommon.usercenter.entity.GameConfigResponse> viewModelObservableList = null;
        com.misaza.time.profile.ui.viewmodel.GameServiceViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.librarycommon.usercenter.entity.GameConfigResponse> viewModelItemBinding = null;

        // Example: a list change sets 0x1, and 0x1 & 0x7 is non-zero, so gameConfigList and
        // itemBinding are both re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.gameConfigList
                    viewModelObservableList = viewModel.gameConfigList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current view model's list, or clears it when the
                // view model is null.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // itemBinding is a plain field and takes effect only when a pass runs. The remaining
            // optional arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
