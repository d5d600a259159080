/*
 * Drives one row of the daily task list for a signin, browse or postLike task. The constructor and
 * update both call applyProgress. It reads the completed, received and total counts, chooses a
 * button mode through applyButtonState (0 go, 1 claim, 2 done), and rebuilds the row's sub-list
 * through buildItems. clickCommand then acts on the stored mode: it reports to the parent
 * TaskListViewModel or posts to the EventBus, and then tracks the click. Child item view models
 * receive this object and call receiveReward to claim one slot through the parent.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.CustomBeanInner;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.FishSignDayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
public class DailyTaskViewModel {
    /**
     * The task currently shown; update replaces it only when one of the compared fields has
     * changed.
     */
    public ObservableField<DailyTaskBean> task = new ObservableField();
    public ObservableField<Drawable> icon = new ObservableField();
    public ObservableField<Drawable> buttonBackground = new ObservableField();
    public ObservableField<String> subtitle = new ObservableField();

    public ObservableField<CharSequence> buttonText = new ObservableField();

    public ObservableField<Integer> buttonTextColor = new ObservableField();

    /**
     * buildItems resets this to GONE and sets VISIBLE only for a signin task that has days.
     */
    public ObservableField<Integer> fishSignVisible = new ObservableField(View.GONE);
    public ObservableList<FishSignDayItemViewModelB> fishSignItems = new ObservableArrayList();
    /**
     * Each child is bound through variable id 31 to its layout; the browse and like lists use the
     * same id.
     */
    public ItemBinding<FishSignDayItemViewModelB> fishItemBinding = ItemBinding.of(31, R.layout.fish_rv_item_viewmodel);

    public ObservableField<Integer> browseVisible = new ObservableField(View.GONE);
    public ObservableList<WelfareTaskItemViewModel> browseItems = new ObservableArrayList();
    public ItemBinding<WelfareTaskItemViewModel> browseItemBinding = ItemBinding.of(31, R.layout.browse_rv_item_viewmodel);

    public ObservableField<Integer> likeVisible = new ObservableField(View.GONE);
    public ObservableList<ShopTaskItemViewModel> likeItems = new ObservableArrayList();
    public ItemBinding<ShopTaskItemViewModel> likeItemBinding = ItemBinding.of(31, R.layout.like_rv_item_viewmodel);

    /**
     * Holds the current activity when there is one, otherwise the application. Icon and button
     * resources are read from it.
     */
    public Context context;

    /**
     * Receives sign-in clicks, whole-task claims and per-slot reward claims.
     */
    TaskListViewModel parentViewModel;
    //0去完成 1领取 2已完成
    int mode = 0;

    /**
     * Replaced on every update, even when the task is unchanged, but the strip is only redrawn
     * when buildItems runs.
     */
    public List<FishSignDayBean> signDays;

    /**
     * The task must be non-null, because getTaskSource is called on it directly. context is
     * resolved first because applyIcon and applyButtonState read resources from it.
     */
    public DailyTaskViewModel(TaskListViewModel parentViewModel, DailyTaskBean task, List<FishSignDayBean> signDaylist) {
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.signDays = signDaylist;
        this.parentViewModel = parentViewModel;
        this.task.set(task);
        applyIcon(task.getTaskSource());
        // Runs after signDays and parentViewModel are set, because buildItems reads signDays for a
        // signin task.
        applyProgress(this.task.get());
        subtitle.set(this.task.get().getTaskSubtitle());
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (task.get() == null) {
                return;
            }
            String taskSource = task.get().getTaskSource();
            // A null source is treated as "", which falls into the non-signin branches.
            if (taskSource == null) {
                taskSource = "";
            }

            // In done mode only sign-in reacts, reopening the sign-in view with true. Other
            // finished tasks ignore the click and send no tracking.
            if (mode == 2) {//已完成
                if (taskSource.equals("signin")) {
                    parentViewModel.onDailyTaskClick(task.get(),true);
                }

            } else if (mode == 0) {
                if (taskSource.equals("signin")) {
                    //去签到
                    parentViewModel.onDailyTaskClick(task.get(),false);
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_fishpond_signin_page_view",null);
                }else {
                    // Browse, postLike and any other source post code 1 under the
                    // jump_to_main_from_welfare tag.
                    EventBus.getDefault().send(1, "jump_to_main_from_welfare");
                }
                // Sent for every source in mode 0; an unknown source is still tracked, but without
                // a task_id.
                trackClick(taskSource, 0);
            } else { //领取
                // Mode 1 claims the whole task by id for every source, signin included.
                parentViewModel.onDailyTaskClaim(task.get().getTaskId());
                trackClick(taskSource, 1);
            }
        }
    });

    /**
     * Makes one slot per allowed time, numbered from 1. With type 1, slots up to receiveTimes are
     * received (type 2, "i次"), the following slots up to completeTimes can be claimed (type 1,
     * "领取"), and the rest are pending (type 0). Any other type is copied to every slot. For
     * example, times 5, completed 3 and received 1 give the types 2, 1, 1, 0, 0. A times value of
     * 0 or less gives an empty list.
     */
    private List<CustomBeanInner> buildTimeSlots(int type, DailyTaskBean task) {
        List<CustomBeanInner> result = new ArrayList<>();
        int completeTimes = task.getCompleteTimes();
        int receiveTimes = task.getReceiveTimes();
        for (int i = 1; i <= task.getTimes(); i++) {
            CustomBeanInner item = new CustomBeanInner();
            item.setGainGold(task.getGainGold());
            item.setTaskId(task.getTaskId());
            // Every slot carries the task-wide received count, not its own index.
            item.setReceiveTimes(receiveTimes);

            // Received is checked before completed, so a slot that is both counts as received.
            if (type == 1 && i <= receiveTimes) {
                item.setType(2);
                item.setTimeOrReceiver(i + "次");

            } else if (type == 1 && i <= completeTimes) {
                item.setType(1);
                item.setTimeOrReceiver("领取");
            } else {
                item.setType(type == 1 ? 0 : type);
                item.setTimeOrReceiver(i + "次");
            }
            result.add(item);
        }
        return result;
    }

    /**
     * An unknown or empty source leaves the previous icon in place.
     */
    private void applyIcon(String taskSource) {
        if (ObjectUtils.isNotEmpty(taskSource)) {

            switch (taskSource) {
                case "signin":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.daily_fish_icon, null));
                    break;
                case "browse":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.daily_browse_icon, null));
                    break;
                case "postLike":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.daily_like_icon, null));
                    break;
            }
        }
    }

    /**
     * Refreshes only when the id, a count, the gold, the source, the remark or the subtitle
     * differs. Otherwise the old bean is kept and the new one is ignored. The new task must be
     * non-null.
     */
    public void update(DailyTaskBean task, List<FishSignDayBean> signDaylist) {
        this.signDays = signDaylist;
        DailyTaskBean oldItem = this.task.get();
        if (oldItem == null ||
                (oldItem.getTaskId() != task.getTaskId() ||
                        oldItem.getCompleteTimes() != task.getCompleteTimes() ||
                        oldItem.getReceiveTimes() != task.getReceiveTimes() ||
                        oldItem.getTimes() != task.getTimes() ||
                        oldItem.getGainGold() != task.getGainGold() ||
                        !ObjectUtils.equals(oldItem.getTaskSource(), task.getTaskSource()) ||
                        !ObjectUtils.equals(oldItem.getRemark(), task.getRemark()) ||
                        !ObjectUtils.equals(oldItem.getTaskSubtitle(), task.getTaskSubtitle()))) {
            // Repeats the constructor's steps in the same order.
            this.task.set(task);
            applyIcon(task.getTaskSource());
            applyProgress(this.task.get());
            subtitle.set(this.task.get().getTaskSubtitle());
        }
    }

    /**
     * Stores the mode, then sets the button's text, colour and background. Mode 0 labels the
     * button by source. Mode 1 builds "立即领取  " with the coin image over its last space and "
     * +gainnum" after it, so gainnum 20 shows the coin followed by " +20". Mode 2 shows 已完成, or
     * 去查看 for signin. For signin, mode 1 changes nothing except the stored mode.
     */
    public void applyButtonState(int mode, int gainnum) {

        this.mode = mode;
        // The task must already be set; a null task fails here.
        String taskSource = this.task.get().getTaskSource();
        if (taskSource == null) {
            taskSource = "";
        }
        if (mode == 0) {
            this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.brand02, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));

            switch (taskSource) {
                case "signin":
                    this.buttonText.set("去签到");

                    break;
                case "browse":
                    this.buttonText.set("去浏览");

                    break;
                case "postLike":
                    this.buttonText.set("去点赞");

                    break;
                default:
                    // An unknown source gets an empty label but still the mode-0 colours.
                    this.buttonText.set("");

                    break;

            }


        } else if (mode == 1) {
            if (!taskSource.equals("signin")) {//去签到 不显示立即领取
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("立即领取  ");
                Bitmap bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.welfare_get_mycoin);
                // The span covers only the trailing space, so the coin is drawn in its place
                // between the label and the amount.
                builder.setSpan(new CenterAlignImageSpan(AppContextHolder.getContext(), bitmap, 0), builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(" +").append(String.valueOf(gainnum));
                this.buttonText.set(builder);
                this.buttonTextColor.set(AppContextHolder.getContext().getResources().getColor(R.color.white, null));
                this.buttonBackground.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.shape_rectangle_multicolor_orange_14));
            }
        } else {
            if (!taskSource.equals("signin")) {//去签到 不显示 已完成
                this.buttonText.set("已完成");
                this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray04, null));
                this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_common_aaadbb_14, null));
            } else {
                switch (taskSource) {
                    case "signin":
                        // A finished sign-in keeps the go-style colours and offers a view action,
                        // which matches clickCommand's done branch.
                        this.buttonText.set("去查看");
                        this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.brand02, null));
                        this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));
                        break;

                }
            }
        }
    }

    /**
     * Chooses the mode from the counts. Nothing completed, or zero times, gives 0. Otherwise, if
     * not everything has been received, it gives 1 when completed exceeds received and 0 when it
     * does not. If everything has been received, it gives 2. For example, times 3, completed 2,
     * received 1 and gold 10 give mode 1 showing (2-1)*10 = 10, while times 3, completed 3,
     * received 3 give mode 2.
     */
    public void applyProgress(DailyTaskBean task) {
        // buttonText is set by its field initializer before the constructor body runs, so in
        // practice only a null task returns here.
        if (buttonText == null || task == null) {
            return;
        }

        int gainGold = task.getGainGold();
        int completeTimes = task.getCompleteTimes();
        int receiveTimes = task.getReceiveTimes();
        int times = task.getTimes();

        // Checked first, so zero times gives mode 0 whatever the other counts are.
        if (completeTimes == 0 || times == 0) {
            applyButtonState(0, 0);
            buildItems(0, task);
        } else if (receiveTimes < times) {
            if (completeTimes > receiveTimes) {
                applyButtonState(1, (completeTimes - receiveTimes) * gainGold);
            } else {
                applyButtonState(0, 0);
            }
            // The slots use type 1 even when the button falls back to mode 0, so received slots
            // still show as received.
            buildItems(1, task);
        } else {
            //全部领取
            applyButtonState(2, 0);
            buildItems(2, task);
        }
    }

    /**
     * Clears and hides all three blocks, then fills only the one that matches the source. The mode
     * is passed to buildTimeSlots as the slot type.
     */
    public void buildItems(int mode, DailyTaskBean task) {
        if (task == null) {
            return;
        }
        fishSignVisible.set(View.GONE);//默认隐藏
        browseVisible.set(View.GONE);//默认隐藏
        likeVisible.set(View.GONE);//默认隐藏

        // Clearing first stops repeated calls from piling up items.
        fishSignItems.clear();
        browseItems.clear();
        likeItems.clear();
        String taskSource = task.getTaskSource();
        if ("signin".equals(taskSource)) {
            // With no sign-in days the strip stays hidden, but the exposure event below still
            // fires.
            if (ObjectUtils.isNotEmpty(signDays)) {
                fishSignVisible.set(View.VISIBLE);
                for (FishSignDayBean signDayBean : signDays) {
                    fishSignItems.add(new FishSignDayItemViewModelB(this, signDayBean));
                }
            }
            // Fires every time buildItems runs for a signin task, including on each update that
            // changes the task.
            AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_dailytask_node_exposure",null);
        }
        // Built for every source, but only the browse and postLike lists use it.
        List<CustomBeanInner> timeSlots = buildTimeSlots(mode, task);

        if ("browse".equals(taskSource)) {
            browseVisible.set(View.VISIBLE);

            for (CustomBeanInner item : timeSlots) {
                browseItems.add(new WelfareTaskItemViewModel(this, item));
            }
        } else if ("postLike".equals(taskSource)) {
            likeVisible.set(View.VISIBLE);
            for (int i = 0; i < timeSlots.size(); i++) {
                // The first and last flags are passed for each slot; with a single slot, both are
                // true.
                boolean isFirst = i == 0;
                boolean isLast = i == timeSlots.size() - 1;
                likeItems.add(new ShopTaskItemViewModel(DailyTaskViewModel.this, timeSlots.get(i), isFirst, isLast));
            }
        }
    }


    /**
     * Called by child item view models to claim one numbered slot; it passes straight to the
     * parent.
     */
    public void receiveReward(int taskId, int receiveNo) {
        parentViewModel.onReceiveTask(taskId, receiveNo);
    }


    /**
     * Sends the complete event for type 0 and the claim event for anything else, with task_id
     * taken from the source. An unknown source sends an empty map. taskSource must be non-null,
     * because a switch on a null string throws.
     */
    public void trackClick(String taskSource, int type) {
        HashMap map = new HashMap();


        if (type == 0) {
            switch (taskSource) {
                case "signin":
                    map.put("task_id", "鱼塘签到");

                    break;
                case "browse":
                    map.put("task_id", "浏览帖子");

                    break;
                case "postLike":
                    map.put("task_id", "点赞帖子");

                    break;
            }
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_dailytask_click_complete", map);
        } else {
            switch (taskSource) {
                case "signin":
                    map.put("task_id", "鱼塘签到");

                    break;
                case "browse":
                    map.put("task_id", "浏览帖子");

                    break;
                case "postLike":
                    map.put("task_id", "点赞帖子");

                    break;
            }
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_dailytask_click_claim", map);
        }
    }
}
