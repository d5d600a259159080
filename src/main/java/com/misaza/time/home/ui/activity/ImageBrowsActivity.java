/*
 * Fills images and position from the intent in initParam; initData then hands the list to the view
 * model, shows the total and moves the pager to the start page, so it relies on those fields being
 * set already. After initParam, images is never null. initViewObservable keeps the one-based
 * counter in step with page changes and maps the view model's exit and download events to finish
 * and ShowBigImageUtil.downImg.
 */
package com.misaza.time.home.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityImageBrowBinding;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.time.utils.ShowBigImageUtil;

import java.util.ArrayList;

/**
 * Shows the images of a post or a comment full screen, one page each, starting at the one tapped
 * ("bigImgList" and "position" in the extras).
 */
public class ImageBrowsActivity extends BaseActivity<ActivityImageBrowBinding, ImageViewPagerViewModel> {

    private ArrayList<ShowImageBean> images;
    private int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_brow;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        images = extras == null ? null : extras.getParcelableArrayList("bigImgList");
        if (images == null) {
            images = new ArrayList<>();
        }
        // Clamped to a real page: with 3 images a requested 5 becomes min(5, 2) = 2, and with no
        // images min gives -1, which max lifts to 0.
        position = extras == null ? 0 : Math.max(0, Math.min(extras.getInt("position", 0), images.size() - 1));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setImages(images);
        binding.tvImgSumcount.setText(String.valueOf(images.size()));
        // false jumps straight to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pageSelected.observe(this, this::showIndex);
        viewModel.uc.exitCommand.observe(this, none -> finish());
        viewModel.uc.downloadImg.observe(this, ShowBigImageUtil::downImg);
    }

    private void showIndex(int index) {
        binding.tvImgCurrentIndex.setText(String.valueOf(index + 1));
    }
}
