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

import io.reactivex.z;

import java.util.List;

/**
 * Data-source view of TrendApiService without Retrofit annotations. TrendHttpDataSourceImpl passes
 * every argument through by position.
 */
public interface TrendHttpDataSource {
    z<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    z<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title);

    /**
     * Parameter order must match TrendApiService. Adjacent String and int parameters can be
     * swapped without a compile error and would land in the wrong form fields.
     */
    z<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameForumId, int gameId,
                                                          String h5Content, String postTitle, int postType, String topics);

    z<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameForumId, int gameId,
                                                          String h5Content, String postTitle, int postType, String topics);

    z<TimeBasicResponse<PublishPostResponse>> postVotePublish(String voteContent, String voteId, String content,
                                                              String draftId, int gameForumId, int gameId,
                                                              String h5Content, String postTitle, int postType, String topics);

    z<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle,
                                   int postType, String voteContent, String voteId, int gameId, int videoReUpload);

    z<TimeBasicResponse<FastBindResultBean>> fastBind();

    z<TimeBasicResponse<TipsBean>> getTips();

    /**
     * Takes a file path. The implementation builds the multipart parts and the t header value
     * itself.
     */
    z<TimeBasicResponse<List<String>>> uploadImage(String path);

    z<TimeBasicResponse<ParseLinkBean>> parseLink(String link);

    z<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize);

    z<TimeBasicResponse<SquareShopEntity>> getShop(int gameId);

    z<TimeBasicResponse<SquareShopEntity>> incr(String type);

    z<TimeBasicResponse<SquareToolEntity>> getTool(int gameId);

    z<TimeBasicResponse<SquareCoinsEntity>> getCoinShop(int gameId);

    z<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId);

    z<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String voteId,
                                                           String content,
                                                           int gameForumId,
                                                           String h5Content,
                                                           String postId,
                                                           String postTitle,
                                                           String topics,
                                                           int postType,
                                                           int gameId,
                                                           int videoReUpload);

    /**
     * Has no gameId parameter, unlike posAdminEdit.
     */
    z<TimeBasicResponse<PublishPostResponse>> postEdit(String voteId,
                                                       String content,
                                                       int gameForumId,
                                                       String h5Content,
                                                       String postId,
                                                       String postTitle,
                                                       String topics,
                                                       int postType,
                                                       int videoReUpload);

    /**
     * reactionId and slotIndex may be null, and the request then omits those fields.
     */
    z<TimeBasicResponse> like(int forumId,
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

    z<TimeBasicResponse> viewCount(int gameId,
                              long postId);

    z<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType);

    z<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId);

    z<TimeBasicResponse> followUser(String followUserId, int operateType);
}
