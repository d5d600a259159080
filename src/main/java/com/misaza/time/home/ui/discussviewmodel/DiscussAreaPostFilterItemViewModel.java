/*
 * Backs one pinned-post entry in the header's strip: the constructor copies the post title and
 * keeps the bean, and a click opens the post detail screen and reports a click event tagged with
 * the game id read through the header view model.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.TopListBean;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.DiscussAreaResponse;
import com.misaza.time.home.ui.activity.PostDetailActivity;

public class DiscussAreaPostFilterItemViewModel extends MultiItemViewModel {
    public ObservableField<String> postTitle = new ObservableField<>();
    public ObservableField<TopListBean> entity = new ObservableField<>();
    DiscussAreaHeadViewModel viewModel;
    BaseViewModel baseViewModel;
    /**
     * baseViewModel is used to start the activity, viewModel only to read the game id.
     */
    public DiscussAreaPostFilterItemViewModel(BaseViewModel baseViewModel,DiscussAreaHeadViewModel viewModel,TopListBean topListBean) {
        super(baseViewModel);
        this.viewModel=viewModel;
         this.baseViewModel=baseViewModel;
        postTitle.set(topListBean.getPostTitle());
        entity.set(topListBean);

    }

    //点击事件
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The post id goes into the bundle as a long under "postId", converted from the bean's
            // value with Long.valueOf.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            baseViewModel.startActivity(PostDetailActivity.class, bundle);
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_community_c" + viewModel.getGameId() + "_" + "top" + "_click", null);
        }
    });
}
