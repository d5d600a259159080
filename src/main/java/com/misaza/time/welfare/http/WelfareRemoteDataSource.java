/*
 * Adapts the Retrofit-generated WelfareApiService to the WelfareHttpDataSource interface, as a
 * lazily created process-wide singleton. Every method hands its arguments unchanged to the service
 * method of the same name and returns that Observable as it is. No request is sent until the
 * caller subscribes, and errors and threading are left to the caller. The service is set once in
 * the constructor and never replaced; clearInstance is the only way to let a later getInstance
 * bind a different service.
 */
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

public class WelfareRemoteDataSource implements WelfareHttpDataSource {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object.
     * Without it, another thread could see a non-null reference before the constructor's write to
     * apiService.
     */
    private static volatile WelfareRemoteDataSource instance;

    private WelfareApiService apiService;

    private WelfareRemoteDataSource(WelfareApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Drops the cached instance so the next getInstance builds a new one from its argument; a
     * WelfareRepository created earlier keeps its own reference to the old object.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * The argument only matters on the first call, or the first call after clearInstance:
     * getInstance(a) then getInstance(b) returns the object wrapping a. The unsynchronized null
     * check skips the lock once the instance exists, and the second check inside the lock stops
     * two racing threads from each building one.
     */
    public static WelfareRemoteDataSource getInstance(WelfareApiService apiService) {
        if (instance == null) {
            synchronized (WelfareRemoteDataSource.class) {
                if (instance == null) {
                    instance = new WelfareRemoteDataSource(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<TimeBasicResponse<FishSignBean>> getFishSignPage(String dateStr) {
        return apiService.getFishSignPage(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<TodaySignFailBean>> calcTodaySignFail(String dateStr) {
        return apiService.calcTodaySignFail(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTask(int taskId) {
        return apiService.receiveCommunityTask(taskId);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTaskOnce(int taskId, int receiveNo) {
        return apiService.receiveCommunityTaskOnce(taskId, receiveNo);
    }

    @Override
    public Observable<TimeBasicResponse> reSignIn(String dateStr) {
        return apiService.reSignIn(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<FiveAnniversaryAddFiveBean>> addFiveAnniversary() {
        return apiService.addFiveAnniversary();
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return apiService.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<TodaySignFailBean>> signInWelfare() {
        return apiService.signInWelfare();
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId) {
        return apiService.gameSignIn(dayAwardId, signinType, periodId);
    }

    @Override
    public Observable<TimeBasicResponse<WelfareBean>> getWelfareCenterTop(int queryType) {
        return apiService.getWelfareCenterTop(queryType);
    }

    @Override
    public Observable<TimeBasicResponse<WelfareShopBean>> getWelfareShopTail() {
        return apiService.getWelfareShopTail();
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId) {
        return apiService.isHaveSignin(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId) {
        return apiService.isSignIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<FiveAnniversaryEntranceBean>> getFiveAnniversaryEntrance() {
        return apiService.getFiveAnniversaryEntrance();
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int gameId) {
        return apiService.signIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int gameId) {
        return apiService.signInShow(gameId);
    }
}
