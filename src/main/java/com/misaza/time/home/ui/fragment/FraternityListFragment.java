/*
 * Hosts the fraternity list and, when its view model emits an open-post event, opens
 * PostDetailActivity for result and keeps the row's index in mPosition. When that screen comes
 * back on request 100 with result code 10001 and data, the like state and count it returns are
 * pushed to the same row. The observer must therefore fire before the matching result arrives.
 */
package com.misaza.time.home.ui.fragment;

import com.misaza.time.home.entity.PostListBean;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentFraternityListBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FraternityListFragment extends BaseFragment<FragmentFraternityListBinding, FraternityListViewModel> {
    private int mPosition;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event map carries strings. A missing or non-numeric position or postId makes the
        // parse throw NumberFormatException.
        viewModel.openPostEvent.observe(this, map -> {
            mPosition = Integer.parseInt(map.get("position"));
            Intent intent = new Intent(viewModel.getApplication(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", Long.parseLong(map.get("postId")));
            bundle.putString("likeFrom", "fraternity");
            intent.putExtras(bundle);
            startActivityForResult(intent, 100);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 10001 && data != null) {
            // A missing is_like extra defaults to -1 and a missing like_count to 0. The flag
            // passed on is true only when is_like equals 0.
            int isLike = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            viewModel.updateLikeState(mPosition, isLike == 0, likeCount);
        }
    }

    public void setData(List<PostListBean> rankList) {
        // Rank lists set before the view model exists are dropped, not queued.
        if (viewModel != null) {
            viewModel.setRankList((ArrayList<PostListBean>) rankList);
        }
    }

    @Override
    public FraternityListViewModel initViewModel() {
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(BaseApplication.getInstance())).get(FraternityListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fraternity_list;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
