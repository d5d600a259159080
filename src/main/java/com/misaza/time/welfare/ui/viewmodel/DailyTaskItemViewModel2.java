/*
 * Builds the state of one daily task row: its icon, button title, colors, background and subtitle,
 * plus one child list of sign days, browse rows or like rows. The constructor and updateTask both
 * run applyIcon, then applyStatus, then set the subtitle. applyStatus turns the completion and
 * receive counts into a button state of 0, 1 or 2. It passes that state to applyButtonState, which
 * also stores it in type, and then to buildSubItems, which rebuilds the child lists from signDays
 * or from buildInnerBeans. clickCommand reads the stored type to decide whether to ask the parent
 * to open the sign flow, broadcast a jump to the main page, or claim. claimReward hands child
 * claims back to the parent.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
/**
 * 每日任务项
 */
public class DailyTaskItemViewModel2 {

    /**
     * The current bean. It is replaced only by the constructor and by updateTask, and the click
     * handler and applyButtonState read it from here.
     */
    public ObservableField<DailyTaskBean> dailyTask = new ObservableField<>();

    public ObservableField<Drawable> icon = new ObservableField<>();

    public ObservableField<Drawable> background = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();

    public ObservableField<CharSequence> titleText = new ObservableField<>();

    public ObservableField<Integer> textColor = new ObservableField<>();

    /**
     * Filled only for a signin task whose signDays list is non-empty, with one child view model
     * per day.
     */
    public ObservableList<FishSignDayItemViewModel> fishDays = new ObservableArrayList<>();

    /**
     * Each child list has its own item binding with a separate row layout.
     */
    public ItemBinding<FishSignDayItemViewModel> fishItemBinding = ItemBinding.of(31, R.layout.fish_rv_item_viewmodel_b);

    public ObservableList<WelfareBrowseTaskViewModel> browseItems = new ObservableArrayList<>();

    public ItemBinding<WelfareBrowseTaskViewModel> browseItemBinding = ItemBinding.of(31, R.layout.browse_rv_item_viewmodel_b);

    public ObservableList<DailyTaskItemViewModel> likeItems = new ObservableArrayList<>();

    public ItemBinding<DailyTaskItemViewModel> likeItemBinding = ItemBinding.of(31, R.layout.like_rv_item_viewmodel_b);

    /**
     * All three visibilities start hidden. buildSubItems hides them again on each rebuild and then
     * shows at most one, chosen by task source.
     */
    public ObservableField<Integer> fishVisibility = new ObservableField<>(View.GONE);

    public ObservableField<Integer> browseVisibility = new ObservableField<>(View.GONE);

    public ObservableField<Integer> likeVisibility = new ObservableField<>(View.GONE);

