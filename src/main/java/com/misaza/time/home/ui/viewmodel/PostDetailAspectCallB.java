package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

// Around-advice closure that runs the woven body of the comment click action
public class PostDetailAspectCallB extends AspectInvocation {
    public PostDetailAspectCallB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentClickAction.runMuteCheck((CommentClickAction) this.args[0], (JoinPoint) this.args[1]);
        return null;
    }
}
