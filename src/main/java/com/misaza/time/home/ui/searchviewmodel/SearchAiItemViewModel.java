/*
 * List item offering an AI search. Its click command logs an AI-click event and then opens the AI
 * search page from the top activity with the stored keyword and game id. The event uses the source
 * label that SearchWikiViewModel sends for an empty result.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.app.AiChannelHelper;

import java.util.HashMap;

import unnamed.BindingCommand;

public class SearchAiItemViewModel extends MultiItemViewModel<BaseViewModel> {

    public String keyword = "";
    public Integer gameId = null;
    public ObservableBoolean isAiOpen = new ObservableBoolean();

    public SearchAiItemViewModel(BaseViewModel viewModel, boolean open, Integer gameId2, String keyword2) {
        super(viewModel);
        isAiOpen.set(open);
        keyword = keyword2;
        gameId = gameId2;
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        onAiClick();
    });

    private void onAiClick() {
        // With no current activity the click does nothing, and no event is logged either.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        if (topActivity != null) {
            // gameId is an Integer set from the constructor and may be null; the one converted
            // string goes to both the event and the page.
            String gameIdString = AiChannelHelper.gameIdToString(gameId);
            {
                HashMap<String, Object> map = new HashMap<>();
                String source2 = "搜索无结果";
                map.put("source", source2);
                map.put("gameId", gameIdString);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_click", map);
            }
            AiChannelHelper.openAiSearchPage(topActivity, gameIdString, "4", "1", keyword);
        }
    }
}
