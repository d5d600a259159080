/*
 * Builds the row view models for one game's block list from a GameConfigResponse. The constructor
 * merges the game's list blocks with copies of its picture blocks and filters them. It then adds
 * one BlockItemViewModel per kept block to blocks, which itemBinding renders with the
 * block_content_item layout. All of this happens in the constructor, and blocks is not rebuilt
 * afterwards.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectBlockViewModel {
    public ObservableList<BlockItemViewModel> blocks = new ObservableArrayList<>();
    // 31 为布局中的数据绑定变量 id
    public ItemBinding<BlockItemViewModel> itemBinding = ItemBinding.of(31, R.layout.block_content_item);
    public String gameName;

    public SelectBlockViewModel(@NonNull ForumBlockLoader viewModel, GameConfigResponse forumBlockBean, SelectBlockActivity activity, boolean pushFromPost, boolean currentModeIsLight, boolean fromDraft) {
        gameName = forumBlockBean.getGameName();
        // Holds the config's own list beans, not copies, followed by the picture beans converted
        // field by field into new GameForumListBean objects.
        List<GameForumListBean> look = new ArrayList<>();
        if (forumBlockBean.getGameForumList() != null && forumBlockBean.getGameForumList().size() > 0) {
            for (int i = 0; i < forumBlockBean.getGameForumList().size(); i++) {
                look.add(forumBlockBean.getGameForumList().get(i));
            }
        }
        if (forumBlockBean.getGameForumPictureList() != null && forumBlockBean.getGameForumPictureList().size() > 0) {
            for (int i = 0; i < forumBlockBean.getGameForumPictureList().size(); i++) {
                GameForumListBean pictureListBean = new GameForumListBean();
                pictureListBean.setForumType(forumBlockBean.getGameForumPictureList().get(i).getForumType());
                pictureListBean.setForumDataType(forumBlockBean.getGameForumPictureList().get(i).getForumDataType());
                pictureListBean.setIconUrl(forumBlockBean.getGameForumPictureList().get(i).getIconUrl());
                pictureListBean.setId(forumBlockBean.getGameForumPictureList().get(i).getId());
                pictureListBean.setIconWhiteUrl(forumBlockBean.getGameForumPictureList().get(i).getIconWhiteUrl());
                pictureListBean.setForumUiType(forumBlockBean.getGameForumPictureList().get(i).getForumUiType());
                pictureListBean.setIsOfficial(forumBlockBean.getGameForumPictureList().get(i).getIsOfficial());
                pictureListBean.setName(forumBlockBean.getGameForumPictureList().get(i).getName());
                pictureListBean.setIsSpecial(forumBlockBean.getGameForumPictureList().get(i).getIsSpecial());
                look.add(pictureListBean);
            }
        }
        // A non-official block is shown unless it is special. An official block is shown only when
        // the user is an official moderator of this game. Example: with moderator status 0, an
        // official block is skipped even when it is not special.
        for (int i = 0; i < look.size(); i++) {
            if (look.get(i).getIsOfficial() != 1) {
                if (look.get(i).getIsSpecial() != 1) {
                    GameForumListBean bean = look.get(i);
                    // The row is always built from the list bean. In picture-post mode it also
                    // gets the picture bean copied from it, which is the one the row reads there.
                    BlockItemViewModel blockItemViewModel = new BlockItemViewModel(this, bean, pushFromPost ? null : GsonUtils.fromJson(GsonUtils.toJson(bean), GameForumPictureListBean.class), forumBlockBean.getGameId(), forumBlockBean.getGameName(), activity, pushFromPost, currentModeIsLight, fromDraft);
                    blocks.add(blockItemViewModel);
                }
            } else {
                if (UserCenter.getInstance().getIsModeratorOfficial(forumBlockBean.getGameId()) == 1) {
                    GameForumListBean bean = look.get(i);
                    BlockItemViewModel blockItemViewModel = new BlockItemViewModel(this, bean, pushFromPost ? null : GsonUtils.fromJson(GsonUtils.toJson(bean), GameForumPictureListBean.class), forumBlockBean.getGameId(), forumBlockBean.getGameName(), activity, pushFromPost, currentModeIsLight, fromDraft);
                    blocks.add(blockItemViewModel);
                }
            }

        }
    }
}
