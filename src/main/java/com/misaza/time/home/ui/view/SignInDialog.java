/*
 * Shows a centered popup after a sign-in. The popup shows the total sign-in days with part of the
 * text restyled, and shows the reward list as a level gain, a coin gain or both. It also offers
 * entry points to the mall and to the experience screen. Constructor arguments are only stored,
 * and all view lookup and filling happens in onCreate from the sign_in_dialog layout. Each entry
 * point starts its activity, closes the popup and logs an event whose name embeds gameId.
 */
package com.misaza.time.home.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.VerticalAlignTextSpan;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.GainVoListBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.UserExperienceActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import unnamed.AppContextHolder;

@SuppressLint("ViewConstructor")
public class SignInDialog extends CenterPopupView {

    /**
     * Used for resource lookups, string formatting and the Intent, while the name suffix and the
     * spans take their context from application-wide holders.
     */
    private final Context mContext;
    private final String gameName;
    private final SignInBean signInBean;
    private final int gameId;

    public SignInDialog(Context context, SignInBean signInBean, String gameName, int gameId) {
        super(context);
        mContext = context;
        this.gameName = gameName;
        this.signInBean = signInBean;
        this.gameId = gameId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sign_in_dialog;
    }

    /**
     * Attached to bt_close in onCreate through a method reference, and only closes the popup.
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_name = findViewById(R.id.tv_gameName);
        TextView tv_continusign_days = findViewById(R.id.tv_continuous_days);
        TextView tv_coin = findViewById(R.id.tv_coin);
        TextView tv_level = findViewById(R.id.tv_level);
        View con_coin = findViewById(R.id.conCoin);
        View con_level = findViewById(R.id.conLevel);
        TextView tv_shop_draw_new = findViewById(R.id.tv_shop_draw_new);
        RelativeLayout rl_shop = findViewById(R.id.rl_shop);
        RelativeLayout rl_upgrade = findViewById(R.id.rl_upgrade);

        tv_name.setText(gameName+ AppContextHolder.getContext().getString(R.string.str_band));
        String signAll = String.format(mContext.getString(R.string.str_sign_all),signInBean.getTotalSignInDay());
        SpannableString ss = new SpannableString(signAll);
        // All three spans cover the same range, from index 5 up to but excluding the last
        // character. For example, a 12-character string gets size, vertical alignment and colour
        // on characters 5 through 10.
        ss.setSpan(new AbsoluteSizeSpan(CommonUtils.dipToPx(30)), 5,ss.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new VerticalAlignTextSpan(BaseApplication.getInstance(), 30), 5,ss.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_EA4E65)), 5,ss.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_continusign_days.setText(ss);
        findViewById(R.id.bt_close)
                .setOnClickListener(this::onCloseClicked);

        rl_shop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts first, then dismiss() runs, then the event is tracked. The event
                // name includes gameId, so gameId 3 gives "moyu_c3_signin_mall_click".
                ActivityUtils.startActivity(GoldMallActivity.class);
                dismiss();
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_c"+gameId+"_signin_mall_click",null);
            }
        });
        rl_upgrade.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the game id and the current user id as extras to the experience screen.
                // It then closes the popup and logs the task-click event built from gameId in the
                // same way as the mall event.
                Intent intent = new Intent(mContext, UserExperienceActivity.class);
                intent.putExtra("gameId",gameId);
                intent.putExtra("userId", UserCenter.getInstance().getUserId());
                ActivityUtils.startActivity(intent);
                dismiss();
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_c"+gameId+"_signin_task_click",null);
            }
        });
        List<GainVoListBean> gainVoList = signInBean.getGainList();
        // A null or empty list hides both reward blocks and both entry points. One item shows a
        // single reward type, two items fill both texts, and three or more items leave the views
        // as the layout defines them.
        if (gainVoList != null && gainVoList.size()>0) {
            if (gainVoList.size() == 1) {
                GainVoListBean gainVoListBean = gainVoList.get(0);
                // A type of 1 means a level reward: the level block and upgrade entry are shown.
                // Any other type is treated as coins and shows the coin block and the mall entry.
                if (gainVoListBean.getGainTyp() == 1) {
                    con_coin.setVisibility(View.GONE);
                    con_level.setVisibility(View.VISIBLE);
                    rl_shop.setVisibility(View.GONE);
                    rl_upgrade.setVisibility(View.VISIBLE);
                    // The empty string fills the first placeholder of str_sign_level, and the gain
                    // value fills the second.
                    tv_level.setText(String.format(mContext.getString(R.string.str_sign_level),"",gainVoListBean.getGainValue()));
                } else {
                    con_coin.setVisibility(View.VISIBLE);
                    con_level.setVisibility(View.GONE);
                    rl_shop.setVisibility(View.VISIBLE);
                    rl_upgrade.setVisibility(View.GONE);
                    tv_coin.setText(String.format(mContext.getString(R.string.str_sign_coin),gainVoListBean.getGainValue()));
                    // The four checks cover every combination of the two flags: draw only, product
                    // only, both, or neither. Only the last case hides the badge rather than
                    // setting its text.
                    if (signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setText(mContext.getString(R.string.draw_new));
                    } else if (signInBean.isHasNewProduct() && !signInBean.isHasNewDraw()) {
                        tv_shop_draw_new.setText(mContext.getString(R.string.shop_new));
                    }else if (signInBean.isHasNewDraw() && signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setText(mContext.getString(R.string.shop_draw_new));
                    }else if (!signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setVisibility(View.GONE);
                    }
                }
            } else if (gainVoList.size() == 2){
                // With two items, the first is always shown as the level gain and the second as
                // the coin gain, whatever their types. Visibilities are not changed here, so the
                // layout defaults apply.
                tv_level.setText(String.format(mContext.getString(R.string.str_sign_level),"",gainVoList.get(0).getGainValue()));
                tv_coin.setText(String.format(mContext.getString(R.string.str_sign_coin),gainVoList.get(1).getGainValue()));
                if (signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setText(mContext.getString(R.string.draw_new));
                } else if (signInBean.isHasNewProduct() && !signInBean.isHasNewDraw()) {
                    tv_shop_draw_new.setText(mContext.getString(R.string.shop_new));
                }else if (signInBean.isHasNewDraw() && signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setText(mContext.getString(R.string.shop_draw_new));
                }else if (!signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setVisibility(View.GONE);
                }
            }
        }else {
            con_coin.setVisibility(GONE);
            con_level.setVisibility(View.GONE);
            rl_shop.setVisibility(View.GONE);
            rl_upgrade.setVisibility(View.GONE);
        }
    }
}
