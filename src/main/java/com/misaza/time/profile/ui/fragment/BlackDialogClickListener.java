/*
 * Routes taps on the profile page's "more" button through the IdentityAuth around-advice instead
 * of acting on them directly. onClick builds a runtime join point from a static part prepared once
 * in the class initializer. It wraps the listener, the view and that join point in a
 * BlackDialogClickClosure and passes it to IdentityAuthAspect. showBlackDialog opens the block
 * dialog with the shield and block types held by the fragment's view model. Any throwable raised
 * by the advice is thrown on unchanged.
 */
package com.misaza.time.profile.ui.fragment;

import android.view.View;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.ui.dialog.BlackBottomDialog;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

class BlackDialogClickListener implements View.OnClickListener {
    final ProfileHomepageFragment fragment;
    final BlackBottomDialog blackDialog;

    BlackDialogClickListener(ProfileHomepageFragment fragment,BlackBottomDialog blackDialog){
        this.fragment = fragment;
        this.blackDialog = blackDialog ;
    }
    @Override
    @IdentityAuth
    public void onClick(View view){
        try {
            // The static join point must already be set here; the static initializer runs before
            // any instance can exist, so it always is.
            JoinPoint onClickJoinPoint = Factory.makeJP(joinPoint,this,this,view);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new BlackDialogClickClosure(new Object[]{this,view,onClickJoinPoint}).e(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, and the throw keyword only tells Java that this branch ends.
            throw rethrow(throwable);
        }
    }
    private static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("ProfileHomepageFragment.java",BlackDialogClickListener.class);
        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.misaza.time.profile.ui.fragment.ProfileHomepageFragment$6","android.view.View","v","","void"),220);
    }
    /**
     * Casts fragment.viewModel to ProfileHomepageViewModel for each of the two reads, so the
     * dialog uses the types current at tap time.
     */
    static final void showBlackDialog(BlackDialogClickListener blackDialogClickListener, View view, JoinPoint onClickJoinPoint){
        blackDialogClickListener.blackDialog.showDialog(
                ((ProfileHomepageViewModel) blackDialogClickListener.fragment.viewModel).dialogShieldType,
                ((ProfileHomepageViewModel)blackDialogClickListener.fragment.viewModel).dialogBlackType);
    }
    //将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
