/*
 * Shows one of two confirmation prompts, chosen by haveReSignCard, in a dialog three quarters of
 * the screen wide. Without a card, the description is formatted with dayNums and those digits are
 * colored orange. Confirm hands haveReSignCard to the OnSignConfirmListener and cancel dismisses.
 * Both taps record an analytics event with the outcome.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import java.util.HashMap;

public class SignCardDialog extends Dialog {

    private Context context;

    private boolean haveReSignCard;

    private OnSignConfirmListener clickListener;


    private int dayNums;

    /**
     * Controls only whether the description row is visible; its text is still set in both
     * branches.
     */
    private boolean showContent;

    public SignCardDialog(@NonNull Context context, boolean haveReSignCard,int dayNums, boolean showContent) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.haveReSignCard = haveReSignCard;
        this.dayNums = dayNums;
        this.showContent = showContent;

    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.fish_sign_dialog, null);
        setContentView(view);
        TextView title = view.findViewById(R.id.title);
        TextView content =  view.findViewById(R.id.content);
        TextView cancel =  view.findViewById(R.id.cancel);
        TextView confirm =  view.findViewById(R.id.confirm);

        confirm.setOnClickListener(new ButtonClickListener());
        cancel.setOnClickListener(new ButtonClickListener());
        content.setVisibility(showContent?View.VISIBLE:View.GONE);
        if(haveReSignCard){
            title.setText(context.getString(R.string.str_have_sign_card));
            content.setText(context.getString(R.string.str_have_sign_card_desc));
            confirm.setText(context.getString(R.string.str_sign_btn));
        }else {
            title.setText(context.getString(R.string.str_unhave_sign_card));
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            // The template is filled with dayNums through String.format, so it needs a matching
            // format specifier for the count to appear.
            String desc = String.format(context.getString(R.string.str_unhave_sign_card_desc),dayNums);
            spannableString.append(desc);
            String highlight = String.valueOf(dayNums);
            // Finds the first occurrence of the count's digits: with dayNums 12 the span covers
            // the first "12" in the text, two characters long. If an earlier part of the text
            // holds the same digits, that part is colored instead. If the digits are not found, no
            // span is added.
            int index = desc.indexOf(highlight);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.multicolor_orange)), index, index + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            content.setText(spannableString);
            confirm.setText(context.getString(R.string.str_unsign_btn));
        }
        // Integer division happens first: a 1080-pixel screen gives 1080/4 = 270, times 3 = 810
        // pixels, and a 1083-pixel screen also gives 810.
        getWindow().setLayout(getScreenWidth(context)/4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the window's default background with transparent, so only the inflated layout
        // is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setClickListener(OnSignConfirmListener clickListenerInterface) {
        this.clickListener = clickListenerInterface;
    }

    public interface OnSignConfirmListener {

        void onSignConfirm(boolean haveReSignCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            HashMap<String,Object> map = new HashMap<>();
            int id = v.getId();
            if (id == R.id.confirm) {
                // Confirm does not dismiss; the listener, which must be set beforehand, decides
                // what follows.
                clickListener.onSignConfirm(haveReSignCard);
                map.put("result","成功");
            } else if (id == R.id.cancel) {
                dismiss();
                map.put("result","取消");
            }
            // Sent for every tap on either button, with the result value set in the matching
            // branch.
            AnalyticsTracker.onEvent(context,"moyu_fishpond_makeup_click",map);
        }
    }
}