    /**
     * The last state passed to applyButtonState: 0 means the task can be started, 1 means a reward
     * can be claimed, 2 means every reward has been received. It stays 0 until applyStatus has
     * run.
     */
    int type = 0;

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A row with no bean ignores clicks.
            if (dailyTask.get() == null) {
                return;
            }
            String taskSource = dailyTask.get().getTaskSource();
            // A null source becomes empty, so it falls through to the non-signin branches instead
            // of throwing in equals or in trackClick's switch.
            if (taskSource == null)
                taskSource = "";
            // When every reward has been received, only the signin task reacts. It asks the parent
            // to open the sign screen with seeMore true, and other tasks do nothing.
            if (type == 2) {
                if (taskSource.equals("signin")) {
                    dailyParent.onDailyItemClick(dailyTask.get(), true);
                }
            } else if (type == 0) {
                if (taskSource.equals("signin")) {
                    dailyParent.onDailyItemClick(dailyTask.get(), false);
                    // 打点
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_fishpond_signin_page_view", null);
                } else {// 跳转到首页
                    EventBus.getDefault().send(1, "jump_to_main_from_welfare");
                }

                trackClick(taskSource, 0);
            } else {
                dailyParent.onDailyTaskAction(dailyTask.get().getTaskId());
                trackClick(taskSource, 1);
            }
        }
    });

    public Context context;
    WelfareDailyTaskListViewModel dailyParent;

    public List<FishSignDayBean> signDays;

    public DailyTaskItemViewModel2(WelfareDailyTaskListViewModel parentViewModel, DailyTaskBean dailyTask, List<FishSignDayBean> signDays) {
        // Resources are read from the current activity when there is one, otherwise from the
        // application.
        this.context = AppManager.getAppManager().currentActivity();
        if (this.context == null) {
            this.context = BaseApplication.getInstance();
        }
        this.signDays = signDays;
        this.dailyParent = parentViewModel;
        // The bean must be set before applyStatus, because applyButtonState reads dailyTask.get().
        // signDays must be set before it too, because buildSubItems reads that field.
        this.dailyTask.set(dailyTask);
        applyIcon(dailyTask.getTaskSource());
        applyStatus(this.dailyTask.get());
        subtitle.set(this.dailyTask.get().getTaskSubtitle());
    }

    /**
     * 构造内部条目（单次任务构造条目）
     */
    private List<CustomBeanInner> buildInnerBeans(int type, DailyTaskBean dailyTask) {
        List<CustomBeanInner> tasks = new ArrayList<>();
        int completeTimes = dailyTask.getCompleteTimes();
        int receiveTime = dailyTask.getReceiveTimes();
        for (int i = 1; i <= dailyTask.getTimes(); i++) {
            CustomBeanInner bean = new CustomBeanInner();
            bean.setGainGold(dailyTask.getGainGold());
            bean.setTaskId(dailyTask.getTaskId());
            bean.setReceiveTimes(receiveTime);
            // 已经领取过
            if (type == 1 && i <= receiveTime) {
                bean.setType(2);
                bean.setTimeOrReceiver(i + "次");
            }
            // 可以领取但没有领取过
            else if (type == 1 && i <= completeTimes) {
                bean.setType(1);
                bean.setTimeOrReceiver("领取");
            }
            // 其余次数
            else {
                bean.setType(type == 1 ? 0 : type);
                bean.setTimeOrReceiver(i + "次");
            }

            tasks.add(bean);
        }
        return tasks;
    }

    /**
     * An empty or unknown source leaves the previous icon in place.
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
     * signDays is stored every time. When every compared field matches the current bean, the
     * method returns without rebuilding, so the child lists keep the days from the last rebuild.
     * When there is no current bean, the new one is always applied.
     */
    public void updateTask(DailyTaskBean task, List<FishSignDayBean> signDays) {
        this.signDays = signDays;
        DailyTaskBean oldTask = dailyTask.get();

        boolean isEqual = oldTask != null;
        if (isEqual && (oldTask.getTaskId() != task.getTaskId()
                || oldTask.getCompleteTimes() != task.getCompleteTimes()
                || oldTask.getReceiveTimes() != task.getReceiveTimes()
                || oldTask.getTimes() != task.getTimes()
                || oldTask.getGainGold() != task.getGainGold()
                || !ObjectUtils.equals(oldTask.getTaskSource(), task.getTaskSource())
                || !ObjectUtils.equals(oldTask.getRemark(), task.getRemark())
                || !ObjectUtils.equals(oldTask.getTaskSubtitle(), task.getTaskSubtitle())
        )) {
            isEqual = false;
        }

        if (isEqual) {
            return;
        }

        dailyTask.set(task);
        applyIcon(task.getTaskSource());
        applyStatus(task);
        subtitle.set(task.getTaskSubtitle());
    }

    /**
     * A null task source is read as an empty one, which matches no task.
     * In state 1, the sign task leaves title, color and background as they were.
     */
    public void applyButtonState(int type, int gainnum) {
        // The state is stored first, so the click handler sees it even in branches that leave the
        // button unchanged.
        this.type = type;
        String taskSource = dailyTask.get().getTaskSource();
        if (taskSource == null)
            taskSource = "";
        if (type == 0) {
            textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.brand02, null));
            background.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));
            String taskTitle = "";
            // An unknown source gives an empty title.
            switch (taskSource) {
                case "signin":
                    taskTitle = "去签到";
                    break;
                case "browse":
                    taskTitle = "去浏览";
                    break;
                case "postLike":
                    taskTitle = "去点赞";
                    break;
            }
            titleText.set(taskTitle);
        }
        // 领取
        else if (type == 1) {
            if (!taskSource.equals("signin")) {
                // The text ends in two spaces, and the span replaces the last of them with the
                // coin image. For example, a gainnum of 20 shows the claim text, a space, the coin
                // and then " +20".
                SpannableStringBuilder claim = new SpannableStringBuilder();
                claim.append("立即领取  ");
                claim.setSpan(new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.welfare_get_mycoin), 0), claim.length() - 1, claim.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                claim.append(" +").append(String.valueOf(gainnum));
                titleText.set(claim);
                textColor.set(AppContextHolder.getContext().getResources().getColor(R.color.white, null));
                background.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.shape_rectangle_multicolor_orange_14));
            }
        }
        // 完成
        else {
            // The signin task stays in brand colors with a view-more label, because its click
            // still opens the sign screen. Other tasks are greyed out.
            if (taskSource.equals("signin")) {
                titleText.set("去查看");
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.brand02, null));
                background.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));
            } else {
                titleText.set("已完成");
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray04, null));
                background.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_common_aaadbb_14, null));
            }
        }

    }

    /**
     * 展示更新任务状态
     */
    public void applyStatus(DailyTaskBean dailyTask) {
        // The gain passed on is what is waiting to be claimed. For example, completeTimes 3,
        // receiveTimes 1 and gold 10 give state 1 with 20. When completeTimes equals receiveTimes
        // and both are below times, the state is 0 but the sub-items are built as type 1. Once
        // receiveTimes reaches times, the state is 2.
        if (titleText == null || dailyTask == null) {
            return;
        }
        int gainnum = dailyTask.getGainGold();
        int completeTime = dailyTask.getCompleteTimes();
        int receiveTime = dailyTask.getReceiveTimes();

        int times = dailyTask.getTimes();
        if ((completeTime == 0) || (times == 0)) {
            applyButtonState(0, 0);
            buildSubItems(0, dailyTask);
        } else {
            // 还有未领取的次数
            if (receiveTime < times) {
                // 领取状态
                if (completeTime > receiveTime) {
                    applyButtonState(1, (completeTime - receiveTime) * gainnum);
                }
                // 暂无可领取的奖励
                else {
                    applyButtonState(0, 0);
                }

                buildSubItems(1, dailyTask);
            }
            // 已完成
            else {
                // 所有次数均已领取
                applyButtonState(2, 0);
                buildSubItems(2, dailyTask);
            }
        }
    }

    /**
     * Rebuilds from scratch on every call. Inner beans are built for every source, but only browse
     * and postLike rows use them.
     */
    public void buildSubItems(int type, DailyTaskBean task) {
        if (task == null) {
            return;
        }
        fishVisibility.set(View.GONE);
        browseVisibility.set(View.GONE);
        likeVisibility.set(View.GONE);

        fishDays.clear();
        browseItems.clear();
        likeItems.clear();

        String taskSource = task.getTaskSource();
        if ("signin".equals(taskSource)) {
            // 钓鱼
            if (ObjectUtils.isNotEmpty(signDays)) {
                fishVisibility.set(View.VISIBLE);
                for (FishSignDayBean day :
                        signDays) {
                    fishDays.add(new FishSignDayItemViewModel(this, day));
                }
            }
        }

        List<CustomBeanInner> tasks = buildInnerBeans(type, task);
        // 浏览
        if ("browse".equals(taskSource)) {
            browseVisibility.set(View.VISIBLE);
            for (CustomBeanInner customBeanInner : tasks) {
                browseItems.add(new WelfareBrowseTaskViewModel(this, customBeanInner));
            }

        }
        // 赞帖子
        else if ("postLike".equals(taskSource)) {
            likeVisibility.set(View.VISIBLE);
            for (int i = 0; i < tasks.size(); i++) {
                // The first like row gets a top line and the last gets a bottom line. A single row
                // gets both.
                boolean showTopLine = i == 0;
                boolean showBottomLine = i == tasks.size() - 1;
                likeItems.add(new DailyTaskItemViewModel(this, tasks.get(i), showTopLine, showBottomLine));
            }
        }
    }

    /**
     * 领取奖励动作
     *
     * @param taskId 任务 id
     * @param times  领取第几次奖励
     */
    public void claimReward(int taskId, int times) {
        // The parent forwards this to receiveDailyTask with the same id and count.
        dailyParent.onReceiveReward(taskId, times);
    }

    /**
     * Type 0 records a complete click and any other type records a claim click. A source that
     * matches no case sends the event with an empty map. taskSource must be non-null, because a
     * switch on null throws.
     */
    public void trackClick(String taskSource, int type) {
        HashMap<String, Object> eventMap = new HashMap<>();
        // 可点击
        if (type == 0) {
            switch (taskSource) {
                case "signin":
                    eventMap.put("task_id", "鱼塘签到");
                    break;
                case "browse":
                    eventMap.put("task_id", "浏览帖子");
                    break;
                case "postLike":
                    eventMap.put("task_id", "点赞帖子");
                    break;
            }
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_dailytask_click_complete", eventMap);
        }
        // 可领取
        else {
            switch (taskSource) {
                case "signin":
                    eventMap.put("task_id", "鱼塘签到");
                    break;
                case "browse":
                    eventMap.put("task_id", "浏览帖子");
                    break;
                case "postLike":
                    eventMap.put("task_id", "点赞帖子");
                    break;
            }
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_dailytask_click_claim", eventMap);
        }

    }
}
