package com.misaza.time.profile.ui.viewmodel;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Action behind followCommand. call() hands a join point for itself to IdentityAuthAspect, and the
 * aspect decides whether onFollowClick runs.
 */
class FollowClickListener implements Action {
    final ProfileHomepageViewModel viewModel;

    FollowClickListener(final ProfileHomepageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new HomepageFollowInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body run by the identity check aspect once the call is allowed
    static final void onFollowClick(final FollowClickListener listener, final JoinPoint joinPoint) {
        // Ignored unless ClickThrottle.isIntervalElapsed(1000) is true. When the user can be
        // followed, it calls followUser with operate type 1 and logs "follow". Otherwise it only
        // emits unfollowRequest for the view and logs "notfollow".
        if (ClickThrottle.isIntervalElapsed(1000)) {
            final HashMap<String, Object> params = new HashMap<>();
            ProfileHomepageViewModel viewModel = listener.viewModel;
            if (viewModel.canFollow) {
                viewModel.followUser(1, viewModel.userId);
                params.put("state", "follow");
            } else {
                viewModel.events.unfollowRequest.setValue(viewModel.userId);
                params.put("state", "notfollow");
            }
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_otherspage_follow_click", params);
        }
    }

    // Passes a checked throwable on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The throw in call() just ends that statement.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPoint;

    static {
        // Built once when the class loads and reused for every call().
        final Factory joinPointFactory = new Factory("ProfileHomepageViewModel.java", FollowClickListener.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "call", "com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel$15", "", "", "", "void"), 467);
    }
}
