/*
 * Part of the stand-in for the app's own server (which can't be had): the unread marks that the
 * app asks for after login (librarycommon's UnreadStatusFetcher): user/notice/getUnReadStatus
 * (data as NoticeStatusBean: haveNewNotice, haveNewFans, hasUnReceive, havaNewDeco,
 * newestDecoItem) and welfare/getRewardStatus (data: whether a reward waits to be received).
 * Each user's marks are kept in the Store: every like, reply or lead notice (eventType 1, 2, 3)
 * and every new fan (6) that the server pushes to the user counts as unread; rewards are what the
 * server's owner grants (StandInServer.grantReward). A notice list, when one is served, reads and
 * clears the same bag.
 */
package com.misaza.server;

final class NoticeStatusApi {
    static final String UNREAD = "unreadStatus";

    /** One user's unread marks. */
    static final class Unread {
        int notices;
        int fans;
        int rewards;
    }

    private final Store store;

    NoticeStatusApi(StandInServer server) {
        this.store = server.store;
    }

    void register(Router r) {
        r.post("user/notice/getUnReadStatus", q -> {
            Unread u = unread(store, q.user().userId);
            return Router.obj("haveNewNotice", u.notices > 0, "haveNewFans", u.fans > 0,
                    "hasUnReceive", u.rewards > 0, "havaNewDeco", false);
        });
        r.post("welfare/getRewardStatus", q -> unread(store, q.user().userId).rewards > 0);
    }

    static Unread unread(Store store, String userId) {
        return store.of(userId, UNREAD, Unread::new);
    }

    /** Counts a pushed notice as unread by its eventType. */
    static void pushed(Store store, String userId, int eventType) {
        if (eventType == 1 || eventType == 2 || eventType == 3) {
            unread(store, userId).notices++;
        } else if (eventType == 6) {
            unread(store, userId).fans++;
        }
    }
}
