/*
 * Backs a monthly check-in screen: it loads the month's day list from the repository, turns each
 * day into a cell view model, marks today and today's make-up state, and reports today's outcome
 * to analytics. retroactiveSign and manualSign first call the server, and on success reload the
 * list through signIn with the month's end date. Results reach the view through the
 * SingleLiveEvent fields in UiEvents. rewardGold and rewardExp are written just before rewardEvent
 * fires, so observers read them when the event arrives. Every response and error path calls
 * dismissDialog.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.FishSignBean;
import com.misaza.time.welfare.entity.FishSignDayBean;
import com.misaza.time.welfare.entity.TodaySignFailBean;
import com.misaza.time.welfare.http.WelfareRepository;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class FishSignViewModel extends BaseViewModel<WelfareRepository> {

    public UiEvents events = new UiEvents();
    // 列表集合
    public ObservableList<FishSignDayCellViewModel> dayItems = new ObservableArrayList<>();
    /**
     * Replaced on each successful signIn; it keeps the previous month's data when a load fails.
     */
    public FishSignBean signInfo;
    /**
     * Taken from the first entry of the day list, not from the device clock.
     */
    public long todayTime;
    //item绑定
    public ItemBinding<FishSignDayCellViewModel> dayItemBinding = ItemBinding.of(31, R.layout.fish_sign_item);

    /**
     * Written just before rewardEvent fires; an empty manual-sign result leaves the previous value
     * in place.
     */
    public int rewardGold;
    public int rewardExp;

    public FishSignViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
    }

    /**
     * Publishes the count of consecutive days only when the response succeeds. A failed response
     * is silently ignored, and an error shows the server message only when it is a
     * ResponseThrowable.
     */
    @SuppressLint("CheckResult")
    public void loadOngoingDays(String getMonthEndDate) {
        model.calcTodaySignFail(getMonthEndDate)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<TimeBasicResponse<TodaySignFailBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<TodaySignFailBean> response) throws Exception {

                        dismissDialog();

                        if (response.isSuccess()) {

                            // getData is assumed non-null whenever isSuccess is true.
                            int ongoingDays = response.getData().getOngoingDayNum();

                            events.ongoingDaysEvent.setValue(ongoingDays);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//执行失败
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void signIn(String currentMonth) {
        model.getFishSignPage(currentMonth).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<TimeBasicResponse<FishSignBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<FishSignBean> response) throws Exception {
                        dismissDialog();

                        // === 统一埋点结果 ===
                        HashMap<String, Object> analyResultMap = new HashMap<>();

                        if (response.isSuccess()) {

                            //每次获取前清空
                            dayItems.clear();
                            //赋值
                            signInfo = response.getData();
                            List<FishSignDayBean> daysList = signInfo.getDays();
                            // A successful response must carry at least one day, or get(0) throws
                            // here.
                            todayTime = daysList.get(0).getCurTime();
                            int isCurDaySignin = signInfo.getIsCurDaySignin();//当天自动签到状态：-1未自动签到成功，1已自动签到成功
                            events.signData.setValue(signInfo);

                            for (int i = 0; i < daysList.size(); i++) {
                                FishSignDayBean bean = daysList.get(i);
                                // Midnight of the current date in the Asia/Shanghai zone, as epoch
                                // milliseconds. A day counts as today only when its curTime equals
                                // this value exactly, so server times must be that zone's start of
                                // day.
                                long curTime = LocalDate.now().atStartOfDay(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
                                bean.setToday(bean.getCurTime() == curTime);//是否是今天
                                // With one matching day this fires rewardEvent once per load,
                                // carrying today's gold and experience when the day was
                                // auto-signed.
                                if (bean.isToday() && signInfo.getIsCurDaySignin() == 1) {
                                    rewardGold = bean.getGoldNum();
                                    rewardExp = bean.getExpNum();
                                    events.rewardEvent.call();
                                }
                                // The make-up flag is set only on today's cell and only for -1;
                                // any other status leaves it false.
                                bean.setTodayRetroac(isCurDaySignin == -1 && bean.isToday());//当天补签（当天自动签到失败）
                                FishSignDayCellViewModel vm = new FishSignDayCellViewModel(FishSignViewModel.this, bean);
                                dayItems.add(vm);

                                // 今日结果埋点
                                if (bean.isToday()) {
                                    if (isCurDaySignin == 1) {
                                        analyResultMap.put("result", "成功");
                                        analyResultMap.put("reward_coin", String.valueOf(rewardGold));
                                    } else {
                                        analyResultMap.put("result", "失败");
                                        analyResultMap.put("reward_coin", String.valueOf(bean.getGoldNum()));
                                    }
                                }
                            }

                            // Sends false under is_show_sign, the key the tab layout listens to,
                            // which clears its unsigned flag and may hide its badge.
                            EventBus.getDefault().send(false, "is_show_sign");//刷新签到提示状态
                        } else {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_welfare_fish_sign_toast));
                            // === 统一埋点失败 ===
                            analyResultMap.put("result", "失败");
                            // A failed response reports a fixed coin value of 10 instead of a
                            // day's reward.
                            analyResultMap.put("reward_coin", "10");
                        }

                        AnalyticsTracker.onEvent(
                                BaseApplication.getInstance(),
                                "moyu_fishpond_autosign_result",
                                analyResultMap
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//执行失败
                        dismissDialog();
                        // Errors that are not ResponseThrowable close the dialog without any
                        // toast.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_welfare_fish_sign_toast));
                        }
                    }
                });
    }

    /**
     * A non-success response only closes the dialog. On success, currentMonth is converted to that
     * month's end date before the reload.
     */
    @SuppressLint("CheckResult")
    public void retroactiveSign(String currentMonth) {
        model.reSignIn(currentMonth).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {

                        dismissDialog();

                        if (response.isSuccess()) {
                            String monthEndDate = CommonUtils.getMonthEndDate(currentMonth);
                            signIn(monthEndDate);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//执行失败
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * The server call takes no month; currentMonth is used only for the reload that follows
     * success.
     */
    @SuppressLint("CheckResult")
    public void manualSign(String currentMonth) {
        model.signInWelfare().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<TimeBasicResponse<TodaySignFailBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<TodaySignFailBean> response) throws Exception {

                        dismissDialog();

                        HashMap<String, Object> analyResultMap = new HashMap<>();

                        if (response.isSuccess()) {
                            // Reward values are updated and announced only when the response
                            // carries data.
                            if (ObjectUtils.isNotEmpty(response.getData())) {//有补签奖励
                                rewardGold = response.getData().getGoldNum();
                                rewardExp = response.getData().getExpNum();
                                events.rewardEvent.call();
                            }

                            String monthEndDate = CommonUtils.getMonthEndDate(currentMonth);
                            // The reload runs asynchronously, so this click's analytics event is
                            // sent before the reload's own result event.
                            signIn(monthEndDate);

                            // === 手动补签成功 ===
                            analyResultMap.put("result", "成功");
                            analyResultMap.put("reward_coin", String.valueOf(rewardGold));
                        } else {
                            // === 手动补签失败 ===
                            analyResultMap.put("result", "失败");
                            analyResultMap.put("reward_coin", "10");
                        }

                        AnalyticsTracker.onEvent(
                                BaseApplication.getInstance(),
                                "moyu_fishpond_manualsign_click",
                                analyResultMap
                        );
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {//执行失败
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Non-static inner class, so each instance belongs to one FishSignViewModel. rewardEvent is
     * fired with call() and carries no value of its own.
     */
    public class UiEvents {
        public SingleLiveEvent<FishSignBean> signData = new SingleLiveEvent<>();
        public SingleLiveEvent<String> reSignEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> ongoingDaysEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> rewardEvent = new SingleLiveEvent<>();
    }
}
