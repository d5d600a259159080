/*
 * Shows a centered popup window with two actions. The close action finishes the popup and logs a
 * click. The other action finishes it, closes DressDrawActivity, and 10 ms later closes the mall
 * screen chosen by the type extra. At 100 ms it sends an event through EventBus, and it logs two
 * analytics events. A touch outside the window finishes the popup with a slide-out transition.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressDrawBuyBinding;

import java.util.HashMap;

import unnamed.CacheStore;
import unnamed.EventBus;
public class DressDrawBuyActivity extends BaseActivity<ActivityDressDrawBuyBinding, BaseViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_draw_buy;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // Type 1 closes GoldMallActivity and type 2 closes DressShopActivity. Any other value,
        // including the default 0, closes neither.
        int type = getIntent().getIntExtra("type", 0);
        binding.dressCancle.setOnClickListener(v -> {
            finish();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("click_type", "关闭");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_insufficient_click", params);
        });
        binding.getMoreCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                AppManager.getAppManager().killActivity(DressDrawActivity.class);
                // The two posted runnables fix the order: the mall screen is closed at 10 ms and
                // the event is sent at 100 ms. Both run on the main thread through the button's
                // view.
                binding.getMoreCoin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {//金币商城
                            AppManager.getAppManager().killActivity(GoldMallActivity.class);
                        } else if (type == 2) {//装扮商城
                            AppManager.getAppManager().killActivity(DressShopActivity.class);
                        }
                    }
                }, 10);
                binding.getMoreCoin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sent only after the mall screen has been asked to close.
                        EventBus.getDefault().send(0, "jump_to_main_from_welfare");
                    }
                }, 100);
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("source", "抽奖券余额不足弹窗");
                // The AB group and user type are read from CacheStore as stored strings and sent
                // with the welfare tab event.
                params.put("ab_group", CacheStore.getInstance().getString("ab_test_group"));
                params.put("user_type", CacheStore.getInstance().getString("ab_test_group_type"));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_tab_click", params);


                HashMap<String, Object> params2 = new HashMap<String, Object>();
                params2.put("click_type", "获取更多摸鱼币");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_insufficient_click", params2);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be requested before any
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // 设置窗口属性
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width with WRAP_CONTENT height and center gravity keeps the window to its
            // content in the middle of the screen. FLAG_WATCH_OUTSIDE_TOUCH delivers touches
            // beyond it to onTouchEvent as ACTION_OUTSIDE.
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            window.setAttributes(layoutParams);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理底层窗口的触摸事件（在点击透明区域时）
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
            // Called right after finish, so anim_from_bottom_out is the exit animation for this
            // close. The close button keeps the default transition.
            overridePendingTransition(0, R.anim.anim_from_bottom_out);
            return true;
        }
        return super.onTouchEvent(event);
    }

}
