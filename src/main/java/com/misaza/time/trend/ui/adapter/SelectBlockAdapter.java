/*
 * Lists forums grouped by game. Each entry in forumList is either a game-name header or a row
 * holding a nested RecyclerView of that game's forums. getItemViewType returns each entry's type
 * id directly. onCreateViewHolder and onBindViewHolder treat 1 as a header and every other value
 * as a forum row. Each row builds a SelectBlockDataAdapter that highlights the forum whose id
 * equals selectForumId and relays taps to the ForumSelectCallback given here.
 */
package com.misaza.time.trend.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ForumSelectCallback;

public class SelectBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<AllGameForumListBean> forumList;
    private final Context context;
    /**
     * This id is passed unchanged to every nested adapter, so at most the matching forum in each
     * game's row is highlighted.
     */
    private final int selectForumId;
    public GameForumListBean selectedForum;
    public String selectedForumName;
    private final ForumSelectCallback selectPublishDataCallback;

    public SelectBlockAdapter(Context context, ArrayList<AllGameForumListBean> forumList, int selectForumId, ForumSelectCallback selectPublishDataCallback) {
        this.context = context;
        this.forumList = forumList;
        this.selectForumId = selectForumId;
        this.selectPublishDataCallback = selectPublishDataCallback;
    }

    @Override
    public int getItemCount() {
        return forumList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own type id becomes the view type; for example, 1 produces a header and 2
        // produces a forum row.
        return forumList.get(position).getTypeId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checks the instance as well as the type, so a holder of an unexpected class is simply
        // left unbound.
        if (holder.getItemViewType() == 1) {
            if (holder instanceof GameNameViewHolder) {
                GameNameViewHolder viewHolder = (GameNameViewHolder) holder;
                viewHolder.bindGameName(forumList.get(position).getGameName());
            }
        } else if (holder instanceof BlockDataViewHolder) {
            BlockDataViewHolder viewHolder = (BlockDataViewHolder) holder;
            viewHolder.bindData(forumList.get(position).getGameForumListBeans(), selectForumId, selectPublishDataCallback);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GameNameViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_block_game_name, parent, false));
        } else {
            return new BlockDataViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_block_data, parent, false));
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever entries are inserted or moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class BlockDataViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public BlockDataViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public void bindData(List<GameForumListBean> gameForumListBeans, int selectForumId, ForumSelectCallback selectPublishDataCallback) {
            // A new nested adapter is made on every bind, replacing whatever the recycled row
            // showed; the wrapper callback just forwards the selection.
            SelectBlockDataAdapter adapter = new SelectBlockDataAdapter(itemView.getContext(), gameForumListBeans, selectForumId, new ForumSelectCallback() {

                @Override
                public void onForumSelected(GameForumListBean gameForumListBean) {
                    selectPublishDataCallback.onForumSelected(gameForumListBean);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    static class GameNameViewHolder extends RecyclerView.ViewHolder {
        private final TextView gameNameView;

        public GameNameViewHolder(@NonNull View itemView) {
            super(itemView);
            gameNameView = itemView.findViewById(R.id.tv_game_name);
            // A 1 px stroke with FILL_AND_STROKE thickens the glyphs, drawing the game name bold.
            TextPaint tp = gameNameView.getPaint();
            tp.setStrokeWidth(1);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            itemView.setTag(true);
        }

        public void bindGameName(String gameName) {
            gameNameView.setText(gameName);
        }
    }

}
