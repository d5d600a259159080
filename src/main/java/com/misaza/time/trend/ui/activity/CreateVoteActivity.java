/*
 * Collects a vote's title, option texts, how many options a voter may pick, and a deadline, then
 * returns them as a CreateVoteBean extra under result code CREATE_VOTE_FINISH. initData either
 * restores a bean from the JSON extra "voteData" or sets defaults (one pickable option, seven
 * days, two empty options), builds the VoteOptionAdapter, and only then wires listeners through
 * initEvent and initListener, since those listeners use the adapter. Option changes and removals
 * run refresh, which marks duplicate option texts. Title edits, option edits and the add button
 * run changeFinishIconState, which rebuilds mOptionStringList and sets the finish button's state.
 * The close icon and the first back press both go through finishPage, which offers to save a
 * filled-in vote before leaving.
 */
package com.misaza.time.trend.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.wheelviews.TimePickerBuilder;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityCreateVoteBinding;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeLiveActivity;
import com.misaza.time.trend.adapter.VoteOptionAdapter;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.CreateVoteBean;
import com.misaza.time.trend.entity.VoteOptionBean;
import com.misaza.time.trend.ui.view.VoteOptionSelectDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 发起投票界面
 */
public class CreateVoteActivity extends BaseActivity<ActivityCreateVoteBinding, BaseViewModel<?>> {

    /**
     * Result code passed to setResult by both the finish button and the save choice of the exit
     * dialog; the caller reads the bean from the "CreateVoteBean" extra.
     */
    public static final int CREATE_VOTE_FINISH = 5000;

    /**
     * Upper bound on option rows: the add button is hidden once the adapter holds this many items
     * and shown again after a removal drops below it.
     */
    public static final int MAX_OPTION_COUNT = 20;

    /**
     * Holds everything sent back to the caller; initData replaces this instance with the
     * Gson-parsed one when restoring, so other code must read the field rather than keep a
     * reference.
     */
    private CreateVoteBean bean = new CreateVoteBean();

    private VoteOptionAdapter mAdapter;

    /**
     * Newline-stripped option texts rebuilt by changeFinishIconState and handed to the bean on
     * finish; finishPage uses its size to decide whether to prompt.
     */
    private final List<String> mOptionStringList = new ArrayList<>();

    //选项集合
    private List<VoteOptionBean> mOptionBeanList = new ArrayList<>();

    /**
     * Maps each non-empty option text to whether it occurs more than once; rebuilt from scratch by
     * refresh, and any true value keeps the finish button disabled.
     */
    private Map<String, Boolean> mDuplicateMap = new HashMap<>();

    /**
     * Kept in a field because the picker's own callbacks, created before build returns, dismiss it
     * and call returnData on it.
     */
    private TimePickerView chooseTimeView;

