/*
 * Builds and shows small PopupWindow menus anchored to a view: rank and role pickers that report
 * the tapped option through SelectCallback, and a sign-in award bubble that lists rewards above
 * its anchor with a scale animation. All four show methods inflate a layout, make the window
 * focusable and dismissible by outside touches, and register a dismiss listener that sets window
 * alpha back to 1.0. The three picker methods also dim to half alpha on show. Dimming goes through
 * dimBackground, which acts on whatever activity AppManager reports as current rather than on the
 * anchor's window. PopSearchAdapter lists game names and records the tapped position in CacheStore
 * before notifying a shared listener.
 */
package com.misaza.librarycommon.ui.dialog;

import unnamed.AppContextHolder;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.librarycommon.ui.adapter.SignInAwardAdapter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.List;

import unnamed.CacheStore;

public class DropDownPop {
    /**
     * 调整透明度
     *
     */
    private static void dimBackground(float alpha) {
        // Alpha 0.5 dims the current activity's window to half and 1.0 restores it. A current
        // activity must exist, since the result is dereferenced without a null check.
        Activity activity = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Three-option rank menu under view. The entry at selectPosition (0 to 2) is drawn in brand
     * color with a 1 px stroke and the others in gray with no stroke. A tap reports index 0, 1 or
     * 2 through onSelect and closes the menu. A selectPosition outside 0..2 leaves all three
     * unhighlighted.
     */
    public static void showSearchRankPop(View view, int selectPosition, @NonNull SelectCallback selectCallback) {
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        View popupView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_search_rank_layout, null);
        TextView tv1 = popupView.findViewById(R.id.tv1);
        TextView tv2 = popupView.findViewById(R.id.tv2);
        TextView tv3 = popupView.findViewById(R.id.tv3);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Shifted 37 dp, converted to pixels, to the left of the anchor's left edge.
        popupWindow.showAsDropDown(view, CommonUtils.dipToPx(-37f), 0);
        dimBackground(0.5f);
        TextPaint tv1Paint = tv1.getPaint();
        // FILL_AND_STROKE with a 1 px stroke thickens the glyphs so the selected entry looks bold;
        // stroke 0 keeps the others at normal weight.
        tv1Paint.setStrokeWidth(selectPosition == 0 ? 1f : 0f);
        tv1Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint tv2Paint = tv2.getPaint();
        tv2Paint.setStrokeWidth(selectPosition == 1 ? 1f : 0f);
        tv2Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint tv3Paint = tv3.getPaint();
        tv3Paint.setStrokeWidth(selectPosition == 2 ? 1f : 0f);
        tv3Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        tv1.setTextColor(view.getContext().getColor(selectPosition == 0 ? R.color.brand01 : R.color.gray03));
        tv2.setTextColor(view.getContext().getColor(selectPosition == 1 ? R.color.brand01 : R.color.gray03));
        tv3.setTextColor(view.getContext().getColor(selectPosition == 2 ? R.color.brand01 : R.color.gray03));
        tv1.setOnClickListener(v -> {
            selectCallback.onSelect(0);
            popupWindow.dismiss();
        });
        tv2.setOnClickListener(v -> {
            selectCallback.onSelect(1);
            popupWindow.dismiss();
        });
        tv3.setOnClickListener(v -> {
            selectCallback.onSelect(2);
            popupWindow.dismiss();
        });
        // Restores full alpha however the menu closes, whether by an item tap or an outside touch.
        popupWindow.setOnDismissListener(() -> dimBackground(1.0f));
    }

    /**
     * Two-option role menu: tv_fast reports onGameSelect(0, 0, "") and tv_specify reports
     * onGameSelect(1, 0, ""), each then dismissing. It inflates with the context from
     * AppContextHolder rather than the anchor's context.
     */
    public static void showRolePop(View view, @NonNull SelectCallback selectCallback) {
        PopupWindow popupWindow = new PopupWindow(AppContextHolder.getContext());
        View popupView = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.pop_role_select, null);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The -80 is a raw pixel offset, not converted from dp as in showSearchRankPop.
        popupWindow.showAsDropDown(view, -80, 0);
        dimBackground(0.5f);
        popupView.findViewById(R.id.tv_fast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCallback.onGameSelect(0, 0, "");
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_specify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCallback.onGameSelect(1, 0, "");
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(() -> dimBackground(1.0f));
    }

