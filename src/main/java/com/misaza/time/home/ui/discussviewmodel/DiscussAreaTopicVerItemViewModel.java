/*
 * Backs one topic row in a list owned by an OffWaterViewModel, and exposes the row's name, text
 * colour, background colour and icon as observable fields for data binding. The constructor and
 * setSelect choose these values by checking whether the topic name equals the str_total string and
 * by reading UI_MODE from CacheStore. A click reports an analytics event and asks the parent for
 * this row's position. It then has the parent change the selection, caches the position, and posts
 * a TopicDisBean through viewModel.uc.onClickTopicCommond.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.TopicListBean;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.TopicDisBean;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

import java.util.ArrayList;

public class DiscussAreaTopicVerItemViewModel extends ItemViewModel<OffWaterViewModel> {

    public ObservableField<TopicListBean> entity = new ObservableField<>();

    public ObservableField<String> topicName = new ObservableField<>();
    /**
     * Holds a colour resource id, not a resolved colour value; rlBackGroundColor holds one the
     * same way.
     */
    public ObservableField<Integer> topicNameColor = new ObservableField<>();
    public ObservableField<Integer> rlBackGroundColor = new ObservableField<>();
    public ObservableField<Drawable> topvDrawable = new ObservableField<>();
    /**
     * Used in itemClick, where the position is cached only when forumId equals the listId entry at
     * viewPagerPosition; that entry must unbox to int and the index must be in range.
     */
    int forumId;
    ArrayList listId;
    int viewPagerPosition;

    public DiscussAreaTopicVerItemViewModel(OffWaterViewModel viewModel, TopicListBean mTopicListBean, int forumId, ArrayList listId, int viewPagerPosition) {
        super(viewModel);
        this.forumId = forumId;
        this.listId = listId;
        this.viewPagerPosition = viewPagerPosition;
        entity.set(mTopicListBean);

        // The total entry starts with the white on color_main_15 colours that setSelect(true) also
        // uses, and a null topic name throws here.
        if (entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
            topicName.set(entity.get().getTopicName());
            topicNameColor.set(R.color.white);
            rlBackGroundColor.set(R.color.color_main_15);
        }else{
            topicName.set(entity.get().getTopicName());
            topicNameColor.set(R.color.color_main_13);
            rlBackGroundColor.set(R.color.color_main_14);
        }

        if (entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
            topvDrawable.set(null);
        }else{
            // The cached mode must not be null because equals is called on it; a mode other than
            // light or dark keeps the drawable black_topic set on the next line.
            String currentMode = CacheStore.getInstance().getString(Constants.UI_MODE);
            topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.black_topic));
            if (currentMode.equals("light")) {
                topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic));
            } else if (currentMode.equals("dark")) {
                topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic1));
            }
        }

    }
    /**
     * Selected rows get the mipmap home_topic_white icon, unselected rows pick their icon from
     * UI_MODE as the constructor does, and the total entry never gets an icon.
     */
    public void setSelect(boolean isSelect){
        if (isSelect) {
            topicNameColor.set(R.color.white);
            rlBackGroundColor.set(R.color.color_main_15);
            if (entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
                topvDrawable.set(null);
            }else {
                topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.home_topic_white));
            }
        } else {
            if (entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
                topvDrawable.set(null);
            }else {
                String currentMode = CacheStore.getInstance().getString(Constants.UI_MODE);
                topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.black_topic));
                if (currentMode.equals("light")) {
                    topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic));
                } else if (currentMode.equals("dark")) {
                    topvDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic1));
                }
            }
            topicNameColor.set(R.color.color_main_13);
            rlBackGroundColor.set(R.color.color_main_14);
        }
    }
    /**
     * Resets only the colours to the unselected pair and leaves the icon unchanged.
     */
    public void setFirstTopic(){
        topicNameColor.set(R.color.color_main_13);
        rlBackGroundColor.set(R.color.color_main_14);
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),"moyu_community_c"+viewModel.gameId+"_topic_click",null);

            // The parent finds the row by this instance, so the position it returns is the one
            // cached and sent below.
            viewModel.onDropUpClickCommand.execute();
            int topicVerItemPosition = viewModel.getTopicVerItemPosition(DiscussAreaTopicVerItemViewModel.this);
            viewModel.changeSelect(topicVerItemPosition);

            // For example, forumId 12, listId [7, 12] and viewPagerPosition 1 match, so the row
            // position is stored under the key dis12.
            if (forumId==(int)listId.get(viewPagerPosition)) {
                CacheStore.getInstance().put("dis"+listId.get(viewPagerPosition),topicVerItemPosition);
            }
            TopicDisBean mTopicId=new TopicDisBean();
            mTopicId.setPosition(topicVerItemPosition);
            mTopicId.setTopicId(entity.get().getTopicId());
            mTopicId.setTopicName(entity.get().getTopicName());
            mTopicId.setType("refresh");
            // Row 0 sends search type 2 and every other row sends 1, while the type is always
            // refresh.
            if (topicVerItemPosition==0){
                mTopicId.setSearchType(2);
            } else {
                mTopicId.setSearchType(1);
            }
            viewModel.uc.onClickTopicCommond.setValue(mTopicId);
        }
    });

}
