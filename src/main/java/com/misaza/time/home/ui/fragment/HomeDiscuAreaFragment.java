/*
 * Shows a game's discussion areas as swipeable pages under a tab strip with custom tab views.
 * initData reads the forum list, game name and game id from the fragment arguments. It builds a
 * DiscussAreaFragment for each forum whose UI type is 1, 2 or 3, and collects every forum's name
 * as a tab title. Both lists go to the pager adapter. initBindingTab then links the tabs to the
 * pager, gives each tab an inflated custom view, and keeps the selected style in step through
 * handleTabItemSelect. The close button finishes the host activity.
 */
package com.misaza.time.home.ui.fragment;

import com.misaza.time.home.entity.GameForumListBean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentBasePagerDiscussAreaBinding;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.view.pagerfragment.BaseDiscussFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscuAreaFragment extends BaseFragment<FragmentBasePagerDiscussAreaBinding, BaseViewModel> {

    private List<Fragment> mFragments;
    private List<String> listTitle = new ArrayList<>();
    private ArrayList<GameForumListBean> dataList;
    private int gameId;
    private String gameName;



    @Override
    public void initData() {
        super.initData();
        // The arguments Bundle is expected to carry gameForumList, gameName and gameId; getInt
        // gives 0 when gameId is absent.
        Bundle bundle = getArguments();
        dataList = bundle.getParcelableArrayList("gameForumList");
        gameName = bundle.getString("gameName");
        gameId = bundle.getInt("gameId");
        binding.tvDiscuGameName.setText(gameName);
        // This must run after dataList, gameId and gameName are assigned, because pagerFragment
        // reads all three.
        mFragments = pagerFragment();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                listTitle.add(dataList.get(i).getName());
            }
        }
        BaseDiscussFragmentPagerAdapter adapter = new BaseDiscussFragmentPagerAdapter(getChildFragmentManager(), mFragments, listTitle);
        binding.viewPager.setAdapter(adapter);
        // Setting the off-screen limit to the page count keeps every discussion page alive once it
        // has been created, instead of destroying it when it is swiped out of range.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        // Pager swipes are forwarded to the tab strip so the indicator follows the page. The link
        // from tab taps to the pager is made by setupWithViewPager in initBindingTab.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        initBindingTab();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_pager_discuss_area;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    public void initBindingTab() {
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views must
        // be attached after this call, as the loop below does.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Tab 0 is selected before the listener is added, so handleTabItemSelect does not run for
        // it. The loop below styles the first tab by hand instead.
        if (binding.tabs.getTabAt(0) != null) {
            binding.tabs.getTabAt(0).select();
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabItemSelect(true, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                handleTabItemSelect(false, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //绑定自定义item
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            // Each tab gets its own inflated view that holds the title text and the bottom
            // indicator image.
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
                View customView = tab.getCustomView();
                // The first tab is given the selected look directly, with a white title and a
                // visible indicator, to match the selection made above.
                if (i == 0) {
                  //将第一个tab切换成选中的样子
                  if (null != customView) {
                    TextView tvTitle = (TextView) customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                    customView.findViewById(R.id.iv_bottom).setVisibility(View.VISIBLE);
                  }
                }
                // The tab's parent container is tagged with its index; for example, the third
                // tab's container gets tag 2.
                if (tab.getCustomView()!=null){
                    ((View) tab.getCustomView().getParent()).setTag(i);
                }
            }
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 按讨论区列表创建对应的fragment
     */
    public List<Fragment> pagerFragment() {
        List<Fragment> pagerFragment = new ArrayList<>();
        // Only forums whose UI type is 1, 2 or 3 get a page. All three branches build the same
        // DiscussAreaFragment from the forum bean, gameId and gameName.
        if (dataList!=null&&dataList.size()>0){
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getForumUiType()==1){
                    pagerFragment.add(DiscussAreaFragment.newInstance(dataList.get(i),gameId,gameName));
                }else if (dataList.get(i).getForumUiType()==2){
                    pagerFragment.add(DiscussAreaFragment.newInstance(dataList.get(i),gameId,gameName));
                }else if (dataList.get(i).getForumUiType()==3){
                    pagerFragment.add(DiscussAreaFragment.newInstance(dataList.get(i),gameId,gameName));
                }
            }
        }
        return pagerFragment;
    }



    /**
     * 绑定自定义view
     * @param position
     */
    private View getTabView(int position) {
        // The layout is inflated with a null parent, so the root's layout_ attributes from XML are
        // not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item_race_discuss_area, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        // position indexes listTitle, so there must be a title for every tab index passed in.
        tv.setText(listTitle.get(position));
        ImageView img = (ImageView) view.findViewById(R.id.iv_bottom);
        img.setImageResource(R.drawable.shape_race);
        return view;
    }

    /**
     *  动态切换tab的样式
     * @param isSelect
     * @param tab
     */
    public void handleTabItemSelect(boolean isSelect, TabLayout.Tab tab) {
        // Tabs with no custom view are skipped. A selected tab gets a white title and a visible
        // indicator. An unselected tab gets the grey colour and an INVISIBLE indicator, which
        // still keeps its space in the layout.
        if (tab==null){
            return;
        }
        View view = tab.getCustomView();
        if (view==null){
            return;
        }
        TextView tv = (TextView) view.findViewById(R.id.tv_title);
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.white));
            view.findViewById(R.id.iv_bottom).setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_C7CBD1));
            view.findViewById(R.id.iv_bottom).setVisibility(View.INVISIBLE);
        }
    }
}
