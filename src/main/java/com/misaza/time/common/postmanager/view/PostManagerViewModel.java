/*
 * Backs a bottom menu of moderation and sharing actions for one post or comment. updatePost
 * rebuilds the observable item list from the user's permissions, the entity's ownership and its
 * flags, and stores the entity. itemBinding and itemClick render that list and route each tap.
 * onItemClick dispatches on the item's type key: it acts at once, opens a confirmation, reason or
 * picker dialog, or hands off to the PostManagerCallback. Each toggle sends the flipped state
 * through PostStatistics and, on a successful response, flips the local flag and calls updatePost
 * so titles such as lock and unlock follow the new state.
 */
package com.misaza.time.common.postmanager.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.dialog.AdminAdjustScoreDialog;
import com.misaza.librarycommon.ui.dialog.AdminDeleteDialog;
import com.misaza.librarycommon.ui.dialog.ReportDialog;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.PickerDialogUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.common.postmanager.entity.PostManagerBean;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.entity.PostShareBean;
import com.misaza.time.home.entity.ScoreBean;
import com.misaza.time.profile.ui.activity.BlackPostBottomActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.PostManagerCallback;
import unnamed.PostStatistics;
import unnamed.ReportCallback;
import unnamed.ShieldDao;
import unnamed.ToastHelper;

public class PostManagerViewModel {

    /**
     * Entity the menu currently describes. onItemClick and showActionDialog read it and stop early
     * while it is null. updatePost sets it only after the item list has been rebuilt.
     */
    public ObservableField<PostManagerEntity> post = new ObservableField<>();
    /**
     * List rendered through itemBinding. buildItems clears and refills it; when the entity has
     * copy text, the copy entry comes first.
     */
    public ObservableList<PostManagerBean> items = new ObservableArrayList();
    /**
     * Created again on each "postMove" tap. movePost's callbacks hide its progress indicator, and
     * only this picker's listener calls movePost, so the field is set whenever those callbacks
     * run.
     */
    private AdminMovePostDialog movePicker;
    /**
     * Parallel to actionIcons and to the actionTitles array built in buildItems: index i in all
     * three describes one action, and this order fixes the menu order. All three hold 16 entries,
     * so adding a key needs an icon and a title at the same index. Without them the indexes go out
     * of bounds or pair the wrong entries.
     */
    private final String[] actionKeys = new String[]{"1", "2", "3", "postLock", "postMove",
            "postDown", "postUp", "postElite", "postHide",
            "postDelete", "commentDelete", "postEdit", "postAjustScore",
            "postSetRefreshHour", "postForceRecommend","black"};
    private final int[] actionIcons = new int[]{R.drawable.home_more_share_icon_report, R.drawable.home_more_share_icon_shield,
            R.drawable.icon_post_copy, R.drawable.icon_post_lock, R.drawable.icon_post_move,
            R.drawable.icon_post_down, R.drawable.icon_post_beforehand, R.drawable.icon_post_refined,
            R.drawable.icon_post_hide, R.drawable.icon_post_delete, R.drawable.icon_post_delete,
            R.drawable.icon_post_edit, R.drawable.icon_post_adjusted_score, R.drawable.icon_post_refresh_time,
            R.drawable.icon_post_strong_recommen,R.drawable.icon_post_black};
    /**
     * Labels for the refresh-hour picker: a default label followed by 1 to 24. The int the picker
     * returns is forwarded unchanged to setRefreshHour.
     */
    private final String[] refreshHours = new String[]{"默认", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18",
            "19", "20", "21", "22", "23", "24"
    };
    /**
     * Reasons offered when deleting another user's post. The chosen label and id go to
     * deletePostWithReason.
     */
    private final String[] deleteReasons = new String[]{"涉黄", "涉政", "涉暴", "脏话/辱骂", "挂人",
            "引战", "抄袭", "外链/二维码", "广告", "刷帖", "违规交易", "版区错误", "内容敏感", "自定义"};
    /**
     * Shorter reason list used when removing another user's comment. The choice goes to
     * listener.onDelete rather than to the server call here.
     */
    private final String[] shieldReasons = new String[]{"涉黄", "脏话/辱骂", "引战", "刷评", "涉政", "内容敏感", "自定义"};
    private Activity activity;
    private PostManagerCallback listener;

