/*
 * Closure handed to the identity-auth around advice: run ignores the arguments passed in and calls
 * performThrottledFollowClick with the command and join point stored in its state.
 */
package com.misaza.time.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MineFansClickJoinPoint extends AroundClosure {
    public MineFansClickJoinPoint(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        MineFansItemClickCommand.performThrottledFollowClick((MineFansItemClickCommand) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
