/*
 * Shows a full-screen consent dialog that cannot be cancelled, with three tappable links in its
 * body text, each opening InternalWebActivity with a title and a page address. showDialog builds a
 * new Dialog and view on each call and stores them in fields that onClick and closeDialog then
 * use, so showDialog has to run first. Agreeing dismisses the dialog, saves the POLICY_AGREE flag,
 * runs the share setup, opens MainActivity and finishes the host activity. Declining ends the
 * process.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import unnamed.CacheStore;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.base.webactivity.InternalWebActivity;

public class PrivacyDialog implements View.OnClickListener {
    private static final String TAG = "Privacy";

    private boolean isHaveSelected;

    /**
     * The host Activity inflates the dialog and is finished once the user agrees.
     */
    private Activity context;
    private Button bt_agree;
    private Button bt_not_agree;
    private Dialog dialog;
    private TextView tv_content;


    public PrivacyDialog(Activity context) {
        this.context = context;
    }

    public void showDialog() {
        isHaveSelected = false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        //设置布局
        View dialogMyView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);

        // Neither the back key nor a touch outside closes the dialog, so the two buttons are the
        // only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //找控件
        bt_not_agree = (Button) dialogMyView.findViewById(R.id.bt_not_agree);
        bt_agree = (Button) dialogMyView.findViewById(R.id.bt_agree);
        tv_content = dialogMyView.findViewById(R.id.tv_content);
        // LinkMovementMethod makes the ClickableSpans react to taps, and the transparent highlight
        // hides the pressed background on a link.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        SpannableStringBuilder spannedString = new SpannableStringBuilder();
        spannedString.append(context.getString(R.string.privacy_content));
        // Each span passes its page title and address as the "title" and "url" extras.
        // updateDrawState paints the text in the paint's link color and removes the underline.
        ClickableSpan ProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InternalWebActivity.class);
                intent.putExtra("title", context.getString(R.string.about_user_protocol));
                intent.putExtra("url", "http://203.0.113.10:8022/userAgreement.html?type=1");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan PrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InternalWebActivity.class);
                intent.putExtra("title", context.getString(R.string.about_privacy_policy));
                intent.putExtra("url", "http://203.0.113.10:8022/privacyAgreement.html?type=2");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan ChildPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InternalWebActivity.class);
                intent.putExtra("title", context.getString(R.string.about_child_policy));
                intent.putExtra("url", "http://203.0.113.10:8022/childAgreement.html?type=3");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed character positions in privacy_content: 38 to 46, 48 to 60 and 62
        // to 76, since each end index is exclusive. If that string, or a translation of it,
        // changes length or order, these numbers must move with it. An end past the text length
        // makes setSpan throw.
        spannedString.setSpan(ProtocolSpan, 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(PrivacySpan, 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(ChildPolicySpan, 62, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same three ranges also get one fixed foreground color.
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 62, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannedString);

        bt_not_agree.setOnClickListener(this);
        bt_agree.setOnClickListener(this);
        dialog.setContentView(dialogMyView);
        // The size is set after setContentView and makes the window fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_not_agree:
                // Declining ends the whole process with status 0 instead of only closing the
                // dialog.
                System.exit(0);
                break;
            case R.id.bt_agree:
                // The null check covers a click that arrives before showDialog. The flag is stored
                // and the share setup runs before MainActivity starts. The host activity is
                // finished last.
                if (dialog != null) {
                    dialog.dismiss();
                    CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
                    AppApplication.initUmengShare();
                    ActivityUtils.startActivity(MainActivity.class);
                    context.finish();
                }
                break;
        }
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        // Does nothing if showDialog never ran or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
