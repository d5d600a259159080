package com.misaza.time.profile.ui.fragment;

import com.misaza.time.profile.entity.DraftListBean;

import unnamed.AspectInvocation;

/**
 * Forwards to the observer's onChanged, which opens the draft. args must hold, in order, the observer, the DraftListBean and the JoinPoint
 * value.
 */
public class DraftCallWrapper extends AspectInvocation {
    public DraftCallWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        ((DraftFragment.DraftClickObserver) this.args[0]).onChanged((DraftListBean) this.args[1]);
        return null;
    }
}
