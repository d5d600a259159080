/*
 * Wraps the reply click in two AspectJ around-advices, one for identity auth and one for user
 * mute. The join-point static part is built once when the class loads. call() turns it into a
 * runtime join point and hands the IdentityAuthAspect a closure holding this command and that join
 * point. callWithUserMute hands the same pair to the UserMuteAspect, along with the UserMute
 * annotation read from call(). callBody holds the click logic: it shows a lock toast when the list
 * is locked, and otherwise opens the reply input for the owning item.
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

class ReplyClickCommand implements Action {
    /**
     * Built once in the static initializer; every call() reuses it to make a fresh runtime
     * JoinPoint bound to this instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * UserMute annotation of call(), looked up lazily; it stays null until the first
     * callWithUserMute and is then shared by all instances.
     */
    private static Annotation userMuteAnnotation;
    final ReplyItemViewModel itemViewModel;

    static {
        initJoinPoint();
    }

    ReplyClickCommand(ReplyItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    private static void initJoinPoint() {
        Factory factory;
        // Describes the execution of the public, no-argument, void call() in the nested class
        // named in the signature, tied to the given source name.
        clickJoinPoint = (factory = new Factory("ReplyItemViewModel.java", ReplyClickCommand.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyItemViewModel$1", "", "", "", "void"), 158);
    }

    static final void callBody(ReplyClickCommand command, JoinPoint joinPoint) {
        // A locked post stops the click here with a toast, so openReply never runs. The text comes
        // from the application context, so no Activity is needed.
        if (command.itemViewModel.viewModel.locked) {
            ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            return;
        }
        command.itemViewModel.openReply();
    }

    // Runs the mute check around the click body
    static final void callWithUserMute(ReplyClickCommand command, JoinPoint joinPoint) {
        try {
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] state = {command, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ReplyClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = userMuteAnnotation;
            if (annotation == null) {
                // A reflective lookup that finds UserMute with type REPLY on call(). The result is
                // cached, so later clicks skip reflection.
                annotation = ReplyClickCommand.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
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
    @UserMute(type = MuteType.REPLY)
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ReplyClickMuteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Casting to the unchecked type variable lets any Throwable, checked or not, leave the caller
     * undeclared. The method never returns, and its RuntimeException return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
