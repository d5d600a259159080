/*
 * Backs one prize tile in the list built by WelfareBViewModelItem.refreshPrizeItems. The layout
 * binds both an ImageView and a PAGImageView. Both commands size their view to the same square and
 * choose by the prize background: a name ending in ".pag", ignoring case, shows and loads the PAG
 * view, and anything else shows the ImageView through Glide. A click opens the stored url through
 * the parent item and logs the prize id. The parent may replace prize and url in place when the
 * background stays the same.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.welfare.entity.PrizeCfgsBean;

import java.util.HashMap;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 奖品 item viewModel
 */
public class WelfarePrizeItemViewModel {

    public ObservableField<PrizeCfgsBean> prize = new ObservableField<>();
    /**
     * With no prize, only the resize happens and the view's visibility is left as it was.
     */
    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            resizeToSquare(imageView);
            if (ObjectUtils.isNotEmpty(prize.get())) {
                String bg = prize.get().getBackground();
                // A null background counts as not PAG, so the ImageView is shown and the loader
                // receives null.
                boolean isPag = bg != null && bg.toLowerCase().endsWith(".pag");
                imageView.setVisibility(isPag ? android.view.View.GONE : android.view.View.VISIBLE);
                if (!isPag) {
                    GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), bg, imageView);
                }
            }
        }
    });
    public BindingCommand <PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView pagImageView) {
            resizeToSquare(pagImageView);
            if (ObjectUtils.isNotEmpty(prize.get())) {
                String bg = prize.get().getBackground();
                boolean isPag = bg != null && bg.toLowerCase().endsWith(".pag");
                pagImageView.setVisibility(isPag ? android.view.View.VISIBLE : android.view.View.GONE);
                if (isPag) {
                    PagViewLoader.loadPAGFromNetwork(pagImageView, bg);
                }
            }
        }
    });

    public BindingCommand clickCommand = new BindingCommand<>(() -> openLottery());

    /**
     * This can be overwritten by the parent's refreshPrizeItems without creating a new view model.
     */
    String url;

    WelfareBViewModelItem viewModel;

    public WelfarePrizeItemViewModel(WelfareBViewModelItem viewModel, PrizeCfgsBean bean, String url) {
        this.url = url;
        this.viewModel = viewModel;
        this.prize.set(bean);
    }

    /**
     * prize must hold a value here, because its id is read for the event; the id is sent as a
     * string.
     */
    private void openLottery() {
        viewModel.openWebUrl(url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("activity_id", String.valueOf(prize.get().getId()));
        params.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_lottery_click", params);
    }

    /**
     * 对图片进行正方形处理
     */
    private void resizeToSquare(View imageView) {
        // The side is the card height from WelfareBViewModelItem minus 64dp. For example, a width
        // of 1080 gives 286, minus a dipToPx(64) of 192, which leaves 94.
        int width = CommonUtils.getScreenWidth() - 48;
        width = width * 10 / 36;
        width -= CommonUtils.dipToPx(64.0F);
        // The cast requires the view's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Layout params are set only when the size differs, so rebinding at the same size requests
        // no new layout.
        if (layoutparams.width != width || layoutparams.height != width) {
            layoutparams.width = width;
            layoutparams.height = width;
            imageView.setLayoutParams(layoutparams);
        }
    }
}
