/*
 * Runs a bottom dialog that lets an admin move a post by picking a game, then one of that game's
 * forums, then up to three of that forum's topics, and hands the picks to an
 * OnMoveConfirmListener. show must be called first: it stores the post's original game, forum and
 * topics, marks them as preselected and builds the dialog. A game tap reloads forums from
 * UserCenter and hides the topics, and a forum tap rebuilds the topic checkboxes. Each step writes
 * into the shared fields gameId, forumId, forums, topics and selectedTopicIds, which onClick reads
 * when the user confirms.
 */
package com.misaza.time.common.postmanager.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.librarycommon.usercenter.entity.TopicListBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.MovePostSpaceItemDecoration;
import com.misaza.time.home.entity.TopicsBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastHelper;

/**
 * Admin移动帖子弹窗
 */
public class AdminMovePostDialog implements View.OnClickListener {

    /**
     * Built in show and null before it, which is why dismiss checks it first.
     */
    private Dialog dialog;
    private Context context;
    // 选中的游戏id
    private String gameId;
    // 选中的版块id
    private String forumId;
    // 选中的话题ids
    private final List<String> selectedTopicIds = new ArrayList<>();
    /**
     * Forums of the currently selected game as returned by UserCenter; null or empty hides the
     * forum section.
     */
    private List<GameAllForumListBean> forums;
    /**
     * Topics of the currently selected forum; checkbox i in topicLayout stands for element i, so
     * onTopicChecked indexes this list by position.
     */
    private List<TopicListBean> topics;
    // 当前帖子对应的原版块id
    private int originalForumId;
    // 当前帖子对应的原话题集合
    private List<TopicsBean> presetTopics;
    /**
     * Its visibility also serves onClick as the signal that the selected game has forums.
     */
    private RecyclerView forumList;
    private MoveForumAdapter forumAdapter;
    private TextView topicTitle;
    private TextView plateTitle;
    private LinearLayout topicLayout;
    /**
     * Overlay shown while a confirmed move is in progress; it gets this as its click listener, and
     * onClick matches neither button for it, so taps on it do nothing.
     */
    private RelativeLayout progressLayout;
    /**
     * Must be set through setListener before the user confirms, because onClick invokes it
     * directly.
     */
    private OnMoveConfirmListener listener;

    public interface OnMoveConfirmListener {
        /**
         * selectedTopicIds is the chosen topic ids joined by commas, for example "12,34", or an
         * empty string when none apply.
         */
        void onConfirm(String gameId, String forumId, String selectedTopicIds);
    }

    /**
     * 选择游戏回调
     *
     * @param list           游戏list
     * @param moveType       获取版块集合时使用的帖子类型
     * @param adapterPos     适配器对对应的位置
     */
    private void onGameSelected(List<GameNameId> list, int moveType, MoveGameAdapter moveGameAdapter, int adapterPos) {
        // One pass both loads the tapped game's forums and sets every selected flag so that only
        // the tapped item stays selected; tapping index 2 of four games leaves the flags false,
        // false, true, false. The forum lookup reads UserCenter's moveGameIdList at the same
        // index, so list must be in the same order as that id list.
        for (int i = 0; i < list.size(); i++) {
            if (adapterPos == i) {
                // 将游戏id赋值给外部变量
                gameId = String.valueOf(list.get(adapterPos).getGameId());
                // 切换游戏后需重新选择版块
                forumId = null;
                // 通过游戏id获取对应的版块集合
                forums = UserCenter.getInstance().getMoveForumList(Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(adapterPos)), moveType);
            }
            list.get(i).setSelected(adapterPos == i);
        }
        // 刷新界面
        moveGameAdapter.notifyDataSetChanged();

