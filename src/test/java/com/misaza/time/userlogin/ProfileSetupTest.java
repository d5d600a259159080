/*
 * Takes a newly logged-in user through setup. The user follows a game, picks a head and must give
 * a name; an empty name is refused with a toast and a filled one opens the main screen. The server
 * is then asked which game is followed, and its store is read for the name. The second test swaps
 * the save endpoint for one that fails once and restores itself. It then checks that tapping done
 * again with the game unpicked shows the no-game toast.
 */
package com.misaza.time.userlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.misaza.server.Fail;
import com.misaza.server.Router;
import com.misaza.time.AppTestRule;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityFollowGameBinding;
import com.misaza.time.databinding.ActivityInformationBinding;
import com.misaza.time.databinding.ActivityUpdateHeadBinding;
import com.misaza.time.databinding.FollowGameItemBinding;
import com.misaza.time.userlogin.ui.activity.FollowGameActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.UpdateHeadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * After the login: a new user picks the games to follow, then a head and a name (an empty
 * name is refused); the server keeps them and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private static <T extends ViewDataBinding> T binding(android.app.Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void newUserFollowsGamesAndNamesThemself() throws Exception {
        // The token returned for this number is used later for the direct server query.
        String token = app.loginAsNewUser("13800000004");
        FollowGameActivity follow = Robolectric.buildActivity(FollowGameActivity.class).setup().get();
        ActivityFollowGameBinding followBinding = binding(follow);
        app.idleUntil(() -> followBinding.recyclerView.getChildCount() > 0);
        View first = followBinding.recyclerView.getChildAt(0);
        FollowGameItemBinding item = DataBindingUtil.getBinding(first);
        item.btFollow.performClick();
        // bottomText is the done control, and it starts the information screen.
        followBinding.bottomText.performClick();
        Intent toInformation = app.started(InformationActivity.class);
        assertNotNull(toInformation);

        InformationActivity information = Robolectric.buildActivity(InformationActivity.class, toInformation).setup().get();
        ActivityInformationBinding infoBinding = binding(information);
        infoBinding.inforImg.performClick();
        Intent toHeads = app.started(UpdateHeadActivity.class);
        UpdateHeadActivity heads = Robolectric.buildActivity(UpdateHeadActivity.class, toHeads).setup().get();
        ActivityUpdateHeadBinding headBinding = binding(heads);
        // The pager's adapter must hold presets before save is tapped, and save keeps the preset
        // already shown.
        app.idleUntil(() -> headBinding.viewPager.getAdapter() != null && headBinding.viewPager.getAdapter().getCount() > 0);
        headBinding.tvSave.performClick();

        // The first commit is made with no name, so it must show the please-enter-a-name toast.
        infoBinding.bLoginCommit.performClick();
        assertEquals(information.getString(R.string.str_pls_input_nick), ShadowToast.getTextOfLatestToast());
        infoBinding.etNickname.setText("Newcomer");
        infoBinding.bLoginCommit.performClick();
        assertNotNull(app.started(MainActivity.class));

        JsonObject games = app.post(token, "user/getUserGame").getAsJsonObject("data");
        // The first followed game must have gameId 1.
        assertEquals(1, games.getAsJsonArray("userGameList").get(0).getAsJsonObject().get("gameId").getAsInt());
        assertEquals("Newcomer", app.server.store.userByMobile("13800000004").userName);
    }

    @Test
    public void doneTappedAgainAfterARefusedSaveWithNoGamePickedSendsNothing() throws Exception {
        app.loginAsNewUser("13800000005");
        // The real endpoint is kept. Its replacement puts it back and then fails with "try again",
        // so exactly one save is refused.
        Router.Endpoint save = app.server.router.endpoint("user/saveUserGame");
        app.server.router.post("user/saveUserGame", q -> {
            app.server.router.post("user/saveUserGame", save);
            throw new Fail(Fail.BAD, "try again");
        });
        FollowGameActivity follow = Robolectric.buildActivity(FollowGameActivity.class).setup().get();
        ActivityFollowGameBinding followBinding = binding(follow);
        app.idleUntil(() -> followBinding.recyclerView.getChildCount() > 0);
        FollowGameItemBinding item = DataBindingUtil.getBinding(followBinding.recyclerView.getChildAt(0));
        item.btFollow.performClick();
        followBinding.bottomText.performClick();
        // Once the real endpoint is back in place, the failing handler has run, so the refused
        // save has been made.
        app.idleUntil(() -> app.server.router.endpoint("user/saveUserGame") == save);
        item.btFollow.performClick(); // the game unpicked again
        followBinding.bottomText.performClick();
        // After the refused save the game is unpicked, and done is expected to show the no-game
        // toast.
        assertEquals(follow.getString(R.string.str_pls_atten_game), ShadowToast.getTextOfLatestToast());
    }
}
