/*
 * Implements the task center data source by handing each call straight to a Retrofit-built
 * TaskCenterApiService, with no caching, mapping or thread scheduling added. One shared instance
 * is kept in a static field, created lazily by getInstance and cleared by destroyInstance. Each
 * method returns the service's Observable as it is, so nothing is sent until a caller subscribes.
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

public class TaskCenterHttpDataSourceImpl implements TaskCenterHttpDataSource {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile TaskCenterHttpDataSourceImpl INSTANCE;
    /**
     * Set once in the constructor and not reassigned anywhere in this class.
     */
    private TaskCenterApiService apiService;

    private TaskCenterHttpDataSourceImpl(TaskCenterApiService service) {
        this.apiService = service;
    }

    /**
     * Clearing the field only affects later getInstance calls; a TaskCenterRepository already
     * built still holds the old instance it was given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The service argument is used only when no instance exists. Once one is built, later calls
     * return it and ignore whatever service they pass. The second null check inside the lock stops
     * two threads that both saw null from each building an instance.
     */
    public static TaskCenterHttpDataSourceImpl getInstance(TaskCenterApiService service) {
        if (INSTANCE == null) {
            synchronized (TaskCenterHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskCenterHttpDataSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> getTaskList(Integer gameId, Integer platformType, int orderType, int pageNum, int pageSize) {
        // Forwards all arguments unchanged, including null boxed values, which Retrofit then omits
        // from the form.
        return apiService.getTaskList(gameId, platformType, orderType, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<HotTaskEntity>> getHotList() {
        return apiService.getHotList();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> joinActionList(String userId, int pageNum, int pageSize) {
        return apiService.joinActionList(userId, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<TaskGameEntity>> getTaskGames() {
        return apiService.getTaskGames();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CategoryBean>> cateList(String gameId) {
        return apiService.cateList(gameId);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<ContributeEntity>>> getMyContributeList(Integer gameId, int pageNum, int pageSize, String spurPlatformCfgId) {
        return apiService.getMyContributeList(gameId, pageNum, pageSize, spurPlatformCfgId);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse> contribute(String id, int platformType, String content, int type, String liveScreenCuts, String categories) {
        // Forwards all six values in the order the service declares them; platformType and type
        // are both int, so swapping them here would still compile.
        return apiService.contribute(id, platformType, content, type, liveScreenCuts, categories);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse> deleteContribute(String id) {
        return apiService.deleteContribute(id);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> auth(String code, int platformType) {
        return apiService.auth(code, platformType);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> releaseAuth(String platformTypeStr) {
        return apiService.releaseAuth(platformTypeStr);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> resetAuthSort(String platformTypeSort) {
        return apiService.resetAuthSort(platformTypeSort);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthorPlatformBean>> getAuthList() {
        return apiService.getAuthList();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthUserInfoBean>> getAuthUserInfo(int platformType, int searchType) {
        return apiService.getAuthUserInfo(platformType, searchType);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthVideoListBean>> videoList(int platformType, String cursor, int pageSize) {
        // Like every method here, returns the Retrofit Observable without subscribing, so each new
        // subscription makes the request again.
        return apiService.videoList(platformType, cursor, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthLiveListBean>> liveList(int platformType, String startTimestamp, String endTimestamp) {
        return apiService.liveList(platformType, startTimestamp, endTimestamp);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<DataCenterBean>> dataCenter() {
        return apiService.dataCenter();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<IncomeBean>> incomeList(String userId, int pageNum, int pageSize, Integer type, Integer isQueryBalance) {
        return apiService.incomeList(userId, pageNum, pageSize, type, isQueryBalance);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<TaxBean>> calc(BigDecimal amount) {
        return apiService.calc(amount);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<ExtractBean>> extract(String userId, BigDecimal amount, BigDecimal actualAmount, BigDecimal tax, String calcTime) {
        // Passes the amounts through with no rounding or checks, so the service serializes
        // whatever scale the caller's BigDecimal values carry.
        return apiService.extract(userId, amount, actualAmount, tax, calcTime);
    }

}
