/*
 * Backs one row of a lucky-draw list. The constructor hands a ListBean to initData, which fills
 * the observable fields the row layout reads and starts a one-second Handler countdown. The
 * handler advances nowTime, the only mutable state it shares with initData, and redraws the
 * gold-highlighted remaining-time text until the end time is reached or the owning view model
 * reports a pause or destroy. itemClick opens the item's web page and sends statistics events.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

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

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.librarycommon.ui.webactivity.NoTitleWebActivity;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.usergrowing.entity.LuckyDrawBean;

public class LuckyDrawItemViewModel extends ItemViewModel<LuckyDrawViewModel> {
    public ObservableField<LuckyDrawBean.ListBean> entity = new ObservableField<>();
    public ObservableField<String> gameDrawUrl = new ObservableField<>();
    public ObservableInt isOpenLackyVibilty = new ObservableInt();//是否已开奖
    public ObservableField<String> haveLacky = new ObservableField<>();//已开奖抽赏标志
    public ObservableInt clockVibilty = new ObservableInt();//计时器显示或隐藏
    public ObservableInt endTimeVibilty = new ObservableInt();//结束时间显示或隐藏
    public ObservableField<SpannableStringBuilder> endTime = new ObservableField<>();//结束时间
    public ObservableField<String> drawableImg = new ObservableField<>();//抽奖图片显示地址
    public ObservableField<String> lackyName = new ObservableField<>();//锦鲤名称显示
    public ObservableField<String> lackyNumAndEndTime = new ObservableField<>();//锦鲤数量总数和已开奖结束时间
    public ObservableInt openLackyTimeVibilty = new ObservableInt();// 开奖时间显示隐藏
    public ObservableField<String> openLackyTime = new ObservableField<>();//开奖时间
    public ObservableInt winListVibilty = new ObservableInt();//中奖名单显隐展示
    public ObservableInt isCanLackyVibilty = new ObservableInt();//是否可领取
    public ObservableField<String> btntext = new ObservableField<>();//按钮文本
    /**
     * Seconds counter seeded in initData from the entity's timestamp divided by 1000, then
     * incremented once per handler tick, so the countdown advances from that timestamp and never
     * reads the device clock.
     */
    private Long nowTime;//当前时间


    private void initData(LuckyDrawBean.ListBean entitymodel) {
        entity.set(entitymodel);
        // The handler field is already set here because field initializers run before the
        // constructor body calls initData; the first tick arrives a second later.
        handler.sendEmptyMessageDelayed(0, 1000);
        gameDrawUrl.set(entity.get().getGameDrawPicUrl());
        drawableImg.set(entity.get().getListPicUrl());
        lackyName.set(entitymodel.getName());
        // Example: an entity now time of 1700000000000 gives nowTime 1700000000, the unit the end
        // timestamp is compared against.
        nowTime = Long.valueOf((entity.get().getNowTime())) / 1000L;
        // Zero takes the countdown layout with the open time; any other value takes the drawn
        // layout with the winner list.
        if (entitymodel.getIsDrawWin() == 0) {
            isOpenLackyVibilty.set(View.GONE);
            endTimeVibilty.set(View.VISIBLE);
            Long titleTime = DateUtil.getStringTimestamp(entity.get().getDrawEndTime());
            // Example: an end of 1700000060 against a now of 1700000000 shows a countdown, and 60
            // is passed to timeConversion.
            if (titleTime > Long.valueOf((entity.get().getNowTime())) / 1000L) {
                clockVibilty.set(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                String t = DateUtil.timeConversion(Long.valueOf(titleTime) - Long.valueOf(entity.get().getNowTime()) / 1000L);
                builder.append(viewModel.getApplication().getString(R.string.item_end_time) + t);
                // The four spans color fixed two-character ranges of the prefix plus the time
                // text, so they only line up while the prefix string and the timeConversion output
                // keep their current lengths.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                endTime.set(builder);
            } else {
                isOpenLackyVibilty.set(View.VISIBLE);
                haveLacky.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                clockVibilty.set(View.GONE);
                endTimeVibilty.set(View.GONE);
            }
            lackyNumAndEndTime.set(viewModel.getApplication().getString(R.string.lacky_num) + String.valueOf(entitymodel.getTotalNum()));
            openLackyTimeVibilty.set(View.VISIBLE);
            winListVibilty.set(View.GONE);
            openLackyTime.set(entitymodel.getDrawWinTime() + " " + viewModel.getApplication().getString(R.string.start_time));
            isCanLackyVibilty.set(View.VISIBLE);
            btntext.set(viewModel.getApplication().getString(R.string.item_look));
        } else {
            isOpenLackyVibilty.set(View.VISIBLE);
            haveLacky.set(viewModel.getApplication().getString(R.string.have_lacky));
            endTimeVibilty.set(View.GONE);
            clockVibilty.set(View.GONE);
            lackyNumAndEndTime.set(viewModel.getApplication().getString(R.string.end_time) + (entitymodel.getDrawEndTime()));
            openLackyTimeVibilty.set(View.GONE);
            winListVibilty.set(View.VISIBLE);
            // Claim button shows only when isCanAward is 1; undrawn rows always show it, with the
            // look label instead.
            isCanLackyVibilty.set(entitymodel.getIsCanAward() == 1 ? View.VISIBLE : View.GONE);
            btntext.set(viewModel.getApplication().getString(R.string.item_receiver));
        }
    }

    public LuckyDrawItemViewModel(LuckyDrawViewModel viewModel, LuckyDrawBean.ListBean entity) {
        super(viewModel);
        initData(entity);
    }

    /**
     * Each message is one tick: it advances nowTime, refreshes endTime and posts the next tick
     * under what 0, which is the code the removal calls below target.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // The end timestamp is parsed again on every tick rather than cached.
            Long mNowTime = DateUtil.getStringTimestamp(entity.get().getDrawEndTime());

            nowTime++;

            // Once nowTime passes the end, the text is left as it was, but the tick keeps
            // rescheduling unless paused or destroyed.
            if (mNowTime >= nowTime) {
                Long t = mNowTime - nowTime;
                // Inside the branch t is never negative, so this fires only when nowTime equals
                // the end. Example: end 1700000003 and nowTime going from 1700000001 to 1700000003
                // gives t of 2, 1, then 0, which stops ticking and shows the ended marker.
                if (t <= 0) {
                    handler.removeMessages(0);
                    isOpenLackyVibilty.set(View.VISIBLE);
                    haveLacky.set(viewModel.getApplication().getString(R.string.item_have_end_time));
                    clockVibilty.set(View.GONE);
                    endTimeVibilty.set(View.GONE);
                    return;
                }
                String time = DateUtil.timeConversion(t);
                builder.append(viewModel.getApplication().getString(R.string.item_end_time) + time);

                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_gold_24)), 14, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                endTime.set(builder);
            }
            //每秒执行一次
            handler.sendEmptyMessageDelayed(0, 1000);
            Log.i("tagHandler", "handler在运行" + String.valueOf(nowTime));
            // The pause check runs after the next tick was posted, so it removes that pending
            // tick; nothing in this class posts another afterwards.
            if (viewModel.isOnPause) {
                if (handler != null)
                    handler.removeMessages(0);
            } else if (viewModel.isOnDestroy && handler != null)
                handler.removeCallbacksAndMessages(null);
        }
    };

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();

            // Drawn items open the list page; every other value opens the entry page and also
            // reports a prize-draw-show event.
            if (entity.get().getIsDrawWin() == 1) {
                bundle.putString("url", "https://app.example:8022/community/lottery/list/" + entity.get().getId());
            } else {
                bundle.putString("url", "https://app.example:8022/community/lottery/entry/" + entity.get().getId());
                UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_moyucoins_prizedraw_show", null);
            }
            viewModel.startActivity(NoTitleWebActivity.class, bundle);
            // The row's position in the parent list becomes part of the event name, so position 3
            // reports moyu_prize_l3_click.
            int index = viewModel.getItemPosition(LuckyDrawItemViewModel.this);
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_prize_l" + index + "_click", null);
        }
    });
}
