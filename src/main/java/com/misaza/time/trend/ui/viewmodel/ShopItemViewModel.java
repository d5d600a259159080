/*
 * Builds the shop block of the square list: a banner carousel with a dot indicator, a list of
 * goods item models and a link to the full mall. Views reach it through binding commands, and
 * updateContent then fills everything in order: it resets the goods decoration, stores the
 * lifecycle owner, clears goods, sets the block's visibility, builds the carousel and wraps each
 * product in a GoldGoodsViewModel2. The block is hidden only when both banners and products are
 * empty; three products and no banners still show it. The activity used for images, clicks and
 * navigation is the one on top when this model is created.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.LeftMarginItemDecoration;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.home.entity.JumpPageEntity;
import com.misaza.time.home.ui.viewpager.adapter.MailDotAdapter;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.ui.activity.AliMallActivity;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.GlideImageLoader;

/**
 * @description: 周边商城商品列表
 */
public class ShopItemViewModel extends MultiItemViewModel<SquareViewModel> {
    private Banner banner;

    public LifecycleOwner lifecycleOwner;
    //游戏id
    private int gameId;
    //商品列表
    public ObservableList<GoldGoodsViewModel2> goodsList = new ObservableArrayList<>();
    //商品列表绑定
    public ItemBinding<GoldGoodsViewModel2> goodsItemBinding;
    //轮播是否可见
    public ObservableBoolean bannerVisible = new ObservableBoolean();
    //当前顶部activity
    Activity activity = AppManager.getAppManager().getTopActivity();

    //轮播和商品都为空时隐藏
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    //商品recyclerview分割
    private final LeftMarginItemDecoration itemDecoration = new LeftMarginItemDecoration(AppContextHolder.getContext(), 16, 6);
    //轮播初始化
    public BindingCommand<Banner> bannerCommand = new BindingCommand<>(banner1 -> setBanner(banner1));

    //点点recyclerview
    private RecyclerView dotRecyclerView;

    //dots
    public BindingCommand<RecyclerView> dotRecyclerCommand = new BindingCommand<>(recyclerView -> setDotRecyclerView(recyclerView));


    //商品recyclerview
    private RecyclerView productRecyclerView;

