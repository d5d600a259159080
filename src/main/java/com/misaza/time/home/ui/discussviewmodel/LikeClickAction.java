/*
 * Runs a like toggle for one FraternityItemViewModel through two AspectJ around-advices in turn.
 * call builds a join point from a static descriptor and hands IdentityAuthAspect a
 * MuteCheckedLikeInvoker closure. If that advice proceeds, toggleLikeWithMuteCheck hands
 * UserMuteAspect a LikeToggleInvoker closure together with the UserMute annotation of call. If
 * that advice proceeds too, toggleLike flips the item's state.
 */
package com.misaza.time.home.ui.discussviewmodel;

import androidx.core.content.ContextCompat;

import com.misaza.basiclib.base.BaseApplication;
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
import org.aspectj.runtime.reflect.Factory;

class LikeClickAction implements Action {
    final FraternityItemViewModel owner;

    /**
     * Built once in the static initializer and shared by every instance; each call creates a fresh
     * join point from it.
     */
    private static JoinPoint.StaticPart likeJoinPoint;
    /**
     * Filled from the UserMute annotation on call the first time a mute check finds it null, then
     * reused so that later checks skip the reflective lookup.
     */
    private static Annotation cachedUserMute;

    static {
        initJoinPoints();
    }

    LikeClickAction(final FraternityItemViewModel owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        final Factory factory = new Factory("FraternityItemViewModel.java", LikeClickAction.class);
        // Describes a method-execution join point for a void, no-argument call, which the aspects
        // receive as the advised signature.
        likeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel$6", "", "", "", "void"), 98);
    }

    // Identity check first, then the mute check, then toggleLike
    @IdentityAuth
    @UserMute(type = MuteType.LIKE)
    @Override
    public void call() {
        try {
            final JoinPoint jp = Factory.makeJP(likeJoinPoint, this, this);
            final IdentityAuthAspect identityAspect = IdentityAuthAspect.aspectOf();
            // The closure state is this and the join point, in that order; the invokers read them
            // back at indices 0 and 1.
            final Object[] args = new Object[]{this, jp};
            identityAspect.aroundJoinPoint(new MuteCheckedLikeInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The branch reads isLiked before it is flipped at the end. From not liked with a count of 5,
     * the heart animates, likePost goes out with 1 and the count becomes 6. From liked with a
     * count of 6, the icon resets, likePost goes out with 2 and the count returns to 5.
     */
    static final void toggleLike(LikeClickAction target, JoinPoint jp) {
        if (!target.owner.isLiked.get()) {
            target.owner.playLikeAnimation();
            target.owner.viewModel.likePost(8, 1, target.owner.item.get().getPostId(), target.owner.item.get().getUserId(), target.owner.item.get().getGameId());
            target.owner.likeCount.set(target.owner.likeCount.get() + 1);
        } else {
            target.owner.likeView.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.home_icon_like_d));
            target.owner.viewModel.likePost(8, 2, target.owner.item.get().getPostId(), target.owner.item.get().getUserId(), target.owner.item.get().getGameId());
            target.owner.likeCount.set(target.owner.likeCount.get() - 1);
        }
        target.owner.isLiked.set(!target.owner.isLiked.get());
    }

    static final void toggleLikeWithMuteCheck(LikeClickAction target, JoinPoint joinPoint) {
        try {
            final UserMuteAspect muteAspect = UserMuteAspect.aspectOf();
            final Object[] args = new Object[]{target, joinPoint};
            final ProceedingJoinPoint pjp = new LikeToggleInvoker(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedUserMute;
            if (annotation == null) {
                annotation = LikeClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
                cachedUserMute = annotation;
            }
            muteAspect.aroundJoinPoint(pjp, (UserMute) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it, because the cast to the
     * type variable is unchecked. The RuntimeException return type only lets callers put throw in
     * front of the call; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
