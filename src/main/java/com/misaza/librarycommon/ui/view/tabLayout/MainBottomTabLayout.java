/*
 * A five-tab bottom navigation bar with tabs home (0), game (1), welfare (2), information (3) and
 * profile (4), in that index order. initData reads a cached JSON bar config and picks one of two
 * modes: default tabs with Lottie animations plus titles, or custom tabs whose icons Glide loads
 * from URLs in the config. setSelect is the single path for tab changes from clicks or restore,
 * and it reports each change to the listener. It restyles the previously selected tab as idle and
 * the new one as selected. Extra methods drive the red dots, the home return-top icon and a
 * game-tab animation that replays every 10 s on the main-thread Handler.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.BottomBarTabBean;
import com.misaza.librarycommon.common.BottomBarWidgetBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;
import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class MainBottomTabLayout extends FrameLayout {

    /**
     * Title colors: grey for idle tabs, the accent color for the selected tab, and orange, which
     * the welfare title keeps in both states.
     */
    private final int mTextColor = getContext().getColor(R.color.common_676987);
    private final int mCheckedTextColor = getContext().getColor(R.color.common_select_tab);
    private final int mTextColorWelfare = getContext().getColor(R.color.multicolor_orange);
    /**
     * Asset paths of the Lottie JSON files, chosen once in the constructor from the current light
     * or dark setting.
     */
    private final String lottieSquare, lottieInformation, lottieProfile, lottieHome, lottieWelfare;

    /**
     * Static fallbacks for the game tab; the two open variants are used while a bound game's
     * animation is showing. These and the other drawable initializers run after the FrameLayout
     * super constructor, so getContext() is already set.
     */
    private final Drawable iconGame = ContextCompat.getDrawable(getContext(), R.drawable.icon_game_d);
    private final Drawable iconGameSelected = ContextCompat.getDrawable(getContext(), R.drawable.icon_game_s);
    private final Drawable gameOpen = ContextCompat.getDrawable(getContext(), R.drawable.icon_game_s2);
    private final Drawable gameOpenWidget = ContextCompat.getDrawable(getContext(), R.drawable.icon_game_s22);

    private final Drawable iconInformation = ContextCompat.getDrawable(getContext(), R.drawable.icon_information_d);
    private final Drawable iconInformationSelected = ContextCompat.getDrawable(getContext(), R.drawable.icon_information_s);

    private final Drawable iconProfile = ContextCompat.getDrawable(getContext(), R.drawable.icon_profile_d);
    private final Drawable iconProfileSelected = ContextCompat.getDrawable(getContext(), R.drawable.icon_profile_s);

    private final Drawable iconHome = ContextCompat.getDrawable(getContext(), R.drawable.icon_home_d);
    private final Drawable iconHomeSelected = ContextCompat.getDrawable(getContext(), R.drawable.icon_home_s);

    private final Drawable iconWelfare = ContextCompat.getDrawable(getContext(), R.drawable.icon_welfare);
    private final Drawable iconWelfareSelected = ContextCompat.getDrawable(getContext(), R.drawable.icon_welfare);

    /**
     * Parsed from the cached config by initData; only read when all its icon lists are present
     * with exactly five entries.
     */
    private BottomBarTabBean bottomBarTabBean;
    /**
     * Non-empty widget config turns on the taller transparent layout, with the activity background
     * and the extra view.
     */
    public BottomBarWidgetBean bottomBarWidgetBean;
    /**
     * Icon URLs indexed by tab id (0 to 4). Assigned only in the custom-tab branch of initData;
     * the custom branches of setSelect and setBottomTabReturnTop read them.
     */
    private List<String> primaryIcons;
    private List<String> selectedIcons;
    private OnMainBottomTabListener onMainBottomTabListener;
    /**
     * Mirrors whether the config had a widget. Callers read it directly.
     */
    public boolean isHaveActivity;
    /**
     * Starts true, so setSelect or setBottomTabReturnTop called before initData take the default
     * Lottie branch and never touch the null icon lists.
     */
    private boolean isUseDefaultTab = true;//是否使用默认的底部tab
    /**
     * Currently selected tab id. It starts at 0 (home), so a fresh bar treats home as selected.
     */
    private int selectIndex = 0;
    /**
     * Tab to restyle as idle on the next change. It equals selectIndex after every setSelect, but
     * initData sets it to 0 temporarily during a restore.
     */
    private int oldSelected = 0;
    /**
     * Read by setSelect when home is selected: the return-top icon is kept instead of the home
     * animation or selected icon.
     */
    private boolean isVisibleReturnTop;//是否显示返回顶部
    /**
     * Created lazily on the main Looper by the first game animation timer, then reused.
     */
    private Handler mHandler;
    /**
     * Non-null only while the game-tab carousel is running; stopGameAnimationTimer clears it so
     * onAttachedToWindow does not restart it.
     */
    private Runnable mAnimationRunnable;

    /**
     * Views of main_bottom_tab_layout. Each tab has an ImageView for custom icons, a
     * LottieAnimationView for default animations or static icons, and a title.
     */
    private final ConstraintLayout clParent;
    private final ConstraintLayout clTabHome;
    private final ImageView ivTabHome;
    private final LottieAnimationView animationHome;
    private final TextView titleHome;
    private final ConstraintLayout clTabGame;
    private final ImageView ivTabGame;
    private final LottieAnimationView animationGame;
    private final TextView titleGame;
    private final ConstraintLayout clTabInformation;
    private final ImageView ivTabInformation;
    private final LottieAnimationView animationInformation;
    private final TextView titleInformation;
    private final ImageView ivInformationDot;
    private final ConstraintLayout clTabProfile;
    private final ImageView ivTabProfile;
    private final LottieAnimationView animationProfile;
    private final TextView titleProfile;
    private final ImageView ivProfileDot;
    private final ConstraintLayout clTabWelfare;
    private final ImageView ivTabWelfare;
    private final LottieAnimationView animationWelfare;
    private final TextView titleWelfare;
    private final ImageView ivWelfareReceive;
    /**
     * ivBg and clView are shown only when the config carries a widget.
     */
    private final ImageView ivBg;
    private final View clView;

    public MainBottomTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public MainBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here. Theme-dependent Lottie paths are resolved before
     * inflating, and all views are looked up once into final fields.
     */
    public MainBottomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Resolved once, so a later light or dark change does not affect this instance; it keeps
        // the paths it chose at construction.
        lottieSquare = getLottieFileByType("square");
        lottieInformation = getLottieFileByType("information");
        lottieProfile = getLottieFileByType("profile");
        lottieHome = getLottieFileByType("home");
        lottieWelfare = getLottieFileByType("welfare");

        // With this as the root, the inflated layout is attached to this FrameLayout, and the
        // returned view is the FrameLayout itself.
        View inflate = View.inflate(context, R.layout.main_bottom_tab_layout, this);

        clParent = inflate.findViewById(R.id.cl_parent);
        clTabHome = inflate.findViewById(R.id.cl_tab_home);
        ivTabHome = inflate.findViewById(R.id.iv_tab_home);
        animationHome = inflate.findViewById(R.id.animation_home);
        titleHome = inflate.findViewById(R.id.title_home);
        clTabGame = inflate.findViewById(R.id.cl_tab_game);
        ivTabGame = inflate.findViewById(R.id.iv_tab_game);
        animationGame = inflate.findViewById(R.id.animation_game);
        titleGame = inflate.findViewById(R.id.title_game);
        clView = inflate.findViewById(R.id.cl_view);
        clTabInformation = inflate.findViewById(R.id.cl_tab_information);
        ivTabInformation = inflate.findViewById(R.id.iv_tab_information);
        animationInformation = inflate.findViewById(R.id.animation_information);
        titleInformation = inflate.findViewById(R.id.title_information);
        ivInformationDot = inflate.findViewById(R.id.iv_information_dot);
        clTabProfile = inflate.findViewById(R.id.cl_tab_profile);
        ivTabProfile = inflate.findViewById(R.id.iv_tab_profile);
        animationProfile = inflate.findViewById(R.id.animation_profile);
        titleProfile = inflate.findViewById(R.id.title_profile);
        ivProfileDot = inflate.findViewById(R.id.iv_profile_dot);
        clTabWelfare = inflate.findViewById(R.id.cl_tab_welfare);
        ivTabWelfare = inflate.findViewById(R.id.iv_tab_welfare);
        animationWelfare = inflate.findViewById(R.id.animation_welfare);
        titleWelfare = inflate.findViewById(R.id.title_welfare);
        ivWelfareReceive = inflate.findViewById(R.id.iv_welfare_receive);
        ivBg = inflate.findViewById(R.id.iv_bg);

        // Clicks are wired last, after every field they touch is assigned.
        initListener();

    }


    /**
     * 动态读取 lottie_json 文件
     */
    private String getLottieFileByType(String name) {
        // Keeps only the night bits of the system configuration.
        int uiMode = getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // User-chosen theme from the cache, defaulting to system. Expected values are system, dark
        // or light.
        String themeMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");

        // Example: theme system while the system is in night mode, or theme dark, gives name
        // information the path home/information_dark.json.
        if ((themeMode.equals("system") && uiMode == Configuration.UI_MODE_NIGHT_YES) || themeMode.equals("dark")){
            return "home/"+ name + "_dark.json";
        } else if ((themeMode.equals("system") && uiMode == Configuration.UI_MODE_NIGHT_NO) || themeMode.equals("light")){
            return "home/"+ name + "_light.json";
        }

        // Any other stored value, or system with an undefined night mode, lands here and uses the
        // light file.
        return "home/"+ name + "_light.json"; // 默认使用白色
    }

    /**
     * Click order fixes the index mapping that the icon lists and every switch in this class rely
     * on. Clicks never pass true, so re-tapping the selected tab hits the repeat callback.
     */
    private void initListener(){
        clTabHome.setOnClickListener(v -> setSelect(0, false));
        clTabGame.setOnClickListener(v -> setSelect(1, false));
        clTabWelfare.setOnClickListener(v -> setSelect(2, false));
        clTabInformation.setOnClickListener(v -> setSelect(3, false));
        clTabProfile.setOnClickListener(v -> setSelect(4, false));
    }

    /**
     * Loads a remote icon into ivTab asynchronously with full disk caching. When the load fails, a
     * bundled default takes its place, chosen by isSelectTab. The ImageView is only updated from
     * the callback, so a slow earlier load can still land after a later one.
     */
    private void loadSelectTab(boolean isSelectTab, ImageView ivTab, String url) {
        Glide.with(getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivTab.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The fallback keeps the selected and idle states distinguishable when a
                        // URL cannot be loaded.
                        if (isSelectTab) {
                            ivTab.setImageResource(R.drawable.main_bottom_tab_default_select);
                        } else {
                            ivTab.setImageResource(R.drawable.main_bottom_tab_default);
                        }
                    }
                });
    }

    /**
     * Returns selectIndex, which setSelect updates after its callbacks, so a listener calling this
     * inside onSelected still sees the previous tab.
     */
    public int getSelected() {
        return selectIndex;
    }

    /**
     * @param isSelectedOld true 表示需要恢复选中
     */
    public void initData(boolean isSelectedOld) {
        // Parses the cached config. A missing or unparsable value leaves the bean empty, which the
        // else branch treats as no activity and default tabs.
        BottomBarConfigBean bottomBarConfigBean = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.BOTTOM_BAR_CONFIG), BottomBarConfigBean.class);
        if (ObjectUtils.isNotEmpty(bottomBarConfigBean)) {
            bottomBarWidgetBean = bottomBarConfigBean.getWidget();
            bottomBarTabBean = bottomBarConfigBean.getTab();
            isHaveActivity = ObjectUtils.isNotEmpty(bottomBarWidgetBean);
            // Custom icons are used only if both lists exist and each has exactly 5 entries.
            // Example: 5 primary and 4 selected icons falls back to the default tabs.
            isUseDefaultTab = ObjectUtils.isEmpty(bottomBarTabBean) || ObjectUtils.isEmpty(bottomBarTabBean.getPrimaryIcons())
                    || ObjectUtils.isEmpty(bottomBarTabBean.getSelectedIcons()) || bottomBarTabBean.getPrimaryIcons().size() != 5
                    || bottomBarTabBean.getSelectedIcons().size() != 5;
        } else {
            isHaveActivity = false;
            isUseDefaultTab = true;
        }

        // Activity mode shows the extra view and background image, and makes the bar transparent.
        clView.setVisibility(isHaveActivity ? View.VISIBLE : View.GONE);
        clParent.setBackgroundColor(getContext().getColor(isHaveActivity ? R.color.common_transparent : R.color.card_bg));

        ViewGroup.LayoutParams layoutParams = clParent.getLayoutParams();
        // Bar height switches between 76 dp with an activity and 54 dp without.
        layoutParams.height = CommonUtils.dipToPx(isHaveActivity ? 76 : 54);
        clParent.setLayoutParams(layoutParams);

        ivBg.setVisibility(isHaveActivity ? View.VISIBLE : View.GONE);

        // All custom image tabs start hidden; only the custom branch below shows them again.
        ivTabHome.setVisibility(View.GONE);
        ivTabGame.setVisibility(View.GONE);
        ivTabInformation.setVisibility(View.GONE);
        ivTabProfile.setVisibility(View.GONE);
        ivTabWelfare.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParamsInformationDot = (ConstraintLayout.LayoutParams) ivInformationDot.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsProfileDot = (ConstraintLayout.LayoutParams) ivProfileDot.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsWelfareDot = (ConstraintLayout.LayoutParams) ivWelfareReceive.getLayoutParams();

        // Default mode shows the titles and Lottie views; custom mode hides both and relies on the
        // image tabs.
        titleHome.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        animationHome.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        titleGame.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        animationGame.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        titleWelfare.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        animationWelfare.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        titleInformation.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        animationInformation.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        titleProfile.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);
        animationProfile.setVisibility(isUseDefaultTab ? View.VISIBLE : View.GONE);

        if (isUseDefaultTab) {
            // In default mode the red dots are pinned to the bottom-end of the Lottie icons with
            // small margins.
            layoutParamsInformationDot.bottomToBottom = layoutParamsInformationDot.endToEnd = R.id.animation_information;
            layoutParamsInformationDot.rightMargin = CommonUtils.dipToPx(1);
            layoutParamsInformationDot.bottomMargin = CommonUtils.dipToPx(18);
            ivInformationDot.setLayoutParams(layoutParamsInformationDot);

            layoutParamsProfileDot.bottomToBottom = layoutParamsProfileDot.endToEnd = R.id.animation_profile;
            layoutParamsProfileDot.rightMargin = CommonUtils.dipToPx(1);
            layoutParamsProfileDot.bottomMargin = CommonUtils.dipToPx(18);
            ivProfileDot.setLayoutParams(layoutParamsProfileDot);
        } else {
            // 拿到底部tab图标，用于下面设置状态
            primaryIcons = bottomBarTabBean.getPrimaryIcons();
            selectedIcons = bottomBarTabBean.getSelectedIcons();
            ivTabHome.setVisibility(View.VISIBLE);
            ivTabGame.setVisibility(View.VISIBLE);
            ivTabWelfare.setVisibility(View.VISIBLE);
            ivTabInformation.setVisibility(View.VISIBLE);
            ivTabProfile.setVisibility(View.VISIBLE);

            // Each tab gets its selected URL if it is the current selectIndex, else its primary
            // URL. Example: selectIndex 3 loads selectedIcons[3] into the information tab and
            // primary icons into the other four.
            loadSelectTab(selectIndex == 0, ivTabHome, selectIndex == 0 ? selectedIcons.get(0) : primaryIcons.get(0));
            loadSelectTab(selectIndex == 1, ivTabGame, selectIndex == 1 ? selectedIcons.get(1) : primaryIcons.get(1));
            loadSelectTab(selectIndex == 2, ivTabWelfare, selectIndex == 2 ? selectedIcons.get(2) : primaryIcons.get(2));
            loadSelectTab(selectIndex == 3, ivTabInformation, selectIndex == 3 ? selectedIcons.get(3) : primaryIcons.get(3));
            loadSelectTab(selectIndex == 4, ivTabProfile, selectIndex == 4 ? selectedIcons.get(4) : primaryIcons.get(4));

            // In custom mode the dots attach to the image tabs instead, with larger margins to sit
            // on the bigger icon.
            layoutParamsInformationDot.bottomToBottom = layoutParamsInformationDot.endToEnd = R.id.iv_tab_information;
            layoutParamsInformationDot.rightMargin = CommonUtils.dipToPx(4);
            layoutParamsInformationDot.bottomMargin = CommonUtils.dipToPx(28);
            ivInformationDot.setLayoutParams(layoutParamsInformationDot);

            layoutParamsProfileDot.bottomToBottom = layoutParamsProfileDot.endToEnd = R.id.iv_tab_profile;
            layoutParamsProfileDot.rightMargin = CommonUtils.dipToPx(4);
            layoutParamsProfileDot.bottomMargin = CommonUtils.dipToPx(28);
            ivProfileDot.setLayoutParams(layoutParamsProfileDot);

            layoutParamsWelfareDot.topMargin = CommonUtils.dipToPx(4.0f);
            ivWelfareReceive.setLayoutParams(layoutParamsWelfareDot);
        }

        // Restore replays the current selection as if coming from home. oldSelected becomes 0 so
        // home is restyled idle, and true skips the repeat check and uses static icons in place of
        // animations. When selectIndex is 0, nothing is replayed.
        if (isSelectedOld && selectIndex != 0) {
            oldSelected = 0; // 恢复上次的选中状态。
            setSelect(selectIndex, true);
        }

    }

    /**
     * This listener must be set before any tab click or restoring initData, because setSelect
     * calls it without a null check.
     */
    public void setMainBottomTabListener(OnMainBottomTabListener onMainBottomTabListener) {
        this.onMainBottomTabListener = onMainBottomTabListener;
    }

    /**
     * Re-selecting the current tab from a click only reports a repeat. Any other case reports
     * onSelected(new, old), restyles the old tab as idle and the new one as selected in the
     * current mode, then stores the new id in both index fields. Ids outside 0 to 3 are styled as
     * profile (4).
     */
    public void setSelect(int selectId, boolean isSelectedOld) {
        // Example: on tab 3, tapping information calls onRepeat(3) and changes no visuals. With
        // isSelectedOld true, the same id falls through to a full restyle.
        if (selectIndex == selectId && !isSelectedOld) {
            onMainBottomTabListener.onRepeat(selectId);
        } else {
            // The listener runs before any visual change and receives the still-unchanged
            // oldSelected.
            onMainBottomTabListener.onSelected(selectId, oldSelected);

            if (isUseDefaultTab) {
                // An empty lottie path during restore makes startLottie set the static idle or
                // selected drawable instead of playing.
                if (oldSelected >= 0) {
                    if (oldSelected == 0) {
                        // Home's title is reset first because setBottomTabReturnTop may have
                        // replaced it with the return-top text.
                        titleHome.setText(titleHome.getContext().getString(R.string.str_home));
                        startLottie(false, isSelectedOld ? "" : lottieHome, animationHome, titleHome, iconHomeSelected, iconHome);
                    } else if (oldSelected == 1) {
                        // 更新游戏圈的显示样式
                        startLottie(false, isSelectedOld ? "" : lottieSquare, animationGame, titleGame, iconGameSelected, iconGame);
                    } else if (oldSelected == 2) {
                        // 更新福利页的显示样式
                        startLottie(false, isSelectedOld ? "" : lottieWelfare, animationWelfare, titleWelfare, iconWelfareSelected, iconWelfare);
                    } else if (oldSelected == 3) {
                        startLottie(false, isSelectedOld ? "" : lottieInformation, animationInformation, titleInformation, iconInformationSelected, iconInformation);
                    } else {
                        startLottie(false, isSelectedOld ? "" : lottieProfile, animationProfile, titleProfile, iconProfileSelected, iconProfile);
                    }
                }

                // Example: tapping home from tab 2 while return-top is showing only recolors the
                // home title and re-applies the return-top icon; the home animation does not play.
                if (selectId == 0) {
                    if (isVisibleReturnTop) {
                        titleHome.setTextColor(mCheckedTextColor);
                        setBottomTabReturnTop(true);
                    } else {
                        startLottie(true, isSelectedOld ? "" : lottieHome, animationHome, titleHome, iconHomeSelected, iconHome);
                    }
                } else if (selectId == 1) {
                    startLottie(true, isSelectedOld ? "" : lottieSquare, animationGame, titleGame, iconGameSelected, iconGame);
                } else if (selectId == 2) {
                    startLottie(true, isSelectedOld ? "" : lottieWelfare, animationWelfare, titleWelfare, iconWelfareSelected, iconWelfare);
                } else if (selectId == 3) {
                    startLottie(true, isSelectedOld ? "" : lottieInformation, animationInformation, titleInformation, iconInformationSelected, iconInformation);
                } else {
                    startLottie(true, isSelectedOld ? "" : lottieProfile, animationProfile, titleProfile, iconProfileSelected, iconProfile);
                }
            } else {

                // Custom mode: the old tab reloads its primary URL, and the new tab its selected
                // URL.
                if (oldSelected >= 0) {
                    if (oldSelected == 0) {
                        loadSelectTab(false, ivTabHome, primaryIcons.get(0));
                    } else if (oldSelected == 1) {
                        // 更新游戏圈的显示样式
                        loadSelectTab(false, ivTabGame, primaryIcons.get(1));
                    } else if (oldSelected == 2) {
                        // 更新福利页的显示样式
                        loadSelectTab(false, ivTabWelfare, primaryIcons.get(2));
                    } else if (oldSelected == 3) {
                        loadSelectTab(false, ivTabInformation, primaryIcons.get(3));
                    } else {
                        loadSelectTab(false, ivTabProfile, primaryIcons.get(4));
                    }
                }

                // With return-top showing, the return-top image replaces the selected home icon.
                if (selectId == 0) {
                    if (isVisibleReturnTop) {
                        setBottomTabReturnTop(true);
                    } else {
                        loadSelectTab(true, ivTabHome, selectedIcons.get(0));
                    }
                } else if (selectId == 1) {
                    loadSelectTab(true, ivTabGame, selectedIcons.get(1));
                } else if (selectId == 2) {
                    loadSelectTab(true, ivTabWelfare, selectedIcons.get(2));
                } else if (selectId == 3) {
                    loadSelectTab(true, ivTabInformation, selectedIcons.get(3));
                } else {
                    loadSelectTab(true, ivTabProfile, selectedIcons.get(4));
                }
            }

        }
        // Runs in both the repeat and the change paths, keeping the two index fields equal
        // afterwards.
        oldSelected = selectId;
        selectIndex = selectId;
    }

    /**
     * Applies the selected or idle look to one default-mode tab. When selected, it plays the given
     * Lottie asset, or shows selectIcon if the path is null or empty. When idle, it shows
     * defaultIcon. The title color follows the state.
     */
    private void startLottie(boolean isPlay, String lottie, LottieAnimationView lottieAnimationView, TextView title, Drawable selectIcon, Drawable defaultIcon) {
        if (isPlay) {
            // An empty path is how callers ask for the static selected icon, for example when
            // restoring or for the unbound game tab.
            if (lottie != null && !lottie.isEmpty()) {
                lottieAnimationView.setAnimation(lottie);
                lottieAnimationView.playAnimation();
            } else {
                lottieAnimationView.setImageDrawable(selectIcon);
            }

            // A title whose text equals the welfare string stays orange whether selected or not;
            // all others toggle between grey and the accent color.
            if (!title.getText().toString().equals(getContext().getString(R.string.str_welfare))) {
                title.setTextColor(mCheckedTextColor);
            } else {
                title.setTextColor(mTextColorWelfare);
            }
        } else {
            // Idle state never plays an animation; it always swaps in the static drawable.
            lottieAnimationView.setImageDrawable(defaultIcon);

            if (!title.getText().toString().equals(getContext().getString(R.string.str_welfare))) {
                title.setTextColor(mTextColor);
            } else {
                title.setTextColor(mTextColorWelfare);
            }
        }
    }

    /**
     * Id 3 shows or hides the information dot exactly as visible says. Any other id updates the
     * profile dot from cached and user state and ignores visible.
     */
    public void setDotVisibility(boolean visible, int selectId) {
        if (selectId == 3) {
            ivInformationDot.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // 是否显示新游戏小红点
            if (CacheStore.getInstance().getBoolean(Constants.IS_SHOW_HERO_NEW_GAME)) {
                // A pending new-game flag shows the profile dot only when a login token is
                // present; without a token the dot keeps whatever state it had.
                if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                    ivProfileDot.setVisibility(View.VISIBLE);
                }
            } else if (!UserCenter.getInstance().showDressShopRed) {
                if (!UserCenter.getInstance().myDressRed) {
                    ivProfileDot.setVisibility(UserCenter.getInstance().getUnreadAddFanCount() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    ivProfileDot.setVisibility(View.VISIBLE);
                }
            } else {
                if (!UserCenter.getInstance().myDressRed) {
                    ivProfileDot.setVisibility(UserCenter.getInstance().getUnreadAddFanCount() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    ivProfileDot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Type 0 shows the welfare receive marker and type 2 hides it; any other value leaves it
     * unchanged.
     */
    public void showWelfareDot(int type) {
        if (type == 0) {
            ivWelfareReceive.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            ivWelfareReceive.setVisibility(View.GONE);
        }
    }


    /**
     * Bound: finds the cached game whose id matches mSelectGameId, switches the game tab to its
     * open animation, starts the 10 s replay and logs an analytics event. It stops at the first
     * match, and nothing changes when none matches. Not bound: stops the replay and restores the
     * plain game tab; in default mode that tab uses the static selected or idle icon depending on
     * whether index is 1.
     */
    public void setBindRoleGameIcon(boolean haveBind, int mSelectGameId, int index) {
        if (haveBind) {
            String gameList = CacheStore.getInstance().getString(Constants.HERO_GAME_LIST);
            // The game list is cached as JSON keyed by integer; a null or empty result skips the
            // bound styling entirely.
            Map<Integer, GameCenterBean> gameMap = GsonUtils.fromJson(gameList, new TypeToken<Map<Integer, GameCenterBean>>() {
            }.getType());
            if (gameMap != null && !gameMap.isEmpty()) {
                for (Integer key : gameMap.keySet()) {
                    GameCenterBean it = gameMap.get(key);
                    // Ids are compared as strings. Example: mSelectGameId 12 matches an entry
                    // whose gameId is "12".
                    if (it != null && it.getGameId() != null && it.getGameId().equals(String.valueOf(mSelectGameId))) {
                        // 更新游戏圈的显示样式
                        if (!isUseDefaultTab) {
                            // Custom mode temporarily replaces the image tab with a 40 dp Lottie
                            // view and no title, playing the widget variant.
                            ivTabGame.setVisibility(View.GONE);
                            animationGame.setVisibility(View.VISIBLE);
                            titleGame.setVisibility(View.GONE);

                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) animationGame.getLayoutParams();
                            layoutParams.height = CommonUtils.dipToPx(40.0f);
                            layoutParams.width = CommonUtils.dipToPx(40.0f);
                            animationGame.setLayoutParams(layoutParams);
                            startLottie(true, "home/square_open_widget.json", animationGame, titleGame, gameOpenWidget, gameOpenWidget);
                            startGameAnimationTimer("widget");
                        } else {
                            // Default mode keeps the title, renames it to the open text, and
                            // shrinks the Lottie view to 30 dp.
                            ivTabGame.setVisibility(View.GONE);
                            animationGame.setVisibility(View.VISIBLE);
                            titleGame.setVisibility(View.VISIBLE);

                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) animationGame.getLayoutParams();
                            layoutParams.height = CommonUtils.dipToPx(30.0f);
                            layoutParams.width = CommonUtils.dipToPx(30.0f);
                            animationGame.setLayoutParams(layoutParams);

                            titleGame.setText(AppContextHolder.getContext().getString(R.string.str_game_open));
                            startLottie(true, "home/square_open.json", animationGame, titleGame, gameOpen, gameOpen);
                            startGameAnimationTimer("normal");
                        }

                        // The event payload carries the game's name under the game_id key.
                        HashMap<String, Object> parms = new HashMap<>();
                        parms.put("game_id", it.getName());
                        AnalyticsTracker.onEvent(getContext(), "moyu_gc_bar", parms);

                        // Return after the first matching entry so only one game drives the tab
                        // and only one event is logged.
                        return;
                    }
                }
            }
        } else {
            // Stopping first prevents a pending replay from overwriting the restored tab below.
            stopGameAnimationTimer(); // 先把定时轮询关闭

            if (!isUseDefaultTab) {
                ivTabGame.setVisibility(View.VISIBLE);
                animationGame.setVisibility(View.GONE);
                titleGame.setVisibility(View.GONE);
            } else {
                ivTabGame.setVisibility(View.GONE);
                animationGame.setVisibility(View.VISIBLE);
                titleGame.setVisibility(View.VISIBLE);
                titleGame.setText(AppContextHolder.getContext().getString(R.string.str_game_worker));
                // Empty path plus index decides between the static selected and idle game icons.
                startLottie(index == 1, "", animationGame, titleGame, iconGameSelected ,iconGame);
            }
        }
    }

    /**
     * Stops the game carousel and restores the game tab's views and title in the current mode.
     * Unlike the unbound path above, it leaves the icon drawable as it is.
     */
    public void selectNoTab() {
        stopGameAnimationTimer();
        if (!isUseDefaultTab) {
            ivTabGame.setVisibility(View.VISIBLE);
            animationGame.setVisibility(View.GONE);
            titleGame.setVisibility(View.GONE);
        } else {
            ivTabGame.setVisibility(View.GONE);
            animationGame.setVisibility(View.VISIBLE);
            titleGame.setVisibility(View.VISIBLE);
            titleGame.setText(AppContextHolder.getContext().getString(R.string.str_game_worker));
        }
    }

    /**
     * 开启游戏tab栏定时轮播动画的定时器
     */
    private void startGameAnimationTimer(String type) {
        // Cancels any earlier carousel so only one self-reposting runnable exists at a time.
        stopGameAnimationTimer();
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The type string is captured in the runnable, so each run replays the same variant; in
        // the normal variant it also rewrites the title each time.
        mAnimationRunnable = new Runnable() {
            @Override
            public void run() {
                if ("widget".equals(type)) {
                    startLottie(true, "home/square_open_widget.json", animationGame, titleGame, gameOpenWidget, gameOpenWidget);
                } else {
                    titleGame.setText(AppContextHolder.getContext().getString(R.string.str_game_open));
                    startLottie(true, "home/square_open.json", animationGame, titleGame, gameOpen, gameOpen);
                }
                // Reposts itself, giving a replay every 10000 ms until stopGameAnimationTimer or
                // detach removes it.
                mHandler.postDelayed(this, 10000); // 每隔10s执行一次
            }
        };
        // The first run is posted without delay, so the animation plays right away and then every
        // 10 s.
        mHandler.post(mAnimationRunnable);
    }

    /**
     * 停止游戏tab栏定时轮播动画轮询
     */
    private void stopGameAnimationTimer() {
        // Removing callbacks needs the same runnable instance that was posted.
        if (mHandler != null && mAnimationRunnable != null) {
            mHandler.removeCallbacks(mAnimationRunnable);
        }
        // Cleared even if no handler exists, marking the carousel as off for onAttachedToWindow.
        mAnimationRunnable = null;
    }

    /**
     * Resumes a carousel that was running when the view was detached. Removing first keeps a
     * single repost chain.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHandler != null && mAnimationRunnable != null) {
            mHandler.removeCallbacks(mAnimationRunnable);
            mHandler.post(mAnimationRunnable);
        }
    }

    /**
     * Pauses the carousel while off-window but keeps the runnable, so reattaching resumes it.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mHandler != null && mAnimationRunnable != null) {
            mHandler.removeCallbacks(mAnimationRunnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Shows or hides the return-top icon on the home tab, and in default mode also switches the
     * title text. On hide, the home icon is restored according to whether home is selected. The
     * flag is stored last, where setSelect reads it.
     */
    public void setBottomTabReturnTop(boolean show) {
        if (isUseDefaultTab) {
            if (animationHome != null && titleHome != null) {
                if (show) {
                    animationHome.setImageResource(R.drawable.tab_home_return_top);
                    titleHome.setText(titleHome.getContext().getString(R.string.str_return_top));
                } else {
                    // Hiding restores the static home icon for the current selection instead of
                    // replaying the Lottie animation.
                    animationHome.setImageResource(getSelected() == 0 ? R.drawable.icon_home_s : R.drawable.icon_home_d);
                    titleHome.setText(titleHome.getContext().getString(R.string.str_home));
                }
            }
        } else {
            if (ivTabHome != null) {
                if (show) {
                    ivTabHome.setImageResource(R.drawable.tab_home_return_top_2);
                } else {
                    // Custom mode restores the home icon from the URL lists, so initData must have
                    // filled them.
                    if (getSelected() == 0) {
                        loadSelectTab(true, ivTabHome, selectedIcons.get(0));
                    } else {
                        loadSelectTab(false, ivTabHome, primaryIcons.get(0));
                    }
                }
            }
        }
        // Stored even when the view checks above fail, so later selections still honor the
        // requested state.
        isVisibleReturnTop = show;
    }

}