    //商城点击事件
    public BindingCommand<TextView> mallClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The mall opens with the current gameId as an extra; if no activity was on top when
            // this model was created, the tap does nothing.
            if (ObjectUtils.isNotEmpty(activity)) {
                Intent intent = new Intent(activity, AliMallActivity.class);
                intent.putExtra("gameId", gameId);
                activity.startActivity(intent);
            }
        }
    });

    //产品recyclerview
    public BindingCommand<RecyclerView> productRecyclerCommand = new BindingCommand<>(recyclerView -> setProductRecyclerView(recyclerView));

    public ShopItemViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
        goodsItemBinding = ItemBinding.of(31, R.layout.item_ali_mall_goods_square);

    }

    private void setBanner(Banner cusBanner) {
        banner = cusBanner;
    }

    private void setDotRecyclerView(RecyclerView recyclerView) {
        dotRecyclerView = recyclerView;
    }

    private void setProductRecyclerView(RecyclerView recyclerView) {
        productRecyclerView = recyclerView;
    }

    //展示banner
    private void showBanners(List<BannerListBean> bannerList) {
        // Until banner is bound through its command (dotRecyclerView is bound with it), the banners
        // are hidden.
        if (ObjectUtils.isNotEmpty(bannerList) && activity != null && banner != null) {
            // Visibility is set before the adapter so the carousel is shown whenever it has pages
            // to bind.
            bannerVisible.set(true);
            //设置轮播banner
            banner.setAdapter(new BannerImageAdapter<BannerListBean>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerListBean data, int position, int size) {
                    //设置点击事件
                    holder.imageView.setOnClickListener(v -> onBannerClick(data, v));
                    if (activity != null) {
                        GlideImageLoader.getInstance().loadRoundedImage(activity, data.getBannerUrl(), holder.imageView,
                                false, R.drawable.error_hor, R.drawable.image_default_hor, 8);
                    }
                }

                private void onBannerClick(BannerListBean data, View view) {
                    if (ObjectUtils.isEmpty(data)) {
                        return;
                    }
                    if (activity == null) {
                        return;
                    }
                    // A banner with an Ali product id opens its H5 url as a Taobao link; any other
                    // banner goes through a JumpPageEntity built from its own content type, title,
                    // url, target and params.
                    if (ObjectUtils.isNotEmpty(data.getAliProductId())) {
                        CommonUtils.openTaobaoLink(activity, data.getH5Url());
                    } else {
                        JumpPageEntity pageEntity = new JumpPageEntity();
                        pageEntity.setType(data.getContentType());
                        pageEntity.setH5Title(data.getH5Title());
                        pageEntity.setH5Url(data.getH5Url());
                        pageEntity.setActName(data.getToAppAndroid());
                        pageEntity.setParam(data.getJumpPageParamBean());
                        pageEntity.setIsNeedToken(data.getIsNeedToken());

                        PageJumpHelper.jumpByEntity(activity, pageEntity);
                    }
                    // Tracking runs after either route, but not when the banner data is empty or
                    // there is no activity.
                    HashMap<String, Object> trackParam = new HashMap<>();
                    trackParam.put("gameId", String.valueOf(gameId));
                    trackParam.put("sourceid", data.getId());

                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_zhoubian_banner_click", trackParam);
                }
            }).addBannerLifecycleObserver(lifecycleOwner);
            banner.start();
            //显示多个banner
            banner.setBannerGalleryEffect(0, 0,
                    12, 1.0f);

            //设置dots
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            dotRecyclerView.setLayoutManager(linearLayoutManager);
            // One dot per banner, so four banners give a four-dot adapter.
            MailDotAdapter dotAdapter = new MailDotAdapter(activity, bannerList.size(), 1);
            dotRecyclerView.setAdapter(dotAdapter);

            //添加滑动回调
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The page position indexes bannerList directly: selecting page 2 scrolls the
                    // dots to item 2, marks it selected and logs the id of bannerList.get(2) as
                    // shown.
                    dotRecyclerView.smoothScrollToPosition(position);
                    dotAdapter.setSelectPosition(position);

                    HashMap<String, Object> trackParam = new HashMap<>();
                    trackParam.put("gameId", String.valueOf(gameId));
                    trackParam.put("sourceid", bannerList.get(position).getId());

                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_zhoubian_banner_show", trackParam);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //初始化填充
            dotRecyclerView.scrollToPosition(0);
            // The first dot is marked before any page-selected callback, so the indicator starts
            // on page 0.
            dotAdapter.setSelectPosition(0);
        } else {
            // Reached when the list is empty, no activity was on top, or the banner view is not
            // bound yet.
            bannerVisible.set(false);
        }
    }

    /**
     * update the content of shop item
     *
     * @param gameId      game id
     * @param mallBanners banner list
     * @param productList product list
     * @param owner       lifecycle owner of the banner
     */
    public void updateContent(int gameId, List<BannerListBean> mallBanners,
                              List<GoldGoodsBean> productList, LifecycleOwner owner) {
        // Removing before adding keeps exactly one decoration when updateContent runs more than
        // once, instead of stacking the same margins.
        if (productRecyclerView != null) {//设置recyclerview分割
            productRecyclerView.removeItemDecoration(itemDecoration);
            productRecyclerView.addItemDecoration(itemDecoration);
        }
        //轮播关联订阅者
        lifecycleOwner = owner;
        //清空数据
        goodsList.clear();
        //轮播和商品都为空时隐藏
        emptyVisibility.set(!ObjectUtils.isNotEmpty(mallBanners) && !ObjectUtils.isNotEmpty(productList) ? View.GONE : View.VISIBLE);

        //显示轮播
        showBanners(mallBanners);
        //设置游戏id
        this.gameId = gameId;
        //添加商品
        if (ObjectUtils.isNotEmpty(productList)) {

            // goodsList was cleared above, so a second update replaces the goods instead of
            // appending; each product gets its own model with the parent view model and current
            // game id.
            for (GoldGoodsBean goodsBean : productList) {
                GoldGoodsViewModel2 goodsViewModel = new GoldGoodsViewModel2(viewModel, gameId, goodsBean, true);
                goodsList.add(goodsViewModel);
            }
        }
    }
}
