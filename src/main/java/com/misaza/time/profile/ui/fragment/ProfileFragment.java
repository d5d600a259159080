/*
 * Drives the profile tab: it switches between a logged-out prompt and the logged-in profile, asks
 * ProfileViewModel to load role, profile and bottom-list data, and renders what the ViewModel's
 * events deliver. setMsgMethod decides the state from UserCenter's token and user name, and it is
 * re-run after login, logout, token-clear and unread-fans events as well as from onResume. Screens
 * opened through intentActivityResultLauncher cause the profile to be reloaded when they return.
 * Medal icons fill a fixed list of five views in setMedalViewStatus. setProfileBg starts a
 * background thread whose result is dropped unless profileBgRequestGeneration still matches the
 * value it captured.
 */
package com.misaza.time.profile.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FragmentProfileBinding;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.ui.activity.ModeratorsActivity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.BindStatus;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.entity.ProfileTagBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.activity.SettingActivity;
import com.misaza.time.profile.ui.adapter.RoleLoopPagerAdapter;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.ui.activity.ApplyCreativeCenterActivity;
import com.misaza.time.usergrowing.ui.activity.ApplyMallActivity;
import com.misaza.time.usergrowing.ui.activity.MyDressActivity;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.TextChecker;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
import com.google.gson.reflect.TypeToken;
import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> {

    /**
     * Cached by setMsgMethod from UserCenter each time it runs; the logged-in branch needs both a
     * token and a non-empty name.
     */
    private String loginNick;
    private String token;

    /**
     * Ordered medalOne to medalFive so that index i shows viewModel.medals.get(i); it holds
     * binding views, so onDestroyView empties it.
     */
    private final List<ImageView> medalViewList = new ArrayList<>();

    /**
     * Recomputed on every moderatorEvent; true only when at least one of the two moderator lists
     * is non-empty.
     */
    private boolean isCanJumpModerators;
    /**
     * isOfficial of the moderator tag tapped last, read later by the moderatorEvent observer to
     * pick the "moderator" or "official" type extra.
     */
    private int isOfficial;
    /**
     * Bumped on every new background request and on every cancel; a posted UI update applies only
     * while its captured value still equals this one.
     */
    private int profileBgRequestGeneration;
    private Thread profileBgThread;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_profile;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ProfileViewModel initViewModel() {
        // getActivity() must be attached here, since the factory is built from the activity's
        // Application.
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ProfileViewModel.class);
    }

    @Override
    public void initData() {

        // Cleared before refilling so that running initData again does not append duplicate views
        // and shift the medal indices.
        medalViewList.clear();
        medalViewList.add(binding.medalOne);
        medalViewList.add(binding.medalTwo);
        medalViewList.add(binding.medalThree);
        medalViewList.add(binding.medalFour);
        medalViewList.add(binding.medalFive);

        binding.includeNoLogin.clNoLogin.setPadding(0, DensityUtils.dp2px(210.0F), 0, 0);

        binding.includeNoLogin.msgLogin.setOnClickListener(v -> {
            // ClickThrottle2 gates rapid repeat taps, which return without starting a second login
            // flow.
            if (!ClickThrottle2.tryAcquire()) {
                return;
            }
            LoginUtils.oneLogin();
        });

        // Five columns per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        EventBus.getDefault().register(this, "profile_refresh_medal", String.class, s -> {
            Gson gson = new Gson();
            // TypeToken keeps the generic element type, so Gson builds UserMedalBean objects from
            // the JSON array instead of generic maps.
            java.lang.reflect.Type type = new TypeToken<ArrayList<UserMedalBean>>(){}.getType();
            List<UserMedalBean> medals = gson.fromJson(s, type);
            viewModel.updateMedals(medals);
        });

        EventBus.getDefault().register(this, "profile_wear_new_medal", UserMedalBean.class, userMedalBean -> {
            viewModel.addMedal(userMedalBean);
        });

        // Same logged-out reset as logoutEvent, but it neither starts a new login nor finishes the
        // activity.
        EventBus.getDefault().register(this, "clear_token", Boolean.class, aBoolean -> {

            LoginUtils.logoutAction(false);
            setMsgMethod();
            viewModel.muteVisible.set(View.GONE);
            viewModel.identifyVisible.set(View.GONE);
            viewModel.quizVisible.set(View.GONE);
        });

        // Only a true payload reloads the bottom list; false is ignored.
        EventBus.getDefault().register(this, Constants.UPDATE_PROFILE_TASK_LIST, Boolean.class, s -> {
            if (s) {
                if (viewModel != null) {
                    //获取底部列表
                    viewModel.loadBottomItems();
                }
            }
        });

        // Runs after all listeners are registered, so the first state shown already matches
        // UserCenter.
        setMsgMethod();
    }


    /**
     * A blank token shows the logged-out prompt. A token with a non-empty user name loads role,
     * profile and bottom list and shows the logged-in group. A token with an empty name changes
     * nothing, so whatever views were showing stay as they are.
     */
    private void setMsgMethod() {

        loginNick = UserCenter.getInstance().getLoginResponse().getUserName();
        token = UserCenter.getInstance().getToken();

        if (TextChecker.isEmpty(token)) {
            noLogin();
        } else if (!TextUtils.isEmpty(loginNick)) {
            viewModel.setUserId(UserCenter.getInstance().getUserId());
            viewModel.loadDefaultRole();
            viewModel.loadMine();
            binding.ivSet.setBackgroundResource(R.drawable.profile_setting_icon);
            binding.includeNoLogin.clNoLogin.setVisibility(View.GONE);

            viewModel.loadBottomItems();
            binding.loginGroup.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Touches only views and leaves ViewModel data alone; the setting icon switches to its
     * logged-out drawable.
     */
    private void noLogin() {
        binding.ivSet.setBackgroundResource(R.drawable.profile_setting_login_icon);
        binding.includeNoLogin.clNoLogin.setVisibility(View.VISIBLE);
        binding.loginGroup.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {

        // Uses the older startActivityForResult with request code 2, so the launcher callback that
        // reloads the profile does not run when this screen returns.
        viewModel.events.settingsEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);

                // The mine data is attached only when it has loaded; otherwise the screen opens
                // without the "mineData" extra.
                if (viewModel.mine != null){
                    intent.putExtra("mineData",viewModel.mine);
                }

                startActivityForResult(intent, 2);
            }
        });
        viewModel.events.roleLoadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A fresh adapter is created on each role load and the pager jumps back to the
                // first page.
                binding.viewPager.setAdapter(new RoleLoopPagerAdapter(viewModel.roles, ProfileFragment.this));
                // Keeps every role page alive instead of only the neighbours of the current one.
                binding.viewPager.setOffscreenPageLimit(viewModel.roles.size());
                binding.viewPager.setCurrentItem(0, true);

            }
        });

        viewModel.events.logoutEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // logoutAction runs first so that setMsgMethod reads UserCenter's state after
                // logout, before the login flow starts and the host activity is finished.
                LoginUtils.logoutAction(false);
                setMsgMethod();
                viewModel.muteVisible.set(View.GONE);
                viewModel.identifyVisible.set(View.GONE);
                viewModel.quizVisible.set(View.GONE);
                LoginUtils.oneLogin();
                requireActivity().finish();
            }
        });

        viewModel.events.unreadFansEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // The count is not used; any unread-fans update re-runs the full login check,
                // which reloads profile data when logged in.
                setMsgMethod();
            }
        });

        viewModel.events.bindEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                Intent intent1 = new Intent(getContext(), InternalTokenWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example:8022/community/questions");
                intent1.putExtras(bundle);

                // Opened through the launcher so the profile reloads when the web page returns.
                intentActivityResultLauncher.launch(intent1);
            }
        });

        viewModel.events.shareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {

                Intent intent = new Intent(getContext(), ContainHeadActivity.class);
                intentActivityResultLauncher.launch(intent);
                // The analytics event is sent after the screen is launched, with no extra
                // parameters.
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_ownpage_click", null);
            }
        });

        viewModel.events.skinShopEvent.observe(this, unused -> {

            Intent intent = new Intent(getContext(), MyDressActivity.class);
            intentActivityResultLauncher.launch(intent);
        });

        viewModel.events.profileEvent.observe(this, new Observer<ProfileResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(ProfileResponse profileResponse) {

                binding.userInformationCl.setVisibility(View.VISIBLE);
                binding.homePageCl.setVisibility(View.VISIBLE);
                binding.attentionFansLikeCl.setVisibility(View.VISIBLE);
                binding.rlHaveRoles.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.VISIBLE);
                // A null account id renders as "ID: " with nothing after it.
                binding.accountId.setText("ID: " + (profileResponse.getMine().getAccountId() == null ? "" : profileResponse.getMine().getAccountId()));

                binding.ivHead.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), profileResponse.getMine().getHeadUrl(), binding.ivHead, R.drawable.avatar_image_default);

                if (ObjectUtils.isNotEmpty(profileResponse.getMine().getHeadFrame())) {
                    // The extension check ignores case, so "frame.PAG" goes to the PAG view; in
                    // both branches exactly one of the two frame views is visible.
                    if (profileResponse.getMine().getHeadFrame().toLowerCase().endsWith(".pag")) {
                        binding.headPagFrame.setVisibility(View.VISIBLE);
                        binding.headFrame.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.headPagFrame,profileResponse.getMine().getHeadFrame());
                    } else {
                        binding.headPagFrame.setVisibility(View.GONE);
                        binding.headFrame.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), profileResponse.getMine().getHeadFrame(), binding.headFrame);
                    }
                } else {
                    binding.headFrame.setVisibility(View.GONE);
                    binding.headPagFrame.setVisibility(View.GONE);
                }

                // The pendant follows the same rule as the frame: a ".pag" URL uses the PAG view,
                // any other non-empty URL uses Glide, and an empty one hides both.
                if (ObjectUtils.isNotEmpty(profileResponse.getMine().getHeadWidget())) {
                    if (profileResponse.getMine().getHeadWidget().toLowerCase().endsWith(".pag")) {
                        binding.headPagPendant.setVisibility(View.VISIBLE);
                        binding.headPendant.setVisibility(View.GONE);
                        PagViewLoader.loadPAGFromNetwork(binding.headPagPendant,profileResponse.getMine().getHeadWidget());
                    } else {
                        binding.headPagPendant.setVisibility(View.GONE);
                        binding.headPendant.setVisibility(View.VISIBLE);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), profileResponse.getMine().getHeadWidget(), binding.headPendant);
                    }
                } else {
                    binding.headPendant.setVisibility(View.GONE);
                    binding.headPagPendant.setVisibility(View.GONE);
                }

                // The background is refreshed on every profile update, not only in onResume.
                setProfileBg();

                List<MineBean.ModeratorVosBean> moderatorVos = profileResponse.getMine().getModeratorVos();
                // tagList and tagModerators are filled in step so that a tag's position is also
                // its index in tagModerators, which the click listener relies on.
                List<ProfileTagBean> tagList = new ArrayList<>();
                List<MineBean.ModeratorVosBean> tagModerators = new ArrayList<>();
                if (viewModel.identifyVisible.get() == View.VISIBLE) {
                    tagList.add(new ProfileTagBean(0, profileResponse.getMine().getIdentificationName(), profileResponse.getMine().getIdentificationSmallIcon(), 0));
                    // A null placeholder keeps the two lists aligned; the identification tag has
                    // no moderator, and the null check in the click listener skips it.
                    tagModerators.add(null);
                }

                if (moderatorVos != null && moderatorVos.size() > 0) {
                    for (int i = 0; i < moderatorVos.size(); i++) {
                        // isOfficial 0 becomes tag type 2 and 1 becomes type 1; moderators with
                        // any other value go into neither list, which keeps the two lists aligned.
                        if (moderatorVos.get(i).getIsOfficial() == 0) {
                            tagList.add(new ProfileTagBean(2, moderatorVos.get(i).getModeratorName(), "", moderatorVos.get(i).getCanSkip()));
                            tagModerators.add(moderatorVos.get(i));
                        } else if (moderatorVos.get(i).getIsOfficial() == 1) {
                            tagList.add(new ProfileTagBean(1, moderatorVos.get(i).getModeratorName(), "", moderatorVos.get(i).getCanSkip()));
                            tagModerators.add(moderatorVos.get(i));
                        }
                    }
                }

                if (ObjectUtils.isNotEmpty(tagList)) {
                    binding.moderatorInclude.tagFlowContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.moderatorInclude.tagFlowContainer.setVisibility(View.GONE);
                }


                viewModel.titleText.set(profileResponse.getMine().getUserName());

                // The tag type chooses the icon: 0 loads the tag's icon URL, 1 and 2 use fixed
                // drawables, and any other value leaves the icon unset.
                TagAdapter<ProfileTagBean> tag = new TagAdapter<ProfileTagBean>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProfileTagBean s) {
                        View view = View.inflate(getActivity(), R.layout.logo_flow_layout,null);
                        TextView moderatorName = (TextView)view.findViewById(R.id.moder_name);
                        ImageView iv_moderator = (ImageView)view.findViewById(R.id.tag_icon);
                        moderatorName.setText(s.getTagName());
                        if (s.getIsStrategy() == 0) {
                            GlideImageLoader.getInstance().loadImageNoRounding(getActivity(),s.getTagIconUrl(),iv_moderator);
                        } else if (s.getIsStrategy() == 1) {
                            iv_moderator.setImageResource(R.drawable.profile_moderator_guan);
                        } else if (s.getIsStrategy() == 2) {
                            iv_moderator.setImageResource(R.drawable.profile_moderator_game);
                        }

                        ConstraintLayout relModeraotr = view.findViewById(R.id.rl_flow_moder);
                        // -2 is LayoutParams.WRAP_CONTENT, so each tag wraps its width at a fixed
                        // 20dp height with a 5dp end margin.
                        ConstraintLayout.LayoutParams relMargin = new ConstraintLayout.LayoutParams(-2,CommonUtils.dipToPx(20.0F));
                        relMargin.setMargins(0,0,CommonUtils.dipToPx(5.0F),0);
                        relModeraotr.setLayoutParams(relMargin);
                        return view;
                    }
                };

                binding.moderatorInclude.logoFlowLayout.setAdapter(tag);
                binding.moderatorInclude.logoFlowLayout.setOnTagClickListener((view, position, parent) -> {
                    // The size check keeps the lookup into tagModerators in range. Moderators with
                    // canSkip other than 1 are ignored.
                    if ((tagModerators.size() > position) && tagModerators.get(position) != null) {
                        if (tagModerators.get(position).getCanSkip() == 1) {
                            // Stored here because the moderatorEvent observer reads it later to
                            // choose the type extra.
                            isOfficial = tagModerators.get(position).getIsOfficial();
                            viewModel.loadModeratorByGame(tagModerators.get(position).getGameId());
                        }
                    }
                    // Returning false means the tap is not reported as consumed.
                    return false;
                });
            }
        });

        viewModel.events.bindStatusEvent.observe(this, new Observer<BindStatus>() {
            @Override
            public void onChanged(BindStatus bindStatus) {
                int status = bindStatus.getStatus();
                Intent intent;
                // Status 2 opens ApplyMallActivity with no extras; any other status opens
                // ApplyCreativeCenterActivity carrying the status and the bind type.
                if (status == 2){
                    intent = new Intent(getContext(),ApplyMallActivity.class);
                }else {
                    intent = new Intent(getContext(), ApplyCreativeCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("applyStatus",status);
                    bundle.putInt("type",bindStatus.getType());
                    intent.putExtras(bundle);
                }
                intentActivityResultLauncher.launch(intent);
            }
        });

        viewModel.events.moderatorEvent.observe(this, new Observer<ModeratorByGame>() {
            @Override
            public void onChanged(ModeratorByGame moderatorByGame) {
                // Reset on every event so a result with both lists empty never opens the screen.
                isCanJumpModerators = false;
                Bundle bundle = new Bundle();
                if (moderatorByGame.getUnOfficialList() != null && moderatorByGame.getUnOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("moderatorData",(Serializable) moderatorByGame.getUnOfficialList());
                }

                if (moderatorByGame.getOfficialList() != null && moderatorByGame.getOfficialList().size() > 0) {
                    isCanJumpModerators = true;
                    bundle.putSerializable("officialData",(Serializable) moderatorByGame.getOfficialList());
                }
                // When both lists are present, both extras are sent, and the type comes only from
                // the isOfficial field.
                if (isCanJumpModerators) {
                    if (isOfficial == 0) {
                        bundle.putString("type","moderator");
                    }else {
                        bundle.putString("type","official");
                    }
                    startActivity(ModeratorsActivity.class,bundle);
                }

            }
        });

        viewModel.medalsEvent.observe(this, aBoolean -> {
            // The size passed here is read from the same list that setMedalViewStatus indexes
            // into.
            setMedalViewStatus(viewModel.medals.size());
        });
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * AndroidX requires; the callback ignores the result code and reloads the profile data
     * whenever a launched screen returns.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (viewModel != null) {
                    viewModel.loadMine();
                }

            }
    );

    @Override
    public void onDestroyView() {
        // Bumping the generation makes any background result already posted to the UI thread
        // return early before it touches the destroyed binding.
        profileBgRequestGeneration++;
        if (profileBgThread != null) {
            profileBgThread.interrupt();
            profileBgThread = null;
        }
        // Drops references to views that belong to the view being destroyed.
        medalViewList.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "login" flag refreshes the state once and is then removed, so later resumes skip
        // this branch until the flag is set again.
        if (CacheStore.getInstance().getBoolean("login")) {
            setMsgMethod();
            CacheStore.getInstance().remove("login");
        }
        String ut = UserCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(ut)) {
            // The background is refreshed on every resume while a token exists.
            setProfileBg();
            // The head image comes from the cached "SET_HEAD_URL" value; it is applied only when
            // profile data is already loaded and its status is 0.
            String imagePath = CacheStore.getInstance().getString("SET_HEAD_URL");
            if (viewModel != null && viewModel.profileResponse != null) {
                if (viewModel.profileResponse.getMine().getStatus() == 0) {
                    binding.ivHead.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), imagePath, binding.ivHead, R.drawable.avatar_image_default);
                }
            }
        } else {
            // Without a token the view falls back to the logged-out layout on every resume.
            noLogin();
        }

    }

    /**
     * Reloads role and profile data with no token check; it only requires that the ViewModel
     * exists.
     */
    public void clickBottomTabRequest() {

        if (viewModel != null) {

            viewModel.loadDefaultRole();
            viewModel.loadMine();
        }
    }

    public void setMedalViewStatus(int medals_len) {

        // Clamps to the five views: 7 medals show 5, 2 medals show the first two and hide the
        // other three.
        int physical_visibility_len = Math.min(medals_len,medalViewList.size());

        for (int i = 0;i < medalViewList.size(); i++) {

            if (i < physical_visibility_len) {

                // Indexes viewModel.medals directly, so medals_len must not exceed that list's
                // size.
                GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(),viewModel.medals.get(i).getIconUrl(),medalViewList.get(i));
                medalViewList.get(i).setVisibility(View.VISIBLE);
            }else {

                medalViewList.get(i).setVisibility(View.GONE);
            }
        }


        // Chain the visible medals to the right: the last one sticks to the parent's end.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.medalCl);
        for (ImageView imageView : medalViewList) {
            constraintSet.clear(imageView.getId(), ConstraintSet.END);
        }
        // With 3 visible medals, medal 3 ends at the parent's end, medal 2 is tied to medal 3's
        // start with an 8dp margin, and medal 1 to medal 2's.
        for (int i = 0; i < physical_visibility_len; i++) {
            ImageView v = medalViewList.get(i);
            if (i == physical_visibility_len - 1) {
                constraintSet.connect(v.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            } else {
                constraintSet.connect(v.getId(), ConstraintSet.END, medalViewList.get(i + 1).getId(), ConstraintSet.START, DensityUtils.dp2px(8.0F));
            }
        }
        constraintSet.applyTo(binding.medalCl);
    }

    public void setProfileBg() {

        // The URL comes from AppPrefs; a null or empty value takes the else branch and shows the
        // bundled default background.
        String profileBgImgUrl = AppPrefs.getProfileBgUrl();

        if (AppContextHolder.getContext() != null && ObjectUtils.isNotEmpty(profileBgImgUrl)) {

            // An interrupt is seen only after getBannerAverageColor returns, so the previous
            // thread may finish its computation; the generation check is what actually discards
            // its result.
            if (profileBgThread != null) {
                profileBgThread.interrupt();
            }

            // The generation counter lets stale background results be discarded.
            final int requestGeneration = ++profileBgRequestGeneration;
            // The average color is computed off the main thread; only the image load is posted
            // back to the UI thread.
            profileBgThread = new Thread(() -> {
                String color = CommonUtils.getBannerAverageColor(profileBgImgUrl);
                // An interrupt during the color computation ends the thread before any UI post.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                String bottomColor = color;
                String midTopColor = String.valueOf(bottomColor);
                // Each derived color turns "#RRGGBB" into an ARGB string; for "#1A2B3C" the three
                // strings are "#CC1A2B3C", "#991A2B3C" and "#661A2B3C".
                String topColor = "#" + midTopColor.replace("#", "CC");
                bottomColor = "#" + midTopColor.replace("#", "99");
                midTopColor = "#" + midTopColor.replace("#", "66");
                // The colors run bottom to top in the order CC, 99, 66, with the gradient centre
                // set at (0.5, 0.4).
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[]{Color.parseColor(topColor), Color.parseColor(bottomColor), Color.parseColor(midTopColor)});
                gradientDrawable.setGradientCenter(0.5f, 0.4f);

                ThreadUtils.runOnUiThread(() -> {
                    // The image is applied only if no newer request or cancel happened and the
                    // fragment still has a view.
                    if (requestGeneration != profileBgRequestGeneration || !isAdded() || getView() == null) {
                        return;
                    }
                    GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), profileBgImgUrl, binding.profileBgIv);
                });
            });
            profileBgThread.start();
        } else {
            // Bumping the generation and interrupting cancels any pending result, so a late thread
            // cannot overwrite the default drawable set below.
            profileBgRequestGeneration++;
            if (profileBgThread != null) {
                profileBgThread.interrupt();
                profileBgThread = null;
            }
            binding.profileBgIv.setImageResource(R.drawable.profile_bg_iv);
        }


    }

    /**
     * Opens a bind-role dialog that closes on back or an outside touch and can be dragged; its
     * confirm callback triggers viewModel.fastBind().
     */
    public void showBindDialog(String url, int id) {

        XPopup.Builder builder = (new XPopup.Builder(getActivity()))
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .enableDrag(true);

        builder.asCustom(new SquareBindRoleDialog(getActivity(), url, id, () -> {
            viewModel.fastBind();
        })).show();

    }

}
