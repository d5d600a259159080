/*
 * Picture-post twin of the composer topic row: it holds the same topic, list and game id, but
 * reports to a PublishImageViewModel and carries a GameForumPictureListBean.
 */
package com.misaza.time.trend.ui.viewmodel;

import com.google.gson.Gson;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.trend.entity.BlockToBean;

import java.util.List;

public class PublishPostToContentItemViewModelImg extends MultiItemViewModel<PublishImageViewModel> {
    public String topicName;
    public BindingCommand onClearCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Clearing is delegated to the parent's clear, keyed by this row's topic name.
            viewModel.clear(topicName);
        }
    });
    List<String> topicList;
    public GameForumPictureListBean gameEntity;
    public int gameId;

    public PublishPostToContentItemViewModelImg(PublishImageViewModel viewModel, String topicName, List<String> topicList, GameForumPictureListBean entity, int gameId) {
        super(viewModel);
        this.topicName = topicName;
        this.topicList = topicList;
        gameEntity = entity;
        this.gameId = gameId;
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            BlockToBean blockToBean = new BlockToBean();
            blockToBean.setGameId(gameId);
            // The picture bean goes into the entity1 slot and entity is left unset, so readers of
            // this event must look in entity1.
            blockToBean.setEntity1(gameEntity);
            blockToBean.setTopicList(new Gson().toJson(topicList));
            // Picture rows publish on uc.BlockToBeanImgEvent instead of the post composer's
            // blockEvent.
            viewModel.uc.BlockToBeanImgEvent.setValue(blockToBean);
        }
    });
}
