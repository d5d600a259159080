/*
 * Shows a list of platform entries in one RecyclerView, picking one of three row holders from each
 * item's type id. Type 1 is a bound author row with an optional remove icon, type 2 is an unbound
 * row whose author label opens a hint dialog that starts authorization, and any other value is a
 * selectable platform row. All three inflate the same row layout and differ only in which views
 * they show and what a tap does. Taps go to the AuthorChangeListener given at construction rather
 * than editing the list. Callers refill the list through addItem or replaceItems, and each of
 * these redraws every row.
 */
package com.misaza.time.taskcenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.ui.view.dialog.AuthorHintDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthorChangeListener;
import unnamed.AuthorLoginManager;

public class AuthorPlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final AuthorChangeListener listener;
    /**
     * Backing list read by every count, type and bind call; getItems hands out this same instance,
     * so edits made through it show only after a notify call.
     */
    private final List<AuthorBean> items = new ArrayList<>();

    public AuthorPlatformAdapter(Context context, AuthorChangeListener authorPlatformListener) {
        this.context = context;
        this.listener = authorPlatformListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type id is returned unchanged as the view type, so onCreateViewHolder
        // receives it directly; e.g. a typeId of 2 produces a NoAuthorVH.
        return items.get(position).getTypeId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The last-row flag passed to each bind hides the divider under the final item only; with
        // 3 items, only position 2 gets true.
        if (holder instanceof HaveAuthorVH){
            ((HaveAuthorVH) holder).bind(items.get(position), position == items.size() - 1);
        }else if (holder instanceof NoAuthorVH){
            ((NoAuthorVH) holder).bind(items.get(position), position == items.size() - 1);
        }else {
            ((ChoosePlatformVH) holder).bind(items.get(position), position == items.size() - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the row's place in the list rather than the
        // item shown there.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 map to their own holders; every other value, including 0 or negatives,
        // falls through to ChoosePlatformVH.
        if (viewType == 1) {
            return new HaveAuthorVH(LayoutInflater.from(context).inflate(R.layout.item_author_platform_layout, parent, false));
        }else if (viewType == 2){
            return new NoAuthorVH(LayoutInflater.from(context).inflate(R.layout.item_author_platform_layout, parent, false));
        }
        return new ChoosePlatformVH(LayoutInflater.from(context).inflate(R.layout.item_author_platform_layout, parent, false));
    }

    public void addItem(AuthorBean authorBean) {
        // A null bean is skipped, but the whole list is still redrawn.
        if (authorBean != null) {
            items.add(authorBean);
        }
        notifyDataSetChanged();
    }

    public List<AuthorBean> getItems(){
        return items;
    }

    public void replaceItems(List<AuthorBean> data) {
        // Clearing first makes this a full replacement, so the list afterwards holds exactly the
        // given data in its order.
        if (ObjectUtils.isNotEmpty(items)) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Row for an already bound author: the author label is hidden once at creation, and the remove
     * icon shows only while the item reports edit mode.
     */
    public class HaveAuthorVH extends RecyclerView.ViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final ImageView removeButton;
        private final View lineView;

        public HaveAuthorVH(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_author_name);
            TextView authorText = itemView.findViewById(R.id.tv_author);
            removeButton = itemView.findViewById(R.id.iv_remove);
            lineView = itemView.findViewById(R.id.view_line);
            authorText.setVisibility(View.GONE);
        }

        public void bind(AuthorBean authorBean, boolean isLast) {
            // Platform type 1 selects the first icon and name; any other value, not only 2, gets
            // the second pair.
            iconView.setImageResource(authorBean.getPlatformType() == 1? R.drawable.icon_task_dy: R.drawable.icon_task_ks);
            nameView.setText(authorBean.getPlatformType() == 1 ? context.getString(R.string.str_dy) : context.getString(R.string.str_ks));
            if (authorBean.isEditRecyclerView()){
                removeButton.setVisibility(View.VISIBLE);
            }else {
                removeButton.setVisibility(View.GONE);
            }
            // The listener is reset on every bind, so a recycled holder reports the item it shows
            // now rather than an earlier one.
            removeButton.setOnClickListener(view -> onRemoveClick(authorBean, view));
            lineView.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }

        private void onRemoveClick(AuthorBean authorBean, View view) {
            listener.onAuthorRemoved(authorBean);
        }
    }

    /**
     * Row for a platform with no bound author; tapping the author label opens the hint dialog for
     * that platform.
     */
    public class NoAuthorVH extends RecyclerView.ViewHolder{
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView authorView;
        private final View lineView;

        public NoAuthorVH(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_author_name);
            authorView = itemView.findViewById(R.id.tv_author);
            lineView = itemView.findViewById(R.id.view_line);
        }

        public void bind(AuthorBean authorBean, boolean isLast){
            iconView.setImageResource(authorBean.getPlatformType() == 1? R.drawable.icon_task_dy: R.drawable.icon_task_ks);
            nameView.setText(authorBean.getPlatformType() == 1 ? context.getString(R.string.str_dy) : context.getString(R.string.str_ks));
            authorView.setOnClickListener(view -> onAddClick(authorBean, view));
            lineView.setVisibility(isLast? View.GONE: View.VISIBLE);
        }

        private void onAddClick(AuthorBean authorBean, View view) {
            // The callback handed to the dialog starts authorization for this item's platform type
            // on whichever activity is on top when it runs, passing an empty string as the last
            // argument.
            AuthorHintDialog dialog = new AuthorHintDialog(context, authorBean.getPlatformType(), () -> {
                AuthorLoginManager.getInstance().startAuth(AppManager.getAppManager().getTopActivity(),authorBean.getPlatformType(),"");
            });
            // The dialog is shown through XPopup with dragging off; a back press or a touch
            // outside closes it.
            new XPopup.Builder(context)
                    .enableDrag(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    /**
     * Row for picking a platform: the author label is hidden, and the whole row is the tap target
     * that reports through onPlatformChosen.
     */
    public class ChoosePlatformVH extends RecyclerView.ViewHolder{
        private final ConstraintLayout parentLayout;
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView authorView;
        private final View lineView;

        public ChoosePlatformVH(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_author_name);
            authorView = itemView.findViewById(R.id.tv_author);
            lineView = itemView.findViewById(R.id.view_line);
            // The divider color is set once at creation, since it is the same for every item this
            // holder shows.
            lineView.setBackgroundColor(context.getColor(R.color.common_AAADBB_30));
        }

        public void bind(AuthorBean authorBean, boolean isLast){
            authorView.setVisibility(View.GONE);
            iconView.setImageResource(authorBean.getPlatformType() == 1? R.drawable.icon_task_dy: R.drawable.icon_task_ks);
            nameView.setText(authorBean.getPlatformType() == 1 ? context.getString(R.string.str_dy) : context.getString(R.string.str_ks));
            parentLayout.setOnClickListener(view -> onItemClick(authorBean, view));
            lineView.setVisibility(isLast? View.GONE: View.VISIBLE);
        }

        private void onItemClick(AuthorBean authorBean, View view) {
            listener.onPlatformChosen(authorBean);
        }
    }


}
