/*
 * Closure that the IdentityAuthAspect advice proceeds into for SquareLoadMoreAction. It passes the
 * action and JoinPoint that call() stored in its state on to callBody.
 */
package com.misaza.time.trend.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面的环绕调用
 */
public class SquareLoadMoreClosure extends AroundClosure {

    public SquareLoadMoreClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        //state[0] 为目标对象，state[1] 为切入点
        Object[] state = this.state;
        // state[0] must be the aspect and state[1] the join point. The arguments passed to run are
        // not read, and the result is always null.
        SquareLoadMoreAction.callBody((SquareLoadMoreAction) state[0], (JoinPoint) state[1]);
        // Any arguments given to proceed are dropped, since callBody takes none of its own.
        return null;
    }
}
