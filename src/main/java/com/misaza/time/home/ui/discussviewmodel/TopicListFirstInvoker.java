/*
 * Closure that, when run, ignores its args and calls requestPublish on the TopicListViewModel at
 * state index 0. It unboxes the Boolean at index 1 with Conversions.booleanValue and returns null,
 * discarding any result.
 */
package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopicListFirstInvoker extends AroundClosure {
    public TopicListFirstInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        ((TopicListViewModel) state[0]).requestPublish(Conversions.booleanValue(state[1]));
        return null;
    }
}
