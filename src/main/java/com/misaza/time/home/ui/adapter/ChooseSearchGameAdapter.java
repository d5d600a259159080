/*
 * Shows a list of GameConfigResponse entries as rows with an icon, a name and a selected marker,
 * and passes row taps to the ViewCallBack. Callers fill the list through replaceGames, which
 * redraws every row, and bind paints each row from its entry. Selection lives in each entry's
 * isSelect flag, which the adapter never changes, so the caller must update the flags and refresh
 * to move the highlight.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.ui.view.ViewCallBack;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class ChooseSearchGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Public and read directly by getItemCount and onBindViewHolder, so changing it from outside
     * without a notify call leaves the RecyclerView showing stale rows.
     */
    public List<GameConfigResponse> games = new ArrayList<>();

    private final ViewCallBack callback;

    public ChooseSearchGameAdapter(Context context, ViewCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameConfigResponse gameConfigResponse = this.games.get(position);
        // The cast holds because onCreateViewHolder builds a GameViewHolder for every view type.
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        gameViewHolder.bind(gameConfigResponse);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_choose_search_game, parent, false);
        return new GameViewHolder(view);
    }

    /**
     * games is cleared only when ObjectUtils.isNotEmpty(games) returns true; otherwise the new items are appended
     * after the old ones. gameDatas must not be null, because ArrayList.addAll throws on null.
     */
    public void replaceGames(List<GameConfigResponse> gameDatas) {
        if (ObjectUtils.isNotEmpty(this.games)) {
            this.games.clear();
        }
        this.games.addAll(gameDatas);
        // Rebinds every row, since the list can change both size and content in one call.
        notifyDataSetChanged();
    }

    class GameViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout rootLayout;
        private final RoundedImageView iconView;
        private final TextView nameView;
        private final ImageView selectedIconView;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            iconView = itemView.findViewById(R.id.iv_item);
            nameView = itemView.findViewById(R.id.tv_game_name);
            selectedIconView = itemView.findViewById(R.id.iv_selected);
        }

        /**
         * The clicked view is unused; only the row's entry is passed on to the callback.
         */
        private void onItemClick(GameConfigResponse gameConfigResponse, View view) {
            //选择游戏处理。
            callback.onSearchGameItemClick(gameConfigResponse);
        }

        public void bind(GameConfigResponse gameConfigResponse) {
            // A gameId of -1 marks an entry drawn with the bundled icon_search_all_game drawable
            // instead of loading its icon URL.
            if (gameConfigResponse.getGameId() == -1) {
                GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.icon_search_all_game, iconView);
            } else {
                GlideImageLoader.getInstance().loadImageNoRounding(context, gameConfigResponse.getIconUrl(), iconView);
            }
            nameView.setText(gameConfigResponse.getGameName());
            selectedIconView.setVisibility(gameConfigResponse.isSelect() ? View.VISIBLE : View.GONE);
            // The background is cleared to null for unselected entries so a recycled row that was
            // highlighted does not keep the highlight.
            rootLayout.setBackground(gameConfigResponse.isSelect() ? ContextCompat.getDrawable(context, R.drawable.shape_rectangle_1aaaadbb_12) : null);
            // The listener is set again on every bind so the lambda captures the entry now shown,
            // not the one a recycled holder showed before.
            rootLayout.setOnClickListener(view -> onItemClick(gameConfigResponse, view));
        }
    }
}
