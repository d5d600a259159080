/*
 * Container for the messages tab. It holds a two-page ViewPager (InformationFragment, then
 * NotificationFragment) with a MagicIndicator strip whose custom tab views show unread badges fed
 * through EventBus. It also shows a login prompt and a banner asking the user to turn on system
 * notifications. Each tab title registers an InformationTabBinder that calls updateTab through
 * tabUpdater, and updateTab drops counts meant for other tabs. onResume and clickBottomTabRequest
 * switch between the logged-in and logged-out layouts and reload both pages, and the one-key-read
 * dialog clears by type and then reloads the notifications.
 */
package com.misaza.time.information.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentInformationParentBinding;
import com.misaza.time.information.data.http.InfoViewModelFactory;
import com.misaza.time.information.entity.InformationParentBean;
import com.misaza.time.information.ui.viewmodel.InformationParentViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.Arrays;
import java.util.List;

import unnamed.EventBus;

/**
 * 消息 tab (MainActivity's tab 3): 私信 (index 0) and 通知 (index 1), each tab with its unread
 * count; the clean button marks the current tab's messages read.
 */
public class InformationParentFragment extends BaseFragment<FragmentInformationParentBinding, InformationParentViewModel> {

    /** Shows a tab's unread count when the count sent is the tab's (bean.getIndex()). */
    public interface TabUpdater {
        void updateTab(int index, AppCompatTextView title, AppCompatTextView dot, AppCompatTextView count,
                       AppCompatTextView wideCount, InformationParentBean bean);
    }

    /**
     * Bound once to this fragment's updateTab; every tab's binder calls the same method and
     * filters by its own index.
     */
    private final TabUpdater tabUpdater = this::updateTab;
    /**
     * Set in initData; clickBottomTabRequest uses null here to mean the pages are not built yet.
     */
    private InformationFragment chatFragment;
    private NotificationFragment notificationFragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_information_parent;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public InformationParentViewModel initViewModel() {
        return ViewModelProviders.of(this, InfoViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(InformationParentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        chatFragment = new InformationFragment();
        notificationFragment = new NotificationFragment();
        // This order fixes the page indexes (0 private messages, 1 notifications) that the clean
        // dialog and updateTab rely on.
        List<Fragment> fragments = Arrays.asList(chatFragment, notificationFragment);
        List<String> titles = Arrays.asList(getString(R.string.str_tab_private_letter), getString(R.string.str_tab_notification));
        // 通知页的视图建好后按登录状态加载 (页面由 ViewPager 在布局时才建)
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle state) {
                // Compared by reference, so only this fragment's own notification page triggers a
                // load once its view exists.
                if (f == notificationFragment) {
                    notificationFragment.loadData();
                }
            }
        }, false);
        binding.viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps both pages alive, so refresh and loadData always
        // reach pages that exist.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Inflated with no parent, so the root's layout parameters are dropped and
                // CommonPagerTitleView decides its size.
                View tab = LayoutInflater.from(context).inflate(R.layout.information_tab_title, null);
                AppCompatTextView title = tab.findViewById(R.id.tv_tab_title);
                title.setText(titles.get(index));
                titleView.setContentView(tab);
                // index is captured per tab, so each click selects that tab's page.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                // One registration per tab under the same event name; each binder carries its
                // tab's index and badge views, and all of them are removed in onDestroyView.
                EventBus.getDefault().register(InformationParentFragment.this, "information_notify_un_read_count",
                        InformationParentBean.class, new InformationTabBinder(tabUpdater, index, title,
                                tab.findViewById(R.id.tv_tab_dot), tab.findViewById(R.id.tv_tab_count), tab.findViewById(R.id.tv_tab_count_wide)));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the tabs.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Keeps the strip and the pager in step both ways: swipes move the highlight and tab
        // clicks change the page.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.noLoginBinding.msgLogin.setOnClickListener(v -> LoginUtils.oneLogin());
        // 系统通知关闭时提示去打开
        binding.roundLayout.setVisibility(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // Closing only hides the banner; nothing is saved, so initData decides again from the
        // system setting next time.
        binding.pushCloseIcon.setOnClickListener(v -> binding.roundLayout.setVisibility(View.GONE));
        // Opens this app's page in the system settings, where notifications can be turned on.
        binding.pushText.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireContext().getPackageName()))));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each showEvent opens a new confirmation dialog.
        viewModel.showEvent.observe(getViewLifecycleOwner(), show -> {
            SingleLineDialog dialog = new SingleLineDialog(requireContext(), "", getString(R.string.str_one_key_read),
                    getString(R.string.confirm_text), getString(R.string.cancel), true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // 私信页清私信未读, 通知页清全部通知
                    viewModel.cleanByType(binding.viewPager.getCurrentItem() == 0 ? 4 : 5);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
        // After a clean, only the notification page is reloaded here.
        viewModel.cleanedEvent.observe(getViewLifecycleOwner(), cleaned -> notificationFragment.loadData());
    }

    private void updateTab(int index, AppCompatTextView title, AppCompatTextView dot, AppCompatTextView count,
                           AppCompatTextView wideCount, InformationParentBean bean) {
        // Every binder receives every count; a bean for another index is ignored, so a count for
        // index 1 leaves the 私信 tab as it is.
        if (bean.getIndex() != index) {
            return;
        }
        // Read before posting, so the runnable shows this event's count.
        int unread = bean.getUnReadCount();
        // 新通知的推送来自 socket 线程, 在主线程上改
        title.post(() -> {
            // Worked badges: 5 shows count "5"; 42 shows wideCount "42"; 150 shows wideCount
            // "99+"; 0 hides both.
            count.setVisibility(unread > 0 && unread < 10 ? View.VISIBLE : View.GONE);
            count.setText(String.valueOf(unread));
            wideCount.setVisibility(unread >= 10 ? View.VISIBLE : View.GONE);
            wideCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
            // The dot shows only when there is no unread count and an AI message is unread, so a
            // number always replaces the dot.
            dot.setVisibility(unread <= 0 && bean.isHaveAiUnread() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, the reload is skipped and left to the next clickBottomTabRequest.
        if (!isHidden()) {
            clickBottomTabRequest();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every EventBus registration of this fragment, including each tab binder, so no
        // count reaches the views of a destroyed layout.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切到消息 tab 时: 按登录状态显示, 登录时刷新私信和通知
     */
    public void clickBottomTabRequest() {
        if (chatFragment == null) {
            return;
        }
        // A null or empty token counts as logged out.
        boolean loggedIn = !TextUtils.isEmpty(UserCenter.getInstance().getToken());
        showLoggedIn(loggedIn);
        if (loggedIn) {
            // While logged in, both pages reload on every call.
            chatFragment.refresh();
            notificationFragment.loadData();
        }
    }

    /**
     * 服务器要求登录时显示登录提示
     */
    public void nextLoginStatus() {
        // Only switches the views; the pages keep their data until the next clickBottomTabRequest.
        showLoggedIn(false);
    }

    private void showLoggedIn(boolean loggedIn) {
        // The login prompt and the logged-in group are always shown opposite each other.
        binding.noLoginBinding.getRoot().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.loginGroup.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }
}
