/*
 * Gives the rest of the app the user-growing operations as one shared object that extends
 * BaseModel and implements the same data source interface it wraps. Every method forwards its
 * arguments unchanged to the injected data source and returns that Observable, adding no caching,
 * merging or validation of its own. getInstance creates the instance lazily with double-checked
 * locking, normally reached through UserGrowingInjection, and destroyInstance clears it. Because
 * it depends only on the interface, a test can build it over a fake data source after calling
 * destroyInstance.
 */
package com.misaza.time.usergrowing.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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
 * Because it implements the interface it wraps, callers can hold either type. A new method in
 * UserGrowingHttpDataSource needs a forwarding method here as well as in
 * UserGrowingHttpDataSourceImpl.
 */
public class UserGrowingRepository extends BaseModel implements UserGrowingHttpDataSource {

    /**
     * volatile so that the unlocked read in getInstance sees a fully constructed repository with
     * mHttpDataSource already set.
     */
    private static volatile UserGrowingRepository INSTANCE = null;

    /**
     * final and assigned once, so the repository never swaps data sources. Using a different
     * source means calling destroyInstance and then getInstance with the new one.
     */
    private final UserGrowingHttpDataSource mHttpDataSource;

    private UserGrowingRepository(@NonNull UserGrowingHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Marked VisibleForTesting. It clears the cached repository without locking so the next
     * getInstance can bind a different data source. The data source singleton is left as it is.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's httpDataSource is used. For example, getInstance(a) followed by
     * getInstance(b) returns the same repository over a both times, until destroyInstance runs.
     */
    public static UserGrowingRepository getInstance(UserGrowingHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            // Second null check under the lock, so two threads that both passed the first check
            // still create only one repository.
            synchronized (UserGrowingRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the data source's Observable directly; this class does no subscribing, scheduling or
     * error mapping.
     */
    @Override
    public Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress) {
        return mHttpDataSource.addAddress(receiverName, receiverMobile, receiverAddress);
    }

    /**
     * All eight arguments keep their order. type is primitive, while id and gameId are boxed and
     * may be null.
     */
    @Override
    public Observable<TimeBasicResponse<ApplyStatusBean>> apply(int type, Integer id, String concatWay, String OtherPlatform, String OtherPlatformUrl, String OtherPlatformFans, String materialUrl, Integer gameId) {
        return mHttpDataSource.apply(type, id, concatWay, OtherPlatform, OtherPlatformUrl, OtherPlatformFans, materialUrl, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<AssetInnerBean>> assetAcqWay(int assetId) {
        return mHttpDataSource.assetAcqWay(assetId);
    }

    @Override
    public Observable<TimeBasicResponse<DressShopDetailItem>> buyItem(int itemId, int timeType, int isDiscount) {
        return mHttpDataSource.buyItem(itemId, timeType, isDiscount);
    }

    /**
     * productId is boxed and forwarded as given, including null.
     */
    @Override
    public Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId) {
        return mHttpDataSource.buyProduct(address, fullName, mobile, productId);
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> changeToPcToken() {
        return mHttpDataSource.changeToPcToken();
    }

    @Override
    public Observable<TimeBasicResponse> claimMedal(int medalId, Long userId) {
        return mHttpDataSource.claimMedal(medalId, userId);
    }

    @Override
    public Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId) {
        return mHttpDataSource.defaultRoleForTool(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return mHttpDataSource.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress) {
        return mHttpDataSource.editAddress(addressId, receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig() {
        return mHttpDataSource.getAliProductConfig();
    }

    @Override
    public Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer gameId, int pageIndex, int pageSize) {
        return mHttpDataSource.getAliProductList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<DressListBean>> getCategory() {
        return mHttpDataSource.getCategory();
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize) {
        return mHttpDataSource.getExpLogsList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator() {
        return mHttpDataSource.getGameCreator();
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type, int storeType) {
        return mHttpDataSource.getGoldDetailList(pageIndex, pageSize, type, storeType);
    }

    @Override
    public Observable<TimeBasicResponse<DressShopDetail>> getItemDetail(int itemId) {
        return mHttpDataSource.getItemDetail(itemId);
    }

    @Override
    public Observable<TimeBasicResponse<DressShopList>> getItemList(Integer fstId, int sndId, int pageIndex, int pageSize, int orderType) {
        return mHttpDataSource.getItemList(fstId, sndId, pageIndex, pageSize, orderType);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize, int storeType) {
        return mHttpDataSource.getProductList(gameId, pageIndex, pageSize, storeType);
    }

    @Override
    public Observable<TimeBasicResponse<DressDrawRecordEntity>> getRecords(int pageIndex, int pageSize, int type) {
        return mHttpDataSource.getRecords(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return mHttpDataSource.getTotalGold();
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type) {
        return mHttpDataSource.getUserAddress(userId, type);
    }

    /**
     * Named otherUserId here but forwarded unchanged as the data source's third argument.
     */
    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long otherUserId) {
        return mHttpDataSource.getUserGameLevel(gameId, ifProcess, otherUserId);
    }

    /**
     * Takes a primitive long, so unlike the Long in getUserMedalDetail it cannot carry null.
     */
    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long otherUserId) {
        return mHttpDataSource.getUserGameTaskProcess(gameId, otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long otherUserId) {
        return mHttpDataSource.getUserMedalDetail(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId) {
        return mHttpDataSource.getUserOwnAndWearMedal(userId);
    }

    @Override
    public Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId) {
        return mHttpDataSource.getUserTotalLevel(userId);
    }

    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId) {
        return mHttpDataSource.list(pageIndex, pageSize, queryType, gameId);
    }

    /**
     * medalIdList is a single String, passed through without splitting or formatting.
     */
    @Override
    public Observable<TimeBasicResponse> manageMedal(String medalIdList, Long userId) {
        return mHttpDataSource.manageMedal(medalIdList, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MyDressBean>> mineCount() {
        return mHttpDataSource.mineCount();
    }

    @Override
    public Observable<TimeBasicResponse<MyDressBean>> mineList(int pageIndex, int pageSize, int scene, int type, int isOwn) {
        return mHttpDataSource.mineList(pageIndex, pageSize, scene, type, isOwn);
    }

    @Override
    public Observable<TimeBasicResponse<LookPageBean>> page() {
        return mHttpDataSource.page();
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId) {
        return mHttpDataSource.setDefaultAddress(addressId);
    }

    /**
     * Only the path is passed along; building the multipart body and fetching the request key
     * happen in the data source.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        return mHttpDataSource.uploadImage(path);
    }

    @Override
    public Observable<TimeBasicResponse> wearOrOff(int itemId) {
        return mHttpDataSource.wearOrOff(itemId);
    }

    @Override
    public Observable<TimeBasicResponse> wearOrOffHome(int scene, String asset) {
        return mHttpDataSource.wearOrOffHome(scene, asset);
    }
}
