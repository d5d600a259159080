/*
 * Backs the community welfare shop page with a list of multi-item view models. The shop content
 * item and a bottom space item are created as fields, tagged with type strings in the constructor,
 * and mapped to their layouts by itemBinding.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.welfare.http.WelfareRepository;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 社区福利商城页面viewModel
 */

public class WelfareBShopViewModel extends BaseViewModel<WelfareRepository> {


    /**
     * Field initializers have already run, so both items exist here; their type strings must match
     * the cases in itemBinding.
     */
    public WelfareBShopViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
        listItem.multiItemType("welfare_list");
        spaceItem.multiItemType("welfare_space_bottom");
    }

    //商城列表项
    public WelfareBShopContentViewModel listItem = new WelfareBShopContentViewModel(this);


    public MultiItemViewModel spaceItem = new MultiItemViewModel(this);

    public ObservableList<MultiItemViewModel<WelfareBShopViewModel>> items = new ObservableArrayList();
    /**
     * Binds welfare_list rows to the shop list layout and spacer rows to the space layout; any
     * other type leaves the row unbound.
     */
    public ItemBinding<MultiItemViewModel<WelfareBShopViewModel>> itemBinding = ItemBinding.of(
            (binding, position, item) -> {
                // 31 为布局中绑定的变量id
                switch ((String) item.getItemType()) {
                    case "welfare_space_bottom":
                        //分割行
                        binding.set(31, R.layout.welfare_item_space_bottom);
                        break;
                    case "welfare_list":
                        binding.set(31, R.layout.welfare_shop_list_b);
                        break;
                    default:
                        break;
                }
            });

}
