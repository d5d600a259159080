/*
 * Shows the welfare screen's shop tab as one RecyclerView fed by the view model's item list.
 * updateShopData puts the shop item and a trailing spacer into that list. getRecyclerView and
 * getFloatIconRandomItemCount let outside code reach the list and count its real rows.
 */
package com.misaza.time.welfare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentWelfareBShopBinding;
import com.misaza.time.welfare.entity.WelfareShopBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.misaza.time.welfare.ui.viewmodel.WelfareBShopViewModel;


public class WelfareBShopFragment extends BaseLazyFragment<FragmentWelfareBShopBinding, WelfareBShopViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_welfare_b_shop;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        if (binding == null) {
            return null;
        }
        return binding.recyclerView;
    }

    public void updateShopData(WelfareShopBean shopBean) {
        if (viewModel == null) {
            return;
        }
        // Each item is added at most once, with the shop item ahead of the spacer on the first
        // call; later calls only push new data into the existing shop item.
        if (!viewModel.items.contains(viewModel.listItem)) {
            viewModel.items.add(viewModel.listItem);
        }
        viewModel.listItem.updateData(shopBean);
        if (!viewModel.items.contains(viewModel.spaceItem)) {
            viewModel.items.add(viewModel.spaceItem);
        }
    }

    // The trailing bottom spacer item is not counted.
    public int getFloatIconRandomItemCount() {
        if (viewModel == null || viewModel.items.isEmpty()) {
            return 0;
        }
        int itemCount = viewModel.items.size();
        // For example, items [shop, spacer] whose last type is welfare_space_bottom give 1. A list
        // whose last item has any other type returns its full size.
        if ("welfare_space_bottom".equals(viewModel.items.get(itemCount - 1).getItemType())) {
            itemCount -= 1;
        }
        return itemCount;
    }

    @Override
    public WelfareBShopViewModel initViewModel() {
        WelfareViewModelFactory factory = WelfareViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WelfareBShopViewModel.class);
    }
}
