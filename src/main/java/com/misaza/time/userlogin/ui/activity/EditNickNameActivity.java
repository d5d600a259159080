/*
 * A nickname editor that asks the view model how many free and paid edits remain, then saves a new
 * name. initData reads the current user name, sets up the input and calls checkCanEditNickName.
 * The nickNameResult observer fills freeRemainTimes, costRemainTimes and needGoldNum, and both the
 * save button's state and the save click depend on these. A save uses a free edit first; otherwise
 * it fetches the gold balance and either confirms the cost in a dialog or reports that there is
 * too little gold.
 */
package com.misaza.time.userlogin.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.databinding.ActivityEditNickNameBinding;
import com.misaza.time.usergrowing.entity.GoldTotalBean;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.CanEditNickNameBean;
import com.misaza.time.userlogin.ui.viewmodel.EditNickNameViewModel;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;
import unnamed.ReportCallback;
import unnamed.ToastHelper;

public class EditNickNameActivity extends BaseActivity<ActivityEditNickNameBinding, EditNickNameViewModel> {
    /**
     * These are the remaining free and paid edit counts from the last nickNameResult. Both stay 0
     * until the first result arrives, which keeps saving disabled until then.
     */
    private int freeRemainTimes = 0;
    private int costRemainTimes = 0;
    /**
     * The gold cost of one paid edit, checked against the fetched balance before a paid save.
     */
    private int needGoldNum;

    private String userName;

    @Override
    public void initData() {
        super.initData();
        // This must run before initView, because setting the text there fires the watcher, which
        // compares the text against userName.
        userName = UserCenter.getInstance().getLoginResponse().getUserName();
        initView();
        viewModel.checkCanEditNickName();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.nickNameResult.observe(this, (CanEditNickNameBean canEditNickNameBean) -> {
            needGoldNum = canEditNickNameBean.getNeedGoldNum();

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The hint combines the per-edit gold cost with the maximum number of paid edits.
            builder.append(String.format(getString(R.string.str_edit_nick_name_hint), needGoldNum, canEditNickNameBean.getMaxCostTimes()));
            binding.editNickNameHint.setText(builder);

            //免费修改次数
            freeRemainTimes = canEditNickNameBean.getFreeRemainTimes();
            // When no free edits remain, a different format string is used that also shows the
            // next free update date.
            if (freeRemainTimes == 0) {
                setEditNickNameNumColor(String.format(getString(R.string.str_free_edit_nick_name_num_date), freeRemainTimes, canEditNickNameBean.getNextFreeUpdateDate()), binding.freeEditNickNameNum);
            } else {
                setEditNickNameNumColor(String.format(getString(R.string.str_free_edit_nick_name_num), freeRemainTimes), binding.freeEditNickNameNum);
            }

            //收费修改次数
            costRemainTimes = canEditNickNameBean.getCostRemainTimes();
            // The same split as for free edits: zero remaining paid edits adds the next paid
            // update date.
            if (costRemainTimes == 0) {
                setEditNickNameNumColor(String.format(getString(R.string.str_toll_edit_nick_name_num_date), costRemainTimes, canEditNickNameBean.getNextCostUpdateDate()), binding.tollEditNickNameNum);
            } else {
                setEditNickNameNumColor(String.format(getString(R.string.str_toll_edit_nick_name_num), costRemainTimes), binding.tollEditNickNameNum);
            }

            // The counts just changed, so the save state is checked again; for example, free 0 and
            // paid 0 disable saving even if the text differs from userName.
            refreshConfirmClickableState();
        });
    }

