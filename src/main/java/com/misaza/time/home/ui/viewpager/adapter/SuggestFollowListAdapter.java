/*
 * Lists suggested games in a RecyclerView. Each row shows the game's name, icon, optional
 * sub-icon, an add button and up to two avatar strips for official and moderator members. Avatar
 * URLs come from moderatorInfos, keyed first by the game id as a string and then by a section name
 * that must match a string resource. The add button and each strip forward their clicks to
 * SuggestFollowAdapterListener with the row's game. The list and map references are kept as given,
 * so callers change their contents and call refresh to redraw.
 */
package com.misaza.time.home.ui.viewpager.adapter;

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
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class SuggestFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<GameConfigResponse> games;
    private final SuggestFollowAdapterListener listener;
    /**
     * Maps game id text, such as "42" for id 42, to a section-name map whose values are avatar URL
     * lists in display order.
     */
    private final HashMap<String, HashMap<String, List<String>>> moderatorInfos;

    public SuggestFollowListAdapter(Context context,
                                    HashMap<String, HashMap<String, List<String>>> moderatorInfos,
                                    List<GameConfigResponse> suggestFollowList,
                                    SuggestFollowAdapterListener suggestFollowAdapterListener) {
        this.context = context;
        this.games = suggestFollowList;
        this.listener = suggestFollowAdapterListener;
        this.moderatorInfos = moderatorInfos;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * The cast holds because onCreateViewHolder only builds SuggestViewHolder; the last row is
     * flagged so that its bottom divider is hidden.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SuggestViewHolder) holder).bind(games.get(position), games.size() - 1 == position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, leaving RecyclerView to add the row.
        return new SuggestViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_channel, parent, false));
    }

    /**
     * Rebinds every row, picking up any changes made to the shared list or map since the last
     * bind.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Caches all row views once; bind refreshes them for whichever game the recycled holder now
     * shows.
     */
    class SuggestViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, addButton, subIcon;
        TextView nameText;
        View bottomLine;

        private final ConstraintLayout officialLayout;
        private final ConstraintLayout moderatorLayout;
        private final ImageView officialFirst;
        private final ImageView officialSecond;
        private final ImageView officialThird;
        private final ImageView moderatorFirst;
        private final ImageView moderatorSecond;
        private final ImageView moderatorThird;
        private final ImageView officialMore;
        private final ImageView moderatorMore;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.not_card_icon);
            nameText = itemView.findViewById(R.id.columnName);
            addButton = itemView.findViewById(R.id.columnAdd);
            subIcon = itemView.findViewById(R.id.subIcon);
            bottomLine = itemView.findViewById(R.id.bottom_line);

            officialLayout = itemView.findViewById(R.id.cl_official);
            moderatorLayout = itemView.findViewById(R.id.cl_moderator);

            officialFirst = itemView.findViewById(R.id.iv_official_first);
            officialSecond = itemView.findViewById(R.id.iv_official_second);
            officialThird = itemView.findViewById(R.id.iv_official_third);

            moderatorFirst = itemView.findViewById(R.id.iv_moderator_first);
            moderatorSecond = itemView.findViewById(R.id.iv_moderator_second);
            moderatorThird = itemView.findViewById(R.id.iv_moderator_third);

            officialMore = itemView.findViewById(R.id.iv_official_more);
            moderatorMore = itemView.findViewById(R.id.iv_moderator_more);
        }

        private void onColumnAdd(GameConfigResponse gameConfigResponse, View view) {
            listener.onAddClick(gameConfigResponse);
        }

        /**
         * Section clicks pass only the numeric game id and a fixed tag, official or moderator, so
         * the listener can tell the two strips apart; nothing is sent when no listener is set.
         */
        private void onOfficialClick(GameConfigResponse gameConfigResponse, View view) {
            if (listener != null) {
                listener.onSectionClick(gameConfigResponse.getGameId(), "official");
            }
        }

        private void onModeratorClick(GameConfigResponse gameConfigResponse, View view) {
            if (listener != null) {
                listener.onSectionClick(gameConfigResponse.getGameId(), "moderator");
            }
        }

        /**
         * Both strips start hidden on every bind, so a recycled row never keeps avatars from a
         * previous game; a strip becomes visible only when its section has at least one URL.
         */
        private void bindModerators(String gameId) {
            officialLayout.setVisibility(View.GONE);
            moderatorLayout.setVisibility(View.GONE);

            if (moderatorInfos != null && moderatorInfos.containsKey(gameId)) {
                HashMap<String, List<String>> dataHashMap = moderatorInfos.get(gameId);

                if (dataHashMap != null && !dataHashMap.isEmpty()) {
                    for (Map.Entry<String, List<String>> entry : dataHashMap.entrySet()) {
                        // Keys are compared with the text of str_official and str_moderator in the
                        // current context, so a key with any other text is ignored.
                        if (entry.getKey() != null && entry.getKey().equals(context.getString(R.string.str_official))) {
                            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                                List<String> userIcons = entry.getValue();
                                officialLayout.setVisibility(View.VISIBLE);
                                officialFirst.setVisibility(View.VISIBLE);
                                // The first avatar always loads once the list is non-empty.
                                GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(0), officialFirst, 1000,  R.drawable.avatar_image_default);
                                // The list size picks how many of the three slots show: 1 URL
                                // shows only the first, 2 show the first and second, and 3 or more
                                // fill all three.
                                if (userIcons.size() > 2) {
                                    officialSecond.setVisibility(View.VISIBLE);
                                    officialThird.setVisibility(View.VISIBLE);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(1), officialSecond, 1000,  R.drawable.avatar_image_default);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(2), officialThird, 1000,  R.drawable.avatar_image_default);
                                } else if (userIcons.size() > 1) {
                                    officialSecond.setVisibility(View.VISIBLE);
                                    officialThird.setVisibility(View.GONE);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(1), officialSecond, 1000,  R.drawable.avatar_image_default);
                                } else {
                                    officialSecond.setVisibility(View.GONE);
                                    officialThird.setVisibility(View.GONE);
                                }

                                // The more indicator appears only beyond three URLs; with 5 URLs
                                // three avatars load and the indicator shows, while with exactly 3
                                // it stays hidden.
                                officialMore.setVisibility(userIcons.size() > 3 ? View.VISIBLE : View.GONE);
                            }
                        } else if (entry.getKey() != null && entry.getKey().equals(context.getString(R.string.str_moderator))) {
                            // The same slot rules as the official strip, applied to the moderator
                            // views.
                            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                                List<String> userIcons = entry.getValue();
                                moderatorLayout.setVisibility(View.VISIBLE);
                                moderatorFirst.setVisibility(View.VISIBLE);
                                GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(0), moderatorFirst, 1000,  R.drawable.avatar_image_default);
                                if (userIcons.size() > 2) {
                                    moderatorSecond.setVisibility(View.VISIBLE);
                                    moderatorThird.setVisibility(View.VISIBLE);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(1), moderatorSecond, 1000,  R.drawable.avatar_image_default);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(2), moderatorThird, 1000,  R.drawable.avatar_image_default);
                                } else if (userIcons.size() > 1) {
                                    moderatorSecond.setVisibility(View.VISIBLE);
                                    GlideImageLoader.getInstance().loadImageRoundedCached(context, userIcons.get(1), moderatorSecond, 1000,  R.drawable.avatar_image_default);
                                    moderatorThird.setVisibility(View.GONE);
                                } else {
                                    moderatorSecond.setVisibility(View.GONE);
                                    moderatorThird.setVisibility(View.GONE);
                                }

                                moderatorMore.setVisibility(userIcons.size() > 3 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Binds one row; when the entry is empty per ObjectUtils, only the divider visibility is
         * updated and the other views keep whatever they last showed.
         */
        public void bind(GameConfigResponse gameConfigResponse, boolean isBottom) {
            if (ObjectUtils.isNotEmpty(gameConfigResponse)) {

                // The numeric id is turned into text because moderatorInfos is keyed by strings.
                bindModerators(String.valueOf(gameConfigResponse.getGameId()));

                // Listeners are reassigned on each bind, so a recycled row reports its current
                // game rather than an earlier one.
                addButton.setOnClickListener(v -> onColumnAdd(gameConfigResponse, v));

                nameText.setText(gameConfigResponse.getGameName());
                GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(AppContextHolder.getContext(), gameConfigResponse.getIconUrl(), icon, R.drawable.common_game_default);
                // The sub-icon shows only for a non-empty URL and is hidden otherwise, so recycled
                // rows don't keep a stale one.
                if (!TextUtils.isEmpty(gameConfigResponse.getSubIconUrl())) {
                    subIcon.setVisibility(View.VISIBLE);
                    Glide.with(AppContextHolder.getContext()).load(gameConfigResponse.getSubIconUrl()).into(subIcon);
                } else {
                    subIcon.setVisibility(View.GONE);
                }

                officialLayout.setOnClickListener(v -> onOfficialClick(gameConfigResponse, v));
                moderatorLayout.setOnClickListener(v -> onModeratorClick(gameConfigResponse, v));
            }

            // The last row hides its divider; every other row shows it.
            bottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Implemented by the host to react to row actions; onSectionClick receives the tag official or
     * moderator.
     */
    public interface SuggestFollowAdapterListener {
        void onAddClick(GameConfigResponse gameConfigResponse);

        void onSectionClick(int gameId, String type);
    }
}
