/*
 * Builds ViewPager pages of larger role cards, one per RolesTheDetailsBean, for either the user's
 * own page or another user's page, as set by isFromMine. A bound role with a default-show block
 * gets its background, icon, name and description, up to four key/value stat blocks, and a tap
 * action chosen by game id. Any other card is only inflated and keeps its layout's defaults.
 * isFromMine decides which analytics are logged: own-page taps count a "myRole" trend and log a
 * "bind" event, while another user's page logs card show and card click events.
 */
package com.misaza.time.profile.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.profile.entity.DefaultShowBean;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.ui.activity.RolesDetailActivity;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;
import unnamed.ToastHelper;

public class RoleLoopTwoPagerAdapter extends PagerAdapter {

    private List<RolesTheDetailsBean> roleDetailList;
    /**
     * True selects the own-page analytics events; false selects the other-user events, including a
     * show event for each instantiated page.
     */
    boolean isFromMine;

    public RoleLoopTwoPagerAdapter(List<RolesTheDetailsBean> roleDetailsList, boolean IsFromMine) {
        this.roleDetailList = roleDetailsList;
        this.isFromMine = IsFromMine;
    }

    @Override
    public int getCount() {

        // The list is kept by reference, so the page count follows that list's current size.
        return roleDetailList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own view, as returned from instantiateItem.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Each removed page is discarded, and a new card is inflated the next time its position is
        // instantiated.
        container.removeView((View) object);
    }

