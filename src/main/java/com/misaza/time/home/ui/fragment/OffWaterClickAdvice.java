package com.misaza.time.home.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

/**
 * Around-advice closure that forwards a woven click to the original handler.
 */
public class OffWaterClickAdvice extends AspectInvocation {
   public OffWaterClickAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object proceed(Object[] parameters) {
      // args must hold the listener, the clicked view and the join point, in that order, or these
      // casts fail.
      OffWaterFragment.PostClickListener listener = (OffWaterFragment.PostClickListener)this.args[0];
      View view = (View)this.args[1];
      JoinPoint joinPoint = (JoinPoint)this.args[2];
      OffWaterFragment.PostClickListener.handlePostClick(listener, view, joinPoint);
      return null;
   }
}
