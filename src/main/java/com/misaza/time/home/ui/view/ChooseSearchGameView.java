/*
 * Shows the cached game list as choices in a RecyclerView, with an extra "all" entry placed first,
 * and remembers which position was picked. The constructor builds the adapter with a callback that
 * stores the clicked entry's index under SEARCH_POP_POSITION and then forwards the click to the
 * listener. refreshSelection reads that stored index back, marks only the matching entry selected,
 * and hands the list to the adapter.
 */
package com.misaza.time.home.ui.view;

import unnamed.AppContextHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.ViewCallBack;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.home.ui.adapter.ChooseSearchGameAdapter;

import java.util.List;

import unnamed.CacheStore;

@SuppressLint("ViewConstructor")
public class ChooseSearchGameView extends FrameLayout {

    private final ChooseSearchGameAdapter adapter;
    /**
     * Loaded when the field is initialized, which runs before the constructor body inserts the
     * "all" entry at index 0. Stored positions therefore count that entry.
     */
    private final List<GameConfigResponse> gameList = CacheStore.getList(AppContextHolder.getContext(),Constants.GAME_CONFIG, GameConfigResponse.class);
    private ViewCallBack listener;

    public ChooseSearchGameView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * A stored position outside the list matches no index, which leaves every entry unselected.
     */
    public void refreshSelection() {
        if (null != adapter) {
            int position = CacheStore.getInstance().getInt(Constants.SEARCH_POP_POSITION );
            for (int i = 0; i < gameList.size(); i++) {
                if (i == position) {
                    gameList.get(i).setSelect(true);
                } else {
                    gameList.get(i).setSelect(false);
                }
            }
            adapter.replaceGames(gameList);
        }
    }

    /**
     * Without a listener, clicks still save the position but go nowhere else.
     */
    public void setChooseSearchGameViewListener(ViewCallBack back) {
        this.listener = back;
    }

    public ChooseSearchGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseSearchGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.choose_search_game_layout, this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GameConfigResponse gameConfigResponse = new GameConfigResponse();
        // Game id -1 marks the synthetic "all games" entry, which lives only in this view's list.
        gameConfigResponse.setGameId(-1);
        gameConfigResponse.setGameName(AppContextHolder.getContext().getString(R.string.str_total));
        gameList.add(0,gameConfigResponse);
        adapter = new ChooseSearchGameAdapter(context, new ViewCallBack() {
            @Override
            public void onSearchGameItemClick(GameConfigResponse bean) {
                // The index comes from indexOf, so it depends on the bean's equality. A bean not
                // in the list stores -1.
                int position = gameList.indexOf(bean);
                CacheStore.getInstance().put( Constants.SEARCH_POP_POSITION, position);
                if (null == listener) {
                    return;
                }

                listener.onSearchGameItemClick(bean);

            }
        });
        recyclerView.setAdapter(adapter);
    }
}
