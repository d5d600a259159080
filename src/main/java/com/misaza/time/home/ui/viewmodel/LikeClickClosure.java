/*
 * An AspectJ around-closure whose run unpacks its saved state as a LikeClickAction and a
 * JoinPoint, passes both to LikeClickAction.runLikeClick, and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickClosure extends AroundClosure {
    public LikeClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;

        // The args given to run are ignored; state[0] must be the LikeClickAction and state[1] the
        // JoinPoint, or the casts throw ClassCastException.
        LikeClickAction.runLikeClick((LikeClickAction) state[0], (JoinPoint)state[1]);

        return null;
    }
}
