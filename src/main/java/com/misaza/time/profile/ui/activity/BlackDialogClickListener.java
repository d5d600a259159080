package com.misaza.time.profile.ui.activity;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.ui.dialog.BlackUserManagerDialog;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;

/**
 * Click listener for the block button. Each click runs through IdentityAuthAspect, which decides
 * whether the real click logic in onClickAdvice runs.
 */
class BlackDialogClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ContainHeadActivity activity;
    final BlackUserManagerDialog dialog;

    static {
        // The static join-point data is built once per class load and shared by every click.
        initJoinPoints();
    }

    BlackDialogClickListener(final ContainHeadActivity activity, final BlackUserManagerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static void initJoinPoints() {
        final JoinPointFactory factory = new JoinPointFactory("ContainHeadActivity.java", BlackDialogClickListener.class);
        BlackDialogClickListener.onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.misaza.time.profile.ui.activity.ContainHeadActivity$6", "android.view.View", "v", "", "void"), 306);
    }

    /**
     * The real click logic. The dialog opens only after a profile with user data has loaded, using
     * the current mute state, block state and moderator identity.
     */
    static final void onClickAdvice(final BlackDialogClickListener blackDialogClickListener, final View view, final JoinPoint joinPoint) {
        if (blackDialogClickListener.activity.viewModel != null && blackDialogClickListener.activity.viewModel.profileResponse != null && blackDialogClickListener.activity.viewModel.profileResponse.getMine() != null) {
            blackDialogClickListener.dialog.show( blackDialogClickListener.activity.viewModel.muteState,  blackDialogClickListener.activity.viewModel.blockState,  blackDialogClickListener.activity.viewModel.profileResponse.getMine().getModeratorIdentity());
        }
    }

    @IdentityAuth
    @Override
    public void onClick(final View view) {
        try {
            // A new join point is made per click with this listener and the clicked view. The
            // aspect receives them in an array in the order listener, view, join point.
            final JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(BlackDialogClickListener.onClickStaticPart, this, this, view);
            final IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf();
            final Object[] array = {this, view, joinPoint};
            // 交给 IdentityAuthAspect 校验身份后再执行点击逻辑
            aspectOf.aroundJoinPoint(new ContainHeadClickInvoker(array).e(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
