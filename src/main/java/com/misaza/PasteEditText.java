/*
 * Removes HTML markup from text pasted through the context menu. onTextContextMenuItem lets the
 * superclass paste first, then calls onTextPaste, then the optional callback. onTextPaste reads
 * the clipboard through paste() and converts it to plain text with Jsoup. It then swaps that plain
 * text into the field in place of the raw clipboard string and puts the cursor at the end.
 */
package com.misaza;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.jsoup.Jsoup;

/**
 * 通过onTextContextMenuItem过滤粘贴内容中的html标签
 */
public class PasteEditText extends AppCompatEditText {
    private OnPasteCallback mOnPasteCallback;
    private final Context mContext;

    public PasteEditText(Context context) {
        super(context);
        mContext = context;
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass pastes first, so the raw clipboard text is already in the field when
        // onTextPaste searches for it. Its result is returned unchanged for every menu item.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                onTextPaste();
                if (mOnPasteCallback != null) {
                    // The callback fires only for the paste item, and only after the cleanup, so
                    // it sees the filtered text.
                    mOnPasteCallback.onPaste();
                }
                break;
        }
        return consumed;
    }


    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        mOnPasteCallback = onPasteCallback;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void onTextPaste() {
        ClipboardManager cb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //因为实现过滤的功能是jsoup的功能,过滤方法传入的参数为字符串所以用过cb将ClipData转换成字符串出来就可以操作过滤
        if(cb!=null&&cb.getText()!=null){
            String clipboardStr = paste();
            // Puts the read string back on the clipboard as plain text. The paste() call on the
            // next lines reads that value again.
            cb.setText(clipboardStr);
            String pastestring= Jsoup.parse(clipboardStr).text();//清除复制字符串中的html标签
            // String.replace swaps every occurrence of the clipboard string in the whole field,
            // not just the one pasted. For example, field "a<b>x</b>" with clipboard "<b>x</b>"
            // becomes "ax".
            setText((getText().toString().replace(paste(),pastestring)));
            // setText replaces the content and moves the cursor, so it is placed back at the end
            // of the new text.
            setSelection(getText().toString().length());
        }
    }

    /**
     * Returns the text of the first item of the primary clip. It returns "" when there is no
     * clipboard service, no clip, no item, or empty text.
     */
    public String paste() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        String res = "";
        if (cm != null && cm.hasPrimaryClip()) {
            if (cm.getPrimaryClip().getItemCount() > 0) {
                ClipData.Item addedText = cm.getPrimaryClip().getItemAt(0);
                res = String.valueOf(addedText.getText());
                if (TextUtils.isEmpty(res))
                    return "";
                else {
                    return res;
                }
            }
        }
        return "";
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
