/*
 * Runs the welfare tab screen by binding WelfareViewModel and observing its event LiveData. The
 * observers fill the title bar, open the question and sign pages, show the load-failure layout and
 * react to clicks on the float icon; when those pages return, the task data is refreshed. A Lottie
 * float icon is placed inside one randomly chosen item of the main RecyclerView. Its adapter
 * position, host child index and left/top margins are kept in fields and saved in CacheStore under
 * today's date, so the same spot is reused until the date changes. Child attach and detach
 * listeners put the icon back when the chosen item is bound and take it out when that view leaves,
 * while locateTask keeps a task id that is scrolled into view once the list has content.
 */
package com.misaza.time.welfare.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FragmentWelfareBinding;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.UserLevelActivity;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.FiveAnniversaryAddFiveBean;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.entity.UserGoldAndLevelBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.activity.FishSignActivity;
import com.misaza.time.welfare.ui.activity.SignInActivity;
import com.misaza.time.welfare.ui.viewmodel.WelfareViewModel;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import unnamed.CacheStore;

/**
 * Function: （福利tab）
 */
public class WelfareFragment extends BaseFragment<FragmentWelfareBinding, WelfareViewModel> {

    /**
     * CacheStore keys for the float icon placement: the date it was chosen, the adapter position,
     * the host child index inside a LinearLayout item, and the left and top margins in pixels.
     */
    private static final String FLOAT_ICON_POSITION_DATE_KEY = "welfare_a_float_icon_position_date";
    private static final String FLOAT_ICON_POSITION_ITEM_KEY = "welfare_a_float_icon_position_item";
    private static final String FLOAT_ICON_POSITION_HOST_KEY = "welfare_a_float_icon_position_host";
    private static final String FLOAT_ICON_POSITION_LEFT_KEY = "welfare_a_float_icon_position_left";
    private static final String FLOAT_ICON_POSITION_TOP_KEY = "welfare_a_float_icon_position_top";
    /**
     * Set in initData so that the first onResume skips refreshWelfareData right after loadWelfare
     * has started; every later resume refreshes.
     */
    public boolean initRequest;
    /**
     * Task captured when the question page opens; its task id goes to refreshWelfareData when
     * request 103 returns, and it survives recreation through onSaveInstanceState and onCreate.
     */
    private GrowTaskBean answerBean;
    /**
     * Task captured when FishSignActivity opens; its task id goes to refreshWelfareData when
     * request 104 returns, and it is saved and restored like answerBean.
     */
    private DailyTaskBean dailyTaskBean;
    /**
     * 浮点五福icon
     */
    private View floatIconView;
    /**
     * One generator shared by the position, host child and margin draws.
     */
    private final Random floatIconRandom = new Random();
    /**
     * Guards so that each listener is added only once, because initScrollListener runs on every
     * welfareData emission and addOn... calls add another listener each time.
     */
    private boolean isFloatIconAttachListenerAdded;
    private boolean isWelfareScrollListenerAdded;
    /**
     * Checked before any attach. setFiveAnniversaryEntranceData sets it from getIsShowFive, and
     * the add-five event clears it.
     */
    private boolean isFloatIconVisible = true;
    /**
     * Adapter position of the item hosting the icon, or -1 when none is chosen or the list has no
     * eligible items.
     */
    private int floatIconTargetPosition = -1;
    /**
     * Index of the child ViewGroup that hosts the icon when the item root is a LinearLayout; -1
     * means a host is picked on the next attach.
     */
    private int floatIconTargetHostIndex = -1;
    /**
     * Left and top margins in pixels inside the host; -1 means they are drawn from the host's size
     * on the next attach.
     */
    private int floatIconTargetLeft = -1;
    private int floatIconTargetTop = -1;
    /**
     * The same -1 sentinel is used for all four placement fields and as the default for missing
     * CacheStore ints.
     */
    private static final int FLOAT_ICON_OFFSET_UNSET = -1;
    private static final int FLOAT_ICON_SIZE_DP = 54;
    /**
     * Scroll distance over which titleText fades out while scrollTitle fades in.
     */
    private static final int MAX_SCROLL_DP = 100;
    private static final int NO_PENDING_TASK_ID = -1;
    /**
     * Task id waiting to be scrolled into view; it is reset to -1 only after the scroll has been
     * issued.
     */
    private int pendingTaskId = NO_PENDING_TASK_ID;
    private static final String ANSWER_BEAN_STATE_KEY = "welfare_answer_bean";
    private static final String DAILY_TASK_BEAN_STATE_KEY = "welfare_daily_task_bean";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_welfare;
    }

    @Override
    public int initVariableId() {
        // BR id of the layout's view model variable
        return 31;
    }

    @Override
    public WelfareViewModel initViewModel() {
        // The view model is scoped to this fragment through the shared factory, which is built
        // from the activity's Application.
        WelfareViewModelFactory factory = WelfareViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WelfareViewModel.class);
    }

    /**
     * The cached entrance JSON is shown first, so the float icon visibility is known before any
     * network answer. Item animations and load-more are then turned off, and the attach listener
     * is hooked before the first data arrives. lifecycleOwner and initialLoad are assigned before
     * loadWelfare is called.
     */
    @Override
    public void initData() {
        super.initData();
        initRequest = true;
        String json = CacheStore.getInstance().getString("find_5_entrance");
        if (ObjectUtils.isNotEmpty(json)) {
            FiveAnniversaryEntranceBean bean = GsonUtils.fromJson(json, FiveAnniversaryEntranceBean.class);
            setFiveAnniversaryEntranceData(bean);
        }

        binding.recyclerView.setItemAnimator(null);

        binding.refreshLayout.setEnableLoadMore(false);
        initFloatIcon();

        viewModel.lifecycleOwner = getViewLifecycleOwner();
        viewModel.dailyTasksViewModel.initialLoad = true;
        viewModel.loadWelfare();
    }

    /**
     * Each event is observed with the fragment as owner. welfareData and welfareLoaded both retry
     * a pending task locate, because the task may be asked for before the lists hold it.
     */
    @Override
    public void initViewObservable() {
        //福利tab订阅
        viewModel.events.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        //福利数据加载订阅
        viewModel.events.welfareData.observe(this, new Observer<WelfareBean>() {
            @Override
            public void onChanged(WelfareBean welfareBean) {
                // On each welfare data emission the title bar listeners are set again, a float
                // icon target is chosen after layout, and a pending locate is retried now that
                // items exist.
                initScrollListener();
                selectFloatIconTargetItem();
                postLocatePendingTask();
            }
        });

        //浮点五福入口数据订阅
        viewModel.events.entranceEvent.observe(this, new Observer<FiveAnniversaryEntranceBean>() {
            @Override
            public void onChanged(FiveAnniversaryEntranceBean fiveAnniversaryEntranceBean) {
                setFiveAnniversaryEntranceData(fiveAnniversaryEntranceBean);

            }
        });

        // A second trigger for the pending locate.
        viewModel.events.welfareLoaded.observe(this, aVoid -> postLocatePendingTask());

        //问答页打开订阅
        viewModel.events.growTaskEvent.observe(this, new Observer<GrowTaskBean>() {
            @Override
            public void onChanged(GrowTaskBean growTaskBean) {
                // The bean is stored before launching so that onActivityResult can send its task
                // id; request code 103 routes the result there.
                answerBean = growTaskBean;
                Intent intent = new Intent(getContext(), InternalTokenWebActivity.class);
                Bundle bundel = new Bundle();
                bundel.putString("url", "https://app.example:8022/community/questions");

                intent.putExtras(bundel);
                startActivityForResult(intent, 103);
            }
        });

        //福利页金币和等级订阅
        viewModel.events.userGoldAndLevel.observe(this, new Observer<UserGoldAndLevelBean>() {
            @Override
            public void onChanged(UserGoldAndLevelBean bean) {
                // Coin count, exchange coupon count and total level are written straight from the
                // bean; the level is prefixed with "Lv.".
                binding.includedTitle.coinNum.setText(String.valueOf(bean.getGoldNum()));
                binding.includedTitle.dressNum.setText(String.valueOf(bean.getExchangeCouponNum()));//兑换券
                binding.includedTitle.levelNum.setText("Lv." + bean.getLevelTotal());//总等级

            }
        });


        //打开摸鱼签页面
        viewModel.events.dailyTaskEvent.observe(this, new Observer<DailyTaskBean>() {
            @Override
            public void onChanged(DailyTaskBean dailyTaskBean1) {
                // Stored for onActivityResult; request code 104 identifies the FishSignActivity
                // result.
                dailyTaskBean = dailyTaskBean1;
                Intent intent = new Intent(getActivity(), FishSignActivity.class);
                startActivityForResult(intent, 104);
            }
        });


        viewModel.events.bindRoleEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer gameId) {
                // The game id from the event is passed to the bind-role dialog.
                bindRole(gameId);
            }
        });


        viewModel.events.showEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFailed) {
                // true shows loadFailLayout and false hides it.
                if (isFailed) binding.loadFailLayout.setVisibility(View.VISIBLE);
                else binding.loadFailLayout.setVisibility(View.GONE);

            }
        });


        //添加五福点击按钮
        viewModel.events.addFiveEvent.observe(this, new Observer<FiveAnniversaryAddFiveBean>() {
            @Override
            public void onChanged(FiveAnniversaryAddFiveBean fiveAnniversaryAddFiveBean) {
                // The cached entrance is rewritten with isShowFive 0, so the cached read in the
                // next initData keeps the icon hidden, and the icon is removed now. When hasNum
                // differs from total, the flower and scrolling record animations play; otherwise,
                // for a non-null bean, the entrance is reloaded instead.
                String json = CacheStore.getInstance().getString("find_5_entrance");
                if (ObjectUtils.isNotEmpty(json)) {
                    FiveAnniversaryEntranceBean bean = GsonUtils.fromJson(json, FiveAnniversaryEntranceBean.class);
                    bean.setIsShowFive(0);
                    CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(bean));
                }
                setFloatIconVisible(false);
                boolean shouldPlayFlowerAnimation = shouldPlayFiveAddAnimations(fiveAnniversaryAddFiveBean);
                if (shouldPlayFlowerAnimation) {
                    playFlower5Animation();
                    playFiveLuckyRecordAnimation(fiveAnniversaryAddFiveBean);
                } else if (viewModel != null && fiveAnniversaryAddFiveBean != null) {
                    viewModel.loadFiveAnniversaryEntrance();
                }
            }
        });
    }

    /**
     * 监听滚动
     */
    private void initScrollListener() {
        //设置右侧标题栏
        binding.includedTitle.rlCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//商城
                startActivity(GoldMallActivity.class);
                HashMap<String, Object> values = new HashMap<>();
                values.put("source", "吸顶栏");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_coincard_click", values);


            }
        });

        binding.includedTitle.rlLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//等级
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserCenter.getInstance().getUserId());
                bundle.putBoolean("mIsFromMine", true);
                startActivity(UserLevelActivity.class, bundle);
                HashMap<String, Object> values = new HashMap<>();
                values.put("source", "吸顶栏");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_levelcard_click", values);
            }
        });

        binding.includedTitle.rlDress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//装扮商城
                Bundle bundle = new Bundle();
                startActivity(DressShopActivity.class, bundle);
                HashMap<String, Object> values = new HashMap<>();
                values.put("source", "吸顶栏");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", values);
            }
        });

        binding.includedTitle.goSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                startActivity(SignInActivity.class, bundle);
            }
        });
        // The four title bar click listeners above are reassigned on every call, which is
        // harmless. The scroll listener is added only once, because repeated adds would stack.
        if (isWelfareScrollListenerAdded) {
            return;
        }
        isWelfareScrollListenerAdded = true;
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY defaults to the full distance, so title fading is complete whenever item
                // 0 is off screen or cannot be found.
                final int maxScroll = CommonUtils.dipToPx(MAX_SCROLL_DP);
                int scrollY = maxScroll;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // A value of <= 0 also covers NO_POSITION (-1) when nothing is laid out;
                // findViewByPosition(0) then returns null and the default stays.
                if (linearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                    View firstVisibleView = linearLayoutManager.findViewByPosition(0);
                    if (firstVisibleView != null) {
                        int itemTop = linearLayoutManager.getDecoratedTop(firstVisibleView);
                        // Distance item 0 has moved above the padded top. For example, with
                        // paddingTop 0 and item 0 drawn at -150 px, scrollY is 150.
                        scrollY = Math.max(0, recyclerView.getPaddingTop() - itemTop);
                    }
                } else {
                    scrollY = maxScroll;
                }
                // Clamped to 0..1. If 100 dp is 300 px and scrollY is 150, the ratio is 0.5, so
                // titleText and scrollTitle are each half opaque.
                float ratio = Math.min(1f, Math.max(0f, (scrollY * 1f) / maxScroll));
                binding.titleText.setAlpha(1 - ratio);
                binding.includedTitle.scrollTitle.setAlpha(ratio);
                // scrollTitle is GONE only at ratio 0, and visibility is set only when it changes
                // to avoid repeated layout requests on every scroll event.
                final int newVisibility = ratio > 0 ? View.VISIBLE : View.GONE;
                if (binding.includedTitle.scrollTitle.getVisibility() != newVisibility) {
                    binding.includedTitle.scrollTitle.setVisibility(newVisibility);
                }
            }
        });
    }

    /**
     * Sets Constants.FROM_WELFARE_BIND_ROLE before showing the dialog, and onResume resets it to
     * false. The dialog's callback asks the view model to bind the fast role.
     */
    private void bindRole(int gameId) {
        Constants.FROM_WELFARE_BIND_ROLE = true;      //福利tab
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .asCustom(new SquareBindRoleDialog(getActivity(), null, gameId,
                        () -> viewModel.bindFastRole() //请求设置为首选角色的接口
                )).show();
    }

    /**
     * The attach listener puts the icon back whenever a view for the target position is attached.
     * Because recycling can hand that position a different view, the detach listener removes the
     * icon from a departing view so it is not left inside a view that may be rebound elsewhere.
     */
    private void initFloatIcon() {
        if (isFloatIconAttachListenerAdded) {
            return;
        }
        isFloatIconAttachListenerAdded = true;
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                attachFloatIconIfTarget(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                removeFloatIconFromDetachedView(view);
            }
        });
    }

    /**
     * Does nothing while the icon is hidden or no target is chosen; otherwise it attaches only
     * when this view's adapter position equals the target.
     */
    private void attachFloatIconIfTarget(@NonNull View itemView) {
        if (!isFloatIconVisible || floatIconTargetPosition == FLOAT_ICON_OFFSET_UNSET) {
            return;
        }
        int position = binding.recyclerView.getChildAdapterPosition(itemView);
        if (position != floatIconTargetPosition) {
            return;
        }
        attachFloatIconToItemView(itemView);
    }

    /**
     * Roots that are not a LinearLayout host the icon directly. For a LinearLayout, the stored
     * host index is reused if that child is still a visible ViewGroup. Otherwise children are
     * scanned in a circle from a random start, and the first visible ViewGroup becomes the host
     * with its index remembered; with 4 children and start 2 the order is 2, 3, 0, 1. If none
     * qualifies, the index resets to -1 and the root is used.
     */
    private ViewGroup findFloatIconHost(@NonNull ViewGroup itemRoot) {
        if (!(itemRoot instanceof LinearLayout)) {
            return itemRoot;
        }
        int childCount = itemRoot.getChildCount();
        int host = floatIconTargetHostIndex;
        if (host >= 0 && host < childCount) {
            View child = itemRoot.getChildAt(host);
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                return (ViewGroup) child;
            }
        }
        // The guard avoids nextInt(0), which would throw for an empty layout; the loop then does
        // not run and the root is returned.
        int startIndex = childCount <= 0 ? 0 : floatIconRandom.nextInt(childCount);
        for (int i = 0; i < childCount; i++) {
            int index = (startIndex + i) % childCount;
            View child = itemRoot.getChildAt(index);
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE) {
                floatIconTargetHostIndex = index;
                return (ViewGroup) child;
            }
        }
        floatIconTargetHostIndex = -1;
        return itemRoot;
    }

    /**
     * Walks up from the icon's parent and compares each ancestor with the detached view. It stops
     * with false when the chain reaches a parent that is not a View.
     */
    private boolean isFloatIconInDetachedView(@NonNull View detachedView) {
        if (floatIconView == null || floatIconView.getParent() == null) {
            return false;
        }
        View parentView = (View) floatIconView.getParent();
        while (parentView != null) {
            if (parentView == detachedView) {
                return true;
            }
            if (!(parentView.getParent() instanceof View)) {
                return false;
            }
            parentView = (View) parentView.getParent();
        }
        return false;
    }

    /**
     * Only children that are currently laid out are scanned. If the target is off screen nothing
     * happens, and the attach listener places the icon when that item scrolls in.
     */
    private void attachFloatIconToVisibleTarget() {
        if (floatIconTargetPosition == FLOAT_ICON_OFFSET_UNSET) {
            return;
        }
        int count = binding.recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.recyclerView.getChildAt(i);
            int position = binding.recyclerView.getChildAdapterPosition(child);
            if (position == floatIconTargetPosition) {
                attachFloatIconIfTarget(child);
                return;
            }
        }
    }

    /**
     * Built lazily once and reused across attaches; it loops forever. A click calls
     * loadFiveAnniversaryAddFive, whose result arrives on addFiveEvent.
     */
    private View getOrCreateFloatIcon() {
        if (floatIconView == null) {
            LottieAnimationView animationView = new LottieAnimationView(requireContext());
            animationView.setAnimation("find5.json");
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            animationView.playAnimation();
            animationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.loadFiveAnniversaryAddFive();
                }
            });
            floatIconView = animationView;
        }
        return floatIconView;
    }

    /**
     * A trailing item of type welfare_space_bottom is excluded. For example, with 6 items ending
     * in that spacer, positions 0 to 4 are eligible.
     */
    private int getFloatIconRandomItemCount() {
        int itemCount = viewModel.items.size();
        if (itemCount <= 0) {
            return 0;
        }
        if ("welfare_space_bottom".equals(((MultiItemViewModel) viewModel.items.get(itemCount - 1)).getItemType())) {
            return itemCount - 1;
        }
        return itemCount;
    }

    /**
     * Draws a position other than currentPosition when possible: it draws from itemCount - 1
     * values and shifts draws at or above currentPosition up by one. With itemCount 5 and current
     * 2 the draw is 0 to 3, and draws 2 and 3 become 3 and 4, so 2 is never picked. With one item
     * or an out-of-range current, the full range is used; callers pass itemCount above 0.
     */
    private int getRandomFloatIconPosition(int itemCount, int currentPosition) {
        if (itemCount <= 1 || currentPosition < 0 || currentPosition >= itemCount) {
            return floatIconRandom.nextInt(itemCount);
        }
        int randomPosition = floatIconRandom.nextInt(itemCount - 1);
        return randomPosition >= currentPosition ? randomPosition + 1 : randomPosition;
    }

    /**
     * The work is posted twice, so it runs two message-queue turns after the welfareData emission.
     * This gives the list time to lay out the new items before its children are scanned.
     */
    private void selectFloatIconTargetItem() {
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The icon is removed from its old host first, so a new choice never
                        // leaves a second copy behind.
                        removeFloatIconFromParent();
                        int itemCount = getFloatIconRandomItemCount();
                        if (itemCount <= 0) {
                            floatIconTargetPosition = FLOAT_ICON_OFFSET_UNSET;
                            floatIconTargetHostIndex = FLOAT_ICON_OFFSET_UNSET;
                            floatIconTargetLeft = FLOAT_ICON_OFFSET_UNSET;
                            floatIconTargetTop = FLOAT_ICON_OFFSET_UNSET;
                            return;
                        }
                        // A fresh position is drawn when the saved date is not today or the saved
                        // position no longer fits the list. The draw avoids the last saved
                        // position, and host and margins are reset so they are drawn on attach.
                        // The partial choice is saved at once.
                        if (!restoreTodayFloatIconPosition(itemCount)) {
                            int currentPosition = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_ITEM_KEY, FLOAT_ICON_OFFSET_UNSET);
                            floatIconTargetPosition = getRandomFloatIconPosition(itemCount, currentPosition);
                            floatIconTargetHostIndex = FLOAT_ICON_OFFSET_UNSET;
                            floatIconTargetLeft = FLOAT_ICON_OFFSET_UNSET;
                            floatIconTargetTop = FLOAT_ICON_OFFSET_UNSET;
                            saveTodayFloatIconPosition();
                        }
                        attachFloatIconToVisibleTarget();
                    }
                });
            }
        });
    }

    /**
     * Margins are drawn from the host's width and height, so an unmeasured view defers the attach
     * by one post until after layout.
     */
    private void attachFloatIconToItemView(@NonNull View itemView) {
        if (!(itemView instanceof ViewGroup)) {
            return;
        }
        ViewGroup itemRoot = (ViewGroup) itemView;
        if (itemRoot.getWidth() == 0 || itemRoot.getHeight() == 0) {
            itemRoot.post(new Runnable() {
                @Override
                public void run() {
                    attachFloatIconToItemRoot(findFloatIconHost(itemRoot));
                }
            });
            return;
        }
        attachFloatIconToItemRoot(findFloatIconHost(itemRoot));
    }

    /**
     * Returns early if the icon is hidden or the host has been detached. With a 400x200 px host
     * and a 54 dp icon of 162 px, maxLeft is 238 and maxTop is 38. Unset margins are drawn in
     * 0..max, and saved ones are clamped, so a saved left of 300 becomes 238 on this host. The
     * clamped values are written back and saved.
     */
    private void attachFloatIconToItemRoot(@NonNull ViewGroup itemRoot) {
        if (!isFloatIconVisible || itemRoot.getParent() == null) {
            return;
        }
        removeFloatIconFromParent();
        View iconView = getOrCreateFloatIcon();
        int sizePx = CommonUtils.dipToPx(FLOAT_ICON_SIZE_DP);
        int maxLeft = Math.max(0, itemRoot.getWidth() - sizePx);
        int maxTop = Math.max(0, itemRoot.getHeight() - sizePx);
        if (floatIconTargetLeft == FLOAT_ICON_OFFSET_UNSET) {
            floatIconTargetLeft = maxLeft == 0 ? 0 : floatIconRandom.nextInt(maxLeft + 1);
        }
        if (floatIconTargetTop == FLOAT_ICON_OFFSET_UNSET) {
            floatIconTargetTop = maxTop == 0 ? 0 : floatIconRandom.nextInt(maxTop + 1);
        }
        int left = Math.max(0, Math.min(floatIconTargetLeft, maxLeft));
        int top = Math.max(0, Math.min(floatIconTargetTop, maxTop));
        itemRoot.addView(iconView, createFloatIconLayoutParams(itemRoot, sizePx, left, top));
        floatIconTargetLeft = left;
        floatIconTargetTop = top;
        saveTodayFloatIconPosition();
    }

    /**
     * The icon is positioned with left and top margins only. ConstraintLayout needs both sides
     * constrained to the parent, or those margins are not applied.
     */
    private ViewGroup.LayoutParams createFloatIconLayoutParams(ViewGroup parent, int sizePx, int left, int top) {
        ViewGroup.MarginLayoutParams layoutParams;
        
        if (parent instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(sizePx, sizePx);
            constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams = constraintLayoutParams;
        } else if (parent instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(sizePx, sizePx);
        } else if (parent instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(sizePx, sizePx);
        } else if (parent instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(sizePx, sizePx);
        } else {
            layoutParams = new ViewGroup.MarginLayoutParams(sizePx, sizePx);
        }
        
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        return layoutParams;
    }

    /**
     * Removes the icon only when the detached view is one of its ancestors; detaching other items
     * leaves it in place.
     */
    private void removeFloatIconFromDetachedView(@NonNull View itemView) {
        if (floatIconView == null || !isFloatIconInDetachedView(itemView)) {
            return;
        }
        ((ViewGroup) floatIconView.getParent()).removeView(floatIconView);
    }

    private void removeFloatIconFromParent() {
        if (floatIconView == null || floatIconView.getParent() == null) {
            return;
        }
        ((ViewGroup) floatIconView.getParent()).removeView(floatIconView);
    }

    /**
     * Returns true only when the saved date equals today's and the saved position is within
     * 0..itemCount-1. The host index and margins are restored as stored and may still be -1, in
     * which case they are drawn on attach.
     */
    private boolean restoreTodayFloatIconPosition(int itemCount) {
        String today = getTodayFloatIconPositionDate();
        String savedDate = CacheStore.getInstance().getString(FLOAT_ICON_POSITION_DATE_KEY);
        if (!today.equals(savedDate)) {
            return false;
        }
        int savedPosition = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_ITEM_KEY, FLOAT_ICON_OFFSET_UNSET);
        if (savedPosition < 0 || savedPosition >= itemCount) {
            return false;
        }
        floatIconTargetPosition = savedPosition;
        floatIconTargetHostIndex = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_HOST_KEY, FLOAT_ICON_OFFSET_UNSET);
        floatIconTargetLeft = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_LEFT_KEY, FLOAT_ICON_OFFSET_UNSET);
        floatIconTargetTop = CacheStore.getInstance().getInt(FLOAT_ICON_POSITION_TOP_KEY, FLOAT_ICON_OFFSET_UNSET);
        return true;
    }

    /**
     * Skipped when no target is set. It is called both after choosing a position and after
     * attaching, and the later call records the drawn host index and margins.
     */
    private void saveTodayFloatIconPosition() {
        if (floatIconTargetPosition == FLOAT_ICON_OFFSET_UNSET) {
            return;
        }
        CacheStore.getInstance().putString(FLOAT_ICON_POSITION_DATE_KEY, getTodayFloatIconPositionDate());
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_ITEM_KEY, floatIconTargetPosition);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_HOST_KEY, floatIconTargetHostIndex);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_LEFT_KEY, floatIconTargetLeft);
        CacheStore.getInstance().putInt(FLOAT_ICON_POSITION_TOP_KEY, floatIconTargetTop);
    }

    /**
     * An eight-digit year, month and day string in the default time zone, so a new spot is chosen
     * after local midnight.
     */
    private String getTodayFloatIconPositionDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * Returns when binding is null. A non-null bean shows the entrance and makes the icon visible
     * only when getIsShowFive is 1, while null hides both.
     */
    private void setFiveAnniversaryEntranceData(FiveAnniversaryEntranceBean bean) {
        if (binding == null) {
            return;
        }
        if (bean != null) {
            binding.fiveAnniversaryEntrance.setEntranceData(bean);
            binding.fiveAnniversaryEntrance.setVisibility(View.VISIBLE);
            setFloatIconVisible(bean.getIsShowFive() == 1);
        } else {
            binding.fiveAnniversaryEntrance.setVisibility(View.GONE);
            setFloatIconVisible(false);
        }

    }

    /**
     * Stores the id and tries at once. If the lists are not ready, the stored id is retried on
     * welfareData and welfareLoaded.
     */
    public void locateTask(int taskId) {
        pendingTaskId = taskId;
        postLocatePendingTask();
    }

    /**
     * Posting runs the locate after any pending layout of the main list; nothing is posted before
     * the view exists.
     */
    private void postLocatePendingTask() {
        if (binding != null) {
            binding.recyclerView.post(this::locatePendingTask);
        }
    }

    /**
     * The daily list is searched first and the growth list second, by their ids inside the main
     * list. An inner post waits for that nested list's layout. A null view holder means the item
     * is not laid out yet, so the id stays pending for a later event. The item rect is converted
     * into main list coordinates, and the list scrolls so that the item top sits 12 dp below the
     * list top; rect.top 900 with 36 px at density 3 scrolls 864 px.
     */
    private void locatePendingTask() {
        if (pendingTaskId == NO_PENDING_TASK_ID || binding == null || viewModel == null) {
            return;
        }

        int listId = R.id.daily_list;
        int position = viewModel.dailyTasksViewModel.indexOfDailyTask(pendingTaskId);
        if (position < 0) {
            listId = R.id.growth_list;
            position = viewModel.dailyTasksViewModel.indexOfGrowTask(pendingTaskId);
        }
        if (position < 0) {
            return;
        }

        RecyclerView recyclerView = binding.recyclerView.findViewById(listId);
        if (recyclerView == null) {
            return;
        }

        final int finalPosition = position;
        recyclerView.post(() -> {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(finalPosition);
            if (viewHolder == null) {
                return;
            }
            View itemView = viewHolder.itemView;
            Rect rect = new Rect();
            itemView.getDrawingRect(rect);
            binding.recyclerView.offsetDescendantRectToMyCoords(itemView, rect);
            int offset = CommonUtils.dipToPx(12);
            binding.recyclerView.smoothScrollBy(0, rect.top - offset);
            pendingTaskId = NO_PENDING_TASK_ID;
        });
    }

    /**
     * Records the flag first, so attaches made later by the child-attach listener honour it too.
     */
    public void setFloatIconVisible(boolean visible) {
        isFloatIconVisible = visible;
        if (visible) {
            attachFloatIconToVisibleTarget();
        } else {
            removeFloatIconFromParent();
        }
    }

    /**
     * Restores the beans written by onSaveInstanceState, so a result that arrives after recreation
     * still has a task id.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String answerJson = savedInstanceState.getString(ANSWER_BEAN_STATE_KEY);
            if (answerJson != null) {
                answerBean = GsonUtils.fromJson(answerJson, GrowTaskBean.class);
            }
            String dailyJson = savedInstanceState.getString(DAILY_TASK_BEAN_STATE_KEY);
            if (dailyJson != null) {
                dailyTaskBean = GsonUtils.fromJson(dailyJson, DailyTaskBean.class);
            }
        }
    }

    /**
     * The beans are stored as Gson JSON strings; null beans are skipped.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (answerBean != null) {
            outState.putString(ANSWER_BEAN_STATE_KEY, GsonUtils.toJson(answerBean));
        }
        if (dailyTaskBean != null) {
            outState.putString(DAILY_TASK_BEAN_STATE_KEY, GsonUtils.toJson(dailyTaskBean));
        }
    }

    //问答页和摸鱼签页返回后刷新任务
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so any return from request 103 or 104 refreshes. Request 103
        // passes answerBean's task id with 1, true, false, and request 104 passes dailyTaskBean's
        // id with 0, false, false.
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            if (requestCode == 103) {
                viewModel.refreshWelfareData(answerBean.getTaskId(), 1, true, false);
            } else if (requestCode == 104) {
                viewModel.refreshWelfareData(dailyTaskBean.getTaskId(), 0, false, false);
            }

        }
    }

    /**
     * Missing or unparsable counts default to 0 and 5. hasNum "3" with total "5" gives true, "5"
     * with "5" gives false, and two empty strings give 0 against 5, which is true.
     */
    private boolean shouldPlayFiveAddAnimations(FiveAnniversaryAddFiveBean bean) {
        if (bean == null) {
            return false;
        }
        // Analytics is sent only when ObjectUtils.isNotEmpty accepts the raw hasNum string.
        if (ObjectUtils.isNotEmpty(bean.getHasNum())) {
            HashMap<String, Object> values = new HashMap<>();
            values.put("progress", bean.getHasNum());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_5th_five_icon_click", values);
        }
        int hasNum = parseFiveLuckyRecordNum(bean.getHasNum(), 0);
        int totalNum = parseFiveLuckyRecordNum(bean.getTotal(), 5);
        return hasNum != totalNum;
    }

    /**
     * Empty or non-numeric text yields the default; text with spaces such as " 3" also does,
     * because parseInt rejects it.
     */
    private int parseFiveLuckyRecordNum(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Old listeners are cleared so a replay does not stack end callbacks, and progress is reset to
     * 0 so playback restarts from the first frame. The view hides itself when playback ends.
     */
    private void playFlower5Animation() {
        binding.flowerAnimation.removeAllAnimatorListeners();
        binding.flowerAnimation.setVisibility(View.VISIBLE);
        binding.flowerAnimation.setProgress(0);
        binding.flowerAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flowerAnimation.setVisibility(View.GONE);
                binding.flowerAnimation.removeAllAnimatorListeners();
            }
        });
        binding.flowerAnimation.playAnimation();
    }

    /**
     * Any running slide is cancelled first. The post lets the root width be known, with the screen
     * width as fallback when it is 0. The layout starts just past the right edge and moves to
     * minus its own width over 8 seconds, so it fully leaves on the left; a 1080 px root and a 700
     * px layout travel 1780 px.
     */
    private void playFiveLuckyRecordAnimation(FiveAnniversaryAddFiveBean bean) {
        final int textWidth = setFiveLuckyRecordText(bean);
        binding.fiveLuckyRecordLayout.animate().cancel();
        binding.fiveLuckyRecordLayout.clearAnimation();
        binding.fiveLuckyRecordLayout.post(new Runnable() {
            @Override
            public void run() {
                int rootWidth = binding.getRoot().getWidth();
                int startX = rootWidth > 0 ? rootWidth : getResources().getDisplayMetrics().widthPixels;
                binding.fiveLuckyRecordLayout.setTranslationX(startX);
                binding.fiveLuckyRecordLayout.setVisibility(View.VISIBLE);
                binding.fiveLuckyRecordLayout.animate()
                        .translationX(-textWidth)
                        .setDuration(8000)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                binding.fiveLuckyRecordLayout.setVisibility(View.GONE);
                            }
                        })
                        .start();
            }
        });
    }

    /**
     * Empty counts become "0" and "5" before parsing. progressText such as "3/5" and the 「5」
     * marker are highlighted at their first match in the formatted string, if present. The width
     * comes from the plain text plus horizontal padding; the layout adds 64 dp and returns that
     * width as the slide distance.
     */
    private int setFiveLuckyRecordText(FiveAnniversaryAddFiveBean bean) {
        String hasNumText = bean == null ? "" : bean.getHasNum();
        String totalText = bean == null ? "" : bean.getTotal();
        if (TextUtils.isEmpty(hasNumText)) {
            hasNumText = "0";
        }
        if (TextUtils.isEmpty(totalText)) {
            totalText = "5";
        }
        int hasNum = parseFiveLuckyRecordNum(hasNumText, 0);
        int totalNum = parseFiveLuckyRecordNum(totalText, 5);
        String progressText = hasNum + "/" + totalNum;
        String fullText = getString(R.string.str_five_lucky_record, hasNum, totalNum);
        SpannableString spannableString = new SpannableString(fullText);
        int highlightColor = Color.parseColor("#FF8744");
        String fiveText = "「5」";
        int fiveStart = fullText.indexOf(fiveText);
        int progressStart = fullText.indexOf(progressText);
        if (fiveStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), fiveStart, fiveStart + fiveText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (progressStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(highlightColor), progressStart,
                    progressStart + progressText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.fiveLuckyRecordText.setText(spannableString);
        int textViewWidth = (int) Math.ceil(binding.fiveLuckyRecordText.getPaint().measureText(fullText))
                + binding.fiveLuckyRecordText.getPaddingStart()
                + binding.fiveLuckyRecordText.getPaddingEnd();
        ViewGroup.LayoutParams textLayoutParams = binding.fiveLuckyRecordText.getLayoutParams();
        textLayoutParams.width = textViewWidth;
        binding.fiveLuckyRecordText.setLayoutParams(textLayoutParams);
        ViewGroup.LayoutParams recordLayoutParams = binding.fiveLuckyRecordLayout.getLayoutParams();
        recordLayoutParams.width = textViewWidth + CommonUtils.dipToPx(64);
        binding.fiveLuckyRecordLayout.setLayoutParams(recordLayoutParams);
        return recordLayoutParams.width;
    }


    /**
     * 刷新页面接口
     */
    public void refreshData() {
        // Reloads the entrance and refreshes with -1, -1, false, true; it does nothing while the
        // view model is not yet set.
        if (ObjectUtils.isNotEmpty(viewModel)) {
            viewModel.loadFiveAnniversaryEntrance();
            viewModel.refreshWelfareData(-1, -1, false, true);

        }
    }

    /**
     * Clears the bind-role flag and reloads the entrance on every resume. The welfare refresh is
     * skipped only on the first resume after initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        Constants.FROM_WELFARE_BIND_ROLE = false; //福利tab
        viewModel.loadFiveAnniversaryEntrance();
        if (initRequest) {
            initRequest = false;
        } else {
            viewModel.refreshWelfareData(-1, -1, false, false);
        }
    }
}
