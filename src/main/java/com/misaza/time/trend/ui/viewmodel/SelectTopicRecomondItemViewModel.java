/*
 * A recommended-topic row in the topic picker. It copies the icon, name and description from a
 * GameTopicResponse and shows a checked or unchecked icon through the drawable field. Both click
 * commands ask SelectTopicViewModel.toggleTopic to flip the topic, then set the icon from the
 * boolean it returns.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.trend.entity.GameTopicResponse;

import java.util.List;

public class SelectTopicRecomondItemViewModel extends ItemViewModel<SelectTopicViewModel> {


    public ObservableField<Drawable> drawable = new ObservableField<>();

    public ObservableField<GameTopicResponse> entity = new ObservableField<>();
    public String iconUrl;
    public String topicName;
    public String topicDesc;
    List<GameTopicResponse> responseLists;
    /**
     * isClick is unboxed, so it must not be null; responseLists must match the parent's
     * recommendItems in order for checkClick to work.
     */
    public SelectTopicRecomondItemViewModel(SelectTopicViewModel viewModel, GameTopicResponse response, Boolean isClick, List<GameTopicResponse> responseLists) {
        super(viewModel);
       this.responseLists = responseLists;
        this.iconUrl = response.getTopicIconUrl();
        this.topicName = response.getTopicName();
        this.topicDesc = response.getTopicDesc();
        entity.set(response);
        // The unchecked icon is set first, so a false isClick needs no further step.
        drawable.set(viewModel.getApplication().getResources().getDrawable(R.drawable.profile_icon_check_d));
        if (isClick) {
            isClickAndCancle(isClick);
        }
    }

    /**
     * 改变标签样式
     *
     * @param isClick
     */
    public void isClickAndCancle(boolean isClick) {
        // Two states only: check_s when selected, check_d otherwise.
        if (isClick) {
            drawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.profile_icon_check_s, null));
        } else {
            drawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.profile_icon_check_d, null));
        }
    }

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The icon is set from toggleTopic's result rather than flipped locally. That keeps it
            // in step with the parent when a selection is refused.
            boolean isCheck = viewModel.toggleTopic(entity.get().getTopicName(), entity.get().getTopicId());
            isClickAndCancle(isCheck);
        }
    });

    public BindingCommand checkClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // checkClick finds its topic by this row's index in recommendItems and reads
            // responseLists at that index; a row missing from recommendItems gives -1, and get
            // throws.
            int p = viewModel.recommendItems.indexOf(SelectTopicRecomondItemViewModel.this);
            GameTopicResponse topicResponse = responseLists.get(p);
            // Unlike itemClick, the topic here comes from responseLists, not from entity.
            boolean isCheck = viewModel.toggleTopic(topicResponse.getTopicName(), topicResponse.getTopicId());
            isClickAndCancle(isCheck);

        }
    });
}
