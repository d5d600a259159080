/*
 * Checks the creator centre end to end against the in-process server that AppTestRule provides.
 * Each test logs in, seeds server config such as tasks or platform accounts and their videos, and
 * then drives real activities and their view models. It checks both what the screens and view
 * models hold and what the server reports back through app.post. Tests wait with app.idleUntil
 * rather than fixed sleeps, and app.refuseOnce makes the server refuse one request. The helpers
 * build the standard task and account, count authorized accounts, read contribution records and
 * fetch an activity's data binding.
 */
package com.misaza.time.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.ui.dialog.ApplyStandDialog;
import com.misaza.server.Router;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.databinding.ActivityApplyTalentBinding;
import com.misaza.time.databinding.ActivityCashBinding;
import com.misaza.time.databinding.ActivityChooseContributeBinding;
import com.misaza.time.databinding.ActivityChooseContributeLiveBinding;
import com.misaza.time.databinding.ActivityJoinActionBinding;
import com.misaza.time.databinding.FragmentIncomeBinding;
import com.misaza.time.databinding.IncomeCenterItemBinding;
import com.misaza.time.databinding.ItemActionBinding;
import com.misaza.time.databinding.ItemChooseContributeLiveBinding;
import com.misaza.time.databinding.ItemChooseContributeBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.entity.TaskEntity;
import com.misaza.time.taskcenter.ui.activity.CashActivity;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeActivity;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeLiveActivity;
import com.misaza.time.taskcenter.ui.activity.IncomeCenterActivity;
import com.misaza.time.taskcenter.ui.activity.JoinActionActivity;
import com.misaza.time.taskcenter.ui.fragment.IncomeFragment;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel;
import com.misaza.time.taskcenter.ui.activity.TaskCenterActivity;
import com.misaza.time.taskcenter.ui.viewmodel.CashViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.activity.ApplyCreativeCenterActivity;
import com.misaza.time.usergrowing.ui.activity.ApplyTalentActivity;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyTalentViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AuthorLoginManager;
import unnamed.CacheStore;
import unnamed.EventBus;

