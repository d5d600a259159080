/*
 * Drives a one-to-one chat screen: it loads the conversation from the local message store, tops it
 * up from the server in paged requests, and exposes the result as an observable list bound to
 * per-message item layouts. initConversation must run first, because it sets the other user's id,
 * and every query, send and block check reads that id. initConversation also checks block status,
 * fills the header fields and starts loadChatHistory. Outgoing text (block-check action 2) and
 * uploaded images both end in sendContent, which stores the message locally before sendMessage
 * posts it. The send callbacks then rewrite the stored message and the inbox row. History replies
 * are merged with the shown messages by server message id and written back to the store, while
 * showMessages replaces or prepends the shown list; one-shot UI actions leave through the
 * SingleLiveEvent fields.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.entity.BlockBean;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;
import com.misaza.libraryim.chat.entity.UploadImageBean;
import com.misaza.libraryim.chat.http.chat.ChatRepository;
import com.misaza.libraryim.chat.http.user.UserInjection;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.libraryim.chat.ui.adapter.ChatListAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.DatabaseManager;
import unnamed.EventBus;
import unnamed.MessageConverter;
import unnamed.MessageInboxQuery;
import unnamed.MessageInboxUpdater;
import unnamed.MessageSorter;
import unnamed.MessageStore;
import unnamed.ResultCallback;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.ToastHelper;

/**
 * 聊天视图模型
 */
public class ChatViewModel extends BaseViewModel<ChatRepository> {
    public boolean isBlocked, isBlockedByOther;// 自己是否屏蔽了对方,及对方是否屏蔽了自己
    /**
     * Block list read from the cache under "imBlockList" by checkBlockStatus; onBlockListResponse
     * refreshes that cache from the server.
     */
    private List<Long> blockList;
    private String otherUserId;// 会话对方用户id
    /**
     * Page number for load-more requests (loadType 2); starts at 1 and goes up by one after each
     * non-empty load-more page.
     */
    private int pageIndex = 1;
    /**
     * Set from the last message of each stored batch and sent as the start id of the next
     * load-more request; empty when no last message is found.
     */
    private String pageMsgId;// 分页id
    /**
     * Send time given to the newest outgoing message by sendContent; failed sends store this value
     * as their send time, so it must be set before sendMessage runs.
     */
    private long lastSendTime;
    /**
     * Message picked by onResendMessage and re-sent by block-check action 3.
     */
    private MessageEntity resendEntity;
    /**
     * topServerMsgId is set by onLocateLastReceivedCommand before the settings event fires;
     * headFrame and headWidget come from the inbox row or initConversation's defaults and are
     * copied into every inbox write.
     */
    public String topServerMsgId,headFrame,headWidget;
    /**
     * Live query of this conversation's stored messages, assigned at the end of loadChatHistory
     * and null before it runs.
     */
    public LiveData<List<MessageEntity>> unreadMessages;
    /**
     * Server message id of the inbox row, compared in loadChatHistory with the unread start
     * message to decide whether the server must be asked for newer messages.
     */
    private String latestServerMsgId;

    // 事件
    public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> openChatSetEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> toggleEmojiPanelEvent = new SingleLiveEvent<>();
    /**
     * First value is 1 when the other user is on the own block list and 2 for the result of the
     * mute query; the second value is false when a block was found and true otherwise, including
     * when the query fails.
     */
    public SingleLiveEvent<Pair<Integer, Boolean>> blockStatusEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closePageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pickImagesEvent = new SingleLiveEvent<>();
    /**
     * Tells the list whether more history can be loaded; failed history requests always post true.
     */
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showResendDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TextView> longClickTextEvent = new SingleLiveEvent<>();


    // UI 状态
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> inputText = new ObservableField<>();
    /**
     * Adapter handed the message list plus the header url, frame and widget on each showMessages
     * call.
     */
    public ChatListAdapter chatAdapter = new ChatListAdapter();
    /**
     * Messages on screen in display order; bindMessageItem reads the previous entry to decide on
     * the time label, and mergeWithMessages starts from a copy of this list.
     */
    public ObservableList<MessageEntity> messages = new ObservableArrayList<>();

    // 状态标记
    public boolean isLoadingHistory = false, blockChecked = false;


    // 消息列表项绑定
    public BindingCommand<String> onRetryClick = new BindingCommand<>(localMsgId ->
            showResendDialogEvent.setValue(localMsgId));
    public BindingCommand<String> onHeadClick = new BindingCommand<>(userId -> EventBus.getDefault().send(userId, "jump_to_profile"));
    public BindingCommand<TextView> onTextLongClick = new BindingCommand<>(contentText ->
            longClickTextEvent.setValue(contentText));
    /**
     * Each list item is bound by bindMessageItem, which picks the layout and extras per message.
     */
    public ItemBinding<MessageEntity> itemBinding = ItemBinding.of(
            (holder, position, msg) -> bindMessageItem(holder, position, msg)
    );

