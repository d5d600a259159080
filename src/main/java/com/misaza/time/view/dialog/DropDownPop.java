/*
 * Shows anchored drop-down popups that dim the current activity while they are open. One popup
 * lists the cached game configurations under an extra leading entry named from the all_game
 * string; the other offers two fixed role choices. Each show method inflates its layout into a
 * PopupWindow anchored below the view, calls bgAlpha(0.5f) and wires its clicks. Each one restores
 * full opacity in its dismiss listener, so every way of closing the popup ends in bgAlpha(1.0f).
 * In the list popup the nested adapter writes the clicked index to CacheStore before the popup
 * forwards the item to Callback and dismisses itself.
 */
package com.misaza.time.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import unnamed.CacheStore;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.Constants;
import com.misaza.time.userlogin.entity.GameConfigResponse;

import java.util.List;

public class DropDownPop {

    /**
     * position is the row to highlight, counted after the leading entry is inserted, so 0 marks
     * the all-games row and 1 the first cached config. isLeft picks which of iv1 and iv2 is
     * visible.
     */
    public static void show(View v, int position, boolean isLeft, Callback callback) {
        PopupWindow mPopupWindow = new PopupWindow(AppApplication.getInstance());
        View contentView = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.pop_search_select, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Focusable plus outside-touchable lets an outside tap or the back key close the popup,
        // which then runs the dismiss listener that undoes the dimming.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(v, 0, 0);

        // Dims the whole current activity window; only onDismiss sets it back to 1.0.
        bgAlpha(0.5f);

        RecyclerView recyclerView = contentView.findViewById(R.id.pop_recyclerView);
        ImageView iv1 = contentView.findViewById(R.id.iv1);
        ImageView iv2 = contentView.findViewById(R.id.iv2);

        iv1.setVisibility(isLeft?View.VISIBLE:View.GONE);
        iv2.setVisibility(isLeft?View.GONE:View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance()));
        List<GameConfigResponse> dataList = CacheStore.getList(AppApplication.getInstance(),Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameConfigResponse = new GameConfigResponse();
        gameConfigResponse.setGameName(AppApplication.getInstance().getString(R.string.all_game));
        // The list read from CacheStore must be modifiable for this insert. Only the name is set on
        // this entry.
        dataList.add(0,gameConfigResponse);
        // Marks exactly one row selected, or none if position is outside 0..size-1. With three
        // cached configs the list has four rows, and position 2 selects the second cached config.
        for (int i = 0; i < dataList.size(); i++) {
            boolean isSelect = i==position;
            dataList.get(i).setSelect(isSelect);
        }

        PopSearchAdapter adapter = new PopSearchAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // Replaces the adapter's static listener; it forwards to the caller's callback if there is
        // one and dismisses the popup either way.
        adapter.setOnItemClickListner(new PopSearchAdapter.OnItemCallback() {
            @Override
            public void onItemClick(int position,int gameId, String gameName) {
                if(callback!=null){
                    callback.onItemClick(position,gameId, gameName);
                }
                mPopupWindow.dismiss();
            }
        });

        //关闭后恢复背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });

    }

    /**
     * For the list popup this gets the row index, game id and name; for the role popup it gets 0
     * or 1 with gameId 0 and an empty name.
     */
    public interface Callback{
        void onItemClick(int position,int gameId,String gameName);
    }

    static class PopSearchAdapter extends RecyclerView.Adapter<PopSearchAdapter.MyViewHolder> {
        List<GameConfigResponse> datas;
        /**
         * Static, so one listener is shared by every adapter instance, and the most recent
         * setOnItemClickListner call decides which popup receives clicks.
         */
        private static OnItemCallback mItemClickListener;

        public PopSearchAdapter(List<GameConfigResponse> datas) {
            this.datas = datas;
        }


// 内部类，自定义ViewHolder

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView mtvItem;
            public MyViewHolder(View view) {
                super(view);
                mtvItem = (TextView) view.findViewById(R.id.tv_item);
            }
        }

        @Override

        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {

            View view = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.item_pop_list,parent,false);

            return new MyViewHolder(view);

        }

        @Override

        public void onBindViewHolder(MyViewHolder holder, final int position) {

            if (null != datas) {
                // The item is captured per row, so the click reports this row's game id and name.
                final GameConfigResponse gameConfigResponse = datas.get(position);
                holder.mtvItem.setText(gameConfigResponse.getGameName());
                holder.mtvItem.setTextColor(ContextCompat.getColor(AppApplication.getInstance(),gameConfigResponse.isSelect()? R.color.color_7352FF:R.color.color_6F6F7B));
                holder.mtvItem.setOnClickListener(view -> {
                    //点击条目时记录位置并回调
                    if (null != mItemClickListener) {

                        // Stores the index, with 0 meaning the all-games row, before the listener
                        // runs; nothing is stored while no listener is set.
                        CacheStore.getInstance().put(Constants.SEARCH_POP_POSITION,position);
                        mItemClickListener.onItemClick(position,gameConfigResponse.getGameId(), gameConfigResponse.getGameName());
                    }
                });

            }

        }


        @Override

        public int getItemCount() {

            return datas.size();

        }


// 设置条目的点击事件监听器

        public void setOnItemClickListner(OnItemCallback onItemClickListner) {
            this.mItemClickListener = onItemClickListner;
        }


// RecyclerView条目点击事件回调接口
        public interface OnItemCallback {

            void onItemClick(int position,int gameId, String gameName);

        }

    }

    /**
     * Acts on whatever activity AppManager reports as current at call time, so the dim and the
     * restore only pair up if the same activity is on top for both calls.
     */
    private static void bgAlpha(float alpha){
        //设置透明度
        Activity activity = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The role popup has no list or selection state. callback is called without a null check, so
     * it must be non-null.
     */
    public static void show(View v, Callback callback) {
        PopupWindow mPopupWindow = new PopupWindow(AppApplication.getInstance());
        View contentView = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.pop_role_select, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is shifted 80 px left of the anchor; this offset is in pixels, not dp.
        mPopupWindow.showAsDropDown(v, -80, 0);

        bgAlpha(0.5f);

        contentView.findViewById(R.id.tv_fast).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemClick(0,0, "");
                mPopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_specify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //具体角色
                callback.onItemClick(1,0, "");
                mPopupWindow.dismiss();
            }
        });

        //关闭后恢复背景
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1.0f);
            }
        });

    }




}
