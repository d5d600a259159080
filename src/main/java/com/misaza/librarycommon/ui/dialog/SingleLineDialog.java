/*
 * Shows single_line_dialog as a full-screen confirm/cancel dialog whose body can be forced onto
 * one centred line and restyled after creation. The constructor stores the texts and the
 * singleLine flag. initView, run from onCreate, caches the title, content, button and
 * content_top_space views in fields. It hides the title when the title is empty, and hides the
 * cancel button and divider when the cancel label is empty. Most public setters skip their work
 * while those fields are still null, so they only take effect once the dialog has been created.
 * showSecondContent repoints contentView at content2, so the content setters called afterwards act
 * on that view.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.util.XPopupUtils;

//带取消键的单行dialog
public class SingleLineDialog extends Dialog {

    private OnDialogClickListener listener;
    private Context context;
    private String content;
    private String confirmText;
    private String cancelText;
    private String title;
    /**
     * When true, both the first content view and the content2 view from showSecondContent are set
     * to one line and centred.
     */
    private boolean singleLine;
    /**
     * The view fields below stay null until initView runs, and most setters test for that.
     */
    private TextView titleView;
    /**
     * Refers to R.id.content after initView, and to R.id.content2 after a showSecondContent call
     * that finds it.
     */
    private TextView contentView;
    private TextView confirmButton;
    private TextView cancelButton;
    /**
     * Cached so that setSpaceVisibility and the no-background branch of showSecondContent can
     * change its visibility.
     */
    private Space topSpace;

    public SingleLineDialog(Context context,String title, String content, String confirm, String cancle, boolean singleLine) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirm;
        this.cancelText = cancle;
        this.singleLine = singleLine;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.single_line_dialog, null);
        setContentView(view);

        View llayout = findViewById(R.id.llayout);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llayout.getLayoutParams();
        // The bottom margin comes from XPopupUtils.getStatusBarHeight(). The params object is changed in place before the
        // first layout pass, so no setLayoutParams call follows.
        linearParams.setMargins(0, 0, 0, XPopupUtils.getStatusBarHeight());
        titleView = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        // Inside this branch the gravity expression always resolves to centre.
        if (singleLine) {
            contentView.setSingleLine();
            contentView.setGravity(singleLine?Gravity.CENTER:Gravity.START);
        }
        confirmButton = (TextView) view.findViewById(R.id.confirm);
        cancelButton = (TextView) view.findViewById(R.id.cancle);
        View bottomLine = view.findViewById(R.id.viewV);
        topSpace = view.findViewById(R.id.content_top_space);

        //为确认按钮添加事件
        confirmButton.setOnClickListener(new ClickHandler());
        cancelButton.setOnClickListener(new ClickHandler());

        titleView.setText(title);
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
        }
        // A null or zero-length cancel label hides the cancel button and the viewV divider; a
        // non-empty label leaves both as the layout declares them.
        if (TextUtils.isEmpty(cancelText)){
            bottomLine.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        //传入值设置
        contentView.setText(content);
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);

        getWindow().setLayout(getScreenWidth(context), WindowManager.LayoutParams.MATCH_PARENT);
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the confirm and cancle ids call back, and any other id is ignored.
            if (id == R.id.confirm) {
                listener.onConfirm();
            } else if (id == R.id.cancle) { //取消
                listener.onCancel();
            }
        }
    }
    //设置按钮监听事件方法
    public void setClickListener(OnDialogClickListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Takes resolved colour ints rather than resource ids, and applies them only when both buttons
     * exist.
     */
    public void setButtonTextColor(int cancelTextColor,int confirmTextColor){
        if(this.cancelButton!=null && this.confirmButton!=null){
            this.cancelButton.setTextColor(cancelTextColor);
            this.confirmButton.setTextColor(confirmTextColor);
        }
    }

    /**
     * The argument goes straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setSpaceVisibility(int isVisible){
        if (topSpace!=null)topSpace.setVisibility(isVisible);
    }

    /**
     * Resolves color_main_1 for cancel and color_set_15 for confirm through the stored context.
     */
    public void setDefaultButtonColors(){
        if(this.cancelButton!=null && this.confirmButton!=null){
            this.cancelButton.setTextColor(context.getColor(R.color.color_main_1));
            this.confirmButton.setTextColor(context.getColor(R.color.color_set_15));
        }
    }

    /**
     * contentView is read without a null check, so this must be called after initView. The
     * pre-draw listener waits until the text has been laid out, so the line offsets it reads are
     * real. It removes itself first so that the setText below, which causes another layout and
     * draw, does not run it again.
     */
    public void centerLastLine(){
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);

                int lineCount = contentView.getLineCount();
                if (lineCount > 0) {
                    Layout layout = contentView.getLayout();
                    // For example, a body laid out on three lines gives lastLine 2, and start and
                    // end are the character offsets of that line, so only that range is centred.
                    int lastLine = lineCount - 1;
                    int start = layout.getLineStart(lastLine);
                    int end = layout.getLineEnd(lastLine);

                    CharSequence fullText = contentView.getText();
                    // Building the SpannableString from the current text keeps spans it already
                    // has, such as those passed in through setContentText.
                    SpannableString spannable = new SpannableString(fullText);
                    AlignmentSpan.Standard alignmentSpan =
                            new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);


                    // EXCLUSIVE_EXCLUSIVE keeps the span from widening when text is inserted at
                    // either edge of the range.
                    spannable.setSpan(alignmentSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentView.setText(spannable);
                }

                // Returning true lets the current frame draw; the re-set text appears after the
                // layout it triggers.
                return true;
            }
        });
    }

    public void setContentGravity(int gravity){
        if(this.contentView!=null){
            this.contentView.setGravity(gravity);
        }
    }

    /**
     * Replaces the content with a styled builder, so its spans carry into the view; it does
     * nothing before initView.
     */
    public void setContentText(SpannableStringBuilder tvContentText) {
        if(this.contentView!=null){
            this.contentView.setText(tvContentText);
        }

    }

    public void setContentTextColor(int tvContentTextColor) {
        if(this.titleView!=null){
            this.contentView.setTextColor(tvContentTextColor);
        }

    }

    /**
     * TextView.setTextSize with a single argument reads the value as scaled pixels.
     */
    public void setContentTextSize(int tvContentTextSize) {
        if(this.contentView!=null){
            this.contentView.setTextSize(tvContentTextSize);
        }
    }

    /**
     * A backgroundBg of -1 means no background. In that case the top space is hidden and the text
     * gets a 16sp size, tappable links, a transparent highlight, 16dp side padding and 8dp bottom
     * padding. Any other value is applied as a background resource id.
     */
    public void showSecondContent(SpannableStringBuilder content, int backgroundBg) {
        if (this.contentView!=null){
            this.contentView.setVisibility(View.GONE);
        }
        // If content2 is not found, the field stays null, and the content setters that check it
        // then do nothing.
        this.contentView = findViewById(R.id.content2);
        if (this.contentView!=null){
            if (backgroundBg != -1) {
                this.contentView.setBackgroundResource(backgroundBg);
            }else {
                if (topSpace!=null)topSpace.setVisibility(View.GONE);
                this.contentView.setTextSize(16f);
                // LinkMovementMethod makes clickable spans in the text respond to taps, and the
                // transparent highlight colour keeps a tapped link from showing a tint.
                this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
                this.contentView.setHighlightColor(ContextCompat.getColor(context,R.color.common_transparent));
                this.contentView.setPadding(CommonUtils.dipToPx(16f),0,CommonUtils.dipToPx(16f),CommonUtils.dipToPx(8f));
            }
            if (singleLine) {
                this.contentView.setSingleLine();
                this.contentView.setGravity(singleLine ? Gravity.CENTER : Gravity.START);
            }
            this.contentView.setText(content);
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Values are in pixels, as View.setPadding takes them; the call does nothing before initView.
     */
    public void setTitlePadding(int left,int top,int right,int bottom){
        if(this.titleView!=null){
            this.titleView.setPadding(left,top,right,bottom);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框
        initView();
    }

    public void setTitleTextColor(int tvTitleTextColor) {
        if(this.titleView!=null){
            this.titleView.setTextColor(tvTitleTextColor);
        }
    }

    /**
     * The value is read as scaled pixels, the same as in setContentTextSize.
     */
    public void setTitleTextSize(int tvTitleTextSize) {
        if(this.titleView!=null){
            this.titleView.setTextSize(tvTitleTextSize);
        }
    }

    /**
     * Changes the typeface of the title view only.
     */
    public void setTitleTypeface(Typeface typeface) {
        if(this.titleView!=null){
            this.titleView.setTypeface(typeface);
        }
    }
}
