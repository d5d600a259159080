package com.misaza.time.information.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.NotificationBean;
import com.misaza.librarycommon.common.UserNotificationBean;
import com.misaza.time.databinding.ItemNotificationLayoutBinding;
import com.misaza.time.information.ui.activity.ActionNotifyActivity;
import com.misaza.time.information.ui.activity.HeroHelpActivity;
import com.misaza.time.information.ui.activity.ServiceMessageActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatTimeUtils;
import unnamed.GlideImageLoader;

/**
 * 官方号列表: each account's latest message, its time and unread count. The help account opens
 * 英雄互助, the customer-service account 客服消息, any other account its 活动通知.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    public static final String HELP_ACCOUNT_ID = "1";
    public static final String SERVICE_ACCOUNT_ID = "2";

    private final Context context;
    private final List<NotificationBean> notifications = new ArrayList<>();

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    public void setNotifications(List<NotificationBean> list) {
        notifications.clear();
        notifications.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Unread messages of all accounts; without withNoBother, of the accounts not set to
     * do-not-disturb only.
     */
    public int getUnReadTotal(boolean withNoBother) {
        int total = 0;
        for (NotificationBean bean : notifications) {
            UserNotificationBean account = bean.getUserNoticeAccountMessageBo();
            if (account != null && (withNoBother || account.getIsNobother() == 0)) {
                total += account.getUnReadNum();
            }
        }
        return total;
    }

    @Override
    public long getItemId(int position) {
        UserNotificationBean account = notifications.get(position).getUserNoticeAccountMessageBo();
        return account == null || account.getId() == null ? position : account.getId().hashCode();
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNotificationLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationBean bean = notifications.get(position);
        UserNotificationBean account = bean.getUserNoticeAccountMessageBo();
        ItemNotificationLayoutBinding row = holder.binding;
        if (!TextUtils.isEmpty(account.getIcon())) {
            GlideImageLoader.getInstance().loadImageNoRounding(context, account.getIcon(), row.ivHeader);
        }
        row.tvTitle.setText(account.getName());
        row.tvContent.setText(bean.getContent());
        row.tvTime.setText(bean.getCreateTime() == null ? null : ChatTimeUtils.formatTime(bean.getCreateTimeLong()));
        int unread = account.getUnReadNum();
        boolean quiet = account.getIsNobother() != 0;
        // 免打扰的号只显示红点, 其余显示未读数: 1-9 圆点, 10 起宽条 (99+)
        row.rlDot.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        row.viewDot.setVisibility(unread > 0 && quiet ? View.VISIBLE : View.GONE);
        row.tvDot.setVisibility(unread > 0 && unread < 10 && !quiet ? View.VISIBLE : View.GONE);
        row.tvDot.setText(String.valueOf(unread));
        row.tvDotTwo.setVisibility(unread >= 10 && !quiet ? View.VISIBLE : View.GONE);
        row.tvDotTwo.setText(unread > 99 ? "99+" : String.valueOf(unread));
        row.getRoot().setOnClickListener(v -> open(account));
    }

    private void open(UserNotificationBean account) {
        Class<?> screen = HELP_ACCOUNT_ID.equals(account.getId()) ? HeroHelpActivity.class
                : SERVICE_ACCOUNT_ID.equals(account.getId()) ? ServiceMessageActivity.class : ActionNotifyActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("id", account.getId());
        intent.putExtra("name", account.getName());
        context.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNotificationLayoutBinding binding;

        ViewHolder(ItemNotificationLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
