/*
 * Drives one chip in a horizontal strip of topics. The constructor styles the chip according to
 * whether its name equals the str_total string: that chip starts in selected colours with no icon,
 * and the others get unselected colours and an icon chosen by the cached UI mode. A click reports
 * an analytics event and asks the parent to move the selection. It caches the position when this
 * chip's forum is the one on the current pager page, then publishes a TopicDisBean through the
 * parent's event. setSelect and setFirstTopic restyle the chip later.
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

/**
 *
 * 游戏讨论区顶部 动态话题分类
 */
public class DiscussAreaTopicHorItemViewModel extends ItemViewModel<OffWaterViewModel> {
    public ObservableField<TopicListBean> entity= new ObservableField<>();
    public ObservableField<String> topicName=new ObservableField<>();//话题名称
    public ObservableField<Integer> topicNameColor=new ObservableField<>();//话题字体颜色
    public ObservableField<Integer> rlBackGroundColor=new ObservableField<>();
    public ObservableField<Drawable> topDrawable=new ObservableField<>();
    /**
     * forumId identifies this chip's forum. listId holds the forum ids indexed by pager page, and
     * viewPagerPosition is the page this chip belongs to.
     */
    int forumId;  int viewPagerPosition;   ArrayList listId;
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The event name embeds the parent's game id between a fixed prefix and suffix.
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),"moyu_community_c"+viewModel.gameId+"_topic_click",null);
            int  position=viewModel.getTopicHorItemPosition(DiscussAreaTopicHorItemViewModel.this);
            viewModel.changeSelect(position);
            // The (int) cast unboxes the list element, so listId must hold Integer values. The
            // selection is cached under "dis" plus that forum id only when this chip belongs to
            // the forum on its own page.
            if(forumId==(int)listId.get(viewPagerPosition)){
                CacheStore.getInstance().put("dis"+listId.get(viewPagerPosition),position);
            }
            TopicDisBean topicDisBean=new TopicDisBean();
            topicDisBean.setPosition(position);
            topicDisBean.setTopicId(entity.get().getTopicId());
            topicDisBean.setTopicName(entity.get().getTopicName());
            topicDisBean.setType("refresh");
            // The first chip asks for search type 2 and every other chip for type 1. The type
            // "refresh" is sent with every click.
            if(position==0){
                topicDisBean.setSearchType(2);
            }else{
                topicDisBean.setSearchType(1);
            }
            viewModel.uc.onClickTopicCommond.setValue(topicDisBean);
        }
    });

    public DiscussAreaTopicHorItemViewModel(OffWaterViewModel viewModel, TopicListBean mTopicListBean,int forumId,ArrayList mid,int listPosition){
        super(viewModel);
        this.forumId=forumId;
        this.listId=mid;
        this.viewPagerPosition=listPosition;
        entity.set(mTopicListBean);
        // getTopicName must not be null, because equals is called on it here and in setSelect.
        if(entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
            topicName.set(entity.get().getTopicName());
            topicNameColor.set(R.color.white);
            rlBackGroundColor.set(R.color.color_main_15);
        }else{
            topicName.set(entity.get().getTopicName());
            topicNameColor.set(R.color.color_main_13);
            rlBackGroundColor.set(R.color.color_main_14);
        }
        if(entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
            topDrawable.set(null);
        }else{
            // The drawable resource is set first as a default. Only the "light" and "dark" modes
            // replace it with a mipmap icon. The mode string must not be null.
            String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
            topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.black_topic));
            if (mode.equals("light")) {
                //非选中状态
                topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic));
            } else if (mode.equals("dark")) {
                topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic1));
            }
        }
    }
    /**
     * A selected chip gets white text, the color_main_15 background and a white topic icon. The
     * str_total chip has no icon in either state.
     */
    public void setSelect(boolean isSelect){
        if(isSelect){
            if(entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
                topDrawable.set(null);
            }else{
                topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.home_topic_white));
            }
            topicNameColor.set(R.color.white);
            rlBackGroundColor.set(R.color.color_main_15);
        }else{
            if(entity.get().getTopicName().equals(AppContextHolder.getContext().getString(R.string.str_total))){
                topDrawable.set(null);
            }else{
                String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
                topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.black_topic));
                if (mode.equals("light")) {
                    //非选中状态
                    topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic));
                } else if (mode.equals("dark")) {
                    topDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.mipmap.black_topic1));
                }
            }
            topicNameColor.set(R.color.color_main_13);
            rlBackGroundColor.set(R.color.color_main_14);
        }

    }
    /**
     * Only the colours are reset to their unselected values; topDrawable is left unchanged.
     */
    public void setFirstTopic(){
        topicNameColor.set(R.color.color_main_13);
        rlBackGroundColor.set(R.color.color_main_14);
    }
}
