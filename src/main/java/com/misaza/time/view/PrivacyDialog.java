/*
 * Shows a modal privacy consent dialog that the user cannot dismiss with back or an outside tap,
 * and whose body text holds three tappable links. Each link opens ServiceTermActivity with a title
 * string and a page address. The caller builds it with a Context and then calls showDialog, which
 * inflates the layout, builds the spanned text and registers this object as the click listener of
 * both buttons. Agreeing dismisses the dialog and stores POLICY_AGREE as true in CacheStore, while
 * declining ends the process through System.exit. closeDialog can dismiss it from outside.
 */
package com.misaza.time.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import unnamed.CacheStore;
import com.misaza.time.R;
import com.misaza.time.base.ServiceTermActivity;

/**
 * @Description:    隐私弹框
 */
public class PrivacyDialog implements View.OnClickListener{

    private Context context;
    /**
     * Created anew on every showDialog call and null until the first one, which is why onClick and
     * closeDialog check it.
     */
    private Dialog dialog;
    private Button bt_not_agree,bt_agree;
    private boolean isHaveSelected;
    private TextView tv_content;
    private static final String TAG = "Privacy";

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    public void showDialog(){
        isHaveSelected = false;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        final View exitPiaView = LayoutInflater.from(context).inflate(
                R.layout.dialog_privacy, null);
        // Neither the back key nor an outside touch closes the dialog, so the only ways out are
        // the two buttons or closeDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        bt_not_agree = (Button) exitPiaView.findViewById(R.id.bt_not_agree);
        bt_agree = (Button) exitPiaView.findViewById(R.id.bt_agree);
        tv_content = (TextView) exitPiaView.findViewById(R.id.tv_content);
        // LinkMovementMethod routes taps on the ClickableSpans below to their onClick; without it
        // the links would be drawn but would not respond. The transparent highlight hides the
        // colour normally drawn while a link is pressed.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(ContextCompat.getColor(context,R.color.transparent));

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(context.getString(R.string.privacy_content));
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceTermActivity.show(context,context.getString(R.string.about_user_protocol),"http://203.0.113.10:8022/userAgreement.html?type=1");
            }

            // Draws the link in the paint's link colour with no underline; the other two spans
            // repeat this pattern.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceTermActivity.show(context,context.getString(R.string.about_privacy_policy),"http://203.0.113.10:8022/privacyAgreement.html?type=2");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan childSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceTermActivity.show(context,context.getString(R.string.about_child_policy),"http://203.0.113.10:8022/childAgreement.html?type=3");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed character positions in the privacy_content string, with an
        // exclusive end: 38 to 47 covers the nine characters 38 through 46. They must stay in step
        // with that string's wording wherever it is defined, because a shorter string makes
        // setSpan throw an IndexOutOfBoundsException.
        spannableString.setSpan(serviceSpan, 38, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policySpan, 48, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(childSpan, 62, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each of the three link ranges also gets a fixed foreground colour over exactly the same
        // bounds as its click span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 38, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 48, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 62, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableString);

        bt_not_agree.setOnClickListener(this);
        bt_agree.setOnClickListener(this);
        dialog.setContentView(exitPiaView);
        // Setting the layout after setContentView stretches the window to the full screen width,
        // while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_not_agree:
                System.exit(0);
                break;
            // The agreement flag is written only when a dialog exists, that is, after showDialog
            // has run.
            case R.id.bt_agree:
                if (dialog != null){
                    dialog.dismiss();
                    CacheStore.getInstance().putBoolean("POLICY_AGREE",true);
                }
                break;
        }
    }

    /**
     * Does nothing if showDialog was never called or the dialog is no longer showing.
     */
    public void closeDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
