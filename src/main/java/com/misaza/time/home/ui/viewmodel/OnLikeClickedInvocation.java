/*
 * An AspectJ around-closure that unpacks its stored argument array and passes it to the static
 * PostDetailViewModel.onLikeClicked.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.common.SlotListBean;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnLikeClickedInvocation extends AroundClosure {
   public OnLikeClickedInvocation(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] params) {
      // The state must hold, in this order: the view model, the boxed index, the slot bean, the
      // String value and the join point. The params argument is ignored and null is always
      // returned.
      Object[] closureArgs = this.state;
      PostDetailViewModel viewModel = (PostDetailViewModel)closureArgs[0];
      int index = Conversions.intValue(closureArgs[1]);
      SlotListBean slotBean = (SlotListBean)closureArgs[2];
      String value = (String)closureArgs[3];
      JoinPoint joinPoint = (JoinPoint)closureArgs[4];
      PostDetailViewModel.onLikeClicked(viewModel, index, slotBean, value, joinPoint);
      return null;
   }
}
