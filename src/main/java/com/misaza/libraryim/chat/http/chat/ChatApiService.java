/*
 * Retrofit interface for the IM server's chat endpoints. Each method is a POST whose answer is
 * wrapped in TimeBasicResponse and delivered as an RxJava Observable. ChatRepository calls these
 * methods one for one, and ChatViewModelFactory builds the implementation with a Gson converter
 * and the RxJava2 call adapter. Nothing is sent until the Observable is subscribed, and every new
 * subscription sends the request again. Numeric arguments such as msgType, type and page travel as
 * strings in form fields, so callers pass "1" rather than 1.
 */
package com.misaza.libraryim.chat.http.chat;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.ChatSetEntity;
import com.misaza.libraryim.chat.entity.IMChatList;
import com.misaza.libraryim.chat.entity.IMConfig;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The IM server's endpoints (Base_IM_Url). Every request carries the IM token.
 */
public interface ChatApiService {

    /**
     * Sends no fields; the answer carries IMConfig with the inbox size limit.
     */
    @POST("im/config")
    Observable<TimeBasicResponse<IMConfig>> IMGetConfig();

    /** The signed-in user's conversations. */
    @POST("im/chat/list")
    Observable<TimeBasicResponse<IMChatList>> IMGetChatList();

    /**
     * Form-encoded, with toUserId sent as a form field; Retrofit leaves a null field out of the
     * body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("im/chat/delete")
    Observable<TimeBasicResponse> deleteChat(@Field("toUserId") String toUserId);

    /**
     * Sends a message (msgType 1 text, 2 image "width,height,url") to toUserId. reSend 1 marks a
     * retry of a message that failed.
     */
    @FormUrlEncoded
    @POST("im/msg/send")
    Observable<TimeBasicResponse<IMSendMsgResponse>> IMSendMsg(@Field("content") String content,
                                                               @Field("msgType") String msgType,
                                                               @Field("toUserId") String toUserId,
                                                               @Field("localMsgId") String localMsgId,
                                                               @Field("reSend") int reSend,
                                                               @Field("userName") String userName);

    /**
     * One page of the conversation with toUserId: type 0 the newest, type 1 those after startId
     * (the newest when there is none), type 2 those before startId.
     */
    @FormUrlEncoded
    @POST("im/msg/list")
    Observable<TimeBasicResponse<IMMessageList>> IMGetSingleMsgList(@Field("type") String type,
                                                                    @Field("startId") String startId,
                                                                    @Field("page") String page,
                                                                    @Field("toUserId") String toUserId,
                                                                    @Field("userId") String userId);

    /** Marks the conversation with toUserId read up to the message mid. */
    @FormUrlEncoded
    @POST("im/msg/read")
    Observable<TimeBasicResponse> readMsg(@Field("mid") String mid, @Field("toUserId") String toUserId);

    /**
     * Multipart upload. The "t" header carries the value that ChatRepository.uploadImage passes
     * in, the part is the file it builds, and the answer is a list of strings.
     */
    @Multipart
    @POST("im/msg/uploadImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String t, @Part MultipartBody.Part file);

    /** Shields the private letters of toUserId (type 1) or lets them through again (type 0). */
    @FormUrlEncoded
    @POST("im/user/block")
    Observable<TimeBasicResponse> blockUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * Fetches the ChatSetEntity settings for the conversation with toUserId; the form body carries
     * only that id.
     */
    @FormUrlEncoded
    @POST("im/chat/set")
    Observable<TimeBasicResponse<ChatSetEntity>> chatSet(@Field("toUserId") String toUserId);

    /** Reports toUserId for a reason (reportType) with optional words, at the message mid. */
    @FormUrlEncoded
    @POST("im/user/report")
    Observable<TimeBasicResponse> reportUser(@Field("mid") String mid, @Field("reportType") int reportType,
                                             @Field("toUserId") String toUserId, @Field("content") String content);
}
