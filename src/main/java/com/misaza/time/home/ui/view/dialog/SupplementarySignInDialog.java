/*
 * Centered popup for a supplementary sign-in that offers two ways to pay: gold costing retryCost,
 * or one card. onCreate builds a tip line from the remaining retry count and shows either the pay
 * options or a no-retry notice. It greys out the gold option when the user's gold is below the
 * cost, then lays out the award grid. A click on the gold or card option reports a choice through
 * SignInListener (2 for gold, 3 for card) or reports that no card is left, then dismisses.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.DialogSupplementarySignInBinding;
import com.misaza.time.home.ui.adapter.SupplementarySignInDialogAdapter;
import com.misaza.time.home.ui.view.CenterGridLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import unnamed.ToastHelper;

/**
 * 补签
 */
@SuppressLint("ViewConstructor")
public class SupplementarySignInDialog extends CenterPopupView {

    private final List<SignInAwardBean> awards;
    private final int retryCost;
    private final int remainRetryTimes;
    private final int userGoldNum;
    private final int userCardNum;
    private final SignInListener listener;
    private final Context context;

    public SupplementarySignInDialog(@NonNull Context context,int gameId,
            SignInListener mOnItemClickListener,
            int retryCost, int remainRetryTimes, int userGoldNum, int userCardNum,
            List<SignInAwardBean> awards) {
        super(context);
        this.context = context;
        this.retryCost = retryCost;
        this.remainRetryTimes = remainRetryTimes;
        this.userGoldNum = userGoldNum;
        this.userCardNum = userCardNum;
        this.awards = awards;
        this.listener = mOnItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSupplementarySignInBinding binding = DataBindingUtil.bind(getPopupImplView());
        // Without a binding, nothing below is set, including the click handlers.
        if (null == binding) return;
        String s = String.format(context.getString(R.string.str_supplementary_sign_in_tips), remainRetryTimes);
        int i = String.valueOf(remainRetryTimes).length();
        SpannableString stringSpan = new SpannableString(s);//SpannableString对象
        // The colored span covers the i characters that end one before the last character of the
        // formatted tip. For example, remainRetryTimes 12 gives i = 2, so the characters at
        // length-3 and length-2 are colored.
        stringSpan.setSpan(new ForegroundColorSpan(
                        context.getColor(R.color.common_FF8744)), s.length() - i - 1, s.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(stringSpan);

        // With no retries left, the pay options are hidden and only the notice is shown; the click
        // handlers below are still attached.
        if (remainRetryTimes < 1) {
            binding.layoutRetry.setVisibility(View.GONE);
            binding.tvNoRetry.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRetry.setVisibility(View.VISIBLE);
            binding.tvNoRetry.setVisibility(View.GONE);
            String goldConsume = (retryCost) + "/" + (userGoldNum);
            // When the cost is above the user's gold, the gold option switches to grey styling and
            // the required amount before the slash is drawn red; for example, cost 30 with 20 gold
            // shows 30/20 with 30 in red.
            if (retryCost > userGoldNum) {

                binding.layoutGold.setBackgroundResource(R.drawable.shape_rectangle_common_aaadbb_10_22);
                binding.tvGoldLabel.setTextColor(context.getColor(R.color.gray04));
                binding.tvGoldNum.setTextColor(
                        context.getColor(R.color.gray04));
                SpannableString gpolden = new SpannableString(goldConsume);//SpannableString对象
                gpolden.setSpan(new ForegroundColorSpan(
                                context.getColor(R.color.multicolor_red)), 0, String.valueOf(retryCost).length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvGoldNum.setText(gpolden);
            } else {
                binding.layoutGold.setBackgroundResource(R.drawable.shape_rectangle_btn_h_bg_22);
                binding.tvGoldLabel.setTextColor(context.getColor(R.color.card_bg));
                binding.tvGoldNum.setTextColor(
                        context.getColor(R.color.card_bg));
                binding.tvGoldNum.setText(goldConsume);
            }
            // The card option always asks for one card, so the text reads 1/owned, and the leading
            // 1 turns red when no card is owned, as in 1/0.
            String card = 1 + "/" + (userCardNum);
            if (userCardNum<1){
                SpannableString c = new SpannableString(card);//SpannableString对象
                c.setSpan(new ForegroundColorSpan(
                        context.getColor(R.color.multicolor_red)),0,1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvCardNum.setText(c);
            }else {
                binding.tvCardNum.setText(card);
            }

        }
        binding.layoutGold.setOnClickListener(view -> {
            // If the cost is within the user's gold and a listener is set, way 2 is reported and
            // the popup dismisses; within budget but with no listener, nothing happens. Over
            // budget, a toast is shown and the popup dismisses without calling the listener.
            if (retryCost <= userGoldNum) {
                if (listener != null) {
                    listener.onSelectOption(2);
                    dismiss();
                    return;
                }
            }
            if (retryCost > userGoldNum){
                ToastHelper.showShort(context.getString(R.string.str_yu_gold_lose));
                dismiss();
            }
        });

        binding.layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Owning a card reports way 3, and owning none reports onNoCardLeft; in both cases
                // the popup dismisses only when a listener is set.
                if (userCardNum > 0){
                    if (listener != null) {
                        listener.onSelectOption(3);
                        dismiss();
                    }
                }else if (userCardNum < 1){
                    if (listener != null) {
                        listener.onNoCardLeft();
                        dismiss();
                    }
                }
            }
        });
        binding.ivClose.setOnClickListener(view -> dismiss());


        //预留每格间距6.0F
        int rowCount = (int) Math.ceil((double) awards.size() / 4);
        // The grid height uses the same rule as the success dialog, 86dp per row plus 6dp gaps;
        // for example, 6 awards give 2 rows, so 2×86dp + 6dp.
        binding.rvAward.getLayoutParams().height =
                CommonUtils.dipToPx(86.0f) * rowCount + (rowCount - 1) * CommonUtils.dipToPx(6.0f);
        //加上单行时候上下padding
        if (rowCount == 1){
            // A single row gets 21dp added above and below, so 3 awards give a height of 86dp +
            // 42dp.
            binding.rvAward.getLayoutParams().height += CommonUtils.dipToPx(21.0f) * 2;
        }
        CenterGridLayoutManager layoutManager =
                new CenterGridLayoutManager(4, CommonUtils.dipToPx(6.0f));
        binding.rvAward.setLayoutManager(layoutManager);
        binding.rvAward.setAdapter(new SupplementarySignInDialogAdapter(context, awards));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_supplementary_sign_in;
    }

    public interface SignInListener {
        void onNoCardLeft();

        void onSelectOption(int way);
    }
}
