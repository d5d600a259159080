/*
 * Serves as an AspectJ around-closure whose state holds the FollowClickListener target at index 0
 * and the JoinPoint at index 1; run passes both to FollowClickListener.onFollowClick, ignores
 * params and returns null.
 */
package com.misaza.time.profile.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HomepageFollowInvoker extends AroundClosure {
    public HomepageFollowInvoker(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] params) {
        Object[] arr$ = this.state;
        FollowClickListener target = (FollowClickListener) arr$[0];
        JoinPoint joinPoint = (JoinPoint) arr$[1];
        FollowClickListener.onFollowClick(target, joinPoint);
        return null;
    }

}
