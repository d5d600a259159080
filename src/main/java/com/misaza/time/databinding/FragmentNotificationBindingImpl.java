/*
 * Binds a notification screen's views to a NotificationViewModel. The view model's item list and
 * item binding feed one RecyclerView. Its own adapter and refresh command feed a second
 * RecyclerView and the SmartRefreshLayout. Two ObservableInts drive list and empty-view
 * visibility, and an ObservableField of ChatUnreadLatestBean drives the content text and an unread
 * dot. Setters and observable callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings later snapshots and clears the bits, rereads the view model, moves
 * observers and updates only the views whose bits are set. The included status-view binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.common.ChatUnreadLatestBean;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.NotificationItemViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RefreshBindings;
import unnamed.BindingAdapters;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    /**
     * Describes one included layout, multiple_status_view, placed inside the view at slot 2
     * (bottomLayout) and stored at slot 8 of the 12-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry ids but no expressions to slots 9 to 11, so mapBindings can still find
     * the scroll view, consAi and iv_header.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[] { "multiple_status_view" },
                        new int[] { 8 },
                        new int[] { com.misaza.time.R.layout.multiple_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.scroll_view, 9);
        sViewsWithIds.put(com.misaza.time.R.id.consAi, 10);
        sViewsWithIds.put(com.misaza.time.R.id.iv_header, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * mapBindings walks the inflated hierarchy and fills a 12-element array, placing each view at
     * the index fixed by sIncludes, sViewsWithIds and the layout's tags; the private constructor
     * then unpacks that array.
     */
    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching the five cases
        // of onFieldChange. Each cast must match its array index, e.g. the SmartRefreshLayout
        // comes from slot 1 and the status-view include from slot 8.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.misaza.time.databinding.MultipleStatusViewBinding) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Registers the included binding as a child so that rebinding and invalidation reach it
        // through this binding.
        setContainedBinding(this.includeEmpty);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so their tag property is free
        // again.
        this.rootLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rvNotification.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it no view would show view-model data
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((com.misaza.time.databinding.MultipleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeRvVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAdapterList((androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.NotificationItemViewModel>) object, fieldId);
            case 3 :
                return onChangeEmptyVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeChatUnread((androidx.databinding.ObservableField<com.misaza.librarycommon.common.ChatUnreadLatestBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change event; any other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeStatusView(com.misaza.time.databinding.MultipleStatusViewBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRvVisible(androidx.databinding.ObservableInt ViewModelRvNotificationIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterList(androidx.databinding.ObservableList<com.misaza.time.information.ui.viewmodel.NotificationItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(androidx.databinding.ObservableInt ViewModelEmptyListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatUnread(androidx.databinding.ObservableField<com.misaza.librarycommon.common.ChatUnreadLatestBean> ViewModelAiEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving while views are written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAiEntityChannelName = null;
        ItemBinding<NotificationItemViewModel> viewModelItemBinding = null;
        BindingCommand<SmartRefreshLayout> viewModelOnRefreshCommand = null;
        int viewModelEmptyListVisibleGet = 0;
        ObservableList<NotificationItemViewModel> viewModelObservableList = null;
        boolean viewModelAiEntityHasUnread = false;
        int viewModelRvNotificationIsVisibleGet = 0;
        boolean viewModelAiEntityChannelNameCheck = false;
        java.lang.String tvContentText = null;
        java.lang.String channelNameWithAiContent = null;
        int viewDotVisibility = 0;
        com.misaza.time.information.ui.adapter.NotificationAdapter viewModelAdapter = null;
        com.misaza.time.information.ui.viewmodel.NotificationViewModel viewModel = this.viewModel;
        ChatUnreadLatestBean viewModelAiEntityGet = null;

        // 0x7e covers bits 1 to 6, every view-model input; a change reported only by the included
        // binding (bit 0x1) skips all reads here.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x64 combines the full invalidate, a new view model and a list change, the three
            // events after which the list or its item binding may differ.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterItemBind
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                // Moves observer slot 2 to the current list, dropping the previous one and
                // observing nothing when it is null, so later list changes come back through
                // onFieldChange as bit 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            // refreshCommand and notificationAdapter are plain fields rather than observables, so
            // they are reread only on a full invalidate or a new view model.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.notificationAdapter;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt viewModelRvNotificationIsVisible = null;
                if (viewModel != null) {
                    // read viewModel.rvNotificationIsVisible
                    viewModelRvNotificationIsVisible = viewModel.listVisibility;
                }
                // Slot 1 follows the current ObservableInt, so a later set on it reports bit 0x2
                // and reruns only this visibility group.
                updateRegistration(1, viewModelRvNotificationIsVisible);
                if (viewModelRvNotificationIsVisible != null) {
                    // read viewModel.rvNotificationIsVisible.get()
                    viewModelRvNotificationIsVisibleGet = viewModelRvNotificationIsVisible.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelEmptyListVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyListVisible
                    viewModelEmptyListVisible = viewModel.emptyVisibility;
                }
                // Same pattern for the empty-view visibility on slot 3; without a view model the
                // value stays 0.
                updateRegistration(3, viewModelEmptyListVisible);
                if (viewModelEmptyListVisible != null) {
                    // read viewModel.emptyListVisible.get()
                    viewModelEmptyListVisibleGet = viewModelEmptyListVisible.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<ChatUnreadLatestBean> viewModelAiEntity = null;
                if (viewModel != null) {
                    // read viewModel.aiEntity
                    viewModelAiEntity = viewModel.chatUnreadLatest;
                }
                // Observing the field on slot 4 means a new bean reported by the field reruns this
                // group through bit 0x10.
                updateRegistration(4, viewModelAiEntity);
                if (viewModelAiEntity != null) {
                    // read viewModel.aiEntity.get()
                    viewModelAiEntityGet = viewModelAiEntity.get();
                }
                // A null bean leaves the name null and the unread flag false, which later yields a
                // hidden dot and the default content text.
                if (viewModelAiEntityGet != null) {
                    // read viewModel.aiEntity.get().getChannelName()
                    viewModelAiEntityChannelName = viewModelAiEntityGet.getChannelName();
                    // read viewModel.aiEntity.get().isHasUnread()
                    viewModelAiEntityHasUnread = viewModelAiEntityGet.isHasUnread();
                }
                // Records in the local snapshot which unread branch was taken; of the branch bits
                // set in this group, only 0x400 is tested further down.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelAiEntityHasUnread) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read ObjectUtils.isNotEmpty(viewModel.aiEntity.get().getChannelName())
                viewModelAiEntityChannelNameCheck = ObjectUtils.isNotEmpty(viewModelAiEntityChannelName);
                // read viewModel.aiEntity.get().isHasUnread() ? View.VISIBLE : View.GONE
                viewDotVisibility = ((viewModelAiEntityHasUnread) ? (View.VISIBLE) : (View.GONE));

                // Sets 0x400 when the channel name is non-null and non-empty, which gates the
                // concatenation below so the str_ai_content resource is read only when its result
                // is used.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelAiEntityChannelNameCheck) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Example: a name of "Bot" gives "Bot" followed by the str_ai_content string; a null or
        // empty name skips this and the text becomes str_default_ai_txt.
        if ((dirtyFlags & 0x400L) != 0) {
                // read channelName + tvContent.getResources().getString(R.string.str_ai_content)
                channelNameWithAiContent = ((viewModelAiEntityChannelName) + (tvContent.getResources().getString(R.string.str_ai_content)));
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // read ObjectUtils.isNotEmpty(channelName) ? channelNameWithAiContent : tvContent.getResources().getString(R.string.str_default_ai_txt)
                tvContentText = ((viewModelAiEntityChannelNameCheck) ? (channelNameWithAiContent) : (tvContent.getResources().getString(R.string.str_default_ai_txt)));
        }
        // View writes use the same masks as the reads, so each view changes only together with its
        // inputs; the visibility is set on the included layout's root view.
        if ((dirtyFlags & 0x68L) != 0) {
            this.includeEmpty.getRoot().setVisibility(viewModelEmptyListVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // recyclerView is driven by the item binding and observable list, while rvNotification
            // below receives the view model's ready-made adapter directly.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.rvNotification.setAdapter(viewModelAdapter);
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelOnRefreshCommand, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Uses listVisibility read above, or 0 when no view model or field exists.
            this.rvNotification.setVisibility(viewModelRvNotificationIsVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Text and dot are written together since both come from the same bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentText);
            this.viewDot.setVisibility(viewDotVisibility);
        }
        // Runs only on a full invalidate, which includes construction, so tvTitle gets the style
        // value 1 once; a new view model alone does not reapply it.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
        // Lets the included status view run its own pending bindings after this layout's views are
        // written.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): viewModel.rvNotificationIsVisible
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.emptyListVisible
        flag 4 (0x10L): viewModel.aiEntity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.aiEntity.get().isHasUnread() is false
        flag 8 (0x100L): viewModel.aiEntity.get().isHasUnread() is true
        flag 9 (0x200L): ObjectUtils.isNotEmpty(viewModel.aiEntity.get().getChannelName()) is false
        flag 10 (0x400L): ObjectUtils.isNotEmpty(viewModel.aiEntity.get().getChannelName()) is true
    flag mapping end*/
}
