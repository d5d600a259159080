/*
 * Shows a profile's list of posts or comments in a lazily loaded fragment. The arguments set by
 * newInstance decide which list the ProfilePostViewModel loads, which of two recycler views is
 * visible and whether pull-to-refresh and load-more are enabled. onLazyLoadData reads those
 * arguments, calls initParams on the view model and starts a load. initViewObservable turns the
 * view model's events into refresh-layout state, the empty or privacy text, the cancel-collect
 * dialog and a jump to PostDetailActivity. A like change made on the detail screen comes back
 * through onActivityResult and is pushed into the view model, and refreshWithProfile lets a host
 * feed an already fetched profile response into the list.
 */
package com.misaza.time.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.ui.dialog.CancelManagerDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentPostProfileBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;

import unnamed.StringUtils;

public class ProfilePostFragment extends BaseLazyFragment<FragmentPostProfileBinding, ProfilePostViewModel> {

    /**
     * Extra keys read from the PostDetailActivity result in onActivityResult.
     */
    public static final String isLikeKey = "is_like";
    public static final String likeCountKey = "like_count";
    /**
     * Created in initData and shown on showCancelDialogEvent; its cancel callback calls
     * cancelCollect on the view model.
     */
    private CancelManagerDialog menuDialog;

    /**
     * Stores every input in the arguments Bundle so it survives re-creation. searchType and
     * requestType are unboxed by putInt, so neither may be null. mIsForChild is stored under the
     * key misForChild, which is the key every reader in this class uses.
     */
    public static ProfilePostFragment newInstance(String otherUserId, Integer searchType,
                                                  Integer requestType, boolean mIsFromMine, boolean mIsForChild, boolean isTrend) {
        ProfilePostFragment profilePostFragment = new ProfilePostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("otherUserId", otherUserId);
        bundle.putInt("searchType", searchType);
        bundle.putInt("requestType", requestType);
        bundle.putBoolean("mIsFromMine", mIsFromMine);

        bundle.putBoolean("isTrend", isTrend);
        bundle.putBoolean("misForChild", mIsForChild);
        profilePostFragment.setArguments(bundle);
        return profilePostFragment;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            boolean isForChild = getArguments().getBoolean("misForChild");
            // Only the child variant keeps pull-to-refresh; other instances can only load more.
            if (!isForChild) {
                binding.smartRefreshLayout.setEnableRefresh(false);
            }
        }

