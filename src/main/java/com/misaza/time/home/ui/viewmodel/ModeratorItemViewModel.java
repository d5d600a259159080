/*
 * Builds the view model for one moderator group: its name plus one UserHeadItemViewModel for each
 * user in the bean, shown as a four-column grid. Avatar taps come back through openHeadActivity,
 * which asks the owning ModeratorsViewModel to start the profile screen.
 */
package com.misaza.time.home.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.ModeratorListBean;
import com.misaza.time.home.entity.UserInfoVosBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;

public class ModeratorItemViewModel extends ItemViewModel<ModeratorsViewModel> {
    public String moderatorName;
    public ObservableList<UserHeadItemViewModel> moderators = new ObservableArrayList<>();
    public ItemBinding<UserHeadItemViewModel> itemBinding = ItemBinding.of(31, R.layout.moderator_content_item);
    public ModeratorItemViewModel(ModeratorsViewModel viewModel, ModeratorListBean bean, boolean lastPosition) {
        super(viewModel);
        moderatorName = bean.getModeratorName();
        List<UserInfoVosBean> userInfoVosBeans = bean.getUserInfoVos();
        // Users keep the bean's order. A null user list throws here.
        for (int i = 0; i < userInfoVosBeans.size(); i++) {
            UserInfoVosBean userInfoVosBean = userInfoVosBeans.get(i);
            UserHeadItemViewModel itemViewModel = new UserHeadItemViewModel(ModeratorItemViewModel.this, userInfoVosBean);
            moderators.add(itemViewModel);
        }
    }
    /**
     * Splits the width left after four 79dp cells and two 16dp edges into three gaps. For example,
     * 1080px at density 3 gives (1080 − 948 − 96) / 3 = 12px. The value is computed once, when the
     * class loads.
     */
    private static final int columnSpacing = (CommonUtils.getScreenWidth() - 4 * CommonUtils.dipToPx(79) - 2 * CommonUtils.dipToPx(16)) / 3;

    /**
     * RecyclerView keeps every decoration it is given, so each call of this command adds another
     * one.
     */
    public BindingCommand<RecyclerView> bindRecycler = new BindingCommand<RecyclerView>((recyclerView) ->
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, CommonUtils.dipToPx(16), columnSpacing))
    );
    public void openHeadActivity(Class<ContainHeadActivity> containHeadActivityClass, Bundle bundle) {
        viewModel.startActivity(containHeadActivityClass, bundle);
    }

}
