/*
 * Bottom-sheet style screen for blacklisting a user. onCreate makes the window full width and wrap
 * height, anchors it to the bottom with a slide animation, and a touch outside it closes the
 * screen. initData clears the view model's items, sets the user id from the intent and loads that
 * user's page. When the hot-user list arrives, the sure button is enabled.
 */
package com.misaza.time.profile.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBlackBottomBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.BlackUserHotBean;
import com.misaza.time.profile.ui.viewmodel.BlackUserBottomViewModel;

import java.util.List;

public class BlackUserBottomActivity extends BaseActivity<ActivityBlackBottomBinding, BlackUserBottomViewModel> {

    @Override
    public void initData() {
        super.initData();

        // Items are emptied before the new load so that entries kept by the view model from a
        // previous run are not mixed into the results.
        viewModel.items.clear();
        
        viewModel.userId = getIntent().getStringExtra("userId");
        viewModel.loadUserPage();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.hotUsers.hotUsersEvent.observe(this, new Observer<List<BlackUserHotBean>>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onChanged(List<BlackUserHotBean> blackUserHotBeans) {
                // Any emission enables the button, including an empty list; the list itself is not
                // read here.
                binding.btnSure.setEnabled(true);
                binding.btnSure.setBackground(getDrawable(R.drawable.btn_role_sure_yes));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes ahead of
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        final Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.DialogFromBottomIn;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setGravity(Gravity.BOTTOM);
            // Receive ACTION_OUTSIDE so a tap outside closes the sheet
            win.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

            // The edited params take effect only once they are written back with setAttributes.
            win.setAttributes(params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction()==MotionEvent.ACTION_OUTSIDE){
            finish();
            // Passing 0 gives the screen underneath no enter animation, while this one leaves with
            // anim_from_bottom_out.
            overridePendingTransition(0,R.anim.anim_from_bottom_out);
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public BlackUserBottomViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BlackUserBottomViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_black_bottom;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
