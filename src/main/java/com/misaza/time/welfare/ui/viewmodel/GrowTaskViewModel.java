/*
 * Drives one growth-task row for a mannerQuiz, postPublish, bindRole or wikiLike task.
 * applyProgress derives a button mode from the completed, received and total counts, with one
 * fixed label per mode and no sub-lists. clickCommand acts on mode 0 by raising an event on the
 * perk view model's taskEvents, posting to the EventBus or opening PostDetailActivity. On mode 1
 * it asks the owner list view model to claim. Both modes then send a tracking event with a task_id
 * label. showReward can force claim mode with an amount that the counts did not produce.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.welfare.entity.GrowTaskBean;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
public class GrowTaskViewModel {
    public ObservableField<GrowTaskBean> task = new ObservableField();
    public ObservableField<Drawable> icon = new ObservableField();
    public ObservableField<Drawable> buttonBackground = new ObservableField();
    public ObservableField<String> subtitle = new ObservableField();

    public ObservableField<CharSequence> buttonText = new ObservableField();

    public ObservableField<Integer> buttonTextColor = new ObservableField();

    /**
     * Holds the current activity if one exists, otherwise the application; icons and button styles
     * are read from it.
     */
    public Context context;

    /**
     * Receives the mode-0 actions: the quiz and bind-role events and the post-detail launch.
     */
    WelfareBPerkViewModel perkViewModel;
    /**
     * Receives claims by task id.
     */
    WelfareDailyTaskListViewModel ownerViewModel;
    //0去完成 1领取 2已完成
    int mode = 0;

    /**
     * The task must be non-null. context is resolved first because applyIcon and applyButtonState
     * read its resources.
     */
    public GrowTaskViewModel(WelfareDailyTaskListViewModel ownerViewModel, WelfareBPerkViewModel perkViewModel, GrowTaskBean task) {
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.ownerViewModel = ownerViewModel;
        this.perkViewModel = perkViewModel;
        this.task.set(task);
        applyIcon(task.getTaskSource());
        applyProgress(this.task.get());
        subtitle.set(this.task.get().getTaskSubtitle());
    }

    /**
     * Does nothing in mode 2, since only modes 0 and 1 have branches.
     */
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (task.get() == null) {
                return;
            }
            String taskSource = task.get().getTaskSource();
            if (taskSource == null) {
                taskSource = "";
            }
            // Placed after the null checks, so a press on a missing task never reaches the
            // throttle.
            if (!ClickThrottle.isIntervalElapsed(1000)) {//一秒内不让乱操作
                return;
            }
            HashMap map = new HashMap();
            if (mode == 0) {
                if (taskSource.equals("mannerQuiz")) {
                    // Posts the whole task to growTaskEvent; nothing else happens in this branch.
                    perkViewModel.taskEvents.growTaskEvent.setValue(task.get());
                    map.put("task_id", "完成摸鱼礼仪答题");

                } else if (taskSource.equals("postPublish")) {
                    // Posts code 2 under jump_to_main_from_welfare, where the daily list posts 1.
                    EventBus.getDefault().send(2, "jump_to_main_from_welfare");
                    map.put("task_id", "发布一条帖子鱼塘");


                } else if (taskSource.equals("bindRole")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameId", String.valueOf(task.get().getGameId()));
                    // Only game ids 356 and 827 raise bindRoleEvent. Any other bindRole game
                    // raises nothing, yet still sends the tracking event without a task_id.
                    if (task.get().getGameId() == 356) {
                        perkViewModel.taskEvents.bindRoleEvent.setValue(task.get().getGameId());
                        map.put("task_id", "绑定【创造与魔法】角色");

                    } else if (task.get().getGameId() == 827) {
                        perkViewModel.taskEvents.bindRoleEvent.setValue(task.get().getGameId());
                        map.put("task_id", "绑定【王牌战争】角色");

                    }

                } else if (taskSource.equals("wikiLike")) {

                    Bundle bundle = new Bundle();
                    // PostDetailActivity receives the post id and the task's gold.
                    bundle.putLong("postId", task.get().getPostId());
                    bundle.putInt("gainGold", task.get().getGainGold());
                    perkViewModel.startActivity(PostDetailActivity.class, bundle);
                    if (task.get().getGameId() == 356) {
                        map.put("task_id", "给【创造与魔法】社区规则点赞");

                    } else if (task.get().getGameId() == 827) {
                        map.put("task_id", "给【王牌战争】社区规则点赞");

                    } else if (task.get().getGameId() == 888) {
                        map.put("task_id", "给【鱼塘】社区规则点赞");

                    } else {
                        // Any game id other than 356, 827 or 888 gets this last label.
                        map.put("task_id", "给【机械启元】社区规则点赞");

                    }
                } else {
                    // An unknown source returns before any tracking is sent.
                    return;
                }
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_complete", map);
            } else if (mode == 1) { //领取
                // The claim is sent before the source is checked, so it goes out even for a source
                // that then returns without tracking.
                ownerViewModel.onGrowTaskAction(task.get().getTaskId());
                if (taskSource.equals("mannerQuiz")) {
                    map.put("task_id", "完成摸鱼礼仪答题");
                } else if (taskSource.equals("postPublish")) {
                    map.put("task_id", "发布一条帖子鱼塘");


                } else if (taskSource.equals("bindRole")) {

                    // As in mode 0, only 356 and 827 get a label; other games are tracked with an
                    // empty map.
                    if (task.get().getGameId() == 356) {
                        map.put("task_id", "绑定【创造与魔法】角色");

                    } else if (task.get().getGameId() == 827) {
                        map.put("task_id", "绑定【王牌战争】角色");

                    }

                } else if (taskSource.equals("wikiLike")) {

                    if (task.get().getGameId() == 356) {
                        map.put("task_id", "给【创造与魔法】社区规则点赞");

                    } else if (task.get().getGameId() == 827) {
                        map.put("task_id", "给【王牌战争】社区规则点赞");

                    } else if (task.get().getGameId() == 888) {
                        map.put("task_id", "给【鱼塘】社区规则点赞");

                    } else {
                        map.put("task_id", "给【机械启元】社区规则点赞");

                    }
                } else {
                    return;
                }
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_claim", map);
            }
        }
    });


    /**
     * An unknown or empty source leaves the icon as it was.
     */
    private void applyIcon(String taskSource) {
        if (ObjectUtils.isNotEmpty(taskSource)) {

            switch (taskSource) {
                case "mannerQuiz":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.manner_quiz, null));
                    break;
                case "postPublish":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.post_publish, null));
                    break;
                case "bindRole":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bind_role, null));
                    break;
                case "wikiLike":
                    icon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.wiki_like, null));
                    break;
            }
        }
    }


    /**
     * Forces claim mode with the given amount, bypassing the counts, and the next applyProgress
     * replaces it. todayRC must be non-null, because it is unboxed to an int.
     */
    public void showReward(Integer todayRC) {
        applyButtonState(1, todayRC);
    }

    /**
     * Refreshes only when the id, a count, the gold, the source, the remark or the subtitle
     * changed. Otherwise the old bean stays, along with any state set by showReward.
     */
    public void update(GrowTaskBean task) {
        GrowTaskBean oldItem = this.task.get();
        if (oldItem == null ||
                (oldItem.getTaskId() != task.getTaskId() ||
                        oldItem.getCompleteTimes() != task.getCompleteTimes() ||
                        oldItem.getReceiveTimes() != task.getReceiveTimes() ||
                        oldItem.getTimes() != task.getTimes() ||
                        oldItem.getGainGold() != task.getGainGold() ||
                        !ObjectUtils.equals(oldItem.getTaskSource(), task.getTaskSource()) ||
                        !ObjectUtils.equals(oldItem.getRemark(), task.getRemark()) ||
                        !ObjectUtils.equals(oldItem.getTaskSubtitle(), task.getTaskSubtitle()))) {
            this.task.set(task);
            applyIcon(task.getTaskSource());
            applyProgress(this.task.get());
            subtitle.set(this.task.get().getTaskSubtitle());
        }
    }

    /**
     * Stores the mode, then styles the button, with labels that do not depend on the source. Mode
     * 1 draws the coin over the last of two trailing spaces and appends " +gainnum", so 30 shows
     * "立即领取 ", the coin, then " +30". Any mode other than 0 or 1 is shown as done.
     */
    public void applyButtonState(int mode, int gainnum) {

        this.mode = mode;
        if (mode == 0) {
            this.buttonText.set("去完成");
            this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.brand02, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));


        } else if (mode == 1) {

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("立即领取  ");
            Bitmap bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.welfare_get_mycoin);
            builder.setSpan(new CenterAlignImageSpan(AppContextHolder.getContext(), bitmap, 0), builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(" +").append(String.valueOf(gainnum));
            this.buttonText.set(builder);
            this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_multicolor_orange_14, null));
        } else {
            this.buttonText.set("已完成");
            this.buttonTextColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray04, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_common_aaadbb_14, null));
        }
    }

    /**
     * For example, times 1, completed 1, received 0 and gold 50 give mode 1 with +50, and received
     * 1 gives mode 2.
     */
    public void applyProgress(GrowTaskBean task) {
        if (buttonText == null || task == null) {
            return;
        }

        int gainGold = task.getGainGold();
        int completeTimes = task.getCompleteTimes();
        int receiveTimes = task.getReceiveTimes();
        int times = task.getTimes();

        // Zero completions or zero times always give mode 0, and this is checked before the
        // received count.
        if (completeTimes == 0 || times == 0) {
            applyButtonState(0, 0);

        } else if (receiveTimes < times) {
            if (completeTimes > receiveTimes) {
                applyButtonState(1, (completeTimes - receiveTimes) * gainGold);
            } else {
                applyButtonState(0, 0);
            }

        } else {
            applyButtonState(2, 0);

        }
    }
}
