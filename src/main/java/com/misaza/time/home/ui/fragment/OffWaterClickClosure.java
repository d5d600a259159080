/*
 * Carries a click's listener, view and join point into the around advice so that run can replay
 * OffWaterFragment.PostClickListener.handlePostClick with them. The advice decides whether run is
 * called at all.
 */
package com.misaza.time.home.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that forwards a woven click to the original handler.
 */
public class OffWaterClickClosure extends AroundClosure {
   public OffWaterClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] parameters) {
      // state must hold the listener, the clicked view and the join point, in that order, or these
      // casts fail.
      OffWaterFragment.PostClickListener listener = (OffWaterFragment.PostClickListener)this.state[0];
      View view = (View)this.state[1];
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      // The parameters argument is ignored, and only the state given to the constructor is used,
      // so run always returns null.
      OffWaterFragment.PostClickListener.handlePostClick(listener, view, joinPoint);
      return null;
   }
}
