package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

// Around-advice closure that runs the woven body of the comment click action
public class PostDetailAspectCallA extends AspectInvocation {
    public PostDetailAspectCallA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentClickAction.runCommentLock((CommentClickAction) this.args[0], (JoinPoint) this.args[1]);
        return null;
    }
}
