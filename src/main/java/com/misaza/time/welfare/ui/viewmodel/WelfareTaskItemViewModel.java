/*
 * Backs one daily task row: the constructor derives the icon, title and subtitle colours, alpha, a
 * view's visibility and the texts from the task bean's type, and the claim command asks the parent
 * DailyTaskViewModel to receive the reward. Type 1 gets its own icon and colours and every other
 * type shares a second set; type 2 is also dimmed to 0.2 alpha and has the view behind visibility
 * shown. Claiming works only for type 1, sends the task id with the next receive count, then logs
 * a click event.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.CustomBeanInner;

import java.util.HashMap;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;

public class WelfareTaskItemViewModel  {
    public ObservableField<CustomBeanInner> bean = new ObservableField<>();
    public ObservableField<String> gainText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<Integer> titleColor = new ObservableField<>();
    public ObservableField<Integer> subtitleColor = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableFloat alpha = new ObservableFloat(1f);
    /**
     * Shown only for type 2 tasks; every other type leaves it GONE.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    DailyTaskViewModel parentViewModel;
    public Context context;
    //领取任务
    public BindingCommand claimCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //如果状态是可领取
            if (bean.get().getType() == 1) {
                // The request carries the count after this claim: a task received 2 times sends 3.
                int receiveTime = bean.get().getReceiveTimes() + 1;
                parentViewModel.receiveReward(bean.get().getTaskId(), receiveTime);
                HashMap<String, Object> map = new HashMap<>();
                map.put("task_id", "浏览帖子");
                AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_dailytask_click_claim_visible", map);

            }
        }
    });

    public WelfareTaskItemViewModel(DailyTaskViewModel parentViewModel, CustomBeanInner bean) {
        // The foreground activity is preferred for colour lookup, with the application as the
        // fallback when no activity is current.
        if ((context = AppManager.getAppManager().currentActivity()) == null) {
            context = BaseApplication.getInstance();
        }
        this.parentViewModel = parentViewModel;
        this.bean.set(bean);
        if (bean.getType() == 1) {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noreceiver_26));
            titleColor.set(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            subtitleColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));

        } else {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noget_26));
            titleColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
            subtitleColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
        }
        alpha.set(bean.getType() == 2 ? 0.2f : 1f);
        visibility.set(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        timeText.set(bean.getTimeOrReceiver());
        // The gold gain is prefixed with a plus sign, so 20 becomes "+20".
        gainText.set("+" + String.valueOf(bean.getGainGold()));


    }
}
