/*
 * Shows a mall page with a banner carousel inside a collapsing app bar, a dot indicator under it
 * and tabbed pages in a view pager. initData passes the pager to the view model and asks it to
 * load the configuration for the game id it was started with. Each bannerList emission rebuilds
 * the carousel, its click handling and the indicator from the new list. selectedTabEvent switches
 * the tab row to a given page after a short delay.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.AppBarStateChangeListener;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.databinding.ActivityAliMallBinding;
import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.home.entity.JumpPageEntity;
import com.misaza.time.home.ui.viewpager.adapter.MailDotAdapter;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import unnamed.GlideImageLoader;

public class AliMallActivity extends BaseActivity<ActivityAliMallBinding, AliMallViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is missing.
        int gameId = getIntent().getIntExtra("gameId",0);
        viewModel.viewPager.set(binding.viewPager);
        viewModel.loadConfig(gameId);
        // Runs after loadConfig, so the limit is the fragment count as it stands at that moment,
        // and that many off-screen pages are kept.
        binding.viewPager.setOffscreenPageLimit(viewModel.fragments.size());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.bannerList.observe(this, new Observer<List<BannerListBean>>() {
            @Override
            public void onChanged(List<BannerListBean> bannerListBeans) {
                // A new adapter is built for every emitted list; each item's click is bound when
                // it is bound to a holder.
                BannerImageAdapter adapter = new BannerImageAdapter<BannerListBean>(bannerListBeans) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerListBean data, int position, int size) {
                        holder.imageView.setOnClickListener((v)->{
                            onBannerClick(data, v);
                        });
                        // Loads the banner image with rounded corners of radius 8, using the error
                        // and placeholder drawables shown.
                        GlideImageLoader.getInstance().loadRoundedImage(AliMallActivity.this, data.getUrl(), holder.imageView, false, R.drawable.error_hor, R.drawable.image_default_hor, 8);
                    }

                    /**
                     * 头部banner点击事件统计
                     */
                    private void onBannerClick(BannerListBean data, View v) {
                        // When ObjectUtils.isEmpty holds for the item, the click does nothing, not even tracking.
                        if (ObjectUtils.isEmpty(data)) {
                            return;
                        }

                        // The tracking event fires before the branch, so both the Taobao path and
                        // the generic jump are counted.
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_banner_click", null);

                        // Items whose aliProductId passes ObjectUtils.isNotEmpty open their H5 url through
                        // openTaobaoLink. All others go through the generic page jump built from
                        // the banner's own fields.
                        if (ObjectUtils.isNotEmpty(data.getAliProductId())) {
                            //阿里mall
                            CommonUtils.openTaobaoLink(AliMallActivity.this, data.getH5Url());
                        } else {
                            // Copies the banner's jump fields (type, H5 title and url, Android
                            // target, params, token flag) into an entity for PageJumpHelper.
                            JumpPageEntity entity = new JumpPageEntity();
                            entity.setType(data.getContentType());
                            entity.setH5Title(data.getH5Title());
                            entity.setH5Url(data.getH5Url());
                            entity.setActName(data.getToAppAndroid());
                            entity.setParam(data.getJumpPageParamBean());
                            entity.setIsNeedToken(data.getIsNeedToken());
                            PageJumpHelper.jumpByEntity(AliMallActivity.this, entity);
                        }
                    }
                };
                // Attaching the activity as a lifecycle observer lets the banner follow the
                // activity's lifecycle.
                binding.mallBanner.setAdapter(adapter).addBannerLifecycleObserver(AliMallActivity.this);//添加生命周期观察者

                binding.mallBanner.setBannerGalleryEffect(0, 0, 12, 1f);

                // Autoplay runs while the app bar is expanded or part-way, and stops only when it
                // is fully collapsed.
                binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        if (state == State.EXPANDED) {
                            //展开
                            binding.mallBanner.start();
                        } else if (state == State.COLLAPSED) {
                            //闭合
                            binding.mallBanner.stop();
                        } else {
                            //中间状态
                            binding.mallBanner.start();
                        }
                    }
                });

                // The dot indicator shows only when there is more than one banner; with a single
                // banner the recycler view is hidden.
                if (bannerListBeans.size()>1) {
                    binding.bannerRecyclerview.setVisibility(View.VISIBLE);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AliMallActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    binding.bannerRecyclerview.setLayoutManager(linearLayoutManager);
                    // One dot per banner.
                    MailDotAdapter adapter1=new MailDotAdapter(AliMallActivity.this,bannerListBeans.size(),1);
                    binding.bannerRecyclerview.setAdapter(adapter1);
                    binding.mallBanner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps the dot row scrolled to the current page and marks it
                            // selected.
                            binding.bannerRecyclerview.smoothScrollToPosition(position);
                            adapter1.setSelectPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // Starts the indicator at the first dot to match the banner's first page.
                    binding.bannerRecyclerview.scrollToPosition(0);
                    adapter1.setSelectPosition(0);
                }else
                {
                    binding.bannerRecyclerview.setVisibility(View.GONE);
                }

            }
        });
        // Null events are ignored. The tab is set 100 ms later through a Handler, and the tab
        // index is the event value plus one (0 selects tab 1).
        viewModel.selectedTabEvent.observe(this, integer -> {
            if (integer == null) return;
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                binding.goldMallTabs.setCurrentTab(integer+1);
            }, 100);
        });
    }

    @Override
    public AliMallViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AliMallViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ali_mall;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
