/*
 * Shows the sign-in screen: a horizontal row of game tabs built from the cached game config list,
 * one shared SignInFragment holding the sign-in content for the selected game, and an animated
 * overlay for received rewards. initData filters the cached list, builds the tabs, selects the
 * first game and attaches the fragment. After that, tab clicks go from GameSignTabAdapter's
 * listener into switchGame and scrollGameTabIntoView. currentGameId holds the selected game; it is
 * copied into the view model and passed to the fragment only when it changes.
 */
package com.misaza.time.welfare.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySigninBinding;
import com.misaza.time.home.ui.adapter.ReceivePacksAdapter;
import com.misaza.time.home.ui.view.CenterGridLayoutManager;
import com.misaza.time.welfare.entity.SignInRewardsBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.adapter.GameSignTabAdapter;
import com.misaza.time.welfare.ui.fragment.SignInFragment;
import com.misaza.time.welfare.ui.viewmodel.SignInViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
public class SignInActivity extends BaseActivity<ActivitySigninBinding, SignInViewModel> {

    /**
     * Games shown as tabs, in cache order with gameId 888 left out; index i here matches adapter
     * position i, because the adapter copies this list in the same order.
     */
    public List<GameConfigResponse> dataList = new ArrayList<>();
    private LinearLayoutManager gameTabLayoutManager;
    private GameSignTabAdapter gameSignTabAdapter;
    private SignInFragment signInFragment;
    /**
     * Inset in px (20dp) from each side of contentLayout that the indicator must stay within; zero
     * until initGameTabs runs.
     */
    private int signContentCornerRadius;
    /**
     * Half the indicator width in px (14dp), used to get the indicator's edges from the tab
     * centre.
     */
    private int gameTabIndicatorHalfWidth;
    /**
     * -1 means no game is chosen yet, so the first switchGame always counts as a change.
     */
    private int currentGameId = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signin;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * Tabs, fragment and background are set up only when at least one game remains after
     * filtering; the reward subscription is registered either way.
     */
    @Override
    public void initData() {
        List<GameConfigResponse> gameConfigLists = CacheStore.getList(this,
            Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);

        dataList.clear();
        for (GameConfigResponse gameConfigResponse : gameConfigLists) {
            if (gameConfigResponse.getGameId() != 888) {
                dataList.add(gameConfigResponse);
            }
        }
        if (!dataList.isEmpty()) {
            initGameTabs();
            // switchGame runs before initSignInFragment, so on this first pass signInFragment is
            // still null and switchGame only sets the id and background; the fragment gets the id
            // through newInstance or refreshData.
            switchGame(dataList.get(0));
            initSignInFragment(dataList.get(0).getGameId());
            // Posted so it runs after the list has laid out its children; before layout,
            // findViewByPosition returns null.
            binding.gameTabsList.post(() -> scrollGameTabIntoView(0));
        }

        // Each SignInRewardsBean published under this key opens the reward overlay.
        EventBus.getDefault().register(SignInActivity.this, "message_receive_packs", SignInRewardsBean.class, signInRewardsBean -> {
            showReceivePacks(signInRewardsBean);
        });
    }

    @Override
    public SignInViewModel initViewModel() {
        return ViewModelProviders.of(this, WelfareViewModelFactory.getInstance(getApplication())).get(SignInViewModel.class);
    }

