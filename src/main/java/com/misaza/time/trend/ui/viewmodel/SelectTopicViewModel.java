/*
 * Backs the topic picker screen: initData records which forum the user came from, then
 * loadConfigTopics fetches that forum's configured topics and fills recommendItems, pre-selecting
 * any names passed in as defaults. The selection is held in three parallel collections,
 * selectedNames, selectedIds and the selectedItems chips, which toggleTopic and
 * selectRecommendTopic keep in step under a cap of three topics. confirmCommand packs the
 * selection into an Intent and cancelCommand posts null, both through intentEvents for the view to
 * observe. initData must run first, since it sets the context used for the count text and the
 * forum id used in the request.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.GameTopicResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 选择话题
 */
public class SelectTopicViewModel extends BaseViewModel<TrendRepository> {
    /**
     * Set by initData; toggleTopic reads it to format the selected-count text, so no topic may be
     * toggled before initData has run.
     */
    private Context context;
    //当前游戏名称
    public String gameName;
    //当前游戏ID
    public int gameId;
    //游戏论坛列表信息  点击上传贴文进入
    public GameForumListBean gameForumEntity;
    //游戏论坛列表信息  点击上传图片进入
    public GameForumPictureListBean gameForumPictureEntity;

    //当前游戏论坛ID
    private int gameForumId;

    //已选中话题名称
    public List<String> selectedNames = new ArrayList<>();
    //话题id
    private List<String> selectedIds = new ArrayList<>();
    //验证是否进入了话题搜索模式
    public boolean isSearchMode = false;
    //empty(暂无数据) ui是否显示
    public ObservableInt emptyVisibility = new ObservableInt();
    //未选择话题时的提示文字是否显示
    public ObservableInt tipVisibility = new ObservableInt();
    //话题列表是否显示
    public ObservableInt listVisibility = new ObservableInt();
    /**
     * Formatted count of selected topics, refreshed after each add or remove in toggleTopic.
     */
    public ObservableField<String> selectedCountText = new ObservableField<>();

    //当前选中的话题
    public ObservableList<NewTopicItemViewModel> selectedItems = new ObservableArrayList<>();
    /**
     * Chips for the current selection use the horizontal topic layout; the recommendation items
     * below bind through the same variable id with their own layout.
     */
    public ItemBinding<NewTopicItemViewModel> selectedItemBinding = ItemBinding.of(31, R.layout.horizison_topic_item);

    //游戏推荐话题
    public ObservableList<TopicItemViewModel> recommendItems = new ObservableArrayList<>();
    public ItemBinding<TopicItemViewModel> recommendItemBinding = ItemBinding.of(31, R.layout.recomond_topic_item);


    //添加的 Model
    private TopicItemViewModel currentItemViewModel;
    //当前话题的Model
    private GameTopicResponse currentTopic;
    /**
     * Last list returned by loadConfigTopics; each recommendation item is built with a reference
     * to it.
     */
    private List<GameTopicResponse> topicResponses;

    //默认选中的话题
    ArrayList<String> recommendTopicNames;

    /**
     * Carries the result Intent to the observing view; a null value means the picker was
     * cancelled.
     */
    public IntentEvent intentEvents = new IntentEvent();
    /**
     * 确认选择的点击事件，带回选中的话题
     */
    public BindingCommand confirmCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // 话题集合 ID
            StringBuilder sb = new StringBuilder();
            // Joins the ids with commas and no trailing separator, e.g. ids 5, 9 and 12 become
            // "5,9,12"; with nothing selected the string is empty.
            for (int i = 0; i < selectedIds.size(); i++) {
                if (i != selectedIds.size() - 1) {
                    sb.append(selectedIds.get(i));
                    sb.append(",");
                } else {
                    sb.append(selectedIds.get(i));
                }
            }
            // Inserts the game entry at the head of selectedNames itself before serializing, so
            // the JSON list starts with the game followed by the chosen topic names.
            selectedNames.add(0, gameName + ",iconUrl");
            Gson gson = new Gson();
            String json = gson.toJson(selectedNames);

