/*
 * Drives a game "square" screen: for one selected game it loads a chain of sections into an
 * observable list for a RecyclerView and, separately, loads the user's default role for that game.
 * setGame is the entry point. It applies per-game colours, then starts the tool request. The tool
 * request's handlers start the coin-shop request, whose handlers in turn start the shop request,
 * so sections fill in a fixed order. Each handler adds or removes its own section view model in
 * items, and the shop handler finishes by appending either the empty placeholder or a bottom
 * spacer. The role request fills roleData, the visibility flags and shared binding state through
 * fillRoleInfo, and pull-to-refresh resets the list and reruns both for the current gameId.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.entity.BannerListBean;
import com.misaza.time.profile.entity.DefaultShowBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.entity.SeasonInfoBean;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.profile.ui.activity.RolesDetailActivity;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.SquareCoinsBean;
import com.misaza.time.trend.entity.SquareCoinsEntity;
import com.misaza.time.trend.entity.SquareDetailBean;
import com.misaza.time.trend.entity.SquareGameRoleEntity;
import com.misaza.time.trend.entity.SquareNewBean;
import com.misaza.time.trend.entity.SquareShopEntity;
import com.misaza.time.trend.entity.SquareTimeBean;
import com.misaza.time.trend.entity.SquareToolEntity;
import com.misaza.time.trend.entity.SquareWikiBean;
import com.misaza.time.usergrowing.entity.GoldGoodsBean;
import com.misaza.time.userlogin.entity.WikiBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;

/**
 * Holds observable state for data binding; the section view models below are created once and
 * reused across loads, and handlers only add, remove and update these same instances.
 */
public class SquareViewModel extends BaseViewModel<TrendRepository> {
    public ObservableField<SquareGameRoleEntity> roleData = new ObservableField<>();
    public ObservableBoolean bindVisible = new ObservableBoolean();
    public ObservableBoolean roleVisible = new ObservableBoolean();
    public ObservableInt bgIconRes = new ObservableInt();//背景
    public ObservableInt textColor = new ObservableInt();
    public ObservableField<Drawable> background = new ObservableField<>();
    /**
     * gameId is the game whose data the screen shows; it starts at 0 and is rewritten from role
     * responses. currentGameId starts at -1 and is set synchronously on every setGame call, so it
     * names the latest selection even before any response arrives.
     */
    public int gameId, currentGameId = -1;
    /**
     * Passed through to the shop section's updateContent; it is public and stays null until a
     * caller assigns it.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Copied from the last loaded role detail by fillRoleInfo; starts empty.
     */
    public String toolBoundUrl = "";
    /**
     * Set to true each time a successful role response has been applied to roleData.
     */
    public MutableLiveData<Boolean> roleLoaded = new MutableLiveData<>();
    /**
     * Section view models created with this view model as parent; the constructor gives each a
     * type string that itemBinding maps to a layout, so the two sets of strings must stay in step.
     */
    GameWikiItemViewModel gameWikiItem = new GameWikiItemViewModel(this);
    SquareVersionViewModel newsItem = new SquareVersionViewModel(this);
    SquareWikiViewModel toolWikiItem = new SquareWikiViewModel(this);
    SquareStrategyViewModel strategyItem = new SquareStrategyViewModel(this);
    SquareTimerViewModel timerItem = new SquareTimerViewModel(this);
    SquareCoinsViewModel coinItem = new SquareCoinsViewModel(this);
    ShopItemViewModel shopItem = new ShopItemViewModel(this);
    /**
     * Neither of these has content of its own: emptyItem is shown when the load chain leaves no
     * section, and spaceBottomItem is appended after the last section.
     */
    MultiItemViewModel spaceBottomItem = new MultiItemViewModel(this);
    MultiItemViewModel<SquareViewModel> emptyItem = new MultiItemViewModel(this);
    /**
     * Fires when the shop request finishes, successfully or not, marking the end of the load
     * chain.
     */
    public SingleLiveEvent<Integer> dismissEvent = new SingleLiveEvent<>();
    /**
     * Emits the reward icon list of each role response, or an empty list when it has none, so
     * observers always get a value.
     */
    public SingleLiveEvent<List<String>> rewardIcons = new SingleLiveEvent<>();
    /**
     * Total number of display params in the role's default show block, which can exceed the four
     * that fillRoleInfo copies into the entity.
     */
    public ObservableInt paramCount = new ObservableInt();
    public ObservableField<SeasonInfoBean> seasonInfo = new ObservableField<>();
    /**
     * Ordered section list bound through itemBinding; the order comes from refreshItems, since
     * handlers only append sections that are missing.
     */
    public ObservableList<MultiItemViewModel<SquareViewModel>> items = new ObservableArrayList<>();