    /**
     * Local rows from the last queryHistory in loadChatHistory; the resync paths in
     * onHistoryResponse delete these rows as one block before writing merged results.
     */
    public final List<MessageEntity> historyMessages = new ArrayList<>();
    /**
     * Pages gathered by a loadType 1 chain until it ends; cleared after they are written or when a
     * request fails.
     */
    private final List<MessageEntity> pendingHistory = new ArrayList<>();
    /**
     * Notice entry of type 3 with an empty sender, built in the constructor and shown alone when a
     * conversation has no messages and nobody is blocked.
     */
    private final MessageEntity riskMessage;
    /**
     * Latest load-more page, prepended by showMessages while isLoadingHistory is set.
     */
    private List<MessageEntity> pendingMessages = new ArrayList<>();


    private void closePage() {
        closePageEvent.call();
    }

    /**
     * Handles a send reply. A reply carrying the mute code shows a toast and hands the message to
     * MessageStore.handleMutedMessage. On success, a resend (reSend 1) updates the given entity
     * directly and a first send (reSend 0) looks its row up by local id. Any failed reply goes
     * through saveSentMessage with success false and lastSendTime.
     */
    private void onSendResponse(MessageEntity msg, int reSend, long localId, TimeBasicResponse<IMSendMsgResponse> response) throws Exception {
        // These stay a single space and 0 unless the reply succeeded.
        String serverMid = " ";
        long sendTs = 0;
        boolean abnormal = false;
        if (response.isSuccess()) {
            // 发送成功后,若IM未连接则重新连接
            if (!CacheStore.getInstance().getBoolean("isConnactIm")) {
                IMInitHelper.connectSocket();
            }
            serverMid = response.getData().getMid();
            // The time stamp arrives as a string and must parse as a long.
            sendTs = Long.parseLong(response.getData().getTimeStamp());
            abnormal = response.getData().isAbnormal();
        } else if (response.getCode() == DatabaseManager.getInstance().getNoTalkCode()) {
            ToastHelper.showShort(getApplication().getResources().getString(R.string.no_talk));
            MessageStore.handleMutedMessage(msg);
        }
        if (reSend == 1 && response.isSuccess()) {
            // For an image (type 2) flagged abnormal, the stored content becomes the text
            // "abnormal"; saveSentMessage applies the same rule.
            if (msg.getTypeId() == 2 && abnormal)
                msg.setContent("abnormal");
            updateSentMessage(msg, serverMid, sendTs);
        } else if (reSend == 0 && response.isSuccess()) {
            saveSentMessage(response.isSuccess(), serverMid, localId, abnormal, sendTs);
        } else if (!response.isSuccess()) {
            // Runs for every failed reply, including the mute case above.
            saveSentMessage(false, " ", localId, false, lastSendTime);
        }
    }

