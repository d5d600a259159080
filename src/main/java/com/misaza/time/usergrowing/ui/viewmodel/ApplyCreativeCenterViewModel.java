/*
 * View model for the page where a user applies to become a creator. loadDescription fetches the
 * selectable games and the creator type descriptions, keeps the games in games and talentGames,
 * then buildDuties turns fixed string resources plus the creator descriptions into a list of
 * multi-type items. itemBinding picks a layout for each item from its item-type string.
 * applyCreator submits an application for a chosen id and game and passes the resulting status to
 * the view through applyStatusEvents. Both content visibility flags stay GONE until the
 * description loads successfully.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.CreatorTypeBean;
import com.misaza.time.R;
import com.misaza.time.home.entity.Duty;
import com.misaza.time.home.entity.GameBean;
import com.misaza.time.home.entity.WhichGame;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.ApplyStatusBean;
import com.misaza.time.usergrowing.entity.CreatorDescriptionBean;
import com.misaza.time.usergrowing.entity.CreatorSelectGameBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ToastHelper;
import unnamed.RxTransformers;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;

public class ApplyCreativeCenterViewModel extends BaseViewModel<UserGrowingRepository> {
    /**
     * Wraps the status event in an inner class, so the view observes
     * applyStatusEvents.applyStatusEvent.
     */
    public StatusEvents applyStatusEvents = new StatusEvents();
    /**
     * Replaced with the server list in onDescriptionResponse before buildDuties reads it to build
     * the creator-type lines.
     */
    public ArrayList<CreatorTypeBean.CreatorsBean> creators = new ArrayList<>();
    public ObservableInt loadingVisibility = new ObservableInt();
    public ObservableInt contentVisibility = new ObservableInt();
    public ArrayList<CreatorSelectGameBean> games = new ArrayList<>();
    /**
     * Subset of games whose getCanApplyTalent equals 1. It is rebuilt from games on every
     * successful load.
     */
    public ArrayList<CreatorSelectGameBean> talentGames = new ArrayList<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps each item's type string to a layout. An item whose type matches none of the three
     * constants gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (TYPE_CREATIVE.equals(itemType)) {
                itemBinding.set(31, R.layout.apply_item_type1);
            } else if (TYPE_APPLY.equals(itemType)) {
                itemBinding.set(31, R.layout.apply_item_type2);
            } else if (TYPE_WHAT_COIN.equals(itemType)) {
                itemBinding.set(31, R.layout.apply_item_type3);
            }
        }
    });

    public ApplyCreativeCenterViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        // Both start hidden, and only onDescriptionResponse makes them visible.
        loadingVisibility.set(View.GONE);
        contentVisibility.set(View.GONE);
    }

    /**
     * These three strings tie buildDuties to itemBinding: the type set on each item here picks its
     * layout there.
     */
    private static final String TYPE_CREATIVE = "creative";
    private static final String TYPE_APPLY = "apply";
    private static final String TYPE_WHAT_COIN = "what_coin";

    /**
     * 组装页面各说明项
     */
    private void buildDuties() {
        // Builds four Duty entries in a fixed order, then turns each one into an item by its type.
        // Type 1 becomes the intro item, type 2 the apply item, and type 3 the factor item, used
        // twice. Every entry is appended to items.
        List<Duty> dutyList = new ArrayList<>();
        Duty duty = new Duty();
        duty.setModerName(AppContextHolder.getContext().getString(R.string.apply_des1));
        duty.setType(1);
        ArrayList<WhichGame> gameList = new ArrayList<>();
        WhichGame whichGame = new WhichGame();
        whichGame.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_what));
        gameList.add(whichGame);
        duty.setGameList(gameList);
        dutyList.add(duty);

        // Type 2 holds three groups: one line per creator type from the server, a fixed group of
        // three duty strings, and a fixed group of five duty strings.
        Duty duty2 = new Duty();
        duty2.setModerName(AppContextHolder.getContext().getString(R.string.apply_des2));
        duty2.setType(2);
        ArrayList<WhichGame> gameList2 = new ArrayList<>();
        WhichGame whichGame3 = new WhichGame();
        ArrayList<GameBean> gameBeans = new ArrayList<>();
        for (int i = 0; i < creators.size(); i++) {
            CreatorTypeBean.CreatorsBean bean = creators.get(i);
            // Each line is the name, a colon and the description. For example, name "A" with an
            // empty description becomes "A: ".
            GameBean gameBean = new GameBean(bean.getName() + ": " + (TextUtils.isEmpty(bean.getDescription()) ? "" : bean.getDescription()));
            gameBeans.add(gameBean);
        }
        whichGame3.setGameBeanList(gameBeans);
        whichGame3.setGameName(AppContextHolder.getContext().getString(R.string.apply_des3));
        gameList2.add(whichGame3);
        WhichGame whichGame1 = new WhichGame();
        ArrayList<GameBean> gameBeans1 = new ArrayList<>();
        gameBeans1.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty6)));
        gameBeans1.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty7)));
        gameBeans1.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty8)));
        whichGame1.setGameBeanList(gameBeans1);
        whichGame1.setGameName(AppContextHolder.getContext().getString(R.string.apply_des4));
        gameList2.add(whichGame1);
        WhichGame whichGame2 = new WhichGame();
        ArrayList<GameBean> gameBeans2 = new ArrayList<>();
        gameBeans2.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty11)));
        gameBeans2.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty12)));
        gameBeans2.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty13)));
        gameBeans2.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty14)));
        gameBeans2.add(new GameBean(AppContextHolder.getContext().getString(R.string.apply_duty15)));
        whichGame2.setGameBeanList(gameBeans2);
        whichGame2.setGameName(AppContextHolder.getContext().getString(R.string.apply_des8));
        gameList2.add(whichGame2);
        duty2.setGameList(gameList2);
        dutyList.add(duty2);

        // duty5 and duty6 both use type 3, so they become two separate factor items: one with five
        // factor lines and one with a single line.
        Duty duty5 = new Duty();
        duty5.setModerName(AppContextHolder.getContext().getString(R.string.apply_des6));
        duty5.setType(3);
        ArrayList<WhichGame> gameList4 = new ArrayList<>();
        WhichGame whichGame5 = new WhichGame();
        whichGame5.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor1));
        gameList4.add(whichGame5);
        WhichGame whichGame6 = new WhichGame();
        whichGame6.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor2));
        gameList4.add(whichGame6);
        WhichGame whichGame7 = new WhichGame();
        whichGame7.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor3));
        gameList4.add(whichGame7);
        WhichGame whichGame8 = new WhichGame();
        whichGame8.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor4));
        gameList4.add(whichGame8);
        WhichGame whichGame9 = new WhichGame();
        whichGame9.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor5));
        gameList4.add(whichGame9);
        duty5.setGameList(gameList4);
        dutyList.add(duty5);

        Duty duty6 = new Duty();
        duty6.setModerName(AppContextHolder.getContext().getString(R.string.apply_des7));
        duty6.setType(3);
        ArrayList<WhichGame> gameList5 = new ArrayList<>();
        WhichGame game = new WhichGame();
        game.setTextDesc(AppContextHolder.getContext().getString(R.string.apply_factor6));
        gameList5.add(game);
        duty6.setGameList(gameList5);
        dutyList.add(duty6);

        // A Duty whose type is not 1, 2 or 3 would be skipped. All four built above match a
        // branch.
        for (int i = 0; i < dutyList.size(); i++) {
            Duty duty1 = dutyList.get(i);
            if (duty1.getType() == 1) {
                ModerInfoViewModel model = new ModerInfoViewModel(
                        this, duty1.getModerName(), duty1.getGameList());
                model.multiItemType(TYPE_CREATIVE);
                // Items are appended and the list is not cleared here or before the call, so each
                // successful load adds the full set again.
                items.add(model);
            } else if (duty1.getType() == 2) {
                ModerDutyViewModel model = new ModerDutyViewModel(
                        this, duty1.getModerName(), duty1.getGameList());
                model.multiItemType(TYPE_APPLY);
                items.add(model);
            } else if (duty1.getType() == 3) {
                ModerFactorViewModel model = new ModerFactorViewModel(
                        this, duty1.getModerName(), duty1.getGameList());
                model.multiItemType(TYPE_WHAT_COIN);
                items.add(model);
            }
        }
    }

    /**
     * 加载创作者简介
     *
     * @param response
     */
    private void onDescriptionResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // Clearing both lists first means a repeated load replaces their contents instead of
            // adding to them.
            games.clear();
            talentGames.clear();
            CreatorDescriptionBean bean = (CreatorDescriptionBean) response.getData();
            games.addAll(bean.getGameCreator());
            for (CreatorSelectGameBean selectGameBean : games) {
                if (selectGameBean.getCanApplyTalent() == 1) {
                    talentGames.add(selectGameBean);
                }
            }
            // creators must be assigned before buildDuties, which reads it to build the
            // creator-type lines.
            creators = bean.getDescription();
            buildDuties();
            // Runs only after the items exist, so the page never shows half-built content.
            loadingVisibility.set(View.VISIBLE);
            contentVisibility.set(View.VISIBLE);
        }
    }

    /**
     * 处理错误响应
     *
     * @param response
     */
    private void onDescriptionError(Throwable response) throws Exception {
        dismissDialog();
        if (response instanceof ResponseThrowable)
            ToastHelper.showShort(((ResponseThrowable) response).message);
    }

    /**
     * 申请创作者
     */
    @SuppressLint("CheckResult")
    public void applyCreator(int id, int gameId) {
        // The id and gameId go in as given, and every other optional argument is null. The request
        // itself is sent only when subscribe runs.
        model.apply(1, id, null, null, null, null,
                null, gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscription, so it is already up before the request
                        // is made. Both consumers below close it.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ApplyStatusBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<ApplyStatusBean> response) throws Exception {
                                   dismissDialog();
                                   if (response.isSuccess()) {
                                       ApplyStatusBean bean = response.getData();
                                       // A failed envelope posts nothing, so the view sees no
                                       // status change for that attempt.
                                       applyStatusEvents.applyStatusEvent.setValue(bean);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable)
                                       ToastHelper.showShort(((ResponseThrowable) throwable).message);
                               }
                           }

                );
    }

    /**
     * 加载创作者简介
     */
    @SuppressLint("CheckResult")
    public void loadDescription() {
        // Unlike applyCreator, this passes false to showDialog. Success and failure go to
        // onDescriptionResponse and onDescriptionError.
        model.getGameCreator()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(response -> {
                            onDescriptionResponse(response);
                        }, error -> {
                            onDescriptionError(error);
                        }
                );
    }

    public class StatusEvents {
        public SingleLiveEvent<ApplyStatusBean> applyStatusEvent = new SingleLiveEvent<>();
    }
}
