/*
 * View model for the goods mall screen. A single config request fills the banner list and builds
 * the tab titles with one goods fragment per tab. The first tab always covers all games (fragment
 * id -1), followed by one tab per game in the order the server returns them. loadConfig takes the
 * game to preselect, and selectedTabEvent reports its position. Errors only show a toast, and no
 * dialog is used.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.AliProductConfigBean;
import com.misaza.time.usergrowing.entity.GameListBean;
import com.misaza.time.usergrowing.ui.fragment.AliMallGoodsFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;

public class AliMallViewModel extends BaseViewModel<UserGrowingRepository> {
    public BindingCommand<ImageView> backCommand = new BindingCommand<>(
            this::finish
    );

    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    public SingleLiveEvent<List<BannerListBean>> bannerList = new SingleLiveEvent<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    /**
     * Starts true, so the banner area shows until a config reply says otherwise.
     */
    public ObservableField<Boolean> hasBanner = new ObservableField<>(true);
    /**
     * Holds the fragments in the same order as the titles in tabTitles: index 0 is the all-games
     * fragment, and index i+1 belongs to gameList.get(i).
     */
    public List<Fragment> fragments = new ObservableArrayList<>();
    public MutableLiveData<Integer> selectedTabEvent = new MutableLiveData<>();

    public AliMallViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * 处理周边商品配置
     * @param response
     */
    private void onConfigResponse(int gameId, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // An empty or missing banner list hides the banner area. A failed response leaves both
            // the banners and the tabs untouched.
            if (ObjectUtils.isNotEmpty(((AliProductConfigBean)response.getData()).getBannerList())) {
                bannerList.setValue(((AliProductConfigBean)response.getData()).getBannerList());
                hasBanner.set(true);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_zhoubian_banner_show", null);
            } else
                hasBanner.set(false);
            if (ObjectUtils.isNotEmpty(((AliProductConfigBean)response.getData()).getGameList())) {
                // The fragments are cleared only once a non-empty game list has arrived, so an
                // empty list keeps the existing tabs.
                fragments.clear();
                List<GameListBean> gameList = ((AliProductConfigBean)response.getData()).getGameList();
                List<String> titles = new ArrayList<>();
                titles.add(getApplication().getString(R.string.str_total_goods));
                // -1 tells AliMallGoodsFragment to show goods for all games, matching the
                // all-games title added just above.
                fragments.add(AliMallGoodsFragment.newInstance(-1));
                for (int i = 0; i < gameList.size(); i++) {
                    GameListBean bean = gameList.get(i);
                    if (bean.getGameId() == gameId) {
                        // Posts i, the position within gameList, for the entry whose id matches.
                        // If several entries match, the last one wins; if none match, nothing is
                        // posted.
                        selectedTabEvent.setValue(i);
                    }
                    titles.add(bean.getName());
                    fragments.add(AliMallGoodsFragment.newInstance(bean.getGameId()));
                }
                tabTitles.set(titles);
            }
        }
    }

    /**
     * 加载周边商品配置
     */
    @SuppressLint("CheckResult")
    public void loadConfig(int gameId) {
        model.getAliProductConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(response -> {
                            onConfigResponse(gameId, response);
                        }, error -> {
                            // Only ResponseThrowable messages reach the user. Other errors are
                            // dropped without feedback.
                            if (error instanceof ResponseThrowable)
                                ToastHelper.showShort(((ResponseThrowable)error).message);
                        }
                );
    }
}
