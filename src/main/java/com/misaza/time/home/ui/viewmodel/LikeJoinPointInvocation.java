/*
 * Closure given to UserMuteAspect's around advice. run takes the command and join point that
 * LikeClickCommand.call stored at indexes 0 and 1 of state, performs the like, and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LikeJoinPointInvocation extends AroundClosure {
    public LikeJoinPointInvocation(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] args) {
        LikeClickCommand likeClickCommand = (LikeClickCommand) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        LikeClickCommand.performLike(likeClickCommand,joinPoint);
        return null;
    }
}
