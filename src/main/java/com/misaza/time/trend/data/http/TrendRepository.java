/*
 * Process-wide gateway for the trend feature's network calls. One lazily created instance wraps a
 * TrendHttpDataSource and implements the same interface by handing every call straight to it. Each
 * method returns the data source's Observable unchanged, so subscription, threading and error
 * handling stay with whoever subscribes, and nothing is cached or transformed here. The first
 * getInstance call fixes the data source for the life of the instance, and destroyInstance clears
 * it so a test can install a different one.
 */
package com.misaza.time.trend.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

/**
 * Because the class implements TrendHttpDataSource itself, code that expects the interface can
 * take this repository in place of the raw source.
 */
public class TrendRepository extends BaseModel implements TrendHttpDataSource {

    /**
     * volatile so that a thread reading a non-null INSTANCE outside the lock also sees the field
     * the constructor set; without it the double-checked locking below could publish a partly
     * built object.
     */
    private static volatile TrendRepository INSTANCE;
    /**
     * Set once in the constructor and never replaced; every interface method forwards to it.
     */
    private final TrendHttpDataSource mHttpDataSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private TrendRepository(@NonNull TrendHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Only clears the static reference: the next getInstance builds a new repository with whatever
     * source it is given, while callers already holding the old instance keep using the old
     * source.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument is used only when no instance exists yet; later calls return the existing
     * repository and ignore it, even when a different source is passed. Null is not rejected here,
     * so a null source fails only when a method is first called on it.
     */
    public static TrendRepository getInstance(TrendHttpDataSource trendHttpDataSource) {
        // The unlocked check keeps the common path, after creation, free of synchronization.
        if (INSTANCE == null) {
            synchronized (TrendRepository.class) {
                // Re-checked inside the lock so that two threads which both saw null cannot create
                // two instances.
                if (INSTANCE == null) {
                    INSTANCE = new TrendRepository(trendHttpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Like every method below, this passes its arguments through in the same order and returns the
     * source's Observable without subscribing to it.
     */
    @Override
    public Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId) {
        return mHttpDataSource.defaultRoleForTool(gameId);
    }

    /**
     * Nine arguments are forwarded by position. Several share a type, so the compiler would not
     * catch two swapped Strings or ints if this list and the interface's order drifted apart.
     */
    @Override
    public Observable<TimeBasicResponse> draftSave(String content, String draftId, String h5Content, String postTitle, int postType, String voteContent, String voteId, int gameId, int videoReUpload) {
        return mHttpDataSource.draftSave(content, draftId, h5Content, postTitle, postType, voteContent, voteId,gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return mHttpDataSource.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse> followUser(String followUserId, int operateType) {
        return mHttpDataSource.followUser(followUserId,operateType);
    }

    @Override
    public Observable<TimeBasicResponse<SquareCoinsEntity>> getCoinShop(int gameId) {
        return mHttpDataSource.getCoinShop(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameTopicResponse>>> getConfigTopicByGameId(int gameFormId, String name, int showType) {
        return mHttpDataSource.getConfigTopicByGameId(gameFormId,name,showType);
    }

    @Override
    public Observable<TimeBasicResponse<PostPublishPageBean>> getPostPublishPage() {
        return mHttpDataSource.getPostPublishPage();
    }

    @Override
    public Observable<TimeBasicResponse<RecomdBean>> getRecommend(String history, int pageSize) {
        return mHttpDataSource.getRecommend(history,pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<SquareShopEntity>> getShop(int gameId) {
        return mHttpDataSource.getShop(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<TipsBean>> getTips() {
        return mHttpDataSource.getTips();
    }

    @Override
    public Observable<TimeBasicResponse<SquareToolEntity>> getTool(int gameId) {
        return mHttpDataSource.getTool(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<VodTokenBean>> getVodToken(String fileName, String title) {
        return mHttpDataSource.getVodToken(fileName,title);
    }

    /**
     * Returns the same SquareShopEntity body type as getShop.
     */
    @Override
    public Observable<TimeBasicResponse<SquareShopEntity>> incr(String type) {
        return mHttpDataSource.incr(type);
    }

    /**
     * reactionId and slotIndex are boxed Integers, so callers may pass null and it reaches the
     * source as null; the long ids and the other ints cannot be null.
     */
    @Override
    public Observable<TimeBasicResponse> like(int forumId, int gameId, int likeType, int operateType, long postCommentId, long postCommentReplyId, long postId, int postType, String toUserId, Integer reactionId, Integer slotIndex) {
        return mHttpDataSource.like(forumId,gameId,likeType,operateType,postCommentId,postCommentReplyId,postId,postType,toUserId,reactionId,slotIndex);
    }

    @Override
    public Observable<TimeBasicResponse<TrendPostBean>> list(int pageIndex, int pageSize, String userId) {
        return mHttpDataSource.list(pageIndex,pageSize,userId);
    }

    @Override
    public Observable<TimeBasicResponse<ParseLinkBean>> parseLink(String link) {
        return mHttpDataSource.parseLink(link);
    }

    /**
     * Takes the postEdit parameters plus gameId before videoReUpload; both return a
     * PublishPostResponse body.
     */
    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> posAdminEdit(String voteId, String content, int gameFormId, String h5Content, String postId, String postTitle, String topics, int postType, int gameId, int videoReUpload) {
        return mHttpDataSource.posAdminEdit(voteId, content,gameFormId,h5Content,postId,postTitle,topics,postType,gameId, videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postEdit(String voteId, String content, int gameFormId, String h5Content, String postId, String postTitle, String topics, int postType, int videoReUpload) {
        return mHttpDataSource.postEdit(voteId,content,gameFormId,h5Content,postId,postTitle,topics,postType,videoReUpload);
    }

    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postPublish(String content, String draftId, int gameFormId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.postPublish(content, draftId, gameFormId, gameId, h5Content,postTitle,postType,topics);
    }

    /**
     * Takes the postPublish arguments with voteContent and voteId placed in front of them.
     */
    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> postVotePublish(String voteContent, String voteId, String content, String draftId, int gameFormId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.postVotePublish(voteContent, voteId, content,draftId,gameFormId,gameId,h5Content,postTitle,postType,topics);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        return mHttpDataSource.uploadImage(path);
    }

    /**
     * Same parameter list as postPublish; only the source method that is called differs.
     */
    @Override
    public Observable<TimeBasicResponse<PublishPostResponse>> videoPostPublish(String content, String draftId, int gameFormId, int gameId, String h5Content, String postTitle, int postType, String topics) {
        return mHttpDataSource.videoPostPublish(content, draftId, gameFormId, gameId, h5Content,postTitle,postType,topics);
    }

    /**
     * Like draftSave, followUser and like, this returns a raw TimeBasicResponse with no typed
     * body.
     */
    @Override
    public Observable<TimeBasicResponse> viewCount(int gameId,long postId) {
        return mHttpDataSource.viewCount(gameId,postId);
    }
}
