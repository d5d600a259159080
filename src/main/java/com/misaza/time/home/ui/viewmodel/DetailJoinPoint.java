package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ReplyClickAction.runReplyClick from the state pair and always returns
 * null.
 */
public class DetailJoinPoint extends AroundClosure {
    public DetailJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReplyClickAction.runReplyClick((ReplyClickAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
