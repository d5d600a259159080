/*
 * Declares, as a Retrofit interface, the POST calls behind user growth: levels and experience,
 * medals, creator applications, gold and the gold store, delivery addresses, image upload, a token
 * swap, dress-up items, draws and coupon records. Each method's arguments become form fields, a
 * multipart part or a header. Each result is an RxJava Observable that wraps the server's
 * TimeBasicResponse envelope, with the typed payload as its parameter or none at all. Every method
 * here has a same-named counterpart in UserGrowingHttpDataSource.
 */
package com.misaza.time.usergrowing.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.usergrowing.entity.AliProductConfigBean;
import com.misaza.time.usergrowing.entity.AliProductListBean;
import com.misaza.time.usergrowing.entity.ApplyStatusBean;
import com.misaza.time.usergrowing.entity.AssetInnerBean;
import com.misaza.time.usergrowing.entity.CommonBooleanBean;
import com.misaza.time.usergrowing.entity.CreatorDescriptionBean;
import com.misaza.time.usergrowing.entity.DressDrawRecordEntity;
import com.misaza.time.usergrowing.entity.DressListBean;
import com.misaza.time.usergrowing.entity.DressShopDetail;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.DressShopList;
import com.misaza.time.usergrowing.entity.GoldGoodsEntity;
import com.misaza.time.usergrowing.entity.GoldRecordEntity;
import com.misaza.time.usergrowing.entity.GoldTotalBean;
import com.misaza.time.usergrowing.entity.LookPageBean;
import com.misaza.time.usergrowing.entity.LuckyDrawBean;
import com.misaza.time.usergrowing.entity.MedalManageEntity;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.entity.UserAddressBean;
import com.misaza.time.usergrowing.entity.UserExperienceRecordEntity;
import com.misaza.time.usergrowing.entity.UserGameLevelEntity;
import com.misaza.time.usergrowing.entity.UserMedalEntity;
import com.misaza.time.usergrowing.entity.UserTaskProcessEntity;
import com.misaza.time.usergrowing.entity.UserTotalLevelEntity;
import com.misaza.time.userlogin.entity.TokenBean;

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

public interface UserGrowingApiService {


    /**
     * 获取规则说明文案
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("config/identification/getGameCreator")
    Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator();

    /**
     * 获取总经验和等级
     */
    @FormUrlEncoded
    @POST("/encourage/level/getTotalLevel")
    Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(@Field("userId") Long userId);

    /**
     * 用户经验任务
     */
    @FormUrlEncoded
    @POST("/encourage/level/getTaskProcess")
    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(@Field("gameId") int gameId, @Field("userId") long userId);

