/*
 * Replays ReplyClickCommand.callBody for the around advice. The command and join point stored at
 * construction are cast back and run, args is ignored, and null is returned because the body
 * produces no value.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that invokes the original method body.
 */
public class ReplyClickClosure extends AroundClosure {

    /**
     * state[0] must be the ReplyClickCommand and state[1] its JoinPoint; the advised body returns
     * nothing.
     */
    public ReplyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplyClickCommand.callBody((ReplyClickCommand) state[0], (JoinPoint) state[1]);
        return null;
    }
}
