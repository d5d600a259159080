/*
 * Shows selectable games as square tiles, three to a row. Each tile's background comes from the
 * bean's isSelect flag. A tap reports only the game id to OnGameSelectListener. The adapter never
 * changes isSelect, so the highlight moves only when the beans change and the items are rebound.
 */
package com.misaza.time.trend.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class SquareSelectGameAdapter extends RecyclerView.Adapter<SquareSelectGameAdapter.GameViewHolder> {
    public List<GameConfigResponse> gameList;
    public Context context;

    /**
     * May be null, in which case taps are ignored.
     */
    private final OnGameSelectListener listener;

    public SquareSelectGameAdapter(Context context, List<GameConfigResponse> gameList, OnGameSelectListener listener) {
        this.context = context;
        this.gameList = gameList;
        this.listener = listener;
    }

    private void onItemClick(GameConfigResponse bean, View item) {
        if (listener != null) {
            listener.onGameSelected(bean.getGameId());
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no tiles.
        return ObjectUtils.isEmpty(gameList) ? 0 : gameList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        GameConfigResponse bean = gameList.get(position);
        // A null or empty bean returns before binding, so the holder keeps its previous content
        // and listener.
        if (!ObjectUtils.isNotEmpty(bean)) {
            return;
        }
        holder.bind(bean);
        // The background is set on every bind, so a recycled tile never keeps the previous game's
        // selected state.
        if (bean.isSelect()) {
            holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_game_selected, null));
        } else {
            holder.rootLayout.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_game_no_selected, null));
        }
        // Captures the bean rather than the position, so the tap reports the game this tile was
        // bound to.
        holder.rootLayout.setOnClickListener(v -> onItemClick(bean, v));
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameViewHolder(LayoutInflater.from(context).inflate(R.layout.item_square_select_game, parent, false));
    }

    static class GameViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        AppCompatImageView iconView;
        ConstraintLayout rootLayout;

        public GameViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv);
            iconView = itemView.findViewById(R.id.iv);
            rootLayout = itemView.findViewById(R.id.root);
        }

        public void bind(GameConfigResponse bean) {
            // Edits the params that came from the layout, so their other settings are kept.
            ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
            // Each tile is a square with side (screen width − SizeUtils.dp2px(48f)) / 3, giving three per
            // row. For example, a 1080 px width with SizeUtils.dp2px(48f) = 144 gives 312 px sides.
            params.width = (CommonUtils.getScreenWidth() - SizeUtils.dp2px(48f)) / 3;
            // Uses the same formula as the width, which keeps the tile square.
            params.height = (CommonUtils.getScreenWidth() - SizeUtils.dp2px(48f)) / 3;
            rootLayout.setLayoutParams(params);

            nameView.setText(bean.getGameName());
            // Shows R.drawable.common_game_default as the placeholder while the icon loads.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(AppContextHolder.getContext(), bean.getIconUrl(), iconView, R.drawable.common_game_default);
        }
    }

    public interface OnGameSelectListener {
        void onGameSelected(int gameId);
    }
}
