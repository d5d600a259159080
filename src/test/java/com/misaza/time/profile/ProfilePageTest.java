/*
 * Checks the profile screens under Robolectric against the test server in the AppTestRule, with
 * other users set up the way a second phone would through otherUser(). Tests build a fragment or
 * activity, wait with idleUntil() for server data to reach its view model or list, press views,
 * and follow the started intent by building the next screen from it. Lists are read without
 * knowing their view ids: firstList() finds the first visible RecyclerView, shown() flattens a
 * row's visible text, rowTitled() picks a row by that text and firstRow() combines these for a
 * newly started screen. Some tests set the store's data, the cached config or the loaded profile
 * directly to reach a state the server flow does not give.
 */
package com.misaza.time.profile;

import static com.misaza.time.profile.AccountCancelTest.bindingOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.AppTestRule;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityEditNickNameBinding;
import com.misaza.time.databinding.FragmentHomepageProfileBinding;
import com.misaza.time.databinding.FragmentProfileBinding;
import com.misaza.time.home.ui.activity.ModeratorsActivity;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.activity.MineFansActivity;
import com.misaza.time.profile.ui.activity.MineFollowActivity;
import com.misaza.time.profile.ui.activity.ProfileChildPostActionActivity;
import com.misaza.time.profile.ui.activity.WeChatActivity;
import com.misaza.time.profile.ui.fragment.ProfileFragment;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.time.userlogin.ui.activity.EditNickNameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.CacheStore;

