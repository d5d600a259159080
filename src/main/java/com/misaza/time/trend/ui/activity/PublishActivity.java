/*
 * Runs the compose screen for new posts and drafts. It reads the mode and the source from the
 * launching intent, then builds a ViewPager of one to three composer fragments (trend, long post,
 * video) with matching tab titles. It forwards close, publish, key, lifecycle and draft events to
 * the current fragment. mFragments and titlePager are parallel lists that share indices, and
 * selectPublishType trims both down to one entry. Many handlers act only once a single fragment
 * remains. The view model's events drive closing, hiding the draft entry and publishing, and the
 * fragments call back into the public methods here.
 */
package com.misaza.time.trend.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseFragmentPagerAdapter;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPublishBinding;
import com.misaza.time.profile.ui.activity.DraftActivity;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.ui.fragment.PublishActionFragment;
import com.misaza.time.trend.ui.fragment.PublishPostFragment;
import com.misaza.time.trend.ui.viewmodel.PublishViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.NetworkUtils;
import unnamed.ToastHelper;

public class PublishActivity extends BaseActivity<ActivityPublishBinding, PublishViewModel> {

    /**
     * Created in setViewPager; selectPublishType calls notifyDataSetChanged on it after it trims
     * the two lists.
     */
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Kept index-aligned with mFragments: the title at position i labels the fragment at position
     * i, and the page listener and selectPublishType match pages by these strings.
     */
    private final ArrayList<String> titlePager = new ArrayList<>();//标题
    public final List<Fragment> mFragments = new ArrayList<>();//添加的Fragment页面
    /**
     * Replaced in initData by the "is_publish_type" extra, which may be null. isAddPublishVideo
     * can reset it to publish_type_all, and selectPublishType narrows it to the chosen tab's type.
     */
    public String isPublishType = "publish_type_all";//当前发布状态类型：publish_type_all、publish_type_post、publish_type_action、publish_type_video
    public String fromType;//publish 表示发布，draft 表示草稿

    /**
     * Derived in initData from the cached UI_MODE preference, falling back to the system
     * night-mode flag.
     */
    public boolean currentModeIsLight;
    /**
     * Both flags are written only by refreshConfirmClickableState and read by the finishEvent
     * observer.
     */
    public boolean isCanClickPublish = false; //是否可以点击发布按钮
    public boolean isChooseForum = false;  //是否选择版块
    /**
     * Loaded from UserCenter at the start of initView, before isAddPublishVideo reads it.
     */
    private boolean isCanPublishVideo; //是否可以发布视频
    /**
     * Falls back to -1 when the launching intent has no "gameId" extra.
     */
    private int mGameId;

    private void initListener() {
        binding.btnClose.setOnClickListener(v -> {
            // The close button is handled by whichever fragment is showing; PublishPostFragment
            // covers both the long-post and the video page.
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).closeFragment();
            }
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).closeFragment();
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab changes matter only when there are several pages, and pages are identified
                // by title rather than by position, since the set of tabs depends on the mode.
                if (mFragments.size() > 1) {
                    if (titlePager.get(position).equals(getString(R.string.str_trend))) {
                        // The cast holds because initView only ever pairs the trend title with a
                        // PublishActionFragment. The image picker is opened 200 ms after the page
                        // settles.
                        new Handler().postDelayed(() -> ((PublishActionFragment) mFragments.get(position)).openImagePicker(), 200);
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_shortpost_show", null);
                    } else if(titlePager.get(position).equals(getString(R.string.publish_post))){
                        // Moving to the long-post or the video page closes any open image picker.
                        ImagePicker.getInstance().finishPicker();
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_longpost_show", null);
                    }else {
                        ImagePicker.getInstance().finishPicker();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The draft list is opened with select_index 0 when the current page is the trend composer
        // and 1 for either PublishPostFragment page.
        binding.tvDraftNum.setOnClickListener(v -> {
            Intent intent = new Intent(PublishActivity.this, DraftActivity.class);
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                intent.putExtra("select_index", 0);
            }
            if (fragment instanceof PublishPostFragment) {
                intent.putExtra("select_index", 1);
            }
            startActivity(intent);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_draft_click", null);
        });
    }

