/*
 * Drives a sign-in page for one game: it reads a game id and a first-load flag from its arguments,
 * asks SignInViewModel for data, and redraws the page as the view model's LiveData events arrive.
 * Two results feed the page: the sign-in info (an app sign-in bean plus a sign-center bean) and
 * the show data (period, day awards, role info, make-up counts). The button and award grid are
 * fully refreshed only after both are present, because refreshContent runs from the show-data
 * observer and only when signInInfo is already set. Successful app, game and make-up sign-ins
 * patch these cached objects locally, while role binding, a closed web page and a game switch
 * request fresh data. Fields such as hasAppSignIn, hasRole and hasSignedInCenter hold flags
 * derived from the two results, and resetState clears them.
 */
package com.misaza.time.welfare.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.ui.view.TypefaceSpan;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FragmentSignInBinding;
import com.misaza.time.home.entity.GainVoListBean;
import com.misaza.time.home.entity.GameSignInDayAward;
import com.misaza.time.home.entity.GameSignInShowDataBean;
import com.misaza.time.home.entity.SignCenterBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.home.entity.SignInfoEntity;
import com.misaza.time.home.ui.adapter.ZigzagAdapter;
import com.misaza.time.home.ui.view.dialog.SignInInstructionDialog;
import com.misaza.time.home.ui.view.dialog.SignInSuccessDialog;
import com.misaza.time.home.ui.view.dialog.SupplementarySignInDialog;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;
import com.misaza.time.welfare.entity.SignInRewardsBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.viewmodel.SignInViewModel;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;


import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.AppContextHolder;

/**
 * 签到Fragment
 * 用于显示和处理游戏签到功能，包括普通签到、补签等操作
 *
 * 数据流：
 * 1. initData 中根据 isFirst 决定是否立即调用 loadData()
 * 2. 非首次进入时，由 Fragment 可见（onLazyLoadData）触发 loadData()
 */
public class SignInFragment extends BaseLazyFragment<FragmentSignInBinding, SignInViewModel> {
    /**
     * Set by infoEvent. It is null until that event arrives and again after resetState, so most
     * readers check it before use.
     */
    private SignInfoEntity signInInfo;
    /**
     * Copied from the sign-center bean's isHaveSignin in the show-data observer. It gates the
     * period text and award grid in refreshContent and the bind-role prompt after an app sign-in.
     */
    private boolean hasSignedInCenter = false;// 中心是否签到
    /**
     * Recomputed by updateSignInState. It starts false there and turns true only when the sign-in
     * info shows something left to sign.
     */
    public boolean canSignIn = true;// 是否可以签到
    /**
     * Read from the arguments in initData. When true, data loads at once. Otherwise loading waits
     * for onLazyLoadData.
     */
    private boolean isFirst = false;// 是否是首次加载
    /**
     * Set true by signInEvent, or copied from the sign-in bean when show data arrives with sign-in
     * info ready.
     */
    private boolean hasAppSignIn = false;
    /**
     * True only when the show data carries a role with a non-empty role id.
     */
    private boolean hasRole = false;// 是否有角色
    /**
     * -1 means no game id was given. The shop intent in onNoCardLeft leaves out the gameId extra
     * in that case.
     */
    private int gameId = -1;
    /**
     * Null until showDataEvent delivers data, and again after resetState.
     */
    private GameSignInShowDataBean signInShowData;
    /**
     * Replaced from the sign-in info's gain list. An empty list is substituted when that list is
     * null, so this field is never null.
     */
    private List<GainVoListBean> gainList = new ArrayList<>();

    /**
     * Registered under "bindRole" in loadData. It refetches show data only when the sign-center
     * bean reports game sign-in, the same condition that makes the period and award grid visible.
     */
    private void onBindRoleEvent(Boolean aBoolean) {
        // 角色绑定成功后重新加载签到展示数据
        if (signInInfo != null && signInInfo.getSignCenterBean() != null && signInInfo.getSignCenterBean().isHaveSignin()) {
            viewModel.requestSignInShow();
        }
    }

