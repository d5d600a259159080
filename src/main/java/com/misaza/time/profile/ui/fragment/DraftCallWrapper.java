package com.misaza.time.profile.ui.fragment;

import com.misaza.time.profile.entity.DraftListBean;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Forwards to the observer's onChanged, which opens the draft. state must hold, in order, the observer, the DraftListBean and the JoinPoint
 * value.
 */
public class DraftCallWrapper extends AroundClosure {
    public DraftCallWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        ((DraftFragment.DraftClickObserver) this.state[0]).onChanged((DraftListBean) this.state[1]);
        return null;
    }
}
