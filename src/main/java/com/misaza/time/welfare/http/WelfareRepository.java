/*
 * Serves as the single repository that the welfare view models call for sign-in, welfare center,
 * task and anniversary requests. It extends BaseModel and implements WelfareHttpDataSource by
 * forwarding every call, with unchanged arguments, to the data source given when the singleton was
 * first created; WelfareRepositoryProvider passes it WelfareRemoteDataSource. The result is the
 * underlying Observable itself, so this class adds no caching, retry or mapping, and changing a
 * request's behaviour means changing this forwarding or the layers below it.
 */
package com.misaza.time.welfare.http;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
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

public class WelfareRepository extends BaseModel implements WelfareHttpDataSource {

    /**
     * This is the lazily created process-wide instance. volatile is what lets the double-checked
     * locking in getInstance hand other threads an object whose httpDataSource is already set.
     */
    private static volatile WelfareRepository instance;

    /**
     * The field is final, so the data source cannot change after construction, and switching
     * sources means destroying and recreating the whole repository.
     */
    private final WelfareHttpDataSource httpDataSource;

    private WelfareRepository(@NonNull WelfareHttpDataSource placeHttpDataSource) {
        this.httpDataSource = placeHttpDataSource;
    }

    /**
     * Clears the singleton so that tests can build a repository around a different data source. A
     * WelfareViewModelFactory that already holds the old repository keeps using it.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Only the first call's argument is used; after that, calls return the same repository
     * whatever data source they pass, until destroyInstance.
     */
    public static WelfareRepository getInstance(WelfareHttpDataSource homeHttpDataSource) {
        if (instance == null) {
            synchronized (WelfareRepository.class) {
                if (instance == null) {
                    instance = new WelfareRepository(homeHttpDataSource);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<TimeBasicResponse<FishSignBean>> getFishSignPage(String dateStr) {
        return httpDataSource.getFishSignPage(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<TodaySignFailBean>> calcTodaySignFail(String dateStr) {
        return httpDataSource.calcTodaySignFail(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTask(int taskId) {
        return httpDataSource.receiveCommunityTask(taskId);
    }

    @Override
    public Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTaskOnce(int taskId, int receiveNo) {
        return httpDataSource.receiveCommunityTaskOnce(taskId, receiveNo);
    }

    @Override
    public Observable<TimeBasicResponse> reSignIn(String dateStr) {
        return httpDataSource.reSignIn(dateStr);
    }

    @Override
    public Observable<TimeBasicResponse<FiveAnniversaryAddFiveBean>> addFiveAnniversary() {
        return httpDataSource.addFiveAnniversary();
    }

    @Override
    public Observable<TimeBasicResponse<FastBindResultBean>> fastBind() {
        return httpDataSource.fastBind();
    }

    @Override
    public Observable<TimeBasicResponse<TodaySignFailBean>> signInWelfare() {
        return httpDataSource.signInWelfare();
    }

    @Override
    public Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId) {
        return httpDataSource.gameSignIn(dayAwardId, signinType, periodId);
    }

    @Override
    public Observable<TimeBasicResponse<WelfareBean>> getWelfareCenterTop(int queryType) {
        return httpDataSource.getWelfareCenterTop(queryType);
    }

    @Override
    public Observable<TimeBasicResponse<WelfareShopBean>> getWelfareShopTail() {
        return httpDataSource.getWelfareShopTail();
    }

    @Override
    public Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId) {
        return httpDataSource.isHaveSignin(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId) {
        return httpDataSource.isSignIn(gameId);
    }

    @Override
    public Observable<TimeBasicResponse<FiveAnniversaryEntranceBean>> getFiveAnniversaryEntrance() {
        return httpDataSource.getFiveAnniversaryEntrance();
    }

    @Override
    public Observable<TimeBasicResponse<SignInBean>> signIn(int gameId) {
        return httpDataSource.signIn(gameId);
    }

    /**
     * The remote source sends this argument as the gameId form field of signInShow.
     */
    @Override
    public Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int i) {
        return httpDataSource.signInShow(i);
    }
}
