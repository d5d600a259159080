/*
 * Click action for a draw product card that runs through IdentityAuthAspect's around advice.
 * call() builds a JoinPoint from a static part made once at class load, packs this command and the
 * join point into an OpenLotteryInvoker, and hands it to the aspect. When the advice proceeds, the
 * invoker calls openLotteryPage. That method picks the list or entry page from the owner's state,
 * logs two analytics events and starts InternalTokenWebActivity with the url in a Bundle.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;

class OpenLotteryCommand implements Action {
    private static JoinPoint.StaticPart callStaticPart;
    final DrawProductItemViewModel owner;

    static {
        // Runs once at class load, so every call shares the same static part.
        initJoinPoints();
    }

    OpenLotteryCommand(final DrawProductItemViewModel owner) {
        this.owner = owner;
    }

    private static void initJoinPoints() {
        Factory factory;
        callStaticPart = (factory = new Factory("DrawProductItemViewModel.java", OpenLotteryCommand.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.time.usergrowing.ui.viewmodel.DrawProductItemViewModel$4", "", "", "",
                "void"), 256);
    }

    // body of call(), run through the IdentityAuth aspect
    static final void openLotteryPage(OpenLotteryCommand command, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        // States 3 and 4 open the list page and every other state opens the entry page; both urls
        // end with the owner's drawId.
        if (command.owner.state.get() != null && (command.owner.state.get() == 3 || command.owner.state.get() == 4)) {
            bundle.putString("url", "https://lottery.example:8022/community/lottery/list/" + command.owner.drawId);
        } else {
            bundle.putString("url", "https://lottery.example:8022/community/lottery/entry/" + command.owner.drawId);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameId", String.valueOf(command.owner.gameId));
        map.put("gid", command.owner.drawId);
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_moyushop1_click", map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("source", command.owner.drawBean.get().getName());
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_click", map1);
        // Starts the web activity through the owner's parent view model, after both analytics
        // events have been logged.
        command.owner.viewModel.startActivity(InternalTokenWebActivity.class, bundle);
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(callStaticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // openLotteryPage runs only if the aspect's advice invokes this closure.
            aspect.aroundJoinPoint(new OpenLotteryInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow always throws itself; the throw keyword here only satisfies Java's rule that
            // the method cannot complete normally.
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and T is inferred as RuntimeException at the call site, so
        // checked throwables from the advice leave call() unwrapped.
        throw (T) thrown;
    }
}
