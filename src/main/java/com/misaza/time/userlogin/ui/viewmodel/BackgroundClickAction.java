/*
 * Runs the profile background click through UserMuteAspect before the view model acts on it.
 * call() builds a join point from the static part prepared at class load. It packs this action and
 * the join point into a BackgroundClickInvoker closure and passes that closure, with this method's
 * UserMute annotation of type BACKGROUND, to the aspect's around advice. Proceeding reaches
 * invokeClickHandler, which fires backgroundClickEvent.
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

class BackgroundClickAction implements Action {
    final UpdateInforViewModel viewModel;
    BackgroundClickAction(final UpdateInforViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Routes the call through UserMuteAspect
    @Override
    @UserMute(
            type = MuteType.BACKGROUND
    )public void call(){
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            // The order is fixed, because BackgroundClickInvoker.run reads index 0 as the action
            // and index 1 as the join point.
            Object[] array = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BackgroundClickInvoker(array).linkClosureAndJoinPoint(69648);
            Annotation annotation = muteAnnotation;
            // The annotation is looked up by reflection only on the first click and is then cached
            // in muteAnnotation.
            if (annotation == null) {
                annotation = BackgroundClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fires backgroundClickEvent, which sits directly on the view model and not in its UiEvents
     * holder.
     */
    static final void invokeClickHandler(BackgroundClickAction backgroundClickAction, JoinPoint joinPoint) {
        backgroundClickAction.viewModel.backgroundClickEvent.call();
    }

    private static JoinPoint.StaticPart staticPart;
    private static Annotation muteAnnotation;
    static {
        initStaticPart();
    }

    /**
     * Runs once from the static initializer, so staticPart exists before any call().
     */
    private static void initStaticPart() {
        Factory factory = new Factory("UpdateInforViewModel.java", BackgroundClickAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel$6", "", "", "", "void"), 102);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returns nothing at runtime. The RuntimeException type only lets the caller use it after
        // throw.
        throw (T) thrown;
    }
}