    /**
     * 创建签到Fragment实例
     * @param gameId 游戏ID
     * @param isFirst 是否是首次加载
     * @return SignInFragment实例
     */
    public static SignInFragment newInstance(int gameId, boolean isFirst) {
        // The values travel in the argument bundle. initData reads isFirst and loadData reads
        // gameId, and the fragment framework restores arguments when the fragment is recreated.
        SignInFragment fragment = new SignInFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        bundle.putBoolean("isFirst", isFirst);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 根据最新数据刷新签到页整体 UI
     * <p>
     * 在签到后台展示数据返回、且签到信息已就绪时调用
     * <p>
     * 刷新内容包括：
     * - 签到时间范围展示与奖励列表
     * - 应用内签到等级
     * - 签到按钮状态
     */
    private void refreshContent() {
        // Hands the cached show data to the view model before redrawing.
        viewModel.showData = signInShowData;
        // The period text and award grid read fields of the show data, so they are drawn only when
        // sign-center sign-in is on.
        if (hasSignedInCenter) {
            setPeriodText(signInShowData);
            setupAwardList(signInShowData);
        }

        // 更新应用内签到等级
        if (!gainList.isEmpty()) {
            for (GainVoListBean gainBean : gainList) {
                // Only gain type 1 fills the level text. If several entries have type 1, the value
                // of the last one stays on screen.
                if (gainBean.getGainTyp() == 1) {
                    binding.expNumText.setText(String.format(getString(R.string.str_sign_level), gainBean.getGainValue()));
                    binding.expNumText.setVisibility(View.VISIBLE);
                    binding.expIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        // Done state needs the app sign-in plus either no show data, or today's game sign-in with
        // a role bound. Example: hasAppSignIn true and todaySignin true, but hasRole false, gives
        // the normal button so the user can still go on to game sign-in.
        if (hasAppSignIn && (signInShowData == null || (signInShowData.isTodaySignin() && hasRole))) {
            // 应用内签到已完成（未绑定角色时继续走后台签到，此时按钮应为可签到状态）
            binding.receiveNowButton.setBackgroundResource(R.drawable.shape_game_sign_button_done_bg);
            binding.receiveNowButton.setTextColor(getSafeContext().getColor(R.color.gray04));
            binding.receiveNowButton.setText(R.string.str_already_signed_in);
        } else {
            // 应用内签到未完成或后台签到待执行，可以点击签到
            binding.receiveNowButton.setBackgroundResource(R.drawable.shape_game_sign_button_normal_bg);
            binding.receiveNowButton.setTextColor(getSafeContext().getColor(R.color.card_bg));
            binding.receiveNowButton.setText(R.string.str_signin_now);
        }
    }

    /**
     * 更新签到状态相关的UI展示
     * 根据应用内签到和游戏内签到状态，更新签到按钮、连续签到数据等
     * 并重新计算 canSignIn 标志
     */
    private void updateSignInState() {
        // Starting from false means a missing sign-in bean or sign-center bean leaves the button
        // in the done state.
        canSignIn = false;

        if (signInInfo.getSignInBean() != null) {
            // 应用内签到信息，包含签到状态、连续签到天数
            SignInBean signInBean = signInInfo.getSignInBean();

            Log.d("SignInInfo", "gameId = " + gameId + "viewModel.gameId = " + viewModel.gameId);
            Log.d("SignInInfo", "appSign = " + signInBean.isHaveSignIn());
            Log.d("SignInInfo", "gameSign = " + signInBean.isHaveRoleSignIn());

            // 更新应用内签到 UI 状态
            if (signInBean.isHaveSignIn()) {
                // 已签到：更新圆圈背景、等级和经验文字透明度，显示签到标记
                binding.appRewardLayout.setBackgroundResource(R.drawable.shape_game_sign_daily_done_bg);
                binding.expIcon.setAlpha(0.2f);
                binding.expNumText.setAlpha(0.2f);
                binding.appCompleteIcon.setVisibility(View.VISIBLE);
            } else {
                // 未签到：恢复默认样式
                binding.appRewardLayout.setBackgroundResource(R.drawable.shape_game_sign_daily_normal_bg);
                binding.expIcon.setAlpha(1f);
                binding.expNumText.setAlpha(1f);
                binding.appCompleteIcon.setVisibility(View.GONE);
            }

            // 显示连续签到天数
            int days = signInBean.getTotalSignInDay();
            // The text is built from a format resource with the total day count, and part of it is
            // styled below.
            SpannableString span = new SpannableString(String.format(getString(R.string.str_sign_all), days));

            // Size, color and font cover index 5 up to two characters before the end. Example: a
            // 12-character string styles indices 5 to 9. This assumes the formatted text is longer
            // than 7 characters.
            span.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(13)), 5, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getSafeContext(),R.color.common_FF8744)), 5, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 应用正确的字体
            Typeface typeface = ResourcesCompat.getFont(getSafeContext(), R.font.akshar);
            if (typeface != null) {
                span.setSpan(new TypefaceSpan(typeface), 5,span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.totalSignInDaysText.setText(span);

            // 游戏内签到信息，包含游戏签到标志、角色绑定状态
            if (signInInfo.getSignCenterBean() != null) {
                SignCenterBean signCenterBean = signInInfo.getSignCenterBean();

                Log.d("SignInInfo", "haveGameSign = " + signCenterBean.isHaveSignin());

                // 更新游戏签到标志
                viewModel.pendingFlag.set(signCenterBean.isHaveSignin());
                // 计算是否可以签到：根据签到状态和角色绑定情况综合判断
                if (signCenterBean.isHaveSignin()) {
                    // 有后台签到权限：仅当三项全部完成时才不可签
                    // 应用内签到✓ + 后台签到✓ + 角色已绑定✓ → 不可签到（全部完成）
                    // 后台签到✓ + 应用内签到✗ → 可签到（本地待签）
                    // 后台签到✓ + 角色未绑定 → 可签到（需绑定角色后才能签）
                    canSignIn = !signInBean.isHaveSignIn() || !signInBean.isHaveRoleSignIn() || !signCenterBean.isHaveRole();
                } else {
                    // 仅应用内签到：可签性只看应用签到
                    canSignIn = !signInBean.isHaveSignIn();
                }
            }
        }

        Log.d("SignInInfo", canSignIn ? "可以签到" : "都签完了");

        // The button follows canSignIn here. refreshContent may overwrite it with its own rule
        // once show data arrives.
        binding.receiveNowButton.setBackgroundResource(canSignIn ? R.drawable.shape_game_sign_button_normal_bg : R.drawable.shape_game_sign_button_done_bg);
        binding.receiveNowButton.setTextColor(canSignIn ? getSafeContext().getColor(R.color.card_bg) : getSafeContext().getColor(R.color.gray04));
        binding.receiveNowButton.setText(canSignIn ? R.string.str_signin_now : R.string.str_already_signed_in);
    }

    /**
     * 重置所有签到相关状态
     * 在切换游戏重新加载数据时调用，确保界面状态干净
     */
    private void resetState() {
        // Called only from refreshData(int) before new requests, so results cached for the
        // previous game cannot mix with the new game's.
        hasSignedInCenter = false;
        hasAppSignIn = false;
        hasRole = false;
        // 清空缓存的展示数据与签到信息
        signInShowData = null;
        gainList.clear();
        signInInfo = null;
        // 重置所有标志位和状态字段
        canSignIn = true;
        // The view model's observable fields go back to defaults as well, not just this fragment's
        // fields.
        viewModel.pendingFlag.set(false);
        viewModel.haveBindRole.set(false);
        viewModel.reissueAvailable.set(false);
        viewModel.todaySignedIn.set(false);
        viewModel.needSignIn.set(false);
        viewModel.roleName.set("");
        viewModel.totalBenefitText.set("");
    }

    /**
     * 设置签到时间范围文字
     * 显示格式：(MM.dd—MM.dd)
     * @param gameSignInShowData 签到展示数据，包含时间周期
     */
    private void setPeriodText(GameSignInShowDataBean gameSignInShowData) {
        // 格式化时间段，显示签到时间范围
        Date startDate = new Date(gameSignInShowData.getPeriod().getStartDate());
        Date endDate = new Date(gameSignInShowData.getPeriod().getEndDate());
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd", Locale.getDefault());
        binding.periodCycleText.setText("(" + sdf.format(startDate) + "—" + sdf.format(endDate) + ")");
    }

    /**
     * 设置签到奖励列表
     * @param gameSignInShowData 签到展示数据，包含奖励列表
     */
    private void setupAwardList(GameSignInShowDataBean gameSignInShowData) {
        // 设置签到奖励列表
        List<GameSignInDayAward> awards = gameSignInShowData.getDayAward();
        // 计算每个格子的宽度
        int availableWidth = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(96); // 减去左右边距
        // Example: a 1080 px screen at density 3 loses 288 px, leaving 792. The cell is 792/7 =
        // 113 px wide, and its height is 113*52/40 = 146 px after integer division.
        int cellSize = availableWidth / 7; // 格子宽度
        int cellHeight = cellSize * 52 / 40; // 高度按52:40的比例计算
        // Ceiling division by 7 columns. For example, 10 awards give 1 + 1 = 2 rows.
        int rows = awards.size() / 7 + (awards.size() % 7 > 0 ? 1 : 0);
        // Every row but the last adds an 8dp gap. With the numbers above and 8dp = 24 px, two rows
        // give 1*(146+24)+146 = 316 px.
        int recyclerViewHeight = (rows - 1) * (cellHeight + CommonUtils.dipToPx(8)) + cellHeight; // 行间距8dp
        binding.benefitList.getLayoutParams().height = recyclerViewHeight;

        // 扩大额外布局空间
        GridLayoutManager layoutManager = new GridLayoutManager(getSafeContext(), 7) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                // Asks the layout manager to lay out 5000 px beyond both ends of the visible area.
                // Together with the larger cache sizes, this keeps all award cells built rather
                // than recycled.
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                // 预加载视图
                extraLayoutSpace[0] = 5000;
                extraLayoutSpace[1] = 5000;
            }
        };
        binding.benefitList.setLayoutManager(layoutManager);
        binding.benefitList.setItemViewCacheSize(awards.size() + 10); // 增加缓存大小
        // Sizes the recycled-view pool for view type 0 to the award count plus 10.
        binding.benefitList.getRecycledViewPool().setMaxRecycledViews(0, awards.size() + 10); // 增加回收池大小
        // 设置Adapter，传入格子宽高
        ZigzagAdapter adapter = new ZigzagAdapter(getSafeContext(), gameSignInShowData, cellSize, cellHeight, false);
        binding.benefitList.setAdapter(adapter);
    }

    /**
     * 更新漏签数量
     * @param missedDays 漏签天数
     */
    private void updateMissingDays(int missedDays) {
        // 更新漏签数量
        viewModel.reissueAvailable.set(missedDays > 0);
        if (missedDays > 0) {
            SpannableString span = new SpannableString(String.format(getString(R.string.str_missing_sign_in_days), missedDays));
            // Colors index 2 up to the last character. Example: a 9-character string colors
            // indices 2 to 7.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getSafeContext(), R.color.common_FF8744)), 2, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.supplementarySignInDaysText.setText(span);
        }
    }

    /**
     * 显示绑定角色对话框
     */
    private void showBindRoleDialog() {
        // The static flags are set before the dialog opens, so whatever reads them sees the
        // welfare context.
        Constants.FROM_WELFARE_BIND_ROLE = true;
        Constants.WELFARE_BIND_ROLE = 1;
        // reloadViewModel is passed as the dialog's callback, so completing the dialog triggers
        // requestFastBind.
        new XPopup.Builder(this.getActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true).asCustom(new SquareBindRoleDialog(getSafeContext(), null, gameId, this::reloadViewModel)).show();
    }

    /**
     * 安全获取 Context
     * 优先级：Fragment Activity > 当前前台 Activity > MainActivity > 全局 Context
     */
    private Context getSafeContext() {
        // The fallbacks let dialogs and colors still get a context after the fragment has detached
        // from its activity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            return fragmentActivity;
        }
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity != null) {
            return currentActivity;
        }
        Activity mainActivity = AppManager.getAppManager().findActivity(MainActivity.class);
        if (mainActivity != null) {
            return mainActivity;
        }
        return AppContextHolder.getContext();
    }

    /**
     * 重新获取角色绑定信息
     */
    private void reloadViewModel() {
        // 从 ViewModel 重新获取角色绑定信息
        viewModel.requestFastBind();
    }

    @Override
    public SignInViewModel initViewModel() {
        // getActivity() is dereferenced directly, so this must run while the fragment is attached.
        return ViewModelProviders.of(this, WelfareViewModelFactory.getInstance(getActivity().getApplication())).get(SignInViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing argument bundle counts as not first, which defers loading to onLazyLoadData.
        isFirst = getArguments() != null && getArguments().getBoolean("isFirst", false);
        // The animator and decoration are set once here rather than in setupAwardList. That method
        // can run again, and each added decoration would stack extra spacing.
        binding.benefitList.setItemAnimator(null);
        binding.benefitList.addItemDecoration(new GridSpaceItemDecoration(7, CommonUtils.dipToPx(8), CommonUtils.dipToPx(8)));
        if (isFirst) {
            loadData();
        }
    }

    private void loadData() {
        if (getArguments() != null) {
            // gameId is read here, not in initData, so it stays -1 until loading starts.
            gameId = getArguments().getInt("gameId", -1);
            viewModel.gameId = gameId;
            EventBus.getDefault().register(this, "internal_web_activity_closed", Boolean.class, this::onWebActivityClosed);
        }

        // Starts the requests whose results reach the observers set up in initViewObservable.
        viewModel.initData();
        // The handler does nothing until show data has arrived.
        binding.benefitInstructionsIcon.setOnClickListener(this::showInstructionDialog);
        // This registration happens even without arguments, unlike the web-close one above.
        EventBus.getDefault().register(this, "bindRole", Boolean.class, this::onBindRoleEvent);
    }

    private void showInstructionDialog(View view) {
        // 显示签到说明对话框
        if (signInShowData == null) {
            return;
        }
        // The dialog gets the total make-up count and the per-make-up cost from the show data.
        SignInInstructionDialog signInInstructionDialog = new SignInInstructionDialog(getSafeContext(), signInShowData.getTotalReTime(), signInShowData.getPeriod().getRetryCos());
        new XPopup.Builder(this.getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(signInInstructionDialog)
                .show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sign_in;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * 初始化观察者
     * 监听ViewModel中的各种事件变化，包括数据加载和状态更新
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 应用内签到成功回调
        viewModel.signInEvent.observe(this, signInBean -> {
            // signInInfo is written without a null check, so this relies on infoEvent having
            // already arrived.
            hasAppSignIn = true;
            // 更新签到信息缓存, 重新设置签到后的状态
            signInInfo.setSignInBean(signInBean);

            // 后台签到数据为空或今日已签到时，按钮置为已签到
            if (signInShowData == null || signInShowData.isTodaySignin()) {
                binding.receiveNowButton.setBackgroundResource(R.drawable.shape_game_sign_button_done_bg);
                binding.receiveNowButton.setTextColor(getSafeContext().getColor(R.color.gray04));
                binding.receiveNowButton.setText(R.string.str_already_signed_in);
            }

            // 添加签到完成的放大缩小动画效果
            binding.appCompleteIcon.setVisibility(View.VISIBLE);
            // 创建放大缩小动画
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.appCompleteIcon, "scaleX", 2f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.appCompleteIcon, "scaleY", 2f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);
            animatorSet.setDuration(500); // 动画持续时间500ms
            animatorSet.setInterpolator(new DecelerateInterpolator()); // 开始快结束慢的插值器
            animatorSet.start();

            // 降低签到标志横幅的透明度，表示已领取
            binding.expIcon.setAlpha(0.2f);
            binding.expNumText.setAlpha(0.2f);
            binding.appRewardLayout.setBackgroundResource(R.drawable.shape_game_sign_daily_done_bg);
            // 显示连续签到天数
            int days = signInBean.getTotalSignInDay();
            SpannableString span = new SpannableString(String.format(getString(R.string.str_sign_all), days));

            span.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(13)), 5, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getSafeContext(),R.color.common_FF8744)), 5, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 应用正确的字体
            Typeface typeface = ResourcesCompat.getFont(getSafeContext(), R.font.akshar);
            if (typeface != null) {
                span.setSpan(new TypefaceSpan(typeface), 5,span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.totalSignInDaysText.setText(span);

            // 有游戏签到但未绑定角色：弹出签到成功对话框，引导绑定角色
            if (hasSignedInCenter && !hasRole) {
                new XPopup.Builder(this.getActivity())
                        .dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true)
                        .maxWidth(CommonUtils.getScreenWidth())
                        .asCustom(new SignInSuccessDialog(getSafeContext(), binding.expNumText.getText().toString(), ((ZigzagAdapter) binding.benefitList.getAdapter()).buildAwardList(signInShowData.getSigninTime()), new SignInSuccessDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // 绑定角色（签到成功弹窗确认）
                                showBindRoleDialog();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("game_id", String.valueOf(gameId));
                                // Logs the click with the game id as a string.
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gamesign_bindguide_click", map);
                            }
                        }))
                        .show();
            }
        });

        // Any dialogEvent value opens the bind-role dialog.
        viewModel.dialogEvent.observe(this, aBoolean -> {
            showBindRoleDialog();
        });

        // 游戏签到/补签结果回调
        viewModel.signInResultEvent.observe(this, gameSignInResult -> {
            // 签到成功
            if (gameSignInResult.getGameSignInType() == 1){
                // 今日签到成功，更新本地数据
                signInShowData.setTodaySignin(true);
                // Assumes the sign-in info and its app sign-in bean are already cached.
                signInInfo.getSignInBean().setHaveRoleSignIn(true);
                // 应用内也已签到时，按钮置为已签到
                if (hasAppSignIn) {
                    binding.receiveNowButton.setBackgroundResource(R.drawable.shape_game_sign_button_done_bg);
                    binding.receiveNowButton.setTextColor(getSafeContext().getColor(R.color.gray04));
                    binding.receiveNowButton.setText(R.string.str_already_signed_in);
                }
            } else {
                ToastHelper.showShort(getString(R.string.str_retry_success));
                // 补签：消耗1次补签机会和货币
                signInShowData.setRemainReTime(signInShowData.getRemainReTime() - 1);
                signInShowData.setUserGoldNum(signInShowData.getUserGoldNum() - signInShowData.getPeriod().getRetryCos());
            }
            // 本地更新累计签到天数（两种签到都累加）
            signInShowData.setSigninTime(signInShowData.getSigninTime() + 1);

            // 更新 ViewModel 缓存并重置其状态
            // showData must be assigned before resetState and updateBindState so both work on the
            // updated counts.
            viewModel.showData = signInShowData;
            viewModel.updateSignState();
            viewModel.updateBindState(hasRole);

            // Without an adapter, as when the award list was never built, neither the grid update
            // nor the animation runs.
            if (binding.benefitList.getAdapter() != null) {
                ZigzagAdapter adapter = (ZigzagAdapter) binding.benefitList.getAdapter();
                // signedPosition is read only after updateSignInData has taken the new count and
                // type.
                adapter.updateSignInData(signInShowData, gameSignInResult.getGameSignInType());
                // 有连续签到奖励时，发送领奖消息
                if (adapter.hasContinueAwardAfter(adapter.signedPosition)) {
                    SignInRewardsBean bean = new SignInRewardsBean();
                    bean.setAwards(adapter.buildAwardList(adapter.signedPosition));
                    bean.setToday(adapter.signedPosition);
                    EventBus.getDefault().send(bean, "message_receive_packs");
                } else {
                    // 没有连续奖励时，延迟 300ms 对当前格子做放大缩小动画
                    binding.benefitList.postDelayed(() -> {
                        if (adapter.currentMask != null) {
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(adapter.currentMask, "scaleX", 2f, 1f);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(adapter.currentMask, "scaleY", 2f, 1f);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(scaleX).with(scaleY);
                            animatorSet.setDuration(500); // 动画持续时间500ms
                            animatorSet.setInterpolator(new DecelerateInterpolator()); // 开始快结束慢的插值器
                            animatorSet.start();
                        }
                    }, 300);
                }
            }
            
        });

        // The missed-day count is unboxed, so a null value would throw here.
        viewModel.remainDaysEvent.observe(this, missedDays -> this.updateMissingDays(missedDays.intValue()));


        // 签到后台展示数据回调：缓存数据，签到信息已就绪时刷新 UI
        viewModel.showDataEvent.observe(this, entity -> {
            // Cached even when null. refreshContent then skips nothing but the award drawing gated
            // by hasSignedInCenter.
            signInShowData = entity;
            
            // 判断角色是否已绑定
            boolean haveRole = (signInShowData != null 
                    && signInShowData.getRoleInfo() != null 
                    && signInShowData.getRoleInfo().getRoleId() != null
                    && !signInShowData.getRoleInfo().getRoleId().isEmpty());
            hasRole = haveRole;
            // The role state is pushed to the view model even when the sign-in info is not ready
            // yet.
            viewModel.updateBindState(haveRole);
            
            // 签到信息已就绪时，统一刷新一次
            if (signInInfo != null) {
                if (signInInfo.getSignCenterBean() != null) {
                    hasSignedInCenter = signInInfo.getSignCenterBean().isHaveSignin();
                    if (hasSignedInCenter) {
                        // The sign-center bean's role flag is overwritten from the show data, and
                        // updateSignInState reads it on the next info update.
                        signInInfo.getSignCenterBean().setHaveRole(haveRole);
                    }
                }
                if (signInInfo.getSignInBean() != null) {
                    hasAppSignIn = signInInfo.getSignInBean().isHaveSignIn();
                }
                gainList = signInInfo.getAppSignInGainList() != null ? signInInfo.getAppSignInGainList() : new ArrayList<>();

                // 同步应用内签到状态到 ViewModel
                viewModel.signedIn = hasAppSignIn;

                refreshContent();
            }
        });

        // 漏签补签按钮点击回调：显示补签确认弹窗
        viewModel.reissueClickEvent.observe(this, aVoid -> showSupplementaryDialog(aVoid));

        // 签到中心信息回调：缓存签到信息并更新 UI
        viewModel.infoEvent.observe(this, entity -> {
            // updateSignInState dereferences the entity, so this assumes infoEvent never delivers
            // null.
            signInInfo = entity;
            updateSignInState();
        });
    }

    private void onWebActivityClosed(Boolean aBoolean) {
        // web 页面关闭后重新加载签到展示数据
        if (signInInfo != null && signInInfo.getSignCenterBean() != null && signInInfo.getSignCenterBean().isHaveSignin()) {
            viewModel.requestSignInShow();
        }
    }

    private void showSupplementaryDialog(Void aBoolean) {
        // 显示补签对话框，包含商店跳转和签到选项
        SupplementarySignInDialog SupplementarySignInDialog = new SupplementarySignInDialog(getSafeContext()
                , gameId, new SupplementarySignInDialog.SignInListener() {
            @Override
            public void onNoCardLeft() {
                // 跳转到商店
                Intent intent = new Intent(getSafeContext(), InternalTokenWebActivity.class);
                // The product id is read from the show data when the shop is opened, not when the
                // dialog is built.
                intent.putExtra("productId", signInShowData.getSigninCardProductId());
                intent.putExtra("from", "shop");
                if (gameId != -1) {
                    intent.putExtra("gameId", String.valueOf(gameId));
                }
                startActivity(intent);
            }

            @Override
            public void onSelectOption(int selectedOption) {
                // 按所选类型执行补签
                viewModel.gameSignIn(selectedOption);
            }
        }, signInShowData.getPeriod().getRetryCos(), signInShowData.getRemainReTime(), signInShowData.getUserGoldNum(), signInShowData.getSigninCardNum(), ((ZigzagAdapter) binding.benefitList.getAdapter()).buildAwardList(signInShowData.getSigninTime()));
        new XPopup.Builder(this.getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .maxWidth(CommonUtils.getScreenWidth())
                .asCustom(SupplementarySignInDialog)
                .show();
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Pairs with initData, so a fragment created with isFirst true does not load again here.
        if (!isFirst) {
            loadData();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // 重新初始化数据
        if (viewModel != null) {
            // Re-requests data for the current game without clearing cached state. Arriving events
            // overwrite the fields.
            viewModel.initData();
        }
    }

    /**
     * 刷新指定游戏ID的数据
     * @param newGameId 新的游戏ID
     */
    public void refreshData(int newGameId) {
        // 更新游戏ID并重新获取数据
        gameId = newGameId;
        if (getArguments() != null) {
            // Keeps the arguments in step, so a later loadData reads the new id instead of the old
            // one.
            getArguments().putInt("gameId", newGameId);
        }
        if (viewModel != null) {
            viewModel.gameId = newGameId;
            // Clears the old game's cached results before new requests start. This only happens
            // when the view model exists, and otherwise only gameId and the arguments change.
            resetState();
            viewModel.initData();
        }
    }
}
