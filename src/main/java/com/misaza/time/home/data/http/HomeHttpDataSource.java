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

import io.reactivex.z;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Network calls behind the home, post, comment, sign-in, search and moderation screens. Each
 * method returns a z wrapping TimeBasicResponse. The implementation builds no response itself and
 * hands its arguments to HomeApiService, so what each parameter means and how it is checked is
 * decided there.
 */
public interface HomeHttpDataSource {

    z<TimeBasicResponse> collect(int operateType, long postId, String toUserId);

    /**
     * postId and gameForumId are boxed and may be null; the implementation forwards them
     * unchanged.
     */
    z<TimeBasicResponse> strongRecommend(Long postId, int gameId, Integer gameForumId, int operateType);

    z<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId,
                              long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex);

    /**
     * Unlike the other moderation calls, operateType is not sent. The implementation only uses it
     * to pick an endpoint: 1 selects the take-down call, any other value selects the restore call.
     */
    z<TimeBasicResponse> postDownOrUp(long postId, int gameId, int gameForumId, int operateType);

    z<TimeBasicResponse<ModeratorByGame>> moderatorByGame(int gameId);

    z<TimeBasicResponse<Map<String, ModeratorByGame>>> getModeratorAllGame();

    z<TimeBasicResponse> postHide(long postId, int gameId, int gameForumId, int operateType);

    z<TimeBasicResponse> postElite(long postId, int gameId, int gameForumId, int operateType);

    z<TimeBasicResponse> commentDelete(long id, int gameId, int gameForumId, int entityType, String reason, Integer reasonCode);

    /**
     * isOnlyPublisher and showOrderType may be null here. getPostCommentList takes isOnlyPublisher
     * as a primitive int, so passing a null Integer there throws NullPointerException on unboxing.
     */
    z<TimeBasicResponse<PostDetailResponse>> getPostDetail(Integer isOnlyPublisher, long postId, Integer showOrderType);

    /**
     * lastId may be null and is forwarded as is, next to pageIndex and pageSize.
     */
    z<TimeBasicResponse<CommentListResponse>> getPostCommentList(int isOnlyPublisher, int pageIndex, int pageSize, long postId, Integer showOrderType, Long lastId);

    z<TimeBasicResponse<ReplyListResponse>> getReplyList(int pageIndex, int pageSize, long postCommentId, long postId);

    z<TimeBasicResponse<TopicListResponse>> getPostByTopic(int orderType, int pageIndex, int pageSize, Integer topicId);

    z<TimeBasicResponse> shareTask(int gameId, long postId);

    z<TimeBasicResponse> blockOther(String blockPostId, String blockUserId, int type);

    z<TimeBasicResponse> followUser(String followUserId, int operateType, String from);

    z<TimeBasicResponse> followYtGame();

    z<TimeBasicResponse<DiscussAreaResponse>> getExchange(int forumId);

    z<TimeBasicResponse<DiscussAreaResponse>> getDoujin(int forumId);

    z<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(int forumId);

    z<TimeBasicResponse<DiscussAreaResponse>> list(int forumId, int gameId, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    z<TimeBasicResponse<KeyWords>> keywords(int gameId);

    z<TimeBasicResponse> delete(int deleteType, long id);

    z<TimeBasicResponse> fbRecord(String chatRecordId, int sourceType, long postId, int reasonType);

    z<TimeBasicResponse<CreateCommentResponse>> createComment(String content, int forumId, long postId, int postType, String toUserId);

    z<TimeBasicResponse> viewCount(int gameId, long postId);

    z<TimeBasicResponse<ReplayCommentResponse>> createReply(String content, int forumId, long postCommentId, long postId, int postType, String toUserId);

    z<TimeBasicResponse<ReplayCommentResponse>> createReplyList(String content, int forumId, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId);

    z<TimeBasicResponse<List<PostListBean>>> hotList(int gameId, int type);

    z<TimeBasicResponse<DiscussAreaResponse>> getPostList(int forumId, int forumType, int pageIndex, int pageSize, int searchType, int timeType, Integer topicId);

    z<TimeBasicResponse<BulletinResponse>> getBulletin();

    /**
     * path is a local file path. The implementation wraps it as a File and uploads it as one
     * multipart part. Exceptions while preparing the part are swallowed, not passed through the
     * returned z.
     */
    z<TimeBasicResponse<List<String>>> uploadImage(String path);

    z<TimeBasicResponse<Boolean>> isRedPoint();

    z<TimeBasicResponse<FraternityResponse>> getRankList(int forumId);

    z<TimeBasicResponse<channelBean>> getUserGame();

    z<TimeBasicResponse> saveUserGame(String gameList);

    z<TimeBasicResponse<StatisticsBean>> getStatistics(int gameId);

    /**
     * The body is passed through untouched, so the caller decides its content type and encoding.
     */
    z<TimeBasicResponse> saveStatistics(RequestBody recordUserBean);

    z<TimeBasicResponse<TipsBean>> getTips();

    z<TimeBasicResponse<MuteUserResponse>> muteUser();

    z<TimeBasicResponse<RecommendBean>> recommendList(int gameId, int recIndex, int newIndex, int size, String history);

    z<TimeBasicResponse<GameBannerBean>> getGameBanner(int gameId);

    z<TimeBasicResponse<SignInBean>> isSignIn(int gameId);

    z<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId);

    z<TimeBasicResponse<SignInBean>> signIn(int gameId);

    z<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int gameId);

    z<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId);

    z<TimeBasicResponse<SearchPostBean>> searchPost(Integer gameId, String keyword, int pageIndex, int pageSize, int searchType);

    z<TimeBasicResponse<SearchUserBean>> searchUser(String keyword, int pageIndex, int pageSize);

    z<TimeBasicResponse<SearchTopicBean>> searchTopic(Integer gameId, String keyword, int pageIndex, int pageSize);

    z<TimeBasicResponse> toVote(String voteId, String optionIds);

    z<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(String voteId);

    z<TimeBasicResponse<FastBindResultBean>> fastBind();

    z<TimeBasicResponse<BlockBean>> blockList();

    z<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(int gameId, int pageIndex, int pageSize);

    z<TimeBasicResponse<ScoreBean>> reRank(long postId, int gameId, int gameForumId, String weight);

    /**
     * Unlike adminAdjustScore and adminMovePost, postId and gameForumId are boxed here and can be
     * null.
     */
    z<TimeBasicResponse> adminDelete(Long postId, int gameId, Integer gameForumId, String content, Integer reasonCode);

    z<TimeBasicResponse> adminAdjustScore(long postId, int gameId, int gameForumId, String weight);

    z<TimeBasicResponse> adminMovePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId, String newTopicIdStr);

    z<TimeBasicResponse> adminRefreshTime(long postId, int gameId, int gameForumId, int refresh);

    z<TimeBasicResponse<ReceiveRecord>> receiveLog(int gameId, int periodId, int pageIndex, int pageSize);

    z<TimeBasicResponse> lockPost(long postId, int gameId, int gameForumId, int operateType);

    /**
     * All five arguments are boxed and forwarded unchanged, null included.
     */
    z<TimeBasicResponse> report(Long commentId, Long postId, Long replyId, Integer reportReason, Integer reportType);
}