/**
 * The creator centre lists the content tasks, a Douyin account authorized with the code the
 * platform gave contributes its video (shown with the date it was made) to a task, and a passed
 * contribution's reward is withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {
    /**
     * A new rule is made for each test, so server config, login and router state do not carry over
     * from one test to the next.
     */
    @Rule
    public AppTestRule app = new AppTestRule();

    /** Sets up the task and the platform account, with a video made a minute ago; returns when (s). */
    private long setUpTaskAndAccount(String code) {
        // The task is open from one day (86_400_000 ms) before now to one day after, so it counts
        // as running whenever the test runs. Task times are in milliseconds, but the video's
        // createTimestamp is in seconds: with now = 1_000_000_000_000 it is 999_999_940.
        long now = System.currentTimeMillis();
        app.server.setConfig("taskcenter.tasks", "[{id:'t1',name:'Play the new map',game:{gameId:1,name:'Game One'},"
                + "isDouyin:1,isKwai:0,type:1,startTime:" + (now - 86_400_000L) + ",endTime:" + (now + 86_400_000L)
                + ",hot:true,bannerDesc:'Show your map',reward:'12.50'}]");
        // The platform entry is keyed by the authorization code. Submitting that same code later
        // links this one account, with its single video v1.
        app.server.setConfig("taskcenter.platforms", "{'" + code + "':{platformType:1,name:'Map maker',fansNum:'10',"
                + "videos:[{videoId:'v1',title:'My map',cover:'',createTimestamp:" + (now / 1000 - 60) + "}]}}");
        // The return value is computed from the same now as the seeded createTimestamp, so a
        // caller can rebuild the exact creation time shown on screen.
        return now / 1000 - 60;
    }

    /** The accounts the user has authorized, as the server counts them. */
    private int authorized(String token) {
        // app.post throws checked exceptions, so they are rethrown unchecked. This lets the method
        // be called inside an idleUntil condition.
        try {
            // Counts the entries of data.authList in the server's answer, not the accounts the app
            // caches.
            return app.post(token, "encourage/platform/getAuthList").getAsJsonObject("data").getAsJsonArray("authList").size();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Finds the binding on the first child of android.R.id.content, which is the layout root the
     * activity set. T is inferred at the call site, so asking for the wrong binding type fails
     * there with a ClassCastException.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(android.app.Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Returns only the first page of 20 records. That is enough here because no test makes more
     * than one contribution before calling it.
     */
    private JsonArray records(String token) throws Exception {
        return app.post(token, "encourage/platform/records", "pageNum", "1", "pageSize", "20").getAsJsonArray("data");
    }

    /**
     * Covers the whole path: the task list, then authorizing an account by code, then contributing
     * its video from the chooser. It checks the server's record and the joined-tasks screen, and
     * finally that a second contribution of the same video adds no record.
     */
    @Test
    public void listsTasksAndContributesAnAuthorizedAccountsVideo() throws Exception {
        String token = app.loginAsKnownUser();
        long madeAt = setUpTaskAndAccount("dy-code-1");

        TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TaskCenterViewModel tasks = ViewModelProviders.of(centre, TaskCenterViewModelFactory.getInstance(centre.getApplication()))
                .get(TaskCenterViewModel.class);
        // The view model fills its list from the network after the activity starts, so the size
        // check only means something once the list is non-empty.
        app.idleUntil(() -> !tasks.items.isEmpty());
        assertEquals(1, tasks.items.size());
        TaskEntity task = tasks.items.get(0);
        assertEquals("Play the new map", task.getName());
        // hasHotTasks is true because the seeded task carries hot:true.
        assertTrue(tasks.hasHotTasks.get());

        // What the Douyin sign-in hands back: the authorization code.
        AuthorBean douyin = new AuthorBean();
        // Platform type 1 matches isDouyin:1 on the seeded task and platformType:1 on the seeded
        // account.
        douyin.setPlatformType(1);
        douyin.setAuthCode("dy-code-1");
        AuthorLoginManager.getInstance().submitAuth(douyin);
        // The code goes through the app's auth manager, so the test waits for the server's own
        // count instead of checking right after the call.
        app.idleUntil(() -> authorized(token) == 1);
        assertEquals(1, authorized(token));

        // The task's page hands its detail to the app as the contribute flow reads it.
        CacheStore.getInstance().putString("task_detail_bean",
                "{\"id\":\"t1\",\"type\":1,\"isDouyin\":1,\"isKwai\":0,\"game\":{\"gameId\":1,\"name\":\"Game One\"}}");
        // The chooser reads task_detail_bean from CacheStore, so the value is put there before the
        // activity is built.
        ChooseContributeActivity chooser = Robolectric.buildActivity(ChooseContributeActivity.class).setup().get();
        ChooseContributeViewModel videos = ViewModelProviders.of(chooser, TaskCenterViewModelFactory.getInstance(chooser.getApplication()))
                .get(ChooseContributeViewModel.class);
        app.idleUntil(() -> !videos.videoList.isEmpty());
        assertEquals(1, videos.videoList.size());
        // The expected text is the fixed prefix followed by madeAt, turned back into milliseconds
        // and formatted in the default zone. With madeAt = 999_999_940 the Date is built from
        // 999_999_940_000.
        assertEquals("创建于 " + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(madeAt * 1000)),
                videos.videoList.get(0).getCreateTimestampStr());
        ViewGroup content = chooser.findViewById(android.R.id.content);
        ActivityChooseContributeBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // The video list is the refresh layout's first child. Its rows exist only after the
        // adapter binds them, hence the wait that follows.
        RecyclerView list = (RecyclerView) binding.refreshLayout.getChildAt(0);
        app.idleUntil(() -> list.getChildCount() > 0);
        // Tapping the author name in the first row selects that video. The contribute button then
        // sends the selection, and the chooser finishes once the send succeeds.
        Taps.tap(((ItemChooseContributeBinding) DataBindingUtil.getBinding(list.getChildAt(0))).authorName);
        binding.contributeButton.performClick();
        app.idleUntil(chooser::isFinishing);

        // What the server stored is checked directly: one record, for video v1, with state 10.
        JsonArray mine = records(token);
        assertEquals(1, mine.size());
        assertEquals("v1", mine.get(0).getAsJsonObject().get("videoId").getAsString());
        assertEquals(10, mine.get(0).getAsJsonObject().get("state").getAsInt());
        // The joined-tasks screen must show the task's name in its first row, which links the
        // contribution back to the task list.
        ActivityJoinActionBinding joined = bindingOf(Robolectric.buildActivity(JoinActionActivity.class).setup().get());
        app.idleUntil(() -> joined.rvList.getChildCount() > 0);
        ItemActionBinding row = DataBindingUtil.getBinding(joined.rvList.getChildAt(0));
        assertEquals("Play the new map", row.name.getText().toString());
        // The same video can't be contributed to the task twice.
        videos.contribute("t1", 1, "[{\"videoId\":\"v1\"}]", 1);
        // The view model sets loadingEvent to FALSE when the request ends. After that the record
        // count is read again and must still be 1.
        app.idleUntil(() -> Boolean.FALSE.equals(videos.loadingEvent.getValue()));
        assertEquals(1, records(token).size());
    }

    /**
     * A pull-to-refresh whose request the server refuses must still end. The layout has to return
     * to RefreshState.None rather than keep spinning.
     */
    @Test
    public void aRefreshOfTheJoinedTasksThatTheServerRefusesEnds() throws Exception {
        app.loginAsKnownUser();
        ActivityJoinActionBinding joined = bindingOf(Robolectric.buildActivity(JoinActionActivity.class).setup().get());
        // One second of looper time lets the screen's opening load finish, so the refusal armed
        // next falls on the refresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Router.Endpoint list = app.refuseOnce("encourage/platform/attend/list");
        joined.smartRefreshLayout.autoRefresh();
        // The wait ends when the router's endpoint for the path is the one refuseOnce returned.
        // The test takes that as the sign that the refusal has been used up.
        app.idleUntil(() -> app.server.router.endpoint("encourage/platform/attend/list") == list);
        // settle runs the refresh layout's pending animations, so getState reports where the
        // layout ended up.
        AppTestRule.settle(joined.smartRefreshLayout);
        assertEquals(RefreshState.None, joined.smartRefreshLayout.getState());
    }

    /**
     * After a load-more is refused, a second load-more must still fetch the next page. The test
     * uses 21 joined tasks so that page two holds exactly one.
     */
    @Test
    public void aLoadOfTheJoinedTasksThatTheServerRefusesIsAskedForAgain() throws Exception {
        String token = app.loginAsKnownUser();
        long now = System.currentTimeMillis();
        StringBuilder tasks = new StringBuilder();
        // 21 tasks are one more than a page of 20, so the first page shows 20 and the second page
        // shows 1.
        for (int i = 1; i <= 21; i++) {
            tasks.append(i > 1 ? "," : "").append("{id:'t").append(i).append("',name:'Map ").append(i)
                    .append("',game:{gameId:1,name:'Game One'},isDouyin:1,isKwai:0,type:1,startTime:").append(now - 86_400_000L)
                    .append(",endTime:").append(now + 86_400_000L).append("}");
        }
        app.server.setConfig("taskcenter.tasks", "[" + tasks + "]");
        app.server.setConfig("taskcenter.platforms", "{'dy-code-3':{platformType:1,name:'Map maker',fansNum:'10',"
                + "videos:[{videoId:'v1',title:'My map',cover:'',createTimestamp:" + (now / 1000 - 60) + "}]}}");
        // Authorization and the 21 contributions go straight to the server, so the joined-tasks
        // screen opens with all 21 already present.
        app.post(token, "encourage/platform/auth", "code", "dy-code-3", "platformType", "1");
        for (int i = 1; i <= 21; i++) {
            app.post(token, "encourage/platform/add", "id", "t" + i, "platformType", "1", "type", "1",
                    "content", "[{\"videoId\":\"v1\"}]", "liveScreenCuts", "", "categories", "");
        }
        JoinActionActivity screen = Robolectric.buildActivity(JoinActionActivity.class).setup().get();
        ActivityJoinActionBinding joined = bindingOf(screen);
        JoinActionViewModel model = ViewModelProviders.of(screen, TaskCenterViewModelFactory.getInstance(screen.getApplication()))
                .get(JoinActionViewModel.class);
        // The first page fills 20 actions before the refusal is armed.
        app.idleUntil(() -> model.actions.size() == 20);

        Router.Endpoint list = app.refuseOnce("encourage/platform/attend/list");
        joined.smartRefreshLayout.autoLoadMore();
        app.idleUntil(() -> app.server.router.endpoint("encourage/platform/attend/list") == list);
        AppTestRule.settle(joined.smartRefreshLayout);
        // The second load-more must ask for the same page again; otherwise the count would stay at
        // 20.
        joined.smartRefreshLayout.autoLoadMore();
        // Polls at most 100 times, each time advancing 100 ms of looper time and sleeping 10 ms of
        // real time so background threads can answer. It stops as soon as all 21 actions are
        // present.
        for (int i = 0; i < 100 && model.actions.size() < 21; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(21, model.actions.size());
    }

    /**
     * The chooser opens on an account with no videos, so it shows its empty state. Once a second
     * account is authorized and the auth notice arrives, it reloads, and a load-more must then
     * bring in the rest.
     */
    @Test
    public void aChooserThatOpenedEmptyLoadsItsNextPageOnceAnAuthorizationFillsIt() throws Exception {
        String token = app.loginAsKnownUser();
        long now = System.currentTimeMillis() / 1000;
        StringBuilder made = new StringBuilder();
        // 25 videos with createTimestamp now − 1 down to now − 25, so v1 is the newest. That makes
        // one full page of 20 plus 5 more.
        for (int i = 1; i <= 25; i++) {
            made.append(i > 1 ? "," : "").append("{videoId:'v").append(i).append("',title:'Map ").append(i)
                    .append("',cover:'',createTimestamp:").append(now - i).append("}");
        }
        app.server.setConfig("taskcenter.platforms", "{'dy-new':{platformType:1,name:'New maker',fansNum:'0',videos:[]},"
                + "'dy-maker':{platformType:1,name:'Map maker',fansNum:'10',videos:[" + made + "]}}");
        // Only the empty account is linked at first, so the chooser's first load finds nothing and
        // sets emptyState.
        app.post(token, "encourage/platform/auth", "code", "dy-new", "platformType", "1");
        CacheStore.getInstance().putString("task_detail_bean",
                "{\"id\":\"t1\",\"type\":1,\"isDouyin\":1,\"isKwai\":0,\"game\":{\"gameId\":1,\"name\":\"Game One\"}}");
        ChooseContributeActivity chooser = Robolectric.buildActivity(ChooseContributeActivity.class).setup().get();
        ChooseContributeViewModel videos = ViewModelProviders.of(chooser, TaskCenterViewModelFactory.getInstance(chooser.getApplication()))
                .get(ChooseContributeViewModel.class);
        ActivityChooseContributeBinding binding = bindingOf(chooser);
        app.idleUntil(() -> Boolean.TRUE.equals(videos.emptyState.get()));

        // The account with videos is authorized from the screen's notice, and the list reloads.
        app.post(token, "encourage/platform/auth", "code", "dy-maker", "platformType", "1");
        AuthorBean douyin = new AuthorBean();
        douyin.setPlatformType(1);
        douyin.setAuthCode("dy-maker");
        // The notice is sent on the event bus under the tag platform_auth_notify. The chooser
        // reacts to it by loading from the first page, which gives 20 videos.
        EventBus.getDefault().send(douyin, "platform_auth_notify");
        app.idleUntil(() -> videos.videoList.size() == 20);

        binding.refreshLayout.autoLoadMore();
        // Same bounded poll as above, here waiting for the 5 videos of the second page.
        for (int i = 0; i < 100 && videos.videoList.size() < 25; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(25, videos.videoList.size());
    }

    /**
     * A contribution is made and passed on the server side. Withdrawing 10 of the 12.50 reward
     * then leaves 2.50, and a later request for 5 is refused with the balance unchanged.
     */
    @Test
    public void withdrawsAPassedContributionsRewardWithinTheBalance() throws Exception {
        String token = app.loginAsKnownUser();
        setUpTaskAndAccount("dy-code-2");
        app.post(token, "encourage/platform/auth", "code", "dy-code-2", "platformType", "1");
        app.post(token, "encourage/platform/add", "id", "t1", "platformType", "1", "type", "1",
                "content", "[{\"videoId\":\"v1\"}]", "liveScreenCuts", "", "categories", "");
        // reviewContribution is a server hook that marks the first record passed, as a reviewer
        // would.
        app.server.reviewContribution(records(token).get(0).getAsJsonObject().get("id").getAsString(), true, "Well done");
        String userId = UserCenter.getInstance().getUserId();

        // The money extra is the balance the screen shows and the rule extra is its rules text.
        // The screen does not fetch either one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashActivity.class)
                .putExtra("money", "12.50").putExtra("rule", "rules");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, intent).setup().get();
        ViewGroup content = cash.findViewById(android.R.id.content);
        ActivityCashBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // 12.50 − 10 leaves 2.50, the balance checked after the screen finishes.
        binding.editCash.setText("10");
        binding.btnCash.performClick();
        app.idleUntil(cash::isFinishing);

        JsonObject account = app.post(token, "encourage/platform/account/list", "userId", userId,
                "pageNum", "1", "pageSize", "20").getAsJsonObject("data");
        assertEquals("2.50", account.get("balance").getAsBigDecimal().toPlainString());
        // The newest account record must carry type 2, the type this test expects for the
        // withdrawal.
        assertEquals(2, account.getAsJsonArray("records").get(0).getAsJsonObject().get("type").getAsInt());
        IncomeCenterActivity income = Robolectric.buildActivity(IncomeCenterActivity.class).setup().get();
        // The income centre's first fragment holds the list, and its view carries the
        // FragmentIncomeBinding.
        FragmentIncomeBinding list = DataBindingUtil.getBinding(income.getSupportFragmentManager().getFragments().get(0).getView());
        app.idleUntil(() -> list.rvList.getChildCount() > 0);
        IncomeCenterItemBinding withdrawal = DataBindingUtil.getBinding(list.rvList.getChildAt(0));
        // The amount is shown with two decimals and a minus sign, so 10 becomes −10.00.
        assertTrue(withdrawal.description.getText().toString().startsWith("Withdrawal: -10.00"));
        assertEquals(income.getString(com.misaza.time.R.string.str_cash_current), withdrawal.state.getText().toString());

        // More than is left is refused by the server, and nothing more is withdrawn.
        CashViewModel viewModel = ViewModelProviders.of(cash, TaskCenterViewModelFactory.getInstance(cash.getApplication()))
                .get(CashViewModel.class);
        // The amount is set on the view model, skipping the field's input filter, so the request
        // reaches the server. 5 is more than the 2.50 left, so the server refuses and the screen
        // only shows a toast.
        viewModel.amount = "5";
        viewModel.calcTax();
        app.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("2.50", app.post(token, "encourage/platform/account/list", "userId", userId, "pageNum", "1",
                "pageSize", "20").getAsJsonObject("data").get("balance").getAsBigDecimal().toPlainString());
    }

    /**
     * Checks how the amount field filters typed or pasted text and how that drives the withdraw
     * button.
     */
    @Test
    public void aPastedAmountIsKeptAsItsDigitsAndOneThatIsNoNumberTurnsWithdrawOff() throws Exception {
        app.loginAsKnownUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashActivity.class)
                .putExtra("money", "2000.00").putExtra("rule", "rules");
        ActivityCashBinding binding = bindingOf(Robolectric.buildActivity(CashActivity.class, intent).setup().get());
        // A pasted "1,000" stays in the field as the digits that enable the button.
        binding.editCash.setText("1,000");
        // The field's filter drops the comma, leaving the digits 1000, which count as a valid
        // amount.
        assertEquals("1000", binding.editCash.getText().toString());
        assertTrue(binding.btnCash.isEnabled());
        // A paste with two dots is no amount, so withdraw can't be tapped with it.
        binding.editCash.setText("1.2.3");
        assertFalse(binding.btnCash.isEnabled());
    }

    /**
     * Applying as a creator opens a game picker and then a type picker. Choosing a type sends both
     * choices to the server, and the server's answer opens the dialog that lists what is missing.
     */
    @Test
    public void aTapOnApplyAsACreatorSendsTheChosenGameAndTypeToTheServer() throws Exception {
        app.loginAsKnownUser();
        ApplyCreativeCenterActivity page = Robolectric.buildActivity(ApplyCreativeCenterActivity.class).setup().get();
        ApplyCreativeCenterViewModel apply = ViewModelProviders.of(page, UserGrowingViewModelFactory.getInstance(page.getApplication()))
                .get(ApplyCreativeCenterViewModel.class);
        // The page loads four entries from the server before its buttons are used.
        app.idleUntil(() -> apply.items.size() == 4);
        assertEquals(View.VISIBLE, ((View) page.findViewById(R.id.btn1).getParent()).getVisibility());

        page.findViewById(R.id.btn1).performClick();
        RecyclerView games = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The game picker is the latest dialog. Its two rows appear only after the list binds
        // them.
        app.idleUntil(() -> games.getChildCount() == 2);
        Taps.tap(games.getChildAt(0).findViewById(R.id.item_tv));
        Dialog types = ShadowDialog.getLatestDialog();
        // A ListView has no child rows until it is measured and laid out. So the sheet is laid out
        // at 1080 px wide and at most 2160 px high before getChildAt(1) is read.
        View sheet = types.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        TextView type = ((ListView) types.findViewById(R.id.type_listview)).getChildAt(1).findViewById(R.id.desc);
        assertEquals("Guide writer", type.getText().toString());
        Taps.tap(type);
        // the server's answer: this new user has not yet posted in the game, so the page lists what is missing
        app.idleUntil(() -> apply.applyStatusEvents.applyStatusEvent.getValue() != null);
        // isCompleteCreateContent is false, and the dialog that opened is an ApplyStandDialog.
        assertFalse(apply.applyStatusEvents.applyStatusEvent.getValue().isCompleteCreateContent());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyStandDialog);
    }

    /**
     * A talent application needs a screenshot. Without one the button stays off, and the same form
     * sent straight to the server gets code 400.
     */
    @Test
    public void talentApplicationWithoutItsMaterialIsRefused() throws Exception {
        String token = app.loginAsKnownUser();
        // game_id is sent as an int extra, 1, matching the game the server config knows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyTalentActivity.class).putExtra("game_id", 1);
        ApplyTalentActivity form = Robolectric.buildActivity(ApplyTalentActivity.class, intent).setup().get();
        ApplyTalentViewModel apply = ViewModelProviders.of(form, UserGrowingViewModelFactory.getInstance(form.getApplication()))
                .get(ApplyTalentViewModel.class);
        ActivityApplyTalentBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        fields.etPhone.setText("13900001111");
        fields.etStation.setText("Kuaishou");
        fields.etStationAddress.setText("https://video.example/me");
        fields.etFannum.setText("5000");
        // fourthInput follows the fans-count field, which shows that the form's fields are bound
        // to the view model.
        assertEquals("5000", apply.fourthInput.get());
        // Without the screenshot the button stays off; what it would send the server refuses too.
        assertFalse(fields.submitButton.isEnabled());
        fields.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        // applySuccessEvent is still unset, so the click led to no successful application.
        assertNull(apply.events.applySuccessEvent.getValue());
        // The post carries every field the form filled in but no screenshot, and the server
        // answers with code 400.
        assertEquals(400, app.post(token, "user/creator/apply", "type", "2", "concatWay", "13900001111",
                "otherPlatform", "Kuaishou", "otherPlatformUrl", "https://video.example/me", "otherPlatformFans", "5000")
                .get("code").getAsInt());
    }

    /**
     * A live-session chooser opened with one session in its data extra shows that session as a
     * row. Clicking the row marks it checked in the view model.
     */
    @Test
    public void aTapOnALiveSessionChoosesIt() throws Exception {
        app.loginAsKnownUser();
        // from_type choose_live selects this mode. The data extra is the session list, with start
        // and end given as strings of seconds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseContributeLiveActivity.class)
                .putExtra("from_type", "choose_live")
                .putExtra("data", "{liveList:[{roomId:'r1',startTimestamp:'1700000000',endTimestamp:'1700003600'}]}");
        ChooseContributeLiveActivity chooser = Robolectric.buildActivity(ChooseContributeLiveActivity.class, intent).setup().get();
        ActivityChooseContributeLiveBinding screen = bindingOf(chooser);
        app.idleUntil(() -> screen.liveDateList.getChildCount() > 0);
        ItemChooseContributeLiveBinding row = DataBindingUtil.getBinding(screen.liveDateList.getChildAt(0));
        // The row shows the session's start and end joined by " —— ".
        assertTrue(row.timeText.getText().toString().contains(" —— "));

        row.getRoot().performClick();
        ChooseContributeLiveViewModel lives = ViewModelProviders.of(chooser, TaskCenterViewModelFactory.getInstance(chooser.getApplication()))
                .get(ChooseContributeLiveViewModel.class);
        // The click changes the checked flag on the view model's list item itself, not only the
        // row's look.
        assertTrue(lives.liveList.get(0).isChecked());
    }
}
