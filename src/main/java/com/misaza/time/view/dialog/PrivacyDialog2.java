/*
 * Shows the same consent screen as PrivacyDialog, but as a centred XPopup view. The view is built
 * in onCreate from the layout that getImplLayoutId names. Link text, offsets and link targets
 * match PrivacyDialog. String and color lookups go through the application instance, while the
 * spans use the host activity. Agreeing stores POLICY_AGREE, runs the share setup, opens
 * FollowGameActivity and finishes the host activity. Declining ends the process.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import unnamed.CacheStore;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.base.webactivity.InternalWebActivity;
import com.misaza.time.userlogin.ui.activity.FollowGameActivity;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 隐私协议弹窗
 */
public class PrivacyDialog2 extends CenterPopupView implements View.OnClickListener {

    private Activity mActivity;
    private boolean isHaveSelected;

    private TextView bt_agree;
    private TextView bt_not_agree;
    private TextView tv_content;

    /**
     * The activity is kept so the spans can start web pages from it and so it can be finished
     * after agreement.
     */
    public PrivacyDialog2(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // findViewById can find these views only because onCreate runs once the popup's layout is
        // in place.
        bt_not_agree = (TextView) findViewById(R.id.bt_not_agree);
        bt_agree = (TextView) findViewById(R.id.bt_agree);
        tv_content = findViewById(R.id.tv_content);
        // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the
        // pressed background.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.transparent));
        SpannableStringBuilder spannedString = new SpannableStringBuilder();
        spannedString.append(AppApplication.getInstance().getString(R.string.privacy_content));
        // Each span sends its title and page address as the "title" and "url" extras, drawn in the
        // link color with no underline.
        ClickableSpan ProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, InternalWebActivity.class);
                intent.putExtra("title", mActivity.getString(R.string.about_user_protocol));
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
                Intent intent = new Intent(mActivity, InternalWebActivity.class);
                intent.putExtra("title", mActivity.getString(R.string.about_privacy_policy));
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
                Intent intent = new Intent(mActivity, InternalWebActivity.class);
                intent.putExtra("title", mActivity.getString(R.string.about_child_policy));
                intent.putExtra("url", "http://203.0.113.10:8022/childAgreement.html?type=3");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // These are fixed positions into privacy_content, the same as in PrivacyDialog. They must
        // change together with that string, and an end past its length makes setSpan throw.
        spannedString.setSpan(ProtocolSpan, 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(PrivacySpan, 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(ChildPolicySpan, 62, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), 62, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(spannedString);

        bt_not_agree.setOnClickListener(this);
        bt_agree.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_not_agree:
                // Declining ends the whole process with status 0.
                System.exit(0);
                break;
            case R.id.bt_agree:
                // The popup is not dismissed in this branch. The host activity is finished after
                // FollowGameActivity is started.
                if (dialog != null) {
                    CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
                    AppApplication.initUmengShare();
                    ActivityUtils.startActivity(FollowGameActivity.class);
                    mActivity.finish();
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with PrivacyDialog, so both classes rely on the same view ids.
        return R.layout.dialog_privacy;
    }
}
