/*
 * A closure the permission aspect runs to carry out a share; it unpacks the state array built in
 * PostManagerDialog.share and calls doShare.
 */
package com.misaza.time.common.postmanager.view;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 权限切面放行后执行帖子分享的调用闭包
 */

public class ShareInvocation extends AroundClosure {

    public ShareInvocation(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        // Index 0 holds the dialog, 1 the boxed platType and 2 the join point; the method returns
        // null because share returns void.
        Object[] state = this.state;
        PostManagerDialog target = (PostManagerDialog) state[0];
        int param1 = Conversions.intValue(state[1]);
        JoinPoint jp = (JoinPoint) state[2];
        PostManagerDialog.doShare(target, param1, jp);
        return null;
    }
}
