/*
 * Click action for a dress item that passes through IdentityAuthAspect's around advice first.
 * call() builds a join point from the static signature, packs this command and the join point into
 * a MyDressClickClosure, and hands the linked closure to aroundJoinPoint. The item logic in
 * onItemClick runs only when that closure is run. It then branches on the dress bean: a worn dress
 * fires the parent's unwear event, an unowned one loads its asset info, and an owned one is
 * selected and logged.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;

/**
 * 我的装扮点击
 */
class MyDressItemClickCommand implements Action {

    final MyDressItemViewModel item;

    MyDressItemClickCommand(final MyDressItemViewModel item) {
        this.item = item;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(signature, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // 经身份认证切面后再执行点击逻辑
            aspect.aroundJoinPoint(new MyDressClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect leave call(), which declares none,
            // without wrapping it.
            throw rethrow(throwable);
        }
    }

    static final void onItemClick(MyDressItemClickCommand target, JoinPoint jp) {
        if (target.item.dress.get().getIsWear() == 1) {
            //已装扮去取消装扮
            target.item.viewModel.wearEvents.flagEvent.call();
        } else if (target.item.dress.get().getIsOwn() == 0) {
            //去 预览/购买 装扮页签
            target.item.viewModel.loadAssetInfo(target.item.dress.get().getId());
        } else if (target.item.dress.get().getIsOwn() == 1) {
            //去装扮
            target.item.viewModel.selectItem(target.item, false,target.item.requestType);
            //神策Mark
            HashMap<String, Object> map = new HashMap();
            map.put("source", target.item.dress.get().getName());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_skin_click", map);
        }
    }

    static {
        initSignature();
    }

    //////////////////////AspectJ/////////////////////

    private static JoinPoint.StaticPart signature;

    /**
     * signature has no initializer, so the value assigned by the static block above stands even
     * though the declaration comes later; adding "= null" would reset it after initSignature ran.
     */
    private static void initSignature() {
        Factory factory = new Factory("MyDressItemViewModel.java", MyDressItemClickCommand.class);
        signature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel$3",
                "", "", "", "void"), 131);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
