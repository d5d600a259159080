/*
 * Search result card row. The constructor turns the card name's <em> highlight markers into font
 * tags and parses the result into the Spanned title. A click logs an analytics event with the card
 * id and module type and then routes by jump type: 1 opens post detail with the post id, and 2
 * opens the in-app web page with the H5 URL. Type 2 is held behind login when the card needs a
 * token. The look-more command only broadcasts on the event bus under the lookMoreClick tag.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BindingCommand;
import unnamed.EventBus;
/**
 * 描述: 搜索post的ViewModel
 */
public class SearchPostItemViewModel extends MultiItemViewModel<SearchPostViewModel> {


    public ObservableField<SearchCardBean> card = new ObservableField<>();
    public ObservableField<Spanned> title = new ObservableField<>();

    public SearchPostItemViewModel(SearchPostViewModel viewModel, SearchCardBean searchCardBean) {
        super(viewModel);
        card.set(searchCardBean);
        String name = searchCardBean.getName();
        Pattern pattern = Pattern.compile("<em>");
        Matcher matcher = pattern.matcher(name);
        // Highlight markers become coloured font tags. "a<em>b</em>" turns into "a<font
        // color=#9279FE>b</font>" before Html.fromHtml.
        String titleCode = matcher.replaceAll("<font color=#9279FE>");
        // The closing markers are replaced in a second pass over the string the first pass already
        // rewrote.
        Pattern pattern2 = Pattern.compile("</em>");
        Matcher matcher2 = pattern2.matcher(titleCode);
        titleCode = matcher2.replaceAll("</font>");
        // Html.fromHtml also reads any other markup in the name, so title holds the styled text
        // rather than the raw name.
        title.set(Html.fromHtml(titleCode));
    }

    public BindingCommand itemClickCommand = new BindingCommand(() -> {
        openCard();
    });

    public BindingCommand<TextView> lookMoreCommand = new BindingCommand<TextView>(() -> {
        // The payload is a plain true; listeners tell this event apart by its tag.
        EventBus.getDefault().send(true, "lookMoreClick");
    });


    private void openCard() {
        SearchCardBean searchCardBean = card.get();
        if (searchCardBean != null) {
            {
                HashMap<String, Object> map = new HashMap<>();
                map.put("cardid", String.valueOf(searchCardBean.getId()));
                map.put("cardType", String.valueOf(searchCardBean.getModuleType()));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_cards_click", map);
            }
            // Any jump type other than 1 or 2 does nothing more, although the click event has
            // already been logged.
            int jumpType = searchCardBean.getJumpType();
            // One bundle serves both branches, and each branch puts only its own key.
            Bundle bundle = new Bundle();
            if (jumpType == 1) {
                bundle.putLong("postId", searchCardBean.getPostId());
                viewModel.startActivity(PostDetailActivity.class, bundle);
            } else if (jumpType == 2) {
                // A card that needs a token is blocked while logged out. ClickThrottle2 limits
                // repeated login prompts, and the page stays closed either way.
                if (searchCardBean.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    if (ClickThrottle2.tryAcquire()) {
                        LoginUtils.oneLogin();
                    }
                    return;
                }
                bundle.putString("url", searchCardBean.getH5Url());
                viewModel.startActivity(InternalTokenWebActivity.class, bundle);
            }
        }
    }

}
