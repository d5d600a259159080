/*
 * Full-screen popup listing the games cached under HAVE_GAME_CONFIG, without id 888, with the
 * current gameId marked selected. Picking a different game does four things in order: it sends an
 * event, tells the listener, stores the new id in CacheStore, and closes the popup.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.trend.ui.adapter.SquareSelectGameAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.CacheStore;

@SuppressLint("ViewConstructor")
public class SquareSelectGameDialog extends FullScreenPopupView {

    private final Context context;
    private final int gameId;
    private final GameSelectListener listener;

    public SquareSelectGameDialog(@NonNull Context context, int gameId, GameSelectListener listener) {
        super(context);

        this.context = context;
        this.gameId = gameId;
        this.listener = listener;
    }


    private void selectGame(int id) {
        // With no listener, or when the current game is picked again, the tap does nothing and the
        // popup stays open.
        if (listener != null && gameId != id) {
            // The event carries the stored "main_select_game" value (default 0), not the picked
            // id. It is sent before the listener runs and before the new id is saved.
            int num = CacheStore.getInstance().getInt("main_select_game", 0);
            EventBus.getDefault().send(num, "square_fragment_switch_game");
            listener.onGameSelected(id);
            CacheStore.getInstance().putInt("square_select_game_id", id);
            dismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        List<GameConfigResponse> gameList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        List<GameConfigResponse> listConfig = new ArrayList<>();

        // A null or empty cache returns before any adapter is set. The close button still works
        // because it was wired above.
        if (ObjectUtils.isEmpty(gameList)) {
            return;
        }
        for (GameConfigResponse config : gameList) {
            if (config.getGameId() == 888) {
                continue;
            }
            if (gameId == config.getGameId()) {
                // This sets select on the objects returned from the cache. This loop only ever
                // sets it to true.
                config.setSelect(true);
            }
            listConfig.add(config);
        }
        rv.setAdapter(new SquareSelectGameAdapter(context, listConfig, this::selectGame));
        // The decoration gets 3 and 8 dp for both spacing values.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F)));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_game;
    }

    public interface GameSelectListener {
        void onGameSelected(int gameId);
    }
}
