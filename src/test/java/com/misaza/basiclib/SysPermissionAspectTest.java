/*
 * takePhoto passes SysPermissionAspect's around advice a closure whose run increments bodyRuns,
 * together with the method's AndroidPermission annotation. Each test then reads bodyRuns to see
 * whether the advice let the body run at once, held it until a permission answer arrived, or
 * dropped it. setUp makes a live activity current in AppManager before every test, and tearDown
 * clears it.
 */
package com.misaza.basiclib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.misaza.basiclib.annotation.AndroidPermission;
import com.misaza.basiclib.annotation.SysPermissionAspect;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.EasyPermissionUtils;

import org.aspectj.lang.JoinPoint;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The woven form of a method annotated with AndroidPermission, as the closures of the tree are:
 * the call goes through SysPermissionAspect's advice, which runs the body only with the
 * permission.
 */
@RunWith(RobolectricTestRunner.class)
public class SysPermissionAspectTest {

    /**
     * Describes takePhoto's execution join point; it is made once and reused on every call.
     */
    private static final JoinPoint.StaticPart TAKE_PHOTO;

    static {
        Factory factory = new Factory("SysPermissionAspectTest.java", SysPermissionAspectTest.class);
        // The string arguments follow the order Factory.makeMethodSig takes: modifiers, name,
        // declaring type, parameter types, parameter names, exception types and return type.
        TAKE_PHOTO = factory.makeSJP("method-execution", factory.makeMethodSig("1", "takePhoto",
                "com.misaza.basiclib.SysPermissionAspectTest", "", "", "", "void"), 50);
    }

    /**
     * Counts how often the closure's run executed, that is, how often the advice let the body
     * through.
     */
    private int bodyRuns;
    private Activity activity;

    static class TakePhotoClosure extends AroundClosure {
        TakePhotoClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            ((SysPermissionAspectTest) this.state[0]).bodyRuns++;
            return null;
        }
    }

    @AndroidPermission({Manifest.permission.CAMERA})
    public void takePhoto() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(TAKE_PHOTO, this, this);
        // The annotation is read by reflection from this method, so the advice gets the same
        // CAMERA list the method declares.
        SysPermissionAspect.aspectOf().aroundJoinPoint(
                new TakePhotoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648),
                getClass().getMethod("takePhoto").getAnnotation(AndroidPermission.class));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Made current before any call, and cleared in tearDown so the next test starts without
        // it.
        AppManager.getAppManager().setCurrentActivity(activity);
    }

    @After
    public void tearDown() {
        AppManager.getAppManager().setCurrentActivity(null);
    }

    @Test
    public void bodyRunsAtOnceWhenThePermissionIsHeld() throws Throwable {
        // With CAMERA granted on the application's shadow, the advice runs the body at once,
        // exactly once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        takePhoto();
        assertEquals(1, bodyRuns);
    }

    @Test
    public void bodyWaitsForTheAnswerAndRunsOnlyWhenGranted() throws Throwable {
        String[] permissions = {Manifest.permission.CAMERA};
        // Without the permission, the body is held back until an answer arrives.
        takePhoto();
        assertEquals(0, bodyRuns);
        // A denial delivered for the pending request leaves the body unrun.
        EasyPermissionUtils.onRequestPermissionsResult(activity, 1008, permissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, bodyRuns);

        // A second call makes a new request. Granting it runs the body exactly once, which shows
        // the denied first call was not kept to run later.
        takePhoto();
        EasyPermissionUtils.onRequestPermissionsResult(activity, 1008, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, bodyRuns);
    }
}
