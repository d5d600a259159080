/*
 * Shows a user profile page in one of two modes: the signed-in user's own page when no userId
 * argument is given, or another user's page. initData reads the arguments and picks the mode, then
 * requests the homepage through the view model. It also wires the medal events and the app bar and
 * pager listeners, and finally builds the four list tabs and the block dialog. initViewObservable
 * subscribes to the view model's uiChange events, which show or hide sections for account state,
 * block state, roles, gender, moderators and tab counts. State is shared through view model fields
 * and through dataList plus the saved tab counts, which setTabNum keeps in step with the pager's
 * current page.
 */
package com.misaza.time.profile.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.ui.dialog.BlackBottomDialog;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentHomepageProfileBinding;
import com.misaza.time.home.ui.activity.ModeratorsActivity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.ui.adapter.HorizontalAdapter;
import com.misaza.time.profile.ui.adapter.RoleLoopPagerAdapter;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;
import com.wgw.photo.preview.ImageBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.CommonUtils;
import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.ImageLoadHelper;
import unnamed.ImagePreviewHelper;
import unnamed.CacheStore;
import unnamed.StatHelper;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class ProfileHomepageFragment extends BaseFragment<FragmentHomepageProfileBinding, ProfileHomepageViewModel> {
    private boolean mIsFromMine;//是否是我的个人主页
    /**
     * Holds the four ProfilePostFragment pages in tab order. tabCountEvent indexes it with the
     * pager's current item, so its order must match the titles in dataList.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles: initTab fills it with plain names, and setTabNum later clears it and refills it
     * with a count after each name.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Cached scroll params of the app bar's first child, so accountStateEvent can later clear its
     * scroll flags.
     */
    private AppBarLayout.LayoutParams mAppBarParams;
    private String userId;//主页所属用户的id，为空时表示自己的主页
    public boolean fromTrendAttenHead;//是否从动态头像进入
    private boolean fromSettingBlack;//是否从拉黑列表进入
    /**
     * The four saved counts below let a refresh rewrite only the current tab's number while the
     * other tabs keep their last known values.
     */
    private int trendNum;//动态tab总数
    private int articleNum;//帖子tab总数
    private int commentNum;//评论tab总数
    private int collectNum;//收藏tab总数

    /**
     * The bundle is left empty, so unless a caller adds a "userId" the argument reads as null and
     * the page opens in own-page mode.
     */
    public static ProfileHomepageFragment newInstance() {
        Bundle args = new Bundle();
        ProfileHomepageFragment fragment = new ProfileHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Requires the app bar to have at least one child whose params are
        // AppBarLayout.LayoutParams, or the cast fails.
        mAppBarParams = (AppBarLayout.LayoutParams) binding.appBarLayout.getChildAt(0).getLayoutParams();
        binding.medalRecyclerView.setItemAnimator(null);
        // The horizontal manager refuses horizontal scrolling, so the medal row stays fixed and
        // cannot be swiped.
        binding.medalRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false) {
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // This event carries the medal list as a JSON string. TypeToken keeps the generic
        // element type so Gson builds UserMedalBean items. Both medal events pass the signed-in
        // user's id, never userId.
        EventBus.getDefault().register(this, "profile_refresh_medal", String.class, s -> {
            List<UserMedalBean> medalBeanList = new Gson().fromJson(s, new TypeToken<ArrayList<UserMedalBean>>() {
            }.getType());
            viewModel.setMedalList(medalBeanList, UserCenter.getInstance().getUserId());
        });
        EventBus.getDefault().register(this, "profile_wear_new_medal", UserMedalBean.class, data -> {
            viewModel.wearMedal(data, UserCenter.getInstance().getUserId());
        });
        binding.refreshHeader.setAccentColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white));
        binding.refreshHeader.setPrimaryColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_7352FF));
        binding.refreshLayout.setEnableLoadMore(false);
        // getArguments is never null when the fragment comes from newInstance, since it always
        // sets a bundle, even an empty one.
        Bundle bundle = getArguments();
        userId = bundle.getString("userId");
        viewModel.userId = userId;
        fromSettingBlack = bundle.getBoolean("fromSettingBlack", false);
        fromTrendAttenHead = bundle.getBoolean("fromTrendAttenHead", false);
        //判断从哪里来的页面，以便进行不同的样式处理
        mIsFromMine = TextUtils.isEmpty(userId);
        viewModel.isFromMine = mIsFromMine;
        if (mIsFromMine) {//从个人中心点进来，拉取自己的主页信息
            // SCROLL with EXIT_UNTIL_COLLAPSED lets the header scroll up only until it reaches its
            // collapsed minimum height.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            binding.appBarLayout.getChildAt(0).setLayoutParams(mAppBarParams);
            viewModel.requestHomepage(UserCenter.getInstance().getUserId());
            binding.tabContainer.setVisibility(View.VISIBLE);
            binding.ownPageLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.followButton.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);
            binding.messageButton.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
            binding.infoLayout.setVisibility(View.VISIBLE);
            haveLoginCommonPage();
        } else {
            // pageFrom is set to 2 before initTab runs at the end of initData, so every tab page
            // in other-user mode receives this value.
            viewModel.requestHomepage(userId);
            binding.ownPageLayout.setVisibility(View.GONE);
            viewModel.pageFrom = 2;
            binding.tabContainer.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            haveLoginCommonPage();
            // userId is non-empty in this branch, so equals cannot fail on null; opening one's own
            // id by this route still hides the follow, message and more buttons.
            if (!userId.equals(UserCenter.getInstance().getUserId())) {
                binding.followButton.setVisibility(View.VISIBLE);
                binding.messageButton.setVisibility(View.VISIBLE);
                binding.moreButton.setVisibility(View.VISIBLE);
            } else {
                binding.followButton.setVisibility(View.GONE);
                binding.messageButton.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.GONE);
            }
        }
        //AppBarLayout向上滑动超过150像素时显示顶部栏，否则隐藏
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses: -200 shows the top bar, while -100 or 0 hides it.
                if (verticalOffset < -150) {
                    binding.topBar.setVisibility(View.VISIBLE);
                } else {
                    binding.topBar.setVisibility(View.GONE);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to the list query the view model loads: 0 gives type 1
                // with subtype 3, 1 gives type 1 with subtype 1, 2 gives type 3, and anything else
                // gives type 2; the last two have no subtype. The types match the second argument
                // initTab passes to each page (1, 1, 3, 2).
                if (position == 0) {
                    viewModel.currentListType = 1;
                    viewModel.currentSubType = 3;
                } else if (position == 1) {
                    viewModel.currentListType = 1;
                    viewModel.currentSubType = 1;
                } else if (position == 2) {
                    viewModel.currentListType = 3;
                    viewModel.currentSubType = null;
                } else {
                    viewModel.currentListType = 2;
                    viewModel.currentSubType = null;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // initTab must come after mIsFromMine, userId and pageFrom are set above, because it
        // copies them into each tab page when creating it.
        initTab();
        initBottomBlack();
    }


    /**
     * Loads the user info and the first tab's list with list type 1 and subtype 3, the same pair
     * the pager sets for position 0, so the first page and the query agree.
     */
    public void haveLoginCommonPage() {
        viewModel.loadUserInfo();
        viewModel.currentListType = 1;
        viewModel.currentSubType = 3;
        viewModel.loadListData();
        binding.avatarImage.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.userTagLayout.setVisibility(View.VISIBLE);
        binding.followingLayout.setVisibility(View.VISIBLE);
        binding.fansLayout.setVisibility(View.VISIBLE);
        binding.likesLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void initViewObservable() {
        //判断是否显示我的角色
        viewModel.uiChange.showRoleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisitor) {
                if (mIsFromMine) {//我自己的主页
                    // The role card shows when the profile or its mine part is still null, or when
                    // hiddenRole is 0; any other hiddenRole value hides it.
                    binding.roleCardLayout.setVisibility(((viewModel.profileData == null || viewModel.profileData.getMine() == null || viewModel.profileData.getMine().getHiddenRole() == 0) ? View.VISIBLE : View.GONE));
                    StatHelper.onEvent(BaseApplication.getInstance(), "moyu_mypage_rolecard_show", null);
                    bindRole();
                    binding.roleContainer.setVisibility(View.VISIBLE);
                } else {//他人的主页
                    if (isVisitor) {
                        // A black value of null or 0 means no block is in place; any other value
                        // hides the role card before the hidden-role check is reached.
                        if (viewModel.profileData != null && viewModel.profileData.getMine() != null && viewModel.profileData.getMine().getBlack() != null && viewModel.profileData.getMine().getBlack() != 0) {//拉黑时不显示角色
                            binding.roleCardLayout.setVisibility(View.GONE);
                        } else {
                            if (viewModel.profileData != null && viewModel.profileData.getMine() != null && viewModel.profileData.getMine().getHiddenRole() != 0) {//对方隐藏角色
                                binding.roleCardLayout.setVisibility(View.GONE);
                            } else {//角色可显示
                                bindRole();
                                binding.roleCardLayout.setVisibility(View.VISIBLE);
                                binding.roleContainer.setVisibility(View.VISIBLE);
                            }
                        }
                        // For visitors the manage and add buttons are always hidden, whichever
                        // role branch ran above.
                        binding.roleManageButton.setVisibility(View.GONE);
                        binding.addRoleButton.setVisibility(View.GONE);
                        StatHelper.onEvent(BaseApplication.getInstance(), "moyu_otherspage_rolecard_show", null);
                    } else {
                        // When the event carries false on another user's page, both the role area
                        // and the card are hidden.
                        binding.roleContainer.setVisibility(View.GONE);
                        binding.roleCardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        //下拉刷新控件设置
        viewModel.uiChange.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Ends both the refresh and the load-more animations, although initData disables
                // load-more.
                binding.refreshLayout.finishRefresh();//刷新成功收起刷新控件
                binding.refreshLayout.finishLoadMore();
            }
        });
        //显示取消关注弹窗
        viewModel.uiChange.cancelFollowEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // A new dialog is built for each event. Confirm calls follow with 2 and the type
                // string the event carried, then dismisses; cancel only dismisses.
                CommonDialog dialog = new CommonDialog(
                        getActivity(), "",
                        getString(R.string.ask_cancel_attention) + "?",
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        true);
                dialog.show();
                dialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        //执行取消关注请求
                        viewModel.follow(2, type);
                        dialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        dialog.dismiss();
                    }
                });
            }
        });
        //账号状态为1或2时隐藏主页内容并显示提示
        viewModel.uiChange.accountStateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Types 1 and 2 run the same teardown and differ only in text and image: type 1
                // uses login_des17 with empty_img_ban_light, type 2 uses login_des18 with
                // empty_img_non_light.
                if (1 == type || 2 == type) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.emptyText.setText(getResources().getString(type == 1 ? R.string.login_des17 : R.string.login_des18));
                    binding.emptyImage.setImageResource(type == 1 ? R.drawable.empty_img_ban_light : R.drawable.empty_img_non_light);
                    // Clearing the scroll flags to 0 pins the header, so the emptied page no
                    // longer collapses when scrolled.
                    mAppBarParams.setScrollFlags(0);
                    binding.avatarImage.setImageResource(R.drawable.avatar_image_default);
                    binding.userTagLayout.setVisibility(View.GONE);
                    binding.genderIcon.setVisibility(View.GONE);
                    binding.followButton.setVisibility(View.GONE);
                    binding.messageButton.setVisibility(View.GONE);
                    binding.signatureText.setVisibility(View.GONE);
                    binding.infoLayout.setVisibility(View.GONE);
                    binding.followingLayout.setVisibility(View.GONE);
                    binding.fansLayout.setVisibility(View.GONE);
                    binding.likesLayout.setVisibility(View.GONE);
                    binding.roleCardLayout.setVisibility(View.GONE);
                    binding.roleContainer.setVisibility(View.GONE);
                    // The view model's page data is reset along with the hidden tabs, so the empty
                    // state shows no list content.
                    viewModel.resetPageData();
                    binding.tabContainer.setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.GONE);
                    binding.blackLayout.setVisibility(View.GONE);
                    binding.moderatorLayout.moderatorContainer.setVisibility(View.GONE);
                    binding.refreshLayout.setEnableRefresh(false);
                } else {
                    // Any other type only hides the empty layout; sections hidden by an earlier 1
                    // or 2 are not restored here.
                    binding.emptyLayout.setVisibility(View.GONE);
                }
            }
        });
        viewModel.uiChange.blackEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Type 0 restores the normal page. Follow and message are shown only when the page
                // belongs to someone other than the signed-in user.
                if (type == 0) {//无拉黑
                    //除拉黑外，其它按钮显示出来
                    if (!userId.equals(UserCenter.getInstance().getUserId())) {
                        binding.followButton.setVisibility(View.VISIBLE);
                        binding.messageButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.followButton.setVisibility(View.GONE);
                        binding.messageButton.setVisibility(View.GONE);
                    }
                    // Requires profileData and its mine part to be non-null when this event fires;
                    // the signature line is hidden when the signature is empty.
                    binding.signatureText.setVisibility(TextUtils.isEmpty(viewModel.profileData.getMine().getSignature()) ? View.GONE : View.VISIBLE);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.followingLayout.setVisibility(View.VISIBLE);
                    binding.fansLayout.setVisibility(View.VISIBLE);
                    binding.likesLayout.setVisibility(View.VISIBLE);
                    // The role card returns only if showRoleEvent last emitted true and the role
                    // is not hidden. A null value counts the same as false.
                    if (viewModel.uiChange.showRoleEvent.getValue() == null || !viewModel.uiChange.showRoleEvent.getValue()) {
                        binding.roleCardLayout.setVisibility(View.GONE);
                    } else {
                        binding.roleCardLayout.setVisibility(viewModel.profileData == null || viewModel.profileData.getMine() == null || viewModel.profileData.getMine().getHiddenRole() == 0 ? View.VISIBLE : View.GONE);
                    }
                    binding.tabContainer.setVisibility(View.VISIBLE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.blackLayout.setVisibility(View.GONE);
                    binding.moderatorLayout.moderatorContainer.setVisibility(View.VISIBLE);
                } else if (type == 1 || type == 3) {//屏蔽或自己拉黑
                    // Types 1 and 3 show blackTipText and the cancelBlackText action and hide
                    // blockedByOtherText; type 2 shows blockedByOtherText and hides the other two.
                    setBlackCommonMethod(binding.blackTipText, binding.cancelBlackText, View.VISIBLE, binding.blockedByOtherText);
                } else if (type == 2) {//被对方拉黑
                    setBlackCommonMethod(binding.blockedByOtherText, binding.blackTipText, View.GONE, binding.cancelBlackText);
                }
                // Runs for every type, including values matched by no branch. It resets the list
                // data and rebuilds the medals from profileData for medalUserId.
                viewModel.resetPageData();
                viewModel.setMedalList(viewModel.profileData.getMine().getMedalList(), viewModel.medalUserId);
            }
        });
        //控制签名的显示
        viewModel.uiChange.signatureEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAttention) {
                if (isAttention) {
                    binding.signatureText.setVisibility(View.VISIBLE);
                } else {
                    binding.signatureText.setVisibility(View.GONE);
                }
            }
        });
        viewModel.uiChange.tabCountEvent.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse data) {
                // The cast assumes every page is a ProfilePostFragment; taking the current item
                // means the counts and data go to the tab being viewed.
                ProfilePostFragment postFragment = (ProfilePostFragment) mFragmentList.get(binding.viewPager.getCurrentItem());
                // isRefresh chooses between rewriting all four counts and updating only the
                // current tab's count.
                if (!viewModel.isRefresh) {
                    setTabNum(data, false);
                } else {
                    setTabNum(data, true);
                }
                postFragment.setProfileData(data);
                // When the page reports that login is needed, it opens AgreementActivity with
                // "from" set to "main" and finishes the host activity.
                if (postFragment.needLogin()) {
                    //需要登录时跳转登录页
                    Intent intent = new Intent(getActivity(), AgreementActivity.class);
                    intent.putExtra("from", "main");
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });
        //监听性别，是否显示性别标识
        viewModel.uiChange.genderEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer gender) {
                // Gender 1 shows the boy icon, 2 shows the girl icon, and any other value hides
                // the icon.
                if (gender == 1) {
                    binding.genderIcon.setVisibility(View.VISIBLE);
                    binding.genderIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_boy, null));
                } else if (gender == 2) {
                    binding.genderIcon.setVisibility(View.VISIBLE);
                    binding.genderIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_girl, null));
                } else {
                    binding.genderIcon.setVisibility(View.GONE);
                }
            }
        });
        //调整角色区域的上边距
        viewModel.uiChange.roleMarginEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOfficial) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.roleContainer.getLayoutParams();
                // Official accounts get a 63dp top margin and all others get 15dp.
                if (isOfficial) {
                    params.topMargin = CommonUtils.dp2px(63);
                } else {
                    params.topMargin = CommonUtils.dp2px(15);
                }
                // The margin is changed on the existing params object, so requestLayout is needed
                // for the new value to be laid out.
                binding.roleContainer.requestLayout();
            }
        });
        //关闭页面，并通知拉黑、关注状态的变化
        viewModel.uiChange.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Events are sent before the activity finishes. True goes to "removeBlackShiled"
                // when opened from the block list with blackStatus 0, and followStatus goes to
                // "changeAttenBtnStatus" when opened from a trend avatar and the status is not -1.
                if (fromSettingBlack && viewModel.blackStatus == 0) {
                    EventBus.getDefault().send(true, "removeBlackShiled");
                }
                if (fromTrendAttenHead && viewModel.followStatus != -1) {
                    EventBus.getDefault().send(viewModel.followStatus, "changeAttenBtnStatus");
                }
                getActivity().finish();
            }
        });
        //显示版主标签
        viewModel.uiChange.moderatorEvent.observe(this, new Observer<ProfileResponse>() {
            @Override
            public void onChanged(ProfileResponse data) {
                // Names are added in the same order as moderators, so a tag's position indexes the
                // moderators list directly in the click handler below.
                List<String> list = new ArrayList<>();
                List<MineBean.ModeratorVosBean> moderators = data.getMine().getModeratorVos();
                if (moderators != null && moderators.size() > 0) {
                    binding.moderatorLayout.moderatorContainer.setVisibility(View.VISIBLE);
                    for (int i = 0; i < moderators.size(); i++) {
                        list.add(moderators.get(i).getModeratorName());
                    }
                } else {
                    binding.moderatorLayout.moderatorContainer.setVisibility(View.GONE);
                }
                // The null check comes before unboxing. Identity 0 or 1 sets the moderator_ban
                // background, and other values leave the badge background unchanged.
                if (data.getMine().getModeratorIdentity() != null) {
                    if (data.getMine().getModeratorIdentity() == 1 || data.getMine().getModeratorIdentity() == 0) {
                        binding.moderatorLayout.moderatorBadge.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.moderator_ban));
                    }
                }
                //建立Tag标签Adapter
                TagAdapter<String> adapterConcern = new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String options) {
                        // Each tag is inflated fresh with the shared background and a 4dp margin
                        // on the left and top, so the tags are spaced apart.
                        View view = View.inflate(AppContextHolder.getContext(), R.layout.logo_flow_layout, null);
                        TextView text = view.findViewById(R.id.moder_name);
                        text.setText(options);
                        RelativeLayout relativeLayout = view.findViewById(R.id.rl_flow_moder);
                        Drawable backgroundDrawable = getActivity().getDrawable(R.drawable.logo_drawable_bg);
                        relativeLayout.setBackground(backgroundDrawable);

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.setMargins(CommonUtils.dp2px(4), CommonUtils.dp2px(4), 0, 0);
                        relativeLayout.setLayoutParams(params);
                        return view;
                    }
                };
                binding.moderatorLayout.moderatorTagLayout.setAdapter(adapterConcern);
                binding.moderatorLayout.moderatorTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Only moderators whose canSkip is 1 open ModeratorsActivity, which
                        // receives that moderator's gameId.
                        if (moderators.get(position).getCanSkip() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", moderators.get(position).getGameId());
                            startActivity(ModeratorsActivity.class, bundle);
                        }
                        return false;
                    }
                });
            }
        });
        // After a nickname edit, the name is read from the login cache into the observable
        // userName, which updates the header, and a toast confirms the change.
        EventBus.getDefault().register(this, "edit_nick_name_suc", Boolean.class, b -> {
            viewModel.userName.set(UserCenter.getInstance().getLoginResponse().getUserName());
            ToastHelper.showShort(getString(R.string.str_edit_success));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatHelper.onEvent(BaseApplication.getInstance(), "moyu_mypage_ownpage_show", null);
        // The click listener is set again on each resume. Own mode previews the cached
        // SET_HEAD_URL, and other users' pages preview viewModel.headUrl; both show one image at
        // index 0.
        binding.avatarImage.setOnClickListener(view -> {
            if (mIsFromMine) {
                String headPic = CacheStore.getInstance().getString("SET_HEAD_URL");
                List<ImageBean> list = new ArrayList<>();
                list.add(new ImageBean(headPic, false, 4));
                ImagePreviewHelper.preview(list, binding.avatarImage, 0, list.get(0).getUrl());
            } else {
                List<ImageBean> list = new ArrayList<>();
                list.add(new ImageBean(viewModel.headUrl.get(), false, 4));
                ImagePreviewHelper.preview(list, binding.avatarImage, 0, list.get(0).getUrl());
            }
        });
        // Any earlier handler for this event is removed before a new one is registered on each
        // resume.
        EventBus.getDefault().unsubscribe(this, "profile_red_dot_refresh");
        EventBus.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isSupport) {
                //判断是否要显示小红点
                if (mIsFromMine) {
                    int unreadAddFanCount = UserCenter.getInstance().getUnreadAddFanCount();
                    // A count of 1 to 9 shows the small dot with the exact number, and 10 or more
                    // shows the big dot: 25 reads "25", while 1500 reads "999+". A count of 0 or
                    // below hides both dots, and another user's page always hides them.
                    if (unreadAddFanCount > 0 && unreadAddFanCount < 10) {
                        viewModel.fanDotVisible.set(View.VISIBLE);
                        viewModel.fanBigDotVisible.set(View.GONE);
                        viewModel.fanCountText.set(String.valueOf(unreadAddFanCount));
                    } else if (unreadAddFanCount >= 10) {
                        viewModel.fanDotVisible.set(View.GONE);
                        viewModel.fanBigDotVisible.set(View.VISIBLE);
                        viewModel.fanCountText.set(unreadAddFanCount > 999 ? "999+" : String.valueOf(unreadAddFanCount));
                    } else {
                        viewModel.fanDotVisible.set(View.GONE);
                        viewModel.fanBigDotVisible.set(View.GONE);
                    }
                } else {
                    viewModel.fanDotVisible.set(View.GONE);
                    viewModel.fanBigDotVisible.set(View.GONE);
                }
            }
        });
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        String token = UserCenter.getInstance().getToken();
        // The own-page header is refreshed from the login cache only when a user name and a token
        // exist, profileData is loaded and its status is 0; getMine must be non-null at that
        // point.
        if (mIsFromMine && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(token)) {
            String headPic = CacheStore.getInstance().getString("SET_HEAD_URL");
            if (viewModel != null && viewModel.profileData != null && viewModel.profileData.getMine().getStatus() == 0) {
                ImageLoadHelper.getInstance().loadImage(BaseApplication.getInstance(), headPic, binding.avatarImage);
                ImageLoadHelper.getInstance().loadImage(BaseApplication.getInstance(), headPic, binding.topBarAvatarImage);
                int gender = UserCenter.getInstance().getLoginResponse().getGender();
                if (gender == 1) {
                    binding.genderIcon.setVisibility(View.VISIBLE);
                    binding.genderIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_boy, null));
                } else if (gender == 2) {
                    binding.genderIcon.setVisibility(View.VISIBLE);
                    binding.genderIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.profile_icon_girl, null));
                } else {
                    binding.genderIcon.setVisibility(View.GONE);
                }
                String desc = UserCenter.getInstance().getLoginResponse().getSignature();
                if (!TextUtils.isEmpty(desc)) {
                    binding.signatureText.setVisibility(View.VISIBLE);
                    binding.signatureText.setText(desc);
                } else {
                    binding.signatureText.setVisibility(View.GONE);
                }
            }
        } else {
            //查看的是自己时隐藏关注、私信和更多按钮
            if (userId != null && userId.equals(UserCenter.getInstance().getUserId())) {
                binding.followButton.setVisibility(View.GONE);
                binding.messageButton.setVisibility(View.GONE);
                binding.moreButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // All EventBus handlers registered by this fragment are removed before the fragment is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Hides the profile sections, tabs and bottom bar, disables refresh and shows blackLayout.
     * des1 is always shown, des2 takes the given visibility and des3 is always hidden.
     */
    public void setBlackCommonMethod(TextView des1, TextView des2, int visible, TextView des3) {
        binding.followButton.setVisibility(View.GONE);
        binding.messageButton.setVisibility(View.GONE);
        binding.signatureText.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.followingLayout.setVisibility(View.GONE);
        binding.fansLayout.setVisibility(View.GONE);
        binding.likesLayout.setVisibility(View.GONE);
        binding.roleCardLayout.setVisibility(View.GONE);
        binding.tabContainer.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.blackLayout.setVisibility(View.VISIBLE);
        viewModel.bottomBarVisibility.set(View.GONE);
        binding.moderatorLayout.moderatorContainer.setVisibility(View.GONE);
        des1.setVisibility(View.VISIBLE);
        des2.setVisibility(visible);
        des3.setVisibility(View.GONE);
    }

    private void initBottomBlack() {
        // One dialog is created per initData call for this userId. Its choices go to the view
        // model, and BlackDialogClickListener shows it when the more button is tapped.
        BlackBottomDialog dialog = new BlackBottomDialog(getActivity(), userId);
        dialog.setOnBlackListener(new BlackBottomDialog.OnBlackListener() {
            @Override
            public void onTypeSelected(int type) {
                viewModel.handleBlackAction(type);
            }

            @Override
            public void onOtherClick() {
                viewModel.handleOtherAction();
            }
        });
        //处理拉黑按钮功能实现
        binding.moreButton.setOnClickListener(new BlackDialogClickListener(ProfileHomepageFragment.this,dialog));
    }

    public void bindRole() {
        // The pager and the icon list are built from the same roleList, so pager page i and icon i
        // refer to the same role.
        binding.rolePager.setAdapter(new RoleLoopPagerAdapter(viewModel.roleList));
        // The offscreen limit equals the role count, so all role pages stay alive; with an empty
        // list ViewPager raises a limit below 1 to its default of 1.
        binding.rolePager.setOffscreenPageLimit(viewModel.roleList.size());
        binding.rolePager.setCurrentItem(0, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.roleIconList.setLayoutManager(linearLayoutManager);
        ArrayList<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < viewModel.roleList.size(); i++) {
            imgUrls.add(viewModel.roleList.get(i).getGameIcon());
        }
        HorizontalAdapter adapter = new HorizontalAdapter(getActivity(), imgUrls);
        binding.roleIconList.setAdapter(adapter);
        // The two views are synced both ways: swiping the pager scrolls to and selects the
        // matching icon, and tapping an icon moves the pager to that page.
        binding.rolePager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.roleIconList.smoothScrollToPosition(position);
                adapter.setSelectPosition(position);
            }
        });
        // Each call rebuilds both adapters and resets the selection to the first role, whatever
        // was selected before.
        binding.roleIconList.scrollToPosition(0);
        adapter.setSelectPosition(0);
        adapter.setOnItemClickListener(new HorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                binding.rolePager.setCurrentItem(position);
            }
        });
    }

    private void initTab() {
        // Four fixed titles in pager order: trends, posts, comments, collections.
        dataList.add(getString(R.string.str_trend));
        dataList.add(getString(R.string.mine_post));
        dataList.add(getString(R.string.mine_comment));
        dataList.add(getString(R.string.mine_collect));
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i == 0) {
                    // Page i gets list type 1, 1, 3 and 2 in turn, and only the first page gets
                    // true as the last flag; the pages otherwise differ in no other argument.
                    ProfilePostFragment postFragment = ProfilePostFragment.newInstance(userId, 1, viewModel.pageFrom, mIsFromMine, false, true);
                    mFragmentList.add(postFragment);
                } else if (i == 1) {
                    ProfilePostFragment postFragment = ProfilePostFragment.newInstance(userId, 1, viewModel.pageFrom, mIsFromMine, false, false);
                    mFragmentList.add(postFragment);
                } else if (i == 2) {
                    ProfilePostFragment postFragment = ProfilePostFragment.newInstance(userId, 3, viewModel.pageFrom, mIsFromMine, false, false);
                    mFragmentList.add(postFragment);
                } else if (i == 3) {
                    ProfilePostFragment postFragment = ProfilePostFragment.newInstance(userId, 2, viewModel.pageFrom, mIsFromMine, false, false);
                    mFragmentList.add(postFragment);
                }
            }
        }
        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, dataList);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit of 4 keeps every tab page alive, so switching tabs does not recreate
        // them.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.tabLayout.setViewPager(binding.viewPager, dataList.toArray(new String[0]));
    }

    /**
     * Rebuilds the tab titles as each name plus a space plus the formatted count. With isRefresh
     * false, all four counts come from the response and are saved. With isRefresh true on tab 2
     * and a comment count of 7, only the comment title is recomputed from the response and
     * commentNum becomes 7; the other three titles use the saved counts.
     */
    public void setTabNum(ProfileResponse responseBeans, boolean isRefresh) {
        if (dataList != null && dataList.size() > 0) {
            // The titles are cleared first, so if responseBeans is null the tab layout receives an
            // empty title list.
            dataList.clear();
        }
        if (viewModel != null && responseBeans != null) {
            if (!isRefresh) {
                dataList.add(getResources().getString(R.string.str_trend) + " " + CommonUtils.formatNumber(responseBeans.getMine().getTrendCount()));
                trendNum = responseBeans.getMine().getTrendCount();
                dataList.add(getResources().getString(R.string.mine_post) + " " + CommonUtils.formatNumber(responseBeans.getMine().getArticleCount()));
                articleNum = responseBeans.getMine().getArticleCount();
                dataList.add(getResources().getString(R.string.mine_comment) + " " + CommonUtils.formatNumber(responseBeans.getMine().getCommentCount()));
                commentNum = responseBeans.getMine().getCommentCount();
                dataList.add(getResources().getString(R.string.mine_collect) + " " + CommonUtils.formatNumber(responseBeans.getMine().getCollectCount()));
                collectNum = responseBeans.getMine().getCollectCount();
            } else {
                int tabPos = binding.viewPager.getCurrentItem();
                //刷新时只更新当前tab的总数，其余tab沿用已保存的总数
                if (tabPos == 0) {
                    dataList.add(getResources().getString(R.string.str_trend) + " " + CommonUtils.formatNumber(responseBeans.getMine().getTrendCount()));
                    trendNum = responseBeans.getMine().getTrendCount();
                    dataList.add(getResources().getString(R.string.mine_post) + " " + CommonUtils.formatNumber(articleNum));
                    dataList.add(getResources().getString(R.string.mine_comment) + " " + CommonUtils.formatNumber(commentNum));
                    dataList.add(getResources().getString(R.string.mine_collect) + " " + CommonUtils.formatNumber(collectNum));
                } else if (tabPos == 1) {
                    dataList.add(getResources().getString(R.string.str_trend) + " " + CommonUtils.formatNumber(trendNum));
                    dataList.add(getResources().getString(R.string.mine_post) + " " + CommonUtils.formatNumber(responseBeans.getMine().getArticleCount()));
                    articleNum = responseBeans.getMine().getArticleCount();
                    dataList.add(getResources().getString(R.string.mine_comment) + " " + CommonUtils.formatNumber(commentNum));
                    dataList.add(getResources().getString(R.string.mine_collect) + " " + CommonUtils.formatNumber(collectNum));
                } else if (tabPos == 2) {
                    dataList.add(getResources().getString(R.string.str_trend) + " " + CommonUtils.formatNumber(trendNum));
                    dataList.add(getResources().getString(R.string.mine_post) + " " + CommonUtils.formatNumber(articleNum));
                    dataList.add(getResources().getString(R.string.mine_comment) + " " + CommonUtils.formatNumber(responseBeans.getMine().getCommentCount()));
                    commentNum = responseBeans.getMine().getCommentCount();
                    dataList.add(getResources().getString(R.string.mine_collect) + " " + CommonUtils.formatNumber(collectNum));
                }
                if (tabPos == 3) {
                    dataList.add(getResources().getString(R.string.str_trend) + " " + CommonUtils.formatNumber(trendNum));
                    dataList.add(getResources().getString(R.string.mine_post) + " " + CommonUtils.formatNumber(articleNum));
                    dataList.add(getResources().getString(R.string.mine_comment) + " " + CommonUtils.formatNumber(commentNum));
                    dataList.add(getResources().getString(R.string.mine_collect) + " " + CommonUtils.formatNumber(responseBeans.getMine().getCollectCount()));
                    collectNum = responseBeans.getMine().getCollectCount();
                }
            }
        }
        // setTitles replaces the title list, and notifyDataSetChanged redraws the tabs with it.
        binding.tabLayout.setTitles(dataList);
        binding.tabLayout.notifyDataSetChanged();
    }

    @Override
    public ProfileHomepageViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment through the shared factory, so it is kept
        // across configuration changes of the fragment.
        ProfileHomepageViewModel viewModel = ViewModelProviders.of(this, factory).get(ProfileHomepageViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_homepage_profile;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    /**
     * The same check finishEvent makes before sending "removeBlackShiled": opened from the block
     * list and blackStatus now 0.
     */
    public boolean fromBlackAndCancle() {
        return fromSettingBlack && viewModel.blackStatus == 0;
    }

    /**
     * The same check finishEvent makes before sending "changeAttenBtnStatus": opened from a trend
     * avatar and followStatus not -1.
     */
    public boolean fromTrendAttenChange(){
        return fromTrendAttenHead && viewModel.followStatus != -1;
    }

    /**
     * Returns the raw followStatus, including -1, which finishEvent treats as no change to report.
     */
    public int getIsFollowStatus() {
        return viewModel.followStatus;
    }
}
