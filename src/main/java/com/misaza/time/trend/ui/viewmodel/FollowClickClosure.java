/*
 * Carries the follow-click command and its join point through IdentityAuthAspect; run reads them
 * from state slots 0 and 1, calls onFollowClick and returns null.
 */
package com.misaza.time.trend.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class FollowClickClosure extends AroundClosure {

	public FollowClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] methodArgs) {
		Object[] state = this.state;
		FollowClickCommand command = (FollowClickCommand) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];

		FollowClickCommand.onFollowClick(command, joinPoint);
		return null;
	}
}
