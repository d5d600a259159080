/*
 * A centred popup that reports a sign-in result for a game section. It shows the section name, the
 * total sign-in days with the number emphasised, and the level or coins gained from the bean's
 * gain list. Everything is filled in once in onCreate from the bean and name given to the
 * constructor. The close button only dismisses.
 */
package com.misaza.time.view.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.time.R;
import com.misaza.time.home.entity.SignInBean;
import com.misaza.time.utils.GlobalUtil;
import com.misaza.time.view.VerticalAlignTextSpan;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 签到弹窗
 */
public class SignInDialog extends CenterPopupView {
    private final Context context;
    private final SignInBean mBean;
    private final String gameName;

    public SignInDialog(Context context, SignInBean bean, String gameName) {
        super(context);
        this.context = context;
        this.gameName = gameName;
        this.mBean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvGameName = (TextView) findViewById(R.id.tv_gameName);
        TextView tvContinuousDays = (TextView) findViewById(R.id.tv_continuous_days);
        TextView tvCoin = (TextView) findViewById(R.id.tv_coin);
        TextView tvLevel = (TextView) findViewById(R.id.tv_level);
        View conCoin = findViewById(R.id.conCoin);
        View conLevel = findViewById(R.id.conLevel);

        // The section name is followed by a fixed suffix.
        tvGameName.setText(gameName + "版区");
        SpannableString spannableString = new SpannableString(String.format(context.getString(R.string.str_sign_all), mBean.getTotalSignInDay()));
        // All three spans cover index 5 up to length-1, exclusive, so the first five characters
        // and the last one keep the default style. For a formatted text of 12 characters,
        // characters 5 to 10 get the 30sp size, the vertical alignment and the color. This relies
        // on how str_sign_all is laid out.
        spannableString.setSpan(new AbsoluteSizeSpan(GlobalUtil.sp2px(30.0F)), 5, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new VerticalAlignTextSpan(30), 5, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA4E65)), 5, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContinuousDays.setText(spannableString);

        findViewById(R.id.bt_close).setOnClickListener(v -> {
            dismiss();
        });

        List<SignInBean.GainVoListBean> gainVoList = mBean.getGainVoList();

        // A null or empty list leaves both rows as the layout defines them.
        if (gainVoList != null && gainVoList.size() > 0) {
            if (gainVoList.size() == 1) {
                SignInBean.GainVoListBean gainVoListBean = gainVoList.get(0);
                // Gain type 1 shows only the level row. Any other type shows only the coin row.
                if (gainVoListBean.getGainTyp() == 1) {
                    //等级
                    conCoin.setVisibility(GONE);
                    conLevel.setVisibility(VISIBLE);
                    // The first format argument is an empty string, and the gain value fills the
                    // second.
                    tvLevel.setText(String.format(context.getString(R.string.str_sign_level), "", gainVoListBean.getGainValue()));
                } else {
                    //金币
                    conCoin.setVisibility(VISIBLE);
                    conLevel.setVisibility(GONE);
                    // The existing params are copied and given a 65-pixel left margin, in raw
                    // pixels rather than dp.
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(conCoin.getLayoutParams());
                    linearParams.setMargins(65, 0, 0, 0);
                    conCoin.setLayoutParams(linearParams);
                    tvCoin.setText(String.format(context.getString(R.string.str_sign_coin), gainVoListBean.getGainValue()));
                }
            } else if (gainVoList.size() == 2) {
                // With two entries, the first value goes to the level row and the second to the
                // coin row without checking their types. Row visibility is left unchanged. Lists
                // longer than two set nothing.
                tvLevel.setText(String.format(context.getString(R.string.str_sign_level), "", gainVoList.get(0).getGainValue()));
                tvCoin.setText(String.format(context.getString(R.string.str_sign_coin), gainVoList.get(1).getGainValue()));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sign_in_dialog;
    }
}
