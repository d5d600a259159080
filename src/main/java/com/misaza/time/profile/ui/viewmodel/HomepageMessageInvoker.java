/*
 * Serves as an AspectJ around-closure whose state holds the MessageClickListener target at index 0
 * and the JoinPoint at index 1; run passes both to MessageClickListener.onMessageClick, ignores
 * params and returns null.
 */
package com.misaza.time.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HomepageMessageInvoker extends AroundClosure {
    public HomepageMessageInvoker(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] params) {
        Object[] arr$ = this.state;
        MessageClickListener target = (MessageClickListener) arr$[0];
        JoinPoint joinPoint = (JoinPoint) arr$[1];
        MessageClickListener.onMessageClick(target, joinPoint);
        return null;
    }

}
