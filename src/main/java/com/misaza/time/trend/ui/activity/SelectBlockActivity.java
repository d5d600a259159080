/*
 * A bottom popup lists forums to attach a post to. On creation it binds its layout, builds a
 * ForumBlockLoader with the home position and a callback that creates the list adapter, applies
 * the trend-only, video and theme settings, and starts loading. Picking a forum passes it to the
 * caller's ForumSelectCallback and dismisses the popup.
 */
package com.misaza.time.trend.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySelectBlockBinding;
import com.misaza.time.trend.ui.adapter.SelectBlockAdapter;
import com.misaza.time.trend.ui.viewmodel.ForumBlockLoader;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.CacheStore;
import unnamed.ForumSelectCallback;

@SuppressLint("ViewConstructor")
public class SelectBlockActivity extends BottomPopupView {

    /**
     * Overwritten by the constructor and handed to the adapter as the current selection.
     */
    private int selectedForumId = -1;
    private final ForumSelectCallback selectPublishDataCallback;
    private final Activity activity;
    private ForumBlockLoader viewModel;
    private boolean pushFromPost;
    private boolean fromDraft;
    private boolean isFromAction;
    private boolean isPublishVideo;
    private int homePosition;

    public SelectBlockActivity(@NonNull Activity context, int homePosition, boolean pushFromPost, boolean fromDraft, int selectForumId, ForumSelectCallback selectPublishDataCallback, boolean isFromAction, boolean isPublishVideo) {
        super(context);
        this.activity = context;
        this.pushFromPost = pushFromPost;
        this.fromDraft = fromDraft;
        this.selectedForumId = selectForumId;
        this.selectPublishDataCallback = selectPublishDataCallback;
        this.isFromAction = isFromAction;
        this.isPublishVideo = isPublishVideo;
        this.homePosition = homePosition;
    }

    private void bindAdapter(ActivitySelectBlockBinding binding) {
        // The adapter reads viewModel.allForumList when it is built, and bindAdapter runs from the
        // callback given to the loader.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new SelectBlockAdapter(activity, viewModel.allForumList, selectedForumId,
                new ForumSelectCallback() {
                    @Override
                    public void onForumSelected(GameForumListBean gameForumListBean) {
                        selectPublishDataCallback.onForumSelected(gameForumListBean);
                        dismiss();
                    }
                });
        // Set before the adapter is attached, because RecyclerView refuses to change stable-id
        // mode once the adapter has observers.
        adapter.setHasStableIds(true);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * 更新主题模式
     */
    public void updateThemeMode(){
        // Sets the loader's isLoading flag to true for light and false for dark. An explicit
        // cached choice wins; otherwise the system night flag decides, so no cached choice in day
        // mode gives true.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (uiMode.equals("light")) {
            viewModel.isLoading = true;
        } else if (uiMode.equals("dark")) {
            viewModel.isLoading = false;
        } else {
            if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                viewModel.isLoading = true;
            } else {
                viewModel.isLoading = false;
            }
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ActivitySelectBlockBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the popup view cannot be bound, no loader is created and nothing loads.
        if (binding == null) return;
        viewModel = new ForumBlockLoader(homePosition,() -> bindAdapter(binding));
        // The filters and the theme flag must be set on the freshly built loader before loadForums
        // runs, and updateThemeMode needs the loader to exist.
        viewModel.trendOnly = isFromAction;
        viewModel.needVideoPermission = isPublishVideo;
        updateThemeMode();
        viewModel.loadForums(activity,fromDraft);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_select_block;
    }

}
