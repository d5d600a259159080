/*
 * Handles the follow button of one followed-user row, built the same way as the fan handler.
 * call() creates a join point and passes it, wrapped in a MineFollowClickJoinPoint closure, to
 * IdentityAuthAspect's around advice. The closure runs performFollowClick when the advice
 * proceeds. Unlike the fan handler, no click throttle applies, and the target id comes from
 * getFollowUserId.
 */
package com.misaza.time.profile.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class MineFollowItemClickCommand implements Action {

    final MineFollowItemViewModel itemViewModel;

    MineFollowItemClickCommand(MineFollowItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    static {
        initJoinPoints();
    }

    /**
     * Created once by the static initializer; each call() pairs it with this to build the join
     * point for that click.
     */
    private static JoinPoint.StaticPart joinPoint;
    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("MineFollowItemViewModel.java", MineFollowItemClickCommand.class);
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "call", "com.misaza.time.profile.ui.viewmodel.MineFollowItemViewModel$2", "", "", "", "void"), 108);
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MineFollowItemClickCommand.joinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MineFollowClickJoinPoint(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked and unchecked throwables from the advice propagate unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave call() without a throws clause. The return
     * type only allows the throw rethrow(th) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static final void performFollowClick(MineFollowItemClickCommand command, JoinPoint point) {
        MineFollowItemViewModel itemViewModel = command.itemViewModel;
        // Every click reaching this method stores the row index on the parent first, whichever
        // branch follows.
        itemViewModel.viewModel.selectedIndex = itemViewModel.viewModel.indexOfItem(itemViewModel);
        // followable was true only for isFollow 0. Otherwise the unfollow event carries the
        // followed user's id.
        if (itemViewModel.followable) {
            itemViewModel.viewModel.followUser(1, itemViewModel.followInfo.get().getFollowUserId());
        } else {
            itemViewModel.viewModel.events.unfollowEvent.setValue(itemViewModel.followInfo.get().getFollowUserId());
        }
    }
}
