/*
 * Handles clicks on the task-center button, routing each click through IdentityAuthAspect's around
 * advice before the static onClick does the work. That work reads the activity's mTaskDetailBean,
 * filled by getTaskData, and ignores clicks within a second of the last one and offline tasks. It
 * then starts the contribute flow for state 10 or opens MyContributeActivity for state 20.
 */
package com.misaza.time.common.webactivity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.taskcenter.ui.activity.MyContributeActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.AuthorLoginManager;
import org.aspectj.runtime.reflect.Factory;

class TaskClickListener implements View.OnClickListener {

    /**
     * Activity whose task detail the click reads and on which new screens start.
     */
    final InternalTokenWebActivity activity;

    TaskClickListener(final InternalTokenWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Join-point description of onClick, built once in the static block.
     */
    private static final JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("InternalTokenWebActivity.java", TaskClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.misaza.time.common.webactivity.InternalTokenWebActivity$TaskClickListener", "android.view.View", "v", "", "void"), 22);
    }

    // Runs the click through IdentityAuthAspect's around advice
    @Override
    @IdentityAuth
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new ClickAroundClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Body reached through the advice. A missing task detail, or a button state other than 10 or
     * 20, does nothing.
     */
    static final void onClick(TaskClickListener listener, View v, JoinPoint joinPoint) {
        InternalTokenWebActivity activity = listener.activity;
        if (ClickThrottle.isIntervalElapsed(1000)) {
            if (ObjectUtils.isNotEmpty(activity.mTaskDetailBean)){
                int buttonState = activity.mTaskDetailBean.getButtonState();
                if (activity.mTaskDetailBean.getIsOnline() == 0){
                    return;
                }
                switch (buttonState){
                    case 10://去贡献
                        AuthorLoginManager.getInstance().startContributeFlow(activity, "web_view");
                        break;
                    case 20://我的作品
                        // Passes type 2 and the task id as arguments.
                        Bundle args = new Bundle();
                        args.putInt("type", 2);
                        args.putString("id", activity.mTaskDetailBean.getId());
                        activity.startActivity(MyContributeActivity.class,args);
                        break;
                }
            }
        }
    }
}
