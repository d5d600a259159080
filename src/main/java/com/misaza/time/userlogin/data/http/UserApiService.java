/*
 * Declares the Retrofit contract for the user module's backend: login, registration, SMS codes,
 * token refresh, profile and avatar edits, image uploads, and a set of config, switch and
 * permission lookups. Every method is a POST returning an RxJava Observable of TimeBasicResponse,
 * typed with the expected payload, or raw where no payload type is declared. Calls that carry
 * fields use @FormUrlEncoded. The two image uploads use @Multipart with a ready-built part plus a
 * "t" header, and parameterless calls either declare a form content type through @Headers or send
 * none. UserHttpDataSourceImpl is the caller shown; UserInjection gets it an implementation of
 * this interface from RetrofitClient.
 */
package com.misaza.time.userlogin.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.ReactionBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.userlogin.entity.ABTestBean;
import com.misaza.time.userlogin.entity.AiChannelListBean;
import com.misaza.time.userlogin.entity.CanEditNickNameBean;
import com.misaza.time.userlogin.entity.CommonConfigEntity;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;
import com.misaza.time.userlogin.entity.FollowGameIdBean;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.entity.IsShowTaskPlatformBean;
import com.misaza.time.userlogin.entity.QuePageBean;
import com.misaza.time.userlogin.entity.RecommendConfig;
import com.misaza.time.userlogin.entity.ScreenResponse;
import com.misaza.time.userlogin.entity.SplashResponse;
import com.misaza.time.userlogin.entity.TokenBean;
import com.misaza.time.userlogin.entity.UserHeadResponse;
import com.misaza.time.userlogin.entity.WikiVoEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths without a leading slash are appended to the base URL's path. The two that start with "/",
 * getUserGame and updateHeadCode, resolve from the host root by Retrofit's relative-URL rules, so
 * adding or removing a slash moves the endpoint whenever the base URL has a path. Boxed Integer
 * fields, isCaptcha in sendSms and gender in saveUserInfo, may be null, and Retrofit then leaves
 * that field out of the form. Primitive int fields such as loginType are always sent. The
 * gameList, vJson and headCode values are passed as plain strings, and any structure inside them
 * is up to the caller.
 */
public interface UserApiService {


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/sdkLogin")
    Observable<TimeBasicResponse<UserDataBean>> login(@Field("loginType") int loginType,
                                             @Field("sdkToken") String token,
                                             @Field("code") String code,
                                             @Field("gameList") String gameList,
                                             @Field("mobile") String mobile);

    /**
     * 最近身份的游戏ID
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/getUserGame")
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();

    /**
     * 获取启动图
     */
    @POST("config/getConfig")
    Observable<TimeBasicResponse<SplashResponse>> getConfig();

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST("user/refreshToken")
    Observable<TimeBasicResponse<TokenBean>> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("user/getSmsCode")
    Observable<TimeBasicResponse> sendSms(@Field("mobile") String mobile,
                                 @Field("vJson") String vJson,
                                 @Field("isCaptcha") Integer isCaptcha);

    /**
     * 获取公钥
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getRsaPublicKey")
    Observable<TimeBasicResponse> getPublicKey();

    /**
     * 获取问卷页数据
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/investigate/getUserData")
    Observable<TimeBasicResponse<QuePageBean>> getQuePage();


    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<TimeBasicResponse<UserDataBean>> register(@Field("code") String code,
                                                @Field("devCode") String devCode,
                                                @Field("gameList") String gameList,
                                                @Field("mobile") String mobile,
                                                @Field("password") String password);


    /**
     * 保存游戏身份
     */
    @FormUrlEncoded
    @POST("user/saveUserGame")
    Observable<TimeBasicResponse> saveUserGame(@Field("gameList") String gameList);


