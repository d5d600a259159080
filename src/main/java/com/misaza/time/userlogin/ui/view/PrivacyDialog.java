/*
 * Bottom popup that shows the privacy text with three clickable ranges, each opening an in-app web
 * page with its own url. Agreeing saves the "POLICY_AGREE" flag, initialises the SDKs and one-key
 * login, marks Constants.FROM_PRIVACY_DIALOG, starts the one-key login and closes the popup.
 * Declining ends the process. When the "IS_GREY_THEME" flag is set, the agree area is drawn
 * without colour.
 */
package com.misaza.time.userlogin.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.CacheStore;

/**
 *   隐私协议窗
 */
@SuppressLint("SetTextI18n") public class PrivacyDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * These views are found in onCreate, so they are only usable after the popup is created.
     */
    private TextView   contentView, notAgreeButton, agreeButton;
    private Activity   activity;
    private boolean    agreeChecked;

    /**
     * The activity is kept to launch the web pages and resolve link colours.
     */
    public PrivacyDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_not_agree) {
            // System.exit(0) ends the whole app process, not just this popup.
            System.exit(0);
        } else if (id == R.id.bt_agree) {
            // The agree steps run only while the base popup's dialog field is non-null.
            // FROM_PRIVACY_DIALOG is set before LoginUtils.oneLogin, so that call already sees
            // true.
            if (dialog != null) {
                CacheStore.getInstance().putBoolean("POLICY_AGREE", true);
                AppApplication.initSdks();
                AppApplication.initOneKeyLogin();
                Constants.FROM_PRIVACY_DIALOG =true;
                LoginUtils.oneLogin();
                dismiss();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        /*灰色主题*/
        if (CacheStore.getInstance().getBoolean("IS_GREY_THEME")) {
            // A saturation of 0 turns every colour into grey. Setting the paint on a hardware
            // layer of cl_agree greys that whole view subtree.
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            findViewById(R.id.cl_agree).setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        notAgreeButton = findViewById(R.id.bt_not_agree);
        agreeButton = findViewById(R.id.bt_agree);
        //隐私协议相关
        contentView = findViewById(R.id.tv_content);
        // Without LinkMovementMethod, touches on the ClickableSpans below would not reach their
        // onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the press background on the links.
        contentView.setHighlightColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.transparent));
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        // The span offsets below are character indexes into this resource string.
        spannableStr.append(BaseApplication.getInstance().getString(R.string.privacy_content));
        // The three spans differ only in the page url and its type value: 1 for the user
        // agreement, 2 for privacy and 3 for children.
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://docs.example:8022/userAgreement.html?type=1&needNav=1");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://docs.example:8022/privacyAgreement.html?type=2&needNav=1");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan childSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, InternalTokenWebActivity.class);
                intent.putExtra("url", "https://docs.example:8022/childAgreement.html?type=3&needNav=1");
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        //和隐私协议文案数量有关联
        spannableStr.setSpan(agreementSpan, 38, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ranges are [38,47), [48,61) and [62,77), which are 9, 13 and 15 characters, with one
        // character between them. If the text is shorter than 77 characters, setSpan throws
        // IndexOutOfBoundsException, and any edit to the text moves the links.
        spannableStr.setSpan(privacySpan, 48, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(childSpan, 62, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给Spannable设置属性
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.multicolor_link)),
                             38,
                             47,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each ForegroundColorSpan covers the same range as its ClickableSpan and sets the
        // multicolor_link colour.
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.multicolor_link)),
                             48,
                             61,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.multicolor_link)),
                             62,
                             77,
                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableStr);

        // Both buttons share the onClick above, which branches on the view id.
        notAgreeButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
    }

}
