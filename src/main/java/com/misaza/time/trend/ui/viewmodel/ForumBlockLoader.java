/*
 * Builds the grouped list of forum blocks a user may post to, using game configurations read from
 * CacheStore. loadForums clears allForumList, puts one configuration (or each one in turn when
 * coming from a draft) into gameConfig, and calls buildForumList for it. Each build that passes
 * the permission check appends a game-name header and a block list, then notifies the listener.
 * trendOnly and needVideoPermission must be set before loadForums runs, because buildForumList
 * reads them; fromDraft is set by loadForums itself.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

public class ForumBlockLoader {

    /**
     * 全部板块列表
     */
    public final ArrayList<AllGameForumListBean> allForumList = new ArrayList<>();

    public boolean isLoading = false;

    private OnDataLoadedListener callBack;

    //非草稿时使用的游戏配置下标
    private final int homePosition;

    public boolean needVideoPermission;

    public boolean fromDraft;

    /**
     * 仅显示发贴板块
     */
    public boolean trendOnly;

    /**
     * Set by loadForums before each buildForumList call; buildForumList reads it as the game
     * currently being processed.
     */
    private GameConfigResponse gameConfig;


    public ForumBlockLoader(int homePosition, OnDataLoadedListener callBack) {
        this.callBack = callBack;
        this.homePosition = homePosition;
    }

    public interface OnDataLoadedListener {
        void onLoaded();
    }

    /**
     * Merges the game's list blocks and picture blocks into one list, filters it, and appends a
     * header/list pair to allForumList. Picture blocks are copied field by field into new
     * GameForumListBean objects. List blocks are used as they are, so setGameId and setGameName
     * below also change the beans inside gameConfig.
     */
    private void buildForumList() {
        ArrayList<GameForumListBean> forumListBeans = new ArrayList<>();
        List<GameForumListBean> gameListBeans = new ArrayList<>();

        List<GameForumListBean> forumListBean = gameConfig.getGameForumList();
        List<GameForumPictureListBean> forumPictureListBeans = gameConfig.getGameForumPictureList();

        if (ObjectUtils.isNotEmpty(forumListBean)) {
            gameListBeans.addAll(forumListBean);
        }
        if (ObjectUtils.isNotEmpty(forumPictureListBeans)) {
            for (int i = 0; i < forumPictureListBeans.size(); i++) {
                GameForumListBean pictureListBean = new GameForumListBean();
                pictureListBean.setForumType(forumPictureListBeans.get(i).getForumType());
                pictureListBean.setForumDataType(forumPictureListBeans.get(i).getForumDataType());
                pictureListBean.setIconUrl(forumPictureListBeans.get(i).getIconUrl());
                pictureListBean.setId(forumPictureListBeans.get(i).getId());
                pictureListBean.setIconWhiteUrl(forumPictureListBeans.get(i).getIconWhiteUrl());
                pictureListBean.setForumUiType(forumPictureListBeans.get(i).getForumUiType());
                pictureListBean.setIsOfficial(forumPictureListBeans.get(i).getIsOfficial());
                pictureListBean.setName(forumPictureListBeans.get(i).getName());
                pictureListBean.setIsSpecial(forumPictureListBeans.get(i).getIsSpecial());
                gameListBeans.add(pictureListBean);
            }
        }
        // Both branches keep an official block only when the user is an official moderator of this
        // game. They keep a non-official block only when it is not special. trendOnly also drops
        // any block whose isTrend is not 1. Example: blocks A (official), B (special) and C
        // (plain) give only C for a user who is not a moderator.
        if (trendOnly) {
            //发布瞬间显示的板块
            for (int i = 0; i < gameListBeans.size(); i++) {
                if (gameListBeans.get(i).getIsTrend() == 1) {
                    //仅保留官方版块 并且用户有管理权限
                    if (gameListBeans.get(i).getIsOfficial() == 1) {
                        if (UserCenter.getInstance().getIsModeratorOfficial(gameConfig.getGameId()) == 1) {
                            GameForumListBean forumListBean1 = gameListBeans.get(i);
                            forumListBean1.setGameId(gameConfig.getGameId());
                            forumListBean1.setGameName(gameConfig.getGameName());
                            forumListBeans.add(forumListBean1);
                        }
                    } else {
                        if (gameListBeans.get(i).getIsSpecial() != 1) {
                            GameForumListBean forumListBean1 = gameListBeans.get(i);
                            forumListBean1.setGameId(gameConfig.getGameId());
                            forumListBean1.setGameName(gameConfig.getGameName());
                            forumListBeans.add(forumListBean1);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < gameListBeans.size(); i++) {
                if (gameListBeans.get(i).getIsOfficial() == 1) {
                    //仅保留官方版块 并且用户有管理权限
                    if (UserCenter.getInstance().getIsModeratorOfficial(gameConfig.getGameId()) == 1) {
                        GameForumListBean forumListBean1 = gameListBeans.get(i);
                        forumListBean1.setGameId(gameConfig.getGameId());
                        forumListBean1.setGameName(gameConfig.getGameName());
                        forumListBeans.add(forumListBean1);
                    }
                } else {
                    if (gameListBeans.get(i).getIsSpecial() != 1) {
                        GameForumListBean forumListBean1 = gameListBeans.get(i);
                        forumListBean1.setGameId(gameConfig.getGameId());
                        forumListBean1.setGameName(gameConfig.getGameName());
                        forumListBeans.add(forumListBean1);
                    }
                }
            }
        }
        // The header and list entries are created even when the permission check below adds
        // neither of them.
        AllGameForumListBean gameName = new AllGameForumListBean();
        gameName.setGameName(gameConfig.getGameName());
        gameName.setTypeId(1);
        AllGameForumListBean forumListBeanss = new AllGameForumListBean();
        forumListBeanss.setGameForumListBeans(forumListBeans);
        forumListBeanss.setTypeId(2);
        // 来自草稿且需要视频权限时，只有拥有发布视频权限才添加
        if (fromDraft) {
            if (needVideoPermission) {
                if (UserCenter.getInstance().getIsCanPublishVideo()) {
                    allForumList.add(gameName);
                    allForumList.add(forumListBeanss);
                    callBack.onLoaded();
                }
            } else {
                allForumList.add(gameName);
                allForumList.add(forumListBeanss);
                callBack.onLoaded();
            }
        } else {
            allForumList.add(gameName);
            allForumList.add(forumListBeanss);
            callBack.onLoaded();
        }
    }

    /**
     * With fromDraft, each cached configuration is built in order. Three games give up to six
     * entries and up to three onLoaded calls. Otherwise only the configuration at homePosition is
     * built. Any exception, for example an index past the end of the cached list, is printed and
     * swallowed. allForumList is then left cleared or only partly filled.
     */
    public void loadForums(Activity activity, boolean fromDraft) {
        this.fromDraft = fromDraft;
        allForumList.clear();
        try {
            List<GameConfigResponse> forumBlockBeans = CacheStore.getList(activity, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            if (fromDraft) {
                for (int i = 0; i < forumBlockBeans.size(); i++) {
                    this.gameConfig = forumBlockBeans.get(i);
                    buildForumList();
                }
            } else {
                this.gameConfig = forumBlockBeans.get(homePosition);
                buildForumList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
