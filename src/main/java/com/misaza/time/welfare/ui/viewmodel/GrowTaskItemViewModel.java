/*
 * Backs one growth-task row. It holds the task bean and derives from it the row's icon, its
 * subtitle, and the action button's text, colour and background. The constructor and updateTask
 * run the same chain: loadTaskIcon, then refreshButtonState, then subtitle. refreshButtonState
 * picks a state from the bean's counters, and setButtonState stores and renders it. The click
 * command reads that stored state. In state 0 it starts the task by signalling the shared
 * WelfareViewModel; in state 1 it claims the reward through TaskListViewModel.onTaskClaim. Each
 * path logs an analytics event.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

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

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;

public class GrowTaskItemViewModel {
    public ObservableField<GrowTaskBean> growTask = new ObservableField<>();
    public ObservableField<Drawable> iconDrawable = new ObservableField<>();
    public ObservableField<Drawable> buttonBackground = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<CharSequence> buttonText = new ObservableField<>();
    public ObservableField<Integer> buttonTextColor = new ObservableField<>();
    /**
     * Button state written only by setButtonState: 0 means the task can be started, 1 means a
     * reward is waiting, and any other value means done. Clicks act only on 0 and 1.
     */
    int state;
    TaskListViewModel listViewModel;
    WelfareViewModel welfareViewModel;
    public Context context;
    public GrowTaskItemViewModel(TaskListViewModel listViewModel, WelfareViewModel welfareViewModel, GrowTaskBean growTask) {
        this.state = 0;
        // Resources are resolved through the foreground activity when there is one, falling back
        // to the application so construction still works with no activity. The chosen context
        // stays fixed for this object's lifetime.
        this.context = AppManager.getAppManager().currentActivity();
        if (this.context == null) {
            this.context = BaseApplication.getInstance();
        }
        this.listViewModel = listViewModel;
        this.welfareViewModel = welfareViewModel;
        this.growTask.set(growTask);
        // Icon first, then button state, then subtitle; updateTask repeats this same order.
        this.loadTaskIcon(growTask.getTaskSource());
        this.refreshButtonState(this.growTask.get());
        this.subtitle.set(this.growTask.get().getTaskSubtitle());
    }

    private void loadTaskIcon(String taskSource) {
        // A null or empty source leaves the previous icon in place, and so does any source not
        // listed in the switch.
        if (!ObjectUtils.isNotEmpty(taskSource)) {
            return;
        }
        switch (taskSource) {
            case "wikiLike":
                this.iconDrawable.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.wiki_like, null));
                break;
            case "postPublish":
                this.iconDrawable.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.post_publish, null));
                break;
            case "bindRole":
                this.iconDrawable.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.bind_role, null));
                break;
            case "mannerQuiz":
                this.iconDrawable.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.manner_quiz, null));
                break;
        }
    }

    /**
     * Forces the claim look with the given amount, bypassing the counter rules in
     * refreshButtonState; the amount is unboxed into setButtonState's int parameter.
     */
    public void showGainGold(Integer gainGold) {
        this.setButtonState(1, gainGold);
    }

    public void updateTask(GrowTaskBean newTask) {
        GrowTaskBean oldTask = this.growTask.get();
        // With no previous bean everything counts as changed. Otherwise only the listed ids,
        // counters and text fields are compared, so a difference in any other bean field alone
        // leaves the row untouched.
        boolean changed = true;
        if (oldTask != null) {
            changed = oldTask.getTaskId() != newTask.getTaskId()
                    || oldTask.getCompleteTimes() != newTask.getCompleteTimes()
                    || oldTask.getReceiveTimes() != newTask.getReceiveTimes()
                    || oldTask.getTimes() != newTask.getTimes()
                    || oldTask.getGainGold() != newTask.getGainGold()
                    || !ObjectUtils.equals(oldTask.getTaskSource(), newTask.getTaskSource())
                    || !ObjectUtils.equals(oldTask.getRemark(), newTask.getRemark())
                    || !ObjectUtils.equals(oldTask.getTaskSubtitle(), newTask.getTaskSubtitle());
        }
        // Identical data returns early. Re-running refreshButtonState would overwrite a state set
        // through showGainGold and re-set every observable.
        if (!changed) {
            return;
        }
        this.growTask.set(newTask);
        this.loadTaskIcon(newTask.getTaskSource());
        this.refreshButtonState(this.growTask.get());
        this.subtitle.set(this.growTask.get().getTaskSubtitle());
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A row without a bean ignores clicks.
            if (GrowTaskItemViewModel.this.growTask.get() == null) {
                return;
            }
            String taskSource = GrowTaskItemViewModel.this.growTask.get().getTaskSource();
            // A null source becomes an empty string because switching on a null String throws; the
            // empty string matches no case, so nothing happens apart from the throttle check.
            if (taskSource == null) {
                taskSource = "";
            }
            // Taps that fail the throttle check fall through with no action and no analytics
            // event.
            if (ClickThrottle.isIntervalElapsed(1000)) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                // State 0 starts the task. Each branch sends the user to the task's place and logs
                // moyu_growthtask_click_complete with a task_id label chosen from the source and
                // game id.
                if (GrowTaskItemViewModel.this.state == 0) {
                    switch (taskSource) {
                        case "wikiLike":
                            // The task id is stored on WelfareViewModel before opening the post
                            // detail screen. That screen receives the post id and the gold amount
                            // in its bundle.
                            GrowTaskItemViewModel.this.welfareViewModel.postDetailTaskId = GrowTaskItemViewModel.this.growTask.get().getTaskId();
                            Bundle bundle = new Bundle();
                            bundle.putLong("postId", GrowTaskItemViewModel.this.growTask.get().getPostId());
                            bundle.putInt("gainGold", GrowTaskItemViewModel.this.growTask.get().getGainGold());
                            GrowTaskItemViewModel.this.welfareViewModel.startActivity(PostDetailActivity.class, bundle);
                            // Game ids 356, 827 and 888 each get their own label; every other game
                            // id gets the fourth label.
                            if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 356) {
                                params.put("task_id", "给【创造与魔法】社区规则点赞");
                            } else if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 827) {
                                params.put("task_id", "给【王牌战争】社区规则点赞");
                            } else if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 888) {
                                params.put("task_id", "给【鱼塘】社区规则点赞");
                            } else {
                                params.put("task_id", "给【机械启元】社区规则点赞");
                            }
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_complete", params);
                            break;
                        case "postPublish":
                            // Publishing opens no screen here; an event is posted on the bus
                            // instead.
                            EventBus.getDefault().send(2, "jump_to_main_from_welfare");
                            params.put("task_id", "发布一条帖子鱼塘");
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_complete", params);
                            break;
                        case "bindRole":
                            // The bean is kept on WelfareViewModel as the pending task before any
                            // bind-role event fires. Only game ids 356 and 827 fire bindRoleEvent
                            // and get a label. For any other id, no event fires and the analytics
                            // call goes out with empty params.
                            GrowTaskItemViewModel.this.welfareViewModel.pendingGrowTask = GrowTaskItemViewModel.this.growTask.get();
                            Bundle rolebundle = new Bundle();
                            rolebundle.putString("gameId", String.valueOf(GrowTaskItemViewModel.this.growTask.get().getGameId()));
                            if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 356) {
                                GrowTaskItemViewModel.this.welfareViewModel.events.bindRoleEvent.setValue(GrowTaskItemViewModel.this.growTask.get().getGameId());
                                params.put("task_id", "绑定【创造与魔法】角色");
                            } else if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 827) {
                                GrowTaskItemViewModel.this.welfareViewModel.events.bindRoleEvent.setValue(GrowTaskItemViewModel.this.growTask.get().getGameId());
                                params.put("task_id", "绑定【王牌战争】角色");
                            }
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_complete", params);
                            break;
                        case "mannerQuiz":
                            // The whole bean is handed to WelfareViewModel through growTaskEvent.
                            GrowTaskItemViewModel.this.welfareViewModel.events.growTaskEvent.setValue(GrowTaskItemViewModel.this.growTask.get());
                            params.put("task_id", "完成摸鱼礼仪答题");
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_complete", params);
                            break;
                    }
                } else if (GrowTaskItemViewModel.this.state == 1) {
                    GrowTaskItemViewModel.this.listViewModel.onTaskClaim(GrowTaskItemViewModel.this.growTask.get().getTaskId());

                    switch (taskSource) {
                        case "wikiLike":
                            if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 356) {
                                params.put("task_id", "给【创造与魔法】社区规则点赞");
                            } else if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 827) {
                                params.put("task_id", "给【王牌战争】社区规则点赞");
                            } else { if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 888) {
                                params.put("task_id", "给【鱼塘】社区规则点赞"); } else {
                                params.put("task_id", "给【机械启元】社区规则点赞"); }}
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_claim", params);
                            break;
                        case "postPublish":
                            params.put("task_id", "发布一条帖子鱼塘");
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_claim", params);
                            break;
                        case "bindRole":
                            if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 356) {
                                params.put("task_id", "绑定【创造与魔法】角色");
                            } else if (GrowTaskItemViewModel.this.growTask.get().getGameId() == 827) {
                                params.put("task_id", "绑定【王牌战争】角色");
                            }
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_claim", params);
                            break;
                        case "mannerQuiz":
                            params.put("task_id", "完成摸鱼礼仪答题");
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_growthtask_click_claim", params);
                            break;
                    }
                }
            }
        }
    });

    /**
     * Stores the state and paints the button; gainnum is used only for state 1. Any state other
     * than 0 or 1 renders as done.
     */
    public void setButtonState(int state, int gainnum) {
        this.state = state;
        if (state == 0) {
            this.buttonText.set("去完成");
            this.buttonTextColor.set(ResourcesCompat.getColor(this.context.getResources(), R.color.brand02, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_rectangle_btnhbg_14, null));
        } else if (state == 1) {
            // Claim label: text, an icon span, then the amount. For example, gainnum 20 gives the
            // label, the coin icon, then " +20".
            SpannableStringBuilder ss = new SpannableStringBuilder();
            ss.append("立即领取  ");
            Bitmap bitmap = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.welfare_get_mycoin);
            CenterAlignImageSpan goldIconSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), bitmap, 0);
            // The span covers only the last character appended, the second trailing space. The
            // coin image replaces that space, and the first space still separates it from the
            // words.
            ss.setSpan(goldIconSpan, ss.length() - 1, ss.length(), 17);
            ss.append(" +").append(String.valueOf(gainnum));
            this.buttonText.set(ss);
            this.buttonTextColor.set(ResourcesCompat.getColor(this.context.getResources(), R.color.white, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_rectangle_multicolor_orange_14, null));
        } else {
            this.buttonText.set("已完成");
            this.buttonTextColor.set(ResourcesCompat.getColor(this.context.getResources(), R.color.gray04, null));
            this.buttonBackground.set(ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.shape_common_aaadbb_14, null));
        }
    }

    /**
     * Chooses the state from the counters. Zero completions or zero allowed times gives state 0.
     * Received at or above allowed times gives 2. Otherwise, completions beyond receipts give 1
     * with the unclaimed count times gainGold, and anything else gives 0.
     */
    public void refreshButtonState(GrowTaskBean bean) {
        if (this.buttonText == null || bean == null) {
            return;
        }
        int gainGold = bean.getGainGold();
        int completeTimes = bean.getCompleteTimes();
        int receiveTimes = bean.getReceiveTimes();
        int times = bean.getTimes();

        if (completeTimes != 0 && times != 0) {
            if (receiveTimes < times) {
                if (completeTimes > receiveTimes) {
                    // Example: times 3, receiveTimes 1, completeTimes 3, gainGold 10 gives state 1
                    // with amount (3 - 1) * 10 = 20.
                    this.setButtonState(1, (completeTimes - receiveTimes) * gainGold);
                } else {
                    this.setButtonState(0, 0);
                }
            } else {
                // Example: times 2 and receiveTimes 2 give state 2 for any non-zero completeTimes.
                this.setButtonState(2, 0);
            }
        } else {
            this.setButtonState(0, 0);
        }
    }
}
