/*
 * Drives one day cell of the fish-pond sign-in calendar. The constructor reads a FishSignDayBean
 * once and sets a background, reward texts, a date label and four visibility flags that pick which
 * overlay the cell shows. clickCommand reads the same bean again to choose an action on the parent
 * FishSignViewModel: either a manual sign for today or a make-up event for a missed day. Every tap
 * ends with an analytics event naming the cell type. layoutCommand sizes the cell so that seven
 * fit across the screen.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.FishSignDayBean;

import java.util.HashMap;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class FishSignDayCellViewModel extends ItemViewModel<FishSignViewModel> {
    public Context context;

    public FishSignDayCellViewModel(FishSignViewModel viewModel, FishSignDayBean item) {
        super(viewModel);
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        this.signDay.set(item);
        if (ObjectUtils.isNotEmpty(item.getGoldNum())) {
            goldText.set("+" + String.valueOf(item.getGoldNum()));
        }
        if (ObjectUtils.isNotEmpty(item.getExpNum())) {
            expText.set("+" + String.valueOf(item.getExpNum()));
        }

        // Today's cell gets the stroked background, with the today and future overlays shown and
        // no date text. For any other day isReSignin picks the state: null shows the future
        // overlay, 1 the make-up overlay and 0 the signed overlay. Any other non-null value hides
        // all three overlays.
        if (item.isTodayRetroac()) {
            background.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_stroke_1aaaadbb_brand02_12, null));
            todayVisibility.set(View.VISIBLE);
            futureVisibility.set(View.VISIBLE);
            signedVisibility.set(View.GONE);
            makeUpVisibility.set(View.GONE);
        } else {
            background.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_1aaaadbb_12, null));
            todayVisibility.set(View.GONE);
            dateText.set(CommonUtils.formatDayOrMonth(item.getCurTime(), true));
            if (item.isReSignin != null) {
                futureVisibility.set(View.GONE);
                if (item.getIsReSignin() == 1) {
                    makeUpVisibility.set(View.VISIBLE);
                    signedVisibility.set(View.GONE);
                } else if (item.getIsReSignin() == 0) {
                    makeUpVisibility.set(View.GONE);
                    signedVisibility.set(View.VISIBLE);
                }
            } else {
                futureVisibility.set(View.VISIBLE);
                makeUpVisibility.set(View.GONE);
                signedVisibility.set(View.GONE);
            }
        }
    }

    /**
     * Field initializers run before the constructor body whatever their position in the source, so
     * these fields already exist when the constructor sets them.
     */
    public ObservableField<FishSignDayBean> signDay = new ObservableField<>();

    public ObservableField<Drawable> background = new ObservableField<>();
    public ObservableField<Integer> signedVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> makeUpVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> futureVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> expText = new ObservableField<>();
    public ObservableField<Integer> todayVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> dateText = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        HashMap<String, Object> propery = new HashMap<>();
        // Follows the constructor's case order, so the action fired matches the overlay shown. A
        // non-null isReSignin other than 0 or 1 still logs the event, but with no cell_type.
        if (signDay.get().isTodayRetroac()) {
            // 今日可以补签
            viewModel.manualSign(CommonUtils.getTodayDate());
            propery.put("cell_type", "今日待签");
        } else if (signDay.get().getIsReSignin() != null) {
            if (signDay.get().getIsReSignin() == 1) {
                // 漏签可补
                viewModel.events.reSignEvent.setValue(CommonUtils.formatDate(signDay.get().getCurTime()));
                propery.put("cell_type", "漏签可补");
            } else if (signDay.get().getIsReSignin() == 0) {
                // 已经签到
                propery.put("cell_type", "已签到");
            }
        } else {
            // 未来日期
            propery.put("cell_type", "未来日期");
        }
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_fishpond_date_click", propery);
    });

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            // The cast requires the cell to be a direct child of a RecyclerView. Width uses
            // integer division: with a 1080 px screen and dipToPx(50) returning 150, each cell is
            // (1080 - 150) / 7 = 132 px.
            RecyclerView.LayoutParams rlParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            rlParams.width = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(50)) / 7;
            relativeLayout.setLayoutParams(rlParams);
        }
    });
}
