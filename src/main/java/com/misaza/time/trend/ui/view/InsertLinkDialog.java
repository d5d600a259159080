/*
 * Bottom popup that collects a link and its display text and passes them to a LinkInsertListener.
 * After creation it reads the clipboard once. If it finds an https URL, it stores it in
 * detectedLink and, half a second later, shows a tappable hint that copies the URL into the link
 * field. Editing the link field or tapping the overlay hides the hint. Submitting checks the link
 * before calling onLinkInserted, and each dismissal reports onDismissed when a listener exists.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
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

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

@SuppressLint("ViewConstructor")
public class InsertLinkDialog extends BottomPopupView {

    // 定义链接正则表达式
    public static final String LINK_REGEX = "https://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";

    private final LinkInsertListener listener;
    /**
     * Null until detectClipboardLink finds a match. It is read by showPasteHint and
     * fillDetectedLink.
     */
    private String detectedLink;

    public InsertLinkDialog(@NonNull Context context, LinkInsertListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Only the link is trimmed, and an empty title is accepted. With no listener nothing happens,
     * not even a toast. This method does not dismiss the dialog.
     */
    private void submit(EditText editText, EditText editText2, View v) {
        if (listener == null) return;
        String linkStr = editText.getText().toString().trim();
        String text = editText2.getText().toString();

        if (TextUtils.isEmpty(linkStr)) {
            ToastHelper.showShort(getContext().getString(R.string.str_link_hint1));
            return;
        }
        if (!linkStr.startsWith("https")) {
            ToastHelper.showShort(getContext().getString(R.string.str_link_hint4));
            return;
        }

        listener.onLinkInserted(linkStr, text);
    }

    private void showPasteHint(TextView copLink, View view) {
        copLink.setVisibility(VISIBLE);
        view.setVisibility(VISIBLE);
        // The str_link_hint3 format string receives detectedLink as its single argument.
        copLink.setText(String.format(getContext().getString(R.string.str_link_hint3), detectedLink));
    }

    private void detectClipboardLink(TextView copLink, View view) {
        // readClipboardText never returns null, so this check only skips an empty clipboard.
        String text = readClipboardText();
        if (!TextUtils.isEmpty(text)) {
            Pattern pattern = Pattern.compile(LINK_REGEX);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                detectedLink = matcher.group(0);
                // This runs from a post on the link field, so the Handler is bound to the main
                // looper. The hint appears 500 ms later.
                new Handler().postDelayed(() -> showPasteHint(copLink, view), 500);
            }
        }
    }

    private void fillDetectedLink(EditText editText, TextView copLink, View view, View v) {
        // setText also fires the link watcher's beforeTextChanged, which hides the hint as well.
        editText.setText(detectedLink);
        copLink.setVisibility(GONE);
        view.setVisibility(GONE);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化视图
        EditText editText = findViewById(R.id.et_link);
        EditText editText2 = findViewById(R.id.et_link_title);
        TextView copLink = findViewById(R.id.tv_paste);
        View view = findViewById(R.id.view);

        // 设置点击事件
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // The extra view acts as an overlay that closes the paste hint when tapped.
        view.setOnClickListener(v -> {
            copLink.setVisibility(GONE);
            view.setVisibility(GONE);
        });

        findViewById(R.id.tv_add).setOnClickListener(v -> submit(editText, editText2, v));

        // 检测剪贴板
        editText.post(() -> detectClipboardLink(copLink, view));

        copLink.setOnClickListener(v -> fillDetectedLink(editText, copLink, view, v));

        // Any change to the link field hides the paste hint, whether it comes from typing or from
        // fillDetectedLink.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                copLink.setVisibility(GONE);
                view.setVisibility(GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 60-character paste is cut to its first 50 characters, with a toast and the
                // cursor moved to the end. A LengthFilter(50) is then installed so later input
                // stops at 50. The setText call re-enters this method, but 50 fails the > 50 test,
                // so it does not loop.
                if (s.toString().length() > 50) {
                    String string = s.toString().substring(0, 50);
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_max_len_for_link_text));
                    editText2.setText(string);
                    editText2.setSelection(string.length());
                    editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
            }
        });
    }

    // 读取剪贴板中的文本
    public String readClipboardText() {
        // The clipboard service is taken from the application instance, not from the dialog's
        // context.
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            try {
                // For a clip with no text, String.valueOf(null) gives "null", which the link
                // pattern never matches. Any exception falls through to the empty-string return.
                String clipContent = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
                return TextUtils.isEmpty(clipContent) ? "" : clipContent;
            } catch (Exception ignore) {
            }
        }
        return "";
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_insert_link;
    }

    // 定义接口
    public interface LinkInsertListener {
        void onDismissed();

        void onLinkInserted(String link, String text);
    }
}
