/*
 * Builds the display state for one goods card in a two-column grid from a GoldGoodsBean, and hands
 * the card's purchase tap back to the parent ApplyGoodsViewModel. The constructor copies the name,
 * flags and prices into observable fields. It also keeps the cover URL, ids, raw prices and tag
 * colors in private fields, which the binding commands read later. Tag colors come from a JSON map
 * of game ids to colors cached under Constants.GAME_COLOR.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.HashMap;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;

public class ApplyGoodsItemViewModel extends ItemViewModel<ApplyGoodsViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean isOnSell = new ObservableBoolean();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableBoolean gameBound = new ObservableBoolean();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> originalPriceText = new ObservableField<>();
    public ObservableBoolean isDiscount = new ObservableBoolean();
    public ObservableBoolean isSellOut = new ObservableBoolean();

    public BindingCommand<RoundedImageView> coverImage = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView coverView) {
            ViewGroup.LayoutParams params = coverView.getLayoutParams();
            // Makes a square cover: 42dp of spacing is removed from the screen width and the rest
            // is halved. For example, a 1080px screen where 42dp is 126px gives 477, used for both
            // width and height.
            float width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(42f)) / 2;
            params.height = params.width = (int) width;
            coverView.setLayoutParams(params);
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(
                    BaseApplication.getInstance(), coverUrl, coverView, R.color.color_gold_7);
        }
    });

    public BindingCommand buyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Sends the bean's own game id, which is the field and not the list's id. It also
            // sends discountPriceValue, which stays null when the bean has no discount price.
            viewModel.openProductPage(goodsId, discountPriceValue,priceValue,gameId);
        }
    });

    public BindingCommand<RoundTextView> tagStyle = new BindingCommand<RoundTextView>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView tagView) {
            try {
                // The background is parsed first, so if it fails the text color is not applied
                // either. Any parse exception is caught and printed, and the tag keeps its layout
                // styling.
                tagView.getDelegate().setBackgroundColor(Color.parseColor(backgroundColor));
                tagView.setTextColor(Color.parseColor(textColor));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    });

    private int imgWidth;
    private int imgHeight;
    private String coverUrl;
    private int goodsId;
    private String discountPriceValue;
    private String priceValue;
    private String textColor;
    private String backgroundColor;
    private int gameId;

    public ApplyGoodsItemViewModel(@NonNull ApplyGoodsViewModel viewModel, int gameId, GoldGoodsBean goodsBean) {
        super(viewModel);

        name.set(goodsBean.getName());
        isOnSell.set(goodsBean.getIsOnSell() == 0);
        // Here gameId is the constructor parameter, not the field. The tag is flagged only for
        // list id -1 when the goods has a game name.
        gameBound.set(gameId == -1 && goodsBean.getGameName() != null);
        gameName.set(goodsBean.getGameName());
        isDiscount.set(goodsBean.getIsDiscount() == 1);
        // With a discount, priceText gets the discount price and originalPriceText the regular
        // price; otherwise originalPriceText stays unset.
        if (isDiscount.get()) {
            priceText.set(String.valueOf(goodsBean.getDiscountPrice()));
            originalPriceText.set(String.valueOf(goodsBean.getPrice()));
        } else {
            priceText.set(String.valueOf(goodsBean.getPrice()));
        }
        imgWidth = goodsBean.getCoverUrl().getImgWidth();
        imgHeight = goodsBean.getCoverUrl().getImgHeight();
        coverUrl = goodsBean.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
        goodsId = goodsBean.getId();
        this.gameId = goodsBean.getGameId();
        isSellOut.set(goodsBean.getIsSellOut() == 1);

        if (goodsBean.getDiscountPrice() != null) {
            discountPriceValue = String.valueOf(goodsBean.getDiscountPrice());
        }
        priceValue = String.valueOf(goodsBean.getPrice());

        // Entries are keyed by game id as a string. A null map or a missing entry leaves both tag
        // colors null.
        HashMap<String, String> gameColorMap = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_COLOR),HashMap.class);
        String color = gameColorMap == null ? null : gameColorMap.get(String.valueOf(goodsBean.getGameId()));
        if (color != null) {
            // For "#FF8800", the text uses "#FF8800" and the background uses "#33FF8800", which is
            // the same color with 0x33 alpha.
            String[] colors = color.split("#");
            textColor = color;
            backgroundColor = "#33" + colors[1];
        }
    }
}