/**
 * The me tab shows the logged-in user, counts and menu; following another user from their
 * page, and unfollowing after the prompt, changes their fans count; the me tab's own fans, follows
 * and posts list them, a post with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /** Another user, as someone else logged in on another phone; returns the user's token. */
    private String otherUser(String mobile, String name) throws Exception {
        // Requests a code without a token, then logs in with the code the server holds for that
        // number, so the new user gets its own token before a name and head are saved.
        app.post(null, "user/getSmsCode", "mobile", mobile);
        String token = app.post(null, "user/sdkLogin", "loginType", "1", "mobile", mobile,
                "code", app.server.smsCode(mobile)).getAsJsonObject("data").get("token").getAsString();
        app.post(token, "user/saveUserInfo", "userName", name, "headCode", "head-2");
        return token;
    }

    @Test
    public void meTabShowsTheUserCountsAndMenu() throws Exception {
        app.loginAsKnownUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment me = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        FragmentProfileBinding screen = DataBindingUtil.getBinding(me.getView());
        ProfileViewModel model = screen.getViewModel();
        // Title and fans count arrive from the server separately, so both must be set before
        // anything is read.
        app.idleUntil(() -> model.titleText.get() != null && model.fansCount.get() != null);
        assertEquals("Tester", model.titleText.get());
        assertEquals("0", model.fansCount.get());
        assertTrue(model.items.size() >= 8);
    }

    private static String fansShown(FragmentHomepageProfileBinding screen) {
        // Pushes pending model changes onto the views first; without it the text could still show
        // the value from before the last change.
        screen.executePendingBindings();
        return screen.fansNum.getText().toString();
    }

    @Test
    public void followingChangesTheFansCount() throws Exception {
        String other = app.server.store.userIdOf(otherUser("13911112222", "Other"));
        app.loginAsKnownUser();
        ClickThrottle.reset();
        Intent intent = new Intent(context, ContainHeadActivity.class).putExtra("userId", other);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, intent).setup().get();
        FragmentHomepageProfileBinding screen = bindingOf(page);
        ProfileHomepageViewModel model = screen.getViewModel();
        // Reading the count before the follow state has loaded could see the initial text rather
        // than the server's value.
        app.idleUntil(() -> model.canFollow);
        assertEquals("0", fansShown(screen));

        screen.rlAddAtten.performClick();
        // The follow reply must be in before refreshing, or the refresh could read the count from
        // before the follow.
        app.idleUntil(() -> !model.canFollow);
        model.refreshCommand.execute();
        app.idleUntil(() -> "1".equals(fansShown(screen)));
        assertEquals("1", fansShown(screen));

        ClickThrottle.reset();
        screen.rlAddAtten.performClick();
        // Unfollowing asks first; the count only changes once the prompt is confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        app.idleUntil(() -> model.canFollow);
        model.refreshCommand.execute();
        app.idleUntil(() -> "0".equals(fansShown(screen)));
        assertEquals("0", fansShown(screen));
    }

    @Test
    public void aNameSavedAfterTheOwnPageCameBackFromHomeIsToldOnce() throws Exception {
        app.loginAsKnownUser();
        ActivityController<ContainHeadActivity> own = Robolectric.buildActivity(ContainHeadActivity.class,
                new Intent(context, ContainHeadActivity.class)).setup();
        // The own page, opened without a user id, goes through one stop and return before the name
        // is changed.
        own.pause().stop().restart().resume();

        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        ActivityEditNickNameBinding editBinding = bindingOf(edit);
        editBinding.editText.setText("Renamed");
        app.idleUntil(editBinding.tvSave::isEnabled);
        // Counting toasts before the save lets the check below require exactly one new toast, so a
        // second toast from the page that came back would fail it.
        int toasts = ShadowToast.shownToastCount();
        editBinding.tvSave.performClick();
        app.idleUntil(edit::isFinishing);
        assertEquals(context.getString(com.misaza.time.R.string.str_edit_success), ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void moderatorTagAfterTheVerificationTagOpensTheModeratorsOfItsGame() throws Exception {
        String other = app.server.store.userIdOf(otherUser("13911114444", "Other"));
        // The moderator record is set while holding the store's monitor, so it changes as one step
        // with respect to other code locking the store.
        synchronized (app.server.store) {
            app.server.store.user(other).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{isModeratorOfficial:0}},userPermission:{},canPostVideo:0}").getAsJsonObject();
        }
        app.loginAsKnownUser();
        Intent intent = new Intent(context, ContainHeadActivity.class).putExtra("userId", other);
        ContainHeadActivity page = Robolectric.buildActivity(ContainHeadActivity.class, intent).setup().get();
        FragmentHomepageProfileBinding screen = bindingOf(page);
        ProfileHomepageViewModel model = screen.getViewModel();
        app.idleUntil(() -> model.profileResponse != null);

        // the page shows the user's verification tag, then the tag of the game the user moderates
        MineBean mine = model.profileResponse.getMine();
        mine.setIdentificationUrl("https://verify.example/other");
        mine.setIdentificationName("Verified");
        MineBean.ModeratorVosBean moderates = mine.new ModeratorVosBean();
        moderates.setGameId(1);
        moderates.setModeratorName("Game 1");
        moderates.setIsOfficial(0);
        moderates.setCanSkip(1);
        mine.setModeratorVos(Collections.singletonList(moderates));
        model.events.profileData.setValue(model.profileResponse);

        // Child 0 of the flow layout is the verification tag, so child 1 is the tag of the
        // moderated game.
        screen.moderatorInclude.logoFlowLayout.getChildAt(1).performClick();
        Intent moderators = app.started(ModeratorsActivity.class);
        assertNotNull(moderators);
        assertEquals("moderator", moderators.getStringExtra("type"));
    }

    @Test
    public void ownFansFollowsAndPostsAreListed() throws Exception {
        String other = otherUser("13911113333", "Other");
        String mine = app.loginAsKnownUser();
        // Each user follows the other, so the own fans and follows lists should each hold Other.
        app.post(mine, "user/followUser", "followUserId", app.server.store.userIdOf(other), "operateType", "1");
        app.post(other, "user/followUser", "followUserId", app.server.store.userIdOf(mine), "operateType", "1");
        // Content type 1 carries plain text, which the posts list is expected to show.
        app.post(mine, "forum/postPublish", "gameId", "1", "gameForumId", "9104", "postType", "3", "postTitle", "Mine",
                "topics", "", "content", "[{\"contentType\":1,\"content\":\"Mine text\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileFragment me = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        FragmentProfileBinding screen = DataBindingUtil.getBinding(me.getView());
        // A fans count of 1 shows that the follow by Other has reached the screen before any list
        // is opened.
        app.idleUntil(() -> "1".equals(screen.getViewModel().fansCount.get()));

        screen.fansNum.performClick();
        assertTrue(firstRow(app.started(MineFansActivity.class), MineFansActivity.class).contains("Other"));
        screen.attenNum.performClick();
        assertTrue(firstRow(app.started(MineFollowActivity.class), MineFollowActivity.class).contains("Other"));
        String myPosts = context.getString(com.misaza.time.R.string.str_my_post);
        // The menu rows load after the counts, so the my-posts row is looked up by its title text
        // until it is there.
        app.idleUntil(() -> rowTitled(screen.rvList, myPosts) != null);
        rowTitled(screen.rvList, myPosts).performClick();
        String posts = firstRow(app.started(ProfileChildPostActionActivity.class), ProfileChildPostActionActivity.class);
        // The row text is passed as the failure message so a failed check shows what was listed.
        assertTrue(posts, posts.contains("Mine text"));
    }

    @Test
    public void anOwnFollowUnfollowedWhileAnotherIsTappedIsTheOneRemoved() throws Exception {
        String alpha = app.server.store.userIdOf(otherUser("13911115555", "Alpha"));
        String beta = app.server.store.userIdOf(otherUser("13911116666", "Beta"));
        String mine = app.loginAsKnownUser();
        app.post(mine, "user/followUser", "followUserId", alpha, "operateType", "1");
        app.post(mine, "user/followUser", "followUserId", beta, "operateType", "1");
        Intent intent = new Intent(context, MineFollowActivity.class).putExtra("userId", app.server.store.userIdOf(mine));
        MineFollowActivity page = Robolectric.buildActivity(MineFollowActivity.class, intent).setup().get();
        RecyclerView list = firstList(page.getWindow().getDecorView());
        // Both followed users must be listed before any button is pressed.
        app.idleUntil(() -> list.getChildCount() == 2);

        // the user unfollows Alpha and, before the answer comes, taps Beta's button
        rowTitled(list, "Alpha").findViewById(com.misaza.time.R.id.prof_follow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Beta's button is pressed before the looper is idled, so the unfollow of Alpha is still
        // in flight.
        rowTitled(list, "Beta").findViewById(com.misaza.time.R.id.prof_follow).performClick();
        app.idleUntil(() -> list.getChildCount() == 1);
        // Whatever the timing, Alpha's row must be the one removed and Beta's the one left.
        assertTrue(shown(list.getChildAt(0)).contains("Beta"));
    }

    @Test
    public void weComRowShowsItsGameAndATapOpensItsPage() throws Exception {
        app.loginAsKnownUser();
        // The switch config holds enterWechat as a JSON string inside the JSON, so the game list
        // is parsed twice.
        CacheStore.getInstance().putString(Constants.CONFIG_SWITCH,
                "{enterWechat:\"{gameList:[{gameId:77,gameName:'Game 77',url:'https://wecom.example/77'}]}\"}");
        WeChatActivity page = Robolectric.buildActivity(WeChatActivity.class).setup().get();
        RecyclerView list = firstList(page.getWindow().getDecorView());
        app.idleUntil(() -> list.getChildCount() > 0);
        // shown() puts a space after every visible text, so a row with the single text "Game 77"
        // reads "Game 77 ".
        assertEquals("Game 77 ", shown(list.getChildAt(0)));

        list.getChildAt(0).performClick();
        assertEquals("https://wecom.example/77", app.started(InternalTokenWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void weComScreenOpensEmptyBeforeTheSwitchesAreCached() throws Exception {
        app.loginAsKnownUser();
        CacheStore.getInstance().remove(Constants.CONFIG_SWITCH);
        WeChatActivity page = Robolectric.buildActivity(WeChatActivity.class).setup().get();
        RecyclerView list = firstList(page.getWindow().getDecorView());
        // Both a list with no adapter and one with an empty adapter count as empty.
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    /** What the first row of the screen's list shows, once its list has loaded. */
    private String firstRow(Intent intent, Class<? extends android.app.Activity> type) throws InterruptedException {
        // Builds the screen the tap started, from that intent, so its extras reach it.
        android.app.Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda store the list it found; the search is repeated on
        // each poll because the list may appear only once data has loaded.
        app.idleUntil(() -> (list[0] = firstList(screen.getWindow().getDecorView())) != null && list[0].getChildCount() > 0);
        return shown(list[0].getChildAt(0));
    }

    /**
     * Depth-first in child order; isShown() also needs every ancestor visible, so a list inside a
     * hidden container is skipped. Returns null when none is found.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only the rows attached as children are searched, not the whole adapter, and the match is by
     * substring, so the first row containing the title wins; null when none contains it.
     */
    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first through the view tree, appending each visible TextView's text followed by a
     * space; hidden views add nothing but their children are still visited and add nothing either,
     * since isShown() fails for them too.
     */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append(' ');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
