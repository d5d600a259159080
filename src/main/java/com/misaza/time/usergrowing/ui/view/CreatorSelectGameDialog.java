/*
 * Shows a bottom popup listing games in a RecyclerView and, when one is picked, hands that game's
 * creator list and id to the caller's callback and then closes. onCreate binds the inflated
 * layout, wires the close icon and builds the adapter. The adapter gets an inner callback that
 * looks the chosen id up in the same list the adapter displays, so both must stay in step.
 */
package com.misaza.time.usergrowing.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.common.CreatorTypeBean;
import com.misaza.librarycommon.databinding.DialogCreatorSelectGameBinding;
import com.misaza.time.R;
import com.misaza.time.usergrowing.adapter.CreatorSelectGameAdapter;
import com.misaza.time.usergrowing.entity.CreatorSelectGameBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import unnamed.GameSelectCallback;

/**
 * 创作者展示弹框
 */
@SuppressLint("ViewConstructor")
public class CreatorSelectGameDialog extends BottomPopupView {

    private final Context context;
    private final ArrayList<CreatorSelectGameBean> dataList;
    private final GameSelectCallback callback;

    public CreatorSelectGameDialog(Activity context, ArrayList<CreatorSelectGameBean> dataList, GameSelectCallback callback) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_creator_select_game;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If the popup view is not a data-binding layout, bind returns null and the dialog stays
        // open with no close handler and no list.
        DialogCreatorSelectGameBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.iconClose.setOnClickListener(view -> {
            dismiss();
        });
        CreatorSelectGameAdapter adapter = new CreatorSelectGameAdapter(context, dataList, new GameSelectCallback() {
            @Override
            public void onGameSelect(int gameId) {
                // Every entry is scanned with no early exit, so duplicate game ids call the outer
                // callback once per match. An id that matches nothing calls it zero times, but the
                // dialog still dismisses.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGameId() == gameId) {
                        ArrayList<CreatorTypeBean.CreatorsBean> creatorsBeans = dataList.get(i).getCreators();
                        callback.onGameSelected(creatorsBeans, gameId);
                    }
                }
                dismiss();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

}
