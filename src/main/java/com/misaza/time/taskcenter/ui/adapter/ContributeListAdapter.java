/*
 * Binds contribution list rows and adds view work that the layout bindings do not cover. After the
 * base binding it styles the state badge and the reason background from the item's state code. It
 * also shows one of two container groups according to the page type. For live rows it rebuilds a
 * strip of screenshot thumbnails, and tapping one opens a preview. The current activity from
 * AppManager supplies resources and the context for new thumbnail views, so without it nothing
 * beyond the base binding happens.
 */
package com.misaza.time.taskcenter.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ItemContributeLiveBinding;
import com.misaza.time.databinding.ItemContributeVideoBinding;
import com.misaza.time.taskcenter.entity.ContributeEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

/**
 * 投稿列表适配器
 */
public class ContributeListAdapter extends BindingRecyclerViewAdapter<ContributeEntity> {
    // 页面类型 1-我的
    private final int pageType;

    /**
     * A pageType of 1 shows consMy and hides consList; any other value does the reverse.
     */
    public ContributeListAdapter(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onBindBinding(@NonNull @NotNull ViewDataBinding binding, int variableId, int layoutRes, int position, ContributeEntity item) {
        // The base step runs first so the binding variables are set before the extra view changes
        // below.
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        // The current activity supplies resources and the context for thumbnail views. Binding
        // stops after the base step when ObjectUtils.isEmpty holds for the item or the activity.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (ObjectUtils.isEmpty(item) || ObjectUtils.isEmpty(activity)) {
            return;
        }

        // Video and live rows share the state styling and container switch; a binding of any other
        // type gets only the base binding.
        if (binding instanceof ItemContributeVideoBinding) {
            ItemContributeVideoBinding itemContributeVideoBinding = (ItemContributeVideoBinding) binding;
            // 10 待审核  20 不通过  30 已通过  40 已发放
            itemContributeVideoBinding.ivState.setImageResource(
                    item.getState() == 10
                            ? R.drawable.icon_submitted
                            : item.getState() == 20
                            ? R.drawable.icon_no_approved
                            : item.getState() == 30 ? R.drawable.icon_approved : item.getState() == 40 ? R.drawable.icon_get_reward : R.drawable.icon_deleted);
            // The background follows the same state codes as the icon, so a state of 20 gives the
            // not-approved icon with a red tint; a code outside the four listed falls through to
            // the deleted icon with a gray tint.
            itemContributeVideoBinding.rtReason.getDelegate().setBackgroundColor(
                    ResourcesCompat.getColor(activity.getResources(), item.getState() == 10
                            ? R.color.multicolor_link_8
                            : item.getState() == 20
                            ? R.color.multicolor_red_8
                            : item.getState() == 30 ? R.color.multicolor_green_success_8 : item.getState() == 40 ? R.color.multicolor_orange_8 : R.color.gray04_8, null));

           itemContributeVideoBinding.consMy.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
           itemContributeVideoBinding.consList.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);
        } else if (binding instanceof ItemContributeLiveBinding) {
            ItemContributeLiveBinding itemContributeLiveBinding = (ItemContributeLiveBinding) binding;
            // 10 待审核  20 不通过  30 已通过  40 已发放
            itemContributeLiveBinding.ivState.setImageResource(
                    item.getState() == 10
                            ? R.drawable.icon_submitted
                            : item.getState() == 20
                            ? R.drawable.icon_no_approved
                            : item.getState() == 30 ? R.drawable.icon_approved : item.getState() == 40 ? R.drawable.icon_get_reward : R.drawable.icon_deleted);
            itemContributeLiveBinding.rtReason.getDelegate().setBackgroundColor(
                    ResourcesCompat.getColor(activity.getResources(), item.getState() == 10
                            ? R.color.multicolor_link_8
                            : item.getState() == 20
                            ? R.color.multicolor_red_8
                            : item.getState() == 30 ? R.color.multicolor_green_success_8 : item.getState() == 40 ? R.color.multicolor_orange_8 : R.color.gray04_8, null));

            itemContributeLiveBinding.consMy.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
            itemContributeLiveBinding.consList.setVisibility(pageType == 1 ? View.GONE : View.VISIBLE);

            // The thumbnail strip is rebuilt inside a try; any exception, for example from absent
            // live content, is swallowed and keeps whatever thumbnails were already added.
            try {
                // Old views are removed first because a recycled holder still holds the previous
                // item's thumbnails.
                itemContributeLiveBinding.lLiveImage.removeAllViews();
                List<Object> imgs = new ArrayList<>();
                List<Boolean> isVideos = new ArrayList<>();
                List<ImageView> boxImages = new ArrayList<>();
                // Each screenshot URL adds one entry to each of three parallel lists, so index j
                // names the same media in imgs, isVideos and boxImages; every entry is flagged as
                // a video.
                for (int j = 0; j < item.getLiveContent().getLiveScreenCuts().size(); j++) {
                    String medias = item.getLiveContent().getLiveScreenCuts().get(j);
                    imgs.add(medias);
                    isVideos.add(true);
                    ImageView boxImage = new AppCompatImageView(activity);
                    GlideImageLoader.getInstance().loadImageRoundedCached(AppContextHolder.getContext(), medias, boxImage, 4, R.drawable.image_default_ver);
                    itemContributeLiveBinding.lLiveImage.addView(boxImage);

                    // Layout params are read only after addView, because adding a view that has
                    // none gives it default LinearLayoutCompat params, which the cast and the size
                    // changes below rely on.
                    LinearLayoutCompat.LayoutParams layoutParamsImage = (LinearLayoutCompat.LayoutParams) boxImage.getLayoutParams();
                    // Each thumbnail is 60 by 107 dp with a 6 dp gap on its right, converted to
                    // pixels.
                    layoutParamsImage.rightMargin = CommonUtils.dipToPx(6.0F);
                    layoutParamsImage.width = CommonUtils.dipToPx(60.0F);
                    layoutParamsImage.height = CommonUtils.dipToPx(107.0F);
                    boxImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    boxImage.setLayoutParams(layoutParamsImage);
                    boxImages.add(boxImage);
                }


                for (int i = 0; i < boxImages.size(); i++) {
                    // The index is copied because the lambda needs an effectively final value; the
                    // preview gets it with the full lists, so tapping the third thumbnail opens
                    // the preview at index 2.
                    int finalI = i;
                    boxImages.get(i).setOnClickListener(v -> PreView.getInstance().ImagePreviewDownload(finalI, boxImages, imgs, isVideos));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
