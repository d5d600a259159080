/*
 * Supplies list rows for a list of GameConfigResponse entries, each showing a name, a main icon,
 * an optional sub-icon and a remove button. getView inflates follow_listview_item only when no
 * recycled view is passed in, and caches the child views in a ViewHolder stored as the view's tag,
 * so recycled rows skip the lookups. The currentModeIsLight value from the constructor picks the
 * placeholder drawable shown while the icon loads. The list is held by reference, not copied.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;

import java.util.List;

public class FollowAdapter extends BaseAdapter {

    private Context mContext;
    private List<GameConfigResponse> list;
    /**
     * Shared across getView calls; each call overwrites it with the holder of the row being bound.
     */
    ViewHolder viewHolder;
    private LayoutInflater mInflater;
    /**
     * 0 and 1 select the two channel placeholders; any other value falls back to image_default_04.
     */
    int currentModeIsLight;


    /**
     * Rebuilt in getView for every row that has an entry.
     */
    private RequestOptions options ;


    public FollowAdapter(Context mContext, List<GameConfigResponse> list, int currentModeIsLight) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
        this.currentModeIsLight = currentModeIsLight;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GameConfigResponse userfollowinfos = (GameConfigResponse) getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.follow_listview_item, null);
            viewHolder.columnName = (TextView) convertView.findViewById(R.id.columnName);
            viewHolder.click_remove = (ImageView) convertView.findViewById(R.id.click_remove);
            viewHolder.cardIcon = (ImageView) convertView.findViewById(R.id.follow_card_icon);
            viewHolder.subIcon = (ImageView) convertView.findViewById(R.id.subIcon);
            // The tag lets the else branch recover the same holder when this view is recycled.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the recycled row's earlier text and images in place; only the remove
        // button below is still updated.
        if (userfollowinfos != null) {
            //设置信息
            viewHolder.columnName.setText(userfollowinfos.getGameName());
            if(currentModeIsLight==0){
                options = new RequestOptions().placeholder(R.drawable.channel_default_01);

            }else if(currentModeIsLight==1){
                options = new RequestOptions().placeholder(R.drawable.channel_default_02);
            }else {
                options = new RequestOptions().placeholder(R.drawable.image_default_04);
            }
            // The placeholder shows until the icon URL finishes loading into cardIcon.
            Glide.with(AppContextHolder.getContext()).load(userfollowinfos.getIconUrl()).apply(options).into(viewHolder.cardIcon);


            // A null or empty sub-icon URL sets the sub-icon to GONE so it takes no space;
            // otherwise it is shown and loaded without a placeholder.
            if(!TextUtils.isEmpty(userfollowinfos.getSubIconUrl())){
                viewHolder.subIcon.setVisibility(View.VISIBLE);
                Glide.with(AppContextHolder.getContext()).load(userfollowinfos.getSubIconUrl()).into(viewHolder.subIcon);
            }else {
                viewHolder.subIcon.setVisibility(View.GONE);

            }
        }
        // With one entry the button is hidden, so the last remaining row offers no remove control;
        // with two or more every row shows it.
        viewHolder.click_remove.setVisibility(list.size() > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        return convertView;
    }


    class ViewHolder {
        ImageView click_remove;
        TextView columnName;
        ImageView cardIcon;
        ImageView subIcon;
    }
}
