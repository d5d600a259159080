/*
 * Runs a per-game square screen: a RecyclerView of item ViewModels under a collapsing AppBarLayout
 * header whose background height follows the header content. initData wires EventBus events, the
 * game picker and a scroll listener, and initViewObservable maps SquareViewModel LiveData onto the
 * header views. A game switch from the picker or from refreshData runs the same steps: refresh the
 * items, call setGame, clear itemVisibilityArray and reset the app bar offset, so exposure events
 * start over for the new game. Scrolling sends at most one exposure event per list position until
 * the next switch. The bind-role click is handed to IdentityAuthAspect.aroundJoinPoint rather than
 * handled directly.
 */
package com.misaza.time.trend.ui.fragment;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentSquareBinding;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.ui.view.SquareSelectGameDialog;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareVersionViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel;
import com.misaza.time.trend.ui.viewmodel.ShopItemViewModel;
import com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.GlideImageLoader;
import org.aspectj.runtime.reflect.Factory;

public class SquareFragment extends BaseFragment<FragmentSquareBinding, SquareViewModel> {

    /**
     * Positions whose exposure event was already sent. SparseBooleanArray.get returns false for
     * unset keys, so each position reports once until clear() runs on a game switch.
     */
    private final SparseBooleanArray itemVisibilityArray = new SparseBooleanArray();

    /**
     * Cached background height per game id. A game that has not been measured yet reads 0.
     */
    private final SparseIntArray gameTopHeight = new SparseIntArray();

    /**
     * Set to true when the login_success_init_websocket event arrives; nothing in this class sets
     * it back.
     */
    public boolean fromLoginPage = false;

