package com.misaza.time.trend.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.trend.ui.view.SquareBindRoleDialog;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;

class SquareBindRoleClickListener implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    final SquareFragment fragment;

    SquareBindRoleClickListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    private static /* synthetic */ void ajc$preClinit() {
        JoinPointFactory factory = new JoinPointFactory("SquareFragment.java", SquareBindRoleClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.misaza.time.trend.ui.fragment.SquareFragment$1", "android.view.View", "v", "", "void"), 108);
    }

    /**
     * Callback handed to SquareBindRoleDialog. It runs fastBind4 on the fragment's current
     * ViewModel.
     */
    private void requestRefresh() {
        ((SquareViewModel) this.fragment.viewModel).fastBind4();
    }

    /**
     * The click body. It runs only when IdentityAuthAspect lets the join point proceed.
     */
    static final /* synthetic */ void handleClick(SquareBindRoleClickListener squareBindRoleClickListener, View view, JoinPoint joinPoint) {
        ActivityApiHelper.incrementTrendCount("myRole");
        HashMap hashMap = new HashMap();
        hashMap.put("state", "nobind");
        // The event name embeds the game id; for example, game 3 gives "moyu_game_3_click". The
        // state is always reported as "nobind".
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_" + ((SquareViewModel) squareBindRoleClickListener.fragment.viewModel).gameId + "_click", hashMap);
        SquareGameRoleEntity squareGameRoleEntity = ((SquareViewModel) squareBindRoleClickListener.fragment.viewModel).roleData.get();
        // Nothing opens when the role data or its detail is missing. The isXQ flag decides between
        // opening BindRoleStarActivity and showing the bind dialog.
        if (ObjectUtils.isNotEmpty(squareGameRoleEntity) && ObjectUtils.isNotEmpty(squareGameRoleEntity.getDetail())) {
            if (squareGameRoleEntity.getDetail().isXQ()) {
                Intent intent = new Intent(squareBindRoleClickListener.fragment.getActivity(), BindRoleStarActivity.class);
                intent.putExtra("gameId", String.valueOf(((SquareViewModel) squareBindRoleClickListener.fragment.viewModel).gameId));
                squareBindRoleClickListener.fragment.startActivity(intent);
            } else {
                new XPopup.Builder(squareBindRoleClickListener.fragment.getActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(true).asCustom(new SquareBindRoleDialog(squareBindRoleClickListener.fragment.getActivity(), ((SquareViewModel) squareBindRoleClickListener.fragment.viewModel).toolBoundUrl, ((SquareViewModel) squareBindRoleClickListener.fragment.viewModel).gameId, () -> squareBindRoleClickListener.requestRefresh())).show();
            }
        }
    }

    static {
        // Builds the static join point when the class loads, so it already exists on the first
        // click.
        ajc$preClinit();
    }

    @Override
    @IdentityAuth
    public void onClick(View view) {
        // Routes the click through IdentityAuthAspect's around advice instead of calling
        // handleClick directly.
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJP(ajc$tjp_0, this, this, view);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SquareClickTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice, including checked ones, propagates unchanged.
            throw rethrow(th);
        }
    }

    // 不包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
