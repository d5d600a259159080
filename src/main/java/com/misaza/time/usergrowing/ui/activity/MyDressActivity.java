/*
 * Shows the user's owned dress items for three scenes (avatar, post, comment), each split into a
 * frame-type and a pendant-type tab. It has a top preview of what is worn and a bottom bar for
 * changing it. initData reads the intent extras, asks the view model for counts and wires the
 * scene tabs. The mineBeanEvent observer then builds the tab titles, picks the starting tab,
 * rebuilds the fragment pager through setFragment and fills both previews. sourceWearList is
 * shared by the bottom bar, the clear buttons, the reset button and the fragments. The clear
 * buttons edit it in place and the reset button submits it through viewModel.submitWear. The
 * wearResultEvent observer then hides the bar and refreshes the affected fragments.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMyDressBinding;
import com.misaza.time.usergrowing.adapter.DressFragmentPagerAdapter;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.entity.MyDressWear;
import com.misaza.time.usergrowing.ui.fragment.MyDressListFragment;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;

/**
 * Scene codes are 1 avatar, 2 post and 3 comment. Item types come in pairs per scene: 1/2, 3/4 and
 * 5/6. The odd type is the frame or background and the even type is the pendant.
 */
public class MyDressActivity extends BaseActivity<ActivityMyDressBinding, MyDressViewModel> {
    /**
     * Rebuilt by setFragment for the current scene. Index 0 is the frame-type list and index 1 the
     * pendant-type list, which the clear handlers and the wearResultEvent observer rely on.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The same list object given to initBottomWearShow, so the clear handlers' removals also
     * change the caller's list. The reset path of btnReset sets it to null.
     */
    List<MyDressWear> sourceWearList;
    /**
     * Tab titles for the avatar scene, filled by the mineBeanEvent observer: frame label first,
     * then pendant label, each followed by its count when the count is non-zero.
     */
    List<String> headList = new ArrayList<>();
    List<String> postList = new ArrayList<>();
    List<String> commentList = new ArrayList<>();
    /**
     * Titles for the pager currently shown; it is cleared and refilled together with mFragmentList
     * so the two stay index-aligned.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Scene requested by the opener (1 to 3), or 0 when none was passed. setFragment sets it back
     * to 0 after its first use, so only the first pager build honours the requested type.
     */
    private int fromWearScene;
    /**
     * A value of 1 means this screen was opened from DressShopActivity. It changes what the shop
     * button does and is passed to every list fragment.
     */
    private int fromDressShopActivity;
    /**
     * Read by initBottomWearShow to choose the reset button's look and tag. Within this class it
     * is only ever assigned false.
     */
    public boolean wearChanged = false;

