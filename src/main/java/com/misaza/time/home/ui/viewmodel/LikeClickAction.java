/*
 * Handles a tap on a comment's like button in three steps. call() passes through
 * IdentityAuthAspect by way of LikeMuteJoinPoint, which runs runLikeClickWithMute. That method
 * hands LikeClickJoinPoint to UserMuteAspect with the MuteType.LIKE annotation, and that closure
 * runs runLikeClick. The final step stops on locked posts, starts the like animation and queues a
 * like or an unlike on the parent view model, depending on the current isLiked value.
 */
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
import org.aspectj.runtime.reflect.Factory;
import unnamed.ToastHelper;

class LikeClickAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @UserMute(type = MuteType.LIKE)
    @Override
    public void call() {
        try {
            // The state array holds this action and the join point, and LikeMuteJoinPoint unpacks
            // them to run the mute step.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new LikeMuteJoinPoint(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    LikeClickAction(final CommentItemViewModel owner) {
        this.owner = owner;
    }


    /**
     * The UserMute annotation of call(), read by reflection on the first tap and cached
     * afterwards.
     */
    private static Annotation userMuteAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", LikeClickAction.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$4", "", "", "", "void"), 254);
    }

    static final void runLikeClick(LikeClickAction likeClickAction, JoinPoint joinPoint) {
        // A locked post shows a toast and returns, so no animation plays and no request is queued.
        if (likeClickAction.owner.viewModel.isLocked) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        // likeButton is the view captured by likeButtonCommand when it binds.
        likeClickAction.owner.likeButton.startAnimation();

        // isLiked still holds the state from before this tap. False queues a like (second argument
        // 1, flag true), and true queues an unlike (second argument 2, flag false). Neither the
        // count nor isLiked changes here.
        if (!likeClickAction.owner.isLiked.get()) {

            likeClickAction.owner.viewModel.enqueueLikeRequest(2,
                    1, likeClickAction.owner.comment.get().getCommentId(),
                    likeClickAction.owner.comment.get().getUserId(), true, true,
                    likeClickAction.owner.viewModel.postDetail.getGameId(), likeClickAction.owner.getItemPosition(),
                    null, null, "");
        } else {
            likeClickAction.owner.viewModel.enqueueLikeRequest(2,
                    2, likeClickAction.owner.comment.get().getCommentId(),
                    likeClickAction.owner.comment.get().getUserId(), false, true,
                    likeClickAction.owner.viewModel.postDetail.getGameId(),
                    likeClickAction.owner.getItemPosition(), null, null, "");
        }

    }

    static final void runLikeClickWithMute(LikeClickAction likeClickAction, JoinPoint joinPoint) {
        try {
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] state = {likeClickAction, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LikeClickJoinPoint(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = userMuteAnnotation;
            if (annotation == null) {
                // 缓存 call() 上的 UserMute 注解
                annotation = LikeClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                userMuteAnnotation = annotation;
            }
            // The annotation handed over here carries MuteType.LIKE.
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Rethrows the original throwable unchanged; the RuntimeException return type only lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
