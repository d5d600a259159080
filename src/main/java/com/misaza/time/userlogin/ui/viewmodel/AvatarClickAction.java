/*
 * Runs the avatar click through UserMuteAspect before the view model acts on it. call() builds a
 * join point from the static part set up when the class loads. It wraps this action and that join
 * point in an AvatarClickInvoker closure, then hands the closure and this method's own UserMute
 * annotation to the aspect's around advice. If the advice proceeds, the closure calls
 * invokeClickHandler, which fires the view model's events.avatarClickEvent.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickAction implements Action {
    /**
     * View model whose event the click fires. It is set once, in the constructor.
     */
    final UpdateInforViewModel viewModel;
    AvatarClickAction(final UpdateInforViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Routes the call through UserMuteAspect
    @Override
    @UserMute(
            type = MuteType.USERHEAD
    )public void call(){
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            // The order is fixed, because AvatarClickInvoker.run reads index 0 as the action and
            // index 1 as the join point.
            Object[] array = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AvatarClickInvoker(array).linkClosureAndJoinPoint(69648);
            Annotation annotation = muteAnnotation;
            // Reflection runs only while the cache is empty. Later clicks reuse the annotation
            // stored in muteAnnotation.
            if (annotation == null) {
                annotation = AvatarClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached only when the aspect proceeds with the closure, so the event fires only after the
     * mute check has let the call through.
     */
    static final void invokeClickHandler(AvatarClickAction avatarClickAction, JoinPoint joinPoint) {
        avatarClickAction.viewModel.events.avatarClickEvent.call();
    }

    private static JoinPoint.StaticPart staticPart;
    private static Annotation muteAnnotation;

    static {
        initStaticPart();
    }

    /**
     * Runs from the static initializer, so staticPart is set before the first call() builds a join
     * point from it.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("UpdateInforViewModel.java", AvatarClickAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel$10", "", "", "", "void"), 144);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(...). The
        // method never returns normally.
        throw (T) thrown;
    }
}
