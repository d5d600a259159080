/*
 * An edit text that, after the context-menu paste, replaces the pasted clipboard text in the field
 * with its plain text and then tells an optional callback. onTextContextMenuItem lets the default
 * paste run first, onTextPaste reads the clipboard through paste(), writes that text back as plain
 * text, and swaps in the text Jsoup extracts; the cursor ends at the end of the field.
 */
package com.misaza.librarycommon.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.jsoup.Jsoup;

public class PasteEditText extends AppCompatEditText {
    /**
     * The constructor's context, used only by paste() to reach the clipboard service.
     */
    private final Context mContext;
    private OnPasteCallback mOnPasteCallback;

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.mOnPasteCallback = onPasteCallback;
    }

    public PasteEditText(Context context) {
        super(context);
        mContext = context; //记录传入上下文
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context; //记录传入上下文
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public interface OnPasteCallback {
        /**
         * Called after the paste and its cleanup have both run.
         */
        void onPaste();
    }


    @Override
    public boolean onTextContextMenuItem(int id) {

        // super runs first, so the clipboard text is already in the field when it is replaced.
        boolean consumed = super.onTextContextMenuItem(id);
        //当点击粘贴时，调用onTextPaste方法，替换指定文本
        if (id == android.R.id.paste) {
            onTextPaste();
            if (mOnPasteCallback != null) {
                mOnPasteCallback.onPaste();
            }
        }
        return consumed;
    }

    public void onTextPaste() {
        ClipboardManager clipboardManager =
                (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard has no text, the field is left as the default paste made it.
        if (clipboardManager != null && clipboardManager.getText()!=null) {
            // 获取剪切板 文本
            String pasteStr = paste();
            //重新修改剪切板文本
            clipboardManager.setText(pasteStr);
            //对剪切板文本进行 html 解析
            String noHtml = Jsoup.parse(pasteStr).text();
            // replace swaps every copy of the clipboard text in the field: a field holding
            // "<b>x</b>" that pastes "<b>x</b>" becomes "xx".
            this.setText(this.getText().toString().replace(paste(), noHtml));
            // The cursor goes to the end of the text, not to where the paste was made.
            this.setSelection(this.getText().toString().length());
        }
    }

    //获取剪切板中内容
    public String paste() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData.getItemCount() > 0) {//剪切板中有内容
                String pasteStr = String.valueOf(clipData.getItemAt(0).getText());
                if (!TextUtils.isEmpty(pasteStr)) {
                    return pasteStr;
                }
            }
        }
        // An empty string is returned when there is no clip or its first item's text is empty.
        return "";
    }
}
