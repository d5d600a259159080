/*
 * Converts chat messages from the websocket, the REST message list and the chat list into
 * MessageEntity and MessageInboxEntity database rows, and builds outgoing messages. Every
 * conversion that reads content replaces type 2 content whose abnormal flag is set with the
 * literal "abnormal". The two list conversions parse content as JSON with "msg" and "isAbnormal"
 * keys and store an empty string when parsing fails. The sender and receiver of inbox rows are
 * worked out from the current user id held by DatabaseManager.
 */
package unnamed;

import android.text.TextUtils;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.chat.entity.IMChatListBean;
import com.misaza.libraryim.chat.entity.IMMessageBean;
import com.misaza.libraryim.imwebsocket.entity.ChatEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageConverter {
    /**
     * 聊天消息转换成 MessageEntity
     */
    public static MessageEntity chatEntityToMessage(ChatEntity chatEntity) {
        MessageEntity message = new MessageEntity();
        if (chatEntity != null) {
            message.setServerMsgId(chatEntity.getMid());
            message.setReceiveUserId(chatEntity.getToUserId());
            message.setSendUserId(chatEntity.getUserId());
            // For type 2 with the abnormal flag the text is "abnormal", otherwise it is the
            // message text. getContent() is read even when type is not 2.
            message.setContent(chatEntity.getType() == 2 && chatEntity.getContent().isAbnormal() ? "abnormal" : chatEntity.getContent().getMsg());
            message.setSendTime(chatEntity.getTimeStamp());
            message.setTypeId(chatEntity.getType());
            message.setExt(chatEntity.getExt());
        }
        return message;
    }

    /**
     * Keeps the input order and produces one entity per bean.
     */
    public static List<MessageEntity> imMessageBeansToEntities(List<IMMessageBean> list) {
        List<MessageEntity> messageList = new ArrayList<>();
        for (IMMessageBean imMessageBean : list) {
            MessageEntity message = new MessageEntity();
            message.setServerMsgId(imMessageBean.getMid());
            message.setReceiveUserId(imMessageBean.getRecipientId());
            message.setSendUserId(imMessageBean.getSenderId());
            String content;
            try {
                JSONObject jsonObject = new JSONObject(imMessageBean.getContent());
                // getBoolean throws JSONException when "isAbnormal" is missing, so such a message
                // gets empty content even if "msg" is present.
                boolean isAbnormal = jsonObject.getBoolean("isAbnormal");
                content = jsonObject.getString("msg");
                content = imMessageBean.getMsgType() == 2 && isAbnormal ? "abnormal" : content;
                message.setContent(content);
            } catch (JSONException e) {
                message.setContent("");
            }
            message.setSendTime(imMessageBean.getCreateTime());
            message.setTypeId(imMessageBean.getMsgType());
            // Server-fetched messages get send state 0, while createOutgoingMessage uses 1.
            message.setSendState(0);
            messageList.add(message);
        }
        return messageList;
    }

    /**
     * 存储的消息转换为数据库收件箱消息
     */
    public static MessageInboxEntity messageToInboxEntity(MessageEntity message) {
        MessageInboxEntity messageInboxEntity = new MessageInboxEntity();
        if (message != null) {
            // The inbox row is keyed by the other participant. For example, with current user "A",
            // receiver "A" and sender "B", the user id is "B".
            messageInboxEntity.setUserId(resolveOtherUserId(DatabaseManager.getInstance().getCurrentUserId(),message.getReceiveUserId(),message.getSendUserId()));
            messageInboxEntity.setServerMsgId(message.getServerMsgId());
            messageInboxEntity.setReceiveUserId(message.getReceiveUserId());
            messageInboxEntity.setSendUserId(message.getSendUserId());
            messageInboxEntity.setContent(message.getContent());
            messageInboxEntity.setSendTime(message.getSendTime());
            messageInboxEntity.setTypeId(message.getTypeId());
            messageInboxEntity.setExt(message.getExt());
        }
        return messageInboxEntity;
    }

    /**
     * 请求的消息收件箱转换成数据库消息收件箱
     */
    public static List<MessageInboxEntity> chatListToInboxEntities(List<IMChatListBean> chatList) {
        List<MessageInboxEntity> messageInboxEntityList = new ArrayList<>();
        for (IMChatListBean imChatListBean : chatList) {
            MessageInboxEntity messageInboxEntity = new MessageInboxEntity();
            messageInboxEntity.setUserId(imChatListBean.getOtherUserId());
            messageInboxEntity.setServerMsgId(imChatListBean.getImId());
            // Only rows built from the chat list set this flag.
            messageInboxEntity.setFlag(true);
            // An isFromUser of 1 means the current user sent it: the sender is the current user
            // and the receiver is the other user. Any other value swaps them.
            messageInboxEntity.setSendUserId(imChatListBean.getIsFromUser() == 1 ? DatabaseManager.getInstance().getCurrentUserId() : imChatListBean.getOtherUserId());
            messageInboxEntity.setReceiveUserId(imChatListBean.getIsFromUser() == 1 ? imChatListBean.getOtherUserId() : DatabaseManager.getInstance().getCurrentUserId());
            try {
                JSONObject jsonObject = new JSONObject(imChatListBean.getContent());
                // Either key missing throws, and the content falls back to "".
                String content = jsonObject.getString("msg");
                boolean isAbnormal = jsonObject.getBoolean("isAbnormal");
                content = imChatListBean.getMsgType() == 2 && isAbnormal ? "abnormal" : content;
                messageInboxEntity.setContent(content);
            } catch (JSONException e) {
                messageInboxEntity.setContent("");
            }
            messageInboxEntity.setSendTime(imChatListBean.getTimeStamps());
            messageInboxEntity.setUnReadCount(imChatListBean.getUnReadNum());
            messageInboxEntity.setTypeId(imChatListBean.getMsgType());
            messageInboxEntityList.add(messageInboxEntity);
        }
        return messageInboxEntityList;
    }

    /**
     * 解析另一个用户id
     *
     * @param currentUserId 当前用户id
     * @param user1 用户id1
     * @param user2 用户id2
     * @return 另一个解析出的id
     */
    private static String resolveOtherUserId(String currentUserId,String user1, String user2) {
        // With no current user id known, the first candidate is returned unchanged.
        if (TextUtils.isEmpty(currentUserId)) {
            return user1;
        }
        // If the current user matches neither id, user1 is returned.
        return currentUserId.equals(user1) ? user2 : user1;
    }

    public static MessageEntity createOutgoingMessage(String otherUserId, String content, int type, long currentTime) {
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setSendUserId(DatabaseManager.getInstance().getCurrentUserId());
        messageEntity.setReceiveUserId(otherUserId);
        messageEntity.setContent(content);
        messageEntity.setSendTime(currentTime);
        messageEntity.setTypeId(type);
        messageEntity.setSendState(1);
        // The id is "2" followed by the sender, the receiver and the clock time in milliseconds,
        // not currentTime. For example, users "10" and "20" at time 1234 give "210201234".
        messageEntity.setLocalMsgId("2"+DatabaseManager.getInstance().getCurrentUserId()+otherUserId+System.currentTimeMillis());
        // The server id starts equal to the local id.
        messageEntity.setServerMsgId(messageEntity.getLocalMsgId());
        return messageEntity;
    }
}
