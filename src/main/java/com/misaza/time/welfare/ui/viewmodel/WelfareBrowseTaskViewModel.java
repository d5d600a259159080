/*
 * Backs one row of a browse-type daily task. The constructor reads the task's type once and fills
 * the observable icon, colours, alpha, badge visibility, time text and gold text from it.
 * claimCommand forwards a claim to the owning DailyTaskItemViewModel2 and logs an event. Nothing
 * recomputes the visuals later, so setting a different bean does not refresh them.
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

public class WelfareBrowseTaskViewModel {
    /**
     * This is the current activity, or the application when no activity is available; it is used
     * only to resolve colours.
     */
    public Context context;
    public ObservableField<CustomBeanInner> bean = new ObservableField<>();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> tintColor = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableFloat alpha = new ObservableFloat(1.0f);
    public ObservableInt visibility = new ObservableInt(View.GONE);

    public BindingCommand claimCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Only type 1 tasks can be claimed; clicks on any other type do nothing. The next
            // receive count is sent, so a task with receiveTimes 2 claims with 3.
            if (bean.get().getType() == 1) {
                int times = bean.get().getReceiveTimes() + 1;
                viewModel.claimReward(bean.get().getTaskId(), times);
                HashMap<String, Object> params = new HashMap<>();
                params.put("task_id", "浏览帖子");
                AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_dailytask_click_claim_visible", params);
            }

        }
    });

    DailyTaskItemViewModel2 viewModel;

    /**
     * The bean must be non-null, since its type is read immediately.
     */
    public WelfareBrowseTaskViewModel(DailyTaskItemViewModel2 viewModel, CustomBeanInner bean) {
        this.context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.viewModel = viewModel;
        this.bean.set(bean);
        // Type 1 gets the receiver icon with white text and an orange tint. Every other type gets
        // the other icon with orange text and a gray tint.
        if (bean.getType() == 1) {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noreceiver_26));
            textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            tintColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
        } else {
            icon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.welfare_browse_noget_26));
            textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.multicolor_orange, null));
            tintColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
        }
        // Only type 2 dims the row to 0.2 alpha and shows the view bound to visibility; all other
        // types stay fully opaque with it gone.
        alpha.set(bean.getType() == 2 ? 0.2f : 1);
        visibility.set(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        timeText.set(bean.getTimeOrReceiver());
        // For example, gainGold 50 gives "+50".
        goldText.set("+" + String.valueOf(bean.getGainGold()));
    }
}
