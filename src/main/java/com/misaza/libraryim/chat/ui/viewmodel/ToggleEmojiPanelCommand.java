/*
 * Sends each emoji-panel toggle of the chat view model through UserMuteAspect. call builds a join
 * point from a static part made once at class load and wraps itself and that join point in a
 * ToggleEmojiPanelClosure. It then hands the linked join point to the aspect together with the
 * method's own UserMute annotation. The toggle body, callBody, runs when the aspect proceeds
 * through that closure: it marks the toggle, emits the current keyboard state and flips that
 * state.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class ToggleEmojiPanelCommand implements Action {
    private static JoinPoint.StaticPart staticPart;
    private static Annotation muteAnnotation;
    /**
     * The view model whose flags and event callBody changes.
     */
    final ChatViewModel viewModel;

    static {
        initStaticPart();
    }

    ToggleEmojiPanelCommand(final ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Builds once the static join point description handed to the aspect with every call.
     */
    private static void initStaticPart() {
        Factory factory;
        // Runs from the static initializer, so staticPart is already set before any call to call.
        staticPart = (factory = new Factory("ChatViewModel.java", ToggleEmojiPanelCommand.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel$14", "", "", "", "void"), 791);
    }

    static final void callBody(ToggleEmojiPanelCommand command, JoinPoint joinPoint) {
        ChatViewModel viewModel = command.viewModel;
        viewModel.isTogglingEmojiPanel = true;
        // The event carries the value before the toggle. Example: isKeyboardShown true emits true and
        // then becomes false.
        viewModel.toggleEmojiPanelEvent.setValue(viewModel.isKeyboardShown);
        // XOR with true flips the flag; it runs after the event is emitted, which is why the event
        // carries the old value.
        command.viewModel.isKeyboardShown ^= true;
    }

    @Override
    @UserMute(type = MuteType.LETTER)
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            UserMuteAspect aspect = UserMuteAspect.aspectOf();
            // The order matters: the closure's run reads the command at index 0 and the join point
            // at index 1.
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ToggleEmojiPanelClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = muteAnnotation;
            // The annotation is read by reflection once, then cached in a static field.
            if (annotation == null) {
                annotation = ToggleEmojiPanelCommand.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                muteAnnotation = annotation;
            }
            // The aspect receives the closure-backed join point and the cached annotation, from
            // which it can read the LETTER mute type.
            aspect.aroundJoinPoint(proceedingJoinPoint, (UserMute) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) throwable;
    }
}
