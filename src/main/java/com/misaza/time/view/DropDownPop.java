/*
 * Shows a drop-down list of games under an anchor view. It reads the cached game configuration
 * list, puts an all-games entry at its head, marks the entry at the given position as selected and
 * lists them in a RecyclerView inside a PopupWindow. A tapped row stores its index in CacheStore,
 * reports index, game id and name to the caller's Callback and closes the popup. The adapter keeps
 * its row listener in a static field, so each show call replaces the listener that every adapter
 * reads.
 */
package com.misaza.time.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CacheStore;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.Constants;
import com.misaza.time.userlogin.entity.GameConfigResponse;

import java.util.List;

public class DropDownPop {

    public static void show(View anchor, int position, Callback callback) {
        // The popup and its inflated views use the application context, not an activity.
        PopupWindow popupWindow = new PopupWindow(AppApplication.getInstance());
        View view = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.pop_search_select, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A focusable, outside-touchable popup with a background set closes on an outside touch or
        // back press.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup is shown before its list is filled; the x offset of -180 moves it that many
        // pixels left of the anchor's left edge.
        popupWindow.showAsDropDown(anchor, -180, 0);

        RecyclerView recyclerView = view.findViewById(R.id.pop_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance()));

        List<GameConfigResponse> currentGameConfigList = (List<GameConfigResponse>) CacheStore
                .getList(AppApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameAll = new GameConfigResponse();
        gameAll.setGameName(AppApplication.getInstance().getString(R.string.all_game));
        // Inserting at index 0 moves every cached game down by one, so position 0 means all games
        // and position n means the nth cached game.
        currentGameConfigList.add(0,gameAll);
        // Each entry's flag is reset so only the entry at position is selected; a position outside
        // the list leaves none selected.
        for (int i = 0; i < currentGameConfigList.size(); i++) {
            currentGameConfigList.get(i).setSelect(i == position);
        }
        PopSearchAdapter popSearchAdapter = new PopSearchAdapter(currentGameConfigList);
        recyclerView.setAdapter(popSearchAdapter);
        // Runs after the adapter has stored the index. The popup closes even when callback is
        // null.
        popSearchAdapter.setOnItemClickListner((popPosition, gameId, gameName) -> {
            if (callback != null) {
                callback.onItemClick(popPosition,gameId, gameName);
            }
            popupWindow.dismiss();
        });
    }



    static class PopSearchAdapter extends RecyclerView.Adapter<PopSearchAdapter.MyViewHolder> {
        /**
         * Static, so it is shared by every adapter instance and holds the listener of the most
         * recent popup.
         */
        private static OnItemCallback mItemClickListener;
        List<GameConfigResponse> datas = null;

        public PopSearchAdapter(List<GameConfigResponse> datas) {
            this.datas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(AppApplication.getInstance())
                    .inflate(R.layout.item_pop_list, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int i) {
            if (datas != null) {
                GameConfigResponse gameConfigResponse = datas.get(i);
                holder.mtvItem.setText(gameConfigResponse.getGameName());
                holder.mtvItem.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), gameConfigResponse.isSelect() ? R.color.color_2c2c2c : R.color.color_6F6F7B));
                // The lambda captures i, the bound position, and stores it under
                // SEARCH_POP_POSITION before it notifies. Nothing is stored when no listener is
                // set.
                holder.mtvItem.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        CacheStore.getInstance().put(Constants.SEARCH_POP_POSITION, i);
                        mItemClickListener.onItemClick(i, gameConfigResponse.getGameId(), gameConfigResponse.getGameName());
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView mtvItem;

            public MyViewHolder(View view) {
                super(view);
                mtvItem = view.findViewById(R.id.tv_item);
            }
        }

        /**
         * Replaces the static listener that the rows of every adapter read at click time.
         */
        public void setOnItemClickListner(OnItemCallback itemClickListener) {
            PopSearchAdapter.mItemClickListener = itemClickListener;
        }

        public interface OnItemCallback {
            void onItemClick(int position, int gameId, String gameName);
        }
    }


    /**
     * Receives the tapped index in the list, with all games at 0, plus that entry's game id and
     * name.
     */
    public interface Callback{
        void onItemClick(int position, int gameId, String gameName);
    }
}
