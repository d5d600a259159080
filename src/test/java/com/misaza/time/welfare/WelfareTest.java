/*
 * Checks the welfare tab's daily and growth tasks, the fish-pond sign-in calendar and the game
 * sign-in page against the in-process server. Fragments are hosted in a bare FragmentActivity, and
 * rows are found through their bindings in the daily_list and growth_list views. Coin totals and
 * sign-in state are read back from the server through app.post. The helpers count coins, publish a
 * post and find rows, calendar cells and the anniversary icon. Some tests also drive results that
 * come back from pages they open, including after the host activity is recreated.
 */
package com.misaza.time.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.FishSignItemBinding;
import com.misaza.time.databinding.FragmentSignInBinding;
import com.misaza.time.databinding.WelfareDailyItemViewmodelBinding;
import com.misaza.time.databinding.WelfareGrowthItemViewmodelBinding;
import com.misaza.time.welfare.entity.FishSignDayBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.activity.FishSignActivity;
import com.misaza.time.welfare.ui.activity.SignInActivity;
import com.misaza.time.welfare.ui.fragment.WelfareBFragment;
import com.misaza.time.welfare.ui.fragment.WelfareFragment;
import com.misaza.time.welfare.ui.viewmodel.FishSignViewModel;
import com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareViewModel;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheStore;

