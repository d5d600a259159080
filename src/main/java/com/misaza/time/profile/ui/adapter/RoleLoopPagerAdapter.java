/*
 * Builds the pages of a ViewPager of game role cards, one freshly inflated card per
 * RolesTheDetailsBean. What a card shows and does when tapped depends on whether the role counts
 * as bound (a bound id is present and no empty-state background URL is set) and on the game id.
 * Bound cards show the role's background, icon, name and description, and a tap opens a native
 * detail screen or an H5 page. Unbound cards show a bind prompt, and a tap hands off to the
 * ProfileFragment's bind dialog or to a bind activity. Taps count a "myRole" trend and may also
 * log an analytics event keyed by game id.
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
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.profile.entity.DefaultShowBean;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;
import com.misaza.time.profile.ui.activity.RolesDetailActivity;
import com.misaza.time.profile.ui.fragment.ProfileFragment;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;
import unnamed.ToastHelper;

public class RoleLoopPagerAdapter extends PagerAdapter {

    private List<RolesTheDetailsBean> roleDetailList;

    /**
     * Used only to open the bind dialog from unbound cards of games 356, 827 and 510.
     */
    ProfileFragment profileFragment;


    public RoleLoopPagerAdapter(List<RolesTheDetailsBean> roleDetailsList,ProfileFragment profileFragment) {
        this.roleDetailList = roleDetailsList;
        this.profileFragment = profileFragment;
    }


    @Override
    public int getCount() {
            return roleDetailList.size() ;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough
        // to match them.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are not recycled: each one is removed here, and a new one is inflated when it
        // comes back into range.
        container.removeView((View) object);
    }

    @SuppressLint({"SetTextI18n"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.role_default_card, container, false);
        // The card is inflated with attachToRoot false, so this addView is what puts it into the
        // pager.
        container.addView(view);
        RelativeLayout haveRolesLayout = view.findViewById(R.id.rl_haveRoles);
        ImageView bg_image = view.findViewById(R.id.iv_bg);
        RoundedImageView gameIconView = view.findViewById(R.id.gameIcon);
        TextView nickNameView = view.findViewById(R.id.roles_nick_name);
        TextView levelView = view.findViewById(R.id.cx_level);
        TextView serverNameAndId = view.findViewById(R.id.serverNameAndId);
        ImageView right_iv = view.findViewById(R.id.right_iv);
        final RolesTheDetailsBean rolesTheDetailsBean = roleDetailList.get(position);
        // Bound test: for example, a role with a bound id but a non-null empty-background URL
        // still goes to the unbound branch.
        if (rolesTheDetailsBean.getRoleBoundId() != null && rolesTheDetailsBean.getNewEmptyBackgroundUrl() == null) {
            //绑定成功显示角色头像和背景
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(container.getContext(), rolesTheDetailsBean.getCardUrl(), bg_image, R.drawable.bg_role_default_small);
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(container.getContext(), rolesTheDetailsBean.getGameIcon(), gameIconView, R.drawable.common_game_default);
            // If roleInfo or its defaultShow is null, the bound card keeps the layout's text and
            // gets no click listener.
            DefaultShowBean defaultShowBean = rolesTheDetailsBean.getRoleInfo() == null ? null : rolesTheDetailsBean.getRoleInfo().getDefaultShow();
            if (defaultShowBean != null) {
                // A missing role name or description falls back to the str_number_one string.
                nickNameView.setText(rolesTheDetailsBean.getRoleInfo() == null||defaultShowBean.getRoleName() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getRoleName());
                serverNameAndId.setText(defaultShowBean.getDescription() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : defaultShowBean.getDescription());
                // For game 510 the right arrow is hidden, and the click handler below also opens
                // nothing for that game.
                if (rolesTheDetailsBean.getGameId() == 510){
                    right_iv.setVisibility(View.GONE);
                }
                haveRolesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trend is counted before any checks, so taps that end in the early
                        // returns below still count it.
                        ActivityApiHelper.incrementTrendCount("myRole");
                        if (roleDetailList != null && roleDetailList.size() > 0) {
                            Bundle bundle = new Bundle();
                            // Game 356 with a non-empty bound id opens RolesDetailActivity and
                            // passes the whole bean as the serializable extra "roleData".
                            if (roleDetailList.get(position).getGameId() == 356 && !TextUtils.isEmpty(roleDetailList.get(position).getRoleBoundId())) {

                                bundle.putSerializable("roleData", roleDetailList.get(position));
                                Intent intent = new Intent(AppContextHolder.getContext(), RolesDetailActivity.class);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);

                            } else if (roleDetailList.get(position).getGameId() == 827) {

                                // Game 827 opens the H5 detail page only when the bound id is
                                // non-empty and the game name is set; otherwise nothing opens, but
                                // the event below is still logged.
                                if (!TextUtils.isEmpty(roleDetailList.get(position).getRoleBoundId()) && roleDetailList.get(position).getGameName() != null) {
                                    openH5Page(position,"https://app.example:8022/moyu/acewar/roledetail/");
                                }
                            } else if (roleDetailList.get(position).getGameId() == 510){
                                // Games 510 and 358 return here, before the analytics event, so
                                // only the trend is counted.
                                return;
                            } else if (roleDetailList.get(position).getGameId() == 358){
                                return;
                            } else {
                                // Any other game shows a toast asking for an update and then still
                                // logs the "bind" event.
                                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_please_update_bind));
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("state", "bind");
                            // The event name is built from the game id: for example, game 827 logs
                            // "moyu_mypage_827_click" with state "bind".
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_" + roleDetailList.get(position).getGameId() + "_click", map);
                        }

                    }
                });
            }
        } else {
            //未绑定显示默认背景
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(container.getContext(),  rolesTheDetailsBean.getNewEmptyBackgroundUrl(), bg_image, R.drawable.bg_role_default_small);
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(container.getContext(), rolesTheDetailsBean.getGameIcon(), gameIconView, R.drawable.common_game_default);
            // Unbound cards never show the level.
            levelView.setVisibility(View.GONE);
            nickNameView.setText(AppContextHolder.getContext().getString(R.string.str_bind_role));
            // The hint text is chosen by game id; any game not listed gets str_get_defaultvalue.
            if (rolesTheDetailsBean.getGameId() == 356) {
                serverNameAndId.setText(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_cm));
            }else if (rolesTheDetailsBean.getGameId() == 827) {
                serverNameAndId.setText(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_wp));
            }else if(rolesTheDetailsBean.getGameId() == 510) {
                serverNameAndId.setText(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_lh));
            }else if (rolesTheDetailsBean.getGameId() == 358) {
                nickNameView.setText(AppContextHolder.getContext().getString(R.string.str_bind_game_role));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nickNameView.getLayoutParams();
                // For game 358 the description line is hidden and the name moves down, with
                // margins of 6dp left and 28dp top converted to pixels.
                layoutParams.setMargins(CommonUtils.dipToPx(6.0F), CommonUtils.dipToPx(28.0F), 0, 0);
                nickNameView.setLayoutParams(layoutParams);
                serverNameAndId.setVisibility(View.GONE);
            } else {
                serverNameAndId.setText(AppContextHolder.getContext().getString(R.string.str_get_defaultvalue));
            }
            haveRolesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityApiHelper.incrementTrendCount("myRole");
                    HashMap<String ,String> map = new HashMap<>();
                    map.put("state","nobind");
                    // Unbound taps always log the "nobind" event first, before choosing where to
                    // go.
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_"+rolesTheDetailsBean.getGameId()+"_click",map);
                    // Games 356, 827 and 510 go through the fragment's bind dialog with the bean's
                    // tool-bind URL and game id; game 358 opens BindRoleStarActivity directly.
                    if (rolesTheDetailsBean.getGameId() == 356 ||rolesTheDetailsBean.getGameId() == 827 ||rolesTheDetailsBean.getGameId() == 510) {
                        profileFragment.showBindDialog(rolesTheDetailsBean.getToolBoundUrl(),rolesTheDetailsBean.getGameId());
                    } else if (rolesTheDetailsBean.getGameId() == 358) {
                        Intent intent = new Intent(AppContextHolder.getContext(), BindRoleStarActivity.class);
                        ActivityUtils.startActivity(intent);
                    } else {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_please_update_bind));
                    }

                }
            });
        }
        return view;
    }

    /**
     * Appends the role's bound id to the given base URL and opens the result in
     * InternalTokenWebActivity under the extra "url". For example, bound id "42" gives the base
     * URL followed by "42". The caller checks that the bound id is non-empty first.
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
