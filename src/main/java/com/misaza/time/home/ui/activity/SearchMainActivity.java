/*
 * Runs the search screen: an edit box, a game chooser drop-down with a dimming mask, an AI entry
 * view, and one container that switches between a SearchPreFragment (history, type 1) and a
 * SearchResultFragment (type 2) through showFragment. initData reads the cached game list and
 * selected game id to set the game icon and stored position, then uses the launch intent to open
 * either the results or the history. The keyboard action, the search button and searchHint all
 * trim the query, pass it to SearchPreFragment.search and call showFragment(2, ...). Those
 * handlers share the flags isRefreshResult, isShowHistory and mType with showFragment. A global
 * layout listener lifts the AI view above the keyboard, and dispatchTouchEvent takes over gestures
 * that start on that view.
 */
package com.misaza.time.home.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.ViewCallBack;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.databinding.ActivitySearchMainBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.fragment.SearchPreFragment;
import com.misaza.time.home.ui.fragment.SearchResultFragment;
import com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.GlideImageLoader;

/**
 * Both fragments are created lazily on first use and are then kept and switched with show and
 * hide, so each keeps its own state across switches.
 */
public class SearchMainActivity extends BaseActivity<ActivitySearchMainBinding, BaseViewModel> {
    private SearchPreFragment mSearchPreFragment;
    private SearchResultFragment mSearchResultFragment;
    private EditText mSearchContent;
    //控制搜索列表是否刷新内容
    private boolean isRefreshResult = true;
    /**
     * True while the history fragment is showing; the edit box click handler switches back to
     * history only when this is false.
     */
    private boolean isShowHistory = true;
    /**
     * Target height, in pixels, of the game chooser's open animation, converted once from 376dp
     * when the activity is constructed.
     */
    private final int CHOOSE_SEARCH_GAME_MAX_HEIGHT = CommonUtils.dipToPx(376f);
    /**
     * -1 selects all games, which shows the all-games icon and stores position 0; showAI and the
     * AI click handler read this value.
     */
    public int mGameId = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_main;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public SearchPreViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity and built through the shared
        // HomeViewModelFactory instance.
        return ViewModelProviders.of(this, factory).get(SearchPreViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The layout listener is registered before showSearchKeyboardOnEnter requests the keyboard
        // at the end of this method, so it sees the layout passes when the keyboard first opens.
        initKeyboardFollowView();
        Intent intent = getIntent();
        initEdiText();

        List<GameConfigResponse> list = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        int gameId = CacheStore.getInstance().getInt("homeSelectGameId");
        mGameId = gameId;
        // showAI reads mGameId, so this call must stay after the assignment above.
        showAI();
        if (gameId != -1) {
            // Stores the matching game's index plus one, which leaves 0 for the all-games entry
            // written in the else branch; a game at index 2 is stored as 3. If no game matches, no
            // position is stored and the icon is left as it is.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getGameId() == gameId) {
                    CacheStore.getInstance().putInt(Constants.SEARCH_POP_POSITION, i + 1);
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(this, list.get(i).getIconUrl(), binding.ivGameIcon, 0);
                    break;
                }
            }

        } else {
            CacheStore.getInstance().putInt(Constants.SEARCH_POP_POSITION, 0);
            int drawable = R.drawable.icon_search_all_game;
            GlideImageLoader.getInstance().loadResourceImage(SearchMainActivity.this, drawable, binding.ivGameIcon);
        }
        if (intent != null) {
            String searchText = intent.getStringExtra("searchText");
            boolean isSearchBtn = intent.getBooleanExtra("searchBtn", false);
            // With searchBtn set, the text is searched right away; otherwise it only becomes the
            // hint, which searchHint later uses when the user searches with an empty box.
            if (ObjectUtils.isNotEmpty(searchText)) {
                if (isSearchBtn) { //直接显示搜索结果
                    binding.etSearchContent.setHint(getString(R.string.str_search_hint));
                    binding.etSearchContent.setText(searchText);
                    // The text is trimmed and any newlines become spaces, so "  a\nb " becomes "a
                    // b"; text that is only whitespace falls through to the history view.
                    searchText = searchText.trim();
                    if (searchText.contains("\n")) {
                        searchText = searchText.replace("\n", " ");
                    }
                    if (!TextUtils.isEmpty(searchText)) {
                        // The box stops taking focus while results are showing; the edit box click
                        // handler turns focus back on when the user taps it.
                        binding.etSearchContent.setFocusable(false);
                        if (mSearchPreFragment != null) {
                            mSearchPreFragment.search(searchText);
                        } else {
                            // On first entry the fragment is created here. The commit is
                            // asynchronous, so the search is posted 1000 ms later instead of being
                            // called on a fragment that is not attached yet.
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            mSearchPreFragment = SearchPreFragment.newInstance(false);
                            transaction.add(R.id.fragment_contain, mSearchPreFragment);
                            transaction.commit();
                            String finalSearchText = searchText;
                            new Handler().postDelayed(() -> {
                                if (mSearchPreFragment != null) {
                                    mSearchPreFragment.search(finalSearchText);
                                }
                            }, 1000);
                        }
                        // mSearchPreFragment already exists at this point, so showFragment hides
                        // it instead of adding a second instance.
                        showFragment(2, searchText, true);
                    } else {
                        showFragment(1, "", true);
                    }
                } else {
                    binding.etSearchContent.setHint(searchText);
                    showFragment(1, "", true);
                }
            } else {
                showFragment(1, "", true);
            }
        } else {
            showFragment(1, "", true);
        }
        initListener();
        showSearchKeyboardOnEnter();
    }

    private void initEdiText() {
        mSearchContent = binding.etSearchContent;
        mSearchContent.setFocusable(true);
        mSearchContent.setFocusableInTouchMode(true);
        mSearchContent.requestFocus();
        //返回
        binding.ivCancel.setOnClickListener(v -> {
            // isRefreshResult is false only when the history was opened from the results screen.
            // Back then returns to the results: showFragment still reads false, so refreshContent
            // gets false, and only afterwards is the flag reset to true.
            if (isRefreshResult) {
                finish();
            } else {
                showFragment(2, "", false);
                isRefreshResult = true;
            }
        });
        //编辑框
        mSearchContent.setOnClickListener(v -> {
            // Tapping the box while results are visible brings back the history and the keyboard;
            // passing false marks that Back should return to the results.
            if (!isShowHistory) {
                mSearchContent.setFocusable(true);
                mSearchContent.setFocusableInTouchMode(true);
                mSearchContent.requestFocus();
                showSoftKeyboard(mSearchContent);
                showFragment(1, "", false);
            }
        });
        //键盘搜索
        mSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or a raw Enter key event, because some
            // keyboards send only one of them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                mSearchContent.setSelectAllOnFocus(false);
                String strConfig = v.getText().toString().trim();
                if (strConfig.contains("\n")) {
                    strConfig = strConfig.replace("\n", " ");
                }
                if (!TextUtils.isEmpty(strConfig)) {
                    if (mSearchPreFragment != null) {
                        mSearchPreFragment.search(strConfig);
                    }
                    isRefreshResult = true;
                    showFragment(2, strConfig, true);
                } else {
                    // An empty query falls back to searching the hint text.
                    searchHint();
                }
                // Returning true consumes the action so the editor does not handle it again.
                return true;
            }
            return false;
        });
        //搜索
        binding.ivSearchBtn.setOnClickListener(v -> {
            mSearchContent.setSelectAllOnFocus(false);
            Editable editable = mSearchContent.getText();
            // Only an empty Editable falls back to the hint. Text made only of spaces is not
            // empty, but it trims to "", so that case does nothing.
            if (ObjectUtils.isNotEmpty(editable)) {
                String strConfig = editable.toString().trim();
                if (!TextUtils.isEmpty(strConfig)) {
                    if (mSearchPreFragment != null) {
                        mSearchPreFragment.search(strConfig);
                    }
                    isRefreshResult = true;
                    showFragment(2, strConfig, true);
                }
            } else {
                searchHint();
            }
        });
    }

    /**
     * Searches with the current hint when it is not the default hint string, for example a
     * suggested term set from the intent in initData. The hint is written into the box so the box
     * shows the query being searched.
     */
    private void searchHint() {
        CharSequence hintText = mSearchContent.getHint();
        if (!hintText.equals(getString(R.string.str_search_hint))) {
            String hintTextString = hintText.toString().trim();
            if (!TextUtils.isEmpty(hintTextString)) {
                mSearchContent.setText(hintTextString);
                if (mSearchPreFragment != null) {
                    mSearchPreFragment.search(hintTextString);
                }
                isRefreshResult = true;
                showFragment(2, hintTextString, true);
            }
        }
    }

    private void initListener() {
        binding.viewChooseSearchGame.setChooseSearchGameViewListener(new ViewCallBack() {
            @Override
            public void onSearchGameItemClick(GameConfigResponse gameConfigResponse) {
                mGameId = gameConfigResponse.getGameId();
                // The AI entry is updated only while the history is showing; on the results screen
                // it stays hidden.
                if (mType == 1)
                    showAI();
                else {
                    binding.consAi.setVisibility(View.GONE);
                }
                if (gameConfigResponse.getGameId() == -1) {
                    int drawable = R.drawable.icon_search_all_game;
                    GlideImageLoader.getInstance().loadResourceImage(SearchMainActivity.this, drawable, binding.ivGameIcon);
                } else {
                    GlideImageLoader.getInstance().loadCircleImageWithFallback(SearchMainActivity.this, gameConfigResponse.getIconUrl(), binding.ivGameIcon, 0);
                }
                binding.viewChooseSearchGame.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.GONE);
                // Broadcasts the chosen game under the "choose_search_game" tag for listeners
                // outside this activity.
                EventBus.getDefault().send(gameConfigResponse, "choose_search_game");
            }
        });
        binding.flChooseGame.setOnClickListener(v -> {
            // Opening or closing the chooser resets the hint to the default, so searchHint no
            // longer searches a hint from the intent after this.
            binding.etSearchContent.setHint(getString(R.string.str_search_hint));
            if (binding.viewChooseSearchGame.getVisibility() == View.VISIBLE) {
                binding.viewChooseSearchGame.setVisibility(View.GONE);
                binding.viewMask.setVisibility(View.GONE);
            } else {
                // The selection is refreshed before the view is shown so it marks the current
                // choice.
                binding.viewChooseSearchGame.refreshSelection();
                binding.viewChooseSearchGame.setVisibility(View.VISIBLE);
                binding.viewMask.setVisibility(View.VISIBLE);
                // Grows the chooser from 0 to its maximum height over 300 ms by setting its layout
                // height on each frame; requestLayout is needed for each new height to take
                // effect. Closing is immediate, with no animation.
                ValueAnimator animator = ValueAnimator.ofInt(0, CHOOSE_SEARCH_GAME_MAX_HEIGHT).setDuration(300);

                animator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    binding.viewChooseSearchGame.getLayoutParams().height = value;
                    binding.viewChooseSearchGame.requestLayout();
                });
                animator.start();
            }
        });
        // Tapping the mask closes the chooser without changing the selected game.
        binding.viewMask.setOnClickListener(v -> {
            binding.viewChooseSearchGame.setVisibility(View.GONE);
            binding.viewMask.setVisibility(View.GONE);
        });
        binding.consAi.setOnClickListener(v -> {
            // Records the click for analytics with the current game id, then opens the AI search
            // page for that game.
            String gameString = AiChannelHelper.gameIdToString(mGameId);
            HashMap<String, Object> parmasMap = new HashMap<>();
            parmasMap.put("source", "搜索前");
            parmasMap.put("gameId", gameString);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", parmasMap);
            AiChannelHelper.openAiSearchPage(this, gameString, "4", "1", "");
        });
    }

    /**
     * Replaces the query text and removes every compound drawable, including the clear icon that
     * showFragment(1, ...) may have added.
     */
    public void setContent(String content) {
        mSearchContent.setText(content);
        mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // 1：历史、 2：搜索结果
    private int mType = 1;

    /**
     * Type 1 shows the history and type 2 shows the results. Any other value begins a transaction
     * that is never committed and changes nothing.
     */
    public void showFragment(int type, String content, boolean isVisibleHistory) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (type == 1) {
            mType = 1;
            showAI();
            // Keeps true for a fresh start and false when the history was opened from the results,
            // which the Back handler uses to return to the results.
            isRefreshResult = isVisibleHistory;
            if (mSearchPreFragment == null) {
                mSearchPreFragment = SearchPreFragment.newInstance(isVisibleHistory);
                transaction.add(R.id.fragment_contain, mSearchPreFragment);
            } else {
                mSearchPreFragment.setIsVisibleHistory(isVisibleHistory);
                transaction.show(mSearchPreFragment);
            }
            if (mSearchResultFragment != null) {
                transaction.hide(mSearchResultFragment);
            }
            transaction.commit();
            isShowHistory = true;
            mSearchContent.setCursorVisible(true);
            // The whole query is selected so typing replaces it.
            mSearchContent.selectAll();
            if (!TextUtils.isEmpty(mSearchContent.getText().toString())) {
                // The clear icon appears only when the box holds text; type 2 and setContent
                // remove it again.
                Drawable rightIcon = ContextCompat.getDrawable(this, R.drawable.search_icon_close_2);
                mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            }

        } else if (type == 2) {
            mType = 2;
            binding.consAi.setVisibility(View.GONE);
            if (mSearchResultFragment == null) {
                // A new result fragment takes the query as its argument; an existing one is told
                // to refresh with the query and the isRefreshResult flag.
                mSearchResultFragment = SearchResultFragment.newInstance(content);
                transaction.add(R.id.fragment_contain, mSearchResultFragment);
            } else {
                mSearchResultFragment.refreshContent(content, isRefreshResult);
                transaction.show(mSearchResultFragment);
            }
            if (mSearchPreFragment != null) {
                transaction.hide(mSearchPreFragment);
            }
            transaction.commit();
            isShowHistory = false;
            // While results are showing, the cursor is hidden, the selection is collapsed to the
            // start and the keyboard is closed.
            mSearchContent.setCursorVisible(false);
            mSearchContent.setSelection(0, 0);
            hideSoft();
            mSearchContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    /**
     * Compares raw screen coordinates with the view's on-screen position, with inclusive edges.
     * For a view at (100, 500) that is 200 by 80, a touch at (300, 580) counts as inside. A view
     * that is hidden or disabled never matches.
     */
    private boolean isTouchInsideAiView(MotionEvent ev) {
        if (!binding.consAi.isShown() || !binding.consAi.isEnabled()) return false;
        int[] location = new int[2];
        binding.consAi.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + binding.consAi.getWidth() &&
                y >= location[1] && y <= location[1] + binding.consAi.getHeight();
    }

    /**
     * Set by a DOWN inside the AI view and cleared by the matching UP or CANCEL.
     */
    private boolean isAiTouchInProgress = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture that starts inside binding.consAi is taken over here for its whole length. No child
        // view receives it, and the click fires only if the finger lifts inside the bounds.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isTouchInsideAiView(ev)) {
            isAiTouchInProgress = true;
            binding.consAi.setPressed(true);
        }
        // Every event of the captured gesture is consumed here, including moves outside the
        // bounds.
        if (isAiTouchInProgress) {
            int action = ev.getActionMasked();
            boolean isInside = isTouchInsideAiView(ev);
            if (action == MotionEvent.ACTION_MOVE) {
                // The pressed state follows the finger as it leaves or re-enters the bounds.
                binding.consAi.setPressed(isInside);
            } else if (action == MotionEvent.ACTION_UP) {
                binding.consAi.setPressed(false);
                isAiTouchInProgress = false;
                if (isInside) binding.consAi.performClick();
            } else if (action == MotionEvent.ACTION_CANCEL) {
                binding.consAi.setPressed(false);
                isAiTouchInProgress = false;
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Kept in a field so onDestroy can remove the same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Baseline difference between the root view's height and the bottom of the visible frame when
     * no keyboard is open; -1 until the first layout pass.
     */
    private int keyboardBaseHeightDiff = -1;
    /**
     * Root view height with the keyboard closed; -1 until it is measured.
     */
    private int keyboardNormalRootHeight = -1;

    private void initKeyboardFollowView() {
        // Asks for the keyboard to be visible and the window to be resized for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View decorView = getWindow().getDecorView();
        View rootView = binding.getRoot();
        // Posted so the height is read after the first layout rather than as 0.
        rootView.post(() -> keyboardNormalRootHeight = rootView.getHeight());
        // Runs on every layout of the decor view. If the root view has already shrunk by more than
        // 80dp, the window was resized for the keyboard and binding.consAi moves with the layout, so
        // its translation stays 0. Otherwise it is lifted by the full keyboard height.
        keyboardLayoutListener = () -> {
            Rect displayRect = new Rect();
            decorView.getWindowVisibleDisplayFrame(displayRect);
            // Height hidden below the visible frame. This includes bars as well as the keyboard,
            // which getKeyboardHeight removes as a baseline.
            int rawHeightDiff = decorView.getRootView().getHeight() - displayRect.bottom;
            int keyboardHeight = getKeyboardHeight(rawHeightDiff);
            int rootHeight = rootView.getHeight();
            // With the keyboard closed, the current root height becomes the reference used to
            // detect a resize.
            if (keyboardHeight == 0) {
                keyboardNormalRootHeight = rootHeight;
                binding.consAi.setTranslationY(0f);
                return;
            }
            boolean hasResizedByImeFlag = keyboardNormalRootHeight > 0
                    && keyboardNormalRootHeight - rootHeight > CommonUtils.dipToPx(80f);

            binding.consAi.setTranslationY(hasResizedByImeFlag ? 0f : -keyboardHeight);
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

    }

    /**
     * Separates the keyboard from fixed insets by keeping a baseline. With 120dp being 360 px, a
     * first raw value of 126 sets the baseline to 126 and returns 0. A later raw value of 926
     * keeps the baseline and returns 800. Any raw value under 360 resets the baseline, and results
     * under 360 count as no keyboard.
     */
    private int getKeyboardHeight(int rawHeightDiff) {
        int minKeyboardHeight = CommonUtils.dipToPx(120f);
        if (keyboardBaseHeightDiff < 0 || rawHeightDiff < minKeyboardHeight) {
            keyboardBaseHeightDiff = Math.max(rawHeightDiff, 0);
        }
        int keyboardHeight = Math.max(0, rawHeightDiff - keyboardBaseHeightDiff);
        return keyboardHeight < minKeyboardHeight ? 0 : keyboardHeight;
    }

    @Override
    protected void onDestroy() {
        // Removes the listener so the decor view no longer calls back into this activity after it
        // is destroyed.
        if (keyboardLayoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroy();
    }

    /**
     * show键盘搜索
     */
    private void showSearchKeyboardOnEnter() {
        // Waits 300 ms before focusing the box and calling showSoftKeyboard.
        binding.etSearchContent.postDelayed(() -> {
            mSearchContent = binding.etSearchContent;
            mSearchContent.setFocusable(true);
            mSearchContent.setFocusableInTouchMode(true);
            mSearchContent.requestFocus();
            showSoftKeyboard(mSearchContent);
        }, 300);
    }

    /**
     * Shows the AI entry only when AI search is enabled for the current mGameId.
     */
    private void showAI() {
        boolean aiEnabled = AiChannelHelper.isAiSearchEnabled(mGameId);
        binding.consAi.setVisibility(aiEnabled ? View.VISIBLE : View.GONE);
    }

    private void hideSoft() {
        View view = getCurrentFocus();
        // Does nothing when no view has focus or the focused view is not attached to a window.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the screen with result code 2021 when the stored UI mode is neither "light" nor
        // "dark".
        String s = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (!s.equals("light") && !s.equals("dark")) {
            setResult(2021);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception thrown while hiding the keyboard during pause is ignored.
        try {
            hideSoft();
        } catch (Exception e) {
        }
    }


}