    /**
     * 获取用户经验列表
     *
     * @param gameId    游戏id 为0 是 总
     */
    @FormUrlEncoded
    @POST("/encourage/level/getExpLogs")
    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(@Field("gameId") int gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 获取用户游戏等级信息
     *
     * @param gameId      游戏id   （和游戏列表里面的id一样）
     * @param ifProcess   是否需要显示等级内的升级进度
     */
    @FormUrlEncoded
    @POST("/encourage/level/getUserGameLevelDetail")
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(@Field("gameId") Integer gameId, @Field("ifProcess") int ifProcess, @Field("otherUserId") Long otherUserId);


    /**
     * 请求用户拥有的勋章列表以及佩戴的勋章
     *
     * @param userId 是-1.则为当前登录的用户
     */
    @FormUrlEncoded
    @POST("/encourage/medal/getUserOwnAndWearMedal")
    Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(@Field("userId") Long userId);

    /**
     * 管理勋章（佩戴和卸载合并）
     *
     * @param mdeImdelIdList 勋章Id
     * @param userId         -1代表是当前用户
     */
    @FormUrlEncoded
    @POST("/encourage/medal/manageMedal")
    Observable<TimeBasicResponse> manageMedal(@Field("medalIdList") String mdeImdelIdList, @Field("userId") Long userId);

    /**
     * 领取勋章(需要去领取的勋章id)
     *
     * @param mdeImdeId  勋章id (medalId)
     */
    @FormUrlEncoded
    @POST("/encourage/medal/claimMedal")
    Observable<TimeBasicResponse> claimMedal(@Field("medalId") int mdeImdeId, @Field("userId") Long otherUseId);

    /**
     * 获取用户勋章详情
     *
     * @param userId  如果查看用户勋章 有值 否则为null
     */
    @FormUrlEncoded
    @POST("/encourage/medal/getUserMedalDetail")
    Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(@Field("otherUserId") Long userId);

    /**
     * 任务中心分页
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/creator/page")
    Observable<TimeBasicResponse<LookPageBean>> page();

    /**
     * Submits a creator application, with each argument sent as its own form field under the names
     * shown, concatWay included. The boxed id and gameId, and any of the five strings, may be
     * null; that field is then absent from the form. Because type is a primitive, it is sent on
     * every call. The answer carries an ApplyStatusBean.
     */
    @FormUrlEncoded
    @POST("user/creator/apply")
    Observable<TimeBasicResponse<ApplyStatusBean>> apply(@Field("type") int type, @Field("id") Integer id, @Field("concatWay") String concatWay,
                                                @Field("otherPlatform") String otherPlatform, @Field("otherPlatformUrl") String otherPlatformUrl, @Field("otherPlatformFans") String otherPlatformFans,
                                                @Field("materialUrl") String materialUrl, @Field("gameId") Integer gameId);

    /**
     * 商品列表/store/productList
     *
     * @param storeType // 1：（普)商城，2：字符商城)
     */
    @FormUrlEncoded
    @POST("/encourage/store/productList")
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(@Field("gameId") Integer gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("storeType") int storeType);

    /**
     * 金币明细列表
     *
     * @param type      //明细类型：1 所有 2 获得 3消耗
     * @param storeType //1：（普)商城，2：字符商城)
     */
    @FormUrlEncoded
    @POST("/encourage/gold/getGoldLogs")
    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type, @Field("storeType") int storeType);

    /**
     * 获取总金币
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/encourage/gold/getTotalGold")
    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();

    /**
     * 获取用户地址
     *
     * @param type      //操作类型，0：新增；1：修改
     */
    @FormUrlEncoded
    @POST("user/more/getUserAddress")
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(@Field("userId") Long userId, @Field("type") int type);

    /**
     * Creates an address from the three receiver values, with no addressId. Unlike edit,
     * set-default and delete below, the response is an untyped TimeBasicResponse, so a caller gets
     * the envelope but no CommonBooleanBean payload.
     */
    @FormUrlEncoded
    @POST("user/more/userAddressAdd")
    Observable<TimeBasicResponse> addAddress(@Field("receiverName") String receiverName, @Field("receiverMobile") String receiverMobile, @Field("receiverAddress") String receiverAddress);


    /**
     * addressId selects the stored address, and the three receiver values replace its contents.
     * The field names are the same three that addAddress uses, so both calls must be kept in step
     * if the server renames one.
     */
    @FormUrlEncoded
    @POST("user/more/userAddressEdit")
    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(@Field("addressId") Long addressId, @Field("receiverName") String receiverName, @Field("receiverMobile") String receiverMobile, @Field("receiverAddress") String receiverAddress);