    /**
     * Four-option variant of the rank menu, shown at an absolute position with its right edge 8 dp
     * from the screen's right edge and its top just below the anchor. Highlighting and tap
     * reporting follow showSearchRankPop, with index 3 added.
     */
    public static void showDressRankPop(View view, int selectPosition, @NonNull SelectCallback selectCallback) {
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        View popupView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_dress_rank_layout, null);
        TextView tv1 = popupView.findViewById(R.id.tv1);
        TextView tv2 = popupView.findViewById(R.id.tv2);
        TextView tv3 = popupView.findViewById(R.id.tv3);
        TextView tv4 = popupView.findViewById(R.id.tv4);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Measuring the content before showing gives its natural width, which the right-aligned x
        // needs.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();
        popupView.getMeasuredHeight();
        // 3. 计算 PopupWindow 的 x 坐标（距离屏幕右侧边缘 8dp，需要转换为 px）
        int rightMargin = CommonUtils.dipToPx(8f); // 8dp 转换为 px 作为右侧边缘距离
        // Example: with a 1080 px screen, a 300 px popup and 8 dp being 24 px, x = 1080 - 300 - 24
        // = 756.
        int xOffset = view.getContext().getResources().getDisplayMetrics().widthPixels - popupWidth - rightMargin;
        // 4. 计算 PopupWindow 的 y 坐标（按钮正下方）
        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取按钮在屏幕中的位置
        // y is the anchor's bottom in screen coordinates; an anchor with its top at 200 px and a
        // height of 96 px puts the menu top at 296 px.
        int yOffset = location[1] + view.getHeight();
        dimBackground(0.5f);
        TextPaint tv1Paint = tv1.getPaint();
        tv1Paint.setStrokeWidth(selectPosition == 0 ? 1f : 0f);
        tv1Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint tv2Paint = tv2.getPaint();
        tv2Paint.setStrokeWidth(selectPosition == 1 ? 1f : 0f);
        tv2Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint tv3Paint = tv3.getPaint();
        tv3Paint.setStrokeWidth(selectPosition == 2 ? 1f : 0f);
        tv3Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint tv4Paint = tv4.getPaint();
        tv4Paint.setStrokeWidth(selectPosition == 3 ? 1f : 0f);
        tv4Paint.setStyle(Paint.Style.FILL_AND_STROKE);
        tv1.setTextColor(view.getContext().getColor(selectPosition == 0 ? R.color.brand01 : R.color.gray03));
        tv2.setTextColor(view.getContext().getColor(selectPosition == 1 ? R.color.brand01 : R.color.gray03));
        tv3.setTextColor(view.getContext().getColor(selectPosition == 2 ? R.color.brand01 : R.color.gray03));
        tv4.setTextColor(view.getContext().getColor(selectPosition == 3 ? R.color.brand01 : R.color.gray03));
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset);
        tv1.setOnClickListener(v -> {
            selectCallback.onSelect(0);
            popupWindow.dismiss();
        });
        tv2.setOnClickListener(v -> {
            selectCallback.onSelect(1);
            popupWindow.dismiss();
        });
        tv3.setOnClickListener(v -> {
            selectCallback.onSelect(2);
            popupWindow.dismiss();
        });
        tv4.setOnClickListener(v -> {
            selectCallback.onSelect(3);
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> dimBackground(1.0f));
    }

    /**
     * Shows an award bubble above view. The title formats days into str_sign_in_award, the list
     * shows at most six awards, and showBgType picks both the background and the horizontal
     * placement. Only "left", "center" and "right" are handled; any other value keeps the layout's
     * default background and the window is not shown. showBgType must be non-null, because a
     * switch on a null String throws.
     */
    public static void showSignInAwardPop(View view, int days, String showBgType, List<SignInAwardBean> signInAwardBeanList) {
        PopupWindow popupWindow = new PopupWindow(view.getContext());
        View popupView = LayoutInflater.from(view.getContext()).inflate(R.layout.pop_sign_in_award_layout, null);
        ConstraintLayout clParent = popupView.findViewById(R.id.cl_parent);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        switch (showBgType) {
            case "right":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_left);
                break;
            case "center":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_center);
                break;
            case "left":
                clParent.setBackgroundResource(R.drawable.pop_sign_in_award_right);
                break;
        }
        SignInAwardAdapter signInAwardAdapter = new SignInAwardAdapter(view.getContext());
        recyclerView.setAdapter(signInAwardAdapter);
        // signInAwardBeanList must be non-null, as replaceData hands it to addAll.
        signInAwardAdapter.replaceData(signInAwardBeanList);
        tvTitle.setText(String.format(view.getContext().getString(R.string.str_sign_in_award), days));
        popupWindow.setContentView(popupView);
        // 1. 先测量 popupView，获取其尺寸
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Adapter data and title are filled in before this measure, and the measured width and
        // height drive the placement below.
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 2. 获取按钮的位置和尺寸
        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取按钮在屏幕中的位置
        int buttonWidth = view.getMeasuredWidth();
        if ("left".equals(showBgType) || "right".equals(showBgType)) {
            // For "left" the bubble starts one anchor width left of the anchor's left edge, then
            // moves 28 dp right. For "right" its right edge lines up with the anchor's right edge,
            // then moves 18 dp right. With anchor x 500, width 120, popup 400 and 28 dp = 84 px,
            // left gives 500 - 120 + 84 = 464. With 18 dp = 54 px, right gives 500 + 120 - 400 +
            // 54 = 274.
            int xOffset = showBgType.equals("left") ? location[0] - buttonWidth + CommonUtils.dipToPx(28f) : location[0] + buttonWidth - popupWidth + CommonUtils.dipToPx(18f);
            // 4. 显示 PopupWindow
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, location[1] - popupHeight);
        } else if ("center".equals(showBgType)) {
            // Centers the bubble over the anchor: anchor x 500, width 120 and popup 400 give 500 +
            // (120 - 400) / 2 = 360.
            int xOffsetCenter = location[0] + (buttonWidth - popupWidth) / 2;
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOffsetCenter, location[1] - popupHeight);
        }
        //设置缩小放大动画
        startScaleAnimation(popupWindow);
        // Sets alpha back to 1.0 on dismiss, although this method does not dim the window when it
        // shows it.
        popupWindow.setOnDismissListener(() -> dimBackground(1.0f));
    }

    /**
     * playTogether starts all six animators at once, so the grow, shrink and grow animators for
     * each axis overlap within the same 60 ms rather than following one another.
     */
    private static void startScaleAnimation(PopupWindow popupWindow) {
        // 创建放大动画
        View contentView = popupWindow.getContentView();
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.75f, 1.0f);
        scaleX1.setDuration(60);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.75f, 1.0f);
        scaleY1.setDuration(60);
        // 创建缩小动画
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(contentView, "scaleX", 1f, 0.75f);
        scaleX2.setDuration(60);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0.75f);
        scaleY2.setDuration(60);

        ObjectAnimator scaleX3 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.75f, 1.0f);
        scaleX3.setDuration(60);
        ObjectAnimator scaleY3 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.75f, 1.0f);
        scaleY3.setDuration(60);

        // 设置动画集合
        ObjectAnimator[] objectAnimators = {scaleX1, scaleY1, scaleX2, scaleY2, scaleX3, scaleY3};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimators);
        // 开始动画
        animatorSet.start();
    }


    /**
     * Lists game names. An entry is drawn in brand color with a 1 px stroke when isSelect() is
     * true and in gray with no stroke otherwise.
     */
    static class PopSearchAdapter extends RecyclerView.Adapter<PopSearchAdapter.MyViewHolder> {
        /**
         * Static, so one listener is shared by every PopSearchAdapter instance, and setting it on
         * one replaces it for all.
         */
        private static OnItemClickListener itemClickListener;
        List<GameConfigResponse> games;

        public PopSearchAdapter(List<GameConfigResponse> data) {
            games = data;
        }

        @Override
        public int getItemCount() {
            // games is read here without a null check, so the list passed to the constructor must
            // be non-null.
            return games.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder helper, final int position) {
            if (games != null) {
                GameConfigResponse game = games.get(position);
                helper.nameView.setText(game.getGameName());
                helper.nameView.setTextColor(ContextCompat.getColor(helper.nameView.getContext(), game.isSelect() ? R.color.brand01 : R.color.gray04));
                TextPaint paint = helper.nameView.getPaint();
                if (game.isSelect()) {
                    paint.setStrokeWidth(1f);
                } else {
                    // The stroke is reset explicitly because recycled rows keep the paint state of
                    // the game they showed before.
                    paint.setStrokeWidth(0f);
                }
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                helper.nameView.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        // The position captured when this row was bound is saved under
                        // SEARCH_POP_POSITION before the listener is called, and only when a
                        // listener is set.
                        CacheStore.getInstance().put(Constants.SEARCH_POP_POSITION, position);
                        itemClickListener.onItemClick(position, game.getGameId(), game.getGameName());
                    }
                });
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_list, parent, false);
            return new MyViewHolder(v);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            itemClickListener = onItemClickListener;
        }


        public interface OnItemClickListener {
            void onItemClick(int position, int gameId, String gameName);
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameView;

            public MyViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_item);
            }

        }
    }

    /**
     * Both methods have empty defaults, so a caller implements only the one its menu calls:
     * onSelect for the rank menus, onGameSelect for the role menu.
     */
    public interface SelectCallback {
        default void onSelect(int selectPosition) {

        }

        default void onGameSelect(int type, int gameId, String gameName) {

        }
    }
}