    /**
     * The fields are assigned before updatePost so the menu and post exist as soon as the object
     * does. An empty entity leaves post unset and items empty.
     */
    public PostManagerViewModel(Activity activity, PostManagerEntity entity, PostManagerCallback listener) {
        this.activity = activity;
        this.listener = listener;
        updatePost(entity);
    }

    /**
     * 锁帖
     */
    private void toggleLock(PostManagerEntity postEntity) {
        // The request carries the opposite of the current state: a locked post (1) sends 0 and an
        // unlocked one sends 1. On failure nothing changes locally. On success setLock(isLock !=
        // 1) flips the flag, and updatePost swaps the menu title between lock and unlock.
        int isLock = postEntity.isLock() ? 1 : 0;
        PostStatistics.lockPost(postEntity.getPostId(), postEntity.getGameId(),postEntity.getGameForumId(),
                isLock == 1 ? 0 : 1, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            postEntity.setLock(isLock != 1);
                            updatePost(postEntity);
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_operate_success));
                        }
                    }
                });
    }

    /**
     * 上移下移获取分数
     */
    private void loadScore(PostManagerEntity postManagerEntity, String scoreType, TextView tv, TextView scoreTv) {
        // Preview for the score dialog. It asks the server for the rank and score the chosen
        // scoreType would give and writes them into the dialog's two TextViews. Nothing is
        // submitted here; adjustScore does that.
        PostStatistics.queryScore(postManagerEntity.getPostId(), postManagerEntity.getGameId(), postManagerEntity.getGameForumId(),
                scoreType, new ReportCallback<TimeBasicResponse<ScoreBean>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<ScoreBean> data) {
                        if (data.isSuccess() && tv != null) {
                            String rank = data.getData().getRank();
                            String score = data.getData().getScore();
                            tv.setText(rank);
                            scoreTv.setText(score);
                        }
                    }
                });
    }

    /**
     * 加精
     */
    private void toggleElite(PostManagerEntity postEntity) {
        // Follows the same flip pattern as toggleLock: a post with elite 1 sends 0 and becomes
        // non-elite only after a successful response.
        int isElite = postEntity.isElite() ? 1 : 0;

        PostStatistics.elitePost(postEntity.getPostId(),
                postEntity.getGameId(),postEntity.getGameForumId(),isElite == 1 ? 0 : 1, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            postEntity.setElite(isElite != 1);
                            updatePost(postEntity);
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_operate_success));
                        }
                    }
                });
    }

    /**
     * 屏蔽
     */
    private void toggleShield(PostManagerEntity postEntity) {
        // The current shield state comes from AiChannelHelper, not from the entity. isShieldPost
        // is 1 when the post is not yet shielded, so the request shields it, and 0 when it is, so
        // the request removes the shield. The post's share bean must be present because its user
        // id is read here.
        PostShareBean shareInfo = postEntity.getShareBean();

        ShieldEntity shield = new ShieldEntity();
        shield.setPostId(String.valueOf(postEntity.getPostId()));
        shield.setUserId(shareInfo.getPostUserId());
        int isShieldPost = AiChannelHelper.isPostShielded(postEntity.getPostId()) ? 0 : 1;
        PostStatistics.shieldPost(isShieldPost, shield, new ReportCallback<TimeBasicResponse<?>>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(TimeBasicResponse<?> result) {
                if (result.isSuccess()) {
                    // A shield adds a local ShieldDao record. Removing one deletes the record by
                    // post id and broadcasts "removeShiled" with true, so other listeners of that
                    // event can react.
                    if (isShieldPost == 1) {
                        ShieldDao.insert(shield);
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_shiled_success));
                    } else {
                        ShieldDao.deleteByPostId(shield.getPostId());
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_cancel_shiled_success));
                        EventBus.getDefault().send(true, "removeShiled");
                    }
                    // buildItems reads the shield state again from AiChannelHelper, so the menu
                    // title is rebuilt here rather than stored on the entity.
                    updatePost(postEntity);
                }
            }
        });
    }

    /**
     * 加精、屏蔽等操作的确认对话框
     */
    private void showActionDialog(String key) {
        // Shows a confirmation for keys that change state and runs the matching action on confirm.
        // It works on the post as it stands when the dialog opens.
        PostManagerEntity postManagerEntity = post.get();
        if (postManagerEntity == null || activity == null)
            return;
        // Official posts cannot be shielded. This is checked before any dialog is built, so the
        // user only sees a toast.
        if (postManagerEntity.isOfficial() && key.equals("2")) {
            ToastHelper.showShort("官方帖子无法屏蔽");
            return;
        }
        String title = "";
        String content = "";
        String confirmBtn = activity.getString(R.string.confirm);
        // Passed to SingleLineDialog as its last argument; only the force-recommend case sets it
        // to false.
        boolean mOnclick = true;

        // Each message depends on the current flag, so the same key asks to apply or to undo.
        // Example: a locked post shows the unlock hint. Keys not listed keep the initial content.
        switch (key) {
            case "postElite":
                content = postManagerEntity.isElite() ? activity.getString(R.string.str_set_un_elite) : activity.getString(R.string.str_set_elite);
                break;
            case "postHide":
                content = postManagerEntity.isHide() ? activity.getString(R.string.str_set_hide1) : activity.getString(R.string.str_set_hide);
                break;
            case "postLock":
                content = postManagerEntity.isLock() ? activity.getString(R.string.str_not_pull_lock_hint) : activity.getString(R.string.str_pull_lock_hint);
                break;
            case "commentDelete":
                // Detail type 3 asks about deleting a reply; any other type asks about deleting a
                // comment.
                content = postManagerEntity.getPostDetailType() == 3 ? activity.getString(R.string.ask_delete_reply) : activity.getString(R.string.ask_delete_comment);
                break;
            case "postDelete":
                content = activity.getString(R.string.ask_delete_post);
                confirmBtn = activity.getString(R.string.confirm);
                break;
            case "2":
                content = AiChannelHelper.isPostShielded(postManagerEntity.getPostId()) ? activity.getString(R.string.str_not_pull_black_hint) : activity.getString(R.string.str_pull_black_hint);
                break;
            case "postForceRecommend":
                content = postManagerEntity.isForceRecommend() ? activity.getString(R.string.not_strong_recommend_content) : activity.getString(R.string.strong_recommend_content);
                mOnclick = false;
                break;
        }

        // The listener is attached after show(), so confirm and cancel both dismiss the dialog
        // themselves.
        SingleLineDialog dialog = new SingleLineDialog(activity, title, content, confirmBtn, "取消", mOnclick);
        dialog.show();
        dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                switch (key) {
                    case "2":
                        toggleShield(postManagerEntity);
                        break;
                    case "postElite":
                        toggleElite(postManagerEntity);
                        break;
                    case "postHide":
                        toggleHide(postManagerEntity);
                        break;
                    // Own posts and comments are not deleted here. The listener gets the ownership
                    // flag, no reason text and a null id, unlike the admin reason path.
                    case "postDelete":
                    case "commentDelete":
                        if (listener != null) {
                            listener.onDelete(postManagerEntity.isMine(), "", null);
                        }
                        break;
                    case "postLock":
                        toggleLock(postManagerEntity);
                        break;
                    case "postForceRecommend":
                        // The target is the opposite of the current flag: a force-recommended post
                        // sends 0 and any other sends 1.
                        setForceRecommend(postManagerEntity, postManagerEntity.isForceRecommend() ? 0 : 1);
                    default:
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    //强推
    private void setForceRecommend(PostManagerEntity postManagerEntity, int forceRecommend) {
        // The flag is captured before the request and negated on success, regardless of the
        // argument. The only caller passes the opposite of the same flag, so both agree. Example:
        // flag true sends 0, and success sets it false.
        boolean isForceRecommend = postManagerEntity.isForceRecommend();
        PostStatistics.forceRecommendPost(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), forceRecommend,
                new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            postManagerEntity.setForceRecommend(!isForceRecommend);
                            updatePost(postManagerEntity);
                            ToastHelper.showShort(activity.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * 设置上移下移得分
     */
    private void adjustScore(PostManagerEntity postManagerEntity, String addScore) {
        // addScore is the scoreType string chosen in the dialog. No local state changes, so the
        // menu is not rebuilt; success only shows a toast.
        PostStatistics.adjustScore(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), addScore,
                new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            ToastHelper.showShort(activity.getResources().getText(R.string.str_operate_success));
                        }
                    }
                });
    }

    //按所选理由删除他人帖子
    private void deletePostWithReason(PostManagerEntity postManagerEntity, String content, Integer postOptChannel) {
        // postOptChannel is the reason id from AdminDeleteDialog and may be null. On success the
        // host activity is finished, because the post it showed has been removed.
        PostStatistics.deletePost(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), content,
                postOptChannel, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            ToastHelper.showShort(activity.getResources().getText(R.string.str_operate_success));
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    }
                });
    }

    //移动版区
    private void movePost(PostManagerEntity entity, String playId, String forumId, String topicIds) {
        // The picker's progress indicator is hidden on both failure and success. listener.onMoved
        // runs only when the server reports success.
        PostStatistics.movePost(entity.getPostId(), entity.getGameId(), entity.getGameForumId(),
                playId, forumId, topicIds, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {
                        movePicker.setProgressVisible(false);
                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        movePicker.setProgressVisible(false);
                        if (result.isSuccess()) {
                            ToastHelper.showShort(activity.getResources().getText(R.string.str_operate_success));
                            if (listener != null)
                                listener.onMoved();
                        }
                    }
                });
    }

    //设置刷贴时间
    private void setRefreshHour(PostManagerEntity postManagerEntity, int hour) {
        // hour is whatever value the refresh picker returned. There is no local state to update,
        // so success only shows a toast.
        PostStatistics.setRefreshHour(postManagerEntity.getPostId(), postManagerEntity.getGameId(),
                postManagerEntity.getGameForumId(), hour, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onSuccess(TimeBasicResponse<?> result) {
                        if (result.isSuccess()) {
                            ToastHelper.showShort(activity.getResources().getText(R.string.str_operate_success));
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * 隐藏
     */
    private void toggleHide(PostManagerEntity postEntity) {
        // Hidden posts send 0 and visible posts send 5. On success the local flag is negated and
        // the menu rebuilt, swapping hide and unhide.
        boolean isHide = postEntity.isHide();
        int operateAction = isHide ? 0 : 5;

        PostStatistics.hidePost(postEntity.getPostId(), postEntity.getGameId(),
                postEntity.getGameForumId(), operateAction, new ReportCallback<TimeBasicResponse<?>>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(TimeBasicResponse<?> response) {
                        if (response.isSuccess()) {
                            postEntity.setHide(!isHide);
                            updatePost(postEntity);
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_operate_success));
                        }
                    }
                });
    }

    /**
     * Builds the menu in three steps: a permission list, baseline keys added by ownership and
     * type, then filtering into actionKeys order. Example: own post, detail type 1, audit status
     * 1, permissions ["postLock"]. postDelete and postEdit are added, lock is filtered out by the
     * audit rule, and the result is [delete, edit], shown as [copy, delete, edit] when copy text
     * exists.
     */
    private List<PostManagerBean> buildItems(PostManagerEntity entity) {
        // Permissions are requested with type 1 for detail type 1 and type 2 for anything else.
        List<String> tempActionKeys = UserCenter.getInstance().getPostPermission(entity.getGameId(), entity.getPostDetailType() == 1 ? 1 : 2);

        List<PostManagerBean> postActions = new ArrayList<>();
        // Titles are chosen per state, so toggles show the action they would perform. Its indexes
        // match actionKeys and actionIcons.
        int[] actionTitles = new int[]{R.string.report, AiChannelHelper.isPostShielded(entity.getPostId()) ? R.string.str_remove_black : R.string.str_pull_black,
                R.string.str_copy, entity.isLock() ? R.string.str_remove_lock : R.string.lock, R.string.move,
                R.string.down, R.string.before, entity.isElite() ? R.string.un_refined : R.string.refined,
                entity.isHide() ? R.string.un_hide : R.string.hide, R.string.delete, R.string.delete,
                R.string.edit, R.string.adjusted_score, R.string.refresh_time, entity.isForceRecommend() ? R.string.un_strong_recommend : R.string.strong_recommend,R.string.str_black};
        // In an official forum, a user whose official-moderator flag is not 1 loses every
        // permission key. Only the baseline keys below remain.
        if (AiChannelHelper.isOfficialForum(entity.getGameForumId())) {
            if (UserCenter.getInstance().getIsModeratorOfficial(entity.getGameId()) != 1){
                tempActionKeys.clear();
            }
        }
        //帖子类型
        if (entity.getPostDetailType() == 1) {
            // Posts by others always get report and shield. Own posts get delete, and edit unless
            // the audit status is 2. contains() keeps a key the permissions already granted from
            // being added twice.
            if (!entity.isMine()) {
                tempActionKeys.add("1");
                tempActionKeys.add("2");
            } else {
                if (!tempActionKeys.contains("postDelete"))
                    tempActionKeys.add("postDelete");
                if (!tempActionKeys.contains("postEdit") && entity.getAuditStatus() != 2)
                    tempActionKeys.add("postEdit");
            }
        } else {
            if (!entity.isMine()) {
                tempActionKeys.add("1");
            } else {
                if (!tempActionKeys.contains("commentDelete"))
                    tempActionKeys.add("commentDelete");
            }
        }

        // The outer loop over actionKeys fixes the display order whatever order the permissions
        // arrive in. The inner loop matches each granted key.
        for (int i = 0; i < actionKeys.length; i++) {
            for (int j = 0; j < tempActionKeys.size(); j++) {
                if (actionKeys[i].equals(tempActionKeys.get(j))) {//当前用户拥有的权限


                    PostManagerBean bean = new PostManagerBean(AppContextHolder.getContext().getString(actionTitles[i]), actionIcons[i], actionKeys[i]);
                    if (entity.getAuditStatus() == 1) {//审核状态为 1 时只保留删除和编辑
                        if (Objects.equals(actionKeys[i], "postDelete")) {
                            postActions.add(bean);
                        } else if (Objects.equals(actionKeys[i], "postEdit")) {
                            postActions.add(bean);
                        }
                    } else {
                        postActions.add(bean);
                    }


                }
            }
        }
        // The copy entry is placed in items before the permitted actions and only when copy text
        // exists. It is not part of the returned list, so the entity's list leaves it out.
        items.clear();
        if (ObjectUtils.isNotEmpty(entity.getCopyStr())) {
            PostManagerBean bean = new PostManagerBean(AppContextHolder.getContext().getString(actionTitles[2]), actionIcons[2], actionKeys[2]);
            items.add(bean);
        }
        items.addAll(postActions);
        return postActions;
    }

    private void onMoveSelected(PostManagerEntity entity, String playId, String forumId, String topicIds) {
        movePost(entity, playId, forumId, topicIds);
    }

    /**
     * Admin deletion of another user's post, with the reason label and id from the dialog.
     */
    private void onDeleteReason(PostManagerEntity entity, String msg, Integer _id) {
        deletePostWithReason(entity, msg, _id);
    }

    /**
     * Admin removal of another user's comment is delegated to the listener, with the reason and id
     * from the shorter list.
     */
    private void onShieldReason(PostManagerEntity entity, String msg, Integer _id) {
        if (listener != null) {
            listener.onDelete(entity.isMine(), msg, _id);
        }
    }

    private void onRefreshHourPicked(PostManagerEntity entity, int value) {
        setRefreshHour(entity, value);
    }

    /**
     * 点击 Item
     */
    public BindingCommand<PostManagerBean> itemClick = new BindingCommand<>((PostManagerBean item) -> onItemClick(item));

    /**
     * Runs the action for a tapped menu entry; the item's type is one of the actionKeys values.
     */
    private void onItemClick(PostManagerBean item) {
        PostManagerEntity entity = post.get();
        if (entity == null || activity == null) {
            return;
        }

        String type = item.getType();
        switch (type) {
            case "1": //举报
                ReportDialog dialog = new ReportDialog(activity);
                // The report dialog is told which page the post came from.
                dialog.showDialog(entity.getFromPage());
                break;
            case "2"://屏蔽
                showActionDialog("2");
                break;
            case "3"://复制
                // Copies the entity's copy text to the system clipboard. Empty text does nothing
                // and shows no toast.
                if (ObjectUtils.isNotEmpty(post.get().getCopyStr())) {
                    ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(post.get().getCopyStr());
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
                }
                break;
            case "postElite"://加精
                showActionDialog("postElite");
                break;
            case "postHide"://隐藏
                showActionDialog("postHide");
                break;
            case "postLock"://锁帖
                showActionDialog("postLock");
                break;
            case "postMove"://移动版区
                List<GameNameId> gameLists;
                // Users whose official-moderator flag is not 1 get the move targets for this game
                // only; official moderators get the full list. With no targets the tap does
                // nothing visible.
                if (UserCenter.getInstance().getIsModeratorOfficial(entity.getGameId()) != 1) {
                    gameLists = UserCenter.getInstance().getAdminMoveGamePostList("" + entity.getGameId());
                } else {
                    gameLists = UserCenter.getInstance().getMoveGamePostList();
                }
                if (ObjectUtils.isNotEmpty(gameLists)) {
                    movePicker = new AdminMovePostDialog();
                    movePicker.setListener((String playId, String forumId, String topicIds) -> onMoveSelected(entity, playId, forumId, topicIds));
                    movePicker.show(activity, gameLists, entity.getGameId(), entity.getGameForumId(), entity.getTopics(), entity.getPostType());
                }
                break;
            case "postDown"://下移
                // Sent without a callback, so no toast or local change follows: 1 moves the post
                // down and 0 moves it up.
                PostStatistics.shiftPost(entity.getPostId(), entity.getGameId(),
                        entity.getGameForumId(), 1);
                break;
            case "postUp"://上移
                PostStatistics.shiftPost(entity.getPostId(), entity.getGameId(),
                        entity.getGameForumId(), 0);
                break;
            case "postDelete"://删除帖子
                // Own posts get a plain confirmation that delegates to the listener. Another
                // user's post needs a reason and is deleted on the server directly.
                if (entity.isMine()) {
                    showActionDialog("postDelete");
                } else {
                    AdminDeleteDialog deleteDialog = new AdminDeleteDialog();
                    deleteDialog.setDeleteListener((String name, Integer _id) -> onDeleteReason(entity, name, _id));
                    deleteDialog.show(activity, Arrays.asList(deleteReasons));
                }
                break;
            case "commentDelete"://删除回复
                // Removing someone else's comment uses the shorter shieldReasons list. The chosen
                // reason and id go to the listener, not to deletePostWithReason.
                if (entity.isMine()) {
                    showActionDialog("commentDelete");
                } else {
                    AdminDeleteDialog removeDialog = new AdminDeleteDialog();
                    removeDialog.setDeleteListener((String name, Integer _id) -> onShieldReason(entity, name, _id));
                    removeDialog.show(activity, Arrays.asList(shieldReasons));
                }
                break;
            case "postEdit"://编辑
                // Editing is offered to the listener only while the post is unlocked; a locked
                // post ignores the tap.
                if (listener != null && !entity.isLock())
                    listener.onEdit(entity.isMine());
                break;
            case "postAjustScore"://调整分数
                // The dialog calls onScoreChanged to preview the rank and score for a choice, and
                // onConfirm to submit it.
                AdminAdjustScoreDialog adjustScoreDialog = new AdminAdjustScoreDialog();
                adjustScoreDialog.setAdjustScoreListener(new AdminAdjustScoreDialog.AdjustScoreListener() {
                    @Override
                    public void onConfirm(String scoreType) {
                        adjustScore(entity, scoreType);
                    }

                    @Override
                    public void onScoreChanged(String scoreType, TextView tv, TextView scoreTv) {
                        loadScore(entity, scoreType, tv, scoreTv);
                    }
                });
                adjustScoreDialog.showDialog(activity);

                break;
            case "postSetRefreshHour"://设置刷帖时间
                PickerDialogUtils pickerDialogUtils = new PickerDialogUtils(activity);
                pickerDialogUtils.showRefreshTimePicker(value -> onRefreshHourPicked(entity, value), Arrays.asList(refreshHours));
                break;
            case "postForceRecommend"://强推
                showActionDialog("postForceRecommend");
                break;
            case "black":
                // Opens the blacklist screen for this post, passing its id as a String extra named
                // "postId".
                Intent intent = new Intent(activity, BlackPostBottomActivity.class);
                intent.putExtra("postId",String.valueOf(post.get().getPostId()));
                activity.startActivity(intent);
                break;
            default:
                break;
        }
        // Reached after every handled type, including those that only open a dialog, so the host
        // learns of each tap before any dialog result.
        if (listener != null)
            listener.onActionClick();
    }

    /**
     * View 绑定（17、15 为列表项布局中的绑定变量 id）
     */
    public final ItemBinding<PostManagerBean> itemBinding = ItemBinding.<PostManagerBean>of(17, R.layout.item_manager_list).bindExtra(15, itemClick);


    /**
     * 设置帖子数据
     */
    public void updatePost(PostManagerEntity entity) {
        // An empty entity is ignored and leaves the previous post in place.
        if (ObjectUtils.isEmpty(entity)) {
            return;
        }

        //构建底部菜单样式
        List<PostManagerBean> actions = buildItems(entity);
        // An empty action list leaves the entity's own list untouched, while items is always
        // rebuilt.
        if (!ObjectUtils.isEmpty(actions)) {
            entity.setList(actions);
        }

        // ObservableField.set does not notify when the same instance is passed again. After a
        // toggle the visible change therefore comes from items, which buildItems has already
        // replaced.
        post.set(entity);
    }
}
