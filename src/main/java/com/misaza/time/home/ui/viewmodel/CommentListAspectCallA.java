package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

// Around-advice closure that runs the woven body of the reply click action
public class CommentListAspectCallA extends AspectInvocation {
    public CommentListAspectCallA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentItemViewModel.ReplyClickAction.handleReplyClick((CommentItemViewModel.ReplyClickAction) this.args[0], (JoinPoint) this.args[1]);
        return null;
    }
}
