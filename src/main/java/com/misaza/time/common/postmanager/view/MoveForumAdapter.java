/*
 * Shows a game's forums as tappable cells whose background tint marks the selected one, and
 * reports taps by position to a single OnForumClickListener. The list is held by reference, so the
 * dialog that owns it changes the selected flags in place and then calls notifyDataSetChanged to
 * redraw.
 */
package com.misaza.time.common.postmanager.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.R;

import java.util.List;

import unnamed.AppContextHolder;

/**
 * 移动帖子弹窗子版块
 */
public class MoveForumAdapter extends RecyclerView.Adapter<MoveForumAdapter.MyViewHolder> {
    /**
     * Null until setForums is called; getItemCount reads it directly, so setForums must come
     * before the adapter is attached.
     */
    List<GameAllForumListBean> forums;

    public int getItemCount() {
        return forums.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RoundTextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvContent);
        }
    }

    public MoveForumAdapter() {

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder helper, @SuppressLint("RecyclerView") final int pos) {
        if (forums != null) {
            helper.textView.setText(forums.get(pos).getName());
            // The selected flag picks the highlight color, and any other state gets the plain one,
            // so a recycled cell never keeps a stale tint.
            if (forums.get(pos).isSelected()) {
                helper.textView.getDelegate().setBackgroundColor(ResourcesCompat.getColor(AppContextHolder.getContext().getResources(),
                        R.color.common_9279FE_20, null));
            } else {
                helper.textView.getDelegate().setBackgroundColor(ResourcesCompat.getColor(AppContextHolder.getContext().getResources(),
                        R.color.common_AAADBB_10, null));
            }
            // pos is captured at bind time; the dialog follows each selection change with
            // notifyDataSetChanged, which rebinds the cells with current positions.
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_move_forum, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setForums(List<GameAllForumListBean> data) {
        this.forums = data;
        notifyDataSetChanged();
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnForumClickListener itemClickListener;

    // 版块点击回调
    public interface OnForumClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnForumClickListener onItemClickListner) {
        itemClickListener = onItemClickListner;
    }

}
