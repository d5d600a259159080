package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of the comment click action
public class PostDetailAspectCallB extends AroundClosure {
    public PostDetailAspectCallB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentClickAction.runMuteCheck((CommentClickAction) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
