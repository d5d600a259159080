/*
 * Shows one dress-up asset in a bottom popup. The popup has a rarity banner and tag, the name, an
 * optional description, and a preview of the asset placed on the user's cached avatar inside a
 * head, post or comment mock-up. It also shows an optional list of ways to obtain the asset.
 * onCreate binds the layout and calls bindAssetInfo. That method fills rarity, name and
 * description, then calls showAssetContent for the preview and setupAccessList for the height
 * limit and the list. Files whose URL ends in ".pag" load into PAG views from the network; all
 * others load through Glide.
 */
package com.misaza.time.usergrowing.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.DialogDressBottomGetBinding;
import com.misaza.time.usergrowing.entity.AssetInnerBean;
import com.misaza.time.usergrowing.entity.AssetInnerContentBean;
import com.misaza.time.usergrowing.ui.adapter.DressAccessMethodAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.CacheStore;
import unnamed.GlideImageLoader;

@SuppressLint("ViewConstructor")
public class MyDressBottomGetDialog extends BottomPopupView {
    private DialogDressBottomGetBinding binding;
    private Activity activity;
    private AssetInnerBean assetInfo;
    /**
     * Passed unchanged to the access-method adapter; nothing else in this class reads it.
     */
    public int fromDressShop;

    public MyDressBottomGetDialog(@NonNull Activity activity, AssetInnerBean assetInnerBean, int fromDressShop) {
        super(activity);
        this.activity = activity;
        this.assetInfo = assetInnerBean;
        this.fromDressShop = fromDressShop;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dress_bottom_get;
    }


