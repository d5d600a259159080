/*
 * An attached popup that lists choices for one of three kinds of filter and reports the row the
 * user picks. onCreate builds the rows for the given type, marking as selected the row whose name
 * equals the current bean's name, and shows them through SelectAdapter. A tap goes from the
 * adapter to notifySelected, which calls onSelect and then dismisses; onDismiss then calls
 * onClosed. So a selection produces onSelect followed by onClosed, while closing without a choice
 * produces only onClosed.
 */
package com.misaza.time.taskcenter.ui.view.dialog;

import unnamed.AppContextHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.GameBean;
import com.misaza.time.taskcenter.entity.PopSelectBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

@SuppressLint("ViewConstructor")
public class SelectDialog extends AttachPopupView {
    private final Context context;
    /**
     * A type of 1 lists cached games, 2 lists three platform strings, and 3 lists three other
     * fixed strings; any other value leaves the list empty.
     */
    private final int type;
    public SelectListener onViewClickListener;
    private final PopSelectBean bean;
    /**
     * When true, ivCenter is shown and ivEnd is hidden; when false, the reverse.
     */
    private final boolean center;

    public SelectDialog(@NonNull Context context, int type, PopSelectBean bean, boolean center, SelectListener onViewClickListener) {
        super(context);
        this.context = context;
        this.type = type;
        this.bean = bean;
        this.center = center;
        this.onViewClickListener = onViewClickListener;
    }

    private void notifySelected(PopSelectBean item) {
        if (onViewClickListener != null) {
            onViewClickListener.onSelect(item);
        }
        // Dismissal goes through onDismiss, so onClosed always follows onSelect.
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<PopSelectBean> data = new ArrayList<>();
        switch (type) {
            case 3:
                // A row is marked selected from ObjectUtils.equals of its displayed text and bean's name.
                int[] strIds3 = {R.string.str_default, R.string.positive, R.string.tv_back};
                for (int i = 0; i < strIds3.length; i++) {
                    // Ids here run from 1 to 3, while case 2 uses ids 0 to 2, with 0 for the "all"
                    // entry.
                    int index = i + 1;
                    data.add(new PopSelectBean(context.getString(strIds3[i]), index,
                            ObjectUtils.equals(context.getString(strIds3[i]), bean.getName())));
                }
                break;
            case 2:
                int[] strIds1 = {R.string.str_task_all, R.string.str_dy, R.string.str_ks};
                for (int i = 0; i < strIds1.length; i++) {
                    data.add(new PopSelectBean(context.getString(strIds1[i]), i ,
                            ObjectUtils.equals(context.getString(strIds1[i]), bean.getName())));
                }
                break;
            case 1:
                try {
                    // If the cache returns null, add throws, and the catch leaves data empty,
                    // which shows a popup with no rows.
                    List<GameBean> gameList = CacheStore.getList(AppContextHolder.getContext(),
                            Constants.TASK_GAMES, GameBean.class);
                    GameBean gameBean = new GameBean();
                    gameBean.setName(context.getString(R.string.str_task_all));
                    // The "all" entry is inserted at index 0 so it is always the first row; only
                    // its name is set.
                    gameList.add(0, gameBean);
                    if (ObjectUtils.isNotEmpty(gameList)) {
                        for (GameBean gameObj : gameList) {
                            PopSelectBean selectBean = new PopSelectBean(gameObj.getName(), gameObj.getGameId());
                            // Selection is matched by display name, so choosing "all" is
                            // recognized by its localized text.
                            selectBean.setSelect(ObjectUtils.equals(gameObj.getName(), bean.getName()));
                            data.add(selectBean);
                        }
                    }
                } catch (Exception ignore) {
                }
                break;
            default:
                break;
        }
        findViewById(R.id.ivEnd).setVisibility(center ? View.GONE : View.VISIBLE);
        findViewById(R.id.ivCenter).setVisibility(!center ? View.GONE : View.VISIBLE);
        // The adapter uses the data list itself, not a copy.
        SelectAdapter adapter = new SelectAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(item -> {
            notifySelected(item);
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onViewClickListener != null) {
            // Runs on every dismissal, including the one that follows a selection.
            onViewClickListener.onClosed();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_select_popup;
    }

    public interface SelectListener {
        void onSelect(PopSelectBean bean);

        void onClosed();
    }

    /**
     * Binds each PopSelectBean's name to a row and styles the selected rows; it only reports taps
     * and never changes which row is selected.
     */
    static class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.MyViewHolder> {

        public interface ItemClickListener {
            void onItemClick(PopSelectBean item);
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView titleView;

            public MyViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_item);
            }
        }

        List<PopSelectBean> items;
        private ItemClickListener itemClickListener;

        public SelectAdapter(List<PopSelectBean> data) {
            items = data;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder helper, final int position) {
            PopSelectBean item = null;
            if (items != null) {
                item = items.get(position);
                // A final copy of item is needed so the click lambda can capture it.
                PopSelectBean finalItem = item;
                helper.titleView.setText(item.getName());
                boolean isSelect = item.isSelect();
                // Selected rows use brand01 and all others gray04; both cases are set because
                // recycled rows keep their previous color.
                helper.titleView.setTextColor(ContextCompat.getColor(helper.titleView.getContext(),
                        isSelect ? R.color.brand01 : R.color.gray04));
                TextPaint paint = helper.titleView.getPaint();
                // Together with FILL_AND_STROKE, a stroke width of 1 thickens the selected text.
                // The width is reset to 0 for unselected rows because a recycled row's paint keeps
                // its last settings.
                if (isSelect)
                    paint.setStrokeWidth(1);
                else
                    paint.setStrokeWidth(0);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                helper.titleView.setOnClickListener(view -> {
                    // The listener is read when the row is clicked, so setting it after the
                    // adapter is attached still takes effect.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(finalItem);
                    }
                });
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pop_list, parent, false);
            return new MyViewHolder(view);
        }

        public void setOnItemClickListener(ItemClickListener onItemClickListner) {
            itemClickListener = onItemClickListner;
        }
    }
}
