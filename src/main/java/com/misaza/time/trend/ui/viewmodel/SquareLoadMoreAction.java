/*
 * Runs the load-more action through IdentityAuthAspect. Each call builds a per-call JoinPoint from
 * the static part made at class load. It packs this action and that JoinPoint into a
 * SquareLoadMoreClosure and hands the closure to the aspect's around advice. The advice runs
 * callBody only if it proceeds. Any Throwable from the advice leaves call() unchecked, so callers
 * see it without a throws clause.
 */
package com.misaza.time.trend.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;
/**
 * Action for loadMoreCommand; each call passes through IdentityAuthAspect's around advice before
 * the body.
 */
class SquareLoadMoreAction implements Action {
    /**
     * Assigned once in the static initializer, which runs at class initialization and so before
     * any call() can read it.
     */
    private static JoinPoint.StaticPart staticPart;
    final SquareViewModel viewModel;

    static {
        preClinit();
    }

    SquareLoadMoreAction(SquareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Builds the static join point once, at class load; each call then creates only its per-call
     * join point from it.
     */
    private static void preClinit() {
        Factory factory;
        staticPart = (factory = new Factory("SquareViewModel.java", SquareLoadMoreAction.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.time.trend.ui.viewmodel.SquareViewModel$1", "", "", "", "void"), 554);
    }

    // call() runs only through the identity check of IdentityAuthAspect
    @Override
    @IdentityAuth
    public void call() {
        try {
            // This action is passed both as the executing object and as the target of the join
            // point.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            // The order is fixed: SquareLoadMoreClosure casts slot 0 to the action and slot 1 to
            // the JoinPoint, and swapping them fails with ClassCastException.
            Object[] state = {this, joinPoint};
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint bound to this closure, so the
            // advice's proceed() reaches the closure's run.
            aspect.aroundJoinPoint(new SquareLoadMoreClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throw keyword only tells the compiler this path ends; sneakyThrow always throws
            // and never returns a value.
            throw sneakyThrow(throwable);
        }
    }

    // original body of call()
    static final void callBody(SquareLoadMoreAction action, JoinPoint joinPoint) {}

    /**
     * Rethrows any Throwable unchecked. T is inferred as RuntimeException at the call, and erasure
     * lets checked exceptions pass unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
