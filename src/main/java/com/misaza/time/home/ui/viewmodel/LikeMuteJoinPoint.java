/*
 * Closure handed to IdentityAuthAspect; when run, it unpacks the like action and join point from
 * its state, calls runLikeClickWithMute and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LikeMuteJoinPoint extends AroundClosure {
    public LikeMuteJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LikeClickAction.runLikeClickWithMute((LikeClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
