/*
 * Shows the outcome of a dress-item purchase in a centered, title-less window. It reads the
 * purchased item and header data from intent extras, and for one or two success entries fills the
 * time rows with each entry's name and either permanent-validity text or its end date. The wear
 * button asks the view model to wear the item. The go-to-my-dress button either opens
 * MyDressActivity with the first entry's scene and type and logs an analytics event, or, when
 * fromMyDressActivity is non-zero, posts FROM_WEAR_SUCCESS on the event bus instead. A touch
 * outside the window, the cancel button, or the go-to-my-dress button closes the screen.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.chat.entity.MineHeadData;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressBottomBuyBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.successList;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomBuyViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.EventBus;
/**
 * desc:装扮
 */
public class DressBottomBuyActivity extends BaseActivity<ActivityDressBottomBuyBinding, DressBottomBuyViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is absent, and any non-zero value switches the go-to button
        // to the event-bus branch.
        int from = getIntent().getIntExtra("fromMyDressActivity",0);
        DressShopDetailItem successBean = (DressShopDetailItem) getIntent().getSerializableExtra("successBean");
        MineHeadData mineHeadData = (MineHeadData) getIntent().getSerializableExtra("mineHeadData");
        // Wear and go-to buttons are wired only when both the item and its success list are
        // non-empty. Otherwise cancel is the only working button.
        if (ObjectUtils.isNotEmpty(successBean) && ObjectUtils.isNotEmpty(successBean.getSuccessList())) {
            List<successList> list = successBean.getSuccessList();
            // Only lists of length one or two fill the time rows. A longer list leaves them as
            // laid out, while both button listeners are still set.
            if (list.size() == 1) {
                binding.time1View.setText(list.get(0).getValidEndTime());
                binding.time2View.setVisibility(View.GONE);
                // An isForever of 1 shows the name with permanent-validity text, and any other
                // value shows the name followed by the end time.
                if (list.get(0).getIsForever() ==1){
                    binding.time1View.setText(list.get(0).getName() + "\uFF1A" + "永久有效");
                }else {
                    binding.time1View.setText(list.get(0).getName() + "有效期至 "+ list.get(0).getValidEndTime());
                }
            } else if (list.size() == 2) {
                binding.time1View.setText(list.get(0).getValidEndTime());
                binding.time2View.setText(list.get(1).getValidEndTime());
                binding.time2View.setVisibility(View.VISIBLE);
                if (list.get(0).getIsForever() ==1){
                    binding.time1View.setText(list.get(0).getName() + "\uFF1A" + "永久有效");
                }else {
                    binding.time1View.setText(list.get(0).getName() + "有效期至 "+ list.get(0).getValidEndTime());
                }
                if (list.get(1).getIsForever() ==1){
                    binding.time2View.setText(list.get(1).getName() + "\uFF1A" + "永久有效");
                }else {
                    binding.time2View.setText(list.get(1).getName() + "有效期至 "+ list.get(1).getValidEndTime());
                }
            }
            binding.wearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mineHeadData is passed as read from the extras and is null when that extra
                    // is absent.
                    viewModel.wearItem(successBean.getId(), mineHeadData);
                }
            });
            binding.goMyDressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DressBottomBuyActivity.this, MyDressActivity.class);
                    // The list check repeats the outer guard, so in practice from alone picks the
                    // branch.
                    if (successBean.getSuccessList() != null && !successBean.getSuccessList().isEmpty() && from == 0){
                        intent.putExtra("scene",successBean.getSuccessList().get(0).getScene());
                        intent.putExtra("type",successBean.getSuccessList().get(0).getType());
                        startActivity(intent);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("source", "购买弹窗");
                        // The event is logged only on the branch that opens MyDressActivity, with
                        // the source set to the purchase popup label.
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_click", map);
                    }else {
                        // Sends Boolean.TRUE under the FROM_WEAR_SUCCESS tag to whatever listens
                        // for it.
                        EventBus.getDefault().send(Boolean.TRUE,Constants.FROM_WEAR_SUCCESS);
                    }
                    // Both branches end by closing this window, after MyDressActivity has been
                    // started in the first one.
                    finish();
                }
            });
        }
        binding.dressCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public DressBottomBuyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(DressBottomBuyViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_bottom_buy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // 获取 LayoutParams
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // The window spans the full screen width and is only as tall as its content.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // 设置 Activity 在屏幕中间显示
            window.setGravity(Gravity.CENTER);
            // This flag makes a touch outside the window arrive as ACTION_OUTSIDE, which
            // onTouchEvent uses to close the screen.
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE is delivered only because onCreate sets FLAG_WATCH_OUTSIDE_TOUCH, and
        // returning true marks the event as consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish(); // 触摸到外部区域时，关闭 Activity
            overridePendingTransition(0, R.anim.anim_from_bottom_out); // 使用退出动画关闭 Activity
            return true;
        }
        return super.onTouchEvent(event);
    }
}
