/*
 * Prepares the bound state for one task row owned by a DailyTaskViewModel. The constructor reads a
 * CustomBeanInner once and turns its type, time-or-receiver text and gold gain into observable
 * fields. For type 1 only, claimCommand forwards the task id and the next receive count to the
 * owner's receiveReward and records an analytics event. layoutCommand applies 4dp side margins
 * chosen by the flags given at construction. The fields are not refreshed after construction, so a
 * changed bean needs a new instance.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.CustomBeanInner;

import java.util.HashMap;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class ShopTaskItemViewModel {

    public ObservableField<CustomBeanInner> taskBean = new ObservableField<>();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> timeOrReceiverText = new ObservableField<>();
    public ObservableField<Integer> primaryTextColor = new ObservableField<Integer>();
    public ObservableField<Integer> secondaryTextColor = new ObservableField<Integer>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableFloat alpha = new ObservableFloat(1.0f);
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * Owner that handles reward requests; it is set by the constructor before any command can be
     * bound.
     */
    DailyTaskViewModel viewModel;
    public BindingCommand<RelativeLayout> layoutCommand;
    /**
     * Ignores taps unless the bean's type is 1. It sends getReceiveTimes plus one, so a task
     * received 0 times is claimed as time 1.
     */
    public BindingCommand claimCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (taskBean.get().getType() == 1) {
                int times = taskBean.get().getReceiveTimes() + 1;
                viewModel.receiveReward(taskBean.get().getTaskId(), times);
                HashMap<String, Object> params = new HashMap<>();
                params.put("task_id", "点赞帖子");
                AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_dailytask_click_claim_visible", params);
            }
        }
    });
    /**
     * Field initialiser that runs before the constructor body. A null here is replaced by the
     * application, so the colour lookups below still have resources.
     */
    public Context context = AppManager.getAppManager().currentActivity();

    public ShopTaskItemViewModel(DailyTaskViewModel viewModel, CustomBeanInner taskBean, boolean paddingStart, boolean paddingEnd) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.viewModel = viewModel;
        this.taskBean.set(taskBean);
        // Created in the constructor so it can capture the two padding flags. The row's layout
        // params must already be MarginLayoutParams or the cast throws. A false flag sets that
        // side's margin to 0.
        layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout linearLayout) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                lp.setMarginStart(paddingStart ? CommonUtils.dipToPx(4.0f) : 0);
                lp.setMarginEnd(paddingEnd ? CommonUtils.dipToPx(4.0f) : 0);
                linearLayout.setLayoutParams(lp);
            }
        });
        // Type 1 uses the first icon with white and orange text; any other value, including 2,
        // uses the second icon with orange and gray text. The icon is loaded with the application
        // holder's context, while the colours come from context.
        if (taskBean.getType() == 1) {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noreceiver_26));
            primaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            secondaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
        } else {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noget_26));
            primaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
            secondaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
        }
        // Only type 2 is faded to 0.2 and reveals the view bound to visibility.
        alpha.set(taskBean.getType() == 2 ? 0.2f : 1f);
        visibility.set(taskBean.getType() == 2 ? View.VISIBLE : View.GONE);
        timeOrReceiverText.set(taskBean.getTimeOrReceiver());
        // Prefixes the gain with a plus sign, so 10 becomes "+10".
        goldText.set("+" + String.valueOf(taskBean.getGainGold()));
    }


}