            Intent intent = new Intent();
            intent.putExtra("topicList", json);
            intent.putExtra("topics", sb.toString());
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameForumId", gameForumId);
            // initData stored only the entity that matches the entry path, so the same flag picks
            // which one is sent back.
            if (pushFromPost) {
                intent.putExtra("gameEntity", gameForumEntity);
            } else {
                intent.putExtra("gameEntity", gameForumPictureEntity);
            }
            intent.putExtra("pushFromPost", pushFromPost);
            intentEvents.topicEvent.setValue(intent);
        }
    });


    /**
     * 搜索添加话题
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only an emptied query triggers work here: it reloads the full topic list with search
            // marking on, so items already chosen show as selected again. Typed text causes no
            // request from this watcher.
            if (ObjectUtils.isEmpty(s.toString())) {
                loadConfigTopics(gameName, 1, true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //是否从贴文进入
    public boolean pushFromPost;

    /**
     * 返回的点击事件，不带回结果
     */
    public BindingCommand cancelCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Posting null tells the observer to close without a result.
            intentEvents.topicEvent.setValue(null);
        }
    });


    public SelectTopicViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        // Keeps the list hidden until the first successful load decides between the list and the
        // empty view.
        listVisibility.set(View.GONE);

    }

    /**
     * 推荐集合里 发布的是否是哪一个position
     */
    public int indexOfRecommendItem(TopicItemViewModel itemViewModel) {
        // Returns -1 when the item is not in the current recommendation list.
        return recommendItems.indexOf(itemViewModel);
    }

    /**
     * 选择话题
     */
    public boolean toggleTopic(String topicName, int id) {
        // A name already selected means this call deselects it. The name is also dropped from the
        // default list, so a later reload does not select it again.
        if (selectedNames.contains(topicName)) {
            //如果已经选中过了，则应该是取消的意思
            selectedNames.remove(topicName);
            if (recommendTopicNames != null) {
                recommendTopicNames.remove(topicName);
            }
            // Ids are stored as strings, so the int id is converted to find the matching entry.
            selectedIds.remove(String.valueOf(id));
            NewTopicItemViewModel currentTopicItem = null;
            // The chip to remove is found by name; the first match is taken.
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).topicName.get().equals(topicName)) {
                    currentTopicItem = selectedItems.get(i);
                    break;
                }
            }
            // Tip and count text are refreshed only when a matching chip was found.
            if (currentTopicItem != null) {
                selectedItems.remove(currentTopicItem);
                if (selectedNames.size() > 0) {
                    tipVisibility.set(View.GONE);
                } else {
                    tipVisibility.set(View.VISIBLE);
                }
                selectedCountText.set(String.format(context.getString(R.string.str_select_topic_num), selectedNames.size()));
            }
            // false tells the caller the topic is now unselected.
            return false;
        } else {
            //选中一个话题的时候
            if (selectedNames.size() < 3) {
                selectedNames.add(topicName);
                selectedIds.add(String.valueOf(id));
                NewTopicItemViewModel item1 = new NewTopicItemViewModel(this, topicName, id);
                selectedItems.add(item1);
                if (selectedNames.size() > 0) {
                    tipVisibility.set(View.GONE);
                } else {
                    tipVisibility.set(View.VISIBLE);
                }
                selectedCountText.set(String.format(context.getString(R.string.str_select_topic_num), selectedNames.size()));
                return true;
            } else {
                ToastHelper.showShort(getApplication().getResources().getString(R.string.max_find_topic));
            }
        } return false;
    }


    /**
     * 选中默认推荐的话题，并生成对应的列表 Model
     */
    public boolean selectRecommendTopic(String topicName, int id, String gameName) {
        // Reads currentTopic and topicResponses, which loadConfigTopics sets before calling, and
        // leaves the built item in currentItemViewModel for that caller to add. The item is marked
        // selected only when this call adds the topic; when the cap is reached or the name is
        // already present it is built unselected. Unlike toggleTopic, this does not update the
        // count text.
        if (selectedNames.size() < 3 && !selectedNames.contains(topicName)) {
            selectedNames.add(topicName);
            selectedIds.add(String.valueOf(id));
            NewTopicItemViewModel item1 = new NewTopicItemViewModel(this, topicName, id);
            selectedItems.add(item1);
            if (selectedNames.size() > 0) {
                tipVisibility.set(View.GONE);
            } else {
                tipVisibility.set(View.VISIBLE);
            }
            // The game name label is passed only for request type 0; both loads shown here use
            // type 1, so the label is empty.
            currentItemViewModel = new TopicItemViewModel(this, currentTopic, true, topicResponses, requestType == 0 ? gameName : "");
            return true;
        }
        currentItemViewModel = new TopicItemViewModel(this, currentTopic, false, topicResponses, requestType == 0 ? gameName : "");
        return false;
    }

    /**
     * 更新搜索结果的状态
     */
    public void updateSearchState(String topic, Boolean isSelect) {
        // Acts only on topics in the current selection; the first recommendation item whose
        // highlighted name text equals the topic gets its selected state set from isSelect.
        if (selectedNames.contains(topic)) {
            TopicItemViewModel currenSearchtTopic = null;
            for (int i = 0; i < recommendItems.size(); i++) {
                if (recommendItems.get(i).highlightedName.toString().equals(topic)) {
                    currenSearchtTopic = recommendItems.get(i);
                    break;
                }
            }
            if (currenSearchtTopic != null) {
                if (isSelect) {
                    currenSearchtTopic.updateSelected(true);

                } else {
                    currenSearchtTopic.updateSelected(false);
                }
            }
        }

    }

    /**
     * Type of the latest request, set in loadConfigTopics and read by selectRecommendTopic when it
     * builds items.
     */
    private int requestType;

    /**
     * 加载游戏配置话题
     */
    @SuppressLint("CheckResult")
    public void loadConfigTopics(String gameName, int type, boolean isLoadSearchData) {
        // Stored before the request, so items built in the callback use this call's type.
        requestType = type;
        model.getConfigTopicByGameId(gameForumId, gameName, type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<GameTopicResponse>>>() {
            @Override
            public void accept(TimeBasicResponse<List<GameTopicResponse>> basicResponse) throws Exception {
                if (basicResponse.isSuccess()) {
                    // On success the old items are cleared first; a failed response leaves the
                    // current list on screen. Null data leaves the list empty without changing the
                    // visibility flags.
                    recommendItems.clear();
                    topicResponses = basicResponse.getData();
                    if (topicResponses != null) {
                        // A non-empty result shows the list and an empty one shows the empty view.
                        if (topicResponses.size() > 0) {
                            emptyVisibility.set(View.GONE);
                            listVisibility.set(View.VISIBLE);
                        } else {
                            emptyVisibility.set(View.VISIBLE);
                            listVisibility.set(View.GONE);
                        }
                        for (int i = 0; i < topicResponses.size(); i++) {
                            // currentTopic must be set before selectRecommendTopic runs, since
                            // that method reads the field rather than taking the topic as an
                            // argument.
                            currentTopic = topicResponses.get(i);
                            if (recommendTopicNames != null && recommendTopicNames.contains(currentTopic.getTopicName())) {
                                selectRecommendTopic(currentTopic.getTopicName(), currentTopic.getTopicId(), gameName);
                            } else {
                                currentItemViewModel = new TopicItemViewModel(SelectTopicViewModel.this, currentTopic, false, topicResponses, type == 0 ? gameName : "");
                            }

                            // Either branch above leaves the item for this topic in
                            // currentItemViewModel.
                            recommendItems.add(currentItemViewModel);
                            // With search marking on, topics already selected are marked selected
                            // in the new items, e.g. after the search box is cleared.
                            if (isLoadSearchData && selectedNames.contains(currentTopic.getTopicName())) {
                                updateSearchState(currentTopic.getTopicName(), true);
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only ResponseThrowable errors show their message; any other error produces no
                // feedback.
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     *
     * @param gameForumEntity 还有 贴文的数据
     * @param gameForumPictureEntity 图片的数据
     */
    public void initData(Context context, GameForumListBean gameForumEntity, GameForumPictureListBean gameForumPictureEntity,int gameId, ArrayList<String> recomTopicList, boolean pushFromPost) {
        this.context = context;
        // The entry path decides which entity supplies the game name and forum id, so that entity
        // must not be null.
        if (pushFromPost) {
            this.gameName = gameForumEntity.getName();
            this.gameForumId = gameForumEntity.getId();
            this.gameForumEntity = gameForumEntity;
        } else {
            this.gameName = gameForumPictureEntity.getName();
            this.gameForumId = gameForumPictureEntity.getId();
            this.gameForumPictureEntity = gameForumPictureEntity;
        }
        this.gameId = gameId;
        this.pushFromPost = pushFromPost;
        // Names in this list are pre-selected when they appear among the loaded topics.
        this.recommendTopicNames = recomTopicList;
        // The first load uses type 1 and no search marking.
        loadConfigTopics(gameName, 1, false);
    }
    /**
     * View 事件通知
     */
    public class IntentEvent {
        /**
         * SingleLiveEvent delivers each posted value to the observer once.
         */
        public SingleLiveEvent<Intent> topicEvent = new SingleLiveEvent<>();
    }

}
