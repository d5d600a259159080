package com.misaza.time.usergrowing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.ui.activity.DressBottomActivity;
import com.misaza.time.usergrowing.ui.activity.DressBottomBuyActivity;
import com.misaza.time.usergrowing.ui.activity.DressDrawActivity;
import com.misaza.time.usergrowing.ui.activity.DressShopActivity;
import com.misaza.time.usergrowing.ui.activity.MyDressActivity;
import com.misaza.time.usergrowing.ui.fragment.DressShopListFragment;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel;

import java.util.List;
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
 * J14: coins buy dress coupons on the draw screen, coupons buy a frame in the dress shop, the
 * frame is worn after buying, and my dress lists it as owned and worn.
 */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void couponsBuyAFrameThatIsWornAndListed() throws Exception {
        String token = app.loginAsKnownUser();
        app.post(token, "user/signIn", "gameId", "1");
        app.server.setConfig("growing.products", "[{id:9,name:'Coupons',price:10,isDiscount:0,isOnSell:1,storeType:3,"
                + "productNum:20,coverUrl:{url:'cover',imgWidth:1,imgHeight:1}}]");
        ViewModelProvider.Factory factory = UserGrowingViewModelFactory.getInstance(RuntimeEnvironment.getApplication());

        DressDrawActivity draw = Robolectric.buildActivity(DressDrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DressDrawActivity.class).putExtra("type", 1)).setup().get();
        DressDrawViewModel coupons = ViewModelProviders.of(draw, factory).get(DressDrawViewModel.class);
        app.idleUntil(() -> coupons.items.size() > 0);
        coupons.items.get(0).clickCommand.execute();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        app.idleUntil(() -> "20".equals(coupons.couponNum.get()));
        assertEquals("20", coupons.couponNum.get());

        DressShopActivity dressShop = Robolectric.buildActivity(DressShopActivity.class).setup().get();
        Supplier<List<DressShopListItemViewModel>> shelf = () -> dressShop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DressShopListFragment).findFirst()
                .<List<DressShopListItemViewModel>>map(f -> ViewModelProviders.of(f, factory).get(DressShopListViewModel.class).items)
                .orElse(List.of());
        app.idleUntil(() -> shelf.get().size() > 0);
        shelf.get().stream().filter(i -> "Blue frame".equals(i.item.get().getName())).findFirst().get().clickCommand.execute();
        DressBottomActivity shop = Robolectric.buildActivity(DressBottomActivity.class,
                app.started(DressBottomActivity.class)).setup().get();
        DressBottomViewModel item = ViewModelProviders.of(shop, factory).get(DressBottomViewModel.class);
        app.idleUntil(() -> item.contentVisibility.get() == View.VISIBLE);
        shop.findViewById(R.id.time2).performClick();
        shop.findViewById(R.id.rl_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent toWear = app.started(DressBottomBuyActivity.class);
        DressShopDetailItem bought = (DressShopDetailItem) toWear.getSerializableExtra("successBean");
        assertEquals(0, bought.getExchangeCouponNum());

        DressBottomBuyActivity wear = Robolectric.buildActivity(DressBottomBuyActivity.class, toWear).setup().get();
        wear.findViewById(R.id.wear).performClick();
        app.idleUntil(wear::isFinishing);

        MyDressActivity mine = Robolectric.buildActivity(MyDressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDressActivity.class)
                        .putExtra("scene", 1).putExtra("type", 1)).setup().get();
        MyDressViewModel mineModel = ViewModelProviders.of(mine, factory).get(MyDressViewModel.class);
        app.idleUntil(() -> mineModel.mineListBean != null);
        MyDressBean dresses = mineModel.mineListBean;
        assertEquals("Blue frame", dresses.getList().get(0).getName());
        assertEquals(1, dresses.getList().get(0).getIsOwn());
        assertEquals(101, dresses.getWear().get(0).getId());
    }
}
