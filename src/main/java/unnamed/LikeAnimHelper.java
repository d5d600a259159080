/*
 * Static helpers for feed post rows. appendPage merges a new page into the pages already shown and
 * drops repeated post ids. The like methods write to a row's observable fields, which the row's
 * bindings read, and to its PostListBean. applyLikeResult settles the liked flag, count and colour
 * first, then updates the post, and last calls updateReactionRank. That method picks up to two
 * reactions and hands each to showRankIcon, which plays, freezes or clears a PAGImageView.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;

import org.libpag.PAGImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * What the post rows of the feeds share: the pages of a paged feed, and the like state of a row
 * (count, colour, the reaction animation and the two most used reactions beside it).
 */
public class LikeAnimHelper {

    /** Size in dp of the reaction icons at rest. */
    private static final int RANK_ICON_SIZE_DP = 24;

    /**
     * Adds a page to the pages already shown, without the posts that an earlier page already
     * holds (a feed that changes while it is paged sends them again). The new page is the last
     * one returned.
     */
    public static List<List<PostListBean>> appendPage(List<List<PostListBean>> pages, List<PostListBean> page) {
        // The given list is changed in place and returned; only a null list gets a new one.
        // Example: pages [[1, 2]] and page [2, 3, 3] give [[1, 2], [3]], since Set.add returns
        // false for an id already seen, including a repeat inside the new page.
        List<List<PostListBean>> result = pages == null ? new ArrayList<>() : pages;
        Set<Long> shown = new HashSet<>();
        for (List<PostListBean> earlier : result) {
            for (PostListBean post : earlier) {
                shown.add(post.getPostId());
            }
        }
        List<PostListBean> fresh = new ArrayList<>();
        for (PostListBean post : page) {
            if (shown.add(post.getPostId())) {
                fresh.add(post);
            }
        }
        // A page whose posts were all shown before is still added as an empty list, so the page
        // count always grows by one.
        result.add(fresh);
        return result;
    }

    /** The colour of the like count of a post the user has not liked. */
    public static int getUnlikedTextColor() {
        return ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray03);
    }

    /**
     * Plays a reaction's animation once at the given size and keeps its last frame.
     */
    public static void playLikeAnim(PAGImageView view, String aniUrl, int sizeDp) {
        PagViewLoader.showLastFrameDetail(view, aniUrl, sizeDp, () -> {
            // a newer animation took the view while this one was loading
            if (!Objects.equals(view.getTag(), aniUrl)) {
                return;
            }
            // Rewinds to frame 0 and flushes before play, so the single run starts from the first
            // frame rather than where the view stood.
            view.setRepeatCount(1);
            view.setCurrentFrame(0);
            view.flush();
            view.play();
        });
    }

    /**
     * Shows the two most used reactions of a post beside its like button, leaving out the one the
     * user chose; animate plays them instead of showing their last frame.
     */
    public static void updateReactionRank(boolean liked, Integer reactionId, List<SlotListBean> rankList,
                                          ObservableInt firstVisibility, ObservableInt secondVisibility,
                                          PAGImageView first, PAGImageView second, boolean animate) {
        List<SlotListBean> shown = new ArrayList<>();
        if (rankList != null) {
            for (SlotListBean item : rankList) {
                if (item == null || item.getReactionId() == null) continue;
                // When liked, the user's own reaction is skipped and the next one moves up.
                // Example: ranks [A, B, C] with reactionId B show A and C; unliked, they show A
                // and B.
                if (liked && item.getReactionId().equals(reactionId)) continue;
                shown.add(item);
                if (shown.size() == 2) break;
            }
        }
        showRankIcon(shown.size() > 0 ? shown.get(0) : null, firstVisibility, first, animate);
        showRankIcon(shown.size() > 1 ? shown.get(1) : null, secondVisibility, second, animate);
    }

    private static void showRankIcon(SlotListBean item, ObservableInt visibility, PAGImageView view, boolean animate) {
        // Visibility is set before the null view check, so the slot is hidden or shown even when
        // no view is attached.
        visibility.set(item == null ? View.GONE : View.VISIBLE);
        if (view == null) {
            return;
        }
        if (item == null) {
            // With no reaction for this slot, PagViewLoader stops and clears the view.
            PagViewLoader.stopAndClear(view);
        } else if (animate) {
            playLikeAnim(view, item.getAniUrl(), RANK_ICON_SIZE_DP);
        } else {
            PagViewLoader.showLastFrame(view, item.getAniUrl(), RANK_ICON_SIZE_DP);
        }
    }

    /**
     * Takes the server's answer to a like or unlike: the row and its post follow the state the
     * server holds, whether or not the row already showed the change (preRendered), and the
     * count moves only where the row's state differed from it.
     */
    public static void applyLikeResult(boolean isLike, Integer reactionId, boolean preRendered, PostListBean post,
                                       ObservableBoolean isLiked, ObservableInt likeCount,
                                       ObservableInt likeCountVisibility, ObservableField<Integer> likeTextColor,
                                       ObservableInt firstVisibility, ObservableInt secondVisibility,
                                       PAGImageView first, PAGImageView second, boolean animate) {
        // The count moves only when the row's liked flag differs from the answer. Example: liked
        // with count 5 and answer like gives 5; unliked with count 5 and answer like gives 6;
        // liked with count 0 and answer unlike gives max(0, -1) = 0.
        if (isLiked.get() != isLike) {
            likeCount.set(Math.max(0, likeCount.get() + (isLike ? 1 : -1)));
            isLiked.set(isLike);
        }
        likeCountVisibility.set(likeCount.get() > 0 ? View.VISIBLE : View.GONE);
        // The colour follows the answer even when the count did not move.
        likeTextColor.set(isLike ? ContextCompat.getColor(BaseApplication.getInstance(), R.color.brand01) : getUnlikedTextColor());
        if (post == null) {
            return;
        }
        // The post copies the row's final count, so both show the same number.
        post.setIsLike(isLike ? 1 : 0);
        post.setLikeCount(likeCount.get());
        // A null reactionId keeps the post's stored reaction; after an unlike it has no effect, as
        // updateReactionRank skips the user's reaction only when liked.
        if (reactionId != null) {
            post.setReactionId(reactionId);
        }
        updateReactionRank(isLike, post.getReactionId(), post.getReactionRankList(), firstVisibility,
                secondVisibility, first, second, animate);
    }
}
