package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPublishBinding;
import com.misaza.time.databinding.FragmentPublishActionBinding;
import com.misaza.time.databinding.FragmentPublishPostBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.fragment.DiscussAreaFragment;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.activity.DraftActivity;
import com.misaza.time.profile.ui.viewmodel.DraftViewModel;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.fragment.PublishActionFragment;
import com.misaza.time.trend.ui.fragment.PublishPostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * J08: a trend post written in PublishActivity, opened as a forum's publish button opens it,
 * opens in the post page and shows in its forum's feed under the user's name; an empty one is not
 * sent. One saved as a draft on leaving is listed in the drafts screen and opens there again.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFlowTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();
    private final GameAllForumListBean forum = new Gson().fromJson("{id:1,name:'Trends',isTrend:1}", GameAllForumListBean.class);

    private PublishActivity open(Intent intent) {
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ActivityPublishBinding screen(PublishActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static FragmentPublishActionBinding editor(PublishActivity activity) {
        return DataBindingUtil.getBinding(((PublishActionFragment) activity.mFragments.get(0)).getView());
    }

    private Intent publishInForum() {
        return new Intent(context, PublishActivity.class)
                .putExtra("type", "publish")
                .putExtra("is_publish_type", "publish_type_action")
                .putExtra("topicList", "[\"Trends,\"]")
                .putExtra("topicList1", "[\"Trends,\"]")
                .putExtra("gameId", 1)
                .putExtra("gameForumId", 1)
                .putExtra("gameEntity", forum)
                .putExtra("fromDiscuss", true);
    }

    @Test
    public void trendPostShowsInTheFeedAndAnEmptyOneIsNotSent() throws Exception {
        app.loginAsKnownUser();
        PublishActivity activity = open(publishInForum());

        screen(activity).btnPost.performClick();
        editor(activity).editContent.setText("First trend post");
        screen(activity).btnPost.performClick();
        Intent opened = app.started(PostDetailActivity.class);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscussAreaFragment feed = DiscussAreaFragment.newInstance(1, forum);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        DiscussAreaViewModel feedModel = ViewModelProviders.of(feed, HomeViewModelFactory.getInstance(context))
                .get(DiscussAreaViewModel.class);
        app.idleUntil(() -> !feedModel.postBeans.isEmpty());
        assertEquals(1, feedModel.postBeans.size());
        PostListBean post = feedModel.postBeans.get(0);
        assertEquals("First trend post", post.getPostContent());
        assertEquals("Tester", post.getUserName());
        assertEquals(post.getPostId(), opened.getLongExtra("postId", 0));
    }

    @Test
    public void draftSavedOnLeavingIsListedAndOpensAgain() throws Exception {
        app.loginAsKnownUser();
        PublishActivity activity = open(publishInForum());
        editor(activity).editContent.setText("Half a thought");
        screen(activity).btnClose.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first).performClick();
        app.idleUntil(activity::isFinishing);

        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        Fragment trendDrafts = drafts.getSupportFragmentManager().getFragments().get(0);
        DraftViewModel list = ViewModelProviders.of(trendDrafts, ProfileViewModelFactory.getInstance(context))
                .get(DraftViewModel.class);
        app.idleUntil(() -> !list.drafts.isEmpty());
        assertEquals(1, list.drafts.size());
        assertEquals("Half a thought", list.drafts.get(0).contentText.get());

        list.drafts.get(0).selectCommand.execute();
        PublishActivity again = open(app.started(PublishActivity.class));
        assertEquals("Half a thought", editor(again).editContent.getText().toString());
    }

    @Test
    public void longPostTabOfTheCombinedScreenOpensOnFocus() throws Exception {
        app.loginAsKnownUser();
        PublishActivity activity = open(publishInForum().putExtra("is_publish_type", "publish_type_all"));
        ArrayList<View> tab = new ArrayList<>();
        screen(activity).tabs.findViewsWithText(tab, context.getString(R.string.publish_post), View.FIND_VIEWS_WITH_TEXT);
        ((View) tab.get(0).getParent().getParent()).performClick();
        PublishPostFragment longPost = (PublishPostFragment) activity.mFragments.get(1);
        ((FragmentPublishPostBinding) DataBindingUtil.getBinding(longPost.getView())).editTitle.requestFocus();
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.mFragments.size());
        assertEquals(1, screen(activity).viewPager.getAdapter().getCount());
        assertEquals(0, screen(activity).viewPager.getCurrentItem());
        assertTrue(longPost.isResumed());
    }
}
