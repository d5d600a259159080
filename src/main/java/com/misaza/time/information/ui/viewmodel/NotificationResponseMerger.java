/*
 * Implements RxJava's two-argument BiFunction over a pair of TimeBasicResponse results. It passes
 * both to the view model's chainChatUnread and then emits only the second response downstream.
 */
package com.misaza.time.information.ui.viewmodel;

import com.misaza.basiclib.http.TimeBasicResponse;

import io.reactivex.functions.BiFunction;

public final class NotificationResponseMerger implements BiFunction {
    public final NotificationViewModel notificationViewModel;

    public NotificationResponseMerger(NotificationViewModel notificationViewModel) {
        this.notificationViewModel = notificationViewModel;
    }

    @Override
    public final Object apply(Object chat, Object messages) throws Exception {
        NotificationViewModel notificationViewModel = this.notificationViewModel;
        TimeBasicResponse chatResponse = (TimeBasicResponse) chat;
        TimeBasicResponse messagesResponse = (TimeBasicResponse) messages;
        notificationViewModel.chainChatUnread(chatResponse, messagesResponse);
        // The first (chat) response is used only by the call above. Subscribers receive the second
        // response unchanged.
        return messagesResponse;
    }
}
