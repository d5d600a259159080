/*
 * Shows a user's profile page, either the signed-in user's own page (no "userId" extra) or another
 * user's page, built from the intent extras read in initData. initData sets up the view model and
 * the widgets. initViewObservable reacts to view-model events by filling the header, tags, roles
 * and follow button, and by switching between the normal, empty and blocked layouts. The four tab
 * fragments share the view model's pageIndex, gameFilter and requestType, which are set before the
 * tabs are built and again on each page change. The app bar starts locked (scroll flags 0) and is
 * unlocked once profile data arrives. Shared EventBus topics carry the medal, red-dot, nickname,
 * blacklist and follow-state updates in and out of the page.
 */
package com.misaza.time.profile.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.ui.dialog.BlackUserManagerDialog;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.databinding.FragmentHomepageProfileBinding;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.ui.activity.ModeratorsActivity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.FollowCustomBean;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.entity.ProfileTagBean;
import com.misaza.time.profile.ui.adapter.RoleLoopTwoPagerAdapter;
import com.misaza.time.profile.ui.fragment.ProfilePostFragment;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.BindingConsumer;
import com.google.gson.reflect.TypeToken;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.ToastHelper;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.IdentityAuth;

/**
 * The layout is bound through FragmentHomepageProfileBinding, and ProfileHomepageViewModel holds
 * the profile state and the request parameters that the tab fragments read.
 */
public class ContainHeadActivity extends BaseActivity<FragmentHomepageProfileBinding, ProfileHomepageViewModel> {

    /**
     * Holds one fragment per tab title in dataList, in the same order, so a ViewPager position
     * indexes both lists; profileUpdate casts the current entry back to ProfilePostFragment.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Taken from the "userId" intent extra; null or empty means the page shows the signed-in user,
     * which is why several checks test mIsFromMine before calling userId.equals.
     */
    private String userId;
    /**
     * True when userId is null or empty; it selects the own-page layout, analytics events and
     * red-dot behaviour, and is passed to every tab fragment.
     */
    private boolean mIsFromMine;
    /**
     * Tab titles, filled once by initTab; its order must match mFragmentList and the position
     * switch in onPageSelected.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private ArrayList<String> tabNumList = new ArrayList<>();
    /**
     * Set by the moderator observer only when the loaded list has at least one official or
     * unofficial entry; ModeratorsActivity is opened only then.
     */
    private boolean isCanJumpModerators;
    /**
     * Written by the tag click handler before loadModerator is called, and read later when the
     * moderator list arrives to choose the "moderator" or "official" type.
     */
    private int isOfficial;
    /**
     * Layout params of the app bar's first child. Setting its scroll flags to 0 pins the header,
     * and SCROLL | EXIT_UNTIL_COLLAPSED lets it collapse; the flags switch between these two
     * states as the page changes.
     */
    private AppBarLayout.LayoutParams mAppBarParams;

    //骨架屏
    private SkeletonScreen mSkeletonScreen;

    //从趋势关于Ta主页返回时是否 改变了关注状态
    public boolean fromTrendAttenHead;
    //主页的关注状态
    public int getIsFollowStatus() {
        // The value kept in the view model is sent back on exit; fromTrendAttenChange treats -1 as
        // nothing to report.
        return viewModel.followStatus;
    }

