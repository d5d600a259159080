package com.misaza.time.profile.ui.fragment;

import com.misaza.time.profile.entity.DraftListBean;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

/**
 * Forwards to openDraft. args must hold, in order, the observer, the DraftListBean and the JoinPoint
 * value.
 */
public class DraftCallWrapper extends AspectInvocation {
    public DraftCallWrapper(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        DraftFragment.DraftClickObserver.openDraft(((DraftFragment.DraftClickObserver) this.args[0]), ((DraftListBean) this.args[1]), ((JoinPoint) this.args[2]));
        return null;
    }
}
