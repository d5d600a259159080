/*
 * Shows a list of timed events as cards, each with a countdown label whose text and badge depend
 * on whether the event has not started, is running or has ended. onBindViewHolder fills a
 * TimerViewHolder from one SquareTimeBean through bindBean. bindBean also stores the phase in
 * state and sets timerEnabled to say whether the label needs live updates. When a card is attached
 * to or detached from the window, the holder asks the CallbackProvider for the LoadingStateHelper
 * of its position and passes itself to onStart or onStop as a TimerTickable. Taps on the card or
 * its two buttons go through openJump to PageJumpHelper, which is started from the top activity
 * that AppManager reports.
 */
package com.misaza.time.trend.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.trend.entity.SquareTimeBean;
import com.misaza.time.trend.entity.SquareTimeJumpBean;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;
import unnamed.LoadingStateHelper;
import unnamed.TimerTickable;

public class SquareTimerAdapter extends RecyclerView.Adapter<SquareTimerAdapter.TimerViewHolder> {
    /**
     * Passed unchanged to every holder, which calls it with its own adapter position to get the
     * timer callback for that row.
     */
    public CallbackProvider actionListener;
    /**
     * Image URL loaded into the background of every row, so all cards share one background image.
     */
    private final String timeBackground;
    private final int gameId;
    public Context context;
    /**
     * Millisecond thresholds for the countdown tiers: 86,400,000 for a day, 3,600,000 for an hour
     * and 60,000 for a minute. They are boxed Long values and unbox when compared with the long
     * remainders.
     */
    public static final Long dayMillis = 24 * 60 * 60 * 1000L;
    public static final Long hourMillis = 60 * 60 * 1000L;
    public static final Long minuteMillis = 60 * 1000L;


        /**
         * The list is stored as given, so getItemCount and onBindViewHolder read whatever it holds
         * at that moment; RecyclerView only shows changes to it after a notify call.
         */
        public SquareTimerAdapter(Context mContext, int mGameId, String mTimeBackground, List<SquareTimeBean> mTimeList,CallbackProvider actionListener) {
        context = mContext;
        timeList = mTimeList;
        this.actionListener=actionListener;
        this.timeBackground=mTimeBackground;
        this.gameId=mGameId;
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    public List<SquareTimeBean> timeList ;

    @Override
    public void onBindViewHolder(@NonNull TimerViewHolder holder, int position) {
         SquareTimeBean bean =timeList.get(position);

        holder.bindBean(bean);
        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(),timeBackground,holder.bgView);
        // The listeners are set again on every bind so each lambda captures the bean of the
        // current position rather than one from a recycled row.
        holder.itemView.setOnClickListener(v -> openBgJump(bean, v));
        holder.strategyJumpView.setOnClickListener(v -> openStrategyJump(bean,v));
        holder.introJumpView.setOnClickListener(v -> openIntroJump(bean,v));


    }

