/*
 * Builds the footer item of a post-detail list, which shows a "last edited" label and the post's
 * topics as tags. The constructor stores the post bean and decides whether the label shows, based
 * on whether the bean carries an edit time. When data binding hands over the TagFlowLayout, the
 * tagFlow command installs an adapter that inflates one text view per topic. It also installs a
 * click listener that opens the discussion-area screen for the tapped topic. The adapter and the
 * listener both read topics through the entity field, so it must be set before the binding fires.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostDetailBean;
import com.misaza.time.home.entity.TopicsBean;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PostDetailFootViewModel extends MultiItemViewModel<PostDetailViewModel> {
    public String lastEditorTime;

    public ObservableField<PostDetailBean> entity = new ObservableField<>();
    public ObservableInt lastEditorTimeVisibility = new ObservableInt();

    public PostDetailFootViewModel(PostDetailViewModel viewModel, PostDetailBean postDetailBean) {
        super(viewModel);

        entity.set(postDetailBean);
        // Only a non-null edit time shows the label; otherwise lastEditorTime stays null and the
        // GONE visibility keeps the empty field hidden.
        if (postDetailBean.getLastEditorTime() != null) {
            lastEditorTimeVisibility.set(View.VISIBLE);
            lastEditorTime = "最后编辑于:" + postDetailBean.getLastEditorTime();
        } else {
            lastEditorTimeVisibility.set(View.GONE);
        }
    }

    TagFlowLayout mTagFlowLayout;

    public BindingCommand<TagFlowLayout> tagFlow = new BindingCommand<>(new BindingConsumer<TagFlowLayout>() {
        @Override
        public void call(TagFlowLayout tagFlowLayout) {
            mTagFlowLayout = tagFlowLayout;
            // The list captured here backs the adapter, so the tag positions passed to getView
            // index into this same list.
            List<TopicsBean> topics = entity.get().getTopics();
            mTagFlowLayout.setAdapter(new TagAdapter<TopicsBean>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, TopicsBean topicsBean) {
                    View view = View.inflate(AppContextHolder.getContext(), R.layout.flow_layout_tv, null);
                    TextView tv = view.findViewById(R.id.title_tv);
                    // The name is read by position from the captured list rather than from the
                    // topicsBean argument; both point into the same list.
                    tv.setText(topics.get(position).getTopicName());
                    return view;
                }
            });
            //跳转
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Bundle bundle = new Bundle();
                    // The topic is looked up again through entity by click position, so ids line
                    // up with the adapter's tags as long as entity is not replaced after binding.
                    bundle.putInt("topicId", entity.get().getTopics().get(position).getTopicId());
                    viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
                    return false;
                }
            });
        }
    });
}
