/*
 * Sends one exposure report for whatever the given list shows at this moment.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports at once the posts a forum's list shows, as ExposureTracker does each time the list
 * stops scrolling; used when the list comes on screen without a scroll.
 */
public class PostExposureReporter extends ExposureTracker {

    public void report(RecyclerView recyclerView, int forumId) {
        // with no list, attachTo only keeps the settings
        attachTo(null, true, false, null, forumId);
        // This must come after attachTo, so the settings it stored, forumId among them, are in
        // place when the visible items are reported.
        reportVisibleItems(recyclerView);
    }
}
