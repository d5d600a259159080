/*
 * Wraps one search-result card for a multi-type list. The constructor turns the card name's <em>
 * highlight tags into font tags with a fixed color and parses the result into a Spanned title. The
 * bound click command logs an analytics event, then uses the parent search view model to open
 * either a post detail screen or a web page, depending on the card's jump type.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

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
import java.util.regex.Pattern;

import unnamed.BindingCommand;

public class SearchCardItemViewModel extends MultiItemViewModel<SearchWikiViewModel> {


    /**
     * Holds the card that onItemClick reads back on every tap; a null value makes the click do
     * nothing.
     */
    public ObservableField<SearchCardBean> searchCard = new ObservableField<>();
    public ObservableField<Spanned> title = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(()->{
        onItemClick();
    });


    /**
     * The card name must not be null, because the matchers are built on it. Example: "Foo
     * <em>bar</em>" becomes "Foo <font color=…>bar</font>", so only "bar" is colored in the parsed
     * title.
     */
    public SearchCardItemViewModel(SearchWikiViewModel viewModel, SearchCardBean searchCard) {
        super(viewModel);
        this.searchCard.set(searchCard);
        String _title = searchCard.getName();
        Pattern emPattern = Pattern.compile("<em>");
        String fontPx = emPattern.matcher(_title).replaceAll("<font color=#9279FE>");
        Pattern emPattern2 = Pattern.compile("</em>");
        fontPx=emPattern2.matcher(fontPx).replaceAll("</font>");
        title.set(Html.fromHtml(fontPx));
    }

    private void onItemClick() {
        SearchCardBean item = searchCard.get();
        if(item==null)return;
        // Both ids are sent as strings, so the event parameters hold text rather than numbers.
        HashMap<String, Object> param = new HashMap<>();
        param.put("cardid", String.valueOf(item.getId()));
        param.put("cardType",String.valueOf(item.getModuleType()));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_search_cards_click",param);
        int jumpType = item.getJumpType();
        Bundle bundle=new Bundle();
        // Jump type 1 opens the post by postId and type 2 opens the H5 url. Any other value only
        // logs the event.
        if (jumpType== 1) {
            bundle.putLong("postId",item.getPostId());
            viewModel.startActivity(PostDetailActivity.class,bundle);
        } else if (jumpType == 2) {
            // A card that needs a token while no user token is stored starts login instead of the
            // page. The throttle only limits how often login is launched, and the method returns
            // either way, so the page stays closed.
            if(item.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())){
                if (ClickThrottle2.tryAcquire()) {
                    LoginUtils.oneLogin();
                }
                return;
            }
            bundle.putString("url",item.getH5Url());
            viewModel.startActivity(InternalTokenWebActivity.class,bundle);
        }
    }

}
