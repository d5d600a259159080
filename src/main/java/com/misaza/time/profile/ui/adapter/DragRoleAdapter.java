/*
 * Shows a list of DragRoleBean entries, one row per entry, with the game name and a Glide-loaded
 * icon. A row's views are looked up once, when the row is first inflated, and kept in a ViewHolder
 * stored as the view's tag; reused rows read them back from that tag.
 */
package com.misaza.time.profile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.entity.DragRoleBean;

import java.util.List;

import unnamed.AppContextHolder;

public class DragRoleAdapter extends BaseAdapter {

    private Context context; //运行上下文

    private List<DragRoleBean> dragRoles; //列表信息


    private LayoutInflater inflater; //视图容器


    private RequestOptions requestOptions;

    ViewHolder holder;

    int modeIsLight;

    public DragRoleAdapter(Context context, List<DragRoleBean> followList, int currentMode) {
        this.context = context;
        this.dragRoles = followList;
        this.inflater = LayoutInflater.from(context);
        this.modeIsLight = currentMode;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is kept by reference, so the row count always matches
        // that list's current size.
        return dragRoles.size();
    }

    @Override
    public Object getItem(int position) {
        return dragRoles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes if it moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DragRoleBean dragRoles = (DragRoleBean) getItem(position);
        // 获取dragItem布局
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.role_listview_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.columnName);
            holder.iconView = (RoundedImageView) convertView.findViewById(R.id.follow_card_icon);

            convertView.setTag(holder);
        } else {
            // A reused row's holder comes from the tag set when the row was first inflated, so
            // convertView must be a row this adapter created.
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the row untouched, so a reused row keeps the name and icon of the
        // entry it last showed.
        if (dragRoles != null) {
            holder.nameView.setText(dragRoles.getGameName());
            // The placeholder drawable shows in the icon view while the game icon loads.
            requestOptions = new RequestOptions().placeholder(R.drawable.image_default_three);
            //设置dragItem布局信息
            Glide.with(AppContextHolder.getContext()).load(dragRoles.getGameIcon()).apply(requestOptions).into(holder.iconView);
        }

        return convertView;

    }

    class ViewHolder {

        ImageView iconView;
        TextView nameView;

    }
}
