/*
 * Restates every UserGrowingApiService call as a plain interface, keeping the same method name and
 * the same Observable-of-TimeBasicResponse result type. Most methods take the service's parameters
 * in the same order, so a value can be handed straight through. Two differ: getUserTotalLevel
 * takes a primitive long, and uploadImage takes a file path instead of a header token and a
 * multipart part.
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

/**
 * Carries no Retrofit annotations, so paths, field names and headers are fixed only in
 * UserGrowingApiService. Renaming a parameter here changes nothing on the wire.
 */
public interface UserGrowingHttpDataSource {
    /**
     * Takes no arguments, matching the service call that sends nothing but a form header.
     */
    Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator();

    /**
     * userId is a primitive long here, while the service takes a Long. A caller of this method
     * therefore always supplies a value, and the userId field is never left out.
     */
    Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId);

    /**
     * Both gameId and userId are primitives, so both fields go out on every call.
     */
    Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long userId);

    /**
     * The service comment treats gameId 0 as the total across games. pageIndex and pageSize pass
     * through unchanged.
     */
    Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize);

    /**
     * 获取用户游戏等级详情
     *
     * @param gameId      游戏id   （和游戏列表里面的id一样）
     * @param ifProcess   是否需要显示等级内的升级进度
     */
    Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId);

    /**
     * 请求用户拥有的勋章列表以及佩戴的勋章
     *
     * @param userId 用户id
     */
    Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId);

    /**
     * 管理勋章（佩戴和卸载合并）
     *
     * @param mdeImdelIdList 勋章Id
     * @param userId         勋章所属的用户id
     */
    Observable<TimeBasicResponse> manageMedal(String mdeImdelIdList, Long userId);

    /**
     * 领取勋章(需要去领取的勋章id)
     *
     * @param mdeImdeId  勋章id (medalId)
     */
    Observable<TimeBasicResponse> claimMedal(int mdeImdeId, Long otherUseId);

    /**
     * 获取用户勋章详情
     *
     * @param userId  如果查看用户勋章 有值 否则为null
     */
    Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long userId);

    /**
     * 任务中心分页
     */
    Observable<TimeBasicResponse<LookPageBean>> page();

    /**
     * Takes the same eight arguments, in the same order, as the service's apply. A null id, gameId
     * or string drops that field from the form.
     */
    Observable<TimeBasicResponse<ApplyStatusBean>> apply(int type, Integer id, String concatWay, String otherPlatform,
                                                String otherPlatformUrl, String otherPlatformFans, String materialUrl, Integer gameId);

    /**
     * storeType takes the two values listed on the service method, 1 or 2. A null gameId leaves
     * that field out.
     */
    Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize, int storeType);

    /**
     * type is 1 for all entries, 2 for gains and 3 for spending, following the service comment.
     * storeType selects the store, as in getProductList.
     */
    Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type, int storeType);

    Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold();

    Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId);

    Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName,
                                                        String receiverMobile, String receiverAddress);

    /**
     * type is 0 when adding an address and 1 when editing one, following the service comment. A
     * null userId drops the field.
     */
    Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type);

    /**
     * Returns the untyped envelope, whereas the other address writes below return a
     * CommonBooleanBean.
     */
    Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress);

    Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId);

    /**
     * Sends the address, name and mobile as free text, not as a stored addressId. A null productId
     * drops that field.
     */
    Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId);

    /**
     * Unlike the service method, this takes the image file's path; the implementation builds the
     * file part and the token header from it.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String path);

    Observable<TimeBasicResponse<TokenBean>> changeToPcToken();

    Observable<TimeBasicResponse<DressListBean>> getCategory();

    /**
     * Despite the name, the service sends this to the decorate/wearAfterBuy path. The
     * decorate/wearOrOff path belongs to wearOrOffHome.
     */
    Observable<TimeBasicResponse> wearOrOff(int itemId);

    /**
     * Sends scene and the asset string to the wearOrOff path.
     */
    Observable<TimeBasicResponse> wearOrOffHome(int scene, String asset);

    Observable<TimeBasicResponse<MyDressBean>> mineCount();

    Observable<TimeBasicResponse<MyDressBean>> mineList(int pageIndex, int pageSize, int scene, int type, int isOwn);

    /**
     * The order argument is sent under the field name orderType. A null fstId leaves its field
     * out, while sndId is always sent.
     */
    Observable<TimeBasicResponse<DressShopList>> getItemList(Integer fstId, int sndId, int pageIndex, int pageSize, int order);

    Observable<TimeBasicResponse<DressShopDetail>> getItemDetail(int itemId);

    /**
     * All three ints are always sent, and the purchased item comes back as a DressShopDetailItem.
     */
    Observable<TimeBasicResponse<DressShopDetailItem>> buyItem(int itemId, int timeType, int isDiscount);

    Observable<TimeBasicResponse<AssetInnerBean>> assetAcqWay(int assetId);


    /**
     * queryType and gameId are boxed and may be null, which omits those fields. The two paging
     * values are always sent.
     */
    Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId);

    /**
     * type is 1 for dress records and 2 for game records, following the service comment.
     */
    Observable<TimeBasicResponse<DressDrawRecordEntity>> getRecords(int pageIndex, int pageSize, int type);

    Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer gameId, int pageIndex, int pageSize);

    Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig();

    /**
     * Passes gameId through to the role lookup, whose result type comes from the trend package.
     */
    Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId);
}
