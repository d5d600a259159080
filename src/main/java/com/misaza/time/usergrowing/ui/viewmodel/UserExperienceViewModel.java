/*
 * Fills the experience-and-level screen from two independent repository requests started by
 * loadAll. loadLevel copies the first entry of the user's level list into observable fields for
 * the game name, level, progress out of 100, experience texts and icon. loadTaskProgress splits
 * the tasks into growth and daily groups and builds item view models for two lists. When every
 * growth task is complete, the daily group moves to the top list, and the titles and item layouts
 * swap to match. The two requests may finish in either order, since they write separate fields.
 * Item view models receive this instance, and skipTo passes an int on through skipEvent.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.LevelIconUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GameLevelDetailBean;
import com.misaza.time.usergrowing.entity.TaskDetailBean;
import com.misaza.time.usergrowing.entity.UserGameLevelEntity;
import com.misaza.time.usergrowing.entity.UserTaskProcessEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;

/**
 * 经验与等级ViewModel
 */
public class UserExperienceViewModel extends BaseViewModel<UserGrowingRepository> {

    public String postId;

    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<String> levelPrefix = new ObservableField<>();
    public ObservableField<String> level = new ObservableField<>();
    public ObservableField<Integer> levelMax = new ObservableField<>();
    public ObservableField<Integer> levelProgress = new ObservableField<>();
    public ObservableField<Drawable> levelIcon = new ObservableField<>();
    public ObservableField<String> currentExp = new ObservableField<>();
    public ObservableField<String> nextLevelExp = new ObservableField<>();

    public ObservableField<String> primaryTitle = new ObservableField<>();
    public ObservableField<String> secondaryTitle = new ObservableField<>();
    /**
     * Starts false; loadTaskProgress sets it true on any answer, even an unsuccessful one, and
     * false on a request error.
     */
    public ObservableField<Boolean> loaded = new ObservableField<>(false);

    public ObservableList<ItemViewModel> primaryItems = new ObservableArrayList<>();
    public ObservableList<ItemViewModel> secondaryItems = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> primaryItemBinding;
    public ItemBinding<ItemViewModel> secondaryItemBinding;

    public SingleLiveEvent<Integer> skipEvent = new SingleLiveEvent<>();

    public UserExperienceViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * userId must be numeric: both loaders call Long.parseLong on it, which throws
     * NumberFormatException before any request starts.
     */
    public void loadAll(int gameId, String userId) {
        loadLevel(gameId, userId);
        loadTaskProgress(gameId, userId);
    }


    @SuppressLint("checkResult")
    public void loadLevel(int gameId, String userId) {
        model.getUserGameLevel(gameId, 1, Long.parseLong(userId))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserGameLevelEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserGameLevelEntity> response) throws Exception {
                        if (response.isSuccess()) {
                            UserGameLevelEntity entity = response.getData();
                            // Only the first level entry is shown; an empty list leaves every
                            // field as it was.
                            if (entity.getLevelList().size() > 0) {
                                GameLevelDetailBean levelBean = entity.getLevelList().get(0);

                                gameName.set(levelBean.getGame());
                                levelPrefix.set("Lv.");
                                level.set(String.valueOf(levelBean.getLevel()));
                                // The maximum is fixed at 100 to match levelProgress, which scales
                                // the fraction; for example, a process of 0.456 gives round(45.6)
                                // = 46.
                                levelMax.set(100);
                                levelProgress.set(Math.round(levelBean.getLevelProcess() * 100));
                                // Label, then the value, then a full-width semicolon and a space.
                                currentExp.set(getApplication().getString(R.string.str_cur_exp) + levelBean.getCurExp() + "； ");
                                nextLevelExp.set(getApplication().getString(R.string.str_need_exp) + levelBean.getLevelUpNeedExp());
                                // LevelIconUtils picks the icon resource from the level, and the
                                // drawable is loaded through the app context.
                                levelIcon.set(AppContextHolder.getContext().getDrawable(LevelIconUtils.getLevelIconRes(levelBean.getLevel())));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("checkResult")
    public void loadTaskProgress(int gameId, String userId) {
        model.getUserGameTaskProcess(gameId, Long.parseLong(userId))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserTaskProcessEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserTaskProcessEntity> response) throws Exception {
                        loaded.set(true);
                        if (response.isSuccess()) {
                            // Both lists are cleared before rebuilding, so a repeat load replaces
                            // the items instead of appending to them.
                            primaryItems.clear();
                            secondaryItems.clear();
                            //成长任务
                            List<TaskDetailBean> growTasks = response.getData().getGrowTask();
                            //每日任务
                            List<TaskDetailBean> dailyTasks = response.getData().getDailyTask();

                            //如果全部完成成长任务，则切换显示位置
                            if (allGrowthTasksDone(growTasks)) {
                                // Reached when allGrowthTasksDone is true, including when the
                                // growth list is empty; daily tasks then lead.
                                primaryTitle.set(AppContextHolder.getContext().getString(R.string.str_daily_task));
                                secondaryTitle.set(AppContextHolder.getContext().getString(R.string.str_growth_task));
                                // The item bindings are plain fields, replaced on each successful
                                // answer, so each list keeps the layout that matches the task kind
                                // it now holds.
                                primaryItemBinding = ItemBinding.of(31, R.layout.item_daily_task);
                                secondaryItemBinding = ItemBinding.of(31, R.layout.item_growth_task);

                                // Daily tasks always become UserExperienceItemViewModel, and growth
                                // tasks become TaskItemViewModel with gameId. Only which
                                // list they go into changes.
                                for (TaskDetailBean task : dailyTasks) {
                                    UserExperienceItemViewModel taskViewModel = new UserExperienceItemViewModel(UserExperienceViewModel.this, task);
                                    primaryItems.add(taskViewModel);
                                }

                                for (TaskDetailBean task : growTasks) {
                                    TaskItemViewModel taskViewModel = new TaskItemViewModel(UserExperienceViewModel.this, task, gameId);
                                    secondaryItems.add(taskViewModel);
                                }
                            } else {
                                // Otherwise growth tasks lead: the item types match the branch
                                // above, and only the lists, titles and layouts trade places.
                                primaryTitle.set(AppContextHolder.getContext().getString(R.string.str_growth_task));
                                secondaryTitle.set(AppContextHolder.getContext().getString(R.string.str_daily_task));
                                primaryItemBinding = ItemBinding.of(31, R.layout.item_growth_task);
                                secondaryItemBinding = ItemBinding.of(31, R.layout.item_daily_task);

                                for (TaskDetailBean task : dailyTasks) {
                                    UserExperienceItemViewModel taskViewModel = new UserExperienceItemViewModel(UserExperienceViewModel.this, task);
                                    secondaryItems.add(taskViewModel);
                                }

                                for (TaskDetailBean task : growTasks) {
                                    TaskItemViewModel taskViewModel = new TaskItemViewModel(UserExperienceViewModel.this, task, gameId);
                                    primaryItems.add(taskViewModel);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loaded.set(false);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * @return true -- 成长任务全部已完成，false--成长任务未全部完成
     */
    private boolean allGrowthTasksDone(List<TaskDetailBean> growTasks) {
        // Returns false at the first task below 1.0, such as a process of 0.99; an empty or fully
        // complete list returns true.
        for (TaskDetailBean task : growTasks) {
            if (task.getProcess() < 1.0)
                return false;
        }
        return true;
    }

    public void skipTo(int skipType) {
        // Passes the int through unchanged; what it means is left to the observer of skipEvent.
        skipEvent.setValue(skipType);
    }

}
