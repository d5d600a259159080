/*
 * Builds one goods card from a GoldGoodsBean for a generic BaseViewModel parent, and reports card
 * shows and taps to AnalyticsTracker. The constructor fills the observable text, visibility and
 * cover fields and formats the price as a SpannableString. It also stores the ids, image size,
 * goods URL and tag colors, which the binding commands read when views bind or are tapped. The
 * gameId field is the list's game id, with -1 reported as "all". The bean's own game id is used
 * only to look up tag colors. fromSquare selects which event a tap reports.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.exposure.IExposureCallback;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Action;
import unnamed.CacheStore;
import unnamed.DensityUtils;
import unnamed.GlideImageLoader;

/**
 * 周边商品条目
 */
public class GoldGoodsViewModel2 extends ItemViewModel<BaseViewModel> {
    /**
     * Kept so the exposure callback can log the bean's id and name.
     */
    public GoldGoodsBean goodsBean;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean isOnSell = new ObservableBoolean();
    public ObservableField<String> gameName = new ObservableField<>();
    public ObservableField<SpannableString> priceSpan = new ObservableField<>();
    public ObservableBoolean gameNameVisible = new ObservableBoolean();
    public ObservableField<String> coverUrl = new ObservableField<>();

    public BindingCommand<ExposureLayout> exposureHandler = new BindingCommand<>(exposureLayout -> setupExposure(exposureLayout));

    private void setupExposure(ExposureLayout exposureLayout) {
        // A null layout gets no exposure callback.
        if (exposureLayout != null) {
            exposureLayout.setShowRatio(0.5f);
            exposureLayout.setExposureCallback(new IExposureCallback() {
                @Override
                public void show() {
                    Log.d("ExposureHandler","已曝光商品Id:" + goodsBean.getId() + " 商品名称:" + goodsBean.getName());

                    HashMap<String, Object> eventSpm = new HashMap<>();
                    // The gid is goodsId, and the game is "all" for list id -1, otherwise that id.
                    eventSpm.put("gid", String.valueOf(goodsId));
                    eventSpm.put("game", gameId == -1 ? "all" : String.valueOf(gameId));

                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_goods_show",eventSpm);
                }
            });
        }
    }

    public BindingCommand<RoundedImageView> coverImage = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView coverView) {
            ViewGroup.LayoutParams params = coverView.getLayoutParams();
            // Width is half of the screen width minus 43dp, and height keeps the cover's aspect
            // ratio. For example, a 1080px screen where 43dp is 129px gives 475.5, so width is
            // 475. A 750x1000 cover then gives a ratio of about 0.634 and a height of 634.
            float width = (CommonUtils.getScreenWidth() + 0 - CommonUtils.dipToPx(43f))/2f;
            float ratio = width / imgWidth;
            params.width = (int) width;
            params.height = (int) (ratio * imgHeight + 0);
            coverView.setLayoutParams(params);
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(
                    BaseApplication.getInstance(), coverUrl.get(), coverView, R.color.pop_bg);
        }
    });

    public BindingCommand<RoundTextView> gameTag = new BindingCommand<>(new BindingConsumer<RoundTextView>() {
        @Override
        public void call(RoundTextView gameTagView) {
            try {
                // The background is parsed before the text color, so a failure leaves both as the
                // layout set them. The colors stay null when no lookup ran or it failed; the
                // resulting exception is caught and printed.
                gameTagView.getDelegate().setBackgroundColor(Color.parseColor(gameColorBackground));
                gameTagView.setTextColor(Color.parseColor(gameColorText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public BindingCommand<ConstraintLayout> clickCommand = new BindingCommand<ConstraintLayout>(new Action() {
        @Override
        public void call() {
            HashMap<String, Object> map = new HashMap<>();
            // From the square, the raw list game id is sent. Otherwise -1 becomes "all". Both
            // events carry the gid.
            if (fromSquare) {
                map.put("gameId", String.valueOf(gameId));
                map.put("gid", String.valueOf(goodsId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),
                        "moyu_game_zhoubian_click",
                        map);
            } else {
                map.put("gameId", gameId == -1 ? "all" : String.valueOf(gameId));
                map.put("gid", String.valueOf(goodsId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),
                        "moyu_mypage_zhoubian_goods_click",
                        map);
            }

            // 跳转详情页
            CommonUtils.openTaobaoLink(AppContextHolder.getContext(), goodsUrl);
        }
    });

    private int gameId;
    private boolean fromSquare;
    private final int imgWidth;
    private final int imgHeight;
    private final String goodsUrl;
    private final int goodsId;
    private String gameColorText;
    private String gameColorBackground;

    public GoldGoodsViewModel2(@NonNull BaseViewModel viewModel, int gameId, GoldGoodsBean goodsBean, boolean fromSquare) {
        super(viewModel);
        this.gameId = gameId;
        // Colors are looked up only for list id -1 when the goods has a game name, matching
        // gameNameVisible. Any failure, such as a missing cache entry, a missing color or a color
        // without '#', is caught and leaves both colors null.
        if (gameId == -1 && goodsBean.getGameName() != null) {
                try {
                    HashMap<String, String> gameColorMap = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.GAME_COLOR),HashMap.class);
                    String color = gameColorMap.get(String.valueOf(goodsBean.getGameId()));

                    // The background is set before the text color, so a failed split leaves both
                    // null. For "#FF8800", the background is "#33FF8800" and the text is
                    // "#FF8800".
                    gameColorBackground = "#33" + color.split("#")[1];
                    gameColorText = color;
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        this.fromSquare = fromSquare;
        this.goodsBean = goodsBean;
        name.set(goodsBean.getName());
        isOnSell.set(goodsBean.getIsOnSell() == 0);
        gameNameVisible.set(gameId == -1 && goodsBean.getGameName() != null);
        gameName.set(goodsBean.getGameName());
        imgWidth = goodsBean.getCoverUrl().getImgWidth();
        imgHeight = goodsBean.getCoverUrl().getImgHeight();
        // A fixed image-processing query string is appended to the cover URL.
        coverUrl.set(goodsBean.getCoverUrl().getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp");
        goodsUrl = goodsBean.getUrl();
        goodsId = goodsBean.getId();
        // The price shown comes from getAliPrice, not getPrice.
        setPrice(goodsBean.getAliPrice());
    }

    /**
     * Prefixes "¥ " to the price. The symbol and the part from the first '.' onward get an
     * absolute size from DensityUtils.dp2px(13f), while the integer part keeps the text view's
     * size. For "12.50", "¥" at 0 and ".50" at 4–7 are resized and "12" is not. A price without
     * '.' only resizes the symbol.
     */
    private void setPrice(String goodsPrice) {
        String oldString = "¥ " + goodsPrice;
        SpannableString sp = new SpannableString(oldString);
        if (oldString.contains("¥")) {
            int first = oldString.indexOf("¥");
            int firstLength = DensityUtils.dp2px(13f);
            sp.setSpan(new AbsoluteSizeSpan(firstLength), first, first + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (oldString.contains(".")) {
            int second = oldString.indexOf(".");
            int secondLength = DensityUtils.dp2px(13f);
            sp.setSpan(new AbsoluteSizeSpan(secondLength), second, oldString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        priceSpan.set(sp);
    }
}