    /**
     * Counts a view as exposed when at least half its height lies inside the list's drawing rect.
     * For example, height 200 with 80 px cut off by the top edge gives (200 - 80) / 200 = 0.6,
     * which counts. A null view never counts. A zero-height view
     * gives NaN or negative infinity, which never counts.
     */
    private boolean isExposed(RecyclerView recyclerView, View view) {
        boolean result = false;
        if (view != null) {
            Rect bound = new Rect();
            recyclerView.getDrawingRect(bound);
            int height = view.getHeight();
            float top = view.getY();
            // Only the part between the top and bottom edges counts, so an item cut off above is
            // scored the same way as one cut off below.
            float visible = Math.min(top + height, bound.bottom) - Math.max(top, bound.top);
            float percent = visible / (height * 1.0f);
            if (percent >= 0.5) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Writes only when the offset is not already 0. It does nothing before the binding exists or
     * when the app bar's behavior is null.
     */
    private void setTopAndBottomOffset() {
        if (binding != null) {
            // 重置 AppBarLayout 的偏移位置
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            if (behavior != null) {
                if (behavior.getTopAndBottomOffset() != 0) {
                    behavior.setTopAndBottomOffset(0);
                }
            }
        }
    }

    /**
     * Edits the view's current LayoutParams in place and applies them again, so the next layout
     * pass picks up the new height. The view must already carry params, as views inflated from a
     * layout do.
     */
    private void updateViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        super.initData();
        // Only pull-to-refresh is used here, and the dismissEvent observer ends it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // The ViewModel gets the view's lifecycle owner, which ends with the view rather than with
        // the fragment.
        viewModel.lifecycleOwner = getViewLifecycleOwner();

        // After a registration or a websocket login the game id is initialised again; the login
        // path sets fromLoginPage first.
        EventBus.getDefault().register(this, "register_success", String.class,
                s -> viewModel.initGameId());

        EventBus.getDefault().register(this, "login_success_init_websocket", String.class,
                s -> {
                    fromLoginPage = true;
                    viewModel.initGameId();
                });
        // A bind-role event reloads the default role for the game currently held by the ViewModel.
        EventBus.getDefault().register(this, "bindRole", Boolean.class, s -> {
            viewModel.loadDefaultRole(viewModel.gameId);
        });
        binding.noRoleLayout.setOnClickListener(new SquareBindRoleClickListener(this));
        binding.selectGameLayout.setOnClickListener(view -> {
            // 选择游戏弹窗
            new XPopup.Builder(getActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .isLightStatusBar(true)
                    .asCustom(new SquareSelectGameDialog(getActivity(), viewModel.gameId, gameId -> {
                        // Order of the switch: the choice is stored under main_select_game, the
                        // list is refreshed and the game set, then old exposure marks are dropped
                        // and the app bar goes back to offset 0. The new list therefore starts
                        // expanded and reports its exposures from scratch.
                        CacheStore.getInstance().put("main_select_game", gameId);
                        viewModel.refreshItems(true);
                        viewModel.setGame(gameId, true);
                        itemVisibilityArray.clear();
                        setTopAndBottomOffset();
                    })).show();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Each onScrolled call posts its own check 1000 ms later, so a fling queues
                    // many of them; itemVisibilityArray stops the duplicates from sending twice.
                    // The Handler binds to the calling thread's looper, which for scroll callbacks
                    // is the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstPosition = layoutManager.findFirstVisibleItemPosition();
                            int lastPosition = layoutManager.findLastVisibleItemPosition();
                            // The positions are the last layout's; a game switch may have cleared
                            // viewModel.items since, before the next layout.
                            for (int i = firstPosition; i <= lastPosition && i < viewModel.items.size(); i++) {
                                View view = layoutManager.findViewByPosition(i);
                                // findViewByPosition gives null for positions without a view, and
                                // isExposed never counts those.
                                if (isExposed(recyclerView, view)) {
                                    if (!itemVisibilityArray.get(i)) {
                                        HashMap<String, Object> param = new HashMap<>();
                                        param.put("gameId", String.valueOf(viewModel.gameId));
                                        // Only the four listed item types send an event, but every
                                        // exposed position is marked, so other types are skipped
                                        // later as well. For example, a wiki item in game 7 sends
                                        // gameId "7" with sourceid "-1".
                                        MultiItemViewModel itemViewModel = (MultiItemViewModel) viewModel.items.get(i);
                                        if (itemViewModel instanceof GameWikiItemViewModel) {
                                            param.put("sourceid", "-1");
                                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_tolls1_show", param);
                                        } else if (itemViewModel instanceof SquareCoinsViewModel) {
                                            param.put("gid", "-1");
                                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_moyushop1_show", param);
                                        } else if (itemViewModel instanceof ShopItemViewModel) {
                                            param.put("gid", "-1");
                                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_zhoubian_show", param);
                                        } else if (itemViewModel instanceof SquareVersionViewModel) {
                                            param.put("sourceid", "-1");
                                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_gameinfo1_show", param);
                                        }
                                        itemVisibilityArray.put(i, true);
                                    }
                                }
                            }
                        }
                    }, 1000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any dismissEvent value ends the pull-to-refresh animation.
        viewModel.dismissEvent.observe(this, integer -> binding.refreshLayout.finishRefresh());
        viewModel.roleLoaded.observe(this, loaded -> {
            if (loaded) {
                // A game not measured yet reads 0 from the SparseIntArray, so bgImage is first set
                // to the cached height, or to 0. The layout listener below then sets the measured
                // height.
                if (gameTopHeight.get(viewModel.gameId) >= 0) {
                    updateViewHeight(binding.bgImage, gameTopHeight.get(viewModel.gameId));
                }
                // Measures topLayout after the next layout and adds a fixed extra of SizeUtils.dp2px(95.0F)
                // for the background. The listener removes itself, so it runs once per roleLoaded
                // event. The height is cached per game id.
                binding.topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = binding.topLayout.getHeight() + SizeUtils.dp2px(95.0F);
                        // Example: topLayout at 300 px plus 95 dp at density 3 (285 px) gives 585.
                        // If the cache already holds 585 for this game, the view is left alone.
                        if (gameTopHeight.get(viewModel.gameId) != height) {
                            updateViewHeight(binding.bgImage, height);
                            gameTopHeight.put(viewModel.gameId, height);
                        }
                        binding.topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The ladder icon loads only when both the season info and its icon are non-empty.
                if (ObjectUtils.isNotEmpty(viewModel.seasonInfo.get()) && ObjectUtils.isNotEmpty(viewModel.seasonInfo.get().getLadderIcon())) {
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), viewModel.seasonInfo.get().getLadderIcon(), binding.wpIcon);
                }
            }
        });
        // Rebuilds the reward row on each emission: old icons are removed, then one 60 by 42 dp
        // ImageView is added per URL, in list order. Without an attached activity the application
        // serves as the context.
        viewModel.rewardIcons.observe(this, icons -> {
            ContextWrapper context;
            if (getActivity() == null) {
                context = BaseApplication.getInstance();
            } else {
                context = getActivity();
            }
            binding.bindHeadLayout.removeAllViews();
            for (String url : icons) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setAdjustViewBounds(true);
                GlideImageLoader.getInstance().loadImageNoRounding(context, url, imageView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dipToPx(60.0F), CommonUtils.dipToPx(42.0F));
                layoutParams.setMargins(0, 0, 0, 0);
                binding.bindHeadLayout.addView(imageView, layoutParams);
            }
        });
    }

    /**
     * 通过游戏Id切换数据，刷新列表
     */
    public void refreshData(int gameId) {
        // Does nothing while the ViewModel is not created, for game id 888, or when currentGameId
        // already equals gameId. Otherwise it runs the picker's switch steps but does not store
        // the choice.
        if (viewModel != null) {
            if (gameId != 888 && viewModel.currentGameId != gameId) {
                viewModel.refreshItems(true);
                viewModel.setGame(gameId, true);
                itemVisibilityArray.clear();
                setTopAndBottomOffset();
            }
        }
    }

    /**
     * 刷新游戏列表list
     */
    public void refreshGameList() {
        // Skipped before the ViewModel exists; otherwise the ViewModel picks its game id again.
        if (viewModel != null) {
            viewModel.initGameId();
        }
    }

    /**
     * Waits 500 ms on a Handler for the calling thread, then goes through refreshData's checks.
     */
    public void selectGame(int gameId) {
        new Handler().postDelayed(() -> refreshData(gameId), 500);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_square;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SquareViewModel initViewModel() {
        // Needs an attached activity. The shared factory builds the ViewModel, which is scoped to
        // this fragment.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SquareViewModel.class);
    }

    /**
     * Click handler for noRoleLayout. It keeps the fragment so it can reach the fragment's
     * ViewModel and activity.
     */
    static class SquareBindRoleClickListener implements View.OnClickListener {
        private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
        final SquareFragment fragment;

        SquareBindRoleClickListener(SquareFragment squareFragment) {
            this.fragment = squareFragment;
        }

        /**
         * Fills ajc$tjp_0 from the static initializer below, so the static part exists before any
         * onClick builds a join point.
         */
        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("SquareFragment.java", SquareBindRoleClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.time.trend.ui.fragment.SquareFragment$1", "android.view.View", "v", "", "void"), 108);
        }

        /**
         * Callback handed to SquareBindRoleDialog. It runs fastBind on the fragment's current
         * ViewModel.
         */
        private void fastBind() {
            this.fragment.viewModel.fastBind();
        }

        /**
         * The work of a bind-role click. It bumps the myRole count and sends a click event named
         * after the game; for example, game 12 gives moyu_game_12_click with state nobind. With no
         * role data or no detail, nothing else happens. An isXQ detail opens BindRoleStarActivity
         * with the game id as a string extra. Any other detail opens SquareBindRoleDialog with
         * toolBoundUrl, and the dialog's callback runs fastBind.
         */
        static final /* synthetic */ void handleClick(SquareBindRoleClickListener squareBindRoleClickListener, View view, JoinPoint joinPoint) {
            ActivityApiHelper.incrementTrendCount("myRole");
            HashMap hashMap = new HashMap();
            hashMap.put("state", "nobind");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_" + squareBindRoleClickListener.fragment.viewModel.gameId + "_click", hashMap);
            SquareGameRoleEntity squareGameRoleEntity = squareBindRoleClickListener.fragment.viewModel.roleData.get();
            if (ObjectUtils.isNotEmpty(squareGameRoleEntity) && ObjectUtils.isNotEmpty(squareGameRoleEntity.getDetail())) {
                if (squareGameRoleEntity.getDetail().isXQ()) {
                    Intent intent = new Intent(squareBindRoleClickListener.fragment.getActivity(), BindRoleStarActivity.class);
                    intent.putExtra("gameId", String.valueOf(squareBindRoleClickListener.fragment.viewModel.gameId));
                    squareBindRoleClickListener.fragment.startActivity(intent);
                } else {
                    new XPopup.Builder(squareBindRoleClickListener.fragment.getActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true).asCustom(new SquareBindRoleDialog(squareBindRoleClickListener.fragment.getActivity(), squareBindRoleClickListener.fragment.viewModel.toolBoundUrl, squareBindRoleClickListener.fragment.viewModel.gameId, () -> squareBindRoleClickListener.fastBind())).show();
                }
            }
        }

        static {
            ajc$preClinit();
        }

        @Override
        @IdentityAuth
        public void onClick(View view) {
            try {
                // The args array holds this listener, the view and the join point, in the order of
                // handleClick's parameters. The closure goes to IdentityAuthAspect.aroundJoinPoint
                // instead of the click acting here.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
                Object[] args = {this, view, joinPoint};
                aspect.aroundJoinPoint(new SquareClickTask(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                // Whatever aroundJoinPoint throws, checked or not, leaves onClick unchanged.
                throw rethrow(th);
            }
        }

        // 不包装地重新抛出异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the unchecked cast lets a
            // checked throwable escape without a throws clause. The RuntimeException return type
            // only lets callers write throw rethrow(th).
            throw (T) thrown;
        }
    }
}
