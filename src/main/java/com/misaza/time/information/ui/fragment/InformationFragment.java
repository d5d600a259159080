/*
 * Private-message page inside InformationParentFragment. It gives the view model its adapter in
 * initData. Each time the view model signals userChanged, it moves its observer to the view
 * model's current messageList LiveData and passes every list it receives to loadUnreadSummary. A
 * user id posted on userIdEvent opens ChatActivity with that id under "userId", and refresh lets
 * the parent reload the list.
 */
package com.misaza.time.information.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentInformationBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.ui.adapter.MessageListAdapter;
import com.misaza.time.information.ui.viewmodel.InfoViewModel;

import java.util.List;

/**
 * 私信列表: the signed-in user's conversations as the IM inbox keeps them; a row opens the chat.
 */
public class InformationFragment extends BaseFragment<FragmentInformationBinding, InfoViewModel> {

    /**
     * The LiveData observed now; kept so that the observer on the previous user's list can be
     * removed when the user changes.
     */
    private LiveData<List<MessageInboxEntity>> observed;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public InfoViewModel initViewModel() {
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(requireActivity().getApplication())).get(InfoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.messageListAdapter = new MessageListAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 切换用户后改为监听新用户的收件箱
        viewModel.userChanged.observe(getViewLifecycleOwner(), changed -> {
            // Removes this owner's observers from the old list, so two users' lists never feed
            // loadUnreadSummary at once; it is null on the first change.
            if (observed != null) {
                observed.removeObservers(getViewLifecycleOwner());
            }
            // Read again on every change, so the observer follows whichever LiveData the view
            // model holds at that moment.
            observed = viewModel.messageList;
            observed.observe(getViewLifecycleOwner(), list -> viewModel.loadUnreadSummary(list));
        });
        viewModel.userIdEvent.observe(getViewLifecycleOwner(), userId -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            startActivity(ChatActivity.class, bundle);
        });
    }

    /** 重新读取当前用户的私信列表 */
    public void refresh() {
        // Guards calls from the parent made before this page's view model exists; such a call does
        // nothing.
        if (viewModel != null) {
            viewModel.refreshMessageList();
        }
    }
}
