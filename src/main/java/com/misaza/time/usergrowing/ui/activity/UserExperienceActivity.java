/*
 * Shows a user's experience and task lists for one game, using the gameId, name and userId passed
 * in the intent. Data loads only when a userId is given; without one, a generic title is shown and
 * nothing is requested. The view model's skipEvent opens one of three screens by number. Their
 * results, whether through the result launcher or the older onActivityResult path with request
 * code 2009, reload the same data for the same game and user.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityUserExperienceBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel;

import java.util.HashMap;


public class UserExperienceActivity extends BaseActivity<ActivityUserExperienceBinding, UserExperienceViewModel> {

    /**
     * Defaults to -1 when the intent has no gameId. It is sent with analytics, passed to the
     * record screen and used to choose a fallback post.
     */
    private int gameId = -1;
    /**
     * A null value marks the non-user view. Every reload path checks it before calling loadAll.
     */
    private String userId;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Removing the item animators stops change animations from playing when the lists rebind
        // after a reload.
        binding.rvGrowthTask.setItemAnimator(null);
        binding.rvDailyTask.setItemAnimator(null);
        gameId = getIntent().getIntExtra("gameId", -1);
        String name = getIntent().getStringExtra("name");

        userId = getIntent().getStringExtra("userId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameid", String.valueOf(gameId));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_tasklist_show", map);
        // With a userId, the title is the passed name followed by the level suffix. Without one it
        // shows the plain "my experience" string.
        if (userId != null) {
            viewModel.loadAll(gameId, userId);
            binding.layoutLevelTitle.levelTitleCenter.setText(name + getString(R.string.str_channel_lv));
        } else {
            binding.layoutLevelTitle.levelTitleCenter.setText(R.string.str_my_exp);
        }
        binding.layoutLevelTitle.levelTitleLeft.setOnClickListener(view -> onBackPressed());

        binding.layoutLevelTitle.levelTitleRight.setImageResource(R.drawable.profile_level_icon_detail);

        // Opens the experience record screen with the current gameId in a bundle.
        binding.layoutLevelTitle.levelTitleRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId",gameId);
            startActivity(UserExperienceRecordActivity.class,bundle);
        });
        binding.rvDailyTask.addItemDecoration(new RecyclerViewSpaceItemDecoration(CommonUtils.dipToPx(8)));
        binding.rvGrowthTask.addItemDecoration(new RecyclerViewSpaceItemDecoration(CommonUtils.dipToPx(8)));
    }

    @Override
    public void initViewObservable() {
        // Each skip event logs a click with the gameid before navigating. Values other than 1, 2
        // and 3 only log.
        viewModel.skipEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("gameid", String.valueOf(gameId));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_tasklist_click", map);
                // Each target is started through the launcher, so returning from it reloads the
                // task lists.
                if (integer == 1) {
                    Intent intent = new Intent(UserExperienceActivity.this, InternalTokenWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://app.example:8022/community/questions");
                    intent.putExtras(bundle);
                    intentActivityResultLauncher.launch(intent);
                } else if (integer == 2) {
                    Intent intent = new Intent(UserExperienceActivity.this, RoleManageActivity.class);
                    intentActivityResultLauncher.launch(intent);
                } else if (integer == 3) {
                    Intent intent = new Intent(UserExperienceActivity.this, PostDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Prefers the view model's postId. Otherwise it picks a fixed
                    // id by gameId for 356, 888 and 827.
                    String postId = viewModel != null && !TextUtils.isEmpty(viewModel.postId) ? viewModel.postId : gameId == 356 ? "204405533254356943" : gameId == 888 ? "321351808981143549" : gameId == 827 ? "261649676602707808" : "";
                    // With no post id from the view model and a game outside the three listed,
                    // nothing is opened.
                    if (TextUtils.isEmpty(postId)) {
                        return;
                    }
                    // The id is parsed with Long.valueOf, so it must be a numeric string.
                    bundle.putLong("postId", Long.valueOf(postId));
                    intent.putExtras(bundle);
                    intentActivityResultLauncher.launch(intent);
                }
            }
        });
    }

    /**
     * Request code checked in onActivityResult together with RESULT_OK.
     */
    public static final int ActivityResultForGrowthTask = 2009;

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires. Any result, including a cancel, triggers a reload.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (viewModel != null) {
                    if(userId!=null){
                        viewModel.loadAll(gameId, userId);
                    }
                }
            });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the launcher, this path reloads only on RESULT_OK under request code 2009.
        if (resultCode == Activity.RESULT_OK && requestCode == ActivityResultForGrowthTask) {
            if (viewModel != null) {
                if(userId!=null){
                    viewModel.loadAll(gameId, userId);
                }
            }
        }
    }

    @Override
    public UserExperienceViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        // Built from the same shared factory as the other user-growing screens and scoped to this
        // activity.
        return ViewModelProviders.of(this, factory).get(UserExperienceViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_experience;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
