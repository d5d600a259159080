/*
 * Backs one prize tile owned by WelfareHeaderViewModel. The layout binds an ImageView, a
 * PAGImageView and their RelativeLayout container. The image and PAG commands decide by the prize
 * background: a name ending in ".pag", ignoring case, shows and loads the PAG view, and anything
 * else shows the ImageView through Glide. sizeCommand makes the container, not the images, a
 * square. A click opens the stored url through the header view model's openWebPage and logs the
 * prize id.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.view.ViewGroup;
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
public class WelfareSideItemViewModel {

    public ObservableField<PrizeCfgsBean> prize = new ObservableField<>();
    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // With no prize, neither view is touched, so both keep the visibility set in the
            // layout.
            if (ObjectUtils.isNotEmpty(prize.get())) {
                String bg = prize.get().getBackground();
                // For example, "gift.PAG" becomes "gift.pag" and is treated as PAG; a null
                // background counts as an image.
                boolean isPag = bg != null && bg.toLowerCase().endsWith(".pag");
                imageView.setVisibility(isPag ? android.view.View.GONE : android.view.View.VISIBLE);
                if (!isPag) {
                    GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), bg, imageView);
                }
            }
        }
    });

    public BindingCommand<PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView pagImageView) {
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

    public BindingCommand<RelativeLayout> sizeCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            // The side is the card height minus 60dp, floored at zero. For example, a width of
            // 1080 gives 286, minus a dipToPx(60) of 180, which leaves 106.
            int width = CommonUtils.getScreenWidth() - 48;
            width = width * 10 / 36;
            width -= CommonUtils.dipToPx(60.0F);
            width = Math.max(0, width);
            // Plain ViewGroup.LayoutParams are used, so the container's parent may be any layout
            // type.
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            if (layoutParams.width != width || layoutParams.height != width) {
                layoutParams.width = width;
                layoutParams.height = width;
                relativeLayout.setLayoutParams(layoutParams);
            }
        }
    });

    public BindingCommand clickCommand = new BindingCommand<>(() -> openLottery());

    String url;
    /**
     * Used only to open the lottery page on click.
     */
    WelfareHeaderViewModel viewModel;

    public WelfareSideItemViewModel(WelfareHeaderViewModel viewModel, PrizeCfgsBean bean, String url) {
        this.url = url;
        this.viewModel = viewModel;
        this.prize.set(bean);
    }

    /**
     * prize must hold a value here, because its id is read and sent as a string in the event.
     */
    private void openLottery() {
        viewModel.openWebPage(url);
        HashMap<String, Object> params = new HashMap<>();
        params.put("activity_id", String.valueOf(prize.get().getId()));
        params.put("source", "顶部核心入口区");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_lottery_click", params);
    }
}
