/*
 * Declares the Retrofit endpoints for the trend and forum feature. They cover publishing, editing
 * and drafting posts, image upload, link parsing, recommendations, tool-square data, likes, view
 * counts, topics, the dynamic list and following users. Every method is a POST whose arguments
 * become form fields, headers or multipart parts, and whose reply is parsed into a
 * TimeBasicResponse wrapper and delivered as an RxJava Observable. Retrofit's RxJava call adapter,
 * which these Observable return types require, makes the request on each subscription, so
 * subscribing twice sends two requests. All paths but one are relative to the base URL of the
 * Retrofit instance that creates the service.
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TrendApiService {

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("forum/getPostPublishPage")
    Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage();

    /**
     * Sends fileName and title as form fields; the VodTokenBean reply type comes from the shared
     * OSS upload library.
     */
    @FormUrlEncoded
    @POST("config/getVodToken")
    Observable<TimeBasicResponse<VodTokenBean>> getVodToken(@Field("fileName") String fileName,@Field("title") String title);

    /**
     * topics and h5Content each travel as a single string field, so any structure in them has to
     * be serialized by the caller first.
     */
    @FormUrlEncoded
    @POST("forum/postPublish")
    Observable<TimeBasicResponse<PublishPostResponse>> postPublish(@Field("content") String content,
                                                          @Field("draftId") String draftId,
                                                          @Field("gameForumId") int gameForumId,
                                                          @Field("gameId") int gameId,
                                                          @Field("h5Content") String h5Content,
                                                          @Field("postTitle") String postTitle,
                                                          @Field("postType") int postType,
                                                          @Field("topics") String topics);

    /**
     * Takes the same eight fields in the same order as postPublish but posts to the moderator
     * publish path; which path is hit depends only on which method the caller picks.
     */
    @FormUrlEncoded
    @POST("forum/moderator/postPublish")
    Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(@Field("content") String content,
                                                          @Field("draftId") String draftId,
                                                          @Field("gameForumId") int gameForumId,
                                                          @Field("gameId") int gameId,
                                                          @Field("h5Content") String h5Content,
                                                          @Field("postTitle") String postTitle,
                                                          @Field("postType") int postType,
                                                          @Field("topics") String topics);

    /**
     * Adds voteContent and voteId in front of the postPublish fields and posts to the moderator
     * vote path.
     */
    @FormUrlEncoded
    @POST("forum/moderator/votePostPublish")
    Observable<TimeBasicResponse<PublishPostResponse>> postVotePublish(@Field("voteContent") String voteContent,
                                                              @Field("voteId") String voteId,
                                                              @Field("content") String content,
                                                              @Field("draftId") String draftId,
                                                              @Field("gameForumId") int gameForumId,
                                                              @Field("gameId") int gameId,
                                                              @Field("h5Content") String h5Content,
                                                              @Field("postTitle") String postTitle,
                                                              @Field("postType") int postType,
                                                              @Field("topics") String topics);

    /**
     * Unlike the publish calls it sends no gameForumId or topics, and it adds voteContent, voteId,
     * gameId and videoReUpload; the raw TimeBasicResponse has no typed payload.
     */
    @FormUrlEncoded
    @POST("forum/draftSave")
    Observable<TimeBasicResponse> draftSave(@Field("content") String content,
                                   @Field("draftId") String draftId,
                                   @Field("h5Content") String h5Content,
                                   @Field("postTitle") String postTitle,
                                   @Field("postType") int postType,
                                   @Field("voteContent") String voteContent,
                                   @Field("voteId") String voteId,
                                   @Field("gameId") int gameId,
                                   @Field("videoReUpload") int videoReUpload);

    /**
     * Same header-only pattern as getPostPublishPage, with no request parameters.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("role/quickBound")
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    /**
     * Also header-only, returning TipsBean from the shared user-center library.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getTips")
    Observable<TimeBasicResponse<TipsBean>> getTips();

    @Multipart
    @POST("forum/uploadForumImg")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String t,
                                                   @Part() List<MultipartBody.Part> file,
                                                   @Part("type") RequestBody type);

    @FormUrlEncoded
    @POST("forum/parseLink")
    Observable<TimeBasicResponse<ParseLinkBean>> parseLink(@Field("link") String link);

    @FormUrlEncoded
    @POST("user/getRecommend")
    Observable<TimeBasicResponse<RecomdBean>> getRecommend(@Field("history") String history, @Field("pageSize") int pageSize);

    /**
     * getShop, getTool, getCoinShop and defaultRoleForTool each send just a gameId field and
     * differ only in path and reply type.
     */
    @FormUrlEncoded
    @POST("encourage/store/ali/bannerAndProduct")
    Observable<TimeBasicResponse<SquareShopEntity>> getShop(@Field("gameId") int gameId);

    /**
     * Sends a type string and is declared to return SquareShopEntity, the same type as getShop.
     */
    @FormUrlEncoded
    @POST("statistics/incr")
    Observable<TimeBasicResponse<SquareShopEntity>> incr(@Field("type") String type);

    @FormUrlEncoded
    @POST("config/getTool")
    Observable<TimeBasicResponse<SquareToolEntity>> getTool(@Field("gameId") int gameId);

    @FormUrlEncoded
    @POST("encourage/store/productAndDrawListForTool")
    Observable<TimeBasicResponse<SquareCoinsEntity>> getCoinShop(@Field("gameId") int gameId);

    @FormUrlEncoded
    @POST("role/defaultRoleForTool")
    Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(@Field("gameId") int gameId);

    /**
     * Takes the postEdit fields plus gameId and posts to the moderator edit path; postId is a
     * String here, while like and viewCount take it as a long.
     */
    @FormUrlEncoded
    @POST("forum/moderator/postEdit")
    Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(@Field("voteId") String voteId,
                                                         @Field("content") String content,
                                                         @Field("gameForumId") int gameForumId,
                                                         @Field("h5Content") String h5Content,
                                                         @Field("postId") String postId,
                                                         @Field("postTitle") String postTitle,
                                                         @Field("topics") String topics,
                                                         @Field("postType") int postType,
                                                         @Field("gameId") int gameId,
                                                         @Field("videoReUpload") int videoReUpload);

    @FormUrlEncoded
    @POST("forum/postEdit")
    Observable<TimeBasicResponse<PublishPostResponse>> postEdit(@Field("voteId") String voteId,
                                                       @Field("content") String content,
                                                       @Field("gameForumId") int gameForumId,
                                                       @Field("h5Content") String h5Content,
                                                       @Field("postId") String postId,
                                                       @Field("postTitle") String postTitle,
                                                       @Field("topics") String topics,
                                                       @Field("postType") int postType,
                                                       @Field("videoReUpload") int videoReUpload);

    @FormUrlEncoded
    @POST("forum/like")
    Observable<TimeBasicResponse> like(@Field("forumId") int forumId,
                                     @Field("gameId") int gameId,
                                     @Field("likeType") int likeType,
                                     @Field("operateType") int operateType,
                                     @Field("postCommentId") long postCommentId,
                                     @Field("postCommentReplyId") long postCommentReplyId,
                                     @Field("postId") long postId,
                                     @Field("postType") int postType,
                                     @Field("toUserId") String toUserId,
                                     @Field("reactionId") Integer reactionId,
                                     @Field("slotIndex") Integer slotIndex);

    /**
     * Sends gameId and postId with no typed payload in the reply.
     */
    @FormUrlEncoded
    @POST("forum/viewCount")
    Observable<TimeBasicResponse> viewCount(@Field("gameId") int gameId,
                                              @Field("postId") long postId);

    /**
     * The first argument goes out under the key gameFormId; name and showType are sent as given.
     */
    @FormUrlEncoded
    @POST("config/getConfigTopicByGameId")
    Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(@Field("gameFormId") int gameFormId,
                                                                         @Field("name") String name,
                                                                         @Field("showType") int showType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * of the base URL are dropped for this call.
     */
    @FormUrlEncoded
    @POST("/forum/dynamic/list")
    Observable<TimeBasicResponse<TrendPostBean>> list(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("userId") String userId);

    /**
     * Sends the target user id as a string with an int operateType, the same field name that like
     * uses.
     */
    @FormUrlEncoded
    @POST("user/followUser")
    Observable<TimeBasicResponse> followUser(@Field("followUserId") String followUserId, @Field("operateType") int operateType);
}
