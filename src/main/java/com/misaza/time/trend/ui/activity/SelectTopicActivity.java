/*
 * Hosts the topic-picking screen. initData reads the launch extras and hands them to
 * SelectTopicViewModel, which loads and tracks the selected topics. A search action in the text
 * field reloads topics with the trimmed query. Each value the view model posts on
 * intentEvents.topicEvent ends the screen: a non-null intent is returned with result code 3, and
 * null returns RESULT_CANCELED. Selected names survive recreation because they are saved as JSON
 * and read back in onCreate, which is followed by a delayed reload. viewModel.isSearchMode follows
 * the cached UI_MODE preference and falls back to the system night mode.
 */
package com.misaza.time.trend.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySelectTopicBinding;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import com.google.gson.reflect.TypeToken;

public class SelectTopicActivity extends BaseActivity<ActivitySelectTopicBinding, SelectTopicViewModel> {
    /**
     * Only one of these two is filled, chosen by the pushFromPost extra; the other stays null, and
     * both are passed to the view model.
     */
    private GameForumListBean gameEntity;
    private GameForumPictureListBean gameEntity1;

    private void initListener() {
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or an Enter key event; the event is null for
            // plain IME actions, hence the check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (viewModel != null) {
                    // A null text becomes an empty query. This call passes 0 where the restore
                    // path in onCreate passes 1.
                    viewModel.loadConfigTopics(v.getText() != null ? v.getText().toString().trim() : "", 0, true);
                }
                // Returning true consumes the action, so the editor does not handle it further.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before viewModel.initData, so isSearchMode is already set when the view model
        // initialises.
        setUIMode();
        boolean isFromAction = getIntent().getBooleanExtra("isFromAction", false);
        // Defaults to true, so a launch without this extra reads block_entity as a
        // GameForumListBean.
        boolean isPublish = getIntent().getBooleanExtra("pushFromPost", true);
        initListener();
        int gameId = getIntent().getIntExtra("gameId", 0);
        ArrayList<String> recomTopicList = getIntent().getStringArrayListExtra("recomTopicList");

        if (isPublish) {
            // The cast throws ClassCastException if block_entity holds the other bean type than
            // pushFromPost implies.
            gameEntity = (GameForumListBean) getIntent().getSerializableExtra("block_entity");
        } else {
            gameEntity1 = (GameForumPictureListBean) getIntent().getSerializableExtra("block_entity");
        }
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvList.setLayoutManager(layoutManager);
        // Shows the list size minus one; for example, 4 recommended entries display 3. A null or
        // empty list displays 0.
        viewModel.selectedCountText.set(String.format(getString(R.string.str_select_topic_num), ObjectUtils.isNotEmpty(recomTopicList) ? recomTopicList.size() - 1 : 0));
        viewModel.initData(this, gameEntity, gameEntity1, gameId, recomTopicList, isPublish);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //返回选择结果并关闭页面
        viewModel.intentEvents.topicEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {

                if (intent == null) {
                    setResult(RESULT_CANCELED);
                } else {
                    // Returns code 3 rather than RESULT_OK, so the caller must check for 3 to read
                    // the chosen topics.
                    setResult(3, intent);
                }
                finish();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps only the night-mode bits of uiMode, for example UI_MODE_NIGHT_YES.
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // If the user has pinned "light" or "dark", system theme changes are ignored;
                // otherwise the app follows the system and recreates.
                if (CacheStore.getInstance().getString(Constants.UI_MODE).equals("light") || CacheStore.getInstance().getString(Constants.UI_MODE).equals("dark")) {

                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    viewModel.isSearchMode = true;
                    // The recreation passes through onSaveInstanceState and onCreate, which carry
                    // the selected names across.
                    recreate();
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                if (CacheStore.getInstance().getString(Constants.UI_MODE).equals("light") || CacheStore.getInstance().getString(Constants.UI_MODE).equals("dark")) {

                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    viewModel.isSearchMode = false;
                    recreate();
                }
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, for example after the theme
        // switch above.
        if (savedInstanceState != null) {
            String selectedList = savedInstanceState.getString("topicList");
            // Rebuilds the List<String> written by onSaveInstanceState.
            viewModel.selectedNames = new Gson().fromJson(selectedList, new TypeToken<List<String>>() {
            }.getType());
            // Posted 300 ms later on the current looper, so the reload runs after onCreate returns
            // rather than inside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.loadConfigTopics(viewModel.gameName, 1, true);
                }
            }, 300);
        }
    }

    /**
     * 保存已选的话题列表
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serialised with Gson so the list fits in a single string entry of the bundle.
        outState.putString("topicList", GsonUtils.toJson(viewModel.selectedNames));
    }

    public void setUIMode() {
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // A cached preference takes priority: "light" gives true and "dark" gives false. Otherwise
        // the system's NIGHT_NO gives true, and NIGHT_YES or UNDEFINED gives false.
        if (CacheStore.getInstance().getString(Constants.UI_MODE).equals("light")) {
            viewModel.isSearchMode = true;
        } else if (CacheStore.getInstance().getString(Constants.UI_MODE).equals("dark")) {
            viewModel.isSearchMode = false;
        } else {
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    viewModel.isSearchMode = true;
                    break;
                default:
                    viewModel.isSearchMode = false;
                    break;
            }
        }
    }

    @Override
    public SelectTopicViewModel initViewModel() {
        // The factory is obtained from the application, so the view model is built with
        // application scope dependencies.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectTopicViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_topic;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