    private void initGameTabs() {
        signContentCornerRadius = CommonUtils.dipToPx(20);
        gameTabIndicatorHalfWidth = CommonUtils.dipToPx(14);
        gameTabLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.gameTabsList.setLayoutManager(gameTabLayoutManager);
        // With no item animator, the notifyItemChanged calls for selection and indicator redraw
        // tabs at once instead of running change animations.
        binding.gameTabsList.setItemAnimator(null);
        // The adapter has already updated its selection when this runs, so only the game and the
        // scroll remain to handle.
        gameSignTabAdapter = new GameSignTabAdapter(this, (gameConfig, position) -> {
            switchGame(gameConfig);
            scrollGameTabIntoView(position);
        });
        binding.gameTabsList.setAdapter(gameSignTabAdapter);
        // Both callbacks re-check the selected tab, so its indicator hides while that tab is
        // scrolled past the content corners and shows again when it comes back.
        binding.gameTabsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateSelectedIndicatorVisibility();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                updateSelectedIndicatorVisibility();
            }
        });
        gameSignTabAdapter.setData(dataList);
    }

    /**
     * Reuses a fragment already in the container and only passes it the new game id; otherwise it
     * adds a new one, committing even if state has already been saved.
     */
    private void initSignInFragment(int gameId) {
        signInFragment = (SignInFragment) getSupportFragmentManager().findFragmentById(R.id.cl_game_sign_content);
        if (signInFragment == null) {
            signInFragment = SignInFragment.newInstance(gameId, true);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.cl_game_sign_content, signInFragment)
                .commitAllowingStateLoss();
        } else {
            signInFragment.refreshData(gameId);
        }
    }

    private void switchGame(GameConfigResponse gameConfig) {
        if (gameConfig == null) {
            return;
        }
        // Computed before currentGameId is overwritten; selecting the same game again reloads the
        // background but does not refresh the fragment.
        boolean gameChanged = currentGameId != gameConfig.getGameId();
        currentGameId = gameConfig.getGameId();
        viewModel.gameId = currentGameId;
        GlideImageLoader.getInstance().loadImageWithFallback(this,
            gameConfig.getBgUrl(),
            binding.gameBgImage,
            false,
            R.drawable.home_default_bg,
            R.drawable.home_default_bg
        );
        if (gameChanged && signInFragment != null) {
            signInFragment.refreshData(currentGameId);
        }
    }

    /**
     * A tab that is not laid out is first scrolled to with smoothScrollToPosition and adjusted
     * again after 200 ms, since that scroll can leave it only partly visible. When a scroll is
     * started, the indicator update waits 200 ms for the scroll to settle.
     */
    private void scrollGameTabIntoView(int position) {
        if (position < 0 || binding.gameTabsList.getAdapter() == null) {
            return;
        }

        View selectedView = gameTabLayoutManager.findViewByPosition(position);
        if (selectedView == null) {
            binding.gameTabsList.smoothScrollToPosition(position);
            binding.gameTabsList.postDelayed(() -> adjustGameTabIntoView(position), 200);
            return;
        }

        if (scrollChildIntoView(selectedView)) {
            binding.gameTabsList.postDelayed(() -> updateIndicatorVisibility(position), 200);
        } else {
            updateIndicatorVisibility(position);
        }
    }

    /**
     * If the tab is still not laid out after the delay, nothing happens here and the scroll
     * listener updates the indicator instead.
     */
    private void adjustGameTabIntoView(int position) {
        View selectedView = gameTabLayoutManager.findViewByPosition(position);
        if (selectedView != null) {
            if (scrollChildIntoView(selectedView)) {
                binding.gameTabsList.postDelayed(() -> updateIndicatorVisibility(position), 200);
            } else {
                updateIndicatorVisibility(position);
            }
        }
    }

    /**
     * Scrolls by the overhang so the child's edge meets the padded edge. Example: padding left 16
     * and child left -40 give a scroll of -56, leaving the child at 16. Returns true when a scroll
     * was started.
     */
    private boolean scrollChildIntoView(View child) {
        int contentLeft = binding.gameTabsList.getPaddingLeft();
        int contentRight = binding.gameTabsList.getWidth() - binding.gameTabsList.getPaddingRight();
        if (child.getLeft() < contentLeft) {
            binding.gameTabsList.smoothScrollBy(child.getLeft() - contentLeft, 0);
            return true;
        } else if (child.getRight() > contentRight) {
            binding.gameTabsList.smoothScrollBy(child.getRight() - contentRight, 0);
            return true;
        }
        return false;
    }

    /**
     * Returns early until initGameTabs has created the adapter.
     */
    private void updateSelectedIndicatorVisibility() {
        if (gameSignTabAdapter == null) {
            return;
        }
        updateIndicatorVisibility(gameSignTabAdapter.getSelectedPosition());
    }

    /**
     * 选中项指示器超出签到内容左右圆角以内的区域时，隐藏指示器。
     */
    private void updateIndicatorVisibility(int position) {
        if (gameSignTabAdapter == null) {
            return;
        }
        View selectedView = gameTabLayoutManager.findViewByPosition(position);
        if (selectedView == null) {
            gameSignTabAdapter.setIndicatorVisible(false);
            return;
        }
        View tabContent = selectedView.findViewById(R.id.ll_tab_content);
        if (tabContent == null) {
            gameSignTabAdapter.setIndicatorVisible(false);
            return;
        }

        // Tab centre in the list's coordinates. Example at 3x density (14dp = 42 px, 20dp = 60
        // px): item left 300, content left 10 and width 120 give a centre of 370 and an indicator
        // from 328 to 412. With contentLayout spanning 0 to 1080, the allowed range is 60 to 1020,
        // so the indicator shows.
        int tabCenterX = selectedView.getLeft()
            + tabContent.getLeft()
            + tabContent.getWidth() / 2;
        int indicatorClipLeft = tabCenterX - gameTabIndicatorHalfWidth;
        int indicatorClipRight = tabCenterX + gameTabIndicatorHalfWidth;
        int hiddenStartLeft = binding.contentLayout.getLeft() + signContentCornerRadius;
        int hiddenEndRight = binding.contentLayout.getRight() - signContentCornerRadius;
        boolean visible = indicatorClipLeft >= hiddenStartLeft
            && indicatorClipRight <= hiddenEndRight;
        gameSignTabAdapter.setIndicatorVisible(visible);
    }

    /**
     * Both animations run 500 ms about the view's centre; passing true makes them share the set's
     * interpolator.
     */
    private AnimationSet getAnimationSet() {
        //动画初始化
        AnimationSet animationSet = new AnimationSet(true);
        // 放大缩小动画，起始状态为 0.5（缩小），结束状态为 1.25（放大）
        // 第一和第二个参数为 X 轴的起止比例，第三和第四个参数为 Y 轴的起止比例
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.25f, 0.5f, 1.25f,
            // 锚点 X 轴的取值方式（相对自身）
            Animation.RELATIVE_TO_SELF,
            // 锚点 X 轴的相对位置（0.5 表示元素中心）
            0.5f,
            // 锚点 Y 轴的取值方式（相对自身）
            Animation.RELATIVE_TO_SELF,
            // 锚点 Y 轴的相对位置（0.5 表示元素中心）
            0.5f);
        // 动画持续时间（以毫秒为单位）
        scaleAnimation.setDuration(500);

        // 透明度动画，从全透明到完全不透明
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);

        // 将两个动画添加到动画集中
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    /**
     * Does nothing when there are no awards. Otherwise it hides the close hint, sizes the grid for
     * the reward count, fills the grid and title, shows the overlay and starts the animation
     * chain.
     */
    private void showReceivePacks(SignInRewardsBean rewardsBean) {
        if (rewardsBean == null || ObjectUtils.isEmpty(rewardsBean.getAwards())) {
            return;
        }
        binding.receivePacksBinding.tapToClose.setVisibility(View.GONE);

        // 估算高度：行数 * 125dp + (行数 - 1) * 12dp
        int row = (int) Math.ceil((double) rewardsBean.getAwards().size() / 2);
        ViewGroup.LayoutParams params = binding.receivePacksBinding.packsList.getLayoutParams();
        int receivePacksHeight = CommonUtils.dipToPx(125) * row +
            (row - 1) * CommonUtils.dipToPx(12);
        params.height = receivePacksHeight;

        // Grid 两列居中
        CenterGridLayoutManager lm = new CenterGridLayoutManager(2,
            CommonUtils.dipToPx(12));
        lm.setSingleRowOffset(0);
        binding.receivePacksBinding.packsList.setLayoutManager(lm);
        binding.receivePacksBinding.packsList.setAdapter(new ReceivePacksAdapter(this, rewardsBean.getToday(), rewardsBean.getAwards()));
        // The title shows getToday() + 1, so a value of 0 is displayed as 1.
        binding.receivePacksBinding.title.setText(String.format(getString(R.string.str_sign_in_award),
            rewardsBean.getToday() + 1));

        binding.receivePacksBinding.getRoot().setVisibility(View.VISIBLE);
        // Tapping anywhere on the overlay hides it, even while the animation is still running.
        binding.receivePacksBinding.getRoot().setOnClickListener(view -> {
            binding.receivePacksBinding.getRoot().setVisibility(View.GONE);
        });

        // 调整 LottieAnimationView 的大小
        ViewGroup.LayoutParams layoutParams = binding.receivePacksBinding.lavBackground.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth();  // 设置宽度为屏幕宽度
        int screenWidth = CommonUtils.getScreenWidth();
        // Divides before multiplying: a width of 1080 gives 6 × 216 = 1296 px, and a width not
        // divisible by 5 is rounded down first.
        layoutParams.height = 6 * (screenWidth / 5);  // 设置高度为屏幕宽度的 1.2 倍

        binding.receivePacksBinding.lavBackground.setAnimation("game_sign_in_packs.json");

        showReceiveAnimation();
    }

    /**
     * Chains two stages on showArea: the 500 ms grow-and-fade set, then, from its end callback, a
     * 250 ms shrink from 1.25x back to 1x. The close hint appears only after the second stage
     * ends.
     */
    private void showReceiveAnimation() {
        AnimationSet animationSet = getAnimationSet();

        //动画初始化
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.25F, 1.0f, 1.25F, 1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f);
        scaleAnimation.setDuration(250);

        //设置动画监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //第一个接力动画结束开始加载第二个
                binding.receivePacksBinding.showArea.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //设置动画监听
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画都结束后显示
                binding.receivePacksBinding.tapToClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //开始动画
        binding.receivePacksBinding.showArea.startAnimation(animationSet);

    }
}