        // Passing false skips the original-forum preselection and hides the topic section until a
        // forum is picked; the previous forum's selectedTopicIds stay in the list, but onClick
        // ignores them while topicLayout is hidden.
        refreshForums(false);
    }

    /**
     * 刷新版块和话题数据
     *
     * @param isInit 是否是首次加载 true:首次加载
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshForums(boolean isInit) {
        // 当版块集合不为空时
        if (ObjectUtils.isNotEmpty(forums)) {
            // When forums are present, the first load (isInit true) selects and scrolls to the
            // post's original forum and shows its topics with the post's topics checked; later
            // loads only hide the topics.
            plateTitle.setVisibility(View.VISIBLE);
            forumList.setVisibility(View.VISIBLE);
            // 当原版块id存在且为首次加载时
            if (ObjectUtils.isNotEmpty(originalForumId) && isInit) {
                // Forums are matched by id; if the original forum is not in this game's list,
                // topics keeps its previous value, which is null on a first show, and the topic
                // section stays hidden.
                for (int j = 0; j < forums.size(); j++) {
                    if (originalForumId == forums.get(j).getId()) {
                        // 是否选中当前版块
                        forums.get(j).setSelected(true);
                        // 滚动到对应的版块位置
                        forumList.smoothScrollToPosition(j);
                        // 对应的版块位置的话题集合赋值个外部变量
                        topics = forums.get(j).getTopicList();
                        break;
                    }
                }
                // 刷新话题集合
                refreshTopics(true, true);
            }
            // 当非首次加载时，选择版块后刷新话题数据
            if (!isInit) {
                refreshTopics(false, false);
            }
            // The adapter is created once and reused across game switches; setForums swaps its
            // list and notifies, and the click listener is set again on each call.
            if (forumAdapter == null) {
                forumAdapter = new MoveForumAdapter();
                forumAdapter.setForums(forums);
                forumList.setAdapter(forumAdapter);
            }
            forumAdapter.setForums(forums);
            // 监听选择其中一个版块
            forumAdapter.setOnItemClickListener(this::onForumSelected);
        } else {
            // The game has no forums, so the forum picker and the topics are hidden, which also
            // makes onClick refuse to confirm.
            plateTitle.setVisibility(View.GONE);
            forumList.setVisibility(View.GONE);
            refreshTopics(false, true);
        }
    }

    /**
     * 选择游戏下的一版块回调
     *
     * @param adapterPos 适配器对对应的位置
     */
    private void onForumSelected(int adapterPos) {
        // Uses the same single-pass selection as onGameSelected: it stores the tapped forum's id
        // and topic list, marks only that forum selected, then rebuilds the topic checkboxes with
        // none checked, because isInit false skips the preset topics.
        for (int i = 0; i < forums.size(); i++) {
            if (adapterPos == i) {
                // 将版块id赋值给外部变量
                forumId = String.valueOf(forums.get(adapterPos).getId());
                // 对应的版块位置的话题集合赋值个外部变量
                topics = forums.get(i).getTopicList();
            }
            forums.get(i).setSelected(adapterPos == i);
        }
        // 刷新界面
        forumAdapter.notifyDataSetChanged();
        refreshTopics(true, false);
    }

    /**
     * 刷新话题集合
     *
     * @param isShowTopics 是否显示话题集合
     * @param isInit       是否首次加载数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTopics(boolean isShowTopics, boolean isInit) {
        // 话题集合不为空且需要显示该话题集合
        if (ObjectUtils.isNotEmpty(topics) && isShowTopics) {
            // Checkboxes are rebuilt from scratch on every call, and selectedTopicIds is cleared
            // along with them, so no id picked under a previous forum survives.
            topicTitle.setVisibility(View.VISIBLE);
            topicLayout.setVisibility(View.VISIBLE);
            topicLayout.removeAllViews();
            // 清空原有的话题id集合
            selectedTopicIds.clear();
            for (int i = 0; i < topics.size(); i++) {
                CheckBox checkBox = new CheckBox(context);
                // Each row is full width and 40dp high; the default check mark and background are
                // removed, and the checkbox_style2 drawable, sized to 20dp square, is drawn at the
                // right end of the text instead.
                checkBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dipToPx(40f)));
                checkBox.setButtonDrawable(null);
                checkBox.setBackground(null);
                Drawable drawableSelect = ResourcesCompat.getDrawable(context.getResources(), R.drawable.checkbox_style2, null);
                if (drawableSelect != null) {
                    drawableSelect.setBounds(0, 0, CommonUtils.dipToPx(20.0F), CommonUtils.dipToPx(20.0F));
                    checkBox.setCompoundDrawables(null, null, drawableSelect, null);
                }
                checkBox.setText(String.format("#%s", topics.get(i).getTopicName()));
                checkBox.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.gray01, null));
                checkBox.setTextSize(14);
                //  添加到话题集合布局
                topicLayout.addView(checkBox);
                // 当原话题集合不为空且为首次加载时，默认选中当前帖子对应的话题
                if (ObjectUtils.isNotEmpty(presetTopics) && isInit) {
                    // A topic counts as preset when its id equals one of the post's original topic
                    // ids; each match is checked and its id added directly.
                    for (TopicsBean topicsBean : presetTopics) {
                        if (topicsBean.getTopicId() == topics.get(i).getTopicId()) {
                            checkBox.setChecked(true);
                            // 当等于时，需要将对应的话题id赋值给外部变量
                            selectedTopicIds.add(String.valueOf(topics.get(i).getTopicId()));
                        }
                    }
                }
                // The listener is attached only after the preset checks above, so those setChecked
                // calls do not reach onTopicChecked, which would add the same id a second time.
                // position is copied so the lambda captures this row's index.
                int position = i;
                // 监听话题是否选中
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onTopicChecked(checkBox, position, buttonView, isChecked));
            }
        } else {
            // 反之不显示话题
            topicTitle.setVisibility(View.GONE);
            topicLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 当话题选中回调
     *
     * @param checkBox  复选框
     */
    private void onTopicChecked(CheckBox checkBox, int adapterPos, CompoundButton buttonView, boolean isChecked) {
        // 限制复选数量为三个
        if (selectedTopicIds.size() == 3 && isChecked) {
            // With three ids stored, checking a fourth is undone here. That setChecked(false)
            // fires the listener again with isChecked false, and the remove below finds no such
            // id, so the list stays at three.
            checkBox.setChecked(false);
            return;
        }
        // Ids are kept as strings; remove(Object) drops the first equal entry and does nothing
        // when the id is absent.
        if (isChecked) {
            // 选中，将话题id赋值给外部变量
            selectedTopicIds.add(String.valueOf(topics.get(adapterPos).getTopicId()));
        } else {
            // 取消选中，移除相对应的话题id
            selectedTopicIds.remove(String.valueOf(topics.get(adapterPos).getTopicId()));
        }
    }

    // 隐藏弹窗
    public void dismiss() {
        // Does nothing before show or once the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * true shows the loading overlay; false closes the whole dialog as well as hiding the overlay.
     */
    public void setProgressVisible(boolean show) {
        if (show) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            dismiss();
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(OnMoveConfirmListener listener) {
        this.listener = listener;
    }

    // 显示弹窗并传入相关数据id用于页面初始加载
    @SuppressLint("NotifyDataSetChanged")
    public void show(Context context, List<GameNameId> mdata, int postGameId, int postForumId, List<TopicsBean> postTopicsBeans, int moveType) {
        // A null context returns before anything is built, leaving dialog null.
        if (context == null) {
            return;
        }
        // The post's own game and forum start as the selection, so confirming without any tap
        // submits the original ids; originalForumId and presetTopics drive the preselection in
        // refreshForums and refreshTopics.
        gameId = String.valueOf(postGameId);
        forumId = String.valueOf(postForumId);
        this.context = context;
        this.originalForumId = postForumId;
        this.presetTopics = postTopicsBeans;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_admin_move_post, null, false);
        TextView cancelText = view.findViewById(R.id.admin_move_cancel);
        TextView sureText = view.findViewById(R.id.admin_move_sure);
        progressLayout = view.findViewById(R.id.progress_rl);
        topicTitle = view.findViewById(R.id.str_topic);
        plateTitle = view.findViewById(R.id.str_plate);
        RecyclerView gameList = view.findViewById(R.id.rv_game);
        forumList = view.findViewById(R.id.rv_plate);
        forumList.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(12.0F), SizeUtils.dp2px(8.0F)));
        topicLayout = view.findViewById(R.id.topic_layout);
        // 原游戏id存在时默认选中对应游戏
        if (ObjectUtils.isNotEmpty(postGameId)) {
            // Preselects the post's game by comparing postGameId with UserCenter's moveGameIdList
            // at each index, bounded by that list's size; the match is flagged, scrolled to, and
            // its forums loaded. With no match, forums keeps its current value, which is null on a
            // first show.
            for (int i = 0; i < mdata.size(); i++) {
                if (i < UserCenter.getInstance().moveGameIdList.size() && postGameId == Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(i))) {
                    mdata.get(i).setSelected(true);
                    // 将列表滚动到对应位置
                    gameList.smoothScrollToPosition(i);
                    // 通过游戏id获取对应的版块集合
                    forums = UserCenter.getInstance().getMoveForumList(Integer.parseInt(UserCenter.getInstance().moveGameIdList.get(i)), moveType);
                }
            }
        }
        gameList.addItemDecoration(new MovePostSpaceItemDecoration(mdata.size()));
        MoveGameAdapter moveGameAdapter = new MoveGameAdapter(mdata);
        gameList.setAdapter(moveGameAdapter);

        // 监听选择其中一个游戏
        moveGameAdapter.setOnItemClickListener(adapterPos -> onGameSelected(mdata, moveType, moveGameAdapter, adapterPos));

        // 刷新版块和话题数据
        refreshForums(true);

        // Both buttons and the overlay route to onClick below.
        progressLayout.setOnClickListener(this);
        sureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.DialogFromBottomIn;
        // The dialog is full width and 70% of the screen height, anchored to the bottom; a screen
        // height of 2000px gives a 1400px dialog.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight() * 0.7f));
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // On confirm, an empty gameId just closes the dialog. A visible forum list with a chosen
        // forum builds the topic string, shows the overlay and calls the listener. Any other case
        // shows a toast asking for a forum.
        if (v.getId() == R.id.admin_move_sure) {
            try {
                if (ObjectUtils.isNotEmpty(gameId)) {
                    if (forumList.getVisibility() == View.VISIBLE && ObjectUtils.isNotEmpty(forumId)) {
                        String topicIds = "";
                        // 当话题集合不为空且不为隐藏状态时才去遍历
                        if (ObjectUtils.isNotEmpty(selectedTopicIds) && topicLayout.getVisibility() == View.VISIBLE) {
                            // Topic ids are included only while the topic section is visible;
                            // ["12","34"] builds "12,34,", and the trailing comma is cut below to
                            // give "12,34".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String string : selectedTopicIds) {
                                stringBuilder.append(string).append(",");
                            }
                            topicIds = stringBuilder.toString();
                        }
                        // 展示loading动画
                        setProgressVisible(true);
                        // 当返回不为空且最后一位为逗号时去掉逗号
                        if (ObjectUtils.isNotEmpty(topicIds) && topicIds.endsWith(",")) {
                            topicIds = topicIds.substring(0, topicIds.length() - 1);
                        }
                        // 回调选择的游戏id 版块id 和 话题ids 出去
                        listener.onConfirm(gameId, forumId, topicIds);
                    } else {
                        // A hidden forum list means the chosen game has no forums, and no forum may
                        // be picked yet after a game change, so confirming is blocked.
                        ToastHelper.showShort("请选择版区");
                    }
                } else {
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.admin_move_cancel) {
            dismiss();
        }
    }
}
