/*
 * Click listener for PostActivity's text-post button, with a permission check placed around its
 * body. onClick builds a join point, packs its arguments into a closure, looks up the
 * AndroidPermission annotation once and caches it, then hands everything to SysPermissionAspect.
 * The aspect decides whether the closure proceeds into postClick, which reports an event, opens
 * PublishPostActivity and closes the chooser. The static initializer must set ajc$tjp_0 before any
 * click, because every join point is built from it.
 */
package com.misaza.time.userlogin.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.basiclib.annotation.SysPermissionAspect;
import com.misaza.time.trend.ui.activity.PublishPostActivity;
import com.misaza.time.utils.UmengStatisticsUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostActivity$1 implements View.OnClickListener {

    /**
     * Cached on the first click through reflection, then reused by every later click.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    final PostActivity activity;

    PostActivity$1(final PostActivity activity) {
        this.activity = activity;
    }

    //经 SysPermissionAspect 检查权限后再执行点击逻辑
    @AndroidPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The order this, v, joinPoint must match the indexes that the closure's run method
            // unpacks.
            ProceedingJoinPoint proceedingJoinPoint = new PostActivity$1$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PostActivity$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(AndroidPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            // rethrow throws any Throwable, checked ones included, without wrapping it; the
            // RuntimeException return type only lets the throw statement compile.
            throw rethrow(throwable);
        }
    }

    /**
     * The real click body, reached only when the aspect proceeds with the closure.
     */
    static final void postClick(PostActivity$1 postActivity$1, View v, JoinPoint joinPoint) {
        UmengStatisticsUtil.reportNormalParams("moyu_post_posting_click", null);
        postActivity$1.activity.startActivity(new Intent(postActivity$1.activity, PublishPostActivity.class));
        // Closes the chooser so it is not left beneath the publish screen.
        postActivity$1.activity.finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        preClinit();
    }

    /**
     * Builds the static onClick description that every makeJP call in onClick uses.
     */
    private static void preClinit() {
        Factory factory = new Factory("PostActivity.java", PostActivity$1.class);
        //创建 onClick 方法执行的静态连接点信息
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.misaza.time.userlogin.ui.activity.PostActivity$1", "android.view.View", "v", "", "void"), 48);
    }
}
