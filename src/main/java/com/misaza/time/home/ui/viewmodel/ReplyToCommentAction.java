/*
 * Runs the reply-to-floor-comment action behind two checks. call() wraps itself in a join point
 * and passes it to IdentityAuthAspect's around handler. replyToCommentWithMuteCheck passes a
 * further join point to UserMuteAspect along with the UserMute annotation taken from call().
 * replyToComment does the actual work: it switches the view model to reply mode and fills in the
 * floor author's name. The static initializer builds staticPart, which call() needs before it can
 * make its join point.
 */
package com.misaza.time.home.ui.viewmodel;

import android.text.TextUtils;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;

class ReplyToCommentAction implements Action {
    private static JoinPoint.StaticPart staticPart;
    /**
     * Filled on first use by reading call()'s own UserMute annotation through reflection, then
     * reused for later calls.
     */
    private static Annotation userMuteAnnotation;

    static {
        initJoinPointFactory();
    }

    // call() 的原始逻辑：切换到回复模式并填入被回复者昵称
    static final void replyToComment(ReplyToCommentAction action, JoinPoint aspectJoinPoint) {
        // Mode 1 is posted even when no name is available; the name is posted only when the floor
        // comment has loaded with a non-empty user name.
        action.viewModel.events.replyModeEvent.setValue(1);
        if (action.viewModel.postComment != null && !TextUtils.isEmpty(action.viewModel.postComment.getUserName())) {
            ReplyListViewModel viewModel = action.viewModel;
            viewModel.events.replyToEvent.setValue(viewModel.postComment.getUserName());
        }
    }

    // 经禁言切面检查后执行回复逻辑
    static final void replyToCommentWithMuteCheck(ReplyToCommentAction action, JoinPoint aspectJoinPoint) {
        try {
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ReplyToCommentInvoker(new Object[]{action, aspectJoinPoint}).linkClosureAndJoinPoint(69648);
            UserMute userMute = (UserMute) userMuteAnnotation;
            if (userMute == null) {
                userMute = ReplyToCommentAction.class.getDeclaredMethod("call", new Class[0]).getAnnotation(UserMute.class);
                userMuteAnnotation = userMute;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, userMute);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPointFactory() {
        Factory factory = new Factory("ReplyListViewModel.java", ReplyToCommentAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyListViewModel$13", "", "", "", "void"), 400);
    }

    final ReplyListViewModel viewModel;

    ReplyToCommentAction(final ReplyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @IdentityAuth
    @UserMute(type = MuteType.REPLY)
    @Override
    public void call() {
        try {
            // staticPart must already exist here; the static initializer sets it when the class
            // loads.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new ReplyCheckInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