    private Application application;
    /**
     * Detail from the last role response, used by openRoleDetail to build the detail screen or web
     * address.
     */
    private SquareDetailBean roleDetail;

    public SquareViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        this.application = application;
        // The type strings set here are the keys itemBinding switches on.
        gameWikiItem.multiItemType("square_fast_noun");
        newsItem.multiItemType("square_version_info");
        toolWikiItem.multiItemType("square_wiki");
        strategyItem.multiItemType("square_strategy");
        timerItem.multiItemType("square_timer");
        coinItem.multiItemType("square_coin");
        shopItem.multiItemType("square_shop");
        emptyItem.multiItemType("square_empty");
        spaceBottomItem.multiItemType("space_bottom");
        // initGameId calls setGame, which starts the requests; refreshItems then seeds the list
        // with all seven content sections, and the response handlers later remove those without
        // data.
        initGameId();
        refreshItems(false);
    }

    /**
     * Ends the load chain on a shop failure: signals dismissEvent and toasts the server message
     * when the error is a ResponseThrowable; other errors show nothing.
     */
    private void onShopError(Throwable throwable) throws Exception {
        dismissEvent.call();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * First step of the load chain. On success with no entity, the five tool-driven sections are
     * removed and the coin and shop sections are left to their own handlers. Otherwise each
     * section is kept or appended and fed its data only when its list is non-empty; if its list is
     * empty, it is removed. Whatever the outcome, including an unsuccessful response, the coin
     * shop is requested next.
     */
    private void onToolLoaded(int gameId, TimeBasicResponse<SquareToolEntity> response) throws Exception {
        dismissDialog();
        if(response.isSuccess()) {
            SquareToolEntity entity = response.getData();
            if (ObjectUtils.isEmpty(entity)) {
                items.remove(gameWikiItem);
                items.remove(newsItem);
                items.remove(toolWikiItem);
                items.remove(strategyItem);
                items.remove(timerItem);
            } else {
                // Any tool data means the screen is not empty, so the placeholder must go.
                items.remove(emptyItem);
                List<WikiBean> entrances = entity.getGameWikiList();
                List<SquareNewBean> newsList = entity.getNews();
                SquareWikiBean toolWikiBean = entity.getToolWikiList();
                SquareWikiBean strategyWikiBean = entity.getStrategyList();
                List<SquareTimeBean> timerList = entity.getTimerList();
                if (ObjectUtils.isNotEmpty(entrances)) {
                    // The contains check prevents a duplicate row; since refreshItems already
                    // inserted the section, a kept section stays at its seeded position.
                    if (!items.contains(gameWikiItem)) {
                        items.add(gameWikiItem);
                    }
                    gameWikiItem.updateEntrances(entrances, gameId);
                } else {
                    items.remove(gameWikiItem);
                }
                if (ObjectUtils.isNotEmpty(newsList)) {
                    if (!items.contains(newsItem)) {
                        items.add(newsItem);
                    }
                    newsItem.updateVersionViews(newsList, gameId);
                } else {
                    items.remove(newsItem);
                }
                // A wiki bean counts only when it exists and its inner list is non-empty; a bean
                // with an empty list removes the section just as a missing bean does.
                if (ObjectUtils.isNotEmpty(toolWikiBean) && ObjectUtils.isNotEmpty(toolWikiBean.getList())) {
                    if (!items.contains(toolWikiItem)) {
                        items.add(toolWikiItem);
                    }
                    toolWikiItem.updateWikiData(toolWikiBean);
                } else {
                    items.remove(toolWikiItem);
                }

                if (ObjectUtils.isNotEmpty(strategyWikiBean) && ObjectUtils.isNotEmpty(strategyWikiBean.getList())) {
                    if (!items.contains(strategyItem)) {
                        items.add(strategyItem);
                    }
                    strategyItem.updateWikiData(strategyWikiBean);
                } else {
                    items.remove(strategyItem);
                }
                if (ObjectUtils.isNotEmpty(timerList)) {
                    if (!items.contains(timerItem)) {
                        items.add(timerItem);
                    }
                    timerItem.updateTimers(timerList, gameId);
                } else {
                    items.remove(timerItem);
                }
            }
        }
        // Runs after success and after an unsuccessful response alike, so the chain always
        // continues.
        loadCoinShop(gameId);
    }

    /**
     * On a tool error the chain still moves on to the coin shop before the toast, so later
     * sections load even when tools fail.
     */
    private void onToolError(int gameId, Throwable error) throws Exception {
        dismissDialog();
        loadCoinShop(gameId);
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }
    }

    /**
     * Pull-to-refresh: clears the list and every section's data, then reloads the current gameId
     * without the loading dialog, since isNeedLoading is false.
     */
    private void refreshGame() {
        refreshItems(true);
        setGame(gameId, false);
    }

    /**
     * Counts a "myRole" trend visit and opens role management for the current gameId.
     */
    private void openRoleManage() {
        ActivityApiHelper.incrementTrendCount("myRole");

        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        startActivity(RoleManageActivity.class, bundle);
    }

    /**
     * Chart pages open in the token web activity, with the page address passed in the "url" extra.
     */
    private void openMyChart() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://games.example:8022/moyu/acewar/chart/my");
        startActivity(InternalTokenWebActivity.class, bundle);
    }

    private void openRoomChart() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://games.example:8022/moyu/acewar/chart/room");
        startActivity(InternalTokenWebActivity.class, bundle);
    }

    /**
     * Counts the visit and logs a click event named from the game id, for example
     * "moyu_game_356_click" with state=bind, then branches on gameId. Game 356 opens the native
     * detail screen from roleDetail, and only when roleDetail is present. Games 649 and 827 open
     * web pages with the bound role id appended. Any other id only records the events.
     */
    private void openRoleDetail() {
        ActivityApiHelper.incrementTrendCount("myRole");

        HashMap<String, String> dicJson = new HashMap<>();
        dicJson.put("state", "bind");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_"+gameId+"_click", dicJson);
        switch (gameId) {
            case 356:
                if (ObjectUtils.isNotEmpty(roleDetail)) {
                    // Copies icon, game id, name, bound role id and role info into a serializable
                    // bean passed under "roleData".
                    RolesTheDetailsBean TheDetailsBean = new RolesTheDetailsBean(roleDetail.getGameIcon(), roleDetail.getGameId(), roleDetail.getGameName(), roleDetail.getRoleBoundId(), roleDetail.getRoleInfo());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("roleData", TheDetailsBean);
                    startActivity(RolesDetailActivity.class, bundle);
                }
                break;
            case 649:
                openWebWithRoleId(roleDetail.getRoleBoundId(), "https://games.example:8022/moyu/soultide/home?roleBoundId=");
                break;
            case 827:
                openWebWithRoleId(roleDetail.getRoleBoundId(), "https://games.example:8022/moyu/acewar/roledetail/");
                break;
        }
    }

    /**
     * Mirrors the role detail into screen state and fills the entity's display fields. With a role
     * and a default show block, it broadcasts the gameId on GAME_HAVE_BIND_ROLE, sets the shared
     * DEFAULT_BIND flag and copies name, description and up to four params. Without a role, it
     * broadcasts 0, clears the flag and sets per-game hint texts. If haveRole is true but the
     * default show block is missing, neither branch runs and DEFAULT_BIND keeps its old value. Any
     * exception is printed and ends the method early, after which the caller still publishes the
     * entity.
     */
    private void fillRoleInfo(SquareGameRoleEntity squareGameRoleEntity) {
        try {
            toolBoundUrl = squareGameRoleEntity.getDetail().getToolBoundUrl();
            roleDetail = squareGameRoleEntity.getDetail();
            if (squareGameRoleEntity.getDetail().getRewardIconList() != null && squareGameRoleEntity.getDetail().getRewardIconList().size() > 0) {
                rewardIcons.setValue(squareGameRoleEntity.getDetail().getRewardIconList());
            } else {
                rewardIcons.setValue(new ArrayList<>());
            }
            if (squareGameRoleEntity.getDetail().getRoleInfo() != null && null != squareGameRoleEntity.getDetail().getRoleInfo().getDefaultShow() && squareGameRoleEntity.isHaveRole()) {
                EventBus.getDefault().send(gameId, Constants.GAME_HAVE_BIND_ROLE);
                Constants.DEFAULT_BIND = true;
                DefaultShowBean defaultShowBean = squareGameRoleEntity.getDetail().getRoleInfo().getDefaultShow();
                // A null name or description shows the str_none text instead.
                squareGameRoleEntity.setRoleName(defaultShowBean.getRoleName() == null ? AppContextHolder.getContext().getString(R.string.str_none) : defaultShowBean.getRoleName());
                squareGameRoleEntity.setRoleIdDes(defaultShowBean.getDescription() == null ? AppContextHolder.getContext().getString(R.string.str_none) : defaultShowBean.getDescription());
                if (defaultShowBean.getParams() != null && defaultShowBean.getParams().size() > 0) {
                    // paramCount holds the full size, while only the first four params are copied;
                    // for example, with six params paramCount is 6 and keys and values 0 to 3 fill
                    // slots 1 to 4.
                    paramCount.set(defaultShowBean.getParams().size());
                    squareGameRoleEntity.setRoleDes1(defaultShowBean.getParams().get(0).getParamKey());
                    squareGameRoleEntity.setRoleInfo1(defaultShowBean.getParams().get(0).getParamValue());
                    // Each later slot is filled only when the list is long enough, so with two
                    // params slots 3 and 4 keep whatever the entity already held.
                    if (defaultShowBean.getParams().size() > 1) {
                        squareGameRoleEntity.setRoleDes2(defaultShowBean.getParams().get(1).getParamKey());
                        squareGameRoleEntity.setRoleInfo2(defaultShowBean.getParams().get(1).getParamValue());
                    }
                    if (defaultShowBean.getParams().size() > 2) {
                        squareGameRoleEntity.setRoleDes3(defaultShowBean.getParams().get(2).getParamKey());
                        squareGameRoleEntity.setRoleInfo3(defaultShowBean.getParams().get(2).getParamValue());
                    }
                    if (defaultShowBean.getParams().size() > 3) {
                        squareGameRoleEntity.setRoleDes4(defaultShowBean.getParams().get(3).getParamKey());
                        squareGameRoleEntity.setRoleInfo4(defaultShowBean.getParams().get(3).getParamValue());
                    }
                } else {
                    paramCount.set(0);
                }
            }

            if (squareGameRoleEntity.isHaveRole() != true) {
                EventBus.getDefault().send(0, Constants.GAME_HAVE_BIND_ROLE);
                Constants.DEFAULT_BIND = false;
                // Hints depend on the detail's game id: 356 and 510 share hint1 with the _cm text,
                // 358 gets hint1 only, 649 gets hint11 with _lh, and 827 gets hint1 with _wp;
                // other ids get no hint.
                switch (squareGameRoleEntity.getDetail().getGameId()) {
                    case 356:
                        squareGameRoleEntity.setNoRoleHint1(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint1));
                        squareGameRoleEntity.setRoleNotBindDes(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_cm));
                        break;
                    case 358:
                        squareGameRoleEntity.setNoRoleHint1(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint1));
                        break;
                    case 510:
                        squareGameRoleEntity.setNoRoleHint1(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint1));
                        squareGameRoleEntity.setRoleNotBindDes(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_cm));
                        break;
                    case 649:
                        squareGameRoleEntity.setNoRoleHint1(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint11));
                        squareGameRoleEntity.setRoleNotBindDes(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_lh));
                        break;
                    case 827:
                        squareGameRoleEntity.setNoRoleHint1(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint1));
                        squareGameRoleEntity.setRoleNotBindDes(AppContextHolder.getContext().getString(R.string.str_square_no_role_hint_wp));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a fallback detail for a role response that lacks one: finds the cached game config
     * whose id equals the gameId field and copies its id, icon and name into the given bean.
     * Returns null when the cache is empty or has no match.
     */
    private SquareDetailBean fillGameConfig(SquareDetailBean squareDetailBean) {
        List<GameConfigResponse> listGame = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        if (ObjectUtils.isNotEmpty(listGame)) {
            for (GameConfigResponse game : listGame) {
                if (game.getGameId() == gameId) {
                    squareDetailBean.setGameId(gameId);
                    squareDetailBean.setGameIcon(game.getIconUrl());
                    squareDetailBean.setGameName(game.getGameName());
                    return squareDetailBean;
                }
            }
        }
        return null;
    }

    /**
     * Appends the id directly to the base, so the base decides whether it lands as a query value
     * or as a path segment.
     */
    private void openWebWithRoleId(String roleBoundId,String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url + roleBoundId);
        startActivity(InternalTokenWebActivity.class, bundle);
    }

    /**
     * Subscribe hook for fastBind that shows the loading dialog before the request is sent.
     */
    private void showLoading(Object disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Maps the bind result type to a toast: 1 is success, 2, 3 and 4 are the failure texts, and 6
     * is already bound. Only type 1 reloads the default role and posts true on "bindRole". Other
     * types, including 5, and unsuccessful responses only close the dialog.
     */
    private void onFastBindResult(TimeBasicResponse<FastBindResultBean> response) throws Exception {
        dismissDialog();
        if(response.isSuccess()) {
            int type = response.getData().getType();
            if (type ==1) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                loadDefaultRole(gameId);
                EventBus.getDefault().send(true, "bindRole");
            } else if (type == 2) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
            } else if (type == 3) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
            } else if (type == 4) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
            } else if(type==6){
                ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
            }
        }
    }

    /**
     * Closes the dialog and toasts the server message for a ResponseThrowable.
     */
    private void onFastBindError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Second step of the chain: keeps the coin section only when the response carries a non-empty
     * product list, showing at most four products, then always requests the shop for the same
     * gameId.
     */
    private void onCoinShopLoaded(int gameId, TimeBasicResponse<SquareCoinsEntity> response) throws Exception {
        if (response.isSuccess()) {
            SquareCoinsEntity entity = response.getData();
            if (ObjectUtils.isEmpty(entity)) {
                items.remove(coinItem);
            } else {
                List<SquareCoinsBean> listProduct = entity.getProductAndDraw();
                if (ObjectUtils.isEmpty(listProduct)) {
                    items.remove(coinItem);
                } else {
                    items.remove(emptyItem);
                    if (!items.contains(coinItem)) {
                        items.add(coinItem);
                    }
                    // Caps the shown products at four; for example, seven products become
                    // positions 0 to 3, while a list of three is passed as is. subList gives a
                    // view of the response list, not a copy.
                    List<SquareCoinsBean> listProduct1 = listProduct.size() > 4 ? listProduct.subList(0, 4) : listProduct;
                    coinItem.loadProducts(listProduct1, gameId);
                }
            }
        }
        loadShop(gameId);
    }

    /**
     * Coin failures do not stop the chain; the shop request goes out before the toast.
     */
    private void onCoinShopError(int gameId, Throwable error) throws Exception {
        loadShop(gameId);
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }
    }

    /**
     * Applies a successful role response; unsuccessful ones are ignored. The gameId field is first
     * set to the requested id so that fillGameConfig can find a fallback detail, then replaced by
     * the detail's own game id.
     */
    private void onRoleLoaded(int gameId, TimeBasicResponse<SquareGameRoleEntity> response) throws Exception {
        if (response.isSuccess()) {
            this.gameId = gameId;
            SquareGameRoleEntity entity = response.getData();
            if (ObjectUtils.isEmpty(entity.getDetail()))
                entity.setDetail(fillGameConfig(new SquareDetailBean()));
            // The bind button shows only for a logged-in user without a role, and the role card
            // only for one with a role. Both hide when binding is not allowed, when it is deferred
            // to a later version, or when the latest selection is 649. currentGameId is the latest
            // setGame value, which can differ from the id this response was requested for.
            if(entity.isCanRoleBound() && !entity.isNextVersionBound() && currentGameId!=649){
                bindVisible.set(entity.isLogin() && !entity.isHaveRole());
                roleVisible.set(entity.isLogin() && entity.isHaveRole());
            }else {
                bindVisible.set(false);
                roleVisible.set(false);
            }
            this.gameId = entity.getDetail().getGameId();
            // seasonInfo changes only when role info is present; otherwise it keeps the previous
            // value.
            if (ObjectUtils.isNotEmpty(entity.getDetail().getRoleInfo())) {
                seasonInfo.set(entity.getDetail().getRoleInfo().getDetail().getSeasonInfo());
            }
            fillRoleInfo(entity);
            roleData.set(entity);
            // Set after fillRoleInfo and roleData so that observers see the completed entity.
            roleLoaded.setValue(true);

            // Show event named from the resolved game id, for example "moyu_game_827_show".
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_"+this.gameId+"_show", null);
        }
    }

    /**
     * Last step of the chain: signals dismissEvent and keeps the shop section when either banners
     * or products exist, capping products at four. It then appends the placeholder or the bottom
     * spacer.
     */
    private void onShopLoaded(int gameId, TimeBasicResponse<SquareShopEntity> response) throws Exception {
        dismissEvent.call();
        if(response.isSuccess()) {
            SquareShopEntity entity = response.getData();
            if (ObjectUtils.isEmpty(entity)) {
                items.remove(shopItem);
            } else {
                List<BannerListBean> listBanner = entity.getBannerList();
                List<GoldGoodsBean> listProduct = entity.getProductList();
                if (ObjectUtils.isEmpty(listBanner) && ObjectUtils.isEmpty(listProduct)) {
                    items.remove(shopItem);
                } else {
                    items.remove(emptyItem);
                    if (!items.contains(shopItem)) {
                        items.add(shopItem);
                    }
                    // listProduct may be null here when only banners exist, so the null check
                    // guards the size test and null is passed on.
                    List<GoldGoodsBean> listProduct1 = listProduct != null && listProduct.size() > 4 ? listProduct.subList(0, 4) : listProduct;
                    shopItem.updateContent(gameId, listBanner, listProduct1, lifecycleOwner);
                }
            }
        }
        // An empty list after every step means no section had data, so the placeholder row takes
        // its place; otherwise the spacer goes after the last section.
        if(items.size()==0){
            items.add(emptyItem);
        }else {
            items.add(spaceBottomItem);
        }
    }

    /**
     * Bound to the pull-to-refresh layout.
     */
    public BindingCommand<SmartRefreshLayout> refreshCommand = new BindingCommand<>(this::refreshGame);

    /**
     * Picks each row's layout from its type string and binds the item through variable id 31 in
     * every case; a type not listed gets no layout set.
     */
    public ItemBinding<MultiItemViewModel<SquareViewModel>> itemBinding = ItemBinding.of((itemBinding1, position, item) -> {
        switch ((String) item.getItemType()) {
            case "square_empty":
                itemBinding1.set(31, R.layout.item_square_empty);
                break;
            case "square_fast_noun":
                itemBinding1.set(31, R.layout.item_square_fast_noun);
                break;
            case "square_shop":
                itemBinding1.set(31, R.layout.item_square_shop);
                break;
            case "square_coin":
                itemBinding1.set(31, R.layout.item_square_coin);
                break;
            case "square_wiki":
                itemBinding1.set(31, R.layout.item_square_wiki);
                break;
            case "square_strategy":
                itemBinding1.set(31, R.layout.item_square_strategy);
                break;
            case "square_version_info":
                itemBinding1.set(31, R.layout.item_square_version_info);
                break;
            case "space_bottom":
                itemBinding1.set(31, R.layout.item_space_bottom1);
                break;
            case "square_timer":
                itemBinding1.set(31, R.layout.item_square_timer);
                break;
        }
    });

    /**
     * Chooses the startup game. The fallback is the first cached config whose id is not 888, or 0
     * when there is none. The saved "main_select_game" id is used only when it is neither -1 nor
     * 0, exists in the cached configs and is not 888. For example, with configs [888, 510, 356], a
     * saved 356 selects 356, while a saved 0, 888 or an id not in the list selects 510.
     */
    public void initGameId() {
        int maxGameId = 0;
        List<GameConfigResponse> listGame = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        if (ObjectUtils.isNotEmpty(listGame)) {
            for (GameConfigResponse game : listGame) {
                if (game.getGameId() != 888) {
                    maxGameId = game.getGameId();
                    break;
                }
            }
        }
        // -1 is the default when nothing is saved, and 0 is treated the same way.
        int gameId = CacheStore.getInstance().getInt("main_select_game", -1);
        if (gameId == -1 || gameId == 0) {
            setGame(maxGameId, true);
        } else {
            boolean hasCfg = false;
            if (ObjectUtils.isNotEmpty(listGame)) {
                for (GameConfigResponse game : listGame) {
                    if (game.getGameId() == gameId) {
                        hasCfg = true;
                        break;
                    }
                }
            }
            if (hasCfg && gameId != 888) {
                setGame(gameId, true);
            } else {
                setGame(maxGameId, true);
            }
        }
    }

    /**
     * Click commands bound from the layout; each forwards to one of the open methods above or, for
     * load more, to a SquareLoadMoreAction built with this view model.
     */
    public BindingCommand<ConstraintLayout> loadMoreCommand = new BindingCommand<>(new SquareLoadMoreAction(this));
    public BindingCommand<ConstraintLayout> roleManageCommand = new BindingCommand<>(this::openRoleManage);
    public BindingCommand<ConstraintLayout> myChartCommand = new BindingCommand<>(this::openMyChart);
    public BindingCommand<ConstraintLayout> roomChartCommand = new BindingCommand<>(this::openRoomChart);
    public BindingCommand<ConstraintLayout> roleDetailCommand = new BindingCommand<>(this::openRoleDetail);

    /**
     * Requests a one-step bind; loading shows on subscribe, and onFastBindResult or
     * onFastBindError closes it.
     */
    @SuppressLint("CheckResult")
    public void fastBind() {
        model
                .fastBind()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe((disposable) -> showLoading(disposable))
                .subscribe(response -> onFastBindResult(response), error -> onFastBindError(error));
    }

    /**
     * Requests the coin shop; gameId is captured so that both handlers act on the requested game
     * and pass it on to loadShop.
     */
    @SuppressLint("CheckResult")
    public void loadCoinShop(int gameId) {
        model
                .getCoinShop(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(b -> {
                })
                .subscribe(response -> onCoinShopLoaded(gameId, response), error -> onCoinShopError(gameId, error));
    }

    /**
     * Applies the theme for 356, 827, 510 and 358; other ids leave bgIconRes, textColor and
     * background at their previous values. Then it starts the section chain and the role request
     * as separate subscriptions, with no ordering between their handlers.
     */
    public void setGame(int gameId, boolean isNeedLoading) {
        currentGameId = gameId;
        if (gameId == 356) {
            bgIconRes.set(R.drawable.square_no_login_356);
            textColor.set(application.getColor(R.color.common_FFFFFF_80));
            background.set(ContextCompat.getDrawable(application, R.drawable.shape_rectangle_common00000030_2));
        } else if (gameId == 827) {
            bgIconRes.set(R.drawable.square_no_login_827);
            textColor.set(application.getColor(R.color.white));
            background.set(ContextCompat.getDrawable(application, R.drawable.shape_rectangle_9f844d_2));
        } else if (gameId == 510) {
            bgIconRes.set(R.drawable.square_no_login_510);
            textColor.set(application.getColor(R.color.common_F3EB8C));
            background.set(ContextCompat.getDrawable(application, R.drawable.shape_rectangle_c5ab5430_2));
        } else if (gameId == 358) {
            bgIconRes.set(R.drawable.square_no_login_358);
            textColor.set(application.getColor(R.color.common_FFFFFF_80));
            background.set(ContextCompat.getDrawable(application, R.drawable.shape_rectangle_common00000030_2));
        }
        loadTool(gameId, isNeedLoading);
        loadDefaultRole(gameId);
    }

    /**
     * Role requests show no dialog; a failure only toasts a ResponseThrowable message and leaves
     * role state as it was.
     */
    @SuppressLint("CheckResult")
    public void loadDefaultRole(int gameId) {
        model
                .defaultRoleForTool(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(b -> {
                })
                .subscribe(response -> onRoleLoaded(gameId, response), error -> {
                    if (error instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) error).message);
                    }
                });
    }

    /**
     * Requests the shop as the final step; its handlers close the chain through dismissEvent.
     */
    @SuppressLint("CheckResult")
    public void loadShop(int gameId) {
        model
                .getShop(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(b -> {
                })
                .subscribe(response -> onShopLoaded(gameId, response), error -> onShopError(error));
    }

    /**
     * Starts the section chain, showing the loading dialog only when isNeedLoading is set and
     * getUC() returns non-null; onToolLoaded or onToolError closes it.
     */
    @SuppressLint("CheckResult")
    public void loadTool(int gameId, boolean isNeedLoading) {
        if (getUC() != null && isNeedLoading)
            showDialog(false);
        model
                .getTool(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(b -> {
                })
                .subscribe(response -> onToolLoaded(gameId, response), error -> onToolError(gameId, error));
    }

    /**
     * Resets the list to the seven content sections in display order, without the placeholder or
     * spacer, and clears the timer section's loadingHelper. With clear set, each section is first
     * fed empty data, with a null bean for the two wiki sections, so content from the previous
     * load is not shown while the new one arrives.
     */
    public void refreshItems(boolean clear) {
        items.clear();
        timerItem.loadingHelper.clear();
        if (clear) {
            gameWikiItem.updateEntrances(new ArrayList<>(), gameId);
            newsItem.updateVersionViews(new ArrayList<>(), gameId);
            toolWikiItem.updateWikiData(null);
            strategyItem.updateWikiData(null);
            timerItem.updateTimers(new ArrayList<>(), gameId);
            coinItem.loadProducts(new ArrayList<>(), gameId);
            shopItem.updateContent(gameId, new ArrayList<>(), new ArrayList<>(), lifecycleOwner);
        }
        items.add(gameWikiItem);
        items.add(newsItem);
        items.add(toolWikiItem);
        items.add(strategyItem);
        items.add(timerItem);
        items.add(coinItem);
        items.add(shopItem);
    }
}
