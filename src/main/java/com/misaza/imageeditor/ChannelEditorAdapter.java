/*
 * Shows the followed game channels as RecyclerView rows, each with an icon, an optional sub-icon,
 * a name, a remove button and up to three official and three moderator avatars. refreshData
 * replaces the item list and the avatar map and redraws every row. onBindViewHolder passes each
 * item, plus whether it is the last row, to ViewHolder.bind, which sets visibilities and starts
 * the image loads. Clicks on remove, official and moderator areas go to the ChannelEditorListener
 * given at construction, and notifyListenerCleared forwards a clear request. channelList is public
 * and getChannelList returns the same object, so outside changes to it show only after a notify
 * call.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.misaza.editor.R;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class ChannelEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Its contents are replaced in place by refreshData; the field itself is never reassigned
     * here.
     */
    public List<GameConfigResponse> channelList = new ArrayList<>();
    private final Context context;
    private final ChannelEditorListener listener;
    /**
     * Outer key is a game id as a decimal string, the same form bind builds with String.valueOf;
     * inner key is a role label matched against the str_official and str_moderator strings; values
     * are avatar image URLs. It stays null until refreshData runs, and bindModeratorInfo treats
     * null as having no avatars.
     */
    private HashMap<String, HashMap<String,List<String>>> moderatorInfos;

    public ChannelEditorAdapter(Context context, ChannelEditorListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates only this ViewHolder; isLast is true only
     * for the final position, and bind uses it to hide that row's divider.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(channelList.get(position),channelList.size()-1 == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_image_editor,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView icon;
        private final ImageView subIcon;
        private final TextView nameView;
        private final ImageView removeView;
        private final View bottomLine;
        private final ImageView officialMoreView;
        private final ImageView moderatorMoreView;
        private final RoundedImageView officialFirstImage;
        private final RoundedImageView moderatorFirstImage;
        private final RoundedImageView officialSecondImage;
        private final RoundedImageView moderatorSecondImage;
        private final RoundedImageView officialThirdImage;
        private final RoundedImageView moderatorThirdImage;
        private final ConstraintLayout officialLayout;
        private final ConstraintLayout moderatorLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv);
            subIcon = itemView.findViewById(R.id.subIcon);
            nameView = itemView.findViewById(R.id.item_tv);
            removeView = itemView.findViewById(R.id.remove_iv);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            officialLayout = itemView.findViewById(R.id.cl_official);
            moderatorLayout = itemView.findViewById(R.id.cl_moderator);
            officialFirstImage = itemView.findViewById(R.id.iv_official_first);
            officialSecondImage = itemView.findViewById(R.id.iv_official_second);
            officialThirdImage = itemView.findViewById(R.id.iv_official_third);
            moderatorFirstImage = itemView.findViewById(R.id.iv_moderator_first);
            moderatorSecondImage = itemView.findViewById(R.id.iv_moderator_second);
            moderatorThirdImage = itemView.findViewById(R.id.iv_moderator_third);
            officialMoreView = itemView.findViewById(R.id.iv_official_more);
            moderatorMoreView = itemView.findViewById(R.id.iv_moderator_more);
        }

        /**
         * Forwards the row's item so the listener can tell which channel to remove.
         */
        private void onRemoveClick(GameConfigResponse data, View view) {
            listener.onRemoveClick(data);
        }

        /**
         * The type string "official" lets the listener tell this click apart from the moderator
         * one, which passes "moderator".
         */
        private void onOfficialClick(GameConfigResponse data, View view) {
            if(listener != null){
                listener.onMoreClick(data.getGameId(),"official");
            }
        }

        private void onModeratorClick(GameConfigResponse data, View view) {
            if(listener != null){
                listener.onMoreClick(data.getGameId(),"moderator");
            }
        }

        /**
         * Both sections are hidden first so a recycled row never keeps a previous game's avatars;
         * a section becomes visible again only when the map holds a non-empty URL list for that
         * role under this game id.
         */
        private void bindModeratorInfo(String gameId){
            officialLayout.setVisibility(View.GONE);
            moderatorLayout.setVisibility(View.GONE);
            if(moderatorInfos != null && moderatorInfos.containsKey(gameId)){
                HashMap<String, List<String>> infos = moderatorInfos.get(gameId);
                if(infos == null || infos.isEmpty()){
                    return;
                }
                for (Map.Entry<String, List<String>> entry : infos.entrySet()) {
                    // Roles are matched against the localized string resources, so the map keys
                    // must use the same text as the current locale's str_official and
                    // str_moderator strings, or no section is shown.
                    if(entry.getKey() != null && entry.getKey().equals(context.getString(R.string.str_official))){
                        if(entry.getValue() != null && !entry.getValue().isEmpty()){
                            List<String> values = entry.getValue();
                            officialLayout.setVisibility(View.VISIBLE);
                            officialFirstImage.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().loadImageRoundedCached(
                                    context,
                                    values.get(0),
                                    officialFirstImage,
                                    1000,
                                    R.drawable.avatar_image_default);
                            // With three or more URLs all three slots are filled; with two, the
                            // third slot is hidden; with one, only the first shows. For example, a
                            // list of 4 URLs fills the slots from indexes 0, 1 and 2 and also
                            // turns on the more indicator.
                            if(values.size() > 2){
                                officialSecondImage.setVisibility(View.VISIBLE);
                                officialThirdImage.setVisibility(View.VISIBLE);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(1),
                                        officialSecondImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(2),
                                        officialThirdImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                            }else if(values.size() > 1){
                                officialSecondImage.setVisibility(View.VISIBLE);
                                officialThirdImage.setVisibility(View.GONE);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(1),
                                        officialSecondImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                            }else{
                                officialSecondImage.setVisibility(View.GONE);
                                officialThirdImage.setVisibility(View.GONE);
                            }
                            // Only three avatar slots exist, so the more indicator appears only
                            // when a fourth URL or later ones are left out.
                            officialMoreView.setVisibility(values.size() > 3 ? View.VISIBLE :View.GONE);
                        }else{
                            // A null or empty list for the role leaves the section hidden.
                            officialLayout.setVisibility(View.GONE);
                        }
                    }else if(entry.getKey() != null && entry.getKey().equals(context.getString(R.string.str_moderator))){
                        if(entry.getValue() != null && !entry.getValue().isEmpty()) {
                            List<String> values = entry.getValue();
                            moderatorLayout.setVisibility(View.VISIBLE);
                            moderatorFirstImage.setVisibility(View.VISIBLE);
                            GlideImageLoader.getInstance().loadImageRoundedCached(
                                    context,
                                    values.get(0),
                                    moderatorFirstImage,
                                    1000,
                                    R.drawable.avatar_image_default);
                            // Same slot rules as the official section: 3 or more URLs fill all
                            // slots, 2 hide the third, 1 shows only the first.
                            if(values.size() > 2){
                                moderatorSecondImage.setVisibility(View.VISIBLE);
                                moderatorThirdImage.setVisibility(View.VISIBLE);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(1),
                                        moderatorSecondImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(2),
                                        moderatorThirdImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                            }else if(values.size() > 1){
                                moderatorSecondImage.setVisibility(View.VISIBLE);
                                GlideImageLoader.getInstance().loadImageRoundedCached(
                                        context,
                                        values.get(1),
                                        moderatorSecondImage,
                                        1000,
                                        R.drawable.avatar_image_default);
                                moderatorThirdImage.setVisibility(View.GONE);
                            }else{
                                moderatorSecondImage.setVisibility(View.GONE);
                                moderatorThirdImage.setVisibility(View.GONE);
                            }
                            // As with officials, the more indicator shows only when more than
                            // three moderator URLs exist.
                            moderatorMoreView.setVisibility(values.size() > 3 ? View.VISIBLE :View.GONE);
                        }else{
                            moderatorLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        public void bind(GameConfigResponse data,boolean isLast) {
            // game 888 has no remove button and no moderator info
            if(data.getGameId() == 888){
                removeView.setVisibility(View.GONE);
                officialLayout.setVisibility(View.GONE);
                moderatorLayout.setVisibility(View.GONE);
            }else{
                removeView.setVisibility(View.VISIBLE);
                // The int id becomes a string here because the map's outer keys are strings.
                bindModeratorInfo(String.valueOf(data.getGameId()));
            }
            // Listeners are set again on every bind so each lambda holds this row's current item,
            // not the item of a row that was recycled.
            removeView.setOnClickListener(v -> onRemoveClick(data,v));
            GlideImageLoader.getInstance().loadRoundedImage(
                    context,
                    data.getIconUrl(),
                    icon,
                    false,
                    R.drawable.image_default_02,
                    R.drawable.image_default_02,
                    8);
            nameView.setText(data.getGameName());
            // A null or empty sub-icon URL hides the view, so a recycled row does not show another
            // game's badge.
            if(!TextUtils.isEmpty(data.getSubIconUrl())){
                subIcon.setVisibility(View.VISIBLE);
                Glide.with(AppContextHolder.getContext()).load(data.getSubIconUrl()).into(subIcon);
            }else{
                subIcon.setVisibility(View.GONE);
            }
            // Every row but the last shows a divider below it.
            bottomLine.setVisibility(!isLast ? View.VISIBLE : View.GONE);
            officialLayout.setOnClickListener(v -> onOfficialClick(data,v));
            moderatorLayout.setOnClickListener(v -> onModeratorClick(data,v));
        }
    }

    /**
     * Returns the first position whose game id matches, or -1 when none does or when the ObjectUtils.isEmpty
     * check on the list holds.
     */
    public int indexOfGame(int gameId){
        // Linear scan that returns the first match; for ids [3, 7, 7] and gameId 7 it returns 1.
        List<GameConfigResponse> mFollowChannelList = getChannelList();
        if(ObjectUtils.isEmpty(mFollowChannelList)){
            return -1;
        }else{
            for(int i = 0 ; i < mFollowChannelList.size();i++){
                if(mFollowChannelList.get(i).getGameId() == gameId) return i;
            }
        }
        return -1;
    }

    public List<GameConfigResponse> getChannelList(){
        return channelList;
    }

    /**
     * Only signals the listener; channelList and the avatar map are left as they are.
     */
    public void notifyListenerCleared(){
        if(listener != null){
            listener.onClearClick();
        }
    }

    public  interface  ChannelEditorListener{

        void onClearClick();
        /**
         * type is "official" or "moderator", as sent by the two section click handlers.
         */
        void onMoreClick(int gameId,String type);
        void onRemoveClick(GameConfigResponse data);
    }

    /**
    * @param followList 关注列表
    * @param assitentsMap 版主助手列表
    * @description 刷新列表
    */
    public void refreshData(List<GameConfigResponse> followList,HashMap<String,HashMap<String, List<String>>> assitentsMap){
        // Empties the list before appending, when the ObjectUtils.isNotEmpty check holds. addAll throws
        // NullPointerException if followList is null.
        if(ObjectUtils.isNotEmpty(channelList)){
            channelList.clear();
        }
        channelList.addAll(followList);
        // The map reference is kept as passed, so later changes to it appear in any row bound
        // afterwards.
        moderatorInfos = assitentsMap;
        // Every row is rebound, since both the list and the avatar map may have changed.
        notifyDataSetChanged();
    }
}
