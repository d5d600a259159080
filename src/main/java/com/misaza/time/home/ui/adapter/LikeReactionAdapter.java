/*
 * Shows SlotListBean reactions, each with a PAG animation and a title, where at most one position
 * is selected and enlarged. The adapter owns the reaction list and selectedPosition: setReactions
 * replaces the data and clears the selection, and setSelectedPosition moves the selection,
 * notifies with PAYLOAD_UPDATE and reports to the listener. A bind with a payload only calls
 * updateState to resize and relabel, while a full bind also loads the animation. onViewRecycled
 * and stopVisibleAnimations stop the animations.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGImageView;

/**
 * 点赞反应列表适配器。
 */
public class LikeReactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnReactionChangeListener {
        void onReactionSelected(@NonNull SlotListBean reaction, int position);
    }

    /**
     * Applied as a right margin to every item except the last.
     */
    private static final int SPACING_DP = 4;
    /**
     * Its identity is never checked; any non-empty payload list takes the light update path.
     */
    private static final Object PAYLOAD_UPDATE = new Object();

    private final Context context;
    private final List<SlotListBean> reactions = new ArrayList<>();

    private OnReactionChangeListener reactionListener;
    /**
     * NO_POSITION means nothing is selected, and every item is then drawn at the default icon
     * size.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LikeReactionAdapter(Context context) {
        this.context = context;
        // Stable ids come from reactionId, so the reactions in one list need distinct ids.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    @Override
    public long getItemId(int position) {
        SlotListBean reaction = getReaction(position);
        // Out-of-range positions yield NO_ID rather than throwing.
        return reaction == null ? RecyclerView.NO_ID : reaction.getReactionId().intValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReactionViewHolder) holder).bind(reactions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_like_reaction, parent, false);
        return new ReactionViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ReactionViewHolder) {
            ((ReactionViewHolder) holder).stopAnimation();
        }
        super.onViewRecycled(holder);
    }

    public SlotListBean getReaction(int position) {
        return position < 0 || position >= reactions.size() ? null : reactions.get(position);
    }

    /**
     * The list is cleared before the removal is notified so the removed count matches the old
     * size. Example: 3 old and 5 new items notify a removal of 0..3, then an insertion of 0..5.
     * Null data leaves the list empty. The selection resets without calling the listener.
     */
    public void setReactions(List<SlotListBean> data) {
        int previousCount = reactions.size();
        this.reactions.clear();
        if (previousCount > 0) {
            notifyItemRangeRemoved(0, previousCount);
        }
        if (data != null) {
            this.reactions.addAll(data);
        }
        this.selectedPosition = RecyclerView.NO_POSITION;
        if (!this.reactions.isEmpty()) {
            notifyItemRangeInserted(0, this.reactions.size());
        }
    }

    public void setReactionListener(OnReactionChangeListener listener) {
        this.reactionListener = listener;
    }

    /**
     * The same position returns early, with no notify and no callback. Switching between "none
     * selected" and "one selected" changes every item's size (48 dp to 44 or 72), so all rows
     * rebind. Otherwise only the old and new rows do. Example: 2 to 5 notifies rows 2 and 5, while
     * NO_POSITION to 1 notifies all rows.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }

        boolean hadSelection = selectedPosition != RecyclerView.NO_POSITION;
        boolean hasSelection = position != RecyclerView.NO_POSITION && position < reactions.size();
        int previousSelection = selectedPosition;
        selectedPosition = position;

        if (hadSelection != hasSelection) {
            notifyItemRangeChanged(0, reactions.size(), PAYLOAD_UPDATE);
        } else {
            if (previousSelection != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousSelection, PAYLOAD_UPDATE);
            }
            if (hasSelection) {
                notifyItemChanged(selectedPosition, PAYLOAD_UPDATE);
            }
        }

        // The listener runs after the notify calls and only for an in-range selection.
        if (hasSelection && reactionListener != null) {
            reactionListener.onReactionSelected(reactions.get(selectedPosition), selectedPosition);
        }
    }

    /**
     * Covers holders still attached on screen, which onViewRecycled never reaches.
     */
    public void stopVisibleAnimations(@NonNull RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index));
            if (holder instanceof ReactionViewHolder) {
                ((ReactionViewHolder) holder).stopAnimation();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind that may reload the animation. Otherwise only size,
        // title and elevation change, and a running animation keeps playing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((ReactionViewHolder) holder).updateState(reactions.get(position));
        }
    }

    class ReactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * With nothing selected, every icon is 48 dp. With a selection, the selected icon is 72 dp
         * and the others are 44 dp. 72 is also the fixed box size that all icons are scaled
         * within.
         */
        private static final int ICON_SIZE_UNSELECTED_DP = 44;
        private static final int ICON_SIZE_DEFAULT_DP = 48;
        private static final int ICON_SIZE_SELECTED_DP = 72;
        private static final int ICON_SIZE_MAX_DP = 72;

        private final TextView titleView;
        private final PAGImageView pagView;
        /**
         * The URL loaded into pagView. It is cleared on stop so the next bind reloads.
         */
        private String aniUrl;

        ReactionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.pagView = itemView.findViewById(R.id.pag_view);
        }

        private void stopAnimation() {
            aniUrl = null;
            PagViewLoader.stopAndClear(pagView);
        }

        private int dpToPx(int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }

        /**
         * The item width equals the icon size in dp, and the last item gets no margin. Example at
         * density 3: 72 dp gives 216 px with a 12 px margin. setLayoutParams is skipped when
         * nothing differs, so repeated payload binds request no new layout.
         */
        private void updateLayoutParams(int position, int widthDp) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            int targetWidth = dpToPx(widthDp);
            int targetMargin = position >= 0 && position < getItemCount() - 1 ? dpToPx(SPACING_DP) : 0;
            boolean changed = layoutParams.width != targetWidth
                || layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
                || layoutParams.rightMargin != targetMargin;
            if (!changed) {
                return;
            }

            layoutParams.width = targetWidth;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.rightMargin = targetMargin;
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * The view keeps a fixed 72 dp box and is scaled rather than resized. The pivot sits at
         * the bottom centre, so a larger icon grows upward. flush is posted only after the box
         * size actually changed.
         */
        private void applyIconSize(@NonNull View targetView, int sizeDp) {
            int maxSizePx = dpToPx(ICON_SIZE_MAX_DP);
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(maxSizePx, maxSizePx);
            }

            boolean sizeChanged = layoutParams.width != maxSizePx || layoutParams.height != maxSizePx;
            if (sizeChanged) {
                layoutParams.width = maxSizePx;
                layoutParams.height = maxSizePx;
                targetView.setLayoutParams(layoutParams);
            }

            // Example: 44 dp gives a scale of about 0.61, 48 dp about 0.67, and 72 dp gives 1.
            float scale = sizeDp * 1f / ICON_SIZE_MAX_DP;
            targetView.setPivotX(maxSizePx / 2f);
            targetView.setPivotY(maxSizePx);
            if (targetView.getScaleX() != scale || targetView.getScaleY() != scale) {
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);
            }

            if (sizeChanged && targetView instanceof PAGImageView) {
                targetView.post(() -> ((PAGImageView) targetView).flush());
            }
        }

        /**
         * updateState runs first so the size and title are right even when no animation loads. The
         * animation is reloaded only when the URL differs or no composition is loaded, so
         * rebinding the same reaction keeps it playing.
         */
        void bind(SlotListBean bean) {
            updateState(bean);
            if (TextUtils.isEmpty(bean.getAniUrl())) {
                stopAnimation();
                return;
            }

            pagView.setVisibility(View.VISIBLE);
            if (!bean.getAniUrl().equals(aniUrl) || pagView.getComposition() == null) {
                aniUrl = bean.getAniUrl();
                PagViewLoader.loadPAGFromNetwork(pagView, aniUrl, true);
            }
        }

        void updateState(SlotListBean bean) {
            // Can be NO_POSITION. The item then counts as not selected, and updateLayoutParams
            // gives it no margin.
            int adapterPosition = getBindingAdapterPosition();
            boolean hasSelection = selectedPosition != RecyclerView.NO_POSITION;
            boolean selected = adapterPosition != RecyclerView.NO_POSITION && adapterPosition == selectedPosition;
            // Falls back to the coin_like string when the reaction has no name.
            String title = TextUtils.isEmpty(bean.getName()) ? context.getString(R.string.coin_like) : bean.getName();
            int iconSizeDp = hasSelection
                ? (selected ? ICON_SIZE_SELECTED_DP : ICON_SIZE_UNSELECTED_DP)
                : ICON_SIZE_DEFAULT_DP;

            updateLayoutParams(adapterPosition, iconSizeDp);
            applyIconSize(pagView, iconSizeDp);
            // Lifts the selected item 12 dp so its enlarged icon is drawn above its neighbours.
            ViewCompat.setTranslationZ(itemView, selected ? dpToPx(12) : 0);
            itemView.setContentDescription(title);
            pagView.setContentDescription(title);
            titleView.setText(selected ? title : "");
            titleView.setSelected(selected);
            titleView.setAlpha(selected ? 1f : 0f);
            // INVISIBLE rather than GONE keeps the title's space, so items keep the same height
            // whether selected or not.
            titleView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
