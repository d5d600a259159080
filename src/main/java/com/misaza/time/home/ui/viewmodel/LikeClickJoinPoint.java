/*
 * Closure handed to UserMuteAspect; when run, it unpacks the like action and join point from its
 * state, calls LikeClickAction.runLikeClick and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickJoinPoint extends AroundClosure {
    public LikeClickJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LikeClickAction.runLikeClick((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
