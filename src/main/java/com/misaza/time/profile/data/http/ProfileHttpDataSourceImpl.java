/*
 * Implements ProfileHttpDataSource as a process-wide singleton around one ProfileApiService.
 * getInstance builds that singleton lazily with double-checked locking, and most methods return
 * the service's Observable unchanged with their arguments in declared order. The two image uploads
 * differ: each turns a file path into a multipart part, fetches a key from
 * CommonUtils.getEncodedRequestKey and sends both to the service. destroyInstance drops the
 * singleton, so the next getInstance call builds a fresh one from whatever service it is given.
 * Until then, the service passed to later getInstance calls has no effect.
 */
package com.misaza.time.profile.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.librarycommon.utils.CommonUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileHttpDataSourceImpl implements ProfileHttpDataSource {

    /**
     * Assigned only in the constructor, so each forwarded call uses the service captured when this
     * instance was built.
     */
    private ProfileApiService apiService;
    /**
     * volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * constructed instance, which double-checked locking depends on.
     */
    private static volatile ProfileHttpDataSourceImpl INSTANCE = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ProfileHttpDataSourceImpl(ProfileApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns the existing instance without looking at apiService; for example, a second call with
     * a different service still gets the object built around the first one.
     */
    public static ProfileHttpDataSourceImpl getInstance(ProfileApiService apiService) {
        // This first check runs without the lock, so once the instance exists, callers take no
        // lock at all.
        if (null == INSTANCE) {
            synchronized (ProfileHttpDataSourceImpl.class) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // build an instance.
                if (null == INSTANCE) {
                    INSTANCE = new ProfileHttpDataSourceImpl(apiService);
                }
            }
        }
        // Returns the instance built by this call or by an earlier one, whichever won the lock.
        return INSTANCE;
    }

    /**
     * Clears the reference without taking the lock; objects already handed out keep working with
     * their old service, and only later getInstance calls build anew.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    @Override
    public Observable<TimeBasicResponse<NotifySwitchEntity>> getNotifySwitch() {
        return apiService.getNotifySwitch();
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return apiService.setNotifySwitch(operateType,switchType);
    }

    /**
     * Arguments reach the service in the interface's order: otherUserId, pageIndex, pageSize,
     * type.
     */
    @Override
    public Observable<TimeBasicResponse<MineFollowBean>> follow(String otherUserId, int pageIndex, int pageSize, int type) {
        return apiService.follow(otherUserId,pageIndex,pageSize,type);
    }

    @Override
    public Observable<TimeBasicResponse<MineFansBean>> fans(String otherUserId, int pageIndex, int pageSize, int type) {
        return apiService.fans(otherUserId, pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return apiService.followUser(followUserId,operateType);
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId,
                                     int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        // All eleven values pass through unchanged and in order; reactionId and slotIndex stay
        // boxed, so a null from the caller reaches the service as null.
        return apiService.like(forumId,gameId,likeType,operateType,postCommentId,postCommentReplyId,postId,postType,toUserId,reactionId,slotIndex);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mine(String otherUserId, int searchType, int type, Integer postType) {
        // postType stays a boxed Integer on the way through, so null is forwarded rather than
        // converted.
        return apiService.mine(otherUserId,searchType,type,postType);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> mineV2(String otherUserId) {
        return apiService.mineV2(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<MessageListBean>> getMessageList(int pageIndex, int pageSize) {
        return apiService.getMessageList(pageIndex,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId) {
        return apiService.moderatorByGame(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId) {
        return apiService.collect(operateType,postId,toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileLoadResponse>> getMinePost(String otherUserId,int pageIndex, int pageSize, int searchType, int type,int postType) {
        // Order matches the interface: paging values before searchType, type and postType.
        return apiService.getMinePost(otherUserId,pageIndex,pageSize,searchType,type,postType);
    }

    @Override
    public Observable<TimeBasicResponse<ProfileResponse>> getMineComment(String otherUserId,int pageIndex, int pageSize,int type) {
        return apiService.getMineComment(otherUserId,pageIndex,pageSize,type);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> userUploadImage(String path) {
        // Starts empty and is replaced only at the end of the try, so any failure before then
        // sends an empty key.
        String qo = "";
        // Holds at most one part; it stays empty if building the part throws.
        List<MultipartBody.Part> parts = new ArrayList<>();
        try {
            // A null path makes java.io.File throw a NullPointerException here, which the catch
            // below swallows; the call then goes out with an empty part list and an empty key.
            File file = new File(path);
            // RequestBody.create with a File reads the file only when the body is written, so a
            // missing or unreadable file is not detected at this line.
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            // The server receives this part under the form field name files, with the file's own
            // name as the filename.
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(),
                    body);
            parts.add(part);
            // Fetched only after the part is added; if this call throws, the list already holds
            // the part but qo stays empty.
            qo = CommonUtils.getEncodedRequestKey();
        } catch (Exception e) {

        }
        // Reached whether or not the try completed, so the service receives the key and the list,
        // either of which may be empty.
        return apiService.userUploadImage(qo,parts);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> contributeUploadImage(String files) {
        // Built before and outside the try, so this fixed text/plain body is sent even when
        // building the file part fails.
        RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), "encourage/platform");
        String qo = "";
        List<MultipartBody.Part> parts = new ArrayList<>();
        try {
            // files is treated as a single path, so at most one part is ever created.
            File file = new File(files);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(),
                    body);
            parts.add(part);
            // As in userUploadImage, the key is fetched last, so an earlier exception leaves it as
            // an empty string.
            qo = CommonUtils.getEncodedRequestKey();
        } catch (Exception e) {

        }
        // Passes the key, the part list and the fixed body in that order.
        return apiService.contributeUploadImage(qo,parts,body1);
    }

    @Override
    public Observable<TimeBasicResponse> feedback(String listPic, String proDesc, String mobile, int isLogin) {
        return apiService.feedback(listPic,proDesc,mobile,isLogin);
    }

    @Override
    public Observable<TimeBasicResponse<CancleStatus>> getCancelStatus() {
        return apiService.getCancelStatus();
    }

    @Override
    public Observable<TimeBasicResponse>  cancelCode(String code, String mobile) {
        return apiService.cancelCode(code,mobile);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String timeStamp, int type) {
        return apiService.sendSms(mobile,timeStamp,type);
    }

    @Override
    public Observable<TimeBasicResponse<HistoryBean>> historyView(int pageIndex, int pageSize) {
        return apiService.historyView(pageIndex,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> cancle(int cancelType, int operateType,  String position, Integer cancelReason, String reasonDetail) {
        // cancelReason is handed on boxed, so a null reason reaches the service unchanged.
        return apiService.cancle(cancelType,operateType,position,cancelReason,reasonDetail);
    }

    @Override
    public Observable<TimeBasicResponse<PrivateSetBean>> getPrivateSet() {
        return apiService.getPrivateSet();
    }

    @Override
    public Observable<TimeBasicResponse> privateSet(int operateType, int option) {
        return apiService.privateSet(operateType,option);
    }

    @Override
    public Observable<TimeBasicResponse<DraftBean>> getDraftList(int pageIndex, int pageSize, int postType) {
        return apiService.getDraftList(pageIndex,pageSize,postType);
    }

    @Override
    public Observable<TimeBasicResponse> draftDelete(String draftId) {
        return apiService.draftDelete(draftId);
    }

    @Override
    public Observable<TimeBasicResponse> cleanFansNew(int type,String userFollowId) {
        return apiService.cleanFansNew(type,userFollowId);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return apiService.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getApplyStatus() {
        return apiService.getApplyStatus();
    }

    @Override
    public Observable<TimeBasicResponse<BindStatus>> getBindStatus(String roleBoundId) {
        return apiService.getBindStatus(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse> showRole(long roleBoundId) {
        // roleBoundId arrives as a long here, while getBindStatus, deleteRole and detail pass it
        // as a String.
        return apiService.showRole(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse> resetUserGameSort(String gameIds) {
        return apiService.resetUserGameSort(gameIds);
    }

    @Override
    public Observable<TimeBasicResponse> deleteRole(String roleBoundId) {
        return apiService.deleteRole(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailEntity>> defaultRoleV3(String otherUserId, int type) {
        return apiService.defaultRoleV3(otherUserId,type);
    }

    @Override
    public Observable<TimeBasicResponse<RolesDetailSourceEntity>> detail(String roleBoundId) {
        return apiService.detail(roleBoundId);
    }

    @Override
    public Observable<TimeBasicResponse<BindRoleList>> roleManager() {
        return apiService.roleManager();
    }

    @Override
    public Observable<TimeBasicResponse<BannerBean>> getBanner() {
        return apiService.getBanner();
    }


    @Override
    public Observable<TimeBasicResponse<BindGamEntity>> getGameList() {
        return apiService.getGameList();
    }

    @Override
    public Observable<TimeBasicResponse<ServerDataEntity>> getServerList(String gameId) {
        return apiService.getServerList(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<ManualBindEntity>> manualBound(Integer gameId, String roleName, Integer serverId, String gameUserId) {
        // gameId and serverId stay boxed Integers, so null values from the caller are forwarded as
        // null.
        return apiService.manualBound(gameId,roleName,serverId,gameUserId);
    }

    @Override
    public Observable<TimeBasicResponse<SoulBindCodeResult>> manualBoundForSoul(String roleId, int type, String serverId, String code) {
        return apiService.manualBoundForSoul(roleId,type,serverId,code);
    }


    @Override
    public Observable<TimeBasicResponse<StarBean>> manualBoundForStar(String code, int gameId,int type) {
        return apiService.manualBoundForStar(code,gameId,type);
    }
    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWP(String code, int type) {
        return apiService.manualBoundForWP(code,type);
    }

    @Override
    public Observable<TimeBasicResponse<AcewarBean>> manualBoundForWPByEmail(String roleId,int type, String code) {
        // Arguments keep the interface order roleId, type, code, which differs from
        // manualBoundForWP, where code comes first.
        return apiService.manualBoundForWPByEmail(roleId,type,code);
    }
    @Override
    public Observable<TimeBasicResponse<settingBlackBean>> getUserBlackList(int pageIndex, int pageSize) {
        return apiService.getUserBlackList(pageIndex,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<settingPostShiledBean>> postListDetail(int pageIndex, int pageSize, int type) {
        return apiService.postListDetail(pageIndex,pageSize,type);
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type) {
        return apiService.blockOther(blockPostId,blockUserId,type);
    }

    @Override
    public Observable<TimeBasicResponse<settingMsgShiledBean>> msgListDetail(int pageIndex, int pageSize, int type) {
        return apiService.msgListDetail(pageIndex,pageSize,type);
    }

    @Override
    public Observable<TimeBasicResponse> addPost(String blackPostId, int isHotBlack, int isRecommendBlack) {
        return apiService.addPost(blackPostId,isHotBlack,isRecommendBlack);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
        return apiService.blackUser(toUserId,type);
    }

    @Override
    public Observable<TimeBasicResponse<BlackUserBean>> getPostPage(String blackPostId) {
        return apiService.getPostPage(blackPostId);
    }

    @Override
    public Observable<TimeBasicResponse> addUser(String blackUserId, String dtoStr) {
        return apiService.addUser(blackUserId,dtoStr);
    }

    @Override
    public Observable<TimeBasicResponse<BlackUserBean>> getUserPage(String blackUserId) {
        return apiService.getUserPage(blackUserId);
    }

    @Override
    public Observable<TimeBasicResponse> muteUser(String muteUserId, String gameIdStr, int type, int reason, String content) {
        // Order kept as muteUserId, gameIdStr, type, reason, content; type and reason are adjacent
        // ints, so a swap here would still compile.
        return apiService.muteUser(muteUserId, gameIdStr,  type,reason, content);
    }

    @Override
    public Observable<TimeBasicResponse> muteCancel(String toUserId) {
        return apiService.muteCancel(toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> voteDetail(String voteId) {
        return apiService.voteDetail(voteId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        // gameId then postId, matching the service's parameter order.
        return apiService.viewCount(gameId,postId);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameCenterBean>>> gameCenterList() {
        return apiService.gameCenterList();
    }
}
