package com.misaza.time.common.webactivity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Reads the captured state, not params: index 0 listener, 1 view, 2 join point; the casts
        // need that order.
        TaskClickListener.onClick((TaskClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
