/*
 * Drives a per-game sign-in screen: it loads sign-in state from the welfare repository, exposes it
 * through observable fields and single-fire events, and sends app and in-game sign-in requests on
 * click. Loading is a chain started by initData. The sign-center check stores its bean in
 * signInfo. The app sign-in status then fills signInfo and posts infoEvent, and only if the center
 * reports a sign-in does the show request fetch showData and post showDataEvent. Once showData is
 * set, updateBindState and updateSignState derive the role, reissue and today flags from it. Every
 * request runs through RxTransformers and turns ResponseThrowable errors into toasts.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.GameSignInDayAward;
import com.misaza.time.home.entity.GameSignInResultBean;
import com.misaza.time.home.entity.GameSignInShowDataBean;
import com.misaza.time.home.entity.SignCenterBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.home.entity.SignInfoEntity;
import com.misaza.time.home.ui.activity.ReceiveRecordActivity;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.welfare.http.WelfareRepository;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SignInViewModel extends BaseViewModel<WelfareRepository> {

    /**
     * Game whose sign-in is shown; -1 means unset. onSignInClick and requestSignInShow return
     * early on it, while initData does not check it.
     */
    public int gameId = -1;

    /**
     * Posted by onSignInResponse only for a true success, carrying the bean marked as signed in
     * and stamped with gameId.
     */
    public SingleLiveEvent<SignInBean> signInEvent = new SingleLiveEvent<>();
    /**
     * Number of days that can still be reissued, posted by updateBindState only when that number
     * is above zero.
     */
    public SingleLiveEvent<Integer> remainDaysEvent = new SingleLiveEvent<>();
    /**
     * Receives the show data on a successful show response, or null from requestSignInStatus when
     * the sign center reports no sign-in, so observers get a value either way.
     */
    public SingleLiveEvent<GameSignInShowDataBean> showDataEvent = new SingleLiveEvent<>();
    /**
     * Game sign-in result, stamped with the sign-in type and gameId before it is posted.
     */
    public SingleLiveEvent<GameSignInResultBean> signInResultEvent = new SingleLiveEvent<>();
    //补签点击事件响应
    public SingleLiveEvent<Void> reissueClickEvent = new SingleLiveEvent<>();
    //签到信息事件
    public SingleLiveEvent<SignInfoEntity> infoEvent = new SingleLiveEvent<>();
    /**
     * Set to true by onSignInClick when the app sign-in was already done, the sign center reports
     * a sign-in and no role is bound.
     */
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();

    /**
     * 是否已匹配成功
     */
    public ObservableBoolean haveBindRole = new ObservableBoolean();

    /**
     * Role name shown once a role is bound; updateBindState falls back to the role id when the
     * name is null, empty or "-".
     */
    public ObservableField<String> roleName = new ObservableField<>();

    /**
     * 是否还有补签资格
     */
    public ObservableBoolean reissueAvailable = new ObservableBoolean();

    /**
     * 今日是否已签到
     */
    public ObservableBoolean todaySignedIn = new ObservableBoolean();

    /**
     * 是否需要签到
     */
    public ObservableBoolean needSignIn = new ObservableBoolean();

    /**
     * Only written while todaySignedIn is true, so otherwise it keeps its last text.
     */
    public ObservableField<String> totalBenefitText = new ObservableField<>();

    /**
     * App-level sign-in flag, set true by onSignInResponse and not reset in this class;
     * onSignInClick reads it to choose which requests to send.
     */
    public boolean signedIn = false;
    public ObservableBoolean pendingFlag = new ObservableBoolean();
    /**
     * Null until the first successful show response. recordCommand, reissueCommand,
     * updateBindState, updateSignState and gameSignIn dereference it, so they must run only after
     * it is set.
     */
    public GameSignInShowDataBean showData;
    /**
     * Collects the sign-center and app sign-in data. initData creates it, and every sign-center
     * and sign-in status callback writes into it, so it must exist before requestSignCenterStatus
     * runs.
     */
    private SignInfoEntity signInfo;

    public SignInViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
    }

    /**
     * 返回上一页
     */
    public BindingCommand finishCommand =
            new BindingCommand(this::finish);
    /**
     * 点击签到
     */
    public BindingCommand signInCommand =
            new BindingCommand(this::onSignInClick);
    /**
     * 打开领取记录
     */
    public BindingCommand recordCommand =
            new BindingCommand(new Action() {
                @Override
                public void call() {
                    // Passes the game and the current sign-in period to the record screen under
                    // the keys gameId and periodId.
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", gameId);
                    bundle.putInt("periodId", showData.getPeriod().getId());
                    startActivity(ReceiveRecordActivity.class, bundle);
                }
            });

    /**
     * Sends the app sign-in when signedIn is false and the in-game sign-in (type 1) when
     * needSignIn is true. Both calls are asynchronous, so the checks below still see the state
     * from before the click.
     */
    private void onSignInClick() {
        if (gameId == -1) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", CommonUtils.getGameName(gameId));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gamesign_click", map);

        //如果app签到未完成，则调用签到接口
        if (!signedIn) {
            this.requestSignIn(gameId);
        }
        //如果游戏内签到未完成，则调用游戏签到接口
        if (needSignIn.get()) {
            gameSignIn(1);
        }

        //已签到且未匹配角色时，通知弹窗
        if (signedIn) {
            // The dialog fires only when signedIn was already true at click time, not after a
            // sign-in that this click has just started.
            if (signInfo != null
                    && signInfo.getSignCenterBean() != null
                    && signInfo.getSignCenterBean().isHaveSignin()
                    && !haveBindRole.get()) {
                dialogEvent.setValue(true);
            }
        }

        // The click map is reused for the result event, so it is cleared to keep the game_id entry
        // out of it.
        map.clear();
        String eventName = this.getResultEventName();
        if (!eventName.isEmpty()) {
            // The label reflects what this click requested. For example, signedIn false and
            // needSignIn true logs 社区经验值+游戏礼包. With signedIn true and needSignIn false no entry is
            // added, and the empty map skips the event.
            if (!signedIn && needSignIn.get()) {
                map.put("result", "社区经验值+游戏礼包");
            } else if (!signedIn && !needSignIn.get()) {
                map.put("result", "社区经验值");
            } else if (signedIn && needSignIn.get()) {
                map.put("result", "游戏礼包");
            }
            if (!map.isEmpty()) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), eventName, map);
            }
        }
    }

    /**
     * 打开角色管理界面
     */
    public BindingCommand roleManageCommand =
            new BindingCommand(this::openRoleManage);

    private void openRoleManage() {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        startActivity(RoleManageActivity.class, bundle);
    }

    /**
     * 补签
     */
    public BindingCommand reissueCommand =
            new BindingCommand(new Action() {
                @Override
                public void call() {
                    // Reissue is offered only after today's in-game sign-in; otherwise a toast
                    // asks the user to sign in first. The analytics event below is logged in both
                    // cases.
                    if (showData.isTodaySignin()) {
                        reissueClickEvent.call();
                    } else {
                        ToastHelper.showShort(StringUtils.getString(R.string.str_please_sign_in_first));
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("check_reissue", String.valueOf(gameId));
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_check", map);
                }
            });

    @SuppressLint("CheckResult")
    private void requestSignIn(int gameId) {
        // Successful emissions go to onSignInResponse; errors that are not a ResponseThrowable end
        // without any feedback.
        model.signIn(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        TimeBasicResponse -> onSignInResponse(TimeBasicResponse),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /**
     * Maps four specific game ids to their own result event names. Any other id gives an empty
     * string, which makes onSignInClick skip the result event.
     */
    private String getResultEventName() {
        if (gameId == 356) {
            return "moyu_gamesign_result_chuangmo";
        } else if (gameId == 827) {
            return "moyu_gamesign_result_wangpai";
        } else if (gameId == 771) {
            return "moyu_gamesign_result_qiyuan";
        } else if (gameId == 649) {
            return "moyu_gamesign_result_chaoxi";
        }
        return "";
    }

    private void onSignInResponse(TimeBasicResponse TimeBasicResponse) throws Exception {
        // Code 10000 is handled like success for state: signedIn becomes true and the bean is
        // marked, but signInEvent is posted only for a true success.
        if (TimeBasicResponse.isSuccess() || TimeBasicResponse.getCode() == 10000) {
            signedIn = true;
            SignInBean bean = (SignInBean) TimeBasicResponse.getData();
            bean.setHaveSignIn(true);
            bean.setGameId(gameId);
            if (TimeBasicResponse.isSuccess()) {
                signInEvent.setValue(bean);
            }
        }
    }

    /**
     * 处理游戏内签到结果
     *
     * @param signInType 签到类型
     */
    private void onGameSignInResponse(int signInType, TimeBasicResponse response) throws Exception {
        // Every successful game sign-in, whatever its type, also logs the check_reissue_success
        // event.
        if (response.isSuccess() && response.getData() != null) {
            ((GameSignInResultBean) response.getData()).setGameSignInType(signInType);
            ((GameSignInResultBean) response.getData()).setGameId(gameId);
            signInResultEvent.setValue((GameSignInResultBean) response.getData());

            HashMap<String, Object> map = new HashMap<>();
            map.put("check_reissue_success", String.valueOf(gameId));
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_check", map);
        }
    }

    private void onSignInShowResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess() && response.getData() != null) {
            // The data is stored before it is posted, so observers that react to the event and
            // call the update methods can already read showData.
            showData = (GameSignInShowDataBean) response.getData();
            showDataEvent.setValue((GameSignInShowDataBean) response.getData());
        }
    }

    private void onSignCenterResponse(TimeBasicResponse response) throws Exception {
        // When the response is not a success or fails the ObjectUtils.isNotEmpty check, the chain stops here:
        // requestSignInStatus is not called, so infoEvent and showDataEvent are not posted.
        if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
            signInfo.setSignCenterBean((SignCenterBean) response.getData());
            // The sign center's haveSignin flag decides whether requestSignInStatus goes on to
            // fetch the show data.
            requestSignInStatus(((SignCenterBean) response.getData()).isHaveSignin());
        } else {
            // Clearing the bean makes onSignInClick's dialog check fail rather than read stale
            // sign-center data.
            signInfo.setSignCenterBean(null);
        }
    }

    /**
     * Error path of requestSignCenterStatus. Like a failed response, it clears the sign-center
     * bean and ends the chain without posting infoEvent.
     */
    private void onSignCenterError(Object error) throws Exception {
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }

        signInfo.setSignCenterBean(null);
    }

    /**
     * Error path of requestSignInStatus; it clears the sign-in bean but posts neither infoEvent
     * nor showDataEvent.
     */
    private void onSignInError(Object error) throws Exception {
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }

        signInfo.setSignInBean(null);
    }

    /**
     * The role counts as bound only when checkFastBind is true and showData has role info with a
     * non-null role id. The method ends with updateSignState so the sign flags follow the new bind
     * state.
     */
    public void updateBindState(boolean checkFastBind) {
        haveBindRole.set(checkFastBind && (showData.getRoleInfo() != null) && (showData.getRoleInfo().getRoleId() != null));
        if (haveBindRole.get()) {
            String roleNameStr = showData.getRoleInfo().getRoleName();
            roleName.set(roleNameStr == null || roleNameStr.isEmpty() || roleNameStr.equals("-") ?
                    showData.getRoleInfo().getRoleId() : roleNameStr);
            // Missing days are the whole days begun since the period start, minus the days already
            // signed. The divisions by 24, 60, 60 and 1000 turn milliseconds into days. With the
            // start 2.5 days ago, ceil gives 3, and a signinTime of 1 leaves 2.
            int missingDays = (int) (Math.ceil(((double) (System.currentTimeMillis() - showData.getPeriod().getStartDate())) / 24 / 60 / 60 / 1000) - showData.getSigninTime());
            // When today is not signed yet it is not counted as missed, so the example above drops
            // to 1 and reissue is still available.
            if (!showData.isTodaySignin()) {
                missingDays -= 1;
            }
            reissueAvailable.set(missingDays > 0);
            if (missingDays > 0) {
                remainDaysEvent.setValue(missingDays);
            }
        } else {
            reissueAvailable.set(false);
        }
        updateSignState();
    }

    /**
     * Both flags are false while no role is bound; with a role, exactly one of them is true,
     * depending on isTodaySignin.
     */
    public void updateSignState() {
        todaySignedIn.set(haveBindRole.get() && showData.isTodaySignin());
        needSignIn.set(haveBindRole.get() && !showData.isTodaySignin());
        if (todaySignedIn.get()) {
            // Fills the benefit string with the count of days signed so far.
            totalBenefitText.set(String.format(BaseApplication.getInstance().getString(R.string.str_total_sign_in_benefit), showData.getSigninTime()));
        }
    }

    /**
     * 自动匹配角色
     */
    @SuppressLint("CheckResult")
    public void requestFastBind() {
        // Each listed result type shows its own toast string, and type 1 also sends true under the
        // bindRole tag on EventBus. Types not listed, such as 5, give no feedback.
        model.fastBind()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                int result = response.getData().getType();
                                if (result == 1) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                                    EventBus.getDefault().send(true, "bindRole");
                                } else if (result == 2) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
                                } else if (result == 3) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
                                } else if (result == 4) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
                                } else if (result == 6) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
                                }
                            }
                        },
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    /**
     * 新签到接口，需要id，和period_id
     */
    @SuppressLint("CheckResult")
    public void gameSignIn(int signinType) {
        // Picks the award at index signinTime, the count of days already signed: with 2 signed
        // days it takes the third entry. It sends that award's id and period id, and signinType is
        // handed on to the response handler.
        GameSignInDayAward dayAward = showData.getDayAward().get(showData.getSigninTime());
        model.gameSignIn(dayAward.getId(), signinType, dayAward.getPeriodId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(
                TimeBasicResponse -> onGameSignInResponse(signinType, TimeBasicResponse),
                throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                }
        );
    }

    /**
     * 请求签到展示数据
     */
    @SuppressLint("CheckResult")
    public void requestSignInShow() {
        if (gameId == -1) {
            return;
        }
        // A failed or empty response leaves showData as it was and posts no showDataEvent.
        model.signInShow(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        TimeBasicResponse -> onSignInShowResponse(TimeBasicResponse),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /**
     * Entry point of the loading chain: it creates a fresh signInfo before any callback can write
     * to it, then starts the sign-center request.
     */
    public void initData() {
        signInfo = new SignInfoEntity();
        requestSignCenterStatus(gameId);
    }

    /**
     * 请求签到中心
     */

    @SuppressLint("CheckResult")
    public void requestSignCenterStatus(int gameId) {
        // Errors pass through the path error transformer tagged isSignIn and then reach
        // onSignCenterError.
        model.isHaveSignin(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("isSignIn"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        response -> onSignCenterResponse(response),
                        error -> onSignCenterError(error)
                );
    }

    /**
     * 保存签到数据
     */
    @SuppressLint("CheckResult")
    public void requestSignInStatus(boolean needShow) {
        // needShow comes from the sign center's haveSignin flag in onSignCenterResponse.
        model.isSignIn(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("isSignIn"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        (new Consumer<TimeBasicResponse<SignInBean>>() {
                            @Override
                            public void accept(TimeBasicResponse<SignInBean> signInBeanTimeBasicResponse) throws Exception {
                                // The gain list and the bean are copied into signInfo only for a
                                // successful, non-empty response; otherwise the bean is cleared.
                                // infoEvent is posted in both cases.
                                if (signInBeanTimeBasicResponse.isSuccess() && ObjectUtils.isNotEmpty(signInBeanTimeBasicResponse.getData())) {
                                    signInfo.setAppSignInGainList(signInBeanTimeBasicResponse.getData().getGainList());
                                    signInfo.setSignInBean(signInBeanTimeBasicResponse.getData());
                                } else {
                                    signInfo.setSignInBean(null);
                                }

                                infoEvent.setValue(signInfo);

                                // Without needShow no show request is made, and a null
                                // showDataEvent is posted instead so its observers still receive a
                                // value.
                                if (needShow) {
                                    requestSignInShow();
                                } else {
                                    showDataEvent.setValue(null);
                                }
                            }
                        }),
                        error -> onSignInError(error)
                );
    }

}
