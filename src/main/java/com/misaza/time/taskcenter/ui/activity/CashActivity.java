/*
 * Lets the user enter a withdrawal amount and checks it against the balance passed in the intent
 * before a tax calculation and a confirmation dialog. initData reads the "rule" and "money"
 * extras, focuses the field and installs a TextWatcher. That watcher cleans the text, compares it
 * with the balance and calls setNumberStatus, which sets the button state, installs a length
 * filter and writes the text back. Tapping the button asks the view model to calcTax.
 * initViewObservable shows a CashConfirmDialog for each tax result, and that dialog's confirm
 * action calls submitExtract. isCopy is set in onTextChanged and read in setNumberStatus during
 * the same edit.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.CashConfirmDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityCashBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.ui.viewmodel.CashViewModel;

import java.math.BigDecimal;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

public class CashActivity extends BaseActivity<ActivityCashBinding, CashViewModel> {
    /**
     * Text from the "rule" extra, passed unchanged to CashRuleActivity when the dialog's rule link
     * is tapped.
     */
    private String rule;
    /**
     * True when the latest change inserted more than one character at once. setNumberStatus then
     * trims the text to 7 integer and 2 decimal digits instead of writing it back as is.
     */
    boolean isCopy;


    // 设置软件盘出来输入框和退出恢复原位置
    private void initSetSoftKeyBoardShowAndHidden() {
        // Moves the button up by the keyboard height while the keyboard is open, so it stays above
        // it. For example, a 800 px keyboard gives a bottom margin of dipToPx(32) + 800, and
        // hiding the keyboard restores dipToPx(32).
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                // The cast requires btnCash to sit directly in a RelativeLayout, otherwise it
                // throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnCash.getLayoutParams();
                layoutParams.setMargins(CommonUtils.dipToPx(16), 0, CommonUtils.dipToPx(16), CommonUtils.dipToPx(32));
                binding.btnCash.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardShow(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnCash.getLayoutParams();
                layoutParams.setMargins(CommonUtils.dipToPx(16), 0, CommonUtils.dipToPx(16), CommonUtils.dipToPx(32) + height);
                binding.btnCash.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Enabled state, background and text colour are always changed together, so the button's look
     * matches whether it can be tapped.
     */
    public void enableCashBtn(boolean enable) {
        binding.btnCash.setEnabled(enable);
        if (enable) {
            binding.btnCash.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_19172c_d5cfed_22, null));
            binding.btnCash.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
        } else {
            binding.btnCash.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_rectangle_dfdfe5_363638_22, null));
            binding.btnCash.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
        }
    }

    @Override
    public void initData() {
        super.initData();
        rule = getIntent().getStringExtra("rule");
        String moneyStr = getIntent().getStringExtra("money");

        // The "money" extra must be a decimal string: new BigDecimal throws on null or non-numeric
        // text, before any listener is installed.
        BigDecimal money = new BigDecimal(moneyStr);

        binding.canUserText.setText(getString(R.string.str_can_user_money) + money);
        binding.editCash.requestFocus();
        binding.editCash.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.editCash, InputMethodManager.SHOW_IMPLICIT);

        binding.editCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted. Typing "5" gives 1 and false, while
                // pasting "123.456" gives 7 and true.
                isCopy = count > 1;
            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    // Detaching first keeps the setText calls below and in setNumberStatus from
                    // re-entering afterTextChanged. The finally block re-attaches the watcher even
                    // after an exception.
                    binding.editCash.removeTextChangedListener(this);
                    // Everything except digits and dots is dropped, so "1,2" becomes "12". Text
                    // with two dots such as "1.2.3" makes BigDecimal throw. The exception
                    // disables the button and leaves the field as it was.
                    String str = editable.toString().replaceAll("[^0-9.]", "");
                    // Text that is empty after cleaning goes to the reset branch below.
                    if (str.equals("")) {
                        str = null;
                    }
                    if (str != null) {
                        viewModel.emptyViewVisibility.set(View.VISIBLE);
                        BigDecimal dPrice = new BigDecimal(str);
                        // result is -1, 0 or 1. Any value up to and including the balance counts
                        // as within it.
                        int result = dPrice.compareTo(money);
                        // The flags mark text that parses but cannot be withdrawn: "0", any two
                        // characters ending in a dot such as "5.", "0.0", "0.00", and a leading
                        // zero not followed by a dot such as "05". "0.01" matches none of them and
                        // is accepted.
                        boolean isZero = str.length() == 1 && str.charAt(0) == '0';
                        boolean isPoint = str.length() == 2 && str.charAt(1) == '.';
                        boolean isPointZero = str.length() == 3 && str.charAt(0) == '0' && str.charAt(1) == '.' && str.charAt(2) == '0';
                        boolean isPointZeroZero = str.length() == 4 && str.charAt(0) == '0' && str.charAt(1) == '.' && str.charAt(2) == '0' && str.charAt(3) == '0';
                        boolean isComma = (str.length() > 1) && (str.charAt(1) != '.') && (str.charAt(0) == '0');
                        if (result <= 0) {
                            // With a balance of 10, "5" gives result -1 and no flag, so status 0
                            // enables the button. "05" sets isComma, so status 1 disables it.
                            if (!isZero && !isPoint && !isPointZero && !isPointZeroZero && !isComma)
                                setNumberStatus(0, str);
                            else
                                setNumberStatus(1, str);
                            viewModel.errorViewVisibility.set(View.GONE);
                            viewModel.contentVisibility.set(View.VISIBLE);
                        } else { // 大于证明输入的金额超过了可提现的余额
                            setNumberStatus(1, str);
                            // With a balance of 10, "012" parses as 12 and is over the balance,
                            // yet because it starts with zero the error view stays hidden while
                            // the button is disabled.
                            if (isComma) {
                                viewModel.errorViewVisibility.set(View.GONE);
                                viewModel.contentVisibility.set(View.VISIBLE);
                            } else {
                                viewModel.errorViewVisibility.set(View.VISIBLE);
                                viewModel.contentVisibility.set(View.GONE);
                            }
                        }
                    } else {
                        // Status 2 disables the button. setText("") does not loop here because the
                        // watcher is detached.
                        setNumberStatus(2, null);
                        binding.editCash.setText("");
                        viewModel.emptyViewVisibility.set(View.GONE);
                        viewModel.errorViewVisibility.set(View.GONE);
                        viewModel.contentVisibility.set(View.VISIBLE);
                    }
                } catch (NumberFormatException e) {
                    // The field keeps its text and is not rewritten.
                    enableCashBtn(false);
                } finally {
                    binding.editCash.addTextChangedListener(this);
                }
            }
        });
        // Resets all three views and the button, then clears the field. The watcher then takes the
        // empty branch as well.
        binding.clearImage.setOnClickListener(v -> {
            viewModel.emptyViewVisibility.set(View.GONE);
            viewModel.errorViewVisibility.set(View.GONE);
            viewModel.contentVisibility.set(View.VISIBLE);
            enableCashBtn(false);
            binding.editCash.setText("");
        });

        binding.btnCash.setOnClickListener(v -> {
            inputMethodManager.hideSoftInputFromWindow(binding.editCash.getWindowToken(), 0);
            // Parses the field text as it stands, without the cleaning the watcher applies.
            BigDecimal input = new BigDecimal(binding.editCash.getText().toString());
            BigDecimal temp = new BigDecimal("0.1");
            // The minimum is 0.1. "0.05" only shows a toast, while "0.1" goes on to the tax
            // calculation.
            if (input.compareTo(temp) < 0) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_cash_less));
            } else {
                // The result arrives through taxHolder.taxData, which initViewObservable
                // observes.
                viewModel.calcTax();

            }
        });

        initSetSoftKeyBoardShowAndHidden();

    }

    @Override
    public void initViewObservable() {
        // Every emission creates and shows a new dialog built on that tax result.
        viewModel.taxHolder.taxData.observe(this, tax -> {
            CashConfirmDialog dialog = new CashConfirmDialog(this, tax);
            dialog.setListener(new CashConfirmDialog.OnCashActionListener() {
                @Override
                public void onCash() {
                    // The actual amount after tax is checked against the same 0.1 minimum. An
                    // input of 0.1 whose actual amount came back as 0.08 would stop here with the
                    // toast.
                    BigDecimal tmp = new BigDecimal(tax.getActualAmount());
                    BigDecimal temp = new BigDecimal("0.1");
                    if (tmp.compareTo(temp) < 0) {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_cash_less));
                    } else {
                        // All four submitted values come from the tax result, not from the text in
                        // the field.
                        viewModel.submitExtract(
                                tax.getAmount(),
                                tax.getActualAmount(),
                                tax.getTax(),
                                tax.getCalcTime());
                    }
                }

                @Override
                public void onRuleClick() {
                    // Opens the rule screen with the same rule text read in initData.
                    Intent intent = new Intent(CashActivity.this, CashRuleActivity.class);
                    intent.putExtra("rule", rule);
                    CashActivity.this.startActivity(intent);
                }
            });
            dialog.show();
        });
    }

    /**
     * 设置 十进制 在 只允许输入 7 数字位、小数点、小数点后2 位
     *
     * @param num      0-可提现状态（按钮可用），1、2-不可提现状态（按钮不可用）
     * @param editCash 要回填到输入框的金额，可为 null
     */
    public void setNumberStatus(int num, String editCash) {

        // A num other than 0, 1 or 2 leaves the button as it is.
        if (num == 0) {
            enableCashBtn(true);
        } else if (num == 1 || num == 2) {
            enableCashBtn(false);
        }


        //只允许输入 7数字位、小数点、小数点后2位
        InputFilter lengthfilter = new InputFilter() {

            // Returning "" rejects the inserted text and returning null accepts it. For example,
            // with "12.3" in the field, a "4" is accepted. A further "5" is then rejected because
            // two decimals exist, and "8" after "1234567" is rejected by the 7-digit limit. The
            // checks look only at dest, not at dstart, so a digit typed before the dot is also
            // refused once two decimals exist.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source == null) {
                    return "";
                }
                if (source.toString().equals(".")) {
                    if (dest.toString().contains(".")) {   //已经存在小数点的情况下，不能输入小数点
                        return "";
                    } else {
                        // A dot at the very start is rejected, so the text cannot begin with ".".
                        if (dstart == 0) {
                            return "";
                        }
                    }
                } else {
                    if (dest.toString().contains(".")) { //存在小数点
                        int index = dest.toString().indexOf(".");
                        int mlength = dest.toString().length() - index - 1;
                        //小数点后面已经存在2位小数，或整数部分超过7位，就不能继续输入
                        if (index > 7 || mlength >= 2) {
                            return "";
                        }
                    } else {
                        //无小数点，但是已经输入了七个数字的情况下，也不能输入
                        int mlength = dest.toString().length();
                        if (mlength >= 7) {
                            return "";
                        }
                    }
                }
                return null;
            }
        };

        // Replaces any filters already on the field, so repeated calls do not stack filters.
        binding.editCash.setFilters(new InputFilter[]{lengthfilter});

        //手动复制
        if (isCopy) {
            // When no text is passed, the field's current trimmed text is used.
            String inputValue = editCash != null ? editCash : binding.editCash.getText().toString().trim();
            // "12345678.999" becomes "1234567", with the decimal part dropped entirely. "12.3456"
            // becomes "12.34".
            String[] inputSplitWithDot = inputValue.split("\\.");
            String newInputValue = inputSplitWithDot[0]; // 整数部分
            String afterInputValue = inputSplitWithDot.length > 1 ? inputSplitWithDot[1] : "";//小数部分
            if (newInputValue.length() > 7) { //整数部分不能超过7位
                // When called from afterTextChanged, this setText runs while the watcher is
                // detached, so it does not start another validation pass.
                binding.editCash.setText(newInputValue.substring(0, 7));
                binding.editCash.setSelection(binding.editCash.getText().toString().length());
            } else {
                if (afterInputValue.length() > 2) { //小数部分不能超过2位
                    afterInputValue = afterInputValue.substring(0, 2);
                }
                String result = newInputValue + (afterInputValue.isEmpty() ? "" : "." + afterInputValue);
                binding.editCash.setText(result);
                binding.editCash.setSelection(binding.editCash.getText().toString().length());
            }
        } else {
            // Writes the cleaned text back, so typing "1,2" leaves "12" in the field with the
            // cursor at the end.
            if (editCash != null) {
                binding.editCash.setText(editCash);
                binding.editCash.setSelection(editCash.length());
            }
        }

        // Taken after any trimming above, so it holds the final text of the field.
        viewModel.amount = binding.editCash.getText().toString();
    }

    @Override
    public CashViewModel initViewModel() {
        // The view model comes from the shared task-center factory, so it is created through that
        // factory's setup for this activity's scope.
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(CashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
