/*
 * Shows battle rows, each with a name, an optional message and text counting down to the row's
 * restart time; tapping any row opens a fixed chart page in InternalTokenWebActivity. Binding
 * writes the text once and decides whether the row needs live ticking, which only rows more than
 * zero and less than an hour away do. Attaching a row registers its holder with the CountdownTimer
 * the provider returns for that position, and detaching removes it, so rows that are off screen
 * get no ticks.
 */
package com.misaza.time.trend.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.TimeFormatter;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.trend.entity.UserBattleBean;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.Countdown;
import unnamed.CountdownTimer;

public class WpMyBattleTimerAdapter extends RecyclerView.Adapter<WpMyBattleTimerAdapter.MyBattleViewHolder> {
    /**
     * Thresholds in milliseconds that pick the display unit: DAY_MILLIS is 86,400,000, HOUR_MILLIS
     * is 3,600,000 and MINUTE_MILLIS is 60,000. They are boxed Longs, so they are unboxed when
     * compared.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    public static final Long HOUR_MILLIS = 60 * 60 * 1000L;
    public static final Long MINUTE_MILLIS = 60 * 1000L;
    public List<UserBattleBean> items;
    public ItemTimerProvider listener;
    public Context context;

    /**
     * Returns the timer a holder joins for a given adapter position. The holder keeps that
     * instance so it later removes itself from the same timer.
     */
    public interface ItemTimerProvider {
        CountdownTimer getTimer(int position);
    }

    public WpMyBattleTimerAdapter(Context context, List<UserBattleBean> items, ItemTimerProvider listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Ignores which row was tapped and passes the page address under the "url" extra, so context
     * must be able to start activities.
     */
    private void openChartPage(View view) {
        Intent intent = new Intent(context, InternalTokenWebActivity.class);
        String battleUrl = "https://battle.example:8022/moyu/acewar/chart/my";
        intent.putExtra("url", battleUrl);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyBattleViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Only the row at position 1 has its divider hidden here.
        if (position == 1) {
            holder.divider.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(this::openChartPage);
    }

    @Override
    public @NonNull MyBattleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyBattleViewHolder holder = new MyBattleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_battle_timer_child, parent, false), listener);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyBattleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Registration follows window attachment rather than binding, so ticking stops once a row
        // scrolls away.
        holder.startTimer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MyBattleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.stopTimer();
    }

    /**
     * Holds one row's views and countdown state. As a Countdown it is driven by the timer it
     * joined, and attached, timerRunning and registeredTimer together decide whether start and
     * stop touch a timer.
     */
    static class MyBattleViewHolder extends RecyclerView.ViewHolder implements Countdown {
        TextView nameView;
        TextView timeView;
        TextView infoView;
        View divider;
        private UserBattleBean battle;
        private boolean timerRunning;
        private long remainingMillis;
        private boolean attached;
        private CountdownTimer registeredTimer;

        private final ItemTimerProvider listener;
        public MyBattleViewHolder(View view, ItemTimerProvider listener) {
            super(view);
            nameView = view.findViewById(R.id.tvWpMbName);
            timeView = view.findViewById(R.id.tvWpMbTime);
            infoView = view.findViewById(R.id.tvWpMbInfo);
            divider = view.findViewById(R.id.line);
            this.listener = listener;
        }

        private void startTimer() {
            // Set before the check so that bind knows the row is on screen even when no timer was
            // joined.
            attached = true;
            // The null check stops a second attach or a rebind from adding the holder twice. Rows
            // that bind marked as not ticking join nothing.
            if (timerRunning && registeredTimer == null) {
                registeredTimer = listener.getTimer(getBindingAdapterPosition());
                registeredTimer.addCountdown(this);
            }
        }

        /**
         * This removes the holder only from the timer it was actually added to.
         */
        private void stopTimer() {
            attached = false;
            if (registeredTimer != null) {
                registeredTimer.removeCountdown(this);
                registeredTimer = null;
            }
        }

        @Override
        public void refreshCountdown() {
            // Recomputed from the bean on every call, because remainingMillis keeps its value from
            // bind time. getRestartTime is in seconds, hence the factor of 1000. For example, a
            // restart 90 s away gives 90,000, which falls in the minute branch.
            Long crt = battle.getRestartTime() * 1000L - System.currentTimeMillis();
            String timerText = crt >= DAY_MILLIS ? String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatDayTime(crt))
                    : crt >= HOUR_MILLIS ? String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatHourTime(crt))
                    : crt >= MINUTE_MILLIS ? String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatMinuteTime(crt))
                    : crt <= 0 ? AppContextHolder.getContext().getString(R.string.str_wp_rest_end) : String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatSecondTime(crt));
            timeView.setText(timerText);
        }

        @Override
        public long getRemainingMillis() {
            return this.remainingMillis;
        }

        @Override
        public void updateCountdownText(long millis) {
            String timerText = "";
            // Minutes are used from one minute up to under an hour; seconds are used below one
            // minute, including zero and negative values; an hour or more gives empty text.
            if (millis < HOUR_MILLIS && millis >= MINUTE_MILLIS) {
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatMinuteTime(millis));
            } else if (millis < MINUTE_MILLIS) {
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatSecondTime(millis));
            }
            timeView.setText(timerText);
        }

        /**
         * Writes all row text and sets timerRunning, which is true only when 0 < remaining < one
         * hour. For example, a restart 30 s away gives 30,000 ms, which takes the seconds branch
         * and starts the timer.
         */
        public void bind(UserBattleBean battleBean) {
            this.battle = battleBean;
            // 计算剩余时间
            this.remainingMillis = battleBean.getRestartTime() * 1000L - System.currentTimeMillis();
            // 更新UI
            String timerText = "";
            if (remainingMillis >= DAY_MILLIS) {
                timerRunning = false;
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatDayTime(remainingMillis));
            } else if (remainingMillis >= HOUR_MILLIS) {
                timerRunning = false;
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatHourTime(remainingMillis));
            } else if (remainingMillis >= MINUTE_MILLIS) {
                timerRunning = true;
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatMinuteTime(remainingMillis));
            } else if (remainingMillis <= 0) {
                timerRunning = false;
                timerText = AppContextHolder.getContext().getString(R.string.str_wp_rest_end);
            } else {
                timerRunning = true;
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatSecondTime(remainingMillis));
            }
            timeView.setText(timerText);
            nameView.setText(battleBean.getName());
            infoView.setText(battleBean.getMessage());
            infoView.setVisibility(!ObjectUtils.isNotEmpty(battleBean.getMessage()) ? View.GONE : View.VISIBLE);
            // A recycled holder can be rebound while on screen, so stopping and restarting
            // re-registers it under the new timerRunning and position. For example, a row rebound
            // from a 30 s battle to a 2-hour one leaves its timer.
            if (attached) {
                stopTimer();
                startTimer();
            }
        }
    }
}
