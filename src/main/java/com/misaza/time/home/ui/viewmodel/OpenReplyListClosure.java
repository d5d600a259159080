/*
 * Lets the around advice resume an OpenReplyListAction. run ignores args, casts the stored state
 * back to the action and its join point, and returns null, so the slot order must match how the
 * state was built.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenReplyListAction.runOpenReplyList with the action in state[0] and its join point in
 * state[1].
 */
public class OpenReplyListClosure extends AroundClosure {
    public OpenReplyListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenReplyListAction.runOpenReplyList((OpenReplyListAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
