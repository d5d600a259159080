/*
 * Binds one dress item in a three-column shop grid and opens its detail screen on tap. The
 * constructor fills the name, price, discount and rarity fields from the bean, and the view
 * commands then size and load the preview. A URL ending in ".pag", in any letter case, shows the
 * PAG view and hides the image view. Any other URL shows the image view and stops and clears the
 * PAG view, so both commands must run on the same row. Taps go through OpenDressBottomAction,
 * which reads activity, item and fromMyDress from this object.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.DressShopListInner;

import org.libpag.PAGImageView;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class DressShopListItemViewModel extends ItemViewModel<DressShopListViewModel> {
    public ObservableField<Drawable> rarityBackground = new ObservableField<Drawable>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt discountVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> discountIcon = new ObservableField<>();
    public ObservableField<String> discountPrice = new ObservableField<>();
    public ObservableField<String> originPrice = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();
    public ObservableField<DressShopListInner> item = new ObservableField<>();

    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            // This ".pag" test is repeated in pagCommand, and the two must agree so that only one
            // preview view is visible.
            if (item.get().getUrl().toLowerCase().endsWith(".pag")) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                // The cast requires the view's layout params to be RelativeLayout.LayoutParams.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
                // The cell width is the screen width minus 48 dp, divided by three, then minus 16
                // dp. Example: a 1080 px screen at density 3 gives (1080 - 144) / 3 - 48 = 264 px.
                // The same value is used for width and height, so the preview is square.
                int imgWidth = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3 - CommonUtils.dipToPx(16);
                layoutParams.width = imgWidth;
                layoutParams.height = imgWidth;
                image.setLayoutParams(layoutParams);

                GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), item.get().getUrl(), image);
            }
        }
    });

    public BindingCommand<PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView image) {
            if (item.get().getUrl().toLowerCase().endsWith(".pag")) {
                image.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
                // Uses the same square size as imageCommand, so PAG and still previews line up.
                int imgWidth = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3 - CommonUtils.dipToPx(16);
                layoutParams.width = imgWidth;
                layoutParams.height = imgWidth;
                image.setLayoutParams(layoutParams);

                PagViewLoader.loadPAGFromNetwork(image, item.get().getUrl());
            } else {
                // For a non-PAG URL the PAG view is stopped and cleared instead of loaded.
                PagViewLoader.stopAndClear(image);
            }
        }
    });

    /**
     * Captured once when the item is built. OpenDressBottomAction uses it as the Intent context
     * and to call startActivity.
     */
    Activity activity = AppManager.getAppManager().getTopActivity();
    /**
     * The tap handler routes its navigation through IdentityAuthAspect.
     */
    public BindingCommand clickCommand = new BindingCommand(new OpenDressBottomAction(this));

    public BindingCommand<RelativeLayout> sizeCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rl_top) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
            // The container takes the full one-third width, 16 dp wider than the preview from
            // imageCommand, and its height follows its content. Example: 312 px against 264 px on
            // the same 1080 px screen.
            int imgWidth = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3;
            layoutParams.width = imgWidth;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            rl_top.setLayoutParams(layoutParams);
        }
    });

    /**
     * Passed unchanged as the "fromMyDressActivity" Intent extra when the item is tapped.
     */
    public int fromMyDress;

    public DressShopListItemViewModel(DressShopListViewModel viewModel, DressShopListInner entityBean, int fromMyDress) {
        super(viewModel);

        item.set(entityBean);

        name.set(entityBean.getName());

        this.fromMyDress = fromMyDress;

        // A discount is shown only when isDiscount is 1, ObjectUtils.isNotEmpty accepts the origin price, and the
        // discount price is positive. Otherwise discountPrice shows the origin price and
        // originPrice is left unset.
        isDiscount.set(entityBean.getIsDiscount() == 1
                && ObjectUtils.isNotEmpty(entityBean.getOriginMinPrice())
                && entityBean.getDiscountMinPrice() > 0);

        // Example: isDiscount 1, origin 100 and discount 80 show "80" with "100" as the origin
        // price. With isDiscount 0, discountPrice shows "100" and originPrice stays null.
        if (isDiscount.get()) {
            discountPrice.set(String.valueOf(entityBean.getDiscountMinPrice()));
            originPrice.set(String.valueOf(entityBean.getOriginMinPrice()));
        } else {
            discountPrice.set(String.valueOf(entityBean.getOriginMinPrice()));
        }

        // Rarity 1, 2 and 3 map to blue, purple and yellow backgrounds. Any other value leaves
        // rarityBackground null.
        switch (entityBean.getRarity()) {
            case 1:
                rarityBackground.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.rarity_blue));
                break;
            case 2:
                rarityBackground.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.rarity_purple));
                break;
            case 3:
                rarityBackground.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.rarity_yellow));
                break;
        }

        // The badge follows its own isNotEmpty test on the icon, independent of isDiscount.
        if (ObjectUtils.isNotEmpty(entityBean.getDiscountIcon())) {
            discountVisibility.set(View.VISIBLE);
            discountIcon.set(entityBean.getDiscountIcon());
        } else {
            discountVisibility.set(View.GONE);
        }
    }

}
