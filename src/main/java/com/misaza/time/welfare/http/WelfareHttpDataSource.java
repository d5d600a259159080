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

import io.reactivex.z;

/**
 * One contract for both the remote source and the repository, so a caller can be handed either
 * one.
 */
public interface WelfareHttpDataSource {


    z<TimeBasicResponse<FishSignBean>> getFishSignPage(String dateStr);

    z<TimeBasicResponse<TodaySignFailBean>> calcTodaySignFail(String dateStr);

    z<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTask(int taskId);

    z<TimeBasicResponse<ReceiveDailyTaskBean>> receiveCommunityTaskOnce(int taskId, int receiveNo);

    /**
     * Declares no body type, so the response data is left unparsed by type.
     */
    z<TimeBasicResponse> reSignIn(String dateStr);

    z<TimeBasicResponse<FiveAnniversaryAddFiveBean>> addFiveAnniversary();

    z<TimeBasicResponse<FastBindResultBean>> fastBind();

    z<TimeBasicResponse<TodaySignFailBean>> signInWelfare();

    z<TimeBasicResponse<GameSignInResultBean>> gameSignIn(int dayAwardId, int signinType, int periodId);

    z<TimeBasicResponse<WelfareBean>> getWelfareCenterTop(int queryType);

    z<TimeBasicResponse<WelfareShopBean>> getWelfareShopTail();

    z<TimeBasicResponse<SignCenterBean>> isHaveSignin(int gameId);

    z<TimeBasicResponse<SignInBean>> isSignIn(int gameId);
    z<TimeBasicResponse<FiveAnniversaryEntranceBean>> getFiveAnniversaryEntrance();
    z<TimeBasicResponse<SignInBean>> signIn(int gameId);
    /**
     * The argument is sent as the gameId form field.
     */
    z<TimeBasicResponse<GameSignInShowDataBean>> signInShow(int i);
}
