/*
 * Handles taps on the mute banner by passing them to UserMuteAspect's around advice with a
 * UserMute annotation of type LETTER, calling the AspectJ runtime directly. A static initialiser
 * builds the static join point once. Each click builds a join point, wraps it in a closure
 * together with the listener and view, and lets the aspect decide what happens. The annotation is
 * read by reflection on the first click and cached in a static field.
 */
package com.misaza.libraryim.chat.ui.activity;

import android.view.View;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.runtime.reflect.Factory;

class MuteCheckClickListener implements View.OnClickListener {
    static {
        initPointcut();
    }

    final ChatActivity activity;
    MuteCheckClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    // 点击交由 UserMuteAspect 处理
    @Override
    @UserMute(type = MuteType.LETTER)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ChatActivityClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);

            Annotation annotation = muteAnnotation;
            if (annotation == null) {
                // Reflection runs only while the cached annotation is still null.
                annotation = MuteCheckClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the advice are rethrown as they are, neither wrapped nor
            // declared.
            throw sneakyThrow(throwable);
        }
    }

    private static Annotation muteAnnotation;
    /**
     * Set once by the static initialiser before any instance exists.
     */
    private static JoinPoint.StaticPart onClickPointcut;
    private static void initPointcut() {
        Factory factory = new Factory("ChatActivity.java", MuteCheckClickListener.class);
        onClickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.misaza.libraryim.chat.ui.activity.ChatActivity$4",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                188
        );
    }

    // 原始点击处理，内容为空
    static final void bridgeOnClick(MuteCheckClickListener key, View view, JoinPoint joinPoint) {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
