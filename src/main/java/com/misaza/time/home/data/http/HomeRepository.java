/*
 * Exposes the home and forum network calls behind one shared object by forwarding each
 * HomeHttpDataSource method, with the same arguments in the same order, to the data source it was
 * built with, and returning that source's Observable unchanged. It adds no caching, mapping,
 * threading or error handling, so subscription and failure behaviour are decided by the wrapped
 * source and the subscriber. One instance is shared process-wide through getInstance, and the data
 * source given on the first successful call is the one every later caller uses until
 * destroyInstance clears it.
 */
package com.misaza.time.home.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.MuteUserResponse;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeRepository extends BaseModel implements HomeHttpDataSource {
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could read a non-null reference to a repository whose final field is not yet visible,
     * because the write of the reference could be reordered before the constructor's work.
     */
    private static volatile HomeRepository INSTANCE = null;


    /**
     * Set once in the constructor and never replaced, so every delegated call on this instance
     * goes to the same source; swapping sources means destroying and rebuilding the singleton.
     */
    private final HomeHttpDataSource mHttpDataSource;


    private HomeRepository(@NonNull HomeHttpDataSource httpDataSource) {

        mHttpDataSource = httpDataSource;

    }

    /**
     * Only clears the static reference, without locking; objects already holding the old
     * repository keep using it and its old source, and the next getInstance call builds a fresh
     * one from whatever source it is passed.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument matters only when no instance exists yet. Example: getInstance(a) followed by
     * getInstance(b) returns the same repository, still forwarding to a, and b is silently
     * ignored.
     */
    public static HomeRepository getInstance(HomeHttpDataSource httpDataSource) {
        // First unlocked check lets the common case, an instance already built, return without
        // taking the class lock.
        if (INSTANCE == null) {
            synchronized (HomeRepository.class) {
                // Second check under the lock stops two threads that both passed the first check
                // from each creating a repository; the loser sees the winner's instance and skips
                // construction.
                if (INSTANCE == null) {
                    INSTANCE = new HomeRepository(httpDataSource);
                }
            }
        }
        // Read after the lock is released; because the field is volatile, this sees the fully
        // built instance.
        return INSTANCE;
    }

    /**
     * Several calls, this one included, return the raw TimeBasicResponse type, so subscribers get
     * no typed payload and must handle its body without generic checks.
     */
    @Override
    public Observable<TimeBasicResponse> adminAdjustScore(long postId, int gameId, int gameForumId, String weight) {
        return mHttpDataSource.adminAdjustScore(postId, gameId, gameForumId, weight);
    }

    /**
     * Boxed postId, gameForumId and reasonCode are passed through without unboxing here, so null
     * values reach the data source as null rather than failing in this class.
     */
    @Override
    public Observable<TimeBasicResponse> adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode) {
        return mHttpDataSource.adminDelete(postId, gameId, gameForumId, content, reasonCode);
    }

    /**
     * The target game, forum and topic ids travel as strings while the current ones are ints, so
     * callers must convert them to text before calling.
     */
    @Override
    public Observable<TimeBasicResponse> adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr) {
        return mHttpDataSource.adminMovePost(postId, gameId, gameForumId, newGameId, newForumId, newTopicIdStr);
    }

    @Override
    public Observable<TimeBasicResponse> adminRefreshTime(long postId, int gameId, int gameForumId, int refresh) {
        return mHttpDataSource.adminRefreshTime(postId, gameId, gameForumId, refresh);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type) {
        return mHttpDataSource.blockOther(blockPostId, blockUserId, type);
    }


    @Override
    public Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId) {
        return mHttpDataSource.collect(operateType, postId, toUserId);
    }


    /**
     * Both a report reason text and a nullable reason code are forwarded; which one the source
     * uses is up to the source, this layer keeps both untouched.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int gameId, int gameForumId, int entityType, String reason, Integer reasonCode) {
        return mHttpDataSource.commentDelete(id, gameId, gameForumId, entityType, reason, reasonCode);
    }

    @Override
    public Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int forumId, long postId, int postType, String toUserId) {
        return mHttpDataSource.createComment(content, forumId, postId, postType, toUserId);
    }


    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId, long postCommentId, long postId, int postType, String toUserId) {
        return mHttpDataSource.createReply(content, forumId, postCommentId, postId, postType, toUserId);
    }

    /**
     * Differs from createReply by the extra postCommentReplyId; postCommentId and
     * postCommentReplyId are adjacent longs, so swapping them compiles silently and must be
     * avoided at call sites.
     */
    @Override
    public Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId) {
        return mHttpDataSource.createReplyList(content, forumId, postCommentId, postCommentReplyId, postId, postType, toUserId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> delete(int deleteType, long id) {
        return mHttpDataSource.delete(deleteType, id);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return mHttpDataSource.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse> fbRecord(String chatRecordId, int sourceType, long postId, int reasonType) {
        return mHttpDataSource.fbRecord(chatRecordId, sourceType, postId, reasonType);
    }


    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType, String from) {
        return mHttpDataSource.followUser(followUserId, operateType, from);
    }

    @Override
    public Observable<TimeBasicResponse> followYtGame() {
        return mHttpDataSource.followYtGame();
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId) {
        return mHttpDataSource.gameSignIn(dayAwardId, signinType, periodId);
    }

    @Override
    public Observable<TimeBasicResponse<BulletinResponse>> getBulletin() {
        return mHttpDataSource.getBulletin();
    }


    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId) {
        return mHttpDataSource.getDoujin(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId) {
        return mHttpDataSource.getExchange(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int gameId) {
        return mHttpDataSource.getGameBanner(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<Map<String, ModeratorByGame>>> getModeratorAllGame() {
        return mHttpDataSource.getModeratorAllGame();
    }

    /**
     * topicId is boxed so it can be passed as null; this class forwards it as given.
     */
    @Override
    public Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int orderType, int pageIndex, int pageSize, Integer topicId) {
        return mHttpDataSource.getPostByTopic(orderType, pageIndex, pageSize, topicId);
    }

    /**
     * Takes both a pageIndex and a nullable lastId for paging; both are forwarded unchanged, and
     * showOrderType may also be null.
     */
    @Override
    public Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int isOnlyPublisher, int pageIndex, int pageSize, long postId, Integer showOrderType, Long lastId) {
        return mHttpDataSource.getPostCommentList(isOnlyPublisher, pageIndex, pageSize, postId, showOrderType, lastId);
    }

    @Override
    public Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer isOnlyPublisher, long postId, Integer showOrderType) {
        return mHttpDataSource.getPostDetail(isOnlyPublisher, postId, showOrderType);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int forumId, int forumType, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId) {
        return mHttpDataSource.getPostList(forumId, forumType, pageIndex, pageSize, searchType, timeType, topicId);
    }

    @Override
    public Observable<TimeBasicResponse<FraternityResponse>> getRankList(int forumId) {
        return mHttpDataSource.getRankList(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int gameId, int pageIndex, int pageSize) {
        return mHttpDataSource.getRecommendPosts(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int pageIndex, int pageSize, long postCommentId, long postId) {
        return mHttpDataSource.getReplyList(pageIndex, pageSize, postCommentId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int gameId) {
        return mHttpDataSource.getStatistics(gameId);
    }


    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }


    @Override
    public Observable<TimeBasicResponse<channelBean>> getUserGame() {
        return mHttpDataSource.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String voteId) {
        return mHttpDataSource.getVoteDetail(voteId);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId) {
        return mHttpDataSource.getWalkthrough(forumId);
    }

    @Override
    public Observable<TimeBasicResponse<List<PostListBean>>> hotList(int gameId, int type) {
        return mHttpDataSource.hotList(gameId, type);
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId) {
        return mHttpDataSource.isHaveSignin(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> isRedPoint() {
        return mHttpDataSource.isRedPoint();
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId) {
        return mHttpDataSource.isSignIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<KeyWords>> keywords(int gameId) {
        return mHttpDataSource.keywords(gameId);
    }


    /**
     * Eleven positional arguments, seven of them ints or longs of the same type, are forwarded in
     * exactly this order; a reordered call still compiles, so the order here must stay identical
     * to the interface. reactionId and slotIndex are boxed and may be null.
     */
    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        return mHttpDataSource.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId, reactionId, slotIndex);
    }

    @Override
    public Observable<TimeBasicResponse<DiscussAreaResponse>> list(int forumId, int gameId, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId) {
        return mHttpDataSource.list(forumId, gameId, pageIndex, pageSize, searchType, timeType, topicId);
    }

    @Override
    public Observable<TimeBasicResponse> lockPost(long postId, int gameId, int gameForumId, int operateType) {
        return mHttpDataSource.lockPost(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId) {
        return mHttpDataSource.moderatorByGame(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<MuteUserResponse>> muteUser() {
        return mHttpDataSource.muteUser();
    }

    @Override
    public Observable<TimeBasicResponse> postDownOrUp(long postId, int gameId, int gameForumId, int operateType) {
        return mHttpDataSource.postDownOrUp(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> postElite(long postId, int gameId, int gameForumId, int operateType) {
        return mHttpDataSource.postElite(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> postHide(long postId, int gameId, int gameForumId, int operateType) {
        return mHttpDataSource.postHide(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse<ScoreBean>> reRank(long postId, int gameId, int gameForumId, String weight) {
        return mHttpDataSource.reRank(postId, gameId, gameForumId, weight);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int gameId, int periodId, int pageIndex, int pageSize) {
        return mHttpDataSource.receiveLog(gameId, periodId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<RecommendBean>> recommendList(int gameId, int recIndex, int newIndex, int size, String history) {
        return mHttpDataSource.recommendList(gameId, recIndex, newIndex, size, history);
    }

    /**
     * Every argument is boxed, so callers can pass null for whichever of comment, post or reply
     * ids do not apply; nulls are forwarded unchanged.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> report(Long commentId, Long postId, Long replyId, Integer reportReason, Integer reportType) {
        return mHttpDataSource.report(commentId, postId, replyId, reportReason, reportType);
    }


    /**
     * The request body is built by the caller and forwarded as is, so its content and media type
     * are entirely the caller's responsibility.
     */
    @Override
    public Observable<TimeBasicResponse> saveStatistics(RequestBody recordUserBean) {
        return mHttpDataSource.saveStatistics(recordUserBean);
    }

    @Override
    public Observable<TimeBasicResponse> saveUserGame(String gameList) {
        return mHttpDataSource.saveUserGame(gameList);
    }

    @Override
    public Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String keyword, int pageIndex, int pageSize, int searchType) {
        return mHttpDataSource.searchPost(gameId, keyword, pageIndex, pageSize, searchType);
    }

    @Override
    public Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String keyword, int pageIndex, int pageSize) {
        return mHttpDataSource.searchTopic(gameId, keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int pageIndex, int pageSize) {
        return mHttpDataSource.searchUser(keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse> shareTask(int gameId, long postId) {
        return mHttpDataSource.shareTask(gameId, postId);
    }

    /**
     * 根据游戏id去签到
     */
    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int gameId) {
        return mHttpDataSource.signIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int gameId) {
        return mHttpDataSource.signInShow(gameId);
    }

    @Override
    public Observable<TimeBasicResponse> strongRecommend(Long postId, int gameId, Integer gameForumId, int operateType) {
        return mHttpDataSource.strongRecommend(postId, gameId, gameForumId, operateType);
    }

    @Override
    public Observable<TimeBasicResponse> toVote(String voteId, String optionIds) {
        return mHttpDataSource.toVote(voteId, optionIds);
    }

    /**
     * Only the file path string is forwarded; reading the file and building the upload request
     * happen in the data source, not here.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        return mHttpDataSource.uploadImage(path);
    }

    /**
     * Last delegate, like the rest: same arguments, same Observable, nothing added.
     */
    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return mHttpDataSource.viewCount(gameId, postId);
    }
}
