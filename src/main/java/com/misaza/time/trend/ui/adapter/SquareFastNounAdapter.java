/*
 * Displays wiki entries as tiles, each with a name and an icon. Tapping a tile increments a "tool"
 * count, logs an analytics event tagged with the game id and entry id, and opens the entry's
 * content from the top activity. Callers can pass layout params through setItemLayoutParams, and
 * onCreateViewHolder applies them to every tile it creates.
 */
package com.misaza.time.trend.ui.adapter;

import android.app.Activity;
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
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.userlogin.entity.WikiBean;

import java.util.HashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class SquareFastNounAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<WikiBean> wikiList;
    /**
     * Sent as the "gameId" value of each tile's analytics event.
     */
    public int gameId;

    /**
     * Applied to each newly inflated tile, so it must be set before the first view holder is
     * created; tiles made earlier keep their old params.
     */
    private ViewGroup.LayoutParams itemLayoutParams;

    public SquareFastNounAdapter(Context context, int gameId, List<WikiBean> wikiList) {
        this.context = context;
        this.gameId = gameId;
        this.wikiList = wikiList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no tiles.
        return ObjectUtils.isEmpty(wikiList) ? 0 : wikiList.size();
    }

    public void setItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.itemLayoutParams = layoutParams;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WikiBean bean = wikiList.get(position);
        // An empty entry returns early without rebinding the holder.
        if (!ObjectUtils.isNotEmpty(bean)) {
            return;
        }
        ((WikiViewHolder) holder).bind(bean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_entrance, parent, false);
        // The same params object is handed to every tile, so all tiles share one size.
        view.setLayoutParams(itemLayoutParams);
        return new WikiViewHolder(view);
    }

    class WikiViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final ImageView iconView;
        private final ConstraintLayout parentLayout;

        public WikiViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.entrance_name);
            iconView = itemView.findViewById(R.id.entrance_image);
            parentLayout = itemView.findViewById(R.id.cl_parent);
        }

        public void bind(WikiBean mGameWikiVoListBean) {
            nameView.setText(mGameWikiVoListBean.getWikiName());
            GlideImageLoader.getInstance().loadDefaultImage(AppContextHolder.getContext(), mGameWikiVoListBean.getIconUrl(), iconView);
            // Built once per bind and captured by the click listener, so the logged ids are those
            // of the entry bound at that time.
            HashMap map = new HashMap();
            map.put("gameId", String.valueOf(gameId));
            map.put("sourceid", String.valueOf(mGameWikiVoListBean.getId()));

            parentLayout.setOnClickListener(v -> {
                ActivityApiHelper.incrementTrendCount("tool");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_tolls1_click", map);

                // Navigates from the top activity rather than the adapter's context; with no top
                // activity, the tap is counted and logged but opens nothing.
                Activity activity = AppManager.getAppManager().getTopActivity();
                if (activity == null) return;
                // The content subtype decides how the content id, URL and token flag are used to
                // open the page.
                PageJumpHelper.jumpByContentType(activity, mGameWikiVoListBean.getContentSubType(), mGameWikiVoListBean.getContentId(), mGameWikiVoListBean.getUrl(), mGameWikiVoListBean.getIsNeedToken());
            });
        }

    }
}
