/*
 * Item view model for one topic entry in the post editor: sendCommand asks the parent to drop this
 * topic by its text, and submitBlockCommand posts the same kind of BlockToBean as the block item.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.trend.entity.BlockToBean;

import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;

public class PublishPostGameItemViewModel extends MultiItemViewModel<PublishPostViewModel> {
    public String content;
    public int gameId;
    public GameForumListBean gameEntity;
    List<String> topicList;


    public PublishPostGameItemViewModel(@NonNull PublishPostViewModel viewModel, String topic, List<String> migrationTopicList, GameForumListBean game, int id) {
        super(viewModel);
        content = topic;
        topicList = migrationTopicList;
        gameEntity = game;
        gameId = id;

    }

    public BindingCommand sendCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The topic is identified only by its text, so the parent decides which entry matches
            // content.
            viewModel.removeTopic(content);
        }
    });

    public BindingCommand submitBlockCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            BlockToBean blockTo = new BlockToBean();
            blockTo.setGameId(gameId);
            blockTo.setEntity(gameEntity);
            // Gson writes the topic list as a JSON array string such as ["a","b"]; a null list
            // becomes the string "null".
            blockTo.setTopicList(new Gson().toJson(topicList));
            viewModel.uiEvents.blockEvent.setValue(blockTo);
        }
    });
}
