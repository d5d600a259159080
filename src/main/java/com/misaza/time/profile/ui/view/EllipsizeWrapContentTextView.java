/*
 * Keeps the last text set from outside and, on each measure with a width limit, shows it cut with
 * an end ellipsis to fit, then measures as wrap content up to that width. setText records fullText
 * unless the change comes from setEllipsizedText, which raises isUpdatingText around its own
 * super.setText call so the uncut copy is not overwritten.
 */
package com.misaza.time.profile.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeWrapContentTextView extends AppCompatTextView {

    // 在父类构造函数调用 setText 时赋值
    private CharSequence fullText;
    /**
     * True only while setEllipsizedText is writing the shortened text.
     */
    private boolean isUpdatingText;

    public EllipsizeWrapContentTextView(Context context) {
        super(context);
    }

    public EllipsizeWrapContentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeWrapContentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    private void setEllipsizedText(CharSequence newText) {
        // Skipping equal text avoids a setText on every measure pass.
        if (TextUtils.equals(getText(), newText)) {
            return;
        }
        isUpdatingText = true;
        super.setText(newText, BufferType.NORMAL);
        isUpdatingText = false;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text is stored as an empty string.
        if (!isUpdatingText) {
            // 如果是外部调用，更新完整文本
            fullText = (text != null ? text : "");
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // With no width limit, the full text is restored.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // 无约束时直接处理原始文本
            setEllipsizedText(fullText);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 当有明确宽度约束时，进行省略处理
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a 200 px limit with 16 px compound padding on each side leaves 168 px for
        // the text; negative results clamp to 0.
        int availableWidth = Math.max(0, widthSize - getCompoundPaddingLeft() - getCompoundPaddingRight());
        CharSequence ellipsizedText = TextUtils.ellipsize(
                fullText,
                getPaint(),
                availableWidth,
                TextUtils.TruncateAt.END
        );

        // 使用安全方法更新文本
        setEllipsizedText(ellipsizedText);
        // AT_MOST lets an EXACTLY spec shrink to the width of the ellipsized text.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), heightMeasureSpec);
    }


}