    /**
     * 根据标题和选项的填写情况修改完成按钮状态
     */
    private void changeFinishIconState() {
        // Cleared first so texts from the previous pass never linger; if an empty option stops the
        // loop early, the list holds only the options before it.
        mOptionStringList.clear();
        //空的不能完成
        for (VoteOptionBean optionBean : mAdapter.getOptions()) {
            // The first option with empty text disables the button and returns at once, so title,
            // count and duplicate checks run only when every option is filled.
            if (!TextUtils.isEmpty(optionBean.getEditTextValue())) {
                mOptionStringList.add(optionBean.getEditTextValue().replaceAll("\n", ""));
            } else {
                binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray06, null));
                binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                binding.ivFinish.setEnabled(false);
                return;
            }
        }

        // Finishing needs a non-empty title, at least two options and no duplicated text; for
        // example two options "a" and "a" leave mDuplicateMap with a true value and keep the
        // button gray.
        if (TextUtils.isEmpty(binding.etTitle.getText()) || mOptionStringList.size() <= 1 || mDuplicateMap.containsValue(Boolean.TRUE)) {
            binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.gray06, null));
            binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
            binding.ivFinish.setEnabled(false);
        } else {
            binding.ivFinish.getDelegate().setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.btn_h_bg, null));
            binding.ivFinish.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
            binding.ivFinish.setEnabled(true);
        }
    }

    /**
     * Clamps the pickable-option count after a removal: if the label reads "3项" but only 2 options
     * remain, both the bean and the label are reset to 2.
     */
    private void changeOptionNum() {
        try {
            // Only the "项" suffix is stripped, so any other label text makes parseInt throw; the
            // catch then leaves the count unchanged.
            int optionNum = Integer.parseInt(binding.tvOptionNum.getText().toString().replace("项", ""));
            if (optionNum > mAdapter.getItemCount()) {
                String countStr = String.valueOf(mAdapter.getItemCount());
                bean.setVoteCanOptionNum(countStr);
                binding.tvOptionNum.setText(String.format(getString(R.string.str_selected_options_num), countStr));
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 退出页面。在标题和选项都已填写的情况下提示保存或舍弃。
     */
    private void finishPage() {
        // The prompt appears only with a trimmed non-empty title and at least two collected option
        // texts; otherwise the page closes without asking.
        if (!ObjectUtils.isEmpty(binding.etTitle.getText().toString().trim()) && !ObjectUtils.isEmpty(mOptionStringList) &&
                mOptionStringList.size() >= 2) {//有值弹出弹窗
            SingleLineDialog dialog = new SingleLineDialog(this, "",
                    getResources().getString(R.string.str_vote_save),
                    getResources().getString(R.string.str_save),
                    getResources().getString(R.string.str_no_save),
                    true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    bean.setVoteTitle(binding.etTitle.getText().toString().replaceAll("\n", ""));
                    bean.setOptionContentList(mOptionStringList);
                    Intent intent = new Intent();
                    intent.putExtra("CreateVoteBean", bean);
                    CreateVoteActivity.this.setResult(CREATE_VOTE_FINISH, intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }

    }


    private void initEvent() {
        binding.tvAdd.setOnClickListener(v -> {
            // A new row may leave the list with an empty option, so changeFinishIconState below
            // then disables the finish button.
            mAdapter.addOption(new VoteOptionBean(true));
            binding.tvAdd.setVisibility(mAdapter.getItemCount() < MAX_OPTION_COUNT ? View.VISIBLE : View.GONE);
            changeFinishIconState();
        });

        binding.tvOptionNum.setOnClickListener(v -> {
            // The label is disabled while the popup is open so repeated taps can't stack popups;
            // the onDismiss callback enables it again.
            binding.tvOptionNum.setEnabled(false);
            new XPopup.Builder(this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .enableDrag(false)
                    .navigationBarColor(getColor(R.color.pop_bg))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            binding.tvOptionNum.setEnabled(true);
                        }
                    })
                    .asCustom(new VoteOptionSelectDialog(this, 1, mAdapter.getItemCount(), bean.getVoteCanOptionNum(), (str, position) -> {
                        bean.setVoteCanOptionNum(str);
                        binding.tvOptionNum.setText(String.format(getString(R.string.str_selected_options_num), str));
                    }))
                    .show();
        });

        binding.tvOptionTime.setOnClickListener(v -> {
            binding.tvOptionTime.setEnabled(false);
            new XPopup.Builder(this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .enableDrag(false)
                    .navigationBarColor(getColor(R.color.pop_bg))
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            binding.tvOptionTime.setEnabled(true);
                        }
                    })
                    .asCustom(new VoteOptionSelectDialog(this, 2, 6, bean.getVoteDeadLineOriginStr(), (str, position) -> {
                        // The raw choice is stored before the branch, so after the custom entry
                        // the origin string stays empty and the label is set later by the picker.
                        bean.setVoteDeadLineOriginStr(str);
                        if (str.isEmpty()) {//自定义时间（返回的是空字符串）
                            showCustomVoteTimePicker();
                        } else {
                            Calendar currentTime = Calendar.getInstance();
                            // Only the digits are kept as the amount: "3小时" adds 3 hours and "7天"
                            // adds 7 days to the current time.
                            if (str.contains("小时"))
                                currentTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(str.replaceAll("[^0-9]", "")));
                            else
                                currentTime.add(Calendar.DATE, Integer.parseInt(str.replaceAll("[^0-9]", "")));
                            bean.setVoteDeadlineStr(DateUtil.timeStamp2Date(currentTime.getTimeInMillis()));
                            bean.setDeadlineTimestamp(currentTime.getTimeInMillis());

                            // The choice index becomes the deadline type, so index 3 gives type 4,
                            // the same type the default "7天" uses in initData; type 6 is reserved
                            // for the custom picker.
                            bean.setVoteDeadlineType(position + 1);
                            binding.tvOptionTime.setText(bean.getVoteDeadLineOriginStr());
                            changeFinishIconState();
                        }
                    }))
                    .show();
        });

        binding.ivClose.setOnClickListener(v -> finishPage());

        // Only reachable when changeFinishIconState enabled the button, so mOptionStringList then
        // holds every option's text.
        binding.ivFinish.setOnClickListener(view -> {
            bean.setVoteTitle(binding.etTitle.getText().toString().replaceAll("\n", ""));
            bean.setOptionContentList(mOptionStringList);
            Intent intent = new Intent();
            intent.putExtra("CreateVoteBean", bean);
            CreateVoteActivity.this.setResult(CREATE_VOTE_FINISH, intent);
            finish();
        });
    }

    private void initListener() {
        // A focused title shows the length counter and uses the brand color for the divider line.
        binding.etTitle.setOnFocusChangeListener((view, hasFocus) -> {
            // Focus shows or hides tvLength and moves line's top margin between 4dp and 16dp.
            binding.tvLength.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            binding.line.setBackgroundColor(ResourcesCompat.getColor(getResources(), hasFocus ? R.color.brand02 : R.color.gray07_line, null));
            ((ConstraintLayout.LayoutParams) binding.line.getLayoutParams()).topMargin = CommonUtils.dipToPx(hasFocus ? 4.0f : 16.0f);
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so leading or trailing spaces don't count
                // toward the 30 shown.
                String str = s.toString().trim();
                binding.tvLength.setText(str.length() + "/30");

                changeFinishIconState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        mAdapter.setEventListener(new VoteOptionAdapter.OnEventListener() {
            @Override
            public void onOptionChanged() {
                // refresh must run before changeFinishIconState, because the latter reads the
                // duplicate flags refresh writes.
                refresh();
                changeFinishIconState();
            }

            @Override
            public void onOptionRemoved() {
                refresh();
                changeFinishIconState();
                //删除一个后更新可选项
                changeOptionNum();
                binding.tvAdd.setVisibility(mAdapter.getItemCount() < MAX_OPTION_COUNT ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Two passes over the adapter's options: the first fills mDuplicateMap, the second sets each
     * option's same-text hint, and the list is then handed back to the adapter.
     */
    private void refresh() {
        mDuplicateMap.clear();
        List<VoteOptionBean> options = mAdapter.getOptions();
        List<VoteOptionBean> newList = new ArrayList<>();
        Set<String> existSet = new HashSet<>();

        for (VoteOptionBean option : options) {
            String currentValue = option.getEditTextValue();//存在选项取值为空的情况
            if (ObjectUtils.isNotEmpty(currentValue)) {
                // A failed add means this text was seen before, so it is flagged true; for
                // ["a","b","a"] the map ends as a=true, b=false.
                if (!existSet.add(currentValue)) {
                    mDuplicateMap.put(currentValue, true);
                } else if (!mDuplicateMap.containsKey(currentValue)) {
                    mDuplicateMap.put(currentValue, false);
                }
            }
        }


        for (VoteOptionBean option : options) {
            // Every option sharing a flagged text gets the hint, including the first occurrence;
            // empty texts have no map entry and never show it.
            option.setShowSameHint(!ObjectUtils.isEmpty(mDuplicateMap.get(option.getEditTextValue())) &&
                    Boolean.TRUE.equals(mDuplicateMap.get(option.getEditTextValue())));
            newList.add(option);
        }

        mAdapter.setOptions(newList);
    }


    private void showCustomVoteTimePicker() {
        // The picker's range starts at the current moment, so a custom deadline cannot be set in
        // the past.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(4102329600000L);//2100年1月1号的时间戳

        // Runs when a date is confirmed: it stores the formatted deadline and timestamp and marks
        // the deadline as type 6, the custom type that initData restores by showing
        // voteDeadlineStr as is.
        chooseTimeView = new TimePickerBuilder(this, (date, v) -> {
            chooseTimeView.dismiss();
            bean.setVoteDeadlineStr(DateUtil.timeStamp2Date(date.getTime()));
            binding.tvOptionTime.setText(bean.getVoteDeadlineStr());
            bean.setDeadlineTimestamp(date.getTime());
            bean.setVoteDeadlineType(6);
            changeFinishIconState();
        })
                .setTimeSelectChangeListener(date -> {
                }, true)
                .isDialog(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_choose_vote_time, view -> {
                    AppCompatImageView btnBack = view.findViewById(R.id.btn_back);
                    ConstraintLayout clPicker = view.findViewById(R.id.cl_choose_time);
                    AppCompatTextView btnConfirm = view.findViewById(R.id.btn_confirm);

                    btnBack.setOnClickListener(v -> chooseTimeView.dismiss());
                    clPicker.setOnClickListener(v -> {
                    });
                    btnConfirm.setOnClickListener(v -> {
                        // Confirming hands the wheel's current date to the callback passed to the
                        // builder above.
                        chooseTimeView.returnData();
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(getColor(R.color.transparent))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.5f)
                .setTextColorOut(getColor(R.color.gray04))
                .setTextColorCenter(getColor(R.color.gray01))
                .setContentTextSize(17)
                .setBgColor(getColor(R.color.transparent))
                .build();

        Dialog mDialog = chooseTimeView.getDialog();
        if (mDialog != null) {
            // The picker's content is laid out full width and anchored to the bottom of its
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;

            chooseTimeView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //设置自定义动画
                dialogWindow.setWindowAnimations(R.style.DialogFromBottomIn);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.7f);
            }
            mDialog.setOnCancelListener(dialog -> {
                // Cancelling the picker dialog asks AppManager to kill
                // ChooseContributeLiveActivity.
                AppManager.getAppManager().killActivity(ChooseContributeLiveActivity.class);
            });
        }
        chooseTimeView.show();//show timePicker
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();

        String voteData = this.getIntent().getStringExtra("voteData");

        if (ObjectUtils.isNotEmpty(voteData)) {
            try {
                // Any failure while restoring is swallowed, so a partly restored bean and whatever
                // options were added before the failure are what the adapter shows.
                bean = GsonUtils.fromJson(voteData, CreateVoteBean.class);
                // The title is set before initListener attaches the text watcher, so this setText
                // does not trigger changeFinishIconState while mAdapter is still null.
                binding.etTitle.setText(bean.getVoteTitle());
                binding.tvLength.setText(bean.getVoteTitle().length() + "/30");
                binding.tvOptionNum.setText(bean.getVoteCanOptionNum());
                //设置发起时间
                if (bean.getVoteDeadlineType() == 6) {//自定义的时间选项
                    binding.tvOptionTime.setText(bean.getVoteDeadlineStr());
                } else {
                    if (ObjectUtils.isNotEmpty(bean.getVoteDeadLineOriginStr())) {
                        binding.tvOptionTime.setText(bean.getVoteDeadLineOriginStr());
                    } else {
                        // With no stored origin string, the label comes from the type, from type 1
                        // for three hours to type 5 for fifteen days.
                        switch (bean.getVoteDeadlineType()) {
                            case 1:
                                binding.tvOptionTime.setText(R.string.str_three_hour);
                                break;
                            case 2:
                                binding.tvOptionTime.setText(R.string.str_one_day);
                                break;
                            case 3:
                                binding.tvOptionTime.setText(R.string.str_three_day);
                                break;
                            case 4:
                                binding.tvOptionTime.setText(R.string.str_seven_day);
                                break;
                            case 5:
                                binding.tvOptionTime.setText(R.string.str_fifteen_days);
                                break;
                        }
                        bean.setVoteDeadLineOriginStr(binding.tvOptionTime.getText().toString());
                        Calendar currentTime = Calendar.getInstance();
                        // Only type 1 is counted in hours; every other type is counted in days
                        // from the number in the label.
                        currentTime.add(bean.getVoteDeadlineType() == 1 ? Calendar.HOUR_OF_DAY : Calendar.DATE, Integer.parseInt(binding.tvOptionTime.getText().toString().replaceAll("[^0-9]", "")));
                        bean.setVoteDeadlineStr(DateUtil.timeStamp2Date(currentTime.getTimeInMillis()));
                        bean.setDeadlineTimestamp(currentTime.getTimeInMillis());
                    }
                }
                //设置集合
                List<String> optionContentList = bean.getOptionContentList();
                mOptionStringList.clear();
                mOptionStringList.addAll(optionContentList);
                mOptionBeanList.clear();
                for (String optionContent : optionContentList) {
                    // The flag passed is true only when three or more options are restored,
                    // matching true for added rows and false for the two initial rows.
                    VoteOptionBean voteOptionBean = new VoteOptionBean(optionContentList.size() >= 3);
                    voteOptionBean.setEditTextValue(optionContent);
                    mOptionBeanList.add(voteOptionBean);
                }
            } catch (Exception ignored) {
            }
        } else {
            // Defaults for a new vote: one pickable option and a seven-day deadline of type 4, the
            // same type the deadline popup gives its fourth choice.
            bean.setVoteCanOptionNum("1");
            String defaultStr = "7天";
            bean.setVoteDeadLineOriginStr(defaultStr);
            bean.setVoteDeadlineType(4);
            Calendar currentTime = Calendar.getInstance();
            currentTime.add(Calendar.DATE, Integer.parseInt(defaultStr.replaceAll("[^0-9]", "")));
            bean.setVoteDeadlineStr(DateUtil.timeStamp2Date(currentTime.getTimeInMillis()));
            bean.setDeadlineTimestamp(currentTime.getTimeInMillis());

            //初始时有两个空选项
            mOptionBeanList = new ArrayList<>();
            mOptionBeanList.add(new VoteOptionBean(false));
            mOptionBeanList.add(new VoteOptionBean(false));
        }
        // The adapter must exist before initEvent and initListener run, since their callbacks read
        // mAdapter.
        mAdapter = new VoteOptionAdapter(this, mOptionBeanList);
        binding.rvList.setAdapter(mAdapter);

        initEvent();

        initListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is routed to finishPage so it gets the same save prompt as the
        // close icon; returning false without calling super skips the default back handling for
        // this press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishPage();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_vote;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BaseViewModel<?> initViewModel() {
        // The view model comes from the shared TrendViewModelFactory, scoped to this activity.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(BaseViewModel.class);
    }
}
