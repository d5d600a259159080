/*
 * Shows a bottom-sheet list of creator types. Each row has an icon loaded by Glide and a name, and
 * tapping a row passes that creator's id to OnCreatorSelectedListener and closes the sheet. show
 * builds a new dialog and adapter over the creators list held by this object, and the close icon
 * dismisses without a selection. The inner adapter reads activity, dialog and clickListener from
 * the enclosing instance, so a tapped row uses whichever dialog and listener are current at that
 * moment.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.CreatorTypeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

public class CreatorTypeDialog {

    private Activity activity;
    private Dialog dialog;
    private ListView listView;
    private OnCreatorSelectedListener clickListener;
    /**
     * Held by reference, not copied, both here and in the adapter.
     */
    public ArrayList<CreatorTypeBean.CreatorsBean> creators;

    public CreatorTypeDialog(Activity activity, ArrayList<CreatorTypeBean.CreatorsBean> content) {
        this.activity = activity;
        this.creators = content;
    }

    public void setClickListener(OnCreatorSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.apply_confirm_type_dialog, null);
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        listView = view.findViewById(R.id.type_listview);
        ImageView type_close = view.findViewById(R.id.type_close);
        CreatorAdapter adapter = new CreatorAdapter(creators);
        listView.setAdapter(adapter);

        type_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Outside taps do not dismiss; the close icon and row taps do.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * An inner (non-static) class, so rows can reach the activity for inflation, the dialog for
     * dismissing and the listener.
     */
    class CreatorAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<CreatorTypeBean.CreatorsBean> creatorList;

        public CreatorAdapter(List<CreatorTypeBean.CreatorsBean> creators) {
            inflater = LayoutInflater.from(activity);
            creatorList = creators;
        }

        @Override
        public int getCount() {
            return creatorList.size();
        }

        @Override
        public Object getItem(int position) {
            return creatorList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        /**
         * View-holder recycling: a row is inflated only when convertView is null; otherwise the
         * holder stored in its tag is reused and its contents are overwritten below.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.apply_confirm_item, null);
                holder.descView = convertView.findViewById(R.id.desc);
                holder.itemLayout = convertView.findViewById(R.id.rl_item);
                holder.iconView = convertView.findViewById(R.id.card_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Loads with the application context rather than the activity; on a recycled row,
            // Glide's into() replaces the earlier request for the same ImageView.
            Glide.with(AppContextHolder.getContext())
                    .load(creatorList.get(position).appIconUrl)
                    .into(holder.iconView);

            holder.descView.setText(creatorList.get(position).getName());

            // A new listener is set on each bind, so a recycled row reports its current position,
            // not the one it was first created for.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notifies the listener before closing; the value sent is the creator's own
                    // id, not the list position.
                    clickListener.onCreatorSelected(creatorList.get(position).getId());
                    dialog.dismiss();
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView descView;
            ImageView iconView;
            RelativeLayout itemLayout;
        }

    }

    public interface OnCreatorSelectedListener {
        void onCreatorSelected(int id);
    }

}
