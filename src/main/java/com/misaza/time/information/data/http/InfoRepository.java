/*
 * Repository that the message centre's view models share. Each method passes its arguments
 * unchanged to the InfoApiService method of the same name and returns that Observable as it is.
 * Threading, subscription and error handling are therefore left to the caller.
 */
package com.misaza.time.information.data.http;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.ChatUnreadLatestBean;
import com.misaza.time.information.entity.ActionListBean;
import com.misaza.time.information.entity.MessageListBean;
import com.misaza.time.information.entity.NoBotherBean;
import com.misaza.time.information.entity.ReadNoticeBean;
import com.misaza.time.information.entity.RepliesReceivedBean;
import com.misaza.time.information.entity.ServiceMessageBean;
import com.misaza.time.profile.entity.BlockBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The message centre's data: each call goes to the server through InfoApiService as it is.
 */
public class InfoRepository extends BaseModel {

    /**
     * The Retrofit proxy that InfoViewModelFactory builds; every method here goes through it.
     */
    private final InfoApiService apiService;

    /**
     * The service is passed in, so InfoViewModelFactory can build it once with RetrofitClient and
     * share this repository.
     */
    public InfoRepository(InfoApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int pageIndex, int pageSize) {
        return apiService.getMessageList(pageIndex, pageSize);
    }

    /**
     * type selects the list, using the codes documented on InfoApiService.getSubCommentList.
     */
    public Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(int pageIndex, int pageSize, int type) {
        return apiService.getSubCommentList(pageIndex, pageSize, type);
    }

    /**
     * InformationParentFragment passes 4 to clear private messages and 5 to clear all notices.
     */
    public Observable<TimeBasicResponse<Object>> cleanNotice(int type) {
        return apiService.cleanNotice(type);
    }

    /**
     * Both ids go to the server as given; null values are not checked here.
     */
    public Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(String id, String userId) {
        return apiService.readNotice(id, userId);
    }

    public Observable<TimeBasicResponse<Object>> systemDel(String id) {
        return apiService.systemDel(id);
    }

    public Observable<TimeBasicResponse<NoBotherBean>> systemInterruptList() {
        return apiService.systemInterruptList();
    }

    public Observable<TimeBasicResponse<NoBotherBean>> systemNoBother(int isNoBother) {
        return apiService.systemNoBother(isNoBother);
    }

    /**
     * Same paging pair as getMessageList.
     */
    public Observable<TimeBasicResponse<ServiceMessageBean>> getServiceMessageList(int pageIndex, int pageSize) {
        return apiService.getServiceMessageList(pageIndex, pageSize);
    }

    public Observable<TimeBasicResponse<Object>> csMsgDel(String id) {
        return apiService.csMsgDel(id);
    }

    public Observable<TimeBasicResponse<NoBotherBean>> noBother(int isNoBother) {
        return apiService.noBother(isNoBother);
    }

    /**
     * The data is a bare List of bulletins, not a paged bean.
     */
    public Observable<TimeBasicResponse<List<ActionListBean>>> actionList(String userNoticeAccountId, int pageIndex, int pageSize) {
        return apiService.actionList(userNoticeAccountId, pageIndex, pageSize);
    }

    public Observable<TimeBasicResponse<Object>> actionDel(String userNoticeAccountBulletinId) {
        return apiService.actionDel(userNoticeAccountBulletinId);
    }

    public Observable<TimeBasicResponse<NoBotherBean>> actionInterruptList(String userNoticeAccountId) {
        return apiService.actionInterruptList(userNoticeAccountId);
    }

    /**
     * The argument order matches the service: flag first, then account id.
     */
    public Observable<TimeBasicResponse<NoBotherBean>> actionNoBother(int isNoBother, String userNoticeAccountId) {
        return apiService.actionNoBother(isNoBother, userNoticeAccountId);
    }

    /**
     * Sends no arguments; it returns the block list through the service.
     */
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    public Observable<TimeBasicResponse<ChatUnreadLatestBean>> getChatUnreadLatest() {
        return apiService.getChatUnreadLatest();
    }
}
