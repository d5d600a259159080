/*
 * Shows the drafts of one post type in a lazily loaded list driven by DraftViewModel events, and
 * reopens a draft in PublishActivity for editing. The post type travels from newInstance through
 * the fragment arguments into the view model on first lazy load, after which loadDrafts fetches
 * the list. Each draft emitted on draftEvent goes to DraftClickObserver, which either starts the
 * editor at once or, when the draft has a vote id, stores it in draftBean and asks for vote
 * details. The voteDetailEvent observer then builds the editor intent with the vote attached.
 * refreshLayout's state follows refreshFinishEvent and loadStateEvent, and finishEvent asks for
 * confirmation before deleting.
 */
package com.misaza.time.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.ui.dialog.DeleteDialog2;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDraftBinding;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.DraftListBean;
import com.misaza.time.profile.ui.viewmodel.DraftViewModel;
import com.misaza.time.trend.ui.activity.PublishActivity;

import unnamed.PostHtmlProcessor;
import android.text.TextUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.common.MuteType;

public class DraftFragment extends BaseLazyFragment<FragmentDraftBinding, DraftViewModel> {
    /**
     * postType is unboxed by putInt, so passing null throws a NullPointerException here instead of
     * storing an empty argument.
     */
    public static DraftFragment newInstance(Integer postType) {
        DraftFragment fragment = new DraftFragment();
        Bundle b = new Bundle();
        b.putInt("postType", postType);

        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        // Both finish calls run on every emission, so whichever of refresh or load-more was active
        // stops. Load more is switched back on here because loadStateEvent may have turned it off
        // for an empty list.
        viewModel.uiEvents.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.loadStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // With a true result and no drafts, setEnableLoadMore(false) runs before setNoMoreData(true); a false result
                // calls only resetNoMoreData().
                if (aBoolean) {
                    if(viewModel.drafts.size()==0)
                        binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });

        // The observer is a static nested class holding the fragment explicitly, which lets it
        // write draftBean and reach the view model.
        viewModel.uiEvents.draftEvent.observe(this, new DraftClickObserver(this));

        // Drafts with a vote open the publish page once the vote details have loaded
        viewModel.uiEvents.voteDetailEvent.observe(this, new Observer<VoteDetailEntity>() {
            @Override
            public void onChanged(VoteDetailEntity voteDetail) {
                Intent intent = new Intent(getActivity(), PublishActivity.class);
                // draftBean is assigned by DraftClickObserver just before it requests vote
                // details, so this reads the draft that was tapped. Only type 4 gets the video
                // extras, type 3 is sent as an action post and every other type as a plain post.
                intent.putExtra("gameId",draftBean.getGameId());
                if (draftBean.getPostType() == 3) {
                    intent.putExtra("is_publish_type", "publish_type_action");
                    intent.putExtra("publishContent", new Gson().toJson(draftBean.getPostContentVos()));
                } else if(draftBean.getPostType()==4){
                    intent.putExtra("is_publish_type", "publish_type_video");
                    intent.putExtra("publish_video_content",draftBean.getVideoContent()!=null?new Gson().toJson(draftBean.getVideoContent()):"");
                    intent.putExtra("postTitle",draftBean.getPostTitle());
                    intent.putExtra("auditStatus",draftBean.getAuditStatus());
                    intent.putExtra("publishContent", PostHtmlProcessor.formatForEditing(draftBean.getPostH5Content()));
                }else{
                    intent.putExtra("is_publish_type", "publish_type_post");
                    intent.putExtra("postTitle",draftBean.getPostTitle());
                    intent.putExtra("publishContent", PostHtmlProcessor.formatForEditing(draftBean.getPostH5Content()));
                }
                // Only this route adds voteDetailBean; drafts without a vote id reach
                // PublishActivity through buidThreadIntent, which never sets it.
                intent.putExtra("voteDetailBean", voteDetail);
                intent.putExtra("draftId", draftBean.getId());
                intent.putExtra("type", "draft");
                // Request code 11 is the same one openDraft uses, so results from the vote and
                // non-vote routes arrive under one code.
                startActivityForResult(intent, 11);
            }
        });

        // The Boolean value is ignored; any emission opens the confirmation dialog.
        viewModel.uiEvents.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DeleteDialog2 dialog = new DeleteDialog2(getActivity(), "",
                        getResources().getString(R.string.delete_draft),
                        "删除",
                        "取消");
                dialog.show();
                // deleteDraft takes no argument, so the view model decides which draft is removed.
                // Cancel only dismisses and leaves the list untouched.
                dialog.setClickListener(new DeleteDialog2.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteDraft();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    @Override
    public DraftViewModel initViewModel() {
        // Passing this as the owner scopes the view model to this fragment; getActivity() must be
        // non-null, which holds while the fragment is attached.
        return ViewModelProviders
                .of(this, ProfileViewModelFactory.getInstance(getActivity().getApplication()))
                .get(DraftViewModel.class);
    }

    /**
     * Resets paging to page 1 in refresh mode but keeps draftType, so it depends on onLazyLoadData
     * having set the type first.
     */
    public void reload() {
        viewModel.pageNo = 1;
        viewModel.loadMode = "refresh";
        viewModel.loadDrafts();
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // getArguments() is non-null only for instances built by newInstance; if the key were
        // missing, getInt would return 0.
        viewModel.draftType = getArguments().getInt("postType");
        viewModel.loadDrafts();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_draft;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * Written only by openDraft on the vote path and read by the voteDetailEvent observer. It
     * stays null until a vote draft is opened and then holds that draft until another replaces it.
     */
    DraftListBean draftBean;

    static class DraftClickObserver implements Observer<DraftListBean> {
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
         * Builds the same extras as the voteDetailEvent observer, minus voteDetailBean. Type 3
         * sends its content vos as JSON. Types 4 and others pass the H5 content through
         * formatForEditing. A null video content becomes an empty string, not the JSON null
         * literal.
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
                intent.putExtra("publishContent", PostHtmlProcessor.formatForEditing(bean.getPostH5Content()));
            }else{
                intent.putExtra("is_publish_type", "publish_type_post");
                intent.putExtra("postTitle",bean.getPostTitle());
                intent.putExtra("publishContent", PostHtmlProcessor.formatForEditing(bean.getPostH5Content())); // 草稿箱解析
            }
            intent.putExtra("draftId", bean.getId());
            intent.putExtra("type", "draft");
            return intent;
        }

        private void openDraft(DraftListBean bean) {
            // Any PublishActivity that AppManager tracks is killed first, before either route
            // below starts a new one.
            AppManager.getAppManager().killActivity(PublishActivity.class);
            // TextUtils.isEmpty treats a null vote id and an empty one alike, so both take the
            // direct route.
            if (!TextUtils.isEmpty(bean.getVoteId())) {
                // Vote drafts need the vote details first; the fragment opens them when they arrive
                draftFragment.draftBean = bean;
                draftFragment.viewModel.loadVoteDetail(bean.getVoteId());
            } else {
                Intent intent = buidThreadIntent(bean);
                draftFragment.startActivityForResult(intent, 11);
            }
        }
    }
}
