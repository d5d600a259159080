/*
 * Publishes posts through the test server, then hosts a DiscussAreaFragment, built with
 * newInstance(1, forum), on a bare FragmentActivity. The tests read its DiscussAreaViewModel or
 * its data-bound rows in rvList or rvStaggered, and tap or click rows. They then check started
 * intents, the server's store, and what the rows show. The forum is a GameAllForumListBean parsed
 * from inline JSON, and its id must match the forum the posts were published to. The last tests do
 * the same for TrendFragment's follow buttons and for ModeratorsActivity's text.
 */
package com.misaza.time.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.DiscussAreaFilterItemBinding;
import com.misaza.time.databinding.DiscussAreaHeadBinding;
import com.misaza.time.databinding.FragmentDiscussAreaBinding;
import com.misaza.time.databinding.OffItemOneverImgBinding;
import com.misaza.time.databinding.OffItemOnehorImgBinding;
import com.misaza.time.databinding.OffItemTextBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.ModeratorListBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.ModeratorsActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A forum's page lists the posts the server has in that forum, and no others. */
@RunWith(RobolectricTestRunner.class)
public class ForumFeedTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void forumPageListsItsPosts() throws Exception {
        String author = app.loginAsKnownUser();
        // Keeps the first post's id, because the row tap at the end must open exactly this post.
        long first = HomeTestSupport.publish(app, author, 9104, "First", "");
        HomeTestSupport.publish(app, author, 9104, "Second", "");
        HomeTestSupport.publish(app, author, 9105, "Elsewhere", "");
        // A further login makes the reader a different user from the author.
        app.loginAsKnownUser();

        GameAllForumListBean forum = new Gson().fromJson("{id:9104,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        // commitNow attaches the fragment synchronously, so its view exists for the lookups that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();

        // A provider scoped to the same fragment with the same factory gives the instance the page
        // itself uses, so its postBeans are the page's data.
        DiscussAreaViewModel viewModel = ViewModelProviders.of(page, HomeViewModelFactory.getInstance(host.getApplication()))
                .get(DiscussAreaViewModel.class);
        app.idleUntil(() -> viewModel.postBeans.size() >= 2);
        Set<String> titles = new HashSet<>();
        for (PostListBean post : viewModel.postBeans) {
            titles.add(post.getPostTitle());
        }
        // Set equality fails if "Elsewhere", published to forum 9105, leaks in, or if a post shows
        // twice with another missing.
        assertEquals(new HashSet<>(java.util.Arrays.asList("First", "Second")), titles);

        // the rows show those titles, and a tap on a row opens its post
        android.view.View list = page.requireView().findViewById(com.misaza.time.R.id.rv_list);
        app.idleUntil(() -> HomeTestSupport.texts(list, com.misaza.time.R.id.tvTitle).size() >= 2);
        assertEquals(titles, new HashSet<>(HomeTestSupport.texts(list, com.misaza.time.R.id.tvTitle)));
        // Taps only the row titled "First"; Taps.tap climbs from the title to its clickable row.
        for (android.widget.TextView title : HomeTestSupport.shown(list, com.misaza.time.R.id.tvTitle)) {
            if (title.getText().toString().equals("First")) {
                com.misaza.time.Taps.tap(title);
            }
        }
        assertEquals(first, app.started(com.misaza.time.home.ui.activity.PostDetailActivity.class).getExtras().getLong("postId"));
    }

    @Test
    public void likedRowShowsItsNewCount() throws Exception {
        String token = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, token, 9106, "Like me", "");
        GameAllForumListBean forum = new Gson().fromJson("{id:9106,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentDiscussAreaBinding list = DataBindingUtil.getBinding(page.getView());
        // Child 0 of this list is the head row, so more than one child means the post's row is
        // bound.
        app.idleUntil(() -> list.rvList.getChildCount() > 1);
        OffItemTextBinding row = DataBindingUtil.getBinding(list.rvList.getChildAt(1));
        // At zero likes the count view is GONE, so the later VISIBLE check shows the count appears
        // only after the like.
        assertEquals(View.GONE, row.tvLike.getVisibility());

        row.rlLike.performClick();
        // Waits for the row's own view model to flip isLike. The looper idle that follows lets
        // data binding push the new count to the views.
        app.idleUntil(() -> row.getViewModel().post.get().getIsLike() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, HomeTestSupport.detail(app, token, postId).getAsJsonObject("postDetail").get("likeCount").getAsInt());
        assertEquals("1", row.tvLike.getText().toString());
        assertEquals(View.VISIBLE, row.tvLike.getVisibility());
    }

