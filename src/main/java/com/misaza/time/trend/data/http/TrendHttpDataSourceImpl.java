/*
 * Implements TrendHttpDataSource as a process-wide singleton over a TrendApiService. Apart from
 * uploadImage, every method passes its arguments unchanged and in order to the service method of
 * the same name and returns that Observable, so no request is sent until the caller subscribes.
 * uploadImage turns a file path into an image part plus a text part and fetches the encoded key
 * sent as the t header. getInstance builds the instance on first use, and destroyInstance drops it
 * so the next getInstance can wrap a different service.
 */
package com.misaza.time.trend.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.utils.CommonUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TrendHttpDataSourceImpl implements TrendHttpDataSource {
    /**
     * volatile so that a thread seeing a non-null INSTANCE outside the lock also sees it fully
     * built, which the double-checked locking in getInstance relies on.
     */
    private static volatile TrendHttpDataSourceImpl INSTANCE;
    private TrendApiService apiService;

    private TrendHttpDataSourceImpl(TrendApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the singleton so the next getInstance builds a new instance from the service it is
     * given; references callers already hold still point at the old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument is used only while no instance exists. Example: getInstance(a) followed by
     * getInstance(b) returns the instance wrapping a both times, until destroyInstance runs.
     */
    public static TrendHttpDataSourceImpl getInstance(TrendApiService apiService) {
        if (INSTANCE == null) {
            synchronized (TrendHttpDataSourceImpl.class) {
                // Second check inside the lock: two threads can both pass the outer check, and
                // only the first to enter creates the instance.
                if (INSTANCE == null) {
                    INSTANCE = new TrendHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage() {
        return apiService.getPostPublishPage();
    }

    @Override
    public Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title) {
        return apiService.getVodToken(fileName, title);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return apiService.postPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return apiService.videoPostPublish(content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postVotePublish(String voteContent, String voteId, String content, String draftId, int gameForumId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return apiService.postVotePublish(voteContent, voteId, content, draftId, gameForumId, gameId, h5Content, postTitle, postType, topics);
    }

    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, String voteContent, String voteId, int gameId, int videoReUpload) {
        return apiService.draftSave(content, draftId, h5Content, postTitle, postType, voteContent, voteId, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return apiService.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return apiService.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // Text part named type with the fixed value post, sent next to the image.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "post");
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Replaced only if every step before it in the try succeeds.
        String t = "";
        try {
            File file = new File(path);
            //创建 RequestBody，用于封装 构建的键值对
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("files", file.getName(), body);
            parts.add(photo);
            // The key is fetched after the part is built, and any exception in the try is
            // swallowed. The request below still goes out with whatever parts and key were set
            // before the failure.
            t = CommonUtils.getEncodedRequestKey();
        } catch (Exception e) {

        }
        // Returns an Observable even when the try failed; errors from the upload itself reach the
        // subscriber through it.
        return apiService.uploadImage(t, parts, type);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return apiService.parseLink(link);
    }

    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize) {
        return apiService.getRecommend(history, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<SquareShopEntity>> getShop(int gameId) {
        return apiService.getShop(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SquareShopEntity>> incr(String type) {
        return apiService.incr(type);
    }

    @Override
    public Observable<TimeBasicResponse<SquareToolEntity>> getTool(int gameId) {
        return apiService.getTool(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SquareCoinsEntity>> getCoinShop(int gameId) {
        return apiService.getCoinShop(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId) {
        return apiService.defaultRoleForTool(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String voteId, String content, int gameFormId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId, int videoReUpload) {
        // The gameFormId parameter fills the gameForumId position of the service method.
        return apiService.posAdminEdit(voteId, content, gameFormId, h5Content, postId, postTitle, topics, postType, gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String voteId, String content, int gameFormId, String h5Content, String postId, String postTitle, String topics, int postType, int videoReUpload) {
        return apiService.postEdit(voteId, content, gameFormId, h5Content, postId, postTitle, topics, postType, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        // reactionId and slotIndex are passed on as possibly-null boxes, for the service to leave
        // out when null.
        return apiService.like(forumId, gameId, likeType, operateType, postCommentId, postCommentReplyId, postId, postType, toUserId, reactionId, slotIndex);
    }

    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId, long postId) {
        return apiService.viewCount(gameId, postId);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType) {
        return apiService.getConfigTopicByGameId(gameFormId, name, showType);
    }

    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return apiService.list(pageIndex, pageSize, userId);
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return apiService.followUser(followUserId, operateType);
    }
}
