/*
 * Drives the daily sign-in calendar: it asks the view model to load a month, renders what comes
 * back, and routes make-up ("re-sign") requests either to spending a sign-in card or to the shop.
 * Data flows one way: click handlers call view-model methods, and results return through the
 * LiveData fields in viewModel.events, which initViewObservable observes. Shared state lives in
 * viewModel.signInfo, viewModel.todayTime and the clickListReSignTime field. Trips to the shop
 * page use request codes 100 or 101, and onActivityResult reloads the matching month when the user
 * comes back.
 */
package com.misaza.time.welfare.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.SignCardDialog;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityFishSignBinding;
import com.misaza.time.welfare.entity.FishSignBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.viewmodel.FishSignViewModel;

public class FishSignActivity extends BaseActivity<ActivityFishSignBinding, FishSignViewModel> {
    /**
     * Holds the date from the most recent reSignEvent. After a return with request code 100 it
     * picks the month to reload; while it is empty, no reload happens.
     */
    String clickListReSignTime = null;

    @Override
    public void initData() {
        super.initData();
        //点击返回
        binding.backButton.setOnClickListener(v -> {
            finish();
        });
        // The first load uses today's date; the result arrives later through events.signData, so
        // the calendar stays empty until then.
        viewModel.signIn(CommonUtils.getTodayDate());
        binding.signInText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null signInfo means no sign data has loaded yet, so a tap does nothing.
                if (viewModel.signInfo != null) {
                    // A user who already holds cards goes straight to the shop. With zero cards, a
                    // dialog appears first and its confirm leads to the same shop page.
                    if (viewModel.signInfo.getSigninCardNum() > 0) {
                        if (ObjectUtils.isNotEmpty(viewModel.signInfo.getSigninCardProductId())) {
                            Intent intent = new Intent(FishSignActivity.this, InternalTokenWebActivity.class);
                            intent.putExtra("productId",viewModel.signInfo.getSigninCardProductId());
                            intent.putExtra("from","shop");
                            // Request code 101 tells onActivityResult to reload the month
                            // currently shown, the one in viewModel.todayTime.
                            startActivityForResult(intent,101);
                        }
                    } else {
                        SignCardDialog dialog =new SignCardDialog(FishSignActivity.this,false,0,false);
                        dialog.show();
                        dialog.setClickListener(new SignCardDialog.OnSignConfirmListener() {
                            @Override
                            public void onSignConfirm(boolean confirm) {
                                if (ObjectUtils.isNotEmpty(viewModel.signInfo.getSigninCardProductId())) {
                                    Intent intent = new Intent(FishSignActivity.this, InternalTokenWebActivity.class);
                                    intent.putExtra("productId",viewModel.signInfo.getSigninCardProductId());
                                    intent.putExtra("from","shop");
                                    startActivityForResult(intent,101);
                                }
                                // The dialog closes on confirm even when there is no product id
                                // and no shop page opens.
                                dialog.dismiss();
                            }
                        });
                    }
                }

            }
        });
        binding.fishSignDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(FishSignActivity.this,FishSignRuleActivity.class));
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each sign-data update refreshes the streak count, the re-sign label, the month title and
        // both arrow buttons, and it binds the arrow click listeners again.
        viewModel.events.signData.observe(FishSignActivity.this, new Observer<FishSignBean>() {
            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
            @Override
            public void onChanged(FishSignBean fishSignBean) {
                binding.signDay.setText(""+fishSignBean.getOngoingDayNum());
                // With 3 cards the label reads "补签卡x3"; with 0 it reads "我要补签".
                binding.signInText.setText(
                        fishSignBean.getSigninCardNum() > 0 ? "补签卡x"+fishSignBean.getSigninCardNum() : "我要补签"
                );
                binding.todayMonth.setText(CommonUtils.formatDayOrMonth(viewModel.todayTime,false));
                // Index 0 of the flags says whether an earlier month may be shown, and index 1
                // says whether a later one may. They choose both the arrow drawables and the click
                // guards below.
                boolean[] monthFlags = CommonUtils.getMonthFlags(viewModel.todayTime);
                boolean leftAble = monthFlags[0];
                boolean rightAble = monthFlags[1];

                binding.leftMonthButton.setBackground(
                     leftAble ? getDrawable(R.drawable.left_enable) : getDrawable(R.drawable.left_unenable)
                );
                binding.rightMonthButton.setBackground(
                         rightAble ? getDrawable(R.drawable.right_enable) : getDrawable(R.drawable.right_unenable)
                );
                binding.leftMonthButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(viewModel.todayTime)) {
                            // The flags are recomputed at click time from the current todayTime
                            // instead of reusing leftAble, so the guard follows the month loaded
                            // most recently.
                            if (CommonUtils.getMonthFlags(viewModel.todayTime)[0]) {
                                // A month is loaded by passing its last day to signIn. Going back
                                // therefore passes the end date of the previous month.
                                String selectedDate = CommonUtils.getLastMonthEndDate(viewModel.todayTime);
                                viewModel.signIn(selectedDate);

                                //埋点
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_fishpond_calendar_switch", null);
                            }
                        }
                    }
                });

                binding.rightMonthButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ObjectUtils.isNotEmpty(viewModel.todayTime)) {
                            if (CommonUtils.getMonthFlags(viewModel.todayTime)[1]) {
                                // The forward arrow loads the next month the same way, passing
                                // that month's end date.
                                String selectedDate = CommonUtils.getFollowingMonthEndDate(viewModel.todayTime);
                                viewModel.signIn(selectedDate);

                                //埋点
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_fishpond_calendar_switch", null);
                            }
                        }
                    }
                });
            }
        });
        // Each re-sign event carries the tapped date as a string. It is stored first so that
        // onActivityResult can reload that date's month later.
        viewModel.events.reSignEvent.observe(FishSignActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String date) {
                clickListReSignTime = date;
                if (viewModel.signInfo != null) {
                    // If the user has cards, confirming spends one through retroactiveSign.
                    // Otherwise loadOngoingDays runs, and its answer arrives on ongoingDaysEvent,
                    // which opens the buy-guide dialog.
                    if (viewModel.signInfo.getSigninCardNum() > 0) {
                        SignCardDialog signCardDialog = new SignCardDialog(FishSignActivity.this, true, 0,true);
                        signCardDialog.show();
                        signCardDialog.setClickListener(new SignCardDialog.OnSignConfirmListener() {
                            @Override
                            public void onSignConfirm(boolean confirm) {
                                viewModel.retroactiveSign(date);
                                signCardDialog.dismiss();
                            }
                        });
                    } else {
                        viewModel.loadOngoingDays(date);
                    }
                }

            }
        });
        viewModel.events.ongoingDaysEvent.observe(FishSignActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // The value received from ongoingDaysEvent is passed straight into the dialog.
                SignCardDialog signCardDialog = new SignCardDialog(FishSignActivity.this, false, integer,true);
                signCardDialog.show();
                signCardDialog.setClickListener(new SignCardDialog.OnSignConfirmListener() {
                    @Override
                    public void onSignConfirm(boolean confirm) {
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_fishpond_makeup_buyguide_click", null);
                        if (viewModel.signInfo != null) {
                            if (ObjectUtils.isNotEmpty(viewModel.signInfo.getSigninCardProductId())) {
                                Intent intent = new Intent(FishSignActivity.this, InternalTokenWebActivity.class);
                                intent.putExtra("productId",viewModel.signInfo.getSigninCardProductId());
                                intent.putExtra("from","shop");
                                // Request code 100 makes onActivityResult reload the month of
                                // clickListReSignTime, the date the user tried to re-sign, rather
                                // than the month in todayTime.
                                startActivityForResult(intent,100);
                            }
                        }

                        signCardDialog.dismiss();
                    }
                });
            }
        });

        // Plays the reward popup: it shows the gold and experience gained, grows from nothing to
        // full size in 300 ms, stays for 2000 ms, then hides, for about 2.3 s on screen in all.
        viewModel.events.rewardEvent.observe(FishSignActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                //奖励动画
                ViewGroup.LayoutParams layoutParams = binding.ring.getLayoutParams();
                // Width and height both take the screen width, so the ring is a square that spans
                // the screen.
                layoutParams.width = CommonUtils.getScreenWidth();
                layoutParams.height = CommonUtils.getScreenWidth();
                binding.ring.setLayoutParams(layoutParams);

                binding.animationLayout.setVisibility(View.VISIBLE);
                binding.animationBg.setVisibility(View.VISIBLE);
                // Starting at scale 0 is what lets animate() grow the layout to 1.0. Without it, a
                // second reward would start already at full size.
                binding.animationLayout.setScaleX(0);
                binding.animationLayout.setScaleY(0);
                binding.goldAnimaNum.setText("摸鱼币 +"+viewModel.rewardGold);
                binding.excpAnimaNum.setText("经验值 +"+viewModel.rewardExp);
                // The hide is scheduled only after the growth ends, so the 2 s delay counts from
                // full size.
                binding.animationLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).withEndAction(() -> scheduleHide()).start();
            }

            private void scheduleHide() {
                // 延迟2s执行
                binding.animationLayout.postDelayed(() -> hideAnimationViews(), 2000);
            }

            // Both the popup and its background are set to GONE, so they no longer take up layout
            // space.
            private void hideAnimationViews() {
                binding.animationLayout.setVisibility(View.GONE);
                binding.animationBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从商城返回后重新加载签到日历
        if (requestCode == 100) {
            // This is the return from the buy-guide shop trip started in the ongoingDaysEvent
            // dialog. clickListReSignTime is already a date string, so its month end is computed
            // directly.
            if (ObjectUtils.isNotEmpty(clickListReSignTime)) {
                viewModel.signIn(CommonUtils.getMonthEndDate(clickListReSignTime));
            }
        } else if (requestCode == 101) {
            // This is the return from the shop trip started by the re-sign label. todayTime is run
            // through formatDate first, then turned into its month end before reloading.
            if (ObjectUtils.isNotEmpty(viewModel.todayTime)) {
                viewModel.signIn(CommonUtils.getMonthEndDate(CommonUtils.formatDate(viewModel.todayTime)));
            }
        }

    }

    @Override
    public FishSignViewModel initViewModel() {
        // The view model comes from the application-wide factory instance through
        // ViewModelProviders, so it is kept across configuration changes of this activity.
        WelfareViewModelFactory factory = WelfareViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FishSignViewModel.class);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fish_sign;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
