package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of the reply click action
public class CommentListAspectCallA extends AroundClosure {
    public CommentListAspectCallA(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CommentItemViewModel.ReplyClickAction.handleReplyClick((CommentItemViewModel.ReplyClickAction) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
