/*
 * Renders a sign-in calendar in a RecyclerView, one item per day award in GameSignInShowDataBean,
 * laid out in rows of seven. The constructor works out signedPosition (the index of the current
 * day) and weekIndex from the sign-in count. It also groups continuous awards by the day that
 * earns them. onBindViewHolder then styles each item by comparing its position with signedPosition
 * and by whether a continuous award falls on that day. Clicking an eligible item goes through
 * showAwardPopup, which builds the popup contents with buildAwardList, and updateSignInData swaps
 * in new data and refreshes either every item or only the affected ones.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.GameSignInContinueAward;
import com.misaza.time.home.entity.GameSignInDayAward;
import com.misaza.time.home.entity.GameSignInShowDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlideImageLoader;

/**
 * 奇怪的Z适配器
 */
public class ZigzagAdapter extends RecyclerView.Adapter<ZigzagAdapter.viewHolder> {
    private Context context;
    /**
     * Pixel size applied to each item's container and root view; the icon and border are sized
     * from itemWidth alone, so they stay square.
     */
    private int itemWidth;
    private int itemHeight;
    // 签到数据
    private GameSignInShowDataBean signInData;
    // 签到点位置
    public int signedPosition;
    // 最大日数量
    private final int daysPerWeek = 7;
    /**
     * When true, only the seven items whose position / 7 equals weekIndex are shown, and the rest
     * are collapsed to zero size in onBindViewHolder.
     */
    private boolean onlyShowThisWeek = false;
    /**
     * Zero-based row of seven that holds signedPosition; e.g. signedPosition 9 gives 9 / 7 = 1,
     * which covers positions 7 to 13.
     */
    private int weekIndex = 0;
    /**
     * Public so callers can reach the mask view of the current-day item; it is reassigned whenever
     * that item is bound.
     */
    public ImageView currentMask;
    // 满足连续领取的天数奖励集合
    private Map<Integer, List<GameSignInContinueAward>> continueAwardsByDay = new HashMap<>();

    public ZigzagAdapter(Context context, GameSignInShowDataBean data, int itemWidth, int itemHeight, boolean onlyShowThisWeek) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.signInData = data;
        // signedPosition is the zero-based index of the day to highlight. With signinTime 5, a
        // today already signed gives 4 (the fifth item, already taken), otherwise it gives 5 (the
        // sixth item, next to sign).
        this.signedPosition = data.isTodaySignin() ? data.getSigninTime() - 1 : data.getSigninTime();
        this.weekIndex = signedPosition / daysPerWeek;
        this.onlyShowThisWeek = onlyShowThisWeek;

