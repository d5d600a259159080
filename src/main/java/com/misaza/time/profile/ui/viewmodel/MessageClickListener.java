/*
 * Routes a tap on the message button of a profile page through the identity check aspect and, when
 * the aspect lets the call go on, opens the chat screen for the viewed user. call wraps itself in
 * a join point made from the static part built once in the class initializer, then hands that join
 * point to IdentityAuthAspect.aroundJoinPoint together with a HomepageMessageInvoker closure. The
 * chat data comes from the userId and profileResponse of the view model this listener was built
 * with.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class MessageClickListener implements Action {
    final ProfileHomepageViewModel viewModel;

    MessageClickListener(final ProfileHomepageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, point};
            // The state array holds this listener and its join point, the same pair that
            // onMessageClick takes as parameters.
            aspect.aroundJoinPoint(new HomepageMessageInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // call declares no checked exceptions, so any throwable from the aspect goes out
            // unchanged through rethrow instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Body run by the identity check aspect once the call is allowed
    static final void onMessageClick(final MessageClickListener listener, final JoinPoint joinPoint) {
        ProfileHomepageViewModel viewModel = listener.viewModel;
        Bundle bundle = new Bundle();
        bundle.putString("userId", viewModel.userId);
        // All four header fields come from profileResponse.getMine(), so this relies on
        // loadProfile having stored a response first.
        bundle.putString("head", viewModel.profileResponse.getMine().getHeadUrl());
        bundle.putString("nick", viewModel.profileResponse.getMine().getUserName());
        bundle.putString("headFrame", viewModel.profileResponse.getMine().getHeadFrame());
        bundle.putString("headWidget", viewModel.profileResponse.getMine().getHeadWidget());

        viewModel.startActivity(ChatActivity.class, bundle);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_message_click", null);
    }

    // Passes a checked throwable on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        // Runs once when the class loads; every call reuses the resulting static part to make a
        // fresh join point.
        final Factory joinPointFactory = new Factory("ProfileHomepageViewModel.java", MessageClickListener.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "call", "com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel$20", "", "", "", "void"), 561);
    }
}
