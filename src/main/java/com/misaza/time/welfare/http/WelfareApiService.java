package com.misaza.time.welfare.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.home.entity.GameSignInResultBean;
import com.misaza.time.home.entity.GameSignInShowDataBean;
import com.misaza.time.home.entity.SignCenterBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.welfare.entity.FishSignBean;
import com.misaza.time.welfare.entity.FiveAnniversaryAddFiveBean;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.ReceiveDailyTaskBean;
import com.misaza.time.welfare.entity.TodaySignFailBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.entity.WelfareShopBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 福利接口
 */
public interface WelfareApiService {

    /**
     * 用户的摸了多少条咸鱼信息
     */
    @FormUrlEncoded
    @POST("encourage/welfare/signin/page")
    Observable<TimeBasicResponse<FishSignBean>> getFishSignPage(@Field("dateStr") String dateStr);

    /**
     * 计算今日摸鱼情况
     */
    @FormUrlEncoded
    @POST("/encourage/welfare/signin/calc")
    Observable<TimeBasicResponse<TodaySignFailBean>> calcTodaySignFail(@Field("dateStr") String dateStr);

    /**
     * 社区任务领取接口
     */
    @FormUrlEncoded
    @POST("encourage/level/receiveCommunityTask")
    Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTask(@Field("taskId") int taskId);


    /**
     * 签到福利的每日任务领取接口
     */
    @FormUrlEncoded
    @POST("encourage/level/receiveCommunityTaskOnce")
    Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTaskOnce(@Field("taskId") int taskId, @Field("receiveNo") int receiveNo);


    /**
     * 再次补签接口
     */
    @FormUrlEncoded
    @POST("encourage/welfare/signin/reSignin")
    Observable<TimeBasicResponse> reSignIn(@Field("dateStr") String dateStr);

    /**
     * 五周年进行加5的活动
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("encourage/five/anniversary/activity/addFive")
    Observable<TimeBasicResponse<FiveAnniversaryAddFiveBean>> addFiveAnniversary();

    /**
     *  一键绑定
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("role/quickBound")
    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();
    /**
     * 签到福利的摸鱼签到接口
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("encourage/welfare/signin/signin")
    Observable<TimeBasicResponse<TodaySignFailBean>> signInWelfare();




    /**
     * 游戏签到接口
     */
    @FormUrlEncoded
    @POST("encourage/signin/signin")
    Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(@Field("dayAwardId") int dayAwardId,
                                                          @Field("signinType") int signinType,
                                                          @Field("periodId") int periodId);

    /**
     * 福利中心的第一部分
     */
    @FormUrlEncoded
    @POST("encourage/welfare/center/page/top")
    Observable<TimeBasicResponse<WelfareBean>> getWelfareCenterTop(@Field("queryType") int queryType);

    /**
     * 福利中心的第2部分
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/encourage/welfare/center/page/tail")
    Observable<TimeBasicResponse<WelfareShopBean>> getWelfareShopTail();

    /**
     * 是否有签到接口
     */
    @FormUrlEncoded
    @POST("encourage/signin/isHaveSignin")
    Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(@Field("gameId") int gameId);

    /**
     * 是否已经签到
     */
    @FormUrlEncoded
    @POST("user/haveSignInNew")
    Observable<TimeBasicResponse<SignInBean>> isSignIn(@Field("gameId") int gameId);

    /**
     * 五周年标题入口标题
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("encourage/five/anniversary/activity/entrance")
    Observable<TimeBasicResponse<FiveAnniversaryEntranceBean>> getFiveAnniversaryEntrance();

    /**
     * 游戏 签到
     */
    @FormUrlEncoded
    @POST("user/signIn")
    Observable<TimeBasicResponse<SignInBean>> signIn(@Field("gameId") int gameId);

    /**
     * 游戏签到显示接口查询描述
     */
    @FormUrlEncoded
    @POST("encourage/signin/show")
    Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(@Field("gameId") int id);
}
