/*
 * Shows reaction slots for a post, each with an animated PAG icon and a label showing either a
 * formatted count or the reaction name. setSlotList replaces and sorts the data. selectReaction
 * moves the checked flag between items and adjusts their counts. It also records
 * selectedReactionId when the newly chosen item is on screen. The next bind of that item's holder
 * consumes this one-shot id and plays the select animation: the icon scales from 0.5 to 0.75 while
 * the animation plays. It then holds, scales back to 0.5, and rests on the last frame. Detach,
 * recycle, rebind to another reaction and resetAnimations all cancel this sequence. Each holder's
 * reactionId lets late callbacks find out that the holder now shows something else.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.libpag.PAGImageView;

public class PostDetailLikeAdapter extends RecyclerView.Adapter<PostDetailLikeAdapter.LikeViewHolder> {

    //点赞按钮图标尺寸
    private static final int ICON_SIZE = 48;
    /**
     * Total length of the select sequence: a 180 ms scale-up, a hold of 2000 - 2 * 180 = 1640 ms,
     * and a 180 ms scale-down.
     */
    private static final long DELAY_MS = 2000L;
    private static final long ANIMATION_DURATION = 180L;
    /**
     * Resting scale of the icon; THREE_QUARTER_SCALE is the peak reached while selected.
     */
    private static final float HALF_SCALE = 0.5f;
    private static final float THREE_QUARTER_SCALE = 0.75f;

    /**
     * The adapter's own copy, kept sorted by count from highest to lowest; adapter positions index
     * straight into it.
     */
    private final List<SlotListBean> slotList = new ArrayList<>();
    private final Context context;
    /**
     * Non-null only between attach and detach; used for visibility checks and to reach the holders
     * currently shown.
     */
    private RecyclerView recyclerView;
    /**
     * One-shot marker holding the reaction whose select animation should play on its next bind;
     * null means none is pending. A holder clears it when it consumes it or leaves the window.
     */
    private Integer selectedReactionId;

    public PostDetailLikeAdapter(Context context) {
        this.context = context;
        // Ids come from getItemId's reaction id, so a full refresh can give each reaction its old
        // holder back. That lets bind reuse an already loaded animation.
        setHasStableIds(true);
    }

    /**
     * Adds an 8 dp gap to the right of every item except the last.
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Only positions below count - 1 get the gap; with 3 items, positions 0 and 1 get it
            // and position 2 does not.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.right = SizeUtils.dp2px(8f);
            }
        }
    }

    /**
     * Highest count first. List.sort is stable, so items with equal counts keep the order they
     * arrived in.
     */
    private void sortByCount() {
        slotList.sort((left, right) -> Integer.compare(right.getCountNum(), left.getCountNum()));
    }

    /**
     * Turns off child and padding clipping on every ancestor up to the root. This lets the
     * enlarged, raised icon draw outside its own item.
     */
    private void disableParentClipping(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setClipChildren(false);
            viewGroup.setClipToPadding(false);
            parent = viewGroup.getParent();
        }
    }

    /**
     * True only while the list is attached, shown and in a visible window, and a holder for that
     * position exists and is attached.
     */
    private boolean isPositionVisible(int position) {
        if (recyclerView == null || position == RecyclerView.NO_POSITION || !recyclerView.isShown() || recyclerView.getWindowVisibility() != View.VISIBLE) {
            return false;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder != null && holder.itemView.isAttachedToWindow();
    }

    /**
     * A null list clears the data. Any pending selection is dropped, because positions and counts
     * are replaced.
     */
    public void setSlotList(List<SlotListBean> list) {
        selectedReactionId = null;
        slotList.clear();
        if (list != null) {
            slotList.addAll(list);
        }
        sortByCount();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Reaches only the children currently attached to the list; each one returns to its resting
     * frame and scale.
     */
    public void resetAnimations() {
        selectedReactionId = null;
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof LikeViewHolder) {
                ((LikeViewHolder) holder).cancelAnimations();
            }
        }
    }

    /**
     * The last checked item becomes previous, and the item whose id equals reactionId becomes
     * current. A null reactionId matches only an item whose own id is null. Example: A is checked
     * with 3 and B has 5; selecting B makes A 2 unchecked and B 6 checked. The list is not
     * re-sorted here, so order stays the same until the next setSlotList.
     */
    public void selectReaction(Integer reactionId) {
        SlotListBean previous = null;
        SlotListBean current = null;
        int currentIndex = RecyclerView.NO_POSITION;

        for (int i = 0; i < slotList.size(); i++) {
            SlotListBean item = slotList.get(i);
            if (item.isChecked()) {
                previous = item;
            }
            if (Objects.equals(item.getReactionId(), reactionId)) {
                current = item;
                currentIndex = i;
            }
        }

        // Either the item is already checked, or nothing is checked and nothing matches; counts
        // stay as they are.
        if (previous == current) {
            if (reactionId == null) {
                selectedReactionId = null;
            }
            return;
        }

        // An off-screen choice records no pending animation, so scrolling to it later shows the
        // checked colours without playing the animation.
        selectedReactionId = current != null && isPositionVisible(currentIndex) ? reactionId : null;
        if (previous != null) {
            previous.setChecked(false);
            // Decrements the count, clamping it at zero.
            previous.setCountNum(Math.max(0, previous.getCountNum() - 1));
        }
        if (current != null) {
            current.setChecked(true);
            current.setCountNum(current.getCountNum() + 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return slotList.size();
    }

    @Override
    public long getItemId(int position) {
        Integer reactionId = slotList.get(position).getReactionId();
        // Items without a reaction id share NO_ID.
        return reactionId != null ? reactionId : RecyclerView.NO_ID;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Has to run while recyclerView is still set, because resetAnimations walks its children.
        resetAnimations();
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        holder.bind(slotList.get(position));
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_post_detail_like, parent, false);
        return new LikeViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LikeViewHolder holder) {
        // A pending animation for this holder's reaction is dropped when the holder leaves the
        // window, so it won't play on a later reattach.
        holder.clearSelectionIfCurrent();
        holder.cancelAnimations();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull LikeViewHolder holder) {
        holder.cancelAnimations();
        // Clears the icon through PagViewLoader after the holder's animations are cancelled.
        PagViewLoader.stopAndClear(holder.likePag);
        super.onViewRecycled(holder);
    }

    class LikeViewHolder extends RecyclerView.ViewHolder {

        private final RoundLinearLayout rootLayout;
        private final PAGImageView likePag;
        private final TextView titleView;
        /**
         * The delayed deselect runnable, kept so cancelAnimations can remove it from the view's
         * queue.
         */
        private Runnable pendingCallback;
        /**
         * Reaction id of the item last bound; compared against ids captured by async callbacks to
         * ignore stale ones.
         */
        private Integer reactionId;

        LikeViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root);
            likePag = itemView.findViewById(R.id.like_pag);
            titleView = itemView.findViewById(R.id.title_tv);
            // The position is read at click time, so clicks during layout changes that have no
            // position are ignored.
            itemView.setOnClickListener(this::onItemClick);
        }

        void bind(SlotListBean item) {
            // Binding a different reaction cancels whatever the previous one was animating.
            if (!Objects.equals(reactionId, item.getReactionId())) {
                cancelAnimations();
                reactionId = item.getReactionId();
            }
            // An icon still marked selected for an item that is no longer checked is returned to
            // rest right away.
            if (!item.isChecked() && likePag.isSelected()) {
                cancelAnimations();
            }
            titleView.setText(item.getCountNum() > 0
                    ? CommonUtils.formatCountWan(item.getCountNum())
                    : item.getName());
            rootLayout.getDelegate().setBackgroundColor(ResourcesCompat.getColor(
                    context.getResources(),
                    item.isChecked() ? R.color.common_9279FE_20 : R.color.common_AAADBB_10,
                    null));
            titleView.setTextColor(ResourcesCompat.getColor(
                    context.getResources(),
                    item.isChecked() ? R.color.brand01 : R.color.gray03,
                    null));
            // Falls back to the label text (count or name) when the name is empty.
            itemView.setContentDescription(TextUtils.isEmpty(item.getName())
                    ? titleView.getText()
                    : item.getName());

            // The tag is compared as the URL of the animation already in the view. The same URL
            // with frames loaded skips reloading and only checks for a pending selection.
            Object loadedUrl = likePag.getTag();
            if (TextUtils.equals(item.getAniUrl(), loadedUrl != null ? loadedUrl.toString() : null)
                    && likePag.numFrames() > 0) {
                restoreSelection(item);
                return;
            }

            // Shows the last frame at ICON_SIZE. The callback runs resetIfMatches, which does
            // nothing if this holder was rebound to another reaction while the load was running.
            PagViewLoader.showLastFrameDetail(
                    likePag,
                    item.getAniUrl(),
                    ICON_SIZE,
                    () -> resetIfMatches(item));
        }

        private void resetIfMatches(SlotListBean item) {
            if (!Objects.equals(reactionId, item.getReactionId())) {
                return;
            }
            resetScale();
            restoreSelection(item);
        }

        private void onItemClick(View view) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onItemClick(slotList.get(position));
            }
        }

        /**
         * Consumes the pending id before playing, so later binds of the same item won't replay the
         * animation.
         */
        private void restoreSelection(SlotListBean item) {
            if (item.isChecked()
                    && Objects.equals(selectedReactionId, item.getReactionId())) {
                selectedReactionId = null;
                playSelectAnimation(item.getReactionId());
            }
        }

        private void playSelectAnimation(Integer reactionId) {
            // The selected flag marks an animation in progress, and an icon with no frames has
            // nothing to play.
            if (likePag.isSelected() || likePag.numFrames() <= 0) {
                return;
            }
            likePag.setSelected(true);
            disableParentClipping(likePag);
            ViewParent parent = likePag.getParent();
            if (parent instanceof View) {
                // Raises the parent 8 dp and the icon 12 dp so the enlarged icon draws above
                // neighbouring items.
                ViewCompat.setTranslationZ((View) parent, SizeUtils.dp2px(8f));
            }
            ViewCompat.setTranslationZ(likePag, SizeUtils.dp2px(12f));
            likePag.animate().cancel();
            likePag.setRenderScale(1f);
            likePag.setScaleX(HALF_SCALE);
            likePag.setScaleY(HALF_SCALE);
            likePag.setRepeatCount(1);
            // Restarts from the first frame, which differs from the last frame shown while
            // resting.
            likePag.setCurrentFrame(0);
            likePag.flush();
            likePag.play();

            // Captures the reaction id so the deselect can check that the holder still shows the
            // same reaction.
            pendingCallback = () -> deselectDelayed(reactionId);

            // The end action queues the delayed deselect only after the scale-up finishes.
            likePag.animate().scaleX(THREE_QUARTER_SCALE).scaleY(THREE_QUARTER_SCALE)
                    .setDuration(ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator())
                    .withEndAction(this::scheduleCallback).start();
        }

        private void scheduleCallback() {
            // Waits 2000 - 2 * 180 = 1640 ms, so the scale-up, the hold and the scale-down add up
            // to DELAY_MS.
            likePag.postDelayed(pendingCallback, DELAY_MS - 2 * ANIMATION_DURATION);
        }

        private void deselectDelayed(Integer reactionId) {
            animateDeselect(reactionId);
        }

        private void resetScale() {
            likePag.animate().cancel();
            likePag.setRenderScale(1f);
            likePag.setScaleX(HALF_SCALE);
            likePag.setScaleY(HALF_SCALE);
        }

        private void animateDeselect(Integer reactionId) {
            // Skips the deselect if the icon is already back at rest or the holder has been
            // rebound.
            if (!likePag.isSelected() || !Objects.equals(this.reactionId, reactionId)) {
                return;
            }
            likePag.animate().scaleX(HALF_SCALE).scaleY(HALF_SCALE)
                    .setDuration(ANIMATION_DURATION).setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(this::resetState).start();
        }

        private void clearSelectionIfCurrent() {
            if (Objects.equals(selectedReactionId, reactionId)) {
                selectedReactionId = null;
            }
        }

        private void resetState() {
            resetFrame();
            resetVisuals();
        }

        /**
         * The resting image is the last frame, matching what showLastFrameDetail displays.
         */
        private void resetFrame() {
            if (likePag.isPlaying()) {
                likePag.pause();
            }
            int frameCount = likePag.numFrames();
            if (frameCount > 0) {
                likePag.setCurrentFrame(frameCount - 1);
                likePag.flush();
            }
        }

        /**
         * Undoes the scale, elevation and selected flag set by playSelectAnimation; ancestor
         * clipping stays off.
         */
        private void resetVisuals() {
            likePag.setScaleX(HALF_SCALE);
            likePag.setScaleY(HALF_SCALE);
            ViewCompat.setTranslationZ(likePag, 0f);
            ViewParent parent = likePag.getParent();
            if (parent instanceof View) {
                ViewCompat.setTranslationZ((View) parent, 0f);
            }
            likePag.setSelected(false);
        }

        /**
         * Stops the scale animator and removes the queued deselect before returning to rest.
         * Without this, an old callback could shrink an icon that belongs to a new item.
         */
        private void cancelAnimations() {
            likePag.animate().cancel();
            if (pendingCallback != null) {
                likePag.removeCallbacks(pendingCallback);
                pendingCallback = null;
            }
            resetFrame();
            resetVisuals();
        }
    }

    /**
     * Set through setOnItemClickListener; while it is null, clicks do nothing.
     */
    private OnItemClickListener clickListener;

    /**
     * Receives the item at the clicked position; the adapter does not change checked state on a
     * click.
     */
    public interface OnItemClickListener {
        void onItemClick(SlotListBean item);
    }
}
