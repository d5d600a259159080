/*
 * Shows a keyword list that repeats without end and opens a search screen for the tapped keyword.
 * Tapping the text starts SearchMainActivity with searchBtn false. Tapping the second view starts
 * it with searchBtn true. Both taps log a moyu_client_search analytics event whose source is the
 * game id.
 */
package com.misaza.time.home.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.SearchMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchKeyWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The adapter's own copy of the keywords, replaced as a whole by setKeywords.
     */
    private final List<String> keywords = new ArrayList<>();
    int gameId;

    public SearchKeyWordAdapter(Context mContext, int gameId) {
        context = mContext;
        this.gameId = gameId;
    }

    /**
     * Null or empty input leaves the list empty.
     */
    public void setKeywords(List<String> dataList) {
        keywords.clear();
        if (ObjectUtils.isNotEmpty(dataList)) keywords.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no keywords the row is left unbound, which also avoids taking a remainder by zero.
        if (ObjectUtils.isNotEmpty(keywords) && keywords.size() > 0) {
            // The item count is unbounded, so positions wrap around the keyword list
            int index = position % keywords.size();
            // Example: with 3 keywords, position 7 gives index 7 % 3 = 1, the second keyword.
            String data = keywords.get(index);
            ContentVH itemVH = (ContentVH) holder;
            itemVH.bindKeyword(data);
            // Listeners are set again on every bind so the captured keyword matches the row's
            // current position.
            itemVH.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SearchMainActivity.class);
                    intent.putExtra("searchText", data);
                    // The two click handlers differ only in this flag; this one passes false.
                    intent.putExtra("searchBtn", false);
                    context.startActivity(intent);
                    final HashMap<String, Object> map = new HashMap<>();
                    // The game id given to the constructor is sent as a string source on every
                    // search tap.
                    map.put("source", String.valueOf(gameId));
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_search", map);
                }
            });
            itemVH.dividerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SearchMainActivity.class);
                    intent.putExtra("searchText", data);
                    // The divider view's tap passes true here.
                    intent.putExtra("searchBtn", true);
                    context.startActivity(intent);
                    final HashMap<String, Object> map = new HashMap<>();
                    map.put("source", String.valueOf(gameId));
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_client_search", map);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentVH(LayoutInflater.from(context).inflate(R.layout.item_search_key_word_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count does not depend on the keywords, so the list scrolls without end. With an
        // empty list, rows are still created but never bound.
        return Integer.MAX_VALUE;
    }

    /**
     * Exposes the text and the tappable second view so the adapter can attach click handlers in
     * onBindViewHolder.
     */
    public static class ContentVH extends RecyclerView.ViewHolder {
        public final TextView contentView;
        public final View dividerView;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            dividerView = itemView.findViewById(R.id.view);
        }

        public void bindKeyword(String bean) {
            contentView.setText(bean);
        }
    }
}
