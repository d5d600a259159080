/*
 * Shows a sign-in summary with the total number of signed days and the current streak, with the
 * streak number drawn larger and in an accent colour. The constructor captures both counts, and
 * the layout is built in onCreate through init, so the content appears when the dialog is first
 * shown. The dialog is three quarters of the screen wide and closes when tv_know is tapped.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.time.R;

public class SignInDialog extends Dialog {

    private final Context context;

    private final int totalDays;

    /**
     * Kept as text because its length sets where the highlight spans end.
     */
    private final String continuousDays;

    public SignInDialog(Context context, int totalDays, int continuousDays) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.totalDays = totalDays;
        this.continuousDays = String.valueOf(continuousDays);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.sign_in_dialog, null);
        setContentView(view);

        TextView tvAllDays = view.findViewById(R.id.tv_all_days);
        TextView tvContinuousDays = view.findViewById(R.id.tv_continuous_days);

        tvAllDays.setText(String.format(context.getString(R.string.str_sign_all), totalDays));

        SpannableString spannableString =
                new SpannableString(String.format(context.getString(R.string.str_sign_continuous), continuousDays));
        // Both spans start at the fixed index 5, so the str_sign_continuous format must place the
        // number at character 5. With 12 days the spans cover characters 5 and 6 and end before 7.
        // AbsoluteSizeSpan with a single argument sizes in pixels.
        spannableString.setSpan(
                new AbsoluteSizeSpan(80), 5, 5 + continuousDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EA4E65)), 5, 5 + continuousDays.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContinuousDays.setText(spannableString);

        view.findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());

        // The integer division runs first: a screen 1080 pixels wide gives 1080 / 4 = 270, and 270
        // * 3 = 810 pixels.
        getWindow().setLayout((getScreenWidth(context) / 4) * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the theme's window background so that only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
