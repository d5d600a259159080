/*
 * Declares the network calls the profile data layer depends on. Each method takes plain request
 * values and hands back an Observable of the parsed response. ProfileHttpDataSourceImpl passes
 * most calls straight to ProfileApiService. The two image uploads instead turn a file path into a
 * multipart part before calling the service. Many signatures place several int parameters side by
 * side, so a swapped pair still compiles, and call sites must follow the declared order.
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

import retrofit2.http.Field;

/**
 * Remote source for profile, binding, blacklist and settings requests. Every method returns an Observable of
 * TimeBasicResponse, and the untyped ones carry no typed payload. The implementation forwards
 * arguments in the same order, so changing a parameter order here also means changing it there.
 */
public interface ProfileHttpDataSource {

    /**
     * Sends no arguments; the implementation returns apiService.getNotifySwitch() unchanged, so
     * whatever that Observable emits reaches the caller as is.
     */
    Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch();

    /**
     * Both parameters are plain ints handed on in this order, operateType first; swapping them
     * still compiles, so check call sites when editing.
     */
    Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType);

    /**
     * Only postType is a boxed Integer and may be null; searchType and type are primitives, so a
     * caller holding a null Integer for them would fail on unboxing before the call is made.
     */
    Observable<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type, Integer postType);

    /**
     * Takes only the target user id and yields the same ProfileResponse type as mine, without its
     * searchType, type and postType values.
     */
    Observable<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId);


    /**
     * Paged read with pageIndex before pageSize, the same order used by historyView and
     * getUserBlackList.
     */
    Observable<TimeBasicResponse<MessageListBean>> getMessageList(int pageIndex, int pageSize);

    /**
     * 关注列表
     */
    Observable<TimeBasicResponse<MineFollowBean>> follow(String otherUserId, int pageIndex, int pageSize, int type);

    /**
     * 粉丝列表
     */
    Observable<TimeBasicResponse<MineFansBean>> fans(String otherUserId, int pageIndex, int pageSize, int type);

    /**
     * followUserId is a String id, and operateType is passed through untouched.
     */
    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);

    /**
     * Eleven values in a fixed order: the post, comment and reply ids are longs, forumId and
     * gameId are ints, toUserId is a String, and only reactionId and slotIndex are boxed, so those
     * two alone may be null.
     */
    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType,
                                    int operateType,
                                    long postCommentId,
                                    long postCommentReplyId,
                                    long postId,
                                    int postType,
                                    String toUserId,
                                    Integer reactionId,
                                    Integer slotIndex);

    /**
     * 根据游戏获取版主
     */
    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    /**
     * postId is a long, the same width as the post id taken by like and viewCount.
     */
    Observable<TimeBasicResponse> collect(int operateType,
                                              long postId,
                                              String toUserId);

    /**
     * The order here is otherUserId, pageIndex, pageSize, searchType, type, postType, and postType
     * is a primitive int; mine has no paging and takes postType as a nullable Integer.
     */
    Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId,int pageIndex, int pageSize,int searchType, int type,int postType);

    /**
     * Paged like getMinePost but yields ProfileResponse, the same type as mine, rather than
     * ProfileLoadResponse.
     */
    Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId,int pageIndex,int pageSize, int type);

    /**
     * path names one local file; the implementation wraps it as a single multipart part under the
     * form name files.
     */
    Observable<TimeBasicResponse<List<String>>> userUploadImage(String path);

    /**
     * Despite the parameter name, files is one path; the implementation builds exactly one part
     * from it and adds a fixed text body.
     */
    Observable<TimeBasicResponse<List<String>>> contributeUploadImage(String files);

    /**
     * All four values go through as given; isLogin is an int rather than a boolean.
     */
    Observable<TimeBasicResponse> feedback(String listPic,
                                            String proDesc,
                                            String mobile,
                                            int isLogin);

    Observable<TimeBasicResponse<CancleStatus>> getCancelStatus();

    /**
     * code comes before mobile; both are Strings, so a swapped call still compiles.
     */
    Observable<TimeBasicResponse> cancelCode(String code, String mobile);

    /**
     * timeStamp is a String, not a long, so the caller formats it before calling.
     */
    Observable<TimeBasicResponse> sendSms(String mobile,
                                              String timeStamp,
                                              int type);

    /**
     * Paged read in the order pageIndex, then pageSize.
     */
    Observable<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize);

    /**
     * cancelReason is a boxed Integer and may be null, unlike cancelType and operateType; position
     * and reasonDetail are Strings.
     */
    Observable<TimeBasicResponse> cancle(int cancelType, int operateType,
                                String position, Integer cancelReason, String reasonDetail);

    Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet();

    /**
     * operateType then option, both ints passed through in that order.
     */
    Observable<TimeBasicResponse> privateSet(int operateType, int option);

    /**
     * Paging values come first and the postType filter last: pageIndex, pageSize, postType.
     */
    Observable<TimeBasicResponse<DraftBean>> getDraftList(int pageIndex, int pageSize, int postType);

    /**
     * draftId is a String id, unlike the long post ids used by like and collect.
     */
    Observable<TimeBasicResponse> draftDelete(String draftId);

    /**
     * type comes first here, before userFollowId.
     */
    Observable<TimeBasicResponse> cleanFansNew(int type, String userFollowId);

    /**
     * 获取申请状态
     */
    Observable<TimeBasicResponse<BindStatus>> getApplyStatus();

    /**
     * 获取banner
     */
    Observable<TimeBasicResponse<BannerBean>> getBanner();

    /**
     * 获取游戏列表
     */
    Observable<TimeBasicResponse<BindGamEntity>> getGameList();

    /**
     * 获取游戏区服
     */
    Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String gameId);

    /**
     * 手动绑定
     */
    Observable<TimeBasicResponse<ManualBindEntity>> manualBound(Integer gameId, String roleName, Integer serverId, String gameUserId);

    /**
     * 手动绑定
     */
    Observable<TimeBasicResponse<SoulBindCodeResult>> manualBoundForSoul(String roleId, int type, String serverId, String code);

    /**
     * 绑定星域
     */
    Observable<TimeBasicResponse<StarBean>> manualBoundForStar(String code, int gameId,int type);

    /**
     * code comes first and type second; manualBoundForWPByEmail returns the same AcewarBean but
     * puts roleId first and code last.
     */
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String code,int type);
    /**
     * Same result type as manualBoundForWP, but with a different argument order: roleId, type,
     * code.
     */
    Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String roleId,int type, String code);

    /**
     * 快速绑定
     */
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    /**
     * 验证绑定状态
     */
    Observable<TimeBasicResponse<BindStatus>> getBindStatus(String roleBoundId);

    /**
     * 显示隐藏角色
     */
    Observable<TimeBasicResponse> showRole(long roleBoundId);

    /**
     * 重置游戏排序
     */
    Observable<TimeBasicResponse> resetUserGameSort(String gameIds);

    /**
     * 删除角色
     */
    Observable<TimeBasicResponse> deleteRole(String roleBoundId);

    /**
     * 默认角色
     */
    Observable<TimeBasicResponse<RolesDetailEntity>> defaultRoleV3(String otherUserId, int type);

    /**
     * 角色详情
     */
    Observable<TimeBasicResponse<RolesDetailSourceEntity>> detail(String roleBoundId);

    /**
     * Takes no arguments and yields a BindRoleList.
     */
    Observable<TimeBasicResponse<BindRoleList>> roleManager();

    /**
     * 获取用户黑名单
     */
    Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex,int pageSize);

    /**
     * 屏蔽帖子列表详情
     */
    Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageIndex,int pageSize,int type);

    /**
     * 屏蔽帖子/用户
     */
    Observable<TimeBasicResponse> blockOther(String blockPostId,String blockUserId,int type);

    /**
     * 屏蔽消息列表详情
     */
    Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageIndex,int pageSize,int type);

    /**
     * 拉黑帖子
     */
    Observable<TimeBasicResponse> addPost(String blackPostId, int isHotBlack, int isRecommendBlack);

    /**
     * 加入/取消黑名单
     */
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * Looks up by a post id yet returns BlackUserBean, the same type as getUserPage.
     */
    Observable<TimeBasicResponse<BlackUserBean>> getPostPage(String blackPostId);

    /**
     * 拉黑用户
     */
    Observable<TimeBasicResponse> addUser(String blackUserId, String dtoStr);

    /**
     * Shares the BlackUserBean result with getPostPage, keyed by a user id instead.
     */
    Observable<TimeBasicResponse<BlackUserBean>> getUserPage(String blackUserId);

    /**
     * Five values in order: muteUserId, gameIdStr, type, reason, content; gameIdStr is a String,
     * while type and reason are adjacent ints.
     */
    Observable<TimeBasicResponse> muteUser(String muteUserId, String gameIdStr, int type, int reason,String content);

    /**
     * Needs only the target user id.
     */
    Observable<TimeBasicResponse> muteCancel(String toUserId);


    /**
     * 获取投票详情
     */
    Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteId);

    /**
     * gameId is an int and postId a long; they reach the service in this order.
     */
    Observable<TimeBasicResponse> viewCount( int gameId,long postId);

    /**
     * 游戏中心（版块）筛选列表
     */
    Observable<TimeBasicResponse<List<GameCenterBean>>> gameCenterList();
}
