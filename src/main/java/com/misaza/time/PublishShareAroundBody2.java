/*
 * AspectJ around-closure that, when run, ignores its argument and unpacks its stored state as
 * activity, string and join point. It then calls MainActivity.checkPublishShare_aroundBody2 and
 * always returns null.
 */
package com.misaza.time;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class PublishShareAroundBody2 extends AroundClosure {
    public PublishShareAroundBody2(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] ajc$args = state;
        MainActivity.checkPublishShare_aroundBody2((MainActivity)ajc$args[0], (String)ajc$args[1], (JoinPoint)ajc$args[2]);
        return null;
    }
}
