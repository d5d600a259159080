/*
 * Closure handed to the IdentityAuth advice. When run, it ignores its args and calls
 * toggleLikeWithMuteCheck with the target and join point held at state indices 0 and 1, so the
 * mute check comes next.
 */
package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MuteCheckedLikeInvoker extends AroundClosure {
    public MuteCheckedLikeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        LikeClickAction.toggleLikeWithMuteCheck((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
