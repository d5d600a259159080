/*
 * Shows the sign-in screen's game tabs from its own copy of the configs. It tracks the selected
 * position and one shared flag for whether the selected tab draws its indicator. A click first
 * moves the selection here, rebinding the old and new rows, and then passes the game and position
 * to the listener. setIndicatorVisible rebinds only the selected row through a payload, so icon
 * and name are not reloaded.
 */
package com.misaza.time.welfare.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * 签到页游戏 Tab 列表
 */
public class GameSignTabAdapter extends RecyclerView.Adapter<GameSignTabAdapter.TabViewHolder> {

    /**
     * Payload that makes onBindViewHolder update only the indicator.
     */
    private static final String PAYLOAD_INDICATOR = "payload_indicator";

    public interface TabClickListener {
        void onTabClick(GameConfigResponse gameConfig, int position);
    }

    private final Context context;
    private final TabClickListener listener;
    /**
     * Owned copy: later changes to the list passed to setData do not affect it.
     */
    private final List<GameConfigResponse> gameConfigs = new ArrayList<>();

    /**
     * -1 when there are no items; reset to 0 by each setData with data.
     */
    private int selectedPosition = 0;
    /**
     * Applies only to the selected row; other rows always hide the indicator.
     */
    private boolean showIndicator = true;

    public GameSignTabAdapter(Context context, TabClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<GameConfigResponse> data) {
        gameConfigs.clear();
        if (data != null) {
            gameConfigs.addAll(data);
        }
        selectedPosition = gameConfigs.isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Ignores out-of-range positions and the current selection, so clicking the selected tab again
     * neither rebinds nor logs the analytics event.
     */
    public void selectPosition(int position) {
        if (position < 0 || position >= gameConfigs.size() || position == selectedPosition) {
            return;
        }

        int oldPosition = selectedPosition;
        selectedPosition = position;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_gamesign_click_switch",null);
    }

    /**
     * 控制当前选中项指示器是否显示。
     */
    public void setIndicatorVisible(boolean visible) {
        // Skipping unchanged values matters because the activity calls this on every scroll
        // callback.
        if (showIndicator == visible) {
            return;
        }
        showIndicator = visible;
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition, PAYLOAD_INDICATOR);
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_game_sign_tab, parent, false);
        return new TabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.bind(gameConfigs.get(position), position == selectedPosition, showIndicator);
        // Reads the holder's adapter position at click time, because the bound position can go
        // stale after changes.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, v));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Other payloads, or none, fall through to a full bind.
        if (!payloads.isEmpty() && payloads.contains(PAYLOAD_INDICATOR)) {
            holder.updateIndicator(position == selectedPosition, showIndicator);
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return gameConfigs.size();
    }

    private void handleItemClick(TabViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Clicks on a holder with no adapter position are dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectPosition(position);
        if (listener != null) {
            listener.onTabClick(gameConfigs.get(position), position);
        }
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout tabContent;
        private final RoundedImageView gameIcon;
        private final TextView gameName;
        private final View indicatorClip;

        TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabContent = itemView.findViewById(R.id.ll_tab_content);
            gameIcon = itemView.findViewById(R.id.iv_game_icon);
            gameName = itemView.findViewById(R.id.tv_game_name);
            indicatorClip = itemView.findViewById(R.id.fl_indicator_clip);
        }

        /**
         * The selected tab gets the selected background at full opacity; other tabs get the plain
         * background at 0.7 alpha.
         */
        void bind(GameConfigResponse gameConfig, boolean selected, boolean showIndicator) {
            gameName.setText(gameConfig.getGameName());
            GlideImageLoader.getInstance().loadImageNoRounding(itemView.getContext(),
                gameConfig.getIconUrl(), gameIcon);
            tabContent.setBackgroundResource(selected
                ? R.drawable.shape_game_sign_tab_selected_bg
                : R.drawable.shape_game_sign_tab_bg);
            tabContent.setAlpha(selected ? 1.0f : 0.7f);
            updateIndicator(selected, showIndicator);
        }

        void updateIndicator(boolean selected, boolean showIndicator) {
            indicatorClip.setVisibility(selected && showIndicator ? View.VISIBLE : View.GONE);
        }
    }

}
