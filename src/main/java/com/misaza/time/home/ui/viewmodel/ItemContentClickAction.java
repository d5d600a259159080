package com.misaza.time.home.ui.viewmodel;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every content click goes through IdentityAuthAspect's around advice, which decides whether
 * call_aroundBody0 runs. The body shows a toast and stops on a locked post; otherwise it opens
 * the row's reply. Any Throwable from the advice is rethrown as is, including checked ones,
 * without wrapping.
 */
class ItemContentClickAction implements Action { private static JoinPoint.StaticPart callJoinPoint; static { initJoinPoints(); } private static void initJoinPoints() { Factory factory = new Factory("ReplyItemViewModel.java", ItemContentClickAction.class); callJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.ReplyItemViewModel$4", "", "", "", "void"), 157); } final ReplyItemViewModel itemViewModel; ItemContentClickAction(final ReplyItemViewModel itemViewModel) { this.itemViewModel = itemViewModel; } static final void call_aroundBody0(ItemContentClickAction itemContentClickAction, JoinPoint joinPoint) { if (itemContentClickAction.itemViewModel.isLocked()) { ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock)); return; }itemContentClickAction.itemViewModel.openReply(); } @IdentityAuth @Override public void call() { try { JoinPoint joinPoint = Factory.makeJP(callJoinPoint, this, this); IdentityAuthAspect aspectOf = IdentityAuthAspect.aspectOf(); Object[] args = new Object[] { this, joinPoint }; aspectOf.aroundJoinPoint(new ItemContentClickClosure(args).linkClosureAndJoinPoint(69648)); } catch (Throwable throwable) { throw rethrow(throwable); } } @SuppressWarnings("unchecked") private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }}
