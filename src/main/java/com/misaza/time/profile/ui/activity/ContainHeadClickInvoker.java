/*
 * AspectJ around-closure that, when run, forwards a click captured in its state array to
 * BlackDialogClickListener.onClickAdvice and always returns null.
 */
package com.misaza.time.profile.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ContainHeadClickInvoker extends AroundClosure {

	public ContainHeadClickInvoker(Object[] methodArgs) {
		super(methodArgs);
	}

	@Override
	public Object run(Object[] args) {

        Object[] state = this.state;

        // State slots are positional: 0 is the listener, 1 the clicked View, 2 the join point; any
        // other order fails these casts.
        ContainHeadActivity.BlackDialogClickListener.onClickAdvice(((ContainHeadActivity.BlackDialogClickListener) state[0]),(View) state[1],(JoinPoint) state[2]);

        return null;
    }

}
