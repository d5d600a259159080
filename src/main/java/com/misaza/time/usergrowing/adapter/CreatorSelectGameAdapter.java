/*
 * Shows the games a creator can pick, each row with its icon and name, and reports the tapped
 * game's id through GameSelectCallback. The adapter reads the caller's own ArrayList, held by
 * reference, so the caller changes that list and notifies the adapter itself.
 */
package com.misaza.time.usergrowing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.CreatorSelectGameBean;

import java.util.ArrayList;

import unnamed.GameSelectCallback;
import unnamed.GlideImageLoader;

//创作者选择游戏列表适配器
public class CreatorSelectGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<CreatorSelectGameBean> dataList;
    private final Context context;
    private final GameSelectCallback callback;

    public CreatorSelectGameAdapter(Context context, ArrayList<CreatorSelectGameBean> arrayList,
                                    GameSelectCallback creatorSelectGameCallback) {
        this.context = context;
        this.dataList = arrayList;
        callback = creatorSelectGameCallback;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing only CreatorSelectGameViewHolder.
        CreatorSelectGameViewHolder gameViewHolder = (CreatorSelectGameViewHolder) holder;
        CreatorSelectGameBean creatorSelectGameBean = dataList.get(position);
        gameViewHolder.bind(context, creatorSelectGameBean, callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_creator_select_game, parent, false);
        return new CreatorSelectGameViewHolder(itemView);
    }


    //游戏列表ViewHolder
    static class CreatorSelectGameViewHolder extends RecyclerView.ViewHolder {

        //父容器
        private final ConstraintLayout container;

        //游戏icon
        private final RoundedImageView iconImage;

        //游戏名称
        private final TextView nameText;

        public CreatorSelectGameViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_parent);
            iconImage = itemView.findViewById(R.id.item_iv);
            nameText = itemView.findViewById(R.id.item_tv);
        }

        public void bind(Context mContext, CreatorSelectGameBean creatorSelectGameBean, GameSelectCallback creatorSelectGameCallback) {
            //游戏选中回调
            container.setOnClickListener(view -> creatorSelectGameCallback.onGameSelect(creatorSelectGameBean.getGameId()));
            GlideImageLoader.getInstance().loadImageNoRounding(mContext, creatorSelectGameBean.getIconUrl(), iconImage);
            nameText.setText(creatorSelectGameBean.getGameName());
        }
    }
}
