/*
 * Lists the ways to obtain an item and sends each tap to a matching destination, chosen by the
 * entry's content sub-type. Each row shows only the entry's name. The last row gets extra bottom
 * space. fromDressShopActivity records whether the host is already the dress shop, so a shop entry
 * can close the host instead of opening a second shop.
 */
package com.misaza.time.usergrowing.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.entity.AssetJumpBean;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.util.List;

public class DressAccessMethodAdapter extends RecyclerView.Adapter<DressAccessMethodAdapter.itemViewHolder> {

    private final Activity activity;
    /**
     * The list is held as passed in, so callers that change it must notify the adapter themselves.
     */
    private final List<AssetJumpBean> assetList;
    int fromDressShopActivity;

    public DressAccessMethodAdapter(Activity activity, List<AssetJumpBean> assetList, int fromDressShopActivity) {
        this.activity = activity;
        this.assetList = assetList;
        this.fromDressShopActivity = fromDressShopActivity;
    }

    @Override
    public int getItemCount() {
        return assetList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull itemViewHolder holder, int position) {
        AssetJumpBean assetJumpBean = assetList.get(position);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The margin is set on every bind because holders are recycled: only the final position
        // gets 48dp, and every other row is reset to 0.
        layoutParams.bottomMargin = (position == assetList.size() - 1) ? CommonUtils.dipToPx(48f) : 0;
        holder.itemView.setLayoutParams(layoutParams);
        // A null entry gets no text or click listener.
        if (assetJumpBean != null) {
            holder.descView.setText(assetJumpBean.getName());
            holder.itemView.setOnClickListener(v -> handleItemClick(assetJumpBean, v));
        }
    }

    @NonNull
    @Override
    public itemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new itemViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dress_access_method, parent, false));
    }

    /**
     * 处理item点击事件
     */
    private void handleItemClick(AssetJumpBean item, View view) {
        // Sub-types 1, 2 and 7 go through PageJumpHelper, which receives the id, web URL and login
        // requirement. Sub-types with no branch here do nothing on tap.
        if (item.getContentSubType() == 1 || item.getContentSubType() == 2 || item.getContentSubType() == 7) {
            PageJumpHelper.jumpByContentType(activity, item.getContentSubType(), item.getContentId(), item.getH5Url(), item.getNeedLogin());
        } else if (item.getContentSubType() == 12) {
            // When the host is the dress shop (flag 1), finishing it avoids stacking another shop
            // on top.
            if (fromDressShopActivity == 1) {
                activity.finish();
            } else {
                Intent intent = new Intent(activity, DressShopActivity.class);
                intent.putExtra("categoryFstId", item.getCategoryFstId());
                intent.putExtra("categorySndId", item.getCategorySndId());
                // Marks the new shop as started from here, passing the item's first- and
                // second-level category ids.
                intent.putExtra("fromMyDressActivity", 1);
                activity.startActivity(intent);
            }
        } else if (item.getContentSubType() == 13) {
            //H5页面跳转
            Intent intent = new Intent();
            // Without a token, login starts and the page is not opened; the user must tap again
            // after logging in.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                LoginUtils.oneLogin();
                return;
            }
            intent.putExtra("url", item.getH5Url());
            intent.setClass(activity, InternalTokenWebActivity.class);
            activity.startActivity(intent);
        }

    }

    public static class itemViewHolder extends RecyclerView.ViewHolder {

        private final TextView descView;

        public itemViewHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
