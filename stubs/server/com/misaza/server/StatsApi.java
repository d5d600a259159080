/*
 * Part of the stand-in for the app's own server (which can't be had): the behaviour statistics
 * that the app reports in batches (post exposures and clicks, HomeApiService statistics/save, a
 * JSON body {"logBehaviors": [...]}). Each user's reports are kept in the order they came.
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

final class StatsApi {
    static final String BEHAVIORS = "logBehaviors";

    private final Store store;

    StatsApi(StandInServer server) {
        this.store = server.store;
    }

    void register(Router r) {
        r.post("statistics/save", q -> {
            Store.User u = q.user();
            JsonElement body;
            try {
                body = JsonParser.parseString(q.body());
            } catch (RuntimeException e) {
                throw new Fail(Fail.BAD, "not a JSON body");
            }
            JsonArray batch = body.isJsonObject() ? body.getAsJsonObject().getAsJsonArray(BEHAVIORS) : null;
            if (batch == null) {
                throw new Fail(Fail.BAD, "logBehaviors missing");
            }
            JsonArray kept = behaviors(u.userId);
            kept.addAll(batch);
            return Router.obj("count", kept.size());
        });
    }

    /** What the user has reported so far. */
    JsonArray behaviors(String userId) {
        return store.of(userId, BEHAVIORS, JsonArray::new);
    }
}
