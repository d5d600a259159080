/*
 * Defines the data source contract for task center requests, with the same methods, parameters and
 * return types as TaskCenterApiService but no Retrofit annotations. TaskCenterHttpDataSourceImpl
 * fulfills it by calling the Retrofit service, and TaskCenterRepository fulfills it by forwarding
 * to another instance, so callers can depend on this type alone.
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

public interface TaskCenterHttpDataSource {

    /**
     * gameId and platformType are boxed so a caller can pass null, and the Retrofit-backed path
     * then omits that field from the request.
     */
    io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> getTaskList(
            Integer gameId,
            Integer platformType,
            int orderType,
            int pageNum,
            int pageSize);

    io.reactivex.Observable<TimeBasicResponse<HotTaskEntity>> getHotList();

    io.reactivex.Observable<TimeBasicResponse<List<TaskEntity>>> joinActionList(
            String userId,
            int pageNum,
            int pageSize
    );

    io.reactivex.Observable<TimeBasicResponse<TaskGameEntity>> getTaskGames();

    io.reactivex.Observable<TimeBasicResponse<CategoryBean>> cateList(String gameId);

    /**
     * gameId may be null here too, and the Retrofit-backed path then leaves it out of the form.
     */
    io.reactivex.Observable<TimeBasicResponse<List<ContributeEntity>>> getMyContributeList(
            Integer gameId,
            int pageNum,
            int pageSize,
            String spurPlatformCfgId
    );

    /**
     * Returns a raw TimeBasicResponse with no type argument, so callers get no typed payload;
     * deleteContribute below does the same.
     */
    io.reactivex.Observable<TimeBasicResponse> contribute(
            String id,
            int platformType,
            String content,
            int type,
            String liveScreenCuts,
            String categories
    );

    io.reactivex.Observable<TimeBasicResponse> deleteContribute(String id);

    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> auth(String code, int platformType);

    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> releaseAuth(String platformTypeStr);

    io.reactivex.Observable<TimeBasicResponse<CommonBooleanBean>> resetAuthSort(String platformTypeSort);

    io.reactivex.Observable<TimeBasicResponse<AuthorPlatformBean>> getAuthList();

    io.reactivex.Observable<TimeBasicResponse<AuthUserInfoBean>> getAuthUserInfo(int platformType, int searchType);

    /**
     * Pages by the cursor string rather than by a page number, unlike the other list calls.
     */
    io.reactivex.Observable<TimeBasicResponse<AuthVideoListBean>> videoList(int platformType, String cursor, int pageSize);

    /**
     * The bounds of the time range are passed as strings and sent as given, with no parsing on
     * this side.
     */
    io.reactivex.Observable<TimeBasicResponse<AuthLiveListBean>> liveList(int platformType, String startTimestamp, String endTimestamp);

    io.reactivex.Observable<TimeBasicResponse<DataCenterBean>> dataCenter();

    /**
     * type and isQueryBalance are boxed, so either can be null, and the Retrofit-backed path then
     * leaves it out of the form.
     */
    io.reactivex.Observable<TimeBasicResponse<IncomeBean>> incomeList(String userId,
                                                                 int pageNum,
                                                                 int pageSize,
                                                                 Integer type,
                                                                 Integer isQueryBalance);

    io.reactivex.Observable<TimeBasicResponse<TaxBean>> calc(BigDecimal amount);

    /**
     * Sends the requested amount together with actualAmount, tax and calcTime exactly as the
     * caller supplies them; nothing in this layer computes them or checks them against calc.
     */
    io.reactivex.Observable<TimeBasicResponse<ExtractBean>> extract(String userId,
                                                           BigDecimal amount,
                                                           BigDecimal actualAmount,
                                                           BigDecimal tax,
                                                           String calcTime);

}
