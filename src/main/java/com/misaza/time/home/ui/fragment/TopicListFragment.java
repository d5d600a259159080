/*
 * Lists the posts of one topic in a lazily loaded fragment: newInstance stores the topic id and
 * order type, and onLazyLoadData reads them back to ask the view model for posts. View-model
 * events drive the refresh layout, launch the publish and detail screens, and attach exposure
 * tracking to the list. A scroll listener reports list movement to the parent HomeTopicFragment
 * through startPublishAnimation. The detail screen's result feeds like state back into the view
 * model.
 */
package com.misaza.time.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentTopicListBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.discussviewmodel.TopicListViewModel;

import unnamed.DensityUtils;
import unnamed.ExposureTracker;

/**
 * 话题列表
 */
public class TopicListFragment extends BaseLazyFragment<FragmentTopicListBinding, TopicListViewModel> {
    /**
     * Assigned in initData only when the parent fragment is a HomeTopicFragment; the scroll
     * listener calls it on every state change.
     */
    private HomeTopicFragment parentTopicFragment;
    /**
     * Updated on every scroll step; true when the list cannot scroll further up, or further down,
     * respectively.
     */
    boolean atTop = false;
    boolean atBottom = false;

    public static TopicListFragment newInstance(Integer topicId, Integer orderType) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle arguments = new Bundle();
        // Both values are unboxed here, so neither may be null.
        arguments.putInt("topicId", topicId);
        arguments.putInt("orderType", orderType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic_list;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();

        binding.emptyStatus.emptyIv.setImageResource(R.drawable.search_empty_img);
        // The empty-state image and text are set once, and the empty view is padded 120 dp from
        // the top.
        binding.emptyStatus.parentCl.setPadding(0, DensityUtils.dp2px(120), 0, 0);
        binding.emptyStatus.tvContent.setText(getString(R.string.empty_text6));
        Fragment parent = getParentFragment();
        if (parent instanceof HomeTopicFragment) {
            parentTopicFragment = (HomeTopicFragment) parent;
        }
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) asks whether content remains below and -1 whether content
                // remains above; negated, they mark the edges.
                boolean bottom = recyclerView.canScrollVertically(1);
                boolean top = recyclerView.canScrollVertically(-1);
                atBottom = !bottom;
                atTop = !top;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list stops, the parent gets offset 0; while moving it gets 95 dp, but
                // only away from both edges, so dragging at the very top or bottom sends nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    parentTopicFragment.startPublishAnimation(DensityUtils.dp2px(0));
                } else if (!atBottom && !atTop) {
                    parentTopicFragment.startPublishAnimation(DensityUtils.dp2px(95));
                }
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Ends both the refresh and the load-more indicator, since one event serves either
                // action, and re-enables load more that an empty result may have switched off.
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.uiEvents.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // An empty list also disables load more so no paging footer is offered; with
                    // items, only the no-more-data footer shows.
                    if (viewModel.items.size() == 0) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                    binding.refreshLayout.setNoMoreData(true);

                } else {
                    // False clears the no-more-data state so paging can resume after a refresh.
                    binding.refreshLayout.resetNoMoreData();
                }
            }
        });
        viewModel.uiEvents.publishIntentEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivity(intent);
            }
        });
        viewModel.uiEvents.postIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long postId) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", postId);
                bundle.putString("likeFrom", "TopicPost");
                // The vote flag is added only when the tapped item was a vote; request code 107 is
                // matched again in onActivityResult.
                if (viewModel.clickVoteItem) {
                    bundle.putBoolean("isClickVoteItem", true);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 107);
            }
        });

        viewModel.uiEvents.loadingEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // Each loading event attaches a new tracker to the list view.
                ExposureTracker exposureTracker = new ExposureTracker();
                exposureTracker.attachTo(binding.listView, false, false, null, null);

            }
        });

    }

    public void publishPost() {
        if (null != viewModel) {
            // Each check guards the next, so a missing topic or forum object falls back to false;
            // only isTrend equal to 1 requests true.
            if (null != viewModel.topic && null != viewModel.topic.getGameForumVo() && viewModel.topic.getGameForumVo().getIsTrend() == 1) {
                viewModel.requestPublish(true);
            } else {
                viewModel.requestPublish(false);
            }
        }
    }

    @Override
    public TopicListViewModel initViewModel() {
        // Uses the hosting activity's application, so the fragment must be attached at this point.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TopicListViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10007 with data updates the like state.
        if (requestCode == 107 && resultCode == 10007 && data != null) {
            // is_like 0 becomes true, while a missing extra defaults to -1 and becomes false; a
            // missing like_count defaults to 0.
            int state = data.getIntExtra("is_like", -1);
            int count = data.getIntExtra("like_count", 0);
            viewModel.refreshLikeView(state == 0, count);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Arguments are expected from newInstance; a missing key reads as 0.
        int topicId = getArguments().getInt("topicId");
        int orderType = getArguments().getInt("orderType");
        viewModel.loadPosts(topicId, orderType);
    }


}
