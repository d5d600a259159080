/*
 * Declares the welfare and sign-in calls that the repository layer exposes. The names, parameters
 * and response types match the Retrofit interface in this package, so one implementation can pass
 * calls straight to Retrofit and another can wrap that implementation. Every method returns an
 * RxJava Observable of TimeBasicResponse, which leaves threading and subscription to the caller.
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

public interface WelfareHttpDataSource {


    Observable<TimeBasicResponse<FishSignBean>> getFishSignPage(String dateStr);

    Observable<TimeBasicResponse<TodaySignFailBean>> calcTodaySignFail(String dateStr);

    Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTask(int taskId);

    Observable<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTaskOnce(int taskId, int receiveNo);

    /**
     * Unlike the others, the response type here is raw, so callers get no typed payload and must
     * treat the body as untyped.
     */
    Observable<TimeBasicResponse> reSignIn(String dateStr);

    Observable<TimeBasicResponse<FiveAnniversaryAddFiveBean>> addFiveAnniversary();

    Observable<TimeBasicResponse<FastBindResultBean>> fastBind();

    Observable<TimeBasicResponse<TodaySignFailBean>> signInWelfare();

    Observable<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId);

    Observable<TimeBasicResponse<WelfareBean>> getWelfareCenterTop(int queryType);

    Observable<TimeBasicResponse<WelfareShopBean>> getWelfareShopTail();

    Observable<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId);

    Observable<TimeBasicResponse<SignInBean>> isSignIn(int gameId);
    Observable<TimeBasicResponse<FiveAnniversaryEntranceBean>> getFiveAnniversaryEntrance();
    Observable<TimeBasicResponse<SignInBean>> signIn(int gameId);
    /**
     * Java matches overrides by parameter types and order, not names, so implementations may call
     * this parameter gameId; the remote implementation sends it as that form field.
     */
    Observable<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int i);
}
