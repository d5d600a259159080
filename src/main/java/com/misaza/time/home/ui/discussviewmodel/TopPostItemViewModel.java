/*
 * Backs one row of the pinned-post list, holding the post title, its bean and its index in the
 * parent's topList. arrowCommand stores the row's arrow view and sets it from the parent's
 * expanded flag and list size. toggleCommand asks the parent to expand or collapse, and the parent
 * then calls refreshArrow on the head row. openCommand sends an event on the event bus and opens
 * PostDetailActivity for the post.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.home.entity.TopListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
public class TopPostItemViewModel extends MultiItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<TopListBean> topBean = new ObservableField<>();
    /**
     * Index in the parent's topList, 0 for the head row; bindArrow compares it with the last
     * index.
     */
    public int position;
    DiscussAreaHeaderViewModel parentViewModel;
    BaseViewModel hostViewModel;
    /**
     * Set in bindArrow; refreshArrow dereferences it, so arrowCommand must have bound this row
     * first.
     */
    ImageView arrowView;

    public TopPostItemViewModel(BaseViewModel viewModel, DiscussAreaHeaderViewModel parentViewModel, TopListBean bean, int i) {
        super(viewModel);
        this.parentViewModel = parentViewModel;
        this.hostViewModel = viewModel;
        this.title.set(bean.getPostTitle());
        this.topBean.set(bean);
        this.position = i;
    }

    /**
     * 绑定置顶图标
     */
    public BindingCommand<ImageView> arrowCommand = new BindingCommand<>(arrowView -> bindArrow(arrowView));

    private void bindArrow(ImageView arrowView) {
        this.arrowView = arrowView;
        // 如果是个贴，则不显示置顶图标.
        if (parentViewModel.topList.size() == 1) {
            arrowView.setVisibility(View.GONE);
        } else if (parentViewModel.expanded) {
            if (position == parentViewModel.topList.size() - 1) {
                arrowView.setRotation(180);
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
        } else {
            if (position == 0) {
                arrowView.setRotation(0);
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 1. 发送收起置顶帖事件.
     * 2. 跳转帖子详情.
     */
    public BindingCommand openCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The event goes out before navigation, with the strings "expend" and
            // "pack_up_top_post".
            EventBus.getDefault().send("expend", "pack_up_top_post");

            Bundle bundle = new Bundle();
            // The post id is converted with Long.valueOf and passed to the detail screen under
            // "postId".
            bundle.putLong("postId", Long.valueOf(topBean.get().getPostId()));
            hostViewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * 置顶折叠
     */
    public BindingCommand toggleCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Chooses the opposite of the current state: expand when collapsed, collapse when
            // expanded.
            if (!parentViewModel.expanded) {
                parentViewModel.expand();
            } else {
                parentViewModel.collapse();
            }
        }
    });


    public void refreshArrow() {
        if (parentViewModel.expanded) {
            // Only the head row's state is set here; the rotated arrow on the last expanded row is
            // set when that row binds in bindArrow.
            arrowView.setVisibility(View.GONE);
        } else {
            arrowView.setRotation(0);
            arrowView.setVisibility(View.VISIBLE);
        }
    }


}
