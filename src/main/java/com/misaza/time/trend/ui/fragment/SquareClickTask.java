package com.misaza.time.trend.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class SquareClickTask extends AspectInvocation {

    public SquareClickTask(Object[] args) {
        super(args);
    }

    @Override
    public Object proceed(Object[] args) {
        // Arguments are read in a fixed order: listener, clicked view, join point. Any other order
        // fails the casts.
        SquareFragment.SquareBindRoleClickListener.handleClick((SquareFragment.SquareBindRoleClickListener) this.args[0], (View) this.args[1], (JoinPoint) this.args[2]);
        return null;
    }
}
