/*
 * Sends a tap on a reply's like button through UserMuteAspect before the like itself runs. call
 * makes a join point for itself and wraps this command and that join point in a
 * LikeJoinPointInvocation closure. It then passes the closure and the method's UserMute annotation
 * to the aspect's around advice. When the closure runs, it calls performLike, which reads and
 * drives the owning ReplyHeadItemViewModel. The static join-point description is built once in the
 * static initializer, and the annotation is looked up on the first call and then cached.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.time.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.ToastHelper;
import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;
import unnamed.AppContextHolder;

class LikeClickCommand implements Action {
    private final ReplyHeadItemViewModel replyHeadItemViewModel;

    LikeClickCommand(final ReplyHeadItemViewModel replyHeadItemViewModel) {
        this.replyHeadItemViewModel = replyHeadItemViewModel;
    }

    // 点赞逻辑经 UserMuteAspect 环绕处理后再执行
    @Override
    @UserMute(type = MuteType.LIKE)
    public void call() {
        try {
            // ajc$tjp_0 is filled by the static initializer, so it is already set when any call
            // runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LikeJoinPointInvocation(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = userMuteAnnotation;
            if (annotation == null) {
                annotation = LikeClickCommand.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                userMuteAnnotation = annotation;
            }
            // The like happens when the advice proceeds through the closure, whose run calls
            // performLike.
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves call unchanged even though
            // call declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A locked post shows a toast and sends nothing. Otherwise the button animates and likeReply
     * gets 1 when the reply is not yet liked and 2 when it is, with true or false to match as the
     * last argument. isLiked is not changed here. likeButton must already have been stored by
     * bindLikeButton.
     */
    static final void performLike(LikeClickCommand likeClickCommand, JoinPoint joinPoint) {
        if (likeClickCommand.replyHeadItemViewModel.viewModel.locked) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        likeClickCommand.replyHeadItemViewModel.likeButton.startAnimation();
        int isLike;
        if (!likeClickCommand.replyHeadItemViewModel.isLiked.get()) {
            isLike = 1;
            likeClickCommand.replyHeadItemViewModel.viewModel.likeReply(2, isLike,
                    likeClickCommand.replyHeadItemViewModel.comment.get().getCommentId(), 0L, likeClickCommand.replyHeadItemViewModel.comment.get().getUserId(), 0, true);
        } else {
            isLike = 2;
            likeClickCommand.replyHeadItemViewModel.viewModel.likeReply(2, isLike,
                    likeClickCommand.replyHeadItemViewModel.comment.get().getCommentId(), 0L, likeClickCommand.replyHeadItemViewModel.comment.get().getUserId(), 0, false);
        }
    }

    /**
     * Holds the UserMute annotation of call, read by reflection on the first call and reused
     * afterwards.
     */
    private static Annotation userMuteAnnotation;

    private static void initJoinPoints() {
        Factory factory = new Factory("ReplyHeadItemViewModel.java", LikeClickCommand.class);
        // Static description of the call method's execution, shared by every join point made in
        // call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyHeadItemViewModel$4", "", "", "", "void"), 227);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    // 以非受检方式重新抛出切面抛出的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is not checked at run time, so the original Throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
