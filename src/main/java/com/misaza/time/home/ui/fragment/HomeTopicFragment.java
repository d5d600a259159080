/*
 * Shows one topic as a collapsing header above a tabbed pager of TopicListFragment pages, one page
 * per title in R.array.topic_tab, all built for the topicId taken from the arguments. initData
 * reads the titles and topicId before pagerFragment runs, because pagerFragment reads both. The
 * header's name, description, icons and background, and whether the publish button shows, arrive
 * through EventBus subscriptions added in onResume and removed in onDestroy. The publish button
 * forwards to the first tab's list fragment, and startPublishAnimation slides that button up or
 * down.
 */
package com.misaza.time.home.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentBasePagerTopicBinding;
import com.misaza.time.home.entity.TopicBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
/**
 * 类描述：话题页
 */
public class HomeTopicFragment extends BaseFragment<FragmentBasePagerTopicBinding, BaseViewModel> {

    /**
     * Tab titles; the size of this list decides how many list pages pagerFragment builds and is
     * also passed to the tab strip.
     */
    private List<String> dataList;
    private List<Fragment> mFragments;

    /**
     * First tab's page, kept so the publish button can call publishPost on it; it stays null when
     * there are no tab titles.
     */
    private TopicListFragment topicListFragment;

    /**
     * Most recent TopicBean received on the "topicContent" event.
     */
    TopicBean mTopicBean;
    /**
     * Last translationY passed to startPublishAnimation; because it starts at 0, a first call with
     * 0 does nothing.
     */
    int mMoveNum = 0;
    private int topicId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_pager_topic;
    }


    @Override
    public int initVariableId() {
        // Data-binding variable id; the other fragments here return the same 31.
        return 31;
    }


    @Override
    public void initData() {
        super.initData();

        //初始化页面数据
        dataList = Arrays.asList(AppContextHolder.getContext().getResources().getStringArray(R.array.topic_tab));
        // Arguments are used without a null check, so the fragment must be created with a Bundle;
        // a missing "topicId" key yields 0.
        topicId = getArguments().getInt("topicId");
        // Must run after dataList and topicId are set, because pagerFragment reads both.
        mFragments = pagerFragment();

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and turns negative as the bar collapses.
                // The check parses as offset <= -(height/2) + 10. With a 400 px header the
                // threshold is -190: at -200 the compact toolbar replaces the header, while at
                // -150 the full header stays.
                if (verticalOffset <= -binding.headLayout.getHeight()/2+10){
                    binding.headLayout.setVisibility(View.INVISIBLE);
                    binding.ivBack.setVisibility(View.INVISIBLE);

                    binding.toolBar.setVisibility(View.VISIBLE);
                    binding.backgroundTopColorViewTop.setVisibility(View.GONE);
                    binding.backgroundTopColorViewBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.headLayout.setVisibility(View.VISIBLE);
                    binding.ivBack.setVisibility(View.VISIBLE);

                    binding.toolBar.setVisibility(View.INVISIBLE);
                    binding.backgroundTopColorViewTop.setVisibility(View.VISIBLE);
                    binding.backgroundTopColorViewBottom.setVisibility(View.GONE);
                }

            }
        });

        // Both back buttons finish the host activity; the isNotEmpty check skips this when the
        // fragment is no longer attached.
        binding.topIvBack.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(getActivity())){
                getActivity().finish();
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            if (ObjectUtils.isNotEmpty(getActivity())){
                getActivity().finish();
            }
        });
        BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragments, dataList);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every tab page alive, so switching tabs does not
        // recreate the lists.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, dataList.toArray(new String[0]));

        binding.onIconPublishClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_topics_post_click", null);
                // Null when pagerFragment built no pages, and then a click only records the
                // analytics event.
                if (topicListFragment != null){
                    topicListFragment.publishPost();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first stops repeated onResume calls from stacking duplicate subscriptions;
        // the subscriptions stay active through onPause.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "topicContent", TopicBean.class, new BindingConsumer<TopicBean>() {
            @Override
            public void call(TopicBean bean) {
                // Null beans are ignored. Both icon views load the same URL, with corner radius 8
                // for the header icon and 5 for the toolbar icon.
                if (bean != null){
                    mTopicBean = bean;
                    binding.topicName.setText(bean.getTopicName());
                    binding.topicDesc.setText(bean.getTopicDesc());
                    binding.toolbarTopicName.setText(bean.getTopicName());
                    GlideImageLoader.getInstance().loadRoundedImageCached(AppContextHolder.getContext(), bean.getTopicIconUrl(), binding.iconUrl, 8);
                    GlideImageLoader.getInstance().loadRoundedImageCached(AppContextHolder.getContext(), bean.getTopicIconUrl(), binding.toolbarTopicIcon, 5);
                    Glide.with(AppContextHolder.getContext())
                            .load(bean.getBackgroundUrl())
                            .into(binding.backgroundIcon);
                }
            }
        });
        EventBus.getDefault().register(this, "topicIsOfficial", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isOfficialTopic) {
                // false hides the publish button and true shows it.
                if (!isOfficialTopic){
                    binding.onIconPublishClick.setVisibility(View.GONE);
                } else {
                    binding.onIconPublishClick.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 初始化页面数据
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();
        // With no titles the pager gets an empty list, and topicListFragment stays null.
        if (dataList == null || dataList.size() <= 0) {
            return list;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Index 0 gets sort 1, index 1 gets sort 3, and every later index gets sort 4. The single
        // "sort" key is overwritten on each pass, so the event carries only the last tab's value;
        // with three tabs it sends "4".
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                topicListFragment = TopicListFragment.newInstance(topicId, 1);
                list.add(topicListFragment);
                params.put("sort","1");
            }else if (i == 1){
                list.add(TopicListFragment.newInstance(topicId, 3));
                params.put("sort","3");
            } else {
                list.add(TopicListFragment.newInstance(topicId, 4));
                params.put("sort","4");
            }

        }
        // Sent once each time the page list is built.
        AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_topics_show",params);
        return list;
    }

    public void startPublishAnimation(int space) {
        // Skips the animation when the button is already at that offset. Otherwise it animates
        // from the current translationY to space over 300 ms.
        if (mMoveNum != space){
            mMoveNum = space;
            ObjectAnimator pulseAnimator = ObjectAnimator.ofFloat(binding.onIconPublishClick, "translationY", space);
            pulseAnimator.setDuration(300);
            pulseAnimator.start();
        }
    }

}
