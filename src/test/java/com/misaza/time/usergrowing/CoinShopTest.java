/*
 * Robolectric tests of the coin shop, the coin record, delivery addresses and the lucky draws, run
 * against the rule's stub server. Each test fills config entries or posts through `app.post`, then
 * builds the real activities. View models are fetched through `UserGrowingViewModelFactory` from
 * the same owners the screens use, so they hold the screens' own state. Tests poll with
 * `app.idleUntil` before asserting. `card` and `buy` drive a product card through its web page and
 * the exchange sheet. `addresses`, `records` and `product` read or build the server data the tests
 * compare against.
 */
package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.librarycommon.ui.view.webview.WebJsInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.Taps;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityAddressManageBinding;
import com.misaza.time.databinding.ActivityGoldMallBinding;
import com.misaza.time.databinding.ActivityReceivAddressBinding;
import com.misaza.time.databinding.FragmentGoldGoodsBinding;
import com.misaza.time.databinding.FragmentGoldRecordBinding;
import com.misaza.time.databinding.ItemGoldGoodsBinding;
import com.misaza.time.databinding.LuckyDrawItemViewmodelBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.GoldRecordBean;
import com.misaza.time.usergrowing.ui.activity.AddressManageActivity;
import com.misaza.time.usergrowing.ui.activity.ApplyMallActivity;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;
import com.misaza.time.usergrowing.ui.activity.LuckyDrawActivity;
import com.misaza.time.usergrowing.ui.activity.ReceivAddressActivity;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyListItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The coin shop lists the server's products with the user's coins; buying on a product's page
 * spends the coins and shows in the coin record, too few coins is refused; a delivery address
 * without a phone isn't saved; the lucky draws list shows each draw's state and opens its entry or
 * result page.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void buyingSpendsCoinsAndShowsInTheRecord() throws Exception {
        // The token lets the test post to the server directly, alongside what the screens do.
        String token = app.loginAsKnownUser();
        // Signing in for game 1 is what gives the 10 coins the mall shows and the record later
        // lists as +10.
        app.post(token, "user/signIn", "gameId", "1");
        // Pack costs 10 and Crown costs 500. With 10 coins, Crown is unaffordable and Pack spends
        // the whole balance.
        app.server.setConfig("growing.products", "[" + product(7, "Pack", 10) + "," + product(8, "Crown", 500) + "]");
        // The address is added on the server first, so the exchange sheet opens with it as the
        // default.
        app.post(token, "user/more/userAddressAdd", "receiverName", "Ann", "receiverMobile", "13900001111",
                "receiverAddress", "1 Harbour Road");

        GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(mall.getApplication());
        GoldMallViewModel mallModel = ViewModelProviders.of(mall, factory).get(GoldMallViewModel.class);
        // The mall's first fragment is its all-goods page; its view model comes from that
        // fragment, not from the activity.
        GoldGoodsViewModel goods = ViewModelProviders.of(mallModel.fragments.get(0), factory).get(GoldGoodsViewModel.class);
        // The coin count and the product list load separately, so both are awaited together.
        app.idleUntil(() -> mallModel.goldNum.get() != null && goods.items.size() == 2);
        assertEquals("10", mallModel.goldNum.get());
        List<String> names = new ArrayList<>();
        for (MultiItemViewModel item : goods.items) {
            names.add(((GoldGoodsItemViewModel) item).name.get());
        }
        assertEquals(List.of("Pack", "Crown"), names);

        FragmentGoldGoodsBinding shelf = DataBindingUtil.getBinding(mallModel.fragments.get(0).getView());
        // `card()` reads laid-out children, so the list must have drawn both cards first.
        app.idleUntil(() -> shelf.goodsList.getChildCount() == 2);
        // Crown is bought first, while the balance is still 10, which is below its price of 500,
        // and the server answers 905. Pack at 10 then answers 200 and leaves 0 coins.
        assertEquals(905, buy(card(shelf, "Crown"), factory));
        assertEquals(200, buy(card(shelf, "Pack"), factory));

        // The activity's binding sits on the first child of the content view.
        ActivityGoldMallBinding header = DataBindingUtil.getBinding(((ViewGroup) mall.findViewById(android.R.id.content)).getChildAt(0));
        Taps.tap(header.tvDetail);
        // `app.started` returns the intent the tap launched, so the record screen opens as the app
        // would open it.
        GoldRecordActivity record = Robolectric.buildActivity(GoldRecordActivity.class,
                app.started(GoldRecordActivity.class)).setup().get();
        GoldRecordViewModel tabs = ViewModelProviders.of(record, factory).get(GoldRecordViewModel.class);
        // The spent page is selected so its list gets laid out and its rows can be counted below.
        tabs.viewPager.get().setCurrentItem(1);
        app.idleUntil(() -> records(tabs.fragments.get(0), factory).size() > 0
                && records(tabs.fragments.get(1), factory).size() > 0);
        // Page 0 lists gains and page 1 lists spending; the newest entry is expected first on
        // each.
        GoldRecordBean gain = records(tabs.fragments.get(0), factory).get(0);
        GoldRecordBean spent = records(tabs.fragments.get(1), factory).get(0);
        assertEquals("+10", gain.getGold());
        assertEquals("-10", spent.getGold());
        // Only Pack's exchange is recorded; the refused Crown purchase leaves no spent row, hence
        // exactly one below.
        assertEquals("Exchange: Pack", spent.getRemark());
        FragmentGoldRecordBinding spentRows = DataBindingUtil.getBinding(tabs.fragments.get(1).getView());
        app.idleUntil(() -> spentRows.postRecyclerview.getChildCount() > 0);
        assertEquals(1, spentRows.postRecyclerview.getChildCount());
        // Reading the balance from the server confirms that 10 minus 10 leaves 0.
        assertEquals(0, app.post(token, "encourage/gold/getTotalGold").getAsJsonObject("data").get("goldNum").getAsInt());
    }

    @Test
    public void anAddressNeedsAPhoneAndIsThenListed() throws Exception {
        String token = app.loginAsKnownUser();
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("isFromSetting", true)).setup().get();
        ActivityAddressManageBinding list = DataBindingUtil.getBinding(
                ((ViewGroup) manage.findViewById(android.R.id.content)).getChildAt(0));
        // The add button starts the address form; its intent is captured so the form opens with it
        // and its result can be routed back.
        list.addAddressBtn.performClick();
        Intent toForm = app.started(ReceivAddressActivity.class);
        ReceivAddressActivity screen = Robolectric.buildActivity(ReceivAddressActivity.class, toForm).setup().get();
        ActivityReceivAddressBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.editName.setText("Ann");
        form.editAddress.setText("1 Harbour Road");
        // No phone is entered yet, so after idling nothing is saved on the server and the form
        // stays open.
        form.btnPost.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, addresses(token).size());
        assertFalse(screen.isFinishing());

        form.editPhone.setText("13900001111");
        form.btnPost.performClick();
        // Saving is asynchronous, so the test waits for the form to finish.
        app.idleUntil(screen::isFinishing);
        assertEquals("13900001111", addresses(token).get(0).getAsJsonObject().get("receiverMobile").getAsString());
        assertTrue(screen.isFinishing());
        // Robolectric does not deliver activity results by itself, so the form's result code is
        // handed to the manage screen to make it reload.
        shadowOf(manage).receiveResult(toForm, shadowOf(screen).getResultCode(), null);
        app.idleUntil(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(1, list.recyclerView.getChildCount());
    }

    @Test
    public void luckyDrawsShowTheirStateAndOpenTheirPages() throws Exception {
        app.loginAsKnownUser();
        // `hour` is in milliseconds.
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        // Headset opened an hour ago and closes in an hour, so it is still running. Keyboard
        // closed two hours ago and was drawn an hour ago, so its award state shows.
        app.server.setConfig("growing.draws", "[{id:1,name:'Headset',drawOpenTime:" + (now - hour) + ",drawEndTime:"
                + (now + hour) + ",drawWinTime:" + (now + 2 * hour) + "},{id:2,name:'Keyboard',drawOpenTime:"
                + (now - 3 * hour) + ",drawEndTime:" + (now - 2 * hour) + ",drawWinTime:" + (now - hour) + "}]");
        LuckyDrawActivity screen = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        LuckyDrawViewModel draws = ViewModelProviders.of(screen,
                UserGrowingViewModelFactory.getInstance(screen.getApplication())).get(LuckyDrawViewModel.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        app.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        LuckyListItemViewModel open = draws.items.get(0), drawn = draws.items.get(1);
        // A running draw shows its countdown and hides the award.
        assertEquals(View.VISIBLE, open.countdownVisible.get());
        assertEquals(View.GONE, open.awardVisible.get());
        assertEquals(View.VISIBLE, drawn.awardVisible.get());

        // Tapping a running draw opens its entry page, while a drawn one opens its result list;
        // each URL ends with the draw's id.
        Taps.tap(((LuckyDrawItemViewmodelBinding) DataBindingUtil.getBinding(list.getChildAt(0))).lackyName);
        assertTrue(app.started(InternalTokenWebActivity.class).getStringExtra("url").endsWith("/lottery/entry/1"));
        Taps.tap(((LuckyDrawItemViewmodelBinding) DataBindingUtil.getBinding(list.getChildAt(1))).lackyName);
        assertTrue(app.started(InternalTokenWebActivity.class).getStringExtra("url").endsWith("/lottery/list/2"));
    }

    @Test
    public void aGoodsPageThatFailedToLoadComesWithTheNextLoad() throws Exception {
        app.loginAsKnownUser();
        StringBuilder shelfOf30 = new StringBuilder();
        // Thirty products, so one page of 20 is followed by a second page of 10.
        for (int i = 1; i <= 30; i++) {
            shelfOf30.append(i > 1 ? "," : "").append(product(i, "P" + i, 10));
        }
        app.server.setConfig("growing.products", "[" + shelfOf30 + "]");
        GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(mall.getApplication());
        Fragment allGoods = ViewModelProviders.of(mall, factory).get(GoldMallViewModel.class).fragments.get(0);
        GoldGoodsViewModel goods = ViewModelProviders.of(allGoods, factory).get(GoldGoodsViewModel.class);
        // The first load yields exactly 20 items, so the next load must ask for the second page.
        app.idleUntil(() -> goods.items.size() == 20);
        FragmentGoldGoodsBinding shelf = DataBindingUtil.getBinding(allGoods.getView());

        // An object where a list is expected makes the next page load fail.
        app.server.setConfig("growing.products", "{}"); // the server answers the next page with an error
        shelf.refreshLayout.autoLoadMore();
        // Each poll moves the looper clock 50 ms on, so the footer's animation can finish and the
        // layout return to `None`.
        app.idleUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the footer's closing takes its time
            return shelf.refreshLayout.getState() == RefreshState.None;
        });
        // The products are restored, so the next load-more can succeed.
        app.server.setConfig("growing.products", "[" + shelfOf30 + "]");
        shelf.refreshLayout.autoLoadMore();
        app.idleUntil(() -> goods.items.size() > 20);
        assertEquals(30, goods.items.size());
        // Item 20 being P21, with 30 items in total, shows the retry fetched the page that failed,
        // not a later one.
        assertEquals("P21", ((GoldGoodsItemViewModel) goods.items.get(20)).name.get());
    }

    @Test
    public void theCreatorMallListsItsGoodsBeforeGameColoursAreKnown() throws Exception {
        app.loginAsKnownUser();
        // The single product has store type 2 and belongs to game 1.
        app.server.setConfig("growing.products", "[{id:5,name:'Badge',price:3,isDiscount:0,isOnSell:1,storeType:2,"
                + "gameId:1,coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}]");
        ApplyMallActivity mall = Robolectric.buildActivity(ApplyMallActivity.class).setup().get();
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(mall.getApplication());
        ApplyMallViewModel mallModel = ViewModelProviders.of(mall, factory).get(ApplyMallViewModel.class);
        // The mall creates its pages after loading, so the test waits until the first page exists
        // and has a view.
        app.idleUntil(() -> mallModel.fragments.size() > 0 && mallModel.fragments.get(0).getView() != null);
        ApplyGoodsViewModel allGoods = ViewModelProviders.of(mallModel.fragments.get(0), factory).get(ApplyGoodsViewModel.class);
        app.idleUntil(() -> allGoods.items.size() > 0);
        // Exactly one item: the product is listed once.
        assertEquals(1, allGoods.items.size());
    }

    @Test
    public void anUnsuccessfulRefreshOfTheDrawsKeepsThemListed() throws Exception {
        app.loginAsKnownUser();
        long now = System.currentTimeMillis(), hour = 3_600_000L;
        app.server.setConfig("growing.draws", "[{id:1,name:'Headset',drawOpenTime:" + (now - hour) + ",drawEndTime:"
                + (now + hour) + ",drawWinTime:" + (now + 2 * hour) + "}]");
        LuckyDrawActivity screen = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        LuckyDrawViewModel draws = ViewModelProviders.of(screen,
                UserGrowingViewModelFactory.getInstance(screen.getApplication())).get(LuckyDrawViewModel.class);
        app.idleUntil(() -> draws.items.size() == 1);

        // An object where a list is expected makes the refresh fail.
        app.server.setConfig("growing.draws", "{}"); // the server answers the refresh with an error
        SmartRefreshLayout pull = screen.findViewById(R.id.smart_refresh_layout);
        pull.autoRefresh();
        // The refresh must first be seen running; otherwise the next wait could pass before it
        // even started.
        app.idleUntil(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the header's opening takes its time
            return pull.getState() == RefreshState.Refreshing;
        });
        app.idleUntil(() -> pull.getState() != RefreshState.Refreshing);
        // The failed refresh leaves the one draw already listed in place.
        assertEquals(1, draws.items.size());
    }

    /** The product's card on the mall's shelf, as it is shown. */
    private static ItemGoldGoodsBinding card(FragmentGoldGoodsBinding shelf, String name) {
        for (int i = 0; i < shelf.goodsList.getChildCount(); i++) {
            ItemGoldGoodsBinding card = DataBindingUtil.getBinding(shelf.goodsList.getChildAt(i));
            if (name.equals(card.tvGoodDes.getText().toString())) {
                return card;
            }
        }
        throw new AssertionError("no card for " + name);
    }

    /**
     * Opens the product's page from a tap on its card's name; the page hands over the product (a posted one), a tap
     * on Exchange opens the sheet with the default address, and its confirm exchanges it: the server's answer code.
     */
    private int buy(ItemGoldGoodsBinding card, ViewModelProvider.Factory factory) throws Exception {
        // Tapping the name opens the product's web page; the captured intent is used to build it.
        Taps.tap(card.tvGoodDes);
        InternalTokenWebActivity page = Robolectric.buildActivity(InternalTokenWebActivity.class,
                app.started(InternalTokenWebActivity.class)).setup().get();
        ShopDetailViewModel shop = ViewModelProviders.of(page, factory).get(ShopDetailViewModel.class);
        // The page's token must be in hand before the bridge is called, otherwise the hand-over
        // would go nowhere.
        app.idleUntil(() -> shop.tokenResult.getValue() != null);
        // The JavaScript interface is fetched from the `WebView` shadow under
        // `CommonWebView.JS_NAME` and called directly, as the page's script would call it.
        WebJsInterface bridge = (WebJsInterface) shadowOf((WebView) page.findViewById(R.id.webView))
                .getJavascriptInterface(CommonWebView.JS_NAME);
        // Marks the product as on sale and not sold out, so the Exchange button can act.
        bridge.getRequestData("{productType:2,isOnSell:1,isSellOut:0}");
        ShadowLooper.idleMainLooper();
        Taps.tap(page.findViewById(R.id.bt_exchange));
        // The confirm button becomes enabled once the sheet has loaded the default address.
        app.idleUntil(() -> page.findViewById(R.id.btn_sureExchange).isEnabled());
        assertEquals("Ann 13900001111 1 Harbour Road", ((TextView) page.findViewById(R.id.name)).getText() + " "
                + ((TextView) page.findViewById(R.id.phone)).getText() + " " + ((TextView) page.findViewById(R.id.address)).getText());
        page.findViewById(R.id.btn_sureExchange).performClick();
        app.idleUntil(() -> shop.events.buyResult.getValue() != null);
        // The server's answer code is returned as is; the caller compares it.
        return shop.events.buyResult.getValue().getCode();
    }

    private JsonArray addresses(String token) throws Exception {
        // Reads the user's saved addresses straight from the server.
        return app.post(token, "user/more/getUserAddress", "type", "2").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static List<GoldRecordBean> records(Fragment page, ViewModelProvider.Factory factory) {
        // Each record page's view model is taken from that page fragment, so it holds the rows
        // that page shows.
        return ViewModelProviders.of(page, factory).get(GoldRecordDetailViewModel.class).records;
    }

    private static String product(int id, String name, int price) {
        // Builds a product that is on sale, undiscounted, of store type 1, with a 1×1 cover, so
        // only id, name and price vary between products.
        return "{id:" + id + ",name:'" + name + "',price:" + price + ",isDiscount:0,isOnSell:1,storeType:1,"
                + "coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}";
    }
}
