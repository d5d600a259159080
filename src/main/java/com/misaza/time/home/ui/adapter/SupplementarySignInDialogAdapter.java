/*
 * Shows the awards offered in a supplementary sign-in dialog, one row per award, with the icon
 * loaded through GlideImageLoader and the award name. The list is kept by reference, not copied,
 * so changes the caller makes to it appear only after the adapter is notified.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.time.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class SupplementarySignInDialogAdapter extends RecyclerView.Adapter<SupplementarySignInDialogAdapter.viewHolder> {

    private Context context;
    private List<SignInAwardBean> awardBeanList;

    //Constructor
    public SupplementarySignInDialogAdapter(Context context, List<SignInAwardBean> list) {
        this.context = context;
        this.awardBeanList = list;
    }

    @Override
    public int getItemCount() {
        return awardBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SupplementarySignInDialogAdapter.viewHolder holder, int position) {
        // Loads the icon URL without rounded corners into the row's image view, then sets the
        // award name as plain text.
        GlideImageLoader.getInstance().loadImageNoRounding(context, awardBeanList.get(position).getIconUrl(), holder.iconView);
        holder.nameView.setText(awardBeanList.get(position).getAwardName());
    }

    @NonNull
    @Override
    public SupplementarySignInDialogAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_supplement_sign_in_dialog, parent, false);
        return new SupplementarySignInDialogAdapter.viewHolder(contentView);
    }

    /**
     * Caches the icon and name views found once per inflated row, so binds don't search the layout
     * again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final TextView nameView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_award);
            nameView = itemView.findViewById(R.id.tv_award);
        }
    }


}
