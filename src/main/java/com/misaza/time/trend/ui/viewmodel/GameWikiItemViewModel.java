/*
 * Shows a game's wiki entrances as a paged icon menu inside the square list. Entry data arrives
 * through updateEntrances and the menu view arrives through menuLayoutCommand, in either order.
 * Both paths end in refreshMenu, which does nothing until the menu is bound and otherwise rebuilds
 * the pages from wikiList. Each bound cell shows the entry's icon and name and, on tap, counts and
 * tracks the click with the game id and entry id, then opens the entry's content from the top
 * activity.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.home.ui.view.pagemenu.AbstractHolder;
import com.misaza.time.home.ui.view.pagemenu.PageHolderFactory;
import com.misaza.time.home.ui.view.pagemenu.PageMenuLayout;
import com.misaza.time.userlogin.entity.WikiBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingCommand;
import unnamed.GlideImageLoader;

/**
 * @description: 游戏资料广场item
 */
public class GameWikiItemViewModel extends MultiItemViewModel<SquareViewModel> {


    /**
     * Cap on kept entries: a list of 45 keeps its first 30, and a list of 12 keeps all 12.
     */
    private static final int MAX_COUNT = 30;
    //游戏id
    private int gameId;
    //页面菜单
    private PageMenuLayout<WikiBean> menuLayout;
    //入口数据列表
    private final List<WikiBean> wikiList = new ArrayList<>();
    //页面菜单初始化绑定
    public BindingCommand<PageMenuLayout<WikiBean>> menuLayoutCommand
            = new BindingCommand<>(pageMenuLayout -> setMenuLayout(pageMenuLayout));

    public GameWikiItemViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
    }

    //设置页面菜单
    private void setMenuLayout(PageMenuLayout pageMenuLayout) {
        menuLayout = pageMenuLayout;
        // Rebuilding here shows entries that updateEntrances stored before the layout was bound.
        refreshMenu();
    }

    //刷新菜单
    private void refreshMenu() {
        // Until the binding command delivers the layout, updateEntrances only stores data and the
        // menu is built later in setMenuLayout.
        if (menuLayout == null) {
            return;
        }
        //设置分页数据
        menuLayout.setPagedData(2, 5, wikiList, new PageHolderFactory() {
            @Override
            public AbstractHolder createHolder(View view) {
                return new AbstractHolder<WikiBean>(view) {

                    private ImageView entranceImage;
                    private TextView entranceName;

                    @Override
                    protected void initView(View rootView) {
                        entranceImage = (ImageView) rootView.findViewById(R.id.entrance_image);
                        entranceName = (TextView) rootView.findViewById(R.id.entrance_name);
                    }

                    @Override
                    public void bindData(RecyclerView.ViewHolder holder, final WikiBean wikiBean, int pos) {
                        entranceName.setText(wikiBean.getWikiName());
                        GlideImageLoader.getInstance().loadDefaultImage(itemView.getContext(), wikiBean.getIconUrl(), entranceImage);
                        // The tracking map is built once per bind, so it carries the gameId held
                        // when the cell was bound, not when it is tapped.
                        HashMap<String, Object> trackParam = new HashMap<>();
                        trackParam.put("gameId", String.valueOf(gameId));
                        trackParam.put("sourceid", String.valueOf(wikiBean.getId()));
                        itemView.setOnClickListener(v -> {
                            ActivityApiHelper.incrementTrendCount("tool");
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_tolls1_click", trackParam);
                            // The jump uses whatever activity is on top at tap time; with none,
                            // the click is still counted and tracked but nothing opens.
                            Activity topActivity = AppManager.getAppManager().getTopActivity();
                            if (topActivity != null) {
                                //跳转页面
                                PageJumpHelper.jumpByContentType(topActivity, wikiBean.getContentSubType(), wikiBean.getContentId(),
                                        wikiBean.getUrl(), wikiBean.getIsNeedToken());
                            }
                        });
                    }
                };
            }

            @Override
            public int getItemCount() {
                return R.layout.item_home_entrance;
            }
        });
    }

    /**
     * 更新入口
     *
     * @param list   新入口列表
     * @param gameId 游戏id
     */
    public void updateEntrances(List<WikiBean> list, int gameId) {
        // Cleared first, so old entries never remain, even when the new list fails the ObjectUtils.isNotEmpty check.
        wikiList.clear();
        if (ObjectUtils.isNotEmpty(list)) {
            int min = Math.min(list.size(), MAX_COUNT);
            wikiList.addAll(list.subList(0, min));
        }
        // gameId is stored before refreshMenu so cells bound by this refresh track the new game
        // id.
        this.gameId = gameId;
        refreshMenu();
    }

}
