/*
 * Declares the Retrofit contract for the task center's HTTP calls: task and game lists,
 * contribution records, author platform binding and data, and account details and withdrawal.
 * Every endpoint is a POST with a form URL encoded body. Each returns an RxJava 2 Observable of
 * TimeBasicResponse, and Retrofit builds the implementation from these annotations.
 * TaskCenterInjection creates that implementation and wraps it first in
 * TaskCenterHttpDataSourceImpl and then in TaskCenterRepository, which pass every call through
 * unchanged. Most list calls page by pageNum and pageSize. videoList pages by a cursor string
 * instead, and liveList filters by start and end timestamps sent as strings.
 */
package com.misaza.time.taskcenter.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.TaxBean;
import com.misaza.time.taskcenter.entity.AuthLiveListBean;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.entity.AuthVideoListBean;
import com.misaza.time.taskcenter.entity.AuthorPlatformBean;
import com.misaza.time.taskcenter.entity.CategoryBean;
import com.misaza.time.taskcenter.entity.ContributeEntity;
import com.misaza.time.taskcenter.entity.DataCenterBean;
import com.misaza.time.taskcenter.entity.ExtractBean;
import com.misaza.time.taskcenter.entity.HotTaskEntity;
import com.misaza.time.taskcenter.entity.IncomeBean;
import com.misaza.time.taskcenter.entity.TaskEntity;
import com.misaza.time.taskcenter.entity.TaskGameEntity;
import com.misaza.time.usergrowing.entity.CommonBooleanBean;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TaskCenterApiService {

    /**
     * 获取任务列表
     */
    @FormUrlEncoded
    @POST("/encourage/platform/list")
    io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> getTaskList(
            @Field("gameId") Integer gameId,
            @Field("platformType") Integer platformType,
            @Field("orderType") int orderType,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize
    );

    /**
     * 热度榜
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/encourage/platform/hotList")
    io.reactivex.Observable<TimeBasicResponse<HotTaskEntity>> getHotList();

    /**
     * 我的任务 我参与
     */
    @FormUrlEncoded
    @POST("/encourage/platform/attend/list")
    io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> joinActionList(
            @Field("userId") String userId,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize
    );

    /**
     * 任务-游戏列表
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/encourage/platform/condition")
    io.reactivex.Observable<TimeBasicResponse<TaskGameEntity>> getTaskGames();

    /**
     * 游戏-标签列表
     */
    @FormUrlEncoded
    @POST("/encourage/platform/extend")
    io.reactivex.Observable<TimeBasicResponse<CategoryBean>> cateList(
            @Field("id") String gameId
    );

    /**
     * 我的投稿列表
     */
    @FormUrlEncoded
    @POST("/encourage/platform/records")
    io.reactivex.Observable<TimeBasicResponse<List<ContributeEntity>>> getMyContributeList(
            @Field("gameId") Integer gameId,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize,
            @Field("spurPlatformCfgId") String spurPlatformCfgId
    );

    /**
     * 投稿添加
     */
    @FormUrlEncoded
    @POST("/encourage/platform/add")
    io.reactivex.Observable<TimeBasicResponse> contribute(
            @Field("id") String id,
            @Field("platformType") int platformType,
            @Field("content") String content,
            @Field("type") int type,
            @Field("liveScreenCuts") String liveScreenCuts,
            @Field("categories") String categories
            );

    /**
     * 投稿删除
     */
    @FormUrlEncoded
    @POST("/encourage/platform/record/del")
    io.reactivex.Observable<TimeBasicResponse> deleteContribute(@Field("id") String id);

    /**
     * 作者平台绑定
     */
    @FormUrlEncoded
    @POST("/encourage/platform/auth")
    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> auth(@Field("code") String code, @Field("platformType") int platformType);

    /**
     * 作者平台解绑
     */
    @FormUrlEncoded
    @POST("/encourage/platform/releaseAuth")
    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> releaseAuth(@Field("platformTypeStr") String platformTypeStr);

    /**
     * 作者平台切换主平台
     */
    @FormUrlEncoded
    @POST("/encourage/platform/resetAuthSort")
    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> resetAuthSort(@Field("platformTypeSort") String platformTypeSort);

    /**
     * 已开通作者平台-列表
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/encourage/platform/getAuthList")
    io.reactivex.Observable<TimeBasicResponse<AuthorPlatformBean>> getAuthList();

    /**
     * 作者平台-用户数据
     */
    @FormUrlEncoded
    @POST("/encourage/platform/userInfo")
    io.reactivex.Observable<TimeBasicResponse<AuthUserInfoBean>> getAuthUserInfo(@Field("platformType") int platformType, @Field("searchType") int searchType);

    /**
     * 作者平台-视频数据
     */
    @FormUrlEncoded
    @POST("/encourage/platform/videoList")
    io.reactivex.Observable<TimeBasicResponse<AuthVideoListBean>> videoList(@Field("platformType") int platformType,
                                                                   @Field("cursor") String cursor,
                                                                   @Field("pageSize") int pageSize);

    /**
     * 作者平台-直播数据
     */
    @FormUrlEncoded
    @POST("/encourage/platform/liveList")
    io.reactivex.Observable<TimeBasicResponse<AuthLiveListBean>> liveList(@Field("platformType") int platformType,
                                                                 @Field("startTimestamp") String startTimestamp,
                                                                 @Field("endTimestamp") String endTimestamp);

    /**
     * 作者平台-数据中心
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/encourage/platform/data")
    io.reactivex.Observable<TimeBasicResponse<DataCenterBean>> dataCenter();

    /**
     * 账户明细
     */
    @FormUrlEncoded
    @POST("/encourage/platform/account/list")
    io.reactivex.Observable<TimeBasicResponse<IncomeBean>> incomeList(@Field("userId") String userId,
                                                                 @Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("type") Integer type,
                                                                 @Field("isQueryBalance") Integer isQueryBalance);

    /**
     * 提现试算
     */
    @FormUrlEncoded
    @POST("/encourage/platform/account/calc")
    io.reactivex.Observable<TimeBasicResponse<TaxBean>> calc(@Field("amount") BigDecimal amount);

    /**
     * 立即提现
     */
    @FormUrlEncoded
    @POST("/encourage/platform/account/extract")
    io.reactivex.Observable<TimeBasicResponse<ExtractBean>> extract(@Field("userId") String userId,
                                                           @Field("amount") BigDecimal amount,
                                                           @Field("actualAmount") BigDecimal actualAmount,
                                                           @Field("tax") BigDecimal tax,
                                                           @Field("calcTime") String calcTime);

}
