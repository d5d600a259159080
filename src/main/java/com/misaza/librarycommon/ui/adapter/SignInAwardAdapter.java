/*
 * Shows sign-in award entries in a RecyclerView, each row an icon loaded through GlideImageLoader
 * and a count written as x followed by the award number. Callers hand over a list through
 * replaceData, which refills the internal list and redraws every row, while getItemCount caps how
 * many rows appear.
 */
package com.misaza.librarycommon.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.SignInAwardBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

public class SignInAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final List<SignInAwardBean> awards = new ArrayList<>();

    public SignInAwardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // At most six rows are shown; with ten awards held, getItemCount returns 6 and items from
        // index 6 on are never bound.
        return Math.min(awards.size(), 6);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ContentVH instances.
        ContentVH vh = (ContentVH) holder;
        vh.bindData(awards.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_sign_in_award, parent, false);
        return new ContentVH(view);
    }

    public void replaceData(List<SignInAwardBean> data) {
        // awards is emptied only when ObjectUtils.isNotEmpty(awards) returns true. Otherwise data is appended after
        // what is already held. data must be non-null, or addAll throws.
        if (ObjectUtils.isNotEmpty(awards)) {
            awards.clear();
        }
        awards.addAll(data);
        // Full refresh with no item-level change events, so every visible row is rebound.
        notifyDataSetChanged();
    }


    /**
     * A non-static inner class, so bindData can reach the adapter's context for image loading.
     */
    public class ContentVH extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv);
            title = itemView.findViewById(R.id.tv_title);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(SignInAwardBean signInAwardBean) {
            GlideImageLoader.getInstance().loadImageNoRounding(context, signInAwardBean.getIconUrl(), icon);
            // An award number of 5 shows as x5.
            title.setText("x" + signInAwardBean.getAwardNum());
        }
    }
}
