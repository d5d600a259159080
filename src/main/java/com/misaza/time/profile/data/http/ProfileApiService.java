/*
 * Declares a Retrofit interface covering profile, settings, role-binding, moderation and forum
 * endpoints; Retrofit generates the implementation at runtime. Every method is an HTTP POST that
 * returns an RxJava Observable of TimeBasicResponse, typed by payload where a body is read, and no
 * request is sent until the Observable is subscribed. Calls with parameters use @FormUrlEncoded
 * with @Field. Calls without parameters instead set the form Content-Type header, because Retrofit
 * rejects a form-encoded method that has no @Field. The two image uploads are @Multipart and pass
 * the user token in the "t" header.
 */
package com.misaza.time.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.information.entity.MessageListBean;
import com.misaza.time.profile.entity.AcewarBean;
import com.misaza.time.profile.entity.BannerBean;
import com.misaza.time.profile.entity.BindGamEntity;
import com.misaza.time.profile.entity.BindRoleList;
import com.misaza.time.profile.entity.BindStatus;
import com.misaza.time.profile.entity.BlackUserBean;
import com.misaza.time.profile.entity.CancleStatus;
import com.misaza.time.profile.entity.DraftBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.profile.entity.HistoryBean;
import com.misaza.time.profile.entity.ManualBindEntity;
import com.misaza.time.profile.entity.MineFansBean;
import com.misaza.time.profile.entity.MineFollowBean;
import com.misaza.time.profile.entity.NotifySwitchEntity;
import com.misaza.time.profile.entity.PrivateSetBean;
import com.misaza.time.profile.entity.ProfileLoadResponse;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.entity.RolesDetailEntity;
import com.misaza.time.profile.entity.RolesDetailSourceEntity;
import com.misaza.time.profile.entity.ServerDataEntity;
import com.misaza.time.profile.entity.SoulBindCodeResult;
import com.misaza.time.profile.entity.StarBean;
import com.misaza.time.profile.entity.settingBlackBean;
import com.misaza.time.profile.entity.settingMsgShiledBean;
import com.misaza.time.profile.entity.settingPostShiledBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfileApiService {
    /**
     * 加黑帖子
     * @param blackPostId  加黑帖子 id
     * @param isHotBlack  是否加黑热门
     * @param isRecommendBlack 是否加黑推荐
     */
    @FormUrlEncoded
    @POST("forum/moderator/black/addPost")
    Observable<TimeBasicResponse> addPost(@Field("blackPostId") String blackPostId, @Field("isHotBlack") int isHotBlack,
                                 @Field("isRecommendBlack") int isRecommendBlack);

    /**
     * 加黑用户
     * @param blackUserId  加黑用户 id
     */
    @FormUrlEncoded
    @POST("forum/moderator/black/addUser")
    Observable<TimeBasicResponse> addUser(@Field("blackUserId") String blackUserId, @Field("dtoStr") String dtoStr);


    /**
     * 用户操作
     *
     * @param toUserId 其他人的 ID
     * @param type     操作类型
     */

    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * 屏蔽帖子或用户
     *
     * @param blockPostId 帖子ID
     * @param blockUserId 用户ID
     * @param type        类型
     */
    @FormUrlEncoded
    @POST("user/block/other")
    Observable<TimeBasicResponse> blockOther(@Field("blockPostId") String blockPostId, @Field("blockUserId") String blockUserId,
                                    @Field("type") int type);

    /**
     * Sends the code and mobile number as form fields. The raw TimeBasicResponse return type means
     * callers get no typed payload, only the common response fields.
     */
    @FormUrlEncoded
    @POST("user/more/cancelCode")
    Observable<TimeBasicResponse> cancelCode(@Field("code") String code, @Field("mobile") String mobile);

    /**
     * 注销账号
     *
     * @param cancelReason   注销原因
     * @param position       地区
     * @param operateType    标识
     * @param reasonDetail   原因描述
     * @param cancelType     注销类型
     */
    @FormUrlEncoded
    @POST("user/more/cancel")
    Observable<TimeBasicResponse> cancle(@Field("cancelType") int cancelType,
                                @Field("operateType") int operateType,
                                @Field("position") String position,
                                @Field("cancelReason") Integer cancelReason,
                                @Field("reasonDetail") String reasonDetail);

    /**
     * 移除粉丝
     *
     * @param type         类型
     * @param userFollowId 目标用户ID
     */

    @FormUrlEncoded
    @POST("user/cleanFansNew")
    Observable<TimeBasicResponse> cleanFansNew(@Field("type") int type, @Field("userFollowId") String userFollowId);

    /**
     * 收藏
     *
     * @param postId 帖子ID
     * @param operateType 操作类型
     * @param toUserId 目标用户ID
     */

    @FormUrlEncoded
    @POST("forum/collect")
    Observable<TimeBasicResponse> collect(@Field("operateType") int operateType,
                                 @Field("postId") long postId,
                                 @Field("toUserId") String toUserId);

    /**
     * 上传图片
     */
    @Multipart
    @POST("config/img/upload")
    Observable<TimeBasicResponse<List<String>>> contributeUploadImage(@Header(value = "t") String userToken,
                @Part List<MultipartBody.Part> files,@Part("url") RequestBody url);


    /**
     * 默认角色
     *
     * @param otherUserId 用户id
     * @param type 类型
     */

    @FormUrlEncoded
    @POST("role/defaultRoleV3")
    Observable<TimeBasicResponse<RolesDetailEntity>> defaultRoleV3(@Field("otherUserId") String otherUserId,@Field("type") int type);

    /**
     * 绑定管理 删除
     * @param roleBoundId 绑定ID
     */
    @FormUrlEncoded
    @POST("role/remove")
    Observable<TimeBasicResponse> deleteRole(@Field("roleBoundId") String roleBoundId);

    /**
     * 绑定管理 详情
     * @param roleBoundId 绑定ID
     */
    @FormUrlEncoded
    @POST("role/detail")
    Observable<TimeBasicResponse<RolesDetailSourceEntity>> detail(@Field("roleBoundId") String roleBoundId);

    /**
     * The single draftId field is sent as a String. The raw response carries no payload.
     */
    @FormUrlEncoded
    @POST("forum/more/draftDelete")
    Observable<TimeBasicResponse> draftDelete(@Field("draftId") String draftId);

    /**
     * 获取粉丝列表
     */

    @FormUrlEncoded
    @POST("user/fans")
    Observable<TimeBasicResponse<MineFansBean>> fans(@Field("otherUserId") String otherUserId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize,@Field("type") int type);
    /**
     * 快速绑定
     */

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/quickBound")
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    /**
     * 提交意见反馈
     *
     * @param mobile  手机号
     * @param proDesc 反馈描述
     * @param listPic 截图
     * @param isLogin 是否已登录
     */

    @FormUrlEncoded
    @POST("user/more/feedback")
    Observable<TimeBasicResponse> feedback(@Field("listPic") String listPic, @Field("proDesc") String proDesc,
                                  @Field("mobile") String mobile, @Field("isLogin") int isLogin);

    /**
     * 获取关注列表
     */

    @FormUrlEncoded
    @POST("user/follow")
    Observable<TimeBasicResponse<MineFollowBean>> follow(@Field("otherUserId") String otherUserId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 关注
     *
     * @param operateType  操作类型
     * @param followUserId 目标用户ID
     */

    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);

    /**
     * 游戏中心列表
     */
     @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/game/center/list")
    Observable<TimeBasicResponse<List<GameCenterBean>>> gameCenterList();

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/creator/getApplyStatus")
    Observable<TimeBasicResponse<BindStatus>> getApplyStatus();

    /**
     * Posts with no fields and the explicit form header, and parses the body as BannerBean.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("forum/more/topBanner")
    Observable<TimeBasicResponse<BannerBean>> getBanner();

    /**
     * 绑定状态
     * @param roleBoundId 绑定ID
     */
    @FormUrlEncoded
    @POST("role/getBoundStatus")
    Observable<TimeBasicResponse<BindStatus>> getBindStatus(@Field("roleBoundId") String roleBoundId);

    /**
     * Posts with no fields and parses the body as CancleStatus.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/more/getCancelStatus")
    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    /**
     * Pages with pageIndex and pageSize, filtered by postType. Other lists such as fans and follow
     * page with pageNo instead, because field names are sent exactly as written and each endpoint
     * reads its own.
     */
    @FormUrlEncoded
    @POST("forum/getDraftList")
    Observable<TimeBasicResponse<DraftBean>> getDraftList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("postType") int postType);

    /**
     * 绑定游戏 游戏列表
     */
     @POST("role/gameList")
    Observable<TimeBasicResponse<BindGamEntity>> getGameList();

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segments in
     * the base URL are dropped for this call, while relative paths such as user/notice/mine keep
     * them. The same applies to mine and mineV2.
     */
    @FormUrlEncoded
    @POST("/user/notice/list")
    Observable<TimeBasicResponse<MessageListBean>> getMessageList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 获取评论通知
     * @param otherUserId 用户ID
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("user/notice/mine")
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex,
                                                         @Field("pageSize") int pageSize, @Field("type") int type);
    /**
     * 获取帖子
     * @param otherUserId 用户ID
     * @param searchType 查找类型
     * @param postType 帖子类型
     * @param type 类型

     */
    @FormUrlEncoded
    @POST("forum/getMinePost")
    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(@Field("otherUserId") String otherUserId, @Field("pageIndex") int pageIndex,
                                                          @Field("pageSize") int pageSize, @Field("searchType") int searchType,@Field("type") int type,@Field("postType") int postType);

    /**
     * 获取开关状态
     */

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/push/getSwitchStatus")
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    /**
     * 帖子加黑详情
     * @param blackPostId 加黑帖子id
     */
    @FormUrlEncoded
    @POST("forum/moderator/black/getPostPage")
    Observable<TimeBasicResponse<BlackUserBean>> getPostPage(@Field("blackPostId") String blackPostId);


    /**
     * Description 获取隐私设置
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/getPrivateSet")
    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();


    /**
     * 绑定管理区服
     * @param gameId 游戏id
     */
    @FormUrlEncoded
    @POST("role/serverList")
    Observable<TimeBasicResponse<ServerDataEntity>> getServerList(@Field("gameId") String gameId);

    /**
     * Description 黑名单列表
     */
    @FormUrlEncoded
    @POST("user/getUserBlackList")
    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(@Field("pageIndex") int pageIndex, @Field("pageSize")int pageSize);
    /**
     * 用户加黑详情
     * @param blackUserId 加黑用户id
     */
    @FormUrlEncoded
    @POST("forum/moderator/black/getUserPage")
    Observable<TimeBasicResponse<BlackUserBean>> getUserPage(@Field("blackUserId") String blackUserId);

    /**
     * 浏览历史
     */

    @FormUrlEncoded
    @POST("forum/historyView")
    Observable<TimeBasicResponse<HistoryBean>> historyView(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * 点赞
     * @param forumId       讨论区ID
     * @param gameId        游戏ID
     * @param likeType      点赞对象类型
     * @param operateType   操作类型
     * @param postCommentId 评论ID
     * @param postCommentReplyId 回复ID
     * @param postId        帖子ID
     * @param postType      帖子类型
     * @param toUserId      目标用户ID
     */
    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId,
                              @Field("gameId") int gameId,
                              @Field("likeType") int likeType,
                              @Field("operateType") int operateType,
                              @Field("postCommentId") long postCommentId,
                              @Field("postCommentReplyId") long postCommentReplyId,
                              @Field("postId") long postId,
                              @Field("postType") int postType,
                              @Field("toUserId") String toUserId,
                              @Field("reactionId") Integer reactionId,
                              @Field("slotIndex") Integer slotIndex);

    /**
     * 绑定管理手动绑定
     */
    @FormUrlEncoded
    @POST("role/manualBound")
    Observable<TimeBasicResponse<ManualBindEntity>> manualBound(@Field("gameId") Integer gameId, @Field("roleName")String roleName,
                                                        @Field("serverId") Integer serverId,@Field("gameUserId")String gameUserId);


    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("role/manualBoundForSoul")
    Observable<TimeBasicResponse<SoulBindCodeResult>> manualBoundForSoul(@Field("roleId") String roleId, @Field("type")int type,
                                                                @Field("serverId") String serverId,@Field("code")String code);

    /**
     * 绑定管理手动绑定 星痕绑定
     *
     * @param bindingCode 绑定码
     * @param gameId 游戏ID
     * @param type 操作类型
     */
    @FormUrlEncoded
    @POST("role/manualBoundForStar")
    Observable<TimeBasicResponse<StarBean>> manualBoundForStar(@Field("bindingCode") String bindingCode,
                                                      @Field("gameId") int gameId,
                                                      @Field("type") int type);

    /**
     * 绑定管理手动绑定 战双绑定
     */
    @FormUrlEncoded
    @POST("role/manualBoundForWP")
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(@Field("code") String code,
                                                      @Field("type") int type);

    /**
     * Returns the same AcewarBean as manualBoundForWP. This variant identifies the role by roleId
     * plus code, where the other sends only code and type.
     */
    @FormUrlEncoded
    @POST("role/manualBoundForWPByEmail")
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(@Field("roleId") String roleId, @Field("type") int type, @Field("code") String code);


    /**
     * 个人中心
     *
     * @param searchType 查找类型
     * @param postType 帖子类型
     */
    @FormUrlEncoded
    @POST("/user/mine")
    Observable<TimeBasicResponse<ProfileResponse>> mine(@Field("otherUserId") String otherUserId, @Field("searchType") int searchType,
                                               @Field("type") int type, @Field("postType") Integer postType);
    /**
     * Takes only otherUserId and parses the same ProfileResponse as mine, without that call's
     * searchType, type and postType fields. Like mine, its path starts with a slash.
     */
    @FormUrlEncoded
    @POST("/user/mineV2")
    Observable<TimeBasicResponse<ProfileResponse>> mineV2(@Field("otherUserId") String otherUserId);

    /**
     * 获取同游戏下其他版主
     */
    @FormUrlEncoded
    @POST("user/moderator/getModeratorByGame")
    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(@Field("gameId") int gameId);
    /**
     * 屏蔽列表详情
     * @param pageNo 页数
     * @param pageSize 每页数量
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(@Field("pageNo") int pageNo,@Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 版主解除禁言
     * @param toUserId 用户ID
     */
    @FormUrlEncoded
    @POST("forum/moderator/muteCancel")
    Observable<TimeBasicResponse> muteCancel(@Field("toUserId") String toUserId);

    /**
     * 版主禁言用户
     * @param toUserId 用户ID
     * @param gameIdStr  游戏ID
     * @param type  类型
     * @param reason  原因
     * @param content  其他描述
     */
    @FormUrlEncoded
    @POST("forum/moderator/muteUser")
    Observable<TimeBasicResponse> muteUser(@Field("toUserId") String toUserId, @Field("gameIdStr")String gameIdStr, @Field("type") int type,
                                  @Field("reason") int reason,@Field("content") String content);
    /**
     * 屏蔽列表详情
     * @param pageNo 页数
     * @param pageSize 每页数量
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("user/block/listDetail")
    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(@Field("pageNo") int pageNo,@Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * Description 隐私设置
     * @param operateType 设置项
     * @param option  可见范围
     */
    @FormUrlEncoded
    @POST("user/privateSet")
    Observable<TimeBasicResponse> privateSet(@Field("operateType") int operateType, @Field("option") int option);

    /**
     * 重置游戏排序
     */
    @FormUrlEncoded
    @POST("role/resetUserGameSort")
    Observable<TimeBasicResponse> resetUserGameSort(@Field("gameIds") String gameIds);

    /**
     * Posts to role/list with no fields and the explicit form header, and parses the body as
     * BindRoleList.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/list")
    Observable<TimeBasicResponse<BindRoleList>> roleManager();

    /**
     * The mobile number and timeStamp are both sent as Strings, together with an int type. The raw
     * response carries no payload.
     */
    @FormUrlEncoded
    @POST("user/sms/sendSms")
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile, @Field("timeStamp") String timeStamp,
                                 @Field("type") int type);

    /**
     * 更新开关状态
     *
     * @param operateType 开关项
     * @param switchType  开关状态
     */

    @FormUrlEncoded
    @POST("user/push/updateSwitchStatus")
    Observable<TimeBasicResponse> setNotifySwitch(@Field("operateType") int operateType,
                                         @Field("switchType") int switchType);

    /**
     * 设置默认展示
     * @param roleBoundId 绑定ID
     */
    @FormUrlEncoded
    @POST("role/resetDefault")
    Observable<TimeBasicResponse> showRole(@Field("roleBoundId") long roleBoundId);

    /**
     * 意见反馈上传图片
     */
    @Multipart
    @POST("user/img/uploadFeedBack")
    Observable<TimeBasicResponse<List<String>>> userUploadImage(@Header(value = "t") String userToken,
                                                       @Part List<MultipartBody.Part> files);

    /**
     * 浏览量
     */
    @FormUrlEncoded
    @POST("forum/viewCount")
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId,
                              @Field("postId") long postId);

    /**
     * 投票详情
     */
    @FormUrlEncoded
    @POST("forum/voteDetail")
    Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(@Field("voteId") String voteId);

}
