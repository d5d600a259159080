package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of the comment click action
public class PostDetailAspectCallA extends AroundClosure {
    public PostDetailAspectCallA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentClickAction.runCommentLock((CommentClickAction) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
