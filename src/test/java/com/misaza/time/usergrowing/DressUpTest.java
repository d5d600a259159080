/*
 * Drives the dress-up screens end to end against the test server held by the rule field. One test
 * buys coupons on the draw screen, spends them on a frame in the shop, wears it and reads my
 * dress. The other buys both through server posts and then wears and removes the frame on my
 * dress. Each step builds its activity with Robolectric, takes the view model from the one shared
 * factory, and waits on that model or its views before tapping. Later screens open with the Intent
 * the previous tap started, so the steps must run in this order.
 */
package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.databinding.ActivityExchangeMallBinding;
import com.misaza.time.databinding.ItemDressDrawBinding;
import com.misaza.time.databinding.ItemDressGoodsBinding;
import com.misaza.time.databinding.ItemDressMyBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.ui.activity.DressBottomActivity;
import com.misaza.time.usergrowing.ui.activity.DressBottomBuyActivity;
import com.misaza.time.usergrowing.ui.activity.DressDrawActivity;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.MyDressActivity;
import com.misaza.time.usergrowing.ui.fragment.DressShopListFragment;
import com.misaza.time.usergrowing.ui.fragment.MyDressListFragment;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel;

import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Coins buy dress coupons on the draw screen, coupons buy a frame in the dress shop, the
 * frame is worn after buying, and my dress lists it as owned and worn.
 */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
    /**
     * A fresh rule for each test supplies the server, the login and the wait helpers that both
     * tests use.
     */
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void couponsBuyAFrameThatIsWornAndListed() throws Exception {
        // The token is kept for the direct server posts. The sign-in post for game 1 happens
        // before any screen is opened.
        String token = app.loginAsKnownUser();
        app.post(token, "user/signIn", "gameId", "1");
        // A single store product is configured with productNum 20. The coupon count the draw
        // screen is expected to show after one purchase is the text "20".
        app.server.setConfig("growing.products", "[{id:9,name:'Coupons',price:10,isDiscount:0,isOnSell:1,storeType:3,"
                + "productNum:20,coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}]");
        // ViewModelProviders.of(...).get returns the model already in the activity's
        // ViewModelStore, so the test reads the same model the screen is bound to. The factory is
        // only used when no such model exists yet.
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(RuntimeEnvironment.getApplication());

        DressDrawActivity draw = Robolectric.buildActivity(DressDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DressDrawActivity.class).putExtra("type", 1)).setup().get();
        DressDrawViewModel coupons = ViewModelProviders.of(draw, factory).get(DressDrawViewModel.class);
        // The model's items fill first and the RecyclerView's children after layout, so the test
        // waits on both before getChildAt(0), which could otherwise be null.
        app.idleUntil(() -> coupons.items.size() > 0);
        ActivityExchangeMallBinding packs = DataBindingUtil.getBinding(((ViewGroup) draw.findViewById(android.R.id.content)).getChildAt(0));
        app.idleUntil(() -> packs.goodsList.getChildCount() > 0);
        Taps.tap(((ItemDressDrawBinding) DataBindingUtil.getBinding(packs.goodsList.getChildAt(0))).tvTitle);
        // The tap opens a confirm dialog through the main looper. Idling the looper first makes
        // getLatestDialog return that dialog.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // couponNum holds text, so the test compares it with the string "20" rather than a number.
        app.idleUntil(() -> "20".equals(coupons.couponNum.get()));
        assertEquals("20", coupons.couponNum.get());

        DressShopActivity dressShop = Robolectric.buildActivity(DressShopActivity.class).setup().get();
        // The shop's list fragment and its view may not exist right after setup, so the Supplier
        // looks them up again on every call and returns null until they do.
        Supplier<ViewGroup> shelf = () -> dressShop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DressShopListFragment).findFirst()
                .map(f -> (ViewGroup) f.getView().findViewById(R.id.recyclerView)).orElse(null);
        app.idleUntil(() -> shelf.get() != null && shelf.get().getChildCount() > 0);
        // Every row named "Blue frame" is tapped. The next step reads the DressBottomActivity
        // intent, which a matching row has to start.
        for (int i = 0; i < shelf.get().getChildCount(); i++) {
            TextView name = ((ItemDressGoodsBinding) DataBindingUtil.getBinding(shelf.get().getChildAt(i))).tvName;
            if ("Blue frame".contentEquals(name.getText())) {
                Taps.tap(name);
            }
        }
        // app.started supplies the Intent the shop tap fired, so the bottom screen opens with the
        // shop's extras.
        DressBottomActivity shop = Robolectric.buildActivity(DressBottomActivity.class,
                app.started(DressBottomActivity.class)).setup().get();
        DressBottomViewModel item = ViewModelProviders.of(shop, factory).get(DressBottomViewModel.class);
        // The test waits for contentVisibility to become VISIBLE so that the day2 and btn_sure
        // taps land on the loaded layout.
        app.idleUntil(() -> item.contentVisibility.get() == View.VISIBLE);
        Taps.tap(shop.findViewById(R.id.day2));
        Taps.tap(shop.findViewById(R.id.btn_sure));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent toWear = app.started(DressBottomBuyActivity.class);
        // The bought item reaches the wear screen as the Serializable extra "successBean". Its
        // coupon count is read from that extra.
        DressShopDetailItem bought = (DressShopDetailItem) toWear.getSerializableExtra("successBean");
        assertEquals(0, bought.getExchangeCouponNum());

        DressBottomBuyActivity wear = Robolectric.buildActivity(DressBottomBuyActivity.class, toWear).setup().get();
        // The test waits until the wear screen is finishing before opening my dress, so that my
        // dress reads the list after the wear.
        wear.findViewById(R.id.wear).performClick();
        app.idleUntil(wear::isFinishing);

        // Scene 1 and type 1 are the same values the second test posts to mineList.
        MyDressActivity mine = Robolectric.buildActivity(MyDressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDressActivity.class)
                        .putExtra("scene", 1).putExtra("type", 1)).setup().get();
        MyDressViewModel mineModel = ViewModelProviders.of(mine, factory).get(MyDressViewModel.class);
        // mineListBean is a plain field, so it is polled until the first load assigns it.
        app.idleUntil(() -> mineModel.mineListBean != null);
        MyDressBean dresses = mineModel.mineListBean;
        assertEquals("Blue frame", dresses.getList().get(0).getName());
        assertEquals(1, dresses.getList().get(0).getIsOwn());
        assertEquals(101, dresses.getWear().get(0).getId());
    }

    @Test
    public void aFrameWornOnMyDressIsTakenOffThereAgain() throws Exception {
        String token = app.loginAsKnownUser();
        app.post(token, "user/signIn", "gameId", "1");
        app.server.setConfig("growing.products", "[{id:9,name:'Coupons',price:10,isDiscount:0,isOnSell:1,storeType:3,"
                + "productNum:20,coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}]");
        // The coupons and the frame are bought through the server, so this test starts on my dress
        // with the frame already owned. The timeType "-1" is sent as given.
        app.post(token, "encourage/store/buyProduct", "productId", "9");
        app.post(token, "encourage/decorate/buyItem", "itemId", "1", "timeType", "-1");

        MyDressActivity mine = Robolectric.buildActivity(MyDressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDressActivity.class)
                        .putExtra("scene", 1).putExtra("type", 1)).setup().get();
        // The fragment can be attached before its view exists, so a null view is filtered out here
        // before findViewById is called.
        Supplier<ViewGroup> frames = () -> mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDressListFragment && f.getView() != null).findFirst()
                .map(f -> (ViewGroup) f.getView().findViewById(R.id.recyclerView)).orElse(null);
        app.idleUntil(() -> frames.get() != null && frames.get().getChildCount() > 0);
        // The first tap on the frame and the button wears it, the second takes it off.
        for (int round = 0; round < 2; round++) {
            // Each round taps the same first row. Idling the looper lets the selection reach the
            // screen before btn_reset is tapped.
            Taps.tap(((ItemDressMyBinding) DataBindingUtil.getBinding(frames.get().getChildAt(0))).nameText);
            ShadowLooper.idleMainLooper();
            Taps.tap(mine.findViewById(R.id.btn_reset));
            // bottomItemViability turning false ends a round, so the second round starts from a
            // settled screen.
            app.idleUntil(() -> !mine.bottomItemViability());
        }
        // The server, not the screen, is asked what is worn. An empty "wear" array means the
        // second round took the frame off.
        JsonObject shown = app.post(token, "encourage/decorate/mineList", "pageIndex", "1", "pageSize", "20",
                "scene", "1", "type", "1", "isOwn", "1").getAsJsonObject("data");
        assertEquals(0, shown.getAsJsonArray("wear").size());
    }
}
