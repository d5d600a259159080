/*
 * Binds one gold-shop goods card in a two-column grid. bindGoods copies the bean into observable
 * fields and stores the per-game colours, cover size and ids in plain fields. The view commands
 * read those plain fields, so they depend on bindGoods having run, which the constructor does.
 * Taps go through OpenGoldGoodsWebAction, which reads activity, goodsId, gameId and name from this
 * object.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.HashMap;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;

public class GoldGoodsItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean notOnSale = new ObservableBoolean();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableBoolean showGameName = new ObservableBoolean();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> originalPrice = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();
    public ObservableBoolean soldOut = new ObservableBoolean();
    public ObservableField<String> coverUrl = new ObservableField<>();

    /**
     * Set by bindGoods only when the cached colour map yields a usable entry for gameId. Any
     * exception from parsing them is caught in textStyleCommand.
     */
    private String textColor;
    private String backgroundColor;
    /**
     * Cover size in pixels from the bean; imageCommand uses it to keep the cover's aspect ratio.
     */
    private int imgWidth, imgHeight;
    int gameId, goodsId;


    public GoldGoodsItemViewModel(@NonNull BaseViewModel viewModel, int pageGameId, GoldGoodsBean item) {
        super(viewModel);
        bindGoods(viewModel, pageGameId, item);
    }

    public void bindGoods(BaseViewModel viewModel, int pageGameId, GoldGoodsBean item) {
        gameId = item.getGameId();
        // The cached string is turned by GsonUtils.fromJson into a map keyed by game id as text. Text uses the
        // colour as is. The background puts alpha 0x33 before the hex part, so "#FF8800" becomes
        // "#33FF8800".
        try {
            // Any failure is caught: no cached string, no entry for this game, or a colour without
            // '#'. In the last case textColor is already assigned but backgroundColor is not,
            // because string[1] fails after it.
            String gameColor =
                    (String) GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_COLOR),
                            HashMap.class).get(String.valueOf(gameId));
            String[] string = gameColor.split("#");
            textColor = gameColor;
            backgroundColor = "#33" + string[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        name.set(item.getName());
        // Only isOnSell 0 counts as not on sale; any other value counts as on sale.
        notOnSale.set(item.getIsOnSell() == 0);
        // The game name tag shows only when pageGameId is -1 and the bean carries a game name.
        showGameName.set(pageGameId == -1 && item.getGameName() != null);
        gameName.set(item.getGameName());
        isDiscount.set(item.getIsDiscount() == 1);
        // Example: a discounted item with price 100 and discountPrice 80 shows "80" with original
        // "100". Without a discount it shows "100" and never writes originalPrice.
        if (isDiscount.get()) {
            price.set(String.valueOf(item.getDiscountPrice()));
            originalPrice.set(String.valueOf(item.getPrice()));
        } else {
            price.set(String.valueOf(item.getPrice()));
        }
        soldOut.set(item.getIsSellOut() == 1);
        imgWidth = item.getCoverUrl().getImgWidth();
        imgHeight = item.getCoverUrl().getImgHeight();
        // Appends an x-oss-process query asking the image host for a 750 px wide, quality 60,
        // interlaced WebP version.
        coverUrl.set(item.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp");
        goodsId = item.getId();
    }

    public BindingCommand<RoundTextView> textStyleCommand = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView rttv_gamename) {
            try {
                rttv_gamename.getDelegate().setBackgroundColor(Color.parseColor(backgroundColor));

                rttv_gamename.setTextColor(Color.parseColor(textColor));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            float margin = 0;
            // The card width is the screen width minus 42 dp, halved; margin is 0, so it changes
            // nothing. Example: a 1080 px screen at density 3 gives (1080 - 126) / 2 = 477 px.
            float imgWidth = (CommonUtils.getScreenWidth() + margin - CommonUtils.dipToPx(42)) / 2;
            // Scale from the bean's cover width to the card width, applied to the cover height to
            // keep the ratio. Example: a 750 x 1000 cover gives 477 / 750 = 0.636 and a height of
            // 636 px.
            float imgMargin = (imgWidth + margin) / GoldGoodsItemViewModel.this.imgWidth;
            layoutParams.width = (int) imgWidth;
            layoutParams.height = (int) (GoldGoodsItemViewModel.this.imgHeight * imgMargin);
            image.setLayoutParams(layoutParams);
            // Shows the gold colour as a placeholder while the cover loads.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(BaseApplication.getInstance(), coverUrl.get(), image, R.color.color_gold_7);
        }
    });

    /**
     * Captured once at construction. OpenGoldGoodsWebAction uses it as the Intent context and to
     * start the web screen.
     */
    Activity activity = AppManager.getAppManager().getTopActivity();
    public BindingCommand clickCommand = new BindingCommand(new OpenGoldGoodsWebAction(this));

}
