package com.misaza.time.profile.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.time.profile.entity.DraftListBean;
import com.misaza.time.trend.ui.activity.PublishActivity;

import unnamed.PostHtmlProcessor;

/**
 * Handles draft taps for DraftFragment and starts PublishActivity from that fragment.
 */
class DraftClickObserver implements Observer<DraftListBean> {
    final DraftFragment draftFragment;

    DraftClickObserver(DraftFragment draftFragment) {
        this.draftFragment = draftFragment;
    }

    @UserMute(type = MuteType.POST)
    @Override
    public void onChanged(DraftListBean bean) {
        openDraft(bean);
    }

    /**
     * Type 3 sends postContentVos as JSON. Type 4 sends an empty string when there is no video
     * content. Other types send the parsed H5 body.
     */
    private Intent buidThreadIntent(DraftListBean bean) {
        Intent intent = new Intent(draftFragment.getActivity(), PublishActivity.class);
        intent.putExtra("gameId", bean.getGameId());
        if (bean.getPostType() == 3) {
            intent.putExtra("is_publish_type", "publish_type_action");
            intent.putExtra("publishContent", new Gson().toJson(bean.getPostContentVos()));
        } else if(bean.getPostType()==4){
            intent.putExtra("is_publish_type", "publish_type_video");
            intent.putExtra("publish_video_content",bean.getVideoContent()!=null?new Gson().toJson(bean.getVideoContent()):"");
            intent.putExtra("postTitle",bean.getPostTitle());
            intent.putExtra("auditStatus",bean.getAuditStatus());
            intent.putExtra("publishContent", PostHtmlProcessor.parseH5Content(bean.getPostH5Content()));
        }else{
            intent.putExtra("is_publish_type", "publish_type_post");
            intent.putExtra("postTitle",bean.getPostTitle());
            intent.putExtra("publishContent", PostHtmlProcessor.parseH5Content(bean.getPostH5Content())); // 草稿箱解析
        }
        intent.putExtra("draftId", bean.getId());
        intent.putExtra("type", "draft");
        return intent;
    }

    private void openDraft(DraftListBean bean) {
        AppManager.getAppManager().killActivity(PublishActivity.class);
        // A null or empty voteId counts as no vote, so the draft opens at once.
        if (!TextUtils.isEmpty(bean.getVoteId())) {
            // Vote drafts need the vote details first; the fragment opens them when they arrive
            draftFragment.draftBean = bean;
            draftFragment.viewModel.loadVoteDetail(bean.getVoteId());
        } else {
            Intent intent = buidThreadIntent(bean);
            // Request code 11 matches the one used for vote drafts.
            draftFragment.startActivityForResult(intent, 11);
        }
    }
}
