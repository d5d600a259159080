/*
 * Exposes the task center requests to callers through the same contract as the HTTP data source,
 * forwarding each call unchanged to the instance it holds. It is a lazily created singleton.
 * TaskCenterInjection passes it the TaskCenterHttpDataSourceImpl singleton, and destroyInstance
 * drops it so that the next getInstance builds a new one. Because it takes any
 * TaskCenterHttpDataSource, another source could be passed in place of the HTTP one, for example
 * in tests, without changing callers.
 */
package com.misaza.time.taskcenter.data.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

/**
 * Extends BaseModel while keeping the data source contract, so it can be used both where BaseModel
 * is expected and where TaskCenterHttpDataSource is.
 */
public class TaskCenterRepository extends BaseModel implements TaskCenterHttpDataSource {

    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built
     * repository to another thread.
     */
    private static volatile TaskCenterRepository INSTANCE;
    /**
     * final and fixed at construction, so replacing the data source means destroying and
     * recreating the repository.
     */
    private final TaskCenterHttpDataSource mHttpDataSource;

    /**
     * Private, so instances come only through getInstance.
     */
    private TaskCenterRepository(@NonNull TaskCenterHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * After this call, the next getInstance builds a new repository from the data source it is
     * given. The HTTP data source singleton stays unless its own destroyInstance is called.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The argument is used only on the first call after startup or after destroyInstance. Later
     * calls return the existing repository and ignore it, so passing a different source then has
     * no effect.
     */
    public static TaskCenterRepository getInstance(TaskCenterHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (TaskCenterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskCenterRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> getTaskList(Integer gameId, Integer platformType, int orderType, int pageNum, int pageSize) {
        // Adds nothing of its own: arguments pass through unchanged, and the returned Observable
        // is the data source's own, still unsubscribed.
        return mHttpDataSource.getTaskList(gameId, platformType, orderType, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<HotTaskEntity>> getHotList() {
        return mHttpDataSource.getHotList();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> joinActionList(String userId, int pageNum, int pageSize) {
        return mHttpDataSource.joinActionList(userId, pageNum, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<TaskGameEntity>> getTaskGames() {
        return mHttpDataSource.getTaskGames();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CategoryBean>> cateList(String gameId) {
        return mHttpDataSource.cateList(gameId);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<List<ContributeEntity>>> getMyContributeList(Integer gameId, int pageNum, int pageSize, String spurPlatformCfgId) {
        return mHttpDataSource.getMyContributeList(gameId, pageNum, pageSize, spurPlatformCfgId);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse> contribute(String id, int platformType, String content, int type, String liveScreenCuts, String categories) {
        // Keeps the raw TimeBasicResponse type of the contract, so the result carries no typed
        // data for callers to read.
        return mHttpDataSource.contribute(id, platformType, content, type, liveScreenCuts, categories);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse> deleteContribute(String id) {
        return mHttpDataSource.deleteContribute(id);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> auth(String code, int platformType) {
        return mHttpDataSource.auth(code, platformType);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> releaseAuth(String platformTypeStr) {
        return mHttpDataSource.releaseAuth(platformTypeStr);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> resetAuthSort(String platformTypeSort) {
        return mHttpDataSource.resetAuthSort(platformTypeSort);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthorPlatformBean>> getAuthList() {
        return mHttpDataSource.getAuthList();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthUserInfoBean>> getAuthUserInfo(int platformType, int searchType) {
        return mHttpDataSource.getAuthUserInfo(platformType, searchType);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthVideoListBean>> videoList(int platformType, String cursor, int pageSize) {
        return mHttpDataSource.videoList(platformType, cursor, pageSize);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<AuthLiveListBean>> liveList(int platformType, String startTimestamp, String endTimestamp) {
        return mHttpDataSource.liveList(platformType, startTimestamp, endTimestamp);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<DataCenterBean>> dataCenter() {
        return mHttpDataSource.dataCenter();
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<IncomeBean>> incomeList(String userId, int pageNum, int pageSize, Integer type, Integer isQueryBalance) {
        return mHttpDataSource.incomeList(userId, pageNum, pageSize, type, isQueryBalance);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<TaxBean>> calc(BigDecimal amount) {
        return mHttpDataSource.calc(amount);
    }

    @Override
    public io.reactivex.Observable<TimeBasicResponse<ExtractBean>> extract(String userId, BigDecimal amount, BigDecimal actualAmount, BigDecimal tax, String calcTime) {
        // Forwards the withdrawal values as given; any relation between amount, actualAmount, tax
        // and calcTime must be set up by the caller.
        return mHttpDataSource.extract(userId, amount, actualAmount, tax, calcTime);
    }

}