    @Override
    public void initData() {
        super.initData();
        //获取传来的数据
        fromWearScene = getIntent().getIntExtra("scene", 0);
        // The default of 0 means "not opened from the shop", so the shop button opens the shop
        // instead of finishing.
        fromDressShopActivity = getIntent().getIntExtra("fromDressShopActivity", 0);
        // Without a scene extra, viewModel.sceneType keeps whatever value the view model already
        // holds.
        if (fromWearScene != 0) {
            viewModel.sceneType = fromWearScene;
        }
        // The requested item type defaults to 1, the avatar frame. setFragment uses it only to
        // choose between the frame page and the pendant page.
        viewModel.wearType = getIntent().getIntExtra("type", 1);
        // Only requests the counts. Building tabs and fragments happens in the mineBeanEvent
        // observer, not here.
        viewModel.loadMineCount();
        //页面UI初始化时的动作在这里定义
        binding.btnClose.setOnClickListener((View v) -> finish());
        binding.myDress.setOnClickListener((View v) -> {
            // When this screen was reached from the shop, finishing returns to that shop instead
            // of stacking a second one. The analytics event below is sent in both cases.
            if (fromDressShopActivity != 1) {
                Intent intent = new Intent(this, DressShopActivity.class);
                intent.putExtra("fromMyDressActivity", 1);
                startActivity(intent);
            } else {
                finish();
            }
            HashMap<String, Object> prop = new HashMap<>();
            prop.put("source", "我的装扮");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", prop);
        });
        binding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sceneType must be set before setFragment, because initTopShow and the bottom bar
                // read it when given an empty list.
                viewModel.sceneType = 1;
                clickTab(0);
                // clickTab moves the old pager to page 0, then setFragment replaces the adapter
                // with one built for this scene.
                setFragment(0);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", "头像");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_scene_click", prop);
            }
        });
        binding.rlPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.sceneType = 2;
                clickTab(1);
                setFragment(1);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", "帖子");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_scene_click", prop);
            }
        });
        binding.rlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.sceneType = 3;
                clickTab(2);
                setFragment(2);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", "评论");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_scene_click", prop);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hands the current worn list to the page that became visible, so that page can
                // reflect what is being worn. Non-list fragments are skipped.
                Fragment fragment = mFragmentList.get(binding.viewPager.getCurrentItem());
                if (fragment instanceof MyDressListFragment) {
                    ((MyDressListFragment) fragment).setSourceWearList(sourceWearList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fills the left slot of the bottom bar (frame type). A URL ending in ".pag", in any letter
     * case, goes to the PAG view and anything else to the image view. The slot is then marked
     * selected and its rarity badge is shown.
     */
    public void FrameShow(MyDressWear bean) {
        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
            binding.include.pag1.setVisibility(View.VISIBLE);
            binding.include.goods1.setVisibility(View.GONE);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, bean.getUrl());
        } else {
            binding.include.pag1.setVisibility(View.GONE);
            binding.include.goods1.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.include.goods1);
        }
        binding.include.ratity1.setVisibility(View.VISIBLE);
        binding.include.clear1.setVisibility(View.VISIBLE);
        binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_select, null));
        // Rarity 1, 2 and 3 map to blue, purple and yellow. Any other value leaves the badge
        // background as it was, while the badge stays visible.
        switch (bean.getRarity()) {
            case 1:
                binding.include.ratity1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_blue, null));
                break;
            case 2:
                binding.include.ratity1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_purple, null));
                break;
            case 3:
                binding.include.ratity1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_yellow, null));
                break;
        }
    }

    /**
     * Mirror of FrameShow for the right slot of the bottom bar (pendant type), using the pag2,
     * goods2, ratity2, clear2 and rlFrame2 views.
     */
    private void PendentShow(MyDressWear bean) {
        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
            binding.include.pag2.setVisibility(View.VISIBLE);
            binding.include.goods2.setVisibility(View.GONE);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, bean.getUrl());
        } else {
            binding.include.pag2.setVisibility(View.GONE);
            binding.include.goods2.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.include.goods2);
        }
        binding.include.ratity2.setVisibility(View.VISIBLE);
        binding.include.clear2.setVisibility(View.VISIBLE);
        binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_select, null));
        switch (bean.getRarity()) {
            case 1:
                binding.include.ratity2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_blue, null));
                break;
            case 2:
                binding.include.ratity2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_purple, null));
                break;
            case 3:
                binding.include.ratity2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rarity_yellow, null));
                break;
        }
    }

    /**
     * Draws the top preview. For each worn item it shows that item's scene container, loads the
     * cached avatar and puts the item in the frame or pendant position. With a null or empty list
     * it shows only the avatar for viewModel.sceneType and passes empty sources to that scene's
     * frame and pendant views. A sceneType outside 1 to 3 leaves the preview unchanged.
     */
    public void initTopShow(List<MyDressWear> wear) {
        if (wear != null && !wear.isEmpty()) {
            for (int i = 0; i < wear.size(); i++) {
                MyDressWear bean = wear.get(i);
                if (bean.getScene() == 1) {
                    binding.topHead.setVisibility(View.VISIBLE);
                    binding.topPost.setVisibility(View.GONE);
                    binding.topComment.setVisibility(View.GONE);
                    // The avatar comes from the cached "SET_HEAD_URL" string, with
                    // avatar_image_default as the fallback image.
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.ivHeadImg, R.drawable.avatar_image_default);
                    if (bean.getType() == 1) {
                        // With a single worn item the other position must be hidden, or a pendant
                        // from an earlier draw would stay on screen. With two items the second
                        // loop pass fills it instead.
                        if (wear.size() == 1) {
                            binding.headPendant.setVisibility(View.GONE);
                            binding.headPagPendant.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.headFrame.setVisibility(View.GONE);
                            binding.headPagFrame.setVisibility(View.VISIBLE);
                            PagViewLoader.loadPAGFromNetwork(binding.headPagFrame, bean.getUrl());
                        } else {
                            binding.headFrame.setVisibility(View.VISIBLE);
                            binding.headPagFrame.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.headFrame);
                        }
                    } else if (bean.getType() == 2) {
                        if (wear.size() == 1) {
                            binding.headFrame.setVisibility(View.GONE);
                            binding.headPagFrame.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.headPendant.setVisibility(View.GONE);
                            binding.headPagPendant.setVisibility(View.VISIBLE);
                            PagViewLoader.loadPAGFromNetwork(binding.headPagPendant, bean.getUrl());
                        } else {
                            binding.headPendant.setVisibility(View.VISIBLE);
                            binding.headPagPendant.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.headPendant);
                        }
                    }
                } else if (bean.getScene() == 2) {
                    binding.topHead.setVisibility(View.GONE);
                    binding.topPost.setVisibility(View.VISIBLE);
                    binding.topComment.setVisibility(View.GONE);
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.postHead, R.drawable.avatar_image_default);
                    if (bean.getType() == 3) {
                        if (wear.size() == 1) {
                            binding.postPendant.setVisibility(View.GONE);
                            binding.postPagPendant.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.postFrame.setVisibility(View.GONE);
                            binding.postPagFrame.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.postPagFrame.getLayoutParams();
                            // The post background is one third of the screen width minus 48dp. For
                            // example, 1080px wide at a density of 3 gives (1080 - 144) / 3 =
                            // 312px, using integer division.
                            layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48.0F)) / 3;
                            binding.postPagFrame.setLayoutParams(layoutParams);
                            PagViewLoader.loadPAGFromNetwork(binding.postPagFrame, bean.getUrl(), true);
                        } else {
                            binding.postFrame.setVisibility(View.VISIBLE);
                            binding.postPagFrame.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.postFrame);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.postFrame.getLayoutParams();
                            layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48.0F)) / 3;
                            binding.postFrame.setLayoutParams(layoutParams);
                        }
                        // The gradient overlay gets the same height as the post background in both
                        // the PAG and the image case, so it covers the background exactly.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.gradient.getLayoutParams();
                        layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48.0F)) / 3;
                        binding.gradient.setLayoutParams(layoutParams);
                    } else if (bean.getType() == 4) {
                        if (wear.size() == 1) {
                            binding.postFrame.setVisibility(View.GONE);
                            binding.postPagFrame.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.postPendant.setVisibility(View.GONE);
                            binding.postPagPendant.setVisibility(View.VISIBLE);
                            PagViewLoader.loadPAGFromNetwork(binding.postPagPendant, bean.getUrl(), true);
                        } else {
                            binding.postPendant.setVisibility(View.VISIBLE);
                            binding.postPagPendant.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.postPendant);
                        }
                    }
                } else if (bean.getScene() == 3) {
                    binding.topHead.setVisibility(View.GONE);
                    binding.topPost.setVisibility(View.GONE);
                    binding.topComment.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.commentHead, R.drawable.avatar_image_default);
                    if (bean.getType() == 5) {
                        if (wear.size() == 1) {
                            binding.commentPendant.setVisibility(View.GONE);
                            binding.commentPagPendant.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.commentFrame.setVisibility(View.GONE);
                            binding.commentPagFrame.setVisibility(View.VISIBLE);
                            PagViewLoader.loadPAGFromNetwork(binding.commentPagFrame, bean.getUrl());
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.commentPagFrame.getLayoutParams();
                            // Comment backgrounds use one fifth instead of one third. With the
                            // same 1080px screen at density 3 this gives 936 / 5 = 187px after
                            // integer truncation.
                            layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48.0F)) / 5;
                            binding.commentPagFrame.setLayoutParams(layoutParams);
                        } else {
                            binding.commentFrame.setVisibility(View.VISIBLE);
                            binding.commentPagFrame.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.commentFrame);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.commentFrame.getLayoutParams();
                            layoutParams.height = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(48.0F)) / 5;
                            binding.commentFrame.setLayoutParams(layoutParams);
                        }
                    } else if (bean.getType() == 6) {
                        if (wear.size() == 1) {
                            binding.commentFrame.setVisibility(View.GONE);
                            binding.commentPagFrame.setVisibility(View.GONE);
                        }
                        if (bean.getUrl().toLowerCase().endsWith(".pag")) {
                            binding.commentPendant.setVisibility(View.GONE);
                            binding.commentPagPendant.setVisibility(View.VISIBLE);
                            PagViewLoader.loadPAGFromNetwork(binding.commentPagPendant, bean.getUrl(), true);
                        } else {
                            binding.commentPendant.setVisibility(View.VISIBLE);
                            binding.commentPagPendant.setVisibility(View.GONE);
                            GlideImageLoader.getInstance().loadImageNoRounding(this, bean.getUrl(), binding.commentPendant);
                        }
                    }
                }
            }
        } else {
            // An empty wear list means nothing is worn, so the previous frame and pendant are
            // replaced by empty sources and only the avatar remains.
            if (viewModel.sceneType == 1) {
                GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.ivHeadImg, R.drawable.avatar_image_default);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.headFrame);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.headPendant);
                PagViewLoader.loadPAGFromNetwork(binding.headPagFrame, null);
                PagViewLoader.loadPAGFromNetwork(binding.headPagPendant, null);
                binding.topHead.setVisibility(View.VISIBLE);
                binding.topPost.setVisibility(View.GONE);
                binding.topComment.setVisibility(View.GONE);
            } else if (viewModel.sceneType == 2) {
                GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.postHead, R.drawable.avatar_image_default);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.postFrame);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.postPendant);
                PagViewLoader.loadPAGFromNetwork(binding.postPagFrame, null);
                PagViewLoader.loadPAGFromNetwork(binding.postPagPendant, null);
                binding.topHead.setVisibility(View.GONE);
                binding.topPost.setVisibility(View.VISIBLE);
                binding.topComment.setVisibility(View.GONE);
            } else if (viewModel.sceneType == 3) {
                GlideImageLoader.getInstance().loadCircleImageWithFallback(this, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.commentHead, R.drawable.avatar_image_default);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.commentFrame);
                GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.commentPendant);
                PagViewLoader.loadPAGFromNetwork(binding.commentPagFrame, null);
                PagViewLoader.loadPAGFromNetwork(binding.commentPagPendant, null);
                binding.topHead.setVisibility(View.GONE);
                binding.topPost.setVisibility(View.GONE);
                binding.topComment.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Fills the bottom bar from the worn items and then wires its buttons. The bar's scene is
     * taken from the first item, and each item is drawn into slot 1 (frame type) or slot 2
     * (pendant type). A null or empty list hides the bar and returns both slots to the unselected
     * state.
     */
    public void initBottomWearShow(List<MyDressWear> wear) {
        if (wear != null && !wear.isEmpty()) {
            //底部空间处理
            viewModel.sceneType = wear.get(0).getScene();
            // Keeps the same list reference that initBottomClickMethod receives below, so clear1,
            // clear2 and btnReset all act on one shared list.
            sourceWearList = wear;
            binding.include.clContainer.setVisibility(View.VISIBLE);
            // Tells every list fragment that the bar is visible, so each can adjust its bottom
            // margin.
            setListBottom(true);
            for (int i = 0; i < wear.size(); i++) {
                MyDressWear bean = wear.get(i);
                // The look and tag depend only on wearChanged. False gives dress_reset with
                // "reset", true gives dress_user with "now_use".
                binding.include.btnReset.setBackground(ResourcesCompat.getDrawable(getResources(), !wearChanged ? R.drawable.dress_reset : R.drawable.dress_user, null));
                binding.include.btnReset.setTag(!wearChanged ? "reset" : "now_use");
                // 按照穿戴场景划分
                if (bean.getScene() == 1) {
                    // Slot captions change per scene, while the two slots keep the same
                    // frame/pendant roles.
                    binding.include.frame1Text.setText("头像框");
                    binding.include.frame2Text.setText("头像挂件");
                    // With a single item, only its own slot is filled, and the other slot is
                    // cleared and unselected. Otherwise it could still show an item from an
                    // earlier call.
                    if (wear.size() == 1) {
                        if (bean.getType() == 1) {
                            FrameShow(bean);
                            binding.include.ratity2.setVisibility(View.GONE);
                            binding.include.clear2.setVisibility(View.GONE);
                            binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods2);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, null);
                        } else if (bean.getType() == 2) {
                            PendentShow(bean);
                            binding.include.ratity1.setVisibility(View.GONE);
                            binding.include.clear1.setVisibility(View.GONE);
                            binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods1);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, null);
                        }
                    } else {
                        if (bean.getType() == 1) {
                            FrameShow(bean);
                        } else if (bean.getType() == 2) {
                            PendentShow(bean);
                        }
                    }
                } else if (bean.getScene() == 2) {
                    binding.include.frame1Text.setText("帖子背景");
                    binding.include.frame2Text.setText("帖子挂件");
                    if (wear.size() == 1) {
                        if (bean.getType() == 3) {
                            FrameShow(bean);
                            binding.include.ratity2.setVisibility(View.GONE);
                            binding.include.clear2.setVisibility(View.GONE);
                            binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods2);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, null);
                        } else if (bean.getType() == 4) {
                            PendentShow(bean);
                            binding.include.ratity1.setVisibility(View.GONE);
                            binding.include.clear1.setVisibility(View.GONE);
                            binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods1);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, null);
                        }
                    } else {
                        if (bean.getType() == 3) {
                            FrameShow(bean);
                        } else if (bean.getType() == 4) {
                            PendentShow(bean);
                        }
                    }
                } else if (bean.getScene() == 3) {
                    binding.include.frame1Text.setText("评论背景");
                    binding.include.frame2Text.setText("评论挂件");
                    if (wear.size() == 1) {
                        if (bean.getType() == 5) {
                            FrameShow(bean);
                            binding.include.ratity2.setVisibility(View.GONE);
                            binding.include.clear2.setVisibility(View.GONE);
                            binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods2);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, null);
                        } else if (bean.getType() == 6) {
                            PendentShow(bean);
                            binding.include.ratity1.setVisibility(View.GONE);
                            binding.include.clear1.setVisibility(View.GONE);
                            binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
                            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods1);
                            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, null);
                        }
                    } else {
                        if (bean.getType() == 5) {
                            FrameShow(bean);
                        } else if (bean.getType() == 6) {
                            PendentShow(bean);
                        }
                    }
                }
            }
            // Click handlers are wired only when there are items; in the empty branch the bar is
            // hidden anyway.
            initBottomClickMethod(wear);
        } else {
            binding.include.clContainer.setVisibility(View.GONE);
            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods1);
            setListBottom(false);
            // Both slots are reset together with the hidden bar, so a later non-empty call starts
            // from unselected slots.
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), "", binding.include.goods1);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, null);
            binding.include.ratity1.setVisibility(View.GONE);
            binding.include.clear1.setVisibility(View.GONE);
            binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods2);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, null);
            binding.include.ratity2.setVisibility(View.GONE);
            binding.include.clear2.setVisibility(View.GONE);
            binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
        }

    }

    /**
     * Wires the clear buttons and the submit/reset button for the given list. The clear lambdas
     * hold this list and remove items from it directly.
     */
    private void initBottomClickMethod(List<MyDressWear> wear) {
        // Clears the frame slot. It removes frame-type items (1, 3, 5) from the shared list,
        // pushes the shortened list to fragment 0 (the frame tab) and redraws the top preview.
        binding.include.clear1.setOnClickListener(v -> {
            wearChanged = false;
            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods1);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag1, null);
            binding.include.ratity1.setVisibility(View.GONE);
            binding.include.clear1.setVisibility(View.GONE);
            binding.include.rlFrame1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
            // The button shows dress_user when the pendant slot is still filled and dress_save
            // when nothing is left. The tag set at the end of this lambda follows the same split.
            if (binding.include.clear2.getVisibility() == View.VISIBLE) {
                binding.include.btnReset.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dress_user, null));
            } else {
                binding.include.btnReset.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dress_save, null));
            }
            // Trace: with [frame, pendant], s=0 removes the frame and the loop ends at size 1.
            // With [pendant, frame], s=1 removes the frame. A list of one item is emptied whatever
            // its type.
            for (int s = 0; s < wear.size(); s++) {
                if (wear.size() == 1) {
                    wear.remove(0);
                } else {
                    if (wear.get(s).getType() == 1 || wear.get(s).getType() == 3 || wear.get(s).getType() == 5) {
                        wear.remove(s);
                    }
                }
            }
            sourceWearList = wear;
            Fragment fragment = mFragmentList.get(0);
            if (fragment instanceof MyDressListFragment) {
                ((MyDressListFragment) fragment).updateWearList(sourceWearList);
            }
            initTopShow(sourceWearList);
            // An empty list tags the button "save" and a non-empty one "now_use". Neither tag
            // takes the reset branch of btnReset.
            if (sourceWearList.size() == 0) {
                binding.include.btnReset.setTag("save");
            } else {
                binding.include.btnReset.setTag("now_use");
            }
        });
        // Mirror of clear1 for the pendant slot. It removes types 2, 4 and 6 and refreshes
        // fragment 1, the pendant tab.
        binding.include.clear2.setOnClickListener(v -> {
            wearChanged = false;
            GlideImageLoader.getInstance().loadImageNoRounding(this, "", binding.include.goods2);
            PagViewLoader.loadPAGFromNetwork(binding.include.pag2, null);
            binding.include.ratity2.setVisibility(View.GONE);
            binding.include.clear2.setVisibility(View.GONE);
            binding.include.rlFrame2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_bottom_noselect, null));
            if (binding.include.clear1.getVisibility() == View.VISIBLE) {
                binding.include.btnReset.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dress_user, null));
            } else {
                binding.include.btnReset.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dress_save, null));
            }
            for (int s = 0; s < wear.size(); s++) {
                if (wear.size() == 1) {
                    wear.remove(0);
                } else {
                    if (wear.get(s).getType() == 2 || wear.get(s).getType() == 4 || wear.get(s).getType() == 6) {
                        wear.remove(s);
                    }
                }
            }
            sourceWearList = wear;
            Fragment fragment = mFragmentList.get(1);
            if (fragment instanceof MyDressListFragment) {
                ((MyDressListFragment) fragment).updateWearList(sourceWearList);
            }
            initTopShow(sourceWearList);
            if (sourceWearList.size() == 0) {
                binding.include.btnReset.setTag("save");
            } else {
                binding.include.btnReset.setTag("now_use");
            }
        });
        // With the tag "reset", the button submits null plus a code for what to take off. Any
        // other tag submits the current list with code -1.
        binding.include.btnReset.setOnClickListener(v -> {
            int wearScene = -1;
            if (binding.include.btnReset.getTag() != null && binding.include.btnReset.getTag().equals("reset")) {
                binding.include.btnReset.setTag("reset");
                // The codes are 2 for both slots, 0 for a single frame-type item and 1 for a
                // single pendant-type item. For example, [type 4] gives 1. These match the values
                // the wearResultEvent observer switches on.
                if (sourceWearList.size() == 2) {
                    wearScene = 2;
                } else {
                    if (sourceWearList.get(0).getType() == 1 || sourceWearList.get(0).getType() == 3 || sourceWearList.get(0).getType() == 5) {
                        wearScene = 0;
                    } else {
                        wearScene = 1;
                    }
                }
                wearChanged = false;
                // sourceWearList is nulled before the submit, so the reset path always sends a
                // null list.
                sourceWearList = null;
            }
            viewModel.submitWear(sourceWearList, wearScene);
        });
        // 拦截底部栏的点击
        binding.include.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Reports whether the bottom bar is visible, meaning initBottomWearShow last received a
     * non-empty list and no submit result has hidden it since.
     */
    public boolean bottomItemViability(){
        return binding.include.clContainer.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Highlights one of the three scene tabs with colour, weight and a background. Every valid
     * index moves the current pager to page 0, and indexes outside 0 to 2 change nothing.
     */
    private void clickTab(int index) {
        if (index == 0) {
            binding.headbg.setVisibility(View.VISIBLE);
            binding.postbg.setVisibility(View.GONE);
            binding.commentbg.setVisibility(View.GONE);
            binding.headText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
            binding.postText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.commentText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.headText.setTypeface(null, Typeface.BOLD);
            binding.postText.setTypeface(null, Typeface.NORMAL);
            binding.commentText.setTypeface(null, Typeface.NORMAL);
            binding.viewPager.setCurrentItem(0);
        } else if (index == 1) {
            binding.headbg.setVisibility(View.GONE);
            binding.postbg.setVisibility(View.VISIBLE);
            binding.commentbg.setVisibility(View.GONE);
            binding.headText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.postText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
            binding.commentText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.headText.setTypeface(null, Typeface.NORMAL);
            binding.postText.setTypeface(null, Typeface.BOLD);
            binding.commentText.setTypeface(null, Typeface.NORMAL);
            binding.viewPager.setCurrentItem(0);
        } else if (index == 2) {
            binding.headbg.setVisibility(View.GONE);
            binding.postbg.setVisibility(View.GONE);
            binding.commentbg.setVisibility(View.VISIBLE);
            binding.headText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.postText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray03, null));
            binding.commentText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray01, null));
            binding.headText.setTypeface(null, Typeface.NORMAL);
            binding.postText.setTypeface(null, Typeface.NORMAL);
            binding.commentText.setTypeface(null, Typeface.BOLD);
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public MyDressViewModel initViewModel() {
        // The view model comes from the shared UserGrowingViewModelFactory, scoped to this
        // activity.
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(MyDressViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_dress;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {
        // Registers the two observers that drive the screen after loading and after a submit.
        super.initViewObservable();
        //带返回参数的观察者模式
        viewModel.events.mineBeanEvent.observe(this, new Observer<MyDressBean>() {
            @Override
            public void onChanged(MyDressBean bean) {
                // A null bean is ignored completely, so no tabs or fragments are built.
                if (bean != null) {
                    initTopShow(bean.getWear());
                    // Titles are built from viewModel.mineBean, not from the event's bean, and are
                    // appended to the existing lists without clearing them. A null or zero count
                    // leaves the bare label, while for example 3 frames gives the frame label
                    // followed by "3".
                    if (ObjectUtils.isNotEmpty(viewModel.mineBean)) {
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getHeadFrame()) && viewModel.mineBean.getHeadFrame() != 0) {
                            headList.add(getString(R.string.str_my_tab1) + viewModel.mineBean.getHeadFrame());
                        } else {
                            headList.add(getString(R.string.str_my_tab1));
                        }
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getHeadWidget()) && viewModel.mineBean.getHeadWidget() != 0) {
                            headList.add(getString(R.string.str_my_tab2) + viewModel.mineBean.getHeadWidget());
                        } else {
                            headList.add(getString(R.string.str_my_tab2));
                        }
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getPostBg()) && viewModel.mineBean.getPostBg() != 0) {
                            postList.add(getString(R.string.str_my_tab3) + viewModel.mineBean.getPostBg());
                        } else {
                            postList.add(getString(R.string.str_my_tab3));
                        }
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getPostWidget()) && viewModel.mineBean.getPostWidget() != 0) {
                            postList.add(getString(R.string.str_my_tab4) + viewModel.mineBean.getPostWidget());
                        } else {
                            postList.add(getString(R.string.str_my_tab4));
                        }
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getCommentBg()) && viewModel.mineBean.getCommentBg() != 0) {
                            commentList.add(getString(R.string.str_my_tab5) + viewModel.mineBean.getCommentBg());
                        } else {
                            commentList.add(getString(R.string.str_my_tab5));
                        }
                        if (ObjectUtils.isNotEmpty(viewModel.mineBean.getCommentWidget()) && viewModel.mineBean.getCommentWidget() != 0) {
                            commentList.add(getString(R.string.str_my_tab6) + viewModel.mineBean.getCommentWidget());
                        } else {
                            commentList.add(getString(R.string.str_my_tab6));
                        }
                    }
                    // Scene codes 1 to 3 from the intent map to tab indexes 0 to 2; without a
                    // requested scene the avatar tab is used.
                    if (fromWearScene == 0) {
                        clickTab(0);
                        setFragment(0);
                    } else {
                        clickTab(fromWearScene - 1);
                        setFragment(fromWearScene - 1);
                    }
                    // The bottom bar is filled only when something is worn; otherwise it keeps its
                    // current state.
                    if (viewModel != null && bean.getWear() != null && !bean.getWear().isEmpty()) {
                        initBottomWearShow(bean.getWear());
                    }
                }
            }
        });
        viewModel.events.wearResultEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Any submit result hides the bar and removes the list margins, whatever its
                // value.
                binding.include.clContainer.setVisibility(View.GONE);
                setListBottom(false);
                // Only a reset gets the extra refresh. With code 0 fragment 0 is updated, with 1
                // fragment 1 and with 2 both, each receiving the now-null sourceWearList. Both
                // previews are then drawn empty.
                if (binding.include.btnReset.getTag() != null && binding.include.btnReset.getTag().equals("reset") && count != -1) {
                    if (count == 0) {
                        ((MyDressListFragment) mFragmentList.get(0)).updateWearList(sourceWearList);
                    } else if (count == 1) {
                        ((MyDressListFragment) mFragmentList.get(1)).updateWearList(sourceWearList);
                    } else if (count == 2) {
                        ((MyDressListFragment) mFragmentList.get(0)).updateWearList(sourceWearList);
                        ((MyDressListFragment) mFragmentList.get(1)).updateWearList(sourceWearList);
                    }
                    initTopShow(null);
                    initBottomWearShow(null);
                }
            }
        });
    }

    /**
     * Passes the bar's visibility to each list fragment. Any exception thrown while doing so is
     * caught and ignored, so callers continue.
     */
    private void setListBottom(boolean show) {
        try {
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof MyDressListFragment) {
                    ((MyDressListFragment) fragment).setRecyclerBottomMargin(show);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the pager for one scene: state 0, 1 or 2 means scene 1, 2 or 3. Each title creates
     * one fragment, where index 0 gets the scene's frame type and every later index its pendant
     * type. For example, state 1 gives fragments for types 3 and 4. An analytics event is sent for
     * each fragment created.
     */
    public void setFragment(int state) {
        mFragmentList.clear();
        listTitle.clear();
        // Defaults to 0 when no list bean or visit time is available yet.
        long lastVisitTime = 0L;
        if (viewModel != null && viewModel.mineListBean != null && ObjectUtils.isNotEmpty(viewModel.mineListBean.getLastVisitTime())) {
            lastVisitTime = viewModel.mineListBean.getLastVisitTime();
        }
        if (state == 0) {
            for (int i = 0; i < headList.size(); i++) {
                listTitle.add(headList.get(i));
                MyDressListFragment fragment = MyDressListFragment.newInstanceForScene(1, i == 0 ? 1 : 2, fromDressShopActivity, lastVisitTime);
                mFragmentList.add(fragment);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", i == 0 ? "头像框" : "头像挂件");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_classify_click", prop);
            }
        } else if (state == 1) {
            for (int i = 0; i < postList.size(); i++) {
                listTitle.add(postList.get(i));
                MyDressListFragment fragment = MyDressListFragment.newInstanceForScene(2, i == 0 ? 3 : 4, fromDressShopActivity, lastVisitTime);
                mFragmentList.add(fragment);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", i == 0 ? "帖子背景" : "帖子挂件");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_classify_click", prop);

            }
        } else if (state == 2) {
            for (int i = 0; i < commentList.size(); i++) {
                listTitle.add(commentList.get(i));
                MyDressListFragment fragment = MyDressListFragment.newInstanceForScene(3, i == 0 ? 5 : 6, fromDressShopActivity, lastVisitTime);
                mFragmentList.add(fragment);
                final HashMap<String, Object> prop = new HashMap<>();
                prop.put("type", i == 0 ? "评论背景" : "评论挂件");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_classify_click", prop);
            }
        }
        // The adapter is detached before the new one is set, so the pager does not keep pages from
        // the previous scene's list.
        binding.viewPager.setAdapter(null);
        binding.tabs.clearFocus();
        DressFragmentPagerAdapter adapter = new DressFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList, listTitle);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page of the scene stays alive while
        // switching between them.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.tabs.setupWithTitleArray(binding.viewPager, listTitle.toArray(new String[0]));
        // Only the first build after opening with a requested scene honours it: types 2, 4 and 6
        // open the pendant page and others the frame page. Clearing fromWearScene makes later
        // rebuilds start at page 0.
        if (fromWearScene != 0) {
            if (viewModel.wearType == 2 || viewModel.wearType == 4 || viewModel.wearType == 6) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(0);
            }
            fromWearScene = 0;
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }
}
