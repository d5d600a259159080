/*
 * Item view model for a moderator factor section. Each WhichGame's text description becomes a
 * FactorItem in factors, in order, bound with apply_item_type_inner. lineWidthCommand sizes an
 * image line according to moderName.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class ModerFactorViewModel extends MultiItemViewModel<ApplyCreativeCenterViewModel> {

    public ObservableList<FactorItem> factors = new ObservableArrayList<>();
    public ItemBinding<FactorItem> itemBinding = ItemBinding.of(31, R.layout.apply_item_type_inner);
    public String moderName;

    /**
     * The image's parent must be a RelativeLayout, since its layout params are cast to that type.
     */
    public BindingCommand<ImageView> lineWidthCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // A moderName equal to the apply_des7 string gets a 114dp line; every other name gets
            // 84dp.
            if (moderName.equals(AppContextHolder.getContext().getString(R.string.apply_des7))) {
                layoutParams.width = CommonUtils.dipToPx(114F);
            } else {
                layoutParams.width = CommonUtils.dipToPx(84F);
            }
            imageView.setLayoutParams(layoutParams);
        }
    });

    public ModerFactorViewModel(ApplyCreativeCenterViewModel viewModel, String moderName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderName = moderName;
        for (int pos = 0; pos < whichGames.size(); pos++) {
            WhichGame whichGame = whichGames.get(pos);
            // Passes this as the parent, so each FactorItem keeps a reference back to this view
            // model.
            FactorItem factorItem = new FactorItem(this, whichGame.getTextDesc());
            factors.add(factorItem);
        }
    }
}
