/*
 * Header row of the picture-post composer: it splits the incoming block string into a name and an
 * icon URL and, when its command fires, hands PublishImageViewModel a BlockToBean holding the
 * picture forum bean.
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

public class PublishPostToHeadItemViewModelImg extends MultiItemViewModel<PublishImageViewModel> {
    public String iconUrl;
    public String blockName;
    public GameForumPictureListBean gameEntity;
    List<String> topicList;
    public int gameId;

    public PublishPostToHeadItemViewModelImg(PublishImageViewModel viewModel, String blockName, List<String> topicList, GameForumPictureListBean entity, int gameId) {
        super(viewModel);
        // The input must contain a comma; text before the first one is the name and text after it
        // is the icon URL, so "Art,b.png" yields "Art" and "b.png".
        this.blockName = blockName.substring(0, blockName.indexOf(","));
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
            // Stored through setEntity1, so the bean's entity slot stays empty.
            blockToBean.setEntity1(gameEntity);
            blockToBean.setTopicList(new Gson().toJson(topicList));
            viewModel.uc.BlockToBeanImgEvent.setValue(blockToBean);
        }
    });
}
