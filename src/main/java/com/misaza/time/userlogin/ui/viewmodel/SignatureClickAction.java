package com.misaza.time.userlogin.ui.viewmodel;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Signature click action. call() goes through UserMuteAspect with type USERSIGNATURE, so
 * signatureClickEvent fires only if the aspect proceeds.
 */
class SignatureClickAction implements Action {
    final UpdateInforViewModel viewModel;
    SignatureClickAction(final UpdateInforViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Routes the call through UserMuteAspect
    @Override
    @UserMute(
            type = MuteType.USERSIGNATURE
    )public void call(){
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] array = {this, joinPoint};
            // The invoker keeps this action and its join point. If the aspect proceeds, it calls
            // invokeClickHandler.
            ProceedingJoinPoint proceedingJoinPoint = new SignatureClickInvoker(array).linkClosureAndJoinPoint(69648);
            // The UserMute annotation is fetched by reflection once and cached statically.
            // Repeated lookups give the same result.
            Annotation annotation = muteAnnotation;
            if (annotation == null) {
                annotation = SignatureClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked ones included, although call() declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The actual click body. It runs only if the aspect proceeds.
     */
    static final void invokeClickHandler(SignatureClickAction signatureClickAction, JoinPoint joinPoint) {
        signatureClickAction.viewModel.events.signatureClickEvent.call();
    }

    private static JoinPoint.StaticPart staticPart;
    private static Annotation muteAnnotation;

    static {
        initStaticPart();
    }

    /**
     * Runs once at class load. Every join point made in call() reuses this static part.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("UpdateInforViewModel.java", SignatureClickAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel$5", "", "", "", "void"), 93);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
