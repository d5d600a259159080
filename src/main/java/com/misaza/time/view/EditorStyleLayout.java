/*
 * Bottom toolbar that mirrors rich-text styling with selected and unselected icons and reports the
 * user's choices to one listener. onFinishInflate builds the swatch list, the flag lists and the
 * click handlers. A tap first updates the local flags and icons and then calls the listener; every
 * onFontChange call carries one non-null token and nulls for the rest. initStyle instead clears
 * everything and replays a color, a font size and a list of editor states through the same
 * methods, without reporting anything back. In the heading group at most one button is selected,
 * alignment keeps exactly one selected once any is chosen, and at most one color swatch is
 * highlighted.
 */
package com.misaza.time.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.time.R;
import com.misaza.time.webeditor.RichEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部样式编辑布局
 */
public class EditorStyleLayout extends ConstraintLayout {
    //颜色切换索引集合
    private final List<Boolean> colorStyle = new ArrayList<>();
    /**
     * Swatch views in the same order as colorString and colorStyle, so index i means the same
     * color in all three.
     */
    private final List<View> colorView = new ArrayList<>();
    /**
     * Hex strings sent to onColorChange and matched by exact equals in initStyle; entry 0 is
     * overwritten from a color resource in initColorView.
     */
    private final String[] colorString = {"#000000", "#D9021B", "#F59A23", "#FFFF00", "#95F302", "#0AFFFF", "#02A6F0", "#8500FF", "#F87AFF", "#3B2EFF"};
    /**
     * Two heading flags: index 0 for mH1 and index 1 for mH2.
     */
    private final List<Boolean> hStyle = new ArrayList<>();
    /**
     * Alignment flags in the order left, center, right.
     */
    private final List<Boolean> alignStyle = new ArrayList<>();
    private ImageView mH1, mH2, mBold, mItalic, mUnderscore, mAlign_left, mAlign_center, mAlign_right, mMarks;
    /**
     * Toggled flags for bold, italic, underline and quote, each driving its icon.
     */
    private boolean isBold, isItalic, isUnderLine, isMark;
    /**
     * Kept for the resource lookups in initColorView and updateColorStyle.
     */
    private Context mContext;


    public EditorStyleLayout(Context context) {
        super(context);
        initView(context);
    }

