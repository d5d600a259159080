/*
 * Item view model for one forum block choice in the post editor; tapping it sends the game id,
 * game entity and migrated topic list to the parent's blockEvent as a BlockToBean.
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

public class PublishPostBlockItemViewModel extends MultiItemViewModel<PublishPostViewModel> {
    public String blockValue;
    public String blockName;
    public int gameId;
    public GameForumListBean gameEntity;
    List<String> topicList;

    public PublishPostBlockItemViewModel(@NonNull PublishPostViewModel viewModel, String block, List<String> migrationTopicList, GameForumListBean game, int id) {
        super(viewModel);

        // block must hold a comma and is split at the first one, so "A,B,C" gives name "A" and
        // value "B,C"; a string without a comma makes substring(0, -1) throw.
        blockName = block.substring(0, block.indexOf(","));
        blockValue = block.substring(block.indexOf(",") + 1, block.length());
        topicList = migrationTopicList;
        gameEntity = game;
        gameId = id;

    }


    public BindingCommand submitBlockCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            BlockToBean blockTo = new BlockToBean();
            blockTo.setGameId(gameId);
            blockTo.setEntity(gameEntity);
            blockTo.setTopicList(new Gson().toJson(topicList));
            viewModel.uiEvents.blockEvent.setValue(blockTo);
        }
    });

}
