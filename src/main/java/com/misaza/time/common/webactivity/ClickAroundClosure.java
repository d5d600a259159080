package com.misaza.time.common.webactivity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class ClickAroundClosure extends AspectInvocation {
    public ClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object proceed(Object[] params) {
        // Reads the captured args, not params: index 0 listener, 1 view, 2 join point; the casts
        // need that order.
        TaskClickListener.onClick((TaskClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
