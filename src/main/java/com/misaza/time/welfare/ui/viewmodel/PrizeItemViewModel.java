/*
 * Backs one prize tile in the row built by FishProductViewModelB. The constructor checks whether
 * the prize background ends in ".pag", ignoring case, and shows either the PAG view or the plain
 * image view. imageCommand and pagCommand each repeat that check, so only the visible view loads
 * the background. layoutCommand sizes the tile as a square from the screen width, and clickCommand
 * opens the URL handed in by the parent, then logs the prize id.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.welfare.entity.PrizesBean;

import java.util.HashMap;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class PrizeItemViewModel {
    public Context context;
    public int position;
    /**
     * This is the page opened on click. The parent passes the product's URL, so every tile of one
     * product opens the same page.
     */
    public String url;
    FishProductViewModelB parentViewModel;

    public PrizeItemViewModel(FishProductViewModelB viewModel, PrizesBean item, int position, String url) {
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.url = url;
        this.position = position;
        this.parentViewModel = viewModel;
        prize.set(item);
        // Example: "Box.PAG" lowercases to "box.pag" and selects the PAG view, while "box.png"
        // selects the image view.
        if (item.getBackground().toLowerCase().endsWith(".pag")) {
            imageVisibility.set(View.GONE);
            pagVisibility.set(View.VISIBLE);
        } else {
            imageVisibility.set(View.VISIBLE);
            pagVisibility.set(View.GONE);
        }
    }

    public ObservableField<PrizesBean> prize = new ObservableField<>();

    public ObservableInt imageVisibility = new ObservableInt(View.GONE);
    public ObservableInt pagVisibility = new ObservableInt(View.GONE);

    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            String bg = prize.get().getBackground();
            if (!bg.toLowerCase().endsWith(".pag")) {
                GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), bg, img);
            }
        }
    });

    public BindingCommand<PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView pagImageView) {
            String bg = prize.get().getBackground();
            if (bg.toLowerCase().endsWith(".pag")) {
                PagViewLoader.loadPAGFromNetwork(pagImageView, bg);
            }
        }
    });

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            int marginLeft = (position == 0) ? CommonUtils.dipToPx(16) : 0;
            int marginRight = CommonUtils.dipToPx(8);
            // Reuses the view's params when they carry margins. Otherwise a fresh wrap-content
            // RecyclerView.LayoutParams supplies them, and setLayoutParams below applies it.
            ViewGroup.MarginLayoutParams rlParams = relativeLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams()
                    : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);

            rlParams.setMarginStart(marginLeft);
            rlParams.setMarginEnd(marginRight);
            // Fits five square tiles per screen width after subtracting 64 dp. With a 1080 px
            // screen and dipToPx(64) returning 192, width and height are (1080 - 192) / 5 = 177
            // px, the remainder dropped by integer division. Only the first tile gets the 16 dp
            // start margin.
            rlParams.width = rlParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(16 + 48)) / 5;
            relativeLayout.setLayoutParams(rlParams);
        }
    });

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (ObjectUtils.isNotEmpty(context)) {
                Intent intent = new Intent(context, InternalTokenWebActivity.class);
                intent.putExtra("url", url);
                // The stored context may be the application, which needs FLAG_ACTIVITY_NEW_TASK to
                // start an activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);

                // Logged only after the activity start call, and only when the context check
                // passed.
                HashMap<String, Object> property = new HashMap<>();
                property.put("activity_id", String.valueOf(prize.get().getId()));
                property.put("source", "下方入口");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_lottery_click", property);
            }
        }
    });
}
