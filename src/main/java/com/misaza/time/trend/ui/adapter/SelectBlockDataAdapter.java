/*
 * Shows one game's forums as single-type items. The forum whose id equals selectForumId gets the
 * selected background, and all others get the normal one. A tap passes the forum at that position
 * to the ForumSelectCallback. The highlight here does not move on tap, since selectForumId is
 * final.
 */
package com.misaza.time.trend.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.R;

import java.util.List;

import unnamed.ForumSelectCallback;

public class SelectBlockDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GameForumListBean> forumList;
    private final Context context;
    private final int selectForumId;
    public String selectedName;
    public GameForumListBean selectedForum;
    private final ForumSelectCallback selectPublishDataCallback;

    public SelectBlockDataAdapter(Context context, List<GameForumListBean> forumList, int selectForumId, ForumSelectCallback selectPublishDataCallback) {
        this.context = context;
        this.forumList = forumList;
        this.selectForumId = selectForumId;
        this.selectPublishDataCallback = selectPublishDataCallback;
    }


    @Override
    public int getItemCount() {
        return forumList.size();
    }


    /**
     * Looks up the forum by the adapter position captured when the holder was bound.
     */
    private void onItemClick(int viewHolderPos, View item) {
        selectPublishDataCallback.onForumSelected(forumList.get(viewHolderPos));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The listener is set again on every bind, so a recycled view reports the position it now
        // shows rather than its previous one.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        if (holder instanceof ForumViewHolder) {
            // Compares by id, so a forum matches even if its object differs from the one that
            // supplied selectForumId.
            if (forumList.get(position).getId() == selectForumId) {
                ((ForumViewHolder) holder).bindSelected(forumList.get(position).getName());
            } else {
                ((ForumViewHolder) holder).bindNormal(forumList.get(position).getName());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForumViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_block, parent, false));
    }

    static class ForumViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;

        public ForumViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_tv);
            itemView.setTag(true);
        }

        public void bindNormal(String name) {
            // Only the background differs between the two states; the text is set the same way in
            // both.
            nameView.setBackgroundResource(R.drawable.shape_rectangle_1aaaadbb_8);
            nameView.setText(name);
        }

        public void bindSelected(String name) {
            nameView.setBackgroundResource(R.drawable.shape_rectangle_339279fe_8);
            nameView.setText(name);
        }
    }
}
