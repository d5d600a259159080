/*
 * Shows the account-cancellation notice as styled text with one tappable span that leads to
 * AccountCanclePassActivity, passing on the reason position and detail this screen received. While
 * resumed, it listens for the home and recent-apps keys and for the screen status listener's
 * userPresent callback. Either one posts a "ShowDescDialog" event that this activity subscribes to
 * itself, and the handler shows a non-cancelable dialog whose confirm opens
 * AccountCanclePhoneActivity and finishes. isCloseDialog stops repeat posts until confirm clears
 * it. The receiver and screen listener are registered in onResume and released in onPause.
 */
package com.misaza.time.profile.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.ErrorDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAccountCancleBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.AccountCancleDescViewModel;

import unnamed.BindingConsumer;
import unnamed.EventBus;

public class AccountCancleDescActivity extends BaseActivity<ActivityAccountCancleBinding, AccountCancleDescViewModel> {

    /**
     * Reason index and detail from the launching intent, passed unchanged to the view model and to
     * whichever next activity is opened.
     */
    private int selectPosition;
    private String reasonDetail;

    /**
     * Blocks further posts of the dialog event; it is set after a post and reset only when the
     * dialog is confirmed.
     */
    boolean isCloseDialog = false;
    private ScreenStatusController mScreenStatusController;

    /**
     * Handles ACTION_CLOSE_SYSTEM_DIALOGS and acts only when its "reason" extra is "homekey" or
     * "recentapps"; all other reasons are ignored.
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (!isCloseDialog) {
                    if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {
                        // The post waits 1000 ms, and isCloseDialog is set only when the runnable
                        // runs, not when the key event arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().send(true, "ShowDescDialog");
                                isCloseDialog = true;
                            }
                        }, 1000);
                    }
                }
            }
        }
    };

    /**
     * Builds the notice from the cancle_desc string and styles fixed character ranges in it. The
     * offsets assume that exact text, so editing or translating the string means updating them. A
     * string shorter than 218 characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void initCheckBox() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(getApplication().getString(R.string.cancle_desc));
        // Tapping passes the same position and detail to AccountCanclePassActivity and finishes
        // this screen, so pressing back does not return here.
        ClickableSpan cancleDesc = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", selectPosition);
                bundle.putString("reasonDetail", reasonDetail);
                startActivity(AccountCanclePassActivity.class, bundle);
                finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the paint's link color with no underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // Ranges are half-open: 214 to 218 covers characters 214 through 217, four characters in
        // all.
        text.setSpan(cancleDesc, 214, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01)), 57, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01)), 86, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01)), 147, 154, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 57, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 86, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 147, 154, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 165, 170, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 201, 212, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link)), 214, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overlaps the 201 to 212 bold range above and carries the bold through the link text.
        text.setSpan(new StyleSpan(Typeface.BOLD), 201, 218, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.cancleDesc.setText(text);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps, and the transparent
        // highlight hides the pressed background.
        binding.cancleDesc.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancleDesc.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to carry extras. getInt gives 0 when selectPosition is
        // absent, and reasonDetail may be null.
        selectPosition = getIntent().getExtras().getInt("selectPosition");
        reasonDetail = getIntent().getExtras().getString("reasonDetail");
        viewModel.selectPosition = selectPosition;
        viewModel.reasonDetail = reasonDetail;
        // Runs after the fields are set; the click handler reads them when tapped.
        initCheckBox();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public AccountCancleDescViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(AccountCancleDescViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHomeKeyEventReceiver != null) {
            // Pairs with the registration in onResume, so the receiver and screen listener are
            // active only while this screen is in the foreground.
            unregisterReceiver(mHomeKeyEventReceiver);
        }
        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        // A new controller is created on each resume, replacing the one stopped in onPause.
        mScreenStatusController = new ScreenStatusController(this);
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

            }

            @Override
            public void userPresent() {
                if (!isCloseDialog) {
                    EventBus.getDefault().send(true, "ShowDescDialog");
                    isCloseDialog = true;

                }
            }

        });
        // Each resume drops the earlier subscription before making a new one. The "ShowDescDialog"
        // tag must match what the receiver and userPresent post.
        EventBus.getDefault().unsubscribe(this, "ShowDescDialog");
        EventBus.getDefault().register(this, "ShowDescDialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean ShowDialog) {
                // Built with an empty title and the str_pls_check_phone_number message, and made
                // non-cancelable.
                ErrorDialog errorDialog = new ErrorDialog(AccountCancleDescActivity.this, "", getString(R.string.str_pls_check_phone_number), getString(R.string.confirm));
                errorDialog.show();
                errorDialog.setCancelable(false);
                errorDialog.setClickListener(new ErrorDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Passes the same position and detail to AccountCanclePhoneActivity, then
                        // clears the flag and finishes this screen.
                        Bundle bundle =new Bundle();
                        bundle.putInt("selectPosition", selectPosition);
                        bundle.putString("reasonDetail", reasonDetail);
                        startActivity(AccountCanclePhoneActivity.class, bundle);
                        errorDialog.dismiss();
                        isCloseDialog=false;
                        finish();
                    }
                });

            }
        });
    }

}
