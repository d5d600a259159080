/*
 * Bottom sheet for inserting a link with an optional title. On creation it reads the first
 * clipboard item, and if that holds an http or https URL it shows a tappable hint after 500 ms
 * that copies the URL into the link field. Editing the link field or tapping the overlay view
 * hides the hint. The add button passes the trimmed link and the raw title to the listener,
 * rejecting an empty link with a toast, and the title is capped at 50 characters. On dismiss the
 * listener, if set, is told through disMiss.
 */
package com.misaza.time.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ToastHelper;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsertLinkDialog extends BottomPopupView {

    private String mLinkPaste;
    public final static String REGEX_LINK = "(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
    private final InsertLinkDialog.OnClickListener mOnClickListener;

    public InsertLinkDialog(@NonNull Context context,  OnClickListener onClickListener) {
        super(context);
        mOnClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_insert_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText etLink = findViewById(R.id.et_link);
        EditText etLinkTitle = findViewById(R.id.et_link_title);
        TextView tvPaste = findViewById(R.id.tv_paste);
        View view = findViewById(R.id.view);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        view.setOnClickListener(v -> {
            tvPaste.setVisibility(GONE);
            view.setVisibility(GONE);
        });

        findViewById(R.id.tv_add).setOnClickListener(v -> {

            // With no listener the add button does nothing, not even the empty-link check.
            if (mOnClickListener == null) return;

            String link = etLink.getText().toString().trim();
            // The title is not trimmed and may be empty.
            String linkTitle = etLinkTitle.getText().toString();

            if (TextUtils.isEmpty(link)) {

                ToastHelper.showShort(getContext().getString(R.string.str_link_hint1));

                return;
            }

            // The dialog stays open after insert; closing it is up to the listener or the cancel
            // button.
            mOnClickListener.insert(link, linkTitle);
        });

        // Runs from the view's message queue after layout; only the first URL found in the
        // clipboard text is kept.
        etLink.post(() -> {
            String paste = paste();
            if (!TextUtils.isEmpty(paste)) {
                Pattern patternCall = Pattern.compile(REGEX_LINK);
                Matcher mMatchCall = patternCall.matcher(paste);
                if (mMatchCall.find()) {
                    mLinkPaste = mMatchCall.group(0);
                    new Handler().postDelayed(() -> {
                        tvPaste.setVisibility(VISIBLE);
                        view.setVisibility(VISIBLE);
                        tvPaste.setText(String.format(getContext().getString(R.string.str_link_hint3), mLinkPaste));
                    },500);
                }
            }
        });

        tvPaste.setOnClickListener(v -> {
            etLink.setText(mLinkPaste);
            tvPaste.setVisibility(GONE);
            view.setVisibility(GONE);
        });
        etLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any change to the link, including setText from the paste hint, hides the hint.
                tvPaste.setVisibility(GONE);
                view.setVisibility(GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLinkTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 50 characters, the text is cut to the first 50 and the cursor goes to the
                // end. A LengthFilter is also installed so later typing is blocked rather than
                // cut. The setText call re-enters this watcher, but the text is then 50 long and
                // passes.
                if (s.toString().length() > 50) {
                    String editable = s.toString().substring(0, 50);
                    ToastHelper.showShort("链接文本最多输入50个字");
                    etLinkTitle.setText(editable);
                    etLinkTitle.setSelection(editable.length());
                    etLinkTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mOnClickListener != null) {
            mOnClickListener.disMiss();
        }
    }

    /**
     * 剪切板粘贴内容
     */
    public String paste() {
        ClipboardManager cmb = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns an empty string when there is no clipboard service, no primary clip, or a clip
        // with no items; read exceptions are swallowed and also end in an empty string.
        if (cmb == null || !cmb.hasPrimaryClip() || cmb.getPrimaryClip().getItemCount() <= 0) {
            //剪切板中没有内容时直接返回空字符串
            return "";
        } else {
            try {
                CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
                String str = String.valueOf(text);
                if (!TextUtils.isEmpty(str)){
                    return str;
                }
            } catch (Exception ignored) {

            }
        }
        return "";
    }
    public interface OnClickListener {
        void insert(String url, String linkTitle);

        void disMiss();
    }
}
