/*
 * Declares the forum-side HTTP calls as a Retrofit interface. Each method binds one POST path,
 * relative to the client's base URL, and returns an RxJava Observable that emits the server's
 * TimeBasicResponse envelope. That envelope is typed with the expected payload, or left raw when
 * the caller only needs the outcome. Most methods send their arguments as url-encoded form fields.
 * Methods with no arguments set a form Content-Type header instead, image upload sends multipart
 * parts, and statistics sends a body the caller builds. The interface keeps no state; each request
 * is made only when its returned Observable is subscribed.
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * <pre>
 * 论坛接口
 * </pre>
 */

public interface HomeApiService {

    @POST("config/getTips")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<TipsBean>> getTips();

    @POST("user/getUserGame")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<channelBean>> getUserGame();


    @POST("user/saveUserGame")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> saveUserGame(@Field("gameList") String gameList);


    @POST("user/followYtGame")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse> followYtGame();

    /**
     * 关注用户
     */
    @POST("user/followUser")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType, @Field("interface") String interfaceName);

    /**
     * 快速绑定角色
     */
    @POST("role/quickBound")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    /**
     * 收藏
     * postId   body postId
     * forum / collect
     */
    @POST("forum/collect")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> collect(@Field("operateType") int operateType, @Field("postId") long postId, @Field("toUserId") String toUserId);


    /**
     * Both arguments are primitives, so both fields are always sent. A caller without an id
     * therefore sends "0" rather than omitting the field. The boxed Integer and Long parameters
     * used elsewhere in this interface behave differently: they drop out when null. postId is a
     * long, matching the other post-id fields here, while gameId stays an int. The envelope is
     * raw, so the reply carries no typed data.
     */
    @POST("forum/viewCount")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId, @Field("postId") long postId);

    /**
     * 获取推荐帖子
     *
     * @param gameId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @POST("forum/getRecommendPosts")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<HomeOffWaterResponse>> getRecommendPosts(@Field("gameId") int gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 论坛搜索帖子
     */
    @POST("forum/searchPost")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SearchPostBean>> searchPost(@Field("gameId") Integer gameId, @Field("keyword") String keyword,
                                                                 @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType);

    /**
     * 根据游戏圈论坛id 获取游戏圈论坛的热门列表
     *
     * @param gameId
     * @param type
     * @return
     */
    @POST("forum/hot/ranking/list")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<List<PostListBean>>> hotList(@Field("gameId") int gameId, @Field("type") int type);

    /**
     * 服务器表情，系列，提示词
     *
     * @param gameId
     * @return
     */
    @POST("forum/search/cfg/keywords")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<KeyWords>> keywords(@Field("gameId") int gameId);

    /**
     * 删除
     * forum / more / delete
     *
     * @param deleteType 1讨论贴2文章3视频4评论5回复
     * @param id         讨论帖id
     * @return
     */
    @POST("forum/more/delete")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<List<String>>> delete(@Field("deleteType") int deleteType, @Field("id") long id);

    /**
     * 举报
     * forum / more / report
     *
     * @param commentId    评论
     * @param postId       文章
     * @param replyId      评论的回复
     * @param reportReason 举报原因
     * @param reportType
     * @return
     */
    @POST("forum/more/report")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<List<String>>> report(@Field("commentId") Long commentId, @Field("postId") Long postId, @Field("replyId") Long replyId, @Field("reportReason") Integer reportReason, @Field("reportType") Integer reportType);

    /**
     * 获取评论列表
     * forum / comment / getPostCommentListV2
     */
    @POST("forum/comment/getPostCommentListV2")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<CommentListResponse>> getPostCommentList(@Field("isOnlyPublisher") int isOnlyPublisher, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("postId") long postId, @Field("showOrderType") Integer showOrderType, @Field("lastId") Long lastId);


    /**
     * 根据帖子id 获取帖子回复列表
     * forum / comment / getReplyList
     */
    @POST("forum/comment/getReplyList")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<ReplyListResponse>> getReplyList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("postCommentId") long postCommentId, @Field("postId") long postId);


    /**
     * 点踩/点赞
     *
     * @param forumId             论坛id 必传
     * @param gameId              游戏id 必传
     * @param likeType            点赞文章评论回复标识（1:讨论贴 2: 文章 3 评论 4 回复）
     * @param operateType         点赞动作标识(1:点赞 2: 踩)
     * @param postCommentId       双类型(评论id 回复所属评论Id) like_type 为3 4才有值
     * @param postCommentReplyId  回复id  like_type  为4 才有值
     * @param postId              文章id
     * @param postType            讨论贴1 ,文章2 视频3
     * @param toUserId            被评论人  like_type 为3 或者4 必传
     * @param slotId              被赠送表情ID
     * @param slotImageCryptedKey 被赠送表情ImageCryptedKey
     * @return
     */
    @POST("forum/like")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> like(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("likeType") int likeType, @Field("operateType") int operateType,
                                           @Field("postCommentId") long postCommentId, @Field("postCommentReplyId") long postCommentReplyId, @Field("postId") long postId,
                                           @Field("postType") int postType, @Field("toUserId") String toUserId,
                                           @Field("reactionId") Integer slotId, @Field("slotIndex") Integer slotImageCryptedKey);


    /**
     * 创建评论
     * forum / comment / createComment
     * {
     * "content": "string",
     * "forumId": 0,
     * "postId": 0,
     * "postType": 0,  讨论帖1 文章2 视频3
     * "toUserId": 0
     * }
     */
    @POST("forum/comment/createComment")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<CreateCommentResponse>> createComment(@Field("content") String content, @Field("forumId") int forumId, @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);


    /**
     * 创建讨论帖对评论进行回复
     * {
     * "content": "string",
     * "forumId": 0,
     * "postCommentId": 0,
     * "postId": 0,
     * "postType": 0,  讨论帖1 文章2 视频3
     * "toUserId": 0 被回复人，必传回复用户id
     * }
     */
    @POST("forum/comment/createReply")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<ReplayCommentResponse>> createReply(@Field("content") String content, @Field("forumId") int forumId, @Field("postCommentId") long postCommentId, @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);


    /**
     * 创建讨论帖对评论进行回复
     * {
     * "content": "string",
     * "forumId": 0,
     * "postCommentId": 0,
     * "postCommentReplyId": 0,  被回复人评论id
     * "postId": 0,
     * "postType": 0,  讨论帖1 文章2 视频3
     * "toUserId": 0 被回复人，必传回复用户id
     * }
     */
    @POST("forum/comment/createReply")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<ReplayCommentResponse>> createReplyList(@Field("content") String content, @Field("forumId") int forumId, @Field("postCommentId") long postCommentId, @Field("postCommentReplyId") long postCommentReplyId, @Field("postId") long postId, @Field("postType") int postType, @Field("toUserId") String toUserId);


    /**
     * Reads the block list as BlockBean through an empty form-typed POST, the pattern used for
     * every argument-free call in this interface. Unlike the search and list calls, no pageIndex
     * or pageSize fields are sent. One request therefore returns whatever single reply the server
     * gives for this list.
     */
    @POST("user/block/list")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * blockPostId and blockUserId are Strings, so either may be null. Retrofit then omits that
     * field, which lets a caller send only the id that applies. type is an int and is always sent.
     * The post id is a String here, while most other calls send post ids as long, so a caller
     * holding a long must convert it to text first. The raw envelope carries no typed result.
     */
    @POST("user/block/other")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> blockOther(@Field("blockPostId") String blockPostId, @Field("blockUserId") String blockUserId, @Field("type") int type);

    /**
     * Fetches moderator data for one game. gameId is a primitive int, so it is always present in
     * the form. Compare getModeratorAllGame, which returns ModeratorByGame values for many games
     * in a single map rather than one value per request.
     */
    @POST("user/moderator/getModeratorByGame")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<ModeratorByGame>> moderatorByGame(@Field("gameId") int gameId);

    /**
     * Returns a map from String keys to ModeratorByGame, so the data field must arrive as a JSON
     * object. JSON object keys are always strings, which is why the key type is String even when
     * the keys spell out numeric ids. A lookup by an int id must convert it first: 12 becomes "12"
     * before calling get. The request itself is the usual empty, form-typed POST.
     */
    @POST("user/moderator/getModeratorAllGame")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<Map<String, ModeratorByGame>>> getModeratorAllGame();

    /**
     * voteId travels as a String, so a numeric vote id taken from another response must be
     * converted to text before the call. The result is parsed into VoteDetailEntity. toVote posts
     * to a neighbouring path with the same voteId field name, so the id read here and the id sent
     * there should be the same string.
     */
    @POST("forum/voteDetail")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<VoteDetailEntity>> getVoteDetail(@Field("voteId") String voteId);

    /**
     * optionIds is one form field, so when several options are chosen the caller must join them
     * into a single String. The joining format is not fixed here and has to match what the server
     * splits on. A null optionIds is dropped by Retrofit rather than sent empty. The raw envelope
     * leaves any returned data untyped, so a caller that needs the updated vote detail can request
     * getVoteDetail again.
     */
    @POST("forum/vote")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> toVote(@Field("voteId") String voteId, @Field("optionIds") String optionIds);

    /**
     * 文件上传
     *
     * @param params 参数
     * @return
     */
    @POST("forum/uploadForumImg")
    @Multipart
    io.reactivex.Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String t, @Part List<MultipartBody.Part> params, @Part("type") RequestBody type);

    /**
     * 发帖指南
     *
     * @param forumId
     * @return
     */
    @POST("forum/discuss/getWalkthrough")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<DiscussAreaResponse>> getWalkthrough(@Field("forumId") int forumId);


    //论坛映射流程
    /**
     * 同人互动区
     *
     * @param forumId
     * @return
     */
    @POST("forum/discuss/getDoujin")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<DiscussAreaResponse>> getDoujin(@Field("forumId") int forumId);

    /**
     * Pages a forum's posts. pageIndex and pageSize select the page, and gameId plus forumId name
     * the board. searchType and timeType go out as plain ints. topicId is the only boxed field, so
     * null leaves it out of the form entirely, while 0 would be sent as "0". getPostList takes the
     * same fields but has forumType in place of gameId, and it posts to a different path.
     */
    @POST("forum/list")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<DiscussAreaResponse>> list(@Field("forumId") int forumId, @Field("gameId") int gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("timeType") int timeType, @Field("topicId") Integer topicId);

    /**
     * 兑换交流区
     *
     * @param forumId
     * @return
     */
    @POST("forum/discuss/getExchange")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<DiscussAreaResponse>> getExchange(@Field("forumId") int forumId);


    /**
     * 讨论贴
     *
     * @param forumId
     * @return
     */
    @POST("forum/discuss/getPostList")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<DiscussAreaResponse>> getPostList(@Field("forumId") int forumId, @Field("forumType") int forumType, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("searchType") int searchType, @Field("timeType") int timeType, @Field("topicId") Integer topicId);


    /**
     * 排行榜
     *
     * @param forumId
     * @return
     */
    @POST("forum/discuss/getRank")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<FraternityResponse>> getRankList(@Field("forumId") int forumId);


    /**
     * 搜索话题
     *
     * @param gameId
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @POST("config/searchTopic")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SearchTopicBean>> searchTopic(@Field("gameId") Integer gameId, @Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 查询话题的贴子列表
     *
     * @param orderType
     * @param pageIndex
     * @param pageSize
     * @param topicId
     * @return
     */
    @POST("forum/getPostByTopic")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<TopicListResponse>> getPostByTopic(@Field("orderType") int orderType, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("topicId") Integer topicId);


    /**
     * 获得帖子详情
     *
     * @param isOnlyPublisher
     * @param postId
     * @param showOrderType
     * @return
     */
    @POST("forum/getPostDetail")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<PostDetailResponse>> getPostDetail(@Field("isOnlyPublisher") Integer isOnlyPublisher, @Field("postId") long postId, @Field("showOrderType") Integer showOrderType);


    /**
     * 获得推荐还有新贴
     *
     * @param gameId
     * @param recIndex
     * @param newIndex
     * @param size
     * @param history
     * @return
     */
    @POST("forum/recommend/list")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<RecommendBean>> recommendList(@Field("gameId") int gameId, @Field("recIndex") int recIndex, @Field("newIndex") int newIndex, @Field("size") int size,
                                                                   @Field("history") String history);

    /**
     * 获取游戏圈公告
     *
     * @return
     */
    @POST("config/bulletin/get")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<BulletinResponse>> getBulletin();

    /**
     * Posts under an ai path rather than a forum or user path. chatRecordId is a String and may be
     * null, in which case Retrofit omits it. The three numeric fields are primitives and are
     * always sent, with sourceId as a long to fit the long ids used elsewhere in this interface.
     * The raw envelope returns no typed data, so success is read from the envelope alone.
     */
    @POST("ai/knowledge/feedback/record")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse> fbRecord(@Field("chatRecordId") String chatRecordId,
                                               @Field("sourceType") int sourceType,
                                               @Field("sourceId") long sourceId,
                                               @Field("reasonType") int reasonType);

    /**
     * 帖子统计接口
     *
     * @param gameId
     * @return
     */
    @POST("forum/statistics")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<StatisticsBean>> getStatistics(@Field("gameId") int gameId);


    /**
     * 是否已签到接口
     *
     * @param
     * @return
     */
    @POST("user/haveSignInNew")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SignInBean>> isSignIn(@Field("gameId") int gameId);

    /**
     * 签到接口
     *
     * @param
     * @return
     */
    @POST("user/signIn")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SignInBean>> signIn(@Field("gameId") int gameId);


    /**
     * 新的签到接口（带头像的）
     */
    @POST("encourage/signin/show")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(@Field("gameId") int gameId);

    /**
     * 签到  appModule   接口
     *
     * @param dayAwardId
     * @param signinType
     * @param periodId
     * @return
     */
    @POST("encourage/signin/signin")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(@Field("dayAwardId") int dayAwardId,
                                                                       @Field("signinType") int signinType, @Field("periodId") int periodId);

    /**
     * 是否显示我的中显示 签到红点提示
     *
     * @return
     */
    @POST("/forum/dynamic/isRedPoint")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<Boolean>> isRedPoint();

    /**
     * 是否已签到
     */
    @POST("encourage/signin/isHaveSignin")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(@Field("gameId") int gameId);

    /**
     * 签到任务列表
     */
    @POST("encourage/signin/receiveLog")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<ReceiveRecord>> receiveLog(@Field("gameId") int gameId, @Field("periodId") int periodId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * 游戏的横幅
     *
     * @return
     */
    @POST("forum/gameBanner")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<GameBannerBean>> getGameBanner(@Field("gameId") int gameId);

    /**
     * 获取用户禁言状态
     *
     * @return
     */
    @POST("user/operation/getForUser")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    io.reactivex.Observable<TimeBasicResponse<MuteUserResponse>> muteUser();


    /**
     * 查询用户列表
     *
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @POST("user/searchUser")
    @FormUrlEncoded
    io.reactivex.Observable<TimeBasicResponse<SearchUserBean>> searchUser(@Field("keyword") String keyword, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @POST("statistics/save")
    @Headers({"changeHost:exposure", "isIntercept: false"})
    io.reactivex.Observable<TimeBasicResponse> saveStatistics(@Body RequestBody params);

    @FormUrlEncoded
    @POST("encourage/level/shareTask")
    io.reactivex.Observable<TimeBasicResponse> shareTask(@Field("gameId") int gameId, @Field("postId") long postId);

    //////////////////////////////////////////
    //以下是管理员相关操作

    /**
     * 管理员删除
     *
     * @param postId     帖子id
     * @param gameId     游戏id
     * @param reasonCode 非必填; 便于制定规则使用的编码版本的删除理由
     * @param reasonMsg  非必填，删除原因
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postDelete")
    io.reactivex.Observable<TimeBasicResponse> adminDelete(@Field("postId") Long postId, @Field("gameId") int gameId,
                                                  @Field("gameForumId") Integer gameForumId, @Field("content") String reasonMsg,
                                                  @Field("reasonCode") Integer reasonCode);


    /**
     * 上移
     *
     * @param postId 帖子ID
     * @param gameId 游戏id
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postUp")
    io.reactivex.Observable<TimeBasicResponse> postUp(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId);


    /**
     * 下移
     *
     * @param postId 帖子ID
     * @param gameId
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postDown")
    io.reactivex.Observable<TimeBasicResponse> postDown(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId);

    /**
     * 设置帖子为新鲜贴
     *
     * @param id
     * @param gameId
     * @param gameForumId
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/setRefresh")
    io.reactivex.Observable<TimeBasicResponse> adminRefreshTime(@Field("postId") long id, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("refresh") int refresh);

    /**
     * 设置上下热锁
     *
     * @param postId      帖子id
     * @param gameId      游戏id
     * @param operateType 操作类型：1->上热，2->下热，3->锁定，4->解锁
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postHide")
    io.reactivex.Observable<TimeBasicResponse> postHide(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);


    /**
     * 改精华帖
     *
     * @param postId      帖子id
     * @param gameId      游戏id
     * @param operateType 操作类型：1->设为精华，2->取消精华
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postElite")
    io.reactivex.Observable<TimeBasicResponse> postElite(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    /**
     * 强推
     *
     * @param postId      帖子id
     * @param gameId      游戏id
     * @param operateType 操作类型
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/setForceRecommend")
    io.reactivex.Observable<TimeBasicResponse> strongRecommend(@Field("postId") Long postId, @Field("gameId") int gameId,
                                                      @Field("gameForumId") Integer gameForumId, @Field("operateType") int operateType);

    /**
     * 设置权重
     *
     * @param postId
     * @param gameId
     * @param gameForumId
     * @param operate
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/setPostWeight")
    io.reactivex.Observable<TimeBasicResponse> adminAdjustScore(
            @Field("postId") long postId,
            @Field("gameId") int gameId,
            @Field("gameForumId") int gameForumId,
            @Field("weight") String operate
    );

    /**
     * 重新排序
     *
     * @param postId
     * @param gameId
     * @param gameForumId
     * @param weight
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/reRank")
    io.reactivex.Observable<TimeBasicResponse<ScoreBean>> reRank(
            @Field("postId") long postId,
            @Field("gameId") int gameId,
            @Field("gameForumId") int gameForumId,
            @Field("weight") String weight
    );

    /**
     * 评论删除
     *
     * @param postCommentId
     * @param gameId
     * @param gameForumId
     * @param postType
     * @param content
     * @param reasonCode
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/commentReplyDelete")
    io.reactivex.Observable<TimeBasicResponse<List<String>>> commentDelete(@Field("id") long postCommentId,
                                                    @Field("gameId") int gameId,
                                                    @Field("gameForumId") int gameForumId,
                                                    @Field("entityType") int postType,
                                                    @Field("content") String content,
                                                    @Field("reasonCode") Integer reasonCode);

    /**
     * 管理员锁定解锁评论功能
     *
     * @param postId
     * @param gameId
     * @param gameForumId
     * @param operateType
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postLock")
    io.reactivex.Observable<TimeBasicResponse> lockPost(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("operateType") int operateType);

    /**
     * 移动帖子
     *
     * @param postId        帖子Id
     * @param gameId        游戏Id
     * @param gameForumId   游戏区域Id
     * @param newGameId     新游戏Id
     * @param newForumId    新游戏区域Id
     * @param newTopicIdStr 新话题Id  英文 , 隔开
     * @return
     */
    @FormUrlEncoded
    @POST("forum/moderator/postMove")
    io.reactivex.Observable<TimeBasicResponse> adminMovePost(@Field("postId") long postId, @Field("gameId") int gameId, @Field("gameForumId") int gameForumId, @Field("newGameId") String newGameId, @Field("newForumId") String newForumId, @Field("newTopicIdStr") String newTopicIdStr);

}
