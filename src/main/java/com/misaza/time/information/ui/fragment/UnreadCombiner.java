package com.misaza.time.information.ui.fragment;

/**
 * 未读信息组合器
 *
 * 两个未读数不一定同时返回，等两者都到位后只计算一次结果，之后的调用直接忽略
 */
final class UnreadCombiner {
    static final int NO_RESULT = -1;

    private boolean hasFirst;
    private boolean hasSecond;
    private boolean finished;
    private int firstCount;
    private boolean hasUnread;

    /**
     * Type 0 sets the first count and type 1 the second; other types change nothing. The result is
     * 1 only when the first count is 0 or less and the second has unread, e.g. (0, 3) gives 1 and
     * (2, 3) gives 0. Every call after that returns NO_RESULT.
     */
    int combine(int type, int count, boolean hasNew) {
        if (finished) {
            // 已完成，不再处理
            return NO_RESULT;
        }
        if (type == 0) {
            hasFirst = true;
            firstCount = count;
        } else if (type == 1) {
            hasSecond = true;
            hasUnread = count > 0 || hasNew;
        } else {
            return NO_RESULT;
        }

        if (hasFirst && hasSecond) {
            finished = true;
            return firstCount <= 0 && hasUnread ? 1 : 0;
        }

        return NO_RESULT;
    }
}
