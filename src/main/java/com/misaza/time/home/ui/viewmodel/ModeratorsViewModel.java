/*
 * Builds the two lists of the moderators screen. setModerators wraps each ModeratorListBean in a
 * ModeratorItemViewModel for moderatorNames, then rebuilds items from string resources. The
 * official version has three moderator cards; the other version has a moderator card, a duty card
 * and two factor cards. Each card gets a type key, and itemBinding uses that key to pick one of
 * three layouts.
 */
package com.misaza.time.home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.Duty;
import com.misaza.time.home.entity.GameBean;
import com.misaza.time.home.entity.ModeratorListBean;
import com.misaza.time.home.entity.WhichGame;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;

public class ModeratorsViewModel extends BaseViewModel<HomeRepository> {

    /**
     * These keys tie each card to its layout. The builders set them with multiItemType and
     * itemBinding reads them back, so both must use these same strings.
     */
    private static final String TYPE_MODERATOR = "moderator";
    private static final String TYPE_DUTY = "duty";
    private static final String TYPE_FACTOR = "Factor";
    /**
     * Only appended to: setModerators adds to it without clearing it, unlike items.
     */
    public ObservableList<ModeratorItemViewModel> moderatorNames = new ObservableArrayList<>();
    public ItemBinding<ModeratorItemViewModel> moderatorNameBinding =
            ItemBinding.of(31, R.layout.moderator_name_item);

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * An item with any other type string gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        //通过item的类型, 动态设置Item加载的布局
        String type = (String) item.getItemType();
        // The cast above needs every item type to be a String, and the builders always set one of
        // the three constants.
        if (TYPE_MODERATOR.equals(type)) {
            binding.set(31, R.layout.moderator_item_type1);
        } else if ((TYPE_DUTY.equals(type))) {
            binding.set(31, R.layout.moderator_item_type2);
        } else if ((TYPE_FACTOR.equals(type))) {
            binding.set(31, R.layout.moderator_item_type3);
        }
    });

    public ModeratorsViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    /**
     * Set to true when the last bean is reached and never reset in this class, so every item of a
     * later setModerators call also receives true.
     */
    boolean finsihed = false;

    public void setModerators(List<ModeratorListBean> beans, boolean isOfficial) {
        // Only the last bean's item gets true, so three beans give the flags false, false, true.
        // An empty list adds nothing and leaves the flag unchanged.
        for (int i = 0; i < beans.size(); i++) {
            ModeratorListBean moderatorListBean = beans.get(i);
            if (i == beans.size() - 1) {
                finsihed = true;
            }
            ModeratorItemViewModel itemModel = new ModeratorItemViewModel(
                    ModeratorsViewModel.this,
                    moderatorListBean,
                    finsihed);

            moderatorNames.add(itemModel);

        }
        // Cleared first so that a repeated call replaces the cards instead of stacking them.
        items.clear();
        if (isOfficial) {
            buildOfficialDuties();
        } else {
            // The argument is always false here, since this branch runs only when isOfficial is
            // false.
            buildModeratorDuties(isOfficial);
        }

    }

    /**
     * Three Duty entries of type 1, offical_des1 to offical_des3, each with a single WhichGame
     * holding one line of text. The loop below turns them into three moderator cards in that
     * order.
     */
    private void buildOfficialDuties() {
        List<Duty> dutyList = new ArrayList<>();
        Duty duties1 = new Duty();
        duties1.setModerName(AppContextHolder.getContext().getString(R.string.offical_des1));
        duties1.setType(1);
        ArrayList<WhichGame> gameList = new ArrayList<>();
        WhichGame whichGame = new WhichGame();
        whichGame.setTextDesc(AppContextHolder.getContext().getString(R.string.offical_duty1));
        gameList.add(whichGame);
        duties1.setGameList(gameList);
        dutyList.add(duties1);

        Duty duties2 = new Duty();
        duties2.setModerName(AppContextHolder.getContext().getString(R.string.offical_des2));
        duties2.setType(1);
        ArrayList<WhichGame> gameList2 = new ArrayList<>();
        WhichGame whichGame2 = new WhichGame();
        whichGame2.setTextDesc(AppContextHolder.getContext().getString(R.string.offical_duty2));
        gameList2.add(whichGame2);
        duties2.setGameList(gameList2);
        dutyList.add(duties2);

        Duty duties3 = new Duty();
        duties3.setModerName(AppContextHolder.getContext().getString(R.string.offical_des3));
        duties3.setType(1);
        ArrayList<WhichGame> gameList3 = new ArrayList<>();
        WhichGame whichGame3 = new WhichGame();
        whichGame3.setTextDesc(AppContextHolder.getContext().getString(R.string.offical_duty3));
        gameList3.add(whichGame3);
        duties3.setGameList(gameList3);
        dutyList.add(duties3);
        for (int i = 0; i < dutyList.size(); i++) {
            Duty duty = dutyList.get(i);
            int type = duty.getType();
            if (type == 1) {
                ModeratorCardViewModel moderatorItem = new ModeratorCardViewModel(ModeratorsViewModel.this,
                        duty.getModerName(),
                        duty.getGameList());
                moderatorItem.multiItemType(TYPE_MODERATOR);
                items.add(moderatorItem);
            }
        }
    }

    /**
     * Builds four entries in display order. Type 1 and type 3 entries use WhichGame only for one
     * line of text, while the type 2 entry uses it as a named group of GameBean rows.
     */
    private void buildModeratorDuties(boolean isOfficial) {
        List<Duty> dutyList = new ArrayList<>();
        Duty duties1 = new Duty();
        duties1.setModerName(AppContextHolder.getContext().getString(R.string.moder_des1));
        duties1.setType(1);
        ArrayList<WhichGame> gameList = new ArrayList<>();
        WhichGame whichGame = new WhichGame();
        whichGame.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_what));
        gameList.add(whichGame);
        duties1.setGameList(gameList);
        dutyList.add(duties1);

        // The type 2 entry, moder_des2, holds three groups named moder_des3, moder_des4 and
        // moder_des5. They have four, four and three rows: moder_duty1 to 4, 5 to 8 and 9 to 11.
        Duty duties2 = new Duty();
        duties2.setModerName(AppContextHolder.getContext().getString(R.string.moder_des2));
        duties2.setType(2);
        ArrayList<WhichGame> gameList2 = new ArrayList<>();
        WhichGame whichGame2 = new WhichGame();
        ArrayList<GameBean> gameBeanList = new ArrayList<>();
        GameBean gameBean1 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty1));
        GameBean gameBean2 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty2));
        GameBean gameBean3 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty3));
        GameBean gameBean4 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty4));

        gameBeanList.add(gameBean1);
        gameBeanList.add(gameBean2);
        gameBeanList.add(gameBean3);
        gameBeanList.add(gameBean4);
        whichGame2.setGameBeanList(gameBeanList);
        whichGame2.setGameName(AppContextHolder.getContext().getString(R.string.moder_des3));
        gameList2.add(whichGame2);
        WhichGame whichGame3 = new WhichGame();
        ArrayList<GameBean> gameBeanList2 = new ArrayList<>();
        GameBean gameBean5 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty5));
        GameBean gameBean6 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty6));
        GameBean gameBean7 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty7));
        GameBean gameBean8 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty8));

        gameBeanList2.add(gameBean5);
        gameBeanList2.add(gameBean6);
        gameBeanList2.add(gameBean7);
        gameBeanList2.add(gameBean8);
        whichGame3.setGameBeanList(gameBeanList2);
        whichGame3.setGameName(AppContextHolder.getContext().getString(R.string.moder_des4));
        gameList2.add(whichGame3);

        WhichGame whichGame4 = new WhichGame();
        ArrayList<GameBean> gameBeanList3 = new ArrayList<>();
        GameBean gameBean9 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty9));
        GameBean gameBean10 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty10));
        GameBean gameBean11 = new GameBean(AppContextHolder.getContext().getString(R.string.moder_duty11));

        gameBeanList3.add(gameBean9);
        gameBeanList3.add(gameBean10);
        gameBeanList3.add(gameBean11);
        whichGame4.setGameBeanList(gameBeanList3);
        whichGame4.setGameName(AppContextHolder.getContext().getString(R.string.moder_des5));
        gameList2.add(whichGame4);

        duties2.setGameList(gameList2);
        dutyList.add(duties2);


        // Two factor entries follow: moder_des6 with texts moder_factor1 to 5, and moder_des7 with
        // moder_factor6 to 11.
        Duty duties3 = new Duty();
        duties3.setModerName(AppContextHolder.getContext().getString(R.string.moder_des6));
        duties3.setType(3);
        ArrayList<WhichGame> gameList4 = new ArrayList<>();
        WhichGame whichGame5 = new WhichGame();
        whichGame5.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor1));
        gameList4.add(whichGame5);
        WhichGame whichGame6 = new WhichGame();
        whichGame6.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor2));
        gameList4.add(whichGame6);
        WhichGame whichGame7 = new WhichGame();
        whichGame7.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor3));
        gameList4.add(whichGame7);
        WhichGame whichGame8 = new WhichGame();
        whichGame8.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor4));
        gameList4.add(whichGame8);
        WhichGame whichGame9 = new WhichGame();
        whichGame9.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor5));
        gameList4.add(whichGame9);

        duties3.setGameList(gameList4);
        dutyList.add(duties3);

        Duty duties4 = new Duty();
        duties4.setModerName(AppContextHolder.getContext().getString(R.string.moder_des7));
        duties4.setType(3);
        ArrayList<WhichGame> gameList5 = new ArrayList<>();
        WhichGame whichGame10 = new WhichGame();
        whichGame10.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor6));
        gameList5.add(whichGame10);
        WhichGame whichGame11 = new WhichGame();
        whichGame11.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor7));

        gameList5.add(whichGame11);
        WhichGame whichGame12 = new WhichGame();
        whichGame12.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor8));
        gameList5.add(whichGame12);

        WhichGame whichGame13 = new WhichGame();
        whichGame13.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor9));
        gameList5.add(whichGame13);
        WhichGame whichGame14 = new WhichGame();
        whichGame14.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor10));
        gameList5.add(whichGame14);

        WhichGame whichGame15 = new WhichGame();
        whichGame15.setTextDesc(AppContextHolder.getContext().getString(R.string.moder_factor11));
        gameList5.add(whichGame15);
        duties4.setGameList(gameList5);
        dutyList.add(duties4);

        // Maps each type to a card and its layout key: 1 gives a moderator card, 2 a duty card and
        // 3 a factor card, while any other type adds nothing. For this list the result is
        // moderator, duty, factor, factor.
        for (int i = 0; i < dutyList.size(); i++) {
            Duty duty = dutyList.get(i);
            int type = duty.getType();
            if (type == 1) {
                ModeratorCardViewModel moderatorItem = new ModeratorCardViewModel(ModeratorsViewModel.this,
                        duty.getModerName(),
                        duty.getGameList());
                // Without this key, itemBinding would match none of its branches and set no layout
                // for the card.
                moderatorItem.multiItemType(TYPE_MODERATOR);
                items.add(moderatorItem);
            } else if (type == 2) {
                DutyItemViewModel dutyItem = new DutyItemViewModel(ModeratorsViewModel.this,
                        duty.getModerName(),
                        duty.getGameList());
                dutyItem.multiItemType(TYPE_DUTY);
                items.add(dutyItem);
            } else if (type == 3) {
                FactorItemViewModel factorItem = new FactorItemViewModel(ModeratorsViewModel.this,
                        duty.getModerName(),
                        duty.getGameList());
                factorItem.multiItemType(TYPE_FACTOR);
                items.add(factorItem);
            }

        }
    }

}
