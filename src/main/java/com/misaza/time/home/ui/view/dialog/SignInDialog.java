/*
 * Shows a full-screen sign-in result popup built from a SignInBean: it shows the game name, a
 * styled total sign-in day count, and the rewards from the bean's gain list. onCreate binds every
 * view once, then chooses which reward blocks and action buttons stay visible from the size and
 * type of that list. The two action buttons each open another screen, close the popup and log an
 * analytics event tagged with the game id. The constructor values stay fixed for the popup's
 * lifetime.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.VerticalAlignTextSpan;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.home.entity.GainVoListBean;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.UserExperienceActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
/**
 * 签到
 **/
@SuppressLint("ViewConstructor")
public class SignInDialog extends FullScreenPopupView {
    /**
     * Kept for resolving strings, colors and fonts, and as the launch context for the upgrade
     * intent.
     */
    private final Context context;
    private final SignInBean signInBean;
    private final String gameName;
    private final int gameId;

    /**
     * gameName and gameId are only read in onCreate and in the click handlers, and bean must be
     * non-null because onCreate reads it without a check.
     */
    public SignInDialog(Context context, SignInBean bean, String gameName, int gameId) {
        super(context);
        this.context = context;
        this.gameName = gameName;
        this.signInBean = bean;
        this.gameId = gameId;
    }

    @Override
    protected int getImplLayoutId() {
        // FullScreenPopupView inflates this layout before onCreate runs, so every findViewById
        // below depends on these ids existing in it.
        return R.layout.sign_in_dialog;
    }

