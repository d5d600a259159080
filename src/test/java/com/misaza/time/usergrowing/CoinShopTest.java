package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonArray;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.AppTestRule;
import com.misaza.time.databinding.ActivityReceivAddressBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.GoldRecordBean;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;
import com.misaza.time.usergrowing.ui.activity.ReceivAddressActivity;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J13: the coin shop lists the server's products with the user's coins; buying spends the coins
 * and shows in the coin record, too few coins is refused; a delivery address without a phone isn't
 * saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void buyingSpendsCoinsAndShowsInTheRecord() throws Exception {
        String token = app.loginAsKnownUser();
        app.post(token, "user/signIn", "gameId", "1");
        app.server.setConfig("growing.products", "[" + product(7, "Pack", 10) + "," + product(8, "Crown", 500) + "]");

        GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(mall.getApplication());
        GoldMallViewModel mallModel = ViewModelProviders.of(mall, factory).get(GoldMallViewModel.class);
        assertEquals("10", mallModel.goldNum.get());
        GoldGoodsViewModel goods = ViewModelProviders.of(mallModel.fragments.get(0), factory).get(GoldGoodsViewModel.class);
        List<String> names = new ArrayList<>();
        for (MultiItemViewModel item : goods.items) {
            names.add(((GoldGoodsItemViewModel) item).name.get());
        }
        assertEquals(List.of("Pack", "Crown"), names);

        ShopDetailViewModel shop = new ShopDetailViewModel(mall.getApplication(),
                UserGrowingViewModelFactory.getInstance(mall.getApplication()).getUserGrowingRepository());
        shop.buy("", "", "", 8);
        assertEquals(905, shop.events.buyResult.getValue().getCode());
        shop.buy("", "", "", 7);
        assertEquals(200, shop.events.buyResult.getValue().getCode());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoldRecordActivity.class)
                .putExtra("money_type", "mo_yu_money");
        GoldRecordActivity record = Robolectric.buildActivity(GoldRecordActivity.class, intent).setup().get();
        GoldRecordViewModel tabs = ViewModelProviders.of(record, factory).get(GoldRecordViewModel.class);
        tabs.viewPager.get().setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        GoldRecordBean gain = records(tabs.fragments.get(0), factory).get(0);
        GoldRecordBean spent = records(tabs.fragments.get(1), factory).get(0);
        assertEquals("+10", gain.getGold());
        assertEquals("-10", spent.getGold());
        assertEquals("Exchange: Pack", spent.getRemark());
        assertEquals(0, app.post(token, "encourage/gold/getTotalGold").getAsJsonObject("data").get("goldNum").getAsInt());
    }

    @Test
    public void anAddressWithoutAPhoneIsNotSaved() throws Exception {
        String token = app.loginAsKnownUser();
        ReceivAddressActivity screen = Robolectric.buildActivity(ReceivAddressActivity.class).setup().get();
        ActivityReceivAddressBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.editName.setText("Ann");
        form.editAddress.setText("1 Harbour Road");
        form.btnPost.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, addresses(token).size());
        assertFalse(screen.isFinishing());

        form.editPhone.setText("13900001111");
        form.btnPost.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("13900001111", addresses(token).get(0).getAsJsonObject().get("receiverMobile").getAsString());
        assertTrue(screen.isFinishing());
    }

    private JsonArray addresses(String token) throws Exception {
        return app.post(token, "user/more/getUserAddress", "type", "2").getAsJsonObject("data").getAsJsonArray("list");
    }

    private static List<GoldRecordBean> records(Fragment page, ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(page, factory).get(GoldRecordDetailViewModel.class).records;
    }

    private static String product(int id, String name, int price) {
        return "{id:" + id + ",name:'" + name + "',price:" + price + ",isDiscount:0,isOnSell:1,storeType:1,"
                + "coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}";
    }
}