    /**
     * Sends addressId as its only field. If it is null, Retrofit drops the field and the form goes
     * out empty.
     */
    @FormUrlEncoded
    @POST("user/more/setDefaultAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(@Field("addressId") Long addressId);

    /**
     * Deletes the address with this addressId. Like edit and set-default, it answers with a
     * CommonBooleanBean.
     */
    @FormUrlEncoded
    @POST("user/more/deleteUserAddress")
    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(@Field("addressId") Long addressId);

    /**
     * 商品兑换
     */
    @FormUrlEncoded
    @POST("/encourage/store/buyProduct")
    Observable<TimeBasicResponse> buyProduct(@Field("address") String address, @Field("fullName") String fullName, @Field("mobile") String mobile, @Field("productId") Integer productId);

    @Multipart
    @POST("user/img/uploadHead")
    Observable<TimeBasicResponse<List<String>>> uploadImage(@Header("t") String token, @Part MultipartBody.Part file);

    /**
     * Sends only the form Content-Type, with no fields and no per-call header. Anything
     * identifying the session therefore has to come from outside this method, and the exchanged
     * token returns as a TokenBean.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/changeToPcToken")
    Observable<TimeBasicResponse<TokenBean>> changeToPcToken();


    //装扮相关
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("encourage/decorate/getCategory")
    Observable<TimeBasicResponse<DressListBean>> getCategory();

    /**
     * 商城列表
     */
    @FormUrlEncoded
    @POST("encourage/decorate/getItemList")
    Observable<TimeBasicResponse<DressShopList>> getItemList(@Field("fstId") Integer fstId, @Field("sndId") int sndId,
                                                    @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("orderType") int orderType);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("encourage/decorate/getItemDetail")
    Observable<TimeBasicResponse<DressShopDetail>> getItemDetail(@Field("itemId") int itemId);

    /**
     * 购买商品
     */
    @FormUrlEncoded
    @POST("encourage/decorate/buyItem")
    Observable<TimeBasicResponse<DressShopDetailItem>> buyItem(@Field("itemId") int itemId, @Field("timeType") int timeType, @Field("isDiscount") int isDiscount);

    /**
     * 我的
     */
    @FormUrlEncoded
    @POST("encourage/decorate/mineList")
    Observable<TimeBasicResponse<MyDressBean>> mineList(@Field("pageIndex") int pageIndex,
                                               @Field("pageSize") int pageSize,
                                               @Field("scene") int scene,
                                               @Field("type") int type,
                                               @Field("isOwn") int isOwn);

    /**
     * //获取我的装扮资产数量
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("encourage/decorate/mineCount")
    Observable<TimeBasicResponse<MyDressBean>> mineCount();

    /**
     * 以及佩戴或者去掉
     */
    @FormUrlEncoded
    @POST("encourage/decorate/wearAfterBuy")
    Observable<TimeBasicResponse> wearOrOff(@Field("itemId") int itemId);

    /**
     * 主页装扮佩戴
     */
    @FormUrlEncoded
    @POST("encourage/decorate/wearOrOff")
    Observable<TimeBasicResponse> wearOrOffHome(@Field("scene") int scene, @Field("asset") String asset);

    /**
     * 资产内容获取获取
     */
    @FormUrlEncoded
    @POST("encourage/decorate/assetAcqWay")
    Observable<TimeBasicResponse<AssetInnerBean>> assetAcqWay(@Field("assetId") int assetId);


    /**
     * 转盘列表
     */
    @FormUrlEncoded
    @POST("encourage/draw/list")
    Observable<TimeBasicResponse<LuckyDrawBean>> list(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("queryType") Integer queryType, @Field("gameId") Integer gameId);

    /**
     * @param type      1：dress|2:game//查看类型：1装扮；2游戏
     */
    @FormUrlEncoded
    @POST("/encourage/exchange/coupon/account/getRecords")
    Observable<TimeBasicResponse<DressDrawRecordEntity>> getRecords(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * ali商品列表
     */
    @FormUrlEncoded
    @POST("encourage/store/ali/productList")
    Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(@Field("gameId") Integer gameId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * ali入口配置
     */
    @POST("encourage/store/ali/getAliStoreConfigAndBanner")
    Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig();

    /**
     * Fetches the default role for gameId. Because gameId is a primitive, the field is always
     * sent. The result type, SquareGameRoleEntity, comes from the trend package rather than the
     * usergrowing entities.
     */
    @FormUrlEncoded
    @POST("role/defaultRoleForTool")
    Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(@Field("gameId") int gameId);
}
