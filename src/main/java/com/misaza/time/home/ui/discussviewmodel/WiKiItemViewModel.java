/*
 * Backs one wiki entry shown in a list owned by OffWaterViewModel and opens that entry's
 * destination when tapped. The constructor stores the entry twice, once in an observable field for
 * data binding and once in a private field that the click command reads. On click the command
 * reports a statistics event built from the parent's gameId and the entry id, then branches on
 * wiki type. Type 1 opens a native screen whose class name comes from the entry, type 2 opens an
 * internal web page, and any other type only reports the event.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.time.userlogin.entity.WikiVoEntity;
import com.misaza.time.utils.UmengStatisticsUtil;

public class WiKiItemViewModel extends ItemViewModel<OffWaterViewModel> {

    /**
     * Observable copy for layout binding, set once in the constructor and not read by the click
     * logic.
     */
    public ObservableField<WikiVoEntity.GameWikiVoMap.WikiBean> entity = new ObservableField<>();


    private WikiVoEntity.GameWikiVoMap.WikiBean mGameWikiVoListBean;


    /**
     * Does nothing when the item was built with a null entry.
     */
    public BindingCommand onclick = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            if (mGameWikiVoListBean == null) {
                return;
            }

            // Event name is plain concatenation, so gameId 5 and entry id 12 give
            // "moyu_community_c5t12click".
            UmengStatisticsUtil.reportNormalParams("moyu_community_c" + viewModel.gameId + "t" + mGameWikiVoListBean.getId() + "click", null);

            if (mGameWikiVoListBean.getWikiType() == 1) {
                Intent intent = new Intent();
                // A live activity is needed as the ComponentName context; with none, nothing is
                // launched and nothing is reported as failed.
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                if (currentActivity != null) {
                    try {
                        // The target class name comes from the entry data, so an unknown or empty
                        // name makes the launch throw, and the outer catch drops it silently.
                        intent.setComponent(new ComponentName(currentActivity, mGameWikiVoListBean.getToAppAndroid()));
                        // Only these three targets receive extra arguments; any other class name
                        // is started with just userId.
                        switch (mGameWikiVoListBean.getToAppAndroid()) {
                            case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity":
                                intent.putExtra("userHeader", CacheStore.getInstance().getString("SET_HEAD_URL"));
                                // Any exception while reading user data aborts the whole launch
                                // through the outer catch.
                                intent.putExtra("userName", UserCenter.getInstance().getLoginResponse().getUserName());
                                intent.putExtra("userSignature", UserCenter.getInstance().getLoginResponse().getSignature());
                                intent.putExtra("requestType", 1);
                                break;
                            case "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity":
                                if (mGameWikiVoListBean.getParam() != null && !TextUtils.isEmpty(mGameWikiVoListBean.getParam().getTopicId())) {
                                    try {
                                        // A non-numeric topicId is skipped, and the screen still
                                        // opens without a topicId extra.
                                        int topicId = Integer.parseInt(mGameWikiVoListBean.getParam().getTopicId());
                                        intent.putExtra("topicId", topicId);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                            case "com.misaza.time.home.ui.activity.PostDetailActivity":
                                // Only null is checked here; an empty or non-numeric id fails in
                                // parseLong and the extra is left out.
                                if (mGameWikiVoListBean.getParam() != null && mGameWikiVoListBean.getParam().getPostId() != null) {
                                    try {
                                        long postId = Long.parseLong(mGameWikiVoListBean.getParam().getPostId());
                                        intent.putExtra("postId",  postId);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                        }

                        // userId is always sent, as an empty string when no user id is stored.
                        intent.putExtra("userId", UserCenter.getInstance().getUserId() == null ? "" : UserCenter.getInstance().getUserId());
                        ActivityUtils.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            } else if (mGameWikiVoListBean.getWikiType() == 2) {
                String url = mGameWikiVoListBean.getUrl();
                Bundle mBundle = new Bundle();
                mBundle.putString("title", mGameWikiVoListBean.getWikiName());
                mBundle.putString("url", url);
                // Started through the parent view model rather than the current activity.
                viewModel.startActivity(InternalTokenWebActivity.class, mBundle);
            }

        }
    });

    public WiKiItemViewModel(OffWaterViewModel viewModel, WikiVoEntity.GameWikiVoMap.WikiBean gameWikiVoListBean) {
        super(viewModel);
        entity.set(gameWikiVoListBean);
        this.mGameWikiVoListBean = gameWikiVoListBean;
    }
}
