/*
 * Binds one lottery entry of a list to its row layout. The constructor reads the entry bean and
 * picks a tag color for its game from a cached JSON map. It then fills the observable fields for
 * one of three undrawn states (not yet open, open, ended) or for the drawn state. For undrawn
 * entries a Handler ticks once a second, advancing a local clock in currentTime and rebuilding the
 * colored countdown through colorTimeText until the end second is reached or the parent's
 * isDestroyed is set. tagStyleCommand applies the cached colors to the game tag, and detailCommand
 * opens the entry's web page and logs analytics with the row position.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.usergrowing.entity.LuckyListBean;

import java.util.HashMap;

import unnamed.CacheStore;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class LuckyListItemViewModel extends ItemViewModel<LuckyDrawViewModel> {

    public ObservableField<LuckyListBean> listBean = new ObservableField<>();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableInt timerVisible = new ObservableInt();
    public ObservableField<String> endText = new ObservableField<>();
    public ObservableInt countdownVisible = new ObservableInt();
    public ObservableInt statusVisible = new ObservableInt();
    public ObservableField<SpannableStringBuilder> timeText = new ObservableField<>();
    public ObservableField<String> listPicUrl = new ObservableField<>();
    public ObservableField<String> itemName = new ObservableField<>();
    public ObservableField<String> totalNumText = new ObservableField<>();

    public ObservableInt drawWinVisible = new ObservableInt();
    public ObservableField<String> drawWinTimeText = new ObservableField<>();

    public ObservableInt awardVisible = new ObservableInt();
    public ObservableInt awardButtonVisible = new ObservableInt();
    public ObservableField<String> actionText = new ObservableField<>();

    /**
     * Clock in the unit of nowTime / 1000, set once in the constructor and incremented by one on
     * each handler tick, so the countdown advances from local ticks rather than a fresh server
     * time.
     */
    private Long currentTime;
    /**
     * Color strings for the game tag; both stay null if the lookup in the constructor fails.
     */
    private String textColor;
    private String bgColor;

    public LuckyListItemViewModel(LuckyDrawViewModel viewModel, LuckyListBean response) {
        super(viewModel);
        listBean.set(response);
        try {
            // GAME_COLOR holds a JSON object keyed by game id as text; a missing cache entry or a
            // game with no color throws inside this block and is caught below, leaving textColor
            // and bgColor null.
            HashMap<String, String> stringStringHashMap = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_COLOR), HashMap.class);
            String color = stringStringHashMap.get(String.valueOf(listBean.get().getGameId()));
            String[] split = color.split("#");
            textColor = color;
            // Splitting "#FF8800" on '#' gives ["", "FF8800"], so bgColor becomes "#33FF8800", the
            // same color with 0x33 as alpha; this assumes the stored color has a single leading
            // '#'.
            bgColor = "#33" + split[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        gameName.set(listBean.get().getGameName());
        listPicUrl.set(listBean.get().getListPicUrl());
        itemName.set(response.getName());
        // nowTime arrives as a numeric string; for example "5000" gives 5 here.
        currentTime = Long.valueOf(listBean.get().getNowTime())/1000;
        if (response.getIsDrawWin() == 0) { //未开奖
            // Queues the first tick one second from now; later ticks are rescheduled by
            // timerHandler itself.
            timerHandler.sendEmptyMessageDelayed(0, 1000);
            timerVisible.set(View.GONE);
            statusVisible.set(View.VISIBLE);
            Long startTime = DateUtil.getStringTimestamp(listBean.get().getDrawOpenTime());
            // Before the draw opens, count down to the open time; for example open 100 and current
            // 40 passes a difference of 60 to DateUtil.timeConversion.
            if (startTime > currentTime) { //还未开始时展示
                countdownVisible.set(View.VISIBLE);
                //抽取开始时间
                SpannableStringBuilder timeSpanBuild = new SpannableStringBuilder();
                long difference = startTime - currentTime;  //时差
                String date = DateUtil.timeConversion(difference);
                // flag chooses between the two sets of span offsets in colorTimeText.
                boolean flag = DateUtil.isMoreThanOneDay(difference);
                timeSpanBuild.append(viewModel.getApplication().getString(R.string.item_start_time) + date);
                colorTimeText(timeSpanBuild, flag);
            } else {
                // Once open, count down to the end time instead; if the end is already past, show
                // the ended text and hide both the countdown and the status.
                Long endTime = DateUtil.getStringTimestamp(listBean.get().getDrawEndTime());
                if (endTime > Long.valueOf(listBean.get().getNowTime())/1000) {
                    countdownVisible.set(View.VISIBLE);
                    //抽取结束时间
                    SpannableStringBuilder timeSpanBuild = new SpannableStringBuilder();
                    Long difference = endTime - currentTime;  //倒计时
                    String date = DateUtil.timeConversion(difference);
                    boolean flag = DateUtil.isMoreThanOneDay(difference);
                    timeSpanBuild.append(viewModel.getApplication().getString(R.string.item_end_time) + date);
                    colorTimeText(timeSpanBuild, flag);
                } else {
                    timerVisible.set(View.VISIBLE);
                    endText.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    countdownVisible.set(View.GONE);
                    statusVisible.set(View.GONE);
                }
            }

            // Undrawn rows show the total count, the draw time with a suffix and the view action,
            // and hide the award area.
            totalNumText.set(viewModel.getApplication().getString(R.string.lacky_num) + String.valueOf(response.getTotalNum()));
            drawWinVisible.set(View.VISIBLE);
            awardVisible.set(View.GONE);
            drawWinTimeText.set(response.getDrawWinTime() + " " + viewModel.getApplication().getString(R.string.start_time));
            awardButtonVisible.set(View.VISIBLE);
            actionText.set(viewModel.getApplication().getString(R.string.item_look));

        } else { //已开奖
            // Drawn entries show the result text and hide the countdown; the claim button appears
            // only when isCanAward is 1, and no timer is queued.
            timerVisible.set(View.VISIBLE);
            endText.set(viewModel.getApplication().getString(R.string.have_lacky));
            statusVisible.set(View.GONE);
            countdownVisible.set(View.GONE);
            drawWinVisible.set(View.GONE);
            awardVisible.set(View.VISIBLE);
            awardButtonVisible.set((response.getIsCanAward() == 1) ? View.VISIBLE : View.GONE);
            actionText.set(viewModel.getApplication().getString(R.string.item_receiver));
        }
    }

    /**
     * 给倒计时时间设置颜色
     */
    private void colorTimeText(SpannableStringBuilder timeSpanBuild, boolean flag) {
        // Offsets are fixed character positions, so they depend on the prefix string and the
        // DateUtil.timeConversion output keeping their current lengths. With flag true the first
        // span covers three characters (5 to 8) and the next three cover two each; otherwise four
        // two-character spans start at 5. Changing either string shifts the coloring, and an end
        // offset past the text length makes setSpan throw.
        if (flag) {
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 9, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 15, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpanBuild.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_orange)), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A new builder is set on each call, so the binding sees a new value on every tick.
        timeText.set(timeSpanBuild);
    }

    //游戏标签样式绑定
    public BindingCommand<RoundTextView> tagStyleCommand = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView roundTextView) {
            try {
                // Runs when the tag view binds; if the constructor's lookup failed, parsing throws
                // here and the catch leaves the tag as it was.
                roundTextView.getDelegate().setBackgroundColor(Color.parseColor(bgColor));
                roundTextView.setTextColor(Color.parseColor(textColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    //定时器
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        // Each tick adds one to currentTime, then rebuilds the countdown to the open time if that
        // is not yet reached, or to the end time if that is not yet passed. When the end
        // difference reaches zero it switches the row to the ended state and returns without
        // rescheduling. The Handler is created with no Looper argument, so it runs on the Looper
        // of the thread that constructs this item.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SpannableStringBuilder timeSpanBuild = new SpannableStringBuilder();
            Long endTime = DateUtil.getStringTimestamp(listBean.get().getDrawEndTime());
            currentTime = currentTime + 1;
            Long startTime = DateUtil.getStringTimestamp(listBean.get().getDrawOpenTime());
            // Uses >=, so at the exact open second the row shows a zero start countdown; the next
            // tick moves to the end countdown.
            if (startTime >= currentTime) { //还未开始
                countdownVisible.set(View.VISIBLE);
                Long difference = startTime - currentTime;
                String date = DateUtil.timeConversion(difference);
                boolean flag = DateUtil.isMoreThanOneDay(difference);
                timeSpanBuild.append(viewModel.getApplication().getString(R.string.item_start_time) + date);
                colorTimeText(timeSpanBuild, flag);
            } else if (endTime >= currentTime) {
                Long difference = endTime - currentTime;
                // Reached only when endTime equals currentTime, because the enclosing check is
                // endTime >= currentTime.
                if (difference <= 0) {
                    // Removing the pending message and returning before the reschedule below ends
                    // the ticking for this row.
                    timerHandler.removeMessages(0);
                    timerVisible.set(View.VISIBLE);
                    endText.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    countdownVisible.set(View.GONE);
                    statusVisible.set(View.GONE);
                    return;
                } else {
                    String date = DateUtil.timeConversion(difference);
                    boolean flag = DateUtil.isMoreThanOneDay(difference);
                    timeSpanBuild.append(viewModel.getApplication().getString(R.string.item_end_time) + date);
                    colorTimeText(timeSpanBuild, flag);
                }
            }
            // Rescheduling happens before the destroyed check so that the removal below also
            // cancels this newly queued message; in the reverse order the timer would outlive the
            // page.
            timerHandler.sendEmptyMessageDelayed(0, 1000);
            Log.i("tagHandler", "handler在运行" + currentTime);

            if (viewModel.isDestroyed) {
                if (timerHandler != null) {
                    Log.i("tagg12", "抽奖页面销毁");
                    timerHandler.removeMessages(0);
                    timerHandler.removeCallbacksAndMessages(null);
                }
            }
        }
    };

    //跳转抽奖详情页面的命令
    public BindingCommand detailCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Drawn entries open the result page and others open the entry page, both built from
            // the entry id; only the entry page logs the prize-draw show event.
            if (listBean.get().getIsDrawWin() == 1) {
                bundle.putString("url", "https://portal.example:8022/community/lottery/list/" + listBean.get().getId());
            } else {
                bundle.putString("url", "https://portal.example:8022/community/lottery/entry/" + listBean.get().getId());
                //埋点
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_moyucoins_prizedraw_show",null);
            }
            viewModel.startActivity(InternalTokenWebActivity.class, bundle);

            //每一项的点击埋点_日志系统
            int currentItemPosition = viewModel.getItemPosition(LuckyListItemViewModel.this);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_prize_l" + currentItemPosition + "_click",null);


        }
    });
}
