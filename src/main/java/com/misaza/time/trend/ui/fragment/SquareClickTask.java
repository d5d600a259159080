/*
 * Wraps a deferred square-role click as an AspectJ around-closure; run ignores its argument and
 * hands the stored listener, view and join point to SquareBindRoleClickListener.handleClick,
 * returning null.
 */
package com.misaza.time.trend.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class SquareClickTask extends AroundClosure {

    public SquareClickTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SquareFragment.SquareBindRoleClickListener.handleClick((SquareFragment.SquareBindRoleClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
