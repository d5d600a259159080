/*
 * Holds the bindable state of one category tab in the dress shop and handles taps on it. The
 * constructor copies the bean into observable fields and decides whether this tab starts selected.
 * When curCategoryId is positive, the tab whose bean id matches it is selected; otherwise the tab
 * at index 0 is. A selected tab marks its bean checked, publishes the bean on the parent's
 * categoryEvent, takes highlight colours and drawables, passes itself to selectHead and logs an
 * analytics event. The click command repeats this publishing for a tab that is not yet checked and
 * also posts categoryClickEvent.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.DressCategoryBean;

import java.util.HashMap;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class DressCategoryItemViewModel extends ItemViewModel<DressShopViewModel> {
    public ObservableField<String> categoryName = new ObservableField<String>();
    public ObservableField<String> subIcon = new ObservableField<String>();
    public ObservableInt subIconVisibility = new ObservableInt(View.GONE);
    public ObservableField<DressCategoryBean> category = new ObservableField<DressCategoryBean>();
    public ObservableField<Drawable> checkedBackground = new ObservableField<Drawable>();
    public ObservableField<Integer> textColor = new ObservableField<Integer>();
    public ObservableField<Drawable> checkedStroke = new ObservableField<Drawable>();
    /**
     * Holds the current activity when AppManager reports one, else the application; it is used
     * only to resolve colours and drawables.
     */
    public Context context;

    /**
     * Loads the bean's icon URL as a circular image into the bound view. It reads category, so it
     * relies on the constructor having set it.
     */
    public BindingCommand<ImageView> iconLoadCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView roundImg) {
            GlideImageLoader.getInstance().loadCircleImage(BaseApplication.getInstance(), category.get().getIconUrl(), roundImg);
        }
    });

    public DressCategoryItemViewModel(DressShopViewModel viewModel, DressCategoryBean entityBean, int index, int curCategoryId) {
        super(viewModel);
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            context = activity;
        } else {
            context = BaseApplication.getInstance();
        }
        category.set(entityBean);

        categoryName.set(entityBean.getName());
        // The subicon is shown and set only when ObjectUtils.isNotEmpty accepts it. Otherwise it is hidden and set
        // to an empty string.
        subIconVisibility.set(ObjectUtils.isNotEmpty(entityBean.getSubIcon()) ? View.VISIBLE : View.GONE);

        subIcon.set(ObjectUtils.isNotEmpty(entityBean.getSubIcon()) ? entityBean.getSubIcon() : "");

        // Example: with curCategoryId 5, only the bean with id 5 is selected, whatever its index.
        // With curCategoryId 0 or below, the item at index 0 is selected instead.
        if (curCategoryId > 0) {
            if (curCategoryId == entityBean.getId()) {
                entityBean.setCheck(true);
                // Publishing here lets the parent see the initial selection without any tap.
                viewModel.uiEvents.categoryEvent.setValue(entityBean);
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.card_bg, null));
                checkedBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btn_h_9, null));
                checkedStroke.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_oval_stroke_btn_h_bg_1, null));
                viewModel.selectHead(this);

                HashMap<String, Object> map = new HashMap<>();
                map.put("type", category.get().getName());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_classify_click", map);
            } else {
                // An unselected tab uses gray text and clears both drawables, so the binding shows
                // no highlight.
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
                checkedBackground.set(null);
                checkedStroke.set(null);
            }
        } else {
            if (index == 0) {
                entityBean.setCheck(true);
                viewModel.uiEvents.categoryEvent.setValue(entityBean);
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.card_bg, null));
                checkedBackground.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_btn_h_9, null));
                checkedStroke.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_oval_stroke_btn_h_bg_1, null));
                viewModel.selectHead(this);

                HashMap<String, Object> map = new HashMap<>();
                map.put("type", category.get().getName());
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_classify_click", map);
            } else {
                textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
                checkedBackground.set(null);
                checkedStroke.set(null);
            }
        }

    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Drops the tap when ClickThrottle.isIntervalElapsed(500) reports that the interval
            // has not passed.
            if (!ClickThrottle.isIntervalElapsed(500)) {
                return;
            }

            // Tapping the tab that is already checked does nothing, so no repeat events or
            // analytics are sent.
            if (category.get().isCheck()) {
                return ;
            }

            // The click path sets no check flag, colour or drawable itself, unlike the
            // constructor's selected branch. It only hands this item to selectHead.
            viewModel.selectHead(DressCategoryItemViewModel.this);
            viewModel.uiEvents.categoryEvent.setValue(category.get());
            // Only the click path posts categoryClickEvent. The constructor's initial selection
            // never does.
            viewModel.uiEvents.categoryClickEvent.setValue(true);

            HashMap<String, Object> map = new HashMap<>();
            map.put("type", category.get().getName());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_classify_click", map);
        }
    });

}
