/*
 * Sorts the list in place by sendTime, then sets each message's bubble type from whether sameRun
 * links it to the one before and to the one after. After the last message comes the caller's
 * following message, whose own type is left unchanged.
 */
package unnamed;

import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.Collections;
import java.util.List;

/**
 * Puts chat messages in time order and marks how each one's bubble joins its neighbours from the
 * same sender: 1 alone, 2 last, 3 first, 4 in the middle of a run. A run breaks where the chat
 * shows a time row (three minutes or more apart).
 */
public final class MessageSorter {

    private static final long RUN_GAP_SECONDS = 180;

    private MessageSorter() {
    }

    /**
     * @param following the message shown right after the list, if any, so the list's last bubble
     *                  can join it
     */
    public static void sort(List<MessageEntity> messages, MessageEntity following) {
        // Collections.sort is stable, so messages with equal send times keep their order.
        Collections.sort(messages, (a, b) -> Long.compare(a.getSendTime(), b.getSendTime()));
        for (int i = 0; i < messages.size(); i++) {
            MessageEntity message = messages.get(i);
            MessageEntity next = i + 1 < messages.size() ? messages.get(i + 1) : following;
            boolean joinsPrevious = i > 0 && sameRun(messages.get(i - 1), message);
            // The identity check stops the last message joining itself when following is that same
            // object.
            boolean joinsNext = next != null && next != message && sameRun(message, next);
            // Example: senders A, A, A, B, all within the gap, give 3, 4, 2, 1.
            message.setBubbleType(joinsPrevious ? (joinsNext ? 4 : 2) : (joinsNext ? 3 : 1));
        }
    }

    private static boolean sameRun(MessageEntity earlier, MessageEntity later) {
        return earlier.getSendUserId() != null && earlier.getSendUserId().equals(later.getSendUserId())
                && later.getSendTime() / 1000 - earlier.getSendTime() / 1000 < RUN_GAP_SECONDS;
    }
}
