/*
 * Holds a LikeClickAction and a JoinPoint as an AspectJ AroundClosure, so that running it calls
 * LikeClickAction.toggleLike.
 */
package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class LikeClickClosure extends AroundClosure {
    public LikeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args are ignored.
        LikeClickAction.toggleLike((LikeClickAction)state[0], (JoinPoint)state[1]);
        return null;
    }
}
