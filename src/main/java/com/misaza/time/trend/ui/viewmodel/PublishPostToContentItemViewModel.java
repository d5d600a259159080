/*
 * A composer row that keeps a topic name, the topic list, a forum bean and a game id, and calls
 * back into its PublishPostViewModel parent through two bound commands, one to drop the topic and
 * one to report the block.
 */
package com.misaza.time.trend.ui.viewmodel;

import com.google.gson.Gson;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.trend.entity.BlockToBean;

import java.util.List;

/**
 * Row for one chosen topic in the post composer. Clicking it publishes a BlockToBean on the
 * parent's blockEvent, carrying this game, its forum bean and the topic list.
 */
public class PublishPostToContentItemViewModel extends MultiItemViewModel<PublishPostViewModel> {

    public String topicName;
    public BindingCommand onClearCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The parent is told only the name, so removal is keyed by topic text rather than by
            // this row object.
            viewModel.removeTopic(topicName);
        }
    });
    List<String> topicList;
    public GameForumListBean gameEntity;
    public int gameId;

    public PublishPostToContentItemViewModel(PublishPostViewModel viewModel, String topicName, List<String> topicList, GameForumListBean entity, int gameId) {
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
            blockToBean.setEntity(gameEntity);
            // The list is sent as a JSON string; Gson turns a null list into the text null.
            blockToBean.setTopicList(new Gson().toJson(topicList));
            viewModel.uiEvents.blockEvent.setValue(blockToBean);
        }
    });
}
