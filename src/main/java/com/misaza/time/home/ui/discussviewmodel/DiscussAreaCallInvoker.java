package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;
import org.aspectj.runtime.internal.Conversions;

/**
 * Invokes DiscussAreaViewModel.startPublish with stored args: target, boxed primitive, JoinPoint.
 */
public class DiscussAreaCallInvoker extends AspectInvocation {
    public DiscussAreaCallInvoker(Object[] args) {
        super(args);
    }
    @Override
    public Object invoke(Object[] objects) {
        Object[] args = this.args;
        // The index order must match how args were packed; args[1] is unboxed to a primitive.
        DiscussAreaViewModel.startPublish((DiscussAreaViewModel)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
        return null;
    }
}