        menuDialog = new CancelManagerDialog(getActivity());
        menuDialog.setListener(new CancelManagerDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                //取消收藏
                viewModel.cancelCollect();
            }
        });

    }

    @Override
    public void initViewObservable() {
        //完成刷新
        viewModel.events.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasMorePage) {
                // A true value marks the end of the list, and load-more is also switched off when
                // the active list is empty: listType 3 checks commentItems, and any other listType
                // checks items. A false value clears the no-more-data mark and ends the pending
                // load-more.
                if (hasMorePage) {
                    if ((viewModel.listType == 3 && viewModel.commentItems.size() == 0) ||
                            (viewModel.listType != 3 && viewModel.items.size() == 0)) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    //正常刷新
                    binding.smartRefreshLayout.resetNoMoreData();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // After a refresh, load-more is re-enabled and both indicators are stopped, which undoes
        // the disable applied above to an empty list.
        viewModel.events.refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        //点击某个帖子，跳转详情
        viewModel.events.selectedPostIdEvent.observe(this, postId -> {
            // Request code 105 pairs with the check in onActivityResult; isClickVoteItem is only
            // added when the view model flagged a vote-item click, otherwise the extra is absent.
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", postId);
            bundle.putString("likeFrom", "MinePost");
            if (viewModel.clickVoteItem) {
                bundle.putBoolean("isClickVoteItem", true);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 105);

        });
        //隐私保护
        viewModel.events.loadingEvent.observe(this, isPrivate -> {
            // One empty view serves both cases: privacy shows it with the privacy text, otherwise
            // it is hidden and its text is reset to the normal empty message.
            if (isPrivate) {
                //如果是隐私保护
                viewModel.emptyVisibility.set(View.VISIBLE);
                binding.tvHavecontent.setText(getString(R.string.str_privacy_protect));
            } else {
                viewModel.emptyVisibility.set(View.GONE);
                binding.tvHavecontent.setText(getString(R.string.empty_text5));
            }
        });

        viewModel.events.showCancelDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                menuDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 105 with result code 10006 and a non-null Intent are applied.
        if (requestCode == 105 && resultCode == 10006 && data != null) {
            // isLike defaults to -1 when absent, so only an explicit 0 passes true; for example
            // isLike 0 and like_count 12 call updateLikeState(true, 12), and a missing like_count
            // becomes 0.
            int isLike = data.getIntExtra(isLikeKey, -1);
            int likeCount = data.getIntExtra(likeCountKey, 0);
            viewModel.updateLikeState(isLike == 0, likeCount);
        }
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Load-more is set from login state for the own-profile case before any load starts.
        updateRefreshEnabled();
        if (getArguments() != null) {
            String otherUserId = getArguments().getString("otherUserId");
            int searchType = getArguments().getInt("searchType");
            int requestType = getArguments().getInt("requestType");
            boolean misForChild = getArguments().getBoolean("misForChild");
            boolean mIsFromMine = getArguments().getBoolean("mIsFromMine");
            boolean isTrend = getArguments().getBoolean("isTrend");
            viewModel.initParams(otherUserId, searchType, requestType, misForChild, mIsFromMine);
            // Background colours are applied one second later; the getActivity() check skips them
            // if the fragment has been detached by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        binding.textImgRecyclerview.setBackgroundColor(misForChild ?
                                ContextCompat.getColor(getActivity(), R.color.feed_bg) :
                                ContextCompat.getColor(getActivity(), R.color.card_bg));
                        binding.postRecyclerview.setBackgroundColor(misForChild ?
                                ContextCompat.getColor(getActivity(), R.color.feed_bg) :
                                ContextCompat.getColor(getActivity(), R.color.card_bg));

                    }
                }
            }, 1000);


            //数据
            if (misForChild){
                // Child variant: searchType 1 or 2 loads posts with sortType 3 when isTrend is set
                // and 1 otherwise, and any other searchType loads comments; showDialog(false) is
                // then called in every child case.
                if ((searchType == 1 || searchType == 2)){
                    viewModel.sortType = isTrend ? 3 : 1;
                    viewModel.loadMinePosts();
                }else {
                    viewModel.loadMineComments();
                }
                viewModel.showDialog(false);
            }else{
                // Non-child variant: searchType 1 loads with argument 1 and sortType 1 only when
                // isTrend is false, so searchType 1 with isTrend true starts no load here; any
                // other searchType calls loadMine(null).
                if (searchType == 1){
                    if (!isTrend){
                        viewModel.sortType = 1;
                        viewModel.loadMine(1);
                    }
                }else {
                    viewModel.loadMine(null);
                }

            }

            // searchType 1 and 2 show textImgRecyclerview, and every other value shows
            // postRecyclerview.
            if (searchType == 1 || searchType == 2) {
                binding.textImgRecyclerview.setVisibility(View.VISIBLE);
                binding.postRecyclerview.setVisibility(View.GONE);
            } else {
                binding.textImgRecyclerview.setVisibility(View.GONE);
                binding.postRecyclerview.setVisibility(View.VISIBLE);
            }

            if (misForChild) {
                // The child variant pushes the empty view down by 80 dp.
                binding.rlEmpty.setPadding(CommonUtils.dipToPx(0), CommonUtils.dipToPx(80), CommonUtils.dipToPx(0), CommonUtils.dipToPx(0));
            }
        }
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_post_profile;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ProfilePostViewModel initViewModel() {
        // getActivity() is dereferenced here, so this must be called while the fragment is
        // attached.
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ProfilePostViewModel.class);
    }

    /**
     * Lets a host check whether refreshWithProfile would do anything before the view model exists.
     */
    public boolean isViewModelNull() {
        return viewModel == null;
    }

    public void updateRefreshEnabled() {
        // Applies only to the own profile: load-more is allowed when both the token and the user
        // name are non-empty. Other cases keep whatever state the layout already has.
        if (getArguments() != null && getArguments().getBoolean("mIsFromMine")) {
            //是我的
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            String token = UserCenter.getInstance().getToken();
            binding.smartRefreshLayout.setEnableLoadMore( !StringUtils.isEmpty(token) && !TextUtils.isEmpty(userName));
        }
    }

    public void refreshWithProfile(ProfileResponse data) {
        if (viewModel != null) {
            updateRefreshEnabled();
            // Clears the list and resets pageIndex to 1 before handing over the response, so it is
            // handled as a first page; nothing happens if the view model is not created yet.
            viewModel.postList.clear();
            viewModel.pageIndex = 1;
            viewModel.handleMineResponse(data);
        }
    }
}
