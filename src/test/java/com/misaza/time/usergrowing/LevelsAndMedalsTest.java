package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.AppTestRule;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.activity.MedalManageActivity;
import com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * J15: the user's posts earn experience by the server's tasks; the level screen and the experience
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
        String userId = UserCenter.getInstance().getLoginResponse().getUserId();
        app.server.setConfig("growing.tasks", "[{taskId:1,remark:'Publish a post',daily:true,times:5,gainExp:60,action:'post'}]");
        app.server.setConfig("growing.medals", "[{medalId:5,name:'Climber',iconUrl:'icon',description:'Reach level 2',needLevel:2}]");
        for (int i = 0; i < 2; i++) {
            app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", "1", "postType", "1",
                    "postTitle", "Post " + i, "content", "[{\"contentType\":1,\"content\":\"Hello\"}]");
        }
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(RuntimeEnvironment.getApplication());

        UserLevelActivity levels = Robolectric.buildActivity(UserLevelActivity.class, intent(UserLevelActivity.class)
                .putExtra("userId", userId).putExtra("mIsFromMine", true)).setup().get();
        ShadowLooper.idleMainLooper();
        UserLevelItemViewModel game = ViewModelProviders.of(levels, factory).get(UserLevelViewModel.class).levels.get(0);
        assertEquals("Lv.2", game.levelText.get());
        assertEquals(10, (int) game.progress.get());

        UserExperienceRecordActivity record = Robolectric.buildActivity(UserExperienceRecordActivity.class,
                intent(UserExperienceRecordActivity.class).putExtra("gameId", 1)).setup().get();
        ShadowLooper.idleMainLooper();
        UserExperienceRecordViewModel gains = ViewModelProviders.of(record, factory).get(UserExperienceRecordViewModel.class);
        assertEquals(2, gains.items.size());
        assertEquals("Publish a post", gains.items.get(0).getContent());

        MedalOverviewActivity overview = Robolectric.buildActivity(MedalOverviewActivity.class, intent(MedalOverviewActivity.class)
                .putExtra("userId", userId).putExtra("requestType", 1)).setup().get();
        ShadowLooper.idleMainLooper();
        MedalOverviewViewModel medals = ViewModelProviders.of(overview, factory).get(MedalOverviewViewModel.class);
        medals.claimMedal2(medals.medals.get(0));
        ShadowLooper.idleMainLooper();
        assertFalse(medals.items.get(0).statusVisible.get());

        MedalManageActivity manage = Robolectric.buildActivity(MedalManageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MedalManageViewModel wear = ViewModelProviders.of(manage, factory).get(MedalManageViewModel.class);
        wear.toggleWearMedal(wear.ownMedals.get(0));
        wear.saveCommand.execute();
        assertEquals(5, app.post(token, "encourage/medal/getUserOwnAndWearMedal").getAsJsonObject("data")
                .getAsJsonArray("wearMedalList").get(0).getAsJsonObject().get("medalId").getAsInt());
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
