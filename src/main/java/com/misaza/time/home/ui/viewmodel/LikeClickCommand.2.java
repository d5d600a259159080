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
 * Like action for a reply row, and its child replies too. It is wrapped the same way as the reply
 * click, with a LIKE mute type.
 */
class LikeClickCommand implements Action {
    private static JoinPoint.StaticPart likeJoinPoint;
    private static Annotation userMuteAnnotation;
    final ReplyItemViewModel itemViewModel;

    static {
        initJoinPoint();
    }

    LikeClickCommand(ReplyItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    private static void initJoinPoint() {
        JoinPointFactory factory;
        likeJoinPoint = (factory = new JoinPointFactory("ReplyItemViewModel.java", LikeClickCommand.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyItemViewModel$2", "", "", "", "void"), 187);
    }

    /**
     * 评论点赞(包括子评论)
     */
    static final void callBody(LikeClickCommand command, JoinPoint joinPoint) {
        // The lock check comes first, so a locked post neither animates nor sends a like request.
        if (((ReplyListViewModel) command.itemViewModel.viewModel).locked) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        // The animation starts before the request is sent, whatever its outcome.
        command.itemViewModel.likeButton.startAnimation();
        ((ReplyListViewModel) command.itemViewModel.viewModel).replyPosition = ((ReplyListViewModel) command.itemViewModel.viewModel).indexOfReply(command.itemViewModel);
        // The current isLiked picks the request. If liked, it sends 2 with false; if not, 1 with
        // true. replyPosition is set first so it is in place when likeReply runs. isLiked and
        // likeCount are not changed here.
        if (command.itemViewModel.isLiked.get()) {
            ((ReplyListViewModel) command.itemViewModel.viewModel).likeReply(3, 2, command.itemViewModel.reply.get().getPostCommentId(), command.itemViewModel.reply.get().getReplyId(), command.itemViewModel.reply.get().getUserId(), command.itemViewModel.getItemPosition(), false);
        } else {
            ((ReplyListViewModel) command.itemViewModel.viewModel).likeReply(3, 1, command.itemViewModel.reply.get().getPostCommentId(), command.itemViewModel.reply.get().getReplyId(), command.itemViewModel.reply.get().getUserId(), command.itemViewModel.getItemPosition(), true);
        }
    }

    // Runs the mute check around the like body
    static final void callWithUserMute(LikeClickCommand command, JoinPoint joinPoint) {
        try {
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] state = {command, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LikeClickMuteClosure(state).linkJoinPoint(69648);
            // Read once by reflection from call() and cached statically. Renaming call() or
            // removing @UserMute breaks this lookup.
            Annotation annotation = userMuteAnnotation;
            if (annotation == null) {
                annotation = LikeClickCommand.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                userMuteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Runs the identity check around the call
    @Override
    @IdentityAuth
    @UserMute(type = MuteType.LIKE)
    public void call() {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(likeJoinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new LikeClickAuthClosure(state).linkJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows checked and unchecked Throwables unchanged. The erased cast to T avoids wrapping
     * them, and callers can still write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
