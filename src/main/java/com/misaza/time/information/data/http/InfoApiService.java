/*
 * Retrofit interface for the message centre's endpoints. Each method is one POST that returns an
 * RxJava Observable of the server's TimeBasicResponse wrapper, and InfoRepository forwards to each
 * of them one for one. Retrofit only accepts @Field parameters on a @FormUrlEncoded method, so
 * methods that send fields carry that annotation and the field-less ones do not.
 */
package com.misaza.time.information.data.http;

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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息中心接口: 收到的赞、回复和英雄互助通知, 官方号的活动通知, 客服消息, 免打扰
 */
public interface InfoApiService {

    /**
     * 消息中心首页: 赞和回复的未读数, 官方号列表
     */
    @FormUrlEncoded
    @POST("user/notice/list")
    Observable<TimeBasicResponse<MessageListBean>> getMessageList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * @param type 1 收到的赞 2 收到的回复 3 英雄互助
     */
    @FormUrlEncoded
    @POST("user/notice/subList")
    Observable<TimeBasicResponse<RepliesReceivedBean>> getSubCommentList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 一键已读
     *
     * @param type 1 赞 2 回复 3 英雄互助 4 私信 5 全部通知
     */
    @FormUrlEncoded
    @POST("user/notice/clean")
    Observable<TimeBasicResponse<Object>> cleanNotice(@Field("type") int type);

    /**
     * Marks one notice read for the given user; the reply's success flag reports whether it
     * changed state.
     */
    @FormUrlEncoded
    @POST("user/notice/read")
    Observable<TimeBasicResponse<ReadNoticeBean>> readNotice(@Field("id") String id, @Field("userId") String userId);

    /**
     * Deletes one notice by id; the reply carries no data, hence Object.
     */
    @FormUrlEncoded
    @POST("user/notice/delete")
    Observable<TimeBasicResponse<Object>> systemDel(@Field("id") String id);

    /**
     * Sends no fields, so it is not form-encoded; the reply is the current NoBotherBean.
     */
    @POST("user/notice/noBother/get")
    Observable<TimeBasicResponse<NoBotherBean>> systemInterruptList();

    /**
     * The flag goes out as an int under isNoBother, on the help notices' path.
     */
    @FormUrlEncoded
    @POST("user/notice/help/noBother")
    Observable<TimeBasicResponse<NoBotherBean>> systemNoBother(@Field("isNoBother") int isNoBother);

    /**
     * Customer service messages, paged with the same pageIndex and pageSize pair as the other
     * lists.
     */
    @FormUrlEncoded
    @POST("user/notice/cs/list")
    Observable<TimeBasicResponse<ServiceMessageBean>> getServiceMessageList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Deletes one customer service message by id.
     */
    @FormUrlEncoded
    @POST("user/notice/cs/delete")
    Observable<TimeBasicResponse<Object>> csMsgDel(@Field("id") String id);

    /**
     * Customer service no-bother switch; unlike actionNoBother it names no account.
     */
    @FormUrlEncoded
    @POST("user/notice/cs/noBother")
    Observable<TimeBasicResponse<NoBotherBean>> noBother(@Field("isNoBother") int isNoBother);

    /**
     * One official account's bulletins, paged; the data is a plain List, not a paged bean.
     */
    @FormUrlEncoded
    @POST("user/notice/account/bulletin/list")
    Observable<TimeBasicResponse<List<ActionListBean>>> actionList(@Field("userNoticeAccountId") String userNoticeAccountId,
                                                                   @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Deletes one bulletin by its own id, not by the account's id.
     */
    @FormUrlEncoded
    @POST("user/notice/account/bulletin/delete")
    Observable<TimeBasicResponse<Object>> actionDel(@Field("userNoticeAccountBulletinId") String userNoticeAccountBulletinId);

    /**
     * Reads the no-bother state of one official account.
     */
    @FormUrlEncoded
    @POST("user/notice/account/noBother/get")
    Observable<TimeBasicResponse<NoBotherBean>> actionInterruptList(@Field("userNoticeAccountId") String userNoticeAccountId);

    /**
     * Sets it for one account; the flag comes first, then the account id.
     */
    @FormUrlEncoded
    @POST("user/notice/account/noBother")
    Observable<TimeBasicResponse<NoBotherBean>> actionNoBother(@Field("isNoBother") int isNoBother,
                                                               @Field("userNoticeAccountId") String userNoticeAccountId);

    /**
     * Sends no fields, so it is not form-encoded.
     */
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * AI 助手频道最近一条是否未读
     */
    @POST("ai/chat/unreadLatest")
    Observable<TimeBasicResponse<ChatUnreadLatestBean>> getChatUnreadLatest();
}
