/*
 * Shows the games a post can be moved to as icon cells, with an overlay view visible on the
 * selected one, and reports taps by position to an OnGameClickListener. It keeps the list passed
 * to its constructor, which is the same list the move dialog changes selected flags on before
 * calling notifyDataSetChanged.
 */
package com.misaza.time.common.postmanager.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.roundview.OvalRoundImageView;
import com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.time.R;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

/**
 * 移动帖子弹窗游戏
 */
public class MoveGameAdapter extends RecyclerView.Adapter<MoveGameAdapter.MyViewHolder> {

    /**
     * Shared with the caller rather than copied; selection state lives in each item's selected
     * flag.
     */
    List<GameNameId> games;

    public MoveGameAdapter(List<GameNameId> moveGames) {
        this.games = moveGames;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, because it is read here without a
        // check.
        return games.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RoundFrameLayout backgroundLayout;
        private final RoundFrameLayout selectedLayout;
        private final OvalRoundImageView iconView;

        public MyViewHolder(View view) {
            super(view);
            backgroundLayout = view.findViewById(R.id.rfBg);
            selectedLayout = view.findViewById(R.id.rfSelected);
            iconView = view.findViewById(R.id.ovalIv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder helper, @SuppressLint("RecyclerView") final int pos) {
        if (games != null) {
            // The icon is requested on every bind, so a recycled holder is given this game's
            // image.
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), games.get(pos).getGameIcon(), helper.iconView);
            // selectedLayout is shown only for the selected game and hidden otherwise, because a
            // recycled holder may still carry the other state.
            if (games.get(pos).isSelected()) {
                helper.selectedLayout.setVisibility(View.VISIBLE);
            } else {
                helper.selectedLayout.setVisibility(View.GONE);

            }
            // Reports the bind-time position; the dialog redraws with notifyDataSetChanged after
            // each selection, so the positions stay current.
            helper.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_move_post, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Optional; taps do nothing while it is null.
     */
    private OnGameClickListener itemClickListener;

    // 游戏点击回调
    public interface OnGameClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnGameClickListener onItemClickListner) {
        itemClickListener = onItemClickListner;
    }

}
