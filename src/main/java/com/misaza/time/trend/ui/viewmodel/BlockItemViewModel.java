/*
 * Backs one row of the block picker. Each row holds a forum block in one of two bean shapes, loads
 * the block's icon and opens topic selection for it. The constructor keeps only the bean that
 * matches pushFromPost and leaves the other one null. Both commands branch on that same flag, so
 * the flag has to stay as it was at construction. Which icon is loaded also depends on the
 * light-mode flag captured at construction.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;
import com.misaza.time.trend.ui.activity.SelectTopicActivity;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class BlockItemViewModel {
    SelectBlockViewModel viewModel;
    public String blockName;
    public GameForumListBean forumListBean;
    public GameForumPictureListBean forumPictureBean;
    public int gameId;
    public String gameName;
    public Activity activity;
    boolean currentModeIsLight;
    public boolean pushFromPost;
    boolean fromDraft;

    /**
     * Starts SelectTopicActivity for a result with request code 2, so the hosting activity's
     * result handling must check for that code. The block_entity extra carries whichever bean the
     * constructor stored: the list bean when pushFromPost is true, and the picture bean otherwise.
     * The pushFromPost extra sent alongside tells the receiver which of the two types it gets.
     */
    public BindingCommand openTopicCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Intent intent = new Intent(AppContextHolder.getContext(), SelectTopicActivity.class);
            intent.putExtra("pushFromPost", pushFromPost);
            if (pushFromPost) {
                intent.putExtra("block_entity", forumListBean);
            } else {
                intent.putExtra("block_entity", forumPictureBean);
            }
            intent.putExtra("fromDraft", fromDraft);
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameName", gameName);
            activity.startActivityForResult(intent, 2);
        }
    });

    /**
     * Loads the block icon into the given ImageView and shows the default image until loading
     * finishes. Light mode loads the white icon URL and dark mode the plain one, both read from
     * the bean that pushFromPost selects. For example, pushFromPost false in light mode loads
     * forumPictureBean.getIconWhiteUrl().
     */
    public BindingCommand<ImageView> loadIconCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // 使用Glide框架加载图片
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.image_default_two); // 占位图

            if (pushFromPost) {
                if (currentModeIsLight) {
                    Glide.with(AppContextHolder.getContext())
                            .load(forumListBean.getIconWhiteUrl())
                            .apply(options)
                            .into(imageView);
                } else {
                    Glide.with(AppContextHolder.getContext())
                            .load(forumListBean.getIconUrl())
                            .apply(options)
                            .into(imageView);
                }
            } else {
                if (currentModeIsLight) {
                    Glide.with(AppContextHolder.getContext())
                            .load(forumPictureBean.getIconWhiteUrl())
                            .apply(options)
                            .into(imageView);
                } else {
                    Glide.with(AppContextHolder.getContext())
                            .load(forumPictureBean.getIconUrl())
                            .apply(options)
                            .into(imageView);
                }
            }
        }
    });

    /**
     * The bean that matches pushFromPost must be non-null, because its name is read here. The
     * other bean may be null, and it is not stored.
     */
    public BlockItemViewModel(SelectBlockViewModel viewModel, GameForumListBean forumListBean, GameForumPictureListBean forumPictureBean, int gameId, String gameName, SelectBlockActivity activity, boolean pushFromPost, boolean currentModeIsLight, boolean fromDraft) {
        this.currentModeIsLight = currentModeIsLight;
        this.pushFromPost = pushFromPost;
        if (pushFromPost) {
            this.blockName = forumListBean.getName();
            this.forumListBean = forumListBean;
        } else {
            this.blockName = forumPictureBean.getName();
            this.forumPictureBean = forumPictureBean;
        }
        this.viewModel = viewModel;
        this.gameId = gameId;
        this.gameName = gameName;
        // The stored Activity comes from the passed activity's getContext(), which must return an
        // Activity or the cast throws ClassCastException.
        this.activity = (Activity) activity.getContext();
        this.fromDraft = fromDraft;
    }
}
