/*
 * Shows the head images of one game entity in a list that HeadListViewModel builds. newInstance
 * stores the entity in the arguments, and onLazyLoadData reads it back and passes it to loadHeads.
 * Callers can later swap the list with setHeadItems, which also clears every item's selected flag.
 * They can also reload and select an item with selectHead.
 */
package com.misaza.time.userlogin.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentHeadListBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.ui.viewmodel.HeadItemViewModel;
import com.misaza.time.userlogin.ui.viewmodel.HeadListViewModel;

/**
 *  头像列表
 */
public class HeadListFragment extends BaseLazyFragment<FragmentHeadListBinding, HeadListViewModel> {

    /**
     * The bean is stored under the key "gameEntity", the same key onLazyLoadData reads, so both
     * strings must stay equal.
     */
    public static HeadListFragment newInstance(GameNewHeadBean gameEntity) {
        HeadListFragment bindingFragment = new HeadListFragment();
        Bundle args = new Bundle();
        args.putSerializable("gameEntity", gameEntity);
        bindingFragment.setArguments(args);
        return bindingFragment;
    }

    /**
     * deselectAll only clears each item's flag. selectedPosition keeps its old value, so the next
     * selectHead clears that index in the new list.
     */
    public void setHeadItems(ObservableList<HeadItemViewModel> headItems) {
        viewModel.headItems = headItems;
        //重置选中状态
        viewModel.deselectAll();
    }

    /**
     * loadHeads rebuilds headItems and resets selectedPosition to -1. The selection is posted 100
     * ms later on a Handler bound to the calling thread's looper. Passing true skips the
     * SELECT_HEADITEM event, and position must be valid in the rebuilt list.
     */
    public void selectHead(int position, GameNewHeadBean gameEntity) {
        viewModel.loadHeads(gameEntity);
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                viewModel.selectHead(position,true);
            }
        }, 100);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_head_list;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public HeadListViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared factory. getActivity()
        // must be non-null here.
        HeadListViewModel headListViewModel = ViewModelProviders
            .of(this, UserViewModelFactory.getInstance(getActivity().getApplication()))
            .get(HeadListViewModel.class);
        return headListViewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // The arguments must hold a GameNewHeadBean, as set by newInstance. Otherwise loadHeads
        // receives null.
        GameNewHeadBean gameEntity = (GameNewHeadBean) getArguments().getSerializable("gameEntity");
        viewModel.loadHeads(gameEntity);
    }
}
