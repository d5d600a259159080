/*
 * Shows the followed-posts feed: a RecyclerView inside a SmartRefreshLayout, with a no-login panel
 * when there is no token. initData starts the first load, recommendations first and the post list
 * 500 ms later. onResume calls loadData, which switches between the logged-in and logged-out views
 * and reloads an empty list in recommend mode. initViewObservable maps TrendViewModel UI events to
 * refresh and load-more state, opens PostDetailActivity for result code 102 and confirms
 * unfollows, and onActivityResult applies the like state that the detail screen returns.
 */
package com.misaza.time.trend.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentTrendBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.ui.viewmodel.TrendViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;

import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.NetworkUtils;
import unnamed.StringUtils;

public class TrendFragment extends BaseFragment<FragmentTrendBinding, TrendViewModel> {
    /**
     * Result extra keys that onActivityResult reads.
     */
    public static final String IS_LIKE = "is_like";
    public static final String LIKE_COUNT = "like_count";
    /**
     * Updated on every scroll; each is true when the list cannot scroll further in that direction.
     */
    boolean isTop = false;
    boolean isBottom = false;

    public void autoRefresh() {
        // Without a connection nothing happens; otherwise a refresh starts and the list jumps to
        // its first item.
        if (NetworkUtils.isConnected(getContext())) {
            binding.smartRefreshLayout.autoRefresh();
            binding.rvList.scrollToPosition(0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (!StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.loadRecommend(false);
            // The post list request follows the recommendation request after 500 ms, on a Handler
            // for the calling thread.
            new Handler().postDelayed(() -> viewModel.loadPostList("attention_init"), 500);
        } else {
            // When logged out, the panel is pushed down 210 dp and its login link starts the
            // one-tap login.
            binding.includeNoLogin.clNoLogin.setPadding(0, DensityUtils.dp2px(210.0F), 0, 0);
            binding.includeNoLogin.msgLogin.setOnClickListener(v -> {
                // ClickThrottle2 drops repeated taps. The stored game selection is reset to 0
                // before login starts.
                if (!ClickThrottle2.tryAcquire()) {
                    return;
                }
                CacheStore.getInstance().put("main_select_game", 0);
                LoginUtils.oneLogin();
            });
        }
        EventBus.getDefault().register(this, "register_success", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // Both events drop the cached posts, so the next loadData finds postList null and
                // reloads.
                viewModel.postList = null;
                viewModel.items.clear();
            }
        });
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.postList = null;
                viewModel.items.clear();
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while the list moves and resume once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(AppContextHolder.getContext()).resumeRequests();
                } else {
                    Glide.with(AppContextHolder.getContext()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is true while content remains below, so isBottom becomes
                // true only at the bottom; isTop works the same way with -1.
                boolean reachBottom = recyclerView.canScrollVertically(1);
                boolean reachTop = recyclerView.canScrollVertically(-1);
                isBottom = !reachBottom;
                isTop = !reachTop;
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                // Any refresh event ends both the refresh and load-more animations and turns
                // load-more back on.
                binding.smartRefreshLayout.setEnableLoadMore(true);//是否启用下拉刷新功能
                binding.smartRefreshLayout.finishRefresh();//结束刷新
                binding.smartRefreshLayout.finishLoadMore();//结束加载更多
            }
        });
        viewModel.uiEvents.loadCompleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means there are no more pages: load-more stays on unless the list is empty,
                // and the footer shows no more data. false clears that state.
                if (aBoolean) {
                    if (viewModel.items.size() == 0)
                        binding.smartRefreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.uiEvents.attentionVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A visible attention state turns load-more off; hiding it turns load-more on
                    // again.
                    binding.smartRefreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);//是否启用下拉刷新功能
                }
            }
        });
        viewModel.uiEvents.recommendLoadEvent.observe(this, flag -> {
            // true turns load-more off; false only clears the no-more-data state.
            if (flag) {
                binding.smartRefreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        //跳转详情页面
        viewModel.uiEvents.postIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long s) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", s);
                bundle.putString("likeFrom", "TrendPost");
                // Tells the detail screen that the tap came from a vote item.
                if (viewModel.clickVoteItem) {
                    bundle.putBoolean("isClickVoteItem", true);
                }
                intent.putExtras(bundle);
                // Request code 102 is the one onActivityResult checks for.
                startActivityForResult(intent, 102);
            }
        });

        viewModel.uiEvents.unfollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only confirm calls followUser with the id from the event; cancel just closes the
                // dialog.
                final SingleLineDialog dialog = new SingleLineDialog(getActivity(), "", getString(R.string.ask_cancel_attention),
                        getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.followUser(2, s);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    public void loadData() {
        // The username is read before the token check, so getLoginResponse runs even when logged
        // out. With a token but an empty username, neither branch runs and the views stay as they
        // were.
        String username = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            binding.rvList.setVisibility(View.GONE);
            binding.includeNoLogin.clNoLogin.setVisibility(View.VISIBLE);
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.setEnableRefresh(false);
            viewModel.postList = null;
            viewModel.items.clear();
            // A logged-out state also sends false on trend_red_dot_refresh.
            EventBus.getDefault().send(false, "trend_red_dot_refresh");
        } else if (!TextUtils.isEmpty(username)) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            binding.includeNoLogin.clNoLogin.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
            // Reloads only when no posts are cached and recommend mode is on; loadType is set to
            // refresh before the recommendation request.
            if (viewModel.postList == null || viewModel.postList.size() == 0) {
                if (viewModel.recommendMode) {
                    viewModel.loadType = "refresh";
                    viewModel.loadRecommend(false);
                    new Handler().postDelayed(() -> viewModel.loadPostList("attention_vertical"), 500);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == 10003 && data != null) {
            // Only resultCode 10003 with data counts. isLike defaults to -1, so only an explicit 0
            // passes true. For example, isLike 0 with like_count 15 gives updateLikeInfo(true,
            // 15), and missing extras give (false, 0).
            int isLike = data.getIntExtra(IS_LIKE, -1);
            int likeCount = data.getIntExtra(LIKE_COUNT, 0);
            viewModel.updateLikeInfo(isLike == 0, likeCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks the login state again.
        loadData();
    }

    @Override
    public TrendViewModel initViewModel() {
        // Needs an attached activity; the ViewModel is scoped to this fragment.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TrendViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_trend;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