    public EditorStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorStyleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.editor_style_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The init methods append to these lists, so they are emptied first; this keeps the
        // indices at 0 to 9 for colors and 0 to 2 for alignment.
        colorView.clear();
        colorStyle.clear();
        hStyle.clear();
        alignStyle.clear();
        initColorView();
        initFontView();

    }

    private void initColorView() {
        colorView.add(findViewById(R.id.black));
        colorView.add(findViewById(R.id.red));
        colorView.add(findViewById(R.id.orange));
        colorView.add(findViewById(R.id.yellow));
        colorView.add(findViewById(R.id.green));
        colorView.add(findViewById(R.id.blue1));
        colorView.add(findViewById(R.id.blue2));
        colorView.add(findViewById(R.id.blue3));
        colorView.add(findViewById(R.id.pink));
        colorView.add(findViewById(R.id.blue4));

        // Drops every lowercase f and upper-cases the rest, so resource text such as #ff333333
        // becomes #333333 and can match the editor's color by equals.
        colorString[0] = mContext.getString(R.color.color_ed_black).replaceAll("f", "").toUpperCase();
        // The bound of 10 must equal the sizes of colorView and colorString.
        for (int i = 0; i < 10; i++) {
            colorStyle.add(false);
            // A per-iteration copy, so each lambda captures its own swatch index.
            final int index = i;
            // Type 0 marks a user tap, so the chosen color is reported.
            colorView.get(i).setOnClickListener(v -> updateColorStyle(0, index));
        }
    }

    private void initFontView() {
        mH1 = findViewById(R.id.h1);
        mH2 = findViewById(R.id.h2);
        mBold = findViewById(R.id.bold);
        mItalic = findViewById(R.id.italic);
        mUnderscore = findViewById(R.id.underscore);
        mAlign_left = findViewById(R.id.align_left);
        mAlign_center = findViewById(R.id.align_center);
        mAlign_right = findViewById(R.id.align_right);
        mMarks = findViewById(R.id.marks);

        // Both headings and all three alignments start unselected.
        hStyle.add(false);
        hStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);

        mH1.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                // The flag is toggled before reporting, so the token reflects the new state: 5
                // when H1 is now on, 5no when it was switched off.
                h1Style();
                mOnStyleSelectListener.onFontChange(hStyle.get(0) ? "5" : "5no", null, null, null, null, null);
            }
        });
        mH2.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                h2Style();
                // Same rule as H1, with 4 and 4no.
                mOnStyleSelectListener.onFontChange(hStyle.get(1) ? "4" : "4no", null, null, null, null, null);
            }
        });
        mBold.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                boldStyle();
                // Bold, italic and underline always send the same token whatever the new state,
                // unlike the heading and quote buttons.
                mOnStyleSelectListener.onFontChange(null, "bold", null, null, null, null);
            }
        });
        mItalic.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                italicStyle();
                mOnStyleSelectListener.onFontChange(null, null, "italic", null, null, null);
            }
        });
        mUnderscore.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                underLineStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, "underscore", null, null);
            }
        });
        mAlign_left.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                alignLeftStyle();
                // Alignment tokens are sent on every tap, even when that alignment is already
                // selected.
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_left", null);
            }
        });
        mAlign_center.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                alignCenterStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_center", null);
            }
        });
        mAlign_right.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                alignRightStyle();
                mOnStyleSelectListener.onFontChange(null, null, null, null, "align_right", null);
            }
        });
        mMarks.setOnClickListener(v -> {
            if (mOnStyleSelectListener != null) {
                markStyle();
                // The token is chosen from the state after the toggle.
                mOnStyleSelectListener.onFontChange(null, null, null, null, null, isMark ? "blockquote" : "blockquoteno");
            }
        });

    }

    /**
     * Resets the toolbar with clearStyle, then re-applies each matching item through the same
     * methods taps use; from a cleared state each toggle turns its item on. A type listed twice
     * therefore toggles bold, italic, underline or quote back off. No font change is reported.
     */
    public void initStyle(String color, String fontSize, List<RichEditor.Type> stateTypes) {
        Log.i("EditorStyleLayout", "onStateChangeListener: " + color);
        Log.i("EditorStyleLayout", "onStateChangeListener: " + GsonUtils.toJson(stateTypes));
        clearStyle();
        for (int i = 0; i < colorString.length; i++) {
            if (colorString[i].equals(color)) {
                // Type 1 marks a replay, so onColorChange is skipped; the call still returns early
                // if no listener is set.
                updateColorStyle(1, i);
            }
        }
        // Only 5 and 4 select a heading; any other size leaves both headings off.
        switch (fontSize) {
            case "5":
                h1Style();
                break;
            case "4":
                h2Style();
                break;
        }
        for (RichEditor.Type type : stateTypes) {
            switch (type) {
                case BOLD:
                    boldStyle();
                    break;
                case ITALIC:
                    italicStyle();
                    break;
                case UNDERLINE:
                    underLineStyle();
                    break;
                case JUSTIFYLEFT:
                    alignLeftStyle();
                    break;
                case JUSTIFYCENTER:
                    alignCenterStyle();
                    break;
                case JUSTIFYRIGHT:
                    alignRightStyle();
                    break;
                case BLOCKQUOTE:
                    markStyle();
                    break;
            }
        }

    }

    /**
     * Toggles H1. Turning it on also clears H2, while turning it off leaves H2 unselected as it
     * already was.
     */
    private void h1Style() {
        hStyle.set(0, !hStyle.get(0));
        mH1.setImageResource(hStyle.get(0) ? R.drawable.h1_selected : R.drawable.h1);
        if (hStyle.get(0)) {
            mH2.setImageResource(R.drawable.h2);
            hStyle.set(1, false);
        }
    }

    /**
     * Mirror of h1Style: turning H2 on clears H1.
     */
    private void h2Style() {
        hStyle.set(1, !hStyle.get(1));
        mH2.setImageResource(hStyle.get(1) ? R.drawable.h2_selected : R.drawable.h2);
        if (hStyle.get(1)) {
            mH1.setImageResource(R.drawable.h1);
            hStyle.set(0, false);
        }
    }

    /**
     * Flips the flag and shows the matching icon; the same pattern follows for italic and
     * underline.
     */
    private void boldStyle() {
        isBold = !isBold;
        mBold.setImageResource(isBold ? R.drawable.bold_selected : R.drawable.bold);
    }

    private void italicStyle() {
        isItalic = !isItalic;
        mItalic.setImageResource(isItalic ? R.drawable.icon_talic_selected : R.drawable.icon_talic);
    }

    private void underLineStyle() {
        isUnderLine = !isUnderLine;
        mUnderscore.setImageResource(isUnderLine ? R.drawable.underscore_selected : R.drawable.underscore);
    }

    /**
     * Unlike the toggles, this always sets its flag to true, so the condition below always holds
     * and the other two alignments are always cleared. The other two alignment methods work the
     * same way.
     */
    private void alignLeftStyle() {
        alignStyle.set(0, true);
        mAlign_left.setImageResource(alignStyle.get(0) ? R.drawable.align_left_selected : R.drawable.align_left);
        if (alignStyle.get(0)) {
            mAlign_center.setImageResource(R.drawable.align_center);
            alignStyle.set(1, false);
            mAlign_right.setImageResource(R.drawable.align_right);
            alignStyle.set(2, false);
        }
    }

    private void alignCenterStyle() {
        alignStyle.set(1, true);
        mAlign_center.setImageResource(alignStyle.get(1) ? R.drawable.align_center_selected : R.drawable.align_center);
        if (alignStyle.get(1)) {
            mAlign_left.setImageResource(R.drawable.align_left);
            alignStyle.set(0, false);
            mAlign_right.setImageResource(R.drawable.align_right);
            alignStyle.set(2, false);
        }
    }

    private void alignRightStyle() {
        alignStyle.set(2, true);
        mAlign_right.setImageResource(alignStyle.get(2) ? R.drawable.align_right_selected : R.drawable.align_right);
        if (alignStyle.get(2)) {
            mAlign_center.setImageResource(R.drawable.align_center);
            alignStyle.set(1, false);
            mAlign_left.setImageResource(R.drawable.align_left);
            alignStyle.set(0, false);
        }
    }

    /**
     * Flips the quote flag and swaps its icon; the listener reads isMark afterwards to pick its
     * token.
     */
    private void markStyle() {
        isMark = !isMark;
        mMarks.setImageResource(isMark ? R.drawable.marks_selected : R.drawable.marks);
    }

    /***
     *
     * @param type 0 表示用户点击  1 表示数据回显
     * @param index 对应索引
     */
    private void updateColorStyle(int type, int index) {
        // Returns before any visual change while no listener is set, and this also applies to
        // replays from initStyle.
        if (mOnStyleSelectListener == null) {
            return;
        }
        // This can only set the flag to true, so tapping the selected swatch again keeps it
        // selected.
        if (!colorStyle.get(index)) {
            colorStyle.set(index, !colorStyle.get(index));
        }
        // The chosen swatch gets the selection background and every other swatch loses its
        // background and flag. For example, after index 5 and then a tap on 2, only index 2 is
        // true.
        for (int i = 0; i < colorView.size(); i++) {
            if (i == index) {
                colorView.get(i).setBackground(colorStyle.get(index) ?
                        ContextCompat.getDrawable(mContext, R.drawable.ed_style_select) : null);
            } else {
                colorView.get(i).setBackground(null);
                colorStyle.set(i, false);
            }
        }
        //颜色数据修改
        if (type == 0) {
            // A tap on index 1 sends #D9021B; replays send nothing.
            mOnStyleSelectListener.onColorChange(colorString[index]);
        }
    }

    /**
     * Resets every flag and icon to unselected and rebuilds the lists at their fixed sizes. Swatch
     * backgrounds are left as they are; only the color flags are reset.
     */
    private void clearStyle() {
        // colorStyle is refilled with ten false entries at the end, and updateColorStyle needs all
        // ten before it runs.
        colorStyle.clear();
        hStyle.clear();
        hStyle.add(false);
        hStyle.add(false);
        alignStyle.clear();
        alignStyle.add(false);
        alignStyle.add(false);
        alignStyle.add(false);
        isBold = false;
        isItalic = false;
        isUnderLine = false;
        isMark = false;

        mH1.setImageResource(R.drawable.h1);
        mH2.setImageResource(R.drawable.h2);
        mBold.setImageResource(R.drawable.bold);
        mUnderscore.setImageResource(R.drawable.underscore);
        mItalic.setImageResource(R.drawable.icon_talic);
        mAlign_left.setImageResource(R.drawable.align_left);
        mAlign_center.setImageResource(R.drawable.align_center);
        mAlign_right.setImageResource(R.drawable.align_right);
        mMarks.setImageResource(R.drawable.marks);

        for (int i = 0; i < 10; i++) {
            colorStyle.add(false);
        }
    }

    /**
     * Every click handler checks this listener before changing any state, so passing null disables
     * the toolbar's taps.
     */
    public void setOnStyleSelectListener(OnStyleSelectListener onStyleChangeListener) {
        mOnStyleSelectListener = onStyleChangeListener;
    }

    private OnStyleSelectListener mOnStyleSelectListener;

    /**
     * 底部样式更改监听
     */
    public interface OnStyleSelectListener {
        //颜色改变
        void onColorChange(String colorString);

        //字体改变
        void onFontChange(String type, String bold, String italic, String underscore, String align, String marks);
    }
}
