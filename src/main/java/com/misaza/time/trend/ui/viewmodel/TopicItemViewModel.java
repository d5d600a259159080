/*
 * One selectable topic row in the topic picker. The constructor copies the topic's fields, builds
 * a name with each search-query match colored in the brand color, and marks the row selected when
 * asked to. Its commands ask the parent SelectTopicViewModel to toggle the topic and mirror the
 * returned state in selected. The parent decides the selection, and this row only displays it.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.trend.entity.GameTopicResponse;

import java.util.List;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;

public class TopicItemViewModel extends ItemViewModel<SelectTopicViewModel> {


    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<GameTopicResponse> topic = new ObservableField<>();
    public String topicIconUrl;
    public String topicDesc;
    /**
     * The list that toggleByIndexCommand indexes into; it must be in the same order as the
     * parent's recommend items.
     */
    List<GameTopicResponse> topicList;
    public SpannableStringBuilder highlightedName; // 高亮后的名称
    public TopicItemViewModel(@NonNull SelectTopicViewModel viewModel, GameTopicResponse response, Boolean isTrue, List<GameTopicResponse> responseList,String searchQuery) {
        super(viewModel);
        this.topicList = responseList;
        this.topicIconUrl = response.getTopicIconUrl();
        SpannableStringBuilder spannable = new SpannableStringBuilder(response.getTopicName());  // 创建SpannableStringBuilder对象
        // Matching ignores case, and each search resumes after the end of the previous match, so
        // matches never overlap. Example: the name "Aaaa" with query "aa" colors 0–2 and 2–4,
        // while "aaa" with "aa" colors only 0–2. The loop ends when indexOf returns -1.
        if (ObjectUtils.isNotEmpty(searchQuery)) {
            int startIndex = 0;  // 开始查找的索引
            int foundIndex = 0;  // 找到的索引
            // 循环查找并高亮匹配的文本
            while (foundIndex != -1 && !searchQuery.isEmpty()) {
                foundIndex = response.getTopicName().toLowerCase().indexOf(searchQuery.toLowerCase(), startIndex);
                if (foundIndex != -1) {
                    // 创建ForegroundColorSpan实例，设置颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(AppContextHolder.getContext().getResources(), R.color.brand01, null));
                    // 应用颜色到匹配的文本范围
                    spannable.setSpan(colorSpan, foundIndex, foundIndex + searchQuery.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startIndex = foundIndex + searchQuery.length(); // 更新开始索引
                }
            }
        }
        this.highlightedName = spannable;
        this.topicDesc = response.getTopicDesc();
        this.topicName = response.getTopicName();
        topic.set(response);
        // Only a true value changes selected here; false leaves the initial false in place.
        if (isTrue) {
            updateSelected(isTrue);
        }
    }

    public BindingCommand toggleSelectCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The parent's return value, not a local flip, decides the new selected state.
            boolean result = viewModel.toggleTopic(topic.get().getTopicName(), topic.get().getTopicId());
            updateSelected(result);
        }
    });

    public BindingCommand toggleByIndexCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Uses this row's position among the parent's recommend items to pick the topic from
            // topicList. If the two orders differ, a different topic is toggled.
            int position = viewModel.indexOfRecommendItem(TopicItemViewModel.this);
            GameTopicResponse selectedTopic = topicList.get(position);
            boolean result = viewModel.toggleTopic(selectedTopic.getTopicName(), selectedTopic.getTopicId());
            updateSelected(result);
        }
    });
    /** The row of the post_to_content_item layout: the topic's name; the box and the row toggle it. */
    public String topicName;
    /**
     * Both aliases point to the same command object, so a tap on either the box or the row toggles
     * once through toggleSelectCommand.
     */
    public BindingCommand checkCommand = toggleSelectCommand;
    public BindingCommand clickCommand = toggleSelectCommand;

    public void updateSelected(boolean result) {
        if (result) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

}