    private void initView() {
        // Returning an empty string discards the inserted text, and returning null keeps it as
        // typed. Only an insertion that equals a single space is dropped.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };

        //最多输入10个字，过滤空格输入
        binding.editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(10)});
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count live, including characters that the save-time
                // pattern will later reject.
                binding.nickNameLength.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-checks whether saving is allowed, because the decision depends on
                // the text.
                refreshConfirmClickableState();
            }
        });
        // This fires the watcher, so the counter shows the current name's length, and save starts
        // disabled because the text equals userName.
        binding.editText.setText(userName);
        //保存
        binding.tvSave.setOnClickListener(v -> {
            Editable nickName = binding.editText.getText();

            // Empty or null text does nothing, with no message.
            if (!ObjectUtils.isNotEmpty(nickName)) {
                return;
            }

            // A name shorter than 2 characters gets its own message before the pattern check, so a
            // single "a" shows the low-length toast, not the rule toast.
            if (nickName.toString().length() < 2) {
                ToastHelper.showShort(getString(R.string.str_nick_name_low_length));
                return;
            }

            // matches must cover the whole string: 2 to 10 characters, each a CJK ideograph in the
            // range 4E00 to 9FA5, a Latin letter or a digit. For example, "ab_1" fails on the
            // underscore.
            if (!nickName.toString().matches("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,10}")) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_nick_rule));
                return;
            }

            // A free edit is used whenever one remains; the paid path runs only when free is 0 and
            // paid is above 0.
            if (freeRemainTimes > 0) {
                viewModel.saveNickName(nickName.toString());
            } else if (costRemainTimes > 0) {
                // A progress dialog covers the balance request, and both callbacks dismiss it.
                showDialog(true);
                ActivityApiHelper.loadTotalGold(new ReportCallback<TimeBasicResponse<GoldTotalBean>>() {
                    @Override
                    public void onError() {
                        // On failure the progress dialog is dismissed and nothing is saved or
                        // shown.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<GoldTotalBean> response) {
                        dismissDialog();
                        int goldNum = response.getData().getGoldNum();
                        // An equal balance is enough: with needGoldNum 50 and a balance of 50, the
                        // confirm dialog appears.
                        if (goldNum >= needGoldNum) {
                            //展示余额
                            ImageSpan span = new ImageSpan(AppContextHolder.getContext(), R.drawable.yu_icon_16);
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            String goldNumStr = String.format(getString(R.string.str_yu_gold_num), goldNum);
                            // The three leading spaces make room for the icon: the ImageSpan over
                            // index 0 to 1 draws the gold icon in place of the first space.
                            builder.append("   ").append(goldNumStr);
                            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            SingleLineDialog dialog = new SingleLineDialog(EditNickNameActivity.this,
                                    String.format(EditNickNameActivity.this.getString(R.string.str_cost_yu_gold_edit_nick_name), needGoldNum),
                                    "", getString(R.string.confirm_text), getString(R.string.cancel), true);
                            dialog.show();
                            dialog.showSecondContent(builder, R.drawable.shape_rectangle_1aaaadbb_8);
                            dialog.setTitleTextColor(getColor(R.color.gray01));
                            dialog.setTitlePadding(0, DensityUtils.dp2px(28.0F), 0, 0);
                            dialog.setTitleTextSize(16);
                            dialog.setContentTextSize(13);
                            dialog.setSpaceVisibility(View.GONE);
                            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Saving runs only when the user confirms the cost; cancel
                                    // just closes the dialog.
                                    viewModel.saveNickName(nickName.toString());
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // There is too little gold, so a reminder with only a confirm button
                            // is shown; the empty cancel text leaves no second choice.
                            SingleLineDialog dialog = new SingleLineDialog(EditNickNameActivity.this, EditNickNameActivity.this.getString(R.string.reminder), EditNickNameActivity.this.getString(R.string.str_yu_gold_lose), getString(R.string.confirm_text), "", true);
                            dialog.show();
                            dialog.setTitleTextColor(EditNickNameActivity.this.getColor(R.color.brand02));
                            dialog.setTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            dialog.setSpaceVisibility(View.GONE);
                            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                    // Confirming closes UpdateInforActivity through AppManager and
                                    // then this screen, leaving both editors.
                                    AppManager.getAppManager().killActivity(UpdateInforActivity.class);
                                    EditNickNameActivity.this.finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * 刷新确定按钮可点击状态
     */
    private void refreshConfirmClickableState() {
        // Save is disabled if the text is empty, equals the current userName, or no free or paid
        // edits remain. For example, free 0, paid 2 and a changed name enable it.
        if (!ObjectUtils.isNotEmpty(binding.editText.getText())
                || userName.equals(binding.editText.getText().toString())
                || (freeRemainTimes == 0 && costRemainTimes == 0)) {
            binding.tvSave.setEnabled(false);
            binding.tvSave.setTextColor(AppContextHolder.getContext().getColor(R.color.gray04));
            binding.tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_dfdfe5_363638_20));
        } else {
            binding.tvSave.setEnabled(true);
            binding.tvSave.setTextColor(AppContextHolder.getContext().getColor(R.color.card_bg));
            binding.tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_19172c_d5cfed_20));
        }
    }

    public void setEditNickNameNumColor(String editNickNameNum, TextView view) {
        // The colour starts right after the first full-width colon. If the string has none,
        // indexOf returns -1 and the span covers index 0 to 1, the first character.
        int indexColon = editNickNameNum.indexOf("：");
        Spannable spannable = new SpannableStringBuilder(editNickNameNum);
        // Only one character is coloured, so a two-digit count such as 12 shows only its 1 in red.
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.multicolor_red)), indexColon + 1, indexColon + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public EditNickNameViewModel initViewModel() {
        // Going through ViewModelProviders with this factory keeps the same view model across
        // configuration changes of this activity.
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders
                .of(this, factory)
                .get(EditNickNameViewModel.class);
    }
}