    /**
     * Builds the title and fragment lists for the requested mode, then attaches them to the pager.
     * For example, publish_type_post from "publish" with video allowed gives titles [post, video]
     * and switches isPublishType to publish_type_all. A null or unknown mode adds no pages at all.
     */
    private void initView() {
        isCanPublishVideo = UserCenter.getInstance().getIsCanPublishVideo();
        if ("publish_type_all".equals(isPublishType)) {
            titlePager.add(getString(R.string.str_trend));
            titlePager.add(getString(R.string.publish_post));
            mFragments.add(PublishActionFragment.newInstance(isPublishType, fromType));
            // The third argument sets publishContentType: 1 for a long post and 2 for a video.
            // selectPublishType and the draft dialog later read it back.
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType, 1));
            isAddPublishVideo();
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_shortpost_show", null);
        } else if ("publish_type_post".equals(isPublishType)) {
            titlePager.add(getString(R.string.publish_post));
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType,1));
            isAddPublishVideo();
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_longpost_show", null);
        } else if ("publish_type_action".equals(isPublishType)) {
            titlePager.add(getString(R.string.str_trend));
            mFragments.add(PublishActionFragment.newInstance(isPublishType, fromType));
            isAddPublishVideo();
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_shortpost_show", null);
        } else if("publish_type_video".equals(isPublishType)) {
            titlePager.add(getString(R.string.str_video));
            mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType,2));
        }
        binding.viewPager.setCanTouchEventStatus(false);
        setViewPager();
    }

    //判断发布界面是否添加发布视频入口
    private void isAddPublishVideo() {
        // Adds the video tab only for new posts from "publish" and only for users allowed to
        // publish video. Because the screen then has several tabs, the mode is forced to
        // publish_type_all.
        if("publish".equals(fromType)){
            if (isCanPublishVideo) {
                isPublishType = "publish_type_all";
                titlePager.add(getString(R.string.str_video));
                mFragments.add(PublishPostFragment.newInstance(isPublishType, fromType,2));
                // Only the publish_type_all branch reaches three titles (2 + 1); the single-tab
                // branches reach 2. The tab strip is then inset by 95 dp on each side.
                if(titlePager.size() > 2){
                    ViewGroup.LayoutParams layoutParams = binding.tabs.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
                        marginLayoutParams.setMarginStart(CommonUtils.dipToPx(95.0F));
                        marginLayoutParams.setMarginEnd(CommonUtils.dipToPx(95.0F));
                        binding.tabs.setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }
    }

    /*请求获取光标获取*/
    private void requestFocusable() {
        // Acts only once a single page remains, either because the launch mode gave one page or
        // because selectPublishType trimmed the rest.
        if (mFragments.size() == 1) {
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).requestFocusable();
            }
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).requestFocusable();
            }
        }
    }

    /*恢复*/
    private void setOnResume() {
        // Forwards resume to the remaining page under the same single-page rule as
        // requestFocusable.
        if (mFragments.size() == 1) {
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).setOnResume();
            }

            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnResume();
            }
        }
    }


    private void setViewPager() {
        // The tab icon is shown only while there is more than one page to choose from.
        binding.tabs.setMIsShowIcon(mFragments.size() > 1);
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titlePager);
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so ViewPager keeps every fragment alive and the
        // composers keep their content across tab switches.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabs.setViewPager(binding.viewPager, titlePager.toArray(new String[0]));
    }

    public int getCurrentItem() {
        // Returns 0 when the pager binding is empty, so callers always get a usable index.
        if (ObjectUtils.isEmpty(binding.viewPager)) {
            return 0;
        }
        return binding.viewPager.getCurrentItem();
    }


    @Override
    public void initData() {
        super.initData();
        // Without a connection it returns before reading the extras or building pages. mFragments
        // then stays empty and the pager has no adapter.
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        fromType = getIntent().getStringExtra("type");
        isPublishType = getIntent().getStringExtra("is_publish_type");
        mGameId = getIntent().getIntExtra("gameId", -1);
        if (viewModel != null) {
            viewModel.loadPublishPage(fromType);
        }
        // An explicit cached "light" or "dark" wins; otherwise the system flag decides. For
        // example, no cached choice with the system in night mode gives currentModeIsLight =
        // false.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (uiMode.equals("light")) {
            currentModeIsLight = true;
        } else if (uiMode.equals("dark")) {
            currentModeIsLight = false;
        } else {
            currentModeIsLight = currentNightMode == Configuration.UI_MODE_NIGHT_NO;
        }
        initView();
        initListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any dialogEvent closes the image picker and ends the screen.
        viewModel.dialogEvent.observe(this, aBoolean -> {
            ImagePicker.getInstance().finishPicker();
            finish();
        });
        //无草稿
        viewModel.noDraftEvent.observe(this, aBoolean -> visiblePostBtn());
        //点击完成或者发布按钮
        viewModel.finishEvent.observe(this, aBoolean -> {
            // Publish is forwarded only while the current composer has reported it is ready.
            // Otherwise a "choose a forum" toast appears only if no forum is chosen, and when a
            // forum is chosen but publishing is still blocked nothing happens.
            if (isCanClickPublish) {
                int item = binding.viewPager.getCurrentItem();
                Fragment fragment = mFragments.get(item);
                if (fragment instanceof PublishActionFragment) {
                    ((PublishActionFragment) fragment).publishOnCommand();
                }
                if (fragment instanceof PublishPostFragment) {
                    ((PublishPostFragment) fragment).publishOnCommand();
                }
            } else if (!isChooseForum) {
                ToastHelper.showShort(getString(R.string.str_please_choose_forum));
            }
        });
    }


    /**
     * 投票功能
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5000 carries vote data. It is delivered to the fragment at index 0 only when
        // the intent and the fragment list are both non-empty.
        if (resultCode == 5000) {
            if (!ObjectUtils.isEmpty(data) && ObjectUtils.isNotEmpty(mFragments)) {
                PublishPostFragment publishPostFragment = (PublishPostFragment) mFragments.get(0);
                if (ObjectUtils.isNotEmpty(publishPostFragment)) {
                    publishPostFragment.setVoteData(data);
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);

        // Only when the screen follows the system theme does any configuration change end the
        // screen; an explicit light or dark choice leaves it running.
        if (!uiMode.equals("light") && !uiMode.equals("dark")) {
            // Before closing, a draft is saved only when a single page remains and its type
            // matches isPublishType. With several tabs the screen simply closes.
            if (mFragments.size() == 1) {
                int item = binding.viewPager.getCurrentItem();
                Fragment fragment = mFragments.get(item);
                if("publish_type_action".equals(isPublishType)){
                    if(fragment instanceof PublishActionFragment){
                        ((PublishActionFragment) fragment).saveDraft();
                    }
                }else if("publish_type_post".equals(isPublishType) || "publish_type_video".equals(isPublishType)){
                    if(fragment instanceof PublishPostFragment){
                        ((PublishPostFragment) fragment).saveDraft();
                    }
                }
            }
            ImagePicker.getInstance().finishPicker();
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default enter transition with the slide_bottom_in and no_anim animation
        // resources.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.no_anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImagePicker.getInstance().finishPicker();
        // Every fragment gets setOnDestroy, not only the current one.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).setOnDestroy();
            }

            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnDestroy();
            }
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With one page, the fragment handles the key and false is returned without calling super.
        // With several pages the default handling runs.
        if (mFragments.size() == 1) {
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).setOnKeyUp(keyCode, this);
            }
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnKeyUp(keyCode, this);
            }
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause is forwarded only under the single-page rule.
        if (mFragments.size() == 1) {
            int item = binding.viewPager.getCurrentItem();
            Fragment fragment = mFragments.get(item);
            if (fragment instanceof PublishActionFragment) {
                ((PublishActionFragment) fragment).setOnPause();
            }
            if (fragment instanceof PublishPostFragment) {
                ((PublishPostFragment) fragment).setOnPause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setOnResume();

    }

    /**
     * 发布界面点击完成或删除发布内容的回调
     */

    public void publishSucceed() {
        // Only for edits opened from a draft: the picker is closed and AppManager is asked to end
        // DraftActivity.
        if ("draft".equals(fromType)) {
            ImagePicker.getInstance().finishPicker();
            AppManager.getAppManager().killActivity(DraftActivity.class);
        }
    }

    public void refreshConfirmClickableState(boolean isCanClick, boolean isChooseForum) {
        // Stores the two flags that the finishEvent observer checks, then switches btnPost between
        // its enabled and disabled colour and background.
        isCanClickPublish = isCanClick;
        this.isChooseForum = isChooseForum;
        if (isCanClick) {
            binding.btnPost.setTextColor(getColor(R.color.card_bg));
            binding.btnPost.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_19172c_d5cfed_20));
        } else {
            binding.btnPost.setTextColor(getColor(R.color.gray04));
            binding.btnPost.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_rectangle_dfdfe5_363638_22));
        }
    }

    /**
     * 显示草稿弹框
     */
    public void showDraftDialog(boolean isEditPost, String publishFragmentCurrentType, String draftFragmentCurrentType) {
        // A restore prompt appears only when the page type and the draft type are both trend, both
        // post or both video. Trend drafts are read from spImgContent/spImgIntroduction, and post
        // and video drafts from spTitle/spContent.
        if ("publish_type_action".equals(publishFragmentCurrentType) && "publish_type_action".equals(draftFragmentCurrentType)) {  //动态的草稿
            String imgContent = CacheStore.getInstance().getString("spImgContent");
            String imgIntroduction = CacheStore.getInstance().getString("spImgIntroduction");
            // Skipped while editing an existing post or when both cached strings are empty. For
            // example, isEditPost false, imgContent "" and imgIntroduction "x" shows the dialog.
            if (!isEditPost && !(TextUtils.isEmpty(imgContent) && TextUtils.isEmpty(imgIntroduction))) {
                ImagePicker.getInstance().finishPicker();
                SingleLineDialog dialog = new SingleLineDialog(this, "", getResources().getString(R.string.is_have_save), getResources().getString(R.string.restores), getResources().getString(R.string.cancel), false);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        for (int i = 0; i < mFragments.size(); i++) {
                            Fragment fragment = mFragments.get(i);
                            if (fragment instanceof PublishActionFragment) {
                                // The emoji-visibility event is sent before the draft is restored
                                // into the trend composer.
                                EventBus.getDefault().send(true, "publish_action_emoji_is_visible");
                                ((PublishActionFragment) fragment).draftDialogDoConfirm(imgContent, imgIntroduction);
                                // The trend composer sits at index 0 in every mode that has one,
                                // so index 0 keeps it. The picker is already closed, so it is not
                                // closed again here.
                                selectPublishType(0, false, true, false);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        for (int i = 0; i < mFragments.size(); i++) {
                            Fragment fragment = mFragments.get(i);
                            if (fragment instanceof PublishActionFragment) {
                                ((PublishActionFragment) fragment).draftDialogDoCancel();
                            }
                        }
                    }
                });
            }
        } else if (("publish_type_post".equals(publishFragmentCurrentType) && "publish_type_post".equals(draftFragmentCurrentType)) || ("publish_type_video".equals(publishFragmentCurrentType) && "publish_type_video".equals(draftFragmentCurrentType))) { //文章的草稿
            String title = CacheStore.getInstance().getString("spTitle");
            String content = CacheStore.getInstance().getString("spContent");
            if (!isEditPost && !(TextUtils.isEmpty(title) && TextUtils.isEmpty(content))) {
                // For post and video drafts the picker is closed after a 500 ms delay instead of
                // at once.
                new Handler().postDelayed(() -> ImagePicker.getInstance().finishPicker(), 500);
                SingleLineDialog dialog = new SingleLineDialog(this, "", getResources().getString(R.string.is_have_save), getResources().getString(R.string.restores), getResources().getString(R.string.cancel), false);
                dialog.show();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        for (int i = 0; i < mFragments.size(); i++) {
                            Fragment fragment = mFragments.get(i);
                            if (fragment instanceof PublishPostFragment) {
                                PublishPostFragment publishPostFragment = (PublishPostFragment) fragment;
                                // publishContentType picks the matching page: 1 for post and 2 for
                                // video. Only that page is restored, and the tabs are trimmed to
                                // its index i.
                                if ("publish_type_post".equals(publishFragmentCurrentType) && publishPostFragment.publishContentType == 1) {
                                    publishPostFragment.draftDialogDoConfirm(title, content);
                                    selectPublishType(i, true, true, false);
                                } else if("publish_type_video".equals(publishFragmentCurrentType)  && publishPostFragment.publishContentType == 2){
                                    publishPostFragment.draftDialogDoConfirm(title, content);
                                    selectPublishType(i, true, true, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        // On cancel, trend composers reopen the image picker and post or video
                        // composers get draftDialogDoCancel.
                        for (int i = 0; i < mFragments.size(); i++) {
                            Fragment fragment = mFragments.get(i);
                            if (fragment instanceof PublishActionFragment) {
                                ((PublishActionFragment) fragment).openImagePicker();
                            }
                            if (fragment instanceof PublishPostFragment) {
                                ((PublishPostFragment) fragment).draftDialogDoCancel();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 选择动态帖子视频
     */
    public void selectPublishType(int index, boolean isCloseImagePicker, boolean isRequestFocusable, boolean isCloseCurrentFragment) {
        // The draft entry is hidden and the empty view shown on every call, even when there is
        // only one page.
        viewModel.draftVisibility.set(View.GONE);
        viewModel.emptyVisibility.set(View.VISIBLE);
        if (mFragments.size() > 1) {
            if (isCloseImagePicker) {
                ImagePicker.getInstance().finishPicker();
            }
            binding.tabs.setMIsShowIcon(false);
            // The new mode comes from the chosen page: PublishActionFragment gives action,
            // contentType 1 gives post, and any other contentType gives video.
            if (mFragments.size() > index) {
                Fragment fragment = mFragments.get(index);
                if (fragment instanceof PublishActionFragment) {
                    isPublishType = "publish_type_action";
                }
                if (fragment instanceof PublishPostFragment) {
                    if(((PublishPostFragment)fragment).publishContentType == 1){
                        isPublishType = "publish_type_post";
                    }else{
                        isPublishType = "publish_type_video";
                    }
                }
            }
            if (titlePager.size() > index) {
                String str = titlePager.get(index);
                // Removes every entry whose title differs from the chosen one, stepping i back to
                // recheck the shifted slot. For example, [trend, post, video] with index 1: i=0
                // removes trend and stays 0, i=0 keeps post, i=1 removes video, leaving [post].
                for (int i = 0; i < mFragments.size(); i++) {
                    if (!str.equals(titlePager.get(i))) {
                        titlePager.remove(i);
                        mFragments.remove(i);
                        i--;
                    }
                }
            }
            // The adapter and the tab strip are refreshed with the trimmed lists so they stay
            // aligned.
            pagerAdapter.notifyDataSetChanged();
            binding.tabs.setTitles(titlePager);
            binding.tabs.notifyDataSetChanged();
            // Now that one page remains, setOnResume and requestFocusable reach it.
            setOnResume();
            if (isRequestFocusable) {
                requestFocusable();
            }
        }
        // This works without trimming: on a single-page screen it still closes the picker and
        // focuses the remaining page.
        if (isCloseCurrentFragment) {
            ImagePicker.getInstance().finishPicker();
            requestFocusable();
        }
    }

    //没有草稿,隐藏草稿
    public void visiblePostBtn() {
        // Applies the same visibility pair as the start of selectPublishType without touching the
        // tabs.
        viewModel.draftVisibility.set(View.GONE);
        viewModel.emptyVisibility.set(View.VISIBLE);
    }


    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }

    @Override
    public PublishViewModel initViewModel() {
        // The view model is obtained through the TrendViewModelFactory singleton and scoped to
        // this activity.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PublishViewModel.class);
    }


}
