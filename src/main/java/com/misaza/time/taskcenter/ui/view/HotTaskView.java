/*
 * A card that shows one hot task: it inflates its layout, fills the cover image, title and
 * description from the task bean, and opens the web activity when tapped. Only the constructor
 * that takes a bean fills content; the two attribute-set constructors inflate the layout but leave
 * it empty. The margin methods change the root layout's left and right margins after construction.
 */
package com.misaza.time.taskcenter.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ItemTaskHotActBinding;
import com.misaza.time.taskcenter.entity.HotTaskBean;

import unnamed.GlideImageLoader;

public class HotTaskView extends ConstraintLayout {

    /**
     * Set only by the bean constructor and null in every other case, so views built from XML never
     * load content or get a click handler.
     */
    private HotTaskBean bean;
    private ItemTaskHotActBinding binding;
    public HotTaskView(@NonNull Context context, HotTaskBean bean) {
        super(context);
        // Must be assigned before initView runs, because initView returns early when the bean is
        // null.
        this.bean = bean;
        initView(context);
    }

    public HotTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HotTaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation happens before the null check, so binding exists even without data; the margin
        // methods depend on that.
        binding = ItemTaskHotActBinding.inflate(LayoutInflater.from(context), this, true);
        if(null == bean){
            return;
        }
        // The banner is loaded with 8 as the rounding value and image_default_hor as the
        // placeholder.
        GlideImageLoader.getInstance().loadImageRoundedCached(context, bean.getBannerUrl(), binding.coverImage, 8, R.drawable.image_default_hor);
        binding.titleView.setText(bean.getTitle());
        binding.contentView.setText(bean.getBannerDesc());
        binding.rootLayout.setOnClickListener(v -> onBannerClick(context,v));
    }

    /**
     * Opens the task detail page or the task's own URL in the web activity.
     */
    private void onBannerClick(Context context, View view) {
        Intent intent = new Intent(context, InternalTokenWebActivity.class);
        // Type 1 builds the detail URL from the config id, and type 2 uses the bean's own URL; for
        // any other type the intent is built but never started, so the tap does nothing.
        if (bean.getType() == 1) {
            intent.putExtra("url",
                    "https://tasks.example:8022/moyu/task/detail/" + bean.getCfgId());
            context.startActivity(intent);
        }else if (bean.getType() == 2) {
            intent.putExtra("url", bean.getUrl());
            context.startActivity(intent);
        }
    }

    public void resetMargins() {
        // The cast only holds while rootLayout is laid out inside a ConstraintLayout; any other
        // parent would throw a ClassCastException.
        ConstraintLayout.LayoutParams params = (LayoutParams) binding.rootLayout.getLayoutParams();
        params.leftMargin = CommonUtils.dipToPx(0.0F);
        params.rightMargin = CommonUtils.dipToPx(0.0F);
        binding.rootLayout.setLayoutParams(params);
    }

    public void setMargin(boolean isLastOne) {
        ConstraintLayout.LayoutParams params = (LayoutParams) binding.rootLayout.getLayoutParams();
        // With isLastOne true the margins are 12dp left and 16dp right; with false they are 16dp
        // left and 12dp right.
        params.leftMargin = CommonUtils.dipToPx(isLastOne ? 12.0F : 16.0F);
        params.rightMargin = CommonUtils.dipToPx(isLastOne ? 16.0F : 12.0F);
        binding.rootLayout.setLayoutParams(params);
    }
    public void setMargin2(boolean isPre) {
        ConstraintLayout.LayoutParams params = (LayoutParams) binding.rootLayout.getLayoutParams();
        // With isPre true the margins are 28dp left and 0 right; with false they are 0 left and
        // 28dp right.
        params.leftMargin = CommonUtils.dipToPx(isPre ? 28.0F : 0.0F);
        params.rightMargin = CommonUtils.dipToPx(isPre ? 0.0F : 28.0F);
        binding.rootLayout.setLayoutParams(params);
    }
}