    @Test
    public void likeGivenInAPostOfAnOfficialForumShowsOnItsRow() throws Exception {
        String token = app.loginAsKnownUser();
        HomeTestSupport.publish(app, token, 9110, "Older", "");
        long newer = HomeTestSupport.publish(app, token, 9110, "Newer", "");
        // an official forum with no pinned posts: its list has no head row
        GameAllForumListBean forum = new Gson().fromJson("{id:9110,name:'News',forumUiType:1,isOfficial:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentDiscussAreaBinding list = DataBindingUtil.getBinding(page.getView());
        app.idleUntil(() -> list.rvList.getChildCount() > 1);
        // Without pinned posts this official forum has no head row, so child 0 is the newest post
        // and child 1 the older one.
        OffItemTextBinding opened = DataBindingUtil.getBinding(list.rvList.getChildAt(0));
        OffItemTextBinding other = DataBindingUtil.getBinding(list.rvList.getChildAt(1));
        String shownOnTheOther = other.tvLike.getText().toString();

        // the reader opens the first post, likes it there and comes back
        com.misaza.time.Taps.tap(opened.tvTitle);
        // The tap on row 0 must open the post published last, which confirms that newest comes
        // first.
        assertEquals(newer, app.started(com.misaza.time.home.ui.activity.PostDetailActivity.class).getExtras().getLong("postId"));
        // Stands in for the post screen returning with a like count of 1. The page must copy that
        // into the opened row only.
        page.onActivityResult(104, 10005, new Intent().putExtra("is_like", 0).putExtra("like_count", 1));
        ShadowLooper.idleMainLooper();
        assertEquals("1", opened.tvLike.getText().toString());
        // The other row keeps the text it had before, so the result is not applied to every row.
        assertEquals(shownOnTheOther, other.tvLike.getText().toString());
    }

    @Test
    public void staggeredForumShowsAPostWithoutACover() throws Exception {
        String token = app.loginAsKnownUser();
        HomeTestSupport.publish(app, token, 9111, "Words only", "");
        // With this forumUiType the page lays posts out in rvStaggered rather than rvList.
        GameAllForumListBean forum = new Gson().fromJson("{id:9111,name:'Fan art',forumUiType:3}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentDiscussAreaBinding grid = DataBindingUtil.getBinding(page.getView());
        app.idleUntil(() -> HomeTestSupport.texts(grid.rvStaggered, com.misaza.time.R.id.tvTitle).contains("Words only"));
        // Exactly one title: the post without a picture still gets a row in the grid.
        assertEquals(java.util.Collections.singletonList("Words only"), HomeTestSupport.texts(grid.rvStaggered, com.misaza.time.R.id.tvTitle));
    }

    @Test
    public void tallPictureRowIsListed() throws Exception {
        String token = app.loginAsKnownUser();
        // A height of 600 against a width of 300 is expected to bind the tall-picture row layout.
        publishWithPicture(token, 9107, "Tall one", 300, 600);
        FragmentDiscussAreaBinding list = openForum(9107);
        app.idleUntil(() -> list.rvList.getChildCount() > 1);
        OffItemOneverImgBinding row = DataBindingUtil.getBinding(list.rvList.getChildAt(1));
        assertEquals("Tall one", row.tvTitle.getText().toString());
    }

    @Test
    public void widePictureRowIsLikedWhileNoReactionSlotIsKept() throws Exception {
        String token = app.loginAsKnownUser();
        long postId = publishWithPicture(token, 9109, "Wide one", 600, 300);
        FragmentDiscussAreaBinding list = openForum(9109);
        app.idleUntil(() -> list.rvList.getChildCount() > 1);
        // Width 600 against height 300 binds the wide-picture row layout, whose like control must
        // work the same way as the text row's.
        OffItemOnehorImgBinding row = DataBindingUtil.getBinding(list.rvList.getChildAt(1));

        row.rlLike.performClick();
        app.idleUntil(() -> row.getViewModel().post.get().getIsLike() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, HomeTestSupport.detail(app, token, postId).getAsJsonObject("postDetail").get("likeCount").getAsInt());
        assertEquals("1", row.tvLike.getText().toString());
    }

    /** Publishes a post in game 1 whose one picture (stored on the server) has the given size. */
    private long publishWithPicture(String token, int forumId, String title, int width, int height) throws Exception {
        String url;
        // Takes the store's monitor while adding the file, the same lock used before changing a
        // user below.
        synchronized (app.server.store) {
            url = app.server.baseUrl() + "files/" + app.server.store.putFile(new byte[]{1}, "image/jpeg",
                    app.server.store.userIdOf(token));
        }
        // The content JSON holds a single picture block. For width 300 and height 600 it reads
        // "url":"…","imgWidth":300,"imgHeight":600, with the URL pointing at the file stored
        // above.
        JsonObject answer = app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", String.valueOf(forumId),
                "postType", "1", "postTitle", title, "topics", "",
                "content", "[{\"contentType\":2,\"url\":\"" + url + "\",\"imgWidth\":" + width + ",\"imgHeight\":" + height + "}]");
        return answer.getAsJsonObject("data").get("postId").getAsLong();
    }

    /**
     * Hosts a forum page for the given id, with the same name and forumUiType every time, and
     * returns the binding of its root view. Rows may still be loading when it returns.
     */
    private FragmentDiscussAreaBinding openForum(int forumId) {
        GameAllForumListBean forum = new Gson().fromJson("{id:" + forumId + ",name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return DataBindingUtil.getBinding(page.getView());
    }

    @Test
    public void pinnedPostShowsOverTheListAndATapOnItOpensIt() throws Exception {
        String moderator = app.loginAsKnownUser();
        long postId = HomeTestSupport.publish(app, moderator, 9108, "Pinned", "");
        synchronized (app.server.store) {
            // Grants this user a moderator permission for game 1 directly in the store, so the
            // setRefresh call that follows is accepted.
            app.server.store.user(app.server.store.userIdOf(moderator)).moderator = JsonParser.parseString(
                    "{gamePermission:{'1':{permissionCodes:{'1':['postSetRefreshHour']}}},userPermission:{}}").getAsJsonObject();
        }
        app.post(moderator, "forum/moderator/setRefresh", "postId", String.valueOf(postId), "refresh", "2");
        GameAllForumListBean forum = new Gson().fromJson("{id:9108,name:'Talk',forumUiType:1}", GameAllForumListBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment page = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentDiscussAreaBinding list = DataBindingUtil.getBinding(page.getView());
        app.idleUntil(() -> list.rvList.getChildCount() > 1);
        // With a pinned post the list's child 0 is the head row, and its filterList holds the
        // pinned entries.
        DiscussAreaHeadBinding head = DataBindingUtil.getBinding(list.rvList.getChildAt(0));
        DiscussAreaFilterItemBinding pinned = DataBindingUtil.getBinding(head.filterList.getChildAt(0));
        assertEquals("Pinned", pinned.postTitle.getText().toString());

        pinned.getRoot().performClick();
        // The click must start a screen whose postId extra is the pinned post's id.
        Intent opened = app.nextStarted();
        assertEquals(postId, opened.getExtras().getLong("postId"));
    }

    @Test
    public void twoUsersFollowedInQuickSuccessionFromTheRecommendationsBothShowFollowed() throws Exception {
        app.loginAsKnownUser();
        app.loginAsKnownUser();
        String reader = app.loginAsKnownUser(); // follows nobody, so the trend feed recommends the other two
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.misaza.time.trend.ui.fragment.TrendFragment page = new com.misaza.time.trend.ui.fragment.TrendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ArrayList<View> buttons = new ArrayList<>();
        // Each check advances the main looper's clock by 10 ms, so delayed loads come due. The
        // check holds once two "Follow" buttons, found by content description, are present.
        app.idleUntil(() -> {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS); // the clock goes on: the feed loads 500 ms after the recommendations
            buttons.clear();
            page.requireView().findViewsWithText(buttons, "Follow", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return buttons.size() >= 2;
        });

        // the second tap comes before the answer to the first
        buttons.get(0).performClick();
        // Both clicks happen before any looper idle, so the second follow is sent while the first
        // answer is pending. Each button must still end up showing the followed drawable.
        buttons.get(1).performClick();
        app.idleUntil(() -> shows(buttons.get(0), com.misaza.time.R.drawable.btn_have_follow)
                && shows(buttons.get(1), com.misaza.time.R.drawable.btn_have_follow));
        // The server must hold two follows for the reader, which means neither request was
        // dropped.
        assertEquals(2, app.server.store.<Set<String>>of(app.server.store.userIdOf(reader), "user.follows", HashSet::new).size());
        assertTrue(shows(buttons.get(0), com.misaza.time.R.drawable.btn_have_follow));
        assertTrue(shows(buttons.get(1), com.misaza.time.R.drawable.btn_have_follow));
    }

    @Test
    public void userFollowedOnTheProfileOpenedFromARecommendationShowsFollowed() throws Exception {
        app.loginAsKnownUser(); // alone on the server: the first card has no one to recommend
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.misaza.time.trend.ui.fragment.TrendFragment page = new com.misaza.time.trend.ui.fragment.TrendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        com.misaza.time.trend.ui.viewmodel.TrendViewModel feed = ViewModelProviders.of(page,
                com.misaza.time.trend.data.http.TrendViewModelFactory.getInstance(host.getApplication()))
                .get(com.misaza.time.trend.ui.viewmodel.TrendViewModel.class);
        app.idleUntil(() -> {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            return !feed.items.isEmpty();
        });
        // Keeps the first user's login response, because the next login switches UserCenter to the
        // new user. It is restored right after, so the feed stays the first user's.
        com.misaza.librarycommon.usercenter.entity.UserDataBean me = com.misaza.librarycommon.usercenter.UserCenter.getInstance().getLoginResponse();
        app.loginAsKnownUser(); // "Tester2" registers
        com.misaza.librarycommon.usercenter.UserCenter.getInstance().setLoginResponse(me);

        // Reloads the feed, so the newly registered user can now be recommended.
        feed.refreshCommand.execute();
        ArrayList<View> rows = new ArrayList<>();
        app.idleUntil(() -> {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            rows.clear();
            page.requireView().findViewsWithText(rows, "Tester2", View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        com.misaza.time.Taps.tap(rows.get(0)); // opens the user's profile
        // Taps.tap on the name's text reaches its clickable row, which starts ContainHeadActivity.
        assertEquals("com.misaza.time.profile.ui.activity.ContainHeadActivity", app.nextStarted().getComponent().getClassName());
        // the profile, left after a follow, tells the feed (as ContainHeadActivity does)
        unnamed.EventBus.getDefault().send(1, "changeAttenBtnStatus");
        // Delivers the event to the feed's subscribers on the main thread before the buttons are
        // read.
        ShadowLooper.idleMainLooper();
        ArrayList<View> buttons = new ArrayList<>();
        page.requireView().findViewsWithText(buttons, "Follow", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first "Follow" button found must now show the followed drawable.
        assertTrue(shows(buttons.get(0), com.misaza.time.R.drawable.btn_have_follow));
    }

    /**
     * Compares the resource id the background drawable was inflated from with the given one, which
     * tells followed from unfollowed.
     */
    private static boolean shows(View button, int drawable) {
        return org.robolectric.Shadows.shadowOf(button.getBackground()).getCreatedFromResId() == drawable;
    }

    /**
     * The tall screen qualifier lets the whole moderators page lay out, so texts low on the page
     * are attached and findable.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h4000dp")
    public void moderatorsPageShowsTheGroupsAndWhatModeratorsDo() throws Exception {
        // The group list is parsed with a TypeToken, so it is an ArrayList of ModeratorListBean
        // that can be put into the intent as an extra.
        ArrayList<ModeratorListBean> groups = new Gson().fromJson("[{moderatorName:'Forum keepers',userInfoVos:[{userId:'7',userName:'Keeper'}]}]",
                new com.google.gson.reflect.TypeToken<ArrayList<ModeratorListBean>>() {
                }.getType());
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        // The activity reads game_id and moderatorData from the intent, so no server call is
        // needed here.
        Intent intent = new Intent(context, ModeratorsActivity.class).putExtra("game_id", "1").putExtra("moderatorData", groups);
        View page = Robolectric.buildActivity(ModeratorsActivity.class, intent).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        for (String shown : new String[]{"Forum keepers", context.getString(com.misaza.time.R.string.moder_duty5),
                context.getString(com.misaza.time.R.string.moder_factor2)}) {
            ArrayList<View> found = new ArrayList<>();
            page.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            // Uses the searched text as the failure message, so a failure names the missing text.
            assertFalse(shown, found.isEmpty());
        }
    }
}