    /**
     * 设置获取途径列表
     */
    private void setupAccessList() {
        int scene = assetInfo.getAsset().getScene();
        final ConstraintLayout cl = findViewById(R.id.cl_root);
        final ConstraintSet set = new ConstraintSet();
        set.clone(cl);
        int screenHeight = CommonUtils.getScreenHeight();
        // The reserved height depends on the scene: 292dp for scene 1, 288dp for scene 2 and 264dp
        // for any other. Example: a 2400-pixel screen at density 3 in scene 1 gives 2400 - 876 =
        // 1524 pixels as the scroll view's max height.
        int height = screenHeight - CommonUtils.dipToPx(scene == 1 ? 292f : scene == 2 ? 288f : 264f);
        // The set is cloned from the live layout, edited, and only takes effect at applyTo.
        set.connect(R.id.nsv_bottom, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.constrainMaxHeight(R.id.nsv_bottom, height);
        set.applyTo(cl);
        //获取途径
        boolean accessRecycler = assetInfo.list != null && !assetInfo.list.isEmpty();
        // A null or empty list hides the recycler and the divider. The title becomes INVISIBLE
        // instead of GONE, so it still takes up its space.
        binding.rvRecycler.setVisibility(accessRecycler ? View.VISIBLE : View.GONE);
        binding.tvAccess.setVisibility(accessRecycler ? View.VISIBLE : View.INVISIBLE);
        binding.viewLine2.setVisibility(accessRecycler ? View.VISIBLE : View.GONE);
        if (accessRecycler) {
            //设置获取途径
            DressAccessMethodAdapter adapter = new DressAccessMethodAdapter(activity, assetInfo.list, fromDressShop);
            binding.rvRecycler.setAdapter(adapter);
        }
    }

    /**
     * Receives the asset itself, so one object sets both scene and type. Scene 1 ignores type. In
     * posts, type 3 fills the frame and type 4 fills the pendant; in comments, type 5 fills the
     * frame and type 6 fills the pendant. Other types leave those views as laid out.
     */
    private void showAssetContent(AssetInnerContentBean entity) {
        int scene = assetInfo.getAsset().getScene();
        if (scene == 1) { //头像
            binding.rlHead.setVisibility(View.VISIBLE);
            binding.rlComment.setVisibility(View.GONE);
            binding.rlPost.setVisibility(View.GONE);
            // The avatar URL comes from the cache under "SET_HEAD_URL", with a default drawable as
            // fallback.
            GlideImageLoader.getInstance().loadCircleImageWithFallback(activity, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.ivHeadImg, R.drawable.avatar_image_default);
            // The URL is lowercased before the suffix test, so ".PAG" also counts; getUrl must not
            // return null here.
            if (entity.getUrl().toLowerCase().endsWith(".pag")) {
                binding.headPagFrame.setVisibility(View.VISIBLE);
                binding.headFrame.setVisibility(View.GONE);
                PagViewLoader.loadPAGFromNetwork(binding.headPagFrame, entity.getUrl());
            } else {
                binding.headPagFrame.setVisibility(View.GONE);
                binding.headFrame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(activity, entity.getUrl(), binding.headFrame);
            }
        } else if (scene == 2) { //帖子
            binding.rlHead.setVisibility(View.GONE);
            binding.rlComment.setVisibility(View.GONE);
            binding.rlPost.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadCircleImageWithFallback(activity, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.postHead, R.drawable.avatar_image_default);
            if (entity.getType() == 3) {
                binding.postPendant.setVisibility(View.GONE);
                binding.postPagPendant.setVisibility(View.GONE);
                if (entity.getUrl().toLowerCase().endsWith(".pag")) {
                    binding.postPagFrame.setVisibility(View.VISIBLE);
                    binding.postFrame.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = binding.postPagFrame.getLayoutParams();
                    // Post frames are a third of (screen height - 48dp): 2400 - 144 = 2256 gives
                    // 752 pixels.
                    params.height = (CommonUtils.getScreenHeight() - CommonUtils.dipToPx(48f)) / 3;
                    binding.postPagFrame.setLayoutParams(params);
                    PagViewLoader.loadPAGFromNetwork(binding.postPagFrame, entity.getUrl(), true);
                } else {
                    binding.postPagFrame.setVisibility(View.GONE);
                    binding.postFrame.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = binding.postFrame.getLayoutParams();
                    params.height = (CommonUtils.getScreenHeight() - CommonUtils.dipToPx(48f)) / 3;
                    binding.postFrame.setLayoutParams(params);
                    GlideImageLoader.getInstance().loadImageNoRounding(activity, entity.getUrl(), binding.postFrame);
                }
                // The gradient gets the same height as the frame for both PAG and image previews,
                // so the two stay aligned.
                ViewGroup.LayoutParams params = binding.postGradient.getLayoutParams();
                params.height = (CommonUtils.getScreenHeight() - CommonUtils.dipToPx(48f)) / 3;
                binding.postGradient.setLayoutParams(params);
            } else if (entity.getType() == 4) {
                binding.postPagFrame.setVisibility(View.GONE);
                binding.postFrame.setVisibility(View.GONE);
                if (entity.getUrl().toLowerCase().endsWith(".pag")) {
                    binding.postPagPendant.setVisibility(View.VISIBLE);
                    binding.postPendant.setVisibility(View.GONE);
                    PagViewLoader.loadPAGFromNetwork(binding.postPagPendant, entity.getUrl(), true);
                } else {
                    binding.postPagPendant.setVisibility(View.GONE);
                    binding.postPendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(activity, entity.getUrl(), binding.postPendant);
                }
            }
        } else if (scene == 3) { //评论
            binding.rlHead.setVisibility(View.GONE);
            binding.rlComment.setVisibility(View.VISIBLE);
            binding.rlPost.setVisibility(View.GONE);
            GlideImageLoader.getInstance().loadCircleImageWithFallback(activity, CacheStore.getInstance().getString("SET_HEAD_URL"), binding.commentHead, R.drawable.avatar_image_default);
            if (entity.getType() == 5) {
                binding.commentPendant.setVisibility(View.GONE);
                binding.commentPagPendant.setVisibility(View.GONE);
                if (entity.getUrl().toLowerCase().endsWith(".pag")) {
                    binding.commentPagFrame.setVisibility(View.VISIBLE);
                    binding.commentFrame.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = binding.commentPagFrame.getLayoutParams();
                    // Comment frames use a fifth instead: 2256 / 5 = 451 pixels.
                    params.height = (CommonUtils.getScreenHeight() - CommonUtils.dipToPx(48f)) / 5;
                    binding.commentPagFrame.setLayoutParams(params);
                    PagViewLoader.loadPAGFromNetwork(binding.commentPagFrame, entity.getUrl(), true);
                } else {
                    binding.commentPagFrame.setVisibility(View.GONE);
                    binding.commentFrame.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = binding.commentFrame.getLayoutParams();
                    params.height = (CommonUtils.getScreenHeight() - CommonUtils.dipToPx(48f)) / 5;
                    binding.commentFrame.setLayoutParams(params);
                    GlideImageLoader.getInstance().loadImageNoRounding(activity, entity.getUrl(), binding.commentFrame);
                }
            } else if (entity.getType() == 6) {
                binding.commentPagFrame.setVisibility(View.GONE);
                binding.commentFrame.setVisibility(View.GONE);
                if (entity.getUrl().toLowerCase().endsWith(".pag")) {
                    binding.commentPagPendant.setVisibility(View.VISIBLE);
                    binding.commentPendant.setVisibility(View.GONE);
                    PagViewLoader.loadPAGFromNetwork(binding.commentPagPendant, entity.getUrl(), true);
                } else {
                    binding.commentPagPendant.setVisibility(View.GONE);
                    binding.commentPendant.setVisibility(View.VISIBLE);
                    GlideImageLoader.getInstance().loadImageNoRounding(activity, entity.getUrl(), binding.commentPendant);
                }
            }
        }
    }

    private void bindAssetInfo() {
        // Rarity 1 to 3 choose the banner background and tag image; any other value keeps the
        // layout's defaults.
        int ratity = assetInfo.getAsset().getRarity();
        int scene = assetInfo.getAsset().getScene();
        if (ratity == 1) {
            binding.llTop.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_shop_detailbg_blue, null));
            binding.ivTag.setImageResource(R.drawable.ratity1);
        } else if (ratity == 2) {
            binding.llTop.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_shop_detailbg_purple, null));
            binding.ivTag.setImageResource(R.drawable.ratity2);
        } else if (ratity == 3) {
            binding.llTop.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.shape_shop_detailbg_yellow, null));
            binding.ivTag.setImageResource(R.drawable.ratity3);
        }

        // A scene outside 1 to 3 leaves all three preview panels hidden, since showAssetContent
        // changes nothing for it.
        binding.rlHead.setVisibility(scene == 1 ? View.VISIBLE : View.GONE);
        binding.rlPost.setVisibility(scene == 2 ? View.VISIBLE : View.GONE);
        binding.rlComment.setVisibility(scene == 3 ? View.VISIBLE : View.GONE);
        binding.tvName.setText(assetInfo.getAsset().name);
        // The description is shown only when ObjectUtils.isNotEmpty returns true for it.
        if (ObjectUtils.isNotEmpty(assetInfo.getAsset().description)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(assetInfo.getAsset().description);
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // Runs after the text is set; the access list and its height limit come last.
        showAssetContent(assetInfo.getAsset());
        //设置底部获取途径列表
        setupAccessList();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Every later step uses binding, so a null bind leaves the popup unfilled.
        if (binding == null) return;
        //绑定装扮信息
        bindAssetInfo();
    }

}
