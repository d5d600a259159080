/*
 * Lists battle rooms with a name and a countdown to each room's restart time; tapping a row opens
 * a fixed room chart page in InternalTokenWebActivity. bind formats the time and marks whether the
 * row should tick live, and attach and detach callbacks add the holder to, or remove it from, a
 * CountdownTimer chosen by position. While joined, the timer calls back into the holder's
 * Countdown methods to redraw the time text.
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

import com.misaza.librarycommon.utils.TimeFormatter;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.trend.entity.UserBattleBean;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.Countdown;
import unnamed.CountdownTimer;

public class WpReBattleTimerAdapter extends RecyclerView.Adapter<WpReBattleTimerAdapter.ReBattleViewHolder> {
    /**
     * Unit thresholds in milliseconds: one day, one hour and one minute. The display switches unit
     * at each of these values.
     */
    public static final Long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    public static final Long HOUR_MILLIS = 60 * 60 * 1000L;
    public static final Long MINUTE_MILLIS = 60 * 1000L;
    public List<UserBattleBean> items;
    public ItemTimerProvider listener;
    public Context context;

    /**
     * Maps an adapter position to the timer a holder should join. The holder stores the result, so
     * it removes itself from that same instance.
     */
    public interface ItemTimerProvider {
        CountdownTimer getTimer(int position);
    }

    public WpReBattleTimerAdapter(Context context,List<UserBattleBean> items, ItemTimerProvider listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Every row opens the same page, whichever view was clicked; the address travels in the "url"
     * extra.
     */
    private void openChartPage(View view) {
        Intent intent = new Intent(context, InternalTokenWebActivity.class);
        String battleUrl = "https://battle.example:8022/moyu/acewar/chart/room";
        intent.putExtra("url", battleUrl);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReBattleViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Only the row at position 3 has its divider hidden.
        if (position == 3) {
            holder.divider.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(this::openChartPage);
    }

    @Override
    public @NonNull ReBattleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReBattleViewHolder holder = new ReBattleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_re_battle_timer_child, parent, false), listener);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ReBattleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Ticking is tied to window visibility, so recycled or scrolled-away holders stop
        // receiving updates.
        holder.startTimer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ReBattleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.stopTimer();
    }

    /**
     * Caches the row views and the bound bean. As a Countdown, the timer it joined reads
     * getRemainingMillis and calls the refresh and update methods.
     */
    static class ReBattleViewHolder extends RecyclerView.ViewHolder implements Countdown {
        TextView nameView;
        TextView timeView;
        View divider;
        private UserBattleBean battle;
        private boolean timerRunning;
        private long remainingMillis;
        private CountdownTimer registeredTimer;

        private final ItemTimerProvider listener;
        public ReBattleViewHolder(View view, ItemTimerProvider listener) {
            super(view);
            nameView = view.findViewById(R.id.tvWpMbName1);
            timeView = view.findViewById(R.id.tvWpMbTime1);
            divider = view.findViewById(R.id.line);
            this.listener = listener;
        }

        private void startTimer() {
            // Only rows that bind flagged, those under one hour but not yet past restart, join a
            // timer. getBindingAdapterPosition picks which timer.
            if (timerRunning) {
                // The reference is kept so stopTimer later removes the holder from the same timer
                // instance.
                registeredTimer = listener.getTimer(getBindingAdapterPosition());
                registeredTimer.addCountdown(this);
            }
        }

        /**
         * This removes from the timer that startTimer added to, so every remove mirrors an add.
         */
        private void stopTimer() {
            if (registeredTimer != null) {
                registeredTimer.removeCountdown(this);
                registeredTimer = null;
            }
        }

        @Override
        public void refreshCountdown() {
            // Uses the current clock on each call instead of the remainingMillis captured in bind,
            // so the text advances as time passes. Restart times are in seconds.
            Long crt = battle.getRestartTime() * 1000L - System.currentTimeMillis();
            // The largest matching unit wins: for example, 5,400,000 ms (90 minutes) is at least
            // HOUR_MILLIS, so it uses the hour format. Zero or less shows the end string.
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
            // Values from one minute up to under an hour use minutes; anything below one minute,
            // negatives included, uses seconds; an hour or more leaves the text empty.
            if (millis < HOUR_MILLIS && millis >= MINUTE_MILLIS) {
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatMinuteTime(millis));
            } else if (millis < MINUTE_MILLIS) {
                timerText = String.format(AppContextHolder.getContext().getString(R.string.str_wp_rest_start), TimeFormatter.formatSecondTime(millis));
            }
            timeView.setText(timerText);
        }

        /**
         * Stores the bean, computes remaining time and sets timerRunning, which is true only for 0
         * < remaining < one hour. For example, a restart 10 minutes away gives 600,000 ms, which
         * takes the minute branch and lets startTimer join a timer on attach.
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
        }
    }
}
