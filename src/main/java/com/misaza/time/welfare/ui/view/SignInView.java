/*
 * Custom ConstraintLayout that inflates the welfare_sign_in layout into itself and shows one
 * SignInFragment page per configured game. The game list comes from the CacheStore list under
 * HAVE_GAME_CONFIG, and game id 888 is skipped. Fragments are cached by game id in
 * fragmentsByGameId, so rebuilding the page list reuses existing instances. Setup runs once under
 * the initialized flag, either through an explicit setupWithFragmentManager call or from
 * setupViewPager when the view is attached. release resets the flag and removes the cached
 * fragments. The pager height is refreshed on layout changes, on page selection and on the
 * "reset_pager_height" event.
 */
package com.misaza.time.welfare.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.databinding.WelfareSignInBinding;
import com.misaza.time.welfare.ui.fragment.SignInFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.BindingConsumer;
/**
 * 游戏签到列表视图
 */
public class SignInView extends ConstraintLayout {

    private WelfareSignInBinding binding;
    /**
     * Pages in tab order; the list runs parallel to gameNames, and index i of one matches index i
     * of the other.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set only by setupWithFragmentManager; pruning in loadGameFragments and cleanup in release
     * both do nothing while it is null.
     */
    private FragmentManager fragmentManager;
    private ArrayList<String> gameNames = new ArrayList<>();
    private Context context;

    /**
     * Set before setup work begins, so a view with an empty game config still counts as
     * initialized and is not set up again.
     */
    private boolean initialized = false;
    /**
     * Outlives reloads, so a game that stays configured keeps the same fragment instance and its
     * state.
     */
    private final Map<Integer, SignInFragment> fragmentsByGameId = new HashMap<>();

    public SignInView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public SignInView(@NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SignInView(@NonNull Context context, @org.jetbrains.annotations.Nullable @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Rebuilds fragments and gameNames from the cached config; when the list is null or empty,
     * both stay empty and the cache is left as it is.
     */
    private void loadGameFragments() {
        fragments.clear();
        // Replacing the list instead of clearing it leaves the list held by an earlier adapter or
        // tab layout unchanged.
        gameNames = new ArrayList<>();
        gameNames.clear();
        List<GameConfigResponse> gameConfigResponses = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        if (ObjectUtils.isNotEmpty(gameConfigResponses)) {
            // Only the first game that is not skipped gets true. For example, ids [888, 5, 7] give
            // game 5 true and game 7 false. A fragment found in the cache keeps the flag it was
            // created with.
            boolean isSelect = true;
            Set<Integer> currentGameIds = new HashSet<>();
            for (GameConfigResponse gameBean : gameConfigResponses) {
                if (gameBean.getGameId() != 888) {
                    currentGameIds.add(gameBean.getGameId());
                    SignInFragment signInFragment = fragmentsByGameId.get(gameBean.getGameId());
                    if (signInFragment == null) {
                        signInFragment = SignInFragment.newInstance(gameBean.getGameId(), isSelect);
                        fragmentsByGameId.put(gameBean.getGameId(), signInFragment);
                    }
                    isSelect = false;
                    fragments.add(signInFragment);
                    gameNames.add(gameBean.getGameName());
                }
            }

            // Stale entries are pruned only after setupWithFragmentManager has stored a manager;
            // on the attach path they stay in the map.
            if (fragmentManager != null) {
                // Drop cached fragments whose game is no longer configured
                Iterator<Map.Entry<Integer, SignInFragment>> iterator = fragmentsByGameId.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, SignInFragment> entry = iterator.next();
                    if (!currentGameIds.contains(entry.getKey())) {
                        SignInFragment fragment = entry.getValue();
                        if (fragment.isAdded()) {
                            // commitAllowingStateLoss lets the removal go through even after the
                            // host has saved its state.
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                        EventBus.getDefault().unregister(fragment);
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the map is being walked.
                        iterator.remove();
                    }
                }
            }

        }

    }

    private void initViews(Context context) {
        this.context = context;

        binding = WelfareSignInBinding.inflate(LayoutInflater.from(context), this, true);

        // Registered against the view's context; the handler re-measures the pager whenever that
        // event is posted.
        EventBus.getDefault().register(this.context, "reset_pager_height", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                binding.viewPager.refreshHeight();
            }
        });
        // Recomputes the wrap-content height whenever the pager's bounds change.
        binding.viewPager.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        binding.viewPager.refreshHeight();
    }

    /**
     * Attach-path setup. It prefers the child manager of the hosting fragment; findFragment throws
     * IllegalStateException when no fragment hosts this view, and the code then falls back to the
     * activity's manager. That manager is not stored.
     */
    public void setupViewPager() {
        loadGameFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentManager fm;
        try {
            fm = FragmentManager.findFragment(this).getChildFragmentManager();
        } catch (IllegalStateException e) {
            // This fallback assumes the pager's context is a FragmentActivity; any other context
            // makes the cast throw.
            fm = ((FragmentActivity) binding.viewPager.getContext()).getSupportFragmentManager();
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(fm,
                fragments, gameNames);
        // A limit equal to the page count keeps every page alive, so with 3 games all 3 fragments
        // stay created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.refreshHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.arcTabLayout.setViewPager(binding.viewPager, gameNames);
        // Tab 0 is selected to match the first game, which is the fragment created as selected.
        binding.arcTabLayout.setCurrentTab(0);
    }

    /**
     * Explicit setup with a caller-supplied manager. It stores that manager so later reloads and
     * release can remove fragments. A second call, or a call after setup on attach, does nothing.
     */
    public void setupWithFragmentManager(FragmentManager fm) {
        if (initialized) return;
        initialized = true;
        this.fragmentManager = fm;

        loadGameFragments();
        if (fragments.isEmpty()) {
            return;
        }

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(fm, fragments, gameNames);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.refreshHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.arcTabLayout.setViewPager(binding.viewPager, gameNames);
        binding.arcTabLayout.setCurrentTab(0);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs setup only when no explicit setup came first, so setupWithFragmentManager must be
        // called before attach to take effect.
        if (!initialized) {
            initialized = true;
            setupViewPager();
        }
    }

    /**
     * Refreshes every cached fragment that is currently added, including pages that are off
     * screen.
     */
    public void refreshAllData() {
        if (!initialized) return;
        for (SignInFragment fragment : fragmentsByGameId.values()) {
            if (fragment.isAdded()) {
                fragment.refreshData();
            }
        }
    }

    public void refreshCurrentData() {
        if (!initialized) return;
        int currentItem = binding.viewPager.getCurrentItem();
        // The bounds check covers an empty pager, where there is no page to refresh.
        if (currentItem >= 0 && currentItem < fragments.size()) {
            Fragment fragment = fragments.get(currentItem);
            if (fragment instanceof SignInFragment) {
                ((SignInFragment) fragment).refreshData();
            }
        }
    }

    /**
     * Lets the next attach run setup again. Fragments are removed and unregistered only when a
     * manager was stored; otherwise the cache is kept.
     */
    public void release() {
        initialized = false;

        if (fragmentManager != null && !fragmentsByGameId.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (SignInFragment fragment : fragmentsByGameId.values()) {
                if (fragment.isAdded()) {
                    transaction.remove(fragment);
                }
                EventBus.getDefault().unregister(fragment);
            }
            // All removals go into one transaction, committed even if the host's state is already
            // saved.
            transaction.commitAllowingStateLoss();
            fragmentsByGameId.clear();
        }


    }
}