/**
 * The welfare tab's tasks and their coins, the fish-pond calendar and the game sign-in page:
 * its award calendar, the success dialog that offers to bind a role, a bound role's award; the
 * five-anniversary icon of the welfare tab's B version in its task row.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {
    /**
     * A new rule is made for each test, so coins, sign-ins and server config start afresh every
     * time.
     */
    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * Reads data.goldNum, the server's coin total for the logged-in user.
     */
    private int gold(String token) throws Exception {
        return app.post(token, "encourage/gold/getTotalGold").getAsJsonObject("data").get("goldNum").getAsInt();
    }

    /** Publishes a post as another client does it, which finishes the "publish a post" growth task. */
    private void publish(String token) throws Exception {
        // Publishes in game 1's forum 9101 with one text block. Done through the server, this
        // completes the growth task whose source is postPublish.
        app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", "9101", "postType", "1",
                "postTitle", "My first post", "topics", "", "content", "[{\"contentType\":1,\"content\":\"Hello\"}]");
    }

    @Test
    public void welfareTabListsTheTasksAndClaimsAFinishedTasksCoins() throws Exception {
        String token = app.loginAsKnownUser();
        publish(token);

        // commitNow attaches the fragment before the view model is looked up. That way the lookup
        // returns the same view model the fragment uses.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelfareFragment fragment = new WelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WelfareViewModel welfare = ViewModelProviders.of(fragment, WelfareViewModelFactory.getInstance(host.getApplication()))
                .get(WelfareViewModel.class);
        // Growth items arrive later than daily items, so waiting for them also covers the daily
        // list.
        app.idleUntil(() -> !welfare.dailyTasksViewModel.growItems.isEmpty());

        assertEquals(3, welfare.dailyTasksViewModel.dailyItems.size());
        // If no growth task has source postPublish, publishTask stays null and the next assertion
        // fails with a NullPointerException.
        GrowTaskItemViewModel publishTask = null;
        for (GrowTaskItemViewModel task : welfare.dailyTasksViewModel.growItems) {
            if ("postPublish".equals(task.growTask.get().getTaskSource())) {
                publishTask = task;
            }
        }
        assertEquals(1, publishTask.growTask.get().getCompleteTimes());
        assertEquals(0, gold(token));

        // Clearing the click throttle lets the tap through. Clearing the toasts means the wait
        // below only sees the claim's own toast.
        ClickThrottle.reset();
        ShadowToast.reset();
        Taps.tap(growthRow(host, publishTask).dailyBtnText);
        app.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Claiming the finished task adds 20 coins. The second claim for task 201 reports nothing
        // left to claim and adds no coins.
        assertEquals(20, gold(token));
        JsonObject again = app.post(token, "encourage/level/receiveCommunityTask", "taskId", "201").getAsJsonObject("data");
        assertFalse(again.get("hasUnReceive").getAsBoolean());
        assertEquals(20, gold(token));
    }

    /**
     * The fish-pond page is opened from the daily row, and the host is recreated before its result
     * comes back. The new instance must still reload and show today's sign-in.
     */
    @Test
    public void theFishPondTaskShowsItsSignInWhenItsPageAnswersAfterTheWelfareScreenWasRecreated() throws Exception {
        String token = app.loginAsKnownUser();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WelfareFragment()).commitNow();
        app.idleUntil(() -> fishPondRow(host.get()) != null);
        Taps.tap(fishPondRow(host.get()).dailyBtnText);
        // Gets the intent that started the fish-pond page, so its result can be sent back later.
        Intent toFishPond = app.started(FishSignActivity.class);
        // The sign-in is done on the server, as the fish-pond page itself would do it.
        app.post(token, "encourage/welfare/signin/signin");

        host.recreate();
        // The result goes to the recreated activity. The row found afresh in the new view tree
        // must catch up to one completion.
        shadowOf(host.get()).receiveResult(toFishPond, Activity.RESULT_OK, null);
        app.idleUntil(() -> fishPondRow(host.get()).getViewModel().task.get().getCompleteTimes() == 1);
        assertEquals(1, fishPondRow(host.get()).getViewModel().task.get().getCompleteTimes());
    }

    /**
     * The anniversary icon, once shown in a task row, must stay attached to that same row when the
     * list updates a different row.
     */
    @Test
    public void theFiveIconStaysInItsTaskRowWhenTheListChanges() throws Exception {
        app.loginAsKnownUser();
        // The entrance starts switched off, so the lists lay out without the icon first.
        app.server.setConfig("welfare.five", "{isOn:0,icon:'',url:'',total:5}");
        // today's place of the icon (welfare B): the second row of a task list
        CacheStore.getInstance().putString("welfare_b_float_icon_position_date",
                new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
        // Together with the date key, which holds today's date as yyyyMMdd, these cached values
        // place the icon for today.
        CacheStore.getInstance().putInt("welfare_b_float_icon_position_region", 1);
        CacheStore.getInstance().putInt("welfare_b_float_icon_position_item", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelfareBFragment welfare = new WelfareBFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, welfare).commitNow();
        // Both lists must be laid out with at least two rows before the icon is switched on.
        app.idleUntil(() -> rowsShown(host, R.id.daily_list) && rowsShown(host, R.id.growth_list));

        // once the icon is in its row, it must not leave it (each time it did, it came back and
        // laid the list out again, without end)
        View[] icon = new View[1];
        // The icon is caught on the first layout pass where it appears. A detach listener is then
        // added once, and it fails the test if the icon ever leaves its row. The one-element array
        // lets the lambda set it.
        host.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (icon[0] == null && (icon[0] = fiveIcon(host)) != null) {
                icon[0].addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        throw new AssertionError("the icon left its row");
                    }
                });
            }
        });
        // Turns the entrance on, then reloads it through the fragment's own view model.
        app.server.setConfig("welfare.five", "{isOn:1,icon:'',url:'',total:5}");
        ViewModelProviders.of(welfare, WelfareViewModelFactory.getInstance(host.getApplication()))
                .get(WelfareBViewModel.class).loadFiveAnniversaryEntrance();
        app.idleUntil(() -> icon[0] != null);
        View list = icon[0];
        // Walks up from the icon to whichever of the two lists holds it.
        while (list.getId() != R.id.daily_list && list.getId() != R.id.growth_list) {
            list = (View) list.getParent();
        }
        // the list's first row changes; the icon sits in its second
        ((RecyclerView) list).getAdapter().notifyItemChanged(0);
        // After the change to the first row is bound, the second row must hold the very same icon
        // view.
        ShadowLooper.idleMainLooper();
        assertSame(icon[0], fiveIcon(host));
    }

    /** Whether the task list shows two rows or more. */
    private static boolean rowsShown(FragmentActivity host, int list) {
        // A height above zero means the list has been laid out, not just given children.
        ViewGroup rows = host.findViewById(list);
        return rows != null && rows.getChildCount() >= 2 && rows.getHeight() > 0;
    }

    /** The five-anniversary icon where it sits in a task row; null when none holds it. */
    private static View fiveIcon(FragmentActivity host) {
        // daily_list is searched before growth_list, and within each list the rows are searched in
        // order. The first row with an icon wins.
        for (int list : new int[]{R.id.daily_list, R.id.growth_list}) {
            ViewGroup rows = host.findViewById(list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                View icon = find(rows.getChildAt(i));
                if (icon != null) {
                    return icon;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first LottieAnimationView under the view. Any such view inside a
     * row counts as the icon.
     */
    private static View find(View view) {
        if (view instanceof LottieAnimationView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The fish-pond sign-in's row among the daily tasks on the welfare tab; null before it is shown. */
    private static WelfareDailyItemViewmodelBinding fishPondRow(FragmentActivity host) {
        // The fish-pond row is the daily task whose source is signin.
        ViewGroup rows = host.findViewById(R.id.daily_list);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            WelfareDailyItemViewmodelBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if ("signin".equals(row.getViewModel().task.get().getTaskSource())) {
                return row;
            }
        }
        return null;
    }

    /** The growth task's row on the welfare tab, as it is shown. */
    private static WelfareGrowthItemViewmodelBinding growthRow(FragmentActivity host, GrowTaskItemViewModel task) {
        // Rows are matched by view model identity. If the task has no row on screen, the test
        // fails with the task's source in the message.
        ViewGroup rows = host.findViewById(R.id.growth_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            WelfareGrowthItemViewmodelBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row.getViewModel() == task) {
                return row;
            }
        }
        throw new AssertionError("no row for " + task.growTask.get().getTaskSource());
    }

    /**
     * Opening the calendar signs in for today. A missed day is then made up with a card, which is
     * bought with coins earned in the test. The card is spent and the streak becomes 2.
     */
    @Test
    public void fishPondCalendarSignsInOnceADayAndMakesUpAMissedDayWithACard() throws Exception {
        String token = app.loginAsKnownUser();
        FishSignActivity screen = Robolectric.buildActivity(FishSignActivity.class).setup().get();
        FishSignViewModel calendar = ViewModelProviders.of(screen, WelfareViewModelFactory.getInstance(screen.getApplication()))
                .get(FishSignViewModel.class);
        // signInfo is set once the page's first load answers. That load has already signed in for
        // today, worth 10 coins, so a second sign-in gets code 400.
        app.idleUntil(() -> calendar.signInfo != null);

        assertEquals(1, calendar.signInfo.getIsCurDaySignin());
        assertEquals(10, gold(token));
        assertEquals(400, app.post(token, "encourage/welfare/signin/signin").get("code").getAsInt());

        // Without a card, a tap on the missed day offers the shop, where a card costs 30 coins.
        String yesterday = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1).toString();
        // If today is the 1st of the month, yesterday is in the previous month, so the calendar is
        // paged back before the cell is looked up.
        if (dayCell(screen, yesterday) == null) {
            screen.findViewById(R.id.left_month).performClick();
            app.idleUntil(() -> dayCell(screen, yesterday) != null);
        }
        dayCell(screen, yesterday).getRoot().performClick();
        app.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog opens the shop page, and its intent is kept for the result.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent toShop = app.started(InternalTokenWebActivity.class);
        // The coins needed: 10 from today's sign-in plus 20 from the publish task make 30, which
        // is the card's price. So buying product 90 succeeds with code 200.
        publish(token);
        app.post(token, "encourage/level/receiveCommunityTask", "taskId", "201");
        assertEquals(200, app.post(token, "encourage/store/buyProduct", "productId", "90").get("code").getAsInt());
        // The shop's result makes the calendar reload, which shows the card count of 1.
        shadowOf(screen).receiveResult(toShop, Activity.RESULT_OK, null);
        app.idleUntil(() -> calendar.signInfo.getSigninCardNum() == 1);
        // The second tap, with a card in hand, leads to the dialog whose confirm spends the card
        // on yesterday.
        dayCell(screen, yesterday).getRoot().performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Yesterday plus today make a streak of 2.
        app.idleUntil(() -> calendar.signInfo.getOngoingDayNum() == 2);

        boolean madeUp = false;
        for (FishSignDayBean day : calendar.signInfo.getDays()) {
            // Yesterday's entry in signInfo must report isReSignin 0 after the card is spent.
            madeUp |= day.getCurTimeStr().equals(yesterday) && day.getIsReSignin() == 0;
        }
        assertTrue(madeUp);
        assertEquals(0, calendar.signInfo.getSigninCardNum());
        assertEquals(2, calendar.signInfo.getOngoingDayNum());
        // Making up the same day a second time is refused with code 400.
        assertEquals(400, app.post(token, "encourage/welfare/signin/reSignin", "dateStr", yesterday).get("code").getAsInt());
    }

    /** The game sign-in page of game 1 once its award calendar is shown. */
    private FragmentSignInBinding signInPage() throws InterruptedException {
        // The page's fragment sits in cl_game_sign_content. Its award calendar has seven days, so
        // the adapter is ready once it holds 7 items.
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentSignInBinding page = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentById(R.id.cl_game_sign_content).getView());
        app.idleUntil(() -> page.benefitList.getAdapter() != null && page.benefitList.getAdapter().getItemCount() == 7);
        return page;
    }

    /** The calendar's cell of the day, as it is shown; null when the shown month lacks it. */
    private static FishSignItemBinding dayCell(FishSignActivity screen, String date) {
        // Compares the date text of each cell on screen. Cells outside the month on display are
        // not found, so the result is null.
        ViewGroup days = screen.findViewById(R.id.daily_list);
        for (int i = 0; i < days.getChildCount(); i++) {
            FishSignItemBinding cell = DataBindingUtil.getBinding(days.getChildAt(i));
            if (cell.getViewModel().signDay.get().getCurTimeStr().equals(date)) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Signing in on the game page shows the award dialog. The server then reports today signed,
     * coins are added, and a second sign-in gets code 400.
     */
    @Test
    public void signInPageSignsInForTodayOnlyOnce() throws Exception {
        String token = app.loginAsKnownUser();
        FragmentSignInBinding page = signInPage();

        page.receiveNowButton.performClick();
        // The success dialog is recognized by its award list, rv_award.
        app.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_award) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        JsonElement state = app.post(token, "user/haveSignInNew", "gameId", "1").get("data");
        assertTrue(state.getAsJsonObject().get("haveSignIn").getAsBoolean());
        assertTrue(gold(token) > 0);
        assertEquals(400, app.post(token, "user/signIn", "gameId", "1").get("code").getAsInt());
    }

    @Test
    public void aBoundRoleTakesTodaysAwardOfTheCalendar() throws Exception {
        String token = app.loginAsKnownUser();
        // The role config links a role in game 1 to the known user's account. quickBound then
        // binds it before the page opens.
        app.server.setConfig("role.accounts", "{'13900000001':[{gameId:1,roleId:'r1',roleName:'Hero'}]}");
        app.post(token, "role/quickBound");
        FragmentSignInBinding page = signInPage();

        page.receiveNowButton.performClick();
        JsonObject[] show = new JsonObject[1];
        // Polls the server's calendar until todaySignin is true. Each answer is kept in the array
        // so it can be checked after the wait, and checked exceptions are rethrown for the lambda.
        app.idleUntil(() -> {
            try {
                show[0] = app.post(token, "encourage/signin/show", "gameId", "1").getAsJsonObject("data");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return show[0].get("todaySignin").getAsBoolean();
        });
        // signinTime is 1 after the first award of the period.
        assertEquals(1, show[0].get("signinTime").getAsInt());
        // Taking the same day's award again is refused with code 400.
        assertEquals(400, app.post(token, "encourage/signin/signin", "periodId", "1", "dayAwardId", "2",
                "signinType", "1").get("code").getAsInt());
    }
}
