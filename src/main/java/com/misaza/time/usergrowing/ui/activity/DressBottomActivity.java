/*
 * Shows a bottom-sheet detail page for one dress-up shop item. It reads the item id from the
 * intent, asks DressBottomViewModel to load the item, and renders it when itemLiveData fires.
 * Rendering runs initTop (rarity styling and scene), then initHeadAndPodtComment (previews chosen
 * by scene), then initPrice (price slots, discounts, the buy button and its listeners). The price
 * fields, slot flags and isForver written there are shared with the click listeners, which pick a
 * duration, show a confirm dialog and call viewModel.buyItem. The sheet can be dragged down,
 * tapped outside or backed out of, and each exit slides it off screen under the one isClosing
 * guard before finishing.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressBottomBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.DressShopDetailItem;
import com.misaza.time.usergrowing.entity.DressShopDetailItemAsset;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;

public class DressBottomActivity extends BaseActivity<ActivityDressBottomBinding, DressBottomViewModel> {

    /**
     * Drag state for the sheet. downY is the raw screen Y at ACTION_DOWN, moveY is the latest raw
     * Y, and totalMoveY is their difference, which ACTION_UP compares against DRAG_THRESHOLD. Raw
     * coordinates keep the measured finger position independent of the sheet's own translation,
     * which changes while it is dragged.
     */
    private float downY;
    private float moveY;
    private float totalMoveY;
    /**
     * Measured in raw pixels, not dp, so the physical distance needed to dismiss depends on
     * density: 150 px is 50 dp at density 3.
     */
    private static final float DRAG_THRESHOLD = 150f;
    /**
     * Set to true by closeBottomSheet and openDressBottomDrawActivity before the slide-out starts.
     * Once it is true, both return at once, so a second back press, outside touch or drag release
     * can't start another animation or finish twice.
     */
    private boolean isClosing = false;
    /**
     * Shared by the slide-out and by the snap-back after a short drag.
     */
    private static final long CLOSE_ANIMATION_DURATION = 200L;

    /**
     * Read in initData and passed on unchanged to DressBottomBuyActivity and
     * DressBottomDrawActivity; 0 when the extra is absent.
     */
    private int fromMyDressActivity;
    /**
     * Copied from the loaded item in initTop. scene picks which preview block
     * initHeadAndPodtComment fills, and rarity picks the colour set. initTop has to run first,
     * otherwise scene is still 0 and no preview branch runs.
     */
    private int scene, rarity;

    /**
     * One-hot selection of the price slot. The time1..time3 click listeners update it, and
     * onConfirm reads it to choose timeType1..3. Slot 1 starts selected, which matches the initial
     * button state built from key1.
     */
    boolean check1 = true;
    boolean check2 = false;
    boolean check3 = false;

    /**
     * True only while the confirm button is in the buy state. The rlSure listener shows the
     * purchase dialog when this is true, and otherwise may open DressBottomDrawActivity.
     */
    boolean bottomBtnIsClick = false;

    /**
     * Incremented once for each entry of the parsed price map in initPrice; its value picks which
     * slot (1, 2 or 3) that entry fills.
     */
    int loopCount = 0;

    /**
     * Whole-number price per slot. It comes first from the price JSON and is replaced by the
     * discounted price when the discount JSON has an entry for that slot. It stays 0 for slots the
     * JSON doesn't fill.
     */
    int price1 = 0;
    int price2 = 0;
    int price3 = 0;
    /**
     * Duration key of each slot parsed from the price JSON, such as 30, 90 or -1. The selected one
     * is written to viewModel.timeType on confirm, and discount keys are matched against these
     * values.
     */
    int timeType1 = 0;
    int timeType2 = 0;
    int timeType3 = 0;

    /**
     * Set in initPrice from the asset list's isForever flags. While it is true, slot clicks with
     * enough coupons leave the button unchanged, and tapping a button that is not in the buy state
     * does nothing.
     */
    boolean isForver = false;


    /**
     * Discount markers set by setIsDiscount: value1 becomes 30, value2 becomes 90 and value3
     * becomes -1 when the discount JSON has that key. They start at 0 and nothing in this class
     * resets them.
     */
    int value1 = 0;
    int value2 = 0;
    int value3 = 0;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_bottom;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public DressBottomViewModel initViewModel() {
        return ViewModelProviders.of(this,
                UserGrowingViewModelFactory.getInstance(getApplication())).get(DressBottomViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras default to 0. viewModel.itemId is assigned before loadItemDetail is
        // called, and openDressBottomDrawActivity later forwards the same value. The loaded item
        // comes back through itemLiveData, which is observed in initViewObservable.
        fromMyDressActivity = getIntent().getIntExtra("fromMyDressActivity", 0);
        int id = getIntent().getIntExtra("id", 0);
        viewModel.itemId=id;
        viewModel.loadItemDetail();
        // Drag and tap-to-close handling is wired once here, after the load request is issued.
        initDragListener();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //商品详情数据
        viewModel.events.itemLiveData.observe(this, new Observer<DressShopDetailItem>() {
            @Override
            public void onChanged(DressShopDetailItem dressShopDetailItem) {
                // Fills the plain text fields first. initTop then runs before
                // initHeadAndPodtComment, because initTop sets the scene and rarity the preview
                // step branches on. initPrice runs last and builds the price slots, button state
                // and click listeners from the same item.
                binding.mysNum.setText(String.valueOf(dressShopDetailItem.getRemainGold()));
                binding.couponNum.setText(String.valueOf(dressShopDetailItem.getExchangeCouponNum()));
                binding.goodsName.setText(dressShopDetailItem.getName());
                binding.goodsDesc.setText(dressShopDetailItem.getDescription());

                initTop(dressShopDetailItem);
                initHeadAndPodtComment(dressShopDetailItem);
                initPrice(dressShopDetailItem);
            }
        });

        // When the view model posts an item here, the code opens DressBottomBuyActivity with that
        // item as successBean and fromMyDressActivity. It adds headData only when it is non-null.
        viewModel.events.detailLiveData.observe(this, new Observer<DressShopDetailItem>() {
            @Override
            public void onChanged(DressShopDetailItem dressShopDetailItem) {
                Intent intent = new Intent(DressBottomActivity.this, DressBottomBuyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fromMyDressActivity", fromMyDressActivity);
                bundle.putSerializable("successBean", dressShopDetailItem);
                if (viewModel.headData != null) {
                    bundle.putSerializable("mineHeadData", viewModel.headData);

                }
                intent.putExtras(bundle);
                startActivity(intent);
                // Called after startActivity, so the buy screen is launched while this sheet
                // slides out and finishes.
                closeBottomSheet();

            }
        });
    }

    /**
     * Slides the sheet out the same way as closeBottomSheet and, once it is hidden, opens
     * DressBottomDrawActivity with the item id and fromMyDressActivity. It shares isClosing with
     * closeBottomSheet, so whichever runs first wins and the other returns without effect.
     */
    private void openDressBottomDrawActivity() {
        if (isClosing) {
            return;
        }

        isClosing = true;
        // The currency bar is hidden and the dim is cleared right away, so neither lingers while
        // the sheet moves down.
        binding.topCurrencyContainer.setVisibility(View.INVISIBLE);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0f);
        }

        // Moves the sheet down by its own height, which places it fully below its resting
        // position. The next activity starts only after the animation ends.
        binding.bottomSheet.animate()
                .translationY(binding.bottomSheet.getHeight())
                .setDuration(CLOSE_ANIMATION_DURATION)
                .withEndAction(() -> {
                    // super.finish() runs first and overridePendingTransition(0, 0) turns off the
                    // window exit animation, because the sheet has already slid away. The draw
                    // activity is launched after this one starts finishing, with extra_-prefixed
                    // keys.
                    super.finish();
                    overridePendingTransition(0, 0);
                    Intent intent = new Intent(DressBottomActivity.this, DressBottomDrawActivity.class);
                    intent.putExtra("extra_from_dress_bottom", true);
                    intent.putExtra("extra_dress_item_id", viewModel.itemId);
                    intent.putExtra("extra_from_my_dress_activity", fromMyDressActivity);
                    startActivity(intent);
                })
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before any content is added, which is why this
        // call comes before super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window there is nothing to size or animate, so the attribute setup is skipped.
        if (window == null) {
            return;
        }
        // The window fills the screen, is anchored at the bottom and uses the DialogFromBottomIn
        // animation. FLAG_WATCH_OUTSIDE_TOUCH makes touches outside the window arrive in
        // onTouchEvent as ACTION_OUTSIDE.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.DialogFromBottomIn;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onBackPressed() {
        closeBottomSheet();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_OUTSIDE is delivered because onCreate set FLAG_WATCH_OUTSIDE_TOUCH. It closes the
        // sheet and is consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            closeBottomSheet();
            return true;
        }
        return super.onTouchEvent(event);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initDragListener() {

        // A click on the root container closes the sheet. Touches on bottomSheet are all consumed
        // by the touch listener below, so they never become clicks on the sheet itself.
        binding.rootContainer.setOnClickListener(v -> closeBottomSheet());

        // Follows the finger downward. DOWN stores the raw start Y and resets the distance. MOVE
        // sets translationY to the distance only when it is positive, so upward drags don't move
        // the sheet. UP closes the sheet when the distance is over DRAG_THRESHOLD and otherwise
        // animates it back to 0. Example: down at 800 and up at 1000 gives 200, which is over 150,
        // so the sheet closes. Up at 900 gives 100, so it snaps back.
        binding.bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        //记录按下时的初始 Y 坐标
                        downY = event.getRawY();
                        //移动总距离，每次 Down 时重置
                        totalMoveY = 0f;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //获取当前移动 Y 坐标
                        moveY = event.getRawY();
                        //这次移动的距离
                        totalMoveY = moveY - downY;
                        //只允许下拉，不允许上拉
                        if (totalMoveY > 0) {
                            //更新 View 的垂直方向的偏移，实现动态移动
                            binding.bottomSheet.setTranslationY(totalMoveY);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        //如果偏移量超过设定的距离就关闭面板
                        if (totalMoveY > DRAG_THRESHOLD) {
                            closeBottomSheet();
                        } else {
                            //松手时不超过阈值距离则往反方向移动还原
                            binding.bottomSheet.animate().translationY(0f).setDuration(CLOSE_ANIMATION_DURATION).start();
                        }
                        break;
                }
                // Returning true for every action claims the whole gesture, so MOVE and UP keep
                // arriving here after DOWN.
                return true;
            }
        });
    }

    /**
     * The shared exit path for back, outside touch, root tap, a long enough drag and a posted
     * detail item. Guarded by isClosing, it undims the window, slides the sheet down by its height
     * over CLOSE_ANIMATION_DURATION, and only then finishes.
     */
    private void closeBottomSheet() {
        if (isClosing) {
            return;
        }

        isClosing = true;
        binding.topCurrencyContainer.setVisibility(View.INVISIBLE);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0f);
        }

        binding.bottomSheet.animate()
                .translationY(binding.bottomSheet.getHeight())
                .setDuration(CLOSE_ANIMATION_DURATION)
                .withEndAction(() -> {
                    // finish runs in the end action, after the slide. overridePendingTransition(0,
                    // 0) then suppresses the exit animation so the window doesn't animate a second
                    // time.
                    super.finish();
                    overridePendingTransition(0, 0);
                })
                .start();
    }

    /**
     *  先设置头像相关
     */
    private void initHeadAndPodtComment(DressShopDetailItem bean) {

        // A null asset list is treated as empty. The loops below then do nothing and neither size
        // branch applies, so the comparison column and margins keep their layout values.
        List<DressShopDetailItemAsset> allFrame = bean.getAssetList();
        if (allFrame == null) {
            allFrame = Collections.emptyList();
        }

        // Each scene shows exactly one of rlHead, rlPost and rlComment, and loads the cached
        // SET_HEAD_URL avatar into that block, with the default avatar as fallback. Any other
        // scene value leaves all three blocks as they were.
        if (scene == 1) {
            //头像
            binding.rlHead.setVisibility(View.VISIBLE);
            binding.rlComment.setVisibility(View.GONE);
            binding.rlPost.setVisibility(View.GONE);

            //头像
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), CacheStore.getInstance().getString("SET_HEAD_URL"),
                    binding.ivHeadImg, R.drawable.avatar_image_default);

            //后台可能返回多个同类型的资源，同类型的以最后一个为准
            for (int i = 0; i < allFrame.size(); i++) {
                // Assets without a URL are skipped before the type check, so isPagAsset and the
                // loaders are never given an empty URL.
                if (!hasAssetUrl(allFrame.get(i))) {
                    continue;
                }
                // Type 1 fills the frame and type 2 fills the pendant. Each URL is loaded twice:
                // into the main preview view and into its head1/head2 copy. A .pag URL shows the
                // PAG views and hides the image views, and any other URL does the reverse, so the
                // last asset of a type decides which pair is visible.
                if (allFrame.get(i).getType() == 1) { //底部头像框
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.pagFrame.setVisibility(View.VISIBLE);
                        binding.head1Pag1Frame.setVisibility(View.VISIBLE);
                        binding.headFrame.setVisibility(View.GONE);
                        binding.head1Frame.setVisibility(View.GONE);

                        PagViewLoader.loadPAGFromNetwork(binding.pagFrame, allFrame.get(i).getUrl());
                        PagViewLoader.loadPAGFromNetwork(binding.head1Pag1Frame, allFrame.get(i).getUrl());
                        //展示PNG
                    } else {
                        binding.pagFrame.setVisibility(View.GONE);
                        binding.head1Pag1Frame.setVisibility(View.GONE);
                        binding.headFrame.setVisibility(View.VISIBLE);
                        binding.head1Frame.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.headFrame);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.head1Frame);

                    }
                } else if (allFrame.get(i).getType() == 2) { //底部吊坠
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.pagPendant.setVisibility(View.VISIBLE);
                        binding.head2Pag2Pendant.setVisibility(View.VISIBLE);
                        binding.headPendant.setVisibility(View.GONE);
                        binding.head2Pendant.setVisibility(View.GONE);

                        PagViewLoader.loadPAGFromNetwork(binding.pagPendant, allFrame.get(i).getUrl());
                        PagViewLoader.loadPAGFromNetwork(binding.head2Pag2Pendant, allFrame.get(i).getUrl());

                        //展示PNG
                    } else {
                        binding.pagPendant.setVisibility(View.GONE);
                        binding.head2Pag2Pendant.setVisibility(View.GONE);
                        binding.headPendant.setVisibility(View.VISIBLE);
                        binding.head2Pendant.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.headPendant);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.head2Pendant);

                    }
                }
            }

            //此列表中只有两种情况，，，1就是当前页面，2就是当前页面和top页的对比
            if (allFrame.size() == 1) {
                // One asset hides the comparison column and gives the avatar a 36 dp bottom
                // margin. Two assets show the column and use 68 dp. Any other count leaves the
                // layout untouched.
                binding.rightHead.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.ivHeadImg.getLayoutParams();
                layoutParams.setMargins(0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(36));
                binding.ivHeadImg.setLayoutParams(layoutParams);
            } else if (allFrame.size() == 2) {
                binding.rightHead.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.ivHeadImg.getLayoutParams();
                layoutParams.setMargins( 0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(68));
                binding.ivHeadImg.setLayoutParams(layoutParams);


                // Assets 0 and 1 drive the two have-badges. Each badge shows only when that
                // asset's isForever is non-empty and equals 1. The isNotEmpty check comes first,
                // and && skips the == 1 test when it fails.
                DressShopDetailItemAsset drf = allFrame.get(0);
                DressShopDetailItemAsset drf2 = allFrame.get(1);
                boolean v1 = ObjectUtils.isNotEmpty(drf.getIsForever());
                boolean v2 = ObjectUtils.isNotEmpty(drf2.getIsForever());

                binding.head1HaveImg.setVisibility(v1 && drf.getIsForever() == 1 ? View.VISIBLE : View.GONE);
                binding.head2HaveImg.setVisibility(v2 && drf2.getIsForever() == 1 ? View.VISIBLE : View.GONE);



            }
        } else if (scene == 2) {
            //帖子
            binding.rlHead.setVisibility(View.GONE);
            // The post scene mirrors the head scene, with type 3 as the middle image, type 4 as
            // the pendant, postHead as the avatar and rightPost as the comparison column.
            binding.rlComment.setVisibility(View.GONE);
            binding.rlPost.setVisibility(View.VISIBLE);

            //头像
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), CacheStore.getInstance().getString("SET_HEAD_URL"),
                    binding.postHead, R.drawable.avatar_image_default);

            //后台可能返回多个同类型的资源，同类型的以最后一个为准
            for (int i = 0; i < allFrame.size(); i++) {
                if (!hasAssetUrl(allFrame.get(i))) {
                    continue;
                }
                if (allFrame.get(i).getType() == 3) { //中间图片
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.post1Pag1Frame.setVisibility(View.VISIBLE);
                        binding.postPagFrame.setVisibility(View.VISIBLE);
                        binding.postFrame.setVisibility(View.GONE);
                        binding.post1Frame.setVisibility(View.GONE);

                        // The main post view uses the loadPAGFromNetwork overload with true, and
                        // the post1 copy uses the two-argument overload.
                        PagViewLoader.loadPAGFromNetwork(binding.postPagFrame, allFrame.get(i).getUrl(), true);
                        PagViewLoader.loadPAGFromNetwork(binding.post1Pag1Frame, allFrame.get(i).getUrl());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.postPagFrame.getLayoutParams();
                        // Height is one third of the screen width minus 48 dp. Example: 1080 px
                        // wide at density 3 makes 48 dp = 144 px, so (1080 - 144) / 3 = 312 px.
                        // Integer division drops any remainder.
                        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3;
                        binding.postPagFrame.setLayoutParams(layoutParams);

                        //展示PNG
                    } else {
                        binding.post1Pag1Frame.setVisibility(View.GONE);
                        binding.postPagFrame.setVisibility(View.GONE);
                        binding.postFrame.setVisibility(View.VISIBLE);
                        binding.post1Frame.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.postFrame);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.post1Frame);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.postFrame.getLayoutParams();
                        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3;
                        binding.postFrame.setLayoutParams(layoutParams);
                    }
                    // The gradient gets the same one-third height whichever branch ran, so it
                    // matches whichever image or PAG view is visible.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.gradient.getLayoutParams();
                    layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 3;
                    binding.gradient.setLayoutParams(layoutParams);
                } else if (allFrame.get(i).getType() == 4) { //底部吊坠
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.postPagPendant.setVisibility(View.VISIBLE);
                        binding.post2Pag2Pendant.setVisibility(View.VISIBLE);
                        binding.postPendant.setVisibility(View.GONE);
                        binding.post2Pendant.setVisibility(View.GONE);

                        PagViewLoader.loadPAGFromNetwork(binding.postPagPendant, allFrame.get(i).getUrl(), true);
                        PagViewLoader.loadPAGFromNetwork(binding.post2Pag2Pendant, allFrame.get(i).getUrl());

                        //展示PNG
                    } else {
                        binding.postPagPendant.setVisibility(View.GONE);
                        binding.post2Pag2Pendant.setVisibility(View.GONE);
                        binding.postPendant.setVisibility(View.VISIBLE);
                        binding.post2Pendant.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.postPendant);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.post2Pendant);

                    }
                }
            }

            //此列表中只有两种情况，，，1就是当前页面，2就是当前页面和top页的对比
            if (allFrame.size() == 1) {
                binding.rightPost.setVisibility(View.GONE);
                // The same one-versus-two-asset margin switch as the head scene, applied to
                // cardviewPost.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.cardviewPost.getLayoutParams();
                layoutParams.setMargins(0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(36));
                binding.cardviewPost.setLayoutParams(layoutParams);
            } else if (allFrame.size() == 2) {
                binding.rightPost.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.cardviewPost.getLayoutParams();
                layoutParams.setMargins( 0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(68));
                binding.cardviewPost.setLayoutParams(layoutParams);

                DressShopDetailItemAsset drf = allFrame.get(0);
                DressShopDetailItemAsset drf2 = allFrame.get(1);
                boolean v1 = ObjectUtils.isNotEmpty(drf.getIsForever());
                boolean v2 = ObjectUtils.isNotEmpty(drf2.getIsForever());

                binding.post1HaveImg.setVisibility(v1 && drf.getIsForever() == 1 ? View.VISIBLE : View.GONE);
                binding.post2HaveImg.setVisibility(v2 && drf2.getIsForever() == 1 ? View.VISIBLE : View.GONE);
            }
        } else if (scene == 3) {
            //评论
            binding.rlHead.setVisibility(View.GONE);
            // The comment scene uses type 5 for the frame and type 6 for the pendant, with
            // commentHead as the avatar and rightComment as the comparison column.
            binding.rlComment.setVisibility(View.VISIBLE);
            binding.rlPost.setVisibility(View.GONE);

            //头像
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(), CacheStore.getInstance().getString("SET_HEAD_URL"),
                    binding.commentHead, R.drawable.avatar_image_default);

            //后台可能返回多个同类型的资源，同类型的以最后一个为准
            for (int i = 0; i < allFrame.size(); i++) {
                if (!hasAssetUrl(allFrame.get(i))) {
                    continue;
                }
                if (allFrame.get(i).getType() == 5) { //底部头像框
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.commentPagFrame.setVisibility(View.VISIBLE);
                        binding.comment1Pag1Frame.setVisibility(View.VISIBLE);
                        binding.commentFrame.setVisibility(View.GONE);
                        binding.comment1Frame.setVisibility(View.GONE);

                        PagViewLoader.loadPAGFromNetwork(binding.commentPagFrame, allFrame.get(i).getUrl());
                        PagViewLoader.loadPAGFromNetwork(binding.comment1Pag1Frame, allFrame.get(i).getUrl());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.commentPagFrame.getLayoutParams();
                        // Comment frames are one fifth of (screen width - 48 dp) tall. With the
                        // 1080 px, density 3 example, that is 936 / 5 = 187 px.
                        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 5;
                        binding.commentPagFrame.setLayoutParams(layoutParams);
                        //展示PNG
                    } else {
                        binding.commentPagFrame.setVisibility(View.GONE);
                        binding.comment1Pag1Frame.setVisibility(View.GONE);
                        binding.commentFrame.setVisibility(View.VISIBLE);
                        binding.comment1Frame.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.commentFrame);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.comment1Frame);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.commentFrame.getLayoutParams();
                        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48)) / 5;
                        binding.commentFrame.setLayoutParams(layoutParams);

                    }
                } else if (allFrame.get(i).getType() == 6) { //底部吊坠
                    //展示PAG
                    if (isPagAsset(allFrame.get(i))) {
                        binding.commentPagPendant.setVisibility(View.VISIBLE);
                        binding.comment2Pag2Pendant.setVisibility(View.VISIBLE);
                        binding.commentPendant.setVisibility(View.GONE);
                        binding.comment2Pendant.setVisibility(View.GONE);

                        PagViewLoader.loadPAGFromNetwork(binding.commentPagPendant, allFrame.get(i).getUrl(), true);
                        PagViewLoader.loadPAGFromNetwork(binding.comment2Pag2Pendant, allFrame.get(i).getUrl());

                        //展示PNG
                    } else {
                        binding.commentPagPendant.setVisibility(View.GONE);
                        binding.comment2Pag2Pendant.setVisibility(View.GONE);
                        binding.commentPendant.setVisibility(View.VISIBLE);
                        binding.comment2Pendant.setVisibility(View.VISIBLE);

                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.commentPendant);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), allFrame.get(i).getUrl(), binding.comment2Pendant);

                    }
                }
            }



            //此列表中只有两种情况，，，1就是当前页面，2就是当前页面和top页的对比
            if (allFrame.size() == 1) {
                binding.rightComment.setVisibility(View.GONE);
                // The same one-versus-two-asset margin switch, applied to cardviewComment.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.cardviewComment.getLayoutParams();
                layoutParams.setMargins(0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(36));
                binding.cardviewComment.setLayoutParams(layoutParams);
            } else if (allFrame.size() == 2) {
                binding.rightComment.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.cardviewComment.getLayoutParams();
                layoutParams.setMargins( 0, CommonUtils.dipToPx(48), 0, CommonUtils.dipToPx(68));
                binding.cardviewComment.setLayoutParams(layoutParams);


                DressShopDetailItemAsset drf = allFrame.get(0);
                DressShopDetailItemAsset drf2 = allFrame.get(1);
                boolean v1 = ObjectUtils.isNotEmpty(drf.getIsForever());
                boolean v2 = ObjectUtils.isNotEmpty(drf2.getIsForever());

                binding.comment1HaveImg.setVisibility(v1 && drf.getIsForever() == 1 ? View.VISIBLE : View.GONE);
                binding.comment2HaveImg.setVisibility(v2 && drf2.getIsForever() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    //设置价格相关
    private void initPrice(DressShopDetailItem bean) {
/**
 *  价格类型：30,90,-1，-1代表永久
 *  选择按钮，价钱 对应上
 */

        String price = bean.getPrice();
//        判断价格情况，按价格个数显示一到三个选项
        Map<String, Object> map = new Gson().fromJson(price, Map.class);
        // The price is a JSON object mapping a duration key to a price. Gson parses it into a
        // LinkedTreeMap that keeps the JSON key order and reads numbers as Double, so {"30":100}
        // gives key "30" and value 100.0. An empty object returns here, before any slot, button
        // state or listener is set.
        if(map.isEmpty()){
            return;
        }
        // The number of entries decides how many slots are visible. With two or three slots, 6 dp
        // margins go between neighbours: slot 1 gets an end margin, a middle slot gets both sides,
        // and the last slot gets a start margin. More than three entries leaves visibility
        // unchanged.
        if (map.size() == 1) {
            binding.time1.setVisibility(View.VISIBLE);
            binding.time2.setVisibility(View.GONE);
            binding.time3.setVisibility(View.GONE);

        }else if(map.size()==2){
            binding.time1.setVisibility(View.VISIBLE);
            binding.time2.setVisibility(View.VISIBLE);
            binding.time3.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams1=(LinearLayout.LayoutParams) binding.time1.getLayoutParams();
            layoutParams1.setMarginEnd(CommonUtils.dipToPx(6));
            binding.time1.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2=(LinearLayout.LayoutParams) binding.time2.getLayoutParams();
            layoutParams2.setMarginStart(CommonUtils.dipToPx(6));

            binding.time2.setLayoutParams(layoutParams2);




        }else if(map.size()==3){
            binding.time1.setVisibility(View.VISIBLE);
            binding.time2.setVisibility(View.VISIBLE);
            binding.time3.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams1=(LinearLayout.LayoutParams) binding.time1.getLayoutParams();
            layoutParams1.setMarginEnd(CommonUtils.dipToPx(6));
            binding.time1.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2=(LinearLayout.LayoutParams) binding.time2.getLayoutParams();
            // setMargins replaces all four margins, so the middle slot gets 6 dp on both sides and
            // zero top and bottom.
            layoutParams2.setMargins(CommonUtils.dipToPx(6), 0,CommonUtils.dipToPx(6), 0);
            binding.time2.setLayoutParams(layoutParams2);

            LinearLayout.LayoutParams layoutParams3=(LinearLayout.LayoutParams) binding.time3.getLayoutParams();

            layoutParams3.setMarginStart(CommonUtils.dipToPx(6));


            binding.time3.setLayoutParams(layoutParams3);



        }




        // Each entry fills the slot chosen by its position. Removing ".0" turns a Gson double such
        // as 250.0 into "250" for both display and parsing. Prices must be whole numbers: 99.5
        // stays "99.5" and Integer.parseInt throws NumberFormatException, as it does for a
        // non-numeric key.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            //返回类型的key和value

            loopCount++;

                    // timeTypeN keeps the duration key for slot N, and priceN keeps its price as
                    // an int. The key is later sent as viewModel.timeType, and the price is
                    // compared against the coupon count.
                    if (map.size() == 1) {
                        timeType1 = Integer.parseInt(entry.getKey());
                        // Only the last slot turns the key -1 into 永久 (forever). Earlier slots
                        // always show the raw key followed by 天.
                        binding.day1.setText(entry.getKey().equals("-1") ? "永久" : entry.getKey() + "天");
                        binding.originalPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));


                    } else if (map.size() == 2) {
                        if (loopCount == 1) {
                            timeType1 = Integer.parseInt(entry.getKey());
                            binding.day1.setText(entry.getKey() + "天");
                            binding.originalPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        } else if (loopCount == 2) {
                            timeType2 = Integer.parseInt(entry.getKey());
                            binding.day2.setText(entry.getKey().equals("-1") ? "永久" : entry.getKey() + "天");
                            binding.originalPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        }
                    } else if (map.size() == 3) {
                        // Example: {"30":100,"90":250,"-1":600} gives slot 1 = 30天 at 100, slot 2
                        // = 90天 at 250 and slot 3 = 永久 at 600, with timeType1..3 = 30, 90 and -1.
                        if (loopCount == 1) {
                            timeType1 = Integer.parseInt( entry.getKey());
                            binding.day1.setText(entry.getKey() + "天");
                            binding.originalPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        } else if (loopCount == 2) {
                            timeType2 = Integer.parseInt(entry.getKey());
                            binding.day2.setText(entry.getKey() + "天");
                            binding.originalPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        } else if (loopCount == 3) {
                            timeType3 = Integer.parseInt(entry.getKey());
                            binding.day3.setText(entry.getKey().equals("-1") ? "永久" : entry.getKey() + "天");
                            binding.originalPrice3.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            price3 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        }

                    }



        }

        /**
         *   打折相关逻辑
         */
        String discountPrice = null;
        // A missing or empty discount string stays null, and Gson returns null for null input, so
        // the else branch runs. An empty object {} gives an empty map instead, which skips both
        // the loop body and the else branch and leaves the present prices as they were.
        if (ObjectUtils.isNotEmpty(bean.getDiscountPrice())) {
            discountPrice = bean.getDiscountPrice();
        }
        Map<String, Object> maps = new Gson().fromJson(discountPrice, Map.class);

        if(maps!=null){
            int loopCountInt = 0;
            //第一个打折项的时间类型
            int firstKey = 0;
            for (Map.Entry<String, Object> entry : maps.entrySet()) {
                //返回类型的key和value
                loopCountInt++;
                // With one discount, its key is matched against timeType1..3. That slot shows the
                // discounted price and its price field takes that value. The other slots show
                // their regular price and have their original-price views hidden. Example: prices
                // 30→100, 90→250 and -1→600 with discount {"90":200} set presentPrice2 and price2
                // to 200 and hide originalPrice1 and originalPrice3. A key matching no slot
                // changes nothing.
                if (maps.size() == 1) {
                    int key=Integer.parseInt(entry.getKey());
                    if (key == timeType1) {
                        binding.originalPrice2.setVisibility(View.GONE);
                        binding.originalPrice3.setVisibility(View.GONE);

                        binding.presentPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.presentPrice2.setText(String.valueOf(price2));
                        binding.presentPrice3.setText(String.valueOf(price3));
                        price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        // The slot's discount badge shows only when isDiscount is 1 and the
                        // discount icon text is non-empty. The icon text is assigned in both
                        // cases.
                        binding.time1DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time1DiscountVibilty.setText(bean.getDiscountIcon());
                    }else if(key==timeType2){

                        binding.originalPrice1.setVisibility(View.GONE);
                        binding.originalPrice3.setVisibility(View.GONE);

                        binding.presentPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.presentPrice1.setText(String.valueOf(price1));
                        binding.presentPrice3.setText(String.valueOf(price3));
                        price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.time2DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time2DiscountVibilty.setText(bean.getDiscountIcon());
                    }else if(key==timeType3){
                        binding.originalPrice1.setVisibility(View.GONE);
                        binding.originalPrice2.setVisibility(View.GONE);

                        binding.presentPrice3.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.presentPrice1.setText(String.valueOf(price1));
                        binding.presentPrice2.setText(String.valueOf(price2));
                        price3 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.time3DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time3DiscountVibilty.setText(bean.getDiscountIcon());
                    }

                } else if (maps.size() == 2) {
                    // With two discounts, the first key is kept as firstKey, and each entry
                    // updates its own slot the same way as in the single case. After the second
                    // entry, the pair decides which slot has no discount. Keys 30, 90 and -1 count
                    // as slots 1, 2 and 3, and that slot's original price is hidden. Example:
                    // firstKey 30 and key -1 leave 90 without a discount, so originalPrice2 is
                    // hidden.
                    if(loopCountInt==1){
                        firstKey=Integer.parseInt(entry.getKey());

                        if (firstKey == timeType1) {
                            binding.presentPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice2.setText(String.valueOf(price2));
                            binding.presentPrice3.setText(String.valueOf(price3));
                            price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time1DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time1DiscountVibilty.setText(bean.getDiscountIcon());
                        }else if(firstKey==timeType2){
                            binding.presentPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice1.setText(String.valueOf(price1));
                            binding.presentPrice3.setText(String.valueOf(price3));
                            price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time2DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time2DiscountVibilty.setText(bean.getDiscountIcon());
                        }else if(firstKey==timeType3){
                            binding.presentPrice3.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice1.setText(String.valueOf(price1));
                            binding.presentPrice2.setText(String.valueOf(price2));
                            price3 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time3DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time3DiscountVibilty.setText(bean.getDiscountIcon());
                        }

                    }else if(loopCountInt==2){
                        int key=Integer.parseInt(entry.getKey());


                        if (key == timeType1) {
                            binding.presentPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice2.setText(String.valueOf(price2));
                            binding.presentPrice3.setText(String.valueOf(price3));
                            price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time1DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time1DiscountVibilty.setText(bean.getDiscountIcon());
                        }else if(key==timeType2){
                            binding.presentPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice1.setText(String.valueOf(price1));
                            binding.presentPrice3.setText(String.valueOf(price3));
                            price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time2DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time2DiscountVibilty.setText(bean.getDiscountIcon());
                        }else if(key==timeType3){
                            binding.presentPrice3.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.presentPrice1.setText(String.valueOf(price1));
                            binding.presentPrice2.setText(String.valueOf(price2));
                            price3 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                            binding.time3DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                            binding.time3DiscountVibilty.setText(bean.getDiscountIcon());
                        }



                        if(firstKey==30){
                            if(key==90){
                                binding.originalPrice3.setVisibility(View.GONE);

                            }else if(key==-1){
                                binding.originalPrice2.setVisibility(View.GONE);
                            }

                        }else if(firstKey==90){
                            if(key==30){
                                binding.originalPrice3.setVisibility(View.GONE);

                            }else if(key==-1){
                                binding.originalPrice1.setVisibility(View.GONE);
                            }

                        }else if(firstKey==-1){
                            if(key==30){
                                binding.originalPrice3.setVisibility(View.GONE);

                            }else if(key==90){
                                binding.originalPrice2.setVisibility(View.GONE);
                            }
                        }







                    }
                } else if (maps.size() == 3) {
                    // Three discounts are applied by position, not by key: the first entry goes to
                    // slot 1, the second to slot 2 and the third to slot 3. All original prices
                    // stay visible.
                    if (loopCountInt == 1) {
                        binding.presentPrice1.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        price1 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.time1DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time1DiscountVibilty.setText(bean.getDiscountIcon());
                    } else if (loopCountInt == 2) {
                        binding.presentPrice2.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        price2 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.time2DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time2DiscountVibilty.setText(bean.getDiscountIcon());
                    } else if (loopCountInt == 3) {
                        binding.presentPrice3.setText(String.valueOf(entry.getValue()).replace(".0", ""));
                        price3 = Integer.parseInt(String.valueOf(entry.getValue()).replace(".0", ""));
                        binding.time3DiscountVibilty.setVisibility(bean.getIsDiscount() == 1 && ObjectUtils.isNotEmpty(bean.getDiscountIcon())? View.VISIBLE : View.GONE);
                        binding.time3DiscountVibilty.setText(bean.getDiscountIcon());
                    }

                }

            }
        }else{
            // Without a discount map, only the present-price views are used. Original prices are
            // hidden, and each slot with a non-zero price shows it, so unfilled slots keep their
            // layout text.
            binding.originalPrice1.setVisibility(View.GONE);
            binding.originalPrice2.setVisibility(View.GONE);
            binding.originalPrice3.setVisibility(View.GONE);
            if (price1 != 0) {
                binding.presentPrice1.setText(String.valueOf(price1));
            }
            if (price2 != 0) {
                binding.presentPrice2.setText(String.valueOf(price2));
            }
            if (price3 != 0) {
                binding.presentPrice3.setText(String.valueOf(price3));
            }
        }






        // Recomputed here, before the listeners and the initial button state read it. One asset
        // uses its own isForever flag, and two assets need both flags equal to 1. A null or empty
        // list, or more than two assets, keeps the previous value.
        if(bean.getAssetList()!=null&&!bean.getAssetList().isEmpty()){
            if(bean.getAssetList().size()==1){
                if(bean.getAssetList().get(0).getIsForever()==1){
                    isForver=true;
                }else{
                    isForver=false;
                }
            }else if(bean.getAssetList().size()==2){
                if(bean.getAssetList().get(0).getIsForever()==1 && bean.getAssetList().get(1).getIsForever()==1){
                    isForver=true;
                }else{
                    isForver=false;
                }
            }
        }







        // key1..key3 capture the slot prices after discounts were applied, so each listener
        // compares coupons against the price shown. Later writes to price1..3 don't reach the
        // listeners.
        int key1=price1;
        binding.time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A slot click always moves the highlight and the check flags. The button changes
                // only when isShelve is 1. With fewer coupons than the price, it gets the non-buy
                // state with the escaped label and a right icon. Otherwise, unless isForver is
                // set, it gets the buy state with the price as its text.
                check1 = true;
                check2 = false;
                check3 = false;


                binding.time1Select.setBackground(getDrawable(R.drawable.shape_shop_select));
                binding.time2Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));
                binding.time3Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));

                if(bean.getIsShelve()==1){
                    //装扮卡的对比
                    if(bean.getExchangeCouponNum()<key1){
                        // Example: 80 coupons and key1 = 100 give the non-buy state. 120 coupons
                        // give the buy state showing 100.
                        bottomBtnIsClick = false;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                        binding.btnSure.setText("\u88c5\u626e\u5238\u4e0d\u8db3\uff0c\u53bb\u5151\u6362");
                        setCardBg("#FFFFFF","#1A1A1A");
                        setBtnSureDrawables(R.drawable.dress_coupon, R.drawable.dress_coupon_right);
                    }else{
                        if(!isForver){
                            bottomBtnIsClick = true;
                            binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                            binding.btnSure.setText(String.valueOf(key1));
                            setCardBg("#FFFFFF","#1A1A1A");
                            setBtnSureDrawables(R.drawable.dress_coupon, 0);
                        }
                    }
                }


            }
        });

        int key2=price2;
        // Same rules as slot 1, using key2 and selecting slot 2.
        binding.time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check1 = false;
                check2 = true;
                check3 = false;


                binding.time1Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));
                binding.time2Select.setBackground(getDrawable(R.drawable.shape_shop_select));
                binding.time3Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));


                if(bean.getIsShelve()==1) {
                    //装扮卡的对比
                    if (bean.getExchangeCouponNum() < key2) {

                        bottomBtnIsClick = false;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                        binding.btnSure.setText("\u88c5\u626e\u5238\u4e0d\u8db3\uff0c\u53bb\u5151\u6362");
                        setCardBg("#FFFFFF","#1A1A1A");
                        setBtnSureDrawables(R.drawable.dress_coupon, R.drawable.dress_coupon_right);

                    } else {
                        if(!isForver){
                            bottomBtnIsClick = true;
                            binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                            binding.btnSure.setText(String.valueOf(key2));
                            setCardBg("#FFFFFF","#1A1A1A");
                            setBtnSureDrawables(R.drawable.dress_coupon, 0);
                        }

                    }
                }


            }
        });

        int key3=price3;
        // Same rules as slot 1, using key3 and selecting slot 3.
        binding.time3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check1 = false;
                check2 = false;
                check3 = true;


                binding.time1Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));
                binding.time2Select.setBackground(getDrawable(R.drawable.shape_shop_no_select));
                binding.time3Select.setBackground(getDrawable(R.drawable.shape_shop_select));


                if(bean.getIsShelve()==1) {

                    //装扮卡的对比
                    if (bean.getExchangeCouponNum() < key3) {
                        bottomBtnIsClick = false;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                        binding.btnSure.setText("\u88c5\u626e\u5238\u4e0d\u8db3\uff0c\u53bb\u5151\u6362");
                        setCardBg("#FFFFFF","#1A1A1A");
                        setBtnSureDrawables(R.drawable.dress_coupon, R.drawable.dress_coupon_right);

                    } else {
                        if(!isForver) {
                            bottomBtnIsClick = true;
                            binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                            binding.btnSure.setText(String.valueOf(key3));
                            setCardBg("#FFFFFF","#1A1A1A");
                            setBtnSureDrawables(R.drawable.dress_coupon, 0);
                        }
                    }
                }




            }
        });




        // Sets the initial button state for slot 1, since check1 starts true. saleType 1 checks
        // the first asset: isForever == 1 gives the greyed 已拥有 (owned) state with no icons, and
        // otherwise coupons are compared with key1. saleType 2 needs at least two assets and shows
        // owned only when both are forever. Other sale types, a null or empty list, or fewer than
        // two assets for saleType 2 keep the layout's button.
        if(bean.getSaleType()==1){
            if(bean.getAssetList()!=null && !bean.getAssetList().isEmpty()){
                if(bean.getAssetList().get(0).getIsForever()==1){
                    //永久拥有  显示    已拥有
                    bottomBtnIsClick = false;
                    binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_no_click));
                    binding.btnSure.setText("已拥有");
                    setCardBg("#9596A3","#707075");
                    setBtnSureDrawables(0, 0);
                }else{
                    //不是永久  显示购买
                    if(bean.getExchangeCouponNum()<key1){
                        //装扮卡不足，去兑换
                        bottomBtnIsClick = false;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                        binding.btnSure.setText("\u88c5\u626e\u5238\u4e0d\u8db3\uff0c\u53bb\u5151\u6362");
                        setCardBg("#FFFFFF","#1A1A1A");
                        setBtnSureDrawables(R.drawable.dress_coupon, R.drawable.dress_coupon_right);
                    }else{
                        //可以购买
                        bottomBtnIsClick = true;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                        binding.btnSure.setText(String.valueOf(key1));
                        setCardBg("#FFFFFF","#1A1A1A");
                        setBtnSureDrawables(R.drawable.dress_coupon, 0);
                    }
                }
            }
        }else if(bean.getSaleType()==2){
            if(bean.getAssetList()!=null && !bean.getAssetList().isEmpty()){
                if(bean.getAssetList().size()>=2){
                    if(bean.getAssetList().get(0).getIsForever()==1 && bean.getAssetList().get(1).getIsForever()==1){
                        //都是1  显示    已拥有
                        bottomBtnIsClick = false;
                        binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_no_click));
                        binding.btnSure.setText("已拥有");
                        setCardBg("#9596A3","#707075");
                        setBtnSureDrawables(0, 0);
                    }else{
                        //两个有一个不是1  显示购买
                        if(bean.getExchangeCouponNum()<key1){
                            bottomBtnIsClick = false;
                            binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                            binding.btnSure.setText("\u88c5\u626e\u5238\u4e0d\u8db3\uff0c\u53bb\u5151\u6362");
                            setCardBg("#FFFFFF","#1A1A1A");
                            setBtnSureDrawables(R.drawable.dress_coupon, R.drawable.dress_coupon_right);
                        }else{
                            //可以购买
                            bottomBtnIsClick = true;
                            binding.rlSure.setBackground(getDrawable(R.drawable.shape_shop_click));
                            binding.btnSure.setText(String.valueOf(key1));
                            setCardBg("#FFFFFF","#1A1A1A");
                            setBtnSureDrawables(R.drawable.dress_coupon, 0);
                        }

                    }
                }
            }
        }

        // Runs before any confirm can happen, because onConfirm reads the value1..3 markers that
        // setIsDiscount sets.
        setIsDiscount( bean);

    // In the buy state, a tap opens a confirm dialog. Confirm sends the selected slot's duration
    // and the discount flag to the view model, and cancel records an analytics event. In any other
    // state, a tap opens DressBottomDrawActivity, but only when isForver is false.
    binding.rlSure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(bottomBtnIsClick){

                SingleLineDialog dialog = new SingleLineDialog(DressBottomActivity.this, "",
                        getString(R.string.str_shop_is_dress),
                        getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // The selected slot's duration key (for example 30, 90 or -1) is sent as
                        // timeType, not the price.
                        if(check1){
                            viewModel.timeType=timeType1;
                        }else if(check2){
                            viewModel.timeType=timeType2;
                        }else if(check3){
                            viewModel.timeType=timeType3;
                        }

                        int onDiscount=0;  //0不打折  //1 打折



                        // onDiscount is 1 only when isDiscount is 1 and the discount JSON
                        // contained the selected duration. Example: discount {"90":200} sets
                        // value2 = 90, so choosing the 90-day slot sends buyItem(1) and choosing
                        // 30 sends buyItem(0). Durations other than 30, 90 and -1 always send 0.
                        if(bean.getIsDiscount()==1){
                            if(viewModel.timeType==30){
                                if(value1==30){
                                    onDiscount=1;
                                }
                            }else if(viewModel.timeType==90){
                                if(value2==90){
                                    onDiscount=1;
                                }
                            }else if(viewModel.timeType==-1){
                                if(value3==-1){
                                    onDiscount=1;
                                }
                            }
                        }



                        viewModel.buyItem(onDiscount);

                        // The dialog is dismissed right after buyItem is called; nothing here
                        // waits for the purchase result.
                        dialog.dismiss();

                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();

                        // The cancel event carries the item name as source and a fixed key string
                        // under the buy-click event id.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("source", bean.getName());
                        params.put("key", "确认弹窗点击取消");
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_goods_buy_click", params);

                    }
                });


            }else{
                if(!isForver){
                    openDressBottomDrawActivity();
                }
            }

        }
    });








    }

    /**
     * Scans the discount JSON keys and marks which of the three known durations have a discount.
     * Other keys are ignored, and a null or empty string leaves the markers as they were.
     */
    public void setIsDiscount(DressShopDetailItem bean){

        if(ObjectUtils.isNotEmpty( bean.getDiscountPrice() )){
            Map<String, Object> maps = new Gson().fromJson(bean.getDiscountPrice(), Map.class);
            for (Map.Entry<String, Object> entry : maps.entrySet()) {
               if(entry.getKey().equals("30")){
                   value1=30;
               }else if(entry.getKey().equals("90")){
                   value2=90;
               }else if(entry.getKey().equals("-1")){
                   value3=-1;
               }
            }
        }

    }

    /**
     *  top头部相关
     */
    private void initTop(DressShopDetailItem bean) {
        // 品质  1蓝色，2紫色，3黄色
        scene = bean.getScene();
        rarity = bean.getRarity();

        // Rarity 1, 2 and 3 each set the top background, the rarity image and one shared
        // background for all six comparison badges (two each for head, post and comment). Any
        // other rarity keeps the layout's defaults.
        if (rarity == 1) {
            //背景颜色
            binding.rlTop.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.shape_shop_detailbg_blue));
            //稀有度等级
            binding.ratityImg.setImageDrawable(AppContextHolder.getContext().getDrawable(R.drawable.ratity1));



            binding.rightHead1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
            binding.rightHead2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
            binding.rightPost1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
            binding.rightPost2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
            binding.rightComment1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
            binding.rightComment2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_blue));
        } else if (rarity == 2) {
            //背景颜色
            binding.rlTop.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.shape_shop_detailbg_purple));
            //稀有度等级
            binding.ratityImg.setImageDrawable(AppContextHolder.getContext().getDrawable(R.drawable.ratity2));

            binding.rightHead1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
            binding.rightHead2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
            binding.rightPost1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
            binding.rightPost2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
            binding.rightComment1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
            binding.rightComment2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_purple));
        } else if (rarity == 3) {
            //背景颜色
            binding.rlTop.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.shape_shop_detailbg_yellow));
            //稀有度等级

            binding.ratityImg.setImageDrawable(AppContextHolder.getContext().getDrawable(R.drawable.ratity3));

            binding.rightHead1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
            binding.rightHead2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
            binding.rightPost1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
            binding.rightPost2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
            binding.rightComment1.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
            binding.rightComment2.setBackground(AppContextHolder.getContext().getDrawable(R.drawable.have_dress_yellow));
        }

        // rlHead is visible only for scene 1. initHeadAndPodtComment runs right after and sets it
        // again along with the post and comment blocks.
        if (scene == 1) {
            binding.rlHead.setVisibility(View.VISIBLE);
        } else if (scene == 2) {
            binding.rlHead.setVisibility(View.GONE);
        } else if (scene == 3) {
            binding.rlHead.setVisibility(View.GONE);
        }
    }

    /**
     * Icons are placed on the start and end sides. The start icon gets a 6 dp inset on its right
     * and the end icon a 4 dp inset on its left. Passing 0 for either id removes that icon.
     */
    private void setBtnSureDrawables(int leftId, int rightId) {
        Drawable leftDrawable = createInsetDrawable(leftId, 0, 6);
        Drawable rightDrawable = createInsetDrawable(rightId, 4, 0);
        binding.btnSure.setCompoundDrawablesRelativeWithIntrinsicBounds( leftDrawable, null, rightDrawable,null);
    }

    /**
     * Picks the button text colour by theme: the first argument when CommonUtils.getThemeMode()
     * returns "white", and the second for any other mode. Both go through Color.parseColor, so
     * they must be #RRGGBB or #AARRGGBB strings.
     */
    private void setCardBg(String deafult, String night) {
        // 根据主题模式设置按钮文字颜色
        if (CommonUtils.getThemeMode().equals("white")) {
            binding.btnSure.setTextColor(Color.parseColor(deafult));
        } else {
            binding.btnSure.setTextColor(Color.parseColor(night));
        }

    }

    /**
     * Wraps a drawable in horizontal insets given in dp; at density 3, endDp 6 adds 18 px on the
     * right. It returns null for id 0 or an unresolved drawable, which the compound-drawable
     * setter treats as no icon.
     */
    private Drawable createInsetDrawable(int drawableId, int startDp, int endDp) {
        if (drawableId == 0) {
            return null;
        }

        Drawable drawable = getDrawable(drawableId);
        if (drawable == null) {
            return null;
        }

        return new InsetDrawable(drawable, CommonUtils.dipToPx(startDp), 0, CommonUtils.dipToPx(endDp), 0);
    }

    /**
     * An asset counts only when it is non-null and has a non-empty URL. The preview loops and
     * isPagAsset check this before using the URL.
     */
    private boolean hasAssetUrl(DressShopDetailItemAsset asset) {
        return asset != null && ObjectUtils.isNotEmpty(asset.getUrl());
    }

    private boolean isPagAsset(DressShopDetailItemAsset asset) {
        if (!hasAssetUrl(asset)) {
            return false;
        }

        // Lowercasing with Locale.ROOT keeps the test independent of the device language, so
        // "A.PAG" matches too. Any other ending, or none, is loaded as a still image through
        // GlideImageLoader.
        String url = asset.getUrl().toLowerCase(Locale.ROOT);
        return url.endsWith(".pag");
    }
}
