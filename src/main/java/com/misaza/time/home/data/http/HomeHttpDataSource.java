/*
 * Declares every server call the home feature makes, from reading posts, comments and forum lists
 * to moderation, sign-in, search, votes, image upload and usage statistics. HomeHttpDataSourceImpl
 * implements it as one shared instance over one HomeApiService, and HomeInjection passes that
 * instance to HomeRepository. Screens therefore reach these calls through the repository. Boxed
 * Integer and Long parameters accept null, while int and long ones always carry a number such as
 * 0, so the two kinds behave differently when a value is absent.
 */
package com.misaza.time.home.data.http;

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

/**
 * Network calls behind the home, post, comment, sign-in, search and moderation screens. Each
 * method returns an Observable wrapping TimeBasicResponse. The implementation builds no response itself and
 * hands its arguments to HomeApiService, so what each parameter means and how it is checked is
 * decided there.
 */
public interface HomeHttpDataSource {

    Observable<TimeBasicResponse> collect(int operateType, long postId, String toUserId);

    /**
     * postId and gameForumId are boxed and may be null, unlike the primitive ids taken by
     * postHide, postElite and lockPost.
     */
    Observable<TimeBasicResponse> strongRecommend(Long postId, int gameId, Integer gameForumId, int operateType);

    /**
     * Eleven positional parameters of mixed int, long and Integer type, forwarded by the
     * implementation in exactly this order, so swapping two same-typed arguments such as
     * postCommentId and postId still compiles but sends the wrong ids.
     */
    Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId,
                              long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex);

    /**
     * operateType is not sent to the server; the implementation uses it only to pick which of two
     * service calls to make.
     */
    Observable<TimeBasicResponse> postDownOrUp(long postId, int gameId, int gameForumId, int operateType);

    Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    /**
     * Takes no argument and returns ModeratorByGame values in a map keyed by String, whereas
     * moderatorByGame takes an int gameId and returns one value.
     */
    Observable<TimeBasicResponse<Map<String, ModeratorByGame>>> getModeratorAllGame();

    Observable<TimeBasicResponse> postHide(long postId, int gameId, int gameForumId, int operateType);

    Observable<TimeBasicResponse> postElite(long postId, int gameId, int gameForumId, int operateType);

    /**
     * The payload is a list of strings, as for delete, uploadImage and report. reasonCode is boxed
     * and may be null, while reason is a free String.
     */
    Observable<TimeBasicResponse<List<String>>> commentDelete(long id, int gameId, int gameForumId, int entityType, String reason, Integer reasonCode);

    /**
     * isOnlyPublisher is a nullable Integer here but a primitive int in getPostCommentList, so a
     * detail request can pass null while a comment page request always sends a number.
     */
    Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer isOnlyPublisher, long postId, Integer showOrderType);

    /**
     * Takes both a page index and a nullable lastId, so a caller can page by number, by last seen
     * id, or both; this declaration does not say which one the server uses.
     */
    Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(int isOnlyPublisher, int pageIndex, int pageSize, long postId, Integer showOrderType, Long lastId);

    Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(int pageIndex, int pageSize, long postCommentId, long postId);

    Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(int orderType, int pageIndex, int pageSize, Integer topicId);

    Observable<TimeBasicResponse> shareTask(int gameId, long postId);

    Observable<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType, String from);

    Observable<TimeBasicResponse> followYtGame();

    Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId);

    Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId);

    Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId);

    /**
     * Same parameter shape as getPostList except that the second argument is a gameId here and a
     * forumType there; the implementation sends them to different service methods.
     */
    Observable<TimeBasicResponse<DiscussAreaResponse>> list(int forumId, int gameId, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    Observable<TimeBasicResponse<KeyWords>> keywords(int gameId);

    Observable<TimeBasicResponse<List<String>>> delete(int deleteType, long id);

    Observable<TimeBasicResponse> fbRecord(String chatRecordId, int sourceType, long postId, int reasonType);

    /**
     * createComment, createReply and createReplyList form a chain. Each adds one more parent id,
     * postCommentId and then postCommentReplyId, to the same content, forumId, postId, postType
     * and toUserId arguments.
     */
    Observable<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int forumId, long postId, int postType, String toUserId);

    Observable<TimeBasicResponse> viewCount(int gameId, long postId);

    Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId, long postCommentId, long postId, int postType, String toUserId);

    Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId);

    /**
     * The payload is the PostListBean list itself rather than a wrapper response object.
     */
    Observable<TimeBasicResponse<List<PostListBean>>> hotList(int gameId, int type);

    Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(int forumId, int forumType, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    Observable<TimeBasicResponse<BulletinResponse>> getBulletin();

    /**
     * path is a local file path. The implementation wraps it as a File and uploads it as one
     * multipart part. Exceptions while preparing the part are swallowed, not passed through the
     * returned Observable.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String path);

    Observable<TimeBasicResponse<Boolean>> isRedPoint();

    Observable<TimeBasicResponse<FraternityResponse>> getRankList(int forumId);

    Observable<TimeBasicResponse<channelBean>> getUserGame();

    /**
     * gameList is one String, so any joining or encoding of several games happens in the caller
     * before this call.
     */
    Observable<TimeBasicResponse> saveUserGame(String gameList);

    Observable<TimeBasicResponse<StatisticsBean>> getStatistics(int gameId);

    /**
     * Takes an already built okhttp RequestBody that the implementation passes through unchanged,
     * so its media type and content are fixed by the caller.
     */
    Observable<TimeBasicResponse> saveStatistics(RequestBody recordUserBean);

    Observable<TimeBasicResponse<TipsBean>> getTips();

    Observable<TimeBasicResponse<MuteUserResponse>> muteUser();

    /**
     * recIndex and newIndex are two separate position counters sent in one request, together with
     * a page size and a history String built by the caller.
     */
    Observable<TimeBasicResponse<RecommendBean>> recommendList(int gameId, int recIndex, int newIndex, int size, String history);

    Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(int gameId);

    Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId);

    Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId);

    Observable<TimeBasicResponse<SignInBean>> signIn(int gameId);

    Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int gameId);

    /**
     * Unlike isSignIn, isHaveSignin, signIn and signInShow, this sign-in call takes no gameId and
     * identifies the request by dayAwardId, signinType and periodId.
     */
    Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId);

    /**
     * gameId is boxed and may be null here and in searchTopic, while searchUser takes no game at
     * all.
     */
    Observable<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String keyword, int pageIndex, int pageSize, int searchType);

    Observable<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int pageIndex, int pageSize);

    Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String keyword, int pageIndex, int pageSize);

    /**
     * optionIds is a single String, so any combining of several chosen options happens in the
     * caller.
     */
    Observable<TimeBasicResponse> toVote(String voteId, String optionIds);

    Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String voteId);

    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    Observable<TimeBasicResponse<BlockBean>> blockList();

    Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int gameId, int pageIndex, int pageSize);

    /**
     * reRank and adminAdjustScore take the same arguments, but only reRank declares a typed
     * payload, ScoreBean.
     */
    Observable<TimeBasicResponse<ScoreBean>> reRank(long postId, int gameId, int gameForumId, String weight);

    Observable<TimeBasicResponse> adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode);

    Observable<TimeBasicResponse> adminAdjustScore(long postId, int gameId, int gameForumId, String weight);

    /**
     * The target game, forum and topic ids are Strings, while the current gameId and gameForumId
     * are ints.
     */
    Observable<TimeBasicResponse> adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr);

    Observable<TimeBasicResponse> adminRefreshTime(long postId, int gameId, int gameForumId, int refresh);

    Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(int gameId, int periodId, int pageIndex, int pageSize);

    Observable<TimeBasicResponse> lockPost(long postId, int gameId, int gameForumId, int operateType);

    /**
     * All five parameters are boxed, so any of them can be null, and the implementation forwards
     * nulls as they are.
     */
    Observable<TimeBasicResponse<List<String>>> report(Long commentId, Long postId, Long replyId, Integer reportReason, Integer reportType);
}
