/*
 * Connects the chat activity layout to a ChatViewModel. Commands are wired to click handlers, the
 * nickname and input text are shown, the message list feeds the RecyclerView, and edits in the
 * input box are written back into the view model. Changes are recorded as bits in mDirtyFlags and
 * applied in one pass by executeBindings, which reads and clears the bits under the object lock.
 * Bit 0x1 is inputText, 0x2 nickName, 0x4 the message list, 0x8 the view model itself and 0x10 a
 * full refresh; each view update runs only when one of its bits is set.
 */
package com.misaza.libraryim.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.adapter.ChatListAdapter;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have IDs but no bound expressions; their indexes 10 to 17 follow the
        // tagged views 0 to 9 in the bindings array passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_editor, 10);
        sViewsWithIds.put(R.id.cl_bottom, 11);
        sViewsWithIds.put(R.id.bottomBg, 12);
        sViewsWithIds.put(R.id.rtNoSend, 13);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 14);
        sViewsWithIds.put(R.id.keyboard_emoji, 15);
        sViewsWithIds.put(R.id.alphaEmojiView, 16);
        sViewsWithIds.put(R.id.muteState, 17);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
     * full-refresh bit before the first bind.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivBack;

    /**
     * Inverse half of the two-way text binding: whenever the watcher installed in executeBindings
     * sees the input change, the current text is copied into viewModel.inputText. With no view
     * model or a null inputText field, the edit is dropped.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String localEtContentobtainWords = TextViewBindingAdapter.getTextString(ActivityChatBindingImpl.this.etContent);
            ChatViewModel localQ = ActivityChatBindingImpl.this.viewModel;
            boolean conditionStark = localQ != null;
            if (conditionStark) {
                ObservableField<String> localInputTextSetValue = localQ.inputText;
                conditionStark = localInputTextSetValue != null;
                if (conditionStark) {
                    localInputTextSetValue.set(localEtContentobtainWords);
                }
            }
        }
    };

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 18 views of the layout into an array, indexed by tag or by the
        // ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding watches, matching registration slots 0,
        // 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[15]
                , (android.view.View) bindings[17]
                , (android.widget.EditText) bindings[9]
                , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
        // Clearing the tags removes the binding markers the layout used to locate these views.
        this.ivClearInput.setTag(null);
        this.ivToggle.setTag(null);
        this.ivCheckBlock.setTag(null);
        this.ivReload.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.ivBack = (ImageView) bindings[3];
        this.ivBack.setTag(null);
        this.etContent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first bind is only requested here; the views are filled when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are replaced by 0x10, which every
            // mask in executeBindings includes, so the next pass rebinds everything and also
            // installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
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
        // Only the viewModel variable is known; any other ID changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Marks the view-model bit so commands, text, title and list are all reread on the
            // next pass; the text watcher is not reinstalled, since 0x8 misses the 0x10 check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for inputText, 1 for nickName, 2
        // for the message list.
        switch (localFieldId) {
            case 0:
                return onSendContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onNickNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onMessageListChanged((ObservableList<MessageEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onSendContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendContent, int fieldId) {
        // Only a whole-value change, BR._all, marks the bit; any other field ID is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNickNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageListChanged(ObservableList<MessageEntity> ViewModelMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes that arrive during this
        // pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringGetValueNickName = null;
        unnamed.BindingCommand viewModelClearInputOnClearInputCommand = null;
        unnamed.BindingCommand viewModelReloadOnReloadCommand = null;
        java.lang.String stringGetValueSendContent = null;
        ChatListAdapter viewModelChatAdapter = null;
        ChatViewModel localQ = this.viewModel;
        unnamed.BindingCommand viewModelGoBackOnScrollTopCommand = null;
        ObservableList viewModelMessageList = null;
        unnamed.BindingCommand viewModelCheckBlockOnCheckBlockCommand = null;
        unnamed.BindingCommand viewModelLoadMoreOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameStringVal = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendContentStringVal = null;
        unnamed.BindingCommand viewModelToggleOnToggleCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only when the view model changed or on a full refresh; with no
            // view model they stay null, and the click bindings get null commands.
            if ((dirtyFlags & 0x18L) != 0) {

                // The back icon is given onLocateLastReceivedCommand and the reload icon
                // onSendTextCommand, as the assignments below show.
                if (localQ != null) {
                    // read viewModel.onClearInputCommand
                    viewModelClearInputOnClearInputCommand = localQ.onClearInputCommand;
                    // read viewModel.onToggleCommand
                    viewModelToggleOnToggleCommand = localQ.onToggleCommand;
                    // read viewModel.onScrollTopCommand
                    viewModelGoBackOnScrollTopCommand = localQ.onLocateLastReceivedCommand;
                    // read viewModel.onReloadCommand
                    viewModelReloadOnReloadCommand = localQ.onSendTextCommand;
                    // read viewModel.onCheckBlockCommand
                    viewModelCheckBlockOnCheckBlockCommand = localQ.onCheckBlockCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelLoadMoreOnLoadMoreCommand = localQ.onLoadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (localQ != null) {
                    // read viewModel.inputText
                    viewModelSendContentStringVal = localQ.inputText;
                }
                // Registering slot 0, even with null, replaces any earlier watched field, so a new
                // view model stops updates from the old inputText.
                updateRegistration(0, viewModelSendContentStringVal);


                if (viewModelSendContentStringVal != null) {
                    // read viewModel.inputText.get()
                    stringGetValueSendContent = viewModelSendContentStringVal.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {




                if (localQ != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = localQ.itemBinding;
                    // read viewModel.chatAdapter
                    viewModelChatAdapter = localQ.chatAdapter;
                    // read viewModel.messages
                    viewModelMessageList = localQ.messages;
                }
                // The message list is registered in slot 2, so list changes set bit 0x4 and rebind
                // the adapter.
                updateRegistration(2, viewModelMessageList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (localQ != null) {
                    // read viewModel.nickName
                    viewModelNickNameStringVal = localQ.nickName;
                }
                updateRegistration(1, viewModelNickNameStringVal);


                if (viewModelNickNameStringVal != null) {
                    // read viewModel.nickName.get()
                    stringGetValueNickName = viewModelNickNameStringVal.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.ivClearInput, viewModelClearInputOnClearInputCommand, false, null);
            BindingAdapters.onClickCommand(this.ivToggle, viewModelToggleOnToggleCommand, false, null);
            BindingAdapters.onClickCommand(this.ivCheckBlock, viewModelCheckBlockOnCheckBlockCommand, false, null);
            BindingAdapters.onClickCommand(this.ivReload, viewModelReloadOnReloadCommand, false, null);
            BindingAdapters.onClickCommand(this.ivBack, viewModelGoBackOnScrollTopCommand, false, null);

            // Only the load-more command is bound to the refresh layout; the second command
            // argument is null.
            RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelLoadMoreOnLoadMoreCommand, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: nickName changing alone gives flags 0x2, which passes the 0x1a check, so
            // only the title text is reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringGetValueNickName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, stringGetValueSendContent);
        }
        // The watcher is installed only on a full refresh, so it is attached once rather than on
        // every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contentListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The item binding, message list and chat adapter are handed to the RecyclerView
            // together whenever the list, view-model or full-refresh bit is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMessageList, viewModelChatAdapter, null,
                    null, null);
        }
    }
}
