/*
 * Drives the publish screen and its drafts under Robolectric, with the publish screen opened by
 * the same extras a forum's publish button sends (publishInForum). open builds the activity and
 * runs the main looper once so its fragments are attached before screen or editor read their
 * bindings; editor reads the first entry of mFragments. Results are checked where they end up: the
 * forum feed fragment hosted in a bare FragmentActivity, the drafts screen, the vote screen's
 * result Intent, or the Intent the drafts screen starts.
 */
package com.misaza.time.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.misaza.imagepicker.MediaStoreProvider;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.databinding.ActivityCreateVoteBinding;
import com.misaza.time.databinding.ActivityPublishBinding;
import com.misaza.time.databinding.FragmentDraftBinding;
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
import com.misaza.time.trend.entity.CreateVoteBean;
import com.misaza.time.trend.ui.activity.CreateVoteActivity;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.fragment.PublishActionFragment;
import com.misaza.time.trend.ui.fragment.PublishPostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * A trend post written in PublishActivity, opened as a forum's publish button opens it, with
 * the two pictures picked for it, opens in the post page and shows in its forum's feed under the
 * user's name with both pictures; an empty one is not sent. One saved as a draft on leaving is
 * listed in the drafts screen and opens there again when its row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFlowTest {
    @Rule
    public AppTestRule app = new AppTestRule();
    /**
     * Holds the picture files the fake media store points at; the folder is removed after each
     * test.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The same forum 1 is sent as the gameEntity extra and given to the feed fragment, so the post
     * and the feed refer to one forum.
     */
    private final GameAllForumListBean forum = new Gson().fromJson("{id:1,name:'Trends',isTrend:1}", GameAllForumListBean.class);

    private PublishActivity open(Intent intent) {
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        // Runs work posted during creation, such as fragment attachment, so the bindings can be
        // read right after open returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ActivityPublishBinding screen(PublishActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static FragmentPublishActionBinding editor(PublishActivity activity) {
        // The cast assumes the first fragment is PublishActionFragment; if the order of mFragments
        // changes, it throws ClassCastException.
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
    public void trendPostShowsInTheFeedWithItsPicturesAndAnEmptyOneIsNotSent() throws Exception {
        app.loginAsKnownUser();
        PublishActivity activity = open(publishInForum());

        // Post is tapped with no text; since the feed later holds exactly one post, this tap sent
        // nothing.
        screen(activity).btnPost.performClick();
        editor(activity).editContent.setText("First trend post");
        // the strip's add cell opens the picker; the two pictures picked there are uploaded with
        // the request key the start screen fetches
        ActivityApiHelper.loadPublicKey();
        // Registers the fake MediaStore provider and adds two pictures, one 40×30 and one 30×40,
        // for the picker to list.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        MediaStoreProvider.addImage(storage.getRoot(), "Camera", "a.png", 40, 30, 2);
        MediaStoreProvider.addImage(storage.getRoot(), "Camera", "b.png", 30, 40, 1);
        // The storage permissions are granted so the picker can read the store.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView strip = activity.findViewById(R.id.rv_img_edit);
        // The strip's add cell is its last child.
        strip.getChildAt(strip.getChildCount() - 1).findViewById(R.id.cl_parent).performClick();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, app.started(ImagePickerActivity.class)).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picker_list);
        TextView next = picker.findViewById(R.id.next_text);
        // Picks adapter positions 1 and 2. Each round clicks the cell's check box only while the
        // next button's text does not yet end with the count, so a repeat of the poll never
        // unpicks a picture.
        for (int i = 1; i <= 2; i++) {
            int picked = i;
            app.idleUntil(() -> {
                RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(picked);
                if (cell != null && !next.getText().toString().endsWith(" " + picked)) {
                    cell.itemView.findViewById(R.id.rl_check).performClick();
                }
                return next.getText().toString().endsWith(" " + picked);
            });
        }
        next.performClick();
        // Waits until both images in the editor have a width above 0, meaning their sizes were
        // read.
        app.idleUntil(() -> editor(activity).imageEditor.getImageList().stream().filter(image -> image.getWidth() > 0).count() == 2);
        screen(activity).btnPost.performClick();
        // Its postId extra is compared below with the post the feed lists.
        Intent opened = app.started(PostDetailActivity.class);

        // A bare FragmentActivity hosts the feed, and commitNow attaches the fragment at once so
        // its ViewModel can be fetched on the next line.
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
        // Both picked pictures reached the post.
        assertEquals(2, post.getImgContent().size());
    }

    @Test
    public void draftSavedOnLeavingIsListedAndOpensAgain() throws Exception {
        app.loginAsKnownUser();
        PublishActivity activity = open(publishInForum());
        editor(activity).editContent.setText("Half a thought");
        screen(activity).btnClose.performClick();
        // The close dialog's R.id.first option leads to the draft being saved, as the drafts list
        // then shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.first).performClick();
        app.idleUntil(activity::isFinishing);

        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        // The drafts screen's first fragment is the trend drafts list.
        Fragment trendDrafts = drafts.getSupportFragmentManager().getFragments().get(0);
        DraftViewModel list = ViewModelProviders.of(trendDrafts, ProfileViewModelFactory.getInstance(context))
                .get(DraftViewModel.class);
        app.idleUntil(() -> !list.drafts.isEmpty());
        assertEquals(1, list.drafts.size());
        assertEquals("Half a thought", list.drafts.get(0).contentText.get());

        RecyclerView rows = ((FragmentDraftBinding) DataBindingUtil.getBinding(trendDrafts.getView())).recyclerView;
        app.idleUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        // The tapped row starts a PublishActivity; built from that Intent, its editor holds the
        // draft's text.
        PublishActivity again = open(app.started(PublishActivity.class));
        assertEquals("Half a thought", editor(again).editContent.getText().toString());
    }

    @Test
    public void aVoteDraftEndingInThreeHoursReopensWithThatEnd() throws Exception {
        app.loginAsKnownUser();
        // A vote as a post's draft hands it back: deadline type 1 (three hours), no label.
        Intent intent = new Intent(context, CreateVoteActivity.class).putExtra("voteData",
                "{\"voteTitle\":\"Best map\",\"voteCanOptionNum\":\"1\",\"voteDeadlineType\":1,"
                        + "\"optionContentList\":[\"One\",\"Two\"]}");
        // before and after bracket the screen's creation, so a deadline three hours from when it
        // read the clock (3 × 3,600,000 = 10,800,000 ms) falls between before + 3 h and after + 3
        // h.
        long before = System.currentTimeMillis();
        CreateVoteActivity vote = Robolectric.buildActivity(CreateVoteActivity.class, intent).setup().get();
        long after = System.currentTimeMillis();
        ActivityCreateVoteBinding form = DataBindingUtil.getBinding(((ViewGroup) vote.findViewById(android.R.id.content)).getChildAt(0));
        // ivFinish puts the vote into the result Intent read below.
        form.ivFinish.performClick();

        CreateVoteBean bean = shadowOf(vote).getResultIntent().getParcelableExtra("CreateVoteBean");
        assertTrue(bean.getDeadlineTimestamp() >= before + 3 * 3_600_000L);
        assertTrue(bean.getDeadlineTimestamp() <= after + 3 * 3_600_000L);
    }

    @Test
    public void trendDraftWithAVoteOpensAsATrendPostWithItsText() throws Exception {
        String token = app.loginAsKnownUser();
        // The draft goes straight to the server with postType "3", a text block and a vote, so the
        // drafts screen lists it without any editing.
        app.post(token, "forum/draftSave", "gameId", "1", "postType", "3", "postTitle", "", "topics", "",
                "content", "[{\"contentType\":1,\"content\":\"Which one?\"}]",
                "voteContent", "{\"voteTitle\":\"Pick\",\"optionContentList\":[\"A\",\"B\"],\"voteCanOptionNum\":1,\"deadlineTimestamp\":4102444800000}");

        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        Fragment trendDrafts = drafts.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = ((FragmentDraftBinding) DataBindingUtil.getBinding(trendDrafts.getView())).recyclerView;
        app.idleUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Intent opened = app.started(PublishActivity.class);
        // publish_type_action is the same editor type that publishInForum opens.
        assertEquals("publish_type_action", opened.getStringExtra("is_publish_type"));
        assertTrue(opened.getStringExtra("publishContent").contains("Which one?"));
    }

    @Test
    public void longPostTabOfTheCombinedScreenOpensOnFocus() throws Exception {
        app.loginAsKnownUser();
        // Replaces the is_publish_type extra with publish_type_all, the combined screen.
        PublishActivity activity = open(publishInForum().putExtra("is_publish_type", "publish_type_all"));
        ArrayList<View> tab = new ArrayList<>();
        screen(activity).tabs.findViewsWithText(tab, context.getString(R.string.publish_post), View.FIND_VIEWS_WITH_TEXT);
        Taps.tap(tab.get(0));
        // Before focus, index 1 of mFragments is the long-post fragment.
        PublishPostFragment longPost = (PublishPostFragment) activity.mFragments.get(1);
        ((FragmentPublishPostBinding) DataBindingUtil.getBinding(longPost.getView())).editTitle.requestFocus();
        // After focus and one looper pass, only the long post remains, as the single page at
        // position 0, and it is resumed.
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.mFragments.size());
        assertEquals(1, screen(activity).viewPager.getAdapter().getCount());
        assertEquals(0, screen(activity).viewPager.getCurrentItem());
        assertTrue(longPost.isResumed());
    }
}
