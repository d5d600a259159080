package com.misaza.time.common.webactivity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.taskcenter.ui.activity.MyContributeActivity;

import unnamed.AuthorLoginManager;

class TaskClickListener implements View.OnClickListener {

    final InternalTokenWebActivity activity;

    TaskClickListener(final InternalTokenWebActivity activity) {
        this.activity = activity;
    }

    @Override
    @IdentityAuth
    public void onClick(View v) {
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
