/*
 * Builds one entry of the profile page's bottom list from a BottomItemBean. The constructor sets
 * two visibility flags from the item's title. The click command picks what to do from the item's
 * position in the parent ProfileViewModel: open a screen, possibly with a search type and a
 * statistics event, or raise the parent's login event.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.profile.entity.BottomItemBean;
import com.misaza.time.profile.ui.activity.BrowseHistoryActivity;
import com.misaza.time.profile.ui.activity.DraftActivity;
import com.misaza.time.profile.ui.activity.ProfileChildActivity;

public class MineBottomItemViewModel extends ItemViewModel<ProfileViewModel> {

    public ObservableInt view0Show = new ObservableInt();
    public ObservableInt view1Show = new ObservableInt();
    public ObservableField<BottomItemBean> entity = new ObservableField<>();

    public MineBottomItemViewModel(ProfileViewModel viewModel, BottomItemBean response) {
        super(viewModel);
        entity.set(response);

        // Titles are compared with localized string resources, so they must be built from the same
        // resources. The history item shows view1, the setting item shows neither view, and any
        // other item shows view0.
        if (response.getTitle().equals(AppContextHolder.getContext().getString(R.string.history))){
            view1Show.set(View.VISIBLE);
            view0Show.set(View.GONE);
        }else if (response.getTitle().equals(AppContextHolder.getContext().getString(R.string.setting))){
            view1Show.set(View.GONE);
            view0Show.set(View.GONE);
        }else {
            view1Show.set(View.GONE);
            view0Show.set(View.VISIBLE);
        }
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The starting value 1 is only a default; each case that opens ProfileChildActivity
            // sets type again before putting it in the bundle.
            int type = 1;
            // The action depends on list order, not on the title. Index 1, for example, opens
            // ProfileChildActivity with searchType 3, and a position outside 0 to 5 matches no
            // case and does nothing.
            switch (viewModel.getItemPosition(MineBottomItemViewModel.this)) {
                case 0://帖子
                    type = 1;
                    // Search types do not follow the index: positions 0, 1 and 2 send 1, 3 and 2.
                    bundle.putInt("searchType", type);
                    viewModel.startActivity(ProfileChildActivity.class, bundle);
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_mypage_mypostlist_show", null);
                    break;
                case 1://评论
                    type = 3;
                    bundle.putInt("searchType", type);
                    viewModel.startActivity(ProfileChildActivity.class, bundle);
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_mypage_mycomment_show", null);

                    break;
                case 2://收藏
                    type = 2;
                    bundle.putInt("searchType", type);
                    viewModel.startActivity(ProfileChildActivity.class, bundle);
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_mypage_mycollection_show", null);

                    break;
                case 3://草稿箱
                    // The draft screen opens with no bundle and reports no statistics event.
                    viewModel.startActivity(DraftActivity.class);
                    break;
                case 4://历史浏览
                    viewModel.startActivity(BrowseHistoryActivity.class);
                    UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(), "moyu_mypage_mybrowsinghistory_show", null);

                    break;
                case 5://登录账号
                    // Login is not started here; the parent's jumpLoginEvent is raised for its
                    // observer to handle.
                    viewModel.uc.jumpLoginEvent.call();
                    break;
            }
        }
    });
}
