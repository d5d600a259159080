package com.misaza.time.information.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.common.ChatUnreadLatestBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FragmentNotificationBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.adapter.NotificationAdapter;
import com.misaza.time.information.ui.viewmodel.NotificationViewModel;

import java.util.HashMap;

import unnamed.CacheStore;
import unnamed.DensityUtils;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding, NotificationViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return R.layout.fragment_notification;
    }

    /**
     * 数据集合是否不为空
     */
    public boolean dataIsNotEmpty() {
        // Returns false until the ViewModel exists, so callers may ask before initViewModel has
        // run.
        if (viewModel != null) {
            return ObjectUtils.isNotEmpty(viewModel.items);
        }
        return false;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 31;
    }


    /**
     * @return 初始化根ViewModel
     */
    @Override
    public NotificationViewModel initViewModel() {
        // getActivity() is null when the fragment is not attached, so this needs an attached
        // fragment.
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getActivity().getApplication());

        return ViewModelProviders.of(this, factory).get(NotificationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.notificationAdapter = new NotificationAdapter(getContext());
        // Stable ids have to be switched on before the adapter is attached to a RecyclerView, or
        // RecyclerView throws.
        viewModel.notificationAdapter.setHasStableIds(true);
        binding.includeEmpty.emptyIv.setImageResource(R.drawable.search_empty_img);
        binding.includeEmpty.tvContent.setText(getString(R.string.str_no_notification));
        // 230 dp is converted to pixels for the current screen density before it is used as top
        // padding.
        binding.includeEmpty.parentCl.setPadding(0, DensityUtils.dp2px(230f), 0, 0);
        // Visibility is decided once, here; a later change to the AI setting only shows after
        // initData runs again.
        binding.consAi.setVisibility(AiChannelHelper.isAiMessageEnabled() ? View.VISIBLE : View.GONE);
        binding.consAi.setOnClickListener(v -> {
            ChatUnreadLatestBean unread = viewModel.chatUnreadLatest.get();
            // 优先判断消息中心是否有 ai 消息的小红点
            int gameId = unread != null && unread.isHasUnread() ?
                    unread.getGameId() :
                    CacheStore.getInstance().getInt("ai_help_last_gameid", 0);
            // gameId comes from the unread message when there is one, else from the last cached
            // game, else 0. Analytics gets it as a string.
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", "消息中心");
            params.put("gameId", String.valueOf(gameId));

            // 处理URL，添加参数
            String url = AiChannelHelper.getAiChannelUrl(gameId);
            Uri.Builder builder = Uri.parse(url).buildUpon();
            // appendQueryParameter adds gameId without replacing a gameId already in the URL; game
            // 5 adds "gameId=5".
            builder.appendQueryParameter("gameId", String.valueOf(gameId));
            url = builder.build().toString();

            Intent appLink = new Intent(requireContext(), InternalTokenWebActivity.class);
            appLink.putExtra("url", url);
            appLink.putExtra("from", "ai");
            // The click is logged before the page opens.
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", params);
            startActivity(appLink);
        });
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //需要登录事件
        viewModel.loginRequiredEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The parent must be an InformationParentFragment when present; the cast throws
                // for any other type, and a null parent casts without error.
                InformationParentFragment parentFragment = (InformationParentFragment) getParentFragment();
                if (ObjectUtils.isNotEmpty(parentFragment)) {
                    parentFragment.nextLoginStatus();
                }
            }
        });

        //结束刷新事件
        viewModel.finishRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 根据登录信息去加载数据
     */
    public void loadData() {
        String token = UserCenter.getInstance().getToken();

        if (viewModel != null) {

            //登录之后
            if (ObjectUtils.isNotEmpty(token)) {
                // Only runs when the ViewModel exists and the token check passes; otherwise
                // nothing is requested.
                viewModel.loadNotifications(false);
            }
        }
    }

    /**
     * Clears the list and returns true only when there were items. Returns false when there is no
     * ViewModel or the list is already empty.
     */
    public boolean clearItems() {
        if (viewModel != null) {
            if (!viewModel.items.isEmpty()) {
                viewModel.items.clear();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
