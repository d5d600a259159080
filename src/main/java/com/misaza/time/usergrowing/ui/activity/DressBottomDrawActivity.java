/*
 * Shows an exchange list as a bottom sheet inside a full-screen window. Products load into a
 * three-column staggered grid, and the item selected in the view model decides whether the action
 * button is enabled, and at which price. Confirming the dialog calls buyProduct, and the result
 * code that comes back picks a toast; code 200 also reloads the list. Back press, a tap on the
 * root, a touch outside the window and a long enough downward drag all go through
 * closeBottomSheet. That method slides the sheet out, finishes, and then either reopens
 * DressBottomActivity or plays an enter transition, depending on the launch extras.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityDressBottomDrawBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel;

import java.util.HashMap;

import unnamed.ToastHelper;

public class DressBottomDrawActivity extends BaseActivity<ActivityDressBottomDrawBinding, DressBottomDrawViewModel> {

    /**
     * Read from EXTRA_FROM_DRESS_BOTTOM in initData. When true, the sheet slides itself in, and
     * onCreate turns off the window animation. A normal close then starts DressBottomActivity
     * again with dressItemId and fromMyDressActivity.
     */
    private boolean fromDressBottomActivity;
    private int dressItemId;
    private int fromMyDressActivity;
    /**
     * Set by closeBottomSheet and not cleared afterwards. After the first close request, any
     * further tap, drag or back press is ignored while the slide-out runs.
     */
    private boolean isClosing = false; // Prevent multiple close animations

    public static final String EXTRA_FROM_DRESS_BOTTOM = "extra_from_dress_bottom";
    public static final String EXTRA_DRESS_ITEM_ID = "extra_dress_item_id";
    public static final String EXTRA_FROM_MY_DRESS_ACTIVITY = "extra_from_my_dress_activity";

    /**
     * downY is the raw screen Y at ACTION_DOWN. totalMoveY is the latest offset from that point,
     * positive when dragging down, and it is compared with DRAG_THRESHOLD on release.
     */
    private float downY, totalMoveY;
    /**
     * Compared in the same raw pixel units as getRawY. A release 200 below the touch-down point
     * closes the sheet; a release at 100 springs it back.
     */
    private static final float DRAG_THRESHOLD = 150; // 下滑关闭的阈值
    private static final long OPEN_ANIMATION_DURATION = 200;
    private static final long CLOSE_ANIMATION_DURATION = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dress_bottom_draw;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public DressBottomDrawViewModel initViewModel() {
        // 使用带参数的ViewModelFactory
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity. The factory supplies whatever
        // constructor arguments DressBottomDrawViewModel needs.
        return ViewModelProviders.of(this, factory).get(DressBottomDrawViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Missing extras fall back to false, 0 and 0, which gives the plain path: window animation
        // on and no restore of DressBottomActivity on close.
        fromDressBottomActivity = getIntent().getBooleanExtra(EXTRA_FROM_DRESS_BOTTOM, false);
        dressItemId = getIntent().getIntExtra(EXTRA_DRESS_ITEM_ID, 0);
        fromMyDressActivity = getIntent().getIntExtra(EXTRA_FROM_MY_DRESS_ACTIVITY, 0);

        // The sheet starts a full screen height below and animates to 0 only in this case.
        // onCreate sets windowAnimations to 0 here so the window and the sheet do not both
        // animate.
        if (fromDressBottomActivity) {
            // 将抽屉移到屏幕外
            binding.bottomSheetLayout.setTranslationY(CommonUtils.getScreenHeight());
            // 使用post确保布局完成后再执行动画
            binding.bottomSheetLayout.post(() -> binding.bottomSheetLayout.animate()
                    .translationY(0)
                    .setDuration(OPEN_ANIMATION_DURATION)
                    .start());
        }

        // The close handlers are attached before the products load, so the sheet can be dismissed
        // while the grid is still empty.
        initDragListener();

        // 禁用 RecyclerView 的动画
        binding.goodsListView.setItemAnimator(null);

        // 使用错列样式
        StaggeredGridLayoutManager mStrManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items keep their spans when the list reloads instead of being
        // moved to fill gaps. Together with the null item animator, a reload simply redraws the
        // grid.
        mStrManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.goodsListView.setLayoutManager(mStrManager);

        // The same call runs again after a purchase returns code 200.
        viewModel.loadProducts();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null selection disables the button. For goods with isDiscount == 1 the price is
        // getDiscountPrice, and a null discount price also disables the button. Otherwise the
        // price is getPrice. The button is enabled only when viewModel.gold is at least the price:
        // gold 50 against a discount price of 40 enables it at 40, while gold 30 disables it.
        viewModel.events.selectedEvent.observe(this, new Observer<GoldGoodsBean>() {
            @Override
            public void onChanged(GoldGoodsBean goldGoodsBean) {
                if (goldGoodsBean == null) {
                    setBtnStatus(false, null, null);
                    return;
                }
                if (goldGoodsBean.getIsDiscount() == 1) {//有折扣
                    Integer price = goldGoodsBean.getDiscountPrice();
                    if (price != null && viewModel.gold >= price) {
                        setBtnStatus(true, goldGoodsBean, price);
                    } else {
                        setBtnStatus(false, null, null);
                    }
                } else {//没有折扣
                    if (viewModel.gold >= goldGoodsBean.getPrice()) {
                        setBtnStatus(true, goldGoodsBean, goldGoodsBean.getPrice());
                    } else {
                        setBtnStatus(false, null, null);
                    }
                }
            }
        });
        // Code 200 reloads the products and shows the success string. Codes 901, 903, 904 and 905
        // each show their own string resource. Any other code shows nothing.
        viewModel.events.resultCodeEvent.observe(this, resultCode -> {
            switch (resultCode) {
                case 200:
                    viewModel.loadProducts();
                    ToastHelper.showShort(getString(R.string.str_shop_success));
                    break;
                case 901:
                    ToastHelper.showShort(getString(R.string.str_shop_off_shelf));
                    break;
                case 903:
                    ToastHelper.showShort(getString(R.string.str_shop_gone));
                    break;
                case 904:
                    ToastHelper.showShort(getString(R.string.str_shop_overrun));
                    break;
                case 905:
                    ToastHelper.showShort(getString(R.string.str_shop_coins_not_enough));
                    break;
            }

        });
    }

    private void initDragListener() {
        // A tap on the root container closes the sheet with restore, the same as a back press.
        binding.rootContainer.setOnClickListener(v -> closeBottomSheet());
        // 添加触摸监听器处理下滑关闭
        binding.bottomSheetLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    totalMoveY = 0;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The offset is measured from the down point each time, not added up. An
                    // upward move leaves the sheet where it was last placed, but totalMoveY
                    // records the negative value, so the release springs the sheet back.
                    float moveY = event.getRawY() - downY;
                    totalMoveY = moveY;
                    if (moveY > 0) { // 只处理向下滑动
                        binding.bottomSheetLayout.setTranslationY(moveY);

                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a drag past the threshold closes the sheet, and it does so without
                    // restoring DressBottomActivity. A shorter drag or a cancel animates the sheet
                    // back to 0.
                    if (totalMoveY > DRAG_THRESHOLD) {
                        closeBottomSheet(false); // 不恢复底部面板
                    } else {
                        // 如果没有达到关闭阈值，将面板恢复到原位置
                        binding.bottomSheetLayout.animate()
                                .translationY(0)
                                .setDuration(CLOSE_ANIMATION_DURATION)
                                .start();
                    }
                    return true;
            }
            return true;
        });
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the activity finishes only in the end action of the close
        // animation.
        closeBottomSheet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features must be requested before any
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // 设置窗口属性
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 根据来源页面设置不同的动画
            layoutParams.windowAnimations = (getIntent().getBooleanExtra(EXTRA_FROM_DRESS_BOTTOM, false)) ? 0 : R.style.DialogFromBottomIn;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            // With FLAG_WATCH_OUTSIDE_TOUCH, touches beyond the window's bounds arrive as
            // ACTION_OUTSIDE in onTouchEvent.
            window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            window.setAttributes(layoutParams);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理底层窗口的触摸事件（在点击透明区域时）
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            closeBottomSheet();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void closeBottomSheet() {
        closeBottomSheet(true);
    }

    /**
     * restoreDressBottom is true for a back press, a root tap and an outside touch, and false
     * after a drag close. The method hides the top currency layout and removes the dim so the
     * screen behind is not darkened during the slide. It then moves the sheet down by its own
     * height and does the finishing work in the end action.
     */
    private void closeBottomSheet(boolean restoreDressBottom) {
        if (isClosing) return; // 防止多次触发关闭动画
        isClosing = true;

        binding.topCurrencyLayout.setVisibility(View.INVISIBLE);
        //移除背景遮罩
        Window window = getWindow();
        if (window != null) {
            // 移除背景变暗效果
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 设置背景变暗程度为0
            window.setDimAmount(0f);
        }
        // 播放关闭动画
        binding.bottomSheetLayout.animate()
                .translationY(binding.bottomSheetLayout.getHeight())
                .setDuration(CLOSE_ANIMATION_DURATION)
                .withEndAction(() -> {
                    super.finish();

                    // overridePendingTransition is called right after finish, so it sets the
                    // transition for this close. When restoring, (0,0) removes the transition
                    // before DressBottomActivity starts with the same id and source. When the
                    // launch did not come from there, anim_from_bottom_in is used. A drag close
                    // from DressBottomActivity keeps the default transition.
                    if (fromDressBottomActivity && restoreDressBottom) {
                        overridePendingTransition(0, 0);
                        Intent intent = new Intent(this, DressBottomActivity.class);
                        intent.putExtra("id", dressItemId);
                        intent.putExtra("fromMyDressActivity", fromMyDressActivity);
                        startActivity(intent);
                    } else if (!fromDressBottomActivity) {
                        overridePendingTransition(R.anim.anim_from_bottom_in, 0);
                    }
                })
                .start();
    }

    /**
     * The button is enabled only when isClick is true and both the item and the price are
     * non-null. The enabled branch binds a click that opens the confirm dialog with this item and
     * price. The disabled branch clears the listener, so an earlier item can no longer be bought
     * through it. Text colours follow whether the theme mode is "white".
     */
    public void setBtnStatus(boolean isClick, GoldGoodsBean goldGoodsBean, Integer price) {
        if (isClick && goldGoodsBean != null && price != null) {
            binding.btnLayout.setClickable(true);
            binding.btnLayout.setBackground(getDrawable(R.drawable.shape_shop_click));
            if (CommonUtils.getThemeMode().equals("white")) {
                binding.btnSure1View.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.btnSure1View.setTextColor(Color.parseColor("#1A1A1A"));
            }
            binding.btnSure2View.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.dress_coupon, 0, 0, 0);
            binding.btnSure2View.setVisibility(View.VISIBLE);
            // Shows the product count with an X prefix; for example, productNum 3 gives "X3".
            binding.btnSure2View.setText(String.valueOf("X" + goldGoodsBean.getProductNum()));
            binding.btnSure1View.setText(getString(R.string.str_shop_exchange));
            binding.btnLayout.setOnClickListener(view -> {
                showExchangeDialog(goldGoodsBean, price);
            });
        } else {
            binding.btnLayout.setOnClickListener(null);
            binding.btnLayout.setClickable(false);
            binding.btnLayout.setBackground(getDrawable(R.drawable.shape_shop_no_click_fordress));
            if (CommonUtils.getThemeMode().equals("white")) {
                binding.btnSure1View.setTextColor(Color.parseColor("#9596A3"));
            } else {
                binding.btnSure1View.setTextColor(Color.parseColor("#707075"));
            }
            binding.btnSure2View.setVisibility(View.GONE);
            binding.btnSure1View.setText(getString(R.string.str_no_extra_mys));

        }
    }

    /**
     * The confirm text is built from the price and the product count. Window animations are turned
     * off before the dialog is shown. Both buttons log the same event, each with a different
     * result value. Only confirm calls buyProduct, and its outcome arrives later through
     * resultCodeEvent.
     */
    public void showExchangeDialog(GoldGoodsBean goldGoodsBean, int price) {
        StringBuilder str = new StringBuilder();
        String msg = str.append("确认使用").append(price).append("摸鱼币兑换").append(goldGoodsBean.getProductNum()).append("张装扮券吗？").toString();
        final SingleLineDialog dialog = new SingleLineDialog(this, "", msg, getString(R.string.confirm), getString(R.string.cancel), false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(0);
        }
        dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("result", "成功");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_exchange_confirm_click", params);
                viewModel.buyProduct(goldGoodsBean);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("result", "关闭");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ticketshop_exchange_confirm_click", params);
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setContentGravity(Gravity.CENTER);
    }
}