        // 将 continueAward 按照 achieveDays 分组
        groupContinueAwards();
    }

    /**
     * 用户点击当前未签到项
     */
    private void onTodayClick(int position, View targetView) {
        // Current and upcoming clicks open the same popup; they differ only in which items
        // onBindViewHolder wires them to.
        showAwardPopup(position, targetView);
    }

    /**
     * 用户点击即将到来项
     */
    private void onUpcomingClick(int position, View targetView) {
        showAwardPopup(position, targetView);
    }

    /**
     * 按 achieveDays 分组 连续领取活动
     */
    private void groupContinueAwards() {
        continueAwardsByDay.clear();
        for (GameSignInContinueAward award : signInData.getContinueAward()) {
            // Keys are achieveDays, a one-based day number. A missing or null entry starts a new
            // list, otherwise the award is appended, so several awards for the same day end up in
            // one list.
            if (!continueAwardsByDay.containsKey(award.getAchieveDays()) || continueAwardsByDay.get(award.getAchieveDays()) == null) {
                List<GameSignInContinueAward> awards = new ArrayList<>();
                awards.add(award);
                continueAwardsByDay.put(award.getAchieveDays(), awards);
            } else {
                continueAwardsByDay.get(award.getAchieveDays()).add(award);
            }
        }
    }

    private void showAwardPopup(int position, View targetView) {
        // Picks the popup's anchor side from the item's place in its row. Column 3, the middle of
        // seven, is centred; on even rows columns 4 to 6 give "right" and 0 to 2 give "left", and
        // odd rows swap these. E.g. position 8 is row 1, column 1, so "right"; position 5 is row
        // 0, column 5, also "right".
        int col = position % daysPerWeek;
        String position1;
        if (col == 3) {
            position1 = "center";
        } else {
            int row = position / daysPerWeek; // 计算当前行
            if (row % 2 == 0) { // 偶数行（0, 2, 4...）
                position1 = col >= (daysPerWeek / 2) ? "right" : "left";
            } else {
                // 奇数行（1, 3, 5...）
                position1 = col < (daysPerWeek / 2) ? "right" : "left";
            }

        }
        // position + 1 turns the zero-based index into the one-based day number the popup shows.
        DropDownPop.showSignInAwardPop(targetView, position + 1, position1, buildAwardList(position));
    }

    public void updateSignInData(GameSignInShowDataBean data, int type) {
        this.signInData = data;
        // Same derivation as in the constructor; continueAwardsByDay is not rebuilt here, so it
        // keeps the groups built at construction.
        this.signedPosition = data.isTodaySignin() ? signInData.getSigninTime() - 1 : signInData.getSigninTime();
        int newWeekIndex = signedPosition / daysPerWeek;

        // When only one week is shown and signedPosition has moved into another row, every item's
        // visibility changes, so the whole list is rebound. Otherwise only the item at
        // signedPosition is refreshed, plus the one before it when type is 2. weekIndex is updated
        // only in the first branch.
        if (newWeekIndex != weekIndex && onlyShowThisWeek) {
            weekIndex = newWeekIndex;
            notifyDataSetChanged();  // 整个列表刷新（跨周时）
        } else {
            notifyItemChanged(signedPosition);

            if (type == 2) {
                notifyItemChanged(signedPosition - 1);
            }
        }
    }

    public void setOnlyShowThisWeek(boolean onlyShowThisWeek) {
        this.onlyShowThisWeek = onlyShowThisWeek;
        // Every item's visibility and size depend on this flag, so all items are rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One item per day award; continuous awards add popup entries, not items.
        return signInData.getDayAward().size();
    }

    public List<SignInAwardBean> buildAwardList(int position) {
        // The list starts with the day's own award, and continuous awards for day position + 1
        // follow in the order they were grouped. E.g. position 6 yields the day-7 award plus every
        // continuous award whose achieveDays is 7.
        List<SignInAwardBean> awardList = new ArrayList<>();

        // 从 getDayAward 添加奖励
        GameSignInDayAward gameSignInDayAward = signInData.getDayAward().get(position);
        SignInAwardBean signInAwardBean = new SignInAwardBean();
        signInAwardBean.setIconUrl(gameSignInDayAward.getIconUrl());
        signInAwardBean.setAwardNum(gameSignInDayAward.getAwardNum());
        signInAwardBean.setAwardName(gameSignInDayAward.getAwardName());
        awardList.add(signInAwardBean);

        // 如果 hasContinueAwardAfter(position) 为 true，从 continueAward 添加奖励
        if (hasContinueAwardAfter(position)) {
            List<GameSignInContinueAward> continueAwards = continueAwardsByDay.get(position + 1);
            if (null != continueAwards && !continueAwards.isEmpty()) {
                for (GameSignInContinueAward gameSignInContinueAward : continueAwards) {
                    SignInAwardBean signInAwardBean1 = new SignInAwardBean();
                    signInAwardBean1.setIconUrl(gameSignInContinueAward.getIconUrl());
                    signInAwardBean1.setAwardNum(gameSignInContinueAward.getAwardNum());
                    signInAwardBean1.setAwardName(gameSignInContinueAward.getAwardName());
                    awardList.add(signInAwardBean1);
                }
            }
        }
        return awardList;
    }


    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Holders are recycled, so view state left by an earlier binding (visibility, alpha, size,
        // click listener) stays in place unless a branch below sets it again.
        GameSignInDayAward gameSignInDayAward = signInData.getDayAward().get(position);
        // 每个item适配宽度
        holder.itemContainer.getLayoutParams().width = itemWidth;
        holder.itemContainer.getLayoutParams().height = itemHeight;
        // On the current day, a continuous-award day shows the full-width gift icon and opens the
        // popup on click. A plain day shows its own icon, shrunk by 12dp inside a border, with
        // count text and no click action.
        if (position == signedPosition) {
            // 当前签到日（根据点位）
            if (hasContinueAwardAfter(position)) {
                holder.icon.getLayoutParams().width = itemWidth;
                holder.icon.getLayoutParams().height = itemWidth;
                ((ViewGroup.MarginLayoutParams) holder.icon.getLayoutParams()).topMargin = CommonUtils.dipToPx(0);
                // When the ObjectUtils.isEmpty check holds for the continuous icon, the bundled default gift
                // drawable is loaded instead of the URL.
                if (ObjectUtils.isEmpty(signInData.getContinuousIcon())) {
                    GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.sign_in_gift_packs_default, holder.icon);
                } else {
                    GlideImageLoader.getInstance().loadImageNoRounding(context, signInData.getContinuousIcon(), holder.icon);
                }
                // INVISIBLE rather than GONE, so the border still takes its place in the layout.
                holder.iconBorder.setVisibility(View.INVISIBLE);
                holder.countText.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> onTodayClick(position, v)); // 今天 ->弹窗连续活动信息
            } else {
                holder.icon.getLayoutParams().width = itemWidth - CommonUtils.dipToPx(12);
                holder.icon.getLayoutParams().height = itemWidth - CommonUtils.dipToPx(12);
                ((ViewGroup.MarginLayoutParams) holder.icon.getLayoutParams()).topMargin = CommonUtils.dipToPx(2);
                GlideImageLoader.getInstance().loadImageNoRounding(context, gameSignInDayAward.getIconUrl(), holder.icon);
                holder.countText.setText("x" + gameSignInDayAward.getAwardNum());
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.gray04));
                holder.itemView.setOnClickListener(v -> { });
                holder.iconBorder.getLayoutParams().width = itemWidth;
                holder.iconBorder.getLayoutParams().height = itemWidth;
                holder.iconBorder.setVisibility(View.VISIBLE);
                // The border drawable depends on whether today's sign-in is already done.
                if (signInData.isTodaySignin()) {
                    holder.iconBorder.setImageResource(R.drawable.shape_rectangle_1affd417_stroke_btnhbg_1_8);
                } else {
                    holder.iconBorder.setImageResource(R.drawable.shape_rectangle_1aaaadbb_stroke_btnhbg_1_8);
                }
            }

            // 今日已签到，当前日item加一层遮罩
            if (signInData.isTodaySignin()) {
                holder.iconMask.setVisibility(View.VISIBLE);
                // Icon and count are dimmed to 20% alpha under the mask; the else branch restores
                // full alpha because the holder may have been dimmed in an earlier binding.
                holder.icon.setAlpha(0.2f);
                holder.countText.setAlpha(0.2f);
                // This runs after the listener was set above, so for a current day that is already
                // signed the empty listener replaces onTodayClick and no popup opens.
                holder.itemView.setOnClickListener(v -> { });
            } else {
                holder.iconMask.setVisibility(View.GONE);
                holder.icon.setAlpha(1f);
                holder.countText.setAlpha(1f);
            }

            holder.dayText.setBackgroundResource(R.drawable.shape_rectangle_btnhbg_5);
            holder.dayText.setTextColor(context.getColor(R.color.card_bg));

            // Overwritten on each bind of the current-day item, so it points to the last holder
            // bound at signedPosition.
            currentMask = holder.iconMask;

        } else {
            // 非当前签到日
            if (hasContinueAwardAfter(position)) {
                // On a continuous-award day that is not current, only later days open the popup;
                // earlier ones set no listener here.
                holder.iconBorder.setVisibility(View.INVISIBLE);
                holder.icon.getLayoutParams().width = itemWidth;
                holder.icon.getLayoutParams().height = itemWidth;
                if (ObjectUtils.isEmpty(signInData.getContinuousIcon())) {
                    GlideImageLoader.getInstance().loadResourceImage(context, R.drawable.sign_in_gift_packs_default, holder.icon);
                } else {
                    GlideImageLoader.getInstance().loadImageNoRounding(context, signInData.getContinuousIcon(), holder.icon);
                }
                holder.countText.setVisibility(View.GONE);
                if (position > signedPosition) {
                    holder.itemView.setOnClickListener(v -> onUpcomingClick(position, v)); // 即将到来 -> 弹窗连续活动信息
                }
            } else {
                holder.iconBorder.setVisibility(View.VISIBLE);
                holder.iconBorder.getLayoutParams().width = itemWidth;
                holder.iconBorder.getLayoutParams().height = itemWidth;
                // Past and future plain days get different border drawables.
                if (position < signedPosition) {
                    holder.iconBorder.setImageResource(R.drawable.shape_rectangle_1affd417_stroke_4daaadbb_05_8);
                } else {
                    holder.iconBorder.setImageResource(R.drawable.shape_rectangle_1aaaadbb_stroke_4daaadbb_05_8);
                }
                holder.icon.getLayoutParams().width = itemWidth - CommonUtils.dipToPx(12);
                holder.icon.getLayoutParams().height = itemWidth - CommonUtils.dipToPx(12);
                GlideImageLoader.getInstance().loadImageNoRounding(context, gameSignInDayAward.getIconUrl(), holder.icon);
                holder.countText.setText("x" + gameSignInDayAward.getAwardNum());
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.gray04));
                holder.itemView.setOnClickListener(v -> { });
            }

            // 已过去的天，加一层遮罩
            if (position < signedPosition) {
                // Days before signedPosition are dimmed under the mask; later ones are restored to
                // full alpha.
                holder.iconMask.setVisibility(View.VISIBLE);
                holder.icon.setAlpha(0.2f);
                holder.countText.setAlpha(0.2f);
            } else {
                holder.iconMask.setVisibility(View.GONE);
                holder.icon.setAlpha(1f);
                holder.countText.setAlpha(1f);
            }
            holder.dayText.setBackgroundResource(R.color.transparent);
            holder.dayText.setTextColor(context.getColor(R.color.gray04));
        }
        // The label uses getDayInPeriod from the data, not position + 1.
        holder.dayText.setText(String.format(context.getString(R.string.str_sign_in_day_in_period), gameSignInDayAward.getDayInPeriod()));
        if (onlyShowThisWeek) {
            // E.g. with weekIndex 1, positions 7 to 13 are shown; position 14 gives 14 / 7 = 2 and
            // is hidden.
            int currentWeekIndex = position / daysPerWeek;
            if (currentWeekIndex == weekIndex) {
                // 如果当前项位于指定周内，显示
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.getLayoutParams().height = itemHeight;
                holder.itemView.getLayoutParams().width = itemWidth;
            } else {
                // 如果当前项不在指定周内，隐藏
                holder.itemView.setVisibility(View.GONE);
                // 直接将高宽设置为0
                holder.itemView.getLayoutParams().height = 0;
                holder.itemView.getLayoutParams().width = 0;
            }
        } else {
            // Size is restored here too, since a recycled holder may carry the zero size set for a
            // hidden item.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().height = itemHeight;
            holder.itemView.getLayoutParams().width = itemWidth;
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params that
        // onBindViewHolder resizes; RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_benefit_sign_in, parent, false);
        return new viewHolder(itemView);
    }

    // 判断是否有连续活动领取
    public boolean hasContinueAwardAfter(int position) {
        // achieveDays keys are one-based days while position is zero-based, hence position + 1;
        // e.g. an award with achieveDays 7 marks position 6.
        return continueAwardsByDay.keySet().contains(position + 1);
    }

    /**
     * Looks up the item's child views once per inflated view, so each bind reuses them.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout itemContainer;
        private final ImageView iconBorder;
        private final ImageView icon;
        private final TextView dayText;
        private final TextView countText;
        private final ImageView iconMask;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.cl_item);
            iconBorder = itemView.findViewById(R.id.iv_icon_border);
            icon = itemView.findViewById(R.id.iv_icon);
            iconMask = itemView.findViewById(R.id.iv_icon_mask);
            dayText = itemView.findViewById(R.id.tv_sign_in_days);
            countText = itemView.findViewById(R.id.tv_benefit_count);
        }
    }
}
