/*
 * Binds a profile post view model to its views: two RecyclerViews fed by two observable lists, an
 * empty-state layout whose visibility follows an ObservableInt, and a refresh layout wired to
 * load-more and refresh commands. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the views whose masks
 * match. Bit 0x1 is the items list, 0x2 the comment list, 0x4 the empty visibility, 0x10 a new
 * view model and 0x20 a full invalidate.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileNoticeItemViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;

public class FragmentPostProfileBindingImpl extends FragmentPostProfileBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_havecontent, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects the 8 views into an array indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPostProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: items list (0), comment list (1) and empty
        // visibility (2), matching the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These views were found through their layout tags, and the tags are cleared once the
        // fields hold them.
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.rlEmpty.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.textImgRecyclerview.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set every view even before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x37, 0x31, 0x32, 0x30,
                // 0x34), so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the adapter and 31 is the view model; any other id returns false, so
        // the caller knows it was not applied.
        if (1 == variableId) {
            setRecyclerAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter RecyclerAdapter) {
        // Only stores the adapter; no dirty bit is set and executeBindings never reads it.
        this.mRecyclerAdapter = RecyclerAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks every value read from the view model for re-reading on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // 31 is the variable id of the view model
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives changes from the observables registered with updateRegistration; localFieldId
        // says which of the three changed, and true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onPostListChanged((ObservableList) object, fieldId);
            case 1 :
                return onCommentListChanged((ObservableList) object, fieldId);
            case 2 :
                return onEmptyVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPostListChanged(ObservableList<MultiItemViewModel> ViewModelObservableListLinear, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentListChanged(ObservableList<ProfileNoticeItemViewModel> ViewModelObservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyVisibilityChanged(ObservableInt ViewModelEmptyPostListVibility, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfilePostViewModel viewModel = mViewModel;
        ObservableList viewModelObservableListLinear = null;
        ItemBinding viewModelItemBindingLinear = null;
        BindingCommand viewModelOnLoadMoreComment = null;
        BindingCommand viewModelOnRefreshComment = null;
        ItemBinding viewModelItemBindingComment = null;
        ObservableList viewModelObservableCommentList = null;
        int viewModelEmptyPostListVibilityGet = 0;

        // 0x37 is the union of the masks below; if none of those bits is set, the view model is
        // not read at all.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelObservableListLinear = viewModel.items;
                    viewModelItemBindingLinear = viewModel.itemBinding;
                }
                // Moves listener slot 0 to the current list and drops the old one; with a null
                // view model it passes null and the slot stops listening.
                updateRegistration(0, viewModelObservableListLinear);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelItemBindingComment = viewModel.commentItemBinding;
                    viewModelObservableCommentList = viewModel.commentItems;
                }
                updateRegistration(1, viewModelObservableCommentList);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModelOnLoadMoreComment = viewModel.loadMoreCommand;
                    viewModelOnRefreshComment = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelEmptyPostListVibility = null;

                if (viewModel != null) {
                    viewModelEmptyPostListVibility = viewModel.emptyVisibility;
                }
                updateRegistration(2, viewModelEmptyPostListVibility);

                if (viewModelEmptyPostListVibility != null) {
                    // With a null view model or field, the value stays 0, which is View.VISIBLE,
                    // so the empty layout shows.
                    viewModelEmptyPostListVibilityGet = viewModelEmptyPostListVibility.get();
                }
            }
        }
        // Example: dirty 0x4 (only the visibility changed) matches just 0x34, so only rlEmpty is
        // updated and both adapters are left as they are.
        if ((dirtyFlags & 0x32L) != 0) {
            // The comment list goes to postRecyclerview, while the items list below goes to
            // textImgRecyclerview.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBindingComment, viewModelObservableCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rlEmpty.setVisibility(viewModelEmptyPostListVibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are rebound together whenever the view model changes; they are null
            // when there is no view model.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelOnLoadMoreComment, viewModelOnRefreshComment);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.textImgRecyclerview, viewModelItemBindingLinear, viewModelObservableListLinear, null, null, null, null);
        }
    }
}
