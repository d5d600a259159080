/*
 * Tests the growth screens against server config set inside each test. In the first test, two
 * posts earn experience through a configured task, which the level, experience and record screens
 * show; a level-gated medal is then claimed on the overview and worn on the manage screen. Each
 * screen is built from the Intent the previous tap started, its binding comes from the binding
 * helper and its model from the shared factory. The test waits on data before each tap. The second
 * test checks that a post task with skipType 3 starts no activity when its button is tapped.
 */
package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.databinding.ActivityMedalManageBinding;
import com.misaza.time.databinding.ItemGrowthTaskBinding;
import com.misaza.time.databinding.ItemMedalManageTotalBinding;
import com.misaza.time.databinding.ItemMedalOverviewBinding;
import com.misaza.time.databinding.ItemUserLevelBinding;
import com.misaza.time.databinding.ActivityMedalOverviewBinding;
import com.misaza.time.databinding.ActivityUserExperienceBinding;
import com.misaza.time.databinding.ActivityUserLevelBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.activity.MedalManageActivity;
import com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity;
import com.misaza.time.usergrowing.ui.activity.UserExperienceActivity;
import com.misaza.time.usergrowing.ui.activity.UserExperienceRecordActivity;
import com.misaza.time.usergrowing.ui.activity.UserLevelActivity;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's posts earn experience by the server's tasks; the level screen and the experience
 * record show it, and the medal the level earns is claimed on the overview and worn on the manage
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelsAndMedalsTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void postsRaiseTheLevelAndEarnAMedalThatIsWorn() throws Exception {
        String token = app.loginAsKnownUser();
        // The userId is read after login and passed to the level and medal screens, so they show
        // this user's data.
        String userId = UserCenter.getInstance().getLoginResponse().getUserId();
        // One daily task grants gainExp 60 for each post, up to 5 times. The medal config below
        // requires needLevel 2.
        app.server.setConfig("growing.tasks", "[{taskId:1,remark:'Publish a post',daily:true,times:5,gainExp:60,action:'post'}]");
        app.server.setConfig("growing.medals", "[{medalId:5,name:'Climber',iconUrl:'icon',description:'Reach level 2',needLevel:2}]");
        // Two posts earn 2 × 60 = 120 experience through the task. The level screen is then
        // expected to show "Lv.2" with progress 10, and the record to hold two entries.
        for (int i = 0; i < 2; i++) {
            app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", "1", "postType", "1",
                    "postTitle", "Post " + i, "content", "[{\"contentType\":1,\"content\":\"Hello\"}]");
        }
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(RuntimeEnvironment.getApplication());

        UserLevelActivity levels = Robolectric.buildActivity(UserLevelActivity.class, intent(UserLevelActivity.class)
                .putExtra("userId", userId).putExtra("mIsFromMine", true)).setup().get();
        UserLevelViewModel levelModel = ViewModelProviders.of(levels, factory).get(UserLevelViewModel.class);
        ActivityUserLevelBinding levelScreen = binding(levels);
        // Only one game row is expected, so child 0 is the level under test.
        app.idleUntil(() -> levelScreen.rvLevel.getChildCount() > 0);
        assertEquals(1, levelScreen.rvLevel.getChildCount());
        // The level text and progress are read from the model's observable fields rather than from
        // the views.
        UserLevelItemViewModel game = levelModel.levels.get(0);
        assertEquals("Lv.2", game.levelText.get());
        // The cast unboxes the progress value so that assertEquals compares two numbers.
        assertEquals(10, (int) game.progress.get());

        // Tapping the row's name starts the experience screen, which opens with the extras that
        // tap put in its Intent.
        Taps.tap(((ItemUserLevelBinding) DataBindingUtil.getBinding(levelScreen.rvLevel.getChildAt(0))).nameView);
        UserExperienceActivity experience = Robolectric.buildActivity(UserExperienceActivity.class,
                app.started(UserExperienceActivity.class)).setup().get();
        ActivityUserExperienceBinding tasks = binding(experience);
        // Whether a task appears in the daily list or the growth list depends on its config. The
        // two lists' counts are summed so that the check holds either way.
        app.idleUntil(() -> tasks.rvDailyTask.getChildCount() + tasks.rvGrowthTask.getChildCount() > 0);
        assertEquals(1, tasks.rvDailyTask.getChildCount() + tasks.rvGrowthTask.getChildCount());
        tasks.layoutLevelTitle.levelTitleRight.performClick();
        UserExperienceRecordActivity record = Robolectric.buildActivity(UserExperienceRecordActivity.class,
                app.started(UserExperienceRecordActivity.class)).setup().get();
        UserExperienceRecordViewModel gains = ViewModelProviders.of(record, factory).get(UserExperienceRecordViewModel.class);
        app.idleUntil(() -> gains.items.size() > 0);
        // Each of the two posts adds one record entry, and entry 0 carries the task's remark as
        // its content.
        assertEquals(2, gains.items.size());
        assertEquals("Publish a post", gains.items.get(0).getContent());

        MedalOverviewActivity overview = Robolectric.buildActivity(MedalOverviewActivity.class, intent(MedalOverviewActivity.class)
                .putExtra("userId", userId).putExtra("requestType", 1)).setup().get();
        MedalOverviewViewModel medals = ViewModelProviders.of(overview, factory).get(MedalOverviewViewModel.class);
        ActivityMedalOverviewBinding medalScreen = binding(overview);
        app.idleUntil(() -> medalScreen.rvMedal.getChildCount() > 0);
        assertEquals(1, medalScreen.rvMedal.getChildCount());
        Taps.tap(((ItemMedalOverviewBinding) DataBindingUtil.getBinding(medalScreen.rvMedal.getChildAt(0))).medalIcon);
        // Tapping the icon opens a dialog through the main looper, so the looper is idled before
        // getLatestDialog, and bt_medal then claims the medal.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_medal).performClick();
        // statusVisible turning false on the first item marks the claim as done.
        app.idleUntil(() -> !medals.items.get(0).statusVisible.get());
        assertFalse(medals.items.get(0).statusVisible.get());

        Taps.tap(medalScreen.tvManage);
        MedalManageActivity manage = Robolectric.buildActivity(MedalManageActivity.class,
                app.started(MedalManageActivity.class)).setup().get();
        MedalManageViewModel wear = ViewModelProviders.of(manage, factory).get(MedalManageViewModel.class);
        // The tap needs a laid-out child, so the test waits for the model's ownItems and then for
        // the grid's children.
        app.idleUntil(() -> wear.ownItems.size() > 0);
        ActivityMedalManageBinding wearScreen = binding(manage);
        app.idleUntil(() -> wearScreen.rvMedalTotal.getChildCount() > 0);
        Taps.tap(((ItemMedalManageTotalBinding) DataBindingUtil.getBinding(wearScreen.rvMedalTotal.getChildAt(0))).medalIcon);
        wearScreen.btSave.performClick();
        // The server is queried only after save has finished the activity. It must list medalId 5
        // from the config first in wearMedalList.
        app.idleUntil(manage::isFinishing);
        assertEquals(5, app.post(token, "encourage/medal/getUserOwnAndWearMedal").getAsJsonObject("data")
                .getAsJsonArray("wearMedalList").get(0).getAsJsonObject().get("medalId").getAsInt());
    }

    @Test
    public void aPostTaskThatNamesNoPostOpensNothing() throws Exception {
        app.loginAsKnownUser();
        // The task has action "post" and skipType 3 but names no post.
        app.server.setConfig("growing.tasks", "[{taskId:1,remark:'Read a post',daily:false,times:1,gainExp:10,action:'post',skipType:3}]");
        UserExperienceActivity experience = Robolectric.buildActivity(UserExperienceActivity.class, intent(UserExperienceActivity.class)
                .putExtra("userId", UserCenter.getInstance().getLoginResponse().getUserId()).putExtra("gameId", 1)).setup().get();
        ActivityUserExperienceBinding tasks = binding(experience);
        app.idleUntil(() -> tasks.rvDailyTask.getChildCount() > 0);
        Taps.tap(((ItemGrowthTaskBinding) DataBindingUtil.getBinding(tasks.rvDailyTask.getChildAt(0))).itemButton);
        // getNextStartedActivity returns null when no activity has been started, so a null result
        // shows the tap opened nothing.
        assertNull(shadowOf(experience).getNextStartedActivity());
    }

    /**
     * The generic return type is inferred from the caller's assignment, so one helper serves every
     * binding class. The layout root is the first child of the content frame.
     */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
