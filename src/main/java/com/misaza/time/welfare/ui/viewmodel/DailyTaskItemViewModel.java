/*
 * Holds the observable fields and commands that one daily-task row binds to, all derived once from
 * a CustomBeanInner in the constructor. The bean's type picks the icon, both text colours, the dim
 * alpha and the overlay visibility, and nothing updates them if the bean changes later. When the
 * task type is 1, claimCommand asks the owning DailyTaskItemViewModel2 to claim the next reward
 * and logs an analytics event. layoutCommand sets the row's side margins from the two flags passed
 * at construction.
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

public class DailyTaskItemViewModel {

    public ObservableField<CustomBeanInner> taskBean = new ObservableField<>();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> timeOrReceiverText = new ObservableField<>();
    public ObservableField<Integer> primaryTextColor = new ObservableField<Integer>();
    public ObservableField<Integer> secondaryTextColor = new ObservableField<Integer>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableFloat alpha = new ObservableFloat(1.0f);
    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * Owner that receives claim requests; it is assigned in the constructor.
     */
    DailyTaskItemViewModel2 viewModel;
    public BindingCommand<RelativeLayout> layoutCommand;
    /**
     * Does nothing unless the current bean's type is 1. The claim count sent is one more than
     * getReceiveTimes, so a bean that has been received 2 times is claimed as time 3.
     */
    public BindingCommand claimCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (taskBean.get().getType() == 1) {
                int times = taskBean.get().getReceiveTimes() + 1;
                viewModel.claimReward(taskBean.get().getTaskId(), times);
                HashMap<String, Object> params = new HashMap<>();
                params.put("task_id", "点赞帖子");
                AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_dailytask_click_claim_visible", params);
            }
        }
    });
    /**
     * Initialised before the constructor body runs. It is null when no activity is current, and
     * the constructor then falls back to the application, which supplies the colour resources
     * below.
     */
    public Context context = AppManager.getAppManager().currentActivity();

    public DailyTaskItemViewModel(DailyTaskItemViewModel2 viewModel, CustomBeanInner taskBean, boolean paddingStart, boolean paddingEnd) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.viewModel = viewModel;
        this.taskBean.set(taskBean);
        // Built here rather than at the field because it captures the paddingStart and paddingEnd
        // constructor arguments. The cast requires the row's layout params to be
        // MarginLayoutParams; otherwise it throws ClassCastException. Each enabled side gets a 4dp
        // margin and the other side gets 0.
        layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
            @Override
            public void call(RelativeLayout linearLayout) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                lp.setMarginStart(paddingStart ? CommonUtils.dipToPx(4.0f) : 0);
                lp.setMarginEnd(paddingEnd ? CommonUtils.dipToPx(4.0f) : 0);
                linearLayout.setLayoutParams(lp);
            }
        });
        // Type 1 gets the first icon with white primary and orange secondary text. Every other
        // type, 2 included, gets the second icon with orange primary and gray secondary text.
        if (taskBean.getType() == 1) {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noreceiver_26));
            primaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            secondaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
        } else {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noget_26));
            primaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
            secondaryTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
        }
        // Only type 2 is dimmed to 0.2 alpha and shows the view bound to visibility; every other
        // type stays opaque with that view gone.
        alpha.set(taskBean.getType() == 2 ? 0.2f : 1f);
        visibility.set(taskBean.getType() == 2 ? View.VISIBLE : View.GONE);
        timeOrReceiverText.set(taskBean.getTimeOrReceiver());
        // The gold amount is shown with a leading plus, so a gain of 50 reads "+50".
        goldText.set("+" + String.valueOf(taskBean.getGainGold()));
    }


}
