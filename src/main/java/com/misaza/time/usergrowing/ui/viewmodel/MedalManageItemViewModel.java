/*
 * Backs one row of the medal management list. It shows the medal name, its worn state and whether
 * the row starts selected, loads the icon when the image view binds, and routes wear toggles
 * through the parent view model.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.usergrowing.entity.UserMedalBean;

import unnamed.GlideImageLoader;
import unnamed.BindingCommand;

public class MedalManageItemViewModel extends ItemViewModel<MedalManageViewModel> {

    private UserMedalBean medal;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableBoolean worn = new ObservableBoolean();
    public ObservableBoolean selected = new ObservableBoolean();

    /**
     * Runs when the icon view binds; medal is set in the constructor through bindMedal, so it is
     * not null here.
     */
    public BindingCommand<RoundedImageView> iconCommand = new BindingCommand<>(RoundedImageView -> {
        loadIcon(RoundedImageView);
    });

    public BindingCommand wearCommand = new BindingCommand<>(() -> {
       toggleWorn();
    });

    public MedalManageItemViewModel(@NonNull MedalManageViewModel viewModel, UserMedalBean medal, boolean selected) {
        super(viewModel);
        this.selected.set(selected);
        bindMedal(medal);
    }

    private void loadIcon(RoundedImageView imageView) {
        GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), medal.getIconUrl(), imageView);
    }

    /**
     * 穿戴或者取消穿戴
     */
    private void toggleWorn() {
        // The parent decides whether the toggle is allowed; only when it returns true are both the
        // bean and the observable flipped, which keeps the two in step.
        if (viewModel.toggleWearMedal(medal)) {
            if (medal.isWorn()) {
                medal.setWorn(false);
                worn.set(false);
            } else {
                medal.setWorn(true);
                worn.set(true);
            }
        }
    }

    /**
     * 绑定勋章
     */
    public void bindMedal(UserMedalBean medal) {
        this.medal = medal;
        name.set(medal.getName());
        if (this.medal.isWorn()) {
            worn.set(true);
        }
    }

}
