package com.misaza.time.profile.ui.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.userlogin.entity.DecoDrawBean;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class WeChatItemViewModel extends ItemViewModel<WeChatViewModel> {
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<DecoDrawBean> gameBean = new ObservableField<>();

    public WeChatItemViewModel(@NonNull WeChatViewModel viewModel, DecoDrawBean bean) {
        super(viewModel);
        gameBean.set(bean);
        gameName.set(bean.getGameName());
    }

    /**
     * 游戏头像
     */
    public BindingCommand<ImageView> iconCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_item_game_icon) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.common_game_default);
            Glide.with(AppContextHolder.getContext()).load(gameBean.get().getIconUrl()).apply(options).into(iv_item_game_icon);
        }
    });

    /**
     * 条目点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            String url = gameBean.get().getUrl();
            // With a null or empty URL the tap does nothing.
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("weixin://") || url.startsWith("wxwork://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from a
                        // non-Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContextHolder.getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    viewModel.startActivity(InternalTokenWebActivity.class, bundle);
                }
            }
        }
    });
}
