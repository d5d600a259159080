package com.misaza.time.userlogin.ui.viewmodel;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.time.userlogin.ui.activity.EditNickNameActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Nickname click action. call() goes through UserMuteAspect with type USERNAME, so the edit screen
 * opens only if the aspect proceeds.
 */
class NickNameClickAction implements Action {
    final UpdateInforViewModel viewModel;
    NickNameClickAction(final UpdateInforViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Routes the call through UserMuteAspect
    @Override
    @UserMute(
            type = MuteType.USERNAME
    )public void call(){
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            Object[] array = {this, joinPoint};
            // The invoker holds this action and its join point. If the aspect proceeds, the
            // invoker runs invokeClickHandler.
            ProceedingJoinPoint proceedingJoinPoint = new NickNameClickInvoker(array).linkClosureAndJoinPoint(69648);
            // The annotation on call() is read by reflection on first use, then reused from the
            // static field.
            Annotation annotation = muteAnnotation;
            if (annotation == null) {
                annotation = NickNameClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the handler throws as is, checked exceptions
            // included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The actual click body. It runs only if the aspect proceeds.
     */
    static final void invokeClickHandler(NickNameClickAction nickNameClickAction, JoinPoint joinPoint) {
        nickNameClickAction.viewModel.startActivity(EditNickNameActivity.class);
    }


    private static JoinPoint.StaticPart staticPart;
    private static Annotation muteAnnotation;

    static {
        initStaticPart();
    }

    /**
     * Runs once from the static initializer. All join points made in call() share this static
     * part.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("UpdateInforViewModel.java", NickNameClickAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel$3", "", "", "", "void"), 78);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
