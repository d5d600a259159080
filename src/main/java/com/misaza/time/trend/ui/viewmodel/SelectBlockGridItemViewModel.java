/*
 * One forum tile in the block picker. A mode flag chosen at construction decides which of two
 * forum beans the tile uses: the post bean or the picture bean. That bean supplies the tile's name
 * and its icon, which is loaded with Glide in a light or dark variant. Tapping the tile starts
 * SelectTopicActivity for a result through the hosting activity, passing along the chosen bean,
 * the game and the mode flags.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;
import com.misaza.time.trend.ui.activity.SelectTopicActivity;

public class SelectBlockGridItemViewModel {
    public String blockName;
    public Activity activity;
    boolean fromDraft;
    public int gameId;
    public String gameName;
    SelectBlockItemViewModel viewModel;
    public GameForumListBean entity;

    /**
     * True for an original-post composer and false for a picture post; every branch in this class
     * picks entity or entity1 from it.
     */
    public boolean pushFromPost;
    public GameForumPictureListBean entity1;

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Intent intent = new Intent(AppContextHolder.getContext(), SelectTopicActivity.class);
            intent.putExtra("pushFromPost", pushFromPost);
            // Both modes use the key block_entity but with different bean types, so the receiver
            // has to read pushFromPost to know which type to expect.
            if (pushFromPost) {
                intent.putExtra("block_entity", entity);
            } else {
                intent.putExtra("block_entity", entity1);
            }
            intent.putExtra("fromDraft", fromDraft);
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameName", gameName);
            // Request code 2 routes the result back to the hosting activity's onActivityResult.
            activity.startActivityForResult(intent, 2);
        }
    });


    boolean currentModeIsLight;


    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView drawable) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.drawable.image_default_04);
            if (pushFromPost) {
                // Light mode loads the white icon URL and the other mode loads the normal one; the
                // placeholder shows until the load ends.
                if (currentModeIsLight) {
                    Glide.with(AppContextHolder.getContext()).load(entity.getIconWhiteUrl()).apply(myOptions).into(drawable);
                } else {
                    Glide.with(AppContextHolder.getContext()).load(entity.getIconUrl()).apply(myOptions).into(drawable);
                }
            } else {
                if (currentModeIsLight) {
                    Glide.with(AppContextHolder.getContext()).load(entity1.getIconWhiteUrl()).apply(myOptions).into(drawable);
                } else {
                    Glide.with(AppContextHolder.getContext()).load(entity1.getIconUrl()).apply(myOptions).into(drawable);

                }
            }

        }
    });

    public SelectBlockGridItemViewModel(SelectBlockItemViewModel viewModel, GameForumListBean entity,
                                        GameForumPictureListBean picEntity,
                                        int gameId, String gameName, SelectBlockActivity activity, boolean pushFromPost, boolean currentModeIsLight, boolean fromDraft) {
        this.currentModeIsLight = currentModeIsLight;
        this.pushFromPost = pushFromPost;
        // 原创文章
        if (pushFromPost) {
            this.blockName = entity.getName();
            this.entity = entity;
        }
        // 图片帖
        else {
            this.blockName = picEntity.getName();
            this.entity1 = picEntity;
        }
        this.viewModel = viewModel;
        this.gameId = gameId;
        this.gameName = gameName;
        this.activity = activity;
        this.fromDraft = fromDraft;

    }


}
