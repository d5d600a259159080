/*
 * Backs one cell of a three-column dress grid. The constructor maps the DressPostList bean to a
 * rarity icon, a validity label, a new badge and the worn selection, and for the worn dress it
 * calls the parent's selectItem with this item. Two binding commands share the image slot: a URL
 * ending in ".pag" in any case is shown in the PAGImageView and any other URL in the ImageView,
 * with the other view hidden. Clicks go through MyDressItemClickCommand, which reads dress,
 * requestType and viewModel from this item.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.DressPostList;

import org.libpag.PAGImageView;

import unnamed.GlideImageLoader;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class MyDressItemViewModel extends ItemViewModel<MyDressListViewModel> {

    public ObservableField<Drawable> rarityIcon = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> validity = new ObservableField<>();
    /**
     * Shown, with the image dimmed to 0.3 alpha, when the dress is not owned; set by whichever
     * image command binds.
     */
    public ObservableInt ownMaskVisible = new ObservableInt(View.GONE);
    public ObservableInt wearBadgeVisible = new ObservableInt(View.GONE);
    public ObservableInt newBadgeVisible = new ObservableInt(View.GONE);

    public ObservableField<DressPostList> dress = new ObservableField<>();
    public Context context;

    public ObservableField<Drawable> bgDrawable = new ObservableField<>();

    //列表请求类型
    public int requestType;

    //挂件图片格式加载
    public BindingCommand<ImageView> imageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            // A null dress or a .pag URL hides this view, so for a loaded dress exactly one of
            // this view and the PAG view is visible.
            if (dress.get() != null && !dress.get().getUrl().toLowerCase().endsWith(".pag")) {
                view.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                //计算item宽度
                int itemWidth = (int) ((CommonUtils.getScreenWidth()-CommonUtils.dipToPx(48))/3.0F - CommonUtils.dipToPx(16));
                layoutParams.width = layoutParams.height = itemWidth;
                view.setLayoutParams(layoutParams);

                GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), dress.get().getUrl(), view);
                if (dress.get().getIsOwn() == 0){
                    view.setAlpha(0.3f);
                    ownMaskVisible.set(View.VISIBLE);
                }else {
                    view.setAlpha(1f);
                    ownMaskVisible.set(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    });

    //挂件PAG格式加载
    public BindingCommand<PAGImageView> pagCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView view) {
            // Counterpart of imageCommand for PAG files; the sizing and the not-owned dimming
            // match, so both formats look alike in the grid.
            if (dress.get() != null && dress.get().getUrl().toLowerCase().endsWith(".pag")) {
                view.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                //计算item宽度
                int itemWidth = (int) ((CommonUtils.getScreenWidth()-CommonUtils.dipToPx(48))/3.0F - CommonUtils.dipToPx(16));
                layoutParams.width = layoutParams.height = itemWidth;
                view.setLayoutParams(layoutParams);

                PagViewLoader.loadPAGFromNetwork(view,dress.get().getUrl());
                if (dress.get().getIsOwn() == 0){
                    view.setAlpha(0.3f);
                    ownMaskVisible.set(View.VISIBLE);
                }else {
                    view.setAlpha(1f);
                    ownMaskVisible.set(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Passing this lets the command read dress, requestType and viewModel at click time, so it
     * uses the values current then.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new MyDressItemClickCommand(this));

    public MyDressItemViewModel(MyDressListViewModel viewModel, DressPostList bean, Integer wearId, int requestType, long tagVisitTime) {
        super(viewModel);
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.requestType=requestType;
        this.dress.set(bean);
        name.set(bean.getName());
        // Rarity values other than 1 to 3 leave rarityIcon null.
        switch (bean.getRarity()) {
            case 1:
                rarityIcon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.rarity_blue, null));
                break;
            case 2:
                rarityIcon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.rarity_purple, null));
                break;
            case 3:
                rarityIcon.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.rarity_yellow, null));
                break;
        }
        // Permanent dresses show a fixed label; otherwise owned ones show their end time plus a
        // suffix and unowned ones show a not-owned label.
        if (bean.getIsForever() == 1) {
            validity.set("永久");
        } else {
            if (bean.getIsOwn() == 1){
                validity.set(bean.getValidEndTime() + " 到期");
            }else {
                validity.set("未拥有");
            }
        }

        // The new badge shows when the dress was created after tagVisitTime; for example visit 100
        // with create 150 shows it, and create 100 hides it.
        if (tagVisitTime < dress.get().getCreateTime()) {
            newBadgeVisible.set(View.VISIBLE);
        } else {
            newBadgeVisible.set(View.GONE);
        }

        // Runs after every other field is filled, so the parent's selectItem receives a complete
        // item. The worn dress gets isWear set to 1 and is selected with true; every other dress
        // gets the default stroke background and no wear badge.
        if (wearId != null && wearId == dress.get().getId()) {
            dress.get().setIsWear(1);
            viewModel.selectItem(this, true,requestType);
        } else {
            bgDrawable.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_stroke_4daaadbb_1_12, null));
            wearBadgeVisible.set(View.GONE);
        }
    }

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rl_top) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
            // Cell width is a third of the screen minus 48dp, the same basis imageCommand uses
            // before subtracting its 16dp, so images are 16dp narrower than the cell; for example
            // 1080 and 144 gives 312.
            layoutParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            rl_top.setLayoutParams(layoutParams);
        }
    });

}