    //主页是否发生了拉黑或者取消拉黑
    private boolean fromSettingBlack;
    /**
     * True only when the page was opened with "fromSettingBlack" and the view model's last block
     * type is 0; onKeyUp uses it to tell the settings blacklist to refresh.
     */
    public boolean fromBlackAndCancle() {
        if (fromSettingBlack && viewModel.lastBlockType == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化更多悬浮按钮
     */
    private void initBottomBlack() {
        // One dialog is built per call for the current userId, so this must run after initData has
        // read the extra. The dialog's actions go straight to the view model.
        BlackUserManagerDialog dialog = new BlackUserManagerDialog(this, userId);
        dialog.setListener(new BlackUserManagerDialog.OnBlackUserActionListener() {
            @Override
            public void onMuteClick() {
                viewModel.cancelMute();
            }

            @Override
            public void onBlackClick(int callWhere) {
                viewModel.blockUser(callWhere);
            }
        });
        // The click goes through BlackDialogClickListener, which passes it through
        // IdentityAuthAspect before the dialog is shown.
        binding.btnBlack.setOnClickListener(new BlackDialogClickListener(this, dialog));
    }

    /**
     * 加载选项卡
     **/
    private void initTab() {
        // Four fixed titles are added. The loop below turns each index into a fragment, and each
        // index has its own branch.
        dataList.add(getString(R.string.str_trend));
        dataList.add(getString(R.string.publish_post));
        dataList.add(getString(R.string.mine_comment));
        dataList.add(getString(R.string.mine_collect));
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    // Tabs 0 and 1 both use type 1 and differ only in the last flag. Tabs 2 and 3
                    // use types 3 and 2, the same values onPageSelected writes to pageIndex for
                    // those positions. viewModel.requestType is read here, so it must already be
                    // set by initData.
                    ProfilePostFragment fragment = ProfilePostFragment.newInstance(userId, 1, viewModel.requestType, mIsFromMine, false, true);
                    mFragmentList.add(fragment);
                } else if (i == 1) {
                    ProfilePostFragment fragment = ProfilePostFragment.newInstance(userId, 1, viewModel.requestType, mIsFromMine, false, false);
                    mFragmentList.add(fragment);
                } else if (i == 2) {
                    ProfilePostFragment fragment = ProfilePostFragment.newInstance(userId, 3, viewModel.requestType, mIsFromMine, false, false);
                    mFragmentList.add(fragment);
                } else if (i == 3) {
                    ProfilePostFragment fragment = ProfilePostFragment.newInstance(userId, 2, viewModel.requestType, mIsFromMine, false, false);
                    mFragmentList.add(fragment);
                }

            }
        }
        // The adapter receives the same two lists, so a title and its fragment share one index.
        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, dataList);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the tab count (4), so every fragment stays alive; profileUpdate relies
        // on this when it calls refreshWithProfile on the current fragment.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_homepage_profile;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // Over-scroll and load-more are off, so the refresh layout only provides pull-to-refresh,
        // and that only where setEnableRefresh(true) is called.
        binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        // Scroll flags 0 keep the header pinned while the skeleton shows; loadingFinished and
        // profileData set the collapsing flags again.
        mAppBarParams = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
        mAppBarParams.setScrollFlags(0);
        //骨架屏的一个背景蒙层用了布局 rl_head,如果细化的话需要每个成员都加骨架布局
        mSkeletonScreen = Skeleton.bind(binding.rlHead)
                .load(R.layout.fragment_homepage_profile_skeleton)
                .shimmer(false)
                .show();

        //获取来源拉黑或取消拉黑
        fromSettingBlack = getIntent().getBooleanExtra("fromSettingBlack", false);
        // Both source flags default to false when the caller did not set them, so the exit
        // notifications in onKeyUp and clickEvent are sent only for those callers.
        fromTrendAttenHead = getIntent().getBooleanExtra("fromTrendAttenHead", false);
        userId = getIntent().getStringExtra("userId");

        //勋章墙
        binding.rvMedalWear.setItemAnimator(null);
        // The medal row is horizontal but cannot scroll, and the item animator is null so medal
        // updates redraw without animation.
        binding.rvMedalWear.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // The payload is a JSON array string parsed into UserMedalBean items through a Gson
        // TypeToken. Medals are always loaded for the signed-in user's id, not for userId.
        EventBus.getDefault().register(this, "profile_refresh_medal", String.class, str -> {
            Gson gson = new Gson();
            //顺便刷新一下勋章墙数据
            List<UserMedalBean> mMedalListBean = gson.fromJson(str, new TypeToken<ArrayList<UserMedalBean>>() {
            }.getType());
            viewModel.loadMedals(mMedalListBean, UserCenter.getInstance().getUserId());
        });
        // A single newly worn medal is added for the signed-in user's id; these subscriptions are
        // removed in onDestroy.
        EventBus.getDefault().register(this, "profile_wear_new_medal", UserMedalBean.class, newuser -> {
            viewModel.addMedal(newuser, UserCenter.getInstance().getUserId());
        });

        binding.smartRefreshLayout.setEnableLoadMore(false);
        // TextUtils.isEmpty is also true for null, so a missing extra and an empty string both
        // give the own-page mode.
        mIsFromMine = userId == null || TextUtils.isEmpty(userId);
        viewModel.isMine = userId == null || TextUtils.isEmpty(userId);
        // Own page: refresh is allowed, the edit icon shows, and the follow/message bar and block
        // button are hidden. The data comes from the signed-in user's id.
        if (mIsFromMine) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            viewModel.setUserId(UserCenter.getInstance().getUserId());
            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.rlMsgAdd.setVisibility(View.GONE);
            binding.btnBlack.setVisibility(View.GONE);
            viewModel.pageIndex = 1;
            viewModel.gameFilter = 3;
            // The starting pageIndex 1 and gameFilter 3 match tab 0 in onPageSelected, so the
            // first load agrees with the tab selected by default.
            viewModel.loadDefaultRole();
            viewModel.loadProfile();
        } else {
            viewModel.setUserId(userId);
            // requestType 2 is set only for a userId from the extra, and before initTab reads it
            // at the end of this method; moving initTab earlier would give the fragments the
            // default value.
            viewModel.requestType = 2;
            binding.viewPager.setVisibility(View.VISIBLE);
            viewModel.pageIndex = 1;
            viewModel.gameFilter = 3;
            viewModel.loadDefaultRole();
            viewModel.loadProfile();
            // The extra can name the signed-in user. In that case the page looks like the own
            // page, except that refresh keeps its default setting and mIsFromMine stays false.
            if (!userId.equals(UserCenter.getInstance().getUserId())) {
                binding.btnBlack.setVisibility(View.VISIBLE);
                binding.ivEdit.setVisibility(View.GONE);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_show", null);
            } else {
                binding.rlMsgAdd.setVisibility(View.GONE);
                binding.btnBlack.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.VISIBLE);
            }

        }
        //伸缩的Toolbar处理
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset grows more negative as the app bar collapses. Past -550 the
                // compact header with the second nickname shows; at -550 or above it hides again.
                if (verticalOffset < -550) {
                    binding.rlTopHead.setVisibility(View.VISIBLE);
                    binding.nickName2.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTopHead.setVisibility(View.GONE);
                    binding.nickName2.setVisibility(View.GONE);
                }
                // This overlay uses a smaller threshold, so it appears first. For example, at
                // offset -500 the overlay shows and the compact header does not.
                if (verticalOffset < -450) {
                    binding.scrollAlphaView3.setVisibility(View.VISIBLE);
                } else {
                    binding.scrollAlphaView3.setVisibility(View.GONE);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pair written here is read by the tab fragments on their next request.
                // Positions 0 and 1 share pageIndex 1 and differ only in gameFilter (3 or 1),
                // while positions 2 and 3 clear gameFilter to null.
                if (position == 0) {
                    viewModel.pageIndex = 1;
                    viewModel.gameFilter = 3;
                } else if (position == 1) {
                    viewModel.pageIndex = 1;
                    viewModel.gameFilter = 1;
                } else if (position == 2) {
                    viewModel.pageIndex = 3;
                    viewModel.gameFilter = null ;

                } else {
                    viewModel.pageIndex = 2;
                    viewModel.gameFilter = null;
                }
                HashMap<String, Object> mMap = new HashMap<>();
                // On the own page the analytics "type" equals the position (0 to 3).
                if (mIsFromMine) {
                    if (position == 0) {
                        mMap.put("type", "0");
                    } else if (position == 1) {
                        mMap.put("type", "1");
                    } else if (position == 2) {
                        mMap.put("type", "2");
                    } else if (position == 3) {
                        mMap.put("type", "3");
                    }
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ownpage_content_show", mMap);
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ownpage_content_click", mMap);
                } else {
                    // On other users' pages positions 2 and 3 report types 3 and 4, not 2 and 3.
                    // Both show and click events are sent for the same selection.
                    if (position == 0) {
                        mMap.put("type", "0");
                    } else if (position == 1) {
                        mMap.put("type", "1");
                    } else if (position == 2) {
                        mMap.put("type", "3");
                    } else if (position == 3) {
                        mMap.put("type", "4");
                    }
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_content_show", mMap);
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_content_click", mMap);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //加载选项卡
        initTab();
        //初始化更多悬浮按钮
        initBottomBlack();
    }

    @Override
    public void initViewObservable() {
        //是否加载完成
        viewModel.loadingFinished.observe(this, finished -> {
            // The skeleton hides only when the value is true, but the header is unlocked on any
            // emission, including false.
            if (finished) {
                mSkeletonScreen.hide();
            }
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        });
        //刷新
        viewModel.events.finishRefresh.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        //加载个人数据
        viewModel.events.profileData.observe(this, new Observer<ProfileResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(ProfileResponse data) {
                // Unlocks the header again in case loadingFinished has not emitted yet.
                mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                // The same avatar goes to ivHead and to the compact header copy ivHead2, with the
                // default avatar as fallback.
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), data.getMine().getHeadUrl(), binding.ivHead, R.drawable.avatar_image_default);
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), data.getMine().getHeadUrl(), binding.ivHead2, R.drawable.avatar_image_default);

                //头像框和头像挂件
                if (ObjectUtils.isNotEmpty(data.getMine().getHeadFrame())) {
                    // The extension check ignores case, so ".PAG" also goes to the PAG views. Each
                    // branch shows one view of each pair and hides the other, for both header
                    // copies.
                    if (data.getMine().getHeadFrame().toLowerCase().endsWith(".pag")) {
                        binding.headPagFrame.setVisibility(View.VISIBLE);
                        binding.headFrame.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.headPagFrame, data.getMine().getHeadFrame());

                        binding.head2PagFrame.setVisibility(View.VISIBLE);
                        binding.head2Frame.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.head2PagFrame, data.getMine().getHeadFrame());
                    } else {
                        binding.headPagFrame.setVisibility(View.GONE);
                        binding.headFrame.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), data.getMine().getHeadFrame(), binding.headFrame);

                        binding.head2PagFrame.setVisibility(View.GONE);
                        binding.head2Frame.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), data.getMine().getHeadFrame(), binding.head2Frame);
                    }
                } else {
                    binding.headFrame.setVisibility(View.GONE);
                    binding.headPagFrame.setVisibility(View.GONE);
                    binding.head2Frame.setVisibility(View.GONE);
                    binding.head2PagFrame.setVisibility(View.GONE);
                }
                // The pendant uses the same rule as the frame: a ".pag" URL is played as an
                // animation, any other non-empty URL is loaded with Glide, and an empty one hides
                // all four views.
                if (ObjectUtils.isNotEmpty(data.getMine().getHeadWidget())) {
                    if (data.getMine().getHeadWidget().toLowerCase().endsWith(".pag")) {
                        binding.headPagPendant.setVisibility(View.VISIBLE);
                        binding.headPendant.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.headPagPendant, data.getMine().getHeadWidget());

                        binding.head2PagPendant.setVisibility(View.VISIBLE);
                        binding.head2Pendant.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.head2PagPendant, data.getMine().getHeadWidget());
                    } else {
                        binding.headPagPendant.setVisibility(View.GONE);
                        binding.headPendant.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), data.getMine().getHeadWidget(), binding.headPendant);

                        binding.head2PagPendant.setVisibility(View.GONE);
                        binding.head2Pendant.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), data.getMine().getHeadWidget(), binding.head2Pendant);
                    }
                } else {
                    binding.headPendant.setVisibility(View.GONE);
                    binding.headPagPendant.setVisibility(View.GONE);
                    binding.head2Pendant.setVisibility(View.GONE);
                    binding.head2PagPendant.setVisibility(View.GONE);
                }

                // These sections are shown again here because setBlackCommonMethod or the empty
                // state may have hidden them.
                binding.tvUserLevel.setVisibility(View.VISIBLE);
                binding.attentionFansLikeLayout.setVisibility(View.VISIBLE);
                binding.llTab.setVisibility(View.VISIBLE);
                //头部背景图
                setProfileBg(data.getMine().getBgUrl());

                binding.nickName.setText(data.getMine().getUserName());
                binding.nickName2.setText(data.getMine().getUserName());
                //等级
                binding.tvUserLevel.setText("Lv." + data.getMine().getLevelTotal());
                // The ID row hides when accountId is empty, and the signature row below follows
                // the same rule.
                if (!TextUtils.isEmpty(data.getMine().getAccountId())) {
                    binding.accountId.setVisibility(View.VISIBLE);
                    binding.accountId.setText("ID: " + data.getMine().getAccountId());
                } else {
                    binding.accountId.setVisibility(View.GONE);
                }

                //个人签名
                if (!TextUtils.isEmpty(data.getMine().getSignature())) {
                    binding.tvUserSignature.setText(data.getMine().getSignature());
                    binding.tvUserSignature.setVisibility(View.VISIBLE);
                } else {
                    binding.tvUserSignature.setVisibility(View.GONE);
                }
                //性别
                if (data.getMine().getGender() == 1) {
                    // Gender 1 and 2 pick the two icons; any other value hides the icon.
                    binding.ivSex.setVisibility(View.VISIBLE);
                    binding.ivSex.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_boy, null));

                } else if (data.getMine().getGender() == 2) {

                    binding.ivSex.setVisibility(View.VISIBLE);
                    binding.ivSex.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_girl, null));
                } else {
                    binding.ivSex.setVisibility(View.GONE);
                }
                //加载标签验证
                List<ProfileTagBean> tagList = new ArrayList<>();
                // tagList and tagModerators are kept the same length so a tag position maps to its
                // moderator. The verification tag adds null to tagModerators, which the click
                // handler skips.
                List<MineBean.ModeratorVosBean> moderatorVos = data.getMine().getModeratorVos();
                List<MineBean.ModeratorVosBean> tagModerators = new ArrayList<>();
                // The verification tag is added only when there is an identification URL, status
                // is 0, and black is null or 0. It becomes ProfileTagBean type 0 with an icon URL.
                if (!TextUtils.isEmpty(data.getMine().getIdentificationUrl()) && data.getMine().getStatus() == 0) {
                    if (data.getMine().getBlack() == null || data.getMine().getBlack() == 0) {
                        tagList.add(new ProfileTagBean(0, data.getMine().getIdentificationName(), data.getMine().getIdentificationSmallIcon(), 0));
                        tagModerators.add(null);
                    }
                }
                // isOfficial 0 maps to tag type 2 and isOfficial 1 to type 1. Any other value adds
                // nothing to either list, so the indices stay aligned.
                if (moderatorVos != null && moderatorVos.size() > 0) {
                    for (int i = 0; i < moderatorVos.size(); i++) {
                        if (moderatorVos.get(i).getIsOfficial() == 0) {
                            tagList.add(new ProfileTagBean(2, moderatorVos.get(i).getModeratorName(), "", moderatorVos.get(i).getCanSkip()));
                            tagModerators.add(moderatorVos.get(i));
                        } else if (moderatorVos.get(i).getIsOfficial() == 1) {
                            tagList.add(new ProfileTagBean(1, moderatorVos.get(i).getModeratorName(), "", moderatorVos.get(i).getCanSkip()));
                            tagModerators.add(moderatorVos.get(i));
                        }
                    }
                }
                // An empty list hides the whole tag container; the adapter is still set below.
                if (ObjectUtils.isNotEmpty(tagList)) {
                    binding.moderatorInclude.tagFlowContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.moderatorInclude.tagFlowContainer.setVisibility(View.GONE);
                }
                // A new adapter is built on each profile load from this call's tagList, so earlier
                // tags are replaced rather than added to.
                binding.moderatorInclude.logoFlowLayout.setAdapter(new TagAdapter<ProfileTagBean>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProfileTagBean tagBean) {
                        View view = View.inflate(ContainHeadActivity.this, R.layout.logo_flow_layout2, null);
                        TextView name = (TextView) view.findViewById(R.id.moder_name);
                        ImageView icon = (ImageView) view.findViewById(R.id.tag_icon);
                        name.setText(tagBean.getTagName());
                        // Type 0 loads the verification icon from its URL; types 1 and 2 use the
                        // official and game drawables.
                        if (tagBean.getIsStrategy() == 0) {
                            GlideImageLoader.getInstance().loadImageNoRounding(ContainHeadActivity.this, tagBean.getTagIconUrl(), icon);
                        } else if (tagBean.getIsStrategy() == 1) {
                            icon.setImageResource(R.drawable.moderator_guan);
                        } else if (tagBean.getIsStrategy() == 2) {
                            icon.setImageResource(R.drawable.moderator_game);
                        }
                        ConstraintLayout mlayout = view.findViewById(R.id.rl_flow_moder);
                        // Each tag is 20 dp high with 5 dp top and right margins after the
                        // conversion, which spaces the tags inside the flow layout.
                        ConstraintLayout.LayoutParams mFlexPrams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, CommonUtils.dipToPx(20));
                        mFlexPrams.setMargins(0, CommonUtils.dipToPx(5), CommonUtils.dipToPx(5), 0);
                        mlayout.setLayoutParams(mFlexPrams);
                        return view;
                    }
                });

                binding.moderatorInclude.logoFlowLayout.setOnTagClickListener(((view, position, parent) -> {
                    // The position is bounds-checked against tagModerators, which holds each tag's
                    // moderator (null for the verification tag). Only entries with canSkip 1 load a
                    // moderator list, and isOfficial is kept to choose the jump type when the list
                    // arrives.
                    if (tagModerators.size() > position && tagModerators.get(position) != null) {
                        if(tagModerators.get(position).getCanSkip()==1){
                            isOfficial = tagModerators.get(position).getIsOfficial();
                            viewModel.loadModerator(tagModerators.get(position).getGameId());
                        }
                    }
                    return false;
                }));

                //如果是别人的界面，则看下权限再决定拉黑按钮的显示
                if (!mIsFromMine && !userId.equals(UserCenter.getInstance().getUserId())) {
                    // Block-button rule when viewing someone else: if the profile's
                    // moderatorIdentity is 0 or 1, the button shows only when the viewer's own
                    // user permission list is non-empty. With empty user permissions and non-empty
                    // game permissions, the outer test passes but the inner one fails, so the
                    // button is hidden. Any other or null identity shows the button.
                    List<String> userPermission = UserCenter.getInstance().getUserPermission();
                    Map<String, GamePermission> gamePermission = UserCenter.getInstance().getGamePermission();
                    if (data.getMine().getModeratorIdentity() != null && (data.getMine().getModeratorIdentity() == 0 || data.getMine().getModeratorIdentity() == 1)) {
                        if ((userPermission != null && userPermission.size() > 0) || (gamePermission != null && gamePermission.size() > 0)) {
                            if ((userPermission != null && userPermission.size() != 0) || gamePermission == null || gamePermission.size() <= 0) {
                                binding.btnBlack.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnBlack.setVisibility(View.GONE);
                            }
                        } else {
                            binding.btnBlack.setVisibility(View.GONE);
                        }
                    } else {
                        binding.btnBlack.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //版主跳转
        viewModel.events.moderator.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame mModeratorByGame) {
                // Reset on each emission so that an empty result from an earlier tag does not
                // leave a stale true.
                isCanJumpModerators = false;
                Bundle bundle = new Bundle();
                if (mModeratorByGame.getUnOfficialList() != null && mModeratorByGame.getUnOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("moderatorData", (Serializable) mModeratorByGame.getUnOfficialList());
                }
                if (mModeratorByGame.getOfficialList() != null && mModeratorByGame.getOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("officialData", (Serializable) mModeratorByGame.getOfficialList());
                }

                // isOfficial comes from the tag that started the request; 0 opens the list as
                // "moderator" and any other value as "official".
                if (isCanJumpModerators) {
                    if (isOfficial == 0) {
                        bundle.putString("type", "moderator");
                    } else {
                        bundle.putString("type", "official");
                    }

                    startActivity(ModeratorsActivity.class, bundle);
                }

            }
        });
        //有角色信息则显示
        viewModel.events.hasRoles.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A non-zero black value hides the roles first; then a non-zero hiddenRole hides
                // them. If profileResponse is still null, neither check applies and the roles are
                // shown.
                if (aBoolean) {
                    if (viewModel.profileResponse != null && viewModel.profileResponse.getMine() != null && viewModel.profileResponse.getMine().getBlack() != null && viewModel.profileResponse.getMine().getBlack() != 0) {
                        binding.rlHaveRoles.setVisibility(View.GONE);
                    } else if (viewModel.profileResponse != null && viewModel.profileResponse.getMine() != null && viewModel.profileResponse.getMine().getHiddenRole() != 0) {
                        binding.rlHaveRoles.setVisibility(View.GONE);
                    } else {
                        // The offscreen limit equals the number of roles, so every role page is
                        // kept, and the pager starts at the first role.
                        binding.mViewPager.setAdapter(new RoleLoopTwoPagerAdapter(viewModel.roleDetails, mIsFromMine));
                        binding.mViewPager.setOffscreenPageLimit(viewModel.roleDetails.size());
                        binding.mViewPager.setCurrentItem(0, true);
                        binding.rlHaveRoles.setVisibility(View.VISIBLE);

                    }
                } else {
                    binding.rlHaveRoles.setVisibility(View.GONE);
                }


            }
        });
        //取消关注
        viewModel.events.unfollowRequest.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cancelUserId) {
                // Asks for confirmation before unfollowing; cancel only closes the dialog.
                SingleLineDialog dialog = new SingleLineDialog(ContainHeadActivity.this, "", getString(R.string.ask_cancel_attention) + "?", getString(R.string.confirm), getString(R.string.cancel), true );
                dialog.show();
                dialog.setClickListener( new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Action 2 is passed to followUser for an unfollow; the result comes back
                        // through followState.
                        viewModel.followUser(2, cancelUserId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });

        //空页面
        viewModel.events.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // States 1 and 2 share the empty layout and differ only in text and image: 1 uses
                // login_des17 with the ban image, and 2 uses login_des18 with the search-empty
                // image. Any other state hides the empty layout without restoring what is hidden
                // here.
                if (state == 1 || state == 2) {
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(getResources().getString(state == 1 ? R.string.login_des17 : R.string.login_des18));
                    binding.ivBg.setImageResource(state == 1 ? R.drawable.empty_img_ban_light : R.drawable.search_empty_img);
                    // The header is pinned, its shadow outline removed, the block button hidden
                    // and pull-to-refresh turned off, so the empty page cannot be refreshed or
                    // collapsed.
                    mAppBarParams.setScrollFlags(0);
                    binding.appBarLayout.setOutlineProvider(null);
                    binding.ivHead3.setImageResource(R.drawable.avatar_image_default);
                    binding.btnBlack.setVisibility(View.GONE);
                    viewModel.resetMedalFlags();
                    binding.ivSex.setVisibility(View.GONE);
                    binding.smartRefreshLayout.setEnableRefresh(false);

                } else {
                    binding.rlEmpty.setVisibility(View.GONE);
                }

            }
        });



        viewModel.events.blockState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Type 0 restores the normal layout. The message/follow bar shows only when userId
                // is not the signed-in user, and roles show only if hasRoles is true and the role
                // is not hidden.
                if (type == 0) {
                    binding.rlMsgAdd.setVisibility(userId.equals(UserCenter.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
                    binding.tvUserSignature.setVisibility(!TextUtils.isEmpty(viewModel.profileResponse.getMine().getSignature()) ? View.VISIBLE : View.GONE);
                    binding.tvUserLevel.setVisibility(View.VISIBLE);
                    binding.attentionFansLikeLayout.setVisibility(View.VISIBLE);
                    if (viewModel.events.hasRoles.getValue() != null && viewModel.events.hasRoles.getValue()) {
                        binding.rlHaveRoles.setVisibility(viewModel.profileResponse != null && viewModel.profileResponse.getMine() != null && viewModel.profileResponse.getMine().getHiddenRole() != 0 ? View.GONE : View.VISIBLE);
                    } else {
                        binding.rlHaveRoles.setVisibility(View.GONE);
                    }

                    binding.llTab.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    //加载标签验证
                    binding.rlBlack.setVisibility(View.GONE);
                    binding.moderatorInclude.tagFlowContainer.setVisibility(View.VISIBLE);
                    binding.scrollAlphaView2.setBackground(getDrawable(R.color.feed_bg));
                    mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);

                } else if (type == 1 || type == 3) {
                    //拉黑
                    setBlackCommonMethod(binding.toBlackOther, binding.blackOther, View.VISIBLE, binding.cancleBlack);

                } else if (type == 2) {
                    //取消拉黑
                    setBlackCommonMethod(binding.cancleBlack, binding.toBlackOther, View.GONE, binding.blackOther);

                }

                // Runs for every block type, after the layout change, and reads profileResponse
                // without a null check, so this event is expected only after profile data has
                // loaded.
                viewModel.resetMedalFlags();
                //放在这里处理勋章墙加载逻辑 保证与其他信息同步
                viewModel.loadMedals(viewModel.profileResponse.getMine().getMedalList(),  viewModel.userId);
            }
        });

        //刷新选项卡数量
        viewModel.events.profileUpdate.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse mMineBean) {
                // The fragment is taken before the possible tab switch below, so
                // refreshWithProfile goes to the page that was current when the update arrived.
                ProfilePostFragment fragment = (ProfilePostFragment) mFragmentList.get(binding.viewPager.getCurrentItem());

                //非刷新时若动态数少于帖子数，切换到帖子页
                if(!viewModel.refreshing && mMineBean.getMine().getTrendCount()<mMineBean.getMine().getArticleCount()){
                    // Outside a refresh, a trend count lower than the article count moves both the
                    // tab strip and the pager to tab 1; for example, 0 trends and 5 articles opens
                    // the posts tab.
                    binding.tabs.setCurrentTab(1);
                    binding.viewPager.setCurrentItem(1, true);
                }
                // Counts are formatted by CommonUtils.formatCountWan into tabNumList, in the same
                // order as the tabs.
                if (viewModel != null && mMineBean != null && mMineBean.getMine() != null) {
                    tabNumList.clear();
                    tabNumList.add(CommonUtils.formatCountWan(mMineBean.getMine().getTrendCount()));
                    tabNumList.add(CommonUtils.formatCountWan(mMineBean.getMine().getArticleCount()));
                    tabNumList.add(CommonUtils.formatCountWan(mMineBean.getMine().getCommentCount()));
                    tabNumList.add(CommonUtils.formatCountWan(mMineBean.getMine().getCollectCount()));
                }
                // The tab strip is refreshed with the title list after each profile update.
                binding.tabs.setTitles(dataList);
                binding.tabs.notifyDataSetChanged();

                fragment.refreshWithProfile(mMineBean);
                // If the fragment reports a null view model after the refresh, the page opens
                // AgreementActivity with from=main and finishes.
                if (fragment.isViewModelNull()) {
                    Intent intent = new Intent(ContainHeadActivity.this, AgreementActivity.class);
                    intent.putExtra("from", "main");
                    startActivity(intent);
                    finish();
                }
            }
        });
        viewModel.events.clickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // This click path repeats the onKeyUp checks before finishing, so leaving by this
                // event also refreshes the settings blacklist and the source trend page's follow
                // button.
                if (fromSettingBlack && viewModel.lastBlockType == 0) {
                    //刷新 设置中的黑名单界面
                    EventBus.getDefault().send(true, "removeBlackShiled");
                }
                // followStatus -1 is skipped, so the trend page is told only when a status value
                // was recorded.
                if (fromTrendAttenHead && viewModel.followStatus != -1) {
                    EventBus.getDefault().send(viewModel.followStatus, "changeAttenBtnStatus");
                }
                finish();
            }
        });
        viewModel.events.followState.observe(this, new Observer<FollowCustomBean>() {
            @Override
            public void onChanged(FollowCustomBean mFollowCustomBean) {
                //关注按钮处理
                if (!mIsFromMine && !userId.equals(UserCenter.getInstance().getUserId())) {
                    // On another user's page the follow/message bar is shown, and the content gets
                    // 88 dp top and 68 dp bottom margins after the conversion so it clears that
                    // bar.
                    binding.rlMsgAdd.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams footLayoutParams = (RelativeLayout.LayoutParams) binding.rlContent.getLayoutParams();
                    footLayoutParams.setMargins(0, CommonUtils.dipToPx(88), 0, CommonUtils.dipToPx(68));
                    binding.rlContent.setLayoutParams(footLayoutParams);

                }
                // The message view and follow button split the bar: the wider one gets the screen
                // width minus dipToPx(142), and the other gets dipToPx(100).
                RelativeLayout.LayoutParams lpImg = (RelativeLayout.LayoutParams) binding.ivMsg.getLayoutParams();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlAddAtten.getLayoutParams();
                // num 0 is not followed; 1 and 2 are two followed variants. isRequest true means
                // the change came from a user action, which shows a toast. Otherwise only
                // viewModel.canFollow is updated.
                if (mFollowCustomBean.getNum() == 0) {
                    binding.rlAddAtten.setBackground(getDrawable(R.drawable.shape_rectangle_my_haveatten_add));
                    binding.rlAddAtten.setText(getString(R.string.atten_head));
                    binding.rlAddAtten.setTextColor(getColor(R.color.card_bg));
                    if (mFollowCustomBean.isRequest()) {
                        ToastHelper.showShort( getResources().getString(R.string.cancle_attention));
                    } else {
                        viewModel.canFollow = true;
                    }
                    // Not followed makes the follow button wide. For example, if getScreenWidth
                    // gives 1080 and dipToPx(142) gives 426, the follow button is 654 wide and the
                    // message view gets dipToPx(100).
                    lpImg.width = CommonUtils.dipToPx(100);
                    layoutParams.width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(142);
                } else if (mFollowCustomBean.getNum() == 1) {
                    binding.rlAddAtten.setBackground(getDrawable(R.drawable.shape_rectangle_my_haveatten));
                    binding.rlAddAtten.setText(getString(R.string.have_attention));
                    binding.rlAddAtten.setTextColor(getColor(R.color.gray02));
                    if (mFollowCustomBean.isRequest()) {
                        ToastHelper.showShort(getResources().getString(R.string.have_attention));
                    } else {
                        viewModel.canFollow = false;
                    }
                    // Both followed variants swap the widths, so the message view is wide and the
                    // button narrow.
                    lpImg.width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(142);
                    layoutParams.width = CommonUtils.dipToPx(100);
                } else if (mFollowCustomBean.getNum() == 2) {
                    binding.rlAddAtten.setBackground(getDrawable(R.drawable.shape_rectangle_my_haveatten));
                    binding.rlAddAtten.setText(getString(R.string.str_all_atten));
                    binding.rlAddAtten.setTextColor(getColor(R.color.gray02));
                    if (mFollowCustomBean.isRequest()) {
                        ToastHelper.showShort(getResources().getString(R.string.have_attention));
                    } else {
                        viewModel.canFollow = false;
                    }
                    lpImg.width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(142);
                    layoutParams.width = CommonUtils.dipToPx(100);

                }
                binding.ivMsg.setLayoutParams(lpImg);
                binding.rlAddAtten.setLayoutParams(layoutParams);

            }
        });

    }

    @Override
    public ProfileHomepageViewModel initViewModel() {
        // The view model comes from ProfileViewModelFactory through ViewModelProviders, scoped to
        // this activity.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(ProfileHomepageViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is transparent with light icons after the base setup, so the header image
        // shows behind it.
        super.onCreate(savedInstanceState);
        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit notifications; super.onKeyUp still runs, so normal
        // back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (fromBlackAndCancle()) {
                //刷新 设置中的黑名单界面
                EventBus.getDefault().send(true, "removeBlackShiled");
            }
            if(fromTrendAttenChange()){
                //刷新 关于Ta主页返回时趋势界面
                EventBus.getDefault().send(getIsFollowStatus(), "changeAttenBtnStatus");
            }
        }
        // Other keys, and the back key after the notifications, go to the base class unchanged.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 是否添加了关注或者关注被取消
     */
    public boolean fromTrendAttenChange() {
        // -1 is treated as no follow change; any other status is sent to the trend page when it
        // opened this page.
        return fromTrendAttenHead && viewModel.followStatus!= -1;
    }

    /**
     * 刷新红点
     */
    @Override
    public void onResume() {
        // Listeners and subscriptions are rebuilt on every resume, so values edited elsewhere,
        // such as avatar, nickname and background, show when the user returns.
        super.onResume();

        //msg头像点击放大处理
        if (binding instanceof FragmentHomepageProfileBinding) {
            // The preview uses a single image. The own page reads the cached "SET_HEAD_URL" so a
            // newly set avatar is used; other pages read the loaded profile, which must be present
            // when tapped.
            binding.ivHead.setOnClickListener(v -> {
                String imageUrl = mIsFromMine ? CacheStore.getInstance().getString("SET_HEAD_URL") : viewModel.profileResponse.getMine().getHeadUrl();
                PreView.getInstance().ImagePreviewDownload(0, Collections.singletonList(binding.ivHead), Collections.singletonList(imageUrl), Collections.singletonList(false));
            });


            //红点刷新
            EventBus.getDefault().unsubscribe(this, "profile_red_dot_refresh");
            // Unsubscribing first keeps repeated resumes from stacking handlers on
            // "profile_red_dot_refresh".
            EventBus.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
                        @Override
                        public void call(Boolean flag) {
                            // Only the own page shows the new-fans indicator; other pages always
                            // hide both views.
                            if (mIsFromMine) {
                                int msgCount = UserCenter.getInstance().getUnreadAddFanCount();
                                // Counts 1 to 9 show the small red dot with the number. Ten or
                                // more switch to the badge. Zero or less hides both.
                                if (msgCount > 0 && msgCount < 10) {
                                    viewModel.redDotVisibility.set(View.VISIBLE);
                                    viewModel.newFansBadgeVisibility.set(View.GONE);
                                    viewModel.newFansText.set(String.valueOf(msgCount));
                                } else if (msgCount >= 10) {
                                    viewModel.redDotVisibility.set(View.GONE);
                                    viewModel.newFansBadgeVisibility.set(View.VISIBLE);
                                    // The badge text is capped; for example, 1500 shows "999+" and
                                    // 250 shows "250".
                                    viewModel.newFansText.set(msgCount > 999 ? "999+" : String.valueOf(msgCount));
                                } else {
                                    viewModel.redDotVisibility.set(View.GONE);
                                    viewModel.newFansBadgeVisibility.set(View.GONE);
                                }
                            } else {
                                viewModel.redDotVisibility.set(View.GONE);
                                viewModel.newFansBadgeVisibility.set(View.GONE);
                            }
                        }
                    }
            );

            // The own-page overrides below need a non-empty login name and token, and either
            // own-page mode or a userId equal to the signed-in id.
            String nickName = UserCenter.getInstance().getLoginResponse().getUserName();
            String token = UserCenter.getInstance().getToken();
            // userId.equals is reached only when mIsFromMine is false, and then userId is
            // non-empty.
            if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(token) && (mIsFromMine || userId.equals(UserCenter.getInstance().getUserId()))) {
                setProfileBg(AppPrefs.getProfileBgUrl());


                //头像
                String imageUrl = CacheStore.getInstance().getString("SET_HEAD_URL");

                // Locally stored avatar, gender and signature replace the server values only once
                // a profile with status 0 has loaded.
                if (viewModel != null && viewModel.profileResponse!=null && viewModel.profileResponse.getMine().getStatus() == 0) {
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), imageUrl, binding.ivHead, R.drawable.avatar_image_default);
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), imageUrl, binding.ivHead2, R.drawable.avatar_image_default);

                    int gender = UserCenter.getInstance().getLoginResponse().getGender();
                    if (gender == 1) {
                        binding.ivSex.setVisibility(View.VISIBLE);
                        binding.ivSex.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_boy, null));

                    } else if (gender == 2) {
                        binding.ivSex.setVisibility(View.VISIBLE);
                        binding.ivSex.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_girl, null));
                    } else {
                        binding.ivSex.setVisibility(View.GONE);
                    }

                    //个性签名
                    String sign = UserCenter.getInstance().getLoginResponse().getSignature();
                    if (!TextUtils.isEmpty(sign)) {
                        binding.tvUserSignature.setVisibility(View.VISIBLE);
                        binding.tvUserSignature.setText(sign);
                    } else {
                        binding.tvUserSignature.setVisibility(View.GONE);
                    }

                }
            } else if (userId != null && userId.equals(UserCenter.getInstance().getUserId())) {
                // A signed-out or incomplete login on one's own page still hides the
                // follow/message bar and block button.
                binding.rlMsgAdd.setVisibility(View.GONE);
                binding.btnBlack.setVisibility(View.GONE);
            }
            //修改昵称成功
            EventBus.getDefault().unsubscribe(this, "edit_nick_name_suc");
            // The same unsubscribe-then-register pattern keeps one nickname handler; it updates
            // both nickname views from the login response and shows a toast.
            EventBus.getDefault().register(this, "edit_nick_name_suc", Boolean.class, aBoolean -> {
                binding.nickName.setText(UserCenter.getInstance().getLoginResponse().getUserName());
                binding.nickName2.setText(UserCenter.getInstance().getLoginResponse().getUserName());
                ToastHelper.showShort(getString(R.string.str_edit_success));
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every subscription this activity registered, including the medal ones from
        // initData, before the base class tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置id可见性和背景色
     *
     * @param textView
     * @param textView2
     * @param visible
     * @param textView3
     */
    public void setBlackCommonMethod(TextView textView, TextView textView2, int visible, TextView textView3) {
        // Used for block states: it hides the profile content and tabs, turns off refresh, shows
        // the black panel and pins the header.
        binding.rlMsgAdd.setVisibility(View.GONE);
        binding.tvUserSignature.setVisibility(View.GONE);
        binding.tvUserLevel.setVisibility(View.GONE);
        binding.attentionFansLikeLayout.setVisibility(View.GONE);
        binding.rlHaveRoles.setVisibility(View.GONE);
        binding.llTab.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.rlBlack.setVisibility(View.VISIBLE);
        binding.moderatorInclude.tagFlowContainer.setVisibility(View.GONE);
        mAppBarParams.setScrollFlags(0);
        binding.appBarLayout.setOutlineProvider(null);
        binding.scrollAlphaView2.setBackground(getDrawable(R.color.card_bg));
        // The first view is always shown, the second gets the given visibility, and the third is
        // hidden. Block types 1/3 pass toBlackOther, blackOther and cancleBlack; type 2 passes
        // cancleBlack, toBlackOther and cancleBlack's counterpart blackOther.
        textView.setVisibility(View.VISIBLE);
        textView2.setVisibility(visible);
        textView3.setVisibility(View.GONE);
        // With scrolling off, a header that was already collapsed would stay collapsed, so the
        // behaviour's offset is reset to 0 to show it fully expanded.
        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior appBarLayoutBehavior = appBarLayoutParams.getBehavior();
        if (appBarLayoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior2 = (AppBarLayout.Behavior) appBarLayoutBehavior;
            int topAndBottomOffset = appBarLayoutBehavior2.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior2.setTopAndBottomOffset(0);
            }
        }
    }
    public void setProfileBg(String bgUrl) {
        // A null app context or an empty URL uses the default background drawable.
        if (AppContextHolder.getContext() == null || !ObjectUtils.isNotEmpty(bgUrl)) {
            binding.profileBgIv.setBackground(getDrawable(R.drawable.profile_bg_iv));
        } else {
            // A worker thread computes the average colour from the URL, and the Glide load is
            // posted back with runOnUiThread because views may only be changed on the main thread.
            new Thread(() ->{
                String averageBgColor = String.valueOf(CommonUtils.getBannerAverageColor(bgUrl));
                String startColor = "#" + averageBgColor.replace("#", "CC");
                String startColor2 = "#" + averageBgColor.replace("#", "99");
                String endColor = "#" + averageBgColor.replace("#", "66");
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.parseColor(startColor), Color.parseColor(startColor2), Color.parseColor(endColor)});
                gd.setGradientCenter(0.5f, 0.4f);
                //切换到主线程，修改UI
                runOnUiThread(()->
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), bgUrl, binding.profileBgIv)
                );

            }).start();

        }
    }

    /**
     * Click listener for the block button. Each click is wrapped in an AspectJ join point and
     * passed to IdentityAuthAspect's around advice; the dialog is shown in onClickAdvice.
     */
    static class BlackDialogClickListener implements View.OnClickListener {
        /**
         * Shared by all instances and created once in the static block, so each click only builds
         * a new JoinPoint from it.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        final ContainHeadActivity activity;
        final BlackUserManagerDialog dialog;

        static {
            initJoinPoints();
        }

        BlackDialogClickListener(final ContainHeadActivity activity, final BlackUserManagerDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        /**
         * Describes onClick as a method execution with one View parameter, for the join points
         * made in onClick.
         */
        private static void initJoinPoints() {
            final Factory factory = new Factory("ContainHeadActivity.java", BlackDialogClickListener.class);
            BlackDialogClickListener.onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.time.profile.ui.activity.ContainHeadActivity$6", "android.view.View", "v", "", "void"), 306);
        }

        /**
         * Shows the dialog only when the profile has loaded, passing the view model's mute and
         * block states and the profile's moderatorIdentity; otherwise the click does nothing.
         */
        static final void onClickAdvice(final BlackDialogClickListener blackDialogClickListener, final View view, final JoinPoint joinPoint) {
            if (blackDialogClickListener.activity.viewModel != null && blackDialogClickListener.activity.viewModel.profileResponse != null && blackDialogClickListener.activity.viewModel.profileResponse.getMine() != null) {
                blackDialogClickListener.dialog.show( blackDialogClickListener.activity.viewModel.muteState,  blackDialogClickListener.activity.viewModel.blockState,  blackDialogClickListener.activity.viewModel.profileResponse.getMine().getModeratorIdentity());
            }
        }

        @IdentityAuth
        @Override
        public void onClick(final View view) {
            // The listener, view and join point are packed in that order for
            // ContainHeadClickInvoker, and the aspect decides whether the click goes ahead.
            try {
                // A new join point is made per click, binding this listener as both this and
                // target, with the clicked view as its argument.
                final JoinPoint joinPoint = Factory.makeJP(BlackDialogClickListener.onClickStaticPart, this, this, view);
                final IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
                final Object[] array = {this, view, joinPoint};
                // 交给 IdentityAuthAspect 校验身份后再执行点击逻辑
                aspect.aroundJoinPoint(new ContainHeadClickInvoker(array).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
         * thrown unchanged even though onClick declares none.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
