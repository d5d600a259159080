/*
 * Shows a list of DragRoleBean items as rows, each with the game name and the game icon loaded
 * through Glide. getView reuses rows by keeping a ViewHolder in the view's tag. It picks the icon
 * placeholder from currentModeIsLight: 0 and 1 each select their own drawable, and any other value
 * falls back to a third.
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
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.profile.entity.DragRoleBean;

import java.util.List;

public class RoleDragAdapter extends BaseAdapter {

    private Context mContext; // 上下文对象
    /**
     * Held by reference, so after changing this list the caller must call notifyDataSetChanged for
     * the rows to update. It must not be null, because getCount reads its size.
     */
    private List<DragRoleBean> followList; // 栏目列表
    private LayoutInflater mInflater;
    private RequestOptions options;
    ViewHolder viewHolder;
    /**
     * Fixed at construction and has no setter, so showing a different mode needs a new adapter.
     */
    int currentModeIsLight;

    public RoleDragAdapter(Context context, List<DragRoleBean> followList,int currentModeIsLight) {
        this.mContext = context;
        this.followList = followList;
        mInflater = LayoutInflater.from(context);
        this.currentModeIsLight = currentModeIsLight;
    }

    @Override
    public int getCount() {
        return followList.size();
    }

    @Override
    public Object getItem(int position) {
        return followList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DragRoleBean item = (DragRoleBean) getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.role_listview_item, null);
            viewHolder.columnName = (TextView) convertView
                    .findViewById(R.id.columnName);
            viewHolder.cardIcon = (ImageView) convertView
                    .findViewById(R.id.follow_card_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (item!=null){
            viewHolder.columnName.setText(item.getGameName());
            // placeholder depends on the current display mode
            if (currentModeIsLight==0){
                options = new RequestOptions()
                        .placeholder(R.drawable.channel_default_01);
            }else if (currentModeIsLight==1){
                options = new RequestOptions()
                        .placeholder(R.drawable.channel_default_02);
            }else {
                options = new RequestOptions()
                        .placeholder(R.drawable.image_default_04);
            }
            // Image requests are bound to the context returned by AppContextHolder, not to
            // mContext.
            Glide.with(AppContextHolder.getContext()).load(item.getGameIcon()).apply(options).into(viewHolder.cardIcon);

        }
        return convertView;
    }

    class ViewHolder {
        ImageView cardIcon;
        TextView columnName;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items move and are not stable across changes to
        // the list.
        return position;
    }

}
