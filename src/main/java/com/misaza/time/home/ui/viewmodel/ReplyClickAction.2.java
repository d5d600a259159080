package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.time.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.JoinPointFactory;
import unnamed.ToastHelper;

/**
 * Reply click handler. call() goes through IdentityAuthAspect; runReplyClickWithMute adds the
 * UserMuteAspect check for MuteType.REPLY; runReplyClick is the final step.
 */
class ReplyClickAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @UserMute(type = MuteType.REPLY)
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new ReplyMuteJoinPoint(new Object[]{this, joinPoint}).linkJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    ReplyClickAction(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    private static Annotation userMuteAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        JoinPointFactory factory = new JoinPointFactory("CommentItemViewModel.java", ReplyClickAction.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$1", "", "", "", "void"), 204);
    }

    static final void runReplyClick(ReplyClickAction replyClickAction, JoinPoint joinPoint) {
        // Locked posts show a toast and return before lastClickTime is touched.
        if (((PostDetailViewModel) replyClickAction.owner.viewModel).isLocked) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        long currentTime = System.currentTimeMillis();
        // 防抖：1 秒内只响应一次
        if (currentTime - replyClickAction.owner.lastClickTime > 1000) {
            replyClickAction.owner.lastClickTime = currentTime;
            replyClickAction.owner.prepareReplyTarget();
        }
    }

    static final void runReplyClickWithMute(ReplyClickAction replyClickAction, JoinPoint joinPoint) {
        try {
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] state = {replyClickAction, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ReplyActionJoinPoint(state).linkJoinPoint(69648);
            Annotation annotation = userMuteAnnotation;
            // The annotation is looked up by reflection once and cached in a static field shared
            // by all instances. call() must keep @UserMute.
            if (annotation == null) {
                // 缓存 call() 上的 UserMute 注解
                annotation = ReplyClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                userMuteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