    /**
     * All view setup happens here, after super.onCreate has attached the inflated layout.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_gameName = findViewById(R.id.tv_gameName);
        TextView tv_continuous_days = findViewById(R.id.tv_continuous_days);
        TextView tv_coin = findViewById(R.id.tv_coin);
        TextView tv_level = findViewById(R.id.tv_level);
        View conCoin = findViewById(R.id.conCoin);
        View conLevel = findViewById(R.id.conLevel);
        TextView tv_shop_draw_new = findViewById(R.id.tv_shop_draw_new);

        TextView tv_go_shopping = findViewById(R.id.tv_go_shopping);
        TextView tv_go_upgrade = findViewById(R.id.tv_go_upgrade);

        // The band suffix is resolved through the app-wide context holder rather than the stored
        // context.
        tv_gameName.setText(gameName + AppContextHolder.getContext().getString(R.string.str_band));
        // The size, vertical-align and typeface spans all cover offsets 6 up to one character
        // before the end, so the formatted string must be at least 7 characters long. For example,
        // a 10-character result gets those spans on characters 6 to 8.
        SpannableString finalSpannableString = new SpannableString(
                String.format(context.getString(R.string.str_sign_all),
                        signInBean.getTotalSignInDay()));
        // 天数部分（固定前缀之后）放大并突出显示
        finalSpannableString.setSpan(
                new AbsoluteSizeSpan(CommonUtils.dipToPx(32)),
                6, finalSpannableString.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        finalSpannableString.setSpan(
                new VerticalAlignTextSpan(BaseApplication.getInstance(), 32)
                , 6, finalSpannableString.length() - 1
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color span stops one character earlier than the other spans. In the 10-character
        // example it covers only characters 6 and 7.
        finalSpannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5353)),
                6, finalSpannableString.length() - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typefaceCommon = ResourcesCompat.getFont(context, R.font.baloo2);
        // The TypefaceSpan(Typeface) constructor only exists from API 28. On older devices the day
        // count keeps the TextView's own font but still gets its size and color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            finalSpannableString.setSpan(
                    new TypefaceSpan(typefaceCommon)
                    , 6, finalSpannableString.length() - 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        tv_continuous_days.setText(finalSpannableString);

        // Closing only dismisses the popup, with no event logged.
        findViewById(R.id.bt_close).setOnClickListener(v -> dismiss());
        // The popup is dismissed right after the mall activity is started, and the event is logged
        // afterwards.
        tv_go_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(GoldMallActivity.class);
                dismiss();
                HashMap<String, Object> param = new HashMap<>();

                // The game id is sent as a string, not as an int.
                param.put("gameid", String.valueOf(gameId));

                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_sign_moyushop_click", param);
            }
        });
        //去升级
        tv_go_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upgrade screen receives gameId as an int extra, together with the current
                // user id and the game name.
                Intent i = new Intent(context, UserExperienceActivity.class);
                i.putExtra("gameId", gameId);
                i.putExtra("userId", UserCenter.getInstance().getUserId());
                i.putExtra("name", gameName);
                ActivityUtils.startActivity(i);
                dismiss();

                HashMap<String, Object> param = new HashMap<>();
                param.put("gameid", String.valueOf(gameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_sign_upgrade_click", param);
            }
        });
        // A null or empty list hides both reward blocks and both buttons. One item shows either
        // the level reward or the coin reward. Two items fill both texts. Three or more items
        // change nothing, so the layout defaults stay.
        List<GainVoListBean> gainVoList = signInBean.getGainList();
        if (gainVoList != null && gainVoList.size() > 0) {
            if (gainVoList.size() == 1) {
                GainVoListBean gainVoListBean = gainVoList.get(0);
                // Only gainTyp 1 counts as a level reward. Any other value is treated as coins.
                if (gainVoListBean.getGainTyp() == 1) {
                    //只有等级奖励
                    conCoin.setVisibility(View.GONE);
                    conLevel.setVisibility(View.VISIBLE);
                    tv_go_shopping.setVisibility(View.GONE);
                    tv_go_upgrade.setVisibility(View.VISIBLE);
                    tv_level.setText(String.format(context.getString(R.string.str_sign_level), gainVoListBean.getGainValue()));
                } else {
                    // 只有莫语币奖励
                    conCoin.setVisibility(View.VISIBLE);
                    conLevel.setVisibility(View.GONE);
                    tv_go_shopping.setVisibility(View.VISIBLE);
                    tv_go_upgrade.setVisibility(View.GONE);
                    tv_coin.setText(String.format(context.getString(R.string.str_sign_coin), gainVoListBean.getGainValue()));

                    // The four branches cover every combination of the two flags. Only the case
                    // with neither a new draw nor a new product hides the badge; each other case
                    // picks its own text.
                    if (signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setText(context.getString(R.string.draw_new));
                    } else if (signInBean.isHasNewProduct() && !signInBean.isHasNewDraw()) {
                        tv_shop_draw_new.setText(context.getString(R.string.shop_new));
                    } else if (signInBean.isHasNewDraw() && signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setText(context.getString(R.string.shop_draw_new));
                    } else if (!signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                        tv_shop_draw_new.setVisibility(View.GONE);
                    }


                }
            } else if (gainVoList.size() == 2) {
                // 2 个
                tv_level.setText(String.format(context.getString(R.string.str_sign_level), gainVoList.get(0).getGainValue()));
                // With two items, the first always goes to the level text and the second to the
                // coin text, without checking gainTyp. No visibility is changed, so both blocks
                // and buttons show as declared in the layout.
                tv_coin.setText(String.format(context.getString(R.string.str_sign_coin), gainVoList.get(1).getGainValue()));
                // This is the same badge choice as in the coin-only case, using the same flags.
                if (signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setText(context.getString(R.string.draw_new));
                } else if (signInBean.isHasNewProduct() && !signInBean.isHasNewDraw()) {
                    tv_shop_draw_new.setText(context.getString(R.string.shop_new));
                } else if (signInBean.isHasNewDraw() && signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setText(context.getString(R.string.shop_draw_new));
                } else if (!signInBean.isHasNewDraw() && !signInBean.isHasNewProduct()) {
                    tv_shop_draw_new.setVisibility(View.GONE);
                }

            }
        } else {
            // With no rewards, the only visible content is the game name, the day count and the
            // close button.
            conCoin.setVisibility(View.GONE);
            conLevel.setVisibility(View.GONE);
            tv_go_shopping.setVisibility(View.GONE);
            tv_go_upgrade.setVisibility(View.GONE);

        }

    }
}
