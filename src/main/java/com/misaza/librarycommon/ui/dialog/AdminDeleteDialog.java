/*
 * Shows a bottom-anchored dialog where the user picks one delete reason from a caller-supplied
 * list, or enters a custom one, and then passes the text and a numeric code to an
 * OnDeleteListener. show builds one RadioButton per list entry. Tapping a button runs
 * onItemChecked, which maps the position to a code through selectCode and turns the confirm button
 * on or off. The last list entry is the custom choice: it reveals customInputView, and tapping
 * that hides this content and opens an InputBottomDialog whose confirmed text is stored in
 * deleteCause. onClick checks the chosen state again before it notifies the listener and closes.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

public class AdminDeleteDialog implements View.OnClickListener {
    private TextView cancelView;
    private RoundTextView sureView;
    private TextView customInputView;//自定义理由
    private Dialog dialog;
    private View contentView;

    /**
     * Codes indexed by list position when the caller passes fourteen reasons; 14 comes before 13,
     * so position 12 yields 14 and position 13 yields 13.
     */
    private final Integer[] deleteCauseCodes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 13};//删除理由code
    /**
     * Codes used when the caller passes seven reasons; the last position, which is the custom
     * choice, yields 13.
     */
    private final Integer[] choiceCodes = {1, 2, 3, 4, 5, 6, 13};//理由是选择题时的code
    /**
     * Stays -1 until a reason is tapped, and also when the list length matches neither code table;
     * onClick rejects -1 only when the custom item is not selected.
     */
    private Integer selectedCode = -1; //选中的理由code

    private Context context;
    /**
     * True while the last (custom) reason is selected; it decides which check onClick applies on
     * submit.
     */
    private boolean isLastItem;
    /**
     * Text from the custom input popup; it is kept when another item is chosen, so it is also sent
     * with a preset reason if the user typed one earlier.
     */
    private String deleteCause;

    private OnDeleteListener deleteListener;

    /**
     * Enables or disables the confirm button and swaps its text and background colors to match, so
     * the disabled look and the blocked clicks stay in step.
     */
    private void updateCommitState(boolean isCanCommit) {
        sureView.setEnabled(isCanCommit);
        sureView.setTextColor(ResourcesCompat.getColor(context.getResources(),
                isCanCommit ? R.color.card_bg : R.color.gray04, null));
        sureView.getDelegate().setBackgroundColor(ResourcesCompat.getColor(context.getResources(),
                isCanCommit ? R.color.btn_h_bg : R.color.gray06, null));
    }

    /**
     * Runs on every radio tap: shows the custom field only for the last position and records
     * whether that position is selected. For the custom item, confirm is enabled only once
     * deleteCause holds text; for any other item it is enabled at once. Example: with seven
     * reasons, tapping position 6 shows the field and, with nothing typed yet, greys out confirm.
     */
    private void onItemChecked(int position, List<String> deleteCauseList, View view) {
        customInputView.setVisibility(position == deleteCauseList.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        isLastItem = position == deleteCauseList.size() - 1;
        selectCode(deleteCauseList, position);
        if (position == deleteCauseList.size() - 1) { //自定义，判断是否有输入删除理由
            updateCommitState(!TextUtils.isEmpty(deleteCause));
        } else {//其他情况
            updateCommitState(true);
        }
    }

    /**
     * Picks the code table by list length: seven entries read choiceCodes and fourteen read
     * deleteCauseCodes; for any other length selectedCode keeps its previous value. Example:
     * fourteen reasons and position 12 give code 14.
     */
    private void selectCode(List<String> deleteCauseList, int position) {
        if (deleteCauseList.size() == choiceCodes.length) { //理由数与选择题code数相同
            selectedCode = choiceCodes[position];
        } else if (deleteCauseList.size() == deleteCauseCodes.length) { //理由数与删除理由code数相同
            selectedCode = deleteCauseCodes[position];
        }
    }

    /**
     * Closes only if a dialog was created and is showing, so calling it before show or twice does
     * nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Builds a new dialog and content view on every call, replacing any earlier ones, and returns
     * without showing if context is null. The stored context is used later for color lookups and
     * the input popup.
     */
    public void show(final Context context, List<String> deleteCauseList) {
        if (context == null) return;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_admin_delete, null, false);
        // Binds the inflated layout to its data-binding class; the views below are still found by
        // id.
        DataBindingUtil.bind(contentView);
        this.context = context;
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        sureView = contentView.findViewById(R.id.admin_delete_sure);
        cancelView = contentView.findViewById(R.id.admin_delete_cancel);
        RadioGroup radioGroup = contentView.findViewById(R.id.radioGroup);
        customInputView = contentView.findViewById(R.id.rt_custom);
        RadioButton radioButton;
        Drawable rightDrawable;
        // One RadioButton per reason, each 40dp tall with the check drawable on the right instead
        // of the default button.
        for (int i = 0; i < deleteCauseList.size(); i++) {
            radioButton = new RadioButton(this.context);
            //布局参数
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dipToPx(40.0F)));
            // Removes the default radio circle and background so that only the right-hand drawable
            // shows the checked state.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            //rightDrawable
            rightDrawable = ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.checkbox_style2, null);
            if (rightDrawable != null) {
                // setCompoundDrawables does not size the drawable itself, so bounds are set here
                // to a 20dp square.
                rightDrawable.setBounds(0, 0, CommonUtils.dipToPx(20.0F), CommonUtils.dipToPx(20.0F));
                radioButton.setCompoundDrawables(null, null, rightDrawable, null);
            }
            radioButton.setText(deleteCauseList.get(i));
            radioButton.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.gray01, null));
            radioButton.setTextSize(14);
            // Effectively final copies so the lambda can capture the index and the button.
            int finalI = i;
            RadioButton finalRadioButton = radioButton;
            // A click listener runs on every tap, including a tap on the item that is already
            // selected.
            radioButton.setOnClickListener((View v) -> onItemChecked(finalI, deleteCauseList, finalRadioButton));
            radioGroup.addView(radioButton);
        }
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        customInputView.setOnClickListener(this);

        // Tapping outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Slides in from the bottom; together with full width and bottom gravity, the dialog
        // appears as a bottom sheet.
        window.getAttributes().windowAnimations = R.style.DialogFromBottomIn;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM); // 设置显示在窗口的底部

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // On submit, the custom item needs typed text and any other item needs a chosen code; if
        // the check fails, a toast appears and the dialog stays open.
        if (view.getId() == R.id.admin_delete_sure) {//提交
            if (isLastItem) {//处于自定义输入时
                if (TextUtils.isEmpty(deleteCause)) {
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.input_delete_cause));
                    return;
                }
            } else {
                if (selectedCode == -1) {
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.choose_delete_cause));
                    return;
                }
            }
            // Sends both values; deleteCause is null here when a preset reason was chosen and
            // nothing was ever typed.
            deleteListener.onDelete(deleteCause, selectedCode);
            dismiss();
        } else if (view.getId() == R.id.rt_custom) {//自定义理由
            // Hides this dialog's content while the input popup is up; both popup callbacks make
            // it visible again.
            contentView.setVisibility(View.GONE);
            // Opens the input popup with the keyboard shown, no drag and no animation, prefilled
            // with the current deleteCause.
            new XPopup.Builder(context)
                    .autoOpenSoftInput(Boolean.TRUE)
                    .isTouchThrough(false)
                    .enableDrag(false)
                    .animationDuration(0)
                    .asCustom(new InputBottomDialog(context, deleteCause, new InputBottomDialog.InputListener() {

                @Override
                public void onDismissed() {
                    contentView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onConfirm(String input) {
                    // A confirmed input counts as valid, so confirm is enabled and the text is
                    // shown in the field and kept for submit.
                    contentView.setVisibility(View.VISIBLE);
                    updateCommitState(true);
                    customInputView.setText(input);
                    deleteCause = input;
                }
            })).show();
        } else if (view.getId() == R.id.admin_delete_cancel) {
            dismiss();
        }
    }

    public interface OnDeleteListener {
        void onDelete(String deleteCause, Integer selectedCode);
    }
}
