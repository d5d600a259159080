/*
 * Implements HomeHttpDataSource as one shared instance that holds the HomeApiService handed to its
 * first getInstance call. Most methods return the service's Observable for the same-named call,
 * with their arguments in the same order, and add no checks, threading or error handling of their
 * own. Two methods do more: postDownOrUp picks one of two service calls from operateType, and
 * uploadImage builds the multipart request for a local file before calling the service.
 * destroyInstance drops the shared instance so the next getInstance builds a new one.
 */
package com.misaza.time.home.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.MuteUserResponse;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.home.entity.BulletinResponse;
import com.misaza.time.home.entity.CommentListResponse;
import com.misaza.time.home.entity.CreateCommentResponse;
import com.misaza.time.home.entity.DiscussAreaResponse;
import com.misaza.time.home.entity.FraternityResponse;
import com.misaza.time.home.entity.GameBannerBean;
import com.misaza.time.home.entity.GameSignInResultBean;
import com.misaza.time.home.entity.GameSignInShowDataBean;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.entity.KeyWords;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.ReceiveRecord;
import com.misaza.time.home.entity.RecommendBean;
import com.misaza.time.home.entity.ReplayCommentResponse;
import com.misaza.time.home.entity.ReplyListResponse;
import com.misaza.time.home.entity.ScoreBean;
import com.misaza.time.home.entity.SearchPostBean;
import com.misaza.time.home.entity.SearchTopicBean;
import com.misaza.time.home.entity.SearchUserBean;
import com.misaza.time.home.entity.SignCenterBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.home.entity.StatisticsBean;
import com.misaza.time.home.entity.TopicListResponse;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.entity.channelBean;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.profile.entity.FastBindResultBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no mutable state besides the static INSTANCE; apiService is set once in the constructor
 * and never reassigned.
 */
public class HomeHttpDataSourceImpl implements HomeHttpDataSource {

    /**
     * volatile so that a thread seeing a non-null INSTANCE outside the lock also sees the fully
     * constructed object. Without it, the unlocked check in getInstance could return a partly
     * initialised instance.
     */
    private static volatile HomeHttpDataSourceImpl INSTANCE = null;
    /**
     * Every method calls through this field and none checks it for null. The service passed to the
     * first getInstance must therefore be non-null, or the first call fails with a
     * NullPointerException.
     */
    private HomeApiService apiService;

