package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

/**
 * Around-advice closure that invokes the original method body.
 */
public class ProfilePostAspectAdvice extends AspectInvocation {

    /**
     * state[0] must be the ReplyClickCommand and state[1] its JoinPoint; the advised body returns
     * nothing.
     */
    public ProfilePostAspectAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplyClickCommand.callBody((ReplyClickCommand) state[0], (JoinPoint) state[1]);
        return null;
    }
}
