/*
 * Lets the user pick games to follow and submits them. loadGameConfig fetches every game config,
 * keeps all of them in gameConfigs and adds a list item for each one except id 888. toggleGame
 * adds or removes a picked id as a string in followUpGame and updates checkState. submitCommand
 * dedupes and joins the picked ids and caches the matching configs, storing the first one's id as
 * "homeSelectGameId". It then sends the joined ids to the server. On success it raises the welfare
 * dot at most once per stored date and opens InformationActivity.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.ui.activity.InformationActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class FollowGameViewModel extends BaseViewModel<UserRepository> {
    //点击提交按钮关注游戏的id
    public List<String> followUpGame = new ArrayList<>();
    /**
     * checkedState is true while followUpGame is non-empty and false when it is empty.
     */
    public GameCheckState checkState = new GameCheckState();
    /**
     * loadGameConfig appends to this list without clearing it, so each load adds its configs
     * again.
     */
    public List<GameConfigResponse> gameConfigs = new ArrayList<>();
    /**
     * Each submit appends the matched configs to this same list.
     */
    private List<GameConfigResponse> haveGameConfigs  = new ArrayList<>();
    //关注游戏
    public  ObservableList<FollowGameItemViewModel> gameItems = new ObservableArrayList<>();
    public ItemBinding<FollowGameItemViewModel> itemBinding = ItemBinding.of(31, R.layout.follow_game_item);

    //完成点击事件
    public BindingCommand submitCommand = new BindingCommand<>(new Action() {
        @Override public void call() {
            // removeDuplicates edits followUpGame in place and returns the same list.
            followUpGame = removeDuplicates(followUpGame);
            // After dedupe, at most one "888" remains, so remove(Object) drops it completely.
            followUpGame.remove("888");
            // Joins the ids with commas and no trailing comma. For example, ["12","7"] becomes
            // "12,7".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < followUpGame.size(); i++) {
                if(i !=followUpGame.size() -1){
                    sb.append(followUpGame.get(i)).append(",");
                }else{
                    sb.append(followUpGame.get(i));
                }
            }
            // "888" is added after the join, so it takes part in the config match below but is not
            // in the string sent. It is also added when nothing was picked; the next submit
            // removes it before the join.
            followUpGame.add("888");
            // An empty join means nothing but "888" was picked, so the toast is shown and nothing
            // is saved.
            if(gameConfigs != null && !TextUtils.isEmpty(sb.toString())){
                String s = sb.toString();
                // s was taken before this append, so the string sent by saveFollowedGames does not
                // contain 888.
                sb.append(",").append(888);
                CacheStore.saveList(getApplication(),Constants.GAME_CONFIG,gameConfigs);
                // HAVE_GAME_CONFIG is first overwritten with an empty list, then with the matched
                // configs below.
                List<GameConfigResponse> mStores = CacheStore.getList(getApplication(),Constants.HAVE_GAME_CONFIG,GameConfigResponse.class);
                mStores.clear();
                CacheStore.saveList(getApplication(),Constants.HAVE_GAME_CONFIG,mStores);
                // Matches follow followUpGame's order, so 888's config, if present, comes last.
                // For example, ids ["12","7","888"] with configs 7, 12 and 888 give [12, 7, 888].
                for(int i =0;i<followUpGame.size();i++){
                    for(int j = 0 ; j<gameConfigs.size();j++){
                        if(followUpGame.get(i).equals(String.valueOf(gameConfigs.get(j).getGameId()))){
                            haveGameConfigs.add(gameConfigs.get(j));
                        }
                    }
                }
                CacheStore.saveList(getApplication(),Constants.HAVE_GAME_CONFIG,haveGameConfigs);
                CacheStore.getInstance().putBoolean("EnterFollowGame",true);
                // Uses the first matched config. If no id matched, get(0) throws
                // IndexOutOfBoundsException.
                CacheStore.getInstance().putInt("homeSelectGameId",haveGameConfigs.get(0).getGameId());
                saveFollowedGames(s);
            }else{
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_pls_atten_game));
            }
        }
    });

    private void saveFollowedGames(String s) {
        // A failed response does nothing, and only ResponseThrowable errors show a toast.
        model.saveUserGame(s)
             .compose(RxTransformers.schedulersTransformer())
             .compose(RxTransformers.defaultErrorTransformer())
             .doOnSubscribe(disposable -> {
             })
             .subscribe(response -> onFollowSaved(response), throwable -> {
                 if (throwable instanceof ResponseThrowable) {
                     ToastHelper.showShort(((ResponseThrowable)throwable).message);
                 }
             });
    }

    private void onFollowSaved(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            String todayDate = CommonUtils.getTodayDate();
            // The flag is set only when the stored date differs from today, so the red dot is
            // raised once per date.
            if (!CacheStore.getInstance().getString(Constants.TodayDate).equals(todayDate)) {
                Log.i("alex-FollowGameViewModel","日期不一致显示福利红点");
                CacheStore.getInstance().putString(Constants.TodayDate, todayDate);
                CacheStore.getInstance().putBoolean("welfare_dot_show", true);
            }
            startActivity(InformationActivity.class);
            finish();
        }
    }

    /**
     * Keeps the first occurrence of each value, using equals. j runs downward, so removing index j
     * never shifts an index still to be checked. For example, ["a","b","a","a"] becomes ["a","b"].
     */
    public static List removeDuplicates(List<String> list) {
        for (int i = 0; i < list.size() - 1; i++) //这个循环控制基准位置
        {
            for (int j = list.size() - 1; j > i; j--)//这个循环从list.size()-1逐渐减小到基准位置，所以是list.size()-1，而不是length-2，如果是长度-2的话，则会漏掉和最后一个元素相同的重复元素
            {
                if (list.get(j).equals(list.get(i))) //equals比较的是内容
                {
                    list.remove(j);
                }
            }
        }
        return list;
    }


    /**
     * Ids are compared as decimal strings. An "888" left by an earlier submit counts toward the
     * size, so checkedState stays true while it remains.
     */
    public void toggleGame(int gameId){
        if (followUpGame.contains(String.valueOf(gameId))) {
            followUpGame.remove(String.valueOf(gameId));
        } else {
            followUpGame.add(String.valueOf(gameId));
        }
        if(followUpGame.size() ==0){
            checkState.checkedState.setValue(false);
        }else{
            checkState.checkedState.setValue(true);
        }
    }


    public class GameCheckState {
        public SingleLiveEvent<Boolean> checkedState = new SingleLiveEvent<>();
    }








    /************************************关注游戏列表相关代码**************************************************************/
    public FollowGameViewModel(@NonNull Application application,UserRepository repository) {
        super(application,repository);
    }

    /**
     * On success gameItems is cleared, but gameConfigs is appended to. Config 888 gets no list
     * item but stays in gameConfigs, so submit can still match it.
     */
    @SuppressLint("CheckResult") public void loadGameConfig() {
        model.getGameConfig()
             .compose(RxTransformers.schedulersTransformer())
             .compose(RxTransformers.defaultErrorTransformer())
             .doOnSubscribe(new Consumer<Disposable>() {
                 @Override public void accept(Disposable disposable) throws Exception {
                     showDialog(false);
                 }
             })
             .subscribe(new Consumer<TimeBasicResponse<List<GameConfigResponse>>>() {
                 @Override
                 public void accept(TimeBasicResponse<List<GameConfigResponse>> response) throws Exception {
                     dismissDialog();
                     if (response.isSuccess()) {
                         gameItems.clear();
                         List<GameConfigResponse> data = response.getData();
                         // response.getData() must be non-null, or addAll throws.
                         gameConfigs.addAll(data);
                         for (int i = 0; i < data.size(); i++) {
                             if(data.get(i).getGameId() !=888){
                                 GameConfigResponse itemModel = data.get(i);
                                 FollowGameItemViewModel itemViewModel = new FollowGameItemViewModel(FollowGameViewModel.this, itemModel);
                                 gameItems.add(itemViewModel);
                             }

                         }
                     }
                 }
             }, new Consumer<Throwable>() {
                 @Override public void accept(Throwable throwable) throws Exception {
                     dismissDialog();
                     if (throwable instanceof ResponseThrowable) {
                         ToastHelper.showShort(((ResponseThrowable)throwable).message);
                     }
                 }
             });
    }
}
