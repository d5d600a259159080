/*
 * Declares the network operations of the trend feature, one per TrendApiService endpoint and in
 * the same parameter order, so a caller can hold this type instead of the Retrofit service. Each
 * returns the same Observable<TimeBasicResponse<...>> type as its endpoint. uploadImage is the one
 * method whose input differs: it takes a local file path, not multipart parts and a header value.
 */
package com.misaza.time.trend.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.trend.entity.GameTopicResponse;
import com.misaza.time.trend.entity.ParseLinkBean;
import com.misaza.time.trend.entity.PostPublishPageBean;
import com.misaza.time.trend.entity.PublishPostResponse;
import com.misaza.time.trend.entity.RecomdBean;
import com.misaza.time.trend.entity.SquareCoinsEntity;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.trend.entity.SquareShopEntity;
import com.misaza.time.trend.entity.SquareToolEntity;
import com.misaza.time.trend.entity.TrendPostBean;

import io.reactivex.Observable;

import java.util.List;

public interface TrendHttpDataSource {
    Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    /**
     * fileName and title end up as form fields of the same names.
     */
    Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title);

    /**
     * The argument order matches the service's form fields one for one, so swapping two String
     * arguments sends each under the other's key with no compile error.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameForumId, int gameId,
                                                          String h5Content, String postTitle, int postType, String topics);

    Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameForumId, int gameId,
                                                          String h5Content, String postTitle, int postType, String topics);

    /**
     * voteContent and voteId come first, before the arguments shared with postPublish.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> postVotePublish(String voteContent, String voteId, String content,
                                                              String draftId, int gameForumId, int gameId,
                                                              String h5Content, String postTitle, int postType, String topics);

    /**
     * The order differs from the publish calls: voteContent, voteId, gameId and videoReUpload
     * follow postType.
     */
    Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle,
                                   int postType, String voteContent, String voteId, int gameId, int videoReUpload);

    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    Observable<TimeBasicResponse<TipsBean>> getTips();

    /**
     * Takes the path of a local image; building the multipart body and the t header is up to the
     * implementation.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String path);

    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link);

    Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize);

    Observable<TimeBasicResponse<SquareShopEntity>> getShop(int gameId);

    Observable<TimeBasicResponse<SquareShopEntity>> incr(String type);

    Observable<TimeBasicResponse<SquareToolEntity>> getTool(int gameId);

    Observable<TimeBasicResponse<SquareCoinsEntity>> getCoinShop(int gameId);

    Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId);

    /**
     * gameId and videoReUpload are the last two arguments; postEdit has the same list without
     * gameId.
     */
    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String voteId,
                                                           String content,
                                                           int gameForumId,
                                                           String h5Content,
                                                           String postId,
                                                           String postTitle,
                                                           String topics,
                                                           int postType,
                                                           int gameId,
                                                           int videoReUpload);

    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String voteId,
                                                       String content,
                                                       int gameForumId,
                                                       String h5Content,
                                                       String postId,
                                                       String postTitle,
                                                       String topics,
                                                       int postType,
                                                       int videoReUpload);

    /**
     * reactionId and slotIndex may be null and are then left out of the request; the other ids are
     * primitives and are always sent.
     */
    Observable<TimeBasicResponse> like(int forumId,
                              int gameId,
                              int likeType,
                              int operateType,
                              long postCommentId,
                              long postCommentReplyId,
                              long postId,
                              int postType,
                              String toUserId,
                              Integer reactionId,
                              Integer slotIndex);

    Observable<TimeBasicResponse> viewCount(int gameId,
                              long postId);

    /**
     * gameFormId is sent under the key gameFormId, unlike the gameForumId argument of the post
     * calls.
     */
    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType);

    Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId);

    Observable<TimeBasicResponse> followUser(String followUserId, int operateType);
}
