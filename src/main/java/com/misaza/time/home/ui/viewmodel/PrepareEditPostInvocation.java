/*
 * An AspectJ around-closure that forwards its stored arguments to the static
 * PostDetailViewModel.prepareEditPost.
 */
package com.misaza.time.home.ui.viewmodel;

import java.util.List;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrepareEditPostInvocation extends AroundClosure {
   public PrepareEditPostInvocation(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] params) {
      // The expected state order is view model, boxed int index, String, raw List, join point.
      // params is ignored and null is returned.
      Object[] closureArgs = this.state;
      PostDetailViewModel viewModel = (PostDetailViewModel)closureArgs[0];
      int index = Conversions.intValue(closureArgs[1]);
      String value = (String)closureArgs[2];
      List list = (List)closureArgs[3];
      JoinPoint joinPoint = (JoinPoint)closureArgs[4];
      PostDetailViewModel.prepareEditPost(viewModel, index, value, list, joinPoint);
      return null;
   }
}