    @SuppressLint({"SetTextI18n"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.role_default_card_two, container, false);
        container.addView(view);
        RelativeLayout haveRolesLayout = view.findViewById(R.id.rl_haveRoles);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        RoundedImageView gameIconView = view.findViewById(R.id.gameIcon);
        TextView nickNameView = view.findViewById(R.id.roles_nick_name);
        TextView levelView = view.findViewById(R.id.cx_level);
        TextView serverNameAndId = view.findViewById(R.id.serverNameAndId);
        ImageView rightIv = view.findViewById(R.id.right_iv);
        RelativeLayout rlLogin = view.findViewById(R.id.rl_login);
        RelativeLayout rlReach = view.findViewById(R.id.rl_reach);
        RelativeLayout rlUnlock = view.findViewById(R.id.rl_unlock);
        RelativeLayout rlFashion = view.findViewById(R.id.rl_fashion);
        TextView timeNum = view.findViewById(R.id.time_num);
        TextView timeNumText = view.findViewById(R.id.text_time_num);
        TextView reachNum = view.findViewById(R.id.reach_num);
        TextView reachNumText = view.findViewById(R.id.text_reach_num);
        TextView unlockNum = view.findViewById(R.id.unlock_num);
        TextView unlockNumText = view.findViewById(R.id.text_unlock_num);
        TextView fashionNum = view.findViewById(R.id.fashion_num);
        TextView fashionNumText = view.findViewById(R.id.text_fashion_num);
        final RolesTheDetailsBean rolesTheDetailsBean = roleDetailList.get(position);
        // Same bound test as the small card: a bound id must be present and no empty-state
        // background URL may be set.
        if (rolesTheDetailsBean.getRoleBoundId() != null && rolesTheDetailsBean.getNewEmptyBackgroundUrl() == null) {
            //绑定角色成功，显示角色头像和背景
            DefaultShowBean defaultShowBean = rolesTheDetailsBean.getRoleInfo() == null ? null : rolesTheDetailsBean.getRoleInfo().getDefaultShow();
            if (defaultShowBean != null) {
                // Bound cards here use the new background URL with the large default background as
                // placeholder.
                GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(ivBg.getContext(), rolesTheDetailsBean.getNewBackgroundUrl(), ivBg, R.drawable.bg_role_default_big);
                GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(ivBg.getContext(), rolesTheDetailsBean.getGameIcon(), gameIconView, R.drawable.common_game_default);
                // The number of params decides how many stat blocks appear, in the order login,
                // reach, unlock, fashion. For example, two params put index 0 in the time fields
                // and index 1 in the reach fields, and show only those two blocks. An empty list
                // matches no branch, so no blocks are shown.
                if (defaultShowBean.getParams() != null) {
                    if (defaultShowBean.getParams().size() == 1) {
                        // Keys are shown as given; a null value falls back to the str_number_one
                        // string.
                        timeNumText.setText(defaultShowBean.getParams().get(0).getParamKey());
                        timeNum.setText(defaultShowBean.getParams().get(0).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(0).getParamValue());
                        rlLogin.setVisibility(View.VISIBLE);
                    } else if (defaultShowBean.getParams().size() == 2) {
                        timeNumText.setText(defaultShowBean.getParams().get(0).getParamKey());
                        timeNum.setText(defaultShowBean.getParams().get(0).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(0).getParamValue());
                        reachNumText.setText(defaultShowBean.getParams().get(1).getParamKey());
                        reachNum.setText(defaultShowBean.getParams().get(1).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(1).getParamValue());
                        rlLogin.setVisibility(View.VISIBLE);
                        rlReach.setVisibility(View.VISIBLE);
                    } else if (defaultShowBean.getParams().size() == 3) {
                        timeNumText.setText(defaultShowBean.getParams().get(0).getParamKey());
                        timeNum.setText(defaultShowBean.getParams().get(0).getParamValue() == null ?AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(0).getParamValue());
                        reachNumText.setText(defaultShowBean.getParams().get(1).getParamKey());
                        reachNum.setText(defaultShowBean.getParams().get(1).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(1).getParamValue());
                        unlockNumText.setText(defaultShowBean.getParams().get(2).getParamKey());
                        unlockNum.setText(defaultShowBean.getParams().get(2).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(2).getParamValue());
                        rlLogin.setVisibility(View.VISIBLE);
                        rlReach.setVisibility(View.VISIBLE);
                        rlUnlock.setVisibility(View.VISIBLE);
                    } else if (defaultShowBean.getParams().size() >= 4) {
                        timeNumText.setText(defaultShowBean.getParams().get(0).getParamKey());
                        timeNum.setText(defaultShowBean.getParams().get(0).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(0).getParamValue());
                        reachNumText.setText(defaultShowBean.getParams().get(1).getParamKey());
                        reachNum.setText(defaultShowBean.getParams().get(1).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(1).getParamValue());
                        unlockNumText.setText(defaultShowBean.getParams().get(2).getParamKey());
                        unlockNum.setText(defaultShowBean.getParams().get(2).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(2).getParamValue());
                        fashionNumText.setText(defaultShowBean.getParams().get(3).getParamKey());
                        fashionNum.setText(defaultShowBean.getParams().get(3).getParamValue() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getParams().get(3).getParamValue());
                        rlLogin.setVisibility(View.VISIBLE);
                        rlReach.setVisibility(View.VISIBLE);
                        rlUnlock.setVisibility(View.VISIBLE);
                        rlFashion.setVisibility(View.VISIBLE);
                        // The right arrow is hidden for game 510 only in this four-or-more case;
                        // with fewer params it stays visible.
                        if (rolesTheDetailsBean.getGameId() == 510){
                            rightIv.setVisibility(View.GONE);
                        }
                    }

                }

                // Name and description are set only when the params list is non-null; without it
                // they keep the layout's text.
                if (defaultShowBean.getParams() != null) {
                    nickNameView.setText(defaultShowBean.getRoleName() == null? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getRoleName());
                    serverNameAndId.setText(defaultShowBean.getDescription() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getDescription());
                }
                haveRolesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up again by position when tapped, so the click acts
                        // on whatever the list holds at that index at that moment.
                        if (roleDetailList != null && roleDetailList.size() > 0) {
                            Bundle bundle = new Bundle();
                            // Game 356 with a non-empty bound id opens RolesDetailActivity with
                            // the bean as the "roleData" extra.
                            if (roleDetailList.get(position).getGameId() == 356 && !TextUtils.isEmpty(roleDetailList.get(position).getRoleBoundId())) {

                                bundle.putSerializable("roleData", roleDetailList.get(position));
                                Intent intent = new Intent(AppContextHolder.getContext(), RolesDetailActivity.class);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);

                            } else if (roleDetailList.get(position).getGameId() == 827) {

                                // Game 827 opens the H5 page only when both the bound id and the
                                // game name are present; otherwise the analytics below still run.
                                if (!TextUtils.isEmpty(roleDetailList.get(position).getRoleBoundId()) && roleDetailList.get(position).getGameName() != null) {
                                    openH5Page(position,"https://app.example:8022/moyu/acewar/roledetail/");
                                }
                            } else if (roleDetailList.get(position).getGameId() == 510){
                                // Games 510 and 358 return before any trend count or event is
                                // logged.
                                return;
                            } else if (roleDetailList.get(position).getGameId() == 358){
                                return;
                            } else {
                                // Any other game shows a toast and then still falls through to the
                                // analytics.
                                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_please_update_bind));
                            }
                            // Own page: counts the trend and logs "moyu_mypage_<id>_click" with
                            // state "bind". Another user's page: logs
                            // "moyu_otherspage_<id>_cards_click" with no params, for example
                            // "moyu_otherspage_356_cards_click" for game 356.
                            if (isFromMine) {
                                ActivityApiHelper.incrementTrendCount("myRole");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("state", "bind");
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_" + roleDetailList.get(position).getGameId() + "_click", map);
                            } else {
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_" + roleDetailList.get(position).getGameId() + "_cards_click", null);
                            }
                        }

                    }
                });
            }
        } 
        // Logged for every card instantiated on another user's page, bound or not, so a page that
        // is destroyed and rebuilt while swiping logs the show event again.
        if (!isFromMine){
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_" + roleDetailList.get(position).getGameId() + "_cards_show", null);
        }
        return view;

    }

    /**
     * Appends the role's bound id to the base URL and opens InternalTokenWebActivity with it as
     * the "url" extra; the click handler checks that the id is non-empty first.
     */
    private void openH5Page(int position,String url){
        //跳转角色详情H5页面
        Bundle bundle = new Bundle();
        Intent intent = new Intent(AppContextHolder.getContext(), InternalTokenWebActivity.class);
        bundle.putString("url", url + roleDetailList.get(position).getRoleBoundId());
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

}