    @NonNull
    @Override
    public TimerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_square_timer_child, parent, false),actionListener);
    }

    /**
     * Live updates follow window attachment: a card scrolled off screen unregisters in
     * onViewDetachedFromWindow and registers again when reattached. startTimer and stopTimer do
     * nothing unless the last bind turned the timer on.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull TimerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
         holder.startTimer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TimerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
         holder.stopTimer();
    }

    /**
     * Holds one card's views and the countdown fields computed by bindBean. It implements
     * TimerTickable and passes itself to the LoadingStateHelper for its position, so the label can
     * be rewritten through getRemainMillis, updateStartingText and updateEndingText.
     */
    static class TimerViewHolder extends RecyclerView.ViewHolder implements TimerTickable{
          TextView timeView; // 倒计时
          TextView titleView; // 标题
          TextView descView; // 描述
          TextView introJumpView; // 介绍跳转
          TextView strategyJumpView; // 攻略跳转
          private final ImageView bgView; // 背景图
          private final ImageView squareView; // 广场标识
          private final ImageView coverView; // 封面图
         private SquareTimeBean bean;
         private final CallbackProvider listener;
         /**
          * Milliseconds left until the next phase boundary, measured from the bean's current time
          * when the holder was bound; getRemainMillis returns this value as stored.
          */
         private long remainMillis;
        /**
         * Set to true only when the event has not ended and less than an hour remains at bind
         * time; startTimer and stopTimer both check it.
         */
        private boolean timerEnabled;
        private int state; //0 未开始 1进行中 2结束

        public TimerViewHolder(View itemView,CallbackProvider listener) {
            super(itemView);
            timeView = itemView.findViewById(R.id.rtTime);
            titleView = itemView.findViewById(R.id.tvTitle);
            descView = itemView.findViewById(R.id.tvDes);
            introJumpView = itemView.findViewById(R.id.rtJs);
            strategyJumpView = itemView.findViewById(R.id.rtGl);
            bgView = itemView.findViewById(R.id.ivBg);
            squareView = itemView.findViewById(R.id.ivSq);
            coverView = itemView.findViewById(R.id.ivCover);
            // Drawing the title with fill plus a 1 px stroke thickens the glyphs, which makes the
            // title look bold.
            TextPaint pt = titleView.getPaint();
            pt.setStrokeWidth(1);
            pt.setStyle(Paint.Style.FILL_AND_STROKE);
            this.listener=listener;
        }



        /**
         * Picks the phase from the bean's own current time, not the device clock. Each phase sets
         * remainMillis, timerEnabled, state, the label text and a badge background. A current time
         * exactly equal to startTime or endTime matches no branch, so the label is set to empty
         * text and those fields are not reassigned.
         */
        public void bindBean(SquareTimeBean bean) {
              this.bean=bean;
            long curTime = bean.getCurrentTime();
            long startTime = bean.getStartTime();
            long endTime = bean.getEndTime();
            String timeText = "";
            if (curTime < startTime) {
                 // 当前时间小于开始时间，显示距离开始还剩多久
                 remainMillis =startTime - curTime;
                 // The day and hour tiers leave the timer off, and the minute and second tiers
                 // turn it on. Example: a start 90 minutes away gives 5,400,000 ms, which is below
                 // dayMillis but at least hourMillis, so formatHours is used and the label does
                 // not update live. A start 30 minutes away gives 1,800,000 ms, which uses
                 // formatMinutes with timerEnabled set to true.
                 if (remainMillis >= dayMillis) {
                    timerEnabled=false;
                    timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatDays(remainMillis));
                 }else if(remainMillis>=hourMillis){
                     timerEnabled=false;
                     timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatHours(remainMillis));
                 } else if(remainMillis>=minuteMillis){
                    timerEnabled=true;
                     timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatMinutes(remainMillis));
                 } else {
                    timerEnabled=true;
                     timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatSeconds(remainMillis));
                 }
                state=0;
                timeView.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.bg_15abff_lb_tr_6, null));
            } else if (curTime > startTime && curTime < endTime) {
                remainMillis = endTime - curTime;
                if (remainMillis >= dayMillis) {
                    timerEnabled=false;
                    timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatDays(remainMillis));
                }else if(remainMillis>=hourMillis){
                    timerEnabled=false;
                    timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatHours(remainMillis));
                } else if(remainMillis>=minuteMillis){
                    timerEnabled=true;
                    timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatMinutes(remainMillis));
                } else {
                    timerEnabled=true;
                    timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatSeconds(remainMillis));
                }
                state=1;
                timeView.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.bg_ffa21f_lb_tr_6, null));
            }else if(curTime>endTime){
                timerEnabled=false;
                state=2;
                timeText=AppContextHolder.getContext().getString(R.string.str_square_timer_end);
                timeView.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.bg_aaadbb_lb_tr_6, null));
            }
            timeView.setText(timeText);
            titleView.setText(bean.getTitle());
            descView.setText(bean.getDescription());
            GlideImageLoader.getInstance().loadDefaultImage(AppContextHolder.getContext(),
                    bean.getCoverUrl(), coverView
            );
            // Each button is shown only when its jump data is present, so a hidden button cannot
            // be tapped. The card itself is always clickable, and when its background jump is
            // null, openJump does nothing.
            if (bean.getStrategyJump()!=null){
                strategyJumpView.setVisibility(View.VISIBLE);
            } else {
                strategyJumpView.setVisibility(View.GONE);
            }
            if (bean.getIntroJump()!=null){
                introJumpView.setVisibility(View.VISIBLE);
            } else {
                introJumpView.setVisibility(View.GONE);
            }
            // The square marker is shown only when the module type is 2.
            squareView.setVisibility(bean.getModuleType()==2?View.VISIBLE:View.GONE);
        }
        /**
         * Gets the callback for the current adapter position and hands this holder to its onStart.
         * stopTimer does the same with onStop, and both depend on the timerEnabled value set at
         * bind time.
         */
        private void startTimer() {
            // 开始倒计时
            if (timerEnabled) {
                listener.getCallback(getBindingAdapterPosition()).onStart(this);
            }
        }
        private void stopTimer() {
            if (timerEnabled) {
                listener.getCallback(getBindingAdapterPosition()).onStop(this);
            }
        }

        /**
         * Called when a phase's countdown runs out. A not-started card switches to the running
         * text, counted toward endTime. A running card switches to the end text, and an ended card
         * gets an empty label.
         */
        @Override
        public void updateEndingText() {
            //当前阶段计时结束，切换到下一阶段的文案
            String timeText="";
            if(state==0){
                //待开始
                long remainMillis =bean.getEndTime()- System.currentTimeMillis();
                if (remainMillis >= dayMillis) {
                    timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatDays(remainMillis));
                }else if(remainMillis>=hourMillis){
                    timeText = String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatHours(remainMillis));
                } else if(remainMillis>=minuteMillis){
                    timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatMinutes(remainMillis));
                } else {
                    timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatSeconds(remainMillis));
                }

                timeView.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.bg_ffa21f_lb_tr_6, null));

            }else if(state==1){
                //进行中
                timeView.setBackground(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.bg_aaadbb_lb_tr_6, null));
                timeText=AppContextHolder.getContext().getString(R.string.str_square_timer_end);
            }
            timeView.setText(timeText);

        }

        @Override
        public long getRemainMillis() {
            return remainMillis;
        }

        /**
         * Formats the remainder given by the caller, which shadows the field. Only values under an
         * hour are formatted: 60,000 ms or more as minutes, and less than that as seconds. An hour
         * or more, or state 2, leaves the label empty. Example: 125,000 ms in state 0 uses
         * formatMinutes with the start text.
         */
        @Override
        public void updateStartingText(long remainMillis) {
            //计时回调时更新剩余时间文案
            String timeText="";
            if(state==0){
                 if(remainMillis<hourMillis&&remainMillis>=minuteMillis){
                    timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatMinutes(remainMillis));
                 }else if(remainMillis<minuteMillis){
                     timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_start), DateUtil.formatSeconds(remainMillis));
                 }
            }else if(state==1){
                 if(remainMillis<hourMillis&&remainMillis>=minuteMillis){
                     timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatMinutes(remainMillis));
                 }else if(remainMillis<minuteMillis){
                     timeText=String.format(AppContextHolder.getContext().getString(R.string.str_square_timer_ending), DateUtil.formatSeconds(remainMillis));
                 }
            }
            timeView.setText(timeText);
        }
    }
    /**
     * 点击外露背景区域，此跳转可能不存在
     *
     * @param mItemBean 跳转数据源
     * @param view      点击区域
     */
    private void openBgJump(SquareTimeBean mItemBean, View view) {
        openJump(mItemBean.getBgJump(), mItemBean.getId());

    }
    /**
     * 攻略跳转，此跳转可能不存在
     *
     * @param mItemBean 跳转数据源
     * @param view      点击区域
     */
    private void openStrategyJump(SquareTimeBean mItemBean, View view) {
        openJump(mItemBean.getStrategyJump(), mItemBean.getId());

    }
    /**
     * 介绍跳转，此跳转可能不存在
     *
     * @param mItemBean 跳转数据源
     * @param view      点击区域
     */
    private void openIntroJump(SquareTimeBean mItemBean, View view) {
        openJump(mItemBean.getIntroJump(), mItemBean.getId());

    }
    /**
     * @param jumpBean 跳转数据源
     * @param id       数据源Id
     */
    private void openJump(SquareTimeJumpBean jumpBean, String id) {
        HashMap<String, Object> mActivity = new HashMap<>();
        mActivity.put("gameId", gameId);
        mActivity.put("sourceid", id);
        // The jump is started from the activity currently on top, not from the adapter's context.
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        // If there is no top activity or the jump data is null, the tap does nothing.
        if (topActivity != null&&jumpBean!=null) {
            int contentSubType = jumpBean.getContentSubType();
            String contentId = jumpBean.getContentId();
            String h5Url=jumpBean.getH5Url();
            // The content subtype, content id, H5 URL and login flag are passed through unchanged;
            // PageJumpHelper chooses the destination from them.
            PageJumpHelper.jumpByContentType(topActivity, contentSubType, contentId, h5Url, jumpBean.getNeedLogin());
        }
    }
    /**
     * Supplies the LoadingStateHelper for an adapter position. Holders call it on attach and
     * detach whenever their timer is on, so it must answer for any position the adapter shows.
     */
    public interface CallbackProvider {
        LoadingStateHelper getCallback(int position);
    }
}
