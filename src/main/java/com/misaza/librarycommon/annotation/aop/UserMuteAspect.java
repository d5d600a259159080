/*
 * Around advice for methods annotated UserMute. It reads the cached mute state as JSON, maps the
 * annotation's MuteType to the matching ban flag, and either runs the method or shows a toast
 * instead. A missing state lets the method run, and so does a failure while reading or parsing the
 * state. The proceeded flag ensures the method runs at most once, even when an exception is
 * thrown.
 */
package com.misaza.librarycommon.annotation.aop;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.librarycommon.common.MuteUserResponse;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import unnamed.CacheStore;
import unnamed.ToastHelper;

@Aspect
public class UserMuteAspect {

    private static final UserMuteAspect INSTANCE = new UserMuteAspect();

    /** The one instance, on which the woven call sites run the advice. */
    public static UserMuteAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.misaza.librarycommon.annotation.UserMute * *(..)) && @annotation(userMute)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, UserMute userMute) throws Throwable {
        Log.i("aopdebug","aroundJoinPoint:" + "UserMute ");
        // The flag tells a failure in the check apart from an exception thrown by the method
        // itself.
        boolean proceeded = false;
        try {
            String str = CacheStore.getInstance().getString(Constants.USER_MUTE_STATE);
            MuteUserResponse bean = GsonUtils.fromJson(str, MuteUserResponse.class);
            // When parsing yields no object, no restriction is known, so the method runs
            // unchecked.
            if (bean == null) {
                proceeded = true;
                joinPoint.proceed();
                return;
            }
            // When muted, the method is not run. A toast shows either the response message or the
            // default notice, as ObjectUtils.isNotEmpty decides.
            if (isMuted(userMute.type(), bean)) {
                ToastHelper.showShort(ObjectUtils.isNotEmpty(bean.getMsg())?bean.getMsg():"当前平台处于管控期，目前您未被授权进行此操作");
            } else {
                proceeded = true;
                joinPoint.proceed();
            }
        }catch (Exception e){
            // An Exception thrown after proceeding came from the method and is rethrown, so the
            // method is not run a second time. An Error or other Throwable from proceed is not
            // caught here at all.
            if (proceeded) {
                throw e;
            }
            // The check itself failed, so the method runs once as if no mute applied.
            joinPoint.proceed();
        }

    }

    /**
     * Only a flag value of exactly 1 counts as banned. Any other value, and any type without a
     * case, gives false. For example, COMMENT with isBanComment 2 returns false.
     */
    private boolean isMuted(MuteType type, MuteUserResponse bean) {
        switch (type) {
            case LETTER:
                return bean.getIsBanPrivateLetter() == 1;
            case POST:
                return bean.getIsBanPost() == 1;
            case COMMENT:
                return  bean.getIsBanComment() == 1;
            case REPLY:
                return  bean.getIsBanReply() == 1;
            case LIKE:
                return  bean.getIsBanLike() == 1;
            case USERNAME:
                return  bean.getIsBanUserName() == 1;
            case USERSIGNATURE:
                return  bean.getIsBanUserSignature() == 1;
            case USERHEAD:
                return  bean.getIsBanUserHead() == 1;
            case BACKGROUND:
                return  bean.getIsBanUserBackground() == 1;
        }
        return false;
    }
}
