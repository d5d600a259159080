/*
 * IdentityAuthAspect invokes this if it lets the post-manage tap proceed. run ignores args,
 * unpacks the two-slot state built in OpenPostManageAction.call, and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenPostManageAction.runOpenPostManage with the action and join point taken from
 * state.
 */
public class OpenPostManageClosure extends AroundClosure {
    public OpenPostManageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenPostManageAction.runOpenPostManage((OpenPostManageAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
