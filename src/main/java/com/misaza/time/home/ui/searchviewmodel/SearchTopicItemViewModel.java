/*
 * Search result row for a topic. The constructor stores the entity and copies its description into
 * topicDesc. The click command opens the discussion area with the topic id. The two view bindings
 * load the icon with Glide behind a placeholder and show the name with its <em> highlights turned
 * into coloured text.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.TopicListEntity;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

/**
 * 描述: topic
 */
public class SearchTopicItemViewModel extends ItemViewModel<SearchTopicViewModel> {

    public ObservableField<String> topicDesc = new ObservableField<>();
    public ObservableField<TopicListEntity> topic = new ObservableField<>();

    public SearchTopicItemViewModel(@NonNull SearchTopicViewModel viewModel, TopicListEntity topicListBean) {
        super(viewModel);
        topic.set(topicListBean);
        topicDesc.set(topicListBean.getTopicDesc());
    }

    private void bindTopic(TopicListEntity topicListBean) {

    }

    public BindingCommand openTopicCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // topic.get() is read at click time, so the id comes from whatever entity the field
            // holds then.
            bundle.putInt("topicId", topic.get().getTopicId());
            viewModel.startActivity(HomeDiscusAreaActivity.class, bundle);
        }
    });


    //话题logo
    public BindingCommand<ImageView> topicIconBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView topic_icon) {
            // The placeholder drawable is shown while the icon URL loads.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.image_default_three);
            // Loading uses the application context, so Glide ties the request to the application
            // rather than to any activity.
            Glide.with(AppContextHolder.getContext()).load(topic.get().getTopicIconUrl()).apply(options).into(topic_icon);
        }
    });


    //话题名称
    public BindingCommand<TextView> topicNameBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView topic_name) {
            String name = topic.get().getTopicName();
            // The same two-pass rewrite as the post card title: "x<em>y</em>" becomes "x<font
            // color=...>y</font>" before parsing.
            Pattern pattern = Pattern.compile("<em>");
            Matcher matcher = pattern.matcher(name);
            String titleCode = matcher.replaceAll("<font color=#9279FE>");
            Pattern pattern2 = Pattern.compile("</em>");
            Matcher matcher2 = pattern2.matcher(titleCode);
            titleCode = matcher2.replaceAll("</font>");
            // The view gets the parsed Spanned, so the font tags show as colour and not as literal
            // text.
            topic_name.setText(Html.fromHtml(titleCode));
        }
    });
}
