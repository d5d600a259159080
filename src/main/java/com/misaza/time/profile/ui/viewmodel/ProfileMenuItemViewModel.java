/*
 * Backs one row of the profile menu. It holds the row's bean and red-dot visibility for data
 * binding. On click, it compares the row's title with localized string resources to open the
 * matching screen, log an analytics event, or ask the parent ProfileViewModel to load the apply
 * status. The constructor stores the bean, subscribes to the "refresh_mine_new_game" bus tag, and
 * sets the dress-shop row's red dot from UserCenter.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.profile.entity.BottomItemBean;
import com.misaza.time.profile.ui.activity.BrowseHistoryActivity;
import com.misaza.time.profile.ui.activity.DraftActivity;
import com.misaza.time.profile.ui.activity.GameCenterActivity;
import com.misaza.time.profile.ui.activity.GameServiceActivity;
import com.misaza.time.profile.ui.activity.ProfileChildActivity;
import com.misaza.time.profile.ui.activity.ProfileChildPostActionActivity;
import com.misaza.time.profile.ui.activity.WeChatActivity;
import com.misaza.time.taskcenter.ui.activity.TaskCenterActivity;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.Action;

public class ProfileMenuItemViewModel extends ItemViewModel<ProfileViewModel> {

    /**
     * The bound bean; notifyChange on this field re-runs bindings without replacing the bean,
     * which is how the game-center row redraws.
     */
    public ObservableField<BottomItemBean> item = new ObservableField<>();
    /**
     * Starts hidden and is changed only for the dress-shop row, once, in the constructor.
     */
    public ObservableInt redDotVisibility = new ObservableInt(View.GONE);
    // Dispatches the click by the item's title
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The empty default means a row with no bean matches no branch, so the click does
            // nothing.
            String itemTitle="";
            if(item.get()!=null){
                itemTitle = item.get().getTitle();
            }

            // Titles are resolved from resources on each click, so matching follows the current
            // locale's strings. Comment, post and collection pass searchType 3, 1 and 2; comment
            // and collection open the same ProfileChildActivity and are told apart only by that
            // value.
            if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_my_comment))) {
                bundle.putInt("searchType", 3);
                viewModel.startActivity(ProfileChildActivity.class, bundle);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_comment_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_my_post))) {
                bundle.putInt("searchType", 1);
                viewModel.startActivity(ProfileChildPostActionActivity.class, bundle);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_post_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_my_collection))) {
                bundle.putInt("searchType", 2);
                viewModel.startActivity(ProfileChildActivity.class, bundle);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_collect_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.history))) {
                viewModel.startActivity(BrowseHistoryActivity.class);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_history_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_my_draft))) {
                viewModel.startActivity(DraftActivity.class);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_draft_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.creative_center))) {
                // No screen is opened here; what follows depends on the parent's loadApplyStatus.
                viewModel.loadApplyStatus();
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_mypage_writer_click",null);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_game_center))) {
                viewModel.startActivity(GameCenterActivity.class);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_gc_click",null);
                // The persisted new-game flag is cleared first, then false is broadcast so
                // listeners hide their dot, then this row's bindings are refreshed.
                CacheStore.getInstance().putBoolean(Constants.IS_SHOW_HERO_NEW_GAME,false);
                EventBus.getDefault().send(Boolean.FALSE, "profile_red_dot_refresh");
                item.notifyChange();
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_game_service))) {
                // This row and the two after it open their screens with no bundle and no analytics
                // event.
                viewModel.startActivity(GameServiceActivity.class);
            } else if (itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_qwzs))) {
                viewModel.startActivity(WeChatActivity.class);
            } else if(itemTitle.equals(AppContextHolder.getContext().getString(R.string.str_task_center))){
                viewModel.startActivity(TaskCenterActivity.class);
            }
        }
    });

    public ProfileMenuItemViewModel(ProfileViewModel viewModel, BottomItemBean response) {
        super(viewModel);
        item.set(response);
        // The method reference receives the Boolean payload posted on this tag, with this instance
        // as the subscriber.
        EventBus.getDefault().register(this,"refresh_mine_new_game", Boolean.class,this::onNewGameRefresh);
        // Unlike the click handler, this reads the title without a null check, so response and its
        // title must be non-null.
        if(response.getTitle().equals(AppContextHolder.getContext().getString(R.string.str_dress_shop))){
            redDotVisibility.set(UserCenter.getInstance().showDressShopRed ? View.VISIBLE : View.GONE);
        }
    }


    private void onNewGameRefresh(Boolean needShow) {
        try{
            // Only a true payload on the game-center row refreshes it; false, or any other row, is
            // ignored. Any exception, such as a null bean or payload, is caught and printed
            // instead of propagating.
            if (needShow &&
                    item.get().getTitle().equals(AppContextHolder.getContext().getString(R.string.str_game_center))){
                item.notifyChange();
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

}
