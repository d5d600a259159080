/*
 * Adapts the user-growing data source interface onto the API service. Every method except
 * uploadImage forwards its arguments unchanged to the same-named service call and returns that
 * call's Observable without subscribing to it. uploadImage first builds a multipart part from a
 * file path and fetches a request key, then calls the service. One shared instance lives in a
 * static field: getInstance creates it lazily with double-checked locking, and destroyInstance
 * clears it. UserGrowingInjection builds it from a service and passes it to UserGrowingRepository.
 */
package com.misaza.time.usergrowing.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.CommonUtils;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no state besides the service reference, so calls are independent of each other; the order
 * of requests is up to whoever subscribes to the returned Observables.
 */
public class UserGrowingHttpDataSourceImpl implements UserGrowingHttpDataSource {

    /**
     * Set once in the constructor and never reassigned. Every forwarding method dereferences it,
     * so a null service given to the first getInstance call only fails later, at the first request
     * method.
     */
    private UserGrowingApiService apiService;
    /**
     * volatile so that a thread reading a non-null INSTANCE outside the lock also sees the
     * apiService field the constructor wrote; the double-checked locking in getInstance relies on
     * this.
     */
    private static volatile UserGrowingHttpDataSourceImpl INSTANCE;

    /**
     * Private so that instances come only from getInstance.
     */
    private UserGrowingHttpDataSourceImpl(UserGrowingApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Clears the cached instance without taking the class lock, so the next getInstance call
     * builds a fresh one from the service it is given. UserGrowingRepository is not reset and
     * keeps the instance it already holds.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Returns the shared instance, creating it on the first call. The apiService argument is used
     * only at creation; later calls return the existing instance and ignore their argument until
     * destroyInstance runs.
     */
    public static UserGrowingHttpDataSourceImpl getInstance(UserGrowingApiService apiService) {
        // Fast path without locking once the instance exists.
        if (INSTANCE == null) {
            synchronized (UserGrowingHttpDataSourceImpl.class) {
                // Checked again under the lock because two threads may both have seen null above;
                // only the first to enter creates the instance, and the second finds it set and
                // skips creation.
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Like the other forwarding methods, this only returns the service's Observable. Nothing here
     * subscribes, picks a thread or catches errors, so scheduling and error handling belong to the
     * caller.
     */
    @Override
    public Observable<TimeBasicResponse> addAddress(String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.addAddress(receiverName, receiverMobile, receiverAddress);
    }

    /**
     * The boxed id and gameId, and the platform strings, are passed through as given, null
     * included; this layer adds no validation or defaults.
     */
    @Override
    public Observable<TimeBasicResponse<ApplyStatusBean>> apply(int type, Integer id, String concatWay, String OtherPlatform,
                                                       String OtherPlatformUrl, String OtherPlatformFans, String materialUrl, Integer gameId) {
        return apiService.apply(type, id, concatWay, OtherPlatform, OtherPlatformUrl, OtherPlatformFans, materialUrl, gameId);
    }

    @Override
    public Observable<TimeBasicResponse<AssetInnerBean>> assetAcqWay(int assetId) {
        return apiService.assetAcqWay(assetId);
    }

    @Override
    public Observable<TimeBasicResponse<DressShopDetailItem>> buyItem(int itemId, int timeType, int isDiscount) {
        return apiService.buyItem(itemId, timeType, isDiscount);
    }

    @Override
    public Observable<TimeBasicResponse> buyProduct(String address, String fullName, String mobile, Integer productId) {
        return apiService.buyProduct(address, fullName, mobile, productId);
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> changeToPcToken() {
        return apiService.changeToPcToken();
    }

    /**
     * userId is boxed and forwarded as it is, including null.
     */
    @Override
    public Observable<TimeBasicResponse> claimMedal(int medalId, Long userId) {
        return apiService.claimMedal(medalId,userId);
    }

    @Override
    public Observable<TimeBasicResponse<SquareGameRoleEntity>> defaultRoleForTool(int gameId) {
        return apiService.defaultRoleForTool(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> deleteAddress(Long addressId) {
        return apiService.deleteAddress(addressId);
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> editAddress(Long addressId, String receiverName, String receiverMobile, String receiverAddress) {
        return apiService.editAddress(addressId, receiverName, receiverMobile, receiverAddress);
    }

    @Override
    public Observable<TimeBasicResponse<AliProductConfigBean>> getAliProductConfig() {
        return apiService.getAliProductConfig();
    }

    @Override
    public Observable<TimeBasicResponse<AliProductListBean>> getAliProductList(Integer gameId, int pageIndex, int pageSize) {
        return apiService.getAliProductList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<DressListBean>> getCategory() {
        return apiService.getCategory();
    }

    @Override
    public Observable<TimeBasicResponse<UserExperienceRecordEntity>> getExpLogsList(int gameId, int pageIndex, int pageSize) {
        return apiService.getExpLogsList(gameId, pageIndex, pageSize);
    }

    @Override
    public Observable<TimeBasicResponse<CreatorDescriptionBean>> getGameCreator() {
        return apiService.getGameCreator();
    }

    @Override
    public Observable<TimeBasicResponse<GoldRecordEntity>> getGoldDetailList(int pageIndex, int pageSize, int type, int storeType) {
        return apiService.getGoldDetailList(pageIndex, pageSize, type, storeType);
    }

    @Override
    public Observable<TimeBasicResponse<DressShopDetail>> getItemDetail(int itemId) {
        return apiService.getItemDetail(itemId);
    }

    /**
     * fstId is boxed while sndId is primitive, so only the first can arrive as null.
     */
    @Override
    public Observable<TimeBasicResponse<DressShopList>> getItemList(Integer fstId, int sndId, int pageIndex, int pageSize, int orderType) {
        return apiService.getItemList(fstId, sndId, pageIndex, pageSize, orderType);
    }

    @Override
    public Observable<TimeBasicResponse<GoldGoodsEntity>> getProductList(Integer gameId, int pageIndex, int pageSize, int storeType) {
        return apiService.getProductList(gameId, pageIndex, pageSize, storeType);
    }

    @Override
    public Observable<TimeBasicResponse<DressDrawRecordEntity>> getRecords(int pageIndex, int pageSize, int type) {
        return apiService.getRecords(pageIndex, pageSize, type);
    }

    @Override
    public Observable<TimeBasicResponse<GoldTotalBean>> getTotalGold() {
        return apiService.getTotalGold();
    }

    @Override
    public Observable<TimeBasicResponse<UserAddressBean>> getUserAddress(Long userId, int type) {
        return apiService.getUserAddress(userId,type);
    }

    /**
     * The third argument is called userId here and otherUserId in the repository; both forward the
     * same position unchanged.
     */
    @Override
    public Observable<TimeBasicResponse<UserGameLevelEntity>> getUserGameLevel(Integer gameId, int ifProcess, Long userId) {
        return apiService.getUserGameLevel( gameId,  ifProcess,  userId);
    }

    @Override
    public Observable<TimeBasicResponse<UserTaskProcessEntity>> getUserGameTaskProcess(int gameId, long otherUserId) {
        return apiService.getUserGameTaskProcess(gameId,otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<UserMedalEntity>> getUserMedalDetail(Long otherUserId) {
        return apiService.getUserMedalDetail(otherUserId);
    }

    @Override
    public Observable<TimeBasicResponse<MedalManageEntity>> getUserOwnAndWearMedal(Long userId) {
        return apiService.getUserOwnAndWearMedal(userId);
    }

    @Override
    public Observable<TimeBasicResponse<UserTotalLevelEntity>> getUserTotalLevel(long userId) {
        return apiService.getUserTotalLevel(userId);
    }

    /**
     * queryType and gameId are boxed so a caller can pass null, and they are forwarded without
     * substitution.
     */
    @Override
    public Observable<TimeBasicResponse<LuckyDrawBean>> list(int pageIndex, int pageSize, Integer queryType, Integer gameId) {
        return apiService.list(pageIndex, pageSize, queryType, gameId);
    }

    @Override
    public Observable<TimeBasicResponse> manageMedal(String medalIdList, Long userId) {
        return apiService.manageMedal(medalIdList, userId);
    }

    @Override
    public Observable<TimeBasicResponse<MyDressBean>> mineCount() {
        return apiService.mineCount();
    }

    @Override
    public Observable<TimeBasicResponse<MyDressBean>> mineList(int pageIndex, int pageSize, int scene, int type, int isOwn) {
        return apiService.mineList(pageIndex, pageSize, scene, type, isOwn);
    }

    @Override
    public Observable<TimeBasicResponse<LookPageBean>> page() {
        return apiService.page();
    }

    @Override
    public Observable<TimeBasicResponse<CommonBooleanBean>> setDefaultAddress(Long addressId) {
        return apiService.setDefaultAddress(addressId);
    }

    /**
     * Builds the multipart part from the path before calling the service. The file is not opened
     * or checked here, because creating the RequestBody only wraps the File; a missing or
     * unreadable path shows up when the body is written during the request.
     */
    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String path) {
        // For a path such as /data/x/photo.png, file.getName() yields photo.png, and that becomes
        // the part's filename below.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The service receives the part under the form field name files, and the filename is only
        // the last path segment, not the full path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        // Fetched on every call, at the moment uploadImage is invoked rather than when the
        // returned Observable is subscribed to.
        String requestKey = CommonUtils.getEncodedRequestKey();
        return apiService.uploadImage(requestKey,body);
    }

    @Override
    public Observable<TimeBasicResponse> wearOrOff(int itemId) {
        return apiService.wearOrOff(itemId);
    }

    @Override
    public Observable<TimeBasicResponse> wearOrOffHome(int scene, String asset) {
        return apiService.wearOrOffHome(scene,asset);
    }
}
