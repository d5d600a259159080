/*
 * Gives the app a single shared entry point for profile-related remote calls. It wraps another
 * ProfileHttpDataSource and forwards each interface method to it with the same arguments in the
 * same order. getInstance builds the wrapper on first use from the supplied source, and
 * destroyInstance clears it so the next getInstance builds a fresh one. No method here transforms,
 * caches, schedules or retries anything, so each returned Observable is exactly the one the
 * wrapped source produced. Threading and error handling are left to whoever subscribes.
 */
package com.misaza.time.profile.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

/**
 * Implements the same interface it wraps, so adding a method to ProfileHttpDataSource needs a
 * matching forwarding method here or the class stops compiling.
 */
public class ProfileRepository extends BaseModel implements ProfileHttpDataSource {

    /**
     * Set once in the constructor and never reassigned. Every request goes through it, so the
     * wrapped source must handle calls from whichever threads use this class.
     */
    private final ProfileHttpDataSource mHttpDataSource;
    /**
     * volatile makes the fully built instance visible to other threads before they can read a
     * non-null reference, which the unlocked first check in getInstance depends on.
     */
    private static volatile ProfileRepository INSTANCE;

    /**
     * Private, so instances come only from getInstance. NonNull is a static-analysis hint and
     * nothing checks it here, so a null source shows up as a NullPointerException on the first
     * forwarded call.
     */
    private ProfileRepository(@NonNull ProfileHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Clears the singleton so tests can build it again around a different source. It takes no
     * lock, so a getInstance call already past its checks still returns the instance it saw.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The outer check skips the lock once an instance exists, and the inner check under the class
     * lock stops two threads that both saw null from each creating one. The argument is used only
     * by the call that creates the instance; later calls ignore it, so passing a different source
     * still returns the wrapper around the first one.
     */
    public static ProfileRepository getInstance(ProfileHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (ProfileRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Paging values are forwarded unchanged, with no bounds check or default, so zero or negative
     * values reach the wrapped source as given.
     */
    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String otherUserId, int pageIndex, int pageSize, int type) {
        return mHttpDataSource.fans(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String otherUserId, int pageIndex, int pageSize, int type) {
        return mHttpDataSource.follow(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize) {
        return mHttpDataSource.historyView(pageIndex, pageSize);
    }

    /**
     * postType is a boxed Integer here, so null is forwarded as null, unlike getMinePost where
     * postType is a primitive int.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type, Integer postType) {
        return mHttpDataSource.mine(otherUserId, searchType, type, postType);
    }

    /**
     * Takes only the user id, so the search, type and post-type filters that mine accepts are not
     * sent on this path.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId) {
        return mHttpDataSource.mineV2(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId) {
        return mHttpDataSource.moderatorByGame(gameId);
    }



    @Override
    public Observable<TimeBasicResponse<BindRoleList>> roleManager() {
        return mHttpDataSource.roleManager();
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteId) {
        return mHttpDataSource.voteDetail(voteId);
    }




    /**
     * Returns ProfileResponse like mine, not the ProfileLoadResponse that getMinePost returns, so
     * callers handling both lists deal with two response types.
     */
    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId, int pageIndex, int pageSize, int type) {
        return mHttpDataSource.getMineComment(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId, int pageIndex, int pageSize, int searchType, int type, int postType) {
        return mHttpDataSource.getMinePost(otherUserId, pageIndex, pageSize, searchType, type, postType);
    }

    /**
     * The eleven arguments are passed by position. Swapping two same-typed parameters in the
     * interface, such as the two long comment ids, still compiles, so keep this call's order in
     * step. reactionId and slotIndex are boxed and may be forwarded as null.
     */
    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        return mHttpDataSource.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId, reactionId, slotIndex);
    }

    /**
     * Returns TimeBasicResponse with no payload type, as the other action calls here do, so
     * callers read only the response envelope.
     */
    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return mHttpDataSource.followUser(followUserId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int pageIndex, int pageSize, int postType) {
        return mHttpDataSource.getDraftList(pageIndex, pageSize, postType);
    }

    @Override
    public Observable<TimeBasicResponse> draftDelete(String draftId) {
        return mHttpDataSource.draftDelete(draftId);
    }

    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int type, String userFollowId) {
        return mHttpDataSource.cleanFansNew(type, userFollowId);
    }

    /**
     * isHotBlack and isRecommendBlack are plain ints forwarded as-is, and nothing here limits them
     * to particular values.
     */
    @Override
    public Observable<TimeBasicResponse> addPost(String blackPostId, int isHotBlack, int isRecommendBlack) {
        return mHttpDataSource.addPost(blackPostId, isHotBlack, isRecommendBlack);
    }

    /**
     * dtoStr is forwarded as an opaque string and is neither built nor parsed in this class.
     */
    @Override
    public Observable<TimeBasicResponse> addUser(String blackUserId, String dtoStr) {
        return mHttpDataSource.addUser(blackUserId, dtoStr);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
        return mHttpDataSource.blackUser(toUserId, type);
    }

    /**
     * The whole ordering travels as one string of game ids, so the caller decides how the ids are
     * joined.
     */
    @Override
    public Observable<TimeBasicResponse> resetUserGameSort(String gameIds) {
        return mHttpDataSource.resetUserGameSort(gameIds);
    }

    @Override
    public Observable<TimeBasicResponse> showRole(long roleBoundId) {
        return mHttpDataSource.showRole(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId) {
        return mHttpDataSource.collect(operateType, postId, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type) {
        return mHttpDataSource.blockOther(blockPostId, blockUserId, type);
    }



    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return mHttpDataSource.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameCenterBean>>> gameCenterList() {
        return mHttpDataSource.gameCenterList();
    }

    /**
     * cancelReason is boxed and may be null, while cancelType and operateType are primitives and
     * always carry a value.
     */
    @Override
    public Observable<TimeBasicResponse> cancle(int cancelType, int operateType, String position, Integer cancelReason, String reasonDetail) {
        return mHttpDataSource.cancle(cancelType, operateType, position, cancelReason, reasonDetail);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return mHttpDataSource.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return mHttpDataSource.getPrivateSet();
    }

    /**
     * Changes the settings that getPrivateSet reads. Nothing here refreshes or caches that read
     * after a change, so callers must fetch again to see the new state.
     */
    @Override
    public Observable<TimeBasicResponse> privateSet(int operateType, int option) {
        return mHttpDataSource.privateSet(operateType, option);
    }

    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.msgListDetail(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.postListDetail(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse> muteUser(String muteUserId, String gameIdStr, int type, int reason, String content) {
        return mHttpDataSource.muteUser(muteUserId, gameIdStr, type, reason, content);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String toUserId) {
        return mHttpDataSource.muteCancel(toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize) {
        return mHttpDataSource.getUserBlackList(pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<BlackUserBean>> getUserPage(String blackUserId) {
        return mHttpDataSource.getUserPage(blackUserId);
    }

    @Override
    public Observable<TimeBasicResponse<BlackUserBean>> getPostPage(String blackPostId) {
        return mHttpDataSource.getPostPage(blackPostId);
    }

    /**
     * timeStamp is a caller-supplied String that this method neither generates nor validates.
     */
    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type) {
        return mHttpDataSource.sendSms(mobile, timeStamp, type);
    }

    /**
     * Takes code before mobile, the reverse of sendSms, which lists mobile first, so keep the
     * order aligned with the interface when editing.
     */
    @Override
    public Observable<TimeBasicResponse> cancelCode(String code, String mobile) {
        return mHttpDataSource.cancelCode(code, mobile);
    }

    @Override
    public Observable<TimeBasicResponse<BindGamEntity>> getGameList() {
        return mHttpDataSource.getGameList();
    }

    /**
     * gameId is a String here, while moderatorByGame and manualBoundForStar take an int, so
     * callers convert before calling.
     */
    @Override
    public Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String gameId) {
        return mHttpDataSource.getServerList(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getApplyStatus() {
        return mHttpDataSource.getApplyStatus();
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String code, int type) {
        return mHttpDataSource.manualBoundForWP(code, type);
    }

    @Override
    public Observable<TimeBasicResponse<StarBean>> manualBoundForStar(String code, int gameId, int type) {
        return mHttpDataSource.manualBoundForStar(code, gameId, type);
    }

    /**
     * RoleId goes first, then type, serverId and code, matching the interface order. The name is
     * kept as it stands.
     */
    @Override
    public Observable<TimeBasicResponse<SoulBindCodeResult>> manualBoundForSoul(String RoleId, int type, String serverId, String code) {
        return mHttpDataSource.manualBoundForSoul(RoleId, type, serverId, code);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String roleId, int type, String code) {
        return mHttpDataSource.manualBoundForWPByEmail(roleId, type, code);
    }

    /**
     * gameId and serverId are boxed Integers, so nulls are forwarded rather than turned into zero.
     */
    @Override
    public Observable<TimeBasicResponse<ManualBindEntity>> manualBound(Integer gameId, String roleName, Integer serverId, String mGameUserId) {
        return mHttpDataSource.manualBound(gameId, roleName, serverId, mGameUserId);
    }

    /**
     * roleBoundId is a String here but a long in showRole, so the same id must be converted
     * depending on which call is made.
     */
    @Override
    public Observable<TimeBasicResponse> deleteRole(String roleBoundId) {
        return mHttpDataSource.deleteRole(roleBoundId);
    }

    /**
     * listPic is a single String, so any set of picture references must already be combined into
     * it by the caller.
     */
    @Override
    public Observable<TimeBasicResponse> feedback(String listPic, String proDesc, String mobile, int isLogin) {
        return mHttpDataSource.feedback(listPic, proDesc, mobile, isLogin);
    }

    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int pageIndex, int pageSize) {
        return mHttpDataSource.getMessageList(pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<BannerBean>> getBanner() {
        return mHttpDataSource.getBanner();
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getBindStatus(String roleBoundId) {
        return mHttpDataSource.getBindStatus(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return mHttpDataSource.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailEntity>> defaultRoleV3(String otherUserId, int type) {
        return mHttpDataSource.defaultRoleV3(otherUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailSourceEntity>> detail(String roleBoundId) {
        return mHttpDataSource.detail(roleBoundId);
    }

    /**
     * Both upload calls take one String and return a List of String as delivered by the wrapped
     * source. This class does not split, check or read any file.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> userUploadImage(String path) {
        return mHttpDataSource.userUploadImage(path);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> contributeUploadImage(String files) {
        return mHttpDataSource.contributeUploadImage(files);
    }

    /**
     * Reads what setNotifySwitch changes. The two calls are independent, so a caller wanting the
     * state after a change must request it again.
     */
    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return mHttpDataSource.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return mHttpDataSource.setNotifySwitch(operateType, switchType);
    }
}