    /**
     * 上传头像图片
     */
    @Multipart
    @POST("user/img/uploadHead")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String token,
                                                   @Part MultipartBody.Part imgs);


    /**
     * 切换头像图片
     */
    @FormUrlEncoded
    @POST("user/updateHeadUrl")
    Observable<TimeBasicResponse> updateHeadUrl(@Field("headUrl") String headUrl);


    /**
     * 保存用户信息
     */
    @FormUrlEncoded
    @POST("user/saveUserInfo")
    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(@Field("gender") Integer gender, @Field("headCode") String headCode, @Field("headUrl") String headUrl, @Field("userName") String nickName);

    /**
     * 修改游戏身份头像
     */
    @FormUrlEncoded
    @POST("/user/updateHeadCode")
    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(@Field("headCode") String headCode);


    /**
     * 修改游戏身份头像 列表
     */
    @POST("user/getGameHeadCode")
    Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    /**
     * 获取配置开关
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/switchAll")
    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    /**
     * 官方表情包配置
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getEmoji")
    Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    /**
     * 获取游戏配置文件
     */
    @POST("config/getGameConfig")
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();

    /**
     * 获取游戏wiki配置
     */
    @POST("config/getGameWiki")
    Observable<TimeBasicResponse<WikiVoEntity>> getWikiData();


    /**
     * 开屏配置信息
     */
    @POST("config/getOpenScreen")
    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();


    /**
     * 更新公告记录
     */
    @POST("user/notice/account/bulletin/record/update")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<TimeBasicResponse> actionUpdate();

    /**
     * 更新背景图
     */
    @FormUrlEncoded
    @POST("user/updateBg")
    Observable<TimeBasicResponse> updateProfileBg(@Field("bgUrl") String bgUrl);

    /**
     * 上传背景图图片
     */
    @Multipart
    @POST("user/img/uploadMineBg")
    Observable<TimeBasicResponse<List<String>>> uploadProfileBg(@Header("t") String token,
                                                       @Part MultipartBody.Part imgs);


    /**
     * 获取底部栏配置
     */
    @POST("encourage/getBottomBarConfig")
    Observable<TimeBasicResponse<BottomBarConfigBean>> getBottomBarConfig();


    /**
     * 编辑昵称
     */
    @FormUrlEncoded
    @POST("user/updateName")
    Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(@Field("userName") String caption);

    /**
     * 编辑个性签名
     */
    @FormUrlEncoded
    @POST("user/edit/signature")
    Observable<TimeBasicResponse> signature(@Field("newSignature") String caption);


    /**
     * 查询可修改昵称次数
     */
    @POST("user/canUpdateNameTimes")
    Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    /**
     * The gender form field is an int here, so it is always present, unlike the nullable gender in
     * saveUserInfo, which can be left out of the form.
     */
    @FormUrlEncoded
    @POST("user/editGender")
    Observable<TimeBasicResponse> editGender(@Field("gender") int gender);

    /**
     * 按用户获取配置开关
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/switchByUserId")
    Observable<TimeBasicResponse<IsShowTaskPlatformBean>> getSwitchByUserId();

    /**
     * 圈组推荐配置
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("forum/recommend/config")
    Observable<TimeBasicResponse<RecommendConfig>> recommendConfig();


    /**
     * 获取黑名单列表
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();


    /**
     * 获取ai频道
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("ai/channel/list")
    Observable<TimeBasicResponse<AiChannelListBean>> getAiChannelList();


    @POST("user/moderator/getModeratorPermission")
    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();

    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getReactionSlot")
    Observable<TimeBasicResponse<ReactionBean>> getReactionSlot();


    /**
     * operateType and switchType are both int form fields, so each is always sent. Callers pass
     * their numeric codes unchanged through UserHttpDataSource, and nothing on the client side
     * checks their range.
     */
    @FormUrlEncoded
    @POST("user/push/updateSwitchStatus")
    Observable<TimeBasicResponse> setNotifySwitch(@Field("operateType") int operateType,
                                         @Field("switchType") int switchType);

    /**
     * 获取公共配置
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/getCommonConfig")
    Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();


    /**
     * 获取AB测试
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("encourage/welfare/experiment/group")
    Observable<TimeBasicResponse<ABTestBean>> abTestGroup();


    /**
     * 一键登录风控
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/oneTapLoginRestriction")
    Observable<TimeBasicResponse<Boolean>> oneTapLoginRestriction();

}
