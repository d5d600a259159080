/*
 * A thin pass-through over ChatApiService for the chat view models. Every method except
 * uploadImage returns the service's Observable unchanged, so subscribing, threading and error
 * handling are left to the caller. ChatViewModelFactory makes one instance per factory and hands
 * the same instance to ChatViewModel, ChatSetViewModel and ReportViewModel.
 */
package com.misaza.libraryim.chat.http.chat;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.libraryim.chat.entity.ChatSetEntity;
import com.misaza.libraryim.chat.entity.IMChatList;
import com.misaza.libraryim.chat.entity.IMConfig;
import com.misaza.libraryim.chat.entity.IMMessageList;
import com.misaza.libraryim.chat.entity.IMSendMsgResponse;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The data of private chat on the IM server, for the chat view models.
 */
public class ChatRepository extends BaseModel {

    /**
     * Built by Retrofit in ChatViewModelFactory, so every call already carries that factory's
     * token header.
     */
    private final ChatApiService apiService;

    public ChatRepository(ChatApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<TimeBasicResponse<IMConfig>> IMGetConfig() {
        return apiService.IMGetConfig();
    }

    public Observable<TimeBasicResponse<IMChatList>> IMGetChatList() {
        return apiService.IMGetChatList();
    }

    public Observable<TimeBasicResponse> deleteChat(String toUserId) {
        return apiService.deleteChat(toUserId);
    }

    /**
     * typeId goes out as the msgType form field, so it takes that field's codes.
     */
    public Observable<TimeBasicResponse<IMSendMsgResponse>> IMSendMsg(String content, String typeId, String toUserId,
                                                                      String localMsgId, int reSend, String userName) {
        return apiService.IMSendMsg(content, typeId, toUserId, localMsgId, reSend, userName);
    }

    public Observable<TimeBasicResponse<IMMessageList>> IMGetSingleMsgList(String type, String startId, String page,
                                                                           String toUserId, String userId) {
        return apiService.IMGetSingleMsgList(type, startId, page, toUserId, userId);
    }

    public Observable<TimeBasicResponse> readMsg(String mid, String toUserId) {
        return apiService.readMsg(mid, toUserId);
    }

    /**
     * Uploads the picture file at the path; the answer holds its address, encrypted with the
     * request key.
     */
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // Nothing checks that the file exists here; a missing file fails only when the request
        // runs, as an error on the returned Observable.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The part is named "file" and carries the file's own name: the path /sdcard/a/b.jpg gives
        // the filename b.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The encoded request key is computed again on each call and sent in the "t" header.
        return apiService.uploadImage(CommonUtils.getEncodedRequestKey(), part);
    }

    public Observable<TimeBasicResponse> blockUser(String toUserId, int type) {
        return apiService.blockUser(toUserId, type);
    }

    public Observable<TimeBasicResponse<ChatSetEntity>> chatSet(String toUserId) {
        return apiService.chatSet(toUserId);
    }

    public Observable<TimeBasicResponse> reportUser(String mid, int reportType, String toUserId, String content) {
        return apiService.reportUser(mid, reportType, toUserId, content);
    }
}
