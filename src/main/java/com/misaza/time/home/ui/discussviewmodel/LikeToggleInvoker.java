/*
 * Closure handed to the UserMute advice. When run, it ignores its args and calls toggleLike with
 * the target and join point stored at state indices 0 and 1.
 */
package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LikeToggleInvoker extends AroundClosure {
    public LikeToggleInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        LikeClickAction.toggleLike((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
