/*
 * Builds one game's section of the block picker. The constructor merges the game's post forums and
 * picture forums into a single list of GameForumListBean, with post forums first. It then filters
 * that list by the official and special flags and by the current user's official status. Each
 * surviving forum becomes a SelectBlockGridItemViewModel tile in observableList, which itemBinding
 * lays out with block_content_item.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectBlockItemViewModel extends ItemViewModel<SelectBlockViewModel> {

    public String gameName;
    public ObservableList<SelectBlockGridItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The first argument is the binding variable id under which each tile is bound in the layout.
     */
    public ItemBinding<SelectBlockGridItemViewModel> itemBinding = ItemBinding.<SelectBlockGridItemViewModel>of(21, R.layout.block_content_item);

    public SelectBlockItemViewModel(SelectBlockViewModel viewModel, GameConfigResponse gameTopic,
                                    SelectBlockActivity activity, boolean pushFromPost, boolean currentModeIsLight, boolean fromDraft) {
        super(viewModel);
        this.gameName = gameTopic.getGameName();
        // Order matters for display: post forums keep their server order and the picture forums
        // follow them.
        List<GameForumListBean> entityList = new ArrayList<>();
        for (int i = 0; i < gameTopic.getGameForumList().size(); i++) {
            entityList.add(gameTopic.getGameForumList().get(i));
        }
        // picture forums are copied into the same bean type so both lists can be shown together
        for (int i = 0; i < gameTopic.getGameForumPictureList().size(); i++) {
            // Only the nine fields set below are carried over; any other field of the picture bean
            // is lost here.
            GameForumListBean it = new GameForumListBean();
            it.setForumType(gameTopic.getGameForumPictureList().get(i).getForumType());
            it.setForumDataType(gameTopic.getGameForumPictureList().get(i).getForumDataType());
            it.setIconUrl(gameTopic.getGameForumPictureList().get(i).getIconUrl());
            it.setId(gameTopic.getGameForumPictureList().get(i).getId());
            it.setIconWhiteUrl(gameTopic.getGameForumPictureList().get(i).getIconWhiteUrl());
            it.setForumUiType(gameTopic.getGameForumPictureList().get(i).getForumUiType());
            it.setIsOfficial(gameTopic.getGameForumPictureList().get(i).getIsOfficial());
            it.setName(gameTopic.getGameForumPictureList().get(i).getName());
            it.setIsSpecial(gameTopic.getGameForumPictureList().get(i).getIsSpecial());
            entityList.add(it);
        }
        // Example for a non-official user: A (official 0, special 0), B (official 1) and C
        // (official 0, special 1) yield a tile for A only.
        for (int i = 0; i < entityList.size(); i++) {

            // official forums are only shown to official users; special forums are never shown
            if (entityList.get(i).getIsOfficial() == 1) {
                // UserCenter's flag is boxed and may be null; null counts as not official.
                if (UserCenter.getInstance().getIsOfficial() != null && UserCenter.getInstance().getIsOfficial() == 1) {
                    GameForumListBean gameForumListBean = entityList.get(i);
                    // Every tile gets the merged GameForumListBean. In picture-post mode it also
                    // gets the picture bean copied from it, which is the one the tile reads there.
                    SelectBlockGridItemViewModel model = new SelectBlockGridItemViewModel(this, gameForumListBean, pushFromPost ? null : GsonUtils.fromJson(GsonUtils.toJson(gameForumListBean), GameForumPictureListBean.class),
                            gameTopic.getGameId(), gameTopic.getGameName(), activity, pushFromPost, currentModeIsLight, fromDraft);
                    observableList.add(model);
                }
            } else {
                // The special check lives only in this branch, so an official forum flagged
                // special is still shown to official users.
                if (entityList.get(i).getIsSpecial() != 1) {
                    GameForumListBean gameForumListBean = entityList.get(i);
                    // The Gson round trip copies fields by matching JSON names; fields the picture
                    // bean lacks are dropped, and in post mode the picture bean is null.
                    SelectBlockGridItemViewModel model = new SelectBlockGridItemViewModel(this, gameForumListBean, pushFromPost ? null : GsonUtils.fromJson(GsonUtils.toJson(gameForumListBean), GameForumPictureListBean.class),
                            gameTopic.getGameId(), gameTopic.getGameName(), activity,pushFromPost, currentModeIsLight, fromDraft);
                    observableList.add(model);
                }
            }
        }

    }

}