    /**
     * Private so that instances come only from getInstance.
     */
    private HomeHttpDataSourceImpl(HomeApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the shared reference only; objects already handed out keep their apiService and keep
     * working. Example: getInstance(a), then destroyInstance(), then getInstance(b) returns a new
     * object that calls service b.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Double-checked locking: the argument is used only when no instance exists. Example:
     * getInstance(a) followed by getInstance(b) returns the same object both times, still calling
     * service a, until destroyInstance runs.
     */
    public static HomeHttpDataSourceImpl getInstance(HomeApiService apiService) {
        // The unlocked first check lets the common case, an existing instance, return without
        // taking the class lock.
        if (INSTANCE == null) {
            synchronized (HomeHttpDataSourceImpl.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock. Without this check, two
                // instances could be built and one would overwrite the other.
                if (INSTANCE == null) {
                    INSTANCE = new HomeHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId) {
        return apiService.collect(operateType, postId, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long postId, int gameId, Integer gameForumId, int operateType) {
        // The boxed postId and gameForumId reach the service as given, null included, with no
        // default substituted.
        return apiService.strongRecommend(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId,
                                     long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        // The service method takes the same eleven arguments in the same order, so the two
        // parameter lists must be kept in step when either changes.
        return apiService.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId, reactionId, slotIndex);
    }

    // operateType 1 takes the post down, any other value brings it back up
    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long postId, int gameId, int gameForumId, int operateType) {
        if (operateType == 1) {
            return apiService.postDown(postId, gameId, gameForumId);
        } else {
            // operateType is not forwarded to either call; for example, 0 and 2 both produce the
            // same postUp request.
            return apiService.postUp(postId, gameId, gameForumId);
        }
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId) {
        return apiService.moderatorByGame(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<Map<String, ModeratorByGame>>> getModeratorAllGame() {
        return apiService.getModeratorAllGame();
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long postId, int gameId, int gameForumId, int operateType) {
        return apiService.postHide(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long postId, int gameId, int gameForumId, int operateType) {
        return apiService.postElite(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int gameId, int gameForumId, int entityType, String reason, Integer reasonCode) {
        // reason and reasonCode are forwarded as given, with no check that either is set;
        // reasonCode may be null.
        return apiService.commentDelete(id, gameId, gameForumId, entityType, reason, reasonCode);
    }

    @Override
    public Observable<TimeBasicResponse> adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode) {
        // Unlike the primitive-id moderation calls around it, adminDelete takes a boxed Long
        // postId and Integer gameForumId, which may be null.
        return apiService.adminDelete(postId, gameId, gameForumId, content, reasonCode);
    }

    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long postId, int gameId, int gameForumId, String weight) {
        return apiService.adminAdjustScore(postId, gameId, gameForumId, weight);
    }

    @Override
    public Observable<TimeBasicResponse> adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr) {
        return apiService.adminMovePost(postId, gameId, gameForumId, newGameId, newForumId, newTopicIdStr);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long postId, int gameId, int gameForumId, int refresh) {
        return apiService.adminRefreshTime(postId, gameId, gameForumId, refresh);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long postId, int gameId, int gameForumId, int operateType) {
        return apiService.lockPost(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer isOnlyPublisher, long postId, Integer showOrderType) {
        return apiService.getPostDetail(isOnlyPublisher, postId, showOrderType);
    }

    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int isOnlyPublisher, int pageIndex, int pageSize, long postId, Integer showOrderType, Long lastId) {
        // Both paging inputs, pageIndex and the nullable lastId, are forwarded together; this
        // layer does not choose between them.
        return apiService.getPostCommentList(isOnlyPublisher, pageIndex, pageSize, postId, showOrderType, lastId);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int pageIndex, int pageSize, long postCommentId, long postId) {
        return apiService.getReplyList(pageIndex, pageSize, postCommentId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int orderType, int pageIndex, int pageSize, Integer topicId) {
        return apiService.getPostByTopic(orderType, pageIndex, pageSize, topicId);
    }

    @Override
    public Observable<TimeBasicResponse> shareTask(int gameId, long postId) {
        return apiService.shareTask(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type) {
        return apiService.blockOther(blockPostId, blockUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType, String from) {
        return apiService.followUser(followUserId, operateType, from);
    }

    @Override
    public Observable<TimeBasicResponse> followYtGame() {
        return apiService.followYtGame();
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId) {
        return apiService.getExchange(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId) {
        return apiService.getDoujin(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId) {
        return apiService.getWalkthrough(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int forumId, int gameId, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId) {
        return apiService.list(forumId, gameId, pageIndex, pageSize, searchType, timeType, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<KeyWords>> keywords(int gameId) {
        return apiService.keywords(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int deleteType, long id) {
        return apiService.delete(deleteType, id);
    }

    @Override
    public Observable<TimeBasicResponse> fbRecord(String chatRecordId, int sourceType, long postId, int reasonType) {
        return apiService.fbRecord(chatRecordId, sourceType, postId, reasonType);
    }

    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int forumId, long postId, int postType, String toUserId) {
        return apiService.createComment(content, forumId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return apiService.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId, long postCommentId, long postId, int postType, String toUserId) {
        return apiService.createReply(content, forumId, postCommentId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId) {
        // The reply-to-reply variant passes postCommentReplyId between postCommentId and postId,
        // in that order.
        return apiService.createReplyList(content, forumId, postCommentId, postCommentReplyId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<List<PostListBean>>> hotList(int gameId, int type) {
        return apiService.hotList(gameId, type);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int forumId, int forumType, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId) {
        // list and getPostList call different service methods even though their signatures differ
        // only in the second argument, gameId there and forumType here.
        return apiService.getPostList(forumId, forumType, pageIndex, pageSize, searchType, timeType, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<BulletinResponse>> getBulletin() {
        return apiService.getBulletin();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // A fixed text/plain body whose content is the word comment, built outside the try and
        // passed as the third argument of every upload.
        RequestBody editContentType = RequestBody.create(MediaType.parse("text/plain"), "comment");
        // Holds the file part. It ends with one element, or with none if the part could not be
        // built.
        List<MultipartBody.Part> filesTemp=new ArrayList<>();
        // Stays the empty string unless every step in the try, including the key lookup, succeeds.
        String requestKey = "";
        // on failure the request goes out with whatever was prepared so far
        try {
            // new File only wraps the path; nothing is read from disk at this step.
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field name is files, and the upload file name is the last path element; for
            // example, a path ending in /cache/pic.jpg gives pic.jpg.
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            filesTemp.add(body);
            // The key is fetched after the part is added, so a failure while building the part
            // also leaves requestKey empty, while a failure here leaves one part with an empty
            // key.
            requestKey = CommonUtils.getEncodedRequestKey();
        } catch (Exception e) {

        }
        // Arguments go to the service in the order key, parts, then the text body.
        return apiService.uploadImage(requestKey, filesTemp, editContentType);
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> isRedPoint() {
        return apiService.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int forumId) {
        return apiService.getRankList(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<channelBean>> getUserGame() {
        return apiService.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse> saveUserGame(String gameList) {
        return apiService.saveUserGame(gameList);
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int gameId) {
        return apiService.getStatistics(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> saveStatistics(RequestBody recordUserBean) {
        // The caller's RequestBody is forwarded unchanged; this layer adds no encoding or media
        // type.
        return apiService.saveStatistics(recordUserBean);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<MuteUserResponse>> muteUser() {
        return apiService.muteUser();
    }

    @Override
    public Observable<TimeBasicResponse<RecommendBean>> recommendList(int gameId, int recIndex, int newIndex, int size, String history) {
        // history is forwarded as the caller's single String, alongside the two position counters
        // recIndex and newIndex.
        return apiService.recommendList(gameId, recIndex, newIndex, size, history);
    }

    @Override
    public Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int gameId) {
        return apiService.getGameBanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId) {
        return apiService.isSignIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId) {
        return apiService.isHaveSignin(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int gameId) {
        return apiService.signIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int gameId) {
        return apiService.signInShow(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId) {
        return apiService.gameSignIn(dayAwardId, signinType, periodId);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String keyword, int pageIndex, int pageSize, int searchType) {
        return apiService.searchPost(gameId, keyword, pageIndex, pageSize, searchType);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int pageIndex, int pageSize) {
        return apiService.searchUser(keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String keyword, int pageIndex, int pageSize) {
        return apiService.searchTopic(gameId, keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> toVote(String voteId, String optionIds) {
        return apiService.toVote(voteId, optionIds);
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String voteId) {
        return apiService.getVoteDetail(voteId);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return apiService.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int gameId, int pageIndex, int pageSize) {
        return apiService.getRecommendPosts(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long postId, int gameId, int gameForumId, String weight) {
        // Same inputs as adminAdjustScore, but this call's payload is typed as ScoreBean.
        return apiService.reRank(postId, gameId, gameForumId, weight);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int gameId, int periodId, int pageIndex, int pageSize) {
        return apiService.receiveLog(gameId, periodId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long commentId, Long postId, Long replyId, Integer reportReason, Integer reportType) {
        // Every argument is boxed, and nulls are forwarded unchanged, so the caller decides which
        // of the comment, post and reply ids are set.
        return apiService.report(commentId, postId, replyId, reportReason, reportType);
    }

}
