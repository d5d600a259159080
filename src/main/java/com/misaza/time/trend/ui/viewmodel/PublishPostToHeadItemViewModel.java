/*
 * Header row of the post composer showing a block's name and icon; its command sends the parent
 * the same kind of BlockToBean a topic row does.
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

public class PublishPostToHeadItemViewModel extends MultiItemViewModel<PublishPostViewModel> {
    public String iconUrl;
    public String blockName;
    public GameForumListBean gameEntity;
    List<String> topicList;
    public int gameId;

    public PublishPostToHeadItemViewModel(PublishPostViewModel viewModel, String blockName, List<String> topicList, GameForumListBean entity, int gameId) {
        super(viewModel);
        // blockName arrives as a name and an icon URL joined by the first comma: "News,a.png"
        // gives blockName "News" and iconUrl "a.png"; with no comma, indexOf yields -1 and
        // substring throws.
        this.blockName = blockName.substring(0, blockName.indexOf(","));
        // Anything after the first comma, further commas included, becomes the icon URL.
        this.iconUrl = blockName.substring(blockName.indexOf(",") + 1, blockName.length());
        this.topicList = topicList;
        gameEntity = entity;
        this.gameId = gameId;
    }

    public BindingCommand onCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            BlockToBean blockToBean = new BlockToBean();
            blockToBean.setGameId(gameId);
            blockToBean.setEntity(gameEntity);
            blockToBean.setTopicList(new Gson().toJson(topicList));
            viewModel.uiEvents.blockEvent.setValue(blockToBean);
        }
    });
}