    // 发送错误处理
    private void onSendError(int reSend, long localId, Throwable throwable) throws Exception {
        // Only a first send is marked failed here; a failed resend leaves the stored message
        // untouched.
        if (reSend == 0) {
            saveSentMessage(false, " ", localId, false, lastSendTime);
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    // 黑名单
    private void onBlockListResponse(int action, TimeBasicResponse<BlockBean> response) throws Exception {
        // Only a successful reply does anything; a failed one neither runs the action nor sets
        // blockChecked.
        if (response.isSuccess()) {
            List<Long> list = response.getData().getImBlockList();
            if (list != null) {
                // Caches the server list under "imBlockList", which checkBlockStatus reads later.
                CacheStore.saveList(getApplication(), "imBlockList", response.getData().getImBlockList());
                Log.i("imBlockList", response.getData().getImBlockList() + "");
                // otherUserId must parse as a long here. When the other user is on the list the
                // action is dropped and blockChecked stays false.
                if (list.contains(Long.valueOf(otherUserId))) {
                    ToastHelper.showShort(getApplication().getResources().getString(R.string.setUser_shiled));
                    return;
                } else if (action == 1) {
                    pickImagesEvent.call();
                } else if (action == 2) {
                    sendContent(inputText.get(), 1);
                } else if (action == 3) {
                    sendMessage(resendEntity, 0L, 1);
                }
                // The socket is reconnected only when a list came back and the other user is not
                // on it.
                IMInitHelper.connectSocket();
            } else if (action == 1) {
                pickImagesEvent.call();
            } else if (action == 2) {
                sendContent(inputText.get(), 1);
            } else if (action == 3) {
                sendMessage(resendEntity, 0L, 1);
            }
            blockChecked = true;
        }
    }

    // 图片上传错误
    private void onUploadError(Throwable throwable) throws Exception {
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
        uploadImages.remove(0);
        if (uploadImages.size() > 0) {
            uploadImage();
        } else {
            dismissDialog();
        }
    }

    /**
     * Queue of images still to upload; uploadImage works on index 0, which is removed only after
     * its upload finishes or fails.
     */
    private List<UploadImageBean> uploadImages = new ArrayList<>();
    /**
     * Asks for the next older page with pageMsgId and pageIndex; nothing is requested while the
     * list is empty.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (messages.size() > 0) {
                loadMessages(2, pageMsgId, otherUserId, pageIndex);
            }
        }
    });
    public boolean isKeyboardShown = true, isTogglingEmojiPanel = false;
    public BindingCommand onToggleCommand = new BindingCommand<>(new ToggleEmojiPanelCommand(ChatViewModel.this));
    /**
     * Goes through CheckBlockCommand, which runs the block check with action 1 (image picking)
     * behind the mute aspect.
     */
    public BindingCommand onCheckBlockCommand = new BindingCommand<>(new CheckBlockCommand(ChatViewModel.this));
    public BindingCommand onClearInputCommand = new BindingCommand<>(() -> closePage());
    public BindingCommand onSendTextCommand = new BindingCommand<>(new SendTextCommand(ChatViewModel.this));
    /**
     * Finds the other user's latest message on screen for the settings page; if none exists
     * topServerMsgId keeps its previous value.
     */
    public BindingCommand onLocateLastReceivedCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // 定位对方发送的最后一条消息
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getSendUserId().equals(otherUserId)) {
                    topServerMsgId = messages.get(i).getServerMsgId();
                    break;
                }
            }
            openChatSetEvent.call();
        }
    });

    /**
     * Finishes a first send asynchronously and does nothing if no row has this local id. The row
     * gets send state 0 on success or 2 on failure, plus the server id, time and both user ids.
     * The inbox row for this pair is created from the message when absent, or overwritten with the
     * latest content, time, type, id and header fields when present, before the message row itself
     * is written.
     */
    private void saveSentMessage(boolean success, String serverMid, long localId, boolean isAbnormal, long sendTs) {
        MessageStore.queryByLocalId(localId, new ResultCallback<MessageEntity>() {
            @Override
            public void onResult(MessageEntity msg) {
                if (msg != null) {
                    msg.setSendState(success ? 0 : 2);
                    msg.setServerMsgId(serverMid);
                    msg.setSendTime(sendTs);
                    msg.setSendUserId(DatabaseManager.getInstance().getCurrentUserId());
                    msg.setReceiveUserId(otherUserId);

                    if (msg.getTypeId() == 2 && isAbnormal)
                        msg.setContent("abnormal");

                    MessageInboxEntity inbox = MessageInboxQuery.findInbox(DatabaseManager.getInstance().getCurrentUserId(), otherUserId);
                    if (inbox == null) {
                        inbox = MessageConverter.messageToInboxEntity(msg);
                        inbox.setNickName(nickName.get());
                        inbox.setHeadUrl(headUrl.get());
                        inbox.setHeadFrame(headFrame);
                        inbox.setHeadWidget(headWidget);
                        inbox.setSendUserId(DatabaseManager.getInstance().getCurrentUserId());
                        inbox.setReceiveUserId(otherUserId);

                        MessageInboxUpdater.saveInbox(inbox, false);
                    } else {
                        inbox.setContent(msg.getContent());
                        inbox.setSendTime(sendTs);
                        inbox.setTypeId(msg.getTypeId());
                        inbox.setServerMsgId(serverMid);
                        inbox.setNickName(nickName.get());
                        inbox.setHeadUrl(headUrl.get());
                        inbox.setHeadFrame(headFrame);
                        inbox.setHeadWidget(headWidget);
                        inbox.setSendUserId(DatabaseManager.getInstance().getCurrentUserId());
                        inbox.setReceiveUserId(otherUserId);
                        MessageInboxQuery.updateInbox(inbox);
                    }
                    MessageStore.updateMessage(msg);
                }
            }
        });
    }

    /**
     * Finishes a successful resend on the entity it was sent from, with send state 0; unlike
     * saveSentMessage it never creates an inbox row, only refreshes an existing one.
     */
    private void updateSentMessage(MessageEntity msg, String serverMid,
                                   long timestamp) {
        msg.setSendState(0);
        msg.setServerMsgId(serverMid);
        msg.setSendTime(timestamp);
        MessageStore.updateMessage(msg);

        MessageInboxEntity inbox = MessageInboxQuery.findInbox(DatabaseManager.getInstance().getCurrentUserId(), otherUserId);
        if (inbox != null) {
            inbox.setContent(msg.getContent());
            inbox.setTypeId(msg.getTypeId());
            inbox.setSendTime(timestamp);
            inbox.setServerMsgId(serverMid);
            inbox.setNickName(nickName.get());
            inbox.setHeadUrl(headUrl.get());
            inbox.setHeadFrame(headFrame);
            inbox.setHeadWidget(headWidget);
            inbox.setSendUserId(DatabaseManager.getInstance().getCurrentUserId());
            inbox.setReceiveUserId(otherUserId);
            MessageInboxQuery.updateInbox(inbox);
        }
    }

    /**
     * Stores an outgoing message of the given type and sends it. Null, empty and all-whitespace
     * text is refused with a toast, and the input field is cleared only when the local insert
     * returned a positive id.
     */
    private void sendContent(String text, int typeId) {
        if (ObjectUtils.isEmpty(text)) {
            ToastHelper.showShort(DatabaseManager.getInstance().getContext().getString(R.string.str_content_can_not_null));
            return;
        }
        if (text.trim().length() == 0) {
            ToastHelper.showShort(DatabaseManager.getInstance().getContext().getString(R.string.str_content_can_not_null));
            return;
        }


        // Keeps each new send time above the last shown message's: if the clock is at or behind
        // it, the time is that message's time plus 100000 ms. Example: last time 5_000_000 and
        // clock 4_990_000 gives 5_100_000; clock 5_200_000 gives 5_200_000.
        if (messages.size() > 0) {
            MessageEntity lastMessage = messages.get(messages.size() - 1);
            if (System.currentTimeMillis() <= lastMessage.getSendTime()) {
                lastSendTime = lastMessage.getSendTime() + 100000L;
            } else {
                lastSendTime = System.currentTimeMillis();
            }
        } else {
            lastSendTime = System.currentTimeMillis();
        }

        MessageEntity msg = MessageConverter.createOutgoingMessage(
                otherUserId, text, typeId, lastSendTime);

        // This local id is what saveSentMessage later looks up.
        long msgId = MessageStore.insertMessage(msg);
        if (msgId > 0) {
            sendMessage(msg, msgId, 0);
            inputText.set("");
        }
    }

    /**
     * Starts the upload of the queue head: a GIF goes up from its real path, anything else is
     * first fetched by DownloadTask to a file named "boxCompress" plus uploadIndex plus ".jpg" and
     * uploaded from the path it reports. The queue must hold at least one entry.
     */
    private void uploadImage() {
        UploadImageBean bean = uploadImages.get(0);
        if (bean.isGif()) {
            uploadImage2(bean.getRealPath());
        } else {
            new DownloadTask(new DownloadTask.OnDownloadListener() {
                @Override
                public void onComplete(String path) {
                    uploadImage2(path);
                }
            }).execute(new String[]{bean.getUriPath(), "boxCompress" + uploadIndex + ".jpg"});
        }
    }

    /**
     * Part of the local file name built in uploadImage.
     */
    private int uploadIndex = 0;

    /**
     * Routes a history reply by loadType. The request sent type 1 for loadType -1 and 0, so only
     * this value tells the cases apart. -1 follows up unread messages, 0 is used when local
     * history gives no start point, 1 runs a page chain of up to four pages, and 2 is a load-more
     * page. Every non-empty reply ends by clearing the syncing flag, except a -1 reply that
     * arrives before the database is ready.
     */
    private void onHistoryResponse(int loadType, int page, String msgId,
                                   String userId, TimeBasicResponse<IMMessageList> response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            boolean hasMore = response.getData().isHasNext();
            List<MessageEntity> newMessages = MessageConverter.imMessageBeansToEntities(response.getData().getContentList());

            if (newMessages.size() > 0) {
                if (loadType == -1) {
                    // Returns before any write, and before the syncing flag is cleared, while the
                    // database is not ready.
                    if (!DatabaseManager.getInstance().isInitialized()) return;

                    // 本地消息与新消息有重复时,删除本地消息后重新合并写入
                    overlapSearch:
                    for (int i = 0; i < historyMessages.size(); i++) {
                        for (int j = 0; j < newMessages.size(); j++) {
                            if (historyMessages.get(i).getServerMsgId()
                                    .equals(newMessages.get(j).getServerMsgId())) {
                                MessageStore.deleteMessages(historyMessages, new ResultCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer deletedCount) {
                                        if (deletedCount != 0) {
                                            // 合并并设置索引
                                            List<MessageEntity> mergedMessages = mergeWithMessages(newMessages);

                                            // 插入合并后的消息
                                            MessageStore.insertMessages(mergedMessages, new ResultCallback<long[]>() {
                                                @Override
                                                public void onResult(long[] id) {
                                                    pendingHistory.clear();
                                                    MessageEntity lastItem = MessageInboxUpdater.lastMessage(mergedMessages);
                                                    // The next load-more starts from the last merged
                                                    // message's server id.
                                                    pageMsgId = (lastItem == null) ? "" : lastItem.getServerMsgId();
                                                }
                                            });
                                        }
                                    }
                                });
                                break overlapSearch;
                            }
                        }
                    }
                } else if (loadType == 0) {
                    // Merges with the shown messages, saves, and points pageMsgId at the last
                    // merged message.
                    List<MessageEntity> mergedMessages = mergeWithMessages(newMessages);
                    MessageStore.saveMessages(mergedMessages);
                    MessageEntity lastItem = MessageInboxUpdater.lastMessage(mergedMessages);
                    pageMsgId = (lastItem == null) ? "" : lastItem.getServerMsgId();
                } else if (loadType == 1) {
                    // 添加到待处理历史
                    pendingHistory.addAll(newMessages);

                    // Pages 1 to 3 fetch the next page with the same start id while the server
                    // reports more; when it does not, the gathered pages are merged and inserted.
                    // Example: pages 1, 2 and 3 all report more, so the page 4 reply takes the
                    // else branch, sets pageMsgId from its last message, deletes the local history
                    // and inserts all gathered pages.
                    if (page <= 3) {
                        if (hasMore) {
                            loadMessages(1, msgId, userId, page + 1);
                        } else {
                            // 合并并插入
                            MessageStore.insertMessages(mergeWithMessages(pendingHistory), new ResultCallback<long[]>() {
                                @Override
                                public void onResult(long[] ids) {
                                    pendingHistory.clear();
                                }
                            });
                        }
                    } else {
                        // 获取最后一个消息ID
                        MessageEntity lastItem = MessageInboxUpdater.lastMessage(newMessages);
                        pageMsgId = (lastItem == null) ? "" : lastItem.getServerMsgId();

                        // 删除历史记录
                        MessageStore.deleteMessages(historyMessages, new ResultCallback<Integer>() {
                            @Override
                            public void onResult(Integer deletedCount) {
                                if (deletedCount != 0) {
                                    // 合并并插入
                                    MessageStore.insertMessages(mergeWithMessages(pendingHistory), new ResultCallback<long[]>() {
                                        @Override
                                        public void onResult(long[] ids) {
                                            pendingHistory.clear();
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else if (loadType == 2) {
                    // The old page list is emptied before the reference is replaced with this
                    // reply's list.
                    pendingMessages.clear();
                    pendingMessages = newMessages;
                    // 保存并通知是否还有更多
                    isLoadingHistory = true;
                    MessageStore.saveMessages(mergeWithMessages(newMessages));
                    // pageIndex advances only on a non-empty load-more page.
                    pageIndex++;
                    hasMoreEvent.setValue(hasMore);
                }

                // 更新状态
                DatabaseManager.getInstance().setSyncing(false);
            } else {
                // 无新消息处理
                if (messages.size() == 0 && !isLoadingHistory &&
                        !isBlockedByOther && !isBlocked) {
                    messages.add(0, riskMessage);
                }

                // A page chain that ends on an empty page still writes what it gathered.
                if (pendingHistory.size() > 0) {
                    MessageStore.insertMessages(mergeWithMessages(pendingHistory), new ResultCallback<long[]>() {
                        @Override
                        public void onResult(long[] ids) {
                            pendingHistory.clear();
                        }
                    });
                }
                hasMoreEvent.setValue(hasMore);
            }
        } else {
            // A failed reply drops any gathered pages and reports that more can be loaded.
            hasMoreEvent.setValue(true);
            pendingHistory.clear();
        }
    }

    /**
     * Same cleanup as a failed reply, plus the dialog is closed and a toast is shown for
     * ResponseThrowable errors.
     */
    private void onHistoryError(Object throwable) throws Exception {
        hasMoreEvent.setValue(true);
        pendingHistory.clear();
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Picks the item layout from sender and type: type 2 uses the image layouts, type 3 the shared
     * notice layout with only the time flag, and anything else the text layouts. Own messages use
     * the cached "SET_HEAD_URL" avatar and get the retry command; the other user's messages use
     * headUrl and have no retry. Text layouts also get the long-click command.
     */
    private void bindMessageItem(ItemBinding holder, int index, MessageEntity msg) {
        // 判断是否显示时间
        boolean showTime;
        // The time label shows for the first item and whenever the gap to the previous item is at
        // least 180 whole seconds, with times truncated to seconds first. Example: 10_999 ms then
        // 190_000 ms gives 190 - 10 = 180, shown; 10_999 then 189_999 gives 179, hidden.
        if (index == 0) {
            showTime = true;
        } else {
            long diff = (msg.getSendTime() / 1000) - (messages.get(index - 1).getSendTime() / 1000);
            showTime = (diff >= 180);
        }

        // 获取当前用户ID
        String currentUserId = DatabaseManager.getInstance().getCurrentUserId();
        // The notice entry has an empty sender, so it takes the other-user branch unless the
        // current user id is empty; type 3 binds the same layout either way.
        boolean isSelf = msg.getSendUserId().equals(currentUserId);

        // 根据消息方向和类型绑定布局
        if (isSelf) {
            if (msg.getTypeId() == 2) {
                holder.set(BR.chatMessageItem, R.layout.item_chat_right_image)
                        .bindExtra(BR.isShowTime, showTime)
                        .bindExtra(BR.headUrl, CacheStore.getInstance().getString("SET_HEAD_URL"))
                        .bindExtra(BR.reSendClick, onRetryClick)
                        .bindExtra(BR.headerClick, onHeadClick);
            } else if (msg.getTypeId() == 3) {
                holder.set(BR.chatMessageItem, R.layout.item_risk_text)
                        .bindExtra(BR.isShowTime, showTime);
            } else {
                holder.set(BR.chatMessageItem, R.layout.item_chat_right_text)
                        .bindExtra(BR.isShowTime, showTime)
                        .bindExtra(BR.headUrl, CacheStore.getInstance().getString("SET_HEAD_URL"))
                        .bindExtra(BR.reSendClick, onRetryClick)
                        .bindExtra(BR.headerClick, onHeadClick)
                        .bindExtra(BR.currentView, onTextLongClick);
            }
        } else {
            if (msg.getTypeId() == 2) {
                holder.set(BR.chatMessageItem, R.layout.item_chat_left_image)
                        .bindExtra(BR.isShowTime, showTime)
                        .bindExtra(BR.headUrl, headUrl.get())
                        .bindExtra(BR.headerClick, onHeadClick);
            } else if (msg.getTypeId() == 3) {
                holder.set(BR.chatMessageItem, R.layout.item_risk_text)
                        .bindExtra(BR.isShowTime, showTime);
            } else {
                holder.set(BR.chatMessageItem, R.layout.item_chat_left_text)
                        .bindExtra(BR.isShowTime, showTime)
                        .bindExtra(BR.headUrl, headUrl.get())
                        .bindExtra(BR.headerClick, onHeadClick)
                        .bindExtra(BR.currentView, onTextLongClick);
            }
        }
    }

    /**
     * Handles the "readMsg" bus event. It acts only while ChatActivity is on top and the event's
     * user id matches this conversation. A non-zero unread count on the inbox row is then reset,
     * and the global unread count drops by exactly one, not by the row's count. The read is
     * reported to the server whether or not a count was reset.
     */
    private void onNewMessageRead(MessageInboxEntity inboxEntity) {
        if (!(AppManager.getAppManager().getTopActivity() instanceof ChatActivity)) {
            return;
        }
        if (TextUtils.isEmpty(inboxEntity.getUserId()) ||
                TextUtils.isEmpty(otherUserId)) {
            return;
        }
        if (inboxEntity.getUserId().equals(otherUserId)) {
            MessageInboxEntity inbox = MessageInboxQuery.findInbox(
                    DatabaseManager.getInstance().getCurrentUserId(), otherUserId);
            if (inbox != null && inbox.getUnReadCount() > 0) {
                inbox.setUnReadCount(0);
                MessageInboxQuery.updateInbox(inbox);
                DatabaseManager.getInstance().setUnreadCount(DatabaseManager.getInstance().getUnreadCount() - 1);
                EventBus.getDefault().send("", "chat_un_read_refresh");
                Log.e("InfoMsgRedShow", "ChatViewModel");
            }

            markMsgRead(inboxEntity);
        }
    }

    /**
     * Registers for "readMsg" on the event bus, where the event arrives as a MessageInboxEntity,
     * and builds the notice entry.
     */
    public ChatViewModel(@NonNull Application application, ChatRepository model) {
        super(application, model);
        // 注册事件监听
        EventBus.getDefault().register(this, "readMsg", MessageInboxEntity.class, entity -> onNewMessageRead(entity));

        // 初始化风险消息
        riskMessage = new MessageEntity();
        riskMessage.setTypeId(3);
        riskMessage.setContent(AppContextHolder.getContext().getString(R.string.str_chat_risk));
        // An empty sender means the notice never matches a non-empty otherUserId in
        // onLocateLastReceivedCommand.
        riskMessage.setSendUserId("");
    }

    /**
     * Loads the failed message by its local id and resends it after the block check (action 3).
     */
    public void onResendMessage(String localMsgId) {
        resendEntity = MessageStore.getByLocalId(localMsgId);
        checkBlockThenRun(3);
    }

    @SuppressLint("CheckResult")
    public void markMsgRead(MessageInboxEntity inbox) {
        model.readMsg(inbox.getServerMsgId(), inbox.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {

                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Joins the shown messages and the given ones (null adds nothing) into one list ordered by the
     * server id string. The TreeSet keeps the first of any equal ids, so a shown message wins over
     * an incoming copy. Ordering is by string, so "9" sorts after "10". A null server id makes the
     * comparator throw, and then the joined list comes back unsorted and with duplicates.
     */
    public List<MessageEntity> mergeWithMessages(List<MessageEntity> items) {
        // 创建合并列表
        List<MessageEntity> merged = new ArrayList<>(messages);
        if (items != null) {
            merged.addAll(items);
        }

        // 使用TreeSet去重并排序
        try {
            Set<MessageEntity> sortedSet = new TreeSet<>((a, b) -> a.getServerMsgId().compareTo(b.getServerMsgId()));
            sortedSet.addAll(merged);
            return new ArrayList<>(sortedSet);
        } catch (Exception e) {
            return merged;
        }
    }

    /**
     * Same ordering and de-duplication on the given list alone; on a null server id it returns the
     * input list itself.
     */
    public List<MessageEntity> dedupeMessages(List<MessageEntity> items) {
        // 使用TreeSet去重并排序
        try {
            Set<MessageEntity> sortedSet = new TreeSet<>((a, b) -> a.getServerMsgId().compareTo(b.getServerMsgId()));
            sortedSet.addAll(items);
            return new ArrayList<>(sortedSet);
        } catch (Exception e) {
            return items;
        }
    }

    @SuppressLint("CheckResult")
    public void sendMessage(MessageEntity msgEntity, long localId, int reSend) {
        model.IMSendMsg(
                msgEntity.getContent(),
                String.valueOf(msgEntity.getTypeId()),
                otherUserId,
                msgEntity.getLocalMsgId(),
                reSend,
                UserCenter.getInstance().getLoginResponse().getUserName()
        ).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("sendMsg"))
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        response -> onSendResponse(msgEntity, reSend, localId, response),
                        throwable -> onSendError(reSend, localId, throwable)
                );
    }

    @SuppressLint("CheckResult")
    public void checkBlockThenRun(int callbackType) {
        if (!CacheStore.getInstance().getBoolean("isConnactIm")) {
            UserInjection.provideUserRepository().blockList()
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(
                            response -> onBlockListResponse(callbackType, response),
                            throwable -> {
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                    );
            return;
        }
        if (callbackType == 1) {
            pickImagesEvent.call();
        } else if (callbackType == 2) {
            sendContent(inputText.get(), 1);
        } else if (callbackType == 3) {
            sendMessage(resendEntity, 0L, 1);
        }
    }

    // 显示消息列表
    public void showMessages(List<MessageEntity> newMessages) {
        if (newMessages == null) return;

        chatAdapter.updateMessages(newMessages, headUrl.get(), headFrame, headWidget);

        // A load-more page set isLoadingHistory: the sorted page goes in front of the shown list,
        // the notice entry is removed, and the scroll event carries -1. Otherwise a non-empty list
        // replaces the shown one and the view scrolls to its last index, while an empty list
        // leaves the screen unchanged.
        if (isLoadingHistory) {
            if (ObjectUtils.isNotEmpty(pendingMessages)) {
                MessageSorter.sort(pendingMessages, pendingMessages.get(pendingMessages.size() - 1));
            }

            // 更新列表
            messages.remove(riskMessage);
            messages.addAll(0, pendingMessages);
            isLoadingHistory = false;
            scrollToPositionEvent.setValue(-1);
        } else {
            MessageSorter.sort(newMessages, null);
            if (newMessages.size() > 0) {
                messages.clear();
                messages.addAll(newMessages);
                final int lastIndex = messages.size() - 1;
                if (lastIndex >= 0) {
                    scrollToPositionEvent.setValue(lastIndex);
                }
            }
        }
    }

    /**
     * Replaces the upload queue and starts it; images go up one at a time, each started by the
     * previous one's result. The list must not be empty, since uploadImage reads index 0.
     */
    public void uploadImages(List<UploadImageBean> images) {
        uploadImages.clear();
        uploadImages.addAll(images);
        showDialog(true);
        uploadImage();
    }

    @SuppressLint("CheckResult")
    public void uploadImage2(String uri) {
        model.uploadImage(uri)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(
                        new Consumer<TimeBasicResponse<List<String>>>() {
                            @Override
                            public void accept(TimeBasicResponse<List<String>> response) throws Exception {
                                if (response.isSuccess()) {

                                    List<String> strings = response.getData();
                                    for (int i = 0; i < strings.size(); i++) {
                                        List imageInfo = ImageCodec.getImageSize(uri);
                                        String content = CommonUtils.encryptRequest(strings.get(i));
                                        if (imageInfo.size() == 2) {
                                            content = imageInfo.get(0) + "," + imageInfo.get(1) + "," + content;
                                        } else {
                                            content = "10,10," + content;
                                        }
                                        // Each image goes through sendContent as type 2, so it is
                                        // stored and sent like text.
                                        sendContent(content, 2);
                                    }
                                }
                                uploadImages.remove(0);
                                if (uploadImages.size() > 0) {
                                    uploadImage();
                                } else {
                                    dismissDialog();
                                }
                            }
                        },
                        throwable -> onUploadError(throwable)
                );
    }

    /**
     * Puts items at the top of the shown list without sorting or de-duplication.
     */
    public void prependMessages(List<MessageEntity> items) {
        if (items != null) {
            messages.addAll(0, items);
        }
    }

    /**
     * Reads the cached block list; otherUserId must parse as a long. If the other user is on it,
     * only the own block is reported. Otherwise the mute query decides whether the other user
     * blocked this one, and the notice entry is removed or, for an empty list, added to match.
     */
    public void checkBlockStatus() {
        blockList = CacheStore.getList(getApplication(), "imBlockList", Long.class);
        Log.i("imBlockList", blockList + "");
        if (blockList.contains(Long.valueOf(otherUserId))) {
            isBlocked = true;
            messages.remove(riskMessage);
            blockStatusEvent.setValue(new Pair<>(1, false));
        } else {
            isBlocked = false;

            IMInitHelper.queryMuteStatus(new ResultCallback<Boolean>() {
                @Override
                public void onFailure() {
                    // A failed query reports no block.
                    blockStatusEvent.setValue(new Pair<>(2, true));
                }

                @Override
                public void onSuccess(Boolean result) {
                    isBlockedByOther = result;
                    if (result) {
                        messages.remove(riskMessage);
                        blockStatusEvent.setValue(new Pair<>(2, false));
                    } else {
                        if (messages.size() == 0)
                            messages.add(0, riskMessage);
                        blockStatusEvent.setValue(new Pair<>(2, true));
                    }
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void loadMessages(int loadType, String startId, String userId, int page) {
        final int actualType = loadType <= 0 ? 1 : loadType;

        model.IMGetSingleMsgList(
                String.valueOf(actualType),
                startId,
                String.valueOf(page),
                userId,
                DatabaseManager.getInstance().getCurrentUserId()
        ).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        response -> onHistoryResponse(loadType, page, startId, userId, response),
                        throwable -> onHistoryError(throwable)
                );
    }

    /**
     * Must run before any other call that reads otherUserId. Header fields prefer the stored inbox
     * row and fall back to the passed defaults only when no row exists.
     */
    public void initConversation(String userId, String defaultHeadUrl,
                                 String defaultNickName, String def, String defualtHeadWidget) {
        otherUserId = userId;

        checkBlockStatus();

        MessageInboxEntity inbox = MessageInboxQuery.findInbox(
                DatabaseManager.getInstance().getCurrentUserId(), otherUserId);

        if (inbox != null) {
            nickName.set(inbox.getNickName());
            headUrl.set(inbox.getHeadUrl());
            headFrame = inbox.getHeadFrame();
            headWidget = inbox.getHeadWidget();
        } else {
            nickName.set(defaultNickName);
            headUrl.set(defaultHeadUrl);
            headFrame = def;
            headWidget = defualtHeadWidget;
        }

        loadChatHistory(inbox);
    }

    /**
     * Loads this conversation's local history behind a loading dialog. No local rows, or no start
     * found by MessageInboxUpdater.findUnreadStart, means a fresh server load (type 0). If that
     * start message's server id differs from the inbox's latest id, a page chain (type 1) starts
     * from it. If the ids match, the rows are shown and a type -1 sync follows while the inbox
     * still counts unread messages; when either id is null, neither branch runs.
     */
    public void loadChatHistory(MessageInboxEntity inbox) {
        if (inbox != null) {
            latestServerMsgId = inbox.getServerMsgId();
        }

        showDialog(false);
        MessageStore.queryHistory(DatabaseManager.getInstance().getCurrentUserId(), otherUserId, new ResultCallback<List<MessageEntity>>() {
            @Override
            public void onResult(List<MessageEntity> historyItems) {
                historyMessages.clear();
                historyMessages.addAll(historyItems);

                if (historyItems.size() == 0) {
                    loadMessages(0, null, otherUserId, 1);
                } else {
                    // 获取未读消息位置
                    int unreadCount = (inbox != null) ? inbox.getUnReadCount() : 0;
                    MessageEntity unreadItem = MessageInboxUpdater.findUnreadStart(historyItems, unreadCount);

                    if (unreadItem != null) {
                        String unreadServerId = unreadItem.getServerMsgId();

                        if (latestServerMsgId != null && unreadServerId != null &&
                                !unreadServerId.equals(latestServerMsgId)) {
                            // 本地消息与会话最新消息不一致,从该消息处拉取
                            pageMsgId = unreadServerId;
                            loadMessages(1, unreadServerId, otherUserId, 1);
                        } else if (unreadServerId != null && unreadServerId.equals(latestServerMsgId)) {
                            MessageEntity lastItem = MessageInboxUpdater.lastMessage(historyItems);
                            pageMsgId = (lastItem == null) ? "" : lastItem.getServerMsgId();

                            List<MessageEntity> uniqueItems = dedupeMessages(historyItems);
                            // Shown directly only when no duplicate server ids exist; otherwise
                            // the rows are deleted, the unique set is inserted, and nothing is
                            // shown here.
                            if (uniqueItems.size() == historyItems.size()) {
                                showMessages(historyItems);
                            } else {
                                MessageStore.deleteMessages(historyItems, new ResultCallback<Integer>() {
                                    @Override
                                    public void onResult(Integer deletedCount) {
                                        if (deletedCount > 0) {
                                            MessageStore.insertMessages(uniqueItems, new ResultCallback<long[]>() {
                                                @Override
                                                public void onResult(long[] ids) {
                                                }
                                            });
                                        }
                                    }
                                });
                            }

                            if (inbox != null) {
                                if (inbox.getUnReadCount() > 0) {
                                    loadMessages(-1, null, otherUserId, 1);
                                } else {
                                    // With nothing unread the sync ends here; without an inbox row
                                    // the syncing flag is left as it is.
                                    DatabaseManager.getInstance().setSyncing(false);
                                }
                            }
                        }
                    } else {
                        // 未找到起始消息,重新加载
                        loadMessages(0, null, otherUserId, 1);
                    }
                }
                dismissDialog();
            }
        });

        // Assigned after the query is started, so observers can only attach after this call
        // returns.
        unreadMessages = MessageStore.observeHistory(DatabaseManager.getInstance().getCurrentUserId(), otherUserId);
    }
}
